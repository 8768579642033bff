/*
 * Keeps an air-conditioner remaining-time panel in step with a model and a theme. The setters and
 * the LiveData observer only set bits in mDirtyFlags and request a rebind; executeBindings later
 * reads and clears those bits to choose which views to refresh. Bit 0x1 is the timer LiveData, 0x2
 * the model, 0x4 the theme and 0x8 a full refresh.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.di.BrandResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive18phv.MU75_02_AirConditionerInActive18phvModel;
import androidx.lifecycle.MutableLiveData;

public final class AirConditionerStatusBinding extends Mu7502AirConditionerInActive18phvFragmentRemainingTimeBinding {
    /**
     * The setters, onFieldChange, invalidateAll and executeBindings change these pending-work bits
     * under the lock on this object.
     */
    public long mDirtyFlags;

    public AirConditionerStatusBinding(@NonNull final DataBindingComponent component, @NonNull final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, (android.util.SparseIntArray)null));
    }

    private AirConditionerStatusBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view, (AppCompatTextView)bindings[1], (View)bindings[4], (ConstraintLayout)bindings[0], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2]);
        // Starts with every bit set, but invalidateAll below narrows it to the full-refresh bit
        // 0x8, which both masks in executeBindings include.
        this.mDirtyFlags = -1L;
        this.titleText.setTag((Object)null);
        this.dividerView.setTag((Object)null);
        this.panelLayout.setTag((Object)null);
        this.statusText.setTag((Object)null);
        this.detailText.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Copying and clearing the bits together under the lock means a change that arrives while
        // views are being written sets a fresh bit and is handled on the next pass instead of
        // being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MU75_02_AirConditionerInActive18phvModel mAirConditionerModel = this.mAirConditionerModel;
        final BrandResources mThemeStyle = this.mThemeStyle;
        // 0xB covers the timer LiveData, the model and a full refresh; setThemeStyle alone sets
        // 0x4, and 0x4 & 0xB is 0, so the timer text is then left as it is.
        final long timerFlags = mDirtyFlags & 0xBL;
        String timerText = null;
        int textPrimaryColor = 0;
        if (timerFlags != 0x0L) {
            LiveData liveData = null;
            if (mAirConditionerModel != null) {
                liveData = mAirConditionerModel.getTimerText();
            }
            // Observing the current model's LiveData in slot 0 routes later value changes to
            // onFieldChange with index 0; with no model, null goes into the slot and timerText
            // stays null.
            this.updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                timerText = (String)liveData.getValue();
            }
        }
        final long themeFlags = mDirtyFlags & 0xCL;
        int strokePrimaryColor;
        // Without a theme both colors fall back to 0, which is still applied to the views below.
        if (themeFlags != 0x0L && mThemeStyle != null) {
            textPrimaryColor = mThemeStyle.getTextPrimaryColor();
            strokePrimaryColor = mThemeStyle.getStrokePrimaryColor();
        } else {
            strokePrimaryColor = 0;
        }
        if (themeFlags != 0x0L) {
            this.titleText.setTextColor(textPrimaryColor);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.dividerView);
            this.statusText.setTextColor(textPrimaryColor);
            this.detailText.setTextColor(textPrimaryColor);
        }
        if (timerFlags != 0x0L) {
            // A null timerText, from a missing model or a LiveData without a value, is passed on
            // unchanged.
            TextViewBindingAdapter.setText(this.detailText, timerText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int index, @Nullable final Object o, final int n) {
        if (index != 0) {
            return false;
        }
        final MutableLiveData liveData = (MutableLiveData)o;
        // Only change id 0 marks the timer dirty and returns true; any other id or slot is
        // ignored.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x8 alone, which is enough because both masks contain
            // it.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final void setAirConditionerModel(@Nullable final MU75_02_AirConditionerInActive18phvModel mAirConditionerModel) {
        this.mAirConditionerModel = mAirConditionerModel;
        synchronized (this) {
            // Bit 0x2 is in the timer mask only, so a new model refreshes the text and its
            // LiveData registration but not the colors.
            this.mDirtyFlags |= 0x2L;
        }
        // The ids 30 and 19 are the same ones setVariable dispatches on.
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public final void setThemeStyle(@Nullable final BrandResources mThemeStyle) {
        this.mThemeStyle = mThemeStyle;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(19);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setAirConditionerModel((MU75_02_AirConditionerInActive18phvModel) variable);
                break;
            case 19:
                setThemeStyle((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
