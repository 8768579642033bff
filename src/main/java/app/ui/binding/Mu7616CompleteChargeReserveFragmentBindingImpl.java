/*
 * Shows the completion screen for a charge reservation. executeBindings writes the model's
 * displayText into statusText, and colours the button, icon, text and background from the theme,
 * each part only when its dirty bits are set. Setters and the LiveData callback in onFieldChange
 * set bits under the object's lock and ask for a rebind, and executeBindings takes and clears
 * those bits in one step. A button click goes through the IndexedClickListener to onItemClick,
 * which picks a navigation event for the view model from the current mReferrer.
 */
package app.ui.binding;

import ui.NavigationEventsKt;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.zalralio.CompleteZalraLioToBatteryAction;
import app.ui.zalralio.CompleteZalraLioViewModel;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_16_CompleteZalraLio.CompleteReferrer;
import app.listener2.IndexedClickListener;
import app.adapters.RecyclerBindingAdapters;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds the status text and the themed button, icon and background. The button click is routed by
 * the mReferrer.
 */
public final class Mu7616CompleteChargeReserveFragmentBindingImpl extends CompleteZalraLioBinding implements IndexedClickListener.ClickHandler {
    /**
     * Bits: 1 is a displayText change, 2 is the mReferrer, 4 is the model, 8 is the theme, and 16
     * is the full pass.
     */
    public long dirtyFlags = -1L;
    /**
     * Slot 0 of the mapped views; it gets the theme's fill colour as its background.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Attached to reserveButton only on a full pass, when bit 16 is set.
     */
    public final IndexedClickListener clickListener;

    public Mu7616CompleteChargeReserveFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots: 0 the root layout, 1 the charge image, 2 the status text
        // and 3 the reserve button, which match the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Views are mapped once and handed on to the super constructor.
    private Mu7616CompleteChargeReserveFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] rawValues) {
        super(bindingComponent, root, (MaterialButton) rawValues[3], (ImageView) rawValues[1], (TextView) rawValues[2]);
        // The plain tags that mapBindings used to find these views are cleared once the views are
        // mapped.
        this.reserveButton.setTag((Object) null);
        this.chargeImage.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) rawValues[0];
        this.rootLayout.setTag((Object) null);
        this.statusText.setTag((Object) null);
        // Lets a lookup from the root view find this binding through the dataBinding tag key.
        root.setTag(R.id.dataBinding, this);
        // The id 1 comes back as i in onItemClick. This is the only listener, so the id is
        // never checked.
        this.clickListener = new IndexedClickListener(this, 1);
        // Sets bit 16 so that the first executeBindings is the full pass, and only that pass
        // attaches the click listener.
        invalidateAll();
    }

    /**
     * Returns true from construction until the first pass clears the flags, and again after any
     * setter call or LiveData change.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setReferrer(CompleteReferrer completeReferrer) {
        this.mReferrer = completeReferrer;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Bit 2 appears in no mask in executeBindings. The mReferrer is read only when the button is clicked.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void setImageModel(CompleteZalraLioViewModel completeZalraLioViewModel) {
        // A new model changes which LiveData displayText comes from, so bit 4 is in the text mask
        // 0x15 and forces a new registration.
        this.mImageModel = completeZalraLioViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setThemeStyle(BrandResources brandResources) {
        this.mThemeStyle = brandResources;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    /**
     * Accepts only local slot 0, the displayText registration, with field id 0; anything else
     * returns false and marks nothing. Returning true after setting bit 1 makes the next pass
     * reread the text but leave the theme alone.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        MutableLiveData observed = (MutableLiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 16, which is in both the text mask 0x15 and the theme
            // mask 0x18, so one full pass redoes the text, the colours and the listener.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed under the lock, so a change made while views are being
            // bound sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CompleteZalraLioViewModel model = this.mImageModel;
        BrandResources theme = this.mThemeStyle;
        // Mask 0x15 covers bits 1, 4 and 16. For example, a displayText emission alone gives
        // dirtyFlags 1: textDirty is 1, so the text is reread, while themeDirty is 1 & 0x18 = 0,
        // so the colours stay as they are.
        long textDirty = 0x15L & dirtyFlags;
        int textColor = 0;
        ColorStateList buttonBackground = null;
        String text;
        if (textDirty != 0L) {
            LiveData data;
            if (model != null) {
                data = model.displayText;
            } else {
                data = null;
            }
            // Uses slot 0, the same slot that onFieldChange accepts.
            updateLiveDataRegistration(0, data);
            // With no model the registration is dropped and text stays null, and that null is what
            // statusText receives.
            if (data != null) {
                text = (String) data.getValue();
            } else {
                text = null;
            }
        } else {
            text = null;
        }
        // Mask 0x18 is the theme bit 8 or the full-pass bit 16.
        long themeDirty = 0x18L & dirtyFlags;
        ColorStateList buttonTextColors;
        int backgroundColor;
        Drawable icon;
        // When the theme is null on a theme pass, every value falls back to null or 0, and those
        // values are still written to the views below.
        if (themeDirty != 0L && theme != null) {
            icon = theme.getCheckPrimaryIcon();
            textColor = theme.getTextPrimaryColor();
            buttonBackground = theme.getPrimaryButtonBackgroundColors();
            buttonTextColors = theme.getPrimaryButtonTextColors();
            backgroundColor = theme.getFillWhiteColor();
        } else {
            backgroundColor = 0;
            icon = null;
            buttonTextColors = null;
        }
        if (themeDirty != 0L) {
            // Below API 21 the button's background tint is left as it is, while the other theme
            // values are still applied.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.reserveButton.setBackgroundTintList(buttonBackground);
            }
            this.reserveButton.setTextColor(buttonTextColors);
            RecyclerBindingAdapters.setIcon(this.chargeImage, icon);
            BackgroundColorUtil.setBackgroundColor(backgroundColor, this.rootLayout);
            this.statusText.setTextColor(textColor);
        }
        // Only the full pass sets the listener; later passes keep the one already attached.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.reserveButton.setOnClickListener(this.clickListener);
        }
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.statusText, text);
        }
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Both fields are read at click time, so the referrer and model in place at that moment
        // decide the route.
        CompleteReferrer completeReferrer = this.mReferrer;
        CompleteZalraLioViewModel completeZalraLioViewModel = this.mImageModel;
        // With no model the click does nothing, whatever the referrer is.
        if (completeZalraLioViewModel != null) {
            // A null mReferrer never reaches a destination. Either the check fails, or ordinal()
            // throws a NullPointerException.
            Intrinsics.checkNotNullParameter(completeReferrer, "mReferrer");
            // The first two referrers return to the timer settings, the third goes to the battery screen.
            switch (completeReferrer.ordinal()) {
                case 0:
                case 1:
                    NavigationEventsKt.dispatchAction(R.id.action_MU76_16_CompleteChargeReserveFragment_to_MU76_08_TimerSettingListFragment,
                            completeZalraLioViewModel.navigateEvent);
                    return;
                case 2:
                    completeZalraLioViewModel.navigateEvent.postValue(new CompleteZalraLioToBatteryAction(null));
                    return;
                // Any mReferrer past position 2 does nothing.
                default:
                    return;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 18:
                setReferrer((CompleteReferrer) variable);
                break;
            case 30:
                setImageModel((CompleteZalraLioViewModel) variable);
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
