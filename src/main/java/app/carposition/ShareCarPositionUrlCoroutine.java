/*
 * Coroutine body that shares a position as a map link through the system chooser. It reads the
 * base map URL from the repository cache. If that URL is invalid, or anything throws, it posts the
 * internal error dialog on the view model instead of sharing, and thrown errors are also reported
 * to the error logger. create and invoke copy the view model, builder and position into a new
 * instance.
 */
package app.carposition;

import android.webkit.URLUtil;

import androidx.core.app.ShareCompat;


import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import logging.AppLogger;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_09_CarPosition.MU71_09_CarPositionViewModel$shareMyCarPositionUrl$1", f = "MU71_09_CarPositionViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShareCarPositionUrlCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Pair<Double, Double> position;
    public final CarPositionViewModel viewModel;
    // IntentBuilder that receives the share text and type, then opens the chooser.
    public final ShareCompat.IntentBuilder navClickListener;

    public ShareCarPositionUrlCoroutine(CarPositionViewModel carPositionViewModel, ShareCompat.IntentBuilder navClickListener, Pair<Double, Double> position, Continuation<? super ShareCarPositionUrlCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = carPositionViewModel;
        this.navClickListener = navClickListener;
        this.position = position;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShareCarPositionUrlCoroutine(this.viewModel, this.navClickListener, this.position, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Runs the new instance at once; with no suspension point, the whole share happens inside
        // this call.
        ShareCarPositionUrlCoroutine coroutine = new ShareCarPositionUrlCoroutine(this.viewModel, this.navClickListener, this.position, (Continuation) continuation);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    // Share text is the configured base URL followed by "first,second", each as Double.toString;
    // for example 35.1 and 136.9 give the base URL plus "35.1,136.9".
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            String mapBaseUrl = viewModel.dataRepository.getGalneDexCache().googleMapBaseUrl.mapBaseUrl;
            // URLUtil.isValidUrl rejects null, empty text and text without a recognised scheme, so
            // the dialog also covers an unset base URL.
            if (!URLUtil.isValidUrl(mapBaseUrl)) {
                viewModel.dialogEvent.postValue(new Dialog.DialogData("DIALOG_ID_INTERNAL_ERROR", MessageId.E50001, Dialog.TAG.ERROR_DIALOG));
                return Unit.INSTANCE;
            }
            this.navClickListener.getIntent().putExtra("android.intent.extra.TEXT", (CharSequence) (mapBaseUrl + this.position.getFirst() + "," + this.position.getSecond()));
            // The text/plain type makes the chooser offer apps that accept plain text.
            this.navClickListener.getIntent().setType("text/plain");
            this.navClickListener.startChooser();
        } catch (Throwable th) {
            AppLogger.errorLogger.report(th);
            viewModel.dialogEvent.postValue(new Dialog.DialogData("DIALOG_ID_INTERNAL_ERROR", MessageId.E50001, Dialog.TAG.ERROR_DIALOG));
        }
        return Unit.INSTANCE;
    }
}
