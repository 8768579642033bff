/*
 * Runs, as a two-argument suspend lambda bound to MainViewModel, the click handling for a push
 * notification whose target must have ECare distribution available. It looks up the distributing
 * row for the relation id and switches the current selected car only when that row's result is
 * Available. In every other case, and on any Throwable, it reports error E50007 through the view
 * model.
 */
package app.main;

import app.data.PushNotificationInfo;
import logging.AppLogger;
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.activity.MainViewModel$pushNotificationOnClickAfter$11", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class PushNotificationOnClickAfter11Continuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $id;
    // Passed on unchanged to handleCurrentSelectedCarChange.
    public final PushNotificationInfo $memberId;
    public final boolean $forced;
    public final PushNotificationCategory $category;
    public final MainViewModel this$0;
    public final String $relationId;

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failure resume value is rethrown before the try, so it never becomes E50007.
        ResultKt.throwOnFailure($result);

        try {
            DATA311_Distributing distributing = this.this$0.dataRepository.getDistributing(this.$relationId, DATA311_Distributing.DistributingKind.ECare);
            // A missing row and a row whose result is null both compare unequal to Available, so
            // both take the error path; for example, no ECare row for the relation id gives
            // E50007.
            if ((distributing != null ? distributing.getResult() : null) == DATA311_Distributing.DistributingResult.Available) {
                MainViewModel.handleCurrentSelectedCarChange(this.this$0, this.$id, this.$memberId, this.$forced);
            } else {
                this.this$0.pushNotificationOnClickAfterError(MessageId.E50007);
            }
        } catch (Throwable e) {
            // The log names the id and category so a failed click can be matched to its
            // notification; the user then sees the same error as for an unavailable service.
            AppLogger.Companion.error(e, "pushNotificationOnClickAfter: id[" + this.$id + "], category[" + this.$category + "]");
            this.this$0.pushNotificationOnClickAfterError(MessageId.E50007);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Ignores p1, runs a fresh instance with p2 as completion, and returns Unit whatever
        // invokeSuspend returned.
        PushNotificationOnClickAfter11Continuation continuation = new PushNotificationOnClickAfter11Continuation(this.this$0, this.$relationId, this.$id, this.$memberId, this.$forced, this.$category, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    public PushNotificationOnClickAfter11Continuation(MainViewModel viewModel, String relationId, int id, PushNotificationInfo memberId, boolean forced, PushNotificationCategory category, Continuation<? super PushNotificationOnClickAfter11Continuation> completion) {
        super(2, (Continuation) completion);
        this.this$0 = viewModel;
        this.$relationId = relationId;
        this.$id = id;
        this.$memberId = memberId;
        this.$forced = forced;
        this.$category = category;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PushNotificationOnClickAfter11Continuation(this.this$0, this.$relationId, this.$id, this.$memberId, this.$forced, this.$category, (Continuation) completion);
    }
}
