/*
 * Runs a full-screen editor for an ordered list of route points: a departure slot at the top,
 * destination and via rows below, and a placeholder row while a new point is pending. All rows
 * live in the static destinationList, which the adapter, the drag callback, setPoint and
 * clearSharedState read and rewrite in place, so every instance shares one list.
 * DestinationRecyclerAdapter binds each row from that list and wires its remove, add, drag and
 * reselect actions. DestinationDragCallback reorders entries during a drag and retags index 0 as
 * the departure when the drag ends. Tapping a row name stores selectedIndex and opens the
 * via-point search, whose pick comes back through setPoint into that slot, and most view refreshes
 * are posted to mainHandler.
 */
package multimodal;

import app.parking.DragStartTouchListener;
import app.parking.MapStateResetFragment;
import app.parking.RecyclerActionRunnable;
import app.parking.RoutePointAddListener;
import app.navi.events.SdlComponentGroup;
import app.routecheck.RouteCheckRunnable;
import app.settings.SharedClickListener;
import app.strings.MapIconCache;
import app.memory.ConditionSettings;
import app.memory.RouteSummary;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.common.parts.SelectedRoadItem;
import jp.co.ralmetro.hmi.common.parts.shadowviews.ShadowItemDragged;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.fragment.parts.IconMenuFragment;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.navi.ArrivalRoadInfo;
import jp.co.ralmetro.navi.CameraHeadingModeType;
import jp.co.ralmetro.navi.MapInfo;
import jp.co.ralmetro.navi.PointOfInterest;
import jp.co.ralmetro.navi.RoadKind;
import jp.co.ralmetro.navi.RouteInfo;
import jp.co.ralmetro.navi.RoutePointInfo;
import jp.co.ralmetro.navi.RoutePointType;

/**
 * The type Multi modal edit destination fragment.
 */
public class MultiModalEditDestinationFragment extends HeadingModeFragment {
    /**
     * Used as the log tag and returned by getScreenName.
     */
    private static final String TAG = "MultiModalEditDestinationFragment";
    /**
     * Holds the route shown in the selected-road item. refreshRoute and applyCameraHeading pass
     * its routeInfo to applyRoute only when it is non-null, and clearSharedState sets it back to
     * null.
     */
    public RouteSummary routeInfoHolder;
    /**
     * Applied as the top margin of the icon menu frame in onCreateView; setMargins takes it as
     * pixels.
     */
    public int iconMenuTopMargin;
    public RecyclerView destinationRecyclerView;
    public DestinationRecyclerAdapter destinationAdapter;
    public ItemTouchHelper itemTouchHelper;
    /**
     * Search conditions read by getItemCount, onBindViewHolder, setPoint and onCreateView without
     * a null check, so this must be set before the view is created or any row is bound;
     * clearSharedState nulls it.
     */
    public ConditionSettings routeSearchSetting = null;
    /**
     * Index in destinationList of the row being reselected. openViaPointSearch sets it and
     * setPoint fills that slot; -1 means no row is chosen, and setPoint then only logs.
     */
    public int selectedIndex = -1;
    /**
     * Only UPDATE_OUTING_PLAN changes anything here: it swaps the footer button label in
     * onCreateView.
     */
    public EditMode editMode;
    /**
     * The constant destinationList.
     */
    public static final ArrayList<RoutePointEntry> destinationList = new ArrayList<>();

    /**
     * The type Destination view holder.
     */
    public static final class DestinationViewHolder extends RecyclerView.ViewHolder {
        /**
         * The Drag image.
         */
        public final ImageView dragImage;
        /**
         * The Remove image.
         */
        public final ImageView removeImage;
        /**
         * The Add via point image.
         */
        public final ImageView addViaPointImage;
        /**
         * The Text view.
         */
        public final TextView textView;
        /**
         * The Connector line.
         */
        public final View connectorLine;
        /**
         * The Point type icon.
         */
        public final ImageView pointTypeIcon;

        /**
         * Each control is looked up once per row view so every later bind can reuse it; the ids
         * come from the item layout inflated in onCreateViewHolder.
         */
        public DestinationViewHolder(@NonNull View itemView) {
            super(itemView);
            dragImage = itemView.findViewById(R.id.destination_content_drag_image);
            removeImage = itemView.findViewById(R.id.destination_content_remove_image);
            addViaPointImage = itemView.findViewById(R.id.add_via_point_image);
            textView = itemView.findViewById(R.id.destination_content_text_view);
            connectorLine = itemView.findViewById(R.id.connector_line);
            pointTypeIcon = itemView.findViewById(R.id.point_type_icon);
        }
    }


    /**
     * Re-sends the held route to the map; with no holder this does nothing.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void refreshRoute() {
        if (routeInfoHolder != null) {
            applyRoute(routeInfoHolder.routeInfo);
        }
    }

    /**
     * The type DestinationRecyclerAdapter.
     */
    public final class DestinationRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Outer fragment reference, exposed through getFragment, so the remove-click lambda can
         * reach destinationAdapter and refreshLayoutAsync.
         */
        public final MultiModalEditDestinationFragment fragment = MultiModalEditDestinationFragment.this;

        public MultiModalEditDestinationFragment getFragment() {
            return fragment;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false so RecyclerView adds the row itself. Every row uses this one
            // layout, and viewType is ignored.
            View view = LayoutInflater.from(getContext()).inflate(
                    R.layout.nav_hmi_fragment_multi_modal_edit_destination_item,
                    parent,
                    false
            );
            return new DestinationViewHolder(view);
        }

        /**
         * カラム単位でレイアウト等データ流し込み
         * @param holder The holder to update.
         * @param position The adapter position.
         */
        @SuppressLint({"ClickableViewAccessibility", "NotifyDataSetChanged"})
        @Override
        public void onBindViewHolder(final @NonNull RecyclerView.ViewHolder holder, final int position) {
            // onCreateViewHolder only creates DestinationViewHolder, so this check always passes
            // for rows from this adapter.
            if (holder instanceof DestinationViewHolder) {
                DestinationViewHolder destinationViewHolder = (DestinationViewHolder) holder;
                switch (destinationList.get(position).pointType) {
                    // 出発地
                    case DEPARTURE :
                        // routePointInfo は出発時のみnullが許容される
                        if (null == destinationList.get(position).routePointInfo) {
                            // An empty departure can be neither cleared nor dragged. The remove
                            // image keeps its space as INVISIBLE, while the drag handle collapses
                            // with GONE.
                            destinationViewHolder.removeImage.setVisibility(View.INVISIBLE);
                            destinationViewHolder.textView.setText(getResources().getText(R.string.nav_hmi_mmdl001_mim_00_4));
                            destinationViewHolder.dragImage.setVisibility(View.GONE);
                        } else {
                            destinationViewHolder.removeImage.setVisibility(View.VISIBLE);
                            // A filled departure can be cleared and dragged. Clearing puts an
                            // empty departure back in this slot; the row is not removed.
                            destinationViewHolder.textView.setText(getNameOfPointInterest(destinationList.get(position).routePointInfo.getPoi()));
                            destinationViewHolder.dragImage.setVisibility(View.VISIBLE);
                        }
                        break;
                    // 目的地
                    case DESTINATION :
                        // A destination row must carry a routePointInfo; only the departure may
                        // hold null here.
                        destinationViewHolder.textView.setText(getNameOfPointInterest(destinationList.get(position).routePointInfo.getPoi()));
                        // Counts the shown rows, minus one if any placeholder exists. At most one
                        // is subtracted because the loop stops at the first EMPTY_ITEM. Example:
                        // mode 1 with a departure, two destinations and one placeholder gives 4
                        // rows and a count of 3.
                        int destinationCareItemCount = getItemCount();
                        for (RoutePointEntry destPoint : destinationList) {
                            if (PointType.EMPTY_ITEM == destPoint.pointType) {
                                destinationCareItemCount--;
                                break;
                            }
                        }
                        // Modes 3 and 4 allow removal while the count is at least two; mode 1 only
                        // while it is above two. With the count of 3 above, mode 1 shows the
                        // remove image, and a count of 2 would hide it. Other modes leave whatever
                        // visibility the recycled view already had.
                        switch (routeSearchSetting.searchMode) {
                            case 3 :
                            case 4 :
                                if (2 <= destinationCareItemCount) {
                                    destinationViewHolder.removeImage.setVisibility(View.VISIBLE);
                                } else {
                                    destinationViewHolder.removeImage.setVisibility(View.INVISIBLE);
                                }
                                break;
                            case 1 :
                                if (2 < destinationCareItemCount) {
                                    destinationViewHolder.removeImage.setVisibility(View.VISIBLE);
                                } else {
                                    destinationViewHolder.removeImage.setVisibility(View.INVISIBLE);
                                }
                                break;
                            default:
                                // nop
                        }
                        if (3 > this.getItemCount()) {
                            // 出発地と目的地しかないときはドラッグ操作を無効化する。
                            destinationViewHolder.dragImage.setVisibility(View.GONE);
                        } else {
                            destinationViewHolder.dragImage.setVisibility(View.VISIBLE);
                        }
                        break;
                    // 空アイテム
                    case EMPTY_ITEM:
                        // A placeholder always shows its drag handle. Its remove image appears
                        // only when more than two rows are shown, e.g. 3 rows show it and 2 rows
                        // hide it.
                        destinationViewHolder.dragImage.setVisibility(View.VISIBLE);
                        if (2 >= this.getItemCount()) {
                            destinationViewHolder.removeImage.setVisibility(View.INVISIBLE);
                        } else {
                            destinationViewHolder.removeImage.setVisibility(View.VISIBLE);
                        }
                        destinationViewHolder.textView.setText(getResources().getText(R.string.nav_hmi_mmdl002_aic_00_b));
                        break;
                    default:
                        // An unknown type still goes through the shared steps below, and its text
                        // and remove image keep their recycled state.
                        HmiLog.logError(TAG, "TYPE OF POI UNKNOWN at DestinationRecyclerAdapter");
                }

                // getView is null before onCreateView returns or after the view is gone; the
                // complete button is then left as it is.
                View fragmentView = getView();
                if (null != fragmentView) {
                    // 編集完了ボタンは、目的地が設定されているときのみ有効にする。
                    fragmentView.findViewById(R.id.btn_edit_via_point_complete).setEnabled(false);
                    // Checks the whole list, not only the shown rows, so in modes 3 and 4 the
                    // unshown last entry can still enable the button. Every row bind repeats this
                    // check.
                    for (RoutePointEntry item : destinationList) {
                        if (item.pointType == PointType.DESTINATION) {
                            if (!fragmentView.findViewById(R.id.btn_edit_via_point_complete).isEnabled()) {
                                fragmentView.findViewById(R.id.btn_edit_via_point_complete).setEnabled(true);
                            }
                        }
                    }
                }


                /*
                 * アイテム間の間隔を指す線
                 */
                boolean isEmptyDestinationExists = false;
                // While any placeholder exists, the add image is hidden on every row, so a new
                // point can be added only when no placeholder is pending.
                for (RoutePointEntry item : destinationList) {
                    if (PointType.EMPTY_ITEM == item.pointType) {
                        isEmptyDestinationExists = true;
                        break;
                    }
                }
                // True for every row except the last shown one. Example: with 4 rows, positions 0
                // to 2 show the connector and position 3 does not.
                boolean isEmptyRemoveTarget = (getItemCount() - 1) != position;
                int connectorLineVisibility = isEmptyRemoveTarget ? View.VISIBLE : View.INVISIBLE;
                destinationViewHolder.connectorLine.setVisibility(connectorLineVisibility);
                int addImageVisibility = !isEmptyDestinationExists ? View.VISIBLE : View.INVISIBLE;
                destinationViewHolder.addViaPointImage.setVisibility(addImageVisibility);

                // 経由地点種別アイコン設定
                switch (destinationList.get(position).pointType) {
                    case DEPARTURE :
                        // The departure always gets the target icon, whether it is filled or
                        // empty.
                        destinationViewHolder.pointTypeIcon.setImageResource(R.mipmap.nav_hmi_target_icon);
                        break;
                    case EMPTY_ITEM:
                        // fall through
                    case DESTINATION :
                        // fall through
                    default :
                        // 目的地の場合のみ、最後尾のアイコンをブルーで表示するための処理
                        if ((getItemCount() - 1) == position) {
                            // 目的地
                            destinationViewHolder.pointTypeIcon.setImageResource(R.mipmap.nav_hmi_base_icon_on_map_top);
                        } else {
                            // 経由地＋１点目
                            Context ctxMain = getContext();
                            if (null != ctxMain) {
                                // A middle row gets an icon file that MapIconCache builds for this
                                // position. A null Uri falls back to the plain via icon, and a
                                // null context leaves the recycled image unchanged.
                                Uri uri = Uri.parse(MapIconCache.createViaIconFile(ctxMain, position, R.mipmap.nav_hmi_base_icon_via_empty));
                                if (null != uri) {
                                    destinationViewHolder.pointTypeIcon.setImageURI(uri);
                                } else {
                                    destinationViewHolder.pointTypeIcon.setImageResource(R.mipmap.nav_hmi_base_icon_via_empty);
                                }
                            }
                        }
                        // The 10-pixel top padding applies to every non-departure icon, including
                        // the last row's.
                        destinationViewHolder.pointTypeIcon.setPadding(0,10,0,0);
                        break;
                }

                /*
                 * ドラッグ操作開始
                 */
                destinationViewHolder.dragImage.setOnTouchListener(new DragStartTouchListener(this, destinationViewHolder));

                /*
                 * 経由地登録点消去
                 */
                destinationViewHolder.removeImage.setOnClickListener(clicked -> {
                MultiModalEditDestinationFragment.DestinationRecyclerAdapter adapter = this;
                RecyclerView.ViewHolder clickedHolder = holder;
                MultiModalEditDestinationFragment fragment = adapter.getFragment();
                // The rowPosition is read at click time, so it follows earlier removals.
                int rowPosition = clickedHolder.getAdapterPosition();
                ArrayList<MultiModalEditDestinationFragment.RoutePointEntry> list = MultiModalEditDestinationFragment.destinationList;
                MultiModalEditDestinationFragment.PointType type = list.get(rowPosition).pointType;
                // A departure entry is replaced by an empty departure, so the list keeps its
                // departure slot. A destination is removed. An unknown type is removed and
                // logged.
                switch (type) {
                    case DEPARTURE:
                        // The row count is unchanged here, so no remove notification is sent; the
                        // full refresh below rebinds the slot as an empty departure.
                        list.set(rowPosition, new MultiModalEditDestinationFragment.RoutePointEntry(null, MultiModalEditDestinationFragment.PointType.DEPARTURE));
                        break;
                    case EMPTY_ITEM:
                    case DESTINATION:
                        list.remove(rowPosition);
                        fragment.destinationAdapter.notifyItemRemoved(rowPosition);
                        break;
                    default:
                        list.remove(rowPosition);
                        fragment.destinationAdapter.notifyItemRemoved(rowPosition);
                        HmiLog.logError("MultiModalEditDestinationFragment", "requestRemoveDestination OUT OF TYPE TO REMOVE");
                        break;
                }
                // A full rebind is needed because the remove, add, connector and icon states of
                // every row depend on the list's new size and contents. The layout refresh is then
                // posted to run after it.
                if (adapter.getFragment().destinationAdapter != null) {
                    adapter.getFragment().destinationAdapter.notifyDataSetChanged();
                    adapter.getFragment().refreshLayoutAsync(adapter.getFragment().getView());
                    return;
                }
                return;
                });

                /*
                 * 経由地点追加アイコン
                 */
                destinationViewHolder.addViaPointImage.setOnClickListener(new RoutePointAddListener(this, holder, position));

                /*
                 * 経由地名クリック（経由地再選択）
                 */
                destinationViewHolder.textView.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(final View view) {
                                // The position is read at click time, so it matches the list after
                                // earlier moves and removals.
                                int index = holder.getAdapterPosition();
                                openViaPointSearch(MultiModalEditDestinationFragment.this, index);
                                // The role is set after the search screen is requested. Index 0 is
                                // the departure, the last list index is the destination and
                                // anything between is a via point. The test uses the list size,
                                // not getItemCount, so in modes 3 and 4 the last shown row counts
                                // as a via point.
                                if (0 == index) {
                                    NaviEventDispatcher.getInstance().setRoutePointRole(NaviEventDispatcher.RoutePointRole.DEPARTURE);
                                } else if (index == MultiModalEditDestinationFragment.destinationList.size() - 1) {
                                    NaviEventDispatcher.getInstance().setRoutePointRole(NaviEventDispatcher.RoutePointRole.DESTINATION);
                                } else {
                                    NaviEventDispatcher.getInstance().setRoutePointRole(NaviEventDispatcher.RoutePointRole.VIA);
                                }
                            }
                        }
                );
            }
        }

        /**
         * Prefers the POI name and falls back to the address when the name is empty. A null POI
         * gives an empty string and a log entry instead.
         */
        public final String getNameOfPointInterest(final PointOfInterest pointOfInterest) {
            String placeName = "";
            if (null != pointOfInterest) {
                placeName = pointOfInterest.getName();
                if (placeName.isEmpty()) {
                    placeName = pointOfInterest.getAddress();
                }
            } else {
                HmiLog.logError(TAG, "pointOfInterest null at: getNameOfPointInterest");
            }
            return placeName;
        }

        /**
         * 経由地・目的地リストのアイテム数
         * @return アイテム数
         */
        @Override
        public int getItemCount() {
            // Modes 3 and 4 hide the last list entry. Mode 1 shows up to 11 entries and drops the
            // last one beyond that: 12 entries give 11 rows, 5 give 5. Any other mode shows no
            // rows. routeSearchSetting must be non-null whenever RecyclerView asks for this.
            switch (routeSearchSetting.searchMode) {
                case 3 :
                // fall through
                case 4 :
                    return destinationList.size() - 1;
                case 1:
                    int itemCount = destinationList.size();
                    if (itemCount > 11) {
                        return (itemCount - 1);
                    }
                    return itemCount;
                default :
                    // nop
            }
            return 0;
        }
    }


    /*
     * ドラッグ移動時の挙動
     */
    public final class DestinationDragCallback extends ItemTouchHelper.Callback {
        /**
         * A drag can begin only through the DragStartTouchListener that onBindViewHolder binds to
         * each row's drag image.
         */
        @Override
        public boolean isLongPressDragEnabled() {
            // ドラッグ動作はアイコンで
            return false;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            // スワイプ動作による削除は行わない
            return false;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            /*
             * 経由地名・地図ピンの位置だけを表すアイコン部分でドラッグ操作可能にする。
             */
            if (viewHolder instanceof DestinationViewHolder) {
                // Rows may move only up or down; the swipe flags are zero.
                return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            } else {
                return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
            }
        }

        @Override
        public boolean onMove(final @NonNull RecyclerView recyclerView, final @NonNull RecyclerView.ViewHolder viewHolder, final @NonNull RecyclerView.ViewHolder target) {
            // ドラッグ開始
            if (viewHolder instanceof DestinationViewHolder) {

                DestinationViewHolder moveViewHolder = (DestinationViewHolder) viewHolder;
                int moveAdapterPosition = moveViewHolder.getAdapterPosition();
                int toAdapterPosition = target.getAdapterPosition();

                // Refusing a drop onto position 0 keeps the departure slot from being taken over
                // mid-drag. The list is left unchanged, even though true is returned.
                if (0 == toAdapterPosition) {
                    // 出発地位置に目的地をドラッグしようとしている場合。
                    // 新しく出発地を設定する必要がないのでnop
                    return true;
                }
                // ドラッグした要素のRecyclerViewにおける順序（index, position）を交換した後の順序に従うようにする。
                // ドラッグ対象要素より後尾にある要素をずらす。
                if (moveAdapterPosition < toAdapterPosition) {
                    // Adjacent swaps carry the dragged entry to the target and shift the entries
                    // between by one. Example: moving 1 to 3 swaps (1,2) then (2,3), so the old
                    // entry 1 ends at 3 and old entries 2 and 3 end at 1 and 2. Moving up works
                    // the same in reverse.
                    for (int i = moveAdapterPosition; i < toAdapterPosition; i++) {
                        Collections.swap(destinationList, i, (i+1));
                    }
                } else {
                    for (int i = moveAdapterPosition; i > toAdapterPosition; i--) {
                        Collections.swap(destinationList, i, (i-1));
                    }
                }
                // This tells RecyclerView about the list change just made, so it animates the row
                // instead of rebinding.
                destinationAdapter.notifyItemMoved(moveAdapterPosition, toAdapterPosition);
            }
            return true;
        }

        /**
         * Swiping is disabled, so this is never reached with work to do.
         */
        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // The superclass call resets the dragged view's drawing state before the list is
            // retagged.
            super.clearView(recyclerView, viewHolder);
            if (viewHolder instanceof MultiModalEditDestinationFragment.DestinationViewHolder) {
                // ドラッグ終了時の処理
                View fragmentView = getView();
                if (null != fragmentView) {
                    fragmentView.findViewById(R.id.btn_edit_via_point_complete).setEnabled(true);
                    // A finished drag always leaves dropPending false and the complete button
                    // enabled.
                    dropPending = false;
                    // 先頭を出発地、それ以外を目的地として振り直す
                    for (int i = 0; i < destinationList.size(); i++) {
                        // The retag turns every departure into a destination, then makes index 0
                        // the departure. Example: a filled departure dragged to index 2 becomes a
                        // destination there, and the destination now at index 0 becomes the
                        // departure. Only pointType changes; each routePointInfo keeps its START
                        // or DESTINATION role.
                        if (destinationList.get(i).pointType == PointType.DEPARTURE) {
                            destinationList.get(i).pointType = PointType.DESTINATION;
                        }
                    }
                    // The list must hold at least one entry here.
                    destinationList.get(0).pointType = PointType.DEPARTURE;
                    // Posted to the main looper, so it runs after this callback returns. It
                    // restyles each row from its new type. A row with no laid-out view gives null,
                    // which setItemBgVisibilityLayout skips.
                    mainHandler.post(() -> {
                MultiModalEditDestinationFragment multiModalEditDestinationFragment = MultiModalEditDestinationFragment.this;
                boolean dragMode = MultiModalEditDestinationFragment.isDragMode;

                int listSize = MultiModalEditDestinationFragment.destinationList.size();
                if (listSize > 0) {
                    RecyclerView.LayoutManager llm = multiModalEditDestinationFragment.destinationRecyclerView.getLayoutManager();
                    for (int i = 0; i < listSize; i++) {
                        if (llm != null) {
                            View view = llm.findViewByPosition(i);

                            MultiModalEditDestinationFragment.RoutePointEntry item = (MultiModalEditDestinationFragment.RoutePointEntry) MultiModalEditDestinationFragment.destinationList.get(i);
                            switch(item.pointType) {
                                case DEPARTURE:
                                    // The departure keeps its connector and shows the remove image
                                    // only when a point is filled in.
                                    multiModalEditDestinationFragment.setItemBgVisibilityLayout(view, false, true, item.routePointInfo != null);
                                    continue;
                                case DESTINATION:
                                    if (i + 1 == listSize) {
                                        // The last destination has no connector. Its remove image
                                        // shows only while routeSearchSetting has no
                                        // destinationPoint.
                                        multiModalEditDestinationFragment.setItemBgVisibilityLayout(view, false, false, multiModalEditDestinationFragment.routeSearchSetting.destinationPoint == null);
                                        continue;
                                    }
                                    // a goal point that is not the last entry is handled like the others
                                default:
                                    // Middle rows, and any unknown type, show both connector and
                                    // remove image.
                                    multiModalEditDestinationFragment.setItemBgVisibilityLayout(view, false, true, true);
                            }
                        }
                    }
                }
                    });
                } else {
                    HmiLog.logError(TAG, "getView() is null at requestStopDrag");
                }
                // RecyclerView throws if the adapter is notified while it is computing a layout,
                // so the full rebind is skipped then.
                if (!destinationRecyclerView.isComputingLayout()) {
                    destinationAdapter.notifyDataSetChanged();
                }
                final View controlDragItemView = viewHolder.itemView;
                // The drop shadow drawn during the drag is turned off, and invalidate redraws the
                // row without it.
                if (controlDragItemView instanceof ShadowItemDragged) {
                    ((ShadowItemDragged)controlDragItemView).showShadow = false;
                    controlDragItemView.invalidate();
                }
            }
        }

        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // Adds nothing to the default drawing of the moving row.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    /**
     * Empty items hide the add image, remove image and icon. The connector and remove image are
     * first forced to GONE, then shown only for a non-empty item whose matching flag is set.
     * Example: not empty, connector true, remove false leaves add image, icon and connector
     * visible and the remove image gone.
     */
    public void updateItemVisibility(final View altView, final boolean isEmptyItem, final boolean isDefaultConnectorPoint, final boolean isDefaultRemovePoint) {
        if (null != altView) {
            int visibility = isEmptyItem ? View.GONE : View.VISIBLE;
            altView.findViewById(R.id.add_via_point_image).setVisibility(visibility);
            altView.findViewById(R.id.destination_content_remove_image).setVisibility(visibility);
            altView.findViewById(R.id.point_type_icon).setVisibility(visibility);
            altView.findViewById(R.id.connector_line).setVisibility(View.GONE);
            altView.findViewById(R.id.destination_content_remove_image).setVisibility(View.GONE);

            if ( !isEmptyItem) {
                if ( isDefaultConnectorPoint ) {
                    altView.findViewById(R.id.connector_line).setVisibility(View.VISIBLE);
                }
                if ( isDefaultRemovePoint ) {
                    altView.findViewById(R.id.destination_content_remove_image).setVisibility(View.VISIBLE);
                }
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void applyCameraHeading(short mode, CameraHeadingModeType modeType) {
        // mode and modeType are ignored. The held route is re-applied, and applyRoute then sets
        // NORTH_UP again.
        if (null != routeInfoHolder) {
            applyRoute(routeInfoHolder.routeInfo);
        }
    }

    /**
     * The index is stored on the fragment first so setPoint knows which slot the search result
     * fills. isEditable goes to the search screen under key 1.
     */
    public static void openViaPointSearch(MultiModalEditDestinationFragment fragment, int index) {
        fragment.selectedIndex = index;
        SparseArray<Object> args = new SparseArray<>();
        args.put(1, fragment.isEditable);
        fragment.requestScreenChange(fragment.getParentFragmentManager(), "ViaPointSearchFragment", args);
    }

    /**
     * 選択中の位置に地点を設定する。
     *
     * @param routePointInfo 設定する地点
     */
    public final void setPoint(RoutePointInfo routePointInfo) {
        String errorMessage;
        // Both a chosen row and a non-null point are required; otherwise only the error below is
        // logged.
        if (-1 != selectedIndex && routePointInfo != null) {
            if (isDragMode) {
                getScreenName();
                // 地点数が上限でなければ空アイテムを挿入する
                if (routeSearchSetting.parkingPoint == null && 10 != destinationList.size() - 1
                        || routeSearchSetting.parkingPoint != null && 10 != destinationList.size() - 2) {
                    destinationList.add(selectedIndex, new RoutePointEntry(null, PointType.EMPTY_ITEM));
                    DestinationRecyclerAdapter adapter = destinationAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        refreshLayoutAsync(getView());
                    }
                } else {
                    // At the cap, RecyclerActionRunnable with code 1 runs instead, and the point
                    // then overwrites the entry already at selectedIndex.
                    runOnUiThread2(new RecyclerActionRunnable(this, 1));
                }
                getScreenName();
            }
            // In drag mode below the cap, this reads the placeholder just inserted, so the point
            // is stored as a destination.
            PointType pointType = destinationList.get(selectedIndex).pointType;
            // Copies the picked POI field by field; only the last constructor argument is
            // replaced, with -999.
            PointOfInterest pointOfInterest = new PointOfInterest(routePointInfo.getPoi().getPoiType(), routePointInfo.getPoi().getCoordinates(),
                    routePointInfo.getPoi().getName(), routePointInfo.getPoi().getAddress(), routePointInfo.getPoi().getDistance(),
                    routePointInfo.getPoi().getTelNumber(), routePointInfo.getPoi().getIconUri(), routePointInfo.getPoi().getHasDetailInfo(),
                    routePointInfo.getPoi().getGuideMetaData(), -999);
            switch (pointType) {
                case DEPARTURE:
                    // Stored with the START role and an unknown road kind. The toll flag is true
                    // only when the arrival road kind is TOLLROAD.
                    destinationList.set(selectedIndex, new RoutePointEntry(new RoutePointInfo(pointOfInterest, RoutePointType.START, RoadKind.UNKNOWN,
                            new ArrivalRoadInfo(routePointInfo.getArrivalRoadInfo().getArrivalRoadKind(),
                                    routePointInfo.getArrivalRoadInfo().getArrivalRoadKind() == RoadKind.TOLLROAD, false)),
                            PointType.DEPARTURE));
                    // Each filled case returns here, so the log below runs only for an unknown
                    // type or a failed precondition. Neither case notifies the adapter.
                    return;
                case DESTINATION:
                case EMPTY_ITEM:
                    destinationList.set(selectedIndex, new RoutePointEntry(new RoutePointInfo(pointOfInterest, RoutePointType.DESTINATION, RoadKind.UNKNOWN,
                            new ArrivalRoadInfo(routePointInfo.getArrivalRoadInfo().getArrivalRoadKind(),
                                    routePointInfo.getArrivalRoadInfo().getArrivalRoadKind() == RoadKind.TOLLROAD, false)),
                            PointType.DESTINATION));
                    return;
                default:
                    errorMessage = "TYPE POI UNKNOWN at initDestinationList";
                    break;
            }
        } else {
            errorMessage = "PointOfInterest null at setPoint ";
        }
        HmiLog.logError(TAG, errorMessage);
    }

//    <-------------------------- filed --------------------------> //
    /**
     * The enum Edit mode.
     */
    public enum EditMode {
        /**
         * Start route edit mode.
         */
        START_ROUTE,
        /**
         * Registry outing plan edit mode.
         */
        REGISTRY_OUTING_PLAN,
        /**
         * Update outing plan edit mode.
         */
        UPDATE_OUTING_PLAN
    }


    /**
     * Static, so it is shared by every instance. onCreateView resets it to false, and setPoint
     * inserts a placeholder only while it is true.
     */
    public static boolean isDragMode;


//    <------------- overrides -------------> //

    @Override
    public boolean isFullScreenOverlay() {
        // Reported as a full-screen overlay.
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        /*
         * ベースとなるレイアウトを読み込む。
         */
        final View altView = inflater.inflate(R.layout.nav_hmi_fragment_multi_modal_edit_destination, container, false);

        /*
         * アイコンメニューを設定する。
         */
        IconMenuFragment iconMenuFragment = getIconMenuFragment();
        // With an icon menu present, this fragment receives its events and the menu icons are
        // hidden; without one, only a log entry is made.
        if(iconMenuFragment != null){
            iconMenuFragment.setMenuListener(this);
            iconMenuFragment.hideMenuIcons();
        }else{
            HmiLog.logError(TAG, "iconMenuFragment is null at onCreateView");
        }

        /*
         * 編集完了ボタン
         */
        altView.findViewById(R.id.btn_edit_via_point_complete).setOnClickListener(new SharedClickListener(this, 3));
        altView.findViewById(R.id.btn_edit_via_point_cancel).setOnClickListener(clicked -> {
         boolean isDragMode = MultiModalEditDestinationFragment.isDragMode;
         this.goBack();
        });

        /*
         * 経路確認部分を設定する。
         */
        SelectedRoadItem selectedItem = altView.findViewById(R.id.selected_road_item);
        selectedItem.setRouteInfo(
                routeInfoHolder,
                new SelectedRoadItem.RoadItemLabels(
                        R.string.nav_hmi_mmdl001_mim_00_12,
                        R.string.nav_hmi_mmdl001_mim_00_12_1,
                        R.string.nav_hmi_mmdl001_mim_00_12_2,
                        R.string.nav_hmi_mmdl001_mim_00_14
                ),
                true
        );

        // Posted, so the layout check runs only after onCreateView has returned.
        refreshLayoutAsync(altView);

        /*
         * 出発条件の出発日時を設定する。
         */
        TextView dateTextView = altView.findViewById(R.id.route_search_condition_date_txt);
        String timeSettingStr = "";
        // timeKind 1 shows text without a date. Kinds 2 and 3 fill month, day, hour and minute of
        // the stored UTC time in the device's zone, with Calendar.MONTH made 1-based. An unknown
        // kind or a null calendar leaves the text empty.
        Calendar localTime = null;
        // Copying the UTC instant's millis into a default Calendar gives its fields in the
        // device's time zone.
        if (routeSearchSetting.timeSetting.dateTimeInUtc != null) {
            localTime = Calendar.getInstance();
            localTime.setTimeInMillis(routeSearchSetting.timeSetting.dateTimeInUtc.getTimeInMillis());
        }
        switch (routeSearchSetting.timeSetting.timeKind) {
            case 1:
                timeSettingStr = getString(R.string.nav_hmi_mmdl001_mim_00_16_1);
                break;
            case 2:
                Calendar calendar = localTime;
                if(calendar != null){
                    timeSettingStr = String.format(getResources().getText(R.string.nav_hmi_mmdl001_mim_00_16_2).toString(),
                            calendar.get(Calendar.MONTH) + 1,
                            calendar.get(Calendar.DAY_OF_MONTH),
                            calendar.get(Calendar.HOUR_OF_DAY),
                            calendar.get(Calendar.MINUTE));
                }
                break;
            case 3:
                calendar = localTime;
                if(calendar != null){
                    timeSettingStr = String.format(getResources().getText(R.string.nav_hmi_mmdl001_mim_00_16_3).toString(),
                            calendar.get(Calendar.MONTH) + 1,
                            calendar.get(Calendar.DAY_OF_MONTH),
                            calendar.get(Calendar.HOUR_OF_DAY),
                            calendar.get(Calendar.MINUTE));
                }
                break;
            default:
                HmiLog.logError(TAG, "mRouteSearchSetting.timeSetting.timeKind is undefined at UIBase::changeUI");
        }
        // The text is set even when it is empty, so an unknown kind clears any text from the
        // layout.
        dateTextView.setText(timeSettingStr);

        /*
         * ボトムオーバーレイを動的にずらす。
         */
        FrameLayout iconMenuFragment2 = altView.findViewById(R.id.icon_menu_fragment);
        // The frame's existing params are changed in place. altView is not yet attached, so its
        // first layout uses the new top margin.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) iconMenuFragment2.getLayoutParams();
        params.setMargins(0, iconMenuTopMargin, 0, 0);

        /*
         * フッターボタンを出さない。
         */
        altView.findViewById(R.id.multi_modal_center_btn_frame).setVisibility(View.GONE);

        /*
         * フッターボタンを一つだけ表示させる。
         */
        final View footerButtonFrame = altView.findViewById(R.id.footer_btn_frame_21mm);
        // Only the first footer button is shown; the second and third collapse with GONE.
        footerButtonFrame.setVisibility(View.VISIBLE);
        footerButtonFrame.findViewById(R.id.one_btn).setVisibility(View.VISIBLE);
        footerButtonFrame.findViewById(R.id.two_btn).setVisibility(View.GONE);
        footerButtonFrame.findViewById(R.id.three_btn).setVisibility(View.GONE);

        // お出かけプラン編集時はボタンラベルを変える。
        final int buttonTitleId = editMode == EditMode.UPDATE_OUTING_PLAN ?
                R.string.nav_hmi_eta_update_outing_plan_btn_title : R.string.nav_hmi_mmdl001_mim_00_txt_send_car;
        TextView buttonTitle = footerButtonFrame.findViewById(R.id.one_btn_txt);
        buttonTitle.setText(buttonTitleId);

        /*
         * リスト描画の下準備
         */
        destinationRecyclerView = altView.findViewById(R.id.destination_recycler_view);
        // The adapter and the touch helper must both be attached before the first bind, which is
        // posted just below and so runs after this method returns.
        destinationAdapter = new DestinationRecyclerAdapter();

        DestinationDragCallback destinationDragCallback = new DestinationDragCallback();
        itemTouchHelper = new ItemTouchHelper(destinationDragCallback);
        itemTouchHelper.attachToRecyclerView(destinationRecyclerView);
        destinationRecyclerView.setAdapter(destinationAdapter);

        /*
         * 一番最初の描画を実施-
         */
        mainHandler.post(new RecyclerActionRunnable(this, 0));

        /*
         * ＜＜＜重要＞＞＞ドラッグモード初期化
         */
        isDragMode = false;

        // isDragMode is reset just above on every view creation, so a drag flag left over from an
        // earlier screen does not carry into this one.
        return altView;
    }

    public void refreshLayoutAsync(final View alt) {
        // Posting defers the check until the current main-thread work finishes. clearSharedState
        // cancels it if it runs first.
        mainHandler.post(new RouteCheckRunnable(this, alt, 6));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The route point role starts as UNKNOWN; a tap on a row name sets the real role.
        NaviEventDispatcher.getInstance().setRoutePointRole(NaviEventDispatcher.RoutePointRole.UNKNOWN);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreBundle(@Nullable Bundle savedInstanceState) {
        super.onRestoreBundle(savedInstanceState);
    }

    @Override
    public String getScreenName() {
        // The screen is identified by TAG.
        return TAG;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void clearSharedState(boolean isClear) {
        // The list is static, so clearing it empties it for every instance. The adapter, route and
        // search settings are then dropped, so the list must be refilled and routeSearchSetting
        // set again before any row is bound.
        if (null != destinationList) {
            destinationList.clear();
        }
        if (null != destinationAdapter) {
            destinationAdapter = null;
        }
        if (null != routeInfoHolder) {
            routeInfoHolder = null;
        }
        if (null != routeSearchSetting) {
            routeSearchSetting = null;
        }
        // A null token removes every pending callback and message on mainHandler, including queued
        // layout checks and post-drag restyling.
        mainHandler.removeCallbacksAndMessages(null);
        super.clearSharedState(isClear);
    }



    /**
     * Passed to the via-point search screen under key 1 by openViaPointSearch.
     */
    public boolean isEditable;
    /**
     * clearView resets this to false at the end of each drag.
     */
    public boolean dropPending = false;
    /**
     * Bound to the main looper, so every post from this class runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());


    @Override
    public void onPostBundle(Bundle argument) {
        super.onPostBundle(argument);
        // The role is reset to UNKNOWN each time arguments arrive, as it is in onCreate.
        NaviEventDispatcher.getInstance().setRoutePointRole(NaviEventDispatcher.RoutePointRole.UNKNOWN);
    }

    @Override
    public SdlComponentGroup createLifecycleDelegate() {
        return new MapStateResetFragment(this);
    }

    public void onMapMoved(int pitch, int direction, MapInfo mapInfo) {
        /*
         * この機能はなしにする。
         */
    }

    @Override
    public void onCreateMapFinished(int angle, int scale, MapInfo mapInfo) {
        // Only a 90-degree tilt is forwarded, always with the angle 90; any other tilt does
        // nothing.
        int mapTiltAngle = NaviEventDispatcher.getInstance().getControllerMapData().getTiltAngle();
        if (90 == mapTiltAngle) {
            NaviEventDispatcher.getInstance().onMapInfoChanged(mapInfo, 90);
        }
    }

    /**
     * The type Route point entry.
     */
    public static final class RoutePointEntry {
        /**
         * The Route point info.
         */
        public final RoutePointInfo routePointInfo;
        /**
         * The Point type.
         */
        public PointType pointType;

        /**
         * Instantiates a new Route point entry.
         *
         * @param routePointInfo the route point info
         * @param pointType      the point type
         */
        public RoutePointEntry(final RoutePointInfo routePointInfo, final PointType pointType) {
            // The shown code passes a null routePointInfo for an emptied departure and for a
            // placeholder. pointType can change because clearView retags entries after a drag.
            this.routePointInfo = routePointInfo;
            this.pointType = pointType;
        }
    }

    /**
     * The enum Point type.
     */
    public enum PointType {
        /**
         * Departure point type.
         */
        DEPARTURE,
        /**
         * Destination point type.
         */
        DESTINATION,
        /**
         * Empty item point type.
         */
        EMPTY_ITEM
    }

    /**
     * Sends the map a one-route list with that route marked as selected, hides the follow-car mode
     * button, and applies NORTH_UP heading through the icon menu fragment.
     */
    public void applyRoute(final RouteInfo routeInfo) {
        final ArrayList<RouteInfo> newRouteInfoList = new ArrayList<>();
        final ArrayList<Boolean> isSelectedList = new ArrayList<>();
        newRouteInfoList.add(routeInfo);
        isSelectedList.add(true);
        NaviEventDispatcher.getInstance().updateRouteLists(newRouteInfoList, isSelectedList);

        // 経路が選択されたら車アイコン追従モードボタンを非表示に変更
        setFollowCarModeVisibility(false);

        final IconMenuFragment iconFragment = getIconMenuFragment();
        applyHeadingMode(iconFragment, false, CameraHeadingModeType.NORTH_UP);
    }

    /**
     * Shows or hides a destination row's controls. hidden wins over the two flags; the connector
     * and the remove button show only when their flag is set. Same row layout and rules as
     * CreateOutingPlanFragment's point rows.
     */
    public void setItemBgVisibilityLayout(View view, boolean hidden, boolean showConnector, boolean showRemove) {
        // Rows that are not laid out come in as null and are skipped.
        if (view != null) {
            int visibility = hidden ? View.GONE : View.VISIBLE;
            view.findViewById(R.id.add_via_point_image).setVisibility(visibility);
            view.findViewById(R.id.point_type_icon).setVisibility(visibility);
            view.findViewById(R.id.connector_line).setVisibility(!hidden && showConnector ? View.VISIBLE : View.GONE);
            view.findViewById(R.id.destination_content_remove_image).setVisibility(!hidden && showRemove ? View.VISIBLE : View.GONE);
        }
    }
}
