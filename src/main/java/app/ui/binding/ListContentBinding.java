/*
 * Binds the views of the mu13_11_display_car_select_fragment layout: five AppCompatTextViews and
 * two RecyclerViews. The static inflate method builds the hierarchy and returns a concrete
 * subclass with these views wired. Callers then pass a BrandResources item and a
 * CarSelectViewModel through the abstract setters, whose implementations keep them in mItem and
 * mViewModel for the getters.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.carselect.CarSelectViewModel;
import app.di.BrandResources;

public abstract class ListContentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatTextView emptyText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView summaryText;
    public final RecyclerView recyclerView;
    public BrandResources mItem;
    public final AppCompatTextView titleText;
    public final RecyclerView secondRecyclerView;
    public CarSelectViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ListContentBinding(Object _bindingComponent, View _root, AppCompatTextView titleText, AppCompatTextView subtitleText, RecyclerView recyclerView, AppCompatTextView emptyText, RecyclerView secondRecyclerView, AppCompatTextView footerText, AppCompatTextView summaryText) {
        // Registers two observable local fields with the base class. Arguments are positional, so
        // mixing up the same-typed text views, or recyclerView with secondRecyclerView, still
        // compiles but attaches each reference to the wrong view.
        super(_bindingComponent, _root, 2);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.secondRecyclerView = secondRecyclerView;
        this.footerText = footerText;
        this.summaryText = summaryText;
    }

    public abstract void setItem(BrandResources item);

    public abstract void setViewModel(CarSelectViewModel viewModel);

    /** Inflates mu13_11_display_car_select_fragment into root (attached when attachToRoot) and binds it through the app's binding mapper. */
    public static ListContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent supplies the DataBindingComponent registered globally through
        // DataBindingUtil, which binding adapters then receive. When attachToRoot is false, root
        // only supplies layout parameters, and the caller must add getRoot() to a parent itself.
        return ViewDataBinding.<ListContentBinding>inflateInternal(inflater, R.layout.mu13_11_display_car_select_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public BrandResources getItem() {
        return mItem;
    }

    public CarSelectViewModel getViewModel() {
        return mViewModel;
    }
}
