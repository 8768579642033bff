/*
 * Binds an empty-state screen with a message, an image and a button. Colors, the button's tint and
 * text colors and the image drawable come from the BrandResources set as vehicle, and a button
 * click posts a navigation event on the view model. Bits 4 (vehicle), 2 (view model) and 8 (full
 * rebind) collect in dirtyFlags until executeBindings takes them. The view model is read at click
 * time rather than during binding.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import app.base2.BaseViewModel;
import app.listener2.IndexedClickListener;
import app.alroZa.noData.AlroZaNoDataActionArgs;
import app.alroZa.noData.AlroZaNoDataViewModel;
import jp.co.melneren.mytoyotaplus.R;
import app.di.BrandResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public final class Mu1601HydrogenRecordListNoDataFragmentBindingImpl extends MaterialActionBinding implements IndexedClickListener.ClickHandler {
    /**
     * -1 marks everything pending until invalidateAll, at the end of the constructor, replaces it
     * with 8.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final IndexedClickListener clickCallback;

    public Mu1601HydrogenRecordListNoDataFragmentBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        // Five slots, all filled with bound views; with null as the id map, no id-only views are
        // looked up.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 5, null, null));
    }

    private Mu1601HydrogenRecordListNoDataFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingViews) {
        // Slots 4, 2 and 3 go to the base class's button, image and messageText; slots 0 and 1 are
        // kept in this class.
        super(bindingComponent, root, (MaterialButton) bindingViews[4], (ImageView) bindingViews[2], (TextView) bindingViews[3]);
        this.button.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindingViews[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindingViews[1];
        this.contentLayout.setTag(null);
        this.messageText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The single listener uses id 1. onItemClick ignores the id because the button is the only
        // click source.
        this.clickCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is in the vehicle mask (12) and is also the bit for attaching the click listener,
            // so a full refresh redoes both.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BrandResources vehicleColors = this.vehicle;
        // 12 is 4 | 8, so this is nonzero when the vehicle was replaced or a full refresh is
        // pending. Example: the first pass has dirtyFlags 8, and 12 & 8 is 8.
        long vehicleDirty = 12L & dirtyFlags;
        int textColor = 0;
        ColorStateList buttonBackgroundColors = null;
        Drawable editIcon;
        ColorStateList buttonTextColors;
        int backgroundColor;

        // When a rebind is due but vehicle is null, backgroundColor and textColor stay 0 and the
        // icon becomes null, which clears the image.
        if (vehicleDirty != 0L && vehicleColors != null) {
            textColor = vehicleColors.getTextPrimaryColor();
            buttonBackgroundColors = vehicleColors.getPrimaryButtonBackgroundColors();
            editIcon = vehicleColors.getEditIcon();
            buttonTextColors = vehicleColors.getPrimaryButtonTextColors();
            backgroundColor = vehicleColors.getFillWhiteColor();
        } else {
            backgroundColor = 0;
            editIcon = null;
            buttonTextColors = null;
        }

        if (vehicleDirty != 0L) {
            if (getBuildSdkInt() >= 21) {
                this.button.setBackgroundTintList(buttonBackgroundColors);
            }
            this.button.setTextColor(buttonTextColors);
            ImageViewBindingAdapter.setImageDrawable(this.image, editIcon);
            BackgroundColorUtil.setBackgroundColor(backgroundColor, this.rootLayout);
            BackgroundColorUtil.setBackgroundColor(backgroundColor, this.contentLayout);
            this.messageText.setTextColor(textColor);
        }

        // The listener is attached only on a full refresh; setVehicle and setViewModel do not
        // reattach it.
        if ((dirtyFlags & 8L) != 0L) {
            this.button.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Read at click time, so a click without a view model is dropped. Each click posts a new
        // AlroZaNoDataActionArgs built with null.
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel != null) {
            baseViewModel.navigateEvent.postValue(new AlroZaNoDataActionArgs(null));
        }
    }

    @Override
    public final void setVehicle(BrandResources vehicle) {
        this.vehicle = vehicle;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void setViewModel(AlroZaNoDataViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // No block in executeBindings tests bit 2. The click handler reads viewModel when the
            // button is pressed.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateLiveDataRegistration here, so there are no field
        // changes to track.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // A wrong type for id 19 or 30 fails the cast with ClassCastException, and unknown ids
        // return false.
        switch (variableId) {
            case 19:
                setVehicle((BrandResources) variable);
                break;
            case 30:
                setViewModel((AlroZaNoDataViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
