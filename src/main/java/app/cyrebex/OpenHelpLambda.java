/*
 * Coroutine body that opens the security help page for the state view model. It asks the
 * repository for the SecurityHelp URL and, when that entry's check flag is set, posts a navigation
 * event carrying its url, title and an empty argument array. When the flag is not set, or when
 * anything throws, it posts an internal-error dialog with MessageId.E10001.
 */
package app.cyrebex;

import app.base2.BaseViewModel;

import app.helpurl.HelpUrlData;

import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import logging.AppLogger;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_02_CyreBexState.MU71_02_CyreBexStateViewModel$openHelp$1", f = "MU71_02_CyreBexStateViewModel.kt", l = {}, m = "invokeSuspend")
public final class OpenHelpLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CyreBexStateViewModel viewModel;

    public OpenHelpLambda(CyreBexStateViewModel cyreBexStateViewModel, Continuation<? super OpenHelpLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = cyreBexStateViewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope coroutineScope = (CoroutineScope) o;
        Continuation continuation = (Continuation) o1;
        // Builds a fresh instance on the given continuation and runs its body immediately,
        // returning Unit.
        OpenHelpLambda lambda = new OpenHelpLambda(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OpenHelpLambda(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Shared by both error paths so they post an identical dialog.
        Dialog.TAG dialogTag = Dialog.TAG.ERROR_DIALOG;
        ResultKt.throwOnFailure(obj);
        try {
            HelpUrlData helpUrl = this.viewModel.repository.getHelpUrl(HelpURLType.SecurityHelp);
            AppLogger.INSTANCE.debug("transition clickListId " + helpUrl.title + ' ' + helpUrl.url);
            // A false check is handled exactly like a thrown failure.
            if (helpUrl.check) {
                BaseViewModel baseViewModel = this.viewModel;
                String url = helpUrl.url;
                String title = helpUrl.title;
                // The navigation takes no extra arguments, so an empty array is passed.
                String[] args = new String[0];
                baseViewModel.navigateEvent.postValue(new CyreBexStateToFunc028Nav(url, args, title));
            } else {
                this.viewModel.dialogEvent.postValue(new Dialog.DialogData("INTERNAL_ERROR", MessageId.E10001, dialogTag));
            }
        } catch (Throwable th) {
            AppLogger.INSTANCE.exception(th);
            this.viewModel.dialogEvent.postValue(new Dialog.DialogData("INTERNAL_ERROR", MessageId.E10001, dialogTag));
        }
        return Unit.INSTANCE;
    }
}
