package app.main;

import app.data.PushNotificationInfo;
import app.log.AppLogger;
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;
import jp.co.melneren.mytoyotaplus.util.MessageId;

@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.activity.MainViewModel$pushNotificationOnClickAfter$11", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class PushNotificationOnClickAfter11Continuation extends dd.Ki83Q_2 implements jd.VxeNP_2 {
    public final int $id;
    public final PushNotificationInfo $memberId;
    public final boolean $forced;
    public final PushNotificationCategory $category;
    public final MainViewModel this$0;
    public final String $relationId;

    @Override
    public final Object Ki83Q(Object $result) {
        af3d3.YeCHt_2.zkij4($result);

        try {
            DATA311_Distributing distributing = this.this$0.dataRepository.findDistributing(this.$relationId, DATA311_Distributing.DistributingKind.ECare);
            // A missing entry counts as unavailable, because null never equals Available, so the
            // user gets E50007.
            if ((distributing != null ? distributing.getResult() : null) == DATA311_Distributing.DistributingResult.Available) {
                MainViewModel.handleCurrentSelectedCarChange(this.this$0, this.$id, this.$memberId, this.$forced);
            } else {
                this.this$0.pushNotificationOnClickAfterError(MessageId.E50007);
            }
        } catch (Throwable e) {
            // Failures from the lookup or the car change are logged with id and category. They end
            // in the same E50007 as the unavailable case.
            AppLogger.Companion.error(e, "pushNotificationOnClickAfter: id[" + this.$id + "], category[" + this.$category + "]");
            this.this$0.pushNotificationOnClickAfterError(MessageId.E50007);
        }

        return app.cast.VxeNP_2.DNRdD;
    }

    @Override
    public final Object cCZJR(Object p1, Object p2) {
        PushNotificationOnClickAfter11Continuation continuation = new PushNotificationOnClickAfter11Continuation(this.this$0, this.$relationId, this.$id, this.$memberId, this.$forced, this.$category, (bd.fpufA_2) p2);
        app.cast.VxeNP_2 unit = app.cast.VxeNP_2.DNRdD;
        // The body runs immediately on the new instance. Its result is discarded and unit is
        // returned.
        continuation.Ki83Q(unit);
        return unit;
    }

    public PushNotificationOnClickAfter11Continuation(MainViewModel viewModel, String relationId, int id, PushNotificationInfo memberId, boolean forced, PushNotificationCategory category, bd.fpufA_2<? super PushNotificationOnClickAfter11Continuation> completion) {
        this.this$0 = viewModel;
        this.$relationId = relationId;
        this.$id = id;
        this.$memberId = memberId;
        this.$forced = forced;
        this.$category = category;
        super(2, (bd.fpufA_2) completion);
    }

    @Override
    public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object value, bd.fpufA_2<?> completion) {
        return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new PushNotificationOnClickAfter11Continuation(this.this$0, this.$relationId, this.$id, this.$memberId, this.$forced, this.$category, (bd.fpufA_2) completion);
    }
}
