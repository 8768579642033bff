/*
 * Opens the drive-diagnosis help page as the body of TorsaRelStartUpViewModel.openHelp, which runs
 * on the IO dispatcher. It asks the repository for the help URL of type TorsaRelHelp. It then
 * either posts a navigation to the help module with that URL and title, or posts the E10001 error
 * dialog. Every failure ends in that same dialog.
 */
package app.dalvevel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.helpurl.HelpUrlData;

import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import logging.AppLogger;

import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_01_TorsaRelStartUp.MU09_01_TorsaRelStartUptViewModel$openHelp$1", f = "MU09_01_TorsaRelStartUptViewModel.kt", l = {}, m = "invokeSuspend")
public final class OpenHelpContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TorsaRelStartUpViewModel viewModel;

    public OpenHelpContinuation(TorsaRelStartUpViewModel torsaRelStartUpViewModel, Continuation<? super OpenHelpContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = torsaRelStartUpViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OpenHelpContinuation(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation continuation = (Continuation) p2;
        OpenHelpContinuation lambda = new OpenHelpContinuation(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The tag is chosen up front because both the unchecked-URL branch and the catch block
        // post the same error dialog.
        Dialog.TAG dialogTag = Dialog.TAG.ERROR_DIALOG;
        ResultKt.throwOnFailure(obj);
        try {
            DataRepository dataRepository = this.viewModel.dataRepository;
            HelpURLType helpURLType = HelpURLType.TorsaRelHelp;
            // If getHelpUrl returns null, the field reads below throw, and the catch shows the
            // error dialog.
            HelpUrlData helpUrl = dataRepository.getHelpUrl(helpURLType);
            AppLogger.INSTANCE.debug("help : " + helpUrl.title + " " + helpUrl.url);
            // check decides the branch: true navigates, and false shows the error dialog without
            // logging anything.
            if (helpUrl.check) {
                // The path list is always empty here. A null url or title makes the direction's
                // constructor throw, and the catch turns that into the error dialog.
                this.viewModel.navigateEvent.postValue(new TorsaRelStartUpToFunc028ModuleNav(helpUrl.url, new String[0], helpUrl.title));
            } else {
                this.viewModel.dialogEvent.postValue(new Dialog.DialogData("DIALOG_ID_ERROR", MessageId.E10001, dialogTag));
            }
        } catch (Throwable th) {
            // The throwable is logged before the dialog is posted, so the cause is kept in the
            // log.
            AppLogger.INSTANCE.error(th);
            this.viewModel.dialogEvent.postValue(new Dialog.DialogData("DIALOG_ID_ERROR", MessageId.E10001, dialogTag));
        }
        return Unit.INSTANCE;
    }
}
