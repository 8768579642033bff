package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import requestcomplete.RequestCompleteViewModel;
import app.di.BrandResources;

/**
 * Base binding for a button, icon and label view bound to a RequestCompleteViewModel and a
 * ThemeColors. Subclasses store each value in model or tabItem.
 */
public abstract class AbstractTabBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final Button actionButton;
    public final ImageView iconView;
    public final TextView labelView;
    public RequestCompleteViewModel model;
    public BrandResources tabItem;

    public AbstractTabBinding(Object obj, View view, Button button, ImageView imageView, TextView textView) {
        // 1 is the number of local observable slots that subclasses may register.
        super(obj, view, 1);
        this.actionButton = button;
        this.iconView = imageView;
        this.labelView = textView;
    }

    public abstract void setModel(RequestCompleteViewModel requestCompleteViewModel);

    public abstract void setTabItem(BrandResources themeColors);
}
