/*
 * Binds a temperature row to an air-conditioner view model and a brand-colour source, as a
 * data-binding class. The setters and onFieldChange record bits in mDirtyFlags and request a
 * rebind. executeBindings then reads the view model's settingEvent value. It uses that value to
 * show or hide the whole row, to fill and size the temperature and unit texts, and to pick one of
 * two timer labels. The brand source alone colours the texts and the two plain views.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import airconditioner2.AirConditionerSettingViewModel;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import androidx.lifecycle.MutableLiveData;

public final class BraviBexTimerBinding extends AirConditionerSettingRowBinding {

    /**
     * Gives the in-active time base id slot 10 so mapBindings finds it without a binding tag; the
     * constructor only keeps it in a local.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 settingEvent changed, 2 viewModel set, 4 vehicle set, 8 full refresh; bits 16
     * to 2048 are only added during executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.in_active_time_base, 10);
    }

    public BraviBexTimerBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, sViewsWithIds));
    }

    private BraviBexTimerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order must match the superclass constructor: titleText 3, rootLayout 2,
        // subtitleText 5, valueText 4, dividerView 1, spacerView 9, labelText 6, hintText 8,
        // actionText 7.
        super(dataBindingComponent, view, (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (View) bindings[1], (View) bindings[9], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7]);
        ConstraintLayout inActiveTimeBase = (ConstraintLayout) bindings[10];
        this.titleText.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.valueText.setTag((Object) null);
        this.dividerView.setTag((Object) null);
        this.spacerView.setTag((Object) null);
        this.labelText.setTag((Object) null);
        this.hintText.setTag((Object) null);
        this.actionText.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 start value with bit 8, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j2;
        synchronized (this) {
            // Bits are copied and cleared under the lock so changes made during the pass are kept
            // for the next one.
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        float dimension = 0.0f;
        AirConditionerSettingViewModel airConditionerSettingViewModel = this.viewModel;
        BrandResources brandResources = this.vehicle;
        // Mask 11 is settingEvent, viewModel and full refresh; a vehicle-only change skips this
        // block entirely.
        long j = j2 & 11L;
        String str2 = null;
        AirConditionerSetting.Timer postponeValue = null;
        String str3;
        int i;
        int i9;
        String str;
        if (j != 0L) {
            LiveData settingEvent;
            if (airConditionerSettingViewModel != null) {
                settingEvent = airConditionerSettingViewModel.settingEvent;
            } else {
                settingEvent = null;
            }
            updateLiveDataRegistration(0, settingEvent);
            AirConditionerSetting value;
            if (settingEvent != null) {
                value = (AirConditionerSetting) settingEvent.getValue();
            } else {
                value = null;
            }
            boolean small;
            boolean hideSubtitle;
            boolean visiblePostpone;
            // With no value, the row is hidden (visiblePostpone false), the subtitle is shown, the
            // large text size is used and the timer falls back to the second label.
            if (value != null) {
                // Both the small size and the hidden subtitle come from isTemperatureValid, so a
                // hidden subtitle always goes with the smaller value text.
                small = value.isTemperatureValid();
                // The temperature and unit labels need a Context, taken from the root view.
                str3 = value.temperatureLabel(getRoot().getContext());
                visiblePostpone = value.enabled;
                AirConditionerSetting.Timer timer = value.timer;
                hideSubtitle = value.isTemperatureValid();
                str2 = value.unitLabel(getRoot().getContext());
                postponeValue = timer;
            } else {
                small = false;
                hideSubtitle = false;
                str2 = null;
                visiblePostpone = false;
                str3 = null;
            }
            if (j != 0L) {
                // Bits 16 to 2048 record the chosen branch of each flag; they are not read again
                // in this method.
                j2 |= small ? 32L : 16L;
            }
            if ((j2 & 11L) != 0L) {
                j2 |= visiblePostpone ? 128L : 64L;
            }
            if ((j2 & 11L) != 0L) {
                j2 |= hideSubtitle ? 512L : 256L;
            }
            Resources resources;
            int i3;
            // getDimension returns pixels, which is why the size is applied below with unit 0
            // (TypedValue.COMPLEX_UNIT_PX).
            if (small) {
                resources = this.valueText.getResources();
                i3 = R.dimen.text_size_75_10_temp_size_s;
            } else {
                resources = this.valueText.getResources();
                i3 = R.dimen.text_size_75_10_temp_size_l;
            }
            dimension = resources.getDimension(i3);
            i = 8;
            // 0 is View.VISIBLE and 8 View.GONE; the enabled flag shows or hides rootLayout.
            i9 = visiblePostpone ? 0 : 8;
            int i4;
            // Only Minute10 selects the first label; any other timer, or a null one, selects the
            // second.
            if (postponeValue == AirConditionerSetting.Timer.Minute10) {
                i4 = 1;
            } else {
                i4 = 0;
            }
            if (!hideSubtitle) {
                i = 0;
            }
            if ((j2 & 11L) != 0L) {
                j2 |= i4 != 0 ? 2048L : 1024L;
            }
            Resources resources2;
            int i5;
            if (i4 != 0) {
                resources2 = this.actionText.getResources();
                i5 = R.string.mu75_03_remote_air_conditioner_10;
            } else {
                resources2 = this.actionText.getResources();
                i5 = R.string.mu75_03_remote_air_conditioner_20;
            }
            str = resources2.getString(i5);
        } else {
            // These defaults are never applied, because the text, size and visibility calls run
            // only under mask 11.
            i = 0;
            i9 = 0;
            str = null;
            str3 = null;
        }
        // Mask 12 is vehicle or full refresh; a null brand source sets all three colours to 0.
        long j3 = j2 & 12L;
        int i6;
        int i7;
        int i8;
        if (j3 != 0L && brandResources != null) {
            i6 = brandResources.getTextSecondaryColor();
            i7 = brandResources.getStrokePrimaryColor();
            i8 = brandResources.getTextPrimaryColor();
        } else {
            i7 = 0;
            i8 = 0;
            i6 = 0;
        }
        if (j3 != 0L) {
            this.titleText.setTextColor(i6);
            this.subtitleText.setTextColor(i8);
            this.valueText.setTextColor(i8);
            // The stroke colour fills the two plain views as their background instead of colouring
            // text.
            BackgroundColorBinder.applyBackgroundColor(i7, this.dividerView);
            BackgroundColorBinder.applyBackgroundColor(i7, this.spacerView);
            this.labelText.setTextColor(i6);
            this.hintText.setTextColor(i8);
            this.actionText.setTextColor(i8);
        }
        // All setting-driven views change together, so a settingEvent update also resets the row's
        // visibility and the value text size.
        if ((j2 & 11L) != 0L) {
            this.rootLayout.setVisibility(i9);
            TextViewBindingAdapter.setText(this.subtitleText, str2);
            this.subtitleText.setVisibility(i);
            TextViewBindingAdapter.setText(this.valueText, str3);
            this.valueText.setTextSize(0, dimension);
            TextViewBindingAdapter.setText(this.actionText, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setVehicle(BrandResources brandResources) {
        this.vehicle = brandResources;
        synchronized (this) {
            // Bit 4 here is the vehicle bit; the same value is the view-model bit in the status
            // binding.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(AirConditionerSettingViewModel airConditionerSettingViewModel) {
        this.viewModel = airConditionerSettingViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only settingEvent is registered, as field 0, so every other field id is ignored.
        boolean z = false;
        if (i != 0) {
            return false;
        }
        MutableLiveData settingEvent = (MutableLiveData) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is included in both masks 11 and 12, so this refreshes every view.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setVehicle((BrandResources) variable);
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
