/*
 * Saves the state of the repository's distributingFunctionProposal suspend function across its
 * pause. The function writes its live locals into these fields and reads them back after resuming.
 */
package app.repository.async;

import app.model.MonthSource;
import app.model.NotificationSettings;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.repository.DataRepository", f = "DataRepository.kt", l = {21338}, m = "distributingFunctionProposal")
public final class DistributingFunctionProposalContinuation extends ContinuationImpl {

    // Value the awaited step resumed with. The function reads it from here after re-entry rather
    // than taking it as an argument.
    public Object value;
    public int label;
    public NotificationSettings notificationSettings;
    public MonthSource monthSource1, monthSource2;
    public final DataRepository repository;

    public DistributingFunctionProposalContinuation(
        final DataRepository repository,
        final Continuation<? super DistributingFunctionProposalContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull final Object value) {
        this.value = value;
        // The sign bit flags a resumption, while the low bits keep which step to continue from.
        this.label |= Integer.MIN_VALUE;
        return DataRepository.access$distributingFunctionProposal(this.repository, null, null, null, null, this);
    }
}
