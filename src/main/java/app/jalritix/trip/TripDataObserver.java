/*
 * Handles three LiveData streams of the trip detail fragment, chosen by kind, and turns trip data
 * into drawing in the fragment's map WebView. Kind 0 reacts to the displayed trip: trackFlg 0
 * loads the map directly, and trackFlg 1 launches a coroutine on the main dispatcher that fetches
 * the track. Kind 1 receives a track and builds JavaScript calls from its coordinates and from the
 * zoom, buffer, color and icon values held by the view model. It runs those calls in the WebView
 * and then clears loading. Any other kind only asks the view model to refresh visibility.
 */
package app.jalritix.trip;


import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.Observer;

import app.carlog.CarLogData;
import app.carlog.Coordinate;
import app.carlog.TripTrack;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_50_TripDetail.MU08_50_TripDetailFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;


import logging.AppLogger;
import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;



public final class TripDataObserver implements Observer {
    // Selects which LiveData of the fragment this observer handles.
    public final int kind;
    public final MU08_50_TripDetailFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        // Shared fallback used when the zoom level or buffer size LiveData has no value yet.
        Integer zero = 0;
        switch (i) {
            case 0:
                {
                    MU08_50_TripDetailFragment fragment = this.fragment;
                    CarLogData carLogData = (CarLogData) obj;
                    // Skips null data and data without a trip id, so such a value draws nothing
                    // and launches nothing.
                    if ((carLogData != null ? carLogData.tripId : null) != null) {
                        AppLogger.Logger logger = AppLogger.logger;
                        logger.debug("observe displayTimelyData start " + carLogData);
                        Integer num = carLogData.trackFlg;
                        if (num == null || num.intValue() != 0) {
                            // For a trackFlg that is null or other than 0 and 1, this early return
                            // also skips the trailing trackFlg log.
                            if (num == null || num.intValue() != 1) {
                                return;
                            }
                            TripDetailViewModel viewModel = fragment.getTripDetailViewModel();
                            Context context = fragment.getContext();
                            String tripId = carLogData.tripId;
                            // These values are captured into locals before launch, so the
                            // coroutine lambda holds them and not the fragment.
                            LocalDate displayDate = fragment.getArgs().date;
                            // The Kotlin body sets LiveData with setValue, so it runs on the main thread.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new GetTripTrackCoroutine(tripId, viewModel, context, displayDate).invoke(continuation));
                        } else {
                            // With trackFlg 0 the map is loaded from the displayed data without
                            // fetching a track.
                            fragment.loadMap();
                        }
                        logger.debug("observe displayTimelyData trackFlg " + carLogData.trackFlg);
                    }
                    return;
                }
            case 1:
                {
                    MU08_50_TripDetailFragment fragment = this.fragment;
                    TripTrack tripTrack = (TripTrack) obj;
                    if (tripTrack != null) {
                        String tripId = tripTrack.tripId;
                        AppLogger.Logger logger = AppLogger.logger;
                        logger.debug("observe writeTripEvent tripId=" + tripId);
                        List coordinates = tripTrack.coordinates;
                        // An empty track shows the E20099 error dialog and returns without
                        // clearing loading.
                        if (coordinates.isEmpty()) {
                            fragment.getTripDetailViewModel()
                                    .showDialog(new Dialog.DialogData("DIALOG_ID_INTERNAL_ERROR", MessageId.E20099,
                                    Dialog.TAG.ERROR_DIALOG));
                        } else {
                            CarLogData value = fragment.getTripDetailViewModel().displayTimelyData.getValue();
                            logger.debug("observe writeTripEvent tripList=" + value);
                            // Without displayed trip data nothing is drawn, and loading also stays
                            // as it was.
                            if (value == null) {
                                logger.warn("observe writeTripEvent trip tracks data is nothing error " + tripId);
                            } else {
                                Number startLat;
                                Number startLon;
                                // The start comes from CollectionsKt.first of the list and the end from
                                // its last element. A single-coordinate track gives the same point
                                // for both.
                                Pair start = new Pair<>(startLat = ((Coordinate) CollectionsKt.first(coordinates)).latitude,
                                        startLon = ((Coordinate) CollectionsKt.first(coordinates)).longitude);
                                Number endLat;
                                Number endLon;
                                Pair end = new Pair<>(endLat = ((Coordinate) coordinates.get(coordinates.size() - 1)).latitude,
                                        endLon = ((Coordinate) coordinates.get(coordinates.size() - 1)).longitude);
                                logger.debug("observe writeTripEvent start=" + start + " end=" + end);
                                // A coordinate that is exactly 0 at either end counts as unset, so
                                // the whole drawing is skipped while loading is still cleared
                                // below. Example: a start of (35.0, 0.0) skips all four scripts.
                                if (startLat.floatValue() != 0.0F
                                        && startLon.floatValue() != 0.0F
                                        && endLat.floatValue() != 0.0F
                                        && endLon.floatValue() != 0.0F) {
                                    View view = fragment.getView();
                                    WebView webView;
                                    // getView is null before the fragment's view is created or
                                    // after it is destroyed, and then nothing is drawn.
                                    if (view != null) {
                                        webView = (WebView) view.findViewById(R.id.mapWebView);
                                    } else {
                                        webView = null;
                                    }
                                    if (webView != null) {
                                        ArrayList points = new ArrayList<>();
                                        // Flattens the track into alternating latitude and
                                        // longitude values, which ArrayList.toString renders as a
                                        // JavaScript array literal. Example: (35.0, 139.0) and
                                        // (35.5, 139.5) give [35.0, 139.0, 35.5, 139.5].
                                        for (Coordinate coordinate : (List<Coordinate>) coordinates) {
                                            CollectionsKt.addAll(points, CollectionsKt.listOf(new Float[]{coordinate.latitude, coordinate.longitude}));
                                        }
                                        Integer zoomLevel = fragment.getTripDetailViewModel().mapZoomLevel.getValue();
                                        Integer zoom = zoomLevel == null ? zero : zoomLevel;
                                        Integer bufferSize = fragment.getTripDetailViewModel().mapBufferSize.getValue();
                                        Integer buffer = bufferSize != null ? bufferSize : zero;
                                        // With zoom 12 and buffer 3, the example track yields
                                        // mapDrawTrip( [35.0, 139.0, 35.5, 139.5], 12, 3);.
                                        String drawScript = "mapDrawTrip( " + points + ", " + zoom + ", " + buffer + ");";
                                        String color = fragment.getTripDetailViewModel().tripColor.getValue();
                                        // A missing color is passed as an empty quoted string
                                        // rather than the text null.
                                        String polylineColor = color == null ? "" : color;
                                        String polylineScript = "addPolyline( " + points + ", '" + polylineColor + "' );";
                                        // evaluateJavascript runs asynchronously and the null
                                        // callback discards any result. The calls are issued in
                                        // this order: map draw, polyline, start marker, end
                                        // marker.
                                        webView.evaluateJavascript(drawScript, null);
                                        webView.evaluateJavascript(polylineScript, null);
                                        String startValue = fragment.getTripDetailViewModel().startIcon.getValue();
                                        String startIcon = startValue == null ? "" : startValue;
                                        String endValue = fragment.getTripDetailViewModel().endIcon.getValue();
                                        String endIcon = endValue != null ? endValue : "";
                                        // Markers use the first and last coordinates, with an
                                        // empty icon name when none is set.
                                        String startMarker = "addMarker( " + start.getFirst() + ", " + start.getSecond() + ", '"
                                                + startIcon + "');";
                                        String endMarker = "addMarker( " + end.getFirst() + ", " + end.getSecond() + ", '"
                                                + endIcon + "');";
                                        webView.evaluateJavascript(startMarker, null);
                                        webView.evaluateJavascript(endMarker, null);
                                    }
                                }
                                // Reached whenever displayed data exists and the track is
                                // non-empty, even when the zero check or a missing WebView skipped
                                // the drawing.
                                fragment.getTripDetailViewModel().loading.setValue(Boolean.FALSE);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    MU08_50_TripDetailFragment fragment = this.fragment;
                    List list = (List) obj;
                    // refreshVisibility takes no argument, so the emitted list only reaches this
                    // log.
                    AppLogger.logger.debug("change observeJalriTixDataVisibleFlag event : " + list);
                    fragment.getTripDetailViewModel().refreshVisibility();
                    return;
                }
        }
    }

    /**
     * Kinds 0 and 1 select their branches; every other value selects the visibility branch.
     */
    public TripDataObserver(MU08_50_TripDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
