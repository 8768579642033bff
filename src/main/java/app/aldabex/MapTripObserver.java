/*
 * Reacts to LiveData changes for the detail fragment and draws trip tracks in the WebView with id
 * mapWebView. For kind 0 it takes an updated list, and when the view model's aldaBexList is also
 * non-empty it launches TripCacheContinuation on the IO dispatcher to read the cached tracks. For
 * any other kind it takes the TripTrack list and turns it into JavaScript calls on the WebView.
 * Drawing reads the zoom level, buffer size, marker icons and aldaBexList from the view model, and
 * the drawing handler ends by posting false to loading.
 */
package app.aldabex;


import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_40_AldaBexDetail.MU08_40_AldaBexDetailFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;




import app.carlog.CarLogData;
import app.carlog.TripTrack;
import app.carlog.Coordinate;
import logging.AppLogger;
import app.base2.ListConcat;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Same scheme as AldaBexObserver: n 0 handles the trip list update, any other value the track
 * list to draw.
 */
public final class MapTripObserver implements Observer {

    /**
     * Constructor
     *
     * @param fragment MU08_40_AldaBexDetailFragment
     * @param nField   observer kind
     */
    public MapTripObserver(MU08_40_AldaBexDetailFragment fragment, int nField) {
        n = nField;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Dialog.TAG errorDialog = Dialog.TAG.ERROR_DIALOG;
        // n is set once in the constructor, so each instance only handles one of the two kinds; a
        // non-zero kind casts obj straight to a TripTrack list.
        switch (this.n) {
            case 0:
                mapTripObserver((List) obj, errorDialog);
                break;
            default:
                writeMapEventObserver((List<TripTrack>) obj);
        }
    }

    /**
     * Observer function for Map trip
     *
     * @param dataList observed data list
     */
    private void mapTripObserver(List dataList, Dialog.TAG errorDialogTag) {
        List<CarLogData> tripList;
        // Both the observed list and aldaBexList must be non-empty; the trips handed on come
        // from aldaBexList, and the observed list is only logged.
        if (dataList != null && !dataList.isEmpty() && (tripList = this.fragment.getViewModel33().getAldaBexList().getValue()) != null && !tripList.isEmpty()) {
            AppLogger.ErrorLogger.debug(ListConcat.concat("observe map trip tracks cache dataList=", dataList));
            // The try covers only the launch call itself; an exception thrown later inside the
            // launched body does not reach this catch.
            try {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.fragment.getViewModel33()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TripCacheContinuation(this.fragment, tripList, null));
            } catch (Exception e) {
                AppLogger.ErrorLogger.logException(e);
                this.fragment.getViewModel33().showDialog(new Dialog.DialogData("DIALOG_ID_INTERNAL_ERROR", MessageId.E50001, errorDialogTag));
            }
        }
    }

    /**
     * Observer function for WebView that display map
     *
     * @param tripTracks List<TripTrack>
     */
    private void writeMapEventObserver(List<TripTrack> tripTracks) {
        WebView webView;
        AppLogger.Logger logger = AppLogger.ErrorLogger;
        // Zero is the fallback for both the zoom level and the buffer size when their LiveData has
        // no value yet.
        Integer defaultValue = 0;
        logger.debug("observe writeMapEvent");
        View view = this.fragment.getView();
        // Without a view or WebView nothing is drawn, but loading is still cleared at the end.
        if (!(view == null || (webView = (WebView) view.findViewById(R.id.mapWebView)) == null)) {
            Integer buffer = null;
            // Tracks without coordinates are filtered out here only to decide whether anything is
            // drawable; if none has a coordinate, the E20099 dialog is shown and no script is run.
            List<TripTrack> drawableTracks = new ArrayList<>();
            for (TripTrack track : tripTracks) {
                if (!track.coordinates.isEmpty()) {
                    drawableTracks.add(track);
                }
            }
            if (drawableTracks.isEmpty()) {
                this.fragment.getViewModel33().showDialog(new Dialog.DialogData("DIALOG_ID_INTERNAL_ERROR", MessageId.E20099, Dialog.TAG.ERROR_DIALOG));
            } else {
                // Every track, empty ones included, is flattened into one list: each coordinate
                // becomes a [latitude, longitude] pair of Floats, and the pairs are spread out in
                // order, so tracks with points (35.1, 139.2) and (35.3, 139.4) give [35.1, 139.2,
                // 35.3, 139.4].
                ArrayList mapList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tripTracks, 10));
                for (TripTrack track : tripTracks) {
                    ArrayList mapList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(track.coordinates, 10));
                    for (Coordinate coordinate : track.coordinates) {
                        mapList.add(CollectionsKt.listOf(new Float[]{Float.valueOf(coordinate.latitude), Float.valueOf(coordinate.longitude)}));
                    }
                    ArrayList trackPoints = new ArrayList<>();
                    for (List point : (ArrayList<List>) mapList) {
                        CollectionsKt.addAll(trackPoints, CollectionsKt.toList(point));
                    }
                    mapList2.add(trackPoints);
                }
                ArrayList mapIterable = new ArrayList<>();
                for (List trackPoints : (ArrayList<List>) mapList2) {
                    CollectionsKt.addAll(mapIterable, CollectionsKt.toList(trackPoints));
                }
                Integer zoomLevel = this.fragment.getViewModel33().getMapZoomLevel().getValue();
                Integer zoomLevelInt = zoomLevel == null ? defaultValue : zoomLevel;
                Integer bufferSize = this.fragment.getViewModel33().getMapBufferSize().getValue();
                if (bufferSize != null) {
                    buffer = bufferSize;
                }
                // The list's toString supplies the array literal, so with no zoom level or buffer
                // size posted the call reads mapDrawTrip( [35.1, 139.2, 35.3, 139.4], 0, 0);
                webView.evaluateJavascript("mapDrawTrip( " + mapIterable + ", " + zoomLevelInt + ", " + (buffer == null ? defaultValue : buffer) + ");", null);
                try {
                    List<CarLogData> tripList = this.fragment.getViewModel33().getAldaBexList().getValue();
                    logger.debug("writeTrip tripList=" + tripList);
                    // A null or empty aldaBexList stops the marker drawing and shows the E50001
                    // dialog, even though the flat point list has already been sent to
                    // mapDrawTrip.
                    if (!(tripList == null || tripList.isEmpty())) {
                        String startIcon = this.fragment.getViewModel33().getStartIcon().getValue();
                        // A missing icon becomes an empty string, which the marker scripts then
                        // place between single quotes.
                        if (startIcon == null) {
                            startIcon = "";
                        }
                        String endIcon = this.fragment.getViewModel33().getEndIcon().getValue();
                        if (endIcon == null) {
                            endIcon = "";
                        }
                        String relay = this.fragment.getViewModel33().getRelayIcon().getValue();
                        if (relay == null) {
                            relay = "";
                        }
                        // Tracks are ordered by TripComparator before empty ones are dropped, so
                        // the first and last IDs in that order decide which trip gets the start
                        // icon and which gets the end icon.
                        Iterable sortedTracks = CollectionsKt.sortedWith(tripTracks, new TripComparator<>());
                        ArrayList availableTracks = new ArrayList<>();
                        for (Object track : sortedTracks) {
                            if (!((TripTrack) track).coordinates.isEmpty()) {
                                availableTracks.add(track);
                            }
                        }
                        ArrayList availableTripIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(availableTracks, 10));
                        for (TripTrack track : (ArrayList<TripTrack>) availableTracks) {
                            availableTripIds.add(track.tripId);
                        }
                        // availableTracks cannot be empty here, because the earlier check found at
                        // least one track with coordinates among the same tracks, so first and
                        // last do not throw.
                        String startTrip = (String) CollectionsKt.first(availableTripIds);
                        String endTrip = (String) CollectionsKt.last(availableTripIds);
                        AppLogger.ErrorLogger.debug("writeTrip availableTrip startTrip=" + startTrip + " endTrip=" + endTrip + " tripList=" + availableTripIds);
                        String endMarker = null;
                        String startMarker = null;
                        for (TripTrack track : (ArrayList<TripTrack>) availableTracks) {
                            // Each track's polyline script is built by the fragment and sent
                            // before that track's markers.
                            webView.evaluateJavascript(this.fragment.buildAddPolylineScript(track.coordinates), null);
                            Coordinate startCoordinate = (Coordinate) CollectionsKt.first(track.coordinates);
                            Coordinate endCoordinate = (Coordinate) track.coordinates.get(track.coordinates.size() - 1);
                            AppLogger.ErrorLogger.debug("observe writeTripEvent start=" + startCoordinate + " end=" + endCoordinate);
                            String newStartMarker = null;
                            String newEndMarker = null;
                            // When the first and last IDs differ, for trips A, B, C in order, A's
                            // end, both ends of B and C's start get relay center markers right
                            // away, while A's start and C's end are held back with the start and
                            // end icons. When the IDs are equal, each track's endpoints are held
                            // with the start and end icons instead. If several tracks share the
                            // held ID, the last one's coordinates win.
                            if (!Intrinsics.areEqual(startTrip, endTrip)) {
                                String startScript = "addCenterMarker( " + startCoordinate.latitude + ", " + startCoordinate.longitude + ", '" + relay + "');";
                                String endScript = "addCenterMarker( " + endCoordinate.latitude + ", " + endCoordinate.longitude + ", '" + relay + "');";
                                if (Intrinsics.areEqual(track.tripId, startTrip)) {
                                    startMarker = "addMarker( " + startCoordinate.latitude + ", " + startCoordinate.longitude + ", '" + startIcon + "');";
                                    newEndMarker = endScript;
                                    newStartMarker = null;
                                } else if (Intrinsics.areEqual(track.tripId, endTrip)) {
                                    newStartMarker = startScript;
                                    endMarker = "addMarker( " + endCoordinate.latitude + ", " + endCoordinate.longitude + ", '" + endIcon + "');";
                                } else {
                                    newStartMarker = startScript;
                                    newEndMarker = endScript;
                                }
                            } else {
                                startMarker = "addMarker( " + startCoordinate.latitude + ", " + startCoordinate.longitude + ", '" + startIcon + "');";
                                endMarker = "addMarker( " + endCoordinate.latitude + ", " + endCoordinate.longitude + ", '" + endIcon + "');";
                                newStartMarker = null;
                                newEndMarker = null;
                            }
                            AppLogger.ErrorLogger.debug("observe writeTripEvent tripId=" + track.tripId + " startIcon=" + startIcon + " endIcon=" + endIcon);
                            if (newStartMarker != null) {
                                webView.evaluateJavascript(newStartMarker, null);
                            }
                            if (newEndMarker != null) {
                                webView.evaluateJavascript(newEndMarker, null);
                            }
                        }
                        // The held start and end markers are sent after every polyline and relay
                        // marker, so they are added last.
                        if (startMarker != null) {
                            webView.evaluateJavascript(startMarker, null);
                        }
                        if (endMarker != null) {
                            webView.evaluateJavascript(endMarker, null);
                        }
                    } else {
                        AppLogger.ErrorLogger.error("writeTrip Failed to acquire TripId List");
                        this.fragment.getViewModel33().showDialog(new Dialog.DialogData("DIALOG_ID_INTERNAL_ERROR", MessageId.E50001, Dialog.TAG.ERROR_DIALOG));
                    }
                } catch (Exception e) {

                    // Any exception while reading the icons, sorting or sending the marker scripts
                    // ends marker drawing and shows the E50001 dialog.
                    this.fragment.getViewModel33().showDialog(new Dialog.DialogData("DIALOG_ID_INTERNAL_ERROR", MessageId.E50001, Dialog.TAG.ERROR_DIALOG));
                }
            }
        }
        // Reached whether or not anything was drawn, including when the view or WebView is missing
        // or no track had coordinates.
        this.fragment.getViewModel33().loading.postValue(Boolean.FALSE);
    }

    public final MU08_40_AldaBexDetailFragment fragment;
    public final int n;
}
