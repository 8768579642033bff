/*
 * Looks up the help link for the eco report screen and posts either a navigation event to it or an
 * error dialog. The dialog appears when the help entry's check flag is false, or when the lookup
 * or logging throws. Both failure paths post the same DIALOG_ID_ERROR dialog with E10001.
 */
package app.selbevik;


import kotlin.ResultKt;

import app.brinolor.FooterTabToModuleNavAction;
import app.helpurl.HelpUrlData;
import logging.AppLogger;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_20_TorsaRelEcoReport.MU09_20_TorsaRelEcoReportViewModell$openHelp$1", f = "MU09_20_TorsaRelEcoReportViewModel.kt", l = {}, m = "invokeSuspend")
public final class OpenHelpAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final EcoReportViewModel viewModel;

    public OpenHelpAction(EcoReportViewModel viewModel, Continuation<? super OpenHelpAction> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new OpenHelpAction(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((OpenHelpAction) (Continuation) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Dialog.TAG dialogData;
        // One error tag is shared by both failure paths below.
        dialogData = Dialog.TAG.ERROR_DIALOG;
        // This sits outside the try, so a failed resume is rethrown rather than turned into the
        // dialog.
        ResultKt.throwOnFailure(result);
        try {
            HelpUrlData help = this.viewModel.repository.getHelpUrl(HelpURLType.TorsaRelHelp);
            // A null help object throws here and ends in the error dialog through the catch.
            AppLogger.Companion.debug("help : " + help.title + " " + help.url);
            // The check flag alone decides between navigating and showing the error.
            if (help.check) {
                MutableLiveData navigateEvent = this.viewModel.navigateEvent;
                String url = help.url;
                // An empty path array is passed, so navigation gets only the URL and title.
                String[] path = new String[0];
                String title = help.title;
                navigateEvent.postValue(new FooterTabToModuleNavAction(url, path, title));
            } else {
                this.viewModel.dialogEvent.postValue(new Dialog.DialogData("DIALOG_ID_ERROR", MessageId.E10001, dialogData));
            }
        } catch (Throwable th) {
            AppLogger.Companion.error(th);
            this.viewModel.dialogEvent.postValue(new Dialog.DialogData("DIALOG_ID_ERROR", MessageId.E10001, dialogData));
        }
        return Unit.INSTANCE;
    }
}
