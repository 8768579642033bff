/*
 * Declares the abstract binding for a detail screen whose buttons, images, text views, switch,
 * scroll container and divider views are passed in by a generated subclass and held in final
 * fields for the binding's life. It also carries two variables, BrandResources data and a
 * ReservationChargeViewModel, whose setters the subclass implements. The getters only read the
 * public fields, so they return null until something writes them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.zalralio.ReservationChargeViewModel;

public abstract class DiagnosisDetailBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final MaterialButton tertiaryButton;

    public final ImageView iconImage;

    public final ImageView badgeImage;

    public final ConstraintLayout contentLayout;

    public final ScrollView scrollContainer;

    public final SwitchCompat toggleSwitch;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    public final TextView captionText;

    public final TextView percentText;

    public final TextView unitText;

    public final TextView statusText;

    public final View firstDivider;

    public final View secondDivider;

    public final View thirdDivider;

    /**
     * Public and non-final, so a subclass setter or any caller may write these directly; a plain
     * field write does not by itself notify observers or redraw views.
     */
    public BrandResources mDiagnosisData;
    public ReservationChargeViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public DiagnosisDetailBinding(Object bindingComponent, View root, MaterialButton primaryButton,
                                  MaterialButton secondaryButton, MaterialButton tertiaryButton, ImageView iconImage,
                                  ImageView badgeImage, ConstraintLayout contentLayout, ScrollView scrollContainer,
                                  SwitchCompat toggleSwitch, TextView titleText, TextView subtitleText,
                                  TextView valueText, TextView captionText, TextView percentText,
                                  TextView unitText, TextView statusText, View firstDivider, View secondDivider,
                                  View thirdDivider) {
        // The 4 reserves four observable-field slots in the base class for the subclass to
        // register changes against.
        super(bindingComponent, root, 4);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.contentLayout = contentLayout;
        this.scrollContainer = scrollContainer;
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.percentText = percentText;
        this.unitText = unitText;
        this.statusText = statusText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
    }

    /**
     * Abstract so the generated subclass decides how a new value reaches the views; callers should
     * go through these setters rather than the raw fields.
     */
    public abstract void setDiagnosisData(BrandResources mDiagnosisData);

    public abstract void setViewModel(ReservationChargeViewModel mViewModel);

    public BrandResources getDiagnosisData() {
        return mDiagnosisData;
    }

    public ReservationChargeViewModel getViewModel() {
        return mViewModel;
    }
}
