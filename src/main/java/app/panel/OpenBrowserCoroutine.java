/*
 * A one-shot coroutine body that opens a link for a panel fragment. It holds a pair of URIs and
 * the fragment that owns the launch. When run, it starts a VIEW activity for the pair's first URI.
 * Any error from starting that activity is logged and swallowed, so the coroutine always completes
 * with Unit.
 */
package app.panel;

import android.content.Intent;
import android.net.Uri;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Pair;
import kotlin.Unit;

import logging.AppLogger;

// Opens the first URI of the pair in an external browser
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.MU00_00_BasePanelFragment$observeInternal$4$1$1", f = "MU00_00_BasePanelFragment.kt", l = {}, m = "invokeSuspend")
public final class OpenBrowserCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseFragment fragment;
    public final Pair<Uri, Uri> uriPair;

    // Arity 2 matches the Function2 form, whose arguments are a scope and a continuation.
    public OpenBrowserCoroutine(Pair<? extends Uri, ? extends Uri> uriPair, BaseFragment fragment, Continuation<? super OpenBrowserCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.uriPair = (Pair<Uri, Uri>) uriPair;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance with the same pair and fragment but the new continuation, so
        // each launch runs on its own state.
        return (Continuation<Unit>) (Continuation) new OpenBrowserCoroutine(this.uriPair, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any activity is
        // started.
        ResultKt.throwOnFailure(obj);
        try {
            // Uses only the first URI; the second one is ignored here. If no activity can handle
            // it, or the fragment cannot start one, the error goes to the catch below rather than
            // out of the coroutine.
            this.fragment.startActivity(new Intent("android.intent.action.VIEW", this.uriPair.getFirst()));
        } catch (Throwable th) {
            AppLogger.logger.error(th, "start browser error");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a new instance and runs it at once. With no suspension points, the whole body
        // finishes in this single call.
        return ((OpenBrowserCoroutine) (Continuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
