/*
 * Holds the views of a settings panel with several switch rows, along with a notification settings
 * view model and a BrandResources object, so that a concrete data-binding subclass can fill them
 * in. The constructor only stores the widget references it is given. The model and lifecycleOwner
 * fields start null and are meant to be supplied later through the two abstract bind methods.
 * Nothing in this class reads the widgets, so all display logic lives in the implementing
 * subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.zennotro.NotificationSettingsViewModel;
import app.di.BrandResources;

public abstract class ActivationPanelBinding extends ViewDataBinding {
    /**
     * It is assigned in the static block rather than at its declaration, so it is not a
     * compile-time constant and other classes read it at run time instead of inlining it.
     */
    public static final int DEFAULT_STATE;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView actionText;
    public final AppCompatTextView actionHint;
    public final ImageView actionIcon;
    public final SwitchCompat nightSwitch;
    public final ConstraintLayout lockLayout;
    public final AppCompatTextView bottomText;
    public final SwitchCompat lockSwitch;
    public final AppCompatTextView warningText;
    public final AppCompatTextView errorText;
    public final View buttonDivider;
    /**
     * This field is neither final nor set by the constructor, so it stays null until a caller
     * assigns it, and code that reads it before binding must handle null.
     */
    public NotificationSettingsViewModel panelModel;
    public final MaterialButton confirmButton;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final SwitchCompat enableSwitch;
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView hintText;
    public final AppCompatTextView detailText;
    public final ImageView statusIcon;
    public final AppCompatTextView statusText;
    public final AppCompatTextView labelText;
    public final ImageView arrowIcon;
    public final SwitchCompat autoSwitch;
    public final ConstraintLayout partnerAppLayout;
    public final AppCompatTextView valueText;
    public final SwitchCompat partnerAppAllow;
    public final AppCompatTextView infoText;
    public final AppCompatTextView summaryText;
    public final ScrollView contentScroll;
    /**
     * Like panelModel, this field is null after construction until something supplies it.
     */
    public BrandResources lifecycleOwner;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Arguments are matched by position, and their order differs from the field order above:
     * buttonDivider comes first and contentLayout only after contentScroll. A subclass must pass
     * the views in exactly this sequence, because two views of the same type, such as any of the
     * text views or switches, still compile when swapped but end up cross-wired.
     */
    public ActivationPanelBinding(Object _bindingComponent, View _root, View buttonDivider,
                                  MaterialButton confirmButton,
                                  ConstraintLayout headerLayout,
                                  AppCompatTextView titleText,
                                  AppCompatTextView subtitleText,
                                  SwitchCompat enableSwitch,
                                  ImageView statusIcon,
                                  AppCompatTextView statusText,
                                  ConstraintLayout footerLayout,
                                  AppCompatTextView hintText,
                                  AppCompatTextView detailText,
                                  AppCompatTextView labelText,
                                  ImageView arrowIcon,
                                  SwitchCompat autoSwitch,
                                  ConstraintLayout partnerAppLayout,
                                  AppCompatTextView valueText,
                                  SwitchCompat partnerAppAllow,
                                  AppCompatTextView infoText,
                                  AppCompatTextView summaryText,
                                  ScrollView contentScroll,
                                  ConstraintLayout contentLayout,
                                  AppCompatTextView actionText,
                                  AppCompatTextView actionHint,
                                  ImageView actionIcon,
                                  SwitchCompat nightSwitch,
                                  ConstraintLayout lockLayout,
                                  AppCompatTextView bottomText,
                                  SwitchCompat lockSwitch,
                                  AppCompatTextView warningText,
                                  AppCompatTextView errorText) {
        // The third argument tells ViewDataBinding how many observable local fields to track. It
        // allocates 12 listener slots, so the subclass may register observers only at indices 0 to
        // 11.
        super(_bindingComponent, _root, 12);
        this.buttonDivider = buttonDivider;
        this.confirmButton = confirmButton;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.enableSwitch = enableSwitch;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.footerLayout = footerLayout;
        this.hintText = hintText;
        this.detailText = detailText;
        this.labelText = labelText;
        this.arrowIcon = arrowIcon;
        this.autoSwitch = autoSwitch;
        this.partnerAppLayout = partnerAppLayout;
        this.valueText = valueText;
        this.partnerAppAllow = partnerAppAllow;
        this.infoText = infoText;
        this.summaryText = summaryText;
        this.contentScroll = contentScroll;
        this.contentLayout = contentLayout;
        this.actionText = actionText;
        this.actionHint = actionHint;
        this.actionIcon = actionIcon;
        this.nightSwitch = nightSwitch;
        this.lockLayout = lockLayout;
        this.bottomText = bottomText;
        this.lockSwitch = lockSwitch;
        this.warningText = warningText;
        this.errorText = errorText;
    }

    /**
     * The declaration fixes only the model type; how the model is stored and applied to the views
     * is left to the implementation.
     */
    public abstract void bindPanelModel(NotificationSettingsViewModel panelModel);

    public abstract void bindLifecycleOwner(BrandResources lifecycleOwner);
}
