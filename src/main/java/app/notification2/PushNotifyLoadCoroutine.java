/*
 * Refreshes the badge on the notification top view model inside a coroutine, which is launched
 * when a push message of category I11 arrives. It has no suspension points, so invokeSuspend
 * finishes in one call and returns Unit.
 */
package app.notification2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * プッシュ通知の読み込みを行うコルーチン
 */
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_07_NotificationTop.MU00_07_NotificationTopViewModel$pushNotifyLoad$1", f = "MU00_07_NotificationTopViewModel.kt", l = {}, m = "invokeSuspend")
public final class PushNotifyLoadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    /**
     * ViewModel
     */
    public final NotificationTopViewModel viewModel;

    /**
     * <pre>コンストラクタ。</pre>
     */
    public PushNotifyLoadCoroutine(NotificationTopViewModel notificationTopViewModel, Continuation<? super PushNotifyLoadCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = notificationTopViewModel;
    }

    /**
     * <pre>コルーチン処理。</pre>
     */
    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows a failed start result, so refreshBadge runs only when the coroutine starts
        // cleanly.
        ResultKt.throwOnFailure(object);
        // There is no catch here, so an exception from refreshBadge ends this coroutine with that
        // failure.
        viewModel.refreshBadge();
        return Unit.INSTANCE;
    }

    /**
     * <pre>コルーチンを生成して実行する。</pre>
     */
    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        // Each call builds a new instance through create and runs its body right away with Unit as
        // the start value.
        return ((PushNotifyLoadCoroutine) (Continuation) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * <pre>コルーチン生成処理。</pre>
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The new instance keeps the same view model, so repeated launches all refresh the same
        // badge.
        return (Continuation<Unit>) (Continuation) new PushNotifyLoadCoroutine(this.viewModel, (Continuation) completion);
    }
}
