/*
 * Abstract binding for a clickable row of title, subtitle, status image, value and unit views; a
 * subclass receives an AuthorityListItem, a BrandResources and a click listener through the
 * setters and binds them to these five views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.authority.license.AuthorityListItem;
import app.di.BrandResources;

public abstract class ClickableItemBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public BrandResources themeModel;
   public View.OnClickListener clickListener;
   public AuthorityListItem profileModel;
   public final TextView titleText;
   public final TextView subtitleText;
   public final ImageView statusImage;
   public final AppCompatTextView valueText;
   public final TextView unitText;

   static {
      DEFAULT_VALUE = 0;
   }

   public ClickableItemBinding(Object bindingComponent, View root, TextView titleText, TextView subtitleText, ImageView statusImage, AppCompatTextView valueText, TextView unitText) {
      // Passes zero local field slots, so no LiveData or observable can be registered by index for
      // this layout.
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.statusImage = statusImage;
      this.valueText = valueText;
      this.unitText = unitText;
   }

   public abstract void setProfileModel(AuthorityListItem profileModel);

   public abstract void setThemeModel(BrandResources themeModel);

   public abstract void setClickListener(View.OnClickListener clickListener);
}
