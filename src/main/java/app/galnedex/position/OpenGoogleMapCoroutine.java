/*
 * Coroutine body that shares a map link for a destination coordinate through the system share
 * chooser. It reads the map base URL from the cached GalneDex data and rejects it if it is not a
 * valid URL. It then appends "lat,lon", puts the text into the supplied ShareCompat builder and
 * opens the chooser. Failures post error dialogs through the view model's dialogEvent.
 */
package app.galnedex.position;

import androidx.core.app.ShareCompat;

import android.webkit.URLUtil;

import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import logging.AppLogger.Logger;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md72_GalneDex.mu72_02_CarPosition.MU72_02_CarPositionViewModel$openGoogleMap$1", f = "MU72_02_CarPositionViewModel.kt", l = {}, m = "invokeSuspend")
public final class OpenGoogleMapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Pair<Double, Double> destination;
    public final CarPositionViewModel viewModel;
    public final ShareCompat.IntentBuilder shareIntent;

    @Override
    public final Object invokeSuspend(Object obj) {
        Dialog.TAG dialogTag = Dialog.TAG.ERROR_DIALOG;
        ResultKt.throwOnFailure(obj);
        Logger.Companion logger = Logger.Companion;
        logger.debug("openGoogleMap start " + this.destination);
        try {
            // A missing cache or missing googleMapBaseUrl throws here and goes to the catch, which
            // reports a different dialog id from the invalid-URL path.
            String mapBaseUrl = this.viewModel.dataRepository.getGalneDexCache().googleMapBaseUrl.mapBaseUrl;
            logger.debug("openGoogleMap mapBaseUrl " + mapBaseUrl);
            // An invalid base URL posts the error under etcErrorDialogId and returns before the
            // intent is touched.
            if (!URLUtil.isValidUrl(mapBaseUrl)) {
                this.viewModel.dialogEvent.postValue(new Dialog.DialogData(this.viewModel.etcErrorDialogId, MessageId.E50001, dialogTag));
                return Unit.INSTANCE;
            }
            ShareCompat.IntentBuilder navClickListener = this.shareIntent;
            Pair<Double, Double> pair = this.destination;
            // The text is the base URL followed directly by the coordinates. For destination
            // (35.68, 139.76) that is mapBaseUrl + "35.68,139.76", with no separator added after
            // the base. "android.intent.extra.TEXT" is the value of Intent.EXTRA_TEXT.
            navClickListener.getIntent().putExtra("android.intent.extra.TEXT", (CharSequence) (mapBaseUrl + pair.getFirst() + "," + pair.getSecond()));
            this.shareIntent.getIntent().setType("text/plain");
            // The text extra and the type are set on the builder's intent before startChooser, so both
            // are present when it runs.
            this.shareIntent.startChooser();
        } catch (Throwable e) {
            Logger.Companion.error(e);
            // Unlike the invalid-URL path, this uses the fixed id "DIALOG_ID_INTERNAL_ERROR". Both
            // paths use message E50001.
            this.viewModel.dialogEvent.postValue(new Dialog.DialogData("DIALOG_ID_INTERNAL_ERROR", MessageId.E50001, dialogTag));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        OpenGoogleMapCoroutine coroutine = new OpenGoogleMapCoroutine(this.destination, this.viewModel, this.shareIntent, continuation);
        Unit unit = Unit.INSTANCE;
        // The body runs at once on a new instance with the same destination, view model and
        // builder, and returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public OpenGoogleMapCoroutine(Pair<Double, Double> pair, CarPositionViewModel carPositionViewModel, ShareCompat.IntentBuilder navClickListener, Continuation<? super OpenGoogleMapCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.destination = pair;
        this.viewModel = carPositionViewModel;
        this.shareIntent = navClickListener;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OpenGoogleMapCoroutine(this.destination, this.viewModel, this.shareIntent, (Continuation) continuation);
    }
}
