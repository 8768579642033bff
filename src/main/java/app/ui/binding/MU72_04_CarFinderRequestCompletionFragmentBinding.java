/*
 * Declares the base of the request completion binding. It keeps four views passed to its
 * constructor and holds a BrandResources and a GalneDexRequestCompletionViewModel in public fields
 * that the getters read back. The abstract setters leave it to a subclass to push these values
 * onto the views, and MU72_04_CarFinderRequestCompletionFragmentBindingImpl below does so.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import galnedex.requestcompletion.GalneDexRequestCompletionViewModel;

/**
 * Action button views plus mButtonState and mButtonItem, assigned through the abstract setters.
 */
public abstract class MU72_04_CarFinderRequestCompletionFragmentBinding extends ViewDataBinding {

  public MU72_04_CarFinderRequestCompletionFragmentBinding(Object bindingComponent, View root, MaterialButton actionButton,
      AppCompatTextView actionLabelView, AppCompatImageView actionIconView, AppCompatTextView actionSubView) {
    // Reserves zero observable slots, so a subclass cannot register any LiveData or observable
    // field through this binding.
    super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.actionLabelView = actionLabelView;
        this.actionIconView = actionIconView;
        this.actionSubView = actionSubView;
  }

  public final MaterialButton actionButton;

  public final AppCompatTextView actionLabelView;

  public final AppCompatImageView actionIconView;

  public final AppCompatTextView actionSubView;

  public BrandResources mButtonState;

  /**
   * In MU72_04_CarFinderRequestCompletionFragmentBindingImpl the value is stored in mButtonState,
   * bit 2 is marked and a rebind is requested.
   */
  public abstract void setButtonState(BrandResources Style) ;

  public GalneDexRequestCompletionViewModel mButtonItem;

  /**
   * The implementation stores the item but marks no view for update, because the item is only read
   * when a click arrives.
   */
  public abstract void setButtonItem(GalneDexRequestCompletionViewModel galneDexRequestCompletion) ;

  public static final int DEFAULT_BUTTON = 0;

    public BrandResources getButtonState() {
        return mButtonState;
    }

    public GalneDexRequestCompletionViewModel getButtonItem() {
        return mButtonItem;
    }

    /** Inflates mu72_04_car_finder_request_completion_fragment and binds it through the app's binding mapper. */
    public static MU72_04_CarFinderRequestCompletionFragmentBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the binding's root
        // view itself.
        return ViewDataBinding.<MU72_04_CarFinderRequestCompletionFragmentBinding>inflateInternal(inflater, R.layout.mu72_04_car_finder_request_completion_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
