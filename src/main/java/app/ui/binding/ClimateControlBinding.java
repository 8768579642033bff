/*
 * Binds a climate temperature panel to three LiveData sources and sends user input back to them.
 * The enable flag comes from the remaining model's airConValue, and the progress and setting
 * object come from the temperature view model's refreshTrigger and settingEvent. These drive a
 * seek bar, two step buttons, three icons and two text views. Setters and onFieldChange OR bits
 * into mDirtyFlags and request a rebind; executeBindings takes and clears those bits, then touches
 * only the views whose bits are set, adding derived bits to choose enabled/disabled and
 * empty/non-empty branches. Button clicks reach onItemClick through IndexedClickListener, and seek
 * bar moves reach refreshTrigger through mSeekBarListener; mStyle supplies colours and
 * brand-specific disabled drawables.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;
import kotlin.NoWhenBranchMatchedException;
import app.listener2.IndexedClickListener;
import livedata.SingleLiveEvent;
import logging.AppLogger;
import airconditioner.settings.AirConditionerSettingModel;
import app.di.BrandResources;
import airconditioner2.AirConditionerSettingViewModel;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import androidx.lifecycle.MutableLiveData;

public final class ClimateControlBinding extends AirConditionerTemperatureBinding implements IndexedClickListener.ClickHandler {
    /**
     * Maps the temperatureBase view id to slot 9 of the ten-slot array that mapBindings fills for
     * the constructor.
     */
    public static final SparseIntArray sTemperatureIds = new SparseIntArray();
    public final AppCompatImageButton mAddButton;
    /**
     * Attached to its button only when executeBindings runs with the full-invalidate bit 64.
     */
    public final IndexedClickListener mAddClickListener;
    /**
     * Inverse binding for the seek bar: each progress change is written into refreshTrigger, whose
     * change sets bit 2 so executeBindings reads the value back as the seek bar progress.
     */
    public InverseBindingListener mSeekBarListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            int progress = ClimateControlBinding.this.seekBar.getProgress();
            AirConditionerSettingViewModel airConditionerSettingViewModel = mTemperatureModel;
            // Equivalent to a null check: with no temperature model the progress is dropped.
            if (!(airConditionerSettingViewModel == null ? false : true)) {
                return;
            }
            SingleLiveEvent<Integer> mutableLiveData = airConditionerSettingViewModel.refreshTrigger;
            if (mutableLiveData != null) {
                mutableLiveData.setValue(progress);
            }
        }
    };
    public final AppCompatImageButton mSubButton;
    public final IndexedClickListener mSubClickListener;
    /**
     * Pending-change bits: 1 airConValue, 2 refreshTrigger, 4 settingEvent, 8 temperature model,
     * 16 style, 32 remaining model, 64 full invalidate; larger bits live only in executeBindings'
     * local copy. Starts at -1 until the constructor's invalidateAll sets 64, and is read and
     * written under synchronized(this).
     */
    public long mDirtyFlags = -1;

    static {
        sTemperatureIds.put(R.id.temperatureBase, 9);
    }

    /**
     * Called when a registered LiveData changes: local id 0 (airConValue), 1 (refreshTrigger) or 2
     * (settingEvent), matching the updateLiveDataRegistration calls, picks dirty bit 1, 2 or 4.
     * The bit is set and true returned only when i2 is 0; an unknown id returns false.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        MutableLiveData liveDataObserverBinding;
        SingleLiveEvent singleLiveEvent;
        boolean z = false;
        if (i == 0) {
            liveDataObserverBinding = (MutableLiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                z = true;
            }
            return z;
        } else if (i == 1) {
            singleLiveEvent = (SingleLiveEvent) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                z = true;
            }
            return z;
        } else if (i != 2) {
            return false;
        } else {
            liveDataObserverBinding = (MutableLiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                z = true;
            }
            return z;
        }
    }

    public ClimateControlBinding(DataBindingComponent dataBindingComponent, View view) {
        // Slots: 0 root layout, 1 and 2 the two text views, 3 subtract button, 4 add button, 5 to
        // 7 the three image views, 8 seek bar, 9 temperatureBase.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sTemperatureIds));
    }

    private ClimateControlBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatSeekBar) bindings[8], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        ConstraintLayout temperatureBase = (ConstraintLayout) bindings[9];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mSubButton = (AppCompatImageButton) bindings[3];
        this.mSubButton.setTag(null);
        this.mAddButton = (AppCompatImageButton) bindings[4];
        this.mAddButton.setTag(null);
        this.seekBar.setTag(null);
        this.increaseIcon.setTag(null);
        this.decreaseIcon.setTag(null);
        this.stateIcon.setTag(null);
        this.temperatureText.setTag(null);
        this.unitText.setTag(null);
        // Lets the data-binding library return this instance when asked for the binding of this
        // root view.
        view.setTag(R.id.dataBinding, this);
        // Ids 2 and 1 select the add and subtract branches of onItemClick.
        this.mAddClickListener = new IndexedClickListener(this, 2);
        this.mSubClickListener = new IndexedClickListener(this, 1);
        // Bit 64 makes the first executeBindings run every data branch, including attaching the
        // click and seek bar listeners.
        invalidateAll();
    }

    /**
     * i is the id given to IndexedClickListener. Example for subtract with min 18 and max 32: 22.0
     * becomes 21.0, while 18.0 or 32.0 take the default temperature because the range test is
     * inclusive on both ends.
     */
    @Override
    public final void onItemClick(int i, View view) {
        AirConditionerSettingViewModel vm;

        if (i == 1) {
            vm = this.mTemperatureModel;
            if (vm == null) {
                return;
            }
            AppLogger.INSTANCE.log("temperatureSub start");
            // Nothing happens while settingEvent holds no value.
            AirConditionerSetting setting = vm.settingEvent.getValue();
            if (setting != null) {
                int min = setting.getMinTemperature();
                int max = setting.getMaxTemperature();
                float temperature = setting.temperature;
                // Outside the adjustable range the default temperature is restored
                if (!(temperature <= min) && !(temperature >= max)) {
                    setting.temperature = temperature - 1.0F;
                } else {
                    setting.temperature = setting.getDefaultTemperature();
                }
                // The object from settingEvent is changed in place and reposted; postValue
                // delivers on the main thread later, reaching executeBindings through field 2 and
                // bit 4.
                vm.settingEvent.postValue(setting);
            }
        } else if (i == 2) {
            vm = this.mTemperatureModel;
            if (vm == null) {
                return;
            }
            AppLogger.INSTANCE.log("temperatureAdd start");
            AirConditionerSetting setting = vm.settingEvent.getValue();
            if (setting != null) {
                int min = setting.getMinTemperature();
                int max = setting.getMaxTemperature();
                float temperature = setting.temperature;
                // Outside the adjustable range the default temperature is restored
                if (!(temperature <= min) && !(temperature >= max)) {
                    setting.temperature = temperature + 1.0F;
                } else {
                    setting.temperature = setting.getDefaultTemperature();
                }
                // Same steps as the subtract branch, with +1.0.
                vm.settingEvent.postValue(setting);
            }
        }
    }

    /**
     * Flags are copied and cleared under the lock first, so changes arriving during the pass set
     * fresh bits and cause another pass.
     */
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AirConditionerSettingViewModel vm = this.mTemperatureModel;
        BrandResources mStyle = this.mStyle;
        AirConditionerSettingModel mTemperatureModel = this.mRemainingModel;
        int progress;
        AirConditionerSetting setting;
        String temperatureLabel;
        String remainingLabel;
        boolean remainingEmpty;
        int temperatureVisibility;
        int max;
        int min;
        // When the setting part is dirty its values are computed and break skips the defaults
        // below; otherwise the defaults apply while any progress already read is kept.
        settingBindings:
        {
            // 0x4e = bits 64, 8, 4 and 2; 0x4a below leaves out settingEvent (4), and 0x4c leaves
            // out refreshTrigger (2).
            if ((j & 0x4eL) != 0L) {
                if ((j & 0x4aL) != 0L) {
                    LiveData refreshTrigger;
                    if (vm != null) {
                        refreshTrigger = vm.refreshTrigger;
                    } else {
                        refreshTrigger = null;
                    }
                    updateLiveDataRegistration(1, refreshTrigger);
                    // A null source or value gives progress 0.
                    progress = ViewDataBinding.safeUnbox(refreshTrigger != null ? (Integer) refreshTrigger.getValue() : null);
                } else {
                    progress = 0;
                }
                long settingDirty = j & 0x4cL;
                if (settingDirty != 0L) {
                    LiveData settingEvent;
                    if (vm != null) {
                        settingEvent = vm.settingEvent;
                    } else {
                        settingEvent = null;
                    }
                    updateLiveDataRegistration(2, settingEvent);
                    if (settingEvent != null) {
                        setting = (AirConditionerSetting) settingEvent.getValue();
                    } else {
                        setting = null;
                    }
                    boolean isAuto;
                    if (setting != null) {
                        max = setting.getMaxTemperature();
                        isAuto = setting.isAuto();
                        temperatureLabel = setting.getTemperatureText(getRoot().getContext());
                        remainingLabel = setting.getRemainingText(getRoot().getContext());
                        min = setting.getMinTemperature();
                    } else {
                        max = 0;
                        isAuto = false;
                        min = 0;
                        temperatureLabel = null;
                        remainingLabel = null;
                    }
                    if (settingDirty != 0L) {
                        j |= isAuto ? 16384L : 8192L;
                    }
                    // Auto mode hides the temperature text.
                    temperatureVisibility = isAuto ? View.GONE : View.VISIBLE;
                    if (remainingLabel != null) {
                        remainingEmpty = remainingLabel.isEmpty();
                    } else {
                        remainingEmpty = false;
                    }
                    // Records the remaining-label branch: 0x40000|0x100000 when empty,
                    // 0x20000|0x80000 otherwise, with 0x80000 later gating the auto-dependent text
                    // size. A null label counts as not empty.
                    if ((j & 0x4cL) != 0L) {
                        if (remainingEmpty) {
                            j = j | 0x40000L | 0x100000L;
                        } else {
                            j = j | 0x20000L | 0x80000L;
                        }
                    }
                    break settingBindings;
                }
            } else {
                progress = 0;
            }
            remainingEmpty = false;
            temperatureVisibility = 0;
            max = 0;
            min = 0;
            setting = null;
            temperatureLabel = null;
            remainingLabel = null;
        }
        // 0x71 = bits 64, 32, 16 and 1; style is included because the colours and drawables chosen
        // from the enabled state come from mStyle.
        long enabledDirty = j & 0x71L;
        boolean enabled;
        if (enabledDirty != 0L) {
            LiveData airConValue;
            if (mTemperatureModel != null) {
                airConValue = mTemperatureModel.airConValue;
            } else {
                airConValue = null;
            }
            updateLiveDataRegistration(0, airConValue);
            // A null model or value counts as disabled.
            enabled = ViewDataBinding.safeUnbox(airConValue != null ? (Boolean) airConValue.getValue() : null);
            if (enabledDirty != 0L) {
                // Adds derived bits that choose enabled or disabled resources below; mask
                // 0x2a18380 holds at least one bit of each set, so the style block runs whenever
                // this one did.
                if (enabled) {
                    j = j | 0x100L | 0x400L | 0x10000L | 0x400000L | 0x1000000L | 0x4000000L;
                } else {
                    j = j | 0x80L | 0x200L | 0x8000L | 0x200000L | 0x800000L | 0x2000000L;
                }
            }
        } else {
            enabled = false;
        }
        int tint;
        int disabledTint;
        int enabledTextColor;
        Drawable maxColdDrawable;
        Drawable thumbDrawable;
        int textColor;
        Drawable rectangleDrawable;
        Drawable maxHeatDrawable;
        // Resolves only the values that need mStyle: the tints, text colours and brand-specific
        // disabled drawables. With a null mStyle, colours stay 0 and drawables stay null.
        if ((j & 0x2a18380L) != 0L) {
            if ((j & 0x100L) != 0L && mStyle != null) {
                tint = mStyle.getTextSecondaryColor();
            } else {
                tint = 0;
            }
            disabledTint = (j & 0x80L) != 0L && mStyle != null ? mStyle.getButtonTextDisableColor() : 0;
            enabledTextColor = (j & 0x10000L) != 0L && mStyle != null ? mStyle.getTextPrimaryColor() : 0;
            if ((j & 0x2000000L) != 0L && mStyle != null) {
                // Ordinal 1 takes one drawable set, 0 and 2 share the other, and any other ordinal
                // throws NoWhenBranchMatchedException; the other disabled-drawable blocks follow
                // the same rule.
                int ordinal = BrandResources.brandState.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        maxColdDrawable = mStyle.getDrawable(R.drawable.ic_temperature_control_max_cold_disable_lexus);
                    } else {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        maxColdDrawable = mStyle.getDrawable(R.drawable.ic_temperature_control_max_cold_disable_toyota);
                    }
                } else {
                    maxColdDrawable = mStyle.getDrawable(R.drawable.ic_temperature_control_max_cold_disable_toyota);
                }
            } else {
                maxColdDrawable = null;
            }
            if ((j & 0x200000L) != 0L && mStyle != null) {
                int ordinal = BrandResources.brandState.ordinal();
                // Preset to the resource shared by ordinals 0 and 2, so only ordinal 1 overwrites
                // it.
                int thumbRes = R.drawable.ic_temperature_control_handle_disable_toyota;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        thumbRes = R.drawable.ic_temperature_control_handle_disable_lexus;
                    }
                }
                thumbDrawable = mStyle.getDrawable(thumbRes);
            } else {
                thumbDrawable = null;
            }
            if ((j & 0x8000L) != 0L && mStyle != null) {
                textColor = mStyle.getButtonTextDisableColor();
            } else {
                textColor = 0;
            }
            if ((j & 0x800000L) != 0L && mStyle != null) {
                int ordinal = BrandResources.brandState.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        rectangleDrawable = mStyle.getDrawable(R.drawable.ic_temperature_control_retrangle_disable_lexus);
                    } else {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        rectangleDrawable = mStyle.getDrawable(R.drawable.ic_temperature_control_retrangle_disable_toyota);
                    }
                } else {
                    rectangleDrawable = mStyle.getDrawable(R.drawable.ic_temperature_control_retrangle_disable_toyota);
                }
            } else {
                rectangleDrawable = null;
            }
            if ((j & 0x200L) != 0L && mStyle != null) {
                int ordinal = BrandResources.brandState.ordinal();
                int maxHeatRes;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        maxHeatRes = R.drawable.ic_temperature_control_max_heat_disable_lexus;
                    } else {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        maxHeatRes = R.drawable.ic_temperature_control_max_heat_disable_toyota;
                    }
                } else {
                    maxHeatRes = R.drawable.ic_temperature_control_max_heat_disable_toyota;
                }
                maxHeatDrawable = mStyle.getDrawable(maxHeatRes);
            } else {
                maxHeatDrawable = null;
            }
        } else {
            rectangleDrawable = null;
            maxHeatDrawable = null;
            maxColdDrawable = null;
            thumbDrawable = null;
            textColor = 0;
            tint = 0;
            enabledTextColor = 0;
            disabledTint = 0;
        }
        // Set only for a non-empty remaining label: auto mode gives the small size, otherwise the
        // large one, and a null setting counts as not auto.
        long autoSizeFlags = 0x80000L & j;
        float dimension;
        if (autoSizeFlags != 0L) {
            boolean auto;
            if (setting != null) {
                auto = setting.isAuto();
            } else {
                auto = false;
            }
            if (autoSizeFlags != 0L) {
                j |= auto ? 4096L : 2048L;
            }
            if (auto) {
                dimension = this.unitText.getResources().getDimension(R.dimen.text_size_75_03_temp_size_s);
            } else {
                dimension = this.unitText.getResources().getDimension(R.dimen.text_size_75_03_temp_size_l);
            }
        } else {
            dimension = 0.0f;
        }
        long settingFlags = j & 0x4cL;
        if (settingFlags != 0L) {
            // An empty remaining label is replaced by the default-temperature string.
            if (remainingEmpty) {
                remainingLabel = this.unitText.getResources().getString(R.string.mu75_03_remote_air_conditioner_default_temp);
            }
        } else {
            remainingLabel = null;
        }
        long enabledFlags = j & 0x71L;
        // Enabled: tint keeps the secondary colour, text takes the primary colour and the
        // drawables come from brand-independent resources. Disabled: the mStyle disable tint,
        // disable text colour and brand drawables computed above are kept.
        if (enabledFlags != 0L) {
            if (!enabled) {
                tint = disabledTint;
            }
            if (enabled) {
                maxHeatDrawable = ContextCompat.getDrawable(this.stateIcon.getContext(), R.drawable.ic_temperature_control_max_heat);
            }
            if (enabled) {
                textColor = enabledTextColor;
            }
            if (enabled) {
                thumbDrawable = ContextCompat.getDrawable(this.seekBar.getContext(), R.drawable.ic_temperature_thumb);
            }
            if (enabled) {
                rectangleDrawable = ContextCompat.getDrawable(this.increaseIcon.getContext(), R.drawable.ic_temperature_control_retrangle);
            }
            if (enabled) {
                maxColdDrawable = ContextCompat.getDrawable(this.decreaseIcon.getContext(), R.drawable.ic_temperature_control_max_cold);
            }
        } else {
            rectangleDrawable = null;
            maxHeatDrawable = null;
            maxColdDrawable = null;
            thumbDrawable = null;
            textColor = 0;
            tint = 0;
        }
        if (settingFlags != 0L) {
            // An empty remaining label, which left dimension at 0 because 0x80000 was not set,
            // always gets the large size.
            if (remainingEmpty) {
                dimension = this.unitText.getResources().getDimension(R.dimen.text_size_75_03_temp_size_l);
            }
        } else {
            dimension = 0.0f;
        }
        // 0x61 covers airConValue, temperature model and full invalidate. A mStyle change alone
        // leaves the enabled state untouched.
        if ((j & 0x61L) != 0L) {
            this.mSubButton.setEnabled(enabled);
            this.mAddButton.setEnabled(enabled);
            this.seekBar.setEnabled(enabled);
        }
        // Bit 64 comes only from invalidateAll, so listeners are attached on full rebinds and not
        // on each data change.
        if ((j & 64) != 0) {
            this.mSubButton.setOnClickListener(this.mSubClickListener);
            this.mAddButton.setOnClickListener(this.mAddClickListener);
            SeekBar seekBarView = this.seekBar;
            InverseBindingListener seekBarListener = this.mSeekBarListener;
            // Only the inverse listener is set; the start, stop and progress callbacks are null.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(seekBarView, null, null, null, seekBarListener);
        }
        if (enabledFlags != 0L) {
            // ImageView.setImageTintList exists from API 21, so older devices keep their default
            // tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mSubButton.setImageTintList(ColorStateList.valueOf(tint));
                this.mAddButton.setImageTintList(ColorStateList.valueOf(tint));
            }
            this.seekBar.setThumb(thumbDrawable);
            this.increaseIcon.setImageDrawable(rectangleDrawable);
            this.decreaseIcon.setImageDrawable(maxColdDrawable);
            this.stateIcon.setImageDrawable(maxHeatDrawable);
            this.temperatureText.setTextColor(textColor);
            this.unitText.setTextColor(textColor);
        }
        // 74 = 0x4a, the refreshTrigger path; only a different value is applied, so a value that
        // came from the seek bar itself is not set again.
        if ((j & 74) != 0) {
            ProgressBar progressBar = this.seekBar;
            if (progress != progressBar.getProgress()) {
                progressBar.setProgress(progress);
            }
        }
        if (settingFlags != 0L) {
            this.seekBar.setMax(max);
            TextViewBindingAdapter.setText(this.temperatureText, temperatureLabel);
            this.temperatureText.setVisibility(temperatureVisibility);
            TextViewBindingAdapter.setText(this.unitText, remainingLabel);
            this.unitText.setTextSize(0, dimension);
            // SeekBar.setMin exists from API 26; below it the range starts at 0.
            if (ViewDataBinding.getBuildSdkInt() >= 26) {
                this.seekBar.setMin(min);
            }
        }
    }

    /**
     * Marks bit 16, so only the mStyle-dependent colours and drawables are rebuilt.
     */
    @Override
    public final void setStyle(BrandResources irT) {
        this.mStyle = irT;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // 19 is the id setVariable routes to setStyle.
        notifyPropertyChanged(19);
        super.requestRebind();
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
    public final void setTemperatureModel(AirConditionerSettingViewModel vm) {
        // Bit 8 re-reads refreshTrigger and settingEvent from the new model.
        this.mTemperatureModel = vm;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void setRemainingModel(AirConditionerSettingModel lm) {
        // Bit 32 re-reads airConValue from the new model and reapplies the enabled state.
        this.mRemainingModel = lm;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the masks for each data source all include bit 64.
            this.mDirtyFlags = 64;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setStyle((BrandResources) variable);
                break;
            case 26:
                setTemperatureModel((AirConditionerSettingViewModel) variable);
                break;
            case 30:
                setRemainingModel((AirConditionerSettingModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
