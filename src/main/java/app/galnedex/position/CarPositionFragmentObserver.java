/*
 * Routes LiveData changes from the car position screen to actions on MU72_02_CarPositionFragment,
 * with one class serving several observers picked by the selector given at construction. Selector
 * 0 forwards custom tabs URIs to the fragment's view model, 1 presses back when true, 2 starts
 * OpenGoogleMapCoroutine with a share intent builder, 3 draws the map and brand pin in mapWebView
 * once the page has loaded, and any other value moves the map to the stored car position. The
 * branches read shared state from CarPositionViewModel: carPositionEvent, mapZoomLevel and
 * webViewLoadFinished. Each branch casts the incoming value to the type its selector expects, so
 * pairing a selector with a LiveData of another type fails with ClassCastException.
 */
package app.galnedex.position;

import kotlin.NoWhenBranchMatchedException;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.base2.BaseFragment;
import app.di.BrandResources;
import androidx.core.app.ShareCompat;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md72_GalneDex.mu72_02_CarPosition.MU72_02_CarPositionFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import timber.log.Timber;



public final class CarPositionFragmentObserver implements Observer {

    /**
     * Fragment whose view, view models and resources every branch acts on; it is fixed for the
     * observer's whole life.
     */
    public final MU72_02_CarPositionFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // Separator placed between the arguments of the JavaScript calls built in case 3 and in
        // default.
        String str = ", ";
        // Values 0 to 3 have their own case; any other selector falls through to default.
        switch (this.selector) {
            case 0:
                BaseFragment baseFragment = this.fragment;
                Uri uri = (Uri) obj;
                Timber.Forest.d("custom tabs event : " + uri);
                // Every custom tabs value, null included, is passed to the activity's customTabsEvent unchanged.
                baseFragment.getViewModel().customTabsEvent.postValue(uri);
                return;
            case 1:
                Fragment fragment2 = this.fragment;
                Boolean bool = (Boolean) obj;
                // A false value leaves the screen as it is.
                if (bool.booleanValue()) {
                    fragment2.requireActivity().onBackPressed();
                    return;
                }
                return;
            case 2:
                MU72_02_CarPositionFragment fragment3 = this.fragment;
                Boolean bool2 = (Boolean) obj;
                Timber.Forest.d("share event : " + bool2, new Object[0]);
                if (bool2.booleanValue()) {
                    // The share value is only a trigger; the coordinates come from the latest
                    // carPositionEvent, and nothing is launched while that is null.
                    Pair value = fragment3.getCarPositionViewModel().carPositionEvent.getValue();
                    if (value != null) {
                        // A pair is used only when both latitude and longitude are non-zero; for
                        // example (35.6, 0.0) is dropped with no message.
                        if (!(((Number) value.getFirst()).doubleValue() == 0.0d) && !(((Number) value.getSecond()).doubleValue() == 0.0d)) {
                            CarPositionViewModel viewModel = fragment3.getCarPositionViewModel();
                            FragmentActivity requireActivity = fragment3.requireActivity();
                            ShareCompat.IntentBuilder navClickListener = new ShareCompat.IntentBuilder(requireActivity);
                            // Runs in the view model scope on the IO dispatcher, so it continues
                            // after this call returns and is cancelled when the view model is
                            // cleared.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new OpenGoogleMapCoroutine(value, viewModel, navClickListener, null));
                            return;
                        }
                    }
                }
                return;
            case 3:
                MU72_02_CarPositionFragment fragment4 = this.fragment;
                Pair pair2 = (Pair) obj;
                // A null load flag counts as not finished, so coordinates that arrive before the
                // page loads are ignored here, not queued.
                if (Boolean.TRUE.equals((Boolean) fragment4.getCarPositionViewModel().webViewLoadFinished.getValue())) {
                    if (!(((Number) pair2.getFirst()).doubleValue() == 0.0d) && !(((Number) pair2.getSecond()).doubleValue() == 0.0d)) {
                        // Without a view or a mapWebView nothing is drawn and the location
                        // permission is not checked.
                        View view = this.fragment.getView();
                        WebView webView = null;
                        if (view != null) {
                            webView = (WebView) view.findViewById(R.id.mapWebView);
                        }
                        if (webView != null) {
                            // Pin symbol of the current brand
                            int ordinal = BrandResources.brandState.ordinal();
                            int pinId;
                            // Only ordinals 0 to 2 have a pin string; any other brand ordinal
                            // throws NoWhenBranchMatchedException.
                            if (ordinal == 0) {
                                pinId = R.string.symbol_pin_toyota;
                            } else if (ordinal == 1) {
                                pinId = R.string.symbol_pin_lexus;
                            } else if (ordinal == 2) {
                                pinId = R.string.symbol_pin_oem;
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                            String string = fragment4.getResources().getString(pinId);
                            Object obj2 = pair2.getFirst();
                            Object obj3 = pair2.getSecond();
                            Object value2 = fragment4.getCarPositionViewModel().mapZoomLevel.getValue();
                            // With a pair of (35.68, 139.76) and zoom 15 the script is "mapDraw(
                            // 35.68, 139.76, 15);"; an unset zoom is written into the script as
                            // null.
                            String mapDraw = "mapDraw( " + obj2 + str + obj3 + str + value2 + ");";
                            String addMarker = "addMarker( " + pair2.getFirst() + str + pair2.getSecond() + str + "'" + string + "');";
                            // The map script is sent before the marker script, and the location
                            // permission check runs only after both have been sent.
                            webView.evaluateJavascript(mapDraw, null);
                            webView.evaluateJavascript(addMarker, null);
                            fragment4.checkLocationPermission();
                            return;
                        }
                        return;
                    }
                    // Reached when the page has loaded but either coordinate is 0.0; the view
                    // model's dialog event then shows E20054 as an error dialog under
                    // webErrorDialogId.
                    MessageId messageId = MessageId.E20054;
                    fragment4.getCarPositionViewModel().dialogEvent.postValue(new Dialog.DialogData(fragment4.getCarPositionViewModel().webErrorDialogId, messageId, Dialog.TAG.ERROR_DIALOG));
                    return;
                }
                return;
            default:
                MU72_02_CarPositionFragment fragment5 = this.fragment;
                Boolean bool3 = (Boolean) obj;
                if (bool3.booleanValue()) {
                    // The map moves only on true; unlike case 3 there is no zero-coordinate or
                    // load-finished check, so (0.0, 0.0) is passed to move as it is.
                    View view2 = this.fragment.getView();
                    WebView webView2 = null;
                    if (view2 != null) {
                        webView2 = (WebView) view2.findViewById(R.id.mapWebView);
                    }
                    Pair value3 = fragment5.getCarPositionViewModel().carPositionEvent.getValue();
                    if (webView2 != null && value3 != null) {
                        Object obj4 = value3.getFirst();
                        Object obj5 = value3.getSecond();
                        Object value4 = fragment5.getCarPositionViewModel().mapZoomLevel.getValue();
                        webView2.evaluateJavascript("move( " + obj4 + str + obj5 + str + value4 + ");", null);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * selector decides which branch onChanged takes for every value this observer receives.
     */
    public CarPositionFragmentObserver(MU72_02_CarPositionFragment mu7202CarPositionFragment, int i) {
        this.selector = i;
        this.fragment = mu7202CarPositionFragment;
    }

    public final int selector;
}
