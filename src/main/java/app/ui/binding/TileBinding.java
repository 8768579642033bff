/*
 * Keeps the widgets of a tile row, meaning its icon, texts, arrow and divider, together with a
 * click listener and a BrandResources object. A concrete subclass implements the setters that bind
 * them, and the constructor only stores the widget references.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;

public abstract class TileBinding extends ViewDataBinding {
    public final ConstraintLayout tileLayout;
    public final View tileDivider;
    public final AppCompatImageView tileIcon;
    public final AppCompatTextView tileTitle;
    public final AppCompatTextView tileSubtitle;
    public final AppCompatTextView tileValue;
    public final AppCompatImageView tileArrow;
    public final AppCompatTextView tileHint;
    /**
     * getClickHandler returns this field directly, and it stays null unless something assigns it.
     */
    public View.OnClickListener mClickHandler;
    public BrandResources lifecycleOwner;

    /**
     * Views are matched by position. tileTitle, tileSubtitle, tileValue and tileHint share a type,
     * so swapping any of them still compiles but binds the wrong widget.
     */
    public TileBinding(Object _bindingComponent, View _root, ConstraintLayout tileLayout,
                       View tileDivider,
                       AppCompatImageView tileIcon,
                       AppCompatTextView tileTitle,
                       AppCompatTextView tileSubtitle,
                       AppCompatTextView tileValue,
                       AppCompatImageView tileArrow,
                       AppCompatTextView tileHint) {
        super(_bindingComponent, _root, 0);
        this.tileLayout = tileLayout;
        this.tileDivider = tileDivider;
        this.tileIcon = tileIcon;
        this.tileTitle = tileTitle;
        this.tileSubtitle = tileSubtitle;
        this.tileValue = tileValue;
        this.tileArrow = tileArrow;
        this.tileHint = tileHint;
    }

    public abstract void setClickHandler(View.OnClickListener mClickHandler);

    public abstract void bindLifecycleOwner(BrandResources lifecycleOwner);

    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }
}
