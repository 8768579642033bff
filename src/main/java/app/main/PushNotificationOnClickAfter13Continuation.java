/*
 * Runs, as a two-argument suspend lambda bound to MainViewModel, the click handling for a push
 * notification category that switches the current selected car without checking availability
 * first. If the switch throws, the id and category are logged and error E50007 is reported through
 * the view model.
 */
package app.main;

import app.data.PushNotificationInfo;
import logging.AppLogger;
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.activity.MainViewModel$pushNotificationOnClickAfter$13", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class PushNotificationOnClickAfter13Continuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $id;
    public final PushNotificationInfo $memberId;
    public final boolean $forced;
    public final PushNotificationCategory $category;
    public final MainViewModel this$0;

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failed resume value outside the try, so that case bypasses both the log and
        // E50007.
        ResultKt.throwOnFailure($result);

        try {
            // Nothing is checked before the switch; the captured id, notification info and forced
            // flag are passed through unchanged.
            MainViewModel.handleCurrentSelectedCarChange(this.this$0, this.$id, this.$memberId, this.$forced);
        } catch (Throwable e) {
            AppLogger.Companion.error(e, "pushNotificationOnClickAfter: id[" + this.$id + "], category[" + this.$category + "]");
            this.this$0.pushNotificationOnClickAfterError(MessageId.E50007);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Drops p1, runs a new instance with p2 as its completion immediately, and always returns
        // Unit.
        PushNotificationOnClickAfter13Continuation continuation = new PushNotificationOnClickAfter13Continuation(this.this$0, this.$id, this.$memberId, this.$forced, this.$category, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    public PushNotificationOnClickAfter13Continuation(MainViewModel viewModel, int id, PushNotificationInfo memberId, boolean forced, PushNotificationCategory category, Continuation<? super PushNotificationOnClickAfter13Continuation> completion) {
        super(2, (Continuation) completion);
        this.this$0 = viewModel;
        this.$id = id;
        this.$memberId = memberId;
        this.$forced = forced;
        this.$category = category;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PushNotificationOnClickAfter13Continuation(this.this$0, this.$id, this.$memberId, this.$forced, this.$category, (Continuation) completion);
    }
}
