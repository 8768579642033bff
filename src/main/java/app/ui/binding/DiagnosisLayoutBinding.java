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
    public final TextView textView;
    public final TextView labelText;
    public final MaterialButton titleText;
    public final ConstraintLayout subtitleText;
    public final AppCompatImageView iconImage;
    public final AppCompatImageView arrowImage;
    public final TextView valueText;
    public final TextView statusText;
    /**
     * detailsView, footerStatus and footerDetails are nested bindings, not views.
     */
    public final IncludedBinding detailsView;
    public final CardView summaryCard;
    public final TextView dividerView;
    public final TextView dateText;
    public final TorsaRelMeterView meterView;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout middleLayout;
    public final AppCompatImageView badgeImage;
    public final ConstraintLayout footerLayout;
    public final View chevronImage;
    public final AppCompatImageView arrowImage2;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final IncludedBinding footerStatus;
    public final TextView footerText;
    public final AppCompatTextView footerLabel;
    public final TextView footerAction;
    public final IncludedBinding footerDetails;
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
        this.textView = textView;
        this.labelText = labelText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.valueText = valueText;
        this.statusText = statusText;
        this.detailsView = detailsView;
        this.summaryCard = summaryCard;
        this.dividerView = dividerView;
        this.dateText = dateText;
        this.meterView = meterView;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.badgeImage = badgeImage;
        this.footerLayout = footerLayout;
        this.chevronImage = chevronImage;
        this.arrowImage2 = arrowImage2;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.footerStatus = footerStatus;
        this.footerText = footerText;
        this.footerLabel = footerLabel;
        this.footerAction = footerAction;
        this.footerDetails = footerDetails;
    }

    /** Inflates mu09_10_drive_diagnosis_safe_report_fragment and binds it through the app's binding mapper. */
    public static DiagnosisLayoutBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<DiagnosisLayoutBinding>inflateInternal(inflater, R.layout.mu09_10_drive_diagnosis_safe_report_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
