/*
 * Declares the abstract binding for the mu09_20_drive_diagnosis_eco_report_fragment layout. It
 * holds the mapped views as final fields, with three bindable variables whose setters are left to
 * a concrete subclass. The constructor stores the views a subclass passes in, and the static
 * inflate method builds an instance from that layout through the data binding library.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.brinolor.FooterTabViewModel;
import app.selbevik.EcoReportViewModel;
import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.TorsaRelMeterView;

public abstract class TorsaRelBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final TextView accelerationCommentView;
    public final TextView accelerationCommentLabel;
    public final MaterialButton previousMonthButton;
    public final ConstraintLayout headerLayout;
    public final AppCompatImageView diagnosisLayout;
    public final AppCompatImageView ecoReportImage;
    public final TextView brakeCommentView;
    public final TextView brakeCommentLabel;
    /**
     * The four star fields are nested IncludedBinding instances rather than plain views.
     */
    public final IncludedBinding brakeStarView;
    public final TextView headingText;
    public final TextView updateDateView;
    public final TorsaRelMeterView diagnosisMeter;
    public final TextView idlingCommentView;
    public final TextView idlingCommentLabel;
    public final IncludedBinding idlingStarView;
    /**
     * These three are not final and stay null until assigned, so code reading them must allow null
     * before the first assignment.
     */
    public FooterTabViewModel detail;
    public EcoReportViewModel summary;
    public BrandResources style;
    public final ConstraintLayout scoreValueLayout;
    public final TextView targetMonthView;
    public final TextView scoreView;
    public final TextView idleCommentView;
    public final TextView idleCommentLabel;
    public final IncludedBinding speedStarView;
    public final TextView noteText;
    public final AppCompatTextView stopDiagnosisButton;
    public final TextView targetPeriodView;
    public final IncludedBinding accelerationStarView;

    static {
        DEFAULT_VALUE = 0;
    }

    public TorsaRelBinding2(Object bindingComponent, View root, TextView headerText,
            TextView headerSubText, MaterialButton confirmButton, ConstraintLayout rootLayout,
            AppCompatImageView leftIcon, AppCompatImageView rightIcon, TextView titleText,
            TextView statusText, IncludedBinding actionButtonA, TextView valueText,
            TextView unitText, TorsaRelMeterView meterView, TextView hintText,
            TextView codeText, IncludedBinding actionButtonB, ConstraintLayout detailLayout,
            TextView footerText, TextView detailValue, TextView styleValue, TextView viewModel,
            IncludedBinding actionButtonC, TextView secondaryButton, AppCompatTextView primaryButton,
            TextView clickHandlerA, IncludedBinding clickHandlerD) {
        // 5 is the number of observable field slots the base class reserves for registrations made
        // by the subclass.
        super(bindingComponent, root, 5);
        // Arguments are stored strictly by position, and the parameter names differ from the
        // fields they fill; for example, headerText becomes accelerationCommentView. Callers must
        // therefore pass views in this exact order.
        this.accelerationCommentView = headerText;
        this.accelerationCommentLabel = headerSubText;
        this.previousMonthButton = confirmButton;
        this.headerLayout = rootLayout;
        this.diagnosisLayout = leftIcon;
        this.ecoReportImage = rightIcon;
        this.brakeCommentView = titleText;
        this.brakeCommentLabel = statusText;
        this.brakeStarView = actionButtonA;
        this.headingText = valueText;
        this.updateDateView = unitText;
        this.diagnosisMeter = meterView;
        this.idlingCommentView = hintText;
        this.idlingCommentLabel = codeText;
        this.idlingStarView = actionButtonB;
        this.scoreValueLayout = detailLayout;
        this.targetMonthView = footerText;
        this.scoreView = detailValue;
        this.idleCommentView = styleValue;
        this.idleCommentLabel = viewModel;
        this.speedStarView = actionButtonC;
        this.noteText = secondaryButton;
        this.stopDiagnosisButton = primaryButton;
        this.targetPeriodView = clickHandlerA;
        this.accelerationStarView = clickHandlerD;
    }

    /**
     * Each setter is abstract, so how a value reaches the views is decided by the concrete
     * binding.
     */
    public abstract void setDetail(FooterTabViewModel viewModel);

    public abstract void setSummary(EcoReportViewModel viewModel);

    public abstract void setStyle(BrandResources resources);

    /** Inflates mu09_20_drive_diagnosis_eco_report_fragment and binds it through the app's binding mapper. */
    public static TorsaRelBinding2 inflate(LayoutInflater inflater) {
        // Passes a null parent with attachToRoot false, so the returned root is not attached to
        // any view group and the caller must add it. The default component from DataBindingUtil is
        // handed to the created binding.
        return ViewDataBinding.<TorsaRelBinding2>inflateInternal(inflater, R.layout.mu09_20_drive_diagnosis_eco_report_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
