package app.account.menu;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The account menu user-info panel's loader, launched on IO by the panel's user-info observer ({@link UserInfoObserver}, case 9 of app.base2.FragmentEventObserver)
 * each time the stored user info changes: the user's name and mail address read again
 * ({@link LabelViewModel#loadUserInfo()}, which posts them).
 */
public final class AccountMenuContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LabelViewModel viewModel;

    public AccountMenuContinuation(LabelViewModel labelViewModel, Continuation<? super AccountMenuContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = labelViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.viewModel.loadUserInfo();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AccountMenuContinuation(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new AccountMenuContinuation(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }
}
