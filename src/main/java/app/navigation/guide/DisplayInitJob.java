/*
 * Coroutine body behind displayInit: it logs a start message, then posts a Boolean into the view
 * model's isOem LiveData through NavigationUrlPoster. The Boolean is the equality of the two
 * string constants passed here, so the posted value does not depend on the repository or on saved
 * state. invoke and create each wrap a new instance around the same view model.
 */
package app.navigation.guide;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import logging.AppLogger;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_20_NavigationControlGuide.MU01_20_NavigationControlGuideViewModel$displayInit$1", f = "MU01_20_NavigationControlGuideViewModel.kt", l = {}, m = "invokeSuspend")
public final class DisplayInitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationControlGuideViewModel viewModel;

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new DisplayInitJob(viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DisplayInitJob(viewModel, (Continuation) continuation);
    }

    public DisplayInitJob(NavigationControlGuideViewModel navigationControlGuideViewModel, Continuation<? super DisplayInitJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = navigationControlGuideViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AppLogger.errorLogger.log("displayInit start");
        // postValue hands the value over to the main thread, which is why this write is allowed
        // from the IO dispatcher that displayInit uses.
        NavigationUrlPoster.postUrl("acme", "oem", viewModel.isOem);
        return Unit.INSTANCE;
    }
}
