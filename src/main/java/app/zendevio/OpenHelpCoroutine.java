/*
 * Opens the help page for this screen as a coroutine body. It asks the view model's repository for
 * the help URL entry of the help type used here. If that entry's check flag is set, it posts a
 * navigation to the func028 module with the URL, an empty path list and the entry's title. If the
 * flag is clear or the lookup throws, it posts an internal-error dialog with message E10001
 * instead. Both results are sent with postValue, which delivers them to observers on the main
 * thread.
 */
package app.zendevio;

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


@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_01_ZendeVioTop.MU73_01_ZendeVioTopViewModel$openHelp$1", f = "MU73_01_ZendeVioTopViewModel.kt", l = {}, m = "invokeSuspend")
public final class OpenHelpCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SelterelTopViewModel this$0;

    @Override
    public final Object invokeSuspend(Object $result) {
        Dialog.TAG dialogTag = Dialog.TAG.ERROR_DIALOG;
        ResultKt.throwOnFailure($result);
        try {
            HelpUrlData helpUrl = this.this$0.dataRepository.getHelpUrl(HelpURLType.SelterelHelp);
            Timber.Forest.d("transition clickListId " + helpUrl.title + " " + helpUrl.url);
            if (helpUrl.check) {
                // An empty array, not null, is passed as the path list, so the destination
                // receives an empty string array.
                this.this$0.navigateEvent.postValue(new ActionToFunc028ModuleNav(helpUrl.url, new String[0], helpUrl.title));
            } else {
                this.this$0.dialogEvent.postValue(new Dialog.DialogData("INTERNAL_ERROR", MessageId.E10001, dialogTag));
            }
        } catch (Throwable tr) {
            Timber.Forest.e(tr);
            this.this$0.dialogEvent.postValue(new Dialog.DialogData("INTERNAL_ERROR", MessageId.E10001, dialogTag));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope ioScope, Continuation<? super Unit> continuation) {
        return ((OpenHelpCoroutine) (Continuation) create(ioScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public OpenHelpCoroutine(SelterelTopViewModel vm, Continuation<? super OpenHelpCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = vm;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OpenHelpCoroutine(this.this$0, (Continuation) continuation);
    }
}
