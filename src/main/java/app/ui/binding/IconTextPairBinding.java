/*
 * Typed binding for a layout with two text views and two image views, carrying a
 * HealthCheckItemData item, a HealthCheckViewModel and BrandResources. The setters are abstract
 * and left to a concrete subclass, while the getters return the public fields as they stand.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.healthcheck.HealthCheckItemData;
import app.healthcheck.HealthCheckViewModel;

public abstract class IconTextPairBinding extends ViewDataBinding {

    // variables
    public HealthCheckViewModel mViewModel;
    public HealthCheckItemData mItem;
    public BrandResources mState;             // state

    // UIコンポーネント
    public final TextView primaryText;
    public final TextView secondaryText;
    public final ImageView primaryIcon;
    public final ImageView secondaryIcon;

    public IconTextPairBinding(Object bindingComponent, View root,
                               TextView primaryText,
                               TextView secondaryText,
                               ImageView primaryIcon,
                               ImageView secondaryIcon) {
        // With a count of 0 the base class keeps no observer slots for this binding, so it does
        // not watch any observable values on its own.
        super(bindingComponent, root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
    }

    public abstract void setItem(HealthCheckItemData item);

    public abstract void setViewModel(HealthCheckViewModel viewModel);

    public abstract void setState(BrandResources state);

    /**
     * Returns the public mItem field directly; it is null until a setter or other code assigns it.
     */
    public HealthCheckItemData getItem() {
        return mItem;
    }

    public HealthCheckViewModel getViewModel() {
        return mViewModel;
    }

    public BrandResources getState() {
        return mState;
    }
}
