/*
 * Reads the inquiry app URL from the first cached URL row and posts it as a Uri to the login view
 * model's open-URL event. The code runs as a single coroutine body with no suspension points. The
 * cache row and its inquiry entry may each be absent, and in that case url stays null. Any
 * exception from the database read, the parse or the null check is logged and replaced by an error
 * dialog event.
 */
package app.login;

import android.net.Uri;


import app.cache3.InquiryAppCache;
import app.cache3.UrlCache;
import logging.AppLogger;

import jp.co.melneren.mytoyotaplus.product.common.pd20_LoginRoot.mu23_01_TopBeforeLogin.MU23_01_BaseLoginViewModel;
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
 * 問合せアプリを開くコルーチン
 */
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.common.pd20_LoginRoot.mu23_01_TopBeforeLogin.MU23_01_BaseLoginViewModel$openInquiryApp$1", f = "MU23_01_BaseLoginViewModel.kt", l = {}, m = "invokeSuspend")
public final class OpenInquiryAppCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    /**
     * ViewModel
     */
    public final MU23_01_BaseLoginViewModel viewModel;

    /**
     * <pre>コンストラクタ。</pre>
     */
    public OpenInquiryAppCoroutine(MU23_01_BaseLoginViewModel baseLoginViewModel, Continuation<? super OpenInquiryAppCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = baseLoginViewModel;
    }

    /**
     * <pre>コルーチン処理。</pre>
     */
    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        try {
            // The event is fetched before the database read, but nothing is posted to it until a
            // Uri has been built and checked.
            MutableLiveData openUriEvent = this.viewModel.getOpenUrlEvent();
            UrlCache urlCache = this.viewModel.dataRepository.database.getAbstractFontDao().getFirst();
            String url = null;
            // Either level of the cache may be missing, and each null check leaves url as null
            // rather than throwing at this point.
            if (urlCache != null) {
                InquiryAppCache inquiryApp = urlCache.inquiryApp;
                if (inquiryApp != null) {
                    url = inquiryApp.inquiryAppURL;
                }
            }
            Uri uri = Uri.parse(url);
            // Throws if parse gave back null; the label text is only the message used in that
            // case, and the catch below then shows the dialog.
            Intrinsics.checkNotNullExpressionValue(uri, "when (BuildConfig.FLAVOR…      Uri.parse(it)\n    }");
            openUriEvent.postValue(uri);
        } catch (Throwable throwable) {
            AppLogger.Companion.error(throwable, "open inquiry app error");
            // 例外 エラーダイアログを表示する
            MU23_01_BaseLoginViewModel viewModel = this.viewModel;
            // A failure shows the same E50001 error dialog as the common ID help coroutine, titled
            // from the view model.
            viewModel.dialogEvent.postValue(new Dialog.DialogData(viewModel.getErrorTitle(), MessageId.E50001, Dialog.TAG.ERROR_DIALOG));
        }
        return Unit.INSTANCE;
    }

    /**
     * <pre>コルーチンを生成して実行する。</pre>
     */
    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        // Each call builds a new instance through create and runs its body right away with Unit as
        // the start value.
        return ((OpenInquiryAppCoroutine) (Continuation) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * <pre>コルーチン生成処理。</pre>
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new OpenInquiryAppCoroutine(this.viewModel, (Continuation) completion);
    }
}
