/*
 * Runs the account menu's help-top click as a coroutine body. It reads the help URL from the view
 * model's repository. If the data's check flag is set, it launches a web-view analytics call and
 * posts a navigation event carrying that URL and title. Otherwise it posts an internal error
 * dialog. ClickListIdHelpLambda launches it on the IO dispatcher, and every outcome is reported
 * through the view model's LiveData rather than a return value.
 */
package app.accountmenu;


import app.base2.BaseViewModel;
import app.helpurl.HelpUrlData;
import app.memory.UiHelper;
import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import logging.AppLogger;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_05_AccountMenu.MU00_05_AccountMenuViewModel$clickListIdHelpEvent$1", f = "MU00_05_AccountMenuViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClickListIdHelpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Every step reads this field, and create and invoke copy it into each new instance.
    public final AccountMenuViewModel viewModel;

    public ClickListIdHelpCoroutine(AccountMenuViewModel viewModel, Continuation<? super ClickListIdHelpCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Returns a fresh instance that shares the same view model, so each start runs on its own
        // object.
        return (Continuation<Unit>) (Continuation) new ClickListIdHelpCoroutine(this.viewModel, (Continuation) continuation);
    }

    /* Runs the body right away and always reports Unit to the caller. */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument, the receiver scope, is unused; only the continuation is kept.
        Continuation continuation = (Continuation) obj2;
        ClickListIdHelpCoroutine coroutine = new ClickListIdHelpCoroutine(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        // Calls invokeSuspend with Unit, a success value, so throwOnFailure passes. The body has
        // no suspension points, so it completes inside this call.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws if the resumed value is a failure. This sits before the try, so that exception
        // reaches the caller instead of the error log.
        ResultKt.throwOnFailure(obj);
        // Any error from the repository, the launch or the LiveData posts is only logged. No error
        // dialog is posted in that case.
        try {
            HelpUrlData helpUrl = this.viewModel.getRepository().getHelpUrl(HelpURLType.HelpTop);
            AppLogger.INSTANCE.debug("transition clickListId " + helpUrl.title + " " + helpUrl.url);
            if (helpUrl.check) {
                AccountMenuViewModel accountMenuViewModel = this.viewModel;
                String url = helpUrl.url;
                // The analytics step goes to BuildersKt.launch in the view-model scope before the
                // navigation directions are built.
                BuildersKt.launch(UiHelper.getViewModelScope(accountMenuViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, c) -> SendWebViewAnalyticsEventKt.sendWebViewAnalyticsEvent(accountMenuViewModel, url, c));
                BaseViewModel baseViewModel = this.viewModel;
                String webUrl = helpUrl.url;
                String title = helpUrl.title;
                MutableLiveData navigationEvent = baseViewModel.navigateEvent;
                // No extra arguments go to the navigation target, only the URL and the title.
                String[] extras = new String[0];
                // Uses postValue because this body runs on the IO dispatcher, while setValue needs
                // the main thread.
                navigationEvent.postValue(new AccountMenuToFunc028ModuleNav(webUrl, extras, title));
            } else {
                // Reached when check is false: posts message E10001 under the error dialog tag,
                // and no navigation happens.
                this.viewModel.dialogEvent.postValue(new Dialog.DialogData("INTERNAL_ERROR", MessageId.E10001, Dialog.TAG.ERROR_DIALOG));
            }
        } catch (Throwable th) {
            AppLogger.INSTANCE.error(th);
        }
        return Unit.INSTANCE;
    }
}
