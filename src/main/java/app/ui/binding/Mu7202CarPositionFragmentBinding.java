/*
 * Holds the app bar, title, side and action containers, back and menu buttons, content layout and
 * subtitle of a car position screen. It also holds a BrandResources and a CarPositionViewModel as
 * bound variables. The view fields are final and set once, in constructor argument order. The two
 * variables stay null until a subclass's setters run, and the getters read them back. inflate
 * creates the concrete instance from the layout.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.galnedex.position.CarPositionViewModel;
import app.di.BrandResources;

public abstract class Mu7202CarPositionFragmentBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final AppBarLayout appBar;

  public final AppCompatTextView titleText;

  public final LinearLayout leftContainer;

  public final LinearLayout rightContainer;

  public final AppCompatImageButton backButton;

  public final AppCompatImageButton menuButton;

  public final LinearLayout actionContainer;

  public final ConstraintLayout contentLayout;

  public final TextView subtitleText;

  public BrandResources mBrandResources;

  public CarPositionViewModel mViewModel;

  public Mu7202CarPositionFragmentBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, AppCompatTextView titleText, LinearLayout leftContainer,
      LinearLayout rightContainer, AppCompatImageButton backButton,
      AppCompatImageButton menuButton, LinearLayout actionContainer,
      ConstraintLayout contentLayout, TextView subtitleText) {
    // Three observable local field slots are reserved in the base ViewDataBinding for this
    // binding's tracked objects.
    super(_bindingComponent, _root, 3);
    this.appBar = appBar;
    this.titleText = titleText;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.actionContainer = actionContainer;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
  }

  /**
   * Despite its parameter name, this takes a BrandResources; getBrandResources reads
   * mBrandResources, so an implementation has to store the value there for the two to agree.
   */
  public abstract void setBrandResources(BrandResources lifecycleOwner);

  public BrandResources getBrandResources() {
    return mBrandResources;
  }

  public abstract void setViewModel(CarPositionViewModel viewModel);

    public CarPositionViewModel getViewModel() {
        return mViewModel;
    }

    /** Inflates mu72_02_car_position_fragment and binds it through the app's binding mapper. */
    public static Mu7202CarPositionFragmentBinding inflate(LayoutInflater inflater) {
        // The root is inflated without a parent, so the caller attaches it.
        return ViewDataBinding.<Mu7202CarPositionFragmentBinding>inflateInternal(inflater, R.layout.mu72_02_car_position_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
