/*
 * Coroutine body that records a push notification opened through an Intent and starts its click
 * handling. It picks an id from the Intent extras according to the category's data type. If that
 * id has no car flag list in the data repository, it stops there. Otherwise it stores the
 * notification with setPushNotificationInfo. The returned record id and the category are kept on
 * the view model as pending values, and then pushNotificationOnClickBefore is called with that id
 * and the Intent.
 */
package app.main;

import android.content.Intent;

import jp.co.melneren.mytoyotaplus.activity.MainActivity;
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.activity.MainActivity$observe$18$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class PushRecordJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PushNotificationCategory category;
    public final Intent intent;
    public final MainActivity activity;
    public final String cardId;
    public final Object payload;

    public PushRecordJob(PushNotificationCategory pushNotificationCategory, Intent intent, MainActivity mainActivity, String str, Object obj, Continuation<? super PushRecordJob> continuation) {
        super(2, (Continuation) continuation);
        this.category = pushNotificationCategory;
        this.intent = intent;
        this.activity = mainActivity;
        this.cardId = str;
        this.payload = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String stringExtra;
        ResultKt.throwOnFailure(obj);
        try {
            // Ordinal 0 reads hashedInternalMemberId and falls back to hashedCardId, ordinal 1
            // reads hashedRelationId, and any other ordinal leaves the id null. Example: ordinal 0
            // with only hashedCardId set uses that value.
            int ordinal = this.category.getDataType().ordinal();
            if (ordinal != 0) {
                stringExtra = ordinal != 1 ? null : this.intent.getStringExtra("hashedRelationId");
            } else {
                stringExtra = this.intent.getStringExtra("hashedInternalMemberId");
                if (stringExtra == null) {
                    stringExtra = this.intent.getStringExtra("hashedCardId");
                }
            }
            Timber.Forest.e("relationId: " + stringExtra);
            // A null id skips this check and the notification is still recorded; only a non-null
            // id with no car flag list stops here.
            if (stringExtra != null && this.activity.getDataRepository().getCarFlagList(stringExtra) == null) {
                Timber.Forest.e("Non-existent relationId.");
                return Unit.INSTANCE;
            }
            // checkNotNull throws on a null cardId; the catch below logs the error, and nothing is
            // recorded or set as pending.
            Intrinsics.checkNotNull(this.cardId);
            int pushNotificationInfo = this.activity.getViewModel().setPushNotificationInfo(this.category, this.cardId, this.payload, true);
            Timber.Forest.d("Push Notification Record ID: " + pushNotificationInfo + ", category[" + this.category + ']');
            // The pending request code and category are set before pushNotificationOnClickBefore
            // is called, so both already hold this notification when it runs.
            this.activity.getViewModel().pendingPushNotificationRequestCode = pushNotificationInfo;
            this.activity.getViewModel().setPendingPushNotificationCategory(this.category);
            this.activity.getViewModel().pushNotificationOnClickBefore(pushNotificationInfo, this.intent, true);
        } catch (Throwable th) {
            Timber.Forest.e(th);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy built by create at once with Unit.INSTANCE.
        return ((PushRecordJob) (Continuation) create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PushRecordJob(this.category, this.intent, this.activity, this.cardId, this.payload, (Continuation) continuation);
    }
}
