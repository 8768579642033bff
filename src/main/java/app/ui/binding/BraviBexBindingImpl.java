/*
 * Binds one detail row of heater settings to three inputs: a header view model with setting and
 * enable LiveData, an item view model with a vehicle type LiveData, and a BrandResources style.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads those bits, pulls the current values, and updates only the view
 * groups whose inputs changed. Each heater's on/off state picks an on or off string and a primary
 * or disabled colour. The enable flags, combined with the vehicle type, decide which label groups
 * are VISIBLE (0) or GONE (8).
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import app.di.BrandResources;
import app.aircon.AirConditionerReservationViewModel;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import livedata.SingleLiveEvent;
import airconditioner2.AirConditionerSettingViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The row views are fields of DetailRowBinding; this class wires them to the three binding
 * variables and to the three observed LiveData fields (ids 0, 1 and 2).
 */
public final class BraviBexBindingImpl extends DetailRowBinding
{
    /**
     * Views that have an id but no binding expression. The vertical guideline takes slot 13 of the
     * binding array, after the tagged views in slots 1 to 12 and the root in slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit layout: 0x1 vehicle type LiveData, 0x2 setting LiveData, 0x4 enable LiveData, 0x8 header
     * model set, 0x10 style set, 0x20 item model set, 0x40 full invalidation. Higher bits are set
     * only inside executeBindings to record which side of each condition was taken. The
     * constructor's invalidateAll replaces the -1 initial value with 0x40.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot 13 matches the size of 14 passed to mapBindings in the public constructor.
        sViewsWithIds.put(R.id.vertical_guideline, 13);
    }

    /**
     * mapBindings collects the root and every tagged or id-mapped view into a 14-slot array. The
     * private constructor takes its views from that array.
     */
    public BraviBexBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, BraviBexBindingImpl.sViewsWithIds));
    }

    /**
     * The array indices must match the layout's binding tags. For example, slot 1 is the only
     * image view and becomes mIcon, and slot 2 becomes mLabelTwo.
     */
    private BraviBexBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] processBindingsInput) {
        super(bindingComponent, root, (AppCompatTextView)processBindingsInput[4], (AppCompatTextView)processBindingsInput[3], (AppCompatTextView)processBindingsInput[8], (AppCompatTextView)processBindingsInput[7], (AppCompatImageView)processBindingsInput[1], (AppCompatTextView)processBindingsInput[6], (AppCompatTextView)processBindingsInput[5], (AppCompatTextView)processBindingsInput[10], (AppCompatTextView)processBindingsInput[9], (AppCompatTextView)processBindingsInput[12], (AppCompatTextView)processBindingsInput[11], (AppCompatTextView)processBindingsInput[2]);
        // Clears the binding tags written into the layout so the views carry no leftover tag
        // values.
        this.mTitle.setTag((Object)null);
        this.mSubtitle.setTag((Object)null);
        this.mValue.setTag((Object)null);
        this.mUnit.setTag((Object)null);
        this.mIcon.setTag((Object)null);
        ((ConstraintLayout)processBindingsInput[0]).setTag((Object)null);
        this.mLabelFive.setTag((Object)null);
        this.mLabelFour.setTag((Object)null);
        this.mLabelOne.setTag((Object)null);
        this.mLabelSeven.setTag((Object)null);
        this.mLabelSix.setTag((Object)null);
        this.mLabelThree.setTag((Object)null);
        this.mLabelTwo.setTag((Object)null);
        // Stores this binding on the root view under the data binding id so it can be found again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets the 0x40 bit and schedules the first executeBindings, so every view is filled once
        // even before any variable is set.
        this.invalidateAll();
    }

    /**
     * Only a change reported with field id 0 marks the enable LiveData dirty (bit 0x4) and returns
     * true, which tells the framework to rebind. Any other id is ignored.
     */
    private boolean onChangeHeaderModelEnableEvent(final MutableLiveData enableEvent, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern as the enable handler, but it marks bit 0x2 for the setting LiveData.
     */
    private boolean onChangeHeaderModelSettingEvent(final MutableLiveData settingEvent, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern again, with bit 0x1 for the item model's vehicle type.
     */
    private boolean onChangeItemModelVehicleType(final SingleLiveEvent vehicleType, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Runs one pass over the pending changes. Each view group is touched only when one of its
     * input bits is set. Values that are not computed fall back to null, false or 0 and are never
     * written, because the same mask guards both computing and applying them.
     */
    @Override
    public final void executeBindings() {
        final TYPE eConnect = TYPE.EConnect;
        long mDirtyFlags;
        // Copies and clears the flags under the lock. A change that arrives while this pass is
        // running sets a fresh bit and triggers another rebind instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AirConditionerSettingViewModel mHeaderModel = this.mHeaderModel;
        final BrandResources mStyle = this.mStyle;
        final AirConditionerReservationViewModel mItemModel = this.mItemModel;
        boolean enableHeaterFront;
        boolean enableFrontDrivingSeatHeaterStatus;
        String valueText;
        String labelFiveText;
        String labelOneText;
        String titleText;
        String labelSixText;
        boolean frontSeatHeater;
        boolean drivingSeatHeater;
        boolean steeringHeater;
        boolean passengerSeatHeater;
        boolean rearSeatHeater;
        int rearSeatVisibility;
        int steeringVisibility;
        // 0x7F covers every input bit. If none is set, all derived values take their defaults.
        if ((mDirtyFlags & 0x7FL) != 0x0L) {
            // 0x5A covers setting, header model, style and full invalidation, which are the inputs
            // of the heater colours. Text needs only the 0x4A subset, without the style bit.
            if ((mDirtyFlags & 0x5AL) != 0x0L) {
                LiveData settingEvent;
                if (mHeaderModel != null) {
                    settingEvent = mHeaderModel.settingEvent;
                }
                else {
                    settingEvent = null;
                }
                // Observes the header's setting LiveData as local field 1, or drops the observer
                // when it is null. This is how later setting changes reach onFieldChange case 1.
                this.updateLiveDataRegistration(1, settingEvent);
                AirConditionerSetting airConditionerSetting;
                if (settingEvent != null) {
                    airConditionerSetting = (AirConditionerSetting)settingEvent.getValue();
                }
                else {
                    airConditionerSetting = null;
                }
                // With no setting value, every heater counts as off. All labels then show the off
                // text and the disabled colour.
                if (airConditionerSetting != null) {
                    rearSeatHeater = airConditionerSetting.rearSeatHeater;
                    steeringHeater = airConditionerSetting.steeringHeater;
                    drivingSeatHeater = airConditionerSetting.frontDriverSeatHeater;
                    // the front seat heater counts as on when either front seat is on
                    frontSeatHeater = drivingSeatHeater || airConditionerSetting.frontPassengerSeatHeater;
                    passengerSeatHeater = airConditionerSetting.frontPassengerSeatHeater;
                }
                else {
                    rearSeatHeater = false;
                    passengerSeatHeater = false;
                    steeringHeater = false;
                    drivingSeatHeater = false;
                    frontSeatHeater = false;
                }
                // These bits record which branch each heater took. In the colour path (0x5A), the
                // "on" bits 0x400, 0x40000, 0x2000000, 0x1000000000 and 0x4000000000 later decide
                // whether the primary colour must be read. The "off" bits decide whether the
                // disabled colour must be read.
                if ((mDirtyFlags & 0x5AL) != 0x0L) {
                    mDirtyFlags |= rearSeatHeater ? 1024L : 512L;
                }
                if ((mDirtyFlags & 0x4AL) != 0x0L) {
                    mDirtyFlags |= rearSeatHeater ? 1048576L : 524288L;
                }
                if ((mDirtyFlags & 0x5AL) != 0x0L) {
                    mDirtyFlags |= steeringHeater ? 262144L : 131072L;
                }
                if ((mDirtyFlags & 0x4AL) != 0x0L) {
                    mDirtyFlags |= steeringHeater ? 1073741824L : 536870912L;
                }
                if ((mDirtyFlags & 0x4AL) != 0x0L) {
                    mDirtyFlags |= drivingSeatHeater ? 256L : 128L;
                }
                if ((mDirtyFlags & 0x5AL) != 0x0L) {
                    mDirtyFlags |= drivingSeatHeater ? 274877906944L : 137438953472L;
                }
                if ((mDirtyFlags & 0x4AL) != 0x0L) {
                    mDirtyFlags |= frontSeatHeater ? 17179869184L : 8589934592L;
                }
                if ((mDirtyFlags & 0x5AL) != 0x0L) {
                    mDirtyFlags |= frontSeatHeater ? 68719476736L : 34359738368L;
                }
                if ((mDirtyFlags & 0x5AL) != 0x0L) {
                    mDirtyFlags |= passengerSeatHeater ? 67108864L : 33554432L;
                }
                if ((mDirtyFlags & 0x4AL) != 0x0L) {
                    mDirtyFlags |= passengerSeatHeater ? 268435456L : 134217728L;
                }
                // Each label's own Resources supplies the shared on or off string. For example,
                // rearSeatHeater true puts the on text on mLabelOne.
                if ((mDirtyFlags & 0x4AL) != 0x0L) {
                    final Resources resources = this.mLabelOne.getResources();
                    if (rearSeatHeater) {
                        labelOneText = resources.getString(R.string.mu75_10_remote_air_conditioner_on);
                    }
                    else {
                        labelOneText = resources.getString(R.string.mu75_10_remote_air_conditioner_off);
                    }
                    final Resources resources2 = this.mLabelSix.getResources();
                    if (steeringHeater) {
                        labelSixText = resources2.getString(R.string.mu75_10_remote_air_conditioner_on);
                    }
                    else {
                        labelSixText = resources2.getString(R.string.mu75_10_remote_air_conditioner_off);
                    }
                    final Resources resources3 = this.mTitle.getResources();
                    if (drivingSeatHeater) {
                        titleText = resources3.getString(R.string.mu75_10_remote_air_conditioner_on);
                    }
                    else {
                        titleText = resources3.getString(R.string.mu75_10_remote_air_conditioner_off);
                    }
                    if (frontSeatHeater) {
                        valueText = this.mValue.getResources().getString(R.string.mu75_10_remote_air_conditioner_on);
                    }
                    else {
                        valueText = this.mValue.getResources().getString(R.string.mu75_10_remote_air_conditioner_off);
                    }
                    if (passengerSeatHeater) {
                        labelFiveText = this.mLabelFive.getResources().getString(R.string.mu75_10_remote_air_conditioner_on);
                    }
                    else {
                        labelFiveText = this.mLabelFive.getResources().getString(R.string.mu75_10_remote_air_conditioner_off);
                    }
                }
                else {
                    labelFiveText = null;
                    valueText = null;
                    labelOneText = null;
                    titleText = null;
                    labelSixText = null;
                }
            }
            else {
                labelFiveText = null;
                valueText = null;
                labelOneText = null;
                labelSixText = null;
                rearSeatHeater = false;
                passengerSeatHeater = false;
                steeringHeater = false;
                drivingSeatHeater = false;
                frontSeatHeater = false;
                titleText = null;
            }
            // 0x6D covers vehicle type, enable LiveData, header model, item model and full
            // invalidation, which are the inputs of the front heater visibility. The rear and
            // steering visibility needs only the 0x4C subset.
            if ((mDirtyFlags & 0x6DL) != 0x0L) {
                LiveData enableEvent;
                if (mHeaderModel != null) {
                    enableEvent = mHeaderModel.enableEvent;
                }
                else {
                    enableEvent = null;
                }
                // Observes the enable LiveData as local field 2, or drops the observer when it is
                // null.
                this.updateLiveDataRegistration(2, enableEvent);
                AirConditionerEnable airConditionerEnable;
                if (enableEvent != null) {
                    airConditionerEnable = (AirConditionerEnable)enableEvent.getValue();
                }
                else {
                    airConditionerEnable = null;
                }
                // A rear seat or steering heater that is not enabled hides its label pair (GONE,
                // 8). A missing enable value hides both pairs.
                if ((mDirtyFlags & 0x4CL) != 0x0L) {
                    boolean enableRearSeatHeaterStatus;
                    boolean enableSteeringHeaterStatus;
                    if (airConditionerEnable != null) {
                        enableRearSeatHeaterStatus = airConditionerEnable.getEnableRearSeatHeaterStatus();
                        enableSteeringHeaterStatus = airConditionerEnable.getEnableSteeringHeaterStatus();
                    }
                    else {
                        enableRearSeatHeaterStatus = false;
                        enableSteeringHeaterStatus = false;
                    }
                    if ((mDirtyFlags & 0x4CL) != 0x0L) {
                        mDirtyFlags |= enableRearSeatHeaterStatus ? 4294967296L : 2147483648L;
                    }
                    if ((mDirtyFlags & 0x4CL) != 0x0L) {
                        mDirtyFlags |= enableSteeringHeaterStatus ? 65536L : 32768L;
                    }
                    rearSeatVisibility = enableRearSeatHeaterStatus ? 0 : 8;
                    if (!enableSteeringHeaterStatus) {
                        steeringVisibility = 8;
                    }
                    else {
                        steeringVisibility = 0;
                    }
                }
                else {
                    // These zeros are never applied, because the views they would feed are written
                    // only under the same 0x4C mask.
                    rearSeatVisibility = 0;
                    steeringVisibility = 0;
                }
                if (airConditionerEnable != null) {
                    enableHeaterFront = airConditionerEnable.enableHeaterFront();
                    enableFrontDrivingSeatHeaterStatus = airConditionerEnable.getEnableFrontDrivingSeatHeaterStatus();
                }
                else {
                    enableFrontDrivingSeatHeaterStatus = false;
                    enableHeaterFront = false;
                }
                // 0x4000 marks enableHeaterFront true and 0x1000000 marks the front driving seat
                // heater as enabled. The vehicle type is read only when one of these two bits is
                // set.
                if ((mDirtyFlags & 0x6DL) != 0x0L) {
                    if (enableHeaterFront) {
                        mDirtyFlags |= 0x4000L;
                    }
                    else {
                        mDirtyFlags |= 0x2000L;
                    }
                }
                if ((mDirtyFlags & 0x6DL) != 0x0L) {
                    if (enableFrontDrivingSeatHeaterStatus) {
                        mDirtyFlags |= 0x1000000L;
                    }
                    else {
                        mDirtyFlags |= 0x800000L;
                    }
                }
            }
            else {
                enableFrontDrivingSeatHeaterStatus = false;
                rearSeatVisibility = 0;
                enableHeaterFront = false;
                steeringVisibility = 0;
            }
        }
        else {
            enableFrontDrivingSeatHeaterStatus = false;
            labelFiveText = null;
            valueText = null;
            titleText = null;
            labelOneText = null;
            labelSixText = null;
            rearSeatHeater = false;
            passengerSeatHeater = false;
            steeringHeater = false;
            drivingSeatHeater = false;
            frontSeatHeater = false;
            rearSeatVisibility = 0;
            enableHeaterFront = false;
            steeringVisibility = 0;
        }
        int fillBlackColor;
        int textPrimaryColor;
        // Style colours are read only when the style or a full invalidation is pending. A null
        // style leaves them at 0.
        if ((mDirtyFlags & 0x50L) != 0x0L && mStyle != null) {
            textPrimaryColor = mStyle.getTextPrimaryColor();
            fillBlackColor = mStyle.getFillBlackColor();
        }
        else {
            fillBlackColor = 0;
            textPrimaryColor = 0;
        }
        int primaryColor;
        int buttonTextDisableColor;
        // The outer mask is the union of all ten on/off branch bits from the colour path.
        if ((mDirtyFlags & 0x7806060600L) != 0x0L) {
            // The primary colour is needed only if at least one heater took its "on" branch. For
            // example, rearSeatHeater true sets 0x400, which falls inside 0x5004040400.
            if ((mDirtyFlags & 0x5004040400L) != 0x0L && mStyle != null) {
                primaryColor = mStyle.getPrimaryColor();
            }
            else {
                primaryColor = 0;
            }
            // The disabled colour is needed only if at least one heater took its "off" branch. For
            // example, all heaters off sets 0x200 among others, which falls inside 0x2802020200.
            if ((mDirtyFlags & 0x2802020200L) != 0x0L && mStyle != null) {
                buttonTextDisableColor = mStyle.getButtonTextDisableColor();
            }
            else {
                buttonTextDisableColor = 0;
            }
        }
        else {
            buttonTextDisableColor = 0;
            primaryColor = 0;
        }
        boolean showFrontHeater;
        boolean showFrontDrivingSeatHeater;
        // The vehicle type matters only when a front heater is enabled. Only then is its LiveData
        // registered as field 0 and read.
        if ((mDirtyFlags & 0x1004000L) != 0x0L) {
            LiveData vehicleType;
            if (mItemModel != null) {
                vehicleType = mItemModel.vehicleType;
            }
            else {
                vehicleType = null;
            }
            // When neither enable bit is set, this registration is skipped, and the vehicle type
            // LiveData is not re-registered during that pass.
            this.updateLiveDataRegistration(0, vehicleType);
            TYPE type;
            if (vehicleType != null) {
                type = (TYPE)vehicleType.getValue();
            }
            else {
                type = null;
            }
            // The front heater and the front driving seat heater are mutually exclusive by vehicle
            // type. For example, both enabled with type EConnect gives showFrontHeater true and
            // showFrontDrivingSeatHeater false. Any other type, including null, gives the reverse.
            showFrontHeater = (mDirtyFlags & 0x4000L) != 0x0L && type == eConnect;
            showFrontDrivingSeatHeater = (mDirtyFlags & 0x1000000L) != 0x0L && type != eConnect;
        }
        else {
            showFrontHeater = false;
            showFrontDrivingSeatHeater = false;
        }
        int labelOneColor;
        int labelSixColor;
        int labelFiveColor;
        int valueColor;
        int titleColor;
        // Each heater label takes the primary colour when on and the disabled colour when off.
        // Both colours are 0 if the style is null.
        if ((mDirtyFlags & 0x5AL) != 0x0L) {
            labelOneColor = rearSeatHeater ? primaryColor : buttonTextDisableColor;
            labelSixColor = steeringHeater ? primaryColor : buttonTextDisableColor;
            labelFiveColor = passengerSeatHeater ? primaryColor : buttonTextDisableColor;
            valueColor = frontSeatHeater ? primaryColor : buttonTextDisableColor;
            titleColor = !drivingSeatHeater ? buttonTextDisableColor : primaryColor;
        }
        else {
            labelOneColor = 0;
            labelSixColor = 0;
            labelFiveColor = 0;
            valueColor = 0;
            titleColor = 0;
        }
        int frontHeaterVisibility;
        // Starts at 0 so a value exists when 0x6D is not set. In that case it is also never
        // applied.
        int frontDrivingSeatVisibility = 0;
        // Re-checks the enable flags here because showFrontHeater and showFrontDrivingSeatHeater
        // may have been computed while the enable value was false.
        if ((mDirtyFlags & 0x6DL) != 0x0L) {
            if (!enableHeaterFront) {
                showFrontHeater = false;
            }
            if (!enableFrontDrivingSeatHeaterStatus) {
                showFrontDrivingSeatHeater = false;
            }
            if ((mDirtyFlags & 0x6DL) != 0x0L) {
                mDirtyFlags |= showFrontHeater ? 4194304L : 2097152L;
            }
            if ((mDirtyFlags & 0x6DL) != 0x0L) {
                mDirtyFlags |= showFrontDrivingSeatHeater ? 4096L : 2048L;
            }
            // The front heater pair (mValue, mUnit) is VISIBLE only when the heater is enabled and
            // the type is EConnect. Otherwise it is GONE.
            if (showFrontHeater) {
                frontHeaterVisibility = 0;
            }
            else {
                frontHeaterVisibility = 8;
            }
            frontDrivingSeatVisibility = showFrontDrivingSeatHeater ? 0 : 8;
        }
        else {
            frontHeaterVisibility = 0;
        }
        // Text goes through TextBindingAdapter rather than setText on the view directly.
        if ((mDirtyFlags & 0x4AL) != 0x0L) {
            TextBindingAdapter.setText(this.mTitle, titleText);
            TextBindingAdapter.setText(this.mValue, valueText);
            TextBindingAdapter.setText(this.mLabelFive, labelFiveText);
            TextBindingAdapter.setText(this.mLabelOne, labelOneText);
            TextBindingAdapter.setText(this.mLabelSix, labelSixText);
        }
        if ((mDirtyFlags & 0x5AL) != 0x0L) {
            this.mTitle.setTextColor(titleColor);
            this.mValue.setTextColor(valueColor);
            this.mLabelFive.setTextColor(labelFiveColor);
            this.mLabelOne.setTextColor(labelOneColor);
            this.mLabelSix.setTextColor(labelSixColor);
        }
        // mTitle, mSubtitle, mLabelFive and mLabelFour form the front driving seat group and share
        // one visibility. mValue and mUnit form the front heater group.
        if ((mDirtyFlags & 0x6DL) != 0x0L) {
            this.mTitle.setVisibility(frontDrivingSeatVisibility);
            this.mSubtitle.setVisibility(frontDrivingSeatVisibility);
            this.mValue.setVisibility(frontHeaterVisibility);
            this.mUnit.setVisibility(frontHeaterVisibility);
            this.mLabelFive.setVisibility(frontDrivingSeatVisibility);
            this.mLabelFour.setVisibility(frontDrivingSeatVisibility);
        }
        if ((mDirtyFlags & 0x50L) != 0x0L) {
            this.mSubtitle.setTextColor(textPrimaryColor);
            this.mUnit.setTextColor(textPrimaryColor);
            this.mLabelFour.setTextColor(textPrimaryColor);
            this.mLabelSeven.setTextColor(textPrimaryColor);
            this.mLabelThree.setTextColor(textPrimaryColor);
            this.mLabelTwo.setTextColor(textPrimaryColor);
            // setImageTintList exists only from API 21, so on older builds the icon keeps its
            // original tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mIcon.setImageTintList(ColorStateList.valueOf(fillBlackColor));
            }
        }
        // mLabelOne and mLabelSeven follow the rear seat heater's enable flag. mLabelSix and
        // mLabelThree follow the steering heater's.
        if ((mDirtyFlags & 0x4CL) != 0x0L) {
            this.mLabelOne.setVisibility(rearSeatVisibility);
            this.mLabelSeven.setVisibility(rearSeatVisibility);
            this.mLabelSix.setVisibility(steeringVisibility);
            this.mLabelThree.setVisibility(steeringVisibility);
        }
    }

    /**
     * Any bit still set, including one added after the last executeBindings copied the flags,
     * means a rebind is pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Assigns 0x40 instead of OR-ing it in. Every mask checked in executeBindings contains 0x40,
     * so the next pass recomputes all views.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    /**
     * Dispatches by the local field id that was given to updateLiveDataRegistration: 0 vehicle
     * type, 1 setting, 2 enable. Unknown ids return false, so no rebind happens.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeHeaderModelEnableEvent((MutableLiveData)o, n2);
            }
            case 1: {
                return this.onChangeHeaderModelSettingEvent((MutableLiveData)o, n2);
            }
            case 0: {
                return this.onChangeItemModelVehicleType((SingleLiveEvent)o, n2);
            }
        }
    }

    /**
     * Bit 0x8 is part of the text, colour and visibility masks. A new header model therefore
     * redoes every view that depends on its LiveData, and re-registers or drops the observers.
     */
    @Override
    public final void setHeaderModel(final AirConditionerSettingViewModel headerModel) {
        this.mHeaderModel = headerModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        // 26 is the BR id that setVariable maps to this setter. Listeners on that property are
        // notified before the rebind is scheduled.
        this.notifyPropertyChanged(26);
        this.requestRebind();
    }

    /**
     * Bit 0x20 only affects the 0x6D front visibility path, where the vehicle type is read.
     */
    @Override
    public final void setItemModel(final AirConditionerReservationViewModel itemModel) {
        this.mItemModel = itemModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    /**
     * Bit 0x10 drives the 0x50 style colours and, through 0x5A, the heater label colours.
     */
    @Override
    public final void setStyle(final BrandResources mStyle) {
        this.mStyle = mStyle;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(19);
        this.requestRebind();
    }

    /**
     * An unknown id returns false without changing any state. A value of the wrong type makes the
     * cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 26:
                setHeaderModel((AirConditionerSettingViewModel) variable);
                break;
            case 30:
                setItemModel((AirConditionerReservationViewModel) variable);
                break;
            case 19:
                setStyle((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
