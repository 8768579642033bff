/*
 * Keeps the paused state of the repository's distributingBefore18Phv suspend function. The
 * function saves its locals in these public fields and records its resume point in label. When the
 * awaited call completes, invokeSuspend stores the outcome and calls the function again with this
 * same object.
 */
package app.repository.async;

import app.data.EConnect18SubscribeInfo;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c="jp.co.melneren.mytoyotaplus.repository.DataRepository", f="DataRepository.kt", l={19862, 19893}, m="distributingBefore18Phv")
public final class DistributingBefore18Continuation extends ContinuationImpl {
    // Outcome of the awaited call, either a value or a failure, which the function reads after it
    // re-enters.
    public Object result;
    public int label;
    public EConnect18SubscribeInfo eConnect18SubscribeInfo;
    public DataRepository dataRepository;
    public Object value1, value2;
    public String text;
    public final DataRepository repository;

    public DistributingBefore18Continuation(final DataRepository repository, final Continuation<? super DistributingBefore18Continuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // Setting the sign bit tells the function this is a resumption, so it reuses this object;
        // the lower bits still hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return DataRepository.access$distributingBefore18Phv(this.repository, null, null, null, this);
    }
}
