/*
 * Body of openHelp: it fetches the help-URL entry for HelpURLType.TorsaRelHelp from the repository
 * and logs its title and url. It then chooses between navigation and an error. Only when the
 * entry's check flag is true does it post a CompleteTorsaRelModuleNavAction to navigateEvent. A
 * false flag, or any Throwable along the way (which is logged), posts an error DialogData to
 * dialogEvent instead. invoke and create follow the same construction pattern as
 * InitBrandCoroutine.
 */
package app.torsaRel.complete;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.helpurl.HelpUrlData;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import logging.AppLogger;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_02_CompleteTorsaRel.MU09_02_CompleteTorsaRelViewModel$openHelp$1", f = "MU09_02_CompleteTorsaRelViewModel.kt", l = {}, m = "invokeSuspend")
public final class OpenHelpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CompleteTorsaRelViewModel viewModel;

    @Override // functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // Only the second argument is used, as the continuation; the body then runs at once with
        // Unit.
        OpenHelpCoroutine coroutine = new OpenHelpCoroutine(this.viewModel, (Continuation) obj2);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public OpenHelpCoroutine(CompleteTorsaRelViewModel completeTorsaRelViewModel, Continuation<? super OpenHelpCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = completeTorsaRelViewModel;
    }

    @Override // coroutineinternal.SuspendLambda
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OpenHelpCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override // coroutineinternal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // Both error paths post this same tag.
        Dialog.TAG dialogTag = Dialog.TAG.ERROR_DIALOG;
        ResultKt.throwOnFailure(obj);
        try {
            HelpUrlData helpUrl = this.viewModel.dataRepository.getHelpUrl(HelpURLType.TorsaRelHelp);
            // A null helpUrl throws here and is handled by the catch below, ending in the same
            // error dialog.
            AppLogger.ErrorLogger.log("help : " + helpUrl.title + " " + helpUrl.url);
            if (helpUrl.check) {
                // The path list is empty, not null, so the module-nav arguments always contain a
                // "path_list" array.
                this.viewModel.navigateEvent.postValue(new CompleteTorsaRelModuleNavAction(helpUrl.url, new String[0], helpUrl.title));
            } else {
                // A failed check gives the same dialog id, message and tag as an exception, so the
                // user cannot tell the two apart.
                this.viewModel.dialogEvent.postValue(new Dialog.DialogData("DIALOG_ID_ERROR", MessageId.E10001, dialogTag));
            }
        } catch (Throwable th) {
            // The throwable is logged before the dialog is posted; nothing is rethrown, so
            // openHelp itself completes normally.
            AppLogger.ErrorLogger.error(th);
            this.viewModel.dialogEvent.postValue(new Dialog.DialogData("DIALOG_ID_ERROR", MessageId.E10001, dialogTag));
        }
        return Unit.INSTANCE;
    }
}
