/*
 * A coroutine body that navigates from the top screen to power charging through the main view
 * model's navigateEvent. If the repository reports isBefore18Phv as TRUE, it dispatches the 18 PHV
 * navigation action; otherwise it posts a PowerChargeNav event. create builds a fresh copy bound
 * to the same fragment, and invoke builds that copy and runs its body at once.
 */
package app.carinfo;

import app.home.filter.PowerChargeNav;
import ui.NavigationEventsKt;
import jp.co.melneren.mytoyotaplus.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_01_RallaLor.MU00_01_RallaLorFragment$createPanel$1$1$6$1", f = "MU00_01_RallaLorFragment.kt", l = {}, m = "invokeSuspend")
public final class PowerChargeNavSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RallaLorFragment fragment;

    public PowerChargeNavSuspend(RallaLorFragment rallaLorFragment, Continuation<? super PowerChargeNavSuspend> completion) {
        super(2, (Continuation) completion);
        this.fragment = rallaLorFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is ignored because the body needs nothing but the fragment.
        return (Continuation<Unit>) (Continuation) new PowerChargeNavSuspend(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope obj0, Continuation<? super Unit> obj1) {
        // The body contains no suspending calls, so this returns Unit directly.
        return ((PowerChargeNavSuspend) (Continuation) create(obj0, obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value is a failure, its exception is rethrown here before any navigation
        // happens.
        ResultKt.throwOnFailure(obj);
        // Comparing with Boolean.TRUE sends both null and FALSE to the else branch, so an unknown
        // state goes to the general power charge screen.
        if (Intrinsics.areEqual(this.fragment.getMainViewModel().repository.isBefore18Phv(), Boolean.TRUE)) {
            NavigationEventsKt.dispatchAction(R.id.action_mu00_00_top_fragment_to_md76_power_charge_18_phv_nav, this.fragment.getMainViewModel().navigateEvent);
        } else {
            this.fragment.getMainViewModel().navigateEvent.postValue(new PowerChargeNav(null));
        }
        return Unit.INSTANCE;
    }
}
