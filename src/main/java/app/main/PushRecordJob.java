package app.main;

import android.content.Intent;

import jp.co.melneren.mytoyotaplus.activity.MainActivity;
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory;

@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.activity.MainActivity$observe$18$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class PushRecordJob extends dd.Ki83Q_2 implements jd.VxeNP_2 {
    public final PushNotificationCategory category;
    public final Intent intent;
    public final MainActivity activity;
    public final String cardId;
    public final Object payload;

    public PushRecordJob(PushNotificationCategory pushNotificationCategory, Intent intent, MainActivity mainActivity, String str, Object obj, bd.fpufA_2<? super PushRecordJob> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.category = pushNotificationCategory;
        this.intent = intent;
        this.activity = mainActivity;
        this.cardId = str;
        this.payload = obj;
    }

    @Override
    public final Object Ki83Q(Object obj) {
        String stringExtra;
        af3d3.YeCHt_2.zkij4(obj);
        try {
            // Branches on enum declaration order: 0 reads hashedInternalMemberId and falls back to
            // hashedCardId, 1 reads hashedRelationId, and any other ordinal gives null. Reordering
            // that enum changes which extra is read.
            int ordinal = this.category.getDataType().ordinal();
            if (ordinal != 0) {
                stringExtra = ordinal != 1 ? null : this.intent.getStringExtra("hashedRelationId");
            } else {
                stringExtra = this.intent.getStringExtra("hashedInternalMemberId");
                if (stringExtra == null) {
                    stringExtra = this.intent.getStringExtra("hashedCardId");
                }
            }
            zh.DNRdD_2.DNRdD.fpufA("relationId: " + stringExtra);
            // A non-null id with no matching relation stops the job before anything is recorded. A
            // null id skips this check, and recording goes ahead.
            if (stringExtra != null && MainActivity.getDataRepository(this.activity).findRelation(stringExtra) == null) {
                zh.DNRdD_2.DNRdD.fpufA("Non-existent relationId.");
                return app.cast.VxeNP_2.DNRdD;
            }
            bfaE2.JJQbJ_2.JGgdZ(this.cardId);
            int pushNotificationInfo = this.activity.getViewModel().setPushNotificationInfo(this.category, this.cardId, this.payload, true);
            zh.DNRdD_2.DNRdD.DNRdD("Push Notification Record ID: " + pushNotificationInfo + ", category[" + this.category + ']');
            // The request code and category are stored before pushNotificationOnClickBefore, so
            // both are already set when it runs.
            this.activity.getViewModel().pendingPushNotificationRequestCode = pushNotificationInfo;
            this.activity.getViewModel().setPendingPushNotificationCategory(this.category);
            this.activity.getViewModel().pushNotificationOnClickBefore(pushNotificationInfo, this.intent, true);
        } catch (Throwable th) {
            // Any throwable ends the job quietly. Unlike the click jobs, no error message id is
            // raised here.
            zh.DNRdD_2.DNRdD.yHYNh(th);
        }
        return app.cast.VxeNP_2.DNRdD;
    }

    @Override
    public final Object cCZJR(Object obj, Object obj2) {
        return ((PushRecordJob) DNRdD(obj, (bd.fpufA_2<?>) obj2)).Ki83Q(app.cast.VxeNP_2.DNRdD);
    }

    @Override
    public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object obj, bd.fpufA_2<?> continuation) {
        return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new PushRecordJob(this.category, this.intent, this.activity, this.cardId, this.payload, (bd.fpufA_2) continuation);
    }
}
