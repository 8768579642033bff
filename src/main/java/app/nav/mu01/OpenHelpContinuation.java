/*
 * Coroutine body that opens the profile help page. It looks up the profile help URL entry in the
 * repository and logs its title and URL. If the entry's check flag is true, it posts a navigation
 * event carrying the URL, an empty string array and the title. If the flag is false, or any step
 * throws, it posts the same internal-error dialog instead. The caller never sees an exception from
 * the lookup.
 */
package app.nav.mu01;

import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import app.base2.BaseViewModel;
import app.helpurl.HelpUrlData;
import logging.AppLogger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_10_VehicleList.MU01_10_VehicleListViewModel$openHelp$1", f = "MU01_10_VehicleListViewModel.kt", l = {}, m = "invokeSuspend")
public final class OpenHelpContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VehicleListViewModel viewModel;

    public OpenHelpContinuation(VehicleListViewModel vehicleListViewModel, Continuation<? super OpenHelpContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = vehicleListViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new OpenHelpContinuation(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope p = (CoroutineScope) obj;
        Continuation p2 = (Continuation) obj2;
        OpenHelpContinuation openHelpContinuation = new OpenHelpContinuation(this.viewModel, p2);
        Unit unit = Unit.INSTANCE;
        openHelpContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The error tag is taken before the failure check so that both error paths below can share
        // it.
        Dialog.TAG errorTag = Dialog.TAG.ERROR_DIALOG;
        ResultKt.throwOnFailure(obj);
        try {
            // If this returns null, reading title on the next line throws a NullPointerException.
            // The catch below handles it and shows the error dialog.
            HelpUrlData helpUrl = this.viewModel.repository.getHelpUrl(HelpURLType.ProfileHelp);
            AppLogger.errorLogger.log("transition clickListId " + helpUrl.title + " " + helpUrl.url);
            // When check is false, no navigation happens and only the error dialog is shown.
            if (helpUrl.check) {
                BaseViewModel baseViewModel = this.viewModel;
                String url = helpUrl.url;
                String title = helpUrl.title;
                baseViewModel.navigateEvent.postValue(new Mu0110ToModuleNavAction(url, new String[0], title));
            } else {
                this.viewModel.dialogEvent.postValue(new Dialog.DialogData("INTERNAL_ERROR", MessageId.E10001, errorTag));
            }
        } catch (Throwable e) {
            AppLogger.errorLogger.logError(e);
            this.viewModel.dialogEvent.postValue(new Dialog.DialogData("INTERNAL_ERROR", MessageId.E10001, errorTag));
        }
        return Unit.INSTANCE;
    }
}
