/*
 * Binds the three seat-ventilation rows of an air-conditioner confirmation screen: each row's
 * on/off text, its text colour and whether it is shown. The two setters and the two LiveData
 * observers only add bits to mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads the setting and enable values from mSettingModel and the
 * colours from mStyle, and writes only the views whose inputs changed. Setting values drive the
 * texts, enable values drive visibility, and mStyle together with the setting drives the colours.
 * The constructor ends with invalidateAll, so the first pass refreshes every view.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import airconditioner2.AirConditionerSettingViewModel;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import androidx.lifecycle.MutableLiveData;

/**
 * Input bits: 1 is settingEvent, 2 is enableEvent, 4 is mSettingModel, 8 is mStyle and 16 is
 * everything. Bits from 32 upward are not inputs. executeBindings sets them to record which branch
 * each boolean took, so only the colours those branches need are fetched.
 */
public final class Mu7510RemoteAirConditionerConfirmationStartupFragmentVentBindingImpl extends AirConditionerLowTempRowBinding {
    /**
     * Views listed here are found by their id rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, read and written only inside synchronized (this). Branch bits from 32
     * upward are only ever set on the local copy in executeBindings, so this field holds input
     * bits alone.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The guideline is found through this entry and lands in slot 9, the last of the 10 slots
        // that mapBindings is asked for.
        sparseIntArray.put(R.id.vertical_guideline, 9);
    }

    public Mu7510RemoteAirConditionerConfirmationStartupFragmentVentBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, sViewsWithIds));
    }

    private Mu7510RemoteAirConditionerConfirmationStartupFragmentVentBindingImpl(DataBindingComponent component, View view, Object[] mapBindings) {
        super(component, view, (AppCompatTextView) mapBindings[4], (AppCompatTextView) mapBindings[3], (AppCompatImageView) mapBindings[1], (AppCompatTextView) mapBindings[6], (AppCompatTextView) mapBindings[5], (AppCompatTextView) mapBindings[8], (AppCompatTextView) mapBindings[7], (AppCompatTextView) mapBindings[2]);
        // -1 marks every bit only briefly: invalidateAll at the end of the constructor overwrites
        // it with 16, which every mask in executeBindings still matches.
        this.mDirtyFlags = -1;
        Guideline verticalGuideline = (Guideline) mapBindings[9];
        // Each bound view's layout tag is cleared once mapBindings has read it.
        this.dayText.setTag(null);
        this.hourText.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.minuteText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding(view) return
        // it from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setSettingModel(AirConditionerSettingViewModel viewModel) {
        this.mSettingModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // 26 is the BR id that setVariable routes to this setter.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void setStyle(BrandResources value) {
        this.mStyle = value;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // 19 is the BR id that setVariable routes to this setter.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 appears in every mask, so this alone refreshes texts, colours, visibility and
            // mStyle.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSettingModelSettingEvent((MutableLiveData) object, fieldId);
            case 1:
                return onChangeSettingModelEnableEvent((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSettingModelSettingEvent(MutableLiveData settingEvent, int fieldId) {
        // Only fieldId 0 marks the input dirty. Any other id returns false and causes no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSettingModelEnableEvent(MutableLiveData enableEvent, int fieldId) {
        // Same rule as for settingEvent, but it sets bit 2, which only the visibility masks
        // contain.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking the bits and zeroing the field under one lock means a change that arrives during
        // this pass sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AirConditionerSettingViewModel airConditionerSettingViewModel = this.mSettingModel;
        BrandResources brandResources = this.mStyle;
        boolean frontPassengerSeat;
        boolean rearSeat;
        boolean frontDriverSeat;
        String frontPassengerSeatText;
        String rearSeatText;
        String frontDriverSeatText;
        int driverVentilationVisibility;
        int passengerVentilationVisibility;
        int rearVentilationVisibility;
        // 31 covers all five input bits. If none is set, the else branch leaves every value at its
        // empty default and no write below runs.
        if ((dirtyFlags & 31) != 0) {
            // 29 = 1|4|8|16. The setting is re-read on a mStyle change too, because seat colours
            // combine the setting booleans with mStyle colours.
            if ((dirtyFlags & 29) != 0) {
                LiveData settingEvent;
                if (airConditionerSettingViewModel != null) {
                    settingEvent = airConditionerSettingViewModel.settingEvent;
                } else {
                    settingEvent = null;
                }
                // Registering on every pass keeps the observer on whichever LiveData the current
                // model holds, so after mSettingModel is replaced, changes to the old LiveData no
                // longer rebind.
                updateLiveDataRegistration(0, settingEvent);
                AirConditionerSetting setting;
                if (settingEvent != null) {
                    setting = (AirConditionerSetting) settingEvent.getValue();
                } else {
                    setting = null;
                }
                // A missing model, LiveData or value reads as all seats off, so the texts show off
                // and the colours take the disabled branch.
                if (setting != null) {
                    frontPassengerSeat = setting.frontPassengerSeatVentilation;
                    rearSeat = setting.rearSeatVentilation;
                    frontDriverSeat = setting.frontDriverSeatVentilation;
                } else {
                    frontDriverSeat = false;
                    frontPassengerSeat = false;
                    rearSeat = false;
                }
                // 21 = 1|4|16. The on/off texts depend on the setting but not on the mStyle.
                if ((dirtyFlags & 21) != 0) {
                    dirtyFlags |= frontPassengerSeat ? 16384 : 8192;
                }
                if ((dirtyFlags & 29) != 0) {
                    // These bits record which colour this seat needs: the on bit belongs to mask
                    // 4521984 and the off bit to mask 2260992, which are checked below.
                    dirtyFlags |= frontPassengerSeat ? 65536 : 32768;
                }
                if ((dirtyFlags & 21) != 0) {
                    dirtyFlags |= rearSeat ? 4096 : 2048;
                }
                if ((dirtyFlags & 29) != 0) {
                    dirtyFlags |= rearSeat ? 4194304 : 2097152;
                }
                if ((dirtyFlags & 21) != 0) {
                    dirtyFlags |= frontDriverSeat ? 256 : 128;
                }
                if ((dirtyFlags & 29) != 0) {
                    dirtyFlags |= frontDriverSeat ? 262144 : 131072;
                }
                if ((dirtyFlags & 21) != 0) {
                    // All three seats use the same pair of on and off string resources, and only
                    // the boolean chooses between them.
                    Resources dayResources = this.dayText.getResources();
                    frontPassengerSeatText = frontPassengerSeat ? dayResources.getString(R.string.mu75_10_remote_air_conditioner_on)
                            : dayResources.getString(R.string.mu75_10_remote_air_conditioner_off);
                    Resources minuteResources = this.minuteText.getResources();
                    rearSeatText = rearSeat ? minuteResources.getString(R.string.mu75_10_remote_air_conditioner_on)
                            : minuteResources.getString(R.string.mu75_10_remote_air_conditioner_off);
                    frontDriverSeatText = frontDriverSeat ? this.valueText.getResources().getString(R.string.mu75_10_remote_air_conditioner_on)
                            : this.valueText.getResources().getString(R.string.mu75_10_remote_air_conditioner_off);
                } else {
                    frontDriverSeatText = null;
                    frontPassengerSeatText = null;
                    rearSeatText = null;
                }
            } else {
                // These defaults never reach a view, because the text and seat-colour writes at
                // the end use the same masks as this block.
                frontDriverSeat = false;
                frontDriverSeatText = null;
                frontPassengerSeatText = null;
                rearSeatText = null;
                frontPassengerSeat = false;
                rearSeat = false;
            }
            // 22 = 2|4|16. Visibility depends on enableEvent and the model, not on mStyle or
            // settingEvent.
            long enableDirtyFlags = dirtyFlags & 22;
            if (enableDirtyFlags != 0) {
                LiveData enableEvent;
                if (airConditionerSettingViewModel != null) {
                    enableEvent = airConditionerSettingViewModel.enableEvent;
                } else {
                    enableEvent = null;
                }
                // Slot 1 sends changes to enableEvent through onFieldChange to
                // onChangeSettingModelEnableEvent.
                updateLiveDataRegistration(1, enableEvent);
                AirConditionerEnable enable;
                if (enableEvent != null) {
                    enable = (AirConditionerEnable) enableEvent.getValue();
                } else {
                    enable = null;
                }
                boolean enableFrontPassengerSeatVentilation;
                boolean enableRearSeatVentilation;
                boolean enableFrontDriverSeatVentilation;
                // A null enable value hides all three rows, because each flag then defaults to
                // false.
                if (enable != null) {
                    enableFrontPassengerSeatVentilation = enable.getEnableFrontPassengerSeatVentilation();
                    enableRearSeatVentilation = enable.getEnableRearSeatVentilation();
                    enableFrontDriverSeatVentilation = enable.getEnableFrontDriverSeatVentilation();
                } else {
                    enableFrontPassengerSeatVentilation = false;
                    enableRearSeatVentilation = false;
                    enableFrontDriverSeatVentilation = false;
                }
                if (enableDirtyFlags != 0) {
                    dirtyFlags |= enableFrontPassengerSeatVentilation ? 1024 : 512;
                }
                if ((dirtyFlags & 22) != 0) {
                    dirtyFlags |= enableRearSeatVentilation ? 64 : 32;
                }
                if ((dirtyFlags & 22) != 0) {
                    dirtyFlags |= enableFrontDriverSeatVentilation ? 1048576 : 524288;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so a row whose flag is false takes no
                // layout space.
                passengerVentilationVisibility = enableFrontPassengerSeatVentilation ? 0 : 8;
                rearVentilationVisibility = enableRearSeatVentilation ? 0 : 8;
                driverVentilationVisibility = enableFrontDriverSeatVentilation ? 0 : 8;
            } else {
                // These defaults are never written, because the visibility writes share mask 22
                // with this block.
                passengerVentilationVisibility = 0;
                rearVentilationVisibility = 0;
                driverVentilationVisibility = 0;
            }
        } else {
            passengerVentilationVisibility = 0;
            rearVentilationVisibility = 0;
            frontDriverSeat = false;
            frontDriverSeatText = null;
            driverVentilationVisibility = 0;
            frontPassengerSeatText = null;
            rearSeatText = null;
            frontPassengerSeat = false;
            rearSeat = false;
        }
        // 24 = 8|16. The label and icon colours follow mStyle alone.
        long styleDirtyFlags = dirtyFlags & 24;
        int iconColor;
        int labelColor;
        // A null mStyle leaves both colours at 0, and those zeros are still applied below.
        if (styleDirtyFlags != 0 && brandResources != null) {
            labelColor = brandResources.getTextPrimaryColor();
            iconColor = brandResources.getFillBlackColor();
        } else {
            iconColor = 0;
            labelColor = 0;
        }
        int disabledColor;
        int enabledColor;
        // 6782976 is the sum of the on mask 4521984 and the off mask 2260992. For example, driver
        // on with passenger and rear off sets 262144, 32768 and 2097152, which match both masks,
        // so both colours are read. With every seat on, only on bits are set, so disabledColor
        // stays 0 and no seat picks it.
        if ((dirtyFlags & 6782976) != 0) {
            if ((dirtyFlags & 2260992) != 0 && brandResources != null) {
                disabledColor = brandResources.getButtonTextDisableColor();
            } else {
                disabledColor = 0;
            }
            if ((dirtyFlags & 4521984) != 0 && brandResources != null) {
                enabledColor = brandResources.getPrimaryColor();
            } else {
                enabledColor = 0;
            }
        } else {
            enabledColor = 0;
            disabledColor = 0;
        }
        // Mask 29 matches the block that read the seat booleans, so each colour here pairs with
        // the boolean read on this same pass.
        long seatColorDirtyFlags = dirtyFlags & 29;
        int frontDriverSeatColor;
        int rearSeatColor;
        int frontPassengerSeatColor;
        // A seat that is on gets the primary colour and one that is off gets the disabled button
        // colour. A null mStyle makes both 0.
        if (seatColorDirtyFlags != 0) {
            frontDriverSeatColor = frontDriverSeat ? enabledColor : disabledColor;
            rearSeatColor = rearSeat ? enabledColor : disabledColor;
            frontPassengerSeatColor = frontPassengerSeat ? enabledColor : disabledColor;
        } else {
            rearSeatColor = 0;
            frontDriverSeatColor = 0;
            frontPassengerSeatColor = 0;
        }
        // dayText shows the driver seat's on/off text, minuteText the passenger seat's and valueText
        // the rear seat's, in the rows' order (driver, passenger, rear).
        if ((dirtyFlags & 21) != 0) {
            TextBindingAdapter.setText(this.dayText, frontDriverSeatText);
            TextBindingAdapter.setText(this.minuteText, frontPassengerSeatText);
            TextBindingAdapter.setText(this.valueText, rearSeatText);
        }
        if (seatColorDirtyFlags != 0) {
            this.dayText.setTextColor(frontDriverSeatColor);
            this.minuteText.setTextColor(frontPassengerSeatColor);
            this.valueText.setTextColor(rearSeatColor);
        }
        // Each row's value text and its label share one visibility: dayText with hourText,
        // minuteText with labelText, and valueText with titleText.
        if ((dirtyFlags & 22) != 0) {
            this.dayText.setVisibility(driverVentilationVisibility);
            this.hourText.setVisibility(driverVentilationVisibility);
            this.minuteText.setVisibility(passengerVentilationVisibility);
            this.labelText.setVisibility(passengerVentilationVisibility);
            this.valueText.setVisibility(rearVentilationVisibility);
            this.titleText.setVisibility(rearVentilationVisibility);
        }
        if (styleDirtyFlags != 0) {
            // subtitleText gets only this colour. Its text and visibility are not bound here.
            this.hourText.setTextColor(labelColor);
            this.labelText.setTextColor(labelColor);
            this.titleText.setTextColor(labelColor);
            this.subtitleText.setTextColor(labelColor);
            // setImageTintList exists only from API 21, so older builds skip the icon tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.iconView.setImageTintList(ColorStateList.valueOf(iconColor));
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 26:
                setSettingModel((AirConditionerSettingViewModel) variable);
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
