/*
 * A coroutine body that sets the view model's hasUserProfile flag. It reads the user profile name
 * from the repository, logs it, then posts TRUE when a name exists and FALSE when the name is
 * null. create copies the receiving scope into L$0 for the new instance, and invoke builds that
 * instance and runs it immediately.
 */
package app.carinfo;

import logging.AppLogger;
import app.memory.MessageFormatter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_01_RallaLor.MU00_01_RallaLorViewModel$setHasUserProfile$1", f = "MU00_01_RallaLorViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetHasUserProfileSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Holds the CoroutineScope given to create. It is read back as the launch receiver in
    // invokeSuspend.
    public Object L$0;
    public final RallaLorViewModel viewModel;

    public SetHasUserProfileSuspend(RallaLorViewModel rallaLorViewModel, Continuation<? super SetHasUserProfileSuspend> completion) {
        super(2, (Continuation) completion);
        this.viewModel = rallaLorViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        SetHasUserProfileSuspend setHasUserProfileSuspend = new SetHasUserProfileSuspend(this.viewModel, (Continuation) completion);
        // The scope is stored on the new instance, not on this one, because each run works on its
        // own copy.
        setHasUserProfileSuspend.L$0 = value;
        return (Continuation<Unit>) (Continuation) setHasUserProfileSuspend;
    }

    @Override
    public final Object invoke(CoroutineScope obj0, Continuation<? super Unit> obj1) {
        return ((SetHasUserProfileSuspend) (Continuation) create(obj0, obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value is a failure, its exception is rethrown before the repository is
        // read.
        ResultKt.throwOnFailure(obj);
        CoroutineScope $this$launch = (CoroutineScope) this.L$0;
        String str = this.viewModel.repository.getUserProfileName();
        AppLogger.ErrorLogger.log(MessageFormatter.format("setHasUserProfile profileName ", str));
        // Only null counts as having no profile. A name such as "A", and even an empty string,
        // posts TRUE.
        if (str != null) {
            this.viewModel.hasUserProfile.postValue(Boolean.TRUE);
        } else {
            this.viewModel.hasUserProfile.postValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
