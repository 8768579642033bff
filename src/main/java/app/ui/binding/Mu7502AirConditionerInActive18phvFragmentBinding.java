/*
 * Declares the data-binding base for the 18phv air-conditioner screen. It holds three nested panel
 * bindings (remaining time, setting, temperature), an action button and a card item. It also holds
 * two variables, an item model and BrandResources, which subclasses store through the abstract
 * setters. Callers create an instance with inflate, which inflates the screen layout detached from
 * any parent, and then hand it the model and brand resources.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive18phv.MU75_02_AirConditionerInActive18phvModel;

public abstract class Mu7502AirConditionerInActive18phvFragmentBinding extends ViewDataBinding {
    public static final int RESERVED;

    public final Mu7502AirConditionerInActive18phvFragmentRemainingTimeBinding airConditionerBinding4;

    public final Mu7502AirConditionerInActive18phvFragmentSettingBinding airConditionerBinding5;

    public final Mu7502AirConditionerInActive18phvFragmentTemperatureBinding airConditionerBinding6;

    public final MaterialButton actionButton;

    public final CardItemBinding2 cardItemBinding;

    /**
     * Set by the subclass's setItemModel; this class only declares it.
     */
    public MU75_02_AirConditionerInActive18phvModel itemModel;

    public BrandResources viewState;

    static {
        RESERVED = 0;
    }

    public Mu7502AirConditionerInActive18phvFragmentBinding(Object _bindingComponent, View _root, Mu7502AirConditionerInActive18phvFragmentRemainingTimeBinding airConditionerBinding4, Mu7502AirConditionerInActive18phvFragmentSettingBinding airConditionerBinding5, Mu7502AirConditionerInActive18phvFragmentTemperatureBinding airConditionerBinding6, MaterialButton actionButton, CardItemBinding2 cardItemBinding) {
        // The 5 sizes ViewDataBinding's table of observable local fields, so a subclass can
        // register LiveData or observables at slots 0 to 4.
        super(_bindingComponent, _root, 5);
        this.airConditionerBinding4 = airConditionerBinding4;
        this.airConditionerBinding5 = airConditionerBinding5;
        this.airConditionerBinding6 = airConditionerBinding6;
        this.actionButton = actionButton;
        this.cardItemBinding = cardItemBinding;
    }

    public abstract void setViewState(BrandResources viewState);

    public abstract void setItemModel(MU75_02_AirConditionerInActive18phvModel itemModel);

    /** Inflates mu75_02_air_conditioner_in_active_18phv_fragment and binds it through the app's binding mapper. */
    public static Mu7502AirConditionerInActive18phvFragmentBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false returns an unattached root, so the caller must
        // add getRoot() to its own container.
        return ViewDataBinding.<Mu7502AirConditionerInActive18phvFragmentBinding>inflateInternal(inflater, R.layout.mu75_02_air_conditioner_in_active_18phv_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
