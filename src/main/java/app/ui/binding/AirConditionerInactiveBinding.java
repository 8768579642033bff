/*
 * Binds a read-only air-conditioner status panel to a model and a BrandResources theme source.
 * Three LiveData booleans show or hide a container and two icons, a LiveData string fills one text
 * view, and BrandResources supplies text, divider and icon tint colours. Setters and LiveData
 * observers set bits in mDirtyFlags and request a rebind. executeBindings then snapshots the bits,
 * re-reads and re-registers only the affected LiveData, and writes the results to the views.
 * Nothing flows back from the views to the model.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.di.BrandResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive18phv.MU75_02_AirConditionerInActive18phvModel;

public final class AirConditionerInactiveBinding extends Mu7502AirConditionerInActive18phvFragmentSettingBinding {
    //region Variables
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.in_active_time_base, 9);
        sViewsWithIds.put(R.id.icon_base, 10);
    }
    /**
     * Visibility follows visibleDefrosterFront; rightIcon follows visibleDefrosterRear.
     */
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    /**
     * Pending-work bits: 0x1 visibleDefrosterFront, 0x2 inActiveTimeValueEvent, 0x4
     * visibleSettingTemp, 0x8 visibleDefrosterRear, 0x10 new model, 0x20 new BrandResources, 0x40
     * full rebind. invalidateAll in the constructor replaces the initial -1 with 0x40.
     */
    public long mDirtyFlags = -1L;
    //endregion

    public AirConditionerInactiveBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private AirConditionerInactiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ConstraintLayout) bindings[2],
                (View) bindings[8],
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[1]);
        LinearLayout iconBase = (LinearLayout) bindings[10];
        ConstraintLayout inActiveTimeBase = (ConstraintLayout) bindings[9];
        // Each tag that the layout set for mapBindings is cleared once its view has been captured.
        rootLayout.setTag(null);
        dividerView.setTag(null);
        containerLayout.setTag(null);
        modeText.setTag(null);
        temperatureText.setTag(null);
        fanText.setTag(null);
        leftIcon = (AppCompatImageView) bindings[6];
        leftIcon.setTag(null);
        rightIcon = (AppCompatImageView) bindings[7];
        rightIcon.setTag(null);
        statusText.setTag(null);
        // Stores this binding on the root view so the library's view-to-binding lookup returns
        // this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving during the pass schedules a new
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MU75_02_AirConditionerInActive18phvModel airConditionerModel = this.airConditionerModel;
        BrandResources lifecycleOwner = this.lifecycleOwner;
        String inActiveTimeValue = null;
        int leftIconVisibility = 0;
        int rootLayoutVisibility;
        int rightIconVisibility;

        // For example, flags 0x4 (only visibleSettingTemp changed) run just the 0x54 block. The
        // other locals keep defaults that are never written, because their setters below sit
        // behind the same masks.
        if ((dirtyFlags & 0x5fL) != 0L) {
            long defrosterFrontFlags = dirtyFlags & 0x51L;
            if (defrosterFrontFlags != 0L) {
                LiveData<Boolean> visibleDefrosterFront;
                if (airConditionerModel != null) {
                    visibleDefrosterFront = airConditionerModel.getVisibleDefrosterFront();
                } else {
                    visibleDefrosterFront = null;
                }
                updateLiveDataRegistration(0, visibleDefrosterFront);
                // A missing model, LiveData or value unboxes to false and hides the icon;
                // otherwise leftIconVisibility stays 0, which is View.VISIBLE.
                boolean defrosterFrontVisible = ViewDataBinding.safeUnbox(visibleDefrosterFront != null ? visibleDefrosterFront.getValue() : null);
                if (defrosterFrontFlags != 0L) {
                    dirtyFlags |= defrosterFrontVisible ? 0x100L : 0x80L;
                }
                if (!defrosterFrontVisible) {
                    leftIconVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x52L) != 0L) {
                LiveData<String> inActiveTimeValueEvent;
                if (airConditionerModel != null) {
                    inActiveTimeValueEvent = airConditionerModel.getInActiveTimeValueEvent();
                } else {
                    inActiveTimeValueEvent = null;
                }
                // Slot 1 of the LiveData registry; its changes come back through onFieldChange
                // with localFieldId 1 and set bit 0x2.
                updateLiveDataRegistration(1, inActiveTimeValueEvent);
                if (inActiveTimeValueEvent != null) {
                    inActiveTimeValue = inActiveTimeValueEvent.getValue();
                } else {
                    inActiveTimeValue = null;
                }
            } else {
                inActiveTimeValue = null;
            }
            long settingTempFlags = dirtyFlags & 0x54L;
            if (settingTempFlags != 0L) {
                LiveData<Boolean> visibleSettingTemp;
                if (airConditionerModel != null) {
                    visibleSettingTemp = airConditionerModel.getVisibleSettingTemp();
                } else {
                    visibleSettingTemp = null;
                }
                updateLiveDataRegistration(2, visibleSettingTemp);
                boolean settingTempVisible = ViewDataBinding.safeUnbox(visibleSettingTemp != null ? visibleSettingTemp.getValue() : null);
                if (settingTempFlags != 0L) {
                    dirtyFlags |= settingTempVisible ? 0x400L : 0x200L;
                }
                // rootLayout, bindings slot 2, is hidden completely while visibleSettingTemp is
                // false or unknown.
                if (!settingTempVisible) {
                    rootLayoutVisibility = View.GONE;
                } else {
                    rootLayoutVisibility = View.VISIBLE;
                }
            } else {
                rootLayoutVisibility = 0;
            }
            long defrosterRearFlags = dirtyFlags & 0x58L;
            if (defrosterRearFlags != 0L) {
                LiveData<Boolean> visibleDefrosterRear;
                if (airConditionerModel != null) {
                    visibleDefrosterRear = airConditionerModel.getVisibleDefrosterRear();
                } else {
                    visibleDefrosterRear = null;
                }
                updateLiveDataRegistration(3, visibleDefrosterRear);
                boolean defrosterRearVisible = ViewDataBinding.safeUnbox(visibleDefrosterRear != null ? visibleDefrosterRear.getValue() : null);
                if (defrosterRearFlags != 0L) {
                    dirtyFlags |= defrosterRearVisible ? 0x1000L : 0x800L;
                }
                // The rear icon uses the same rule as the front one: false or unknown gives
                // View.GONE.
                if (!defrosterRearVisible) {
                    rightIconVisibility = View.GONE;
                } else {
                    rightIconVisibility = View.VISIBLE;
                }
            } else {
                rightIconVisibility = 0;
            }
        } else {
            rightIconVisibility = 0;
            leftIconVisibility = 0;
            rootLayoutVisibility = 0;
        }

        // 0x60 selects the theme bits: a new BrandResources (0x20) or a full rebind (0x40).
        long themeFlags = 0x60L & dirtyFlags;
        int textSecondaryColor;
        int textPrimaryColor;
        int strokeSecondaryColor;
        int iconTintColor;
        // If theme bits are set but no BrandResources is bound, the zero defaults below are what
        // the colour setters receive.
        if (themeFlags != 0L && lifecycleOwner != null) {
            textSecondaryColor = lifecycleOwner.getTextSecondaryColor();
            textPrimaryColor = lifecycleOwner.getTextPrimaryColor();
            strokeSecondaryColor = lifecycleOwner.getStrokePrimaryColor();
            iconTintColor = lifecycleOwner.getFillBlackColor();
        } else {
            strokeSecondaryColor = 0;
            textPrimaryColor = 0;
            iconTintColor = 0;
            textSecondaryColor = 0;
        }
        if ((dirtyFlags & 0x54L) != 0L) {
            this.rootLayout.setVisibility(rootLayoutVisibility);
        }
        if (themeFlags != 0L) {
            // modeText takes the secondary text colour; temperatureText, fanText and statusText
            // take the primary one.
            BackgroundColorBinder.applyBackgroundColor(strokeSecondaryColor, this.dividerView);
            this.modeText.setTextColor(textSecondaryColor);
            this.temperatureText.setTextColor(textPrimaryColor);
            this.fanText.setTextColor(textPrimaryColor);
            this.statusText.setTextColor(textPrimaryColor);
            // ImageView.setImageTintList exists only from API 21; older devices keep the icons
            // untinted by this binding.
            if (getBuildSdkInt() >= 21) {
                this.leftIcon.setImageTintList(ColorStateList.valueOf(iconTintColor));
                this.rightIcon.setImageTintList(ColorStateList.valueOf(iconTintColor));
            }
        }
        if ((dirtyFlags & 0x52L) != 0L) {
            // fanText shows the inactive-time string, and a null value is passed straight through.
            TextViewBindingAdapter.setText(this.fanText, inActiveTimeValue);
        }
        if ((dirtyFlags & 0x51L) != 0L) {
            this.leftIcon.setVisibility(leftIconVisibility);
        }
        if ((dirtyFlags & 0x58L) != 0L) {
            this.rightIcon.setVisibility(rightIconVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True whenever any bit in mDirtyFlags is set, that is, until the next executeBindings
        // clears them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void bindLifecycleOwner(BrandResources lifecycleOwner) {
        // Sets only bit 0x20, so just the theme block reruns. Id 19 matches the id that
        // setVariable maps here.
        this.lifecycleOwner = lifecycleOwner;
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void bindAirConditionerModel(MU75_02_AirConditionerInActive18phvModel airConditionerModel) {
        // Bit 0x10 falls inside all four LiveData masks, so every observer moves to the new model
        // on the next pass. Id 30 matches setVariable.
        this.airConditionerModel = airConditionerModel;
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // Assigns 0x40, the bit that every gate includes, so the next pass redoes every view
        // update.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAirConditionerModelVisibleDefrosterFront2((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeAirConditionerModelInActiveTimeValueEvent2((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeAirConditionerModelVisibleSettingTemp2((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeAirConditionerModelVisibleDefrosterRear2((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that a LiveData observer reports; each of these handlers
     * sets its own single bit, from 0x1 to 0x8.
     */
    private boolean onChangeAirConditionerModelVisibleDefrosterFront2(MutableLiveData<Boolean> AirConditionerModelVisibleDefrosterFront, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAirConditionerModelInActiveTimeValueEvent2(MutableLiveData<String> AirConditionerModelInActiveTimeValueEvent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAirConditionerModelVisibleSettingTemp2(MutableLiveData<Boolean> AirConditionerModelVisibleSettingTemp, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAirConditionerModelVisibleDefrosterRear2(MutableLiveData<Boolean> AirConditionerModelVisibleDefrosterRear, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                bindLifecycleOwner((BrandResources) variable);
                break;
            case 30:
                bindAirConditionerModel((MU75_02_AirConditionerInActive18phvModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
