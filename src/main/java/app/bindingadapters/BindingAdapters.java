package app.bindingadapters;

import android.view.View;

import com.github.mikephil.charting.charts.CombinedChart;

/** Binding adapters of the car log's monthly graph page. */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /** The monthly graph is shown only: no description, no zoom, no touch, no markers (as the graph page draws it). */
    public static void setupChart(CombinedChart chart) {
        chart.setDescription(null);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setTouchEnabled(false);
        chart.setDrawMarkers(false);
    }

    /** The month's total layout shows while the month has a logged day (a count above 0), else it is gone. */
    public static void bindTotal(View view, Integer count) {
        view.setVisibility(count != null && count > 0 ? View.VISIBLE : View.GONE);
    }
}
