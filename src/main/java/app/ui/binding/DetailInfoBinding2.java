package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.terms.TermsAgreementViewModel;

/**
 * Holds the views of a layout bound to a TermsAgreementViewModel and to brand resources. A
 * concrete subclass maps the views and implements the setters.
 */
public abstract class DetailInfoBinding2 extends ViewDataBinding {
    public static final int DETAIL_ID = 0;
    public final MaterialButton actionButton;
    public final ImageView iconView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final View dividerView;
    public final AppCompatTextView descriptionText;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView noteText;
    public final ConstraintLayout bottomLayout;
    public final AppCompatTextView statusText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView unitText;
    public final AppCompatTextView extraText;
    public final AppCompatTextView linkText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView warningText;
    public final AppCompatTextView noticeText;
    public final AppCompatTextView buttonText;
    public final AppCompatTextView caption;

    /**
     * Writing these fields directly triggers nothing in this class; the abstract setters are where
     * a subclass can react to a change.
     */
    public BrandResources uiState;
    public TermsAgreementViewModel detailModel;

    public abstract void setUiState(BrandResources uiState);
    public abstract void setDetailModel(TermsAgreementViewModel detailModel);

    public DetailInfoBinding2(
            Object component,
            View root,
            MaterialButton actionButton,
            ImageView iconView,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            View dividerView,
            AppCompatTextView descriptionText,
            ConstraintLayout contentLayout,
            ConstraintLayout footerLayout,
            AppCompatTextView noteText,
            ConstraintLayout bottomLayout,
            AppCompatTextView statusText,
            AppCompatTextView valueText,
            AppCompatTextView labelText,
            AppCompatTextView unitText,
            AppCompatTextView extraText,
            AppCompatTextView linkText,
            AppCompatTextView footerText,
            AppCompatTextView hintText,
            AppCompatTextView warningText,
            AppCompatTextView noticeText,
            AppCompatTextView buttonText,
            AppCompatTextView caption
    ) {
        // Six observable slots, so a subclass may register local field ids 0 to 5 only. A higher
        // id falls outside the table.
        super(component, root, 6);

        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
        this.descriptionText = descriptionText;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.noteText = noteText;
        this.bottomLayout = bottomLayout;
        this.statusText = statusText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.unitText = unitText;
        this.extraText = extraText;
        this.linkText = linkText;
        this.footerText = footerText;
        this.hintText = hintText;
        this.warningText = warningText;
        this.noticeText = noticeText;
        this.buttonText = buttonText;
        this.caption = caption;
    }
}
