/*
 * Drives a defroster settings item from an AirConditionerViewModel's LiveData, with colors taken
 * from a BrandResources. Setters and LiveData observers only set dirty bits and request a rebind.
 * executeBindings later takes and clears those bits, re-reads just the values whose bits are set,
 * and pushes them into the views. The rear and front defroster switches are two-way: a rebind
 * checks them from the view model, and the inverse listeners write user changes back into the same
 * MutableLiveData. dirtyFlags is shared between those callers and is read and changed under the
 * binding's lock.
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

import airconditioner.AirConditionerViewModel;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv;

/**
 * Binds one air conditioner mCar item. Input dirty bits: 1 anyDefrosterOn, 2 airConValue, 4
 * displayState, 8 defrosterRearValue, 16 airConSetting, 32 defrosterFrontValue, 64 mCar, 128
 * mPushSettings, 256 full invalidate. Each LiveData binding's mask is its own bit plus 128 and 256, for
 * example 0x188 for the rear switch. So replacing the view model or invalidating recomputes it.
 */
public final class Mu7503AirConditionerSetting18phvFragmentDefrosterBindingImpl extends SwitchItemBinding {
    // Writes the first switch's state back to the rear defroster value.
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the new state from the switch itself, because the listener is given no value.
            boolean checked = Mu7503AirConditionerSetting18phvFragmentDefrosterBindingImpl.this.showMenu.isChecked();
            AirConditionerViewModel vm = Mu7503AirConditionerSetting18phvFragmentDefrosterBindingImpl.this.mPushSettings;
            // With no view model, or no rear LiveData, the write is skipped and the switch keeps
            // the user's state with no model value behind it.
            if (!(vm != null) || !(!(vm.defrosterRearValue == null))) {
                return;
            }
            // The write raises this binding's own observer on bit 8, so a rebind follows.
            // CompoundButtonBindingAdapter.setChecked only touches the switch when the state
            // differs, so this round trip does not loop back into the listener.
            vm.defrosterRearValue.setValue(checked ? Boolean.TRUE : Boolean.FALSE);
        }
    };
    // Writes the second switch's state back to the front defroster value.
    public InverseBindingListener secondCheckedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = Mu7503AirConditionerSetting18phvFragmentDefrosterBindingImpl.this.toggle.isChecked();
            AirConditionerViewModel vm = Mu7503AirConditionerSetting18phvFragmentDefrosterBindingImpl.this.mPushSettings;
            if (!(vm != null) || !(!(vm.defrosterFrontValue == null))) {
                return;
            }
            // Same round trip as the rear switch, but it raises bit 32 and re-checks toggle.
            vm.defrosterFrontValue.setValue(checked ? Boolean.TRUE : Boolean.FALSE);
        }
    };
    /**
     * Shown or hidden by the front glass defroster enable flag of the current setting.
     */
    public final ConstraintLayout detailLayout;
    // Bit set of bindings that still have to be executed.
    public long dirtyFlags = -1;
    public final AppCompatTextView mboundView3;
    /**
     * Shown or hidden by the rear glass defroster enable flag of the current setting.
     */
    public final ConstraintLayout settingsLayout;

    public Mu7503AirConditionerSetting18phvFragmentDefrosterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's 12 tagged views into an array by slot. The nulls mean there are no
        // include layouts and no views found only by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, null));
    }

    private Mu7503AirConditionerSetting18phvFragmentDefrosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Eight mapped views go to the shared SwitchItemBinding fields. Slots 0, 3, 4 and 8 stay
        // with this class.
        super(bindingComponent, root, (View) objArr[7], (View) objArr[11], (AppCompatTextView) objArr[5],
                (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[9], (SwitchCompat) objArr[10],
                (AppCompatTextView) objArr[2], (SwitchCompat) objArr[6]);
        // Clears the tag each bound view carried so mapBindings could find it, leaving the tags
        // free for other use.
        this.border.setTag(null);
        this.detail.setTag(null);
        this.detailTitle.setTag(null);
        this.divider.setTag(null);
        this.imageExpand.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        this.mboundView3 = (AppCompatTextView) objArr[3];
        this.mboundView3.setTag(null);
        this.detailLayout = (ConstraintLayout) objArr[4];
        this.detailLayout.setTag(null);
        this.settingsLayout = (ConstraintLayout) objArr[8];
        this.settingsLayout.setTag(null);
        this.showMenu.setTag(null);
        this.title.setTag(null);
        this.toggle.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Forces the first executeBindings to fill every view and attach the switch listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 256 is in every mask below, so it alone re-runs every
            // block.
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id this binding passed to updateLiveDataRegistration for that
        // LiveData, 0 to 5.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAnyDefrosterOn((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelAirConValue((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelDisplayState((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelDefrosterRearValue((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelAirConSetting((MutableLiveData) object, fieldId);
            case 5:
                return onChangeViewModelDefrosterFrontValue((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelAnyDefrosterOn(LiveData<Boolean> viewModelAnyDefrosterOn, int fieldId) {
        // A LiveData change arrives with fieldId 0. Other ids return false, so the framework
        // requests no rebind for them.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelAirConValue(MutableLiveData<Boolean> viewModelAirConValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelDisplayState(MutableLiveData<Boolean> viewModelDisplayState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeViewModelDefrosterRearValue(MutableLiveData<Boolean> viewModelDefrosterRearValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeViewModelAirConSetting(MutableLiveData<AirConditionerSetting18phv> viewModelAirConSetting, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeViewModelDefrosterFrontValue(MutableLiveData<Boolean> viewModelDefrosterFrontValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the bits under the lock. A change that arrives while the views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BrandResources mCar = this.mCar;
        AirConditionerViewModel mPushSettings = this.mPushSettings;
        boolean anyDefrosterOn = false;
        int subTextColor;
        int textColor;
        int lineColor;
        int iconTint;
        // Without mCar every color falls back to 0, which as an ARGB int is fully transparent.
        if ((0x140L & dirtyFlags) != 0L && mCar != null) {
            subTextColor = mCar.getTextSecondaryColor();
            textColor = mCar.getTextPrimaryColor();
            lineColor = mCar.getStrokePrimaryColor();
            iconTint = mCar.getFillBlackColor();
        } else {
            subTextColor = 0;
            textColor = 0;
            lineColor = 0;
            iconTint = 0;
        }
        boolean airConOn;
        int displayVisibility;
        boolean defrosterRearChecked;
        int settingsVisibility;
        int detailVisibility;
        boolean defrosterFrontChecked;
        // 0x1ff covers every input bit, 1 through 256. When none is set, no LiveData is read at
        // all.
        if ((0x1ffL & dirtyFlags) != 0L) {
            long anyDefrosterDirty = dirtyFlags & 0x181L;
            if (anyDefrosterDirty != 0L) {
                LiveData<Boolean> anyDefrosterOnData;
                // A null view model gives a null LiveData, which drops the old registration and
                // reads as false.
                if (mPushSettings != null) {
                    anyDefrosterOnData = mPushSettings.anyDefrosterOn;
                } else {
                    anyDefrosterOnData = null;
                }
                // Re-points local id 0 at the current view model's LiveData, so changes from a
                // replaced view model no longer mark this binding dirty.
                updateLiveDataRegistration(0, anyDefrosterOnData);
                // safeUnbox turns a null value into false, so the front switch stays disabled
                // until anyDefrosterOn holds true.
                anyDefrosterOn = ViewDataBinding.safeUnbox(anyDefrosterOnData != null ? anyDefrosterOnData.getValue() : null);
                if (anyDefrosterDirty != 0L) {
                    dirtyFlags |= anyDefrosterOn ? 1024L : 512L;
                }
            }
            // 0x1c2 also includes bit 64, because the air con title color depends on the mCar
            // as well as on airConValue.
            long airConDirty = dirtyFlags & 0x1c2L;
            if (airConDirty != 0L) {
                LiveData<Boolean> airConValue;
                if (mPushSettings != null) {
                    airConValue = mPushSettings.airConValue;
                } else {
                    airConValue = null;
                }
                updateLiveDataRegistration(1, airConValue);
                // The derived bits set below are what later chooses the title color: 0x10000 when
                // the air con is on, 0x8000 when it is off.
                airConOn = ViewDataBinding.safeUnbox(airConValue != null ? airConValue.getValue() : null);
                if (airConDirty != 0L) {
                    if (airConOn) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                airConOn = false;
            }
            long displayDirty = dirtyFlags & 0x184L;
            if (displayDirty != 0L) {
                LiveData<Boolean> displayState;
                if (mPushSettings != null) {
                    displayState = mPushSettings.displayState;
                } else {
                    displayState = null;
                }
                updateLiveDataRegistration(2, displayState);
                boolean displayed = ViewDataBinding.safeUnbox(displayState != null ? displayState.getValue() : null);
                if (displayDirty != 0L) {
                    dirtyFlags |= displayed ? 16384L : 8192L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE. The result hides or shows both switches
                // together.
                if (!displayed) {
                    displayVisibility = 8;
                } else {
                    displayVisibility = 0;
                }
            } else {
                displayVisibility = 0;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                LiveData<Boolean> defrosterRearValue;
                if (mPushSettings != null) {
                    defrosterRearValue = mPushSettings.defrosterRearValue;
                } else {
                    defrosterRearValue = null;
                }
                updateLiveDataRegistration(3, defrosterRearValue);
                // The rear value is what showMenu shows as checked.
                defrosterRearChecked = ViewDataBinding.safeUnbox(defrosterRearValue != null ? defrosterRearValue.getValue() : null);
            } else {
                defrosterRearChecked = false;
            }
            long settingDirty = dirtyFlags & 0x190L;
            if (settingDirty != 0L) {
                LiveData<AirConditionerSetting18phv> airConSetting;
                if (mPushSettings != null) {
                    airConSetting = mPushSettings.airConSetting;
                } else {
                    airConSetting = null;
                }
                updateLiveDataRegistration(4, airConSetting);
                AirConditionerSetting18phv setting18phv;
                if (airConSetting != null) {
                    setting18phv = (AirConditionerSetting18phv) airConSetting.getValue();
                } else {
                    setting18phv = null;
                }
                boolean showSettings;
                boolean showDetail;
                // A null setting counts as both defrosters disabled. For example, a view model
                // whose airConSetting is still empty yields false and false, so both
                // settingsLayout and detailLayout become GONE.
                if (setting18phv != null) {
                    showSettings = setting18phv.getRearGlassDefrosterEnable();
                    showDetail = setting18phv.getFrontGlassDefrosterEnable();
                } else {
                    showDetail = false;
                    showSettings = false;
                }
                if (settingDirty != 0L) {
                    dirtyFlags |= showSettings ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x190L) != 0L) {
                    dirtyFlags |= showDetail ? 4096L : 2048L;
                }
                // The rear enable flag drives settingsLayout, and the front enable flag drives
                // detailLayout.
                settingsVisibility = showSettings ? 0 : 8;
                if (!showDetail) {
                    detailVisibility = 8;
                } else {
                    detailVisibility = 0;
                }
            } else {
                settingsVisibility = 0;
                detailVisibility = 0;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                LiveData<Boolean> defrosterFrontValue;
                if (mPushSettings != null) {
                    defrosterFrontValue = mPushSettings.defrosterFrontValue;
                } else {
                    defrosterFrontValue = null;
                }
                updateLiveDataRegistration(5, defrosterFrontValue);
                defrosterFrontChecked = ViewDataBinding.safeUnbox(defrosterFrontValue != null ? defrosterFrontValue.getValue() : null);
            } else {
                defrosterFrontChecked = false;
            }
        } else {
            // These defaults are never written to a view, because each view update below is
            // guarded by a mask that is zero whenever no input bit is set.
            displayVisibility = 0;
            defrosterRearChecked = false;
            defrosterFrontChecked = false;
            airConOn = false;
            settingsVisibility = 0;
            detailVisibility = 0;
            anyDefrosterOn = false;
        }
        int airConTextColor;
        // Example: only airConValue changes to true, so dirtyFlags is 2. The color block above was
        // skipped and textColor is 0. Here bit 0x10000 re-reads the primary color from mCar,
        // airConTextColor starts at 0, and below it becomes that primary color for detailTitle.
        if ((0x18000L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x10000L) != 0L && mCar != null) {
                textColor = mCar.getTextPrimaryColor();
            }
            if ((dirtyFlags & 0x8000L) != 0L && mCar != null) {
                // When the air con is off the title uses the inactive color, or 0 with no
                // mCar.
                airConTextColor = mCar.getButtonTextDisableColor();
            } else {
                airConTextColor = 0;
            }
        } else {
            airConTextColor = 0;
        }
        // Recomputed from the updated dirtyFlags. The 0x1c2 bits are all input bits, so the result
        // equals the earlier check.
        long airConDirty = dirtyFlags & 0x1c2L;
        if (airConDirty != 0L) {
            if (airConOn) {
                airConTextColor = textColor;
            }
        } else {
            airConTextColor = 0;
        }
        if ((dirtyFlags & 0x140L) != 0L) {
            // Colors are rewritten only for a new mCar or a full invalidate. A new view model
            // alone leaves them as they are.
            BackgroundColorBinder.applyBackgroundColor(lineColor, this.border);
            BackgroundColorBinder.applyBackgroundColor(lineColor, this.detail);
            this.imageExpand.setTextColor(textColor);
            this.mboundView3.setTextColor(subTextColor);
            this.title.setTextColor(textColor);
            // setImageTintList exists only from API 21, so older devices keep the untinted image.
            if (getBuildSdkInt() >= 21) {
                this.divider.setImageTintList(ColorStateList.valueOf(iconTint));
            }
        }
        if (airConDirty != 0L) {
            this.detailTitle.setTextColor(airConTextColor);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            this.detailLayout.setVisibility(detailVisibility);
            this.settingsLayout.setVisibility(settingsVisibility);
        }
        if ((0x188L & dirtyFlags) != 0L) {
            // The rear value drives showMenu's checked state.
            CompoundButtonBindingAdapter.setChecked(this.showMenu, defrosterRearChecked);
        }
        if ((0x184L & dirtyFlags) != 0L) {
            // Both switches share the one displayState visibility.
            this.showMenu.setVisibility(displayVisibility);
            this.toggle.setVisibility(displayVisibility);
        }
        if ((0x100L & dirtyFlags) != 0L) {
            // Attached only on a full invalidate. The listeners read mPushSettings when they fire, so a
            // later setHandler needs no reattach.
            CompoundButtonBindingAdapter.setListeners(this.showMenu, null, this.checkedListener);
            CompoundButtonBindingAdapter.setListeners(this.toggle, null, this.secondCheckedListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.toggle, defrosterFrontChecked);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            // Only the front switch is gated on anyDefrosterOn. The rear switch is not disabled
            // here.
            this.toggle.setEnabled(anyDefrosterOn);
        }
    }

    @Override
    public final void setCar(BrandResources mCar) {
        this.mCar = mCar;
        synchronized (this) {
            // Bit 64 appears only in the 0x140 color mask and the 0x1c2 air con title mask, so a
            // new mCar recolors views without re-reading other view model values.
            this.dirtyFlags |= 64;
        }
        // 19 is the BR id that setVariable maps to setCar.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setPushSettings(AirConditionerViewModel handler) {
        this.mPushSettings = handler;
        synchronized (this) {
            // Bit 128 is part of every LiveData mask, so each value is re-read and re-registered
            // against the new view model.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // binding.
        switch (variableId) {
            case 19:
                setCar((BrandResources) variable);
                break;
            case 30:
                setPushSettings((AirConditionerViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
