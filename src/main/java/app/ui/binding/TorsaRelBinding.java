/*
 * Holds the report layout's views in public final fields, plus two variables for subclasses to
 * bind: a BrandResources and a TorsaRelPastSafeReportViewModel. The constructor only stores the
 * views a subclass passes and asks ViewDataBinding to track six local observable fields. The
 * getters return whatever the abstract setters last stored in mViewModel and mUiState. inflate
 * builds the layout through the default binding component and returns it as this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.melneren.mytoyotaplus.R;

import app.di.BrandResources;
import app.torsarel.pastsafe.TorsaRelPastSafeReportViewModel;

import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.TorsaRelMeterView;

/**
 * Abstract base that holds the past safe report layout's (MU09_11) views. Subclasses supply the variable
 * setters and the bindings. The field names are those its Impl TorsaRelStarViewBinding reads (the placeholders that
 * stood here were renamed in parameter order; the twin MU09_21's Mu0921DriveDiagnosisPastEcoReportFragmentBinding takes its views in the same order).
 */
public abstract class TorsaRelBinding extends ViewDataBinding
{

    public static final int DEFAULT_VALUE;
    public final TextView hintText;
    public final AppCompatImageView actionImage;
    public final ConstraintLayout contentLayout;
    public final TextView subtitleText;
    public final TextView captionText;
    public final TorsaRelMeterView meterView;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView badgeImage;
    public final TextView infoText;
    public final TextView labelText;
    public final TextView valueText;
    public final AppCompatImageView statusImage;
    /**
     * headerLayout, summaryLayout and footerLayout are included layouts that carry their own bindings.
     */
    public final IncludedBinding headerLayout;
    public final AppCompatImageView iconImage;
    public final View divider;
    public final TextView detailText;
    public final TextView scoreText;
    public final TextView extraText;
    public final TextView noteText;
    public final IncludedBinding summaryLayout;
    public final TextView timeText;
    public final ConstraintLayout bottomLayout;
    public final IncludedBinding footerLayout;
    /**
     * Holds a BrandResources despite the field name, while mUiState holds the report view model.
     * Both stay null until a setter implementation stores them.
     */
    public BrandResources mViewModel;
    public TorsaRelPastSafeReportViewModel mUiState;

    static
    {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each field takes the parameter of the same name. Subclasses must pass views in this
     * parameter order, which differs from the order the fields are declared in.
     */
    public TorsaRelBinding(Object bindingComponent, View root, TextView labelText, TextView valueText,
                                 AppCompatImageView iconImage, AppCompatImageView actionImage,
                                 ConstraintLayout rootLayout, AppCompatImageView statusImage, AppCompatImageView badgeImage,
                                 TextView captionText, TextView subtitleText, IncludedBinding headerLayout,
                                 TextView hintText, TextView infoText, TorsaRelMeterView meterView,
                                 ConstraintLayout contentLayout, View divider, TextView detailText,
                                 TextView scoreText, TextView extraText, TextView noteText,
                                 IncludedBinding summaryLayout, TextView timeText, ConstraintLayout bottomLayout,
                                 IncludedBinding footerLayout)
    {
        // The 6 sets how many local observable-field slots ViewDataBinding reserves. Subclass
        // registrations must use ids from 0 to 5.
        super(bindingComponent, root, 6);
        this.labelText = labelText;
        this.valueText = valueText;
        this.iconImage = iconImage;
        this.actionImage = actionImage;
        this.rootLayout = rootLayout;
        this.statusImage = statusImage;
        this.badgeImage = badgeImage;
        this.captionText = captionText;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.hintText = hintText;
        this.infoText = infoText;
        this.meterView = meterView;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.detailText = detailText;
        this.scoreText = scoreText;
        this.extraText = extraText;
        this.noteText = noteText;
        this.summaryLayout = summaryLayout;
        this.timeText = timeText;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
    }

    /**
     * The getters read the fields directly, so they return a value only once an implementation of
     * these setters has stored it.
     */
    public abstract void setViewModel(BrandResources ViewModel);

    public abstract void setUiState(TorsaRelPastSafeReportViewModel uiState);

    public BrandResources getViewModel() {
        return mViewModel;
    }

    public TorsaRelPastSafeReportViewModel getUiState() {
        return mUiState;
    }

    /** Inflates mu09_11_drive_diagnosis_past_safe_report_fragment and binds it through the app's binding mapper. */
    public static TorsaRelBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the caller to attach the root view. The
        // cast holds only if the binding mapper returns a subtype of this class for this layout.
        return ViewDataBinding.<TorsaRelBinding>inflateInternal(inflater, R.layout.mu09_11_drive_diagnosis_past_safe_report_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
