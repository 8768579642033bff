/*
 * Binds an air-conditioner temperature panel. BrandResources supplies an icon and text and stroke
 * colors. The air-conditioner model supplies two LiveData: a timer string shown in temperatureText
 * and a Boolean that shows or hides modeText. executeBindings registers them in slots 0 and 1, and
 * onFieldChange maps a change in either slot to its own dirty bit so the next pass refreshes only
 * that part.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive18phv.MU75_02_AirConditionerInActive18phvModel;
import androidx.lifecycle.MutableLiveData;

public final class TemperatureLayoutBinding extends Mu7502AirConditionerInActive18phvFragmentTemperatureBinding {
    /**
     * Views without a binding tag are located by id into slots 7, 8 and 9, after the tagged slots
     * 0 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bits: 1 means the timer text changed, 2 the remaining-time value changed, 4 a new
     * air-conditioner model, 8 a new view model, and 16 a full rebind. -1 sets them all for the
     * first pass.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.temperature_aircircle_base, 7);
        sViewsWithIds.put(R.id.temperature_temp_line, 8);
        sViewsWithIds.put(R.id.temperature_label, 9);
    }

    public TemperatureLayoutBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 10, null, sViewsWithIds));
    }

    private TemperatureLayoutBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (View) bindings[6], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
        // these views have no field; they are only checked for their type
        ConstraintLayout airCircleBase = (ConstraintLayout) bindings[7];
        ConstraintLayout temperatureLabel = (ConstraintLayout) bindings[9];
        // Clearing the inflation tags and tagging the root with this binding lets the binding be
        // found from its root view later.
        this.overlayView.setTag(null);
        this.contentLayout.setTag(null);
        this.statusIcon.setTag(null);
        this.statusText.setTag(null);
        this.powerText.setTag(null);
        this.modeText.setTag(null);
        this.temperatureText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private boolean onChangeAirConditionerModelTimerText(MutableLiveData timerText, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeAirConditionerModelRemainingTimeText(LiveData remainingTimeText, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the timer text and slot 1 the remaining-time LiveData, matching the slots
        // given to updateLiveDataRegistration. Any other slot reports no change.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeAirConditionerModelRemainingTimeText((LiveData) obj, i2);
        }
        return onChangeAirConditionerModelTimerText((MutableLiveData) obj, i2);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MU75_02_AirConditionerInActive18phvModel air = this.mAirConditionerModel;
        BrandResources brandResources = this.mViewModel;
        Drawable viewmodelAirConditionerTimerBaseIcon = null;
        int viewmodelStrokePrimaryColor = 0;
        String timerNameText;
        int remainingTimeTextVisibility;
        // Mask 23 is bits 1, 2, 4 and 16, covering any model-side change. The inner masks 21 (1,
        // 4, 16) and 22 (2, 4, 16) split it into the timer path and the remaining-time path, so a
        // change in one LiveData reloads only that one.
        if ((j & 23) != 0) {
            if ((j & 21) != 0) {
                LiveData timerText = air != null ? air.getTimerText() : null;
                // Registering slot 0 here moves the observer off a previous model's LiveData, or
                // drops it when null.
                updateLiveDataRegistration(0, timerText);
                if (timerText != null) {
                    timerNameText = (String) timerText.getValue();
                } else {
                    timerNameText = null;
                }
            } else {
                timerNameText = null;
            }
            long j4 = j & 22;
            if (j4 != 0) {
                LiveData remainingTimeText;
                if (air != null) {
                    remainingTimeText = air.getRemainingTimeText();
                } else {
                    remainingTimeText = null;
                }
                updateLiveDataRegistration(1, remainingTimeText);
                // The value is unboxed as Boolean, with null becoming false. modeText is then
                // shown with 0 (VISIBLE) or hidden with 8 (GONE).
                boolean bool = ViewDataBinding.safeUnbox(remainingTimeText != null ? (Boolean) remainingTimeText.getValue() : null);
                if (j4 != 0) {
                    j = bool ? j | 64 : j | 32;
                }
                remainingTimeTextVisibility = bool ? 0 : 8;
            } else {
                remainingTimeTextVisibility = 0;
            }
        } else {
            timerNameText = null;
            remainingTimeTextVisibility = 0;
        }

        long j5 = j & 24;
        int viewmodelTextSecondaryColor;
        int viewmodelTextPrimaryColor;
        // Mask 24 is bits 8 and 16. With no view model the colors stay 0, fully transparent in
        // ARGB, and the icon is cleared.
        if (j5 != 0 && brandResources != null) {
            viewmodelAirConditionerTimerBaseIcon = brandResources.getAirConditionerTimerBaseIcon();
            viewmodelTextSecondaryColor = brandResources.getTextSecondaryColor();
            viewmodelTextPrimaryColor = brandResources.getTextPrimaryColor();
            viewmodelStrokePrimaryColor = brandResources.getStrokePrimaryColor();
        } else {
            viewmodelTextSecondaryColor = 0;
            viewmodelTextPrimaryColor = 0;
        }
        if (j5 != 0) {
            // The overlay view takes the stroke primary color as its background.
            BackgroundColorBinder.applyBackgroundColor(viewmodelStrokePrimaryColor, this.overlayView);
            this.statusIcon.setImageDrawable(viewmodelAirConditionerTimerBaseIcon);
            this.statusText.setTextColor(viewmodelTextSecondaryColor);
            this.powerText.setTextColor(viewmodelTextPrimaryColor);
            this.modeText.setTextColor(viewmodelTextPrimaryColor);
            this.temperatureText.setTextColor(viewmodelTextPrimaryColor);
        }
        if ((j & 22) != 0) {
            this.modeText.setVisibility(remainingTimeTextVisibility);
        }
        if ((j & 21) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text content is
            // unchanged.
            TextViewBindingAdapter.setText(this.temperatureText, timerNameText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void setViewModel(BrandResources brandResources) {
        this.mViewModel = brandResources;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        // 19 and 30 are the ids that setVariable uses to route to the two setters.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setAirConditionerModel(MU75_02_AirConditionerInActive18phvModel mU75_02_AirConditionerInActive18phvModel) {
        this.mAirConditionerModel = mU75_02_AirConditionerInActive18phvModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 16, replacing other pending bits. 16 passes masks 23, 21, 22 and 24, for
            // example 16 & 21 = 16, so one pass refreshes every view.
            this.mDirtyFlags = 16L;
        }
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
            case 30:
                setAirConditionerModel((MU75_02_AirConditionerInActive18phvModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
