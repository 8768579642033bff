/*
 * Callback that posts a new GrantingAuthorityNav to the main view model's navigateEvent, leaving
 * the reaction to whatever observes that event.
 */
package app.carinfo;

import app.home.filter.GrantingAuthorityNav;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class PostSecondaryEventAction extends Lambda implements Function0 {
    public final RallaLorFragment fragment;

    public PostSecondaryEventAction(RallaLorFragment rallaLorFragment) {
        super(0);
        this.fragment = rallaLorFragment;
    }

    @Override
    public final Object invoke() {
        RallaLorFragment rallaLorFragment = this.fragment;
        // A new object is posted on every call, and postValue may be called off the main thread;
        // only the last value posted before delivery reaches observers.
        rallaLorFragment.getMainViewModel().navigateEvent.postValue(new GrantingAuthorityNav());
        return Unit.INSTANCE;
    }
}
