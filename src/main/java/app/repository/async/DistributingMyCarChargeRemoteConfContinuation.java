/*
 * Paused state for the repository's distributingMyCarChargeRemoteConf suspend function, with room
 * for many saved locals: eight month values, text and serializable slots, and a car flag list.
 * Each time the awaited step finishes, invokeSuspend records the outcome, flags label and calls
 * the function again with this object, which continues from the step that label names.
 */
package app.repository.async;

import app.model.MonthSource;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA273_CarFlagList;
import java.io.Serializable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c="jp.co.melneren.mytoyotaplus.repository.DataRepository", f="DataRepository.kt", l={20007, 20140, 20194, 20236}, m="distributingMyCarChargeRemoteConf")
public final class DistributingMyCarChargeRemoteConfContinuation extends ContinuationImpl {
    // Resume point. Its sign bit is set on each re-entry by invokeSuspend below.
    public int label;
    public Serializable serializable1, serializable2, serializable3;
    public DATA273_CarFlagList carFlagList;
    public DataRepository dataRepository;
    public MonthSource monthSource1, monthSource2, monthSource3, monthSource4, monthSource5, monthSource6, monthSource7, monthSource8;
    public Object value1, value2, value3, value4;
    public String text1, text2, text3, text4;
    public Object result;
    public final DataRepository repository;

    public DistributingMyCarChargeRemoteConfContinuation(
        final DataRepository repository,
        final Continuation<? super DistributingMyCarChargeRemoteConfContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull final Object value) {
        // The resume value goes into result, so the state saved in value1 survives the resumption.
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // Returns whatever the function returns, either its finished result or a marker that it
        // paused again.
        return DataRepository.access$distributingMyCarChargeRemoteConf(this.repository, null, null, null, null, this);
    }
}
