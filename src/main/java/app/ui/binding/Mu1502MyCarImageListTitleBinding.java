/*
 * Abstract binding for a car image list title row. It holds four views set once by the constructor
 * and two variable slots whose bind methods subclasses implement. DEFAULT_STATE is a constant 0
 * assigned in the static block.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.belrivio.BelriVioListViewModel;

public abstract class Mu1502MyCarImageListTitleBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE;
    public final View dividerView;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView unitText;
    public BelriVioListViewModel mItemModel;
    public BrandResources mLifecycleOwner;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Arguments arrive as title, value, divider, unit, which differs from the field order, so
     * callers must pass views in this order.
     */
    public Mu1502MyCarImageListTitleBinding(Object _bindingComponent, View _root, TextView titleText,
                               TextView valueText,
                               View dividerView,
                               TextView unitText) {
        // 1 is the number of observable local fields the parent tracks.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.valueText = valueText;
        this.dividerView = dividerView;
        this.unitText = unitText;
    }

    public abstract void bindItemModel(BelriVioListViewModel mItemModel);

    public abstract void bindLifecycleOwner(BrandResources mLifecycleOwner);
}
