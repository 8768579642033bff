/*
 * Runs the icon menu that sits over the map: it inflates the menu layout, sends each icon tap to a
 * MenuListener, and keeps the compass, follow-me, voice guide, close button and station floor list
 * in step with state that callers push in. Each setter stores its value in a field and applies it
 * to the view at once when getView() returns a view; otherwise it records the change in a pending
 * map or flag that onResume replays, so setters may be called before onCreateView. Floor data is
 * read from NaviEventDispatcher's singleton and shown through StationFloorAdapter, and floor taps
 * are sent back to that dispatcher. A few fields are written in onSaveInstanceState and restored
 * in onCreateView.
 */
package jp.co.ralmetro.hmi.fragment.parts;

import androidx.core.content.ContextCompat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.navi.events.SdlFragment;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.common.parts.shadowviews.ShadowMenuImageView;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.navi.CameraHeadingModeType;
import jp.co.ralmetro.navi.StationFloor;

public class IconMenuFragment extends SdlFragment {

    public static final String TAG = IconMenuFragment.class.getName();
    /**
     * onCreateView gives every id here the shared click listener and skips any id the inflated
     * layout lacks; only change_tilt_btn_base also gets the touch listener.
     */
    private static final int[] ICON_IDS = new int[]{
            R.id.home_menu_btn, R.id.search_btn, R.id.voice_search_btn, R.id.search_restroom_btn,
            R.id.stop_voice_guide_btn, R.id.map_design_change_btn, R.id.following_me_btn,
            R.id.compass_btn, R.id.close_icon_btn, R.id.change_tilt_btn_base, R.id.zoom_in_btn,
            R.id.zoom_out_btn
    };
    /**
     * highlightFloorItem treats floor id 0 as "no floor selected". This instance is what
     * FloorClickListener sends when the default item above the list is tapped.
     */
    private static final StationFloor EMPTY_FLOOR = new StationFloor(0, "", "", 0);
    private static final String SAVE_STATE_KEY_FOLLOW_CAR_MODE = "SAVE_STATE_KEY_FOLLOW_CAR_MODE";
    /**
     * The heading mode is saved as its enum ordinal and read back with values()[ordinal], so
     * reordering CameraHeadingModeType constants changes what an old saved state restores.
     */
    private static final String SAVE_STATE_KEY_CAMERA_HEDING_MODE = "SAVE_STATE_KEY_CAMERA_HEDING_MODE";
    private static final String SAVE_STATE_KEY_COMPASS_DIRECTION = "SAVE_STATE_KEY_COMPASS_DIRECTION";
    private static final String SAVE_STATE_KEY_COMPASS_ENABLED = "SAVE_STATE_KEY_COMPASS_ENABLED";
    private static final String SAVE_STATE_KEY_MAP_DESIGN_CHANGE_VISIBILITY = "SAVE_STATE_KEY_MAP_DESIGN_CHANGE_VISIBILITY";
    private static final String SAVE_STATE_KEY_VOICE_GUIDE_SETTING = "SAVE_STATE_KEY_VOICE_GUIDE_SETTING";
    private static final String SAVE_STATE_KEY_VOICE_GUIDE_VISIBILITY = "SAVE_STATE_KEY_VOICE_GUIDE_VISIBILITY";
    private FloorVisibilityListener floorVisibilityListener;
    private MenuListener menuListener;
    private ViewGroup container;
    private FollowCarListener followCarListener;
    private StationFloorAdapter stationFloorAdapter;
    /**
     * Holds a View visibility constant, VISIBLE or GONE, rather than a boolean.
     * updateFollowingMeView applies it directly and isFollowingMe compares it with VISIBLE.
     */
    private int followCarMode = View.GONE;
    private CameraHeadingModeType cameraHeadingMode = CameraHeadingModeType.HEADING_UP;
    private boolean compassEnabled = true;
    /**
     * The rotation in degrees given to the compass icon, used only when the heading mode is not
     * NORTH_UP.
     */
    private float compassDirection = 0;
    private boolean voiceGuideOn = false;
    private int voiceGuideVisibility = View.INVISIBLE;
    private boolean mapDesignChangeVisible = false;
    /**
     * An extra gate on the floor list: setStationFloorVisibility shows the list only while this is
     * true, so a later resize cannot bring back a list that was hidden through
     * setStationFloorListVisible(false).
     */
    private boolean stationFloorListVisible = true;

    // ビュー生成前に受けた設定を保持し、onResume で反映する
    private HashMap<Integer, Integer> pendingVisibilities = new HashMap<>();
    /**
     * Keyed by the flag passed to updateStationFloors. Every put is preceded by clear(), so the
     * map holds at most the latest request.
     */
    private HashMap<Boolean, ArrayList<StationFloor>> pendingStationFloors = new HashMap<>();
    /**
     * This map and the next three are single-slot holders under key 1. Each is cleared before
     * every put, so only the most recent value waits for the view.
     */
    private HashMap<Integer, Boolean> pendingStationFloorVisible = new HashMap<>();
    private HashMap<Integer, Boolean> pendingFollowCarMode = new HashMap<>();
    private HashMap<Integer, StationFloor> pendingSelectedFloor = new HashMap<>();
    private HashMap<Integer, Float> pendingCompassDirection = new HashMap<>();
    /**
     * These flags mark that the matching field changed while there was no view; onResume redraws
     * from the field and resets the flag.
     */
    private boolean pendingListRelayout = false;
    private boolean pendingFollowingMeRelayout = false;
    private boolean pendingHeadingMode = false;
    private boolean pendingCompassEnable = false;
    private boolean pendingVoiceGuideVisibility = false;
    private boolean pendingVoiceGuideImage = false;
    /**
     * Runs one MenuListener callback chosen by the tapped view's id. If no listener is set, the
     * tap is logged and dropped. An id that matches no branch does nothing.
     */
    private final View.OnClickListener iconClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            final String METHOD_NAME = "mOnClickListener#onClick";
            if (menuListener == null) {
                HmiLog.logWarning(TAG, "mOnClickIconMenuListener is null at "
                        + METHOD_NAME);
                return;
            }

            /* View ID ごとの処理分岐 */
            int viewId = view.getId();

            if (viewId == R.id.home_menu_btn) {
                HmiLog.logInfo(TAG, "HOME MENU ICON CLICK");
                menuListener.onHomeMenuClick();
            } else if (viewId == R.id.search_btn) {
                HmiLog.logInfo(TAG, "SEARCH ICON CLICK");
                menuListener.onSearchClick();
            } else if (viewId == R.id.voice_search_btn) {
                HmiLog.logInfo(TAG, "VOICE SEARCH ICON CLICK");
                menuListener.onVoiceSearchClick();
            } else if (viewId == R.id.search_restroom_btn) {
                HmiLog.logInfo(TAG, "SEARCH RESTROOM ICON CLICK");
                menuListener.onSearchRestroomClick();
            } else if (viewId == R.id.stop_voice_guide_btn) {
                HmiLog.logInfo(TAG, "VOICE GUIDE ICON CLICK");
                menuListener.onStopVoiceGuideClick();
            } else if (viewId == R.id.map_design_change_btn) {
                HmiLog.logInfo(TAG, "MAP DESIGN CHANGE ICON CLICK");
                menuListener.onMapDesignChangeClick();
            } else if (viewId == R.id.following_me_btn) {
                HmiLog.logInfo(TAG, "FOLLOWING ME ICON CLICK");
                menuListener.onFollowingMeClick();
            } else if (viewId == R.id.compass_btn) {
                HmiLog.logInfo(TAG, "COMPASS ICON CLICK");
                menuListener.onCompassClick();
            } else if (viewId == R.id.close_icon_btn) {
                HmiLog.logInfo(TAG, "CLOSE ICON CLICK");
                menuListener.onCloseClick();
            } else if (viewId == R.id.change_tilt_btn_base) {
                HmiLog.logInfo(TAG, "CHANGE TILT ICON CLICK");
                menuListener.onChangeTiltClick();
            } else if (viewId == R.id.zoom_in_btn) {
                HmiLog.logInfo(TAG, "ZOOM-IN ICON CLICK");
                menuListener.onZoomInClick();
            } else if (viewId == R.id.zoom_out_btn) {
                HmiLog.logInfo(TAG, "ZOOM-OUT ICON CLICK");
                menuListener.onZoomOut();
            }
        }
    };
    /**
     * Recolours the tilt label on each touch event to match whether the base button is pressed. On
     * ACTION_UP while pressed it performs the click itself and clears the pressed state, then
     * returns true. That consumes the event, so the view's own touch handling does not fire the
     * click a second time.
     */
    private final View.OnTouchListener tiltTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            int action = motionEvent.getAction();

            // Each view is looked up from the fragment root on every event. A missing view returns
            // false so that normal touch handling continues.
            View parent = getView();
            if (parent == null) {
                return false;
            }
            TextView tiltText = parent.findViewById(R.id.change_tilt_btn_text);
            if (tiltText == null) {
                return false;
            }
            ShadowMenuImageView tiltButton = parent.findViewById(R.id.change_tilt_btn_base);
            if (tiltButton == null) {
                return false;
            }

            // OnTouchListener runs before the view's own onTouchEvent, so isPressed here reflects
            // the state left by earlier events, not by the current one.
            if (tiltButton.isPressed()) {
                tiltText.setTextColor(getResources().getColor(
                        R.color.nav_hmi_map_overlay_menu_tilt_btn_font_color_clicked));
            } else {
                tiltText.setTextColor(getResources().getColor(
                        R.color.nav_hmi_map_overlay_menu_tilt_btn_font_color_default));
            }

            if (action == MotionEvent.ACTION_UP && tiltButton.isPressed()) {
                view.performClick();
                view.setPressed(false);
                return true;
            }

            return false;
        }
    };

    /**
     * Chooses the needle image for the current heading mode, then calls rotateCompass so the
     * rotation matches that mode. An unknown mode is logged, keeps the previous image and is still
     * rotated.
     */
    private void updateCompassNeedle(@Nullable View parent) {
        final String METHOD_NAME = "setCameraHeadingModeResource";
        if (parent == null) {
            HmiLog.logError(TAG, "parent is null at " + METHOD_NAME);
            return;
        }

        ImageView compassBtn = (ImageView) parent.findViewById(R.id.compass_btn);

        if (CameraHeadingModeType.NORTH_UP == cameraHeadingMode) {
            compassBtn.setImageResource(R.mipmap.nav_hmi_iconmenu_compass_needle_2d_nu_default);
        } else if (CameraHeadingModeType.HEADING_UP == cameraHeadingMode) {
            compassBtn.setImageResource(R.mipmap.nav_hmi_iconmenu_compass_needle_2d_hu_default);
        } else {
            HmiLog.logError(TAG, METHOD_NAME + " CameraHeadingModeType is invalid " + cameraHeadingMode);
        }
        rotateCompass(parent);
    }

    /**
     * Posted to the UI thread. For a non-zero id it finds the target's index in the dispatcher's
     * current floor list by floor id, selects that row in the adapter and gives the default item
     * the plain top drawable. For example, ids [3,5,7] with target 5 select row 1. If no id
     * matches, nothing changes. Id 0 clears the row selection to -1 and gives the default item the
     * blue top drawable.
     */
    private void highlightFloorItem(final View parent, final StationFloor target) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TextView decoyView = parent.findViewById(R.id.station_floor_list_item_default);
                if (target.getFloorId() != 0) {
                    ArrayList<StationFloor> floors = NaviEventDispatcher.getInstance().getStationFloorList();
                    if (floors != null) {
                        for (int i = 0; i < floors.size(); i++) {
                            StationFloor floor = floors.get(i);
                            if (target.getFloorId() == floor.getFloorId()) {
                                stationFloorAdapter.setSelectedPosition(i);
                                decoyView.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.nav_hmi_floor_btn_top));
                                break;
                            }
                        }
                    }
                } else {
                    stationFloorAdapter.setSelectedPosition(-1);
                    decoyView.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.nav_hmi_floor_btn_top_blue));
                }
            }
        });
    }

    /**
     * true hides the whole search layout; false shows it.
     */
    private void setSearchLayoutVisibility(View parent, boolean isCloseIconVisible) {
        parent.findViewById(R.id.search_layout).setVisibility(isCloseIconVisible ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds a fresh adapter for each new view and attaches the listeners before the empty-list
     * early return, so updateStationFloors can clear and refill the adapter later even when no
     * floors existed at creation.
     */
    private void setupStationFloorList(View parent) {
        ListView stationFloorList = parent.findViewById(R.id.station_floor_list);
        TextView decoyView = parent.findViewById(R.id.station_floor_list_item_default);
        stationFloorList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        stationFloorAdapter = new StationFloorAdapter(getContext(), R.layout.nav_hmi_station_floor_list_item);
        stationFloorList.setOnItemClickListener(new FloorItemClickListener());
        decoyView.setOnClickListener(new FloorClickListener());
        stationFloorList.setAdapter(stationFloorAdapter);
        ArrayList<StationFloor> floors = NaviEventDispatcher.getInstance().getStationFloorList();
        if (floors == null || floors.size() == 0) {
            return;
        }
        for (StationFloor floor : floors) {
            stationFloorAdapter.add(floor);
        }
        // The initial highlight is drawn only when the dispatcher's selected reference and its
        // copy name the same floor id.
        StationFloor shallow = NaviEventDispatcher.getInstance().getSelectedFloorRef();
        StationFloor deep = NaviEventDispatcher.getInstance().getSelectedFloor();
        if (deep != null && shallow != null && deep.getFloorId() == shallow.getFloorId()) {
            highlightFloorItem(parent, shallow);
        }
    }

    /**
     * A static entry point so that the Runnable in updateStationFloors can reach the private
     * resize.
     */
    public static void relayoutStationFloorList(final IconMenuFragment fragment, final View parent) {
        fragment.resizeStationFloorList(parent);
    }

    /**
     * Sizes the list to min(count, 5.5) row heights. Row height 40 px gives 120 for 3 floors and
     * 220 for 8 floors. If the save area is taller than one extra row, the list height and the
     * station_floor margins added together, the list gets that height; otherwise it uses
     * MATCH_PARENT. With an empty adapter or a save area not yet laid out (height 0), the method
     * returns without change.
     */
    private void resizeStationFloorList(View parent) {
        if (stationFloorAdapter == null || stationFloorAdapter.getCount() == 0) {
            return;
        }
        ListView stationFloorList = parent.findViewById(R.id.station_floor_list);
        final double max_button_num = 5.5;
        // measure(0, 0) passes UNSPECIFIED for both dimensions, so the measured height is the
        // natural height of row 0 rendered off-screen.
        View dummy = stationFloorAdapter.getView(0, null, stationFloorList);
        dummy.measure(0, 0);
        double buttorCount = (double) Math.min(stationFloorAdapter.getCount(), max_button_num);
        int itemHeight = dummy.getMeasuredHeight();
        int maxListHeight = (int) (itemHeight * buttorCount);
        ViewGroup.MarginLayoutParams stationFloorParams =
                (ViewGroup.MarginLayoutParams) (parent.findViewById(R.id.station_floor).getLayoutParams());
        View saveArea = parent.findViewById(R.id.save_area);
        int saveAreaHeight = saveArea.getHeight();
        if (saveAreaHeight == 0) {
            return;
        }
        int totalHeight = itemHeight + maxListHeight + stationFloorParams.topMargin + stationFloorParams.bottomMargin;
        ViewGroup.LayoutParams listParams = stationFloorList.getLayoutParams();
        if (saveAreaHeight > totalHeight) {
            listParams.height = maxListHeight;
        } else {
            listParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        stationFloorList.setLayoutParams(listParams);
        // Asks to show the container, but setStationFloorVisibility still checks the visibility
        // gate and whether floors exist.
        setStationFloorVisibility(parent.findViewById(R.id.station_floor), true);
    }

    public static boolean isStationFloorListVisible(IconMenuFragment fragment) {
        return fragment.stationFloorListVisible;
    }

    public static void setStationFloorVisibilityOf(IconMenuFragment fragment, final View view, final boolean isVisible) {
        fragment.setStationFloorVisibility(view, isVisible);
    }

    /**
     * Maps the tapped position to the dispatcher's list by index, so the adapter rows must stay in
     * the same order as that list. The highlight is not changed here.
     */
    public static class FloorItemClickListener implements AdapterView.OnItemClickListener {

        private FloorItemClickListener() {
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
            ArrayList<StationFloor> stationFloors = NaviEventDispatcher.getInstance().getStationFloorList();
            if (stationFloors != null) {
                NaviEventDispatcher.getInstance().selectStationFloor(stationFloors.get(position));
            }
        }
    }

    /**
     * Tapping the default item above the list selects the empty floor, which means "no floor".
     */
    public static class FloorClickListener implements View.OnClickListener {

        private FloorClickListener() {
        }

        @Override
        public void onClick(View view) {
            NaviEventDispatcher.getInstance().selectStationFloor(getEmptyFloor());
        }
    }

    public static HashMap getPendingStationFloors(IconMenuFragment fragment) {
        return fragment.pendingStationFloors;
    }

    public static MenuListener getMenuListener(IconMenuFragment fragment) {
        return fragment.menuListener;
    }

    public static StationFloorAdapter getStationFloorAdapter(IconMenuFragment fragment) {
        return fragment.stationFloorAdapter;
    }

    public static FloorVisibilityListener getFloorVisibilityListener(IconMenuFragment fragment) {
        return fragment.floorVisibilityListener;
    }

    /**
     * {@link IconMenuFragment} のユーザの操作を受け付ける。
     */
    public interface MenuListener {

        /**
         * HOME MENU ボタン押下
         */
        void onHomeMenuClick();

        /**
         * SEARCH ボタン押下
         */
        void onSearchClick();

        /**
         * VOICE SEARCH ボタン押下
         */
        void onVoiceSearchClick();

        /**
         * SEARCH RESTROOM ボタン押下
         */
        void onSearchRestroomClick();

        /**
         * STOP VOICE GUIDE ボタン押下
         */
        void onStopVoiceGuideClick();

        /**
         * MAP DESIGN CHANGE ボタン押下
         */
        void onMapDesignChangeClick();

        /**
         * FOLLOWING ME ボタン押下
         */
        void onFollowingMeClick();

        /**
         * COMPASS ボタン押下
         */
        void onCompassClick();

        /**
         * CLOSE ボタン押下
         */
        void onCloseClick();

        /**
         * CHANGE TILT ボタン押下
         */
        void onChangeTiltClick();

        /**
         * ZOOM-IN ボタン押下
         */
        void onZoomInClick();

        /**
         * ZOOM-OUT ボタン押下
         */
        void onZoomOut();
    }

    /**
     * {@link IconMenuFragment} の FollowCar状態 を受け付ける。
     */
    public interface FollowCarListener {

        /**
         * FollowCar状態が変更された。
         *
         * @param enable Follow モードなら true、それ以外なら false
         */
        void onFollowCarModeChanged(boolean enable);
    }

    /**
     * Called from the UI-thread Runnable in setStationFloorVisibility whenever the floor container
     * is shown or hidden, with the resulting state.
     */
    public interface FloorVisibilityListener {

        void onFloorVisibilityChanged(Boolean visible);
    }

    /**
     * コンパスの進行方向を変更する。
     *
     * @param compassDirection 進行方向を表す角度
     */
    public void setCompassDirection(float compassDirection) {
        // Only a changed value does any work. The new angle is kept in the field, so a later
        // rotateCompass uses it even when no view existed at this call.
        if (this.compassDirection != compassDirection) {
            this.compassDirection = compassDirection;
            if (getView() == null) {
                pendingCompassDirection.clear();
                pendingCompassDirection.put(1, compassDirection);
            } else {
                rotateCompass(getView());
            }
        }
    }

    /**
     * Records the visibility for the view id and applies the map at once if a view exists;
     * otherwise entries wait for onResume. A later call for the same id replaces an earlier
     * pending value.
     */
    public synchronized void setPendingVisibility(int key, int value) {
        pendingVisibilities.put(key, value);
        applyPendingVisibilities();
    }

    /**
     * 保留中の表示設定をビューに反映する。
     */
    private void applyPendingVisibilities() {
        View parent = getView();
        if (parent == null) {
            return;
        }
        // Each key must be a view id in the inflated layout, because the lookup result is used
        // without a null check. The map is cleared only after every entry is applied.
        for (Map.Entry<Integer, Integer> entry : pendingVisibilities.entrySet()) {
            parent.findViewById(entry.getKey()).setVisibility(entry.getValue());
        }
        pendingVisibilities.clear();
    }

    /**
     * 地図画面上のメニューのユーザの操作を受け付けるリスナーを設定する。
     *
     * @param listener リスナー
     */
    public void setMenuListener(MenuListener listener) {
        this.menuListener = listener;
    }

    /** The view group of the screen the menu is laid over (AbsFragment passes its container). */
    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    /**
     * {@link #followCarListener} を設定する。
     *
     * @param listener {@link #followCarListener}
     */
    public void setFollowCarListener(FollowCarListener listener) {
        this.followCarListener = listener;
    }

    public void setFloorVisibilityListener(FloorVisibilityListener listener) {
        this.floorVisibilityListener = listener;
    }

    /**
     * {@link #cameraHeadingMode} を設定する。
     *
     * @param mode {@link #cameraHeadingMode}
     */
    public void setCameraHeadingMode(CameraHeadingModeType mode) {
        // A null mode is ignored and keeps the current mode.
        if (mode == null) {
            return;
        }

        this.cameraHeadingMode = mode;
        if (getView() == null) {
            pendingHeadingMode = true;
        } else {
            updateCompassNeedle(getView());
        }
    }

    /**
     * FOLLOWING ME ボタンの表示・非表示を切り替え、MAP DESIGN CHANGE ボタンを非表示にする。
     *
     * @param parent 親ビュー
     */
    private void updateFollowingMeView(@Nullable View parent) {
        final String METHOD_NAME = "setCameraHeadingModeResource";
        if (parent == null) {
            HmiLog.logError(TAG, "parent is null at " + METHOD_NAME);
            return;
        }

        // Applies the stored follow mode visibility and hides the map design change button as
        // well.
        parent.findViewById(R.id.following_me_btn).setVisibility(followCarMode);
        parent.findViewById(R.id.map_design_change_btn).setVisibility(View.GONE);
    }

    /**
     * Does nothing while the dispatcher has no floor list. With a view, the floor is highlighted
     * now; without one, only the latest target is kept for onResume.
     */
    public void selectStationFloor(StationFloor decoy) {
        if (NaviEventDispatcher.getInstance().getStationFloorList() == null) {
            return;
        }

        View parent = getView();
        if (parent != null) {
            highlightFloorItem(parent, decoy);
        } else {
            pendingSelectedFloor.clear();
            pendingSelectedFloor.put(1, decoy);
        }
    }

    /**
     * Runs on the UI thread. Without a view it only stores the request. With a view, the list
     * passed in is not used; rows are read again from the dispatcher. A true flag with floors
     * present re-sends the dispatcher's selected floor through selectStationFloor, rebuilds the
     * adapter, resizes the list and scrolls it to the top. Anything else empties the adapter and
     * hides the container.
     */
    public void updateStationFloors(final boolean value, final ArrayList<StationFloor> stationFloors) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View parent = getView();
                if (parent == null) {
                    pendingStationFloors.clear();
                    pendingStationFloors.put(value, stationFloors);
                } else {
                    ArrayList<StationFloor> floors = NaviEventDispatcher.getInstance().getStationFloorList();
                    if (value && floors != null && floors.size() != 0) {
                        StationFloor selected = NaviEventDispatcher.getInstance().getSelectedFloorRef();
                        if (selected != null) {
                            NaviEventDispatcher.getInstance().selectStationFloor(selected);
                        }
                        stationFloorAdapter.clear();
                        for (StationFloor floor : floors) {
                            stationFloorAdapter.add(floor);
                        }
                        relayoutStationFloorList(IconMenuFragment.this, parent);
                        final ListView stationFloorList = parent.findViewById(R.id.station_floor_list);
                        // Posted so that setSelection(0) runs after the list has processed the
                        // refilled adapter.
                        stationFloorList.post(new Runnable() {
                            @Override
                            public void run() {
                                stationFloorList.setSelection(0);
                            }
                        });
                    } else {
                        stationFloorAdapter.clear();
                        setStationFloorVisibilityOf(IconMenuFragment.this, parent.findViewById(R.id.station_floor), false);
                    }
                }
            }
        });

    }

    /**
     * Goes through setPendingVisibility, so it works before the view exists. In SDL mode the
     * search layout is hidden while the voice guide flag is true.
     */
    public void updateMenuButtons(boolean isHomeMenuVisible, boolean isSearchVisible, boolean isVoiceGuideVisible) {
        setPendingVisibility(R.id.home_menu_btn, (isHomeMenuVisible ? View.VISIBLE : View.GONE));
        setPendingVisibility(R.id.search_btn, (isSearchVisible ? View.VISIBLE : View.GONE));
        setPendingVisibility(R.id.stop_voice_guide_btn, (isVoiceGuideVisible ? View.INVISIBLE : View.GONE));

        if (isSdlMode()) {
            setPendingVisibility(R.id.search_layout, isVoiceGuideVisible ? View.GONE : View.VISIBLE);
        }
    }

    public void setSearchRestroomVisibility(@Nullable View parent, boolean visible) {
        final String METHOD_NAME = "setSearchRestroomVisibility";
        if (parent == null) {
            HmiLog.logError(TAG, "parent is null at " + METHOD_NAME);
            return;
        }

        parent.findViewById(R.id.search_restroom_btn).setVisibility(!visible ? View.GONE : View.INVISIBLE);
    }

    /**
     * A null activity returns at once. Otherwise it sets the 2D or 3D label on the UI thread and
     * resets the text to its default colour, clearing any pressed colour from the touch listener.
     */
    public void setTiltText(final boolean is2D) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View rootView = getView();
                if (rootView == null) {
                    return;
                }
                TextView tiltText = rootView.findViewById(R.id.change_tilt_btn_text);
                if (tiltText == null) {
                    return;
                }

                if (is2D) {
                    tiltText.setText(R.string.nav_hmi_nav_hmi_tilt_2d);
                } else {
                    tiltText.setText(R.string.nav_hmi_nav_hmi_tilt_3d);
                }

                tiltText.setTextColor(getResources()
                        .getColor(R.color.nav_hmi_map_overlay_menu_tilt_btn_font_color_default));
            }
        });
    }

    public void resetMapDesignChange(boolean visible) {
        mapDesignChangeVisible = false;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * CLOSE ボタンの 表示・非表示を切り替える。
     *
     * @param visible 表示設定なら true、非表示設定なら false
     */
    public void setCloseButtonVisible(boolean visible) {
        // With a view the close button changes at once; without one the change goes into the
        // pending visibility map.
        View view = getView();
        if (view != null) {
            if (visible) {
                view.findViewById(R.id.close_icon_btn).setVisibility(View.VISIBLE);
            } else {
                view.findViewById(R.id.close_icon_btn).setVisibility(View.GONE);
            }
        } else {
            setPendingVisibility(R.id.close_icon_btn, visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * COMPASS ボタンの有効(setEnabled(true)) / 無効(setEnabled(false))の設定を行う。
     *
     * @param enable ボタンを有効化する場合はtrue、無効にする場合はfalse
     */
    public void setCompassEnabled(boolean enable) {
        // The flag is stored first so that a deferred redraw in onResume reads the latest value.
        compassEnabled = enable;
        if (getView() == null) {
            pendingCompassEnable = true;
        } else {
            updateCompassEnabledView(getView());
        }
    }

    /**
     * Applies compassEnabled to the compass button's enabled state, which controls whether it
     * accepts taps.
     */
    private void updateCompassEnabledView(@Nullable View parent) {
        final String METHOD_NAME = "setDispModeCompassEnable";
        if (parent == null) {
            HmiLog.logError(TAG, "parent is null at " + METHOD_NAME);
            return;
        }

        ((ImageView) parent.findViewById(R.id.compass_btn)).setEnabled(compassEnabled);
    }

    /**
     * NORTH_UP keeps the icon upright at 0 degrees; any other mode uses compassDirection. For
     * example, heading-up with direction 90 rotates the icon 90 degrees.
     */
    private void rotateCompass(@Nullable View parent) {
        final String METHOD_NAME = "rotateDispModeResource";
        if (parent == null) {
            HmiLog.logError(TAG, "parent is null at " + METHOD_NAME);
            return;
        }

        ImageView compassBtn = (ImageView) parent.findViewById(R.id.compass_btn);

        compassBtn.setRotation(cameraHeadingMode == CameraHeadingModeType.NORTH_UP ?
                0 : compassDirection);

    }

    /**
     * FOLLOWING ME ボタン の表示・非表示を設定する。
     *
     * @param enable 表示する場合は true、非表示にする場合は false
     */
    public void setFollowingMe(boolean enable) {

        // The field changes at once even without a view, so isFollowingMe reflects the call
        // immediately.
        followCarMode = enable ? View.VISIBLE : View.GONE;
        if (getView() == null) {
            pendingFollowCarMode.clear();
            pendingFollowCarMode.put(1, enable);
        } else {
            updateFollowingMeView(getView());
            // The listener is told only when the view exists. A deferred call notifies it later,
            // when onResume replays setFollowingMe.
            if (followCarListener != null) {
                followCarListener.onFollowCarModeChanged(enable);
            }
        }
    }

    /**
     * HOME MENU ボタンの表示・非表示を切り替える。
     *
     * @param writesCache 表示する場合は true、非表示(INVISIBLE)にする場合は false
     */

    public void setHomeMenuVisible(boolean writesCache) {
        // This hides the home button with INVISIBLE, which keeps its layout space, unlike the GONE
        // used in updateMenuButtons.
        setPendingVisibility(R.id.home_menu_btn, writesCache ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Without a view, the gate field stays as it was until onResume calls this method again with
     * the stored value.
     */
    public void setStationFloorListVisible(boolean visible) {
        View parent = getView();
        if (parent == null) {
            pendingStationFloorVisible.clear();
            pendingStationFloorVisible.put(1, visible);
            return;
        }
        View v = parent.findViewById(R.id.station_floor);
        this.stationFloorListVisible = visible;
        setStationFloorVisibility(v, visible);
    }

    /**
     * Posted to the UI thread. The container is shown only when visibility is requested, the gate
     * field is true and the dispatcher has at least one floor; otherwise it is GONE. The listener,
     * if set, gets the result either way.
     */
    private void setStationFloorVisibility(final View view, final boolean isVisible) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                ArrayList<StationFloor> floors = NaviEventDispatcher.getInstance().getStationFloorList();
                if (isVisible && isStationFloorListVisible(IconMenuFragment.this) &&
                        floors != null && floors.size() != 0) {
                    view.setVisibility(View.VISIBLE);
                    if (getFloorVisibilityListener(IconMenuFragment.this) != null) {
                        getFloorVisibilityListener(IconMenuFragment.this).onFloorVisibilityChanged(true);
                    }
                } else {
                    view.setVisibility(View.GONE);
                    if (getFloorVisibilityListener(IconMenuFragment.this) != null) {
                        getFloorVisibilityListener(IconMenuFragment.this).onFloorVisibilityChanged(false);
                    }
                }

            }
        });
    }

    /**
     * Chooses the on or off image from voiceGuideOn. A null parent is logged and ignored.
     */
    public void updateVoiceGuideImage(@Nullable View parent) {
        final String METHOD_NAME = "setVoiceGuidanceResource";
        if (parent == null) {
            HmiLog.logError(TAG, "parent is null at " + METHOD_NAME);
            return;
        }

        ((ImageView) parent.findViewById(R.id.stop_voice_guide_btn)).setImageResource(
                voiceGuideOn ? R.drawable.nav_hmi_iconmenu_stop_voice_guide_on
                        : R.drawable.nav_hmi_iconmenu_stop_voice_guide_off);
    }

    public void setVoiceGuideOn(boolean enable) {
        voiceGuideOn = enable;
        if (getView() == null) {
            pendingVoiceGuideImage = true;
        } else {
            updateVoiceGuideImage(getView());
        }
    }

    public void updateVoiceGuideVisibility(@Nullable View parent) {
        final String METHOD_NAME = "setVoiceGuidanceVisibility";
        if (parent == null) {
            HmiLog.logError(TAG, "parent is null at " + METHOD_NAME);
            return;
        }

        // In SDL mode the search layout is hidden exactly when the voice guide button is VISIBLE.
        parent.findViewById(R.id.stop_voice_guide_btn).setVisibility(voiceGuideVisibility);
        if (isSdlMode()) {
            setSearchLayoutVisibility(parent, voiceGuideVisibility == View.VISIBLE);
        }
    }

    public void setVoiceGuideVisible(boolean enable) {
        voiceGuideVisibility = View.GONE;
        if (getView() == null) {
            pendingVoiceGuideVisibility = true;
        } else {
            updateVoiceGuideVisibility(getView());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout and wires the listeners, restores the saved fields, then pushes
        // every field to the new view. Restoring comes before the update calls so that the
        // restored values are what the view shows.
        super.onCreateView(inflater, container, savedInstanceState);

        View retVal = inflateView(inflater, R.layout.nav_hmi_map_overlay_menu_frame, container, false);

        // Listenerの設定
        for (int iconId : ICON_IDS) {
            View iconMenu = retVal.findViewById(iconId);
            if (iconMenu != null) {
                iconMenu.setOnClickListener(iconClickListener);
                if (iconId == R.id.change_tilt_btn_base) {
                    iconMenu.setOnTouchListener(tiltTouchListener);
                }
            }
        }

        setupStationFloorList(retVal);

        // 復帰時
        if (savedInstanceState != null) {
            followCarMode = savedInstanceState.getInt(SAVE_STATE_KEY_FOLLOW_CAR_MODE);
            // Reads back the ordinal saved in onSaveInstanceState and indexes the enum constants
            // with it.
            cameraHeadingMode = CameraHeadingModeType.values()[savedInstanceState.getInt(SAVE_STATE_KEY_CAMERA_HEDING_MODE)];
            compassDirection = savedInstanceState.getFloat(SAVE_STATE_KEY_COMPASS_DIRECTION);
            compassEnabled = savedInstanceState.getBoolean(SAVE_STATE_KEY_COMPASS_ENABLED);
            mapDesignChangeVisible = savedInstanceState.getBoolean(SAVE_STATE_KEY_MAP_DESIGN_CHANGE_VISIBILITY);
            voiceGuideOn = savedInstanceState.getBoolean(SAVE_STATE_KEY_VOICE_GUIDE_SETTING);
            voiceGuideVisibility = savedInstanceState.getInt(SAVE_STATE_KEY_VOICE_GUIDE_VISIBILITY);
        }

        // These calls take retVal explicitly because getView() still returns null inside
        // onCreateView.
        updateFollowingMeView(retVal);
        updateCompassNeedle(retVal);
        updateCompassEnabledView(retVal);
        updateCompassEnabledView(retVal);
        updateVoiceGuideImage(retVal);
        updateVoiceGuideVisibility(retVal);
        setSearchRestroomVisibility(retVal, false);

        // getView() is still null here, so setHomeMenuVisible and setPendingVisibility only fill
        // the pending map, which onResume applies. The margin and padding changes act on retVal
        // directly: they remove the container's bottom margin and the search layout's top padding.
        if (isSdlMode()) {
            setHomeMenuVisible(false);
            setPendingVisibility(R.id.zoom_in_btn, View.VISIBLE);
            setPendingVisibility(R.id.zoom_out_btn, View.VISIBLE);
            FrameLayout followingMeView = retVal.findViewById(R.id.following_me_or_change_tilt_btn_container);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) followingMeView.getLayoutParams();
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, 0);
            followingMeView.setLayoutParams(params);

            RelativeLayout searchLayout = retVal.findViewById(R.id.search_layout);
            searchLayout.setPadding(searchLayout.getPaddingLeft(), 0, searchLayout.getPaddingRight(), searchLayout.getPaddingBottom());
        }

        return retVal;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays deferred state now that the view exists: visibilities first, then floor contents
        // before floor visibility, then follow mode, the selected floor, and the flag-driven
        // redraws.
        applyPendingVisibilities();
        Set<Boolean> keySet = pendingStationFloors.keySet();
        // At most one entry, because updateStationFloors clears the map before storing. The
        // replayed call is posted to the UI thread, so it finishes after onResume returns.
        for (boolean status : keySet) {
            updateStationFloors(status, pendingStationFloors.get(status));
        }
        pendingStationFloors.clear();
        Set<Map.Entry<Integer, Boolean>> entrySet = pendingStationFloorVisible.entrySet();
        for (Map.Entry<Integer, Boolean> entry : entrySet) {
            boolean visible = entry.getValue();
            // Calling the public setter again updates the gate field, which was skipped while
            // there was no view.
            setStationFloorListVisible(visible);
        }
        pendingStationFloorVisible.clear();
        Set<Map.Entry<Integer, Boolean>> pendingFollowMode = pendingFollowCarMode.entrySet();
        for (Map.Entry<Integer, Boolean> entry : pendingFollowMode) {
            setFollowingMe(entry.getValue());
        }
        pendingFollowCarMode.clear();
        Set<Map.Entry<Integer, StationFloor>> pendingFloor = pendingSelectedFloor.entrySet();
        for (Map.Entry<Integer, StationFloor> entry : pendingFloor) {
            StationFloor floor = entry.getValue();
            highlightFloorItem(getView(), floor);
        }
        pendingSelectedFloor.clear();
        // Each flag is reset only after its redraw has run against the current view.
        if (pendingListRelayout) {
            resizeStationFloorList(getView());
            pendingListRelayout = false;
        }
        if (pendingFollowingMeRelayout) {
            updateFollowingMeView(getView());
            pendingFollowingMeRelayout = false;
        }
        if (pendingHeadingMode) {
            updateCompassNeedle(getView());
            pendingHeadingMode = false;
        }
        if (pendingCompassEnable) {
            updateCompassEnabledView(getView());
            pendingCompassEnable = false;
        }
        if (pendingVoiceGuideVisibility) {
            updateVoiceGuideVisibility(getView());
            pendingVoiceGuideVisibility = false;
        }
        if (pendingVoiceGuideImage) {
            updateVoiceGuideImage(getView());
            pendingVoiceGuideImage = false;
        }

        // All three tilt views are set to GONE on every resume, whatever earlier calls set.
        View rootView = getView();
        if (rootView != null) {
            View decoyButton = rootView.findViewById(R.id.change_tilt_btn);
            if (decoyButton != null) {
                decoyButton.setVisibility(View.GONE);
            }
            View buttonBase = rootView.findViewById(R.id.change_tilt_btn_base);
            if (buttonBase != null) {
                buttonBase.setVisibility(View.GONE);
            }
            TextView tiltText = rootView.findViewById(R.id.change_tilt_btn_text);
            if (tiltText != null) {
                tiltText.setVisibility(View.GONE);
            }
        }

        // Runs last so that it reads search_btn after the pending visibilities have been applied.
        updatePreciseLocationAlertLayout();
    }

    /**
     * Stores the same seven fields that onCreateView restores. Pending maps and flags are not
     * saved.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putInt(SAVE_STATE_KEY_FOLLOW_CAR_MODE, followCarMode);
        bundle.putInt(SAVE_STATE_KEY_CAMERA_HEDING_MODE, cameraHeadingMode.ordinal());
        bundle.putFloat(SAVE_STATE_KEY_COMPASS_DIRECTION, compassDirection);
        bundle.putBoolean(SAVE_STATE_KEY_COMPASS_ENABLED, compassEnabled);
        bundle.putBoolean(SAVE_STATE_KEY_MAP_DESIGN_CHANGE_VISIBILITY, mapDesignChangeVisible);
        bundle.putBoolean(SAVE_STATE_KEY_VOICE_GUIDE_SETTING, voiceGuideOn);
        bundle.putInt(SAVE_STATE_KEY_VOICE_GUIDE_VISIBILITY, voiceGuideVisibility);
    }

    public boolean isFollowingMe() {
        return followCarMode == View.VISIBLE;
    }

    /**
     * フロアリストのサイズを再計算する。ビュー生成前なら onResume まで保留する。
     */
    public void requestStationFloorListResize() {
        // Without a view, the resize is deferred to onResume through pendingListRelayout.
        if (getView() == null) {
            pendingListRelayout = true;
        } else {
            resizeStationFloorList(getView());
        }
    }

    /**
     * HOME MENU / SEARCH / SEARCH RESTROOM / STOP VOICE GUIDE / MAP DESIGN CHANGE ボタンを非表示にする。
     */
    public void hideMenuButtons() {
        // Each id goes through setPendingVisibility, so the hiding also holds when requested
        // before the view exists.
        int[] buttonIds = new int[]{
                R.id.home_menu_btn, R.id.search_btn, R.id.search_restroom_btn,
                R.id.stop_voice_guide_btn, R.id.map_design_change_btn
        };
        for (int buttonId : buttonIds) {
            setPendingVisibility(buttonId, View.GONE);
        }
    }

    /**
     * HOME MENU / SEARCH / SEARCH RESTROOM / STOP VOICE GUIDE / MAP DESIGN CHANGE ボタンを非表示にする。
     */
    public void hideMenuIcons() {
        // Same ids and effect as hideMenuButtons.
        int[] buttonIds = new int[]{
                R.id.home_menu_btn, R.id.search_btn, R.id.search_restroom_btn,
                R.id.stop_voice_guide_btn, R.id.map_design_change_btn
        };
        for (int buttonId : buttonIds) {
            setPendingVisibility(buttonId, View.GONE);
        }
    }

    /**
     * SEARCH ボタンの表示状態に応じて、位置精度アラートの配置を調整する。
     */
    public void updatePreciseLocationAlertLayout() {
        // Replaces the alert's layout params with new ones, so any rules set on it in XML are
        // dropped. The alert is centred and placed below the search layout when the search button
        // is VISIBLE; otherwise it gets a 20 px top margin.
        View rootView = getView();
        if (rootView == null) {
            return;
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        if (rootView.findViewById(R.id.search_btn).getVisibility() == View.VISIBLE) {
            params.addRule(RelativeLayout.BELOW, R.id.search_layout);
        } else {
            params.topMargin = 20;
        }
        rootView.findViewById(R.id.precise_location_off_alert).setLayoutParams(params);
    }

    public static StationFloor getEmptyFloor() {
        return EMPTY_FLOOR;
    }

    /**
     * selectedPosition -1 means no row is highlighted. Each row's background depends on whether it
     * is the last row (bottom drawable) or not (middle drawable), and uses the blue variant when
     * it is the selected row. With 3 rows and selection 2, row 2 gets bottom_blue and rows 0 and 1
     * get middle.
     */
    public static class StationFloorAdapter extends ArrayAdapter<StationFloor> {

        public final String TAG = StationFloorAdapter.class.getName();
        private int selectedPosition = -1;

        public StationFloorAdapter(Context context, int resource) {
            super(context, resource);
        }

        /**
         * notifyDataSetChanged makes the list redraw, so backgrounds follow the new selection.
         */
        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        @SuppressLint("InflateParams")
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // Inflates with a null parent only when there is no view to recycle. The background is
            // set again every time because a recycled row may still carry another row's highlight.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.nav_hmi_station_floor_list_item, null);
            }
            if (getCount() - 1 == position) {
                if (position == selectedPosition) {
                    convertView.findViewById(R.id.station_floor_list_item).setBackgroundResource(R.drawable.nav_hmi_floor_btn_bottom_blue);
                } else {
                    convertView.findViewById(R.id.station_floor_list_item).setBackgroundResource(R.drawable.nav_hmi_floor_btn_bottom);
                }
            } else {
                if (position == selectedPosition) {
                    convertView.findViewById(R.id.station_floor_list_item).setBackgroundResource(R.drawable.nav_hmi_floor_btn_middle_blue);
                } else {
                    convertView.findViewById(R.id.station_floor_list_item).setBackgroundResource(R.drawable.nav_hmi_floor_btn_middle);
                }
            }


            StationFloor floor = getItem(position);
            TextView stationFloor = convertView.findViewById(R.id.station_floor_list_item);
            if (floor != null && stationFloor != null) {
                // The label joins prefix, number and suffix with no separator. For example, "B", 1
                // and "F" give "B1F".
                String floorName = floor.getPrefix() + floor.getFloorNumber() + floor.getSuffix();
                stationFloor.setText(floorName);
            }

            return convertView;
        }
    }

}
