/*
 * Turns Android touch events on a map view into map gestures: scroll, single tap, long press,
 * double-tap zoom-in, two-finger-tap zoom-out, pinch/tilt/twist, and double-tap-then-drag zoom. It
 * does this with a state machine held in mTouchState. notifyMapTouchEvent copies each event and
 * hands it, by masked action, to actionDown, actionMove or actionUp. Under mLock these read and
 * change the state, the per-pointer down positions in mDownPointList and the previous scroll
 * event. Delayed Runnables on main-looper Handlers decide long press, single tap and the pause
 * after a pinch, and each one re-checks the state before acting, so a newer event that moved the
 * state on cancels its effect. Results go to MapController and to registered MapTouchEventListener
 * callbacks, and events are ignored until the navigation start callback has fired.
 */
package jp.co.ralmetro.navi.platform;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import jp.co.ralmetro.navi.ApplicationController;
import jp.co.ralmetro.navi.ApplicationEventListener;
import jp.co.ralmetro.navi.ApplicationInfo;
import jp.co.ralmetro.navi.GeoCoordinates;
import jp.co.ralmetro.navi.MapController;
import jp.co.ralmetro.navi.MapInfo;
import jp.co.ralmetro.navi.PixelCoordinates;
import jp.co.ralmetro.navi.RotateAndZoomOperationType;
import jp.co.ralmetro.navi.SelectedMapElement;
import jp.co.ralmetro.navi.ZoomKind;

public class TouchControllerForAndroid {
    public static final String TAG = "jp.co.ralmetro.navi.platform.TouchControllerForAndroid";
    private static final String CATEGORY = "TouchControllerForAndroid";
    /**
     * スクロールするまでタッチを無視するしきい値[px]
     */
    private static final int MOVE_IGNORE_THRESHOLD = 10;
    /**
     * ダブルタップ判定 エリアの大きさ[px]
     */
    private static final int DOUBLE_TAP_AREA = 300;
    /**
     * ピンチイン・アウトの直後は、指と指の間をスキップする時間[ms]
     */
    private static final int SCROLL_SKIP_TIME = 100;
    /**
     * 初回Initを判定 trueはInit済み、falseはInitされていない
     */
    private static boolean hasInstance = false;
    /**
     * NaviSDKのStartライン判定 trueはStart済み、falseはStartしていない
     */
    private static boolean isNaviSdkActive = false;
    /**
     * インスタンス保持用フィールド
     */
    public static TouchControllerForAndroid sInstance = null;
    /**
     * ロック用オブジェクト
     */
    private final Object mLock = new Object();
    /**
     * タッチ動作のリスナーを管理するリスト
     */
    private List<MapTouchEventListener> mListeners = new ArrayList<>();
    /**
     * タッチダウンされた座標をポインターIDごとに保持する
     */
    @SuppressLint("UseSparseArrays")
    private HashMap<Integer, PixelCoordinates> mDownPointList = new HashMap<>();
    /**
     * Stateを保持
     */
    private TouchState mTouchState = TouchState.IDLE;
    /**
     * ダブルタップ位置を保持
     */
    private PixelCoordinates mDoubleTapCoords;
    /**
     * MotionEvent.ACTION_MOVEの直前のMotionEventを覚えておく
     */
    private MotionEvent mPrevScrollEvent;
    /**
     * ロングプレスを実行するためのRunnableを持つ
     */
    private Runnable mLongPressRunnable;
    /**
     * ロングプレスを実行するためのHandler
     */
    private final Handler mLongPressHandler = new Handler(Looper.getMainLooper());
    /**
     * シングルタップを実行するためのRunnableを持つ
     */
    private Runnable mSingleTapRunnable;
    /**
     * シングルタップを実行するためのHandler
     */
    private final Handler mSingleTapHandler = new Handler(Looper.getMainLooper());
    /**
     * ピンチイン・アウトの直後は、指と指の間をスキップするためのRunnableを持つ
     */
    private Runnable mAfterPinchTiltTwistRunnable;
    /**
     * ピンチイン・アウトの直後は、指と指の間をスキップするためのHandler
     */
    private final Handler mAfterPinchTiltTwistHandler = new Handler(Looper.getMainLooper());
    /**
     * 回転時YCoordinate
     */
    private float mBaseYCoordinate;
    /**
     * 中心CoOrdinate
     */
    private PixelCoordinates mCenterPixel;
    /**
     * プライベートコンストラクタ
     */
    private TouchControllerForAndroid() {
        // hasInstance becomes true only when an ApplicationController exists to receive the
        // listener; getInstance reads that flag to discard an instance that could not register, so
        // a later call can try again.
        ApplicationController applicationController = ApplicationController.getInstance();
        if (applicationController != null) {
            applicationController.addListener(mApplicationEventListener);
            setHasInstance(true);
        }
    }

    /**
     * マップイベントリスナークラス
     */
    public static abstract class MapTouchEventListener {
        /**
         * タッチ地点が選択されたことを通知する
         *
         * @param mapInfo 対象マップ
         * @param geoCoordinates タッチ地点の座標
         */
        public void onTouchedPointSelected(MapInfo mapInfo, GeoCoordinates geoCoordinates) {
        }

        /**
         * マップ上にある対象要素の取得リクエストに対し、最も強調度が高い対象要素を渡す。
         *
         * @param mapInfo 対象マップ
         * @param mapElement 最も強調度が高い対象要素
         */
        public void onSelectElementsOnMap(MapInfo mapInfo, SelectedMapElement mapElement) {
        }

        /**
         * スクロールによるタッチの移動を通知する
         *
         * @param mapInfo 対象のマップ
         * @param motionEvent1 1つ前のタッチ位置
         * @param motionEvent2 今回のタッチ位置
         * @param distanceX プリミティブ座標系でのdx
         * @param distanceY プリミティブ座標系でのdy
         */
        public void onScroll(MapInfo mapInfo, MotionEvent motionEvent1, MotionEvent motionEvent2, float distanceX, float distanceY) {
        }

        /**
         * 座標指定でのマップ上にある対象要素の取得リクエストに対し、
         * 選択した要素の強調度が高い順に、選択されたmapElementを渡す。
         *
         * @param mapInfo 対象マップ
         * @param mapElement 選択収集順リスト
         */
        public void onSelectElementListOnMap(MapInfo mapInfo, ArrayList<SelectedMapElement> mapElement) {
        }
    }

    /**
     * 現在のプリミティブ座標系でのスクロールをリクエストする
     *
     * @param mapInfo 対象マップ
     * @param event EVENT_MOVE
     */
    private void actionMove(final MapInfo mapInfo, final MotionEvent event) {
        event.getAction();
        mTouchState.toString();
        event.getPointerCount();
        // Every state change happens under mLock, the same lock the delayed Runnables take, so a
        // Runnable firing on the main looper and an event handler never change the state at the
        // same time.
        synchronized (mLock) {
            MapController mapController = MapController.getInstance();
            // Without a MapController the move is dropped and the state stays as it was.
            if (mapController == null) {
                return;
            }
            ArrayList<PixelCoordinates> coords = new ArrayList<>();

            switch (mTouchState) {
                case IDLE:
                    break;
                case SINGLE_DOWN:
                    // A single finger only becomes a scroll once it has gone more than
                    // MOVE_IGNORE_THRESHOLD (10 px) from its saved down point on either axis; for
                    // example, down at (100,100) and a move to (105,111) passes because dy is 11.
                    // Entering SCROLL removes the pending long-press Runnable so it cannot fire
                    // afterwards.
                    if (isMoveMoreThanThreshold(event)) {
                        mLongPressHandler.removeCallbacks(mLongPressRunnable);
                        mTouchState = TouchState.SCROLL;
                        mapController.onTouch(
                                mapInfo, 0,
                                (int) event.getX(), (int) event.getY());
                        // Listeners get the current event's coordinates minus the previous
                        // event's, so the first scroll delta is measured from the down event that
                        // idleDown stored; for example, previous x 100 and current x 112 give
                        // distanceX 12.
                        for (MapTouchEventListener mapTouchEventListener : mListeners) {
                            mapTouchEventListener.onScroll(mapInfo,
                                    mPrevScrollEvent, event, event.getX() - mPrevScrollEvent.getX(),
                                    event.getY() - mPrevScrollEvent.getY());
                        }
                        // Keeping this event makes the next scroll delta relative to it rather
                        // than to the down point.
                        mPrevScrollEvent = event;
                    }

                    break;
                // After a long press, or after one of two fingers lifted, the same threshold test
                // starts a scroll; there is no long-press timer left to cancel in these states.
                case SINGLE_DOWN_AFTER_LONG_PRESS:
                case SINGLE_DOWN_AFTER_MULTI_DOWN:
                    if (isMoveMoreThanThreshold(event)) {
                        mTouchState = TouchState.SCROLL;
                        mapController.onTouch(
                                mapInfo, 0,
                                (int) event.getX(), (int) event.getY());
                        for (MapTouchEventListener mapTouchEventListener : mListeners) {
                            mapTouchEventListener.onScroll(mapInfo,
                                    mPrevScrollEvent, event, event.getX() - mPrevScrollEvent.getX(),
                                    event.getY() - mPrevScrollEvent.getY());
                        }
                        mPrevScrollEvent = event;
                    }
                    break;
                // Moves are ignored during the SCROLL_SKIP_TIME (100 ms) window after a pinch ends
                // with one finger still down; the Runnable posted in actionUp then moves the state
                // to SINGLE_DOWN_AFTER_MULTI_DOWN, after which that finger can scroll.
                case AFTER_PINCH_TILT_TWIST:
                    // NA
                    break;
                case PINCH_TILT_TWIST:

                    // While pinching, every move sends all pointer positions, ordered by pointer
                    // ID, as an UPDATE.
                    coords = extractCoodinates(event);
                    mapController.rotateAndZoom(mapInfo, coords, RotateAndZoomOperationType.UPDATE);
                    break;
                case MULTI_DOWN:
                    // Two fingers that both stay within the threshold remain a two-finger tap,
                    // which zooms out when lifted; once any pointer moves more than 10 px the
                    // gesture becomes a rotate-and-zoom started with BEGIN.
                    if (isMoveMoreThanThreshold(event)) {
                        mTouchState = TouchState.PINCH_TILT_TWIST;
                        coords = extractCoodinates(event);
                        mapController.rotateAndZoom(mapInfo, coords, RotateAndZoomOperationType.BEGIN);
                    }
                    break;
                case WAITING_SINGLE_TAP_JUDGEMENT:
                    break;
                case SCROLL:
                    // Once scrolling, every move goes to MapController and the listeners with no
                    // threshold test.
                    mapController.onTouch(
                            mapInfo, 2,
                            (int) event.getX(), (int) event.getY());

                    for (MapTouchEventListener mapTouchEventListener : mListeners) {
                        mapTouchEventListener.onScroll(mapInfo,
                                mPrevScrollEvent, event, event.getX() - mPrevScrollEvent.getX(),
                                event.getY() - mPrevScrollEvent.getY());
                    }
                    mPrevScrollEvent = event;
                    break;
                case DOUBLE_LONG_PRESS:
                    // Drag zoom after a double tap moves two synthetic points symmetrically about
                    // the map centre. dy is how far the finger has moved up from the second tap's
                    // position, and half of it is taken from each point's distance to the centre.
                    // Example: centre y 400 gives base 200 and points at y 200 and 600; dragging
                    // up 100 px gives dy 100 and points at 250 and 550, so the gap shrinks from
                    // 400 to 300.
                    float dy = mDoubleTapCoords.getY() - event.getY();

                    coords = new ArrayList<>();
                    // Updates are sent only while dy/2 lies within ±base, which keeps the points
                    // between y 0 and twice the centre y; at dy/2 equal to base both sit on the
                    // centre. Moves outside that range are dropped here, while endDoubleLongPress
                    // clamps them instead.
                    if (-mBaseYCoordinate <= dy / 2 && dy / 2 <= mBaseYCoordinate) {
                        coords.add(new PixelCoordinates(mCenterPixel.getX(), mCenterPixel.getY() - mBaseYCoordinate + dy / 2));
                        coords.add(new PixelCoordinates(mCenterPixel.getX(), mCenterPixel.getY() + mBaseYCoordinate - dy / 2));
                        mapController.rotateAndZoom(mapInfo, coords, RotateAndZoomOperationType.UPDATE);
                    }

                    break;
                case DOUBLE_DOWN:
                    // The second tap of a double tap moved past the threshold, measured against
                    // the down point saved for it, so a drag zoom begins. The base is half the
                    // centre's y; for example, centre y 400 gives starting points at 200 and 600.
                    if (isMoveMoreThanThreshold(event)) {
                        mCenterPixel = mapController.getCenterPixelCoords(mapInfo);
                        mBaseYCoordinate = mCenterPixel.getY() / 2.0f;

                        ArrayList<PixelCoordinates> arrayList = new ArrayList<>();
                        arrayList.add(new PixelCoordinates(mCenterPixel.getX(), mCenterPixel.getY() - mBaseYCoordinate));
                        arrayList.add(new PixelCoordinates(mCenterPixel.getX(), mCenterPixel.getY() + mBaseYCoordinate));
                        mapController.rotateAndZoom(mapInfo, arrayList, RotateAndZoomOperationType.BEGIN);
                        mTouchState = TouchState.DOUBLE_LONG_PRESS;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 現在のプリミティブ座標系でタッチ処理をリクエストする。
     *
     * @param mapInfo 対象マップ
     * @param motionEvent タッチ座標
     */
    private void actionDown(final MapInfo mapInfo, final MotionEvent motionEvent) {
        motionEvent.getAction();
        mTouchState.toString();
        motionEvent.getPointerCount();
        synchronized (mLock) {
            MapController mapController = MapController.getInstance();
            if (mapController == null) {
                return;
            }
            // ACTION_DOWN and ACTION_POINTER_DOWN both arrive here, and the pointer count includes
            // the new finger, so 1 means the first finger and 2 means a second finger joining.
            // With one pointer, states not listed return unchanged, and events with three or more
            // pointers change nothing.
            if (motionEvent.getPointerCount() == 1) {
                switch (mTouchState) {
                    case IDLE:
                        mapController.onTouch(
                                mapInfo, 0,
                                (int) motionEvent.getX(), (int) motionEvent.getY());

                        mapController.onTouch(
                                mapInfo, 1,
                                (int) motionEvent.getX(), (int) motionEvent.getY());
                        break;
                    case WAITING_SINGLE_TAP_JUDGEMENT:
                        mapController.onTouch(
                                mapInfo, 0,
                                (int) motionEvent.getX(), (int) motionEvent.getY());

                        mapController.onTouch(
                                mapInfo, 1,
                                (int) motionEvent.getX(), (int) motionEvent.getY());
                        // A second down while waiting for the single-tap decision removes the
                        // pending selection Runnable, so the first tap selects nothing.
                        mSingleTapHandler.removeCallbacks(mSingleTapRunnable);
                        // Within DOUBLE_TAP_AREA (300 px per axis) of the first tap, this becomes
                        // a double-tap down and returns before idleDown, so no long-press timer
                        // starts. A farther tap falls through to idleDown as a fresh single down.
                        if (isDoubleTapArea(motionEvent)) {
                            mTouchState = TouchState.DOUBLE_DOWN;
                            // This position is the reference that dy is measured from during the
                            // drag zoom.
                            mDoubleTapCoords = new PixelCoordinates(motionEvent.getX(), motionEvent.getY());
                            saveDownPoints(mapInfo, motionEvent);
                            return;
                        }
                        break;
                    default:
                        return;
                }
                // Reached only from IDLE or from a second tap outside the double-tap area.
                idleDown(mapInfo, motionEvent);
            } else if (motionEvent.getPointerCount() == 2) {
                // With a second finger, every listed state saves both pointers' down points and
                // moves to MULTI_DOWN. Any pending long-press, single-tap or after-pinch Runnable
                // is removed first, so it cannot act on the new gesture.
                switch (mTouchState) {
                    case IDLE:
                        saveDownPoints(mapInfo, motionEvent);
                        mTouchState = TouchState.MULTI_DOWN;
                        break;
                    case WAITING_SINGLE_TAP_JUDGEMENT:
                        mSingleTapHandler.removeCallbacks(mSingleTapRunnable);
                        saveDownPoints(mapInfo, motionEvent);
                        mTouchState = TouchState.MULTI_DOWN;
                        break;
                    case SINGLE_DOWN:
                        mLongPressHandler.removeCallbacks(mLongPressRunnable);
                        saveDownPoints(mapInfo, motionEvent);
                        mTouchState = TouchState.MULTI_DOWN;
                        break;
                    case SINGLE_DOWN_AFTER_LONG_PRESS:
                        saveDownPoints(mapInfo, motionEvent);
                        mTouchState = TouchState.MULTI_DOWN;
                        break;
                    case SINGLE_DOWN_AFTER_MULTI_DOWN:
                        saveDownPoints(mapInfo, motionEvent);
                        mTouchState = TouchState.MULTI_DOWN;
                        break;
                    case DOUBLE_DOWN:
                        saveDownPoints(mapInfo, motionEvent);
                        mTouchState = TouchState.MULTI_DOWN;
                        break;
                    case DOUBLE_LONG_PRESS:
                        // An active drag zoom is closed with END using the saved down point of the
                        // first pointer found in mDownPointList, before saveDownPoints replaces
                        // those entries.
                        for (int i = 0; i < motionEvent.getPointerCount(); i++) {
                            int pointerId = motionEvent.getPointerId(i);
                            PixelCoordinates log = mDownPointList.get(pointerId);
                            if (log != null) {
                                endDoubleLongPress(mapInfo, log);
                                break;
                            }
                        }

                        saveDownPoints(mapInfo, motionEvent);
                        mTouchState = TouchState.MULTI_DOWN;
                        break;
                    case SCROLL:
                        mapController.onTouch(
                                mapInfo, 1,
                                (int) motionEvent.getX(), (int) motionEvent.getY());

                        saveDownPoints(mapInfo, motionEvent);
                        // Clearing the previous event ends the scroll's delta chain; the next
                        // scroll starts from a freshly stored event.
                        mPrevScrollEvent = null;

                        mTouchState = TouchState.MULTI_DOWN;
                        break;
                    case AFTER_PINCH_TILT_TWIST:
                        // Removing the after-pinch Runnable keeps it from moving the state off
                        // MULTI_DOWN once this new two-finger touch has begun.
                        mAfterPinchTiltTwistHandler.removeCallbacks(mAfterPinchTiltTwistRunnable);
                        saveDownPoints(mapInfo, motionEvent);
                        mTouchState = TouchState.MULTI_DOWN;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * ダブルロングプレス状態を終了する
     *
     * @param mapInfo 発火したマップ
     * @param log 終了位置
     */
    private void endDoubleLongPress(MapInfo mapInfo, PixelCoordinates log) {
        // Sends the final END for a drag zoom. In range, the points are computed as in actionMove;
        // beyond either end they are clamped. Example with centre y 400 and base 200: dragging
        // down 500 px gives dy -500, and -250 < -200 yields points at 0 and 800, the widest pair;
        // dragging up more than 400 px puts both points on the centre.
        float dy = 0;
        dy = mDoubleTapCoords.getY() - log.getY();
        ArrayList<PixelCoordinates> coords = new ArrayList<>();
        if (-mBaseYCoordinate <= dy / 2 && dy / 2 <= mBaseYCoordinate) {
            coords.add(new PixelCoordinates(mCenterPixel.getX(), mCenterPixel.getY() - mBaseYCoordinate + dy / 2));
            coords.add(new PixelCoordinates(mCenterPixel.getX(), mCenterPixel.getY() + mBaseYCoordinate - dy / 2));
        } else if (-mBaseYCoordinate > dy / 2) {
            coords.add(new PixelCoordinates(mCenterPixel.getX(), 0));
            coords.add(new PixelCoordinates(mCenterPixel.getX(), mCenterPixel.getY() * 2));
        } else if (mBaseYCoordinate < dy / 2) {
            coords.add(new PixelCoordinates(mCenterPixel.getX(), mCenterPixel.getY()));
            coords.add(new PixelCoordinates(mCenterPixel.getX(), mCenterPixel.getY()));
        }
        // MapController is fetched here, so END is skipped when there is none, although callers
        // still reset the state.
        MapController mapController = MapController.getInstance();
        if (mapController != null) {
            mapController.rotateAndZoom(mapInfo, coords, RotateAndZoomOperationType.END);
        }
    }

    /**
     * 座標を捉える。MotionEventのポインターは、P(n)→P(n+1)と変遷するので、Indexに関わらずP(n)としてリストに入れる。
     *
     * @param motionEvent 対象イベント
     * @return 座標一覧(ポインターID順)
     */
    private ArrayList<PixelCoordinates> extractCoodinates(MotionEvent motionEvent) {
        // The TreeMap is keyed by pointer ID, so the returned list follows pointer IDs rather than
        // pointer indices, which shift when a finger lifts. For example, ID 3 at index 0 and ID 1
        // at index 1 yield [ID 1's position, ID 3's position].
        TreeMap<Integer, Integer> treeMap = new TreeMap<>();
        int pointerCount = motionEvent.getPointerCount();
        for (int i = 0; i < pointerCount; i++) {
            treeMap.put(motionEvent.getPointerId(i), i);
        }
        ArrayList<PixelCoordinates> pixelCoordinates = new ArrayList<>();
        for (Integer index : treeMap.values()) {
            PixelCoordinates pixelCoordinates1 = new PixelCoordinates(motionEvent.getX(index), motionEvent.getY(index));
            pixelCoordinates.add(pixelCoordinates1);
        }
        return pixelCoordinates;
    }

    /**
     * シングルタッチダウンを処理する
     * 対応するMotionEventは、ACTION_DOWN
     *
     * @param mapInfo 対象マップ
     * @param motionEvent タッチ座標
     */
    private void idleDown(final MapInfo mapInfo, final MotionEvent motionEvent) {
        // Saves the single down point that the threshold and double-tap tests compare against, and
        // stores this event as the baseline for the first scroll delta.
        saveDownPoints(mapInfo, motionEvent);
        mTouchState = TouchState.SINGLE_DOWN;
        mPrevScrollEvent = motionEvent;

        mLongPressRunnable = new Runnable() {
            @Override
            public void run() {
                synchronized (mLock) {
                    // A long press counts only if the state is still SINGLE_DOWN when the system
                    // long-press timeout fires; crossing the threshold, lifting the finger or
                    // adding a second finger changes the state and removes this Runnable.
                    if (mTouchState == TouchState.SINGLE_DOWN) {

                        // ロングプレス点の座標を取得
                        MapController mapController = MapController.getInstance();
                        if (mapController != null) {
                            GeoCoordinates coord = mapController.convertPixelCoordsToGeoCoords(
                                    mapInfo,
                                    new PixelCoordinates(motionEvent.getX(), motionEvent.getY()));

                            // Listeners are told only when the converted coordinate is enabled.
                            // The state still moves to SINGLE_DOWN_AFTER_LONG_PRESS without a
                            // MapController or with a disabled coordinate, so the later lift
                            // triggers no tap.
                            if (coord.getIsEnable()) {
                                // ロングプレス座標を通知
                                for (MapTouchEventListener mapTouchEventListener : mListeners) {
                                    mapTouchEventListener.onTouchedPointSelected(mapInfo, coord);
                                }
                            }

                        }
                        mTouchState = TouchState.SINGLE_DOWN_AFTER_LONG_PRESS;
                    }
                }
            }
        };
        // The delay is the platform long-press timeout from ViewConfiguration.
        mLongPressHandler.postDelayed(mLongPressRunnable, ViewConfiguration.getLongPressTimeout());
    }

    /**
     * ダブルタップ位置判定処理
     *
     * @param motionEvent タップ座標
     * @return true=ダブルタップ位置内 false=No
     */
    private boolean isDoubleTapArea(MotionEvent motionEvent) {
        // The new tap is compared with every saved down point, which after a single tap is just
        // the first tap's point. It fails if any point is more than 300 px away on either axis;
        // for example, saved (100,100) and new (350,420) fail because dy is 320. An empty map
        // yields true.
        for (PixelCoordinates log : mDownPointList.values())
            if (motionEvent.getX() - log.getX() > DOUBLE_TAP_AREA
                    || log.getX() - motionEvent.getX() > DOUBLE_TAP_AREA
                    || motionEvent.getY() - log.getY() > DOUBLE_TAP_AREA
                    || log.getY() - motionEvent.getY() > DOUBLE_TAP_AREA) {
                return false;
            }
        return true;
    }

    /**
     * 閾値を超えたかどうかを判定する
     *
     * @param motionEvent タッチ座標
     * @return true=閾値を超える false=No
     */
    private boolean isMoveMoreThanThreshold(MotionEvent motionEvent) {
        // Only pointers with a saved down point are tested, and others are skipped. The comparison
        // is strictly greater-than, so a move of exactly 10 px does not count. The first pointer
        // beyond the threshold returns true.
        for (int i = 0; i < motionEvent.getPointerCount(); i++) {
            int pointerId = motionEvent.getPointerId(i);
            PixelCoordinates log = mDownPointList.get(pointerId);
            if (log != null) {
                if (motionEvent.getX(i) - log.getX() > MOVE_IGNORE_THRESHOLD
                        || log.getX() - motionEvent.getX(i) > MOVE_IGNORE_THRESHOLD
                        || motionEvent.getY(i) - log.getY() > MOVE_IGNORE_THRESHOLD
                        || log.getY() - motionEvent.getY(i) > MOVE_IGNORE_THRESHOLD) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * タッチダウン座標をポインターIDごとに内部で保持する。
     *
     * @param mapInfo 対象マップ
     * @param motionEvent 対象イベント
     */
    private void saveDownPoints(final MapInfo mapInfo, final MotionEvent motionEvent) {
        int pointerCount = motionEvent.getPointerCount();
        // Clearing first means the map then holds exactly this event's pointers, with no IDs left
        // over from an earlier gesture.
        mDownPointList.clear();
        for (int i = 0; i < pointerCount; i++) {
            int pointerId = motionEvent.getPointerId(i);
            mDownPointList.put(pointerId, new PixelCoordinates(motionEvent.getX(i), motionEvent.getY(i)));
        }
    }

    /**
     * インスタンス取得API
     *
     * @return インスタンス
     */
    public static synchronized TouchControllerForAndroid getInstance() {
        /**
         * 永続インスタンス化されたかの確認をし、再生成を防ぐ
         */
        if (sInstance == null) {
            // The constructor sets hasInstance only when an ApplicationController existed.
            // Otherwise the new object is discarded and null is returned, and the next call tries
            // again. A stored instance is reused until onEndNaviFinished clears it.
            sInstance = new TouchControllerForAndroid();
            if (!hasInstance) {
                sInstance = null;
            }
        }
        return sInstance;
    }

    /**
     * マップのタッチイベントを通知する
     *
     * @param mapInfo 対象のマップ
     * @param motionEvent タッチ座標
     * @return 常にtrue
     */
    public boolean notifyMapTouchEvent(final MapInfo mapInfo, final MotionEvent motionEvent) {
        motionEvent.getActionMasked();
        // Until onInitNaviFinished has run, events are consumed by returning true without touching
        // the state. The method returns true on every path.
        if (!isNaviSdkActive) {
            // NavigationSDK is not active
            return true;
        }
        //NavigationSDKのタッチ処理前にコピーを保持する
        MotionEvent keepMotionEvent = MotionEvent.obtain(motionEvent);
        // タッチ操作による状態遷移
        switch (keepMotionEvent.getActionMasked()) {
            // The copy made with MotionEvent.obtain is what the handlers keep as mPrevScrollEvent
            // and capture in Runnables; the framework may reuse the original event after dispatch.
            case MotionEvent.ACTION_DOWN:
                // no break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // タッチされた状態
                actionDown(mapInfo, keepMotionEvent);
                break;
            case MotionEvent.ACTION_UP:
                // no break;
            case MotionEvent.ACTION_POINTER_UP:
                // タッチされていない状態
                actionUp(mapInfo, keepMotionEvent);
                break;
            case MotionEvent.ACTION_MOVE:
                //　タッチが移動した状態
                actionMove(mapInfo, keepMotionEvent);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * UP系タッチ処理API
     *
     * @param mapInfo 対象のマップ
     * @param motionEvent タッチ座標
     */
    private void actionUp(final MapInfo mapInfo, final MotionEvent motionEvent) {
        motionEvent.getAction();
        mTouchState.toString();
        motionEvent.getPointerCount();
        synchronized (mLock) {
            final MapController mapController = MapController.getInstance();
            if (mapController == null) {
                return;
            }
            // The pointer count includes the lifting finger, so 1 means the last finger is going
            // up and 2 means one of two fingers is lifting.
            if (motionEvent.getPointerCount() == 1) {
                switch (mTouchState) {
                    case IDLE:
                        // NA
                        break;
                    case SINGLE_DOWN:
                        // A lift from a plain single down is a tap, but selection is delayed by
                        // the system double-tap timeout so that a second tap in actionDown can
                        // cancel it.
                        mTouchState = TouchState.WAITING_SINGLE_TAP_JUDGEMENT;
                        mPrevScrollEvent = null;
                        mLongPressHandler.removeCallbacks(mLongPressRunnable);

                        mSingleTapRunnable = new Runnable() {
                            @Override
                            public void run() {
                                synchronized (mLock) {
                                    if (mTouchState == TouchState.WAITING_SINGLE_TAP_JUDGEMENT) {
                                        // The pointer ID of the up event's action index looks up
                                        // that finger's saved down point, and elements are
                                        // selected there. The listener list is copied so callbacks
                                        // may add or remove listeners. An empty result passes null
                                        // to both callbacks; otherwise they get the first element
                                        // and the whole list. The state then returns to IDLE.
                                        int pointIndex = motionEvent.getPointerId(motionEvent.getActionIndex());
                                        ArrayList<SelectedMapElement> selectedMapElementList = mapController.selectElementsOnMap(mapInfo,
                                                new PixelCoordinates(mDownPointList.get(pointIndex).getX(), mDownPointList.get(pointIndex).getY()));
                                        ArrayList<MapTouchEventListener> localListeners = new ArrayList<MapTouchEventListener>(mListeners);
                                        if (selectedMapElementList.isEmpty()) {
                                            for (MapTouchEventListener mapTouchEventListener : localListeners) {
                                                mapTouchEventListener.onSelectElementsOnMap(mapInfo, null);
                                                mapTouchEventListener.onSelectElementListOnMap(mapInfo, null);
                                            }
                                        } else {
                                            for (MapTouchEventListener mapTouchEventListener : localListeners) {
                                                mapTouchEventListener.onSelectElementsOnMap(mapInfo, selectedMapElementList.get(0));
                                                mapTouchEventListener.onSelectElementListOnMap(mapInfo, selectedMapElementList);
                                            }
                                        }
                                        mTouchState = TouchState.IDLE;
                                    }
                                }
                            }
                        };
                        mSingleTapHandler.postDelayed(mSingleTapRunnable, ViewConfiguration.getDoubleTapTimeout());
                        break;
                    case SINGLE_DOWN_AFTER_LONG_PRESS:
                        // Lifting after a long press or after a two-finger touch ends quietly,
                        // with no tap.
                        mTouchState = TouchState.IDLE;
                        mPrevScrollEvent = null;
                        break;
                    case SINGLE_DOWN_AFTER_MULTI_DOWN:
                        mTouchState = TouchState.IDLE;
                        mPrevScrollEvent = null;
                        break;
                    case MULTI_DOWN:
                        // A two-finger touch that never crossed the threshold requests ZOOM_OUT
                        // when it ends.
                        mapController.zoomMap(mapInfo, ZoomKind.ZOOM_OUT);
                        mTouchState = TouchState.IDLE;
                        mPrevScrollEvent = null;
                        break;
                    case AFTER_PINCH_TILT_TWIST:
                        mAfterPinchTiltTwistHandler.removeCallbacks(mAfterPinchTiltTwistRunnable);
                        mTouchState = TouchState.IDLE;
                        mPrevScrollEvent = null;
                        break;
                    case PINCH_TILT_TWIST:
                        mTouchState = TouchState.IDLE;

                        // The pinch ends with END carrying the position of the last finger.
                        ArrayList<PixelCoordinates> coords = extractCoodinates(motionEvent);

                        mapController.rotateAndZoom(mapInfo, coords, RotateAndZoomOperationType.END);
                        mPrevScrollEvent = null;
                        break;
                    case DOUBLE_DOWN:
                        // A double tap whose second touch never crossed the threshold requests
                        // ZOOM_IN on lift.
                        mTouchState = TouchState.IDLE;
                        mapController.zoomMap(mapInfo, ZoomKind.ZOOM_IN);
                        mPrevScrollEvent = null;
                        break;
                    case WAITING_SINGLE_TAP_JUDGEMENT:
                        // NA
                        break;
                    case DOUBLE_LONG_PRESS:
                        // The drag zoom ends at the lift position, clamped by endDoubleLongPress.
                        endDoubleLongPress(mapInfo,
                                new PixelCoordinates(motionEvent.getX(),
                                        motionEvent.getY()));
                        mTouchState = TouchState.IDLE;
                        break;
                    case SCROLL:
                        // The scroll ends with a further onTouch call at the lift point.
                        mapController.onTouch(
                                mapInfo, 1,
                                (int) motionEvent.getX(), (int) motionEvent.getY());
                        mTouchState = TouchState.IDLE;
                        mPrevScrollEvent = null;
                        break;
                    default:
                        break;
                }
            } else if (motionEvent.getPointerCount() == 2) {
                switch (mTouchState) {
                    case MULTI_DOWN:
                        // One finger of a two-finger tap lifting zooms out and keeps tracking the
                        // other finger. Both points are saved, then the lifting pointer's ID is
                        // removed, so threshold tests use only the remaining finger, starting from
                        // where it is now.
                        mapController.zoomMap(mapInfo, ZoomKind.ZOOM_OUT);
                        mTouchState = TouchState.SINGLE_DOWN_AFTER_MULTI_DOWN;
                        saveDownPoints(mapInfo, motionEvent);
                        mDownPointList.remove(motionEvent.getPointerId(motionEvent.getActionIndex()));
                        mPrevScrollEvent = motionEvent;
                        break;
                    case PINCH_TILT_TWIST:

                        ArrayList<PixelCoordinates> coords = extractCoodinates(motionEvent);
                        // The pinch ends with END while one finger remains. AFTER_PINCH_TILT_TWIST
                        // then ignores moves for 100 ms before the posted Runnable lets that
                        // finger scroll.
                        mapController.rotateAndZoom(mapInfo, coords, RotateAndZoomOperationType.END);
                        mTouchState = TouchState.AFTER_PINCH_TILT_TWIST;
                        mAfterPinchTiltTwistRunnable = new Runnable() {
                            @Override
                            public void run() {
                                synchronized (mLock) {
                                    if (mTouchState == TouchState.AFTER_PINCH_TILT_TWIST) {
                                        mTouchState = TouchState.SINGLE_DOWN_AFTER_MULTI_DOWN;
                                    }
                                }
                            }
                        };
                        mAfterPinchTiltTwistHandler.postDelayed(mAfterPinchTiltTwistRunnable, SCROLL_SKIP_TIME);
                        saveDownPoints(mapInfo, motionEvent);
                        // Removing the lifting pointer's ID leaves only the remaining finger's
                        // current position as its down point, so it must move another 10 px before
                        // a scroll starts.
                        mDownPointList.remove(motionEvent.getPointerId(motionEvent.getActionIndex()));
                        mPrevScrollEvent = motionEvent;
                        break;
                    default:
                        break;
                }
            }
        }
    }
    /**
     * 対象リスナーを保持する
     *
     * @param mapTouchEventListener 追加したい対象リスナー
     */
    public void addListener(final MapTouchEventListener mapTouchEventListener) {
        if (mListeners != null) {
            // A listener already present, as found by indexOf, is not added again, so each
            // listener gets one callback per notification.
            if (mListeners.indexOf(mapTouchEventListener) < 0) {
                mListeners.add(mapTouchEventListener);
            }
        }
    }

    /**
     * 対象リスナーを削除する
     *
     * @param mapTouchEventListener 削除したい対象リスナー
     */
    public void removeListener(final MapTouchEventListener mapTouchEventListener) {
        if (mListeners != null) {
            // Removal happens only when the listener is present; an unknown listener leaves the
            // list unchanged.
            if (-1 != mListeners.indexOf(mapTouchEventListener)) {
                mListeners.remove(mapTouchEventListener);
            }
        }
    }

    /**
     * ステータス管理列挙体
     */
    public enum TouchState {
        /**
         * アイドル
         */
        IDLE,
        /**
         * シングルタッチ
         */
        SINGLE_DOWN,
        /**
         * マルチタッチ
         */
        MULTI_DOWN,
        /**
         * ダブルタップ後のタッチ ＆ ズームイン→ロングプレス
         */
        DOUBLE_DOWN,
        /**
         * シングルタップ判定待ち
         */
        WAITING_SINGLE_TAP_JUDGEMENT,
        /**
         *スクロール中
         */
        SCROLL,
        /**
         * ダブルタップ後のドラッグによるズーム処理中
         */
        DOUBLE_LONG_PRESS,
        /**
         * マルチタッチ中、ズーム回転ピンチ処理中
         */
        PINCH_TILT_TWIST,
        /**
         * ロングプレス後の 1 ポインタタッチ中
         */
        SINGLE_DOWN_AFTER_LONG_PRESS,
        /**
         * マルチタッチ後の 1 ポインタタッチ中
         */
        SINGLE_DOWN_AFTER_MULTI_DOWN,
        /**
         * ピンチイン・アウト後の、タッチ読取をスキップする期間
         */
        AFTER_PINCH_TILT_TWIST;
    }

    /**
     * ApplicationControllerのイベントリスナー
     */
    private ApplicationEventListener mApplicationEventListener = new ApplicationEventListener() {

        @Override
        public synchronized void onInitNaviFinished(int status, int requestId, ApplicationInfo info) {
            // Enables touch handling once navigation start completes; the status argument is not
            // checked.
            setIsNaviSdkActive(true);
        }

        @Override
        public synchronized void onEndNaviFinished(int status, int requestId) {
            // Tears down state and timers, then clears sInstance so the next getInstance builds a
            // fresh controller that registers with ApplicationController again.
            destroyTouchControllerForAndroid();

            sInstance = null;
         }
    };
    /**
     * インスタンスを保持するフィールド セッター
     * @param hasThisInstance この時点でのhasInstance
     */
    private static synchronized void setHasInstance(Boolean hasThisInstance) {
        // Static synchronized, so this setter shares the class lock with getInstance and the other
        // static setter.
        hasInstance = hasThisInstance;
    }

    /**
     * NaviSDKのStartライン判定 セッター
     * @param sdkActive この時点でのNaviSDKの状態
     */
    private static synchronized void setIsNaviSdkActive(Boolean sdkActive) {
        isNaviSdkActive = sdkActive;
    }
    /**
     * 自分自身を終了させる
     */
    private void destroyTouchControllerForAndroid() {
        // Marking the SDK inactive first makes notifyMapTouchEvent ignore events from here on. The
        // listener, down-point and state resets return the controller to its starting condition
        // before it is unregistered.
        setIsNaviSdkActive(false);
        setHasInstance(false);
        mListeners.clear();
        mDownPointList.clear();
        mPrevScrollEvent = null;
        mTouchState = TouchState.IDLE;
        ApplicationController applicationController = ApplicationController.getInstance();
        if (applicationController != null) {
            applicationController.removeListener(mApplicationEventListener);
        }

        // Removing the pending Runnables keeps a long press, single-tap selection or after-pinch
        // change from firing after shutdown.
        mLongPressHandler.removeCallbacks(mLongPressRunnable);
        mSingleTapHandler.removeCallbacks(mSingleTapRunnable);
        mAfterPinchTiltTwistHandler.removeCallbacks(mAfterPinchTiltTwistRunnable);
    }
}
