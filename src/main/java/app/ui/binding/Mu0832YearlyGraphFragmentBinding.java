/*
 * Declares the abstract data-binding class for the yearly graph screen. It holds final references
 * to a CombinedChart, two layouts, a trend icon and label, three plain text labels and an included
 * ArticleDetailBinding for the summary. It also carries two variables, a YearlyGraphViewModel and
 * BrandResources, whose setters are abstract and whose getters only read back the stored fields.
 * inflate creates an unattached instance from the yearly graph layout.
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

import com.github.mikephil.charting.charts.CombinedChart;

import app.di.BrandResources;
import app.jalritix.yearlygraph.YearlyGraphViewModel;

/**
 * Abstract binding for a yearly combined combinedChart with its title area and an embedded summary
 * binding.
 */
public abstract class Mu0832YearlyGraphFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final CombinedChart combinedChart;
    public YearlyGraphViewModel mChartCallback;
    public final TextView primaryLabel;
    public final TextView footerLabel;
    public final ConstraintLayout chartContainer;
    public final ConstraintLayout summaryContainer;
    public final ArticleDetailBinding layoutSummary;
    public final AppCompatImageView trendIcon;
    public final AppCompatTextView trendLabel;
    public BrandResources mVehicle;
    public final TextView secondaryLabel;

    static {
        DEFAULT_FLAGS = 0;
    }

    public abstract void setChartCallback(YearlyGraphViewModel yearlyGraphViewModel);

    public abstract void setVehicle(BrandResources brandResources);

    /**
     * Argument order matters. The two ConstraintLayouts are the combinedChart layout first and the title
     * layout second, and the TextViews are column, year, then the extra value.
     */
    public Mu0832YearlyGraphFragmentBinding(Object obj, View view, CombinedChart combinedChart, TextView textView, TextView textView2, ConstraintLayout constraintLayout, AppCompatImageView imageView, AppCompatTextView textView3, ConstraintLayout constraintLayout2, ArticleDetailBinding articleDetailBinding, TextView textView4) {
        // Nine is the count of observable local fields the binding tracks. By position, the first
        // ConstraintLayout becomes chartContainer and the second summaryContainer, the three
        // TextViews become primaryLabel, secondaryLabel and footerLabel in that order, and the
        // AppCompat pair becomes trendIcon and trendLabel.
        super(obj, view, 9);
        this.combinedChart = combinedChart;
        this.primaryLabel = textView;
        this.secondaryLabel = textView2;
        this.chartContainer = constraintLayout;
        this.trendIcon = imageView;
        this.trendLabel = textView3;
        this.summaryContainer = constraintLayout2;
        this.layoutSummary = articleDetailBinding;
        this.footerLabel = textView4;
    }

    /**
     * Returns the stored field as it stands; it is null until a value is stored.
     */
    public BrandResources getVehicle() {
        return mVehicle;
    }

    /** Inflates mu08_32_yearly_graph_fragment and binds it through the app's binding mapper. */
    public static Mu0832YearlyGraphFragmentBinding inflate(LayoutInflater inflater) {
        // The parent is null and attachToParent is false, so the caller must add getRoot() to a
        // view hierarchy itself.
        return ViewDataBinding.<Mu0832YearlyGraphFragmentBinding>inflateInternal(inflater, R.layout.mu08_32_yearly_graph_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    public YearlyGraphViewModel getChartCallback() {
        return mChartCallback;
    }
}
