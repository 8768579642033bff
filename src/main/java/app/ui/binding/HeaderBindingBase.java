/*
 * Abstract header binding that keeps the container and icon views given by a subclass and declares
 * setters for an enabled flag, a title and a BrandResources value, whose public fields subclasses
 * fill.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;

public abstract class HeaderBindingBase extends ViewDataBinding {
    public static final int DEFAULT_MODE = 0;

    public boolean enabled;

    public BrandResources viewModel;

    public String titleValue;
    public final View container;
    public final AppCompatImageView iconView;

    public HeaderBindingBase(Object component, View rootView, View container2, AppCompatImageView iconView2) {
        // Passes 0 as the count of locally observed fields, so no change-listener slots are
        // reserved.
        super(component, rootView, 0);
        this.container = container2;
        this.iconView = iconView2;
    }

    public abstract void setEnabled(boolean z);

    public abstract void setTitle(String str);

    public abstract void setViewModel(BrandResources brandResources);
}
