/*
 * Handles map-related LiveData events for the car position screen, and the type given at
 * construction picks one of four handlers. Type 0 forwards a custom tabs Uri to the base view
 * model. Type 1 redraws the map in the screen's WebView with mapDraw and addMarker scripts, then
 * resets refreshMap. Type 2 moves the map to the stored position, and any other type rechecks
 * location permission once it is granted. Handlers 1 and 2 read the position from carPosition and
 * the zoom from mapZoomLevel, which ConfigMapSettingContinuation fills.
 */
package app.carposition;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.Observer;

import app.base2.BaseFragment;
import app.brand.resources.MessageBuilder;
import app.di.BrandResources;
import app.memory.StringConcat2;
import app.notify.DebugLogger;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.base.location.LocationPermissionViewModel;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_09_CarPosition.MU71_09_CarPositionFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import timber.log.Timber;

import util.pool.StringBuilderUtil;

/** Observer of the car position map; {@link #type} selects which event it handles. */
public final class MapEventObserver implements Observer {

    /**
     * 0, 1 and 2 pick the custom tabs, refresh and find my car handlers; any other value handles a
     * permission status.
     */
    public final int type;

    public final MU71_09_CarPositionFragment fragment;

    public MapEventObserver(MU71_09_CarPositionFragment carPositionFragment, int i) {
        this.type = i;
        this.fragment = carPositionFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                BaseFragment baseFragment = this.fragment;
                Uri uri = (Uri) obj;
                int i = MU71_09_CarPositionFragment.defaultCode;
                Timber.Forest.d("custom tabs event : " + uri);
                // Relays the Uri unchanged to the base view model's customTabsEvent.
                baseFragment.getViewModel().customTabsEvent.postValue(uri);
                return;
            }
            case 1: {
                MU71_09_CarPositionFragment positionFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int i = MU71_09_CarPositionFragment.defaultCode;
                Timber.Forest forest = Timber.Forest;
                forest.d("observe refresh map start=" + bool);
                Pair value = positionFragment.getPositionViewModel().carPosition.getValue();
                // Draws only for a TRUE flag and a position whose components are both non-zero,
                // such as (35.6, 139.7); a 0.0 in either one skips drawing.
                if (bool.booleanValue() && ((Number) value.getFirst()).doubleValue() != 0.0 && ((Number) value.getSecond()).doubleValue() != 0.0) {
                    View view = positionFragment.getView();
                    // With no view yet, or once it is gone, or with no WebView found, nothing is
                    // drawn.
                    WebView webView = view == null ? null : (WebView) view.findViewById(R.id.mapWebView);
                    if (webView != null) {
                        String string;
                        // The brand state's ordinal picks the pin symbol resource: 0, 1 and 2 each
                        // map to their own brand's symbol, and any other ordinal throws
                        // NoWhenBranchMatchedException.
                        int ordinal = BrandResources.brandState.ordinal();
                        if (ordinal == 0) {
                            string = positionFragment.getResources().getString(R.string.symbol_pin_point_toyota);
                        } else if (ordinal == 1) {
                            string = positionFragment.getResources().getString(R.string.symbol_pin_point_lexus);
                        } else if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        } else {
                            string = positionFragment.getResources().getString(R.string.symbol_pin_point_oem);
                        }
                        Object level = positionFragment.getPositionViewModel().mapZoomLevel.getValue();
                        forest.d("observe carPosition position=" + value + " level=" + level);
                        Object first = value.getFirst();
                        Object second = value.getSecond();
                        // Zoom is read a second time here for the script; the log line above used
                        // its own read of the same LiveData.
                        Object zoom = positionFragment.getPositionViewModel().mapZoomLevel.getValue();
                        // The draw script is the literal text with the first component, the second
                        // component and the zoom placed in order between the pieces, forming a
                        // call to mapDraw.
                        String drawScript = StringBuilderUtil.appendToString(MessageBuilder.build("mapDraw( ", first, ", ", second, ", "), zoom, ");");
                        // The marker script passes the two components and the pin symbol, wrapped
                        // in single quotes, to addMarker.
                        String markerScript = StringConcat2.concat(MessageBuilder.build("addMarker( ", value.getFirst(), ", ", value.getSecond(), ", '"), string, "');");
                        // The draw runs before the marker is added, and both results are discarded
                        // because no callback is given.
                        webView.evaluateJavascript(drawScript, null);
                        webView.evaluateJavascript(markerScript, null);
                        // Permission is checked only after a draw has run.
                        positionFragment.checkLocationPermission2();
                    }
                }
                // Reset to false even when nothing was drawn.
                positionFragment.getPositionViewModel().refreshMap.postValue(Boolean.FALSE);
                return;
            }
            case 2: {
                MU71_09_CarPositionFragment positionFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int i = MU71_09_CarPositionFragment.defaultCode;
                // Moves the map only when logEvent, given the flag, returns true.
                if (DebugLogger.logEvent(Timber.Forest, "observe find my car event : " + bool, new Object[0], bool, "stat")) {
                    View view = positionFragment.getView();
                    WebView webView = view == null ? null : (WebView) view.findViewById(R.id.mapWebView);
                    Pair value = positionFragment.getPositionViewModel().carPosition.getValue();
                    // Needs both the WebView and a stored position; unlike the refresh handler,
                    // this one does not filter out a 0.0 component.
                    if (webView != null && value != null) {
                        Object first = value.getFirst();
                        Object second = value.getSecond();
                        Object zoom = positionFragment.getPositionViewModel().mapZoomLevel.getValue();
                        // The script is the literal text with the first component, the second
                        // component and the zoom appended in order, forming a call to move.
                        webView.evaluateJavascript(MessageBuilder.build("move( ", first, ", ", second, ", ").append(zoom).append(");").toString(), null);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                MU71_09_CarPositionFragment positionFragment = this.fragment;
                LocationPermissionViewModel.PermissionStatus permissionStatus = (LocationPermissionViewModel.PermissionStatus) obj;
                int i = MU71_09_CarPositionFragment.defaultCode;
                // Only Permit triggers the check; every other status is ignored.
                if (permissionStatus == LocationPermissionViewModel.PermissionStatus.Permit) {
                    positionFragment.checkLocationPermission2();
                    return;
                }
                return;
            }
        }
    }
}
