package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.navigation.guide.NavigationControlGuideViewModel;
import app.di.BrandResources;

/**
 * Holds the views of a garage item layout and declares setters for the colour style and the detail
 * model.
 */
public abstract class AbstractZalteNorItemBinding extends ViewDataBinding {

    public final View badgeView;
    public final CardView cardView;
    public final ConstraintLayout primaryButton;
    public final ConstraintLayout iconContainer;
    public final ImageView iconImage;

    public final AppCompatTextView captionText;
    public final AppCompatTextView statusText;
    public final TextView titleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView unitText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView actionText;
    public final AppCompatTextView noteText;

    public final TextView progressBar;
    public final TextView countText;

    public final MaterialButton statusButton;

    public BrandResources colorStyle;

    public NavigationControlGuideViewModel detailModel;

    public static final int defaultLayoutId = 0;
    /**
     * Subclasses must pass views in this parameter order, which differs from the field declaration
     * order.
     */
    public AbstractZalteNorItemBinding(Object bindingComponent, View root, ConstraintLayout primaryButton, View badgeView, MaterialButton statusButton, CardView cardView, TextView titleText, TextView progressBar, AppCompatTextView statusText, ConstraintLayout iconContainer, AppCompatTextView subtitleText, ImageView iconImage, AppCompatTextView valueText, AppCompatTextView unitText, AppCompatTextView captionText, TextView countText, AppCompatTextView actionText, AppCompatTextView noteText, AppCompatTextView footerText) {
        // 1 is the local field count, the number of observable slots a subclass may register.
        super(bindingComponent, root, 1);
        this.primaryButton = primaryButton;
        this.badgeView = badgeView;
        this.statusButton = statusButton;
        this.cardView = cardView;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.iconContainer = iconContainer;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.unitText = unitText;
        this.captionText = captionText;
        this.countText = countText;
        this.actionText = actionText;
        this.noteText = noteText;
        this.footerText = footerText;
    }

    public abstract void setColorStyle(BrandResources Status);

    public abstract void setDetailModel(NavigationControlGuideViewModel ppu);
}
