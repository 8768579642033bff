package app.carinfo;

import android.net.Uri;

import app.logging.AppLogger;
import app.memory.UiHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that logs spotConfigUrl and launches HydrogenStationConfigSuspend with it on the main
 * view model's scope.
 */
public final class HydrogenStationConfigLambda extends Lambda implements Function0<Unit> {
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
        logger.log(androidx.appcompat.widget.P4y35_2.DNRdD("hydrogen station spot config url :", uri));
        lf.TCSsy_2.JGgdZ(UiHelper.getViewModelScope(this.fragment.getMainViewModel()), wf.ugAG5_2.YeCHt, new HydrogenStationConfigSuspend(this.fragment, uri, null), 2);
        return Unit.INSTANCE;
    }
}
