/*
 * Binds a two-switch defroster row to an AirConditionerSettingModel's rear and front LiveData
 * booleans in both directions. Each setter stores its variable, sets a dirty bit and schedules a
 * rebind. executeBindings turns the bits into switch updates and registers each LiveData in its
 * slot, so later value changes return through onFieldChange as bits 0x10 and 0x20. A user toggle
 * flows back through the two InverseBindingListeners into the same LiveData, and
 * CompoundButtonBindingAdapter.setChecked skips a switch already in that state, so the round trip
 * stops there. Footer and item models are stored and announced, but bits 0x2 and 0x4 fall outside
 * every mask, so they change no view.
 */
package app.ui.binding;

import airconditioner.settings.AirConditionerSettingModel;
import airconditioner2.AirConditionerSettingViewModel;
import android.view.View;
import android.widget.CompoundButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;

/**
 * Binding of layout mu75_03_air_conditioner_setting_fragment_defroster: maps the views ToggleRowBinding holds (tags binding_1 to binding_8, in the order
 * its constructor takes them) and keeps the variables it declares. As the 18phv defroster row
 * (Mu7503AirConditionerSetting18phvFragmentDefrosterBindingImpl) does, the first switch shows and sets the setting model's defrosterRearValue and the
 * second its defrosterFrontValue (two-way). Dirty bits: 0x1 headerModel, 0x2 footerModel, 0x4 itemModel, 0x8 full
 * rebind, 0x10 defrosterRearValue, 0x20 defrosterFrontValue.
 */
public final class AirConditionerSettingFragmentDefrosterBinding extends ToggleRowBinding {

    private long mDirtyFlags = -1L;

    public AirConditionerSettingFragmentDefrosterBinding(DataBindingComponent bindingComponent, View root) {
        // The count 9 covers the root at index 0 plus the eight tagged views handed to
        // ToggleRowBinding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private AirConditionerSettingFragmentDefrosterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1], (View) bindings[2], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[5], (SwitchCompat) bindings[6], (AppCompatTextView) bindings[7], (SwitchCompat) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // Drops the tags that mapBindings matched each view by, now that the views are held in
        // fields.
        this.dividerView.setTag(null);
        this.spacerView.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        this.primarySwitch.setTag(null);
        this.hintText.setTag(null);
        this.secondarySwitch.setTag(null);
        // Lets the data binding library look this binding up from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setHeaderModel(AirConditionerSettingModel value) {
        this.headerModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announced under the same id that setVariable maps to setHeaderModel.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setFooterModel(AirConditionerSettingViewModel value) {
        // The footer model is kept in the inherited viewModel field.
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setItemModel(BrandResources value) {
        this.itemModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 30:
                setHeaderModel((AirConditionerSettingModel) variable);
                return true;
            case 19:
                setItemModel((BrandResources) variable);
                return true;
            case 26:
                setFooterModel((AirConditionerSettingViewModel) variable);
                return true;
            default:
                // Any other id returns false, telling the caller that the variable is not part of
                // this layout.
                return false;
        }
    }

    /** Writes the first switch's state back to the rear defroster value. */
    private final InverseBindingListener primarySwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads headerModel when the switch changes, so a model set later is picked up without
            // rewiring the listener; with no model or no rear value, the change is dropped.
            AirConditionerSettingModel model = headerModel;
            if (model != null && model.defrosterRearValue != null) {
                model.defrosterRearValue.setValue(primarySwitch.isChecked());
            }
        }
    };

    /** Writes the second switch's state back to the front defroster value. */
    private final InverseBindingListener secondarySwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            AirConditionerSettingModel model = headerModel;
            if (model != null && model.defrosterFrontValue != null) {
                model.defrosterFrontValue.setValue(secondarySwitch.isChecked());
            }
        }
    };

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the whole-value change that a LiveData observer reports; any other id is
        // ignored.
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            // Slot 0 is the rear value registered in executeBindings. For example, a rear change
            // sets 0x10, which passes the 0x19 test but not the 0x29 test, so only the first
            // switch refreshes.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AirConditionerSettingModel model = this.headerModel;
        // 0x19 is header model, full rebind or rear value. For example, flags of 0x20 after a
        // front change fail this test and leave the rear switch alone.
        if ((dirtyFlags & 0x19L) != 0) {
            MutableLiveData<Boolean> rear = model != null ? model.defrosterRearValue : null;
            // Re-registering slot 0 moves observation to the current model's rear value, or stops
            // it when the model or the value is null.
            updateLiveDataRegistration(0, rear);
            // safeUnbox turns a missing model, a missing value or a null Boolean into false, so
            // the switch shows off.
            CompoundButtonBindingAdapter.setChecked(this.primarySwitch,
                    ViewDataBinding.safeUnbox(rear != null ? rear.getValue() : null));
        }
        if ((dirtyFlags & 0x29L) != 0) {
            MutableLiveData<Boolean> front = model != null ? model.defrosterFrontValue : null;
            updateLiveDataRegistration(1, front);
            CompoundButtonBindingAdapter.setChecked(this.secondarySwitch,
                    ViewDataBinding.safeUnbox(front != null ? front.getValue() : null));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners are attached only on a full rebind, because they read headerModel when
            // they fire and need no rewiring when it changes.
            CompoundButtonBindingAdapter.setListeners(this.primarySwitch, (CompoundButton.OnCheckedChangeListener) null,
                    this.primarySwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.secondarySwitch, (CompoundButton.OnCheckedChangeListener) null,
                    this.secondarySwitchListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter, field change or invalidateAll until the next executeBindings
            // clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8 rather than ORing it; 0x8 passes both switch masks and the listener
            // test, so no pending work is lost.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
