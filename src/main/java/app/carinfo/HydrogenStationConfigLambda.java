package app.carinfo;

import android.net.Uri;

import logging.AppLogger;
import app.memory.UiHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Callback that logs the hydrogen station search URL and opens it (openViewUri) on the main
 * view model's scope.
 */
public final class HydrogenStationConfigLambda extends Lambda<Unit> implements Function0<Unit> {
    public final RallaLorFragment fragment;

    public HydrogenStationConfigLambda(RallaLorFragment rallaLorFragment) {
        super(0);
        this.fragment = rallaLorFragment;
    }

    @Override
    public final Unit invoke() {
        // The Uri is read once here, so the coroutine keeps this value even if hydrogenStationSearchUrl is
        // reassigned later.
        Uri uri = this.fragment.getNotificationViewModel().hydrogenStationSearchUrl;
        AppLogger.Logger logger = AppLogger.ErrorLogger;
        logger.log("hydrogen station spot config url :" + uri);
        BuildersKt.launch(UiHelper.getViewModelScope(this.fragment.getMainViewModel()), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> OpenViewUriKt.openViewUri(this.fragment, uri, continuation));
        return Unit.INSTANCE;
    }
}
