package app.notification2;

import android.content.Intent;
import android.net.Uri;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import logging.AppLogger;

/**
 * Opens the notification page's session URL in the external browser (the page's "show external browser event": the
 * pair of the session URL the repository made and the sign-in URL it was made for). Written from its one caller,
 * ExternalBrowserEventObserver, in the form of the app's other open-URI coroutines.
 */
public final class OpenUriCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Pair event;
    public final NotificationTopFragment fragment;

    public OpenUriCoroutine(Pair event, NotificationTopFragment fragment, Continuation<? super OpenUriCoroutine> completion) {
        super(2, (Continuation) completion);
        this.event = event;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new OpenUriCoroutine(this.event, this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OpenUriCoroutine) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Uri uri = Uri.parse(String.valueOf(this.event.getFirst()));
        AppLogger.Companion.debug("open external browser : " + uri);
        this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        return Unit.INSTANCE;
    }
}
