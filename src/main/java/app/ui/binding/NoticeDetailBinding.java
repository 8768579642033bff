/*
 * Holds the views of the notice detail layout and two bindable variables, a
 * MU13_14_NoticeDetailViewModel and a BrandResources, whose setters a concrete subclass supplies.
 * The constructor only stores view references that the caller has already located. The static
 * inflate builds the layout without attaching it to any parent. getViewModel and getViewState
 * return whatever was last stored in the public fields.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_14_NoticeDetail.MU13_14_NoticeDetailViewModel;

public abstract class NoticeDetailBinding extends ViewDataBinding {
    public static final int RESERVED;

    public final ConstraintLayout contentLayout;

    /**
     * titleLabel is typed as a plain View, so a caller must cast it before using any TextView
     * method on it.
     */
    public final View titleLabel;

    public final Button actionButton;

    public final TextView dateLabel;

    public final ConstraintLayout buttonContainer;

    public final AppCompatTextView shopNameLabel;

    public final AppCompatImageButton phoneButton;

    public final TextView shopPhoneLabel;

    public final TextView shopDetailLabel;

    public final AppCompatTextView shopTitleLabel;

    /**
     * Public and non-final, so the subclass setter or any caller can store here; getViewModel
     * returns null until one does.
     */
    public MU13_14_NoticeDetailViewModel mViewModel;

    public BrandResources mViewState;

    static {
        RESERVED = 0;
    }

    public NoticeDetailBinding(Object _bindingComponent, View _root, ConstraintLayout contentLayout, View titleLabel, Button actionButton, TextView dateLabel, ConstraintLayout buttonContainer, AppCompatTextView shopNameLabel, AppCompatImageButton phoneButton, TextView shopPhoneLabel, TextView shopDetailLabel, AppCompatTextView shopTitleLabel) {
        // The 5 tells ViewDataBinding how many slots for observed fields to reserve for the
        // subclass's change tracking.
        super(_bindingComponent, _root, 5);
        this.contentLayout = contentLayout;
        this.titleLabel = titleLabel;
        this.actionButton = actionButton;
        this.dateLabel = dateLabel;
        this.buttonContainer = buttonContainer;
        this.shopNameLabel = shopNameLabel;
        this.phoneButton = phoneButton;
        this.shopPhoneLabel = shopPhoneLabel;
        this.shopDetailLabel = shopDetailLabel;
        this.shopTitleLabel = shopTitleLabel;
    }

    public abstract void setViewModel(MU13_14_NoticeDetailViewModel mViewModel);

    public abstract void setViewState(BrandResources mViewState);

    public MU13_14_NoticeDetailViewModel getViewModel() {
        return mViewModel;
    }

    public BrandResources getViewState() {
        return mViewState;
    }

    /** Inflates mu13_14_notice_detail_fragment and binds it through the app's binding mapper. */
    public static NoticeDetailBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the root detached, so the caller must add
        // getRoot() to a container itself.
        return ViewDataBinding.<NoticeDetailBinding>inflateInternal(inflater, R.layout.mu13_14_notice_detail_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
