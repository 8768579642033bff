/*
 * Loads one tutorial picture from the local id-list table by its id and publishes its bitmap
 * through the item view model's image event. TutorialItemViewModel.launchImageSet starts it on the
 * main dispatcher in the view model's scope, which the setValue call needs.
 */
package app.tutorial;

import app.cache3.TutorialPictureCache;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_Tutorial.mu37_01_Tutorial.MU37_01_TutorialItemViewModel$setImage$1", f = "MU37_01_TutorialItemViewModel.kt", l = {}, m = "invokeSuspend")
public final class TutorialItemSetImageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TutorialItemViewModel viewModel;
    // Id of the row to load, copied into each instance made by create.
    public final int $imageIndex;

    public TutorialItemSetImageJob(TutorialItemViewModel viewModel, int i, Continuation<? super TutorialItemSetImageJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.$imageIndex = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TutorialItemSetImageJob(viewModel, $imageIndex, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TutorialItemSetImageJob) (Continuation) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // getById is queried with the index as given, with no bounds check here.
        TutorialPictureCache picture = this.viewModel.repository.database.getIdListDao().getById(this.$imageIndex);
        // A missing row throws NullPointerException here; this job does not catch it, so image
        // keeps its old value.
        Intrinsics.checkNotNull(picture);
        // LiveData.setValue requires the main thread, and calling it from another thread throws.
        this.viewModel.image.setValue(picture.picture);
        return Unit.INSTANCE;
    }
}
