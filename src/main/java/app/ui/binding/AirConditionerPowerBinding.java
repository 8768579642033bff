/*
 * Binds a reservation setting row. A setting LiveData decides whether labelThree shows the on or
 * off string and which brand color it takes. A brand resource object supplies the icon, its tint,
 * link styling on labelOne and the primary text colors. Setters and the observed LiveData set bits
 * in mDirtyFlags and request a rebind; executeBindings snapshots and clears those bits under the
 * lock and updates only the views their masks touch. A click on labelOne goes through mCallback1
 * to onItemClick, which posts to the text model's loading LiveData.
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
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import app.listener2.IndexedClickListener;
import app.aircon.AirConditionerReservationViewModel;
import androidx.lifecycle.MutableLiveData;

public final class AirConditionerPowerBinding extends Mu7508RemoteAirConditionerReserveSettingFragmentSettingBinding implements IndexedClickListener.ClickHandler {

    /**
     * Bits: 0x1 setting LiveData, 0x2 text model, 0x4 setting model, 0x8 color model, 0x10 full
     * invalidation. Bits 0x20 to 0x100 are set only on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final IndexedClickListener mCallback1;

    public AirConditionerPowerBinding(DataBindingComponent bindingComponent, View root) {
        // Six views are mapped; slot 0 is the outer layout, which only has its tag cleared.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private AirConditionerPowerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4]);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelFour.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback1 = new IndexedClickListener(this, 1);
        // Called after mCallback1 exists, because the first pass attaches it under bit 0x10.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AirConditionerSettingViewModel settingsModel = this.settingsModel;
        BrandResources colorViewModel = this.statusModel;
        // 0x1d is 0x10|0x8|0x4|0x1. The color bit is included because labelThree's color depends
        // on powerOn.
        long settingFlags = dirtyFlags & 0x1dL;
        boolean powerOn;
        String powerText;
        if (settingFlags != 0L) {
            LiveData<AirConditionerSetting> settingsModelSettingEvent;
            if (settingsModel != null) {
                settingsModelSettingEvent = settingsModel.settingEvent;
            } else {
                settingsModelSettingEvent = null;
            }
            // Slot 0 ties this LiveData to case 0 of onFieldChange, which sets bit 0x1 on each new
            // value.
            updateLiveDataRegistration(0, settingsModelSettingEvent);
            AirConditionerSetting settingsModelSettingEventGetValue;
            if (settingsModelSettingEvent != null) {
                settingsModelSettingEventGetValue = settingsModelSettingEvent.getValue();
            } else {
                settingsModelSettingEventGetValue = null;
            }
            // A missing model, LiveData or value all read as off.
            if (settingsModelSettingEventGetValue != null) {
                powerOn = settingsModelSettingEventGetValue.optionEnabled;
            } else {
                powerOn = false;
            }
            if (settingFlags != 0L) {
                if (powerOn) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // 0x15 leaves out the color bit, so a color-only pass leaves the text alone. For
            // example, flags 0x8 give 0x8 & 0x15 = 0, and powerText stays null and is never
            // applied.
            if ((dirtyFlags & 0x15L) != 0L) {
                dirtyFlags |= powerOn ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x15L) != 0L) {
                powerText = labelThree.getResources()
                        .getString(powerOn ? R.string.mu75_10_remote_air_conditioner_on
                                : R.string.mu75_10_remote_air_conditioner_off);
            } else {
                powerText = null;
            }
        } else {
            powerOn = false;
            powerText = null;
        }
        long colorFlags = dirtyFlags & 0x18L;
        Drawable colorViewModelGetAirConditionerIcon;
        ColorStateList colorViewModelGetTextLinkBackground;
        int colorViewModelGetFillBlackColor;
        int colorViewModelGetTextLinkColor;
        int colorViewModelGetTextPrimaryColor;
        // Icon, tint and text colors are fetched only under 0x10 or 0x8. A null color model leaves
        // 0 and null defaults, which are still applied.
        if (colorFlags != 0L && colorViewModel != null) {
            colorViewModelGetAirConditionerIcon = colorViewModel.getAirConditionerIcon();
            colorViewModelGetTextLinkBackground = colorViewModel.getTextLinkBackgroundColors();
            colorViewModelGetTextPrimaryColor = colorViewModel.getTextPrimaryColor();
            colorViewModelGetFillBlackColor = colorViewModel.getFillBlackColor();
            colorViewModelGetTextLinkColor = colorViewModel.getTextLinkColor();
        } else {
            colorViewModelGetTextLinkBackground = null;
            colorViewModelGetFillBlackColor = 0;
            colorViewModelGetAirConditionerIcon = null;
            colorViewModelGetTextPrimaryColor = 0;
            colorViewModelGetTextLinkColor = 0;
        }
        int disabledColor;
        int powerOnColor;
        // Only the color picked by 0x20 or 0x40 is fetched. For example, powerOn true sets 0x40,
        // so only getPrimaryColor is called and disabledColor stays 0.
        if ((dirtyFlags & 0x60L) != 0L) {
            disabledColor = (dirtyFlags & 0x20L) != 0L && colorViewModel != null ? colorViewModel.getButtonTextDisableColor() : 0;
            powerOnColor = (dirtyFlags & 0x40L) != 0L && colorViewModel != null ? colorViewModel.getPrimaryColor() : 0;
        } else {
            powerOnColor = 0;
            disabledColor = 0;
        }
        long stateColorFlags = dirtyFlags & 0x1dL;
        // powerOnColor is reused as the final label color: it keeps the primary color when on,
        // takes disabledColor when off, and is 0 when the state mask is clear.
        if (stateColorFlags != 0L) {
            if (!powerOn) {
                powerOnColor = disabledColor;
            }
        } else {
            powerOnColor = 0;
        }
        if (colorFlags != 0L) {
            // setBackgroundTintList and setImageTintList are called only from API 21 up.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.labelOne.setBackgroundTintList(colorViewModelGetTextLinkBackground);
                this.iconImage.setImageTintList(ColorStateList.valueOf(colorViewModelGetFillBlackColor));
            }
            this.labelOne.setTextColor(colorViewModelGetTextLinkColor);
            this.labelTwo.setTextColor(colorViewModelGetTextPrimaryColor);
            this.iconImage.setImageDrawable(colorViewModelGetAirConditionerIcon);
            this.labelFour.setTextColor(colorViewModelGetTextPrimaryColor);
        }
        // Attached once per full invalidation; the listener object itself never changes.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.labelOne.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            TextViewBindingAdapter.setText(this.labelThree, powerText);
        }
        if (stateColorFlags != 0L) {
            this.labelThree.setTextColor(powerOnColor);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // textModel is read at click time, so setTextModel needs no rebind; bit 0x2 is in no
        // mask. A null model ignores the click.
        AirConditionerReservationViewModel textModel = this.textModel;
        if (textModel != null) {
            textModel.isLoading().postValue(Boolean.TRUE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set; it starts true because the field begins at -1L until
            // invalidateAll overwrites it.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setColorViewModel(BrandResources colorViewModel) {
        this.statusModel = colorViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setTextModel(AirConditionerReservationViewModel clickViewModel) {
        this.textModel = clickViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void setAirConditionerViewModel(AirConditionerSettingViewModel airConditionerViewModel) {
        this.settingsModel = airConditionerViewModel;
        synchronized (this) {
            // Bit 0x4 recomputes the power state and text; the new LiveData is registered on that
            // pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAirConditionerViewModelSettingEvent((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAirConditionerViewModelSettingEvent(MutableLiveData airConditionerViewModelSettingEvent, int fieldId) {
        // Other field ids are ignored and return false, so they cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x10, which is in the masks 0x1d, 0x15, 0x18 and 0x10, so
            // one pass sets every view.
            mDirtyFlags = 0x10L;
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
                setTextModel((AirConditionerReservationViewModel) variable);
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
