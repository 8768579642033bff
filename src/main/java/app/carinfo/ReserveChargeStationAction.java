/*
 * Callback that logs the charge view model's charge-station URL and opens it with openBrowserLink
 * on a background coroutine. This happens only when that URL is set.
 */
package app.carinfo;

import android.net.Uri;

import logging.AppLogger;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ReserveChargeStationAction extends Lambda implements Function0 {
    public final RallaLorFragment fragment;

    public ReserveChargeStationAction(RallaLorFragment rallaLorFragment) {
        super(0);
        this.fragment = rallaLorFragment;
    }

    @Override
    public final Object invoke() {
        RallaLorFragment rallaLorFragment = this.fragment;
        Uri chargeStationUrl = rallaLorFragment.getChargeViewModel().chargeStationUrl;
        // When no URL is set, the callback neither logs nor launches anything and only returns
        // Unit.
        if (chargeStationUrl != null) {
            RallaLorFragment owner = this.fragment;
            AppLogger.logger.debug("reserve zenith charge station url:" + chargeStationUrl);
            // The URL and fragment are captured as locals, so the coroutine uses the value read
            // above; it runs on the IO dispatcher in the main view model's scope.
            BuildersKt.launch(ViewModelKt.getViewModelScope(owner.getMainViewModel()), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> OpenBrowserLinkKt.openBrowserLink(owner, chargeStationUrl, continuation));
        }
        return Unit.INSTANCE;
    }
}
