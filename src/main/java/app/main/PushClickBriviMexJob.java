package app.main;

import app.data.PushNotificationInfo;
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;
import jp.co.melneren.mytoyotaplus.util.MessageId;

/**
 * Runs after a tap on a remote air conditioning push notification. It proceeds only if that
 * feature's distributing record exists and its result is Available.
 */
@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.activity.MainViewModel$pushNotificationOnClickAfter$4", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class PushClickBriviMexJob extends dd.Ki83Q_2 implements jd.VxeNP_2 {
    public final MainViewModel viewModel;
    public final String vehicleId;
    public final int notificationId;
    public final PushNotificationInfo target;
    public final boolean showAlert;
    public final PushNotificationCategory category;

    public PushClickBriviMexJob(MainViewModel viewModel, String vehicleId, int notificationId, PushNotificationInfo target, boolean showAlert, PushNotificationCategory category, bd.fpufA_2<? super PushClickBriviMexJob> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.viewModel = viewModel;
        this.vehicleId = vehicleId;
        this.notificationId = notificationId;
        this.target = target;
        this.showAlert = showAlert;
        this.category = category;
    }

    @Override
    public final Object Ki83Q(Object result) {
        af3d3.YeCHt_2.zkij4(result);
        try {
            DATA311_Distributing entity = viewModel.dataRepository.getDistributing(vehicleId, DATA311_Distributing.DistributingKind.BriviMex);
            DATA311_Distributing.DistributingResult distributingResult = entity != null ? entity.getResult() : null;
            // A missing record leaves the result null, which fails this check and shows E50007
            // like any other non-Available result.
            if (distributingResult == DATA311_Distributing.DistributingResult.Available) {
                MainViewModel.handleCurrentSelectedCarChange(viewModel, notificationId, target, showAlert);
            } else {
                viewModel.pushNotificationOnClickAfterError(MessageId.E50007);
            }
        } catch (Throwable th) {
            // Any throwable, including one from the repository lookup, ends in the same E50007 as
            // an unavailable feature, so the job itself always completes normally.
            zh.DNRdD_2.DNRdD.JGgdZ(th, "pushNotificationOnClickAfter: id[" + notificationId + "], category[" + category + ']');
            viewModel.pushNotificationOnClickAfterError(MessageId.E50007);
        }
        return app.cast.VxeNP_2.DNRdD;
    }

    @Override
    public final Object cCZJR(Object p1, Object p2) {
        return ((PushClickBriviMexJob) DNRdD(p1, (bd.fpufA_2<?>) p2)).Ki83Q(app.cast.VxeNP_2.DNRdD);
    }

    @Override
    public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object value, bd.fpufA_2<?> continuation) {
        // Every field must be passed on here, or a new field is lost on each run.
        return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new PushClickBriviMexJob(viewModel, vehicleId, notificationId, target, showAlert, category, (bd.fpufA_2) continuation);
    }
}
