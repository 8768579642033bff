package app.chargeinfo;

import app.base2.BaseViewModel;
import app.battery.ModuleNavAction;
import app.helpurl.HelpUrlData;

import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import logging.AppLogger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

/**
 * The 2018 PHV battery screen's help (its toolbar help item launches this on the IO dispatcher with the screen's
 * ChargeTopViewModel, as the first commit's MU76_01_Battery18PhvFragment did). The class itself was lost; written in the
 * form of the power-charge module's other openHelp lambda (app.chargelimit.OpenHelpContinuation, MU76_18): the battery
 * help entry (HelpURLType.BatteryHelp, the only battery help the help URL table holds) opened through this screen's
 * help directions, app.battery.ModuleNavAction (action_mu7601_to_func028_module_nav, which nothing else posts).
 */
public final class OpenHelpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChargeTopViewModel viewModel;

    public OpenHelpCoroutine(ChargeTopViewModel chargeTopViewModel, Continuation<? super OpenHelpCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = chargeTopViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OpenHelpCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OpenHelpCoroutine) (Continuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // One error tag is shared by the not-checked branch and the failure branch, so both show
        // the same dialog.
        Dialog.TAG tag = Dialog.TAG.ERROR_DIALOG;
        ResultKt.throwOnFailure(result);
        try {
            HelpUrlData helpUrl = this.viewModel.dataRepository.getHelpUrl(HelpURLType.BatteryHelp);
            AppLogger.Companion.debug("transition clickListId " + helpUrl.title + " " + helpUrl.url);
            // Only an entry whose check flag is set is opened; otherwise the same E10001 error as on a failure.
            if (helpUrl.check) {
                BaseViewModel baseViewModel = this.viewModel;
                String url = helpUrl.url;
                String title = helpUrl.title;
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(title, "title");
                baseViewModel.navigateEvent.postValue(new ModuleNavAction(url, new String[0], title));
            } else {
                this.viewModel.dialogEvent.postValue(new Dialog.DialogData("INTERNAL_ERROR", MessageId.E10001, tag));
            }
        } catch (Throwable e) {
            AppLogger.Companion.error(e);
            this.viewModel.dialogEvent.postValue(new Dialog.DialogData("INTERNAL_ERROR", MessageId.E10001, tag));
        }
        return Unit.INSTANCE;
    }
}
