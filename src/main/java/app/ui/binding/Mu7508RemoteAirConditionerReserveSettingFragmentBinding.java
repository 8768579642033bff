/*
 * Declares the binding for the air-conditioner reservation setting screen. It holds an overlay
 * view, an action button and seven child bindings for included layouts, plus three model variables
 * whose setters are abstract. The getters return the m-prefixed fields, which stay null until
 * something assigns them. inflate builds the view tree from the layout resource without attaching
 * it to a parent, so the caller must add getRoot() to a container itself.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import airconditioner2.AirConditionerSettingViewModel;
import app.aircon.AirConditionerReservationViewModel;
import app.di.BrandResources;

public abstract class Mu7508RemoteAirConditionerReserveSettingFragmentBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    /**
     * Public and non-final, so any code can overwrite it; getFooterModel reports whatever was last
     * written here, and null at first.
     */
    public AirConditionerSettingViewModel mFooterModel;
    public AirConditionerReservationViewModel mDetailModel;
    public BrandResources mItemModel;
    /**
     * The child bindings are fixed at construction and belong to this binding for its lifetime.
     */
    public final DetailItemBinding headerLayout;
    public final View overlayView;
    public final MaterialButton actionButton;
    public final Mu7508RemoteAirConditionerConfirmationStartupFragmentDefrosterBinding badgeLayout;
    public final DetailRowBinding sideLayout;
    public final ItemSelectBinding rowLayout;
    public final Mu7508RemoteAirConditionerReserveSettingFragmentSettingBinding cardLayout;
    public final RemainingTimeBinding chipLayout;
    public final BaseTextImageBinding toolbarLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public Mu7508RemoteAirConditionerReserveSettingFragmentBinding(Object _bindingComponent, View _root, DetailItemBinding headerLayout, View overlayView, MaterialButton actionButton, Mu7508RemoteAirConditionerConfirmationStartupFragmentDefrosterBinding badgeLayout, DetailRowBinding sideLayout, ItemSelectBinding rowLayout, Mu7508RemoteAirConditionerReserveSettingFragmentSettingBinding cardLayout, RemainingTimeBinding chipLayout, BaseTextImageBinding toolbarLayout) {
        // The 8 is the number of local observable slots the base class reserves, so any
        // registration id a subclass uses must be below 8.
        super(_bindingComponent, _root, 8);
        this.headerLayout = headerLayout;
        this.overlayView = overlayView;
        this.actionButton = actionButton;
        this.badgeLayout = badgeLayout;
        this.sideLayout = sideLayout;
        this.rowLayout = rowLayout;
        this.cardLayout = cardLayout;
        this.chipLayout = chipLayout;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * These setters have no body here; a value reaches getDetailModel, getFooterModel or
     * getItemModel only when a subclass writes the matching m-field.
     */
    public abstract void setDetailModel(AirConditionerReservationViewModel detailModel);

    public abstract void setFooterModel(AirConditionerSettingViewModel footerModel);

    public abstract void setItemModel(BrandResources itemModel);

    public AirConditionerSettingViewModel getFooterModel() {
        return mFooterModel;
    }

    public AirConditionerReservationViewModel getDetailModel() {
        return mDetailModel;
    }

    public BrandResources getItemModel() {
        return mItemModel;
    }

    /** Inflates mu75_08_remote_air_conditioner_reserve_setting_fragment and binds it through the app's binding mapper. */
    public static Mu7508RemoteAirConditionerReserveSettingFragmentBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<Mu7508RemoteAirConditionerReserveSettingFragmentBinding>inflateInternal(inflater, R.layout.mu75_08_remote_air_conditioner_reserve_setting_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
