/*
 * Binds a garage header row. The brand resources color titleText (styled and wired here as a
 * button), the divider, the root background and two more texts. The header model's addButtonEnable
 * LiveData enables titleText, and its carNameText LiveData shows or hides it. A click on titleText
 * goes through the IndexedClickListener into onItemClick, which logs and dispatches a navigation
 * action on the header model's navigateEvent. Setters and LiveData callbacks set bits in
 * mDirtyFlags and request a rebind; executeBindings clears the bits and applies only the masked
 * groups.
 */
package app.ui.binding;

import ui.NavigationEventsKt;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.Objects;

import app.base2.BaseViewModel;
import app.brand.BrandLiveDataHolder;
import app.di.BrandResources;
import logging.AppLogger;
import app.zaltenor.ZalteNorViewModel;
import app.listener2.IndexedClickListener;

import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

/**
 * Dirty bits: 1 = addButtonEnable changed, 2 = carNameText changed, 8 = mViewModel set, 16 =
 * mHeaderModel set, 32 = full invalidate.
 */
public final class GarageButtonBinding extends SummaryBinding implements IndexedClickListener.ClickHandler {
    /**
     * Pending-change bits, accessed only under synchronized (this) and cleared at the start of
     * each executeBindings pass.
     */
    public long mDirtyFlags;
    public final ConstraintLayout layoutRoot;
    /**
     * Created once in the constructor with callback id 1 and attached to titleText only on a full
     * invalidate (bit 32), so it stays in place when either model is swapped.
     */
    public final IndexedClickListener mCallback;

    @Override
    public final void setDetailModel(BrandLiveDataHolder brandLiveDataHolder) {
    }

    public GarageButtonBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects five tagged views; slot 0 is the root layout.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private GarageButtonBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[2], (View) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
        // Every bit set until invalidateAll below narrows it to bit 32.
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.divider.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.layoutRoot = constraintLayout;
        constraintLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Built before invalidateAll, so the first binding pass has a listener to attach.
        this.mCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Reads the header model at click time, so a click after the model is replaced uses the
        // new one; with no model, the click does nothing.
        BaseViewModel baseViewModel = this.mHeaderModel;
        if (baseViewModel != null) {
            Objects.requireNonNull(baseViewModel);
            AppLogger.ErrorLogger.log("addButtonOwner start ");
            NavigationEventsKt.dispatchAction(R.id.action_mu00_08_my_garage_fragment_to_md00_my_garage_car_registration_guide_nav,
                    baseViewModel.navigateEvent);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is addButtonEnable and slot 1 is carNameText, as registered in executeBindings.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeHeaderModelCarNameText((LiveData) object, fieldId);
        }
        return onChangeHeaderModelAddButtonEnable((MutableLiveData) object, fieldId);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BrandResources brandResources = this.mViewModel;
        ZalteNorViewModel zalteNorViewModel = this.mHeaderModel;
        boolean enabled = false;
        int backgroundColor;
        ColorStateList buttonTextColor;
        int textColor;
        int dividerColor;
        ColorStateList buttonBackgroundTint;
        // Mask 40 is bits 8 and 32. Without brand resources, the colors fall back to 0 and the
        // color lists to null.
        if ((40 & dirtyFlags) != 0 && brandResources != null) {
            backgroundColor = brandResources.getFillWhiteColor();
            buttonTextColor = brandResources.getPrimaryButtonTextColors();
            textColor = brandResources.getTextPrimaryColor();
            dividerColor = brandResources.getStrokePrimaryColor();
            buttonBackgroundTint = brandResources.getPrimaryButtonBackgroundColors();
        } else {
            backgroundColor = 0;
            textColor = 0;
            dividerColor = 0;
            buttonBackgroundTint = null;
            buttonTextColor = null;
        }
        int visibility;
        // Mask 51 is the union of the two masks below. Mask 49 (bits 1, 16, 32) feeds enabled and
        // mask 50 (bits 2, 16, 32) feeds visibility, so a change to one LiveData recomputes only
        // its own value.
        if ((dirtyFlags & 51) != 0) {
            if ((dirtyFlags & 49) != 0) {
                LiveData liveData;
                if (zalteNorViewModel != null) {
                    liveData = zalteNorViewModel.getAddButtonEnable();
                } else {
                    liveData = null;
                }
                // Re-registering moves the slot 0 observer to the current header model's LiveData,
                // or removes it when there is no model.
                updateLiveDataRegistration(0, liveData);
                enabled = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            }
            long carNameFlags = dirtyFlags & 50;
            if (carNameFlags != 0) {
                LiveData liveData2;
                if (zalteNorViewModel != null) {
                    liveData2 = zalteNorViewModel.getCarNameText();
                } else {
                    liveData2 = null;
                }
                updateLiveDataRegistration(1, liveData2);
                // carNameText is read as a Boolean. A null model, LiveData or value counts as
                // false and hides titleText with GONE (8); true shows it (0).
                boolean shown = ViewDataBinding.safeUnbox(liveData2 != null ? (Boolean) liveData2.getValue() : null);
                if (carNameFlags != 0) {
                    dirtyFlags |= shown ? 128L : 64L;
                }
                if (!shown) {
                    visibility = 8;
                } else {
                    visibility = 0;
                }
            } else {
                visibility = 0;
            }
        } else {
            visibility = 0;
            enabled = false;
        }
        if ((dirtyFlags & 40) != 0) {
            // setBackgroundTintList exists on View only from API 21, so on older devices the tint
            // step is skipped.
            if (Build.VERSION.SDK_INT >= 21) {
                this.titleText.setBackgroundTintList(buttonBackgroundTint);
            }
            this.titleText.setTextColor(buttonTextColor);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, this.divider);
            BackgroundColorBinder.applyBackgroundColor(backgroundColor, this.layoutRoot);
            this.subtitleText.setTextColor(textColor);
            this.footerText.setTextColor(textColor);
        }
        // Example: addButtonEnable posts false, so bit 1 is set and 1 & 49 is nonzero, and
        // setEnabled(false) runs. 1 & 40, 1 & 32 and 1 & 50 are zero, so colors, listener and
        // visibility are left untouched.
        if ((dirtyFlags & 49) != 0) {
            this.titleText.setEnabled(enabled);
        }
        if ((dirtyFlags & 32) != 0) {
            this.titleText.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 50) != 0) {
            this.titleText.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    private boolean onChangeHeaderModelAddButtonEnable(MutableLiveData liveData, int fieldId) {
        // Only fieldId 0, the whole-value change of the LiveData, sets bit 1; other ids return
        // false and trigger no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeHeaderModelCarNameText(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setHeaderModel(ZalteNorViewModel zalteNorViewModel) {
        // Only stores the model; its two LiveData are observed once executeBindings runs with bit
        // 16 set, which lies in both masks 49 and 50.
        this.mHeaderModel = zalteNorViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(BrandResources brandResources) {
        // Only stores the resources; the colors are read on the next pass, since bit 8 lies in
        // mask 40.
        this.mViewModel = brandResources;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in masks 40, 49, 50 and 51 and alone attaches the click listener, so this
            // single bit rebinds everything.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Ids 30 and 21 match the BR ids each setter notifies; any other id returns false and
        // changes nothing.
        switch (variableId) {
            case 30:
                setHeaderModel((ZalteNorViewModel) variable);
                break;
            case 21:
                setViewModel((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
