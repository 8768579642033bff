package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

import app.di.BrandResources;
import app.push.RenveVexViewModel;

/**
 * Abstract binding for a bar chart with its value, unit and time labels, divider lines, and min,
 * max, average and total texts.
 */
public abstract class BarChartBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final BarChart barChart;
    public RenveVexViewModel chartData;
    public final TextView maxValueText;
    public final TextView minValueText;
    public final TextView timeText;
    public final View topLine;
    public final TextView valueText;
    public final TextView totalValueText;
    public final TextView unitText;
    public BrandResources vehicle;
    public final TextView avgValueText;
    public final View bottomLine;

    static {
        DEFAULT_FLAGS = 0;
    }

    public abstract void setChartData(RenveVexViewModel renveVexViewModel);

    public abstract void setVehicle(BrandResources brandResources);

    /**
     * The TextView arguments are assigned by position: value, unit, time, then min, max, average,
     * total. Reordering them compiles but puts text in the wrong views.
     */
    public BarChartBinding(Object obj, View view, BarChart barChart2, TextView textView, TextView textView2, TextView textView3, View view2, View view3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        // Reserves 3 observable-field slots for the subclass's registrations.
        super(obj, view, 3);
        this.barChart = barChart2;
        this.valueText = textView;
        this.unitText = textView2;
        this.timeText = textView3;
        this.topLine = view2;
        this.bottomLine = view3;
        this.minValueText = textView4;
        this.maxValueText = textView5;
        this.avgValueText = textView6;
        this.totalValueText = textView7;
    }
}
