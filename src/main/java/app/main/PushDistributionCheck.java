/*
 * For a push click, looks up the distributing record for the relation id, then either continues
 * the click handling or reports error E50007. The observer constructs it with a null continuation
 * and launches it. create then builds a fresh copy bound to the real continuation, and
 * invokeSuspend does the work. invoke also builds a copy and runs invokeSuspend on it directly,
 * returning Unit.
 */
package app.main;

import app.data.PushNotificationInfo;
import logging.AppLogger;
import kotlin.ResultKt;

import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;
import jp.co.melneren.mytoyotaplus.util.MessageId;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.activity.MainViewModel$pushNotificationOnClickAfter$2", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class PushDistributionCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    // These six values are copied unchanged into every instance built by create and invoke.
    public final MainViewModel viewModel;
    public final String relationId;
    public final int pushId;
    public final PushNotificationInfo pushData;
    public final boolean confirmed;
    public final PushNotificationCategory category;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows at once if the coroutine was resumed with a failure, before any lookup.
        ResultKt.throwOnFailure(obj);
        try {
            // The lookup is a plain call with no continuation, so it runs on whatever dispatcher
            // runs this coroutine (Main, as launched by the observer).
            DATA311_Distributing distributing = this.viewModel.dataRepository.getDistributing(this.relationId, DATA311_Distributing.DistributingKind.TorveTia);
            // A missing record and any result other than Available both take the error branch.
            if ((distributing != null ? distributing.getResult() : null) == DATA311_Distributing.DistributingResult.Available) {
                MainViewModel.handleCurrentSelectedCarChange(this.viewModel, this.pushId, this.pushData, this.confirmed);
            }
            else {
                this.viewModel.pushNotificationOnClickAfterError(MessageId.E50007);
            }
        }
        catch (Throwable ex2) {
            // Any exception from the lookup or from the follow-up handling is logged with the id
            // and category. It is then reported as the same E50007 error, so the coroutine still
            // completes normally with Unit.
            AppLogger.logger.error(ex2, "pushNotificationOnClickAfter: id[" + this.pushId + "], category[" + this.category + "]");
            this.viewModel.pushNotificationOnClickAfterError(MessageId.E50007);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        PushDistributionCheck check = new PushDistributionCheck(this.viewModel, this.relationId, this.pushId, this.pushData, this.confirmed, this.category, continuation);
        Unit unit = Unit.INSTANCE;
        check.invokeSuspend(unit);
        return unit;
    }

    public PushDistributionCheck(final MainViewModel mainViewModel, final String relationId, final int pushId, final PushNotificationInfo pushData, final boolean confirmed, final PushNotificationCategory category, final Continuation<? super PushDistributionCheck> continuation) {
        // Arity 2 matches the Function2 signature of a scope plus a continuation.
        super(2, (Continuation) continuation);
        this.viewModel = mainViewModel;
        this.relationId = relationId;
        this.pushId = pushId;
        this.pushData = pushData;
        this.confirmed = confirmed;
        this.category = category;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PushDistributionCheck(this.viewModel, this.relationId, this.pushId, this.pushData, this.confirmed, this.category, (Continuation) continuation);
    }
}
