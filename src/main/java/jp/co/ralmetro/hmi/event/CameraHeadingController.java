/*
 * Runs camera heading requests against the map one at a time, keeping at most one waiting request,
 * with current, queued and last shared under lock. While a request is active, later ones wait in
 * the single queue slot, and a newer one resets the older one's guidance listener and replaces it.
 * submitRequest instead refuses user requests when another request is active or there is no map
 * info, and map-creation requests take over current at once. Each applied request reports through
 * listener, whose main-looper handling publishes the heading mode, moves the request to last and
 * starts the queued one.
 */
package jp.co.ralmetro.hmi.event;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.navi.MapInfo;

public class CameraHeadingController {
    public static final String TAG = "l";

    private final Object lock = new Object();
    private CameraHeadingRequest current;
    private CameraHeadingRequest last;
    private CameraHeadingRequest queued;

    /**
     * Completion callback passed to every applied request; its work is posted to the main looper,
     * so state changes and guidance notifications happen there, under lock.
     */
    private CameraHeadingRequest.CompletionCallback listener = new CameraHeadingRequest.CompletionCallback() {
        @Override
        public void onCompleted(final CameraHeadingRequest request) {
            (new Handler(Looper.getMainLooper())).post(new Runnable() {
                @Override
                public void run() {
                    synchronized (lock) {
                        // A clear() since the request was applied leaves current null, so a late
                        // completion is ignored.
                        if (current == null) {
                            return;
                        }

                        // Identity check: a request that lost current, for example to a
                        // map-creation request, only logs when it completes.
                        if (request == current) {
                            if (current.guidanceListener != null) {
                                current.guidanceListener.onHeadingModeChanged(current.getHeadingMode());
                            }
                            last = current;
                            current = null;

                            // Only the newest queued request survives, since each submit
                            // overwrites queued; it becomes current before map info is checked, so
                            // with no map info it stays current without being applied.
                            if (queued != null) {
                                /* apply from queue */
                                current = queued;
                                queued = null;

                                MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
                                if (mapInfo == null) {
                                    return;
                                }
                                current.applyCameraHeadingMode(mapInfo, listener);
                                int requestId = current.requestId;
                            }
                        } else {
                            HmiLog.logError(TAG, "different request callback at onCameraHeadingChanged#run"
                                    + " Current CameraHeadingModeType:" + current.getHeadingMode()
                                    + " OperationType:" + current.listener
                                    + "request CameraHeadingModeType:" + request.getHeadingMode()
                                    + " OperationType:" + request.listener
                            );
                        }
                    }
                }
            });
        }
    };

    /**
     * Drops the active and waiting requests without calling onReset; last is kept, and any
     * completion still in flight is then ignored.
     */
    public void clear() {
        synchronized (lock) {
            current = null;
            queued = null;
        }
    }

    /**
     * Returns false only for a user request when there is no map info or another request is
     * active; every other request is accepted. Example: with A active and B queued, a non-user C
     * resets B's guidance listener and replaces it, returning true.
     */
    public boolean submitRequest(CameraHeadingRequest request) {
        Objects.toString(request.getHeadingMode());
        Objects.toString(request.listener);

        boolean success = false;
        MapInfo mapInfo = NaviEventDispatcher.getInstance().getMapInfo();
        synchronized (lock) {
            if (request.listener != CameraHeadingRequest.CameraHeadingReason.BY_USER) {
                if (current != null) {
                    if (queued != null) {
                        Objects.toString(queued.getHeadingMode());
                        Objects.toString(queued.listener);
                        if (queued.guidanceListener != null) {
                            queued.guidanceListener.onReset();
                        }
                    }

                    /* queue camera mode request and return immediately */
                    queued = request;
                    success = true;
                    return success;
                }
                else {
                    current = request;
                    success = true;
                    // The request is recorded as current but not applied, so later non-user
                    // requests queue behind it.
                    if (mapInfo == null) {
                        return success;
                    }
                }
            } else { // CameraHeadingReason.BY_USER
                if (mapInfo == null) {
                    return false;
                }

                if (current != null) {
                    Objects.toString(current.getHeadingMode());
                    Objects.toString(current.listener);

                    /* return without queueing nor applying */
                    return false;
                }
                else {
                    current = request;
                    success = true;
                }
            }

            // Reached only when this request has just become current and map info exists.
            request.applyCameraHeadingMode(mapInfo, listener);
        }

        return success;
    }

    /**
     * Unlike submitRequest, map info comes from the caller and is not checked for null, and every
     * path returns true.
     */
    public boolean submitMapRequest(MapInfo mapInfo, MapDataRequest request) {
        boolean success = false;
        synchronized (lock) {
            // A map-creation request takes over current even while another is active, inheriting
            // its guidance listener so the heading change is still reported; queued is left as it
            // was.
            if (request.listener == CameraHeadingRequest.CameraHeadingReason.MAP_CREATING) {
                if (current != null) {
                    Objects.toString(current.getHeadingMode());
                    Objects.toString(current.listener);
                    /* copy guidance listener */
                    request.guidanceListener = current.guidanceListener;
                }

                current = request;
                success = true;

                /* apply map data request */
                current.applyCameraHeadingMode(mapInfo, listener);
            }
            else {
                Objects.toString(request.listener);

                if (current != null) {
                    if (queued != null) {
                        if (queued.guidanceListener != null) {
                            queued.guidanceListener.onReset();
                        }
                    }

                    /* queue camera heading request */
                    queued = request;
                    success = true;
                }
                else {
                    current = request;
                    success = true;

                    current.applyCameraHeadingMode(mapInfo, listener);
                }
            }
        }

        int requestId = current.requestId;
        return success;
    }
}
