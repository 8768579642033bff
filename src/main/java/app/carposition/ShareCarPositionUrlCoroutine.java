package app.carposition;

import android.webkit.URLUtil;

import common.NavClickListener;

import jd.VxeNP_2;

import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import logging.AppLogger;

@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_09_CarPosition.MU71_09_CarPositionViewModel$shareMyCarPositionUrl$1", f = "MU71_09_CarPositionViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShareCarPositionUrlCoroutine extends dd.Ki83Q_2 implements VxeNP_2 {
    public final app.cast.JVmFz_2<Double, Double> position;
    public final CarPositionViewModel viewModel;
    public final NavClickListener navClickListener;

    public ShareCarPositionUrlCoroutine(CarPositionViewModel carPositionViewModel, NavClickListener navClickListener, app.cast.JVmFz_2<Double, Double> position, bd.fpufA_2<? super ShareCarPositionUrlCoroutine> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.viewModel = carPositionViewModel;
        this.navClickListener = navClickListener;
        this.position = position;
    }

    @Override
    public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object obj, bd.fpufA_2<?> continuation) {
        return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new ShareCarPositionUrlCoroutine(this.viewModel, this.navClickListener, this.position, (bd.fpufA_2) continuation);
    }

    @Override
    public final Object cCZJR(Object obj, Object continuation) {
        // Each invocation builds a fresh instance that carries the same view model, listener and
        // position, then runs the body at once.
        ShareCarPositionUrlCoroutine coroutine = new ShareCarPositionUrlCoroutine(this.viewModel, this.navClickListener, this.position, (bd.fpufA_2) continuation);
        coroutine.Ki83Q(app.cast.VxeNP_2.DNRdD);
        return app.cast.VxeNP_2.DNRdD;
    }

    // Share text is the configured base URL followed by "GQYmJ,dx5ub", each as Double.toString;
    // for example 35.1 and 136.9 give the base URL plus "35.1,136.9".
    @Override
    public final Object Ki83Q(Object obj) {
        af3d3.YeCHt_2.zkij4(obj);
        try {
            String mapBaseUrl = viewModel.dataRepository.getAppConfig().getGoogleMapBaseUrl().getMapBaseUrl();
            if (!URLUtil.isValidUrl(mapBaseUrl)) {
                viewModel.dialogEvent.post(new Dialog.DialogData("DIALOG_ID_INTERNAL_ERROR", MessageId.E50001, Dialog.TAG.ERROR_DIALOG));
            }
            this.navClickListener.intent.putExtra("android.intent.extra.TEXT", (CharSequence) (mapBaseUrl + this.position.GQYmJ + "," + this.position.dx5ub));
            // The MIME type matches the plain-text EXTRA_TEXT payload set above.
            this.navClickListener.intent.setType("text/plain");
            this.navClickListener.startActivity();
        } catch (Throwable th) {
            AppLogger.errorLogger.report(th);
            viewModel.dialogEvent.post(new Dialog.DialogData("DIALOG_ID_INTERNAL_ERROR", MessageId.E50001, Dialog.TAG.ERROR_DIALOG));
        }
        return app.cast.VxeNP_2.DNRdD;
    }
}
