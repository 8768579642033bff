/*
 * Fills a route detail panel from a route summary: departure and arrival clock times, duration,
 * distance, cost, the first train boarding details, a transfer count and the list of route legs.
 * The constructor inflates the child layout, and bindRouteInfo then writes into those children, so
 * binding only works after inflation. A null summary hides the panel instead. Three label texts
 * are shown or hidden by setters, and after each layout change any of them whose right edge comes
 * within 16 pixels of the cover view's right edge is removed. StringResources carries the string
 * ids used for clock, duration and distance formatting.
 */
package jp.co.ralmetro.hmi.common.parts;

import app.memory.DistanceFormatter;
import app.memory.RouteSummary;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Objects;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.navi.RouteInfo;
import jp.co.ralmetro.navi.RouteProcess;
import jp.co.ralmetro.navi.TransportationMeansDetail;

public class RouteDetailView extends RelativeLayout {

    public void bindRouteInfo(RouteSummary routeSummary, final StringResources strings) {
        Objects.toString(routeSummary);
        // A null summary makes the panel INVISIBLE rather than GONE, so it still keeps its space
        // in the parent layout.
        if (routeSummary != null) {
            // The duration shows an empty string when the route info has no root process. The
            // times, distance and cost are read straight from the summary, with no null check on
            // the summary's route info.
            setVisibility(View.VISIBLE);
            // 出発時刻
            ((TextView) findViewById(R.id.particular_text))
                    .setText(
                            String.format(getResources().getText(strings.clockRes).toString(),
                                    routeSummary.getDepartureTime().hour, routeSummary.getDepartureTime().minute)
                    );

            // 目的地到着時刻
            ((TextView) findViewById(R.id.car_mode_destination_time))
                    .setText(
                            String.format(getResources().getText(strings.clockRes).toString(),
                                    routeSummary.getArrivalTime().hour, routeSummary.getArrivalTime().minute)
                    );

            // 所要時間
            RouteProcess routeProcess = routeSummary.routeInfo.getRouteProcess();
            ((TextView) findViewById(R.id.car_mode_driving_time))
                    .setText(
                            routeProcess != null
                                    ? DistanceFormatter.formatDuration(getResources(), strings.hourTextRes, strings.minuteTextRes, strings.hourMinuteTextRes, routeProcess.getTimeRequired())
                                    : ""
                    );
            // 移動距離
            ((TextView) findViewById(R.id.car_mode_driving_distance))
                    .setText(
                            routeSummary.getDistanceText(getResources(), strings.distanceKm2Res, strings.distanceKmRes, strings.distanceMRes)
                    );

            // 移動料金
            TextView car_mode_driving_cost = findViewById(R.id.car_mode_driving_cost);
            RouteSummary costSummary = routeSummary;
            costSummary.getCostValue(getContext());
            // The cost attribute is mapped to a format string id, and the cost text is inserted
            // into that format, so the wording around the amount depends on the attribute.
            int costAttributeFormatStringID = RouteSummary.getCostAttributeStringId(costSummary.getCostAttribute(getContext()));
            car_mode_driving_cost.setText(
                    String.format(getResources().getText(costAttributeFormatStringID).toString(),
                            routeSummary.getCostText(getContext())
                    )
            );

            // Starts at -1 so that after the loop it equals the number of train legs minus one,
            // which is the transfer count. For example, three train legs end at 2, one train leg
            // ends at 0, and no train leg leaves -1, which hides the first train area below.
            int trainPositionCounter = -1;
            ArrayList transportationMeans = routeSummary.getTransportationMeans();
            RouteInfo routeInfo = routeSummary.routeInfo;
            RouteProcess process = null;
            // 最初の列車の乗車情報と乗り換え回数
            for (int idx = 0; idx < transportationMeans.size(); idx++) {
                // The means list is a raw ArrayList, so each entry is compared by identity with
                // the enum constant.
                if (TransportationMeansDetail.BY_TRAIN == transportationMeans.get(idx)) {
                    RouteProcess rootProcess = routeInfo.getRouteProcess();
                    if (rootProcess != null) {
                        // The process == null test means only the first train leg fills the first
                        // train area; later train legs only advance the counter.
                        if (process == null && 0 != rootProcess.getSubRouteProcesses().size()) {
                            findViewById(R.id.first_train_area).setVisibility(View.VISIBLE);
                            // Relies on the means list and the sub-process list lining up index
                            // for index.
                            process = rootProcess.getSubRouteProcesses().get(idx);
                            TextView firstTrainDepartText = findViewById(R.id.first_train_depart_text);
                            TextView firstStationDepartText = findViewById(R.id.first_station_depart_text);
                            TextView firstTimeTrainDepartText = findViewById(R.id.first_time_train_depart_text);
                            firstTrainDepartText.setText(process.getRoadName());

                            // 乗車位置の駅名
                            ArrayList<RouteProcess> subRouteProcesses = rootProcess.getSubRouteProcesses();
                            // The boarding station is the departure name when the train is the
                            // first leg, otherwise the arrival name of the previous leg. For walk
                            // then train, idx is 1, so the arrival name of leg 0 is shown.
                            firstStationDepartText.setText(
                                    idx == 0
                                            ? subRouteProcesses.get(idx).getDepartureName()
                                            : subRouteProcesses.get(idx-1).getArrivalName());
                            // 乗車位置の乗車時間
                            RouteSummary.HourMinute hourMinute = RouteSummary.toHourMinute(process.getDepartureTime());
                            // The departure time is first formatted as a clock string, then
                            // embedded into a second format string for the boarding line.
                            String timeText = String.format(getResources().getText(R.string.nav_hmi_cmn_clock).toString(),
                                    hourMinute.hour, hourMinute.minute);
                            firstTimeTrainDepartText.setText(
                                    String.format(getResources().getText(R.string.nav_hmi_mmdl004_fsm_00_34).toString(), timeText));
                        }
                        // 乗り換え回数カウントアップ
                        trainPositionCounter++;
                    }
                }
            }
            if (-1 < trainPositionCounter) {
                ((TextView) findViewById(R.id.amount_switch_train_text))
                        .setText(String.format(getResources().getText(R.string.nav_hmi_mmdl004_fsm_00_35).toString(), trainPositionCounter));
            } else {
                // Hides the area when no train leg was found, which also clears a visible state
                // left over from an earlier bind.
                findViewById(R.id.first_train_area).setVisibility(View.GONE);
            }

            // ルート乗り物一覧の設定
            ListTransportationItem listTransportation = findViewById(R.id.list_transportation);
            // The whole route info is handed to the leg list, which builds its own items from it.
            listTransportation.setResource(routeInfo);

        } else {
            setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The caller chooses the three duration string ids, while the clock and distance ids are fixed
     * in the constructor.
     */
    public static class StringResources{

        public final int hourTextRes;
        public final int minuteTextRes;
        public final int hourMinuteTextRes;
        public final int clockRes;
        public final int distanceKm2Res;
        public final int distanceKmRes;
        public final int distanceMRes;

        public StringResources(final int hourTextRes, final int minuteTextRes, final int hourMinuteTextRes)
        {
            this.hourTextRes = hourTextRes;
            this.minuteTextRes = minuteTextRes;
            this.hourMinuteTextRes = hourMinuteTextRes;
            clockRes = R.string.nav_hmi_cmn_clock;
            distanceKm2Res = R.string.nav_hmi_cmn_distance_km2;
            distanceKmRes = R.string.nav_hmi_cmn_distance_km;
            distanceMRes = R.string.nav_hmi_cmn_distance_m;
        }
    };

    public RouteDetailView(Context context) {
        super(context);
        inflateLayout(context);
    }

    /**
     * Compares right edges in the parent's coordinates with a 16 pixel margin. With the cover
     * view's right edge at 300, a text ending at 290 gives 306 > 300 and is removed. A text
     * removed here stays GONE until its setter is called again.
     */
    private void hideOverlappingTexts(){
        int bestCoverViewRight = findViewById(R.id.bestCoverView).getRight();
        if (findViewById(R.id.must_easy_text).getVisibility()==View.VISIBLE){
            int mustEasyTextRight = findViewById(R.id.must_easy_text).getRight();
            if (mustEasyTextRight+16>bestCoverViewRight){
                findViewById(R.id.must_easy_text).setVisibility(View.GONE);
            }
        }
        if (findViewById(R.id.must_cheep_text).getVisibility()==View.VISIBLE){
            int mustCheapTextRight = findViewById(R.id.must_cheep_text).getRight();
            if (mustCheapTextRight+16>bestCoverViewRight){
                findViewById(R.id.must_cheep_text).setVisibility(View.GONE);
            }
        }
        if (findViewById(R.id.must_early_text).getVisibility()==View.VISIBLE){
            int mustEarlyTextRight = findViewById(R.id.must_early_text).getRight();
            if (mustEarlyTextRight+16>bestCoverViewRight){
                findViewById(R.id.must_early_text).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inflates the step layout into this view and gives the three label texts their fixed strings;
     * their visibility is left to the setters.
     */
    public void inflateLayout(Context context) {
        inflate(context, R.layout.nav_hmi_multi_list_parts_step, this);
        TextView mustEarlyText = (TextView) findViewById(R.id.must_early_text);
        TextView mustCheapText = (TextView) findViewById(R.id.must_cheep_text);
        TextView mustEasyText = (TextView) findViewById(R.id.must_easy_text);
        mustEarlyText.setText(R.string.nav_hmi_mmdl001_mim_00_18_1);
        mustCheapText.setText(R.string.nav_hmi_mmdl001_mim_00_18_2);
        mustEasyText.setText(R.string.nav_hmi_mmdl001_mim_00_18_3);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, top, left, right, bottom);
        // The overlap check runs only when the size or position changed, since the right edges it
        // reads are valid only after layout.
        if (changed){
            hideOverlappingTexts();
        }
    }

    /**
     * Shows or removes the cheap label; a later layout pass may still remove it if it overlaps the
     * cover view.
     */
    public void setCheap(boolean isFlag){
        final TextView mustCheapText = (TextView) findViewById(R.id.must_cheep_text);
        mustCheapText.setVisibility(isFlag?View.VISIBLE:View.GONE);
    }

    public void setEarly(boolean isFlag){
        final TextView mustEarlyText = (TextView) findViewById(R.id.must_early_text);
        mustEarlyText.setVisibility(isFlag?View.VISIBLE:View.GONE);
    }

    public void setEasy(boolean isFlag){
        final TextView mustEasyText = (TextView) findViewById(R.id.must_easy_text);
        mustEasyText.setVisibility(isFlag?View.VISIBLE:View.GONE);
    }
}
