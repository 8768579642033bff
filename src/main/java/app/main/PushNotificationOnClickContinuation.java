/*
 * Implements the body of a two-argument suspend lambda run after a push notification click. The
 * captured arguments are held as final fields, and create and invoke copy them into a fresh
 * instance bound to the supplied continuation. The body looks up a distributing record of kind
 * ZendeVio by distributingId through the view model's repository. When the record's result is
 * Available, it passes id, info and flag on to MainViewModel.handleCurrentSelectedCarChange. Every
 * other outcome, including a thrown error, ends with error E50007 on the view model.
 */
package app.main;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.data.PushNotificationInfo;
import kotlin.jvm.functions.Function2;
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import logging.AppLogger;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.activity.MainViewModel$pushNotificationOnClickAfter$6", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class PushNotificationOnClickContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public final String distributingId;
    public final int id;
    public final PushNotificationInfo info;
    public final boolean flag;
    public final PushNotificationCategory category;

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result passed in on resume is rethrown here, before any lookup is done.
        ResultKt.throwOnFailure(result);
        try {
            // A null record is handled the same as any result other than Available.
            DATA311_Distributing distributing = viewModel.dataRepository.getDistributing(distributingId,
                    DATA311_Distributing.DistributingKind.ZendeVio);
            // Only proceed when the remote selterel service is available; otherwise show the error message
            if ((distributing != null ? distributing.getResult() : null)
                    == DATA311_Distributing.DistributingResult.Available) {
                MainViewModel.handleCurrentSelectedCarChange(viewModel, id, info, flag);
            } else {
                viewModel.pushNotificationOnClickAfterError(MessageId.E50007);
            }
        } catch (Throwable e) {
            AppLogger.INSTANCE.error(e, "pushNotificationOnClickAfter: id[" + id + "], category[" + category + "]");
            viewModel.pushNotificationOnClickAfterError(MessageId.E50007);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PushNotificationOnClickContinuation next = new PushNotificationOnClickContinuation(viewModel, distributingId, id,
                info, flag, category, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        next.invokeSuspend(unit);
        return unit;
    }

    public PushNotificationOnClickContinuation(MainViewModel viewModel, String distributingId, int id,
            PushNotificationInfo info, boolean flag, PushNotificationCategory category,
            Continuation<? super PushNotificationOnClickContinuation> continuation) {
        // Arity 2 matches the Function2 contract of (scope, continuation).
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.distributingId = distributingId;
        this.id = id;
        this.info = info;
        this.flag = flag;
        this.category = category;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PushNotificationOnClickContinuation(viewModel, distributingId, id,
                info, flag, category, (Continuation) continuation);
    }
}
