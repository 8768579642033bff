/*
 * Concrete binding for the notice screen shown when no shop is registered. It colours a root
 * layout, two texts, an image and a button from BrandResources, and routes the button click to the
 * notice view model. Setters store a variable, set a dirty bit and request a rebind.
 * executeBindings later takes and clears the bits under the lock and applies only the work they
 * select. Bit 1 marks the model, bit 2 the vehicle colours and bit 4 a full invalidation, which is
 * also the case that attaches the click listener.
 */
package app.ui.binding;

import kotlin.NoWhenBranchMatchedException;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener2.IndexedClickListener;
import jp.co.melneren.mytoyotaplus.R;
import app.dorrator.RegisterShopUriContinuationKt;
import app.dorrator.DorraTorNoticeViewModel;
import app.di.BrandResources;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public final class Mu1313NoticeListNoShopFragmentBindingImpl extends TwoTextButtonBinding implements IndexedClickListener.ClickHandler {
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with 4.
     * All reads and writes go through synchronized(this).
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final IndexedClickListener clickCallback;

    public Mu1313NoticeListNoShopFragmentBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        // mapBindings collects five views from the inflated tree into an array ordered as the
        // private constructor expects. No include layouts or id-to-index map are passed.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 5, null, null));
    }

    private Mu1313NoticeListNoShopFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingViews) {
        // Index 0 is the root layout, 1 the image, 2 the message text, 3 the title text and 4 the
        // button. A cast throws ClassCastException if a view in the layout has another type.
        super(bindingComponent, root, (TextView) bindingViews[3], (TextView) bindingViews[2], (ImageView) bindingViews[1], (Button) bindingViews[4]);
        this.rootLayout = (ConstraintLayout) bindingViews[0];
        // The tags used to find these views during mapping are cleared now that the references are
        // held.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.image.setTag(null);
        this.button.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // One listener is created here and reused for every rebind. It calls back into
        // onItemClick, which ignores the id 1.
        this.clickCallback = new IndexedClickListener(this, 1);
        // Sets bit 4, so the first executeBindings applies colours and attaches the click
        // listener.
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
            // Replaces the flags instead of OR-ing them. 4 alone still passes both the colour mask
            // (6) and the listener mask (4).
            this.dirtyFlags = 4L;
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
        // Mask 6 covers bit 2 (setVehicle) and bit 4 (invalidateAll). A setModel call alone gives
        // flags 1, and 1 & 6 = 0, so no view is touched.
        long vehicleDirty = 6L & dirtyFlags;
        Drawable expiredDateDrawable = null;
        int backgroundColor = 0;
        ColorStateList buttonBackgroundColors;
        int textColor;
        int buttonTextColor;
        if (vehicleDirty != 0L) {
            int buttonTextColorValue = 0;
            int fillWhiteColor;
            if (vehicleColors != null) {
                textColor = vehicleColors.getTextPrimaryColor();
                // The picture depends on the global brand state, not on vehicleColors: ordinals 0
                // and 2 load the same drawable and ordinal 1 loads another one.
                int brandOrdinal = BrandResources.brandState.ordinal();
                if (brandOrdinal != 0) {
                    if (brandOrdinal == 1) {
                        expiredDateDrawable = vehicleColors.getDrawable(R.drawable.dorrator_pic01_lexus);
                    } else {
                        if (brandOrdinal != 2) {
                            // Any ordinal above 2 ends the binding pass with
                            // NoWhenBranchMatchedException before any view is updated.
                            throw new NoWhenBranchMatchedException();
                        }
                        expiredDateDrawable = vehicleColors.getDrawable(R.drawable.dorrator_pic01_toyota);
                    }
                } else {
                    expiredDateDrawable = vehicleColors.getDrawable(R.drawable.dorrator_pic01_toyota);
                }
                buttonBackgroundColors = vehicleColors.getPrimaryButtonBackgroundColors();
                buttonTextColorValue = vehicleColors.getButtonTextPrimaryColor();
                fillWhiteColor = vehicleColors.getFillWhiteColor();
            } else {
                // Without BrandResources, every colour falls to 0 and the tint list to null. The
                // views are still updated with these values, and the image drawable stays null.
                buttonBackgroundColors = null;
                fillWhiteColor = 0;
                textColor = 0;
            }
            buttonTextColor = ViewDataBinding.safeUnbox(buttonTextColorValue);
            backgroundColor = fillWhiteColor;
        } else {
            buttonBackgroundColors = null;
            buttonTextColor = 0;
            textColor = 0;
        }

        if (vehicleDirty != 0L) {
            BackgroundColorUtil.setBackgroundColor(backgroundColor, this.rootLayout);
            this.titleText.setTextColor(textColor);
            this.messageText.setTextColor(textColor);
            ImageViewBindingAdapter.setImageDrawable(this.image, expiredDateDrawable);
            this.button.setTextColor(buttonTextColor);
            // setBackgroundTintList exists only from API 21, so on older builds the button keeps
            // its default background.
            if (getBuildSdkInt() >= 21) {
                this.button.setBackgroundTintList(buttonBackgroundColors);
            }
        }

        // The listener is attached only on a full invalidation, not on each vehicle change. The
        // same clickCallback stays on the button between rebinds.
        if ((dirtyFlags & 4L) != 0L) {
            this.button.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        DorraTorNoticeViewModel model = this.model;
        // With no model set, a click does nothing.
        boolean modelNonNull = model != null;
        if (modelNonNull) {
            // onClickResisterShop runs as a coroutine in the model's viewModelScope on the IO
            // dispatcher. It is cancelled along with that scope and stays off the main thread.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> RegisterShopUriContinuationKt.onClickResisterShop(model, continuation));
        }
    }

    @Override
    public final void setVehicle(BrandResources vehicle) {
        this.vehicle = vehicle;
        synchronized (this) {
            // Bit 2 reaches the colour block through mask 6. The BR id 19 matches the case in
            // setVariable.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setModel(DorraTorNoticeViewModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 1 is not read by executeBindings. The model is used only when the button is
            // clicked.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so change callbacks never mark anything
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Unknown ids return false, telling the caller that this binding did not take the
        // variable.
        switch (variableId) {
            case 19:
                setVehicle((BrandResources) variable);
                break;
            case 30:
                setModel((DorraTorNoticeViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
