/*
 * Turns LiveData changes into actions on the car-position fragment, with caseId choosing the
 * reaction. Case 0 formats a server check date into the device's time zone and posts it as status
 * text. Case 1 handles granted location permission. Case 2 offers an open-map confirmation dialog.
 * Case 3 drops a car marker into the map WebView. Any other id centres the map between car and
 * user. Every branch reads and writes through the fragment's CarPositionViewModel. The map
 * branches call functions in the page loaded into R.id.mapWebView, and they do nothing while the
 * fragment has no view.
 */
package app.galnedex.position;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.base.location.LocationPermissionViewModel;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md72_GalneDex.mu72_02_CarPosition.MU72_02_CarPositionFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger.Logger;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import androidx.lifecycle.MutableLiveData;
import org.threeten.bp.format.DateTimeParseException;

/**
 * One class serves several observers. The value passed to onChanged must have the type that caseId
 * expects: a String pair, a PermissionStatus, a Boolean, or a coordinate pair. Otherwise the cast
 * fails.
 */
public final class CarPositionObserver2 implements Observer {
    public final int caseId;
    public final MU72_02_CarPositionFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String alertDate;
        boolean carPositionValid = true;
        // The ids 0 to 3 have their own branches. Every other id falls to default, the
        // move-between-car-and-user branch.
        switch (this.caseId) {
            case 0: {
                MU72_02_CarPositionFragment fragment = this.fragment;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MutableLiveData liveDataObserverBinding = fragment.getCarPositionViewModel().getStatusText();
                CarPositionViewModel viewModel73 = fragment.getCarPositionViewModel();
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The pair carries the server date text first and a zone id second.
                String checkDate = (String) pair.getFirst();
                String zone = (String) pair.getSecond();
                Objects.requireNonNull(viewModel73);
                Intrinsics.checkNotNullParameter(checkDate, "checkDate");
                Intrinsics.checkNotNullParameter(zone, "zone");
                try {
                    Logger.Companion.debug("getAlertDate checkDate:" + checkDate + " zone:" + zone);
                    // Server time in the given zone, shown in the device's zone
                    alertDate = DateTimeFormatter.ofPattern(requireContext.getString(R.string.mu72_02_alert_date_format)).format(ZonedDateTime.ofLocal(LocalDateTime.parse(checkDate, DateTimeFormatter.ofPattern(requireContext.getString(R.string.mu72_02_server_date_format))), ZoneId.of(zone), null).withZoneSameInstant(ZoneId.systemDefault()));
                    Intrinsics.checkNotNullExpressionValue(alertDate, "zoneDateTo.format(format)");
                } catch (DateTimeParseException e) {
                    e.printStackTrace();
                    alertDate = requireContext.getString(R.string.mu72_02_detection_date_init);
                    Intrinsics.checkNotNullExpressionValue(alertDate, "context.getString(R.stri…2_02_detection_date_init)");
                }
                // postValue hands the value to the main thread, so this works from any thread.
                // When several calls come close together, only the last value may reach observers.
                liveDataObserverBinding.postValue(alertDate);
                return;
            }
            case 1: {
                MU72_02_CarPositionFragment fragment = this.fragment;
                LocationPermissionViewModel.PermissionStatus permissionStatus = (LocationPermissionViewModel.PermissionStatus) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Statuses other than Permit are ignored here.
                if (permissionStatus == LocationPermissionViewModel.PermissionStatus.Permit) {
                    fragment.handleLocationPermission();
                    return;
                }
                return;
            }
            case 2: {
                MU72_02_CarPositionFragment fragment = this.fragment;
                Boolean stat = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Logger.Companion.info("search event : " + stat, new Object[0]);
                Intrinsics.checkNotNullExpressionValue(stat, "stat");
                // A false value, or a dialog that canShowDialog refuses, does nothing, so the
                // open-map confirmation cannot be stacked twice.
                if (stat.booleanValue()) {
                    Dialog.Companion dialogFactory = Dialog.DialogFactory;
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "this.childFragmentManager");
                    Dialog.TAG dialogTag = Dialog.TAG.CONFIRMATION_DIALOG;
                    if (dialogFactory.canShowDialog(childFragmentManager, dialogTag, fragment.getDialogShowing())) {
                        Dialog createDialog = dialogFactory.createDialog(new Dialog.DialogData("DIALOG_ID_OPEN_MAP", MessageId.C00012, dialogTag));
                        FragmentManager childFragmentManager2 = fragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "this@MU72_02_CarPosition…ment.childFragmentManager");
                        createDialog.show(childFragmentManager2, "DIALOG_ID_OPEN_MAP");
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                MU72_02_CarPositionFragment fragment = this.fragment;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Object loadFinished = fragment.getCarPositionViewModel().webViewLoadFinished.getValue();
                // Throws if webViewLoadFinished has never been set. The page flag has to be given
                // a value before coordinates arrive.
                Intrinsics.checkNotNull(loadFinished);
                // A zero latitude or longitude counts as "no position", so no marker is added.
                // Markers are also skipped until the page has loaded, because the JS function
                // would not exist yet.
                if (((Boolean) loadFinished).booleanValue() && ((Number) pair.getFirst()).doubleValue() != 0.0 && ((Number) pair.getSecond()).doubleValue() != 0.0) {
                    View view = fragment.getView();
                    WebView mapWebView = view != null ? (WebView) view.findViewById(R.id.mapWebView) : null;
                    if (mapWebView != null) {
                        // Pair(35.68, 139.76) produces "addMarker( 35.68, 139.76,
                        // 'img/map-location.svg');". The double values are joined straight into
                        // the script text.
                        mapWebView.evaluateJavascript("addMarker( " + pair.getFirst() + ", " + pair.getSecond() + ", '" + "img/map-location.svg" + "');", null);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                MU72_02_CarPositionFragment fragment = this.fragment;
                Boolean stat = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(stat, "stat");
                if (stat.booleanValue()) {
                    Pair<Double, Double> myPosition = fragment.getCarPositionViewModel().myPositionEvent.getValue();
                    Pair<Double, Double> carPosition = fragment.getCarPositionViewModel().carPositionEvent.getValue();
                    // The user's own position is checked first. If it is missing or has a zero
                    // coordinate, an E20050 error dialog is posted through dialogEvent and the car
                    // position is never looked at.
                    if (myPosition == null || ((Number) myPosition.getFirst()).doubleValue() == 0.0 || ((Number) myPosition.getSecond()).doubleValue() == 0.0) {
                        fragment.getCarPositionViewModel().dialogEvent.postValue(new Dialog.DialogData("DIALOG_ID_ERROR_ME_POSITION", MessageId.E20050, Dialog.TAG.ERROR_DIALOG));
                        return;
                    }
                    if (carPosition == null || ((Number) carPosition.getFirst()).doubleValue() == 0.0 || ((Number) carPosition.getSecond()).doubleValue() == 0.0) {
                        carPositionValid = false;
                    }
                    // When the user's position is valid but the car's is missing or zero, control
                    // goes to handleLocationPermission instead of moving the map.
                    if (carPositionValid) {
                        View view = fragment.getView();
                        WebView mapWebView = view != null ? (WebView) view.findViewById(R.id.mapWebView) : null;
                        if (mapWebView != null) {
                            Integer bufferSize = fragment.getCarPositionViewModel().mapBufferSize.getValue();
                            // Arguments are car lat, car lon, user lat, user lon, then the buffer
                            // size. For example, car (35.0, 139.0), user (35.1, 139.1) and buffer
                            // 100 give "moveBetweenCarAndUser( 35.0, 139.0,35.1, 139.1, 100);". An
                            // unset mapBufferSize is written as the text null.
                            mapWebView.evaluateJavascript("moveBetweenCarAndUser( " + carPosition.getFirst() + ", " + carPosition.getSecond() + "," + myPosition.getFirst() + ", " + myPosition.getSecond() + ", " + bufferSize + ");", null);
                            return;
                        }
                        return;
                    }
                    fragment.handleLocationPermission();
                    return;
                }
                return;
            }
        }
    }

    public CarPositionObserver2(MU72_02_CarPositionFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }
}
