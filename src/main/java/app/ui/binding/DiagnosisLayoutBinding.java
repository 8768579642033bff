package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.midaro.TorsaRelSafeReportViewModel;
import app.brinolor.FooterTabViewModel;
import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.TorsaRelMeterView;

/**
 * Abstract base binding for the diagnosis layout. It holds the view references and three bound
 * variables, and a subclass supplies the setters and the update logic.
 */
public abstract class DiagnosisLayoutBinding extends ViewDataBinding {
    public final TextView acceleratorCommentText;
    public final TextView acceleratorCommentTitle;
    public final MaterialButton previousMonthButton;
    public final ConstraintLayout headerLayout;
    public final AppCompatImageView scoreBackgroundView;
    public final AppCompatImageView reportDriveImageView;
    public final TextView brakeCommentText;
    public final TextView brakeCommentTitle;
    /**
     * brakeStarView, speedStarView and acceleratorStarView are nested bindings, not views.
     */
    public final IncludedBinding brakeStarView;
    public final CardView diagnosisCard;
    public final TextView scoreTitleText;
    public final TextView updateDateView;
    public final TorsaRelMeterView meterViewInTorsaRel;
    public final ConstraintLayout scoreValueLayout;
    public final ConstraintLayout loadingView;
    public final AppCompatImageView productIconView;
    public final ConstraintLayout insuranceLinkView;
    public final View dividerView;
    public final AppCompatImageView externalLinkImageView;
    public final TextView productNameText;
    public final TextView productContentText;
    public final TextView targetMonthText;
    public final TextView scoreText;
    public final TextView speedCommentText;
    public final TextView speedCommentTitle;
    public final IncludedBinding speedStarView;
    public final TextView noteText;
    public final AppCompatTextView stopDiagnosisButton;
    public final TextView periodText;
    public final IncludedBinding acceleratorStarView;
    /**
     * These variables stay null until the matching abstract setter below is implemented and
     * called.
     */
    public BrandResources statusState;
    public FooterTabViewModel statusModel;
    public TorsaRelSafeReportViewModel viewModel;


    public abstract void setStatusState(BrandResources brandResources);

    public abstract void setStatusModel(FooterTabViewModel footerTabViewModel);

    public abstract void setViewModel(TorsaRelSafeReportViewModel torsaRelSafeReportViewModel);

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Every view is stored exactly as passed and the fields are final, so the view set never
     * changes after construction.
     */
    public DiagnosisLayoutBinding(Object bindingComponent, View view, TextView textView, TextView labelText, MaterialButton titleText, ConstraintLayout subtitleText, AppCompatImageView iconImage, AppCompatImageView arrowImage, TextView valueText, TextView statusText, IncludedBinding detailsView, CardView summaryCard, TextView dividerView, TextView dateText, TorsaRelMeterView meterView, ConstraintLayout topLayout, ConstraintLayout middleLayout, AppCompatImageView badgeImage, ConstraintLayout footerLayout, View chevronImage, AppCompatImageView arrowImage2, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, IncludedBinding footerStatus, TextView footerText, AppCompatTextView footerLabel, TextView footerAction, IncludedBinding footerDetails) {
        // The 5 is the count of local observed-field slots handed to ViewDataBinding. A subclass
        // may observe at most five objects, in slots 0 to 4.
        super(bindingComponent, view, 5);
        this.acceleratorCommentText = textView;
        this.acceleratorCommentTitle = labelText;
        this.previousMonthButton = titleText;
        this.headerLayout = subtitleText;
        this.scoreBackgroundView = iconImage;
        this.reportDriveImageView = arrowImage;
        this.brakeCommentText = valueText;
        this.brakeCommentTitle = statusText;
        this.brakeStarView = detailsView;
        this.diagnosisCard = summaryCard;
        this.scoreTitleText = dividerView;
        this.updateDateView = dateText;
        this.meterViewInTorsaRel = meterView;
        this.scoreValueLayout = topLayout;
        this.loadingView = middleLayout;
        this.productIconView = badgeImage;
        this.insuranceLinkView = footerLayout;
        this.dividerView = chevronImage;
        this.externalLinkImageView = arrowImage2;
        this.productNameText = firstText;
        this.productContentText = secondText;
        this.targetMonthText = thirdText;
        this.scoreText = fourthText;
        this.speedCommentText = fifthText;
        this.speedCommentTitle = sixthText;
        this.speedStarView = footerStatus;
        this.noteText = footerText;
        this.stopDiagnosisButton = footerLabel;
        this.periodText = footerAction;
        this.acceleratorStarView = footerDetails;
    }

    /** Inflates mu09_10_drive_diagnosis_safe_report_fragment and binds it through the app's binding mapper. */
    public static DiagnosisLayoutBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<DiagnosisLayoutBinding>inflateInternal(inflater, R.layout.mu09_10_drive_diagnosis_safe_report_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
