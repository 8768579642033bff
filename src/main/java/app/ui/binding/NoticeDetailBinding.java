package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_14_NoticeDetail.MU13_14_NoticeDetailViewModel;

/**
 * Base binding for the notice detail screen. The views are fixed at construction, and the subclass
 * implements the setters for the view model and the brand resources.
 */
public abstract class NoticeDetailBinding extends ViewDataBinding {
    public static final int RESERVED;

    public final ConstraintLayout rootLayout;

    public final View dividerView;

    public final Button actionButton;

    public final TextView titleText;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView statusText;

    public final AppCompatImageButton closeButton;

    public final TextView dateText;

    public final TextView bodyText;

    public final AppCompatTextView footerText;

    public MU13_14_NoticeDetailViewModel viewModel;

    public BrandResources viewState;

    static {
        RESERVED = 0;
    }

    public NoticeDetailBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, View dividerView, Button actionButton, TextView titleText, ConstraintLayout contentLayout, AppCompatTextView statusText, AppCompatImageButton closeButton, TextView dateText, TextView bodyText, AppCompatTextView footerText) {
        // Five observable field slots are reserved, so the subclass may track up to five LiveData
        // or observable fields, with ids 0 to 4.
        super(_bindingComponent, _root, 5);
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.statusText = statusText;
        this.closeButton = closeButton;
        this.dateText = dateText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    /**
     * Assigning the public field skips rebinding, so changes should go through this setter.
     */
    public abstract void setViewModel(MU13_14_NoticeDetailViewModel viewModel);

    public abstract void setViewState(BrandResources viewState);
}
