/*
 * Binds the air conditioner on/off status row. executeBindings reads the power flag from the view
 * model's air conditioner setting LiveData and the theme values from BrandResources, then writes
 * text, colors, icon and tints into the inherited views. Setters, invalidateAll and the LiveData
 * callback only OR bits into dirtyFlags and call requestRebind, and executeBindings takes and
 * clears those bits under the same lock to decide which views to touch. Bit 1 marks a LiveData
 * change, 2 a new state, 4 new settings and 8 a full refresh. A click on the switch button posts
 * true to the view model's success event.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import remote.airconditioner.startup.AirConditionerStartupViewModel;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv;
import app.listener2.IndexedClickListener;
import app.di.BrandResources;
import androidx.lifecycle.MutableLiveData;

public final class AirConditionerSwitchBinding extends StatusItemBinding implements IndexedClickListener.ClickHandler {

    /**
     * Pending-change bits. They start with every bit set, but the constructor's invalidateAll
     * replaces them with 8. All reads and writes happen inside synchronized(this).
     */
    public long dirtyFlags = -1L;
    /**
     * Built once per binding. It is attached to switchButton only when bit 8 is dirty, which is
     * the first pass and each pass after invalidateAll.
     */
    public final IndexedClickListener callback;

    public AirConditionerSwitchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array, indexes 0 to 6, which the private constructor
        // casts into the named views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private AirConditionerSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatTextView) bindings[1], // titleText
                (AppCompatTextView) bindings[3], // switchButton
                (AppCompatTextView) bindings[2], // summaryText
                (AppCompatTextView) bindings[6], // valueText
                (AppCompatImageView) bindings[4], // iconImage
                (AppCompatTextView) bindings[5] // footerText
        );

        // Clears the tags that mapBindings used to find each view, including the ConstraintLayout
        // at index 0.
        this.titleText.setTag(null);
        this.switchButton.setTag(null);
        this.summaryText.setTag(null);
        this.valueText.setTag(null);
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.footerText.setTag(null);
        // Tagging the root with this binding lets the data binding library return this instance
        // for the root view.
        root.setTag(R.id.dataBinding, this);

        this.callback = new IndexedClickListener(this, 1);
        // Schedules the first executeBindings with only bit 8 set, and bit 8 falls inside every
        // mask used there.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing in one locked step means a bit set by a setter on another thread
        // lands either in this pass or in the next one, and is not lost in between.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AirConditionerStartupViewModel viewModel = this.state;
        BrandResources settings = this.settings;
        // Mask 15 covers all four input bits. Even a settings-only change (bit 4) rereads the
        // power flag, because the value color depends on both power and theme.
        long settingDirty = dirtyFlags & 15;
        boolean powerOn;
        String switchValue;
        if (settingDirty != 0) {
            LiveData airConSetting = viewModel != null ? viewModel.getAirConSetting() : null;
            // Slot 0 ties this LiveData to index 0 in onFieldChange. Passing a different or null
            // LiveData replaces the registration, so later changes to the old one stop marking bit
            // 1.
            this.updateLiveDataRegistration(0, airConSetting);
            AirConditionerSetting18phv setting18phv;
            if (airConSetting != null) {
                setting18phv = (AirConditionerSetting18phv) airConSetting.getValue();
            } else {
                setting18phv = null;
            }
            if (setting18phv != null) {
                // With no view model or no setting value, powerOn stays false and the row gets the
                // off text and the off color.
                powerOn = setting18phv.getAir_con();
            } else {
                powerOn = false;
            }
            if (settingDirty != 0) {
                // Bits 32 and 16 exist only in the local copy and pick which theme color to fetch
                // below: power on sets 32, power off sets 16.
                dirtyFlags |= powerOn ? 32 : 16;
            }
            if ((dirtyFlags & 11) != 0) {
                dirtyFlags |= powerOn ? 128 : 64;
            }
            // Mask 11 leaves out bit 4, so a theme change alone does not rewrite the on/off text.
            if ((dirtyFlags & 11) != 0) {
                switchValue = this.valueText.getResources().getString(powerOn ? R.string.mu75_10_remote_air_conditioner_on : R.string.mu75_10_remote_air_conditioner_off);
            } else {
                switchValue = null;
            }
        } else {
            powerOn = false;
            switchValue = null;
        }
        long themeDirty = dirtyFlags & 12;
        Drawable airConditionerIcon;
        ColorStateList textLinkBackgroundColors;
        int textPrimaryColor;
        int fillBlackColor;
        int textLinkColor;
        if (themeDirty != 0 && settings != null) {
            airConditionerIcon = settings.getAirConditionerIcon();
            textLinkBackgroundColors = settings.getTextLinkBackgroundColors();
            textPrimaryColor = settings.getTextPrimaryColor();
            fillBlackColor = settings.getFillBlackColor();
            textLinkColor = settings.getTextLinkColor();
        } else {
            airConditionerIcon = null;
            fillBlackColor = 0;
            textLinkBackgroundColors = null;
            textPrimaryColor = 0;
            textLinkColor = 0;
        }
        int offColor;
        int onColor;
        if ((dirtyFlags & 48) != 0) {
            // Only the color for the current state is fetched. For example, with powerOn true bit
            // 32 is set, so onColor becomes the primary color, offColor stays 0 and valueColor
            // below takes onColor.
            offColor = (dirtyFlags & 16) != 0 && settings != null ? settings.getButtonTextDisableColor() : 0;
            onColor = (dirtyFlags & 32) != 0 && settings != null ? settings.getPrimaryColor() : 0;
        } else {
            onColor = 0;
            offColor = 0;
        }
        long valueColorDirty = dirtyFlags & 15;
        int valueColor;
        if (valueColorDirty != 0) {
            valueColor = powerOn ? onColor : offColor;
        } else {
            valueColor = 0;
        }
        // When settings is null but bit 4 or 8 is dirty, the zero colors and null icon from the
        // else branch above are still written.
        if (themeDirty != 0) {
            this.titleText.setTextColor(textPrimaryColor);
            this.switchButton.setTextColor(textLinkColor);
            this.summaryText.setTextColor(textPrimaryColor);
            this.iconImage.setImageDrawable(airConditionerIcon);
            this.footerText.setTextColor(textPrimaryColor);

            // setBackgroundTintList and setImageTintList exist from API 21, so older devices keep
            // the tints from the layout.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.switchButton.setBackgroundTintList(textLinkBackgroundColors);
                this.iconImage.setImageTintList(ColorStateList.valueOf(fillBlackColor));
            }
        }
        if ((dirtyFlags & 8) != 0) {
            this.switchButton.setOnClickListener(this.callback);
        }
        if ((dirtyFlags & 11) != 0) {
            TextViewBindingAdapter.setText(this.valueText, switchValue);
        }
        // Uses the same mask 15 as above, so the value color follows both power changes and theme
        // changes.
        if (valueColorDirty != 0) {
            this.valueText.setTextColor(valueColor);
        }
    }

    @Override
    public void onItemClick(int index, View view) {
        // The click index is not read. With no state set, a click does nothing.
        AirConditionerStartupViewModel airConditionerStartupViewModel = this.state;
        if (airConditionerStartupViewModel != null) {
            // postValue queues the value for delivery to observers on the main thread.
            airConditionerStartupViewModel.getSuccessEvent().postValue(true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void setSettings(@Nullable BrandResources settings) {
        this.settings = settings;
        synchronized (this) {
            // Bit 4 falls in masks 12 and 15, which refreshes the theme colors, the icon and the
            // value color but not the on/off text.
            this.dirtyFlags |= 0x4;
        }
        // 19 is the BR id that setVariable routes to this setter.
        this.notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public void setState(@Nullable AirConditionerStartupViewModel state) {
        this.state = state;
        synchronized (this) {
            // Bit 2 falls in masks 11 and 15, so a new view model re-registers its LiveData and
            // redraws the text and value color, but not the theme.
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean flag;
        switch (localFieldId) {
            case 0:
                // Index 0 is the only slot registered in executeBindings. Every other index
                // reports no change.
                flag = onChange((MutableLiveData) object, fieldId);
                break;
            default:
                flag = false;
                break;
        }
        return flag;
    }

    private boolean onChange(MutableLiveData liveData, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 makes the next pass reread the setting. Returning true tells the caller
                // that a rebind is needed.
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        // Changes reported under a specific field id are ignored.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any other pending bits, because bit 8 alone
            // already triggers every section of executeBindings.
            this.dirtyFlags = 0x8;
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
            case 30:
                setState((AirConditionerStartupViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
