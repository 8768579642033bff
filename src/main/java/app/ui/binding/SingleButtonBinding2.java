package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.repo.RepoViewModelM;

/**
 * Abstract binding holding one MaterialButton and one RepoViewModelM item.
 */
public abstract class SingleButtonBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public RepoViewModelM mItem;

    public final MaterialButton actionButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public SingleButtonBinding2(
            final Object bindingComponent,
            final View root,
            final MaterialButton actionButton
    ) {
        // Zero observable slots, so changes inside the item cannot be observed.
        super(
                bindingComponent,
                root,
                0
        );
        this.actionButton = actionButton;
    }

    public abstract void setItem(final RepoViewModelM item);

    public RepoViewModelM getItem() {
        return mItem;
    }
}
