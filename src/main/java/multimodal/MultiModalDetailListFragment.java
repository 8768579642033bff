/*
 * Builds the detail list screen for a multimodal route: a summary header for the chosen route, a
 * ListView with one row per route segment showing departure and arrival times, places,
 * transport-specific detail, distance, duration and cost, and bottom buttons to start guidance or
 * save the route. setRouteData must run before the view is created, because initView, the adapter
 * and the listeners read routeData and hasSubRoutes directly. The adapter reads routeData.segments
 * live, so refreshRouteList reloads the segments and then notifies it. Navigation callbacks (route
 * selected, route plan saved, guidance started) post UI work to the activity's UI thread and
 * switch screens through requestScreenChange. A per-segment button starts a parking search whose
 * callback opens the parking result screen.
 */
package multimodal;

import app.dialog3.EditTextDialogFragment;
import app.dialog3.OnScreenDisplayConfirmDialog;
import app.memory.DistanceFormatter;
import app.memory.RouteSummary;
import app.memory.TextBuilder;
import app.navi.events.AbsFragment;
import app.navi.events.SdlComponentGroup;
import app.parking.MapStateResetFragment;
import app.parking.ShowNoticeRunnable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Objects;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.common.parts.SelectedRoadItem;
import jp.co.ralmetro.hmi.common.parts.SelectedRoadItemWithBreakdown;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.navi.Distance;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.MoneyAttribute;
import jp.co.ralmetro.navi.ParkingData;
import jp.co.ralmetro.navi.ParkingSearchOption;
import jp.co.ralmetro.navi.PoiType;
import jp.co.ralmetro.navi.PointOfInterest;
import jp.co.ralmetro.navi.RouteInfo;
import jp.co.ralmetro.navi.RoutePlanInfo;
import jp.co.ralmetro.navi.RoutePointInfo;
import jp.co.ralmetro.navi.RoutePointType;
import jp.co.ralmetro.navi.RouteProcess;
import jp.co.ralmetro.navi.RouteSegmentsPointType;
import jp.co.ralmetro.navi.TimeData;
import jp.co.ralmetro.navi.TransportationMeansDetail;
import jp.co.ralmetro.navi.Unit;

/**
 * 詳細リスト画面
 */
public class MultiModalDetailListFragment extends HeadingModeFragment implements EditTextDialogFragment.EditTextListener {

    /**
     * Position of the first row; getView compares against it to pick the full-height departure
     * area for the first segment only.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Handed to the outer listener classes so they can reach this fragment instance.
     */
    public final FragmentHolder fragmentHolder = new FragmentHolder();
    /**
     * Must be set through setRouteData before onCreateView; initView and the adapter dereference
     * its segments and routeInfo without null checks.
     */
    public RouteSummary routeData;
    public SegmentAdapter segmentAdapter = null;
    public SelectedRoadItemWithBreakdown selectedRoadItem;
    /**
     * When true, onRouteSelected skips rebuilding the list even if the new route has sub route
     * processes.
     */
    public boolean isLoading = false;
    /**
     * Set by setRouteData; when true, initView ends by calling refreshRouteList so the segments
     * are reloaded from routeInfo.
     */
    public boolean hasSubRoutes = false;
    /**
     * Controls whether the header also gets a breakdown binding, and swaps the departure label
     * shown on the first segment row.
     */
    public boolean breakdownVisible = false;
    public Float touchStartY = null;
    public Float touchLastY = null;

    // ルート名入力ダイアログ
    public EditTextDialogFragment routeNameInput;

    // ルート保存完了ダイアログ
    public OnScreenDisplayConfirmDialog saveDialog;

    /**
     * Lets listener objects created here hold a typed handle to the enclosing fragment.
     */
    public final class FragmentHolder {
        public final MultiModalDetailListFragment fragment = MultiModalDetailListFragment.this;
    }

    /**
     * Builds a new delegate around this fragment on each call.
     */
    @Override
    public final SdlComponentGroup createLifecycleDelegate() {
        return new MapStateResetFragment(this);
    }

    /**
     * Wires up the header, the segment list and the bottom buttons from routeData. Order matters:
     * segmentAdapter and selectedRoadItem are assigned before the final refreshRouteList call,
     * which uses both.
     */
    public void initView(final View rootView, Bundle bundle) {
        // タイトル
        final TextView title = rootView.findViewById(R.id.title_txt);
        title.setVisibility(View.VISIBLE);
        title.setText(R.string.nav_hmi_mmdl008_fsm_00_43);

        // オプションボタン
        final View optionButton = rootView.findViewById(R.id.option_btn);
        optionButton.setVisibility(View.GONE);

        // 戻るボタン
        final View backButton = rootView.findViewById(R.id.back_btn);
        // The listener only fires while this view is visible; further down the same id is hidden
        // when it resolves to an ImageView.
        backButton.setOnClickListener(new BackClickListener(fragmentHolder));

        selectedRoadItem =
                rootView.findViewById(R.id.selected_road_item);
        // With no segments the header is made INVISIBLE, not GONE, so it keeps its space in the
        // layout and is never bound.
        if (!routeData.segments.isEmpty()) {
            selectedRoadItem.bindRoute(routeData,
                    new SelectedRoadItem.RoadItemLabels(
                            R.string.nav_hmi_mmdl008_fsm_00_14,
                            R.string.nav_hmi_mmdl008_fsm_00_14_1,
                            R.string.nav_hmi_mmdl008_fsm_00_14_2,
                            R.string.nav_hmi_mmdl008_fsm_00_16),
                    new SelectedRoadItemWithBreakdown.BreakdownLabels(
                            R.string.nav_hmi_mmdl008_fsm_01_2,
                            R.string.nav_hmi_mmdl008_fsm_01_3,
                            R.string.nav_hmi_mmdl008_fsm_01_4));
            // Redraws after bindRoute. The breakdown is bound only when breakdownVisible, using
            // the same labels as the route binding.
            selectedRoadItem.updateView();
            if (breakdownVisible) {
                selectedRoadItem.bindBreakdown(routeData,
                        new SelectedRoadItem.RoadItemLabels(
                                R.string.nav_hmi_mmdl008_fsm_00_14,
                                R.string.nav_hmi_mmdl008_fsm_00_14_1,
                                R.string.nav_hmi_mmdl008_fsm_00_14_2,
                                R.string.nav_hmi_mmdl008_fsm_00_16));
            }
        } else {
            selectedRoadItem.setVisibility(View.INVISIBLE);
        }
        View breakDown = rootView.findViewById(R.id.breakdown_frame);
        // The breakdown frame always starts GONE here, whatever breakdownVisible holds.
        breakDown.setVisibility(View.GONE);

        final ListView listView =
                rootView.findViewById(R.id.selected_road_detail_list);
        // The adapter takes its rows from routeData.segments, not from ArrayAdapter's own storage.
        segmentAdapter = new SegmentAdapter(getContext());
        listView.setAdapter(segmentAdapter);
        // Both listeners receive the holder so they can act on this fragment; the scroll listener
        // also gets the list itself.
        listView.setOnScrollListener(new ScrollStateListener(fragmentHolder, listView));
        listView.setOnTouchListener(new ListScrollTouchListener(fragmentHolder));

        View viaAddButton = rootView.findViewById(R.id.one_btn);
        viaAddButton.setVisibility(View.GONE);

        View startButton = rootView.findViewById(R.id.two_btn);
        startButton.setVisibility(View.VISIBLE);
        View thirdButton = rootView.findViewById(R.id.three_btn);
        thirdButton.setVisibility(View.GONE);
        TextView startText = rootView.findViewById(R.id.two_btn_right_txt);
        startText.setText(R.string.nav_hmi_mmdl008_fsm_00_d);
        // The click and long-click listeners capture the routeData reference held at this moment.
        // If refreshRouteList later reloads segments into the same object, they see the new
        // segments.
        rootView.findViewById(R.id.two_right_frame).setOnClickListener(
                new GoButtonListener(fragmentHolder, routeData));
        rootView.findViewById(R.id.two_right_frame).setOnLongClickListener(
                new DetailListGoLongClickListener(fragmentHolder, routeData));

        // ルートに車両位置が含まれる場合は、車に送るボタンを非表示にする
        TextView sendText = rootView.findViewById(R.id.two_btn_left_txt);
        sendText.setText(R.string.nav_hmi_mmdl001_mim_00_txt_send_car);
        // Stops at the first CAR_POSITION point. If one is found, the left frame of the second
        // button row is hidden.
        boolean exists = false;
        for (RoutePointInfo pointInfo : routeData.routeInfo.getRoutePointInfo()) {
            if (pointInfo.getRoutePointType() == RoutePointType.CAR_POSITION) {
                exists = true;
                break;
            }
        }
        if (exists) {
            View sendButton = rootView.findViewById(R.id.two_left_frame);
            sendButton.setVisibility(View.GONE);
        }

        // Same view as the send button above; when it was hidden it is GONE and the save listener
        // cannot be triggered.
        View saveButton = rootView.findViewById(R.id.two_left_frame);
        saveButton.setOnClickListener(new SaveRouteClickListener(fragmentHolder));

        // リスト部分のタッチ検知初期化.
        final FragmentActivity activity = getActivity();
        // The gesture detector needs a Context, so when the fragment is detached the container
        // gets no fling handling.
        if (activity != null) {
            final View detailListContainer = rootView.findViewById(R.id.detail_list_container);
            if (detailListContainer != null) {
                detailListContainer.setOnTouchListener(new FlingTouchListener(activity));
            }
        }

        // 戻るボタンは非表示にする
        final ImageView backBtnImage = rootView.findViewById(R.id.back_btn);
        if (backBtnImage != null) {
            backBtnImage.setVisibility(View.GONE);
        }

        // フリックで戻るアイコン表示
        final ImageView flickDownImage = rootView.findViewById(R.id.flick_down_btn);
        if (flickDownImage != null) {
            flickDownImage.setVisibility(View.VISIBLE);
        }

        // Runs last because refreshRouteList needs segmentAdapter and selectedRoadItem, which are
        // assigned earlier in this method.
        if (hasSubRoutes) {
            // サブルートがある場合
            refreshRouteList(routeData.routeInfo);
        }
    }

    /**
     * 下方向フリックで戻るためのタッチリスナー
     */
    public final class FlingTouchListener implements View.OnTouchListener {

        /**
         * Interprets the raw events passed to onTouch; created once per listener with the activity
         * as its context.
         */
        public GestureDetector gestureDetector;

        public FlingTouchListener(Context context) {

            // リスナー初期化
            gestureDetector = new GestureDetector(context,
                    new GestureDetector.SimpleOnGestureListener() {
                        // Claiming the down event is what makes GestureDetector keep tracking the
                        // gesture, so onFling can fire later.
                        @Override
                        public boolean onDown(MotionEvent e) {
                            return true;
                        }

                        @Override
                        public boolean onFling(MotionEvent e1,
                                               MotionEvent e2,
                                               float velocityX,
                                               float velocityY) {
                            // Screen y grows downward, so a larger end y means a downward fling,
                            // e.g. from y=100 to y=400 calls goBack. Speed is not checked, and
                            // upward flings are consumed without action.
                            if (e1.getY() < e2.getY()) {
                                goBack();
                            }
                            return true;
                        }
                    }
            );
        }

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(View v, MotionEvent event) {
            event.toString();
            // Returns the detector's result, which is true from onDown, so the container consumes
            // the touch sequence it receives.
            return gestureDetector.onTouchEvent(event);
        }
    }

    /**
     * 区間リストのアダプター
     */
    public final class SegmentAdapter extends ArrayAdapter {
        public final MultiModalDetailListFragment fragment = MultiModalDetailListFragment.this;

        /**
         * The layout id passed here is ArrayAdapter's default; getView inflates its own row layout
         * and never uses it.
         */
        public SegmentAdapter(Context context) {
            super(context, R.layout.nav_hmi_selected_road_list_parts_step);
        }

        @Override
        public final int getCount() {
            // Read live from routeData, so any change to the segment list needs
            // notifyDataSetChanged before the list reflects it.
            return routeData.segments.size();
        }

        @Override
        public final Object getItem(int position) {
            return routeData.segments.get(position);
        }

        @SuppressLint("InflateParams")
        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {

            // Uses a ViewHolder on the row tag. A recycled row has its detailFrame and detailList
            // emptied first, because the code below inflates into them and adds child views;
            // without clearing, rows would pile up on each rebind.
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                // Inflated without a parent, so the root layout params from the XML are not
                // applied and the ListView supplies its own.
                convertView = getLayoutInflater().inflate(
                        R.layout.nav_hmi_selected_road_detail_list_segment_item, null);

                holder.topPart = convertView
                        .findViewById(R.id.selected_road_detail_list_segment_item_parts_top);
                holder.bottomPart = convertView
                        .findViewById(R.id.selected_road_detail_list_segment_item_parts_bottom);
                holder.detailFrame =
                        convertView.findViewById(R.id.segment_detail_frame);
                holder.detailList =
                        convertView.findViewById(R.id.segment_detail_list);
                holder.vehicleFrame =
                        convertView.findViewById(R.id.segment_detail_vehicle_frame);
                holder.separator =
                        convertView.findViewById(R.id.segment_detail_frame_separator);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                holder.detailFrame.removeAllViews();
                holder.detailList.removeAllViews();
            }

            final RouteSummary.RouteSegment segment = routeData.segments.get(position);
            final boolean isFirstSegment = position == DEFAULT_INDEX;
            // With a single segment both flags are true, so that row shows the full departure area
            // on top and the full arrival area at the bottom.
            final boolean isLastSegment = position + 1 == getCount();
            // 出発地点（時刻と名称）
            TextView time;
            TextView place;
            TextView option;
            // The first segment uses the full departure area. The others use the half area with a
            // bottom padding from a dimension resource, which the first segment never gets.
            if (isFirstSegment) {
                holder.topPart.findViewById(R.id.time_area_full).setVisibility(View.VISIBLE);
                holder.topPart.findViewById(R.id.time_area_half).setVisibility(View.GONE);
                time = holder.topPart.findViewById(R.id.time_area_full_time);
                place = holder.topPart.findViewById(R.id.time_area_full_name);
                option = holder.topPart.findViewById(R.id.time_area_full_option);
            } else {
                holder.topPart.findViewById(R.id.time_area_full).setVisibility(View.GONE);
                holder.topPart.findViewById(R.id.time_area_half).setVisibility(View.VISIBLE);
                // 下側の余白を設定する
                View halfAreaView = holder.topPart.findViewById(R.id.time_area_half);
                halfAreaView.setPaddingRelative(
                        halfAreaView.getPaddingStart(),
                        halfAreaView.getPaddingTop(),
                        halfAreaView.getPaddingEnd(),
                        (int) getResources().getDimension(
                                R.dimen.nav_hmi_selected_road_list_item_bottom_car_mode_path_road_name_marginVertical)
                );
                time = holder.topPart.findViewById(R.id.time_area_half_time);
                place = holder.topPart.findViewById(R.id.time_area_half_name);
                option = holder.topPart.findViewById(R.id.time_area_half_option);
            }


            final TextView vehicleStart = place;

            // The format resource takes hour and minute as two arguments, filled from the
            // converted departure time.
            RouteSummary.HourMinute departure = RouteSummary.toHourMinute(segment.departureTime);
            departure.toString();
            time.setText(String.format(getResources().getText(
                    R.string.nav_hmi_mmdl008_fsm_00_19).toString(),
                    departure.hour, departure.minute));

            // The first row shows a fixed label, replaced by another when breakdownVisible; every
            // later row shows the segment's departureName.
            if (isFirstSegment) {
                vehicleStart.setText(getResources().getString(R.string.nav_hmi_mmdl008_fsm_00_20));
                if (breakdownVisible) {
                    vehicleStart.setText(getResources().getString(R.string.nav_hmi_mmdl001_mim_00_4));
                }
            } else {
                vehicleStart.setText(segment.departureName);
            }
            // 駐車場代テキスト表示
            String charge = segment.parkingCharge.getValue() > 0 ? NumberFormat.getNumberInstance().format(segment.parkingCharge.getValue()) : null;
            if (charge == null) {
                option.setVisibility(View.INVISIBLE);
            } else {
                option.setVisibility(View.VISIBLE);
                final TextView parkingTicketCharge = option;
                String resultText = String.format(
                        getResources().getText(R.string.nav_hmi_mmdl008_fsm_00_31).toString(),
                        charge);
                parkingTicketCharge.setText(resultText);
            }


            // 到着地点（時刻と名称）
            if (isLastSegment) {
                // The last segment uses the full arrival area with its option hidden; earlier
                // segments use the half area with a top padding.
                holder.bottomPart.findViewById(R.id.time_area_full).setVisibility(View.VISIBLE);
                holder.bottomPart.findViewById(R.id.time_area_half).setVisibility(View.GONE);
                holder.bottomPart.findViewById(R.id.time_area_full_option).setVisibility(View.INVISIBLE);
                time = holder.bottomPart.findViewById(R.id.time_area_full_time);
                place = holder.bottomPart.findViewById(R.id.time_area_full_name);
            } else {
                holder.bottomPart.findViewById(R.id.time_area_full).setVisibility(View.GONE);
                holder.bottomPart.findViewById(R.id.time_area_half).setVisibility(View.VISIBLE);
                holder.bottomPart.findViewById(R.id.time_area_half_option).setVisibility(View.INVISIBLE);
                // 上側の余白を設定する
                View halfAreaView = holder.bottomPart.findViewById(R.id.time_area_half);
                halfAreaView.setPaddingRelative(
                        halfAreaView.getPaddingStart(),
                        (int) getResources().getDimension(
                                R.dimen.nav_hmi_selected_road_list_item_bottom_car_mode_path_road_name_marginVertical),
                        halfAreaView.getPaddingEnd(),
                        halfAreaView.getPaddingBottom()
                );
                // The parking search button appears only for parking-lot segments while the
                // controller is ready. In every other case it is hidden explicitly, because a
                // recycled row may still show it from its previous segment.
                if (segment.isParkingLot && NaviEventDispatcher.getInstance().isControllerReady()) {
                    /*
                    駐車場検索ボタンを表示させる
                     */
                    initSegmentPoint(holder, segment);
                } else {
                    View changeButton = holder.bottomPart.findViewById(R.id.time_area_half_change_btn);
                    if (changeButton != null) {
                        changeButton.setVisibility(View.GONE);
                    }
                }
                time = holder.bottomPart.findViewById(R.id.time_area_half_time);
                place = holder.bottomPart.findViewById(R.id.time_area_half_name);
            }

            // Arrival time and name fill whichever bottom area the branch above selected.
            RouteSummary.HourMinute arrival = RouteSummary.toHourMinute(segment.arrivalTime);
            arrival.toString();
            time.setText(String.format(getResources().getText(
                    R.string.nav_hmi_mmdl008_fsm_00_18).toString(),
                    arrival.hour, arrival.minute));
            place.setText(segment.arrivalName);

            // 移動手段により画面表示制御
            LayoutInflater layoutInflater;
            View titleLauout;
            // With a non-null root, inflate attaches the title layout to detailFrame and returns
            // detailFrame, so titleLauout is the frame itself in every branch.
            switch (segment.transportation) {
                case ON_FOOT:
                    layoutInflater = getLayoutInflater();
                    titleLauout = layoutInflater.inflate(
                            R.layout.nav_hmi_selected_road_detail_list_segment_item_title_walk,
                            holder.detailFrame);
                    break;
                case BY_TRAIN:
                    layoutInflater = getLayoutInflater();
                    titleLauout = layoutInflater.inflate(
                            R.layout.nav_hmi_selected_road_detail_list_segment_item_title_train,
                            holder.detailFrame);
                    ImageView open = titleLauout
                            .findViewById(R.id.segment_detail_vehicle_open_close);
                    // Train segments hide the open/close icon; the later lookup still finds it and
                    // sets its image and listener, but an invisible view does not receive taps.
                    open.setVisibility(View.INVISIBLE);
                    // 中身のアイテムを作成する
                    TextView trainName = holder.detailFrame.findViewById(R.id.segment_detail_road_name);
                    trainName.setText(segment.roadName);
                    TextView directionName = holder.detailFrame.findViewById(R.id.segment_detail_direction_name);
                    directionName.setText(segment.directionName);
                    break;
                // Other transport types list their sub-segments. Each one adds a name row when
                // roadName is non-empty and a connection row when it is not last and arrivalName
                // is non-empty.
                default:
                    segment.subSegments.size();
                    final ArrayList<RouteSummary.SubSegmentInfo> subSegments = segment.subSegments;
                    final int subSize = subSegments.size();

                    layoutInflater = getLayoutInflater();
                    titleLauout = layoutInflater.inflate(
                            R.layout.nav_hmi_selected_road_detail_list_segment_item_title,
                            holder.detailFrame);
                    for (int i = 0; i < subSize; i++) {
                        View node = null;
                        RouteSummary.SubSegmentInfo info = subSegments.get(i);
                        // For example, a sub-segment with a road name but an empty arrivalName
                        // adds only the name row.
                        boolean boardVisible = !info.roadName.isEmpty();
                        boolean addConnection = !info.arrivalName.isEmpty();
                        boolean isLast = subSize - 1 == i;

                        if (boardVisible) {
                            layoutInflater = getLayoutInflater();
                            node = layoutInflater.inflate(R.layout.nav_hmi_selected_road_detail_list_segment_item_detail_name,
                                    holder.detailList, false);
                            holder.detailList.addView(node);

                            TextView labelText = node.findViewById(R.id.left);
                            labelText.setText(info.roadName);
                            TextView distanceText = node.findViewById(R.id.right_distance);
                            // Distance is truncated to whole meters before formatting, e.g. 1234.7
                            // m is passed as 1234.
                            String distance = DistanceFormatter.formatDistance(
                                    getResources(),
                                    R.string.nav_hmi_cmn_distance_km2,
                                    R.string.nav_hmi_cmn_distance_m,
                                    (int) info.distance.getMValue());
                            distanceText.setText(distance);
                            // A zero cost leaves right_cost as the freshly inflated layout defines
                            // it. Otherwise the string resource comes from the cost attribute and
                            // the absolute value is shown, e.g. -300 is displayed as 300.
                            int cost = info.getCostValue();
                            if (cost != 0) {
                                TextView costText =
                                        node.findViewById(R.id.right_cost);
                                int resourceId = RouteSummary.getCostAttributeStringId(
                                        info.cost.getAttribute());
                                String costPattern =
                                        getResources().getText(resourceId).toString();
                                costText.setText(String.format(costPattern, Math.abs(cost)));
                            }
                        }

                        // Connection rows carry the sub-segment's arrival time and name; the last
                        // sub-segment never gets one.
                        if (!isLast && addConnection) {
                            // 乗車位置
                            layoutInflater = getLayoutInflater();
                            node = layoutInflater.inflate(
                                    R.layout.nav_hmi_selected_road_detail_list_segment_item_detail_connection,
                                    holder.detailList, false);
                            holder.detailList.addView(node);
                            RouteSummary.HourMinute arrivalTime =
                                    RouteSummary.toHourMinute(info.arrivalTime);
                            arrivalTime.toString();
                            TextView timeText =
                                    node.findViewById(R.id.segment_detail_vehicle_time);
                            timeText.setText(String.format(getResources().getText(
                                    R.string.nav_hmi_cmn_clock).toString(),
                                    arrivalTime.hour, arrivalTime.minute));
                            TextView labelText = node.findViewById(R.id.left);
                            labelText.setText(info.arrivalName);

                            // 料金表示
                            int displayCharge = info.getCostValue();
                            // Only a positive cost is shown; zero or negative removes the view
                            // with GONE.
                            if (displayCharge > 0) {
                                node.findViewById(R.id.right).setVisibility(View.VISIBLE);
                                TextView paringCostText = node.findViewById(R.id.right);
                                paringCostText.setText(getResources().getString(
                                        R.string.nav_hmi_mmdl008_fsm_00_35,
                                        String.valueOf(info.getCostValue())));
                            } else {
                                node.findViewById(R.id.right).setVisibility(View.GONE);
                            }
                        }

                        // node is the last row added for this sub-segment. When the last
                        // sub-segment added no row, there is no separator to hide.
                        if (isLast && node != null) {
                            View separator = node.findViewById(R.id.separator);
                            separator.setVisibility(View.GONE);
                        }

                        // A last sub-segment with an arrival name is only logged; its connection
                        // row is still not added.
                        if (isLast && addConnection) {
                            HmiLog.logError("MultiModalDetailListFragment", "createLayoutCar : Last segment is invalid at createLayoutCar");
                        }
                    }
                    break;
            }


            // When isInitialized() is true and there is at most one segment, the segment is marked
            // selected on the segment object itself, so a lone segment always shows expanded.
            if (isInitialized() && getCount() <= 1) {
                segment.selected = true;
            }

            // The vehicle frame and separator follow segment.selected, which the expand listener
            // below receives together with the holder and icon.
            holder.vehicleFrame.setVisibility(segment.selected ? View.VISIBLE : View.GONE);
            holder.separator.setVisibility(segment.selected ? View.VISIBLE : View.GONE);

            // Searches the title layout inflated into detailFrame; a title layout without the icon
            // gives null, and then no toggle is wired.
            ImageView open =
                    titleLauout.findViewById(R.id.segment_detail_vehicle_open_close);
            if (open != null) {
                open.setImageResource(
                        segment.selected ?
                                R.mipmap.nav_hmi_multi_modal_path_list_close_icon :
                                R.mipmap.nav_hmi_multi_modal_path_list_open_icon);
                open.setOnClickListener(
                        new ExpandClickListener(this, holder, open, segment));
            }

            // Duration is hidden as INVISIBLE when the formatted text is empty or timeRequired is
            // below 60 in its own units, e.g. 45 is hidden and 120 is shown.
            String duration = DistanceFormatter.formatDuration(
                    getResources(), R.string.nav_hmi_mmdl008_fsm_00_25,
                    R.string.nav_hmi_mmdl008_fsm_00_25_1, R.string.nav_hmi_mmdl008_fsm_00_25_2, segment.timeRequired);
            if (duration.isEmpty() || 60 > segment.timeRequired) {
                convertView.findViewById(R.id.segment_detail_vehicle_minute).setVisibility(View.INVISIBLE);
            } else {
                TextView minute =
                        convertView.findViewById(R.id.segment_detail_vehicle_minute);
                minute.setVisibility(View.VISIBLE);
                minute.setText(duration);
            }
            String distance =
                    DistanceFormatter.formatDistance(
                            getResources(),
                            R.string.nav_hmi_cmn_distance_km2,
                            R.string.nav_hmi_cmn_distance_m,
                            (int) segment.distance.getMValue());

            // Default cost string resource; the car and train branches below replace it.
            int costIndex = R.string.nav_hmi_mmdl008_fsm_00_35;

            // As with the parking charge, only a positive value yields text; otherwise cost stays
            // null and the cost view is hidden.
            String cost =
                    segment.cost.getValue() > 0
                            ? NumberFormat.getNumberInstance().format(segment.cost.getValue())
                            : null;
            boolean costVisible = true;
            // For car segments the string resource is chosen by the cost's attribute, and the
            // grouped number text from above is kept.
            if (cost != null && segment.transportation == TransportationMeansDetail.BY_CAR) {
                // Takes the number from the cost itself, not from the grouped text.
                int costValue = segment.cost.getValue();
                costIndex = RouteSummary.getCostAttributeStringId(
                        segment.cost != null ? segment.cost.getAttribute() : MoneyAttribute.UNKNOWN);
                cost = costValue < 0 ? String.valueOf(costValue * -1) : cost;
            } else if (cost != null && segment.transportation == TransportationMeansDetail.BY_TRAIN) {
                costIndex = R.string.nav_hmi_mmdl008_fsm_00_27;
                costVisible = false;
            }
            // 距離表示
            if (distance.isEmpty()) {
                convertView.findViewById(
                        R.id.segment_detail_vehicle_distance)
                        .setVisibility(costVisible ? View.INVISIBLE: View.GONE);
            } else {
                TextView drivingDistance =
                        convertView.findViewById(R.id.segment_detail_vehicle_distance);
                drivingDistance.setVisibility(View.VISIBLE);
                drivingDistance.setText(distance);
            }
            View vehicleFare = convertView.findViewById(R.id.segment_detail_vehicle_cost);
            // A missing cost is hidden the same way; otherwise the view is cast to TextView and
            // filled from costIndex.
            if (cost == null) {
                vehicleFare.setVisibility(costVisible ? View.INVISIBLE: View.GONE);
            } else {
                TextView essence = (TextView) vehicleFare;
                essence.setVisibility(View.VISIBLE);
                essence.setText(getResources().getString(costIndex, cost));
            }

            return convertView;
        }

        /**
         * リスト行のビュー保持クラス
         */
        public final class ViewHolder {

            public View topPart;
            public View bottomPart;
            /**
             * Receives the transport-specific title layout; emptied when the row is recycled.
             */
            public LinearLayout detailFrame;
            /**
             * Receives the sub-segment name and connection rows; emptied when the row is recycled.
             */
            public LinearLayout detailList;
            public RelativeLayout vehicleFrame;
            public View separator;
        }
    }

    /**
     * Shows the parking search button on a segment row and wires its click. The click picks a
     * search point from the segment's point type, opens a progress dialog, registers the callback
     * and then starts the search.
     */
    public void initSegmentPoint(final SegmentAdapter.ViewHolder holder, final RouteSummary.RouteSegment segment) {
        View option_button = holder.bottomPart.findViewById(R.id.time_area_half_change_btn);
        if (option_button != null) {
            option_button.setVisibility(View.VISIBLE);

            option_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Built with false. Any point type other than transit point or way point keeps
                    // these coordinates, and the click then only logs an error.
                    GeoCoordinates target =
                            new GeoCoordinates(0.0, 0.0, false);

                    Objects.toString(segment.routeSegmentsPointType);
                    if (segment.routeSegmentsPointType == RouteSegmentsPointType.TRANSIT_POINT) {
                        Objects.toString(segment.transitCoordinate);
                        target = segment.transitCoordinate;
                    } else if (segment.routeSegmentsPointType == RouteSegmentsPointType.WAY_POINT) {
                        Objects.toString(segment.passingCoordinate);
                        target = segment.passingCoordinate;
                    }
                    boolean isValid = target.getIsEnable();
                    if (isValid) {
                        // Stays null when the route info or its process is missing; the search
                        // still starts, with a null arrival time.
                        TimeData arrivalTime = null;
                        ParkingSearchCallback callback =
                                new ParkingSearchCallback();
                        // 検索地点を設定
                        callback.coordinates = target;

                        // 通信中ダイアログ
                        showMessageDialog(getString(R.string.nav_hmi_gpu002_ons_08_1), null, null);

                        // 検索結果の受信登録
                        callback.controller.addListener(callback);

                        // 到着予定時刻を取得
                        RouteInfo routeInfo = routeData.routeInfo;
                        if (routeInfo != null) {
                            RouteProcess routeProcess = routeInfo.getRouteProcess();
                            if (routeProcess != null) {
                                arrivalTime = routeProcess.getArrivalTime();
                            } else {
                                HmiLog.logError("a.o", "routeProcess is null at getArrivalTimeData");
                            }
                        } else {
                            HmiLog.logError("a.o", "mRouteInfo is null at getArrivalTimeData");
                        }

                        callback.controller.startSearch(
                                target,
                                arrivalTime,
                                ParkingSearchOption.NEEDLESS_RESERVATION);
                    } else {
                        HmiLog.logError("MultiModalDetailListFragment",
                                "target is invalid value at initSegmentPoint#onClicked");
                    }
                }
            });
        }
    }

    /**
     * Clears the adapter, reloads routeData's segments from routeInfo, rebinds and shows the
     * header, then notifies the list. Called from initView and, on the UI thread, from
     * onRouteSelected.
     */
    public final void refreshRouteList(RouteInfo routeInfo) {
        segmentAdapter.clear();
        routeData.loadSegments(getContext(), routeInfo);
        selectedRoadItem.setVisibility(View.VISIBLE);
        selectedRoadItem.bindRoute(routeData,
                new SelectedRoadItem.RoadItemLabels(
                        R.string.nav_hmi_mmdl008_fsm_00_14,
                        R.string.nav_hmi_mmdl008_fsm_00_14_1,
                        R.string.nav_hmi_mmdl008_fsm_00_14_2,
                        R.string.nav_hmi_mmdl008_fsm_00_16),
                new SelectedRoadItemWithBreakdown.BreakdownLabels(
                        R.string.nav_hmi_mmdl008_fsm_01_2,
                        R.string.nav_hmi_mmdl008_fsm_01_3,
                        R.string.nav_hmi_mmdl008_fsm_01_4));
        selectedRoadItem.updateView();
        // Breakdown binding mirrors initView: applied only when breakdownVisible.
        if (breakdownVisible) {
            selectedRoadItem.bindBreakdown(routeData,
                    new SelectedRoadItem.RoadItemLabels(
                            R.string.nav_hmi_mmdl008_fsm_00_14,
                            R.string.nav_hmi_mmdl008_fsm_00_14_1,
                            R.string.nav_hmi_mmdl008_fsm_00_14_2,
                            R.string.nav_hmi_mmdl008_fsm_00_16));
        }
        segmentAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the summary and sets hasSubRoutes when the route has segments and at least one sub
     * route process. It only ever sets the flag to true, never back to false. Must be called
     * before the view is created.
     */
    public final void setRouteData(RouteSummary routeData) {
        this.routeData = routeData;

        // サブルートがあるかチェック
        RouteProcess routeProcess = routeData.routeInfo.getRouteProcess();
        if (this.routeData != null
                && this.routeData.routeInfo != null
                && routeProcess != null
                && routeProcess.getSubRouteProcesses() != null
                && !this.routeData.segments.isEmpty()
                && routeProcess.getSubRouteProcesses().size() > 0) {
            hasSubRoutes = true;
        }
    }

    /**
     * 駐車場検索結果受信用コールバック
     */
    public final class ParkingSearchCallback extends AbsFragment.ParkingSearchCallback {

        /**
         * Search point copied into the destination POI on a non-empty result.
         */
        public GeoCoordinates coordinates;

        /**
         * Dismisses the progress dialog on every result. The listener is removed only when
         * parkings is non-empty, so an empty result leaves it registered and no screen change
         * happens.
         */
        @Override
        public final void onPartialResult(ArrayList<ParkingData> parkings) {
            // リスナー登録を解除．
            if (!parkings.isEmpty()) {
                controller.removeListener(this);
            }
            // モーダルは閉じる
            dismissDialogIfAny();

            if (!parkings.isEmpty()) {
                // 駐車場検索結果画面へ遷移
                PointOfInterest destination = new PointOfInterest(
                        PoiType.UNKNOWN,
                        coordinates,
                        "",
                        "",
                        new Distance(0f, Unit.KM),
                        "",
                        "",
                        false,
                        null,
                        -1);
                // The destination goes under key 10 and the controller under key 11, so the result
                // screen can reuse the same search controller.
                SparseArray<Object> args = new SparseArray<>();
                args.put(10, destination);
                args.put(11, controller);
                requestScreenChange(getFragmentManager(), "ParkingSearchResultFragment", args);
            }
        }
    }

    public final void onScreenShown() {
        getScreenName();
        getScreenName();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * Removes this fragment as a dispatcher observer so no navigation callbacks arrive after
     * destruction.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterListener();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * initView runs during view creation, so routeData must already be set by then.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        super.onCreateView(inflater, container, bundle);
        View rootView = inflater.inflate(R.layout.nav_hmi_fragment_multi_modal_detail_list, container, false);
        initView(rootView, getArguments());
        return rootView;
    }

    @Override
    public String getScreenName() {
        return "MultiModalDetailListFragment";
    }

    @Override
    public final void onConfirm(EditTextDialogFragment dialog) {
        getScreenName();
        getScreenName();
    }

    /**
     * Saves the current route as a plan named with the dialog's edited text, after showing a
     * message dialog with no text. The outcome arrives in onSaveRoutePlanFinished; nothing happens
     * when routeData is null.
     */
    @Override
    public final void onCancel(EditTextDialogFragment dialog) {
        getScreenName();
        if (this.routeData != null) {
            // 保存中ダイアログを表示する
            showMessageDialog(null, null, null);

            RoutePlanInfo planInfo = RoutePlanInfo.create();
            planInfo.setRoutePlanName(dialog.getEditedText());
            NaviEventDispatcher.getInstance().saveRoutePlan(this.routeData.routeInfo, planInfo) ;
        }
        getScreenName();
    }

    @Override
    public final void onAttached(EditTextDialogFragment dialog) {
        getScreenName();
        getScreenName();
    }

    /**
     * Stops dispatcher callbacks once another screen takes over.
     */
    @Override
    public final void onScreenChange(String tag) {
        unregisterListener();
    }

    @Override
    public final void onRouteDeleted(
            int sequence, int requestCode, RouteInfo routeInfo) {
        // No Use.
    }

    /**
     * Any route update closes an open dialog and leaves this screen.
     */
    @Override
    public final void onRouteUpdated(int sequence, int requestCode, RouteInfo newRoute) {
        Objects.toString(newRoute);
        dismissDialogIfAny();
        onBackTapped();
    }

    /**
     * Acts only when the selected route's ID matches the one shown. A zero requestCode with sub
     * route processes rebuilds the list on the UI thread unless isLoading; any other outcome is
     * logged with the codes and process details.
     */
    @Override
    public final void onRouteSelected(int sequence, int requestCode, RouteInfo routeInfo) {
        Objects.toString(routeInfo);
        dismissDialogIfAny();

        if (this.routeData.routeInfo.getID() == routeInfo.getID()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RouteProcess routeProcess = routeInfo.getRouteProcess();
                        if (requestCode == 0
                                && routeProcess != null
                                && routeProcess.getSubRouteProcesses() != null
                                && routeProcess.getSubRouteProcesses().size() > 0) {
                            // リストを作り直して再表示
                            if (!isLoading) {
                                refreshRouteList(routeInfo);
                            }
                        } else {
                            Object subProcessesInfo;
                            subProcessesInfo = (routeProcess == null)
                                    ? "NULL"
                                    : (Object) routeProcess.getSubRouteProcesses();
                            StringBuilder builder = TextBuilder.create(
                                    "Request failed at onGetRouteProcessFinished#run requestCode:");
                            builder.append(sequence);
                            builder.append(" resultCode:");
                            builder.append(requestCode);
                            builder.append(" getRouteProcess:");
                            builder.append(routeProcess);
                            builder.append(" getSubRouteProcesses:");
                            builder.append(subProcessesInfo);
                            String logInfo = builder.toString();
                            HmiLog.logError("MultiModalDetailListFragment", logInfo);
                        }
                    }
                });
            } else {
                HmiLog.logError("MultiModalDetailListFragment", "activity is null at onGetRouteProcessFinished");
            }
        }
    }

    /**
     * Posts a notice runnable to the UI thread; without an activity it only logs.
     */
    public final void startGetRouteProcess(View rootView) {

        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // The notice is posted to the UI thread.
            activity.runOnUiThread(new ShowNoticeRunnable(this));
        } else {
            HmiLog.logError("MultiModalDetailListFragment", "activity is null at startGetRouteProcess");
        }
    }

    /**
     * Runs on the UI thread. A zero requestCode dismisses an earlier save dialog if it is showing,
     * then shows a new confirmation with two buttons and keeps it in saveDialog so the next
     * success can dismiss it. Any other code shows a failure toast.
     */
    @Override
    public final void onSaveRoutePlanFinished(int sequence, final int requestCode) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissDialogIfAny();

                    if (requestCode == 0) {
                        if (saveDialog != null && saveDialog.isAdded() && saveDialog.isResumed()) {
                            saveDialog.dismiss();
                            saveDialog = null;
                        }

                        // 保存完了用ダイアログ遷移
                        ArrayList<Integer> btnList = new ArrayList<>();
                        int msgId = R.string.nav_hmi_gpu002_ons_009_txt_route_save_success;
                        btnList.add(R.string.nav_hmi_gpu002_txt_23_g);
                        btnList.add(R.string.nav_hmi_gpu002_txt_23_h);
                        Bundle arguments = new Bundle();
                        arguments.putInt("MSG_ID", msgId);
                        arguments.putIntegerArrayList("SET_BTN_LIST", btnList);
                        // Passed as false, together with the message id and the two-button list,
                        // as the dialog's arguments.
                        arguments.putBoolean("SET_ERASE_YOUR_SELF", false);
                        final OnScreenDisplayConfirmDialog dialog = new OnScreenDisplayConfirmDialog();
                        dialog.setArguments(arguments);
                        dialog.show(getChildFragmentManager(), OnScreenDisplayConfirmDialog.class.getName());
                        saveDialog = dialog;
                    } else {
                        // 保存失敗
                        showToast(getString(R.string.nav_hmi_gpu002_ons_009_txt_route_save_failed));
                    }
                }
            });
        } else {
            HmiLog.logError("MultiModalDetailListFragment", "activity is null at onGetDetails");
        }
    }

    @Override
    public final void register(OnScreenDisplayConfirmDialog dialog) {
        getScreenName();
        getScreenName();
    }

    @Override
    public final void onPrimaryClick(OnScreenDisplayConfirmDialog dialog) {
        getScreenName();
        getScreenName();
    }

    /**
     * Opens the saved route list screen, but only while routeData is set.
     */
    @Override
    public final void onSecondaryClick(OnScreenDisplayConfirmDialog dialog) {
        getScreenName();
        if (this.routeData != null) {
            requestScreenChange(getFragmentManager(), "SavedRouteListFragment", null);
        }
        getScreenName();
    }

    /**
     * Called from both onDestroy and onScreenChange, so it can run more than once for the same
     * fragment.
     */
    public final void unregisterListener() {
        getScreenName();
        NaviEventDispatcher.getInstance().removeObserver(this);
        getScreenName();
    }

    /**
     * A zero response sets the dispatcher flag and opens the guidance screen with routeData under
     * key 1 and the value 2 under key 100. A response of -2 shows an error toast; any other code
     * does nothing.
     */
    @Override
    public final void onGuidanceStarted(int sequence, int responseCode) {
        if (responseCode == 0) {
            NaviEventDispatcher.getInstance().setFlagA(true);

            SparseArray<Object> arguments = new SparseArray<>();
            arguments.put(1, routeData);
            arguments.put(100, 2);
            requestScreenChange(getFragmentManager(), "RouteGuideFragment", arguments);

        } else if (responseCode == -2) {
            String error = getString(R.string.nav_hmi_disable_demo_guidance_error);
            showToast(error);
        }
    }
}
