/*
 * Keeps a heater settings panel in step with three bound objects: a brand colour source, a header
 * view model whose enable flags decide which heater rows exist, and a status model holding one
 * LiveData per heater plus a display flag. Setters and LiveData callbacks only OR bits into
 * dirtyFlags, under a lock on this object, and then ask for a rebind. executeBindings later takes
 * one snapshot of those bits, moves its LiveData observers to the current objects, and touches
 * only the views whose mask matches. Toggling a switch goes the other way, through an
 * InverseBindingListener that writes into the status model.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import airconditioner2.AirConditionerSettingViewModel;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable;
import airconditioner.settings.AirConditionerSettingModel;

/**
 * Two-way binding for the heater panel. Each switch writes back to the same mStatusData field that
 * executeBindings reads into it: rearSeatSwitch uses heaterPassengerValue, steeringSwitch uses
 * heaterRearValue, frontPassengerSwitch uses heaterSteeringValue and frontDrivingSwitch uses
 * heaterDriverValue. Changing one side without the other lets a switch show one value and store
 * another.
 */
public final class AirConditionerSeatHeaterBinding extends ProductPanelBinding {
    /**
     * Runs on each user toggle. It does nothing while mStatusData or its field is null, so a toggle
     * before setStatusData is not stored. The three listeners below follow the same rule.
     */
    public InverseBindingListener rearSeatCheckListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The switch already shows the new state when onChange runs, so isChecked is the value
            // to store.
            boolean checked = AirConditionerSeatHeaterBinding.this.rearSeatSwitch.isChecked();
            // Read on each call rather than captured once, so the listener always writes into
            // whichever model was most recently set.
            AirConditionerSettingModel mStatusData = AirConditionerSeatHeaterBinding.this.mStatusData;
            if (mStatusData != null) {
                // heaterPassengerValue is the slot-4 LiveData, so a stored toggle can come back as
                // bit 0x10 and re-run setChecked on rearSeatSwitch with the same value.
                MutableLiveData<Boolean> value = mStatusData.heaterPassengerValue;
                if (value != null) {
                    // setValue must run on the main thread, which is where switch callbacks
                    // arrive.
                    value.setValue(checked);
                }
            }
        }
    };
    public InverseBindingListener steeringCheckListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = AirConditionerSeatHeaterBinding.this.steeringSwitch.isChecked();
            AirConditionerSettingModel mStatusData = AirConditionerSeatHeaterBinding.this.mStatusData;
            if (mStatusData != null) {
                // heaterRearValue is the slot-3 LiveData, so its echo is bit 0x08.
                MutableLiveData<Boolean> value = mStatusData.heaterRearValue;
                if (value != null) {
                    value.setValue(checked);
                }
            }
        }
    };
    public InverseBindingListener frontPassengerCheckListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = AirConditionerSeatHeaterBinding.this.frontPassengerSwitch.isChecked();
            AirConditionerSettingModel mStatusData = AirConditionerSeatHeaterBinding.this.mStatusData;
            if (mStatusData != null) {
                // heaterSteeringValue is the slot-0 LiveData, so its echo is bit 0x01.
                MutableLiveData<Boolean> value = mStatusData.heaterSteeringValue;
                if (value != null) {
                    value.setValue(checked);
                }
            }
        }
    };
    public InverseBindingListener frontDrivingCheckListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = AirConditionerSeatHeaterBinding.this.frontDrivingSwitch.isChecked();
            AirConditionerSettingModel mStatusData = AirConditionerSeatHeaterBinding.this.mStatusData;
            if (mStatusData != null) {
                // heaterDriverValue is the slot-1 LiveData, so its echo is bit 0x02.
                MutableLiveData<Boolean> value = mStatusData.heaterDriverValue;
                if (value != null) {
                    value.setValue(checked);
                }
            }
        }
    };
    // Bits 0-5: observed LiveData fields, 6-8: bound variables, 9: full rebind.
    public long dirtyFlags = -1L;
    /**
     * The four ConstraintLayout rows are shown or hidden only by the enable flags, under mask
     * 0x260.
     */
    public final ConstraintLayout rearSeatLayout;
    public final ConstraintLayout steeringLayout;
    public final AppCompatTextView titleText3;
    public final ConstraintLayout frontDrivingLayout;
    public final ConstraintLayout frontPassengerLayout;
    /**
     * The four switches take their checked state from mStatusData and their visibility from
     * displayState, mask 0x304.
     */
    public final SwitchCompat rearSeatSwitch;
    public final SwitchCompat steeringSwitch;
    public final SwitchCompat frontPassengerSwitch;
    public final SwitchCompat frontDrivingSwitch;

    /**
     * mapBindings walks the inflated tree and returns an array of 20 views in the layout's binding
     * order, and every index from 0 to 19 is then used.
     */
    public AirConditionerSeatHeaterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, null));
    }

    private AirConditionerSeatHeaterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent binding takes ten of those views in a fixed argument order, so changing an
        // index here changes which field holds which view.
        super(bindingComponent, root, (View) bindings[7], (View) bindings[11], (View) bindings[15], (View) bindings[19], (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[2]);
        // Clearing each view's binding tag keeps later lookups from treating these views as
        // unbound layout tags.
        this.divider.setTag(null);
        this.footer.setTag(null);
        this.header.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.rearSeatSwitch = (SwitchCompat) bindings[10];
        this.rearSeatSwitch.setTag(null);
        this.rearSeatLayout = (ConstraintLayout) bindings[12];
        this.rearSeatLayout.setTag(null);
        this.steeringSwitch = (SwitchCompat) bindings[14];
        this.steeringSwitch.setTag(null);
        this.steeringLayout = (ConstraintLayout) bindings[16];
        this.steeringLayout.setTag(null);
        this.frontPassengerSwitch = (SwitchCompat) bindings[18];
        this.frontPassengerSwitch.setTag(null);
        this.titleText3 = (AppCompatTextView) bindings[3];
        this.titleText3.setTag(null);
        this.frontDrivingLayout = (ConstraintLayout) bindings[4];
        this.frontDrivingLayout.setTag(null);
        this.frontDrivingSwitch = (SwitchCompat) bindings[6];
        this.frontDrivingSwitch.setTag(null);
        this.frontPassengerLayout = (ConstraintLayout) bindings[8];
        this.frontPassengerLayout.setTag(null);
        this.countText.setTag(null);
        // Storing the binding under R.id.dataBinding lets data binding find this instance again
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        // Without this first invalidateAll no bit would be set after construction, so listeners
        // would never be attached and no view would be bound.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough here, because bit 0x200 lies inside every
            // mask executeBindings tests (0x260, 0x280, 0x31f and each 0x30x), so all blocks run
            // anyway.
            this.dirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including a LiveData bit raised after the last pass.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void setCardData(BrandResources mCardData) {
        // The field is written before the bit is set, so the pass triggered below reads the new
        // object.
        this.mCardData = mCardData;
        synchronized (this) {
            // Bit 0x80 is mCardData, and it only drives the colour block (mask 0x280).
            this.dirtyFlags |= 0x80L;
        }
        // 19 is the same id that setVariable routes to setCardData.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setStatusData(AirConditionerSettingModel mStatusData) {
        this.mStatusData = mStatusData;
        synchronized (this) {
            // Bit 0x100 is mStatusData. Every mStatusData mask (0x301 to 0x310, and 0x31f) includes
            // it, so a new model rereads all five fields and moves their observers.
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setHeaderData(AirConditionerSettingViewModel mHeaderData) {
        this.mHeaderData = mHeaderData;
        synchronized (this) {
            // Bit 0x40 is mHeaderData. It falls in mask 0x260, which rereads enableEvent and the
            // row visibilities.
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n maps to bit 1
        // << n: steering 0, driver 1, displayState 2, rear 3, passenger 4, enableEvent 5.
        switch (localFieldId) {
            case 0:
                // The returned boolean tells the caller whether a rebind is needed; an unknown
                // slot returns false and marks nothing.
                return this.setDirtyFlag((MutableLiveData) object, fieldId, 1L);
            case 1:
                return this.setDirtyFlag((MutableLiveData) object, fieldId, 2L);
            case 2:
                return this.setDirtyFlag((MutableLiveData) object, fieldId, 4L);
            case 3:
                return this.setDirtyFlag((MutableLiveData) object, fieldId, 8L);
            case 4:
                return this.setDirtyFlag((MutableLiveData) object, fieldId, 0x10L);
            case 5:
                return this.setDirtyFlag((MutableLiveData) object, fieldId, 0x20L);
            default:
                return false;
        }
    }

    private boolean setDirtyFlag(MutableLiveData liveData, int fieldId, long flag) {
        // Only field id 0, a change of the whole value, marks the bit; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The bits are taken and cleared in one locked step, so a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AirConditionerSettingViewModel mHeaderData = this.mHeaderData;
        BrandResources mCardData = this.mCardData;
        AirConditionerSettingModel mStatusData = this.mStatusData;
        // 0x260 means a full rebind, a new mHeaderData, or a change in enableEvent.
        long enableFlags = flags & 0x260L;
        // Unlike the other three heater values this one starts false here, because its 0x301
        // branch has no else. When that bit is clear the value is never applied, since the 0x301
        // apply block does not run.
        boolean heaterSteering = false;
        int rearSeatVisibility;
        int steeringVisibility;
        int frontPassengerVisibility;
        int frontDrivingVisibility;
        if (enableFlags != 0L) {
            LiveData enableEvent;
            if (mHeaderData != null) {
                enableEvent = mHeaderData.enableEvent;
            } else {
                enableEvent = null;
            }
            // Registering slot 5 moves the observer from any earlier enableEvent to this one, and
            // passing null drops it, so an old view model stops marking bits.
            updateLiveDataRegistration(5, enableEvent);
            AirConditionerEnable enable;
            if (enableEvent != null) {
                enable = (AirConditionerEnable) enableEvent.getValue();
            } else {
                enable = null;
            }
            boolean enableRearSeatHeaterStatus;
            boolean enableSteeringHeaterStatus;
            boolean enableFrontPassengerSeatHeaterStatus;
            boolean enableFrontDrivingSeatHeaterStatus;
            // No enable value means every flag is false, so all four rows end up GONE until
            // enableEvent holds a value.
            if (enable != null) {
                enableRearSeatHeaterStatus = enable.getEnableRearSeatHeaterStatus();
                enableSteeringHeaterStatus = enable.getEnableSteeringHeaterStatus();
                enableFrontPassengerSeatHeaterStatus = enable.getEnableFrontPassengerSeatHeaterStatus();
                enableFrontDrivingSeatHeaterStatus = enable.getEnableFrontDrivingSeatHeaterStatus();
            } else {
                enableFrontDrivingSeatHeaterStatus = false;
                enableRearSeatHeaterStatus = false;
                enableSteeringHeaterStatus = false;
                enableFrontPassengerSeatHeaterStatus = false;
            }

            if (enableFlags != 0L) {
                flags |= enableRearSeatHeaterStatus ? 524288L : 262144L;
            }
            if ((flags & 0x260L) != 0L) {
                flags |= enableSteeringHeaterStatus ? 8192L : 4096L;
            }
            if ((flags & 0x260L) != 0L) {
                flags |= enableFrontPassengerSeatHeaterStatus ? 2048L : 1024L;
            }
            if ((0x260L & flags) != 0L) {
                flags |= enableFrontDrivingSeatHeaterStatus ? 131072L : 65536L;
            }
            // Visibility 0 is View.VISIBLE and 8 is View.GONE. For example, an enable value with
            // only the rear seat flag true gives rearSeatLayout 0 and the other three rows 8.
            rearSeatVisibility = enableRearSeatHeaterStatus ? 0 : 8;
            steeringVisibility = enableSteeringHeaterStatus ? 0 : 8;
            frontPassengerVisibility = enableFrontPassengerSeatHeaterStatus ? 0 : 8;
            frontDrivingVisibility = enableFrontDrivingSeatHeaterStatus ? 0 : 8;
        } else {
            // These zeros are never applied, because the row apply block uses the same 0x260 test
            // and runs only when the branch above computed real values.
            frontDrivingVisibility = 0;
            rearSeatVisibility = 0;
            steeringVisibility = 0;
            frontPassengerVisibility = 0;
        }

        int textSecondaryColor;
        int textPrimaryColor;
        int fillBlackColor;
        int strokePrimaryColor;
        // With mCardData null, every colour falls back to 0, which is transparent as an ARGB int.
        if ((flags & 0x280L) != 0L && mCardData != null) {
            textSecondaryColor = mCardData.getTextSecondaryColor();
            textPrimaryColor = mCardData.getTextPrimaryColor();
            strokePrimaryColor = mCardData.getStrokePrimaryColor();
            fillBlackColor = mCardData.getFillBlackColor();
        } else {
            fillBlackColor = 0;
            textSecondaryColor = 0;
            textPrimaryColor = 0;
            strokePrimaryColor = 0;
        }

        int switchVisibility;
        boolean heaterRear;
        boolean heaterPassenger;
        boolean heaterDriver;
        // 0x31f covers a full rebind, mStatusData and the five mStatusData LiveData bits. Each inner
        // mask narrows this to one field.
        if ((flags & 0x31fL) != 0L) {
            // Each field is reread and re-registered only under its own bit or a model or full
            // change. For example, a heaterRearValue change (0x08) gives flags 0x08, which matches
            // 0x31f and 0x308 but not 0x301, 0x302, 0x304 or 0x310.
            if ((flags & 0x301L) != 0L) {
                LiveData steeringValue;
                if (mStatusData != null) {
                    steeringValue = mStatusData.heaterSteeringValue;
                } else {
                    steeringValue = null;
                }
                // Slot 0 follows the current model's heaterSteeringValue; a null model unregisters
                // it.
                updateLiveDataRegistration(0, steeringValue);
                // safeUnbox turns a null Boolean into false, so an unset value shows an unchecked
                // switch.
                heaterSteering = ViewDataBinding.safeUnbox(steeringValue != null ? (Boolean) steeringValue.getValue() : null);
            }

            if ((flags & 0x302L) != 0L) {
                LiveData driverValue;
                if (mStatusData != null) {
                    driverValue = mStatusData.heaterDriverValue;
                } else {
                    driverValue = null;
                }
                updateLiveDataRegistration(1, driverValue);
                heaterDriver = ViewDataBinding.safeUnbox(driverValue != null ? (Boolean) driverValue.getValue() : null);
            } else {
                // This false is never applied, since the driver apply block tests the same 0x302
                // mask.
                heaterDriver = false;
            }

            long displayFlags = flags & 0x304L;
            if (displayFlags != 0L) {
                LiveData displayState;
                if (mStatusData != null) {
                    displayState = mStatusData.displayState;
                } else {
                    displayState = null;
                }
                updateLiveDataRegistration(2, displayState);
                // A null or unset displayState unboxes to false, which hides all four switches
                // while leaving their rows as the enable flags set them.
                boolean displayed = ViewDataBinding.safeUnbox(displayState != null ? (Boolean) displayState.getValue() : null);
                if (displayFlags != 0L) {
                    flags |= displayed ? 32768L : 16384L;
                }
                if (!displayed) {
                    switchVisibility = 8;
                } else {
                    switchVisibility = 0;
                }
            } else {
                switchVisibility = 0;
            }

            if ((flags & 0x308L) != 0L) {
                LiveData rearValue;
                if (mStatusData != null) {
                    rearValue = mStatusData.heaterRearValue;
                } else {
                    rearValue = null;
                }
                updateLiveDataRegistration(3, rearValue);
                heaterRear = ViewDataBinding.safeUnbox(rearValue != null ? (Boolean) rearValue.getValue() : null);
            } else {
                heaterRear = false;
            }

            if ((flags & 0x310L) != 0L) {
                LiveData passengerValue;
                if (mStatusData != null) {
                    passengerValue = mStatusData.heaterPassengerValue;
                } else {
                    passengerValue = null;
                }
                updateLiveDataRegistration(4, passengerValue);
                heaterPassenger = ViewDataBinding.safeUnbox(passengerValue != null ? (Boolean) passengerValue.getValue() : null);
            } else {
                // As with the other defaults, this false is reached only when the 0x310 apply
                // block will be skipped.
                heaterPassenger = false;
            }
        } else {
            heaterRear = false;
            heaterSteering = false;
            switchVisibility = 0;
            heaterDriver = false;
            heaterPassenger = false;
        }

        // All colour updates share one mask, so a new card source or a full rebind repaints every
        // view together.
        if ((flags & 0x280L) != 0L) {
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.divider);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.footer);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.header);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.container);
            this.titleText.setTextColor(textPrimaryColor);
            this.subtitleText.setTextColor(textPrimaryColor);
            this.priceText.setTextColor(textPrimaryColor);
            this.dateText.setTextColor(textPrimaryColor);
            this.titleText3.setTextColor(textSecondaryColor);
            this.countText.setTextColor(textPrimaryColor);
            // setImageTintList on ImageView exists only from API 21, so older builds keep the
            // icon's existing tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.iconImage.setImageTintList(ColorStateList.valueOf(fillBlackColor));
            }
        }

        if ((flags & 0x310L) != 0L) {
            // CompoundButtonBindingAdapter.setChecked skips setChecked when the state already
            // matches, so the echo of a user toggle does not fire the inverse listener again.
            CompoundButtonBindingAdapter.setChecked(this.rearSeatSwitch, heaterPassenger);
        }

        if ((flags & 0x304L) != 0L) {
            // One computed visibility drives all four switches, so displayState shows or hides
            // them as a group.
            this.rearSeatSwitch.setVisibility(switchVisibility);
            this.steeringSwitch.setVisibility(switchVisibility);
            this.frontPassengerSwitch.setVisibility(switchVisibility);
            this.frontDrivingSwitch.setVisibility(switchVisibility);
        }

        if ((0x200L & flags) != 0L) {
            // Attached only on a full rebind. The listeners read mStatusData when fired, so
            // replacing mStatusData needs no reattachment.
            CompoundButtonBindingAdapter.setListeners(this.rearSeatSwitch, null, this.rearSeatCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.steeringSwitch, null, this.steeringCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.frontPassengerSwitch, null, this.frontPassengerCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.frontDrivingSwitch, null, this.frontDrivingCheckListener);
        }

        if ((0x260L & flags) != 0L) {
            // Each row takes its own enable flag, unlike the switches above.
            this.rearSeatLayout.setVisibility(rearSeatVisibility);
            this.steeringLayout.setVisibility(steeringVisibility);
            this.frontDrivingLayout.setVisibility(frontDrivingVisibility);
            this.frontPassengerLayout.setVisibility(frontPassengerVisibility);
        }

        if ((flags & 0x308L) != 0L) {
            // heaterRear comes from the slot-3 value, so steeringSwitch is refreshed under 0x308.
            CompoundButtonBindingAdapter.setChecked(this.steeringSwitch, heaterRear);
        }

        if ((flags & 0x301L) != 0L) {
            // heaterSteering comes from the slot-0 value, so frontPassengerSwitch is refreshed
            // under 0x301.
            CompoundButtonBindingAdapter.setChecked(this.frontPassengerSwitch, heaterSteering);
        }

        if ((flags & 0x302L) != 0L) {
            // heaterDriver comes from the slot-1 value, so frontDrivingSwitch is refreshed under
            // 0x302.
            CompoundButtonBindingAdapter.setChecked(this.frontDrivingSwitch, heaterDriver);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Each case casts to the setter's parameter type, so passing the wrong object type for a
        // known id throws ClassCastException.
        switch (variableId) {
            case 19:
                setCardData((BrandResources) variable);
                break;
            case 30:
                setStatusData((AirConditionerSettingModel) variable);
                break;
            case 26:
                setHeaderData((AirConditionerSettingViewModel) variable);
                break;
            // Unknown ids change no state and return false, telling the caller this binding has no
            // such variable.
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
