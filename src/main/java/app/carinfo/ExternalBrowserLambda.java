/*
 * A no-argument callback that, each time it is invoked, starts ExternalBrowserLaunchSuspend for
 * the captured fragment in GlobalScope and returns Unit.
 */
package app.carinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class ExternalBrowserLambda extends Lambda<Unit> implements Function0<Unit> {
    public final RallaLorFragment fragment;

    public ExternalBrowserLambda(RallaLorFragment rallaLorFragment) {
        super(0);
        this.fragment = rallaLorFragment;
    }

    @Override
    public final Unit invoke() {
        // GlobalScope ties the coroutine to no fragment or view model lifecycle, so clearing them
        // does not cancel it.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExternalBrowserLaunchSuspend(this.fragment, null));
        return Unit.INSTANCE;
    }
}
