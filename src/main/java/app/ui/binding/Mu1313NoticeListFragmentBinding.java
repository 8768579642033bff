/*
 * Abstract data binding for the notice list screen. It holds a root ConstraintLayout, header,
 * empty, footer and count texts, a RecyclerView and an add button, and exposes two variable slots,
 * BrandResources UI state and the list view model. The setters are left to subclasses and the
 * getters return the fields as stored. Unlike the confirmation bindings, inflate takes the parent
 * and attach flag from the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BrandResources;
import app.dorrator.DorraTorNoticeListViewModel;
import jp.co.melneren.mytoyotaplus.R;

public abstract class Mu1313NoticeListFragmentBinding extends ViewDataBinding {
    /**
     * Declared blank-final and assigned 0 in the static block below, so it reads 0 once the class
     * is initialised.
     */
    public static final int DEFAULT_VALUE;

    public BrandResources mUiState;

    public DorraTorNoticeListViewModel mViewModel;

    public final ConstraintLayout mboundView0;

    public final AppCompatTextView headerText;

    public final RecyclerView recyclerView;

    public final AppCompatTextView emptyText;

    public final AppCompatTextView footerText;

    public final AppCompatImageButton addButton;

    public final AppCompatTextView countText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * mboundView0 is passed separately from root. The parent class keeps root, and this class keeps
     * mboundView0.
     */
    public Mu1313NoticeListFragmentBinding(
            final Object bindingComponent,
            final View root,
            final ConstraintLayout mboundView0,
            final AppCompatTextView headerText,
            final RecyclerView recyclerView,
            final AppCompatTextView emptyText,
            final AppCompatTextView footerText,
            final AppCompatImageButton addButton,
            final AppCompatTextView countText
    ) {
        // The 4 tells ViewDataBinding how many observable local fields this binding tracks.
        super(
                bindingComponent,
                root,
                4
        );
        this.mboundView0 = mboundView0;
        this.headerText = headerText;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.footerText = footerText;
        this.addButton = addButton;
        this.countText = countText;
    }

    public abstract void setUiState(final BrandResources uiState);

    public abstract void setViewModel(final DorraTorNoticeListViewModel viewModel);

    public BrandResources getUiState() {
        return mUiState;
    }

    public DorraTorNoticeListViewModel getViewModel() {
        return mViewModel;
    }

    /** Inflates the notice list's layout (mu13_13_notice_list_fragment) with its binding. */
    public static Mu1313NoticeListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root at once. When it is false,
        // root only supplies layout parameters and the caller attaches the view later.
        return ViewDataBinding.<Mu1313NoticeListFragmentBinding>inflateInternal(inflater, R.layout.mu13_13_notice_list_fragment, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
}
