/*
 * Stores the paused state of the repository's getCarBaseInfo suspend function. When resumed, it
 * calls that public method again with this object rather than going through a static accessor.
 */
package app.repository.async;

import auth.model.CarIdentificationInfo;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.repository.DataRepository", f = "DataRepository.kt", l = {6398, 6434, 6465}, m = "getCarBaseInfo")
public final class GetCarBaseInfoContinuation extends ContinuationImpl {
    // A list, an iterator, an index and the current entry are saved here so that a walk over
    // entries can go on from where it paused.
    public boolean flag;
    public List list;
    public Iterator iterator;
    public CarIdentificationInfo carIdentificationInfo;
    public Object value;
    public int label;
    public int index;
    public DataRepository dataRepository;
    public DataRepository dataRepository2;
    public String text1, text2, text3;
    public final DataRepository repository;

    public GetCarBaseInfoContinuation(final DataRepository repository, final Continuation<? super GetCarBaseInfoContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull final Object value) {
        this.value = value;
        // Marks re-entry so the method takes its state from this object instead of starting a new
        // call.
        this.label |= Integer.MIN_VALUE;
        // Re-enters with this object, and the flagged label makes the method continue from its
        // saved step.
        return this.repository.getCarBaseInfo(null, false, this);
    }
}
