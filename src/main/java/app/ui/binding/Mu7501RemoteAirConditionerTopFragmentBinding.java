/*
 * Declares the views and three bound variables of the mu75_01_remote_air_conditioner_top_fragment
 * layout as an abstract binding. A subclass supplies five views, two buttons and the included
 * innerPanel and headerPanel bindings through the constructor, stores mPanelModel, mCartModel and
 * mUserModel in its setters, and must implement clearBindings. inflate returns a detached
 * instance, and the getters return the stored variables, which are null until set.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.airconditioner.nav.BraviBexTopModel;
import airconditioner2.AirConditionerDescriptionModel;
import app.di.BrandResources;

public abstract class Mu7501RemoteAirConditionerTopFragmentBinding extends ViewDataBinding {

  public static final int NONE = 0;

  public final ImageView iconImage;
  public final TextView captionText;
  public final ConstraintLayout contentLayout;
  public final SettingListBinding innerPanel;
  public final ConstraintLayout actionLayout;
  public final MaterialButton primaryButton;
  public final MaterialButton secondaryButton;
  public final CardItemBinding2 headerPanel;
  /**
   * Each of these three fields is written by the matching abstract setter and returned by the
   * matching getter; mUserModel holds a BrandResources value and mCartModel an
   * AirConditionerDescriptionModel.
   */
  public BraviBexTopModel mPanelModel;
  public AirConditionerDescriptionModel mCartModel;
  public BrandResources mUserModel;

  public Mu7501RemoteAirConditionerTopFragmentBinding(Object _bindingComponent, View _root,
                             ImageView iconImage, TextView captionText,
                             ConstraintLayout contentLayout, SettingListBinding innerPanel,
                             ConstraintLayout actionLayout, MaterialButton primaryButton,
                             MaterialButton secondaryButton, CardItemBinding2 headerPanel) {
    // Reserves five observable slots in the base class, one more than the 18phv binding of the
    // same screen.
    super(_bindingComponent, _root, 5);
    this.iconImage = iconImage;
    this.captionText = captionText;
    this.contentLayout = contentLayout;
    this.innerPanel = innerPanel;
    this.actionLayout = actionLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.headerPanel = headerPanel;
  }

  public abstract void setPanelModel(BraviBexTopModel panelModel);

  public abstract void setCartModel(AirConditionerDescriptionModel cartModel);

  public abstract void setUserModel(BrandResources userModel);

  /**
   * Abstract, so every concrete binding of this layout has to supply its own version.
   */
  public abstract void clearBindings();

    public BraviBexTopModel getPanelModel() {
        return mPanelModel;
    }

    public AirConditionerDescriptionModel getCartModel() {
        return mCartModel;
    }

    public BrandResources getUserModel() {
        return mUserModel;
    }

    /** Inflates mu75_01_remote_air_conditioner_top_fragment and binds it through the app's binding mapper. */
    public static Mu7501RemoteAirConditionerTopFragmentBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view in a hierarchy.
        return ViewDataBinding.<Mu7501RemoteAirConditionerTopFragmentBinding>inflateInternal(inflater, R.layout.mu75_01_remote_air_conditioner_top_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
