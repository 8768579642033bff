/*
 * An abstract data binding for the safe report screen's layout. It holds final references to that
 * layout's views and to three nested star bindings, plus three layout variables: statusState,
 * statusModel and viewModel. The concrete subclass supplies the view references through the long
 * constructor and implements the abstract setters. inflate builds a detached instance through the
 * library's internal inflation path using the default binding component.
 */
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
     * These hold the layout variables; callers supply them through the abstract setters rather
     * than writing the fields directly.
     */
    public BrandResources statusState;
    public FooterTabViewModel statusModel;
    public TorsaRelSafeReportViewModel viewModel;


    /**
     * Each setter is left to the concrete subclass, which decides how the new value schedules a
     * rebind.
     */
    public abstract void setStatusState(BrandResources brandResources);

    public abstract void setStatusModel(FooterTabViewModel footerTabViewModel);

    public abstract void setViewModel(TorsaRelSafeReportViewModel torsaRelSafeReportViewModel);

    public static final int DEFAULT_FLAGS = 0;

    public DiagnosisLayoutBinding(Object bindingComponent, View view, TextView acceleratorCommentText, TextView acceleratorCommentTitle, MaterialButton previousMonthButton, ConstraintLayout headerLayout, AppCompatImageView scoreBackgroundView, AppCompatImageView reportDriveImageView, TextView brakeCommentText, TextView brakeCommentTitle, IncludedBinding brakeStarView, CardView diagnosisCard, TextView scoreTitleText, TextView updateDateView, TorsaRelMeterView meterViewInTorsaRel, ConstraintLayout scoreValueLayout, ConstraintLayout loadingView, AppCompatImageView productIconView, ConstraintLayout insuranceLinkView, View dividerView, AppCompatImageView externalLinkImageView, TextView productNameText, TextView productContentText, TextView targetMonthText, TextView scoreText, TextView speedCommentText, TextView speedCommentTitle, IncludedBinding speedStarView, TextView noteText, AppCompatTextView stopDiagnosisButton, TextView periodText, IncludedBinding acceleratorStarView) {
        // 5 is the number of local observable field slots the base class reserves for change
        // tracking.
        super(bindingComponent, view, 5);
        // Fields are assigned in parameter order with no null checks, so a view the subclass
        // passes as null stays null here.
        this.acceleratorCommentText = acceleratorCommentText;
        this.acceleratorCommentTitle = acceleratorCommentTitle;
        this.previousMonthButton = previousMonthButton;
        this.headerLayout = headerLayout;
        this.scoreBackgroundView = scoreBackgroundView;
        this.reportDriveImageView = reportDriveImageView;
        this.brakeCommentText = brakeCommentText;
        this.brakeCommentTitle = brakeCommentTitle;
        this.brakeStarView = brakeStarView;
        this.diagnosisCard = diagnosisCard;
        this.scoreTitleText = scoreTitleText;
        this.updateDateView = updateDateView;
        this.meterViewInTorsaRel = meterViewInTorsaRel;
        this.scoreValueLayout = scoreValueLayout;
        this.loadingView = loadingView;
        this.productIconView = productIconView;
        this.insuranceLinkView = insuranceLinkView;
        this.dividerView = dividerView;
        this.externalLinkImageView = externalLinkImageView;
        this.productNameText = productNameText;
        this.productContentText = productContentText;
        this.targetMonthText = targetMonthText;
        this.scoreText = scoreText;
        this.speedCommentText = speedCommentText;
        this.speedCommentTitle = speedCommentTitle;
        this.speedStarView = speedStarView;
        this.noteText = noteText;
        this.stopDiagnosisButton = stopDiagnosisButton;
        this.periodText = periodText;
        this.acceleratorStarView = acceleratorStarView;
    }

    /** Inflates mu09_10_drive_diagnosis_safe_report_fragment and binds it through the app's binding mapper. */
    public static DiagnosisLayoutBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false returns a root that is not attached, so the
        // caller adds it to a container. The default component supplies any custom binding
        // adapters.
        return ViewDataBinding.<DiagnosisLayoutBinding>inflateInternal(inflater, R.layout.mu09_10_drive_diagnosis_safe_report_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
