/*
 * Colors a layout of a container, a background view and two text views from a BrandResources
 * model. setItemModel or invalidateAll set a dirty bit and request a rebind. executeBindings takes
 * and clears the bits under the lock and, if the model bit (0x2) or the full-rebind bit (0x4) is
 * set, reads the fill, stroke and text colors once and writes them to the views. Nothing observes
 * the model, so a color change inside the same model is written only after setItemModel or
 * invalidateAll runs again.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.melneren.mytoyotaplus.R;
import app.di.BrandResources;
import app.vehicle.selection.DisplayVehicleSelectionViewModel;

public final class ItemSummaryTextBinding extends ItemSummaryTextBindingBase {
    public long dirtyFlags;
    public final ConstraintLayout container;

    public ItemSummaryTextBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the root's four tagged views; index 0 is kept as the container and
        // the other three go to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Receives the views found once by mapBindings
    private ItemSummaryTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        // -1 is overwritten at once by invalidateAll below, which sets only the full-rebind bit.
        this.dirtyFlags = -1;
        this.backgroundView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags2;
        int textPrimaryTextColor;
        int strokePrimaryColor = 0;
        int fillWhiteBackgroundColor;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BrandResources itemModel = this.itemModel;
        // Mask 6 joins bit 0x2 (setItemModel) and 0x4 (invalidateAll), the only bits this class
        // sets.
        long itemModelFlags = dirtyFlags2 & 6;
        // A null model with a dirty bit still reaches the writes below with every color 0; for
        // example, setItemModel(null) gives transparent backgrounds and fully transparent text.
        if (itemModelFlags != 0 && itemModel != null) {
            textPrimaryTextColor = itemModel.getTextPrimaryColor();
            strokePrimaryColor = itemModel.getStrokePrimaryColor();
            fillWhiteBackgroundColor = itemModel.getFillWhiteColor();
        } else {
            textPrimaryTextColor = 0;
            fillWhiteBackgroundColor = 0;
        }
        if (itemModelFlags != 0) {
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.backgroundView);
            BackgroundColorUtil.setBackgroundColor(fillWhiteBackgroundColor, this.container);
            this.primaryText.setTextColor(textPrimaryTextColor);
            this.secondaryText.setTextColor(textPrimaryTextColor);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setItemModel(BrandResources itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Property id 19 is the same id setVariable routes to setItemModel.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setTextColorModel(DisplayVehicleSelectionViewModel textColorModel) {
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observables, so no field change ever asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setItemModel((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
