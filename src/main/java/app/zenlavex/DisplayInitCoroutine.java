/*
 * Suspend lambda for the view model's display initialisation. It logs the start and hands
 * NavigationUrlPoster a request made of two fixed strings and the view model's isOem flag. create
 * and invoke each build a new instance bound to the same view model and the supplied continuation,
 * so every launch runs its own copy.
 */
package app.zenlavex;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import logging.AppLogger;

import app.navigation.guide.NavigationUrlPoster;

import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu37_03_ZenlaVex.MU37_03_ZenlaVexViewModel$displayInit$1", f = "MU37_03_ZenlaVexViewModel.kt", l = {}, m = "invokeSuspend")
public final class DisplayInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZenlaVexViewModel viewModel;

    public DisplayInitCoroutine(ZenlaVexViewModel zenlaVexViewModel, Continuation<? super DisplayInitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = zenlaVexViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DisplayInitCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows before any side effect if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        AppLogger.logger.log("displayInit start");
        NavigationUrlPoster.postUrl("toyota", "oem", this.viewModel.isOem());
        return Unit.INSTANCE;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        DisplayInitCoroutine coroutine = new DisplayInitCoroutine(this.viewModel, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once on the caller's thread. Nothing in it suspends, so Unit is
        // returned after postUrl returns.
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
