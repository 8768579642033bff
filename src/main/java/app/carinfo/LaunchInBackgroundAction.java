/*
 * Callback that starts DigitalKeyCoroutine for its fragment and returns Unit immediately.
 */
package app.carinfo;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class LaunchInBackgroundAction extends Lambda implements Function0 {
    public final RallaLorFragment fragment;

    public LaunchInBackgroundAction(RallaLorFragment rallaLorFragment) {
        super(0);
        this.fragment = rallaLorFragment;
    }

    @Override
    public final Object invoke() {
        // GlobalScope with an empty context runs the job on the default dispatcher and ties it to
        // no view model or lifecycle, so closing the fragment's screen does not cancel it.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DigitalKeyCoroutine(fragment, null));
        return Unit.INSTANCE;
    }
}
