/*
 * Lets the repository's requestBelriVio suspend function pause and later continue. It saves its
 * locals in these fields, and once an awaited step completes, invokeSuspend stores the outcome,
 * marks label as resumed and re-enters the function through its static accessor.
 */
package app.repository.async;

import app.cache5.BelriVioKey;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation for requestBelriVio, which has two suspension points. list and iterator keep a
 * loop in progress across them, along with the current key and caller.
 */
@DebugMetadata(c="jp.co.melneren.mytoyotaplus.repository.DataRepository", f="DataRepository.kt", l={21935, 22006}, m="requestBelriVio")
public final class RequestBelriVioContinuation extends ContinuationImpl {
    // Outcome of the last awaited step, read when the function continues.
    public Object value;
    public int label;
    public DataRepository dataRepository;
    public List list;
    public Iterator iterator;
    public BelriVioKey belriVioKey;
    public FunctionCaller functionCaller;
    public String text1, text2;
    public final DataRepository repository;

    public RequestBelriVioContinuation(final DataRepository repository, final Continuation<? super RequestBelriVioContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull final Object value) {
        this.value = value;
        // The sign bit keeps a resumption from being mistaken for a new call, and the lower bits
        // pick which step to continue from.
        this.label |= Integer.MIN_VALUE;
        return DataRepository.access$requestBelriVio(repository, null, null, null, this);
    }
}
