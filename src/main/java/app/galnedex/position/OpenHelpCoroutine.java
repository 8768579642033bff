/*
 * Looks up the GalneDex help URL and either asks the screen to open it or shows an error. On
 * success it posts CarPositionToModuleNavAction with the URL, an empty string array and the title
 * to the view model's navigateEvent. When the URL data is flagged as unusable, or anything throws,
 * it posts an error dialog with id INTERNAL_ERROR and message E10001. Both results go through
 * LiveData postValue, so they can be sent from the IO dispatcher that CarPositionObserver launches
 * this on.
 */
package app.galnedex.position;


import app.base2.BaseViewModel;
import app.helpurl.HelpUrlData;

import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import timber.log.Timber;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md72_GalneDex.mu72_02_CarPosition.MU72_02_CarPositionViewModel$openHelp$1", f = "MU72_02_CarPositionViewModel.kt", l = {}, m = "invokeSuspend")
public final class OpenHelpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CarPositionViewModel viewModel;

    public OpenHelpCoroutine(CarPositionViewModel mU72_02_CarPositionViewModel, Continuation<? super OpenHelpCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = mU72_02_CarPositionViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OpenHelpCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        OpenHelpCoroutine coroutine = new OpenHelpCoroutine(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Dialog id and tag are shared by both failure paths, so each shows the same error.
        String str = "INTERNAL_ERROR";
        Dialog.TAG tag = Dialog.TAG.ERROR_DIALOG;
        ResultKt.throwOnFailure(obj);
        try {
            // A null result here throws on the first field access and lands in the catch, giving
            // the same dialog as check being false.
            HelpUrlData helpUrlData = this.viewModel.dataRepository.getHelpUrl(HelpURLType.GalnedexHelp);
            StringBuilder sb = new StringBuilder();
            sb.append("transition clickListId ");
            sb.append(helpUrlData.title);
            sb.append(" ");
            sb.append(helpUrlData.url);
            Timber.Forest.d(sb.toString());
            // check chooses between navigating and the error; the title and URL are logged either
            // way.
            if (helpUrlData.check) {
                BaseViewModel baseViewModel = this.viewModel;
                String url = helpUrlData.url;
                String title = helpUrlData.title;
                MutableLiveData navigationEvent = baseViewModel.navigateEvent;
                // postValue hands the action to observers on the main thread, so posting from a
                // background dispatcher is allowed.
                navigationEvent.postValue(new CarPositionToModuleNavAction(url, new String[0], title));
            } else {
                this.viewModel.dialogEvent.postValue(new Dialog.DialogData(str, MessageId.E10001, tag));
            }
        } catch (Throwable th) {
            // The exception is logged and not rethrown, so the coroutine ends normally with Unit.
            Timber.Forest.e(th);
            this.viewModel.dialogEvent.postValue(new Dialog.DialogData(str, MessageId.E10001, tag));
        }
        return Unit.INSTANCE;
    }
}
