/*
 * Shows the power state of the current air-conditioner setting as an on or off title, coloured
 * from the brand resources, and tints the icon and subtitle. Setters and changes of the header
 * model's settingEvent LiveData OR bits into mDirtyFlags (1 setting value, 2 headerData, 4
 * cardData, 8 full) and request a rebind. executeBindings snapshots and clears those bits, reads
 * setting.enabled and rewrites only the views whose inputs changed. A missing setting counts as
 * off, and missing brand resources give colour 0.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public final class Mu7510RemoteAirConditionerConfirmationStartupFragmentLowTempBindingImpl extends AirConditionerVentRowBinding {
    /**
     * -1 keeps hasPendingBindings true until the first pass; the constructor's invalidateAll
     * narrows it to 8.
     */
    public long mDirtyFlags = -1L;

    public Mu7510RemoteAirConditionerConfirmationStartupFragmentLowTempBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The 4 covers the root at index 0 and the three row views at 1 to 3.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private Mu7510RemoteAirConditionerConfirmationStartupFragmentLowTempBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]);
        titleText.setTag(null);
        iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        subtitleText.setTag(null);
        // Lets a later lookup from the root view return this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change during binding sets fresh bits for
            // another pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AirConditionerSettingViewModel airConditionerSettingViewModel = this.headerData;
        BrandResources brandResources = this.cardData;
        String str = null;
        int i = 0;
        boolean z;
        // Mask 15 includes the cardData bit because the title colour depends on both enabled and
        // the brand colours; the label text itself uses only mask 11.
        if ((15 & j) != 0) {
            LiveData settingEvent;
            if (airConditionerSettingViewModel != null) {
                settingEvent = airConditionerSettingViewModel.settingEvent;
            } else {
                settingEvent = null;
            }
            // Registering again on each pass keeps local id 0, the only id onFieldChange accepts,
            // pointed at the current header model's LiveData.
            updateLiveDataRegistration(0, settingEvent);
            AirConditionerSetting airConditionerSetting;
            if (settingEvent != null) {
                airConditionerSetting = (AirConditionerSetting) settingEvent.getValue();
            } else {
                airConditionerSetting = null;
            }
            if (airConditionerSetting != null) {
                z = airConditionerSetting.enabled;
            } else {
                z = false;
            }
            if ((j & 11) != 0) {
                if (z) {
                    j |= 32;
                } else {
                    j |= 16;
                }
            }
            // 128 marks on and 64 marks off; these local bits choose which brand colour is fetched
            // below.
            if ((j & 15) != 0) {
                if (z) {
                    j |= 128;
                } else {
                    j |= 64;
                }
            }
            if ((j & 11) != 0) {
                // The label is resolved through titleText's resources.
                str = titleText.getResources().getString(z ? R.string.mu75_10_remote_air_conditioner_on : R.string.mu75_10_remote_air_conditioner_off);
            }
        } else {
            z = false;
        }
        long j2 = j & 12;
        int i2;
        if (j2 != 0 && brandResources != null) {
            i = brandResources.getTextPrimaryColor();
            i2 = brandResources.getFillBlackColor();
        } else {
            i2 = 0;
        }
        int columnOdd;
        int headerBackground;
        // Only the colour for the current state is fetched and the other stays 0; a null
        // brandResources leaves both at 0.
        if ((192 & j) != 0) {
            columnOdd = (64 & j) != 0 && brandResources != null ? brandResources.getButtonTextDisableColor() : 0;
            headerBackground = (128 & j) != 0 && brandResources != null ? brandResources.getPrimaryColor() : 0;
        } else {
            headerBackground = 0;
            columnOdd = 0;
        }
        long j3 = 15 & j;
        // Title color follows the power state of the current setting
        int i3 = j3 != 0 ? z ? headerBackground : columnOdd : 0;
        // For example, settingEvent turning to disabled gives j = 1. Since 1 & 11 is non-zero, the
        // title becomes the off string in getButtonTextDisableColor(), while j & 12 is 0, so the
        // icon and subtitle keep their colours.
        if ((11 & j) != 0) {
            TextViewBindingAdapter.setText(titleText, str);
        }
        // For example, setCardData alone gives j = 4. Since 4 & 11 is 0 the text is kept, but 4 &
        // 15 is not, so an enabled setting sets bit 128 and the title is recoloured to
        // getPrimaryColor().
        if (j3 != 0) {
            titleText.setTextColor(i3);
        }
        if (j2 != 0) {
            // setImageTintList exists only from API 21, so older builds leave the icon untinted.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                iconImage.setImageTintList(ColorStateList.valueOf(i2));
            }
            subtitleText.setTextColor(i);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // binding.AirConditionerVentRowBinding
    public final void setCardData(BrandResources brandResources) {
        this.cardData = brandResources;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override // binding.AirConditionerVentRowBinding
    public final void setHeaderData(AirConditionerSettingViewModel airConditionerSettingViewModel) {
        this.headerData = airConditionerSettingViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        // Only local id 0, the settingEvent LiveData, is observed; other ids are ignored.
        if (i != 0) {
            return false;
        }
        MutableLiveData liveData = (MutableLiveData) obj;
        // Field id 0 is a change of the LiveData value as a whole; only that case marks bit 1 and
        // asks for a rebind.
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in masks 11, 12 and 15, so every view is rewritten on the next pass.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setCardData((BrandResources) variable);
                break;
            case 26:
                setHeaderData((AirConditionerSettingViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
