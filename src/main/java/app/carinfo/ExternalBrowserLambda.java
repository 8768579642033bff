package app.carinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that launches ExternalBrowserLaunchSuspend for the captured fragment. Unlike the other
 * launches here, it passes no view-model scope.
 */
public final class ExternalBrowserLambda extends Lambda implements Function0<Unit> {
    public final RallaLorFragment fragment;

    public ExternalBrowserLambda(RallaLorFragment rallaLorFragment) {
        super(0);
        this.fragment = rallaLorFragment;
    }

    @Override
    public final Unit invoke() {
        lf.TCSsy_2.JGgdZ(wf.ma5V5_2.GQYmJ, null, new ExternalBrowserLaunchSuspend(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
