/*
 * Typed binding for a layout with two image views; it carries a BelriVioData item, an
 * ImageEditViewModel and BrandResources as public fields, leaves the setters abstract for a
 * concrete subclass, and has getters that only read those fields back.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.carimage.edit.ImageEditViewModel;
import app.di.BrandResources;
import app.item.BelriVioData;

public abstract class IconPairBinding extends ViewDataBinding {

    // variables
    public BelriVioData mItem;
    public ImageEditViewModel mViewModel;
    public BrandResources mState;            // state

    // UIコンポーネント
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView image;   // id "image" in mu15_03_my_car_image_edit_item

    public IconPairBinding(Object bindingComponent, View root,
                           AppCompatImageView leftIcon,
                           AppCompatImageView rightIcon) {
        // A local field count of 0 tells ViewDataBinding that this binding registers no observable
        // fields or LiveData of its own.
        super(bindingComponent, root, 0);
        this.leftIcon = leftIcon;
        // The rightIcon argument is stored in the field named image.
        this.image = rightIcon;
    }

    public abstract void setItem(BelriVioData item);

    public abstract void setViewModel(ImageEditViewModel viewModel);

    public abstract void setState(BrandResources state);

    public BelriVioData getItem() {
        return mItem;
    }

    public ImageEditViewModel getViewModel() {
        return mViewModel;
    }

    public BrandResources getState() {
        return mState;
    }
}
