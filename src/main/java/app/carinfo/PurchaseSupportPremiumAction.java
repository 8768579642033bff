/*
 * Callback that logs a purchase URL held by the map view model. When that URL is set, it opens it
 * through openWebPage on a background coroutine. It returns Unit right away in either case.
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

public final class PurchaseSupportPremiumAction extends Lambda implements Function0 {
    public final RallaLorFragment fragment;

    public PurchaseSupportPremiumAction(RallaLorFragment rallaLorFragment) {
        super(0);
        this.fragment = rallaLorFragment;
    }

    @Override
    public final Object invoke() {
        AppLogger.Logger logger = AppLogger.logger;
        RallaLorFragment rallaLorFragment = this.fragment;
        logger.debug("purchase support zenith : " + rallaLorFragment.getMapViewModel().lexusPurchaseUrl);
        Uri uri = this.fragment.getMapViewModel().lexusPurchaseUrl;
        // With a null URL only the log line runs, and it prints the text null; nothing is
        // launched.
        if (uri != null) {
            RallaLorFragment owner = this.fragment;
            // The lambda captures owner and uri as locals, so the coroutine opens the URL read
            // here even if the view model field changes before the job runs on the IO dispatcher.
            BuildersKt.launch(ViewModelKt.getViewModelScope(owner.getMainViewModel()), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> OpenWebPageKt.openWebPage(owner, uri, continuation));
        }
        return Unit.INSTANCE;
    }
}
