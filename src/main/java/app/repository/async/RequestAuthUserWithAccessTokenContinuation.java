/*
 * Keeps the paused state of the repository's requestAuthUserWithAccessToken suspend function,
 * whose saved locals include flags, a counter, text slots, the selected car and a function caller.
 * On resumption, invokeSuspend records the incoming value, flags label and calls the public method
 * again with this object so it continues from the saved step.
 */
package app.repository.async;

import app.data.CurrentSelectedCar;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.repository.DataRepository", f = "DataRepository.kt", l = {1102, 25816, 25837, 25875, 1120, 25914, 25935, 25973, 1126, 26012, 26033, 26071, 1135}, m = "requestAuthUserWithAccessToken")
public final class RequestAuthUserWithAccessTokenContinuation extends ContinuationImpl {
    public boolean flag1;
    // Resume value, which the method uses after re-entry.
    public Object value;
    public int label;
    public boolean flag2;
    public DataRepository dataRepository;
    public String text1, text2, text3, text4, text5;
    public CurrentSelectedCar currentSelectedCar;
    public FunctionCaller functionCaller;
    public int count;
    public boolean flag3;
    public final DataRepository repository;

    public RequestAuthUserWithAccessTokenContinuation(
        final DataRepository repository,
        final Continuation<? super RequestAuthUserWithAccessTokenContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull final Object value) {
        this.value = value;
        // The sign bit tells this resumption apart from a fresh call that only passes an outer
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.requestAuthUserWithAccessToken(null, null, null, null, this);
    }
}
