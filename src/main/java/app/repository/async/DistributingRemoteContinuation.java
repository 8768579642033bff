/*
 * Holds the suspended state of the repository's distributingRemote function. Month values,
 * notification settings, a navigation service type and text slots keep its locals alive while it
 * waits, and invokeSuspend re-enters the function with this object once the wait ends.
 */
package app.repository.async;

import app.model.MonthSource;
import app.model.NotificationSettings;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity.NavigationServiceType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c="jp.co.melneren.mytoyotaplus.repository.DataRepository", f="DataRepository.kt", l={20570}, m="distributingRemote")
public final class DistributingRemoteContinuation extends ContinuationImpl {

    // Outcome delivered on resumption, which the function reads when it continues.
    public Object result;
    public int label;
    // Receiver for re-entry, set once in the constructor.
    public final DataRepository repository;
    public MonthSource monthSource1, monthSource2, monthSource3, monthSource4, monthSource5, monthSource6, monthSource7, monthSource8;
    public DataRepository dataRepository;
    public NotificationSettings notificationSettings1, notificationSettings2, notificationSettings3;
    public NavigationServiceType serviceType;
    public String text1, text2, text3, text4;

    public DistributingRemoteContinuation(final DataRepository repository, final Continuation<? super DistributingRemoteContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // With the sign bit set, the function recognises this object as its own continuation and
        // resumes instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return DataRepository.access$distributingRemote(this.repository, null, null, null, null, this);
    }
}
