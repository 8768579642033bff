/*
 * Holds the views of a detail layout, eight view references in all, plus two bound variables: a
 * BrandResources item and a ZenraTiaViewModel detail. Concrete subclasses implement the two
 * setters and store the values in mItem and mDetail, which the getters then return.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.zenratia.ZenraTiaViewModel;

public abstract class DetailTextBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;
    public final TextView labelText;
    public final View divider;
    public final TextView footerText;
    public final View spacer;
    public final TextView captionText;
    public BrandResources mItem;
    public ZenraTiaViewModel mDetail;

    /**
     * Parameter order differs from field order: captionText comes before spacer here. Both spacer
     * and divider are plain View arguments, so swapping them compiles but wires the wrong views.
     * The 1 passed up tells the base class how many observable local fields this binding tracks.
     */
    public DetailTextBinding(Object _bindingComponent, View _root, TextView titleText, TextView subtitleText, TextView bodyText, TextView labelText, View divider, TextView footerText, TextView captionText, View spacer) {
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.labelText = labelText;
        this.divider = divider;
        this.footerText = footerText;
        this.captionText = captionText;
        this.spacer = spacer;
    }

    public abstract void setItem(BrandResources item);

    public abstract void setDetail(ZenraTiaViewModel detail);

    /**
     * Returns whatever a subclass last stored in mItem. Nothing in this class assigns it.
     */
    public BrandResources getItem() {
        return mItem;
    }

    public ZenraTiaViewModel getDetail() {
        return mDetail;
    }
}
