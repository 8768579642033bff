/*
 * Looks up the help URL in the first stored row of a DAO and asks the login view model to open it.
 * The code runs as a coroutine body and has no suspension points, so invokeSuspend runs to the end
 * in one call. A missing row or a bad URL leaves uri null, and then nothing is posted and no
 * dialog is shown. A failure before that point, such as reaching the repository, is logged and
 * turned into an error dialog event. invoke builds a fresh instance through create and runs it, so
 * each launch gets its own object bound to the same view model.
 */
package app.login;

import android.net.Uri;

import logging.AppLogger;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.product.common.pd20_LoginRoot.mu23_01_TopBeforeLogin.MU23_01_BaseLoginViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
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
import kotlin.collections.CollectionsKt;


/**
 * 共通IDヘルプを開くコルーチン
 */
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.common.pd20_LoginRoot.mu23_01_TopBeforeLogin.MU23_01_BaseLoginViewModel$openCommonIdHelp$1", f = "MU23_01_BaseLoginViewModel.kt", l = {}, m = "invokeSuspend")
public final class OpenCommonIdHelpCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    /**
     * ViewModel
     */
    public final MU23_01_BaseLoginViewModel viewModel;

    /**
     * <pre>コンストラクタ。</pre>
     */
    public OpenCommonIdHelpCoroutine(MU23_01_BaseLoginViewModel baseLoginViewModel, Continuation<? super OpenCommonIdHelpCoroutine> completion) {
        // Arity 2 matches the Function2 shape of scope plus continuation, and the given completion
        // is resumed when the body returns.
        super(2, (Continuation) completion);
        this.viewModel = baseLoginViewModel;
    }

    /**
     * <pre>コルーチン処理。</pre>
     */
    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows at once if the coroutine was started with a failed result, before any
        // repository work happens.
        ResultKt.throwOnFailure(object);
        try {
            DataRepository dataRepository = this.viewModel.dataRepository;
            // Throws NullPointerException when the view model has no repository, and that reaches
            // the outer catch, which shows the error dialog.
            Objects.requireNonNull(dataRepository);
            Uri uri = null;
            try {
                // first throws on an empty list, so an empty table falls into the inner catch and
                // silently skips opening.
                String url = CollectionsKt.first(dataRepository.database.getItemDao2().getAll()).helpUrl;
                Intrinsics.checkNotNullParameter(url, "url");
                uri = Uri.parse(url);
            } catch (Exception e) {
                // URLを取得できない場合は開かない
            }

            if (uri != null) {
                // postValue lets this body run off the main thread, and observers of the open-URL
                // event receive the Uri on the main thread.
                this.viewModel.getOpenUrlEvent().postValue(uri);
            }
        } catch (Throwable throwable) {
            AppLogger.Companion.error(throwable, "open common id help error");
            // 例外 エラーダイアログを表示する
            MU23_01_BaseLoginViewModel viewModel = this.viewModel;
            // Both the title and the message id come from the view model, and E50001 is also the
            // id that the inquiry-app coroutine shows on failure.
            viewModel.dialogEvent.postValue(new Dialog.DialogData(viewModel.getErrorTitle(), MessageId.E50001, Dialog.TAG.ERROR_DIALOG));
        }
        return Unit.INSTANCE;
    }

    /**
     * <pre>コルーチンを生成して実行する。</pre>
     */
    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        return ((OpenCommonIdHelpCoroutine) (Continuation) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * <pre>コルーチン生成処理。</pre>
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new OpenCommonIdHelpCoroutine(this.viewModel, (Continuation) completion);
    }
}
