/*
 * Coroutine job that loads the trip's CSV data through the trip detail view model once cached
 * tracks are observed. The trip id comes from the first cached track, and readTripCsv is given the
 * fragment's context. When reading reports failure, an error is logged and an internal error
 * dialog is requested through the view model.
 */
package app.jalritix.trip;

import app.data.TripTracksCache;
import logging.AppLogger;

import java.util.List;

import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_50_TripDetail.MU08_50_TripDetailFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_50_TripDetail.MU08_50_TripDetailFragment$observe$1$1", f = "MU08_50_TripDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class TripTracksJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MU08_50_TripDetailFragment fragment;
    public final List<TripTracksCache> tracks;

    // The tracks list must be non-empty when the job runs, since only its first element is read.
    public TripTracksJob(final MU08_50_TripDetailFragment fragment, final List<TripTracksCache> tracks, final Continuation<? super TripTracksJob> completion) {
        super(2, (Continuation)completion);
        this.fragment = fragment;
        this.tracks = tracks;
    }
    
    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)new TripTracksJob(this.fragment, this.tracks, (Continuation<? super TripTracksJob>)continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((TripTracksJob) (Continuation) this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        // CollectionsKt.first throws NoSuchElementException on an empty list; all tracks are
        // assumed to share the first one's trip id.
        if (!this.fragment.getTripDetailViewModel().readTripCsv(this.fragment.getContext(), CollectionsKt.first(this.tracks).tripId)) {
            AppLogger.errorLogger.error("observe map trip tracks cache read file error");
            // The dialog is requested through the view model, using the internal error dialog id,
            // message E20099 and the error dialog tag.
            this.fragment.getTripDetailViewModel().showDialog(new Dialog.DialogData("DIALOG_ID_INTERNAL_ERROR", MessageId.E20099, Dialog.TAG.ERROR_DIALOG));
        }
        return Unit.INSTANCE;
    }
}
