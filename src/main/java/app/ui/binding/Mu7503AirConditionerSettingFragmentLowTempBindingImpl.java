/*
 * Binds the low-temperature start row: a title, a subtitle, a value text, an icon, a divider and a
 * switch. The title text is chosen from the low-temp model's selterelEnabled LiveData. The switch
 * shows the lowTempEngineStart field of the setting held in the view model's settingEvent
 * LiveData, and the colour model tints the texts, the divider and the icon. Setters and LiveData
 * callbacks only set dirty bits and request a rebind; executeBindings takes the bits and updates
 * just the affected views. User toggles go back through toggleSwitchandroidCheckedAttrChanged into
 * the held setting.
 */
package app.ui.binding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import airconditioner2.AirConditionerSettingViewModel;
import app.di.BrandResources;
import jp.co.ralmetro.hmi.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import airconditioner.settings.AirConditionerSettingModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Binds a row whose switch is two-way bound to the current setting's selterel flag, and whose
 * title text follows the low-temp model. Dirty bits: 0x1 means selterelEnabled emitted, 0x2
 * means settingEvent emitted, and 0x4, 0x8 and 0x10 mean the low-temp, air conditioner and colour
 * models were set. 0x20 is a full rebind, and 0x40 or 0x80 records the selterelEnabled branch.
 */
public final class Mu7503AirConditionerSettingFragmentLowTempBindingImpl extends SwitchLayoutBinding {

    /**
     * Lists views that carry an id but no binding expression. mapBindings stores them at slots 7
     * and 8, past the views handed to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Writes the switch state back into the current setting
    public InverseBindingListener toggleSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Nothing is written when the view model, its settingEvent or the held setting is
            // null.
            boolean checked = toggleSwitch.isChecked();
            AirConditionerSettingViewModel settingsModel = Mu7503AirConditionerSettingFragmentLowTempBindingImpl.this.settingsModel;
            if (settingsModel != null) {
                LiveData<AirConditionerSetting> settingsModelSettingEvent = settingsModel.settingEvent;
                if (settingsModelSettingEvent != null) {
                    AirConditionerSetting settingsModelSettingEventGetValue = settingsModelSettingEvent.getValue();
                    if (settingsModelSettingEventGetValue != null) {
                        // Assigns the field on the held object without calling setValue, so
                        // settingEvent does not emit and no rebind follows from this write.
                        settingsModelSettingEventGetValue.lowTempEngineStart = checked;
                    }
                }
            }
        }
    };
    /**
     * The constructor's invalidateAll replaces this start value with 0x20.
     */
    public long mDirtyFlags = -1L;

    static {
        // title comes from the imported R class; constraintLayout4 comes from the other package's
        // R.
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(jp.co.melneren.mytoyotaplus.R.id.constraintLayout4, 8);
    }

    public Mu7503AirConditionerSettingFragmentLowTempBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root layout, 1 to 6 are the bound views, and 7 and 8 are the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private Mu7503AirConditionerSettingFragmentLowTempBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 3 is the title text, 6 the divider, 4 the value text, 1 the icon, 2 the
        // subtitle and 5 the switch.
        super(bindingComponent, root, (AppCompatTextView) bindings[3], (View) bindings[6],
                (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2], (SwitchCompat) bindings[5]);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        this.valueText.setTag(null);
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.toggleSwitch.setTag(null);
        root.setTag(jp.co.melneren.mytoyotaplus.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is selterelEnabled
        // and 1 is settingEvent. Any other slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeLowTempViewModelSelterelEnabled((MutableLiveData) object, fieldId);
            case 1:
                return onChangeAirConditionerViewModelSettingEvent((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLowTempViewModelSelterelEnabled(MutableLiveData lowTempViewModelSelterelEnabled, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other id sets nothing and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAirConditionerViewModelSettingEvent(MutableLiveData airConditionerViewModelSettingEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the bits under the lock, so a change during the pass sets fresh
            // bits for the next one.
            mDirtyFlags = 0L;
        }
        AirConditionerSettingModel lowTempViewModel = this.itemModel;
        AirConditionerSettingViewModel settingsModel = this.settingsModel;
        BrandResources colorViewModel = this.statusModel;
        // 0x25 means selterelEnabled emitted (0x1), the low-temp model was set (0x4), or a full
        // rebind (0x20).
        long lowTempFlags = dirtyFlags & 0x25L;
        // Stays 0 when the colour block below is skipped.
        int colorViewModelGetTextSecondaryColor = 0;
        String lowTempDescription;
        if (lowTempFlags != 0L) {
            LiveData<Boolean> lowTempViewModelSelterelEnabled;
            if (lowTempViewModel != null) {
                lowTempViewModelSelterelEnabled = lowTempViewModel.selterelEnabled;
            } else {
                lowTempViewModelSelterelEnabled = null;
            }
            // Observes selterelEnabled in slot 0, replacing any earlier registration; a null
            // LiveData drops the observer.
            updateLiveDataRegistration(0, lowTempViewModelSelterelEnabled);
            // A null model, LiveData or value unboxes to false.
            boolean selterelEnabled = ViewDataBinding.safeUnbox(lowTempViewModelSelterelEnabled != null
                    ? lowTempViewModelSelterelEnabled.getValue() : null);
            if (lowTempFlags != 0L) {
                // Records the branch in the local copy only: 0x80 for true and 0x40 for false.
                dirtyFlags |= selterelEnabled ? 0x80L : 0x40L;
            }
            // Example: selterelEnabled true picks the _selterel description string. False or null
            // picks the plain one, so a null model still yields the plain text.
            lowTempDescription = titleText.getResources().getString(selterelEnabled
                    ? jp.co.melneren.mytoyotaplus.R.string.mu75_03_remote_air_conditioner_low_temp_description_selterel
                    : jp.co.melneren.mytoyotaplus.R.string.mu75_03_remote_air_conditioner_low_temp_description);
        } else {
            // When none of 0x25 is set, the title text is not touched below, so this null is never
            // applied.
            lowTempDescription = null;
        }
        // 0x2a means settingEvent emitted (0x2), the air conditioner model was set (0x8), or a
        // full rebind (0x20).
        long settingFlags = dirtyFlags & 0x2aL;
        boolean selterel;
        if (settingFlags != 0L) {
            LiveData<AirConditionerSetting> settingsModelSettingEvent;
            if (settingsModel != null) {
                settingsModelSettingEvent = settingsModel.settingEvent;
            } else {
                settingsModelSettingEvent = null;
            }
            // Observes settingEvent in slot 1, so a newly emitted setting object triggers
            // onFieldChange and a fresh read of its flag.
            updateLiveDataRegistration(1, settingsModelSettingEvent);
            AirConditionerSetting settingsModelSettingEventGetValue;
            if (settingsModelSettingEvent != null) {
                settingsModelSettingEventGetValue = settingsModelSettingEvent.getValue();
            } else {
                settingsModelSettingEventGetValue = null;
            }
            if (settingsModelSettingEventGetValue != null) {
                selterel = settingsModelSettingEventGetValue.lowTempEngineStart;
            } else {
                // A null setting leaves the switch unchecked.
                selterel = false;
            }
        } else {
            selterel = false;
        }
        // 0x30 means the colour model was set or a full rebind.
        long colorFlags = dirtyFlags & 0x30L;
        int colorViewModelGetTextPrimaryColor;
        int colorViewModelGetStrokePrimaryColor;
        int colorViewModelGetFillBlackColor;
        // With a null colour model every colour stays 0, and the colour block below still applies
        // 0 to all texts, the divider and the icon tint.
        if (colorFlags != 0L && colorViewModel != null) {
            colorViewModelGetTextSecondaryColor = colorViewModel.getTextSecondaryColor();
            colorViewModelGetTextPrimaryColor = colorViewModel.getTextPrimaryColor();
            colorViewModelGetStrokePrimaryColor = colorViewModel.getStrokePrimaryColor();
            colorViewModelGetFillBlackColor = colorViewModel.getFillBlackColor();
        } else {
            colorViewModelGetFillBlackColor = 0;
            colorViewModelGetTextPrimaryColor = 0;
            colorViewModelGetStrokePrimaryColor = 0;
        }
        if ((dirtyFlags & 0x25L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, lowTempDescription);
        }
        if (colorFlags != 0L) {
            // The title uses the secondary text colour; the value and subtitle use the primary
            // one.
            this.titleText.setTextColor(colorViewModelGetTextSecondaryColor);
            BackgroundColorBinder.applyBackgroundColor(colorViewModelGetStrokePrimaryColor, this.divider);
            this.valueText.setTextColor(colorViewModelGetTextPrimaryColor);
            this.subtitleText.setTextColor(colorViewModelGetTextPrimaryColor);
            // setImageTintList needs API 21, so on older builds the icon keeps its own tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.iconImage.setImageTintList(ColorStateList.valueOf(colorViewModelGetFillBlackColor));
            }
        }
        if (settingFlags != 0L) {
            // Runs on the same 0x2a bits, so the switch follows every settingEvent emission.
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, selterel);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // Listeners are attached only on a full rebind, because only invalidateAll sets 0x20.
            CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, null, toggleSwitchandroidCheckedAttrChanged);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setColorViewModel(BrandResources colorViewModel) {
        // The colour model is kept in statusModel, which executeBindings reads back as
        // colorViewModel.
        this.statusModel = colorViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // 19, 30 and 26 are the BR ids that setVariable maps back to these three setters.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setLowTempViewModel(AirConditionerSettingModel lowTempViewModel) {
        // Kept in itemModel, which executeBindings reads back as lowTempViewModel.
        this.itemModel = lowTempViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void setAirConditionerViewModel(AirConditionerSettingViewModel airConditionerViewModel) {
        // Kept in settingsModel, which both executeBindings and the switch listener read.
        this.settingsModel = airConditionerViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 is in the 0x25, 0x2a and 0x30 masks, so every branch
            // reruns.
            mDirtyFlags = 0x20L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setColorViewModel((BrandResources) variable);
                break;
            case 30:
                setLowTempViewModel((AirConditionerSettingModel) variable);
                break;
            case 26:
                setAirConditionerViewModel((AirConditionerSettingViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
