/*
 * Binds one setting row made of a switch, a divider and a title. The switch's checked state is
 * two-way bound to the switch model's airConValue LiveData: executeBindings pushes the value onto
 * the switch, and mCallback115 writes user toggles back. The switch is shown, or set to GONE, from
 * the model's displayState, and the style supplies the title text colour and the divider colour.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * bits were set.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import airconditioner2.AirConditionerSettingViewModel;
import airconditioner.settings.AirConditionerSettingModel;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

public final class Mu7503AirConditionerSettingFragmentAirConBindingImpl extends SwitchRowBinding {
    // Two-way binding: writes the switch state back into the model.
    public InverseBindingListener mCallback115 = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs when the user toggles the switch. Nothing is written when the model or its
            // airConValue is null. Setting the value makes the LiveData emit, which reaches
            // onFieldChange slot 0 and schedules a rebind that pushes the same state back onto the
            // switch.
            final boolean checked = Mu7503AirConditionerSettingFragmentAirConBindingImpl.this.mSwitch.isChecked();
            final AirConditionerSettingModel switchModel = Mu7503AirConditionerSettingFragmentAirConBindingImpl.this.mSwitchModel;
            if (switchModel != null) {
                final MutableLiveData<Boolean> airConValue = switchModel.airConValue;
                if (airConValue != null) {
                    airConValue.setValue(checked);
                }
            }
        }
    };
    /**
     * Bits: 0x1 airConValue emitted, 0x2 displayState emitted, 0x4 switch model set, 0x10 style
     * set, 0x20 full rebind, and 0x40 or 0x80 record the displayState branch. The constructor's
     * invalidateAll replaces this start value with 0x20.
     */
    public long mDirtyFlags = -1L;

    public Mu7503AirConditionerSettingFragmentAirConBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // Four views are looked up by binding slot: 0 is the root layout, 1 the title, 2 the
        // switch and 3 the divider.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private Mu7503AirConditionerSettingFragmentAirConBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, (SwitchCompat) bindings[2], (View) bindings[3], (AppCompatTextView) bindings[1]);
        // Clears the tags that mapBindings used to find these views.
        this.mSwitch.setTag(null);
        this.mDivider.setTag(null);
        this.mTitle.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the data binding library can find the binding from
        // the view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean changed = false;
        // n is the slot passed to updateLiveDataRegistration: 0 is airConValue and 1 is
        // displayState. Any other slot returns false, so no rebind is requested. Only fieldId 0,
        // the whole-value change that LiveData reports, sets a bit.
        if (n != 0) {
            if (n != 1) {
                return false;
            }
            final MutableLiveData displayState = (MutableLiveData) o;
            if (n2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        final MutableLiveData airConValue = (MutableLiveData) o;
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a change that arrives during the
            // rebind sets fresh bits for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AirConditionerSettingModel switchModel = this.mSwitchModel;
        final BrandResources mStyle = this.mStyle;
        int dividerColor = 0;
        boolean checked;
        int visibility;
        // 0x27 covers both LiveData emissions, a new switch model and a full rebind; only these
        // cases need the model's LiveData read.
        if ((0x27L & mDirtyFlags) != 0L) {
            if ((mDirtyFlags & 0x25L) != 0L) {
                LiveData airConValue;
                if (switchModel != null) {
                    airConValue = switchModel.airConValue;
                }
                else {
                    airConValue = null;
                }
                // Observes airConValue in slot 0, replacing any earlier registration; a null
                // LiveData just drops the observer.
                this.updateLiveDataRegistration(0, airConValue);
                // safeUnbox turns a null model, LiveData or value into false, so the switch then
                // shows unchecked.
                checked = ViewDataBinding.safeUnbox(airConValue != null ? (Boolean) airConValue.getValue() : null);
            }
            else {
                checked = false;
            }
            // 0x26 means displayState emitted, the model was set, or a full rebind.
            final long displayDirty = mDirtyFlags & 0x26L;
            if (displayDirty != 0L) {
                LiveData displayState;
                if (switchModel != null) {
                    displayState = switchModel.displayState;
                }
                else {
                    displayState = null;
                }
                this.updateLiveDataRegistration(1, displayState);
                final boolean displayed = ViewDataBinding.safeUnbox(displayState != null ? (Boolean) displayState.getValue() : null);
                if (displayDirty != 0L) {
                    mDirtyFlags |= displayed ? 128L : 64L;
                }
                // Example: displayState holding false or null gives displayed false and visibility
                // 8 (GONE), which hides the switch; true gives 0 (VISIBLE).
                if (!displayed) {
                    visibility = 8;
                }
                else {
                    visibility = 0;
                }
            }
            else {
                visibility = 0;
            }
        }
        else {
            visibility = 0;
            checked = false;
        }
        // 0x30 means the style was set or a full rebind.
        final long styleDirty = 0x30L & mDirtyFlags;
        int textColor;
        // With a null style both colours stay 0, so the rebind then applies colour 0 to the title
        // text and the divider background.
        if (styleDirty != 0L && mStyle != null) {
            textColor = mStyle.getTextPrimaryColor();
            dividerColor = mStyle.getStrokePrimaryColor();
        }
        else {
            textColor = 0;
        }
        if ((0x25L & mDirtyFlags) != 0L) {
            // The adapter leaves the switch alone when it already has that state, so the echo from
            // mCallback115 does not loop.
            CompoundButtonBindingAdapter.setChecked(this.mSwitch, checked);
        }
        if ((mDirtyFlags & 0x26L) != 0L) {
            this.mSwitch.setVisibility(visibility);
        }
        // Listeners are attached only on a full rebind, because only invalidateAll sets 0x20.
        if ((mDirtyFlags & 0x20L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.mSwitch, null, this.mCallback115);
        }
        if (styleDirty != 0L) {
            BackgroundColorBinder.applyBackgroundColor(dividerColor, this.mDivider);
            this.mTitle.setTextColor(textColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 is part of every mask in executeBindings, so every
            // branch reruns anyway.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final void setHeaderModel(final AirConditionerSettingViewModel headerModel) {
    }

    @Override
    public final void setStyle(final BrandResources mStyle) {
        this.mStyle = mStyle;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        // 19 is the BR id that setVariable also maps to setStyle.
        this.notifyPropertyChanged(19);
        this.requestRebind();
    }

    @Override
    public final void setSwitchModel(final AirConditionerSettingModel switchModel) {
        this.mSwitchModel = switchModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setStyle((BrandResources) variable);
                break;
            case 30:
                setSwitchModel((AirConditionerSettingModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
