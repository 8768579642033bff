/*
 * Binds the settings layout to a settings model and brand resources through one 64-bit dirty mask.
 * Setters and LiveData callbacks OR bits into the mask under the object lock, then request a
 * rebind. executeBindings copies and clears the mask, then reruns only the blocks whose bits are
 * set. The five LiveData slots are registered inside executeBindings, so a model's changes reach
 * the views only after a pass has run with that model set. The four IndexedClickListener fields
 * all route back into onItemClick, each with its own id.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import app.selterel.timer.ReserveScheduleViewModel;
import jp.co.melneren.mytoyotaplus.R;
import kotlin.Unit;

/**
 * Binding of layout mu73_04_reserve_schedule_setting: maps the views SwitchSettingsBinding holds (tags binding_1 to binding_12, in the order
 * its constructor takes them). It shows the settings model's five values (the switch the timer's on/off, the start and end
 * times, the end's day while the end is not after the start) and hands the clicks to the model's events as the screen's
 * observers take them: the start-time row its start time (the start picker), the end-time row its end time (the end
 * picker), the switch (its state becomes the on/off), the save button (the check before the confirmation).
 * Dirty bits: 0x1-0x10 the five LiveData, 0x20 userModel, 0x40 settingsModel, 0x80 full rebind.
 */
public final class ReserveScheduleSettingBinding extends SwitchSettingsBinding implements IndexedClickListener.ClickHandler {

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0xFF, the eight
     * bits executeBindings tests.
     */
    private long mDirtyFlags = -1L;
    private final View saveButton;
    /**
     * The number given to each listener is the sourceId onItemClick switches on: 1 start row, 2
     * end row, 3 switch, 4 save button.
     */
    private final IndexedClickListener startTimeListener = new IndexedClickListener(this, 1);
    private final IndexedClickListener endTimeListener = new IndexedClickListener(this, 2);
    private final IndexedClickListener switchListener = new IndexedClickListener(this, 3);
    private final IndexedClickListener saveListener = new IndexedClickListener(this, 4);

    public ReserveScheduleSettingBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 13 views from the tagged layout: index 0 is the root layout, and 1
        // to 12 are the views handed to the super constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, null));
    }

    private ReserveScheduleSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by index, so this order must match the super constructor's parameter
        // order.
        super(bindingComponent, root, (View) bindings[1], (View) bindings[2], (View) bindings[3], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[5], (SwitchCompat) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        // The binding tags have served their purpose once mapBindings has found the views, so each
        // is cleared.
        this.topDivider.setTag(null);
        this.middleDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.toggleRow.setTag(null);
        this.detailRow.setTag(null);
        this.enableSwitch.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.hintText.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.statusText.setTag(null);
        // Found by id rather than mapped; findViewById can return null, which executeBindings
        // checks before attaching the save listener.
        this.saveButton = root.findViewById(R.id.reserve_save);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Marks all eight bits so the first pass attaches the listeners, applies colours and reads
        // every LiveData.
        invalidateAll();
    }

    @Override
    public void onItemClick(int sourceId, View view) {
        // The model is read at click time, so a click before setSettingsModel, or after it is set
        // to null, is dropped.
        ReserveScheduleViewModel model = this.mSettingsModel;
        if (model == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                // The event carries the current start time, which is null if the LiveData holds no
                // value yet.
                model.startTimeEvent.setValue(model.reserveStartTimer.getValue());
                break;
            case 2:
                model.endTimeEvent.setValue(model.reserveEndTimer.getValue());
                break;
            case 3:
                // Unit only signals the click; the switch's checked state is not passed with it.
                model.switchEvent.setValue(Unit.INSTANCE);
                break;
            // Id 4, and any id other than 1 to 3, lands here.
            default:
                model.saveEvent.setValue(Unit.INSTANCE);
                break;
        }
    }

    @Override
    public void setUserModel(BrandResources value) {
        this.mUserModel = value;
        synchronized (this) {
            // 0x20 is tested only by the colour block's 0xA0 mask.
            mDirtyFlags |= 0x20L;
        }
        // 19 is the variable id that setVariable maps to this setter; 30 below plays the same role
        // for the settings model.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setSettingsModel(ReserveScheduleViewModel value) {
        this.mSettingsModel = value;
        synchronized (this) {
            // 0x40 is in every LiveData block's mask (0xC1 to 0xD0), so a new model re-registers
            // and rereads all five values.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 19:
                setUserModel((BrandResources) variable);
                return true;
            case 30:
                setSettingsModel((ReserveScheduleViewModel) variable);
                return true;
            default:
                // False tells the caller that this layout declares no variable with that id.
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 to 4 hold LiveData, and fieldId 0 is a whole-value change; anything else
        // leaves the mask alone and returns false.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized (this) {
            // Example: a change in reserveEndTimer (slot 2) sets 1 << 2 = 0x4, which only the 0xC4
            // block tests, so only labelText is refreshed.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /** The model's value at [localFieldId], registered so that its changes rebind. */
    private Object observed(int localFieldId, LiveData<?> data) {
        updateLiveDataRegistration(localFieldId, data);
        return data != null ? data.getValue() : null;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a bit set by a setter during the
            // pass stays in the mask for the rebind that setter requests.
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReserveScheduleViewModel model = this.mSettingsModel;
        BrandResources resources = this.mUserModel;
        // Listeners are attached only on a full rebind; because onItemClick reads the current
        // model, a model change needs no reattach.
        if ((dirty & 0x80L) != 0) {
            this.toggleRow.setOnClickListener(startTimeListener);
            this.detailRow.setOnClickListener(endTimeListener);
            this.enableSwitch.setOnClickListener(switchListener);
            if (saveButton != null) {
                saveButton.setOnClickListener(saveListener);
            }
        }
        // Runs for a new userModel or a full rebind; with null resources the views keep their
        // previous colours.
        if ((dirty & 0xA0L) != 0 && resources != null) {
            int stroke = resources.getStrokePrimaryColor();
            BackgroundColorBinder.applyBackgroundColor(stroke, this.topDivider);
            BackgroundColorBinder.applyBackgroundColor(stroke, this.middleDivider);
            BackgroundColorBinder.applyBackgroundColor(stroke, this.bottomDivider);
            int text = resources.getTextPrimaryColor();
            for (AppCompatTextView view : new AppCompatTextView[]{titleText, subtitleText, hintText, valueText, labelText, statusText}) {
                view.setTextColor(text);
            }
        }
        if ((dirty & 0xC1L) != 0) {
            Object flag = observed(0, model != null ? model.reserveFlag : null);
            // safeUnbox turns a null flag (no model, or no value yet) into false, so the switch
            // shows off.
            CompoundButtonBindingAdapter.setChecked(this.enableSwitch, ViewDataBinding.safeUnbox((Boolean) flag));
        }
        if ((dirty & 0xC2L) != 0) {
            // A null model passes a null LiveData, so observed returns null and the text is
            // cleared.
            TextViewBindingAdapter.setText(this.valueText, (String) observed(1, model != null ? model.reserveStartTimer : null));
        }
        if ((dirty & 0xC4L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, (String) observed(2, model != null ? model.reserveEndTimer : null));
        }
        if ((dirty & 0xC8L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, (String) observed(3, model != null ? model.endTimerWeek : null));
        }
        if ((dirty & 0xD0L) != 0) {
            Object visible = observed(4, model != null ? model.visibleEndTimerWeek : null);
            // GONE rather than INVISIBLE, so the end-day text takes no space while the flag is
            // false or null.
            this.statusText.setVisibility(ViewDataBinding.safeUnbox((Boolean) visible) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left over means executeBindings still has work to do.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0xFF covers the five LiveData bits too, so every slot is re-registered on the next
            // pass.
            mDirtyFlags = 0xFFL;
        }
        requestRebind();
    }
}
