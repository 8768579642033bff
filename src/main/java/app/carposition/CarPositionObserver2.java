/*
 * One Observer class serves three of the car position fragment's live values, chosen by observerId
 * at construction. It turns each change into either a dialog request on the fragment's view model
 * or a JavaScript call into the map WebView. A coordinate pair counts as unknown when it is null
 * or either value is exactly 0.0, which matches the (0, 0) defaults the view model stores, and
 * unknown positions skip the map call. The WebView is looked up again on every event, so nothing
 * is drawn while the fragment has no view.
 */
package app.carposition;

import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.Observer;

import app.notify.DebugLogger;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_09_CarPosition.MU71_09_CarPositionFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import logging.AppLogger;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CarPositionObserver2 implements Observer {
    // Selects which of the fragment's observed values this instance handles
    public final int observerId;
    public final MU71_09_CarPositionFragment fragment;

    private final void onToMapAppEvent(Boolean value) {
        MU71_09_CarPositionFragment carPositionFragment = fragment;
        int code = MU71_09_CarPositionFragment.defaultCode;
        Intrinsics.checkNotNullParameter(carPositionFragment, "this$0");
        // The confirmation dialog for opening a map app is posted only when DebugLogger.log
        // returns true for this value.
        if (DebugLogger.log(AppLogger.errorLogger, "observe onToMapAppEvent : " + value, new Object[0], value, "stat")) {
            carPositionFragment.getPositionViewModel().dialogEvent.postValue(new Dialog.DialogData("DIALOG_ID_CAR_POSITION_OPEN_MAP", MessageId.C00012, Dialog.TAG.CONFIRMATION_DIALOG));
        }
    }

    private final void onShareEvent(Pair<Double, Double> position) {
        MU71_09_CarPositionFragment carPositionFragment = fragment;
        int code = MU71_09_CarPositionFragment.defaultCode;
        Intrinsics.checkNotNullParameter(carPositionFragment, "this$0");
        AppLogger.errorLogger.log("observe share event : " + position);
        // A coordinate of exactly 0.0 means there is no position yet; for example (35.1, 0.0)
        // returns here without placing a marker.
        if (((Number) position.getFirst()).doubleValue() == 0.0d || ((Number) position.getSecond()).doubleValue() == 0.0d) {
            return;
        }
        View view = carPositionFragment.getView();
        WebView webView = null;
        if (view != null) {
            webView = (WebView) view.findViewById(R.id.mapWebView);
        }
        if (webView != null) {
            // Builds a call such as addMarker( 35.1, 136.9, 'img/map-location.svg'); from
            // Double.toString of each coordinate. The null callback means the script's result is
            // ignored.
            webView.evaluateJavascript("addMarker( " + position.getFirst() + ", " + position.getSecond() + ", '" + "img/map-location.svg" + "');", null);
        }
    }

    private final void onCarAndMeEvent(Boolean value) {
        MU71_09_CarPositionFragment carPositionFragment = fragment;
        int code = MU71_09_CarPositionFragment.defaultCode;
        Intrinsics.checkNotNullParameter(carPositionFragment, "this$0");
        if (DebugLogger.log(AppLogger.errorLogger, "observe car and me event : " + value, new Object[0], value, "stat")) {
            Pair<Double, Double> myPosition = carPositionFragment.getPositionViewModel().myPositionEvent.getValue();
            Pair<Double, Double> carPosition = carPositionFragment.getPositionViewModel().carPosition.getValue();
            // A missing own position is the only case reported to the user, through an error
            // dialog; a missing car position below just ends the handler silently.
            if (myPosition == null || ((Number) myPosition.getFirst()).doubleValue() == 0.0d || ((Number) myPosition.getSecond()).doubleValue() == 0.0d) {
                carPositionFragment.getPositionViewModel().dialogEvent.postValue(new Dialog.DialogData("DIALOG_ID_ERROR_ME_POSITION", MessageId.E20050, Dialog.TAG.ERROR_DIALOG));
                return;
            }
            boolean carPositionMissing = true;
            if (carPosition != null && (((Number) carPosition.getFirst()).doubleValue() != 0.0d && ((Number) carPosition.getSecond()).doubleValue() != 0.0d)) {
                carPositionMissing = false;
            }
            if (carPositionMissing) {
                return;
            }
            View view = carPositionFragment.getView();
            WebView webView = null;
            if (view != null) {
                webView = (WebView) view.findViewById(R.id.mapWebView);
            }
            if (webView != null) {
                // Passes the car's two coordinates first, then the user's two, then the view
                // model's map buffer size, all joined by string concatenation.
                webView.evaluateJavascript("moveBetweenCarAndUser( " + carPosition.getFirst() + ", " + carPosition.getSecond() + "," + myPosition.getFirst() + ", " + myPosition.getSecond() + ", " + carPositionFragment.getPositionViewModel().mapBufferSize.getValue() + ");", null);
            }
        }
    }

    public CarPositionObserver2(MU71_09_CarPositionFragment fragment, int observerId) {
        this.observerId = observerId;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Ids 0 and 1 pick the map-app and share handlers, and every other id falls to the
        // car-and-me handler. Each cast must match the type of the value this observer is attached
        // to, or a ClassCastException follows.
        switch (this.observerId) {
            case 0:
                onToMapAppEvent((Boolean) obj);
                return;
            case 1:
                onShareEvent((Pair) obj);
                return;
            default:
                onCarAndMeEvent((Boolean) obj);
                return;
        }
    }
}
