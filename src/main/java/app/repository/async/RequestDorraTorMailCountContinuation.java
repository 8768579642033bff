/*
 * Allows the repository's requestDorraTorMailCount suspend function to continue after its pause.
 * invokeSuspend saves the resume value, marks label and calls the function again through its
 * static accessor with this object.
 */
package app.repository.async;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation for requestDorraTorMailCount. It keeps only the resume value and label,
 * matching the function's single suspension point.
 */
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.repository.DataRepository", f = "DataRepository.kt", l = {21890}, m = "requestDorraTorMailCount")
public final class RequestDorraTorMailCountContinuation extends ContinuationImpl {

    // Receiver used for re-entry, set once at construction.
    public final DataRepository repository;
    public Object value;
    public int label;

    public RequestDorraTorMailCountContinuation(
        final DataRepository repository,
        final Continuation<? super RequestDorraTorMailCountContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull final Object value) {
        this.value = value;
        // Without the sign bit, the function would treat the call as new and start from its first
        // step.
        this.label |= Integer.MIN_VALUE;
        // Passes back either the function's final result or its marker for pausing again.
        return DataRepository.access$requestDorraTorMailCount(this.repository, null, null, null, this);
    }
}
