/*
 * Carries the suspended state of the repository's distributingECare function. On resumption it
 * stores the incoming value, marks label as resumed and re-enters the function through its static
 * accessor with this object.
 */
package app.repository.async;

import app.model.MonthSource;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c="jp.co.melneren.mytoyotaplus.repository.DataRepository", f="DataRepository.kt", l={20829}, m="distributingECare")
public final class DistributingECareContinuation extends ContinuationImpl {
    public Object value;
    public int label;
    // Two month values saved across the pause so the function can use them once it continues.
    public MonthSource monthSource1;
    public MonthSource monthSource2;
    public final DataRepository repository;

    public DistributingECareContinuation(final DataRepository repository, final Continuation<? super DistributingECareContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull final Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        // The function's own return value, or its suspension marker if it pauses again, is passed
        // straight back to the caller.
        return DataRepository.access$distributingECare(repository, null, null, null, null, this);
    }
}
