/*
 * Fills the stop-request completion screen's binding. Colours from mVehicle go onto the button,
 * the badge, the label and the root background, and a click on the button navigates through
 * mInfoCard. The setters only set dirty bits and request a rebind. executeBindings takes the bits
 * under the lock, applies the colour block for bit 2 or 4, and attaches the click listener only
 * for bit 4. The listener is one IndexedClickListener made in the constructor. It calls back into
 * onItemClick, which reads mInfoCard at click time, so a new info card needs no view update.
 */
package app.ui.binding;

import ui.NavigationEventsKt;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import app.base2.BaseViewModel;
import app.remote.stop.RemoteStopRequestCompletionViewModel;
import jp.co.melneren.mytoyotaplus.R;

/**
 * Binds the action button of the stop-completion screen: colors come from the mVehicle brand
 * resources, and a click navigates using the info card's navigation event.
 */
public final class Mu7512RemoteStopRequestCompletionFragmentBindingImpl extends Mu7512RemoteStopRequestCompletionFragmentBinding implements IndexedClickListener.ClickHandler {
    /**
     * 0x1 is infoCard, 0x2 mVehicle, 0x4 full rebind.
     */
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Created once with id 1 and attached only on a full rebind. It forwards clicks to onItemClick
     * on this binding.
     */
    @NonNull
    public final IndexedClickListener clickHandler;

    @Override
    public void onItemClick(int eventType, View view) {
        BaseViewModel model = this.mInfoCard;
        if ((model != null) != false) {
            NavigationEventsKt.dispatchAction(R.id.action_mu75_12_remote_stop_request_completion_fragment_to_mu75_00_remote_air_conditioner_loading_fragment, model.navigateEvent);
        }
    }

    @Override
    public void setVehicle(@Nullable BrandResources brandColorScheme) {
        this.mVehicle = brandColorScheme;
        synchronized (this) {
            // Bit 2 triggers the color block, whose mask 6 is mVehicle or full rebind.
            this.dirtyFlags |= 2;
        }
        // 19 is the BR id that setVariable routes to this setter.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setInfoCard(@Nullable RemoteStopRequestCompletionViewModel BraviBexHeaderInfoModel) {
        this.mInfoCard = BraviBexHeaderInfoModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 30 is the BR id that setVariable routes to this setter.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        // Taking and clearing the bits under one lock lets a setter that runs during this pass
        // schedule a fresh pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        @Nullable BrandResources brandResources = this.mVehicle;
        @ColorInt int vehicleGetTextPrimaryColor;
        @ColorInt int vehicleGetFillWhiteColor;
        @Nullable ColorStateList vehicleGetPrimaryButtonBackgroundColors = null;
        @Nullable ColorStateList vehicleGetPrimaryButtonTextColors;
        @ColorInt int vehicleGetPrimaryColor = 0;
        // A null mVehicle gives null tint and text color lists and colors of 0, and all of them are
        // still applied.
        if ((j & 6) != 0 && brandResources != null) {
            vehicleGetTextPrimaryColor = brandResources.getTextPrimaryColor();
            vehicleGetPrimaryButtonBackgroundColors = brandResources.getPrimaryButtonBackgroundColors();
            vehicleGetPrimaryColor = brandResources.getPrimaryColor();
            vehicleGetPrimaryButtonTextColors = brandResources.getPrimaryButtonTextColors();
            vehicleGetFillWhiteColor = brandResources.getFillWhiteColor();
        }
        else {
            vehicleGetPrimaryButtonTextColors = null;
            vehicleGetTextPrimaryColor = 0;
            vehicleGetFillWhiteColor = 0;
        }

        if ((j & 6) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.actionButton.setBackgroundTintList(vehicleGetPrimaryButtonBackgroundColors);
                this.badgeIcon.setImageTintList(ColorStateList.valueOf(vehicleGetPrimaryColor));
            }
            this.actionButton.setTextColor(vehicleGetPrimaryButtonTextColors);
            BackgroundColorBinder.applyBackgroundColor(vehicleGetFillWhiteColor, this.rootLayout);
            this.label.setTextColor(vehicleGetTextPrimaryColor);
        }
        // Only bit 4 attaches the listener. The constructor's call to invalidateAll sets that bit,
        // so the button gets the listener on the first pass.
        if ((j & 4) != 0) {
            this.actionButton.setOnClickListener(this.clickHandler);
        }
    }

    public Mu7512RemoteStopRequestCompletionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // 4 slots and no id map, so every bound view is found by its binding tag.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, null));
    }

    private Mu7512RemoteStopRequestCompletionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
        super(
                bindingComponent,
                rootView,
                (MaterialButton) bindings[3],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]
        );
        // -1 holds only until invalidateAll at the end of the constructor replaces it with 4.
        this.dirtyFlags = -1;
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badgeIcon.setTag(null);
        this.label.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        this.clickHandler = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no LiveData or observable, so there are no field changes to
        // handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        switch (variableId) {
            case 19:
                setVehicle((BrandResources) variable);
                break;
            case 30:
                setInfoCard((RemoteStopRequestCompletionViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
