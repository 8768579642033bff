/*
 * Callback that requests a move to the power-suppliable-time screen by handing a fixed action id
 * to dispatchAction.
 */
package app.carinfo;

import ui.NavigationEventsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class NavigateToPowerSuppliableTimeAction extends Lambda implements Function0 {
    public final RallaLorFragment fragment;

    public NavigateToPowerSuppliableTimeAction(RallaLorFragment rallaLorFragment) {
        super(0);
        this.fragment = rallaLorFragment;
    }

    @Override
    public final Object invoke() {
        RallaLorFragment rallaLorFragment = this.fragment;
        // Nothing navigates here directly; the action id and the main view model's navigateEvent
        // holder are passed on together, and the move happens where that event is handled.
        NavigationEventsKt.dispatchAction(jp.co.melneren.mytoyotaplus.R.id.action_mu00_00_top_fragment_to_md17_power_suppliable_time_nav,
                rallaLorFragment.getMainViewModel().navigateEvent);
        return Unit.INSTANCE;
    }
}
