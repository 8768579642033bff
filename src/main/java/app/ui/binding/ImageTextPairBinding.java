/*
 * Keeps two icon-and-label pairs, leading and trailing, with the BrandResources and
 * SettingNotificationViewModel that a concrete subclass applies through its two abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.settingnotification.SettingNotificationViewModel;

public abstract class ImageTextPairBinding extends ViewDataBinding {

    public BrandResources brandResources;
    public SettingNotificationViewModel viewModel;
    public final ImageView leadingIcon;
    public final TextView leadingLabel;
    public final ImageView trailingIcon;
    public final TextView trailingLabel;

    public ImageTextPairBinding(Object obj, View view, ImageView imageView, TextView textView, ImageView imageView2, TextView textView2) {
        // Reserves one observable-field slot. Arguments map by position, so swapping the two
        // ImageViews or the two TextViews swaps leading and trailing.
        super(obj, view, 1);
        this.leadingIcon = imageView;
        this.leadingLabel = textView;
        this.trailingIcon = imageView2;
        this.trailingLabel = textView2;
    }

    public abstract void setThemeStyle(BrandResources brandResources);

    public abstract void setItemModel(SettingNotificationViewModel settingNotificationViewModel);
}
