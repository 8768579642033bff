package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.torsarel.pastsafe.TorsaRelPastSafeReportViewModel;

import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.TorsaRelMeterView;

/**
 * Abstract base that holds the drive-diagnosis layout's views. Subclasses supply the variable
 * setters and the bindings.
 */
public abstract class TorsaRelBinding extends ViewDataBinding
{

    /**
     * Always 0, assigned once in the static initializer.
     */
    public static final int DEFAULT_VALUE;
    public final TextView annotation;
    public final AppCompatImageView badge;
    public final ConstraintLayout footer;
    public final TextView hint;
    public final TextView info;
    public final TorsaRelMeterView meterView;
    public final ConstraintLayout meterViewContainer;
    public final AppCompatImageView meterViewLine;
    public final TextView time;
    public final TextView title;
    public final TextView unit;
    public final AppCompatImageView unitContainer;
    /**
     * value, mboundView2 and includedLayout are included layouts that carry their own bindings.
     */
    public final IncludedBinding value;
    public final AppCompatImageView image;
    public final View mboundView0;
    public final TextView footerInfo;
    public final TextView registerCarIcon;
    public final TextView registerCar;
    public final TextView divider5;
    public final IncludedBinding mboundView2;
    public final TextView mboundView4;
    public final ConstraintLayout contentLayout;
    public final IncludedBinding includedLayout;
    /**
     * Null until setViewModel is called.
     */
    public BrandResources mViewModel;
    /**
     * Null until setUiState is called.
     */
    public TorsaRelPastSafeReportViewModel mUiState;

    static
    {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are matched to fields by parameter position, and that order differs from the field
     * order. Callers must pass them exactly in this sequence.
     */
    public TorsaRelBinding(Object bindingComponent, View root, TextView title, TextView unit,
                                 AppCompatImageView image, AppCompatImageView badge,
                                 ConstraintLayout meterViewContainer, AppCompatImageView unitContainer, AppCompatImageView meterViewLine,
                                 TextView info, TextView hint, IncludedBinding value,
                                 TextView annotation, TextView time, TorsaRelMeterView meterView,
                                 ConstraintLayout footer, View mboundView0, TextView footerInfo,
                                 TextView registerCarIcon, TextView registerCar, TextView divider5,
                                 IncludedBinding mboundView2, TextView mboundView4, ConstraintLayout contentLayout,
                                 IncludedBinding includedLayout)
    {
        // 6 is the local field count. Any id a subclass passes to updateLiveDataRegistration or
        // receives in onFieldChange must be below it.
        super(bindingComponent, root, 6);
        this.title = title;
        this.unit = unit;
        this.image = image;
        this.badge = badge;
        this.meterViewContainer = meterViewContainer;
        this.unitContainer = unitContainer;
        this.meterViewLine = meterViewLine;
        this.info = info;
        this.hint = hint;
        this.value = value;
        this.annotation = annotation;
        this.time = time;
        this.meterView = meterView;
        this.footer = footer;
        this.mboundView0 = mboundView0;
        this.footerInfo = footerInfo;
        this.registerCarIcon = registerCarIcon;
        this.registerCar = registerCar;
        this.divider5 = divider5;
        this.mboundView2 = mboundView2;
        this.mboundView4 = mboundView4;
        this.contentLayout = contentLayout;
        this.includedLayout = includedLayout;
    }

    public abstract void setViewModel(BrandResources ViewModel);

    public abstract void refreshDisplay();

    public abstract void setUiState(TorsaRelPastSafeReportViewModel uiState);

    public BrandResources getViewModel() {
        return mViewModel;
    }

    public TorsaRelPastSafeReportViewModel getUiState() {
        return mUiState;
    }
}
