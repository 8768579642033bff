/*
 * Holds a row's name label, value text, logo image and icon image for a data-binding layout, plus
 * the notification info and vehicle variables a concrete subclass binds; both setters are abstract
 * and only the vehicle has a getter here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.settingnotification.SettingNotificationViewModel;

public abstract class ImageTextRowBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final ImageView logoImage;
    public final TextView nameLabel;
    public SettingNotificationViewModel pushNotificationInfo;
    public final TextView valueText;
    public BrandResources mVehicle;

    public abstract void setHeaderInfo(SettingNotificationViewModel settingNotificationViewModel);

    public abstract void setVehicle(BrandResources brandResources);

    public ImageTextRowBinding(Object obj, View view, TextView textView, ImageView imageView, AppCompatImageView appCompatImageView, TextView textView2) {
        // One local observable-field slot; constructor arguments arrive as name label, logo, icon,
        // then value text.
        super(obj, view, 1);
        this.nameLabel = textView;
        this.logoImage = imageView;
        this.iconImage = appCompatImageView;
        this.valueText = textView2;
    }

    public BrandResources getVehicle() {
        return mVehicle;
    }
}
