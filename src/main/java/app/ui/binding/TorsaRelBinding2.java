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

/**
 * Abstract binding for a layout; a subclass supplies the located views and implements the three
 * variable setters declared at the end.
 */
public abstract class TorsaRelBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final TextView headerText;
    public final TextView headerSubText;
    public final MaterialButton confirmButton;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final TextView titleText;
    public final TextView statusText;
    public final IncludedBinding actionButtonA;
    public final TextView valueText;
    public final TextView unitText;
    public final TorsaRelMeterView meterView;
    public final TextView hintText;
    public final TextView codeText;
    public final IncludedBinding actionButtonB;
    /**
     * Layout variables, null until assigned; unlike the view fields they are not final and can be
     * replaced at any time.
     */
    public FooterTabViewModel detail;
    public EcoReportViewModel summary;
    public BrandResources style;
    public final ConstraintLayout detailLayout;
    public final TextView footerText;
    public final TextView detailValue;
    public final TextView styleValue;
    public final TextView viewModel;
    public final IncludedBinding actionButtonC;
    public final TextView secondaryButton;
    public final AppCompatTextView primaryButton;
    public final TextView clickHandlerA;
    public final IncludedBinding clickHandlerD;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each view argument is stored once in a final field. IncludedBinding arguments are the
     * bindings of included layouts, not plain views.
     */
    public TorsaRelBinding2(Object bindingComponent, View root, TextView headerText,
            TextView headerSubText, MaterialButton confirmButton, ConstraintLayout rootLayout,
            AppCompatImageView leftIcon, AppCompatImageView rightIcon, TextView titleText,
            TextView statusText, IncludedBinding actionButtonA, TextView valueText,
            TextView unitText, TorsaRelMeterView meterView, TextView hintText,
            TextView codeText, IncludedBinding actionButtonB, ConstraintLayout detailLayout,
            TextView footerText, TextView detailValue, TextView styleValue, TextView viewModel,
            IncludedBinding actionButtonC, TextView secondaryButton, AppCompatTextView primaryButton,
            TextView clickHandlerA, IncludedBinding clickHandlerD) {
        // The 5 sets how many observed-field slots (ids 0 to 4) the base binding reserves for the
        // subclass.
        super(bindingComponent, root, 5);
        this.headerText = headerText;
        this.headerSubText = headerSubText;
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.statusText = statusText;
        this.actionButtonA = actionButtonA;
        this.valueText = valueText;
        this.unitText = unitText;
        this.meterView = meterView;
        this.hintText = hintText;
        this.codeText = codeText;
        this.actionButtonB = actionButtonB;
        this.detailLayout = detailLayout;
        this.footerText = footerText;
        this.detailValue = detailValue;
        this.styleValue = styleValue;
        this.viewModel = viewModel;
        this.actionButtonC = actionButtonC;
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
        this.clickHandlerA = clickHandlerA;
        this.clickHandlerD = clickHandlerD;
    }

    /**
     * Subclasses implement these three setters to assign detail, summary and style.
     */
    public abstract void setDetail(FooterTabViewModel viewModel);

    public abstract void setSummary(EcoReportViewModel viewModel);

    public abstract void setStyle(BrandResources resources);

    /** Inflates mu09_20_drive_diagnosis_eco_report_fragment and binds it through the app's binding mapper. */
    public static TorsaRelBinding2 inflate(LayoutInflater inflater) {
        return ViewDataBinding.<TorsaRelBinding2>inflateInternal(inflater, R.layout.mu09_20_drive_diagnosis_eco_report_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
