/*
 * Runs, as a two-argument suspend lambda, an optional insert of a default image URL for a device
 * and reports the outcome as a repository FunctionResult. create and invoke each build a new
 * instance from the same captured flag, repository, device id and image URL. invoke then runs the
 * body at once, and the body never suspends. The start and end of the call are logged at debug
 * level around the insert.
 */
package app.repository.async;

import java.util.concurrent.CancellationException;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import timber.log.Timber;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.repository.DataRepository$requestServerSwitchDisplay$4", f = "DataRepository.kt", l = {}, m = "invokeSuspend")
public final class RequestServerSwitchDisplayLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $deviceId;
    public final boolean $flag;
    public final String $imageUrl;
    public final DataRepository this$0;

    // Arguments arrive as flag, repository, device id, image URL and continuation, in that order.
    public RequestServerSwitchDisplayLambda(
        final boolean z,
        final DataRepository dataRepository,
        final String str,
        final String str2,
        final Continuation<? super RequestServerSwitchDisplayLambda> continuation) {
        // Arity 2 matches the scope and continuation taken by invoke.
        super(2, (Continuation) continuation);
        this.$flag = z;
        this.this$0 = dataRepository;
        this.$deviceId = str;
        this.$imageUrl = str2;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object value, @NotNull final Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RequestServerSwitchDisplayLambda(this.$flag, this.this$0, this.$deviceId, this.$imageUrl, (Continuation<? super RequestServerSwitchDisplayLambda>)completion);
    }

    @Nullable
    @Override
    public final Object invoke(@Nullable final Object coroutineScope, @Nullable final Object continuation) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        return new RequestServerSwitchDisplayLambda(this.$flag, this.this$0, this.$deviceId, this.$imageUrl, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        // Rethrows a failure passed in. The Unit passed by invoke goes through.
        ResultKt.throwOnFailure(result);
        Timber.Forest.d("call api insertDefaultImageUrl start");
        // Clear is also returned when flag is false and no insert is made. It is returned too when
        // the insert throws anything other than CancellationException, which is only logged.
        DataRepository.FunctionResult functionResult = DataRepository.FunctionResult.Clear;
        try {
            if (this.$flag) {
                this.this$0.insertDefaultImageUrl(this.$deviceId, this.$imageUrl);
            }
        } catch (CancellationException e) {
            functionResult = DataRepository.FunctionResult.Cancel;
        } catch (Throwable e) {
            Timber.Forest.e(e);
        }
        // Reached on every path, since both catch blocks fall through to here.
        Timber.Forest.d("call api insertDefaultImageUrl end");
        return functionResult;
    }
}
