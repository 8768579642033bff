/*
 * Declares an abstract data-binding base holding two ImageViews and two TextViews plus two bound
 * variables, BrandResources and a SettingNotificationViewModel, whose setters a subclass
 * implements; no getters are declared.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.settingnotification.SettingNotificationViewModel;

public abstract class ImageTextBinding3 extends ViewDataBinding {
    public BrandResources mUiState;

    public SettingNotificationViewModel mViewModel;

    public final ImageView imageView2;

    public final ImageView imgNavigate;

    public final TextView tvBottom;

    public final TextView tvTop;

    public ImageTextBinding3(
            final Object bindingComponent,
            final View root,
            final ImageView imageView2,
            final TextView tvBottom,
            final TextView tvTop,
            final ImageView imgNavigate
    ) {
        // Local field count 1 reserves a single observer slot, index 0, for one LiveData or
        // Observable the subclass watches.
        super(
                bindingComponent,
                root,
                1
        );
        // The assignment order differs from the parameter order, where imgNavigate comes last,
        // after tvBottom and tvTop.
        this.imageView2 = imageView2;
        this.imgNavigate = imgNavigate;
        this.tvBottom = tvBottom;
        this.tvTop = tvTop;
    }

    public abstract void setUiState(final BrandResources uiState);

    public abstract void setViewModel(final SettingNotificationViewModel viewModel);

}
