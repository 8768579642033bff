/*
 * Runs a screen where the user builds an outing plan as an ordered list of points. The list is a
 * static field shared by every instance, and its first row is always the departure. onCreate loads
 * the ConditionSettings and resets the list to one empty departure. onCreateView binds the header,
 * the time and the bottom button, then wires a RecyclerView with PointListAdapter and a drag-only
 * ItemTouchHelper. Tapping a row records selectedIndex and opens the via-point search, and
 * setPoint later fills that slot. validatePlan turns the rows into start, via and destination
 * points, saves a copy of the time setting for onRestoreBundle, and requests the next screen.
 */
package app.hmi.multimodal;

import app.memory.ConditionSettings;
import app.memory.RoutePreferenceUtil;

import app.strings.MapIconCache;

import app.settings.ActionTouchListener;
import app.settings.MultiModalClickRouter;
import app.settings.NextStepClickListener;
import app.settings.UiRunnable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.fragment.parts.OnsSnackBarContent;
import jp.co.ralmetro.hmi.fragment.parts.OnsToastFragment;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.navi.ArrivalRoadInfo;
import jp.co.ralmetro.navi.PointOfInterest;
import jp.co.ralmetro.navi.RoadKind;
import jp.co.ralmetro.navi.RoutePointInfo;
import jp.co.ralmetro.navi.RoutePointType;

public class CreateOutingPlanFragment extends BaseFragment {

    /**
     * Loaded in onCreate only when nothing has been assigned before then. A caller that sets it
     * before onCreate keeps its own object, and the time-kind reset is then skipped.
     */
    public ConditionSettings mRouteSearchSetting = null;
    /**
     * Index of the row the via-point search was opened for, or -1 when none is. openViaPointSearch
     * sets it, setPoint reads it, and resetSelection puts it back to -1.
     */
    public int selectedIndex = -1;

    /**
     * Static, so every instance of the fragment reads and writes the same rows. clearSharedState
     * empties it and resetPoints seeds it again. getPoints hands out this live list, while
     * copyPoints returns a separate list.
     */
    private static final List<PointEntry> selectedPoints = new ArrayList<>();
    private PointListAdapter adapter;
    private RecyclerView destinationListView;

    /**
     * When true, setPoint first inserts an empty slot at selectedIndex, so the chosen point is
     * added as a new row instead of replacing the one tapped. onCreateView resets it to false each
     * time the view is built.
     */
    private boolean insertAfterReturn = false;
    /**
     * Posts work to the main thread. clearSharedState drops everything still queued here,
     * including the posted row refresh and the drag runnables.
     */
    private final Handler handler3 = new Handler(Looper.getMainLooper());

    private ItemTouchHelper mItemTouchHelper;
    /**
     * True from startDrag until stopDrag. The drag scroll listener does nothing while it is false.
     */
    private boolean dragging = false;
    /**
     * At most one is attached: startDrag removes the previous listener before it adds a new one.
     */
    private RecyclerView.OnScrollListener mDragScrollListener;

    /**
     * Snapshot of the time kind and date taken in validatePlan, just before leaving for the
     * multi-modal screen. onRestoreBundle writes it back when the screen returns from
     * MultiModalFragment.
     */
    private ConditionSettings.TimeSetting timeSetting;
    /**
     * Set through setSearchEnabled. It is forwarded as a flag both to the via-point search screen
     * and to the screen opened by validatePlan.
     */
    private boolean enableAddViaPoint;

    public CreateOutingPlanFragment() {
        super();
    }

    /**
     * These static methods take the fragment as an argument and give code outside the class access
     * to its private fields and methods. Each one only forwards to the instance.
     */
    @NonNull
    public static Handler getHandler(CreateOutingPlanFragment createOutingPlanFragment) {
        return createOutingPlanFragment.handler3;
    }

    public static boolean isDragging(CreateOutingPlanFragment createOutingPlanFragment) {
        return createOutingPlanFragment.dragging;
    }

    public static RecyclerView getRecyclerView(CreateOutingPlanFragment createOutingPlanFragment) {
        return createOutingPlanFragment.destinationListView;
    }

    public static void dispatchHideRows(CreateOutingPlanFragment createOutingPlanFragment) {
        createOutingPlanFragment.hideAllRowControls();
    }

    public static void dispatchRefreshRows(CreateOutingPlanFragment createOutingPlanFragment) {
        createOutingPlanFragment.refreshRowVisibilities();
    }

    public static void updateRowVisibility(CreateOutingPlanFragment createOutingPlanFragment, View v, boolean h, boolean s, boolean d) {
        createOutingPlanFragment.updateRowVisibility(v, h, s, d);
    }

    public static void dispatchValidate(CreateOutingPlanFragment createOutingPlanFragment, TextView textView, View v) {
        createOutingPlanFragment.validatePlan(textView, v);
    }

    public static void removePoint(CreateOutingPlanFragment createOutingPlanFragment, int p) {
        createOutingPlanFragment.removePoint(p);
    }

    public static void onBackClick(CreateOutingPlanFragment createOutingPlanFragment, View v) {
        createOutingPlanFragment.onBackClick(v);
    }

    public static PointListAdapter getAdapter(CreateOutingPlanFragment createOutingPlanFragment) {
        return createOutingPlanFragment.adapter;
    }

    public static void movePoint(CreateOutingPlanFragment createOutingPlanFragment, int from, int to) {
        createOutingPlanFragment.movePoint(from, to);
    }

    public static void stopDrag(CreateOutingPlanFragment createOutingPlanFragment) {
        createOutingPlanFragment.stopDrag();
    }

    public static void onTimeSettingClick(CreateOutingPlanFragment createOutingPlanFragment, View v) {
        createOutingPlanFragment.onTimeSettingClick(v);
    }

    public static void showMaxViaToast(CreateOutingPlanFragment createOutingPlanFragment) {
        createOutingPlanFragment.showMaxViaToast();
    }

    /**
     * Stores the flag and returns the same value it stored.
     */
    public static boolean setInsertPending(CreateOutingPlanFragment createOutingPlanFragment, boolean b) {
        boolean b1 = b;
        createOutingPlanFragment.insertAfterReturn = b1;
        return b1;
    }

    /**
     * Passes the runnable straight to runOnUiThread2 and keeps no reference to it.
     */
    public static void setPendingAction(CreateOutingPlanFragment createOutingPlanFragment, Runnable runnable) {
        createOutingPlanFragment.runOnUiThread2(runnable);
    }

    public static void resetSelection(CreateOutingPlanFragment createOutingPlanFragment) {
        createOutingPlanFragment.resetSelection();
    }

    /**
     * A touch on a row's drag handle goes through here to start an ItemTouchHelper drag for that
     * holder.
     */
    public static void handleTouchDown(CreateOutingPlanFragment createOutingPlanFragment, PointViewHolder pointViewHolder) {
        createOutingPlanFragment.startDrag(pointViewHolder);
    }

    /**
     * Returns the shared list itself, not a copy. A change made through it is seen by the adapter
     * and by every instance.
     */
    public static List<PointEntry> getPoints() {
        return selectedPoints;
    }

    public static void dispatchLog(CreateOutingPlanFragment createOutingPlanFragment, String text) {
        createOutingPlanFragment.showToast(text);
    }

    /**
     * @param bundle If the fragment is being re-created from a previous saved state, this is the saved state.
     */
    @Override
    public void onCreate(Bundle bundle) {
        getScreenName();
        super.onCreate(bundle);

        // Khởi tạo dữ liệu tìm kiếm lộ trình
        if (mRouteSearchSetting == null) {
            // The loaded setting gets time kind 1, which describeTimeSetting shows as "not set",
            // and its date is cleared. It is written back only when a context is available.
            mRouteSearchSetting = ConditionSettings.load(getContext());
            mRouteSearchSetting.timeSetting.timeKind = 1;
            mRouteSearchSetting.timeSetting.dateTimeInUtc = null;
            Context context = getContext();
            if (context != null) {
                mRouteSearchSetting.save(context);
            }
        }
        // Thiết lập điểm mặc định
        resetPoints();

        // Chuyển cấu hình cho bộ phát sự kiện điều hướng
        NaviEventDispatcher.getInstance().setRoutePointRole(NaviEventDispatcher.RoutePointRole.UNKNOWN);

        getScreenName();
    }

    /**
     * @param layoutInflater The LayoutInflater object that can be used to inflate
     *                       any views in the fragment,
     * @param viewGroup      This is the parent view that the fragment's UI should be
     *                       attached to.  The fragment should not add the view itself,
     *                       but this can be used to generate the LayoutParams of the view.
     * @param bundle         If non-null, this fragment is being re-constructed
     *                       from a previous saved state.
     * @return Return the View for the fragment's UI, or null.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        getScreenName();
        View view = null;
        // The super call's return value is not used; the view comes from inflateView.
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // Khởi tạo view màn hình cài đặt tuyến đường
        view = inflateView(layoutInflater, R.layout.nav_hmi_fragment_create_outing_plan, viewGroup, false);

        // Tải dữ liệu cài đặt tuyến đường
        Context context = this.getContext();
        ConditionSettings routeSearchSetting = this.mRouteSearchSetting;
        RoutePreferenceUtil.loadRouteSearchSetting(context, routeSearchSetting);
        // If inflation gives null, no views are bound and adapter stays null. Later code checks
        // adapter for null before using it.
        if (view != null) {
            bindViews(view);
            setupRecyclerView(view);
        }
        setInsertPending(this, false);

        getScreenName();
        return view;

    }

    /** -- Set selected point -- */
    public void setPoint(RoutePointInfo selectedPoints) {
        int errColorId = -999;
        String errorMessage = "";
        if (-1 != selectedIndex && selectedPoints != null) {
            // This must run before the slot type is read. The insert shifts the tapped entry down
            // one row, so the read sees the new EMPTY_ITEM. For example, with [DEP, DEST] and
            // selectedIndex 1, the list becomes [DEP, EMPTY, DEST], and then the empty slot is
            // filled, giving [DEP, new DEST, DEST]. When the list is already at its cap, nothing
            // is inserted and the tapped row is replaced.
            if (insertAfterReturn) {
                insertEmptyViaSlot();
            }
            PointType pointType = getPoints().get(selectedIndex).pointType;
            PointOfInterest pointOfInterest = new PointOfInterest(selectedPoints.getPoi().getPoiType(),
                                                                  selectedPoints.getPoi().getCoordinates(),
                                                                  selectedPoints.getPoi().getName(),
                                                                  selectedPoints.getPoi().getAddress(),
                                                                  selectedPoints.getPoi().getDistance(),
                                                                  selectedPoints.getPoi().getTelNumber(),
                                                                  selectedPoints.getPoi().getIconUri(),
                                                                  selectedPoints.getPoi().getHasDetailInfo(),
                                                                  selectedPoints.getPoi().getGuideMetaData(),
                                                                  errColorId);
            switch (pointType) {
                case DEPARTURE:
                    // The departure keeps RoutePointType.START and the chosen point's available
                    // arrival road. The arrival info is rebuilt with its second flag true only
                    // when the arrival road kind is TOLLROAD.
                    getPoints().set(selectedIndex, new PointEntry(new RoutePointInfo(pointOfInterest,
                                                                                     RoutePointType.START,
                                                                                     selectedPoints.getAvailableArrivalRoad(),
                                                                                     new ArrivalRoadInfo(selectedPoints.getArrivalRoadInfo().getArrivalRoadKind(),
                                                                                                         selectedPoints.getArrivalRoadInfo().getArrivalRoadKind() == RoadKind.TOLLROAD,
                                                                                                         false)), PointType.DEPARTURE));
                    return;
                case DESTINATION:
                case EMPTY_ITEM:
                    // Filling either a destination row or an empty slot gives a DESTINATION entry.
                    // Unlike the departure, its available arrival road is fixed to
                    // RoadKind.UNKNOWN.
                    getPoints().set(selectedIndex, new PointEntry(new RoutePointInfo(pointOfInterest,
                                                                                     RoutePointType.DESTINATION,
                                                                                     RoadKind.UNKNOWN,
                                                                                     new ArrivalRoadInfo(selectedPoints.getArrivalRoadInfo().getArrivalRoadKind(),
                                                                                                         selectedPoints.getArrivalRoadInfo().getArrivalRoadKind() == RoadKind.TOLLROAD,
                                                                                                         false)), PointType.DESTINATION));
                    return;
                default:
                    errorMessage = "TYPE POI UNKNOWN at initDestinationList";
                    break;
            }
        } else {
            errorMessage = "RoutePointInfo null at setPoint ";
        }
        // Reached only on the error paths, because each successful case returns first.
        HmiLog.logError("CreateOutingPlanFragment", errorMessage);
    }

    @Override
    public void clearSharedState(boolean saveInstanceState) {
        if (selectedPoints != null) {
            selectedPoints.clear();
        }
        if (adapter != null) {
            adapter = null;
        }
        // Drops every pending post on this handler, so no queued refresh or drag work runs after
        // the shared state is torn down.
        getHandler(this).removeCallbacksAndMessages(null);
        super.clearSharedState(saveInstanceState);
    }

    /** View holder of a point row */
    public static final class PointViewHolder extends RecyclerView.ViewHolder {
        public final ImageView dragImage;
        public final ImageView removeImage;
        public final ImageView addViaPointImage;
        public final TextView destinationContentTextView;
        public final View connectorLine;
        public final ImageView destinationContentImage;

        public PointViewHolder(@NonNull View view) {
            super(view);
            dragImage = view.findViewById(R.id.destination_content_drag_image);
            removeImage = view.findViewById(R.id.destination_content_remove_image);
            addViaPointImage = view.findViewById(R.id.add_via_point_image);
            destinationContentTextView = view.findViewById(R.id.destination_content_text_view);
            connectorLine = view.findViewById(R.id.connector_line);
            destinationContentImage = view.findViewById(R.id.point_type_icon);
        }
    }

    /** Adapter for edit list point */
    public final class PointListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Gives code that holds only the adapter a way to reach the owning fragment.
         */
        public final CreateOutingPlanFragment fragment = CreateOutingPlanFragment.this;
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof PointViewHolder) {
                PointViewHolder pointViewHolder = (PointViewHolder) holder;
                PointType pointType = getPoints().get(position).pointType;
                switch (pointType) {
                    case DEPARTURE:
                        if (getPoints().get(position).routePoint != null) {
                            // A filled departure can be removed. It can be dragged only when there
                            // are at least two rows.
                            pointViewHolder.removeImage.setVisibility(View.VISIBLE);
                            pointViewHolder.destinationContentTextView.setText(getNameOfPointInterest(getPoints().get(position).routePoint.getPoi()));
                            if (2 > getItemCount()) {
                                pointViewHolder.dragImage.setVisibility(View.GONE);
                            } else {
                                pointViewHolder.dragImage.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // An empty departure shows placeholder text and cannot be dragged. Its
                            // remove button is INVISIBLE rather than GONE, so the row keeps its
                            // layout space.
                            pointViewHolder.removeImage.setVisibility(View.INVISIBLE);
                            pointViewHolder.destinationContentTextView.setText(getResources().getText(R.string.nav_hmi_mmdl001_mim_00_4));
                            pointViewHolder.dragImage.setVisibility(View.GONE);
                        }
                        break;
                    case EMPTY_ITEM:
                        // An empty slot is always draggable. Its remove button is hidden only when
                        // it is the only row.
                        pointViewHolder.dragImage.setVisibility(View.VISIBLE);
                        if (1 >= getItemCount()) {
                            pointViewHolder.removeImage.setVisibility(View.INVISIBLE);
                        } else {
                            pointViewHolder.removeImage.setVisibility(View.VISIBLE);
                        }
                        pointViewHolder.destinationContentTextView.setText(getResources().getText(R.string.nav_hmi_mmdl002_aic_00_b));
                        break;
                    case DESTINATION:
                        pointViewHolder.destinationContentTextView.setText(getNameOfPointInterest(getPoints().get(position).routePoint.getPoi()));
                        // Starts from the row count and takes away one if any empty slot exists;
                        // the break caps the deduction at one. For example, [DEP, EMPTY, DEST]
                        // gives 3 - 1 = 2, so remove is shown, while [DEP, DEST] with a single
                        // DEST row gives 2 and also shows it.
                        int emptyItemCount = getItemCount();
                        for (PointEntry pointEntry : getPoints()) {
                            if (PointType.EMPTY_ITEM == pointEntry.pointType) {
                                emptyItemCount--;
                                break;
                            }
                        }
                        if (1 >= emptyItemCount) {
                            pointViewHolder.removeImage.setVisibility(View.INVISIBLE);
                        } else {
                            pointViewHolder.removeImage.setVisibility(View.VISIBLE);
                        }
                        // Drag is hidden with fewer than two rows. It is also hidden for the pair
                        // [empty departure, destination], because the destination could not move
                        // onto the empty departure anyway (see onMove).
                        if (2 > getItemCount() || (2 == getItemCount() && getPoints().get(0).routePoint == null)) {
                            pointViewHolder.dragImage.setVisibility(View.GONE);
                        } else {
                            pointViewHolder.dragImage.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        HmiLog.logError("CreateOutingPlanFragment", "TYPE OF POI UNKNOWN at DestinationRecyclerAdapter");
                        break;
                }

                boolean hasEmptyItem = false;
                for (PointEntry pointEntry : getPoints()) {
                    if (PointType.EMPTY_ITEM == pointEntry.pointType) {
                        hasEmptyItem = true;
                        break;
                    }
                }
                boolean onIsNotLastRow = (getItemCount() - 1 != position);
                // The add-via button shows on every row only while no empty slot exists. Once one
                // is pending, the button is hidden everywhere.
                boolean hasAddViaButton = !hasEmptyItem;
                // Every row except the last draws the connector to the next row.
                pointViewHolder.connectorLine.setVisibility(onIsNotLastRow ? View.VISIBLE : View.INVISIBLE);
                pointViewHolder.addViaPointImage.setVisibility(hasAddViaButton ? View.VISIBLE : View.INVISIBLE);
                switch (pointType) {
                    case DEPARTURE:
                        pointViewHolder.destinationContentImage.setImageResource(R.mipmap.nav_hmi_target_icon);
                        break;
                    default: {
                        // The last row gets the end-point icon. Middle rows get a
                        // position-numbered via icon from MapIconCache, or the plain via image
                        // when there is no context.
                        if (getItemCount() - 1 == position) {
                            pointViewHolder.destinationContentImage.setImageResource(R.mipmap.nav_hmi_base_icon_on_map_top);
                        } else {
                            Context context = getContext();
                            if (context != null) {
                                final Uri iconUri = Uri.parse(MapIconCache.createViaIconFile(context, position, R.mipmap.nav_hmi_base_icon_via_empty));
                                if (iconUri != null) {
                                    pointViewHolder.destinationContentImage.setImageURI(iconUri);
                                } else {
                                    pointViewHolder.destinationContentImage.setImageResource(R.mipmap.nav_hmi_base_icon_via_empty);
                                }
                            } else {
                                pointViewHolder.destinationContentImage.setImageResource(R.mipmap.nav_hmi_base_icon_via_empty);
                            }
                        }
                        // Top padding of 10 px for every icon except the departure's.
                        pointViewHolder.destinationContentImage.setPadding(0,10,0,0);
                        break;
                    }
                }
                pointViewHolder.dragImage.setOnTouchListener(new ActionTouchListener(this, pointViewHolder));
                pointViewHolder.removeImage.setOnClickListener(new TaggedClickListener(this, pointViewHolder, 0));
                NaviEventDispatcher dispatcher = NaviEventDispatcher.getInstance();
                pointViewHolder.addViaPointImage.setOnClickListener(new NextStepClickListener(this, pointViewHolder, dispatcher));
                // The role is worked out from the holder's position at tap time, not from the
                // bound position, because rows can move after binding. Row 0 is the departure, the
                // last row is the destination, and every other row is a via. If the holder has no
                // position (-1), the role becomes VIA and openViaPointSearch records -1, so a
                // later setPoint only logs an error.
                pointViewHolder.destinationContentTextView.setOnClickListener(view -> {
                    int index = pointViewHolder.getAdapterPosition();
                    if (index == 0) {
                        dispatcher.setRoutePointRole(NaviEventDispatcher.RoutePointRole.DEPARTURE);
                    } else {
                        if (index == getPoints().size() - 1) {
                            dispatcher.setRoutePointRole(NaviEventDispatcher.RoutePointRole.DESTINATION);
                        } else {
                            dispatcher.setRoutePointRole(NaviEventDispatcher.RoutePointRole.VIA);
                        }
                    }
                    openViaPointSearch(index);
                });
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // attachToRoot is false because the RecyclerView adds the row view itself.
            View view = inflater.inflate(R.layout.nav_hmi_fragment_multi_modal_edit_destination_item, viewGroup, false);
            return new PointViewHolder(view);
        }

        /**
         * Returns the POI's name, or its address when the name is empty. A null POI is logged and
         * gives an empty string.
         */
        public String getNameOfPointInterest(PointOfInterest pointOfInterest) {
            String name = "";
            if (pointOfInterest != null) {
                String nameText = pointOfInterest.getName();
                if (nameText.isEmpty()) {
                    name = pointOfInterest.getAddress();
                } else {
                    name = nameText;
                }
            } else {
                HmiLog.logError("CreateOutingPlanFragment", "pointOfInterest null at: getNameOfPointInterest");
            }
            return name;
        }

        @Override
        public int getItemCount() {
            // Always equals the size of the shared list; an empty list gives 0.
            int count = 0;
            if (getPoints().size() > 0) {
                count = getPoints().size();
            }
            return count;
        }
    }

    /** Drag callback of the point list */
    public final class PointItemTouchCallback extends ItemTouchHelper.Callback {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            int flag = ItemTouchHelper.Callback.makeMovementFlags(0, 0);
            if (viewHolder instanceof PointViewHolder) {
                // 3 combines ItemTouchHelper.UP (1) and DOWN (2), with no swipe directions.
                // Holders of any other type get no movement.
                flag = ItemTouchHelper.Callback.makeMovementFlags(3, 0);
            }
            return flag;
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // A row is not moved onto position 0 while the departure is empty, so the empty
            // departure stays at the top. True is returned in both cases.
            if (viewHolder instanceof PointViewHolder && (target.getAdapterPosition() != 0 || getPoints().get(0).routePoint != null)) {
                movePoint(CreateOutingPlanFragment.this, ((PointViewHolder) viewHolder).getAdapterPosition(), target.getAdapterPosition());
                return true;
            }
            return true;
        }

        @Override
        public void onChildDraw(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // ItemTouchHelper calls this when a drag or its settle animation ends. The list is
            // only re-tagged and refreshed at that point, not on each onMove.
            super.clearView(recyclerView, viewHolder);
            if (viewHolder instanceof PointViewHolder) {
                stopDrag(CreateOutingPlanFragment.this);
            }
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }
    }

    private void insertEmptyViaSlot() {
        // The inserted empty slot takes selectedIndex and pushes the existing row down.
        int index = selectedIndex;
        // The cap is checked by equality. Only a list of exactly 11 entries (size - 1 == 10) shows
        // the max-via toast instead of inserting. For example, 11 entries give 10 == 10, so the
        // toast is shown.
        if (10 != getPoints().size() - 1) {
            getPoints().add(index, new PointEntry(null, PointType.EMPTY_ITEM));
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            runOnUiThread2(() -> showMaxViaToast(this));
        }
    }

    private void resetSelection() {
        // The last selected row is scrolled back into view before the selection is cleared.
        if (-1 != selectedIndex) {
            scrollToIfHidden(selectedIndex);
            selectedIndex = -1;
        }
    }

    // Scrolls the list only when the given row is outside the visible range.
    private void scrollToIfHidden(int position) {
        // Skips scrolling until setupRecyclerView has run. The cast assumes the list uses a
        // LinearLayoutManager; any other manager type would throw ClassCastException.
        if (adapter != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) destinationListView.getLayoutManager();
            if (layoutManager != null) {
                int firstVisible = layoutManager.findFirstVisibleItemPosition();
                int lastVisible = layoutManager.findLastVisibleItemPosition();
                // Scrolls only when the row lies entirely outside the visible range, so a row
                // already on screen does not make the list jump.
                if (position < firstVisible || position > lastVisible) {
                    layoutManager.scrollToPosition(position);
                }
            }
        }
    }

    private void removePoint(int index) {
        // A departure is emptied in place, so row 0 stays and no adapter notification is sent. A
        // destination row is removed and reported to the adapter. An empty slot is left as it is.
        PointType entry = getPoints().get(index).pointType;
        switch (entry) {
            case DEPARTURE:
                getPoints().set(index, new PointEntry(null, PointType.DEPARTURE));
                break;
            case DESTINATION:
                getPoints().remove(index);
                adapter.notifyItemRemoved(index);
                break;
            case EMPTY_ITEM:
                break;
            default:
                getPoints().remove(index);
                adapter.notifyItemRemoved(index);
                HmiLog.logError("CreateOutingPlanFragment", "requestRemoveDestination OUT OF TYPE TO REMOVE");
                break;
        }
    }

    /**
     * Only rows that are currently laid out have a view. findViewByPosition returns null for the
     * others, and they are skipped.
     */
    private void hideAllRowControls() {
        for (int i = 0; i < getPoints().size(); i++) {
            if (getRecyclerView(this) != null) {
                RecyclerView.LayoutManager layoutManager = getRecyclerView(this).getLayoutManager();
                if (layoutManager != null) {
                    View itemView = layoutManager.findViewByPosition(i);
                    if (itemView != null) {
                        updateRowVisibility(this, itemView, true, false, false);
                    }
                }
            }
        }
    }

    private void setupRecyclerView(View view) {
        destinationListView = view.findViewById(R.id.point_list_recycler_view);
        adapter = new PointListAdapter();
        // The touch helper is created here, which is why startDrag can only work after the view
        // has been built.
        mItemTouchHelper = new ItemTouchHelper(new PointItemTouchCallback());
        mItemTouchHelper.attachToRecyclerView(destinationListView);
        destinationListView.setAdapter(adapter);
        // The row refresh is posted instead of called directly, so the list gets a chance to lay
        // out its rows first. Rows that are still not laid out are skipped by
        // refreshRowVisibilities.
        getHandler(this).post(() -> {
                CreateOutingPlanFragment createOutingPlanFragment = this;
                CreateOutingPlanFragment.dispatchRefreshRows(createOutingPlanFragment);
        });
    }

    private void refreshRowVisibilities() {
        int i = 0;
        boolean hasControls = false;
        boolean hasRemove = false;
        // Walks every row that has a view and sets its connector and remove button from its type.
        // hasControls and hasRemove are set before each use in the branches that read them, and
        // the default branch passes literal values.
        while (i < getPoints().size()) {
            if (getRecyclerView(this) != null) {
                RecyclerView.LayoutManager layoutManager = getRecyclerView(this).getLayoutManager();
                if (layoutManager != null) {
                    View itemView = layoutManager.findViewByPosition(i);
                    if (itemView != null) {
                    switch (getPoints().get(i).pointType) {
                            case DEPARTURE:
                                // The departure always shows its connector. It shows the remove
                                // button only when a point is set.
                                if (getPoints().get(i).routePoint != null) {
                                    hasControls = true;
                                    hasRemove = true;
                                } else {
                                    hasControls = true;
                                    hasRemove = false;
                                }
                                updateRowVisibility(this, itemView, false, hasControls, hasRemove);
                                break;
                            case DESTINATION:
                                // Only the last DESTINATION row is handled here. It never shows a
                                // connector, and its remove button shows only when
                                // no parking point is set. Non-last DESTINATION rows fall through
                                // to the default and get both connector and remove.
                                if (getPoints().size() - 1 == i) {
                                    if (mRouteSearchSetting.parkingPoint == null) {
                                        hasControls = true;
                                        hasRemove = true;
                                        hasControls = false;
                                        updateRowVisibility(this, itemView, false, hasControls, hasRemove);
                                        break;
                                    }
                                    hasControls = false;
                                    hasRemove = hasControls;
                                    hasControls = false;
                                    hasRemove = false;
                                    updateRowVisibility(this, itemView, false, hasControls, hasRemove);
                                    break;
                                }
                            default:
                                updateRowVisibility(this, itemView, false, true, true);
                                break;
                        }
                    }
                }
            }
            i++;
        }
    }

    /**
     * When hidden, every control in the row is set GONE. Otherwise the add-via button and the icon
     * are made visible, the connector and remove button are cleared first, and each is shown again
     * only if its flag is set. For example, (false, true, false) gives add-via, icon and connector
     * visible with remove GONE.
     */
    private void updateRowVisibility(View view, boolean hidden, boolean showConnector, boolean showRemove) {
        if (view != null) {
            int visibility = hidden ? View.GONE : View.VISIBLE;
            view.findViewById(R.id.add_via_point_image).setVisibility(visibility);
            view.findViewById(R.id.destination_content_remove_image).setVisibility(visibility);
            view.findViewById(R.id.point_type_icon).setVisibility(visibility);
            view.findViewById(R.id.connector_line).setVisibility(View.GONE);
            // The remove button gets two writes in a row: the second one resets it to GONE so that
            // only showRemove can make it visible again.
            view.findViewById(R.id.destination_content_remove_image).setVisibility(View.GONE);
            if (!hidden) {
                if (showConnector) {
                    view.findViewById(R.id.connector_line).setVisibility(View.VISIBLE);
                }
                if (showRemove) {
                    view.findViewById(R.id.destination_content_remove_image).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Needs mItemTouchHelper from setupRecyclerView; calling this before the view is built would
     * throw NullPointerException. The drag starts and the flag is set even when getView() is null,
     * in which case only the scroll listener setup is skipped.
     */
    private void startDrag(PointViewHolder viewHolder) {
        mItemTouchHelper.startDrag(viewHolder);
        dragging = true;
        if (getView() != null) {
            getHandler(this).post(new UiRunnable(this, 0));
            if (mDragScrollListener != null) {
                getRecyclerView(this).removeOnScrollListener(mDragScrollListener);
            }
            mDragScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (isDragging(CreateOutingPlanFragment.this) && getRecyclerView(CreateOutingPlanFragment.this) != null) {
                        LinearLayoutManager lm = (LinearLayoutManager) getRecyclerView(CreateOutingPlanFragment.this).getLayoutManager();
                        if (lm != null) {
                            // Scrolling down hides the controls on the row just past the last
                            // fully visible one. Scrolling up does the same for the row just
                            // before the first fully visible one. If that row has no view yet,
                            // nothing is done.
                            if (dy > 0) {
                                int lastPos = lm.findLastCompletelyVisibleItemPosition();
                                View nextView = lm.findViewByPosition(lastPos + 1);
                                if (nextView == null) return;
                                updateRowVisibility(CreateOutingPlanFragment.this, nextView, true, false, false);
                            } else if (dy < 0) {
                                int firstPos = lm.findFirstCompletelyVisibleItemPosition();
                                View prevView = lm.findViewByPosition(firstPos - 1);
                                if (prevView == null) return;
                                updateRowVisibility(CreateOutingPlanFragment.this, prevView, true, false, false);
                            }
                        }
                    }
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int state) {
                    // no-op
                }
            };
            getRecyclerView(this).addOnScrollListener(mDragScrollListener);
        } else {
            HmiLog.logError("CreateOutingPlanFragment", "getView() is null at requestStartDrag");
        }
    }

    /**
     * Gives the departure role to whatever entry now sits at row 0. Every DEPARTURE entry is first
     * retagged as a DESTINATION, and then row 0 is tagged DEPARTURE. For example, dragging B above
     * A in [DEP A, DEST B] gives [DEST B, DEP A] mid-drag and [DEP B, DEST A] afterwards. Only
     * pointType changes; each RoutePointInfo stays as it was created.
     */
    private void stopDrag() {
        PointType entry;
        entry = PointType.DEPARTURE;
        if (getView() != null) {
            dragging = false;
            for (int index = 0; index < getPoints().size(); index++) {
                if (getPoints().get(index).pointType == entry) {
                    getPoints().get(index).pointType = PointType.DESTINATION;
                }
            }
            getPoints().get(0).pointType = entry;
            getHandler(this).post(new UiRunnable(this, 1));
        } else {
            HmiLog.logError("CreateOutingPlanFragment", "getView() is null at requestStopDrag");
        }
        // RecyclerView throws IllegalStateException when notified while it computes a layout, so
        // the full refresh is skipped in that case.
        if (!destinationListView.isComputingLayout()) {
            adapter.notifyDataSetChanged();
        }
    }

    private void bindViews(View view) {
        getScreenName();
        final TextView timeTextView = view.findViewById(R.id.route_search_condition_date_txt);
        TextView titleTxt = view.findViewById(R.id.title_txt);
        titleTxt.setVisibility(View.VISIBLE);
        titleTxt.setText(R.string.nav_hmi_mmdl012_fsm_00_1);
        (view.findViewById(R.id.back_btn)).setOnClickListener(clicked -> CreateOutingPlanFragment.onBackClick(this, clicked));
        timeTextView.setText(describeTimeSetting(mRouteSearchSetting));
        // Time kind 1 (time not set) gets the default icon. Every other kind gets the icon for a
        // set time.
        int resourceId = (mRouteSearchSetting.timeSetting.timeKind == 1) ? R.drawable.nav_hmi_btn_time_setting_default : R.drawable.nav_hmi_btn_time_setting;

        ((ImageView) view.findViewById(R.id.time_setting_icon)).setImageResource(resourceId);
        (view.findViewById(R.id.time_setting_frame)).setOnClickListener(clicked -> CreateOutingPlanFragment.onTimeSettingClick(this, clicked));
        (view.findViewById(R.id.one_btn)).setVisibility(View.VISIBLE);
        (view.findViewById(R.id.two_btn)).setVisibility(View.GONE);
        (view.findViewById(R.id.three_btn)).setVisibility(View.GONE);
        ((LinearLayout) view.findViewById(R.id.one_btn)).setWeightSum(1.0F);
        TextView createRouteTxt = (TextView) view.findViewById(R.id.one_btn_txt);
        View pendingSetting = view.findViewById(R.id.center_btn_frame);
        createRouteTxt.setText(R.string.nav_hmi_cpm004_aic_00_a);
        // The time text view is handed to the router along with the fragment.
        pendingSetting.setOnClickListener(new MultiModalClickRouter(this, timeTextView, 0));
        getScreenName();
    }

    /**
     * Only the list is copied. The PointEntry objects are shared, so changing pointType on one of
     * them also changes the shared list.
     */
    public List<PointEntry> copyPoints() {
        return new ArrayList<>(selectedPoints);
    }

    private void onBackClick(View view) {
        getScreenName();
        goBack();
        getScreenName();
    }

    private void onTimeSettingClick(View view) {
        SparseArray<Object> msgInfo = new SparseArray<>();
        // Passes the live TimeSetting object, not a copy, together with fixed true flags under
        // keys 2, 4 and 5.
        msgInfo.put(1, mRouteSearchSetting.timeSetting);
        msgInfo.put(2, true);
        msgInfo.put(4, true);
        msgInfo.put(5, true);
        requestScreenChange(this.getParentFragmentManager(), "MultiModalTimeSettingFragment", msgInfo);
    }

    /**
     * Adjacent swaps shift the rows in between by one, which matches a remove-and-insert. For
     * example, moving from 1 to 3 in [A, B, C, D] gives [A, C, B, D] and then [A, C, D, B].
     * notifyItemMoved describes the same change, so the list and the adapter stay in step.
     */
    private void movePoint(int fromIndex, int toPosIdx) {
        if (fromIndex < toPosIdx) {
            for (int i = fromIndex; i < toPosIdx; i++) {
                Collections.swap(getPoints(), i, i + 1);
            }
        } else {
            for (int i = fromIndex; i > toPosIdx; i--) {
                Collections.swap(getPoints(), i, i - 1);
            }
        }
        adapter.notifyItemMoved(fromIndex, toPosIdx);
    }

    public void resetPoints() {
        // Leaves exactly one empty departure row, which is the state the adapter and stopDrag
        // expect to find at row 0.
        getPoints().clear();
        getPoints().add(new PointEntry(null, PointType.DEPARTURE));
    }

    /** Validate add route point or send error */
    private void validatePlan(TextView timeText, View view) {
        // The time check compares the displayed text with the "not set" string. A time kind of 1,
        // a missing date or an unknown kind therefore all count as not set. The combined message
        // is shown when the point count is also below two.
        if (timeText.getText().equals(getString(R.string.nav_hmi_routeplan_date_time_not_set))) {
            if (getPoints().size() < 2) {
                showToast(getString(R.string.nav_hmi_create_outing_plan_time_setting_error_and_point_error));
            } else {
                showToast(getString(R.string.nav_hmi_create_outing_plan_time_setting_error));
            }
        } else if (getPoints().size() < 2) {
            showToast(getString(R.string.nav_hmi_create_outing_plan_point_error));
        } else {
            // Cleared first, so repeated validations do not pile up via points. The destination
            // rule below also depends on this count starting from zero.
            mRouteSearchSetting.viaPoints.clear();
            for (final PointEntry entry : getPoints()) {
                switch (entry.pointType) {
                    case DEPARTURE:
                        mRouteSearchSetting.startRoutePoint = entry.routePoint;
                        break;
                    // Empty slots add nothing to the route.
                    case EMPTY_ITEM:
                        break;
                    case DESTINATION:
                        // DESTINATION rows become via points until the list size equals the via
                        // count plus two; then the entry becomes the destination. For example,
                        // with 4 rows (a departure and 3 destinations) and an empty viaPoints: the
                        // first gives 4 != 2 and becomes a via, the second gives 4 != 3 and
                        // becomes a via, and the third gives 4 == 4 and becomes the destination.
                        // viaPoints is cleared before the loop, so this count starts from empty.
                        if (getPoints().size() == mRouteSearchSetting.viaPoints.size() + 2) {
                            mRouteSearchSetting.destinationPoint = new RoutePointInfo(entry.routePoint.getPoi(),
                                                                           RoutePointType.DESTINATION,
                                                                           entry.routePoint.getAvailableArrivalRoad(),
                                                                           entry.routePoint.getArrivalRoadInfo());
                            break;
                        } else {
                            mRouteSearchSetting.viaPoints.add(new RoutePointInfo(entry.routePoint.getPoi(),
                                                                             RoutePointType.VIA,
                                                                             entry.routePoint.getAvailableArrivalRoad(),
                                                                             entry.routePoint.getArrivalRoadInfo()));
                            break;
                        }
                }
            }
            SparseArray<Object> msgInfo = new SparseArray<>();
            // The whole setting object is passed on, together with enableAddViaPoint under key 2
            // and fixed true flags under keys 8 and 4.
            msgInfo.put(1, mRouteSearchSetting);
            msgInfo.put(8, true);
            msgInfo.put(2, enableAddViaPoint);
            msgInfo.put(4, true);
            // The time setting is copied before leaving so that onRestoreBundle can restore kind and
            // dateTime if they are changed while away.
            ConditionSettings.TimeSetting current = mRouteSearchSetting.timeSetting;
            // Throws NullPointerException before the screen change if the setting has no time
            // setting.
            Objects.requireNonNull(current);
            ConditionSettings.TimeSetting copy = new ConditionSettings.TimeSetting();
            copy.timeKind = current.timeKind;
            copy.dateTimeInUtc = current.dateTimeInUtc;
            timeSetting = copy;
            requestScreenChangeForMultiModal(getParentFragmentManager(), msgInfo);
        }
    }

    private void showMaxViaToast() {
        OnsToastFragment errorMessageToast = OnsToastFragment.getInstance(getParentFragmentManager());
        // Nothing is shown when no toast fragment instance is available.
        if (errorMessageToast != null) {
            String message = getResources().getString(R.string.nav_hmi_max_via_point_notify_message);
            errorMessageToast.setContent(new OnsSnackBarContent(message)).showNext();
        }
    }

    @Override
    public void onRestoreBundle(Bundle savedInstanceState) {
        super.onRestoreBundle(savedInstanceState);
        if (savedInstanceState != null) {
            if (savedInstanceState.get("START_FROM") != null) {
                String startFrom = savedInstanceState.getString("START_FROM");
                // Coming back from MultiModalFragment, the kind and date saved in validatePlan are
                // written back into the live setting, and the time text is refreshed when the view
                // exists. Without a saved copy, nothing is restored.
                if (startFrom.equals("MultiModalFragment") && this.timeSetting != null) {
                    this.mRouteSearchSetting.timeSetting.timeKind = this.timeSetting.timeKind;
                    this.mRouteSearchSetting.timeSetting.dateTimeInUtc = this.timeSetting.dateTimeInUtc;
                    View view = this.getView();
                    if (view != null) {
                        TextView timeTextView = (TextView) view.findViewById(R.id.route_search_condition_date_txt);
                        ConditionSettings setting = this.mRouteSearchSetting;
                        timeTextView.setText(describeTimeSetting(setting));
                    }
                } else if (startFrom.equals("MultiModalTimeSettingFragment")) {
                    Context context = this.getContext();
                    // Coming back from the time setting screen, the whole setting object is
                    // replaced by a fresh load. The time text is not refreshed in this branch.
                    this.mRouteSearchSetting = ConditionSettings.load(context);
                }
            }
        }

        // updated role
        NaviEventDispatcher.getInstance().setRoutePointRole(NaviEventDispatcher.RoutePointRole.UNKNOWN);
    }

    /** The stored UTC time as the phone's clock reads it, as the time setting shows it. */
    private static Calendar inPhoneZone(Calendar utc) {
        // Works on a clone so the stored UTC Calendar is left unchanged. setTimeZone keeps the
        // same instant and recomputes the date fields in the device's default zone.
        Calendar local = (Calendar) utc.clone();
        local.setTimeZone(java.util.TimeZone.getDefault());
        return local;
    }

    /**
     * Returns the "not set" string unless the kind is 2 or 3 and a date is present. In those cases
     * the date is shifted to the phone's zone and filled into that kind's format as month, day,
     * hour and minute. Calendar.MONTH counts from 0, so the +1 turns January from 0 into 1. An
     * unknown kind is logged and the "not set" text is kept.
     */
    private String describeTimeSetting(ConditionSettings routeSearchCondition) {
        getScreenName();
        String timeDisplayString = getString(R.string.nav_hmi_routeplan_date_time_not_set);
        if (routeSearchCondition != null && routeSearchCondition.timeSetting != null) {
            int rteType = routeSearchCondition.timeSetting.timeKind;
            String format;
            Calendar timeValue;
            switch (rteType) {
                case 1:
                    timeDisplayString = getResources().getString(R.string.nav_hmi_routeplan_date_time_not_set);
                    break;
                case 2:
                    timeValue = routeSearchCondition.timeSetting.dateTimeInUtc;
                    if (timeValue != null) {
                        timeValue = inPhoneZone(timeValue);
                        format = getResources().getText(R.string.nav_hmi_mmdl001_mim_00_16_4).toString();
                        Object[] formatArgs = new Object[]{timeValue.get(Calendar.MONTH) + 1, timeValue.get(Calendar.DAY_OF_MONTH), timeValue.get(Calendar.HOUR_OF_DAY), timeValue.get(Calendar.MINUTE)};
                        timeDisplayString = String.format(format, formatArgs);
                    }
                    break;
                case 3:
                    timeValue = routeSearchCondition.timeSetting.dateTimeInUtc;
                    if (timeValue != null) {
                        timeValue = inPhoneZone(timeValue);
                        format = getResources().getText(R.string.nav_hmi_mmdl001_mim_00_16_6).toString();
                        Object[] formatValues = new Object[]{timeValue.get(Calendar.MONTH) + 1, timeValue.get(Calendar.DAY_OF_MONTH), timeValue.get(Calendar.HOUR_OF_DAY), timeValue.get(Calendar.MINUTE)};
                        timeDisplayString = String.format(format, formatValues);
                    }
                    break;
                default:
                    HmiLog.logError("CreateOutingPlanFragment", "mRouteSearchSetting.timeSetting.timeKind is undefined at UIBase::changeUI");
            }
        }

        getScreenName();
        return timeDisplayString;
    }

    public void openViaPointSearch(int position) {
        // The position must be recorded before the screen change, because setPoint fills the slot
        // at selectedIndex when the search returns a point.
        selectedIndex = position;
        SparseArray<Object> vizFlagMap = new SparseArray<>();
        vizFlagMap.put(1, enableAddViaPoint);
        requestScreenChange(getParentFragmentManager(), "ViaPointSearchFragment", vizFlagMap);
    }

    public void setSearchEnabled(boolean state) {
        this.enableAddViaPoint = state;
    }

    @Override
    public String getScreenName() {
        // Always returns this fixed name. Several methods call it and ignore the result.
        return "CreateOutingPlanFragment";
    }

    /** Type of a point in the list */
    public enum PointType {DEPARTURE, DESTINATION, EMPTY_ITEM}

    /** Entry of the point list */
    public static final class PointEntry {
        public PointEntry(RoutePointInfo routePointInfo, PointType pointType) {
            this.routePoint = routePointInfo;
            this.pointType = pointType;
        }

        /**
         * Mutable because stopDrag retags entries after a drag. routePoint is final, so setPoint
         * replaces the whole entry to change a point.
         */
        public PointType pointType;
        public final RoutePointInfo routePoint;
    }
}
