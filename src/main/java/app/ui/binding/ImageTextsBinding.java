package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import alertnotification.AlertNotificationViewModel;
import app.di.BrandResources;

/**
 * Base for a layout with an titleText and three texts, bound to an AlertNotificationViewModel and
 * BrandResources.
 */
public abstract class ImageTextsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public AlertNotificationViewModel viewModel;
    public BrandResources brandResources;
    public final AppCompatImageView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView iconImage;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageTextsBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        // Reserves six observable field slots.
        super(obj, view, 6);
        this.titleText = appCompatImageView;
        // The three texts share a type, so argument order alone decides which field each one
        // fills.
        this.subtitleText = appCompatTextView;
        this.valueText = appCompatTextView2;
        this.iconImage = appCompatTextView3;
    }

    public abstract void setBrandResources(BrandResources brandResources);

    public abstract void setViewModel(AlertNotificationViewModel alertNotificationViewModel);
}
