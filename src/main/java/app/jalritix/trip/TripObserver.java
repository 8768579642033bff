/*
 * Handles three streams of the trip detail fragment, chosen by kind. Kind 0 receives the list of
 * cached trip track summaries and keeps those whose tripId equals the displayed trip's id. It
 * launches a TripTracksJob on the main dispatcher with them, or shows an error dialog when none
 * match or filtering throws. Kind 1 draws the displayed trip's start and arrival positions in the
 * map WebView through JavaScript calls, then clears loading. Any other kind posts the callback key
 * and the fragment's date to analyticsEvent.
 */
package app.jalritix.trip;


import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.Observer;

import app.carlog.CarLogData;
import app.data.TripTracksCache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_50_TripDetail.MU08_50_TripDetailFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;


import logging.AppLogger;
import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


public final class TripObserver implements Observer {
    // Selects which LiveData of the fragment this observer handles.
    public final int kind;
    public final MU08_50_TripDetailFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        // Fallback used when the zoom level or buffer size LiveData has no value yet.
        Integer zero = 0;
        switch (i) {
            case 0:
                {
                    MU08_50_TripDetailFragment fragment = this.fragment;
                    List list = (List) obj;
                    Dialog.TAG dialogTag = Dialog.TAG.ERROR_DIALOG;
                    AppLogger.logger.debug("observe map trip tracks cache start");
                    // A null or empty list produces only the start log.
                    if (list != null && !list.isEmpty()) {
                        try {
                            CarLogData value = fragment.getTripDetailViewModel().displayTimelyData.getValue();
                            // When no trip is displayed, or its tripId is null, the list is
                            // dropped without a dialog.
                            if (value != null) {
                                String str = value.tripId;
                                if (str != null) {
                                    ArrayList arrayList = new ArrayList<>();
                                    Iterator it = list.iterator();
                                    while (it.hasNext()) {
                                        Object next = it.next();
                                        // Keeps only the summaries for which Intrinsics.areEqual
                                        // holds between their tripId and the displayed trip id. An
                                        // element that is not a TripTracksCache throws and ends
                                        // in the E50001 dialog.
                                        if (Intrinsics.areEqual(((TripTracksCache) next).tripId, str)) {
                                            arrayList.add(next);
                                        }
                                    }
                                    // When no summary belongs to the displayed trip, the E20099
                                    // dialog is shown and nothing is launched.
                                    if (arrayList.isEmpty()) {
                                        AppLogger.logger.warn("observe map trip tracks cache no trip file");
                                        fragment.getTripDetailViewModel()
                                                .showDialog(new Dialog.DialogData("DIALOG_ID_INTERNAL_ERROR", MessageId.E20099,
                                                dialogTag));
                                    } else {
                                        AppLogger.logger.debug("observe map trip tracks cache displayTrip=" + arrayList);
                                        // Only the filtered summaries are passed on. The job runs
                                        // in the view model's scope, so it is cancelled when the
                                        // view model is cleared.
                                        BuildersKt.launch(ViewModelKt.getViewModelScope(fragment.getTripDetailViewModel()), Dispatchers.getMain(), CoroutineStart.DEFAULT, new TripTracksJob(fragment, arrayList, null));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // This path is logged at error level, unlike the warning above, and
                            // shows the E50001 dialog instead of E20099.
                            AppLogger.logger.error(e);
                            fragment.getTripDetailViewModel()
                                    .showDialog(new Dialog.DialogData("DIALOG_ID_INTERNAL_ERROR", MessageId.E50001, dialogTag));
                        }
                    }
                    return;
                }
            case 1:
                {
                    MU08_50_TripDetailFragment fragment = this.fragment;
                    CarLogData carLogData = (CarLogData) obj;
                    // The emitted CarLogData is only checked for null; the positions come from
                    // displayTimelyData.
                    if (carLogData != null) {
                        CarLogData value = fragment.getTripDetailViewModel().displayTimelyData.getValue();
                        AppLogger.Logger logger = AppLogger.logger;
                        logger.debug("observe writePositionEvent tripList=" + value);
                        if (value == null) {
                            logger.warn("observe writePositionEvent trip tracks data is nothing error");
                        } else {
                            Float startLat = value.startLat;
                            Float startLon;
                            Pair start;
                            // The start is kept only when both its latitude and longitude are
                            // present; one missing value drops the start entirely.
                            if (startLat != null && (startLon = value.startLon) != null) {
                                start = new Pair<>(startLat, startLon);
                            } else {
                                start = null;
                            }
                            Float arrivalLat = value.arrivalLat;
                            Float arrivalLon = value.arrivalLon;
                            // A null arrival component becomes 0, which the check below treats as
                            // no arrival.
                            Number endLat = arrivalLat != null ? arrivalLat.floatValue() : 0.0F;
                            Number endLon = arrivalLon != null ? arrivalLon.floatValue() : 0.0F;
                            Pair end = new Pair<>(endLat, endLon);
                            logger.debug("observe writePositionEvent start=" + start + " end=" + end);
                            // Unlike the start, the arrival must be non-zero in both components,
                            // or nothing is drawn while loading is still cleared. Example: an
                            // arrival of (35.5, null) gives endLon 0, so no script runs.
                            if (endLat.floatValue() != 0.0F && endLon.floatValue() != 0.0F) {
                                View view = fragment.getView();
                                WebView webView;
                                if (view != null) {
                                    webView = (WebView) view.findViewById(R.id.mapWebView);
                                } else {
                                    webView = null;
                                }
                                if (webView != null) {
                                    String startIcon = fragment.getTripDetailViewModel().startIcon.getValue();
                                    if (startIcon == null) {
                                        startIcon = "";
                                    }
                                    String endIcon = fragment.getTripDetailViewModel().endIcon.getValue();
                                    if (endIcon == null) {
                                        endIcon = "";
                                    }
                                    String script;
                                    // With a start, the map is framed from start to arrival and a
                                    // start marker is added. Example: start (35.1, 139.2), arrival
                                    // (35.5, 139.5), zoom 12 and buffer 3 give
                                    // mapDrawBetweenStartEnd( 35.1, 139.2, 35.5, 139.5, 12, 3);.
                                    if (start != null) {
                                        Integer zoomLevel = fragment.getTripDetailViewModel().mapZoomLevel.getValue();
                                        Integer zoom = zoomLevel == null ? zero : zoomLevel;
                                        Integer bufferSize = fragment.getTripDetailViewModel().mapBufferSize.getValue();
                                        Integer buffer = bufferSize == null ? zero : bufferSize;
                                        webView.evaluateJavascript("mapDrawBetweenStartEnd( " + start.getFirst() + ", "
                                                + start.getSecond() + ", " + endLat + ", " + endLon + ", " + zoom + ", "
                                                + buffer + ");", null);
                                        script = "addMarker( " + start.getFirst() + ", " + start.getSecond() + ", '" + startIcon
                                                + "');";
                                    } else {
                                        Integer zoomLevel = fragment.getTripDetailViewModel().mapZoomLevel.getValue();
                                        Integer zoom = zoomLevel == null ? zero : zoomLevel;
                                        Integer bufferSize = fragment.getTripDetailViewModel().mapBufferSize.getValue();
                                        Integer buffer = bufferSize == null ? zero : bufferSize;
                                        // Without a start, the arrival is passed as both ends and
                                        // no start marker is added.
                                        script = "mapDrawBetweenStartEnd( " + endLat + ", " + endLon + ", " + endLat + ", "
                                                + endLon + ", " + zoom + ", " + buffer + ");";
                                    }
                                    // The arrival marker is added in both cases, after the framing
                                    // call and any start marker.
                                    webView.evaluateJavascript(script, null);
                                    webView.evaluateJavascript("addMarker( " + endLat + ", " + endLon + ", '" + endIcon
                                            + "');", null);
                                }
                            }
                            // Reached whenever displayed data exists, whether or not anything was
                            // drawn.
                            fragment.getTripDetailViewModel().loading.setValue(Boolean.FALSE);
                        }
                    }
                    return;
                }
            default:
                {
                    MU08_50_TripDetailFragment fragment = this.fragment;
                    // The emitted value is ignored; only the fragment's arguments are read.
                    AppLogger.logger.debug("observe back event");
                    // The back event (isLoading) hands the fixed callback key with the date from
                    // the fragment arguments to the transition-back event (the daily list reads it).
                    fragment.getTripDetailViewModel().analyticsEvent
                            .setValue(new Pair<>("CALLBACK_KEY_JALRITIX_HOURLY_TRIP", fragment.getArgs().date));
                    return;
                }
        }
    }

    /**
     * Kinds 0 and 1 select their branches; any other value selects the back-event branch.
     */
    public TripObserver(MU08_50_TripDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
