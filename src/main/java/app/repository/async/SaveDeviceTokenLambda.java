/*
 * Saves a device token through the repository as a two-argument suspend lambda whose body never
 * suspends. invoke and create each build a fresh instance with the same repository and token, and
 * invoke runs the body immediately and always returns Unit. Any error from the save is logged and
 * swallowed, so the caller is never interrupted by it.
 */
package app.repository.async;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import timber.log.Timber;

@DebugMetadata(c="jp.co.melneren.mytoyotaplus.repository.DataRepository$getDeviceTokenAppStart$2$2$1", f="DataRepository.kt", l={}, m="invokeSuspend")
public final class SaveDeviceTokenLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DataRepository repository;
    public final String token;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        Continuation cont = (Continuation) continuation;
        // The body's return value is discarded, and Unit is returned after it finishes.
        SaveDeviceTokenLambda lambda = new SaveDeviceTokenLambda(this.repository, this.token, cont);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SaveDeviceTokenLambda(this.repository, this.token, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        // Rethrows a failure passed in, before any save is tried.
        ResultKt.throwOnFailure(object);

        try {
            this.repository.saveDeviceToken(this.token);
        } catch (final Throwable th) {
            Timber.Forest.e(th, "FirebaseMessaging save device token error");
        }

        return Unit.INSTANCE;
    }


    public SaveDeviceTokenLambda(final DataRepository repository, final String token, final Continuation<? super SaveDeviceTokenLambda> completion) {
        // Arity 2 matches the scope and continuation taken by invoke.
        super(2, (Continuation) completion);
        this.repository = repository;
        this.token = token;
    }

}
