/*
 * Callback that signals a navigation request by posting a new AlroZaAction to the main view
 * model's navigateEvent.
 */
package app.carinfo;

import app.home.filter.AlroZaAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class PostNavigationEventAction extends Lambda implements Function0 {
    public final RallaLorFragment fragment;

    public PostNavigationEventAction(RallaLorFragment rallaLorFragment) {
        super(0);
        this.fragment = rallaLorFragment;
    }

    @Override
    public final Object invoke() {
        RallaLorFragment rallaLorFragment = this.fragment;
        // postValue works from any thread and delivers on the main thread; a second post before
        // delivery replaces this one, so two fast calls can yield a single event.
        rallaLorFragment.getMainViewModel().navigateEvent.postValue(new AlroZaAction());
        return Unit.INSTANCE;
    }
}
