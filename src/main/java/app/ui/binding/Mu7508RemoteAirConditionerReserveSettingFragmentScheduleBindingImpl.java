/*
 * Shows the time and date labels of the setting in the header model's settingEvent LiveData in two
 * text views, and tints both with the brand's primary text colour. Setters and LiveData changes OR
 * bits into dirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock and rewrites only the views whose inputs changed. settingEvent is registered
 * again on every text pass, so swapping the header model moves observation to the new LiveData.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import airconditioner2.AirConditionerSettingViewModel;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;

/**
 * Binds the current air conditioner setting to a primary and a secondary text line, coloured from
 * mCardData.
 */
public final class Mu7508RemoteAirConditionerReserveSettingFragmentScheduleBindingImpl extends ItemSelectBinding {
    // Bit 0: observed setting LiveData, 1-2: bound variables, 3: full rebind.
    public long dirtyFlags = -1L;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;

    public Mu7508RemoteAirConditionerReserveSettingFragmentScheduleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of tagged views in the layout: the root at index 0 and the two text
        // views at 1 and 2, which the private constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private Mu7508RemoteAirConditionerReserveSettingFragmentScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        this.primaryText = (AppCompatTextView) bindings[1];
        this.primaryText.setTag(null);
        this.secondaryText = (AppCompatTextView) bindings[2];
        this.secondaryText.setTag(null);
        // Lets a later lookup from the root view return this binding.
        root.setTag(R.id.dataBinding, this);
        // dirtyFlags starts at -1, and invalidateAll narrows it to the full-rebind bit so the
        // first pass fills every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, because bit 3 alone already falls inside both the 0xB text
            // mask and the 0xC colour mask, so nothing pending is lost.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void setCardData(BrandResources mCardData) {
        this.mCardData = mCardData;
        synchronized (this) {
            // Bit 2 lies only in the 0xC mask, so a new mCardData recolours the text without
            // recomputing the labels.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setHeaderData(AirConditionerSettingViewModel mHeaderData) {
        this.mHeaderData = mHeaderData;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, mHeaderData.settingEvent, is observed. Any other id is ignored.
        return localFieldId == 0 ? setDirtyFlag((MutableLiveData) object, fieldId) : false;
    }

    private boolean setDirtyFlag(MutableLiveData liveData, int fieldId) {
        // Field id 0 is a change of the LiveData's value as a whole; any other id is refused and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing under one lock means a change that arrives while views are
            // being written sets fresh bits and gets its own later pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AirConditionerSettingViewModel mHeaderData = this.mHeaderData;
        BrandResources mCardData = this.mCardData;
        // 0xB means a full rebind, a new mHeaderData, or a change in settingEvent.
        long settingFlags = flags & 0xBL;
        List<Integer> items = null;
        String primary = null;
        int textColor = 0;
        String secondary;
        int secondaryVisibility;
        if (settingFlags != 0L) {
            LiveData settingEvent;
            if (mHeaderData != null) {
                settingEvent = mHeaderData.settingEvent;
            } else {
                settingEvent = null;
            }
            // Local id 0 here is the same id that onFieldChange accepts.
            updateLiveDataRegistration(0, settingEvent);
            AirConditionerSetting setting;
            if (settingEvent != null) {
                setting = (AirConditionerSetting) settingEvent.getValue();
            } else {
                setting = null;
            }
            if (setting != null) {
                primary = setting.timeLabel(getRoot().getContext());
                items = setting.days;
                secondary = setting.dateLabel(getRoot().getContext());
            } else {
                primary = null;
                secondary = null;
            }
            // A null days list counts the same as an empty one. For example, days [1, 3] has size
            // 2, so the date line gets 4 (INVISIBLE, keeping its space); with no days or no
            // setting it gets 0 (VISIBLE).
            boolean noItems = (items != null ? items.size() : 0) == 0;
            if (settingFlags != 0L) {
                flags |= noItems ? 32L : 16L;
            }
            secondaryVisibility = noItems ? 0 : 4;
        } else {
            // These defaults are never applied, because the view writes below test the same 0xB
            // mask.
            secondary = null;
            secondaryVisibility = 0;
        }

        long colorFlags = 0xCL & flags;
        // Without mCardData the colour stays 0.
        if (colorFlags != 0L && mCardData != null) {
            textColor = mCardData.getTextPrimaryColor();
        }

        // For example, setCardData alone leaves flags at 4, and 4 & 0xB is 0, so the labels and
        // visibility stay as they were and only the colour block runs.
        if ((flags & 0xBL) != 0L) {
            TextViewBindingAdapter.setText(this.primaryText, primary);
            TextViewBindingAdapter.setText(this.secondaryText, secondary);
            this.secondaryText.setVisibility(secondaryVisibility);
        }

        if (colorFlags != 0L) {
            this.primaryText.setTextColor(textColor);
            this.secondaryText.setTextColor(textColor);
        }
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
