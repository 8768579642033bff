/*
 * Keeps an icon view, a label view and two state fields that subclasses set through the abstract
 * setters; the getters just return the stored fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.brand.BrandLiveDataHolder;
import app.panel.PanelData;

/**
 * Base for an icon-and-label layout. Subclasses apply mImageState and mTextState.
 */
public abstract class ImageTextBinding extends ViewDataBinding {
    public final AppCompatImageView icon;

    public final AppCompatTextView label;

    public PanelData mImageState;

    public BrandLiveDataHolder mTextState;

    public ImageTextBinding(Object bindingComponent, View root, AppCompatImageView icon, AppCompatTextView label) {

        // The 5 goes to ViewDataBinding as the number of local observable fields the base class
        // tracks for this layout.
        super(bindingComponent, root, 5);

        this.icon = icon;

        this.label = label;
    }

    public abstract void setImageState(PanelData mImageState);

    public abstract void setTextState(BrandLiveDataHolder mTextState);

    public PanelData getImageState() {
        return mImageState;
    }

    public BrandLiveDataHolder getTextState() {
        return mTextState;
    }
}
