package app.repository.async;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation for requestDorraTorShopInfo. It keeps only the resume value and label,
 * matching the single suspension point.
 */
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.repository.DataRepository", f = "DataRepository.kt", l = {21826}, m = "requestDorraTorShopInfo")
public final class RequestDorraTorShopInfoContinuation extends ContinuationImpl {

    public final DataRepository repository;
    public Object value;
    public int label;

    public RequestDorraTorShopInfoContinuation(
        final DataRepository repository,
        final Continuation<? super RequestDorraTorShopInfoContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull final Object value) {
        this.value = value;
        // The sign bit marks the call as a resumption of requestDorraTorShopInfo.
        this.label |= Integer.MIN_VALUE;
        return DataRepository.access$requestDorraTorShopInfo(this.repository, null, null, null, this);
    }
}
