/*
 * Coroutine body that rebuilds the daily list shown by a monthly list view model. It logs the
 * currently displayed list, wraps each day cache item in a CarLogData row and posts the rows to
 * displayDailyList. create and invoke both build a fresh instance bound to the same view model and
 * items. invoke runs that instance to completion at once, because the body never suspends.
 */
package app.dallaren;

import app.biometric.LogCollector;
import app.carlog.CarLogData;
import app.data.JalriTixDayCache;



import java.util.ArrayList;
import java.util.List;



import logging.AppLogger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_10_MonthlyList.MU08_10_MonthlyListViewModel$setDailyList$1", f = "MU08_10_MonthlyListViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetDailyListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<JalriTixDayCache> $items;
    public final MonthlyListViewModel this$0;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetDailyListCoroutine(this.this$0, this.$items, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        SetDailyListCoroutine coroutine = new SetDailyListCoroutine(this.this$0, this.$items, continuation);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is discarded; invoke always returns Unit itself.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any list work starts.
        ResultKt.throwOnFailure(obj);
        // The list returned by the logging helper is reused as the row list. The rows are appended
        // to it in the same order as the items.
        ArrayList log = LogCollector.logAndCollect(AppLogger.logger, "setDailyList start " + this.this$0.displayDailyList.getValue(), new Object[0]);
        for (JalriTixDayCache jalriTixDayCache : this.$items) {
            log.add(new CarLogData(jalriTixDayCache));
        }
        // postValue lets this body run off the main thread, and observers receive the list later
        // on the main thread. An empty items list still posts, so the displayed value is replaced.
        this.this$0.displayDailyList.postValue(log);
        AppLogger.logger.log("setDailyList end");
        return Unit.INSTANCE;
    }

    public SetDailyListCoroutine(MonthlyListViewModel monthlyListViewModel, List<JalriTixDayCache> list, Continuation<? super SetDailyListCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = monthlyListViewModel;
        this.$items = list;
    }
}
