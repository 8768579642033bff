/*
 * Opens the help page for the car position screen, or shows an internal error dialog instead. The
 * body asks the repository for the SecurityPositionHelp URL. If its check flag is set, it posts a
 * navigation action carrying the URL and title; otherwise it posts the E10001 error dialog. Any
 * Throwable raised inside the try is logged and leads to that same dialog.
 */
package app.carposition;

import androidx.lifecycle.MutableLiveData;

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

import timber.log.Timber;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_09_CarPosition.MU71_09_CarPositionViewModel$openHelp$1", f = "MU71_09_CarPositionViewModel.kt", l = {}, m = "invokeSuspend")
public final class OpenHelpContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // Provides dataRepository together with the navigateEvent and dialogEvent LiveData.
    public final CarPositionViewModel viewModel;

    public OpenHelpContinuation(CarPositionViewModel carPositionViewModel, Continuation<? super OpenHelpContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = carPositionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This error dialog tag is shared by the unchecked path and the catch path.
        Dialog.TAG tag = Dialog.TAG.ERROR_DIALOG;
        ResultKt.throwOnFailure(obj);
        try {
            HelpUrlData helpUrl = this.viewModel.dataRepository.getHelpUrl(HelpURLType.SecurityPositionHelp);
            Timber.Forest.d("transition clickListId " + helpUrl.title + " " + helpUrl.url);
            // When check is false, no navigation is posted and the error dialog is shown instead.
            if (helpUrl.check) {
                BaseViewModel baseViewModel = this.viewModel;
                String url = helpUrl.url;
                String title = helpUrl.title;
                MutableLiveData browserEvent = baseViewModel.navigateEvent;
                // The navigation action carries an empty argument array along with the url and
                // title.
                String[] args = new String[0];
                browserEvent.postValue(new CarPositionToFunc028NavAction(url, args, title));
            } else {
                this.viewModel.dialogEvent.postValue(new Dialog.DialogData("INTERNAL_ERROR", MessageId.E10001, tag));
            }
        } catch (Throwable th) {
            Timber.Forest.e(th);
            this.viewModel.dialogEvent.postValue(new Dialog.DialogData("INTERNAL_ERROR", MessageId.E10001, tag));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        OpenHelpContinuation lambda = new OpenHelpContinuation(this.viewModel, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OpenHelpContinuation(this.viewModel, (Continuation) continuation);
    }
}
