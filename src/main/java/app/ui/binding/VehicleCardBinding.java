package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.qrcode.DisplayQrCodeViewModel;
import theme.ThemeColors;

/**
 * Base for the vehicle card binding. The nine view fields are final and set once in the
 * constructor. mViewModel and mViewState change only through the abstract setters that subclasses
 * implement.
 */
public abstract class VehicleCardBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final MaterialButton actionButton;

    public final ConstraintLayout rootLayout;

    public final MaterialButton iconButton;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView detailText;

    public final TextView badgeText;

    public final ImageView primaryImage;

    public final ImageView secondaryImage;

    public DisplayQrCodeViewModel mViewModel;

    public ThemeColors mViewState;

    public VehicleCardBinding(Object dataBindingComponent, View root, MaterialButton actionButton, ConstraintLayout rootLayout, MaterialButton iconButton, TextView titleText, TextView subtitleText, TextView detailText, TextView badgeText, ImageView primaryImage, ImageView secondaryImage) {
        // The 2 tells ViewDataBinding how many observable local fields subclasses may register, so
        // their ids are 0 and 1.
        super(dataBindingComponent, root, 2);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.iconButton = iconButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.badgeText = badgeText;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
    }

    public abstract void setViewModel(DisplayQrCodeViewModel viewModel);

    public abstract void setViewState(ThemeColors viewState);
}
