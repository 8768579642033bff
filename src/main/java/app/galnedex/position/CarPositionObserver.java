/*
 * Second set of LiveData observers for MU72_02_CarPositionFragment, with the branch fixed by the
 * selector passed to the constructor. Selector 0 starts OpenHelpCoroutine on the IO dispatcher, 1
 * leaves for the car finder description screen when the search state is "OFF", 2 navigates to the
 * remote control screen with hazard and buzzer availability, and any other value draws the map and
 * brand pin in mapWebView. Availability flags, the car position pair and the zoom level are read
 * from CarPositionViewModel at the moment a value arrives, not passed in with it.
 */
package app.galnedex.position;

import kotlin.NoWhenBranchMatchedException;

import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.Observer;

import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md72_GalneDex.mu72_02_CarPosition.MU72_02_CarPositionFragment;
import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import timber.log.Timber;
import androidx.navigation.fragment.NavHostFragment;



public final class CarPositionObserver implements Observer {

    public final MU72_02_CarPositionFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // Cases 0 to 2 are fixed; every other selector runs default.
        switch (this.selector) {
            case 0:
                MU72_02_CarPositionFragment mU72_02_CarPositionFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                if (bool.booleanValue()) {
                    CarPositionViewModel viewModel = mU72_02_CarPositionFragment.getCarPositionViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new OpenHelpCoroutine(viewModel, null));
                    return;
                }
                return;
            case 1:
                MU72_02_CarPositionFragment mU72_02_CarPositionFragment2 = this.fragment;
                String str2 = (String) obj;
                Timber.Forest.d("search event : " + str2);
                // Only the exact string OFF acts; null or any other value is ignored, since equals
                // is called on the literal.
                if ("OFF".equals(str2)) {
                    // Loading is set to false before navigating; postValue delivers it
                    // asynchronously, after this call returns.
                    mU72_02_CarPositionFragment2.getCarPositionViewModel().loading.postValue(Boolean.FALSE);
                    NavHostFragment.findNavController(mU72_02_CarPositionFragment2).navigate(R.id.action_mu72_02_car_position_fragment_to_mu72_01_car_finder_description_fragment, null);
                    return;
                }
                return;
            case 2:
                MU72_02_CarPositionFragment mU72_02_CarPositionFragment3 = this.fragment;
                Boolean bool2 = (Boolean) obj;
                if (bool2.booleanValue()) {
                    Boolean value = mU72_02_CarPositionFragment3.getCarPositionViewModel().hazardAvailable.getValue();
                    // Unset availability is treated as false, so the remote control screen always
                    // receives a real boolean for both flags.
                    if (value == null) {
                        value = Boolean.FALSE;
                    }
                    boolean booleanValue = value.booleanValue();
                    Boolean value2 = mU72_02_CarPositionFragment3.getCarPositionViewModel().buzzerAvailable.getValue();
                    if (value2 == null) {
                        value2 = Boolean.FALSE;
                    }
                    boolean booleanValue2 = value2.booleanValue();
                    // hazardTransitionFlag is copied from this fragment's own navigation arguments
                    // into the next screen's arguments.
                    boolean hazardTransitionFlag = mU72_02_CarPositionFragment3.getArgs().hazardTransitionFlag;
                    GalneDexRemoteControlDirections directions = new GalneDexRemoteControlDirections(booleanValue, booleanValue2, hazardTransitionFlag);
                    NavHostFragment.findNavController(mU72_02_CarPositionFragment3).navigate(directions);
                    return;
                }
                return;
            default:
                MU72_02_CarPositionFragment mU72_02_CarPositionFragment4 = this.fragment;
                Boolean bool3 = (Boolean) obj;
                // The view is looked up before the flag is checked; a false value or a missing
                // WebView ends the call with nothing drawn.
                View view = this.fragment.getView();
                WebView webView = null;
                if (view != null) {
                    webView = (WebView) view.findViewById(R.id.mapWebView);
                }
                if (bool3.booleanValue() && webView != null) {
                    Pair value3 = mU72_02_CarPositionFragment4.getCarPositionViewModel().carPositionEvent.getValue();
                    if (value3 != null) {
                        // Both coordinates must be non-zero; unlike case 3 of
                        // CarPositionFragmentObserver, a zero coordinate here shows no error
                        // dialog and needs no load-finished flag.
                        if (!(((Number) value3.getFirst()).doubleValue() == 0.0d)) {
                            if (!(((Number) value3.getSecond()).doubleValue() == 0.0d)) {
                                // Pin symbol of the current brand
                                int ordinal = BrandResources.brandState.ordinal();
                                int pinId;
                                // Only ordinals 0 to 2 have a pin string; any other brand ordinal
                                // throws NoWhenBranchMatchedException, so a new brand needs a branch here.
                                if (ordinal == 0) {
                                    pinId = R.string.symbol_pin_toyota;
                                } else if (ordinal == 1) {
                                    pinId = R.string.symbol_pin_lexus;
                                } else if (ordinal == 2) {
                                    pinId = R.string.symbol_pin_oem;
                                } else {
                                    throw new NoWhenBranchMatchedException();
                                }
                                String string = mU72_02_CarPositionFragment4.getResources().getString(pinId);
                                Object latitude = value3.getFirst();
                                Object longitude = value3.getSecond();
                                Object zoomLevel = mU72_02_CarPositionFragment4.getCarPositionViewModel().mapZoomLevel.getValue();
                                // For (35.68, 139.76) with zoom 15 this yields "mapDraw( 35.68,
                                // 139.76, 15);", and the marker call ends with the pin string in
                                // single quotes.
                                String mapDraw = "mapDraw( " + latitude + ", " + longitude + ", " + zoomLevel + ");";
                                String addMarker = "addMarker( " + value3.getFirst() + ", " + value3.getSecond() + ", '" + string + "');";
                                webView.evaluateJavascript(mapDraw, null);
                                webView.evaluateJavascript(addMarker, null);
                                // Location permission is checked only after a draw, never when
                                // coordinates are zero or the view is missing.
                                mU72_02_CarPositionFragment4.checkLocationPermission();
                                return;
                            }
                        }
                    }
                    return;
                }
                return;
        }
    }

    /**
     * selector picks the onChanged branch and cannot change after construction.
     */
    public CarPositionObserver(MU72_02_CarPositionFragment mu7202CarPositionFragment, int i) {
        this.selector = i;
        this.fragment = mu7202CarPositionFragment;
    }

    public final int selector;
}
