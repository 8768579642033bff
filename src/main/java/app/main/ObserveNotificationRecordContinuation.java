/*
 * Runs, as a two-argument suspend lambda bound to a MainActivity, the step that stores an incoming
 * push message as a notification record. It picks a relation id from the message data according to
 * the category's data type. A message whose relation id has no car flag list is dropped. Otherwise
 * it hands the category, the payload and the current value of the matching notification holder to
 * the view model, then posts the new record id together with the message.
 */
package app.main;

import logging.AppLogger;
import com.google.firebase.messaging.RemoteMessage;
import jp.co.melneren.mytoyotaplus.activity.MainActivity;
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory;
import jp.co.melneren.mytoyotaplus.repository.remote.notification.PushNotificationTscTsp;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.activity.MainActivity$observe$12$5", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class ObserveNotificationRecordContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    // Shared holder that is read when the lambda runs, not when it is built, so it sees whatever
    // the enclosing code last stored in it; it is used only for data type ordinal 0.
    public final Ref.ObjectRef<PushNotificationTscTsp> $tscTspNotification;
    public final String $payload;
    public final PushNotificationCategory $category;
    public final RemoteMessage $extras;
    // Shared holder for the notification that is used when the data type ordinal is 1; it is also
    // read at run time.
    public final Ref.ObjectRef<Object> $notification;

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the lambda was resumed with a failure; this call sits outside the try, so
        // such a failure propagates instead of being logged.
        ResultKt.throwOnFailure($result);

        try {
            // Ordinal 0 reads the member hash with a fallback to the card hash, ordinal 1 reads
            // the relation hash, and any other ordinal leaves relationId null.
            int dataType = this.$category.getDataType().ordinal();
            Object notification = null;
            String relationId;
            if (dataType != 0) {
                if (dataType != 1) {
                    relationId = null;
                } else {
                    relationId = (String) this.$extras.getData().get("hashedRelationId");
                }
            } else {
                relationId = (String) this.$extras.getData().get("hashedInternalMemberId");
                // Falls back only when the member key is absent or maps to null; for example, data
                // that holds only hashedCardId yields that value.
                if (relationId == null) {
                    relationId = (String) this.$extras.getData().get("hashedCardId");
                }
            }

            AppLogger.Logger logger = AppLogger.Companion;
            logger.debug("relationId: " + relationId);
            // A null relationId skips the check, so the message is still recorded; only a non-null
            // id with no car flag list stops here, and in that case nothing is posted.
            if (relationId != null && this.activity.getDataRepository().getCarFlagList(relationId) == null) {
                logger.debug("Non-existent relationId.");
                return Unit.INSTANCE;
            }

            MainViewModel viewModel = this.activity.getViewModel();
            PushNotificationCategory category = this.$category;
            String payload = this.$payload;
            int recordDataType = category.getDataType().ordinal();
            // For any ordinal other than 0 or 1, notification stays null and
            // setPushNotificationInfo receives null.
            if (recordDataType != 0) {
                if (recordDataType == 1) {
                    notification = this.$notification.element;
                }
            } else {
                notification = this.$tscTspNotification.element;
            }

            // The returned id is what receivers of pushSavedEvent get, paired with the original
            // message.
            int recordId = viewModel.setPushNotificationInfo(category, payload, notification, false);
            logger.info("Push Notification Record ID: " + recordId);
            this.activity.getDataRepository().pushSavedEvent.postValue(new Pair<>(new Integer(recordId), this.$extras));
        } catch (Throwable e) {
            AppLogger.Companion.logException(e);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return new ObserveNotificationRecordContinuation(this.$category, this.$extras, this.activity, this.$payload, this.$tscTspNotification, this.$notification, (Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }

    public ObserveNotificationRecordContinuation(PushNotificationCategory category, RemoteMessage extras, MainActivity activity, String payload, Ref.ObjectRef<PushNotificationTscTsp> tscTspNotification, Ref.ObjectRef<Object> notification, Continuation<? super ObserveNotificationRecordContinuation> completion) {
        // Arity 2 matches Function2; the completion is the continuation that is resumed when this
        // lambda finishes.
        super(2, (Continuation) completion);
        this.$category = category;
        this.$extras = extras;
        this.activity = activity;
        this.$payload = payload;
        this.$tscTspNotification = tscTspNotification;
        this.$notification = notification;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ObserveNotificationRecordContinuation(this.$category, this.$extras, this.activity, this.$payload, this.$tscTspNotification, this.$notification, (Continuation) completion);
    }
}
