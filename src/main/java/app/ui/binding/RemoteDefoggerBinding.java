/*
 * Keeps the defogger status views of a layout in step with an AirConditionerSettingViewModel and a
 * BrandResources object. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. Low bits record which input changed: 0x1 setting event, 0x2 enable event,
 * 0x4 view model, 0x8 UI state and 0x10 full refresh. Higher bits record which branch of each
 * on/off choice was taken, so colors are read from BrandResources only for the branches in use.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import airconditioner2.AirConditionerSettingViewModel;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import androidx.lifecycle.MutableLiveData;

public final class RemoteDefoggerBinding extends BaseTextBinding {
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array.
     * The guideline lands in slot 7, so mapBindings is asked for 8 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vertical_guideline, 7);
    }

    public RemoteDefoggerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the layout once and fills an 8-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private RemoteDefoggerBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot order follows the layout's binding tags, not the parameter order: slot 0 is the
        // root ConstraintLayout and slots 1 to 6 are the icon and text views passed here.
        super(
                bindingComponent,
                root,
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[2]
        );
        Guideline verticalGuideline = (Guideline) bindings[7];
        // Clearing the tags removes the markers that mapBindings used to find each view.
        this.frontStatusText.setTag(null);
        this.frontTitleText.setTag(null);
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rearStatusText.setTag(null);
        this.rearTitleText.setTag(null);
        this.afterTitleText.setTag(null);
        // Lets the binding be looked up later from the root view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for settingEvent and 1
        // for enableEvent. Any other slot reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelSettingEvent((MutableLiveData) object, fieldId);
            }
            case 1: {
                return onChangeViewModelEnableEvent((MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelSettingEvent(MutableLiveData ViewModelSettingEvent, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets bit 0x1. Other field ids return false,
        // so the caller does not request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnableEvent(MutableLiveData ViewModelEnableEvent, int fieldId) {
        // Follows the same rule as the setting callback, but for enableEvent, and sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AirConditionerSettingViewModel viewModel = mViewModel;
        BrandResources brandResources = mUiState;
        boolean frontStatus;
        boolean rearStatus;
        String frontStatusString;
        String rearStatusString;
        int rearVisibility;
        int frontVisibility;

        // 0x1f covers every input bit, so with none set there is nothing below to recompute.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x1d is setting event, view model, UI state and full refresh. UI state is included
            // because the status text colors below depend on both the setting and BrandResources.
            long settingFlags = dirtyFlags & 0x1dL;
            if (settingFlags != 0L) {
                // read viewModel.settingEvent
                LiveData settingEvent;
                if (viewModel != null) {
                    settingEvent = viewModel.settingEvent;
                } else {
                    settingEvent = null;
                }
                // Re-registers observation on the current LiveData. A new view model moves slot 0
                // to its settingEvent, and a null view model leaves slot 0 unobserved.
                this.updateLiveDataRegistration(0, settingEvent);

                // read viewModel.settingEvent.value
                AirConditionerSetting setting;
                if (settingEvent != null) {
                    setting = (AirConditionerSetting) settingEvent.getValue();
                } else {
                    setting = null;
                }

                // A missing view model or an unset value shows both defoggers as off.
                if (setting != null) {
                    frontStatus = setting.frontDefogger;
                    rearStatus = setting.rearDefogger;
                } else {
                    rearStatus = false;
                    frontStatus = false;
                }
                if (settingFlags != 0L) {
                    // These bits record the branch each status took. For example, frontStatus true
                    // sets 0x100 and rearStatus false sets 0x800, which later selects primaryColor
                    // for the front and the disabled color for the rear.
                    dirtyFlags |= frontStatus ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x15L) != 0L) {
                    dirtyFlags |= frontStatus ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x15L) != 0L) {
                    dirtyFlags |= rearStatus ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x1dL) != 0L) {
                    dirtyFlags |= rearStatus ? 0x1000L : 0x800L;
                }
                // 0x15 leaves out UI state, so a new BrandResources recolors the status texts
                // without reloading their strings.
                if ((dirtyFlags & 0x15L) != 0L) {
                    Resources frontResources = this.frontStatusText.getResources();
                    frontStatusString = frontStatus
                            ? frontResources.getString(R.string.mu75_10_remote_air_conditioner_on)
                            : frontResources.getString(R.string.mu75_10_remote_air_conditioner_off);
                    rearStatusString = rearStatus
                            ? this.rearStatusText.getResources().getString(R.string.mu75_10_remote_air_conditioner_on)
                            : this.rearStatusText.getResources().getString(R.string.mu75_10_remote_air_conditioner_off);
                } else {
                    rearStatusString = null;
                    frontStatusString = null;
                }
            } else {
                rearStatusString = null;
                frontStatusString = null;
                rearStatus = false;
                frontStatus = false;
            }

            // 0x16 is enable event, view model and full refresh. A UI state change alone never
            // touches visibility.
            long enableFlags = dirtyFlags & 0x16L;
            if (enableFlags != 0L) {
                // read viewModel.enableEvent
                LiveData enableEvent;
                if (viewModel != null) {
                    enableEvent = viewModel.enableEvent;
                } else {
                    enableEvent = null;
                }
                this.updateLiveDataRegistration(1, enableEvent);

                // read viewModel.enableEvent.value
                AirConditionerEnable enable;
                if (enableEvent != null) {
                    enable = (AirConditionerEnable) enableEvent.getValue();
                } else {
                    enable = null;
                }

                boolean enableFrontDefoggerStatus;
                boolean enableRearDefoggerStatus;
                if (enable != null) {
                    enableFrontDefoggerStatus = enable.getEnableFrontDefoggerStatus();
                    enableRearDefoggerStatus = enable.getEnableRearDefoggerStatus();
                } else {
                    enableFrontDefoggerStatus = false;
                    enableRearDefoggerStatus = false;
                }
                if (enableFlags != 0L) {
                    dirtyFlags |= enableFrontDefoggerStatus ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x16L) != 0L) {
                    dirtyFlags |= enableRearDefoggerStatus ? 0x10000L : 0x8000L;
                }

                // A disabled defogger hides both its status and its title with GONE, so the row
                // takes no space in the layout.
                frontVisibility = enableFrontDefoggerStatus ? View.VISIBLE : View.GONE;
                rearVisibility = enableRearDefoggerStatus ? View.VISIBLE : View.GONE;
            } else {
                // These values are never applied, because visibility is only written when a 0x16
                // bit is set.
                frontVisibility = 0;
                rearVisibility = 0;
            }
        } else {
            frontVisibility = 0;
            rearStatusString = null;
            rearVisibility = 0;
            frontStatusString = null;
            rearStatus = false;
            frontStatus = false;
        }

        // Title and icon colors depend only on UI state and full refresh. A null BrandResources
        // yields 0, a fully transparent color.
        long uiStateFlags = dirtyFlags & 0x18L;
        int textPrimaryColor;
        int fillBlackColor;
        if (uiStateFlags != 0L && brandResources != null) {
            textPrimaryColor = brandResources.getTextPrimaryColor();
            fillBlackColor = brandResources.getFillBlackColor();
        } else {
            textPrimaryColor = 0;
            fillBlackColor = 0;
        }

        int buttonTextDisableColor;
        int primaryColor;
        if ((dirtyFlags & 0x1980L) != 0L) {
            // 0x880 means at least one status is off, so the disabled color is needed. 0x1100
            // means at least one is on, so the primary color is needed.
            if ((dirtyFlags & 0x880L) != 0L && brandResources != null) {
                buttonTextDisableColor = brandResources.getButtonTextDisableColor();
            } else {
                buttonTextDisableColor = 0;
            }
            if ((dirtyFlags & 0x1100L) != 0L && brandResources != null) {
                primaryColor = brandResources.getPrimaryColor();
            } else {
                primaryColor = 0;
            }
        } else {
            primaryColor = 0;
            buttonTextDisableColor = 0;
        }

        long statusColorFlags = dirtyFlags & 0x1dL;
        int frontTextColor;
        int rearTextColor;
        if (statusColorFlags != 0L) {
            // an active status uses the primary color, an inactive one the disabled color
            frontTextColor = frontStatus ? primaryColor : buttonTextDisableColor;
            rearTextColor = rearStatus ? primaryColor : buttonTextDisableColor;
        } else {
            rearTextColor = 0;
            frontTextColor = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0L) {
            TextViewBindingAdapter.setText(this.frontStatusText, frontStatusString);
            TextViewBindingAdapter.setText(this.rearStatusText, rearStatusString);
        }
        if (statusColorFlags != 0L) {
            this.frontStatusText.setTextColor(frontTextColor);
            this.rearStatusText.setTextColor(rearTextColor);
        }
        if ((dirtyFlags & 0x16L) != 0L) {
            this.frontStatusText.setVisibility(frontVisibility);
            this.frontTitleText.setVisibility(frontVisibility);
            this.rearStatusText.setVisibility(rearVisibility);
            this.rearTitleText.setVisibility(rearVisibility);
        }
        if (uiStateFlags != 0L) {
            this.frontTitleText.setTextColor(textPrimaryColor);
            this.rearTitleText.setTextColor(textPrimaryColor);
            this.afterTitleText.setTextColor(textPrimaryColor);
            // setImageTintList exists only from API 21, so older devices keep the drawable's own
            // color.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.iconImage.setImageTintList(ColorStateList.valueOf(fillBlackColor));
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value of mDirtyFlags, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setUiState(BrandResources UiState) {
        mUiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(AirConditionerSettingViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending branch bits. 0x10 alone is in
                // every mask and forces a full recompute.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setUiState((BrandResources) variable);
                break;
            case 26:
                setViewModel((AirConditionerSettingViewModel) variable);
                break;
            default:
                // Unknown ids leave the binding untouched and return false.
                variableSet = false;
        }
        return variableSet;
    }
}
