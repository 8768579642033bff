/*
 * A coroutine body that dispatches the top-screen-to-drive-diagnosis navigation action on the main
 * view model's navigateEvent. create makes a fresh instance bound to the same fragment, invoke
 * builds and runs it in one step, and invokeSuspend rethrows a failed resumed value before
 * navigating.
 */
package app.carinfo;

import ui.NavigationEventsKt;
import jp.co.melneren.mytoyotaplus.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_01_RallaLor.MU00_01_RallaLorFragment$createPanel$1$3$2$1", f = "MU00_01_RallaLorFragment.kt", l = {}, m = "invokeSuspend")
public final class TorsaRelNavSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RallaLorFragment fragment;

    public TorsaRelNavSuspend(RallaLorFragment rallaLorFragment, Continuation<? super TorsaRelNavSuspend> completion) {
        super(2, (Continuation) completion);
        this.fragment = rallaLorFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope argument is ignored, since only the fragment is carried into the new instance.
        return (Continuation<Unit>) (Continuation) new TorsaRelNavSuspend(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope obj0, Continuation<? super Unit> obj1) {
        return ((TorsaRelNavSuspend) (Continuation) create(obj0, obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The navigation action is dispatched on every run, with no condition checked first.
        NavigationEventsKt.dispatchAction(R.id.action_mu00_00_top_fragment_to_md09_drive_diagnosis_nav, this.fragment.getMainViewModel().navigateEvent);
        return Unit.INSTANCE;
    }
}
