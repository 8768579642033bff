/*
 * Declares the abstract binding for a row with a button bar and one action button. The two views
 * are fixed at construction. The three model fields are read through the getters, and subclasses
 * must implement their setters and refreshBindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.accountmenu.AccountMenuViewModel;
import app.brand.BrandLiveDataHolder;
import app.di.BrandResources;

public abstract class ButtonRowBinding extends ViewDataBinding {

    public static final int BINDING_INDEX = 0;

    // Core
    public final LinearLayoutCompat buttonBar;
    public final MaterialButton actionButton;

    // Models
    public BrandResources mItem;
    public AccountMenuViewModel mDetail;
    public BrandLiveDataHolder mCounts;


    public ButtonRowBinding(@Nullable Object bindingComponent, @NonNull View root,
                            @NonNull MaterialButton actionButton,
                            @NonNull LinearLayoutCompat buttonBar) {
        // The 4 is the number of local observable slots the base class sets aside, so subclasses
        // can register observers only under ids 0 through 3.
        super(bindingComponent, root, 4);

        // Assign views
        this.actionButton = actionButton;
        this.buttonBar = buttonBar;
    }

    public abstract void refreshBindings();

    /**
     * Bind BrandResources item
     */
    public abstract void setItem(BrandResources item);

    /**
     * Bind BrandLiveDataHolder item
     */
    public abstract void setCounts(BrandLiveDataHolder item);

    /**
     * Bind AccountMenuViewModel item
     */
    public abstract void setDetail(AccountMenuViewModel viewModel);

    /**
     * Each getter returns its field as it stands, which is null until something assigns it.
     */
    public BrandResources getItem() {
        return mItem;
    }

    public BrandLiveDataHolder getCounts() {
        return mCounts;
    }

    public AccountMenuViewModel getDetail() {
        return mDetail;
    }
}
