package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import airconditioner2.AirConditionerSettingViewModel;
import app.di.BrandResources;
import app.seltador.AirConditionerViewModel;

/**
 * Binding of layout mu75_10_remote_air_conditioner_confirmation_startup_fragment, the start-up confirmation of the
 * remote air conditioner (implemented by BraviBexSettingBinding): the six included rows and the action button, in the
 * order the implementation passes them (air conditioner, defroster, heater, low-temperature start, setting header,
 * button, ventilation; each row typed as the binding the app mapper gives its layout); variables style (the brand),
 * detailModel and headerModel.
 */
public abstract class BraviBexSettingBindingBase extends ViewDataBinding {

    public final AirConditionerSettingRowBinding mFirstPanel;

    public final BaseTextBinding mSecondPanel;

    public final AirConditionerDefrosterRowBinding mThirdPanel;

    public final AirConditionerVentRowBinding mFourthPanel;

    public final ImageTextLayoutBinding mFifthPanel;

    public final MaterialButton mActionButton;

    public final AirConditionerLowTempRowBinding mFooter;

    public BrandResources mStyle;

    public AirConditionerViewModel mDetailModel;

    public AirConditionerSettingViewModel mHeaderModel;

    protected BraviBexSettingBindingBase(Object bindingComponent, View root, AirConditionerSettingRowBinding firstPanel,
            BaseTextBinding secondPanel, AirConditionerDefrosterRowBinding thirdPanel, AirConditionerVentRowBinding fourthPanel,
            ImageTextLayoutBinding fifthPanel, MaterialButton actionButton, AirConditionerLowTempRowBinding footer) {
        // Slots 0 to 5: the rows; 6 and 7: the header model's settingEvent and enableEvent.
        super(bindingComponent, root, 8);
        this.mFirstPanel = firstPanel;
        this.mSecondPanel = secondPanel;
        this.mThirdPanel = thirdPanel;
        this.mFourthPanel = fourthPanel;
        this.mFifthPanel = fifthPanel;
        this.mActionButton = actionButton;
        this.mFooter = footer;
    }

    public abstract void setStyle(BrandResources style);

    public abstract void setDetailModel(AirConditionerViewModel detailModel);

    public abstract void setHeaderModel(AirConditionerSettingViewModel headerModel);

    public BrandResources getStyle() {
        return mStyle;
    }

    public AirConditionerViewModel getDetailModel() {
        return mDetailModel;
    }

    public AirConditionerSettingViewModel getHeaderModel() {
        return mHeaderModel;
    }

    /** Inflates mu75_10_remote_air_conditioner_confirmation_startup_fragment and binds it through the app's binding mapper. */
    public static BraviBexSettingBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.<BraviBexSettingBindingBase>inflateInternal(inflater, R.layout.mu75_10_remote_air_conditioner_confirmation_startup_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
