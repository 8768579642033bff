/*
 * A suspend lambda that hands its captured start and end dates to the view model's setGraphRange.
 * The body has no suspension point, so a single invokeSuspend call runs it to completion.
 */
package app.lorrolin;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlin.ResultKt;

import java.time.LocalDate;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_30_LorroLin.MU08_30_LorroLinFragment$observe$3$1", f = "MU08_30_LorroLinFragment.kt", l = {}, m = "invokeSuspend")
public final class SetGraphRangeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LorroLinFragment owner;
    public final LocalDate startDate;
    public final LocalDate endDate;


    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke ignores its first argument and builds a fresh instance bound to the given
        // continuation. It then runs the body at once and returns Unit, not a suspension marker.
        SetGraphRangeLambda lambda = new SetGraphRangeLambda(owner, startDate, endDate, (Continuation<? super SetGraphRangeLambda>) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure result, it is rethrown here before any work
        // is done.
        ResultKt.throwOnFailure(obj);
        LorroLinFragment owner = this.owner;
        KProperty<Object>[] kPropertyArr = LorroLinFragment.delegatedProperties;
        owner.getLorroLinViewModel().setGraphRange(this.startDate, this.endDate);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create copies the captured fragment and dates with the new continuation, so each start
        // works on its own instance.
        return (Continuation<Unit>) (Continuation) new SetGraphRangeLambda(this.owner, this.startDate, this.endDate, (Continuation<? super SetGraphRangeLambda>) continuation);
    }

    // Arity 2 matches the Function2 shape of scope plus continuation.
    public SetGraphRangeLambda(LorroLinFragment mu08_30_LorroLinFragment, LocalDate localDate, LocalDate localDate2, Continuation<? super SetGraphRangeLambda> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.owner = mu08_30_LorroLinFragment;
        this.startDate = localDate;
        this.endDate = localDate2;
    }
}
