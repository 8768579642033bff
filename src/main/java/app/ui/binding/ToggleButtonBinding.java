/*
 * Binds brand colors and an icon from the state model onto a container, icon, title and primary
 * button. A press of that button becomes a true value posted to the item model's booleanEvent.
 * Setters and invalidateAll only set dirty bits and request a rebind. executeBindings takes and
 * clears those bits under the binding's lock, applies the color group when bit 2 or 4 is set, and
 * attaches the click listener only on bit 4.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import brivimex.BraviBexCompletionViewModel;
import jp.co.melneren.mytoyotaplus.R;

public final class ToggleButtonBinding extends Mu7513RemoteAirConditionerCompletionReservedFragmentBinding implements IndexedClickListener.ClickHandler {
    /**
     * The root layout from slot 0, kept as a field here because the superclass call takes only the
     * button, icon and title.
     */
    public final ConstraintLayout containerLayout;
    public final IndexedClickListener clickListener;
    /**
     * Bits: 1 = item model set, 2 = state model set, 4 = everything invalid.
     */
    public long dirtyFlags = -1;

    public ToggleButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: container at 0, icon at 1, title at 2 and primary button at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ToggleButtonBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (MaterialButton) objects[3],
                (AppCompatImageView) objects[1], (AppCompatTextView) objects[2]);

        this.primaryButton.setTag(null);
        this.containerLayout = (ConstraintLayout) objects[0];
        this.containerLayout.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // This is the only listener, with id 1; onItemClick does not check the id.
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ColorStateList primaryButtonBackgroundColors = null;
        ColorStateList primaryButtonTextColors = null;
        int textPrimaryColor = 0;
        int contextModellistStrokePrimaryColor = 0;
        Drawable contextModelcheckPrimaryIcon = null;

        BrandResources statusModel = this.mStateModel;
        // Mask 6 is bits 2 and 4, so setting the item model alone (bit 1) leaves the colors as
        // they are.
        long bindingFlag6 = dirtyFlags & 6L;
        if (bindingFlag6 != 0) {
            if(statusModel != null){
                textPrimaryColor = statusModel.getTextPrimaryColor();
                primaryButtonBackgroundColors = statusModel.getPrimaryButtonBackgroundColors();
                contextModelcheckPrimaryIcon = statusModel.getCheckPrimaryIcon();
                primaryButtonTextColors = statusModel.getPrimaryButtonTextColors();
                contextModellistStrokePrimaryColor = statusModel.getFillWhiteColor();
            }
        }


        if (bindingFlag6 != 0) {
            // Background tint lists need API 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                primaryButton.setBackgroundTintList(primaryButtonBackgroundColors);
            }

            primaryButton.setTextColor(primaryButtonTextColors);
            // The container's background comes from getFillWhiteColor, read above.
            BackgroundColorUtil.setBackgroundColor(contextModellistStrokePrimaryColor, this.containerLayout);
            iconView.setImageDrawable(contextModelcheckPrimaryIcon);
            titleText.setTextColor(textPrimaryColor);

        }

        // The listener is attached once per full invalidation. onItemClick reads mItemModel at
        // click time, so a later item model is picked up without reattaching.
        if ((dirtyFlags & 4L) != 0L) {
            primaryButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setStateModel(BrandResources StatusViewModel) {
        this.mStateModel = StatusViewModel;
        synchronized(this) {
            // Bit 2 reapplies the colors and icon; 19 is the BR id that setVariable maps here.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setItemModel(BraviBexCompletionViewModel StatusViewModel) {
        this.mItemModel = StatusViewModel;
        synchronized(this) {
            // Bit 1 lies in neither mask that executeBindings reads; the model is used only later
            // by onItemClick. 30 is its BR id.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so field changes never need a rebind.
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int viewId, View itemView) {
        BraviBexCompletionViewModel viewModel = mItemModel;
        if(viewModel == null){
            return;
        }
        // postValue hands the value to the main thread, so observers of booleanEvent receive true
        // after this click handler returns, not during it.
        viewModel.booleanEvent.postValue(true);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setStateModel((BrandResources) variable);
                break;
            case 30:
                setItemModel((BraviBexCompletionViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
