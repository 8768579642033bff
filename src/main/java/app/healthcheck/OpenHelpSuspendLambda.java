/*
 * Coroutine body behind the view model's openHelp step. It fetches the health-check help entry
 * from the repository. If the entry's check flag is set, it posts an ActionMu74ToFunc028Module
 * navigation event with the entry's URL and title; otherwise it posts an internal-error dialog
 * event. A failure during the lookup posts the same dialog event.
 */
package app.healthcheck;

import app.helpurl.HelpUrlData;
import logging.AppLogger;


import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;


@DebugMetadata(
        c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md74_eCare.mu74_01_HealthCheck.MU74_01_HealthCheckViewModel$openHelp$1",
        f = "MU74_01_HealthCheckViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
/* compiled from: MU74_01_HealthCheckViewModel.kt */
public final class OpenHelpSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HealthCheckViewModel viewModel;

    public OpenHelpSuspendLambda(HealthCheckViewModel healthCheckViewModel, Continuation<? super OpenHelpSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = healthCheckViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The same dialog tag serves both the unchecked-entry branch and the exception branch.
        Dialog.TAG errorDialog = Dialog.TAG.ERROR_DIALOG;
        ResultKt.throwOnFailure(obj);
        try {
            HelpUrlData helpUrlData = this.viewModel.repository.getHelpUrl(HelpURLType.HealthCheckHelp);
            AppLogger.INSTANCE.debug("transition clickListId " + helpUrlData.title + " " + helpUrlData.url);
            // When check is false no navigation happens, and the user sees the same error dialog
            // as on an exception.
            if (helpUrlData.check) {
                // An empty path list is passed rather than null, so getArguments stores an empty
                // array.
                this.viewModel.navigateEvent.postValue(new ActionMu74ToFunc028Module(helpUrlData.url, new String[0], helpUrlData.title));
            } else {
                this.viewModel.dialogEvent.postValue(new Dialog.DialogData("INTERNAL_ERROR", MessageId.E10001, errorDialog));
            }
        } catch (Throwable th) {
            AppLogger.INSTANCE.error(th);
            this.viewModel.dialogEvent.postValue(new Dialog.DialogData("INTERNAL_ERROR", MessageId.E10001, errorDialog));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        OpenHelpSuspendLambda lambda = new OpenHelpSuspendLambda(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body on a fresh instance and returns Unit whatever the result; the body never
        // suspends.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OpenHelpSuspendLambda(this.viewModel, (Continuation) continuation);
    }
}
