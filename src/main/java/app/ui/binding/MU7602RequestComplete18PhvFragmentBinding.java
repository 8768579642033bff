/*
 * Declares the views and variables of the mu76_02_requestcomplete_18_phv_fragment layout binding:
 * one button, one image and one label, plus a RequestCompleteViewModel and a BrandResources that
 * subclasses store through setModel and setTabItem. inflate builds the layout with no parent and
 * returns the binding the default component picks for that layout id.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import requestcomplete.RequestCompleteViewModel;
import app.di.BrandResources;

public abstract class MU7602RequestComplete18PhvFragmentBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final Button actionButton;
    public final ImageView iconView;
    public final TextView labelView;
    public RequestCompleteViewModel model;
    public BrandResources tabItem;

    public MU7602RequestComplete18PhvFragmentBinding(Object obj, View view, Button button, ImageView imageView, TextView textView) {
        // The 1 is the count of observable slots a subclass may register for change tracking.
        super(obj, view, 1);
        this.actionButton = button;
        this.iconView = imageView;
        this.labelView = textView;
    }

    public abstract void setModel(RequestCompleteViewModel requestCompleteViewModel);

    public abstract void setTabItem(BrandResources themeColors);

    /** Inflates mu76_02_requestcomplete_18_phv_fragment and binds it through the app's binding mapper. */
    public static MU7602RequestComplete18PhvFragmentBinding inflate(LayoutInflater inflater) {
        // Passing null and false inflates the layout detached, so the caller must add the root
        // view to a hierarchy itself.
        return ViewDataBinding.<MU7602RequestComplete18PhvFragmentBinding>inflateInternal(inflater, R.layout.mu76_02_requestcomplete_18_phv_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
