/*
 * Typed binding for a layout with a title, a ConstraintLayout, an image and a caption, bound
 * against a UserProfilePanelViewModel and a BrandLiveDataHolder. Callers create it through
 * inflate, which passes DataBindingUtil's default component to the base class, and then supply
 * both variables through the abstract setters that a concrete subclass implements.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.brand.BrandLiveDataHolder;
import app.profile.panel.UserProfilePanelViewModel;

public abstract class ImageRowBinding2 extends ViewDataBinding {

    // variables
    public UserProfilePanelViewModel mViewModel;
    public BrandLiveDataHolder mItem;

    // UIコンポーネント
    public final View rootView;
    public final AppCompatTextView titleView;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView imageView;
    public final TextView captionView;

    public ImageRowBinding2(Object bindingComponent, View root,
                            View rootView, AppCompatTextView titleView,
                            ConstraintLayout contentLayout, AppCompatImageView imageView,
                            TextView captionView) {
        // Passing 4 as the local field count makes the base class reserve four slots for observed
        // LiveData or observable fields.
        super(bindingComponent, root, 4);
        this.rootView = rootView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.captionView = captionView;
    }

    public abstract void setViewModel(UserProfilePanelViewModel viewModel);

    public abstract void setItem(BrandLiveDataHolder item);

    public UserProfilePanelViewModel getViewModel() {
        return mViewModel;
    }

    public BrandLiveDataHolder getItem() {
        return mItem;
    }

    /** Inflates mu00_01_01_register_driver_with_telema_panel_fragment and binds it through the app's binding mapper. */
    public static ImageRowBinding2 inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false returns a detached root, and LayoutInflater then
        // ignores the layout params declared on the XML root, so a caller that adds this view to a
        // container must supply its own params or accept the defaults.
        return ViewDataBinding.<ImageRowBinding2>inflateInternal(inflater, R.layout.mu00_01_01_register_driver_with_telema_panel_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
