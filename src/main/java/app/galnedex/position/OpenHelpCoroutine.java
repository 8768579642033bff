package app.galnedex.position;

import androidx.lifecycle.R4aCb_2;

import app.base2.BaseViewModel;
import app.helpurl.HelpUrlData;

import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

/**
 * Looks up the car finder help URL and either sends a navigation event for it or shows the
 * internal error dialog.
 */
@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md72_GalneDex.mu72_02_CarPosition.MU72_02_CarPositionViewModel$openHelp$1", f = "MU72_02_CarPositionViewModel.kt", l = {}, m = "invokeSuspend")
public final class OpenHelpCoroutine extends dd.Ki83Q_2 implements jd.VxeNP_2 {

    public final CarPositionViewModel viewModel;

    public OpenHelpCoroutine(CarPositionViewModel mU72_02_CarPositionViewModel, bd.fpufA_2<? super OpenHelpCoroutine> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.viewModel = mU72_02_CarPositionViewModel;
    }

    @Override
    public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object obj, bd.fpufA_2<?> continuation) {
        return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new OpenHelpCoroutine(this.viewModel, (bd.fpufA_2) continuation);
    }

    @Override
    public final Object cCZJR(Object obj, Object obj2) {
        bd.fpufA_2 continuation = (bd.fpufA_2) obj2;
        OpenHelpCoroutine coroutine = new OpenHelpCoroutine(this.viewModel, continuation);
        app.cast.VxeNP_2 unit = app.cast.VxeNP_2.DNRdD;
        coroutine.Ki83Q(unit);
        return unit;
    }

    @Override
    public final Object Ki83Q(Object obj) {
        String str = "INTERNAL_ERROR";
        Dialog.TAG.DialogTag tag = Dialog.TAG.ERROR_DIALOG;
        af3d3.YeCHt_2.zkij4(obj);
        try {
            HelpUrlData helpUrlData = this.viewModel.dataRepository.getHelpUrlData(HelpURLType.GalnedexHelp);
            StringBuilder sb = new StringBuilder();
            sb.append("transition clickListId ");
            sb.append(helpUrlData.title);
            sb.append(" ");
            sb.append(helpUrlData.url);
            zh.DNRdD_2.DNRdD.DNRdD(sb.toString());
            // A URL that fails its check gets the same E10001 dialog as an exception, so the user
            // sees one error either way.
            if (helpUrlData.check) {
                BaseViewModel baseViewModel = this.viewModel;
                String url = helpUrlData.url;
                String title = helpUrlData.title;
                R4aCb_2 navigationEvent = baseViewModel.navigationEvent;
                navigationEvent.QQJcD(new CarPositionToModuleNavAction(url, new String[0], title));
            } else {
                this.viewModel.dialogEvent.QQJcD(new Dialog.DialogData(str, MessageId.E10001, tag));
            }
        } catch (Throwable th) {
            zh.DNRdD_2.DNRdD.yHYNh(th);
            this.viewModel.dialogEvent.QQJcD(new Dialog.DialogData(str, MessageId.E10001, tag));
        }
        return app.cast.VxeNP_2.DNRdD;
    }
}
