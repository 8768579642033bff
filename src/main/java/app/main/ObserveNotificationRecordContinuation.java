package app.main;

import app.log.AppLogger;
import app.push.token.PushNotificationExtras;
import jp.co.melneren.mytoyotaplus.activity.MainActivity;
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory;
import jp.co.melneren.mytoyotaplus.repository.remote.notification.PushNotificationTscTsp;

@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.activity.MainActivity$observe$12$5", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class ObserveNotificationRecordContinuation extends dd.Ki83Q_2 implements jd.VxeNP_2 {
    public final MainActivity activity;
    public final kd.SP673_2<PushNotificationTscTsp> $tscTspNotification;
    public final String $payload;
    public final PushNotificationCategory $category;
    public final PushNotificationExtras $extras;
    public final kd.SP673_2<Object> $notification;

    @Override
    public final Object Ki83Q(Object $result) {
        af3d3.YeCHt_2.zkij4($result);

        try {
            // Ordinal 0 keys on hashedInternalMemberId and falls back to hashedCardId. Ordinal 1
            // keys on hashedRelationId. Any other data type has no relation id and skips the
            // lookup.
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
                if (relationId == null) {
                    relationId = (String) this.$extras.getData().get("hashedCardId");
                }
            }

            AppLogger.Logger logger = AppLogger.Companion;
            logger.debug("relationId: " + relationId);
            // A null relationId passes. Only an id that is present but unknown to the repository
            // drops the notification.
            if (relationId != null && MainActivity.getDataRepository(this.activity).findByRelationId(relationId) == null) {
                logger.debug("Non-existent relationId.");
                return app.cast.VxeNP_2.DNRdD;
            }

            MainViewModel viewModel = this.activity.getViewModel();
            PushNotificationCategory category = this.$category;
            String payload = this.$payload;
            int recordDataType = category.getDataType().ordinal();
            // This uses the same ordinal split as above. 0 takes the tscTspNotification holder, 1
            // takes the generic one, and other types store a null notification.
            if (recordDataType != 0) {
                if (recordDataType == 1) {
                    notification = this.$notification.GQYmJ;
                }
            } else {
                notification = this.$tscTspNotification.GQYmJ;
            }

            int recordId = viewModel.setPushNotificationInfo(category, payload, notification, false);
            logger.info("Push Notification Record ID: " + recordId);
            // Publishing happens only after setPushNotificationInfo returns, so observers always
            // receive a stored record id.
            MainActivity.getDataRepository(this.activity).pushNotificationRecord.QQJcD(new app.cast.JVmFz_2<>(new Integer(recordId), this.$extras));
        } catch (Throwable e) {
            // Any failure is logged and nothing is published. This includes an extras value that
            // is not a String.
            AppLogger.Companion.logException(e);
        }

        return app.cast.VxeNP_2.DNRdD;
    }

    @Override
    public final Object cCZJR(Object p1, Object p2) {
        return new ObserveNotificationRecordContinuation(this.$category, this.$extras, this.activity, this.$payload, this.$tscTspNotification, this.$notification, (bd.fpufA_2) p2).Ki83Q(app.cast.VxeNP_2.DNRdD);
    }

    public ObserveNotificationRecordContinuation(PushNotificationCategory category, PushNotificationExtras extras, MainActivity activity, String payload, kd.SP673_2<PushNotificationTscTsp> tscTspNotification, kd.SP673_2<Object> notification, bd.fpufA_2<? super ObserveNotificationRecordContinuation> completion) {
        this.$category = category;
        this.$extras = extras;
        this.activity = activity;
        this.$payload = payload;
        this.$tscTspNotification = tscTspNotification;
        this.$notification = notification;
        super(2, (bd.fpufA_2) completion);
    }

    @Override
    public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object value, bd.fpufA_2<?> completion) {
        return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new ObserveNotificationRecordContinuation(this.$category, this.$extras, this.activity, this.$payload, this.$tscTspNotification, this.$notification, (bd.fpufA_2) completion);
    }
}
