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
 * Callback that logs spotConfigUrl and launches HydrogenStationConfigSuspend with it on the main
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
        if (RallaLorFragment.bindingProperties == null) {
        }
        // The Uri is read once here, so the coroutine keeps this value even if spotConfigUrl is
        // reassigned later.
        Uri uri = this.fragment.getNotificationViewModel().spotConfigUrl;
        AppLogger.Logger logger = AppLogger.ErrorLogger;
        logger.log("hydrogen station spot config url :" + uri);
        BuildersKt.launch(UiHelper.getViewModelScope(this.fragment.getMainViewModel()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new HydrogenStationConfigSuspend(this.fragment, uri, null));
        return Unit.INSTANCE;
    }
}
