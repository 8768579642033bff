package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.CombinedChart;

import app.di.BrandResources;
import app.jalritix.yearlygraph.YearlyGraphViewModel;

/**
 * Abstract binding for a yearly combined chart with its title area and an embedded summary
 * binding.
 */
public abstract class CombinedChartBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final CombinedChart chart;
    public YearlyGraphViewModel chartInfo;
    public final TextView columnText;
    public final TextView extraValueText;
    public final ConstraintLayout layoutChart;
    public final ConstraintLayout layoutChartTitle;
    /**
     * A nested binding. Its own variables must be set on it separately from this binding's
     * setters.
     */
    public final ArticleDetailBinding layoutSummary;
    public final AppCompatImageView statusImage;
    public final AppCompatTextView statusText;
    public BrandResources vehicle;
    public final TextView yearText;

    static {
        DEFAULT_FLAGS = 0;
    }

    public abstract void setChartInfo(YearlyGraphViewModel yearlyGraphViewModel);

    public abstract void setVehicle(BrandResources brandResources);

    /**
     * Argument order matters. The two ConstraintLayouts are the chart layout first and the title
     * layout second, and the TextViews are column, year, then the extra value.
     */
    public CombinedChartBinding(Object obj, View view, CombinedChart combinedChart, TextView textView, TextView textView2, ConstraintLayout constraintLayout, AppCompatImageView imageView, AppCompatTextView textView3, ConstraintLayout constraintLayout2, ArticleDetailBinding articleDetailBinding, TextView textView4) {
        // Reserves 9 observable-field slots for the subclass's registrations.
        super(obj, view, 9);
        this.chart = combinedChart;
        this.columnText = textView;
        this.yearText = textView2;
        this.layoutChart = constraintLayout;
        this.statusImage = imageView;
        this.statusText = textView3;
        this.layoutChartTitle = constraintLayout2;
        this.layoutSummary = articleDetailBinding;
        this.extraValueText = textView4;
    }
}
