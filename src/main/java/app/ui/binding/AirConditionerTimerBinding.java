/*
 * Binds the air conditioner timer detail item. executeBindings reads an AirConditionerSetting from
 * the view model's settingEvent LiveData and theme colors from BrandResources, then sets texts,
 * text size, visibility and colors on the inherited views. Setters, invalidateAll and the LiveData
 * callback OR bits into mDirtyFlags and request a rebind, and executeBindings takes and clears
 * those bits under one lock. Bit 1 marks a LiveData change, 2 a new view model, 4 new settings and
 * 8 a full refresh. Mask 11 drives the setting-based values and mask 12 the theme colors.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import airconditioner2.AirConditionerSettingViewModel;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import app.di.BrandResources;
import androidx.lifecycle.MutableLiveData;

public final class AirConditionerTimerBinding extends DetailItemBinding {

    /**
     * Maps a layout id to a binding slot for a view that is found by its id rather than by a
     * binding tag. Here in_active_time_base lands in slot 10.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.in_active_time_base, 10);
    }

    public long mDirtyFlags = -1;

    public AirConditionerTimerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indexes 0 to 10. Slot 10 is filled through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private AirConditionerTimerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatTextView) bindings[3], // nameText: the title
                (ConstraintLayout) bindings[2], // contentLayout: the timer layout
                (AppCompatTextView) bindings[5], // valueText: the unit label
                (AppCompatTextView) bindings[4], // unitText: the temperature
                (View) bindings[1], // topDivider: the background view
                (View) bindings[9], // bottomDivider: the timer background
                (AppCompatTextView) bindings[6], // labelText: the caption
                (AppCompatTextView) bindings[8], // detailText: the sub-caption
                (AppCompatTextView) bindings[7] // statusText: the 10/20-minute timer label
        );
        ConstraintLayout inactiveTimeBase = (ConstraintLayout) bindings[10];

        this.nameText.setTag(null);
        this.contentLayout.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.labelText.setTag(null);
        this.detailText.setTag(null);
        this.statusText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data binding library return this instance
        // for the root view.
        root.setTag(R.id.dataBinding, this);

        // Replaces the all-ones initial flags with bit 8 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps a bit set concurrently by a setter from being
        // lost between the read and the reset.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Stays 0 when no setting bit is dirty. It is applied only under the same mask 11, so that
        // zero never reaches the view.
        float temperatureTextSize = 0.0F;
        AirConditionerSettingViewModel viewModel = this.viewModel;
        BrandResources settings = this.settings;
        // Mask 11 excludes bit 4, so a theme change alone skips this block and leaves the texts,
        // size and visibility as they are.
        long settingDirty = dirtyFlags & 11;
        String timerDisplay = null;
        AirConditionerSetting.Timer timer = null;
        String temperatureDisplay;
        int valueVisibility;
        int timerLayoutVisibility;
        String timerLabel;
        if (settingDirty != 0) {
            LiveData settingEvent = viewModel != null ? viewModel.settingEvent : null;
            // Slot 0 links this LiveData to index 0 in onFieldChange. Registering a different or
            // null LiveData replaces the old link.
            this.updateLiveDataRegistration(0, settingEvent);
            AirConditionerSetting setting = settingEvent != null ? (AirConditionerSetting) settingEvent.getValue() : null;
            boolean isFahrenheit;
            boolean hideValue;
            boolean enabled;
            if (setting != null) {
                // isFahrenheit and hideValue both take isTemperatureValid(). The first picks the
                // smaller temperature text size, and the second hides valueText.
                isFahrenheit = setting.isTemperatureValid();
                temperatureDisplay = setting.temperatureLabel(getRoot().getContext());
                enabled = setting.enabled;
                timer = setting.timer;
                hideValue = setting.isTemperatureValid();
                timerDisplay = setting.unitLabel(getRoot().getContext());
            } else {
                // With no setting, the texts are cleared, the larger size is used, valueText stays
                // visible and contentLayout is hidden because enabled is false.
                isFahrenheit = false;
                hideValue = false;
                timerDisplay = null;
                enabled = false;
                temperatureDisplay = null;
            }
            if (settingDirty != 0) {
                // Bits 16 to 2048 only mark the local copy. No later check reads them, so they do
                // not change what this method writes.
                dirtyFlags |= isFahrenheit ? 32 : 16;
            }
            if ((dirtyFlags & 11) != 0) {
                dirtyFlags |= enabled ? 128 : 64;
            }
            if ((dirtyFlags & 11) != 0) {
                dirtyFlags |= hideValue ? 512 : 256;
            }
            Resources resources;
            int dimenId;
            if (isFahrenheit) {
                resources = this.unitText.getResources();
                dimenId = R.dimen.text_size_75_10_temp_size_s;
            } else {
                resources = this.unitText.getResources();
                dimenId = R.dimen.text_size_75_10_temp_size_l;
            }
            // getDimension returns pixels, which matches unit 0 (pixels) passed to setTextSize
            // below.
            temperatureTextSize = resources.getDimension(dimenId);
            valueVisibility = 8;
            // 8 is View.GONE and 0 is View.VISIBLE, so a disabled setting collapses the timer
            // layout.
            timerLayoutVisibility = enabled ? 0 : 8;
            // Any timer other than Minute10, including a null timer, gets the 20-minute label.
            boolean isTenMinutes = timer == AirConditionerSetting.Timer.Minute10;
            // For example, isTemperatureValid() true gives hideValue true, so valueVisibility
            // keeps 8 and valueText is gone. false sets it to 0.
            if (!hideValue) {
                valueVisibility = 0;
            }
            if ((dirtyFlags & 11) != 0) {
                dirtyFlags |= isTenMinutes ? 2048 : 1024;
            }
            Resources labelResources;
            int stringId;
            if (isTenMinutes) {
                labelResources = this.statusText.getResources();
                stringId = R.string.mu75_03_remote_air_conditioner_10;
            } else {
                labelResources = this.statusText.getResources();
                stringId = R.string.mu75_03_remote_air_conditioner_20;
            }
            timerLabel = labelResources.getString(stringId);
        } else {
            // These are placeholders only. The views take these values only when mask 11 is dirty,
            // and that mask is zero on this path.
            valueVisibility = 0;
            timerLayoutVisibility = 0;
            timerLabel = null;
            temperatureDisplay = null;
        }
        long themeDirty = dirtyFlags & 12;
        int textSecondaryColor;
        int strokePrimaryColor;
        int textPrimaryColor;
        // With settings null, zero colors are still written whenever bit 4 or 8 is dirty.
        if (themeDirty != 0 && settings != null) {
            textSecondaryColor = settings.getTextSecondaryColor();
            strokePrimaryColor = settings.getStrokePrimaryColor();
            textPrimaryColor = settings.getTextPrimaryColor();
        } else {
            strokePrimaryColor = 0;
            textPrimaryColor = 0;
            textSecondaryColor = 0;
        }
        if (themeDirty != 0) {
            this.nameText.setTextColor(textSecondaryColor);
            this.valueText.setTextColor(textPrimaryColor);
            this.unitText.setTextColor(textPrimaryColor);
            // Both dividers are given the same stroke color.
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.topDivider);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.bottomDivider);
            this.labelText.setTextColor(textSecondaryColor);
            this.detailText.setTextColor(textPrimaryColor);
            this.statusText.setTextColor(textPrimaryColor);
        }
        if ((dirtyFlags & 11) != 0) {
            this.contentLayout.setVisibility(timerLayoutVisibility);
            TextViewBindingAdapter.setText(this.valueText, timerDisplay);
            this.valueText.setVisibility(valueVisibility);
            TextViewBindingAdapter.setText(this.unitText, temperatureDisplay);
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel dimension is applied without
            // being scaled a second time.
            this.unitText.setTextSize(0, temperatureTextSize);
            TextViewBindingAdapter.setText(this.statusText, timerLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void setSettings(@Nullable BrandResources settings) {
        this.settings = settings;
        synchronized (this) {
            // Bit 4 falls only in mask 12, so new settings recolor the views without rereading the
            // timer setting.
            mDirtyFlags |= 0x4;
        }
        // 19 is the BR id that setVariable routes to this setter.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AirConditionerSettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 falls in mask 11, so a new view model re-registers settingEvent and redraws
            // the setting-based values but not the colors.
            mDirtyFlags |= 0x2;
        }
        // 26 is the BR id that setVariable routes to this setter.
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object observable, int fieldId) {
        boolean flag;
        // Only slot 0 is registered. Every other index returns false.
        switch (index) {
            case 0: {
                flag = this.onChange((MutableLiveData) observable, fieldId);
                return flag;
            }
        }
        flag = false;

        return flag;
    }

    private boolean onChange(MutableLiveData liveData, int fieldId) {
        boolean flag;
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 makes the next pass reread settingEvent. The true result tells the caller
                // that a rebind is needed.
                mDirtyFlags |= 0x1;
            }
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone falls in both mask 11 and mask 12 and
            // so redraws everything.
            this.mDirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Unknown ids return false, so the caller knows the variable was not taken.
        switch (variableId) {
            case 19:
                setSettings((BrandResources) variable);
                break;
            case 26:
                setViewModel((AirConditionerSettingViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
