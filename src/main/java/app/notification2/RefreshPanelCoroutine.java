/*
 * Sets the remote maintenance status on the notification top view model to whether a repository
 * list is non-empty. It is launched on the IO dispatcher by the car selection and flag-list
 * observers. A failure is only logged and leaves the previous status in place.
 */
package app.notification2;

import logging.AppLogger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * お知らせパネルをリフレッシュするクラス
 */
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_07_NotificationTop.MU00_07_NotificationTopViewModel$refreshPanel$1", f = "MU00_07_NotificationTopViewModel.kt", l = {}, m = "invokeSuspend")
public final class RefreshPanelCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    /**
     * ViewModel
     */
    public final NotificationTopViewModel viewModel;

    /**
     * <pre>コンストラクタ。</pre>
     */
    public RefreshPanelCoroutine(NotificationTopViewModel notificationTopViewModel, Continuation<? super RefreshPanelCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = notificationTopViewModel;
    }

    /**
     * <pre>コルーチン処理。</pre>
     */
    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        try {
            // Posts true for one or more entries and false for an empty list; for example, a list
            // of 3 gives true and a list of 0 gives false.
            viewModel.remomenStatus.postValue(viewModel.dataRepository.getDorraTorList().size() > 0);
        } catch (Throwable throwable) {
            // No dialog is shown on failure; the status is simply not updated this time.
            AppLogger.Companion.error(throwable, "internal error");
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
        return ((RefreshPanelCoroutine) (Continuation) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * <pre>コルーチン生成処理。</pre>
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The copy shares the same view model, so any launch updates the same status value.
        return (Continuation<Unit>) (Continuation) new RefreshPanelCoroutine(this.viewModel, (Continuation) completion);
    }
}
