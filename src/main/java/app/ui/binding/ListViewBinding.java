package app.ui.binding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.draletra.ReserveStateViewModel;

/**
 * Base for a layout holding a single ListView, bound to a ReserveStateViewModel and
 * BrandResources. It tracks no observable fields.
 */
public abstract class ListViewBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public ReserveStateViewModel viewModel;
    public BrandResources brandResources;
    public final ListView itemList;

    static {
        DEFAULT_VALUE = 0;
    }

    public ListViewBinding(Object obj, View view, ListView itemList) {
        super(obj, view, 0);
        this.itemList = itemList;
    }

    public abstract void setBrandResources(BrandResources brandResources);

    public abstract void setViewModel(ReserveStateViewModel reserveStateViewModel);
}
