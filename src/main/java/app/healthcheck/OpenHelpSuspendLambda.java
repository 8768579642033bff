package app.healthcheck;

import app.helpurl.HelpUrlData;
import app.logging.AppLogger;

import jd.VxeNP_2;

import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import app.coroutines.eventloop.TbdCr_2;

@dd.yHYNh_2(
        c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md74_eCare.mu74_01_HealthCheck.MU74_01_HealthCheckViewModel$openHelp$1",
        f = "MU74_01_HealthCheckViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
/* compiled from: MU74_01_HealthCheckViewModel.kt */
public final class OpenHelpSuspendLambda extends dd.Ki83Q_2 implements VxeNP_2 {
    public final HealthCheckViewModel viewModel;

    public OpenHelpSuspendLambda(HealthCheckViewModel healthCheckViewModel, bd.fpufA_2<? super OpenHelpSuspendLambda> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.viewModel = healthCheckViewModel;
    }

    @Override
    public final Object Ki83Q(Object obj) {
        Dialog.TAG.ErrorDialog errorDialog = Dialog.TAG.ERROR_DIALOG;
        af3d3.YeCHt_2.zkij4(obj);
        try {
            HelpUrlData helpUrlData = this.viewModel.repository.getHelpUrlData(HelpURLType.HealthCheckHelp);
            AppLogger.INSTANCE.debug("transition clickListId " + helpUrlData.title + " " + helpUrlData.url);
            // A link whose check flag is false gets the same INTERNAL_ERROR / E10001 dialog as a
            // failed lookup. The user cannot tell the two cases apart.
            if (helpUrlData.check) {
                // Passes an empty path array rather than null, so the bundle always carries a
                // path_list array.
                this.viewModel.navigateEvent.QQJcD(new ActionMu74ToFunc028Module(helpUrlData.url, new String[0], helpUrlData.title));
            } else {
                this.viewModel.dialogEvent.QQJcD(new Dialog.DialogData("INTERNAL_ERROR", MessageId.E10001, errorDialog));
            }
        } catch (Throwable th) {
            AppLogger.INSTANCE.error(th);
            this.viewModel.dialogEvent.QQJcD(new Dialog.DialogData("INTERNAL_ERROR", MessageId.E10001, errorDialog));
        }
        return app.cast.VxeNP_2.DNRdD;
    }

    @Override
    public final Object cCZJR(Object obj, Object obj2) {
        TbdCr_2 coroutineScope = (TbdCr_2) obj;
        bd.fpufA_2 continuation = (bd.fpufA_2) obj2;
        OpenHelpSuspendLambda lambda = new OpenHelpSuspendLambda(this.viewModel, continuation);
        app.cast.VxeNP_2 unit = app.cast.VxeNP_2.DNRdD;
        lambda.Ki83Q(unit);
        return unit;
    }

    @Override
    public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object obj, bd.fpufA_2<?> continuation) {
        return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new OpenHelpSuspendLambda(this.viewModel, (bd.fpufA_2) continuation);
    }
}
