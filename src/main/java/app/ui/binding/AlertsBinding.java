/*
 * Binds a settings screen of thirteen on/off switches, their labels, a set of plain views and a
 * save button to a DorvaVanStatusViewModel and a BrandResources colour source, in both directions.
 * Each outside change sets one bit in mDirtyFlags: a LiveData value through onFieldChange, the
 * vehicle or the view model through their setters, and everything at once through invalidateAll.
 * requestRebind then leads to executeBindings, which takes and clears those bits and updates only
 * the views they cover. Toggling a switch runs its InverseBindingListener, which writes the new
 * state into the matching MutableLiveData of the view model; that change comes back as a dirty
 * bit. Pressing the save button reaches onItemClick, which starts the view model's save in a
 * coroutine on the main dispatcher.
 */
package app.ui.binding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.di.BrandResources;
import app.memory.UiHelper;
import app.listener2.IndexedClickListener;
import app.dorvavan.DorvaVanStatusViewModel;
import app.dorvavan.SaveContinuationKt;
import jp.co.melneren.mytoyotaplus.R;
import kotlinx.coroutines.CoroutineStart;

/**
 * The view fields, mSettingsState and mVehicle used here are not declared in this class, so they
 * are inherited. The class also serves as the click handler that mCallback20 calls into.
 */
public final class AlertsBinding extends SettingsSwitchBinding implements IndexedClickListener.ClickHandler {
    /**
     * Table from layout id to binding slot. It is static, so all instances share it, and it is
     * filled once in the static block before any constructor can read it.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    /**
     * Switch-to-model path for firstSwitch: it reads the new checked state and stores it in
     * airconAppChangeValue. With no view model, or no LiveData, the toggle is dropped and the
     * model keeps its old value. The write makes the LiveData report a change, which sets bit 0x8,
     * so executeBindings calls setChecked on firstSwitch again. That call does nothing when the
     * switch already shows the same state, so the round trip stops there.
     */
    public InverseBindingListener firstSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = AlertsBinding.this.firstSwitch.isChecked();
            DorvaVanStatusViewModel settingsState = AlertsBinding.this.mSettingsState;
            if (settingsState != null) {
                MutableLiveData<Boolean> airconAppChangeValue = settingsState.airconAppChangeValue;
                if (airconAppChangeValue != null) {
                    airconAppChangeValue.setValue(checked);
                }
            }
        }
    };

    /**
     * Same pattern for thirdSwitch: it writes airconFailureChangeValue, whose change comes back as
     * bit 0x4.
     */
    public InverseBindingListener thirdSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = AlertsBinding.this.thirdSwitch.isChecked();
            DorvaVanStatusViewModel settingsState = AlertsBinding.this.mSettingsState;
            if (settingsState != null) {
                MutableLiveData<Boolean> airconFailureChangeValue = settingsState.airconFailureChangeValue;
                if (airconFailureChangeValue != null) {
                    airconFailureChangeValue.setValue(checked);
                }
            }
        }
    };

    /**
     * Same pattern for secondSwitch: it writes airconStartChangeValue, whose change comes back as
     * bit 0x2.
     */
    public InverseBindingListener secondSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = AlertsBinding.this.secondSwitch.isChecked();
            DorvaVanStatusViewModel settingsState = AlertsBinding.this.mSettingsState;
            if (settingsState != null) {
                MutableLiveData<Boolean> airconStartChangeValue = settingsState.airconStartChangeValue;
                if (airconStartChangeValue != null) {
                    airconStartChangeValue.setValue(checked);
                }
            }
        }
    };

    /**
     * Same pattern for eleventhSwitch: it writes beforeEngineChangeValue, whose change comes back
     * as bit 0x4000.
     */
    public InverseBindingListener eleventhSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = AlertsBinding.this.eleventhSwitch.isChecked();
            DorvaVanStatusViewModel settingsState = AlertsBinding.this.mSettingsState;
            if (settingsState != null) {
                MutableLiveData<Boolean> beforeEngineChangeValue = settingsState.beforeEngineChangeValue;
                if (beforeEngineChangeValue != null) {
                    beforeEngineChangeValue.setValue(checked);
                }
            }
        }
    };

    /**
     * Same pattern for seventhSwitch: it writes cableForgotChangeValue, whose change comes back as
     * bit 0x10.
     */
    public InverseBindingListener seventhSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = AlertsBinding.this.seventhSwitch.isChecked();
            DorvaVanStatusViewModel settingsState = AlertsBinding.this.mSettingsState;
            if (settingsState != null) {
                MutableLiveData<Boolean> cableForgotChangeValue = settingsState.cableForgotChangeValue;
                if (cableForgotChangeValue != null) {
                    cableForgotChangeValue.setValue(checked);
                }
            }
        }
    };

    /**
     * Same pattern for fourthSwitch: it writes chargeAppChangeValue, whose change comes back as
     * bit 0x100.
     */
    public InverseBindingListener fourthSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = AlertsBinding.this.fourthSwitch.isChecked();
            DorvaVanStatusViewModel settingsState = AlertsBinding.this.mSettingsState;
            if (settingsState != null) {
                MutableLiveData<Boolean> chargeAppChangeValue = settingsState.chargeAppChangeValue;
                if (chargeAppChangeValue != null) {
                    chargeAppChangeValue.setValue(checked);
                }
            }
        }
    };

    /**
     * Same pattern for sixthSwitch: it writes chargeCompChangeValue, whose change comes back as
     * bit 0x800.
     */
    public InverseBindingListener sixthSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = AlertsBinding.this.sixthSwitch.isChecked();
            DorvaVanStatusViewModel settingsState = AlertsBinding.this.mSettingsState;
            if (settingsState != null) {
                MutableLiveData<Boolean> chargeCompChangeValue = settingsState.chargeCompChangeValue;
                if (chargeCompChangeValue != null) {
                    chargeCompChangeValue.setValue(checked);
                }
            }
        }
    };

    /**
     * Same pattern for eighthSwitch: it writes chargeFailureChangeValue, whose change comes back
     * as bit 0x1.
     */
    public InverseBindingListener eighthSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = AlertsBinding.this.eighthSwitch.isChecked();
            DorvaVanStatusViewModel settingsState = AlertsBinding.this.mSettingsState;
            if (settingsState != null) {
                MutableLiveData<Boolean> chargeFailureChangeValue = settingsState.chargeFailureChangeValue;
                if (chargeFailureChangeValue != null) {
                    chargeFailureChangeValue.setValue(checked);
                }
            }
        }
    };

    /**
     * Same pattern for fifthSwitch: it writes timerStartChangeValue, whose change comes back as
     * bit 0x80.
     */
    public InverseBindingListener fifthSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = AlertsBinding.this.fifthSwitch.isChecked();
            DorvaVanStatusViewModel settingsState = AlertsBinding.this.mSettingsState;
            if (settingsState != null) {
                MutableLiveData<Boolean> timerStartChangeValue = settingsState.timerStartChangeValue;
                if (timerStartChangeValue != null) {
                    timerStartChangeValue.setValue(checked);
                }
            }
        }
    };

    /**
     * Same pattern for tenthSwitch: it writes lowBatteryChangeValue, whose change comes back as
     * bit 0x200.
     */
    public InverseBindingListener tenthSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = AlertsBinding.this.tenthSwitch.isChecked();
            DorvaVanStatusViewModel settingsState = AlertsBinding.this.mSettingsState;
            if (settingsState != null) {
                MutableLiveData<Boolean> lowBatteryChangeValue = settingsState.lowBatteryChangeValue;
                if (lowBatteryChangeValue != null) {
                    lowBatteryChangeValue.setValue(checked);
                }
            }
        }
    };

    /**
     * Same pattern for twelfthSwitch: it writes lowGasolineChangeValue, whose change comes back as
     * bit 0x2000.
     */
    public InverseBindingListener twelfthSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = AlertsBinding.this.twelfthSwitch.isChecked();
            DorvaVanStatusViewModel settingsState = AlertsBinding.this.mSettingsState;
            if (settingsState != null) {
                MutableLiveData<Boolean> lowGasolineChangeValue = settingsState.lowGasolineChangeValue;
                if (lowGasolineChangeValue != null) {
                    lowGasolineChangeValue.setValue(checked);
                }
            }
        }
    };

    /**
     * Same pattern for ninthSwitch: it writes supplyAppChangeValue, whose change comes back as bit
     * 0x400.
     */
    public InverseBindingListener ninthSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = AlertsBinding.this.ninthSwitch.isChecked();
            DorvaVanStatusViewModel settingsState = AlertsBinding.this.mSettingsState;
            if (settingsState != null) {
                MutableLiveData<Boolean> supplyAppChangeValue = settingsState.supplyAppChangeValue;
                if (supplyAppChangeValue != null) {
                    supplyAppChangeValue.setValue(checked);
                }
            }
        }
    };

    /**
     * Same pattern for thirteenthSwitch: it writes supplyFailureChangeValue, whose change comes
     * back as bit 0x1000.
     */
    public InverseBindingListener thirteenthSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = AlertsBinding.this.thirteenthSwitch.isChecked();
            DorvaVanStatusViewModel settingsState = AlertsBinding.this.mSettingsState;
            if (settingsState != null) {
                MutableLiveData<Boolean> supplyFailureChangeValue = settingsState.supplyFailureChangeValue;
                if (supplyFailureChangeValue != null) {
                    supplyFailureChangeValue.setValue(checked);
                }
            }
        }
    };

    /**
     * Pending-change bits. Bits 0x1 to 0x4000 are LiveData slots 0 to 14, in onFieldChange order.
     * 0x8000 is the vehicle, 0x10000 the view model, and 0x20000 a full rebind. The bits are
     * written under the lock on this and consumed by executeBindings. The field starts at -1 (all
     * bits set), but invalidateAll in the constructor narrows it to 0x20000.
     */
    public long mDirtyFlags = -1L;
    /**
     * Root container. Its background is set to the vehicle's fill colour.
     */
    public final ConstraintLayout mboundView0;
    /**
     * These thirteen plain views, mboundView6 to mboundView45, receive nothing but the vehicle's
     * stroke colour as their background.
     */
    public final View mboundView12;
    public final View mboundView16;
    public final View mboundView19;
    public final View mboundView22;
    public final View mboundView26;
    public final View mboundView29;
    public final View mboundView33;
    public final View mboundView36;
    public final View mboundView39;
    public final View mboundView42;
    public final View mboundView45;
    public final View mboundView6;
    public final View mboundView9;
    /**
     * Click listener for saveButton, built with source id 1 and this class as its handler. It is
     * kept as a field so the one instance can be attached on the first pass.
     */
    public final IndexedClickListener mCallback20;

    static {
        // Slots 48 to 63 hold the sixteen section containers, one per id. The private constructor
        // reads them back by these same numbers, so an id and its slot must be changed together.
        viewIndexMap.put(R.id.airCon, 48);
        viewIndexMap.put(R.id.airConApp, 49);
        viewIndexMap.put(R.id.airConStart, 50);
        viewIndexMap.put(R.id.airConFailure, 51);
        viewIndexMap.put(R.id.charge, 52);
        viewIndexMap.put(R.id.chargeApp, 53);
        viewIndexMap.put(R.id.chargeTimer, 54);
        viewIndexMap.put(R.id.chargeComp, 55);
        viewIndexMap.put(R.id.cableForgot, 56);
        viewIndexMap.put(R.id.chargeFailure, 57);
        viewIndexMap.put(R.id.supply, 58);
        viewIndexMap.put(R.id.supplyApp, 59);
        viewIndexMap.put(R.id.lowBattery, 60);
        viewIndexMap.put(R.id.beforeEngine, 61);
        viewIndexMap.put(R.id.lowGasoline, 62);
        viewIndexMap.put(R.id.supplyFailure, 63);
    }

    /**
     * Public entry point: it collects the views under root and hands the array to the private
     * constructor.
     */
    public AlertsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 64-slot array. viewIndexMap sends
        // the listed ids to slots 48 to 63, and every cast in the private constructor depends on
        // this slot layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 64, null, viewIndexMap));
    }

    /**
     * Passes the typed views to super in a fixed slot order. For example, slot 5 becomes the first
     * SwitchCompat argument and slot 47 the MaterialButton. A slot holding a view of another type
     * makes its cast throw ClassCastException, so layout changes must keep these slots and types
     * in step.
     */
    private AlertsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[4], (SwitchCompat) bindings[5],
                (AppCompatTextView) bindings[10], (SwitchCompat) bindings[11], (AppCompatTextView) bindings[7],
                (SwitchCompat) bindings[8], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[37],
                (SwitchCompat) bindings[38], (View) bindings[46], (MaterialButton) bindings[47],
                (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[24], (SwitchCompat) bindings[25],
                (AppCompatTextView) bindings[14], (SwitchCompat) bindings[15], (AppCompatTextView) bindings[20],
                (SwitchCompat) bindings[21], (AppCompatTextView) bindings[27], (SwitchCompat) bindings[28],
                (AppCompatTextView) bindings[17], (SwitchCompat) bindings[18], (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[34], (SwitchCompat) bindings[35], (AppCompatTextView) bindings[40],
                (SwitchCompat) bindings[41], (AppCompatTextView) bindings[2], (ScrollView) bindings[1],
                (AppCompatTextView) bindings[31], (SwitchCompat) bindings[32], (AppCompatTextView) bindings[43],
                (SwitchCompat) bindings[44], (AppCompatTextView) bindings[30]);
        // The section containers found by id are type-checked but not kept.
        ConstraintLayout airConLayout = (ConstraintLayout) bindings[48];
        ConstraintLayout airConAppLayout = (ConstraintLayout) bindings[49];
        ConstraintLayout airConFailureLayout = (ConstraintLayout) bindings[51];
        ConstraintLayout airConStartLayout = (ConstraintLayout) bindings[50];
        ConstraintLayout beforeEngineLayout = (ConstraintLayout) bindings[61];
        ConstraintLayout cableForgotLayout = (ConstraintLayout) bindings[56];
        ConstraintLayout chargeLayout = (ConstraintLayout) bindings[52];
        ConstraintLayout chargeAppLayout = (ConstraintLayout) bindings[53];
        ConstraintLayout chargeCompLayout = (ConstraintLayout) bindings[55];
        ConstraintLayout chargeFailureLayout = (ConstraintLayout) bindings[57];
        ConstraintLayout chargeTimerLayout = (ConstraintLayout) bindings[54];
        ConstraintLayout lowBatteryLayout = (ConstraintLayout) bindings[60];
        ConstraintLayout lowGasolineLayout = (ConstraintLayout) bindings[62];
        ConstraintLayout supplyLayout = (ConstraintLayout) bindings[58];
        ConstraintLayout supplyAppLayout = (ConstraintLayout) bindings[59];
        ConstraintLayout supplyFailureLayout = (ConstraintLayout) bindings[63];
        // Clears the tag that each mapped view carried in the layout. The containers found by id
        // through viewIndexMap are not touched here.
        thirdLabel.setTag(null);
        firstSwitch.setTag(null);
        fifthLabel.setTag(null);
        thirdSwitch.setTag(null);
        fourthLabel.setTag(null);
        secondSwitch.setTag(null);
        secondLabel.setTag(null);
        sixteenthLabel.setTag(null);
        eleventhSwitch.setTag(null);
        buttonDivider.setTag(null);
        saveButton.setTag(null);
        tenthLabel.setTag(null);
        eleventhLabel.setTag(null);
        seventhSwitch.setTag(null);
        seventhLabel.setTag(null);
        fourthSwitch.setTag(null);
        ninthLabel.setTag(null);
        sixthSwitch.setTag(null);
        twelfthLabel.setTag(null);
        eighthSwitch.setTag(null);
        eighthLabel.setTag(null);
        fifthSwitch.setTag(null);
        sixthLabel.setTag(null);
        fifteenthLabel.setTag(null);
        tenthSwitch.setTag(null);
        seventeenthLabel.setTag(null);
        twelfthSwitch.setTag(null);
        // The root container sits in slot 0 and is kept as a field because executeBindings gives
        // it the fill colour.
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView12 = (View) bindings[12];
        mboundView12.setTag(null);
        mboundView16 = (View) bindings[16];
        mboundView16.setTag(null);
        mboundView19 = (View) bindings[19];
        mboundView19.setTag(null);
        mboundView22 = (View) bindings[22];
        mboundView22.setTag(null);
        mboundView26 = (View) bindings[26];
        mboundView26.setTag(null);
        mboundView29 = (View) bindings[29];
        mboundView29.setTag(null);
        mboundView33 = (View) bindings[33];
        mboundView33.setTag(null);
        mboundView36 = (View) bindings[36];
        mboundView36.setTag(null);
        mboundView39 = (View) bindings[39];
        mboundView39.setTag(null);
        mboundView42 = (View) bindings[42];
        mboundView42.setTag(null);
        mboundView45 = (View) bindings[45];
        mboundView45.setTag(null);
        mboundView6 = (View) bindings[6];
        mboundView6.setTag(null);
        mboundView9 = (View) bindings[9];
        mboundView9.setTag(null);
        firstLabel.setTag(null);
        scrollContainer.setTag(null);
        fourteenthLabel.setTag(null);
        ninthSwitch.setTag(null);
        eighteenthLabel.setTag(null);
        thirteenthSwitch.setTag(null);
        thirteenthLabel.setTag(null);
        // Links the root view back to this binding under R.id.dataBinding, so the binding can be
        // looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is the only click source. onItemClick ignores the id, so a second clickable view
        // would need its own branch there.
        mCallback20 = new IndexedClickListener(this, 1);
        // Replaces the flags with the full-rebind bit and asks for a pass. Until setSettingsState
        // and setVehicle add their bits, that pass shows defaults.
        invalidateAll();
    }

    /**
     * Save button handler. Neither sourceId nor view is read. With no view model set, a press does
     * nothing. Otherwise a coroutine is started in the scope that UiHelper.getViewModelScope
     * returns for settingsState, on the main dispatcher with the default start mode, and it runs
     * SaveContinuationKt.save on that view model.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        DorvaVanStatusViewModel settingsState = mSettingsState;
        if (settingsState != null) {
            // The lambda captures the local settingsState, so the save targets the view model
            // present at the moment of the press, even if setSettingsState replaces it before the
            // coroutine runs.
            BuildersKt.launch(UiHelper.getViewModelScope(settingsState), Dispatchers.getMain(),
                    CoroutineStart.DEFAULT, (scope, continuation) -> SaveContinuationKt.save(settingsState, continuation));
        }
    }

    /**
     * Called when the LiveData registered under slot localFieldId reports a change. Each case
     * forwards to a handler that sets that slot's dirty bit. The slot numbers are the ones passed
     * to updateLiveDataRegistration in executeBindings. Returning true makes the framework request
     * a rebind; returning false leaves the change without effect.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSettingsStateChargeFailureChangeValue((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeSettingsStateAirconStartChangeValue((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeSettingsStateAirconFailureChangeValue((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeSettingsStateAirconAppChangeValue((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeSettingsStateCableForgotChangeValue((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                // Slot 5 holds allStatus, typed as a plain LiveData. No switch listener writes it
                // back.
                return onChangeSettingsStateAllStatus((LiveData) object, fieldId);
            case 6:
                return onChangeSettingsStateDisplayState((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeSettingsStateTimerStartChangeValue((MutableLiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeSettingsStateChargeAppChangeValue((MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeSettingsStateLowBatteryChangeValue((MutableLiveData<Boolean>) object, fieldId);
            case 10:
                return onChangeSettingsStateSupplyAppChangeValue((MutableLiveData<Boolean>) object, fieldId);
            case 11:
                return onChangeSettingsStateChargeCompChangeValue((MutableLiveData<Boolean>) object, fieldId);
            case 12:
                return onChangeSettingsStateSupplyFailureChangeValue((MutableLiveData<Boolean>) object, fieldId);
            case 13:
                return onChangeSettingsStateLowGasolineChangeValue((MutableLiveData<Boolean>) object, fieldId);
            case 14:
                return onChangeSettingsStateBeforeEngineChangeValue((MutableLiveData<Boolean>) object, fieldId);
            // An unknown slot marks nothing and asks for no rebind.
            default:
                return false;
        }
    }

    /**
     * Slot 0 handler. Only fieldId 0, the whole-value change that a LiveData reports, counts; any
     * other id returns false, so no rebind is requested. Bit 0x1 is then tested by the 0x30001
     * guards, which read chargeFailureChangeValue and set eighthSwitch.
     */
    private boolean onChangeSettingsStateChargeFailureChangeValue(MutableLiveData<Boolean> chargeFailureChangeValue, int fieldId) {
        if (fieldId == 0) {
            // This is the same lock that executeBindings, hasPendingBindings and both setters
            // take. A bit set here during a pass is either taken by that pass's snapshot or left
            // for the next pass.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1: bit 0x2, which drives secondSwitch only.
     */
    private boolean onChangeSettingsStateAirconStartChangeValue(MutableLiveData<Boolean> airconStartChangeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2: bit 0x4, which drives thirdSwitch only.
     */
    private boolean onChangeSettingsStateAirconFailureChangeValue(MutableLiveData<Boolean> airconFailureChangeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3: bit 0x8, which drives firstSwitch only.
     */
    private boolean onChangeSettingsStateAirconAppChangeValue(MutableLiveData<Boolean> airconAppChangeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4: bit 0x10, which drives seventhSwitch only.
     */
    private boolean onChangeSettingsStateCableForgotChangeValue(MutableLiveData<Boolean> cableForgotChangeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5: bit 0x20 re-reads allStatus and only changes whether the save button is enabled. No
     * switch depends on it.
     */
    private boolean onChangeSettingsStateAllStatus(LiveData allStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6: bit 0x40 re-reads displayState and resets the visibility of all thirteen switches
     * together.
     */
    private boolean onChangeSettingsStateDisplayState(MutableLiveData<Boolean> displayState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7: bit 0x80, which drives fifthSwitch only.
     */
    private boolean onChangeSettingsStateTimerStartChangeValue(MutableLiveData<Boolean> timerStartChangeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8: bit 0x100, which drives fourthSwitch only.
     */
    private boolean onChangeSettingsStateChargeAppChangeValue(MutableLiveData<Boolean> chargeAppChangeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9: bit 0x200, which drives tenthSwitch only.
     */
    private boolean onChangeSettingsStateLowBatteryChangeValue(MutableLiveData<Boolean> lowBatteryChangeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10: bit 0x400, which drives ninthSwitch only.
     */
    private boolean onChangeSettingsStateSupplyAppChangeValue(MutableLiveData<Boolean> supplyAppChangeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11: bit 0x800, which drives sixthSwitch only.
     */
    private boolean onChangeSettingsStateChargeCompChangeValue(MutableLiveData<Boolean> chargeCompChangeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12: bit 0x1000, which drives thirteenthSwitch only.
     */
    private boolean onChangeSettingsStateSupplyFailureChangeValue(MutableLiveData<Boolean> supplyFailureChangeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13: bit 0x2000, which drives twelfthSwitch only.
     */
    private boolean onChangeSettingsStateLowGasolineChangeValue(MutableLiveData<Boolean> lowGasolineChangeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14: bit 0x4000, which drives eleventhSwitch only.
     */
    private boolean onChangeSettingsStateBeforeEngineChangeValue(MutableLiveData<Boolean> beforeEngineChangeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes the pending bits and clears mDirtyFlags in one locked step. A change that arrives
        // while the views are being updated therefore sets a fresh bit and triggers another pass
        // instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both bound variables are read once into locals, so the whole pass works with one view
        // model and one colour source even if a setter runs in the meantime.
        BrandResources vehicle = mVehicle;
        DorvaVanStatusViewModel settingsState = mSettingsState;
        // This one starts as false at its declaration because its block below has no else branch;
        // the other checked values get false in their own else branches.
        boolean chargeFailureChecked = false;
        ColorStateList buttonBackgroundTint;
        int backgroundColor;
        int textColor;
        int dividerColor;
        ColorStateList buttonTextColor;
        // Colours come from the vehicle resources (bit 0x8000) and are applied on the first pass (bit 0x20000).
        if ((dirtyFlags & 0x28000L) != 0L && vehicle != null) {
            // On the first pass setVehicle may not have run yet. In that case vehicle is null, the
            // else branch yields 0 and null, and those values are applied below. A later
            // setVehicle sets 0x8000, so this block runs again with the real colours.
            buttonBackgroundTint = vehicle.getPrimaryButtonBackgroundColors();
            backgroundColor = vehicle.getFillWhiteColor();
            textColor = vehicle.getTextPrimaryColor();
            dividerColor = vehicle.getStrokePrimaryColor();
            buttonTextColor = vehicle.getPrimaryButtonTextColors();
        } else {
            buttonTextColor = null;
            buttonBackgroundTint = null;
            backgroundColor = 0;
            textColor = 0;
            dividerColor = 0;
        }
        boolean saveEnabled;
        boolean supplyAppChecked;
        boolean chargeCompChecked;
        boolean beforeEngineChecked;
        boolean cableForgotChecked;
        boolean supplyFailureChecked;
        boolean lowGasolineChecked;
        boolean lowBatteryChecked;
        boolean timerStartChecked;
        int switchVisibility;
        boolean airconStartChecked;
        boolean airconAppChecked;
        boolean airconFailureChecked;
        boolean chargeAppChecked;
        // The mask 0x37fff covers bits 0x1 to 0x4000, the view-model bit 0x10000 and the
        // full-rebind bit 0x20000, but not the vehicle bit 0x8000. A pass caused only by
        // setVehicle (dirtyFlags 0x8000) therefore skips every LiveData read.
        if ((0x37fffL & dirtyFlags) != 0L) {
            // Each block below tests its own LiveData bit plus 0x30000, so it runs when that
            // LiveData changed, when a new view model was set, or on the first pass. Example:
            // airconStartChangeValue changes, onFieldChange sets 0x2, and dirtyFlags is 0x2. Only
            // the 0x30002 tests pass, so only secondSwitch is read and updated.
            if ((dirtyFlags & 0x30001L) != 0L) {
                LiveData chargeFailureChangeValue;
                if (settingsState != null) {
                    chargeFailureChangeValue = settingsState.chargeFailureChangeValue;
                } else {
                    chargeFailureChangeValue = null;
                }
                // Makes this binding observe the LiveData in slot 0. It replaces whatever that
                // slot watched before, so after a new view model is set only its LiveData is
                // watched; a null LiveData just empties the slot. The slot number must match case
                // 0 of onFieldChange.
                updateLiveDataRegistration(0, chargeFailureChangeValue);
                // safeUnbox turns a null value, or a missing LiveData, into false, so the switch
                // shows off until the model holds true.
                chargeFailureChecked = ViewDataBinding.safeUnbox(chargeFailureChangeValue != null ? (Boolean) chargeFailureChangeValue.getValue() : null);
            }
            if ((dirtyFlags & 0x30002L) != 0L) {
                LiveData airconStartChangeValue;
                if (settingsState != null) {
                    airconStartChangeValue = settingsState.airconStartChangeValue;
                } else {
                    airconStartChangeValue = null;
                }
                updateLiveDataRegistration(1, airconStartChangeValue);
                airconStartChecked = ViewDataBinding.safeUnbox(airconStartChangeValue != null ? (Boolean) airconStartChangeValue.getValue() : null);
            } else {
                airconStartChecked = false;
            }
            if ((dirtyFlags & 0x30004L) != 0L) {
                LiveData airconFailureChangeValue;
                if (settingsState != null) {
                    airconFailureChangeValue = settingsState.airconFailureChangeValue;
                } else {
                    airconFailureChangeValue = null;
                }
                updateLiveDataRegistration(2, airconFailureChangeValue);
                airconFailureChecked = ViewDataBinding.safeUnbox(airconFailureChangeValue != null ? (Boolean) airconFailureChangeValue.getValue() : null);
            } else {
                airconFailureChecked = false;
            }
            if ((dirtyFlags & 0x30008L) != 0L) {
                LiveData airconAppChangeValue;
                if (settingsState != null) {
                    airconAppChangeValue = settingsState.airconAppChangeValue;
                } else {
                    airconAppChangeValue = null;
                }
                updateLiveDataRegistration(3, airconAppChangeValue);
                airconAppChecked = ViewDataBinding.safeUnbox(airconAppChangeValue != null ? (Boolean) airconAppChangeValue.getValue() : null);
            } else {
                airconAppChecked = false;
            }
            if ((dirtyFlags & 0x30010L) != 0L) {
                LiveData cableForgotChangeValue;
                if (settingsState != null) {
                    cableForgotChangeValue = settingsState.cableForgotChangeValue;
                } else {
                    cableForgotChangeValue = null;
                }
                updateLiveDataRegistration(4, cableForgotChangeValue);
                cableForgotChecked = ViewDataBinding.safeUnbox(cableForgotChangeValue != null ? (Boolean) cableForgotChangeValue.getValue() : null);
            } else {
                cableForgotChecked = false;
            }
            // allStatus goes through the same read and registration, but its result is the save
            // button's enabled state, not a switch value.
            if ((dirtyFlags & 0x30020L) != 0L) {
                LiveData allStatus;
                if (settingsState != null) {
                    allStatus = settingsState.allStatus;
                } else {
                    allStatus = null;
                }
                updateLiveDataRegistration(5, allStatus);
                saveEnabled = ViewDataBinding.safeUnbox(allStatus != null ? (Boolean) allStatus.getValue() : null);
            } else {
                saveEnabled = false;
            }
            // displayState is read the same way, but its result becomes one visibility code shared
            // by every switch.
            long displayStateDirty = dirtyFlags & 0x30040L;
            if (displayStateDirty != 0L) {
                LiveData displayState;
                if (settingsState != null) {
                    displayState = settingsState.displayState;
                } else {
                    displayState = null;
                }
                updateLiveDataRegistration(6, displayState);
                boolean displayed = ViewDataBinding.safeUnbox(displayState != null ? (Boolean) displayState.getValue() : null);
                if (displayStateDirty != 0L) {
                    // Sets bit 0x80000 when displayed is true and 0x40000 when it is false. This
                    // changes the local copy only; mDirtyFlags stays as it is.
                    dirtyFlags |= displayed ? 524288L : 262144L;
                }
                // A false or null displayState hides every switch with View.GONE (8), which also
                // removes it from the layout. A true value shows them with View.VISIBLE (0). The
                // labels are left visible either way.
                if (!displayed) {
                    switchVisibility = 8;
                } else {
                    switchVisibility = 0;
                }
            } else {
                switchVisibility = 0;
            }
            if ((dirtyFlags & 0x30080L) != 0L) {
                LiveData timerStartChangeValue;
                if (settingsState != null) {
                    timerStartChangeValue = settingsState.timerStartChangeValue;
                } else {
                    timerStartChangeValue = null;
                }
                updateLiveDataRegistration(7, timerStartChangeValue);
                timerStartChecked = ViewDataBinding.safeUnbox(timerStartChangeValue != null ? (Boolean) timerStartChangeValue.getValue() : null);
            } else {
                timerStartChecked = false;
            }
            if ((dirtyFlags & 0x30100L) != 0L) {
                LiveData chargeAppChangeValue;
                if (settingsState != null) {
                    chargeAppChangeValue = settingsState.chargeAppChangeValue;
                } else {
                    chargeAppChangeValue = null;
                }
                updateLiveDataRegistration(8, chargeAppChangeValue);
                chargeAppChecked = ViewDataBinding.safeUnbox(chargeAppChangeValue != null ? (Boolean) chargeAppChangeValue.getValue() : null);
            } else {
                chargeAppChecked = false;
            }
            if ((dirtyFlags & 0x30200L) != 0L) {
                LiveData lowBatteryChangeValue;
                if (settingsState != null) {
                    lowBatteryChangeValue = settingsState.lowBatteryChangeValue;
                } else {
                    lowBatteryChangeValue = null;
                }
                updateLiveDataRegistration(9, lowBatteryChangeValue);
                lowBatteryChecked = ViewDataBinding.safeUnbox(lowBatteryChangeValue != null ? (Boolean) lowBatteryChangeValue.getValue() : null);
            } else {
                lowBatteryChecked = false;
            }
            if ((dirtyFlags & 0x30400L) != 0L) {
                LiveData supplyAppChangeValue;
                if (settingsState != null) {
                    supplyAppChangeValue = settingsState.supplyAppChangeValue;
                } else {
                    supplyAppChangeValue = null;
                }
                updateLiveDataRegistration(10, supplyAppChangeValue);
                supplyAppChecked = ViewDataBinding.safeUnbox(supplyAppChangeValue != null ? (Boolean) supplyAppChangeValue.getValue() : null);
            } else {
                supplyAppChecked = false;
            }
            if ((dirtyFlags & 0x30800L) != 0L) {
                LiveData chargeCompChangeValue;
                if (settingsState != null) {
                    chargeCompChangeValue = settingsState.chargeCompChangeValue;
                } else {
                    chargeCompChangeValue = null;
                }
                updateLiveDataRegistration(11, chargeCompChangeValue);
                chargeCompChecked = ViewDataBinding.safeUnbox(chargeCompChangeValue != null ? (Boolean) chargeCompChangeValue.getValue() : null);
            } else {
                chargeCompChecked = false;
            }
            if ((dirtyFlags & 0x31000L) != 0L) {
                LiveData supplyFailureChangeValue;
                if (settingsState != null) {
                    supplyFailureChangeValue = settingsState.supplyFailureChangeValue;
                } else {
                    supplyFailureChangeValue = null;
                }
                updateLiveDataRegistration(12, supplyFailureChangeValue);
                supplyFailureChecked = ViewDataBinding.safeUnbox(supplyFailureChangeValue != null ? (Boolean) supplyFailureChangeValue.getValue() : null);
            } else {
                supplyFailureChecked = false;
            }
            if ((dirtyFlags & 0x32000L) != 0L) {
                LiveData lowGasolineChangeValue;
                if (settingsState != null) {
                    lowGasolineChangeValue = settingsState.lowGasolineChangeValue;
                } else {
                    lowGasolineChangeValue = null;
                }
                updateLiveDataRegistration(13, lowGasolineChangeValue);
                lowGasolineChecked = ViewDataBinding.safeUnbox(lowGasolineChangeValue != null ? (Boolean) lowGasolineChangeValue.getValue() : null);
            } else {
                lowGasolineChecked = false;
            }
            if ((dirtyFlags & 0x34000L) != 0L) {
                LiveData beforeEngineChangeValue;
                if (settingsState != null) {
                    beforeEngineChangeValue = settingsState.beforeEngineChangeValue;
                } else {
                    beforeEngineChangeValue = null;
                }
                updateLiveDataRegistration(14, beforeEngineChangeValue);
                beforeEngineChecked = ViewDataBinding.safeUnbox(beforeEngineChangeValue != null ? (Boolean) beforeEngineChangeValue.getValue() : null);
            } else {
                beforeEngineChecked = false;
            }
        } else {
            // No covered bit is set, for example after setVehicle alone. All values default to
            // false, and the visibility to 0, but every setChecked, setVisibility and setEnabled
            // below is guarded by those same bits, so the views keep what they already show.
            timerStartChecked = false;
            chargeFailureChecked = false;
            lowBatteryChecked = false;
            chargeCompChecked = false;
            lowGasolineChecked = false;
            switchVisibility = 0;
            chargeAppChecked = false;
            saveEnabled = false;
            supplyFailureChecked = false;
            airconAppChecked = false;
            airconStartChecked = false;
            airconFailureChecked = false;
            beforeEngineChecked = false;
            cableForgotChecked = false;
            supplyAppChecked = false;
        }
        // Runs on the first pass or after setVehicle. Example: a pass caused only by 0x10000, a
        // new view model, skips recolouring and keeps the colours from the last vehicle.
        if ((dirtyFlags & 0x28000L) != 0L) {
            thirdLabel.setTextColor(textColor);
            fifthLabel.setTextColor(textColor);
            fourthLabel.setTextColor(textColor);
            secondLabel.setTextColor(textColor);
            sixteenthLabel.setTextColor(textColor);
            saveButton.setTextColor(buttonTextColor);
            // The stroke colour is a single int, so it is wrapped in a one-colour ColorStateList
            // for the button's outline.
            saveButton.setStrokeColor(ColorStateList.valueOf(dividerColor));
            tenthLabel.setTextColor(textColor);
            eleventhLabel.setTextColor(textColor);
            seventhLabel.setTextColor(textColor);
            ninthLabel.setTextColor(textColor);
            twelfthLabel.setTextColor(textColor);
            eighthLabel.setTextColor(textColor);
            sixthLabel.setTextColor(textColor);
            fifteenthLabel.setTextColor(textColor);
            seventeenthLabel.setTextColor(textColor);
            // The root container and scrollContainer get the fill colour; the plain views and
            // buttonDivider get the stroke colour.
            BackgroundColorUtil.setBackgroundColor(backgroundColor, mboundView0);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, mboundView12);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, mboundView16);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, mboundView19);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, mboundView22);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, mboundView26);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, mboundView29);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, mboundView33);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, mboundView36);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, mboundView39);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, mboundView42);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, mboundView45);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, mboundView6);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, mboundView9);
            firstLabel.setTextColor(textColor);
            BackgroundColorBinder.applyBackgroundColor(backgroundColor, scrollContainer);
            fourteenthLabel.setTextColor(textColor);
            eighteenthLabel.setTextColor(textColor);
            thirteenthLabel.setTextColor(textColor);
            // buttonDivider gets its background only on API 16 or later, and the save button its
            // tint list only on API 21 or later. On older releases those views keep what the
            // layout gave them.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                BackgroundColorBinder.applyBackgroundColor(dividerColor, buttonDivider);
            }
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                saveButton.setBackgroundTintList(buttonBackgroundTint);
            }
        }
        // CompoundButtonBindingAdapter.setChecked changes the switch only when its state differs.
        // A value that just came from this switch's own listener therefore does not toggle it
        // again.
        if ((dirtyFlags & 0x30008L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(firstSwitch, airconAppChecked);
        }
        // All thirteen switches share one visibility. Bit 0x40, a new view model or the first pass
        // re-applies it.
        if ((dirtyFlags & 0x30040L) != 0L) {
            firstSwitch.setVisibility(switchVisibility);
            thirdSwitch.setVisibility(switchVisibility);
            secondSwitch.setVisibility(switchVisibility);
            eleventhSwitch.setVisibility(switchVisibility);
            seventhSwitch.setVisibility(switchVisibility);
            fourthSwitch.setVisibility(switchVisibility);
            sixthSwitch.setVisibility(switchVisibility);
            eighthSwitch.setVisibility(switchVisibility);
            fifthSwitch.setVisibility(switchVisibility);
            tenthSwitch.setVisibility(switchVisibility);
            twelfthSwitch.setVisibility(switchVisibility);
            ninthSwitch.setVisibility(switchVisibility);
            thirteenthSwitch.setVisibility(switchVisibility);
        }
        // Listeners are attached once, on the first binding pass.
        if ((0x20000L & dirtyFlags) != 0L) {
            // Passing null as the plain listener attaches only the inverse listener, so each user
            // toggle goes straight to the matching MutableLiveData in the view model.
            CompoundButtonBindingAdapter.setListeners(firstSwitch, null, firstSwitchandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(thirdSwitch, null, thirdSwitchandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(secondSwitch, null, secondSwitchandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(eleventhSwitch, null, eleventhSwitchandroidCheckedAttrChanged);
            // The save button gets mCallback20, which forwards to onItemClick. Like the switch
            // listeners, it is attached only on the first pass.
            saveButton.setOnClickListener(mCallback20);
            CompoundButtonBindingAdapter.setListeners(seventhSwitch, null, seventhSwitchandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(fourthSwitch, null, fourthSwitchandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(sixthSwitch, null, sixthSwitchandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(eighthSwitch, null, eighthSwitchandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(fifthSwitch, null, fifthSwitchandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(tenthSwitch, null, tenthSwitchandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(twelfthSwitch, null, twelfthSwitchandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(ninthSwitch, null, ninthSwitchandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(thirteenthSwitch, null, thirteenthSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x30004L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(thirdSwitch, airconFailureChecked);
        }
        if ((dirtyFlags & 0x30002L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(secondSwitch, airconStartChecked);
        }
        if ((dirtyFlags & 0x34000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(eleventhSwitch, beforeEngineChecked);
        }
        // allStatus decides whether save can be pressed. A null view model or a null value
        // disables the button through safeUnbox.
        if ((dirtyFlags & 0x30020L) != 0L) {
            saveButton.setEnabled(saveEnabled);
        }
        if ((dirtyFlags & 0x30010L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(seventhSwitch, cableForgotChecked);
        }
        if ((dirtyFlags & 0x30100L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(fourthSwitch, chargeAppChecked);
        }
        if ((dirtyFlags & 0x30800L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(sixthSwitch, chargeCompChecked);
        }
        // eighthSwitch follows chargeFailureChangeValue, slot 0. These setChecked calls do not
        // depend on one another's order; each one writes a single switch from a value computed
        // above under the same mask.
        if ((dirtyFlags & 0x30001L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(eighthSwitch, chargeFailureChecked);
        }
        if ((dirtyFlags & 0x30080L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(fifthSwitch, timerStartChecked);
        }
        if ((dirtyFlags & 0x30200L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(tenthSwitch, lowBatteryChecked);
        }
        if ((0x32000L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(twelfthSwitch, lowGasolineChecked);
        }
        if ((dirtyFlags & 0x30400L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(ninthSwitch, supplyAppChecked);
        }
        if ((dirtyFlags & 0x31000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(thirteenthSwitch, supplyFailureChecked);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any bit is set, including the full-rebind bit left by invalidateAll,
        // so the framework knows that executeBindings still has work to do.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Stores the colour source and sets 0x8000, which only the colour block tests, through
     * 0x28000. Switch states and LiveData registrations are left alone. The field is assigned
     * before the bit is set, so the pass that sees the bit reads the new vehicle.
     */
    @Override
    public final void setVehicle(BrandResources vehicle) {
        mVehicle = vehicle;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        // 19 is the same id that setVariable routes to this setter. requestRebind then asks for a
        // later executeBindings pass.
        notifyPropertyChanged(19);
        requestRebind();
    }

    /**
     * Replacing the view model sets 0x10000. Every LiveData guard includes that bit, so the next
     * pass re-reads all fifteen LiveData fields, moves every observer registration onto the new
     * objects, and resets every switch, their visibility and the save button. With a null view
     * model all slots are emptied: the switches end up unchecked and hidden, and save is disabled.
     */
    @Override
    public final void setSettingsState(DorvaVanStatusViewModel settingsState) {
        mSettingsState = settingsState;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        // 30 is the id that setVariable routes to this setter.
        notifyPropertyChanged(30);
        requestRebind();
    }

    /**
     * Forces a complete refresh of colours, checked states, visibility, the save button and the
     * listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x20000 alone rather than adding to them. Every guard in
            // executeBindings includes that bit, so the next pass reads all LiveData, applies
            // colours and attaches the listeners.
            mDirtyFlags = 131072L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Example: setVariable(30, model) calls setSettingsState(model) and returns true. The cast
        // throws ClassCastException if the object has the wrong type.
        switch (variableId) {
            case 19:
                setVehicle((BrandResources) variable);
                break;
            case 30:
                setSettingsState((DorvaVanStatusViewModel) variable);
                break;
            // Any other id leaves both variables untouched and returns false, which tells the
            // caller that this binding has no such variable.
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
