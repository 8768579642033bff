package app.main;

import app.data.PushNotificationInfo;
import app.log.AppLogger;
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;
import jp.co.melneren.mytoyotaplus.util.MessageId;

@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.activity.MainViewModel$pushNotificationOnClickAfter$5", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class PushNotificationOnClickAfter5Continuation extends dd.Ki83Q_2 implements jd.VxeNP_2 {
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
            // Both lookups run before the check, so a Charge lookup that throws ends in E50007
            // even when PowerSupply is Available.
            DATA311_Distributing powerSupply = this.this$0.dataRepository.findDistributing(this.$relationId, DATA311_Distributing.DistributingKind.PowerSupply);
            DATA311_Distributing charge = this.this$0.dataRepository.findDistributing(this.$relationId, DATA311_Distributing.DistributingKind.Charge);
            DATA311_Distributing.DistributingResult powerSupplyResult = powerSupply != null ? powerSupply.getResult() : null;
            DATA311_Distributing.DistributingResult available = DATA311_Distributing.DistributingResult.Available;
            // This fails only when neither result is Available, and a missing entry counts as not
            // Available. For example, PowerSupply missing and Charge Available still runs the car
            // change.
            if (powerSupplyResult != available && (charge != null ? charge.getResult() : null) != available) {
                this.this$0.pushNotificationOnClickAfterError(MessageId.E50007);
            } else {
                MainViewModel.handleCurrentSelectedCarChange(this.this$0, this.$id, this.$memberId, this.$forced);
            }
        } catch (Throwable e) {
            // Lookup and car-change failures share this log and the E50007 report.
            AppLogger.Companion.error(e, "pushNotificationOnClickAfter: id[" + this.$id + "], category[" + this.$category + "]");
            this.this$0.pushNotificationOnClickAfterError(MessageId.E50007);
        }

        return app.cast.VxeNP_2.DNRdD;
    }

    @Override
    public final Object cCZJR(Object p1, Object p2) {
        PushNotificationOnClickAfter5Continuation continuation = new PushNotificationOnClickAfter5Continuation(this.this$0, this.$relationId, this.$id, this.$memberId, this.$forced, this.$category, (bd.fpufA_2) p2);
        app.cast.VxeNP_2 unit = app.cast.VxeNP_2.DNRdD;
        // The body runs immediately and unit is returned.
        continuation.Ki83Q(unit);
        return unit;
    }

    public PushNotificationOnClickAfter5Continuation(MainViewModel viewModel, String relationId, int id, PushNotificationInfo memberId, boolean forced, PushNotificationCategory category, bd.fpufA_2<? super PushNotificationOnClickAfter5Continuation> completion) {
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
        return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new PushNotificationOnClickAfter5Continuation(this.this$0, this.$relationId, this.$id, this.$memberId, this.$forced, this.$category, (bd.fpufA_2) completion);
    }
}
