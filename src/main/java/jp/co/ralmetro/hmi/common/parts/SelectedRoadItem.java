package jp.co.ralmetro.hmi.common.parts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.memory.DistanceFormatter;
import app.memory.RouteSummary;

/**
 * The summary row of a selected route on the multimodal screens: the total time of the route
 * and, when asked for, its fare, plus the cost-model button. The layouts only name this view, so
 * its parts are built here.
 */
public class SelectedRoadItem extends LinearLayout {

    /**
     * The texts of a summary row: the duration formats for hours and minutes, hours only and
     * minutes only (as DistanceFormatter.formatDuration takes them), and the caption of the fare.
     */
    public static final class RoadItemLabels {
        public final int hourMinuteFormat;
        public final int hourFormat;
        public final int minuteFormat;
        public final int fareLabel;

        public RoadItemLabels(int hourMinuteFormat, int hourFormat, int minuteFormat, int fareLabel) {
            this.hourMinuteFormat = hourMinuteFormat;
            this.hourFormat = hourFormat;
            this.minuteFormat = minuteFormat;
            this.fareLabel = fareLabel;
        }
    }

    protected final TextView durationText;
    protected final TextView fareText;
    protected final TextView costModelButton;

    public SelectedRoadItem(Context context) {
        this(context, null);
    }

    public SelectedRoadItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        durationText = new TextView(context);
        fareText = new TextView(context);
        costModelButton = new TextView(context);
        addView(durationText);
        addView(fareText);
        addView(costModelButton);
        costModelButton.setVisibility(GONE);
    }

    /**
     * Shows the route's total time and, with showFare, its fare (RouteSummary.getCostText after the
     * fare caption). A null summary or a route without a process empties the row.
     */
    public void setRouteInfo(RouteSummary summary, RoadItemLabels labels, boolean showFare) {
        if (summary == null || summary.routeInfo == null || summary.routeInfo.getRouteProcess() == null) {
            durationText.setText("");
            fareText.setText("");
            fareText.setVisibility(GONE);
            return;
        }
        durationText.setText(DistanceFormatter.formatDuration(getResources(), labels.hourMinuteFormat,
                labels.hourFormat, labels.minuteFormat, summary.routeInfo.getRouteProcess().getTimeRequired()));
        if (showFare) {
            fareText.setText(getResources().getString(labels.fareLabel) + " " + summary.getCostText(getContext()));
            fareText.setVisibility(VISIBLE);
        } else {
            fareText.setVisibility(GONE);
        }
    }

    /**
     * The cost-model button: shown or hidden, selected state, and its text.
     */
    public void setCostModelButton(boolean visible, boolean selected, int textId) {
        costModelButton.setText(textId);
        costModelButton.setSelected(selected);
        costModelButton.setVisibility(visible ? VISIBLE : GONE);
    }
}
