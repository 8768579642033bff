/*
 * Looks up the notice help URL and opens it in a web view by posting a navigation event on the
 * notification top view model. The repository result carries a check flag. When the flag is set,
 * the result's url and title build a Func028ModuleNav with no extra arguments. When it is clear,
 * or when any step throws, an E10001 dialog titled INTERNAL_ERROR is posted instead. Like the
 * other coroutine bodies here, it never suspends, and create gives each launch a new instance.
 */
package app.notification2;


import app.base2.BaseViewModel;
import app.helpurl.HelpUrlData;
import logging.AppLogger;
import app.home.filter.Func028ModuleNav;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.MutableLiveData;

/**
 * ヘルプ画面を開くコルーチン
 */
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_07_NotificationTop.MU00_07_NotificationTopViewModel$openHelp$1", f = "MU00_07_NotificationTopViewModel.kt", l = {}, m = "invokeSuspend")
public final class OpenHelpCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    /**
     * ViewModel
     */
    public final NotificationTopViewModel viewModel;

    /**
     * <pre>コンストラクタ。</pre>
     */
    public OpenHelpCoroutine(NotificationTopViewModel notificationTopViewModel, Continuation<? super OpenHelpCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = notificationTopViewModel;
    }

    /**
     * <pre>コルーチン処理。</pre>
     */
    @Override
    public final Object invokeSuspend(Object object) {
        // The same tag serves both the failed-check path and the exception path.
        Dialog.TAG dialogTag = Dialog.TAG.ERROR_DIALOG;
        ResultKt.throwOnFailure(object);
        try {
            HelpUrlData helpUrlData = this.viewModel.dataRepository.getHelpUrl(HelpURLType.NoticeHelp);
            // Logs before the check, so a lookup that fails the check still records the title and
            // URL it returned.
            AppLogger.Companion.debug("transition clickListId " + helpUrlData.title + " " + helpUrlData.url);
            if (helpUrlData.check) {
                BaseViewModel baseViewModel = this.viewModel;
                String url = helpUrlData.url;
                String title = helpUrlData.title;
                Objects.requireNonNull(baseViewModel);
                // Throws when url or title is null, and the catch then shows the same error
                // dialog.
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(title, "title");
                MutableLiveData webViewEvent = baseViewModel.navigateEvent;
                // The web view is opened with no extra arguments (the top screen's func028 action, as the twins' help).
                String[] args = new String[0];
                // navigateEvent belongs to BaseViewModel, so whichever screen observes it carries
                // out the navigation.
                webViewEvent.postValue(new Func028ModuleNav(url, args, title));
            } else {
                // A clear check flag is handled the same way as an exception: the same
                // INTERNAL_ERROR dialog is shown.
                viewModel.dialogEvent.postValue(new Dialog.DialogData("INTERNAL_ERROR", MessageId.E10001, dialogTag));
            }
        } catch (Throwable throwable) {
            // The throwable is logged without a message text, and the dialog below matches the
            // failed-check case.
            AppLogger.Companion.error(throwable);
            viewModel.dialogEvent.postValue(new Dialog.DialogData("INTERNAL_ERROR", MessageId.E10001, dialogTag));
        }
        return Unit.INSTANCE;
    }

    /**
     * <pre>コルーチンを生成して実行する。</pre>
     */
    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        return ((OpenHelpCoroutine) (Continuation) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * <pre>コルーチン生成処理。</pre>
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new OpenHelpCoroutine(this.viewModel, (Continuation) completion);
    }
}
