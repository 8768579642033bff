/*
 * Watches an observed value and acts according to classId. For 0 it reads the value as a
 * Uri/String pair, picks one URL from it, asks the dealer-service view model to open that URL,
 * then launches ExternalBrowserEventSuspend with the same pair on the IO dispatcher in that view
 * model's scope. Any other classId returns without doing anything.
 */
package app.carinfo;

import android.net.Uri;

import androidx.lifecycle.Observer;

import app.dealer.DealerServiceViewModel;
import logging.AppLogger;
import app.main.LogMessage;
import app.memory.UiHelper;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class EventObserver implements Observer {
    /**
     * Chooses the branch in onChanged and also decides how the two captured objects are cast.
     */
    public final int classId;
    /**
     * For classId 0 this must be a DealerServiceViewModel and capturedSecond must be a
     * RallaLorFragment, or the casts throw ClassCastException.
     */
    public final Object capturedFirst;
    public final Object capturedSecond;

    public EventObserver(Object obj, Object obj2, int i) {
        this.classId = i;
        this.capturedFirst = obj;
        this.capturedSecond = obj2;
    }

    // One observer class serves two call sites: 0 = external browser event, otherwise auth code cache changes.
    @Override
    public final void onChanged(Object obj) {
        String uri;
        switch (this.classId) {
            case 0:
                DealerServiceViewModel viewModel0 = (DealerServiceViewModel) this.capturedFirst;
                RallaLorFragment fragment = (RallaLorFragment) this.capturedSecond;
                final Pair<Uri, String> event = (Pair) obj;
                // These checks throw if either captured object is null, before anything is logged
                // or opened.
                Intrinsics.checkNotNullParameter(viewModel0, "$viewModel");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppLogger.Logger logger = AppLogger.ErrorLogger;
                logger.log(LogMessage.describe("show external browser event : ", event));
                Object obj2 = event.getSecond();
                if (obj2 != null) {
                    uri = String.valueOf(obj2);
                } else {
                    uri = event.getFirst().toString();
                    Intrinsics.checkNotNullExpressionValue(uri, "uri.first.toString()");
                }
                viewModel0.openExternalUrl(uri);
                // The coroutine is given the whole event, so it still has both the Uri and the
                // string. It is launched only after openExternalUrl has returned.
                BuildersKt.launch(UiHelper.getViewModelScope(viewModel0), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ExternalBrowserEventSuspend(event, fragment, viewModel0, null));
                return;
            // default case (MU07_21 authCodeInfoCache observer) moved to mu07_21_DisplayQrCode/DisplayQrCodeObserver (1)
            default:
                return;
        }
    }
}
