/*
 * Binds the state model onto a battery row: the title takes the primary text color, and the icon
 * takes a battery picture chosen by the current brand. setStateModel and invalidateAll only set
 * dirty bits and request a rebind. executeBindings takes and clears those bits under the binding's
 * lock, then applies both values together.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import kotlin.NoWhenBranchMatchedException;
import jp.co.melneren.mytoyotaplus.R;

public final class BatteryItemBinding extends Mu7608TimerSettingEmptyStateBinding {
    /**
     * Bits: 1 = state model set, 2 = everything invalid. The value starts at -1 until the
     * constructor's invalidateAll replaces it.
     */
    public long dirtyFlags = -1;

    public BatteryItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout at 0, the icon at 1 and the title at 2. No view is found by
        // id alone, so the index table is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private BatteryItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (AppCompatImageView) objects[1],
                (AppCompatTextView) objects[2]);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Drawable annotatedCarBrandBatteryPic = null;
        int textPrimaryColor = 0;

        BrandResources statusModel = mStateModel;
        // Mask 3 covers both bits, so a new state model and a full invalidation do the same work.
        long bindingFlag3 = dirtyFlags & 3L;
        if (bindingFlag3 != 0) {
            // With no state model, the icon is cleared with a null drawable and the title gets
            // color 0, which is transparent.
            if(statusModel != null){

                textPrimaryColor = statusModel.getTextPrimaryColor();

                // Battery picture depends on the current brand
                switch(BrandResources.brandState.ordinal()) {
                    case 0:                     {
                        annotatedCarBrandBatteryPic = statusModel.getDrawable(R.drawable.battery_pic01_toyota);
                        break;
                    }
                    case 1:                     {
                        annotatedCarBrandBatteryPic=statusModel.getDrawable(R.drawable.battery_pic01_lexus);
                        break;
                    }
                    case 2:                     {
                        annotatedCarBrandBatteryPic=statusModel.getDrawable(R.drawable.battery_pic01_toyota);
                        break;
                    }
                    default:                    {
                        throw new NoWhenBranchMatchedException();
                    }
                }
            }

        }

        if (bindingFlag3 != 0) {
            iconView.setImageDrawable(annotatedCarBrandBatteryPic);
            titleText.setTextColor(textPrimaryColor);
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
        this.mStateModel= StatusViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so a field change never needs a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone falls inside mask 3, which is enough for a full rebind.
            this.dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setStateModel((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
