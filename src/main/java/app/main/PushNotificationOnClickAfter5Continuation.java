/*
 * Runs, as a two-argument suspend lambda bound to MainViewModel, the click handling for a push
 * notification whose relation needs either power-supply or charge distribution. It reads both
 * distributing rows for the relation id and switches the current selected car when at least one of
 * them reports Available. Only when neither does, or when anything throws, is error E50007
 * reported through the view model.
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

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.activity.MainViewModel$pushNotificationOnClickAfter$5", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class PushNotificationOnClickAfter5Continuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $id;
    public final PushNotificationInfo $memberId;
    public final boolean $forced;
    public final PushNotificationCategory $category;
    public final MainViewModel this$0;
    public final String $relationId;

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failure resume value is rethrown before the try and so bypasses the E50007 path.
        ResultKt.throwOnFailure($result);

        try {
            // Both rows are read before the check, so an exception from either lookup goes to the
            // catch block even when the other row alone would have allowed the switch.
            DATA311_Distributing powerSupply = this.this$0.dataRepository.getDistributing(this.$relationId, DATA311_Distributing.DistributingKind.PowerSupply);
            DATA311_Distributing charge = this.this$0.dataRepository.getDistributing(this.$relationId, DATA311_Distributing.DistributingKind.Charge);
            DATA311_Distributing.DistributingResult powerSupplyResult = powerSupply != null ? powerSupply.getResult() : null;
            DATA311_Distributing.DistributingResult available = DATA311_Distributing.DistributingResult.Available;
            // The error path needs both results to differ from Available, and a missing row counts
            // as not available; for example, a missing power supply row with an Available charge
            // row proceeds, while two missing rows give E50007.
            if (powerSupplyResult != available && (charge != null ? charge.getResult() : null) != available) {
                this.this$0.pushNotificationOnClickAfterError(MessageId.E50007);
            } else {
                MainViewModel.handleCurrentSelectedCarChange(this.this$0, this.$id, this.$memberId, this.$forced);
            }
        } catch (Throwable e) {
            // The log names the id and category; the user sees the same error as for unavailable
            // distribution.
            AppLogger.Companion.error(e, "pushNotificationOnClickAfter: id[" + this.$id + "], category[" + this.$category + "]");
            this.this$0.pushNotificationOnClickAfterError(MessageId.E50007);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Ignores p1, runs a fresh instance with p2 as completion, and returns Unit whatever
        // invokeSuspend returned.
        PushNotificationOnClickAfter5Continuation continuation = new PushNotificationOnClickAfter5Continuation(this.this$0, this.$relationId, this.$id, this.$memberId, this.$forced, this.$category, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    public PushNotificationOnClickAfter5Continuation(MainViewModel viewModel, String relationId, int id, PushNotificationInfo memberId, boolean forced, PushNotificationCategory category, Continuation<? super PushNotificationOnClickAfter5Continuation> completion) {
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
        return (Continuation<Unit>) (Continuation) new PushNotificationOnClickAfter5Continuation(this.this$0, this.$relationId, this.$id, this.$memberId, this.$forced, this.$category, (Continuation) completion);
    }
}
