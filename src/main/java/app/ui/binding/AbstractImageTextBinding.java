/*
 * Base binding for an icon-and-label item. The constructor stores the image and text views, and
 * subclasses implement setModel and setTabItem. The getters return whatever those setters stored
 * in mModel and mTabItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.settingnotification.SettingNotificationViewModel;
import app.di.BrandResources;

public abstract class AbstractImageTextBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView labelView;
    public SettingNotificationViewModel mModel;
    public BrandResources mTabItem;

    public AbstractImageTextBinding(Object obj, View view, ImageView imageView, TextView textView) {
        // Zero observable fields are tracked at this level, so a subclass's onFieldChange has
        // nothing to route.
        super(obj, view, 0);
        this.iconView = imageView;
        this.labelView = textView;
    }

    public abstract void setModel(SettingNotificationViewModel settingNotificationViewModel);

    public abstract void setTabItem(BrandResources themeColors);

    public SettingNotificationViewModel getModel() {
        return mModel;
    }

    public BrandResources getTabItem() {
        return mTabItem;
    }
}
