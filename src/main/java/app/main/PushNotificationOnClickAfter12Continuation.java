package app.main;

import app.data.PushNotificationInfo;
import app.log.AppLogger;
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory;
import jp.co.melneren.mytoyotaplus.util.MessageId;

@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.activity.MainViewModel$pushNotificationOnClickAfter$12", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class PushNotificationOnClickAfter12Continuation extends dd.Ki83Q_2 implements jd.VxeNP_2 {
    public final int $id;
    public final PushNotificationInfo $memberId;
    public final boolean $forced;
    public final PushNotificationCategory $category;
    public final MainViewModel this$0;

    @Override
    public final Object Ki83Q(Object $result) {
        af3d3.YeCHt_2.zkij4($result);

        try {
            MainViewModel.handleCurrentSelectedCarChange(this.this$0, this.$id, this.$memberId, this.$forced);
        } catch (Throwable e) {
            AppLogger.Companion.error(e, "pushNotificationOnClickAfter: id[" + this.$id + "], category[" + this.$category + "]");
            this.this$0.pushNotificationOnClickAfterError(MessageId.E50007);
        }

        return app.cast.VxeNP_2.DNRdD;
    }

    @Override
    public final Object cCZJR(Object p1, Object p2) {
        PushNotificationOnClickAfter12Continuation continuation = new PushNotificationOnClickAfter12Continuation(this.this$0, this.$id, this.$memberId, this.$forced, this.$category, (bd.fpufA_2) p2);
        app.cast.VxeNP_2 unit = app.cast.VxeNP_2.DNRdD;
        // The body runs at once on the fresh copy. Its own return value is dropped and unit is
        // returned.
        continuation.Ki83Q(unit);
        return unit;
    }

    public PushNotificationOnClickAfter12Continuation(MainViewModel viewModel, int id, PushNotificationInfo memberId, boolean forced, PushNotificationCategory category, bd.fpufA_2<? super PushNotificationOnClickAfter12Continuation> completion) {
        this.this$0 = viewModel;
        this.$id = id;
        this.$memberId = memberId;
        this.$forced = forced;
        this.$category = category;
        super(2, (bd.fpufA_2) completion);
    }

    @Override
    public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object value, bd.fpufA_2<?> completion) {
        return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new PushNotificationOnClickAfter12Continuation(this.this$0, this.$id, this.$memberId, this.$forced, this.$category, (bd.fpufA_2) completion);
    }
}
