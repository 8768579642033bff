/*
 * Abstract binding for an icon and label row driven by a BrandLiveDataHolder; it reserves one
 * local slot for an observed value, and a subclass implements the setter and refreshBindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.brand.BrandLiveDataHolder;

public abstract class ItemIconLabelBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public BrandLiveDataHolder itemViewModel;
   public final AppCompatImageView iconImage;
   public final AppCompatTextView labelText;

   static {
      DEFAULT_VALUE = 0;
   }

   public ItemIconLabelBinding(Object bindingComponent, View root, AppCompatImageView iconImage, AppCompatTextView labelText) {
      super(bindingComponent, root, 1);
      this.iconImage = iconImage;
      this.labelText = labelText;
   }

   public abstract void setItemviewmodel(BrandLiveDataHolder itemViewModel);

   public abstract void refreshBindings();
}
