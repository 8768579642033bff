/*
 * Binds a timer-choice layout to an AirConditionerSettingViewModel and a BrandResources, and turns
 * button clicks back into timer changes on that model. Setters and the LiveData observer OR bits
 * into mDirtyFlags under the object lock and request a rebind. executeBindings then takes and
 * clears those bits and reads the current Timer from the model's settingEvent. From that Timer it
 * shows or hides the four buttons and two icons, and it recolours them only when resources or a
 * full rebind are pending. Clicks arrive through four IndexedClickListener objects at onItemClick,
 * which maps each index to a Timer and calls setTimer. Any later value published on settingEvent
 * comes back through onFieldChange as bit 1.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import airconditioner2.AirConditionerSettingViewModel;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;

public final class Mu7503AirConditionerSettingFragmentTimerBindingImpl extends ViewModelBindingBase implements IndexedClickListener.ClickHandler {
    // view ids mapped to their index in the bindings array
    public static final SparseIntArray timerIdMap = new SparseIntArray();
    /**
     * Taken from bindings slot 2; shown only while the timer is Minute10, and its clicks report
     * index 1.
     */
    public final MaterialButton timer10Button;
    public final MaterialButton timer20Button;
    public final MaterialButton timerHighButton;
    /**
     * Each listener carries a fixed index that onItemClick receives: mCallback22 is 1, mCallback23
     * is 2, mCallback24 is 3 and mCallback25 is 4. They are built once in the constructor and
     * attached only on a full rebind.
     */
    public final IndexedClickListener mCallback22;
    public final IndexedClickListener mCallback23;
    public final IndexedClickListener mCallback24;
    public final IndexedClickListener mCallback25;
    // 1: setting changed, 2: adapter model set, 4: resources set, 8: full rebind
    public long mDirtyFlags;
    public final MaterialButton timerOffButton;
    public final AppCompatImageView settingIcon;

    static {
        // These two ids get slots 8 and 9 past the tagged views; the constructor itself reads only
        // slots 0 to 7.
        timerIdMap.put(R.id.timer10, 8);
        timerIdMap.put(R.id.timer20, 9);
    }

    public Mu7503AirConditionerSettingFragmentTimerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots are needed to hold the highest index used, 9 from timerIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, timerIdMap));
    }

    private Mu7503AirConditionerSettingFragmentTimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[1]);
        // Starts with every bit set; the invalidateAll call at the end of the constructor replaces
        // this with bit 8 alone.
        this.mDirtyFlags = -1L;
        // Clears the layout tag used to locate each view once the view has been picked up into its
        // field.
        this.headerIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.timer10Button = (MaterialButton) bindings[2];
        this.timer10Button.setTag(null);
        this.timer20Button = (MaterialButton) bindings[3];
        this.timer20Button.setTag(null);
        this.timerHighButton = (MaterialButton) bindings[5];
        this.timerHighButton.setTag(null);
        this.timerOffButton = (MaterialButton) bindings[6];
        this.timerOffButton.setTag(null);
        this.settingIcon = (AppCompatImageView) bindings[7];
        this.settingIcon.setTag(null);
        this.headerText.setTag(null);
        // Lets the data-binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        this.mCallback24 = new IndexedClickListener(this, 3);
        this.mCallback22 = new IndexedClickListener(this, 1);
        this.mCallback23 = new IndexedClickListener(this, 2);
        this.mCallback25 = new IndexedClickListener(this, 4);
        // Schedules the first executeBindings, so views get visibility and listeners even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared under the same lock the setters use. A change that
        // arrives during this pass then sets fresh bits and causes another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AirConditionerSettingViewModel mAdapterModel = this.mAdapterModel;
        BrandResources mViewModel = this.mViewModel;
        // Mask 11 is bits 1, 2 and 8: the setting LiveData fired, a new adapter model was set, or
        // a full rebind.
        long settingDirty = dirtyFlags & 11;
        ColorStateList primaryBackground = null;
        int minute10Visibility;
        int minute20Visibility;
        int notMinute20Visibility;
        int notMinute10Visibility;
        if (settingDirty != 0) {
            LiveData<?> setting = mAdapterModel != null ? mAdapterModel.settingEvent : null;
            // Re-registers slot 0 on every such pass so onFieldChange follows the current model's
            // settingEvent; with no model, null is registered instead.
            updateLiveDataRegistration(0, setting);
            AirConditionerSetting currentSetting = setting != null ? (AirConditionerSetting) setting.getValue() : null;
            AirConditionerSetting.Timer timer = currentSetting != null ? currentSetting.timer : null;
            // A null timer (no model, no LiveData value or no timer field) makes both equality
            // tests false. It is treated like any timer that is neither Minute10 nor Minute20.
            boolean isMinute20 = timer == AirConditionerSetting.Timer.Minute20;
            boolean isNotMinute20 = timer != AirConditionerSetting.Timer.Minute20;
            boolean isNotMinute10 = timer != AirConditionerSetting.Timer.Minute10;
            boolean isMinute10 = timer == AirConditionerSetting.Timer.Minute10;
            if (settingDirty != 0) {
                if (isMinute20) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            if ((dirtyFlags & 11) != 0) {
                if (isNotMinute20) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 11) != 0) {
                if (isNotMinute10) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 11) != 0) {
                if (isMinute10) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE.
            minute20Visibility = isMinute20 ? 0 : 8;
            notMinute20Visibility = isNotMinute20 ? 0 : 8;
            notMinute10Visibility = isNotMinute10 ? 0 : 8;
            minute10Visibility = isMinute10 ? 0 : 8;
        } else {
            // These zeros are placeholders only: the visibility block below uses the same mask 11,
            // so they never reach a view.
            minute10Visibility = 0;
            minute20Visibility = 0;
            notMinute20Visibility = 0;
            notMinute10Visibility = 0;
        }
        // Mask 12 is bits 4 and 8: new BrandResources or a full rebind.
        long resourcesDirty = dirtyFlags & 12;
        ColorStateList secondaryBackground;
        ColorStateList secondaryText;
        int textPrimaryColor;
        int iconTint;
        ColorStateList primaryText;
        // Without BrandResources every colour falls back to null or 0, and primaryBackground keeps
        // its null initial value.
        if (resourcesDirty != 0 && mViewModel != null) {
            iconTint = mViewModel.getButtonTextPrimaryColor();
            secondaryText = mViewModel.getSecondaryButtonTextColors();
            primaryBackground = mViewModel.getPrimaryButtonBackgroundColors();
            textPrimaryColor = mViewModel.getTextPrimaryColor();
            primaryText = mViewModel.getPrimaryButtonTextColors();
            secondaryBackground = mViewModel.getSecondaryButtonBackgroundColors();
        } else {
            secondaryBackground = null;
            secondaryText = null;
            textPrimaryColor = 0;
            iconTint = 0;
            primaryText = null;
        }
        if (resourcesDirty != 0) {
            // Tint lists are applied only on API 21 and above, while the text colours below are
            // set on every version.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // The header and setting icons both take a single-colour tint built from
                // getButtonTextPrimaryColor.
                this.headerIcon.setImageTintList(ColorStateList.valueOf(iconTint));
                // timer10Button and timerHighButton share the primary button colours, and
                // timer20Button and timerOffButton the secondary ones.
                this.timer10Button.setBackgroundTintList(primaryBackground);
                this.timer20Button.setBackgroundTintList(secondaryBackground);
                this.timerHighButton.setBackgroundTintList(primaryBackground);
                this.timerOffButton.setBackgroundTintList(secondaryBackground);
                this.settingIcon.setImageTintList(ColorStateList.valueOf(iconTint));
            }
            this.timer10Button.setTextColor(primaryText);
            this.timer20Button.setTextColor(secondaryText);
            this.timerHighButton.setTextColor(primaryText);
            this.timerOffButton.setTextColor(secondaryText);
            this.headerText.setTextColor(textPrimaryColor);
        }
        // For Minute10, headerIcon, timer10Button and timerOffButton show and the other three
        // hide. Minute20 shows timer20Button, timerHighButton and settingIcon. A null timer shows
        // only timer20Button and timerOffButton.
        if ((dirtyFlags & 11) != 0) {
            this.headerIcon.setVisibility(minute10Visibility);
            this.timer10Button.setVisibility(minute10Visibility);
            this.timer20Button.setVisibility(notMinute10Visibility);
            this.timerHighButton.setVisibility(minute20Visibility);
            this.timerOffButton.setVisibility(notMinute20Visibility);
            this.settingIcon.setVisibility(minute20Visibility);
        }
        // The listener objects never change, so they are attached only on a full rebind (bit 8).
        if ((dirtyFlags & 8) != 0) {
            this.timer10Button.setOnClickListener(this.mCallback22);
            this.timer20Button.setOnClickListener(this.mCallback23);
            this.timerHighButton.setOnClickListener(this.mCallback24);
            this.timerOffButton.setOnClickListener(this.mCallback25);
        }
    }

    @Override
    public final void onItemClick(int listItemPosition, View view) {
        AirConditionerSetting.Timer timer;
        AirConditionerSettingViewModel mAdapterModel;
        // Only positions 1 to 4 act. Any other index, or a missing mAdapterModel, changes nothing.
        switch (listItemPosition) {
            // Index 1 comes from timer10Button and index 2 from timer20Button, and both select
            // Minute10.
            case 1:
                mAdapterModel = this.mAdapterModel;
                if (mAdapterModel != null) {
                    timer = AirConditionerSetting.Timer.Minute10;
                    break;
                } else {
                    return;
                }
            case 2:
                mAdapterModel = this.mAdapterModel;
                if (mAdapterModel != null) {
                    timer = AirConditionerSetting.Timer.Minute10;
                    break;
                } else {
                    return;
                }
            // Index 3 comes from timerHighButton and index 4 from timerOffButton, and both select
            // Minute20.
            case 3:
                mAdapterModel = this.mAdapterModel;
                if (mAdapterModel != null) {
                    timer = AirConditionerSetting.Timer.Minute20;
                    break;
                } else {
                    return;
                }
            case 4:
                mAdapterModel = this.mAdapterModel;
                if (mAdapterModel != null) {
                    timer = AirConditionerSetting.Timer.Minute20;
                    break;
                } else {
                    return;
                }
            default:
                return;
        }
        // Reached only after a case found a non-null model, so mAdapterModel is set here.
        mAdapterModel.setTimer(timer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit, means a pass is still owed.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 passes every mask executeBindings tests (11, 12 and
            // 8), so other bits would add nothing.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the settingEvent LiveData registered in executeBindings. Field id 0 means
        // the whole value changed, and returning true makes the library schedule a rebind.
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(BrandResources brandResources) {
        // Stored before the bit is set so the pass that bit triggers reads the new value; 19 is
        // the id setVariable routes here.
        this.mViewModel = brandResources;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setAdapterModel(AirConditionerSettingViewModel mViewModel) {
        // Bit 2 makes the next pass re-register slot 0 on this model's settingEvent and re-derive
        // the visibilities; 26 is the id setVariable routes here.
        this.mAdapterModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setViewModel((BrandResources) variable);
                break;
            case 26:
                setAdapterModel((AirConditionerSettingViewModel) variable);
                break;
            // Unknown ids change nothing and return false; a variable of the wrong type for 19 or
            // 26 throws ClassCastException at the cast.
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
