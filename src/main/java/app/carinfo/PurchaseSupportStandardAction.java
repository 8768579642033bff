/*
 * Callback that logs another purchase URL from the map view model. When that URL is set, it opens
 * it through openBrowserUrl on a background coroutine. It returns Unit without waiting.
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

public final class PurchaseSupportStandardAction extends Lambda implements Function0 {
    public final RallaLorFragment fragment;

    public PurchaseSupportStandardAction(RallaLorFragment rallaLorFragment) {
        super(0);
        this.fragment = rallaLorFragment;
    }

    @Override
    public final Object invoke() {
        AppLogger.Logger logger = AppLogger.logger;
        RallaLorFragment rallaLorFragment = this.fragment;
        logger.debug("purchase support acme : " + rallaLorFragment.getMapViewModel().toyotaPurchaseUrl);
        Uri uri = this.fragment.getMapViewModel().toyotaPurchaseUrl;
        // A null URL ends the call after logging, which prints the text null; no coroutine is
        // started.
        if (uri != null) {
            RallaLorFragment owner = this.fragment;
            // owner and uri are locals captured by the lambda, so the value checked above is the
            // one opened, on the IO dispatcher in the main view model's scope.
            BuildersKt.launch(ViewModelKt.getViewModelScope(owner.getMainViewModel()), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> OpenBrowserUrlKt.openBrowserUrl(owner, uri, continuation));
        }
        return Unit.INSTANCE;
    }
}
