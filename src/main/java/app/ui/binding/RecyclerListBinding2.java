package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BrandResources;
import app.dorrator.DorraTorNoticeListViewModel;

/**
 * Abstract binding for a notice list with a title, a note, an empty-state text and a close button.
 */
public abstract class RecyclerListBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public BrandResources mUiState;

    public DorraTorNoticeListViewModel mViewModel;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView emptyText;

    public final RecyclerView recyclerMenu;

    public final AppCompatTextView menuTitle;

    public final AppCompatTextView noteText;

    public final AppCompatImageButton btnClose;

    public final AppCompatTextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * rootLayout is passed separately from root. The parent class keeps root, and this class keeps
     * rootLayout.
     */
    public RecyclerListBinding2(
            final Object bindingComponent,
            final View root,
            final ConstraintLayout rootLayout,
            final AppCompatTextView emptyText,
            final RecyclerView recyclerMenu,
            final AppCompatTextView menuTitle,
            final AppCompatTextView noteText,
            final AppCompatImageButton btnClose,
            final AppCompatTextView titleText
    ) {
        // Four observable slots are reserved, so registration indexes must stay within 0 to 3.
        super(
                bindingComponent,
                root,
                4
        );
        this.rootLayout = rootLayout;
        this.emptyText = emptyText;
        this.recyclerMenu = recyclerMenu;
        this.menuTitle = menuTitle;
        this.noteText = noteText;
        this.btnClose = btnClose;
        this.titleText = titleText;
    }

    public abstract void setUiState(final BrandResources uiState);

    public abstract void setViewModel(final DorraTorNoticeListViewModel viewModel);
}
