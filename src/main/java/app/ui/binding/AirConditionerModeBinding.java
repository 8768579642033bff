/*
 * Binds an air conditioner row to three models. A connect-type LiveData shows or hides the layout
 * in mboundView4. A setting LiveData picks the on/off text and color of labelFour. A brand
 * resource object supplies the icon, its tint and the text colors. Each setter and each observed
 * LiveData change sets its own bit in mDirtyFlags and requests a rebind; executeBindings takes and
 * clears those bits under the lock, then updates only the views whose masks they touch. A click on
 * labelTwo goes through mCallback6 to onItemClick, which posts to the mode model's startup event.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import airconditioner2.AirConditionerSettingViewModel;
import app.di.BrandResources;
import app.seltador.AirConditionerViewModel;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import app.listener2.IndexedClickListener;
import androidx.lifecycle.MutableLiveData;

public final class AirConditionerModeBinding extends ImageTextLayoutBinding implements IndexedClickListener.ClickHandler {

    /**
     * Bit layout, from the setters and change handlers below: 0x1 connect-type LiveData, 0x2
     * setting LiveData, 0x4 mode model, 0x8 setting model, 0x10 color model, 0x20 full
     * invalidation. Bits 0x40 to 0x800 are set only on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView4;
    /**
     * The only click listener, created with source id 1; it is attached only on a pass with bit
     * 0x20 set, which invalidateAll provides.
     */
    public final IndexedClickListener mCallback6;

    public AirConditionerModeBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the 8 views of the inflated layout into an array by index; the private constructor
        // casts each slot to the field it backs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private AirConditionerModeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[7],
                (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[6]);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.labelFive.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the binding can be found from
        // the view.
        root.setTag(R.id.dataBinding, this);
        mCallback6 = new IndexedClickListener(this, 1);
        // Runs last so every field is assigned before the first rebind request; it replaces the
        // all-ones starting value with 0x20.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: slot 0 is the connect-type
        // LiveData, slot 1 the setting LiveData.
        switch (localFieldId) {
            case 0:
                return onChangeModeViewModelEConnectType((MutableLiveData) object, fieldId);
            case 1:
                return onChangeAirConditionerViewModelSettingEvent((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModeViewModelEConnectType(MutableLiveData modeViewModelEConnectType, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false, so no rebind
        // follows.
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
        // Snapshotting and zeroing under the lock means a change that arrives during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AirConditionerViewModel imageModel = this.imageModel;
        AirConditionerSettingViewModel settingsModel = this.settingsModel;
        BrandResources colorViewModel = this.statusModel;
        // 0x25 is 0x20|0x4|0x1: full invalidation, a new mode model, or a connect-type change. For
        // example, setModeViewModel alone gives 0x4 & 0x25 = 0x4, so visibility is recomputed.
        long connectTypeFlags = dirtyFlags & 0x25L;
        Drawable colorViewModelGetAirConditionerIcon = null;
        int modeVisibility;
        if (connectTypeFlags != 0L) {
            LiveData<TYPE> imageModelEConnectType;
            if (imageModel != null) {
                imageModelEConnectType = imageModel.getEConnectType();
            } else {
                imageModelEConnectType = null;
            }
            // Re-registering on each pass moves the observer to the current LiveData, or drops it
            // when that is null, so new values report back through slot 0 of onFieldChange.
            updateLiveDataRegistration(0, imageModelEConnectType);
            // A null model or a null value counts as not Conventional, so the layout stays visible
            // until a Conventional type arrives.
            boolean notConventional = (imageModelEConnectType != null ? imageModelEConnectType.getValue() : null) != TYPE.Conventional;
            if (connectTypeFlags != 0L) {
                dirtyFlags |= notConventional ? 0x80L : 0x40L;
            }
            // The mode row is hidden for conventional connections
            modeVisibility = notConventional ? View.VISIBLE : View.GONE;
        } else {
            modeVisibility = View.VISIBLE;
        }
        // 0x3a is 0x20|0x10|0x8|0x2. The color bit 0x10 is included because labelFour's color
        // depends on powerOn, so a color-only change must recompute powerOn too.
        long settingFlags = dirtyFlags & 0x3aL;
        boolean powerOn;
        String powerText;
        if (settingFlags != 0L) {
            LiveData<AirConditionerSetting> settingsModelSettingEvent;
            if (settingsModel != null) {
                settingsModelSettingEvent = settingsModel.settingEvent;
            } else {
                settingsModelSettingEvent = null;
            }
            updateLiveDataRegistration(1, settingsModelSettingEvent);
            AirConditionerSetting settingsModelSettingEventGetValue;
            if (settingsModelSettingEvent != null) {
                settingsModelSettingEventGetValue = settingsModelSettingEvent.getValue();
            } else {
                settingsModelSettingEventGetValue = null;
            }
            // A missing setting model, LiveData or value all read as off.
            if (settingsModelSettingEventGetValue != null) {
                powerOn = settingsModelSettingEventGetValue.optionEnabled;
            } else {
                powerOn = false;
            }
            if (settingFlags != 0L) {
                if (powerOn) {
                    // 0x200 or 0x100 tells the color step below which brand color to fetch, so
                    // only the one in use is read.
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x2aL) != 0L) {
                dirtyFlags |= powerOn ? 0x800L : 0x400L;
            }
            // The text mask 0x2a leaves out 0x10. With flags 0x10 alone, powerText stays null and
            // the setText call below is skipped, so the current text is kept.
            powerText = (dirtyFlags & 0x2aL) != 0L
                    ? labelFour.getResources()
                    .getString(powerOn ? R.string.mu75_10_remote_air_conditioner_on
                            : R.string.mu75_10_remote_air_conditioner_off) : null;
        } else {
            powerText = null;
            powerOn = false;
        }
        long colorFlags = dirtyFlags & 0x30L;
        ColorStateList colorViewModelGetTextLinkBackground;
        int colorViewModelGetTextPrimaryColor;
        int colorViewModelGetFillBlackColor;
        int colorViewModelGetTextLinkColor;
        // Brand values are read only for a new color model or a full invalidation. With a null
        // model the defaults 0 and null are still pushed to the views.
        if (colorFlags != 0L && colorViewModel != null) {
            colorViewModelGetAirConditionerIcon = colorViewModel.getAirConditionerIcon();
            colorViewModelGetTextLinkBackground = colorViewModel.getTextLinkBackgroundColors();
            colorViewModelGetTextPrimaryColor = colorViewModel.getTextPrimaryColor();
            colorViewModelGetFillBlackColor = colorViewModel.getFillBlackColor();
            colorViewModelGetTextLinkColor = colorViewModel.getTextLinkColor();
        } else {
            colorViewModelGetTextPrimaryColor = 0;
            colorViewModelGetFillBlackColor = 0;
            colorViewModelGetTextLinkColor = 0;
            colorViewModelGetTextLinkBackground = null;
        }
        int disabledColor;
        int powerOnColor;
        if ((dirtyFlags & 0x300L) != 0L) {
            // Example: flags 0x8 with powerOn false set 0x100, so disabledColor comes from
            // getButtonTextDisableColor and powerOnColor stays 0.
            disabledColor = (dirtyFlags & 0x100L) != 0L && colorViewModel != null ? colorViewModel.getButtonTextDisableColor() : 0;
            powerOnColor = (dirtyFlags & 0x200L) != 0L && colorViewModel != null ? colorViewModel.getPrimaryColor() : 0;
        } else {
            powerOnColor = 0;
            disabledColor = 0;
        }
        long stateColorFlags = dirtyFlags & 0x3aL;
        // When settingFlags was zero, powerOn is false and both colors are 0, but the result is
        // applied only when stateColorFlags is nonzero.
        int powerStateColor = stateColorFlags != 0L ? powerOn ? powerOnColor : disabledColor : 0;
        if (colorFlags != 0L) {
            this.labelOne.setTextColor(colorViewModelGetTextPrimaryColor);
            this.labelTwo.setTextColor(colorViewModelGetTextLinkColor);
            this.labelThree.setTextColor(colorViewModelGetTextPrimaryColor);
            this.iconImage.setImageDrawable(colorViewModelGetAirConditionerIcon);
            this.labelFive.setTextColor(colorViewModelGetTextPrimaryColor);
            // Tint lists need API 21; on older builds only the text colors and the drawable are
            // applied.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.labelTwo.setBackgroundTintList(colorViewModelGetTextLinkBackground);
                this.iconImage.setImageTintList(ColorStateList.valueOf(colorViewModelGetFillBlackColor));
            }
        }
        // Attached only on full invalidation, since mCallback6 is final and never changes.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.labelTwo.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
            TextViewBindingAdapter.setText(this.labelFour, powerText);
        }
        if (stateColorFlags != 0L) {
            this.labelFour.setTextColor(powerStateColor);
        }
        // Uses the same mask as connectTypeFlags, so modeVisibility here is always the value
        // computed above.
        if ((dirtyFlags & 0x25L) != 0L) {
            this.mboundView4.setVisibility(modeVisibility);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // sourceId is ignored because this is the only listener; a null mode model drops the
        // click.
        AirConditionerViewModel imageModel = this.imageModel;
        if (imageModel != null) {
            imageModel.getStartupEvent().postValue(Boolean.TRUE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit is set; executeBindings zeroes the field at its
            // start.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setColorViewModel(BrandResources colorViewModel) {
        // Stored in statusModel, which executeBindings reads as colorViewModel; bit 0x10 selects
        // the icon, the brand colors and the power-state color.
        this.statusModel = colorViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setModeViewModel(AirConditionerViewModel modeViewModel) {
        this.imageModel = modeViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void setAirConditionerViewModel(AirConditionerSettingViewModel airConditionerViewModel) {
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
            // Assigns rather than ORs. 0x20 is in each input mask (0x25, 0x3a, 0x2a, 0x30, 0x20),
            // so one pass refreshes every view.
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
                setModeViewModel((AirConditionerViewModel) variable);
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
