package jp.co.ralmetro.hmi.common.parts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.NumberFormat;

import app.memory.DistanceFormatter;
import app.memory.RouteSummary;

/**
 * The summary row of the route detail list, with a breakdown: the fares of the route (toll,
 * public transport fares, parking charges) and, on request, the time of each segment.
 */
public class SelectedRoadItemWithBreakdown extends SelectedRoadItem {

    /** Captions of the three fare lines: toll, public transport fares, parking charges. */
    public static final class BreakdownLabels {
        public final int tollLabel;
        public final int fareLabel;
        public final int parkingLabel;

        public BreakdownLabels(int tollLabel, int fareLabel, int parkingLabel) {
            this.tollLabel = tollLabel;
            this.fareLabel = fareLabel;
            this.parkingLabel = parkingLabel;
        }
    }

    private final TextView tollText;
    private final TextView transportFareText;
    private final TextView parkingText;
    private final LinearLayout segmentTimes;

    public SelectedRoadItemWithBreakdown(Context context) {
        this(context, null);
    }

    public SelectedRoadItemWithBreakdown(Context context, AttributeSet attrs) {
        super(context, attrs);
        tollText = new TextView(context);
        transportFareText = new TextView(context);
        parkingText = new TextView(context);
        segmentTimes = new LinearLayout(context);
        segmentTimes.setOrientation(VERTICAL);
        addView(tollText);
        addView(transportFareText);
        addView(parkingText);
        addView(segmentTimes);
    }

    /** Binds the summary (time and fare) and the three fare lines of the route. */
    public void bindRoute(RouteSummary summary, RoadItemLabels labels, BreakdownLabels breakdownLabels) {
        setRouteInfo(summary, labels, true);
        if (summary == null || summary.routeInfo == null || summary.routeInfo.getRouteProcess() == null) {
            tollText.setText("");
            transportFareText.setText("");
            parkingText.setText("");
            return;
        }
        NumberFormat format = NumberFormat.getNumberInstance();
        int parking = 0;
        for (RouteSummary.RouteSegment segment : summary.segments) {
            if (segment.parkingCharge != null && segment.parkingCharge.getValue() > 0) {
                parking += segment.parkingCharge.getValue();
            }
        }
        tollText.setText(getResources().getString(breakdownLabels.tollLabel) + " " + summary.getCostText(getContext()));
        transportFareText.setText(getResources().getString(breakdownLabels.fareLabel) + " "
                + format.format(Math.abs(summary.getTotalFare())));
        parkingText.setText(getResources().getString(breakdownLabels.parkingLabel) + " " + format.format(parking));
    }

    /** One line per segment of the route with the segment's time. */
    public void bindBreakdown(RouteSummary summary, RoadItemLabels labels) {
        segmentTimes.removeAllViews();
        if (summary == null) {
            return;
        }
        for (RouteSummary.RouteSegment segment : summary.segments) {
            TextView line = new TextView(getContext());
            String name = segment.roadName != null ? segment.roadName : "";
            line.setText(name + " " + DistanceFormatter.formatDuration(getResources(), labels.hourMinuteFormat,
                    labels.hourFormat, labels.minuteFormat, segment.timeRequired));
            segmentTimes.addView(line);
        }
    }

    /** Redraws the row after a rebind. */
    public void updateView() {
        requestLayout();
        invalidate();
    }
}
