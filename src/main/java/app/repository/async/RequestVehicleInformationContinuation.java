/*
 * Holds the paused state of the repository's requestVehicleInformation suspend function. Four text
 * slots and a repository slot keep its locals while it waits, and invokeSuspend calls the public
 * method again with this object when the wait ends.
 */
package app.repository.async;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c="jp.co.melneren.mytoyotaplus.repository.DataRepository", f="DataRepository.kt", l={14192}, m="requestVehicleInformation")
public final class RequestVehicleInformationContinuation extends ContinuationImpl {
    // Resume value that the method reads after re-entry.
    public Object result;
    public int label;
    public String text1, text2, text3, text4;
    public DataRepository dataRepository;
    public final DataRepository repository;

    public RequestVehicleInformationContinuation(
        final DataRepository repository,
        final Continuation<? super RequestVehicleInformationContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // Marks the call as a resumption, while the lower bits still name the step to continue
        // from.
        this.label |= Integer.MIN_VALUE;
        return this.repository.requestVehicleInformation(null, null, null, this);
    }
}
