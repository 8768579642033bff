/*
 * Runs the OK-button action of the navigation guide screen as a coroutine body. When the
 * repository reports a logged-in user, it posts a navigation direction to the view model's
 * navigateEvent. Otherwise it posts null to analyticsEvent. invoke and create each build a fresh
 * instance bound to the same view model, so one instance is never reused across runs.
 */
package app.navigation.guide;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.R;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_20_NavigationControlGuide.MU01_20_NavigationControlGuideViewModel$onClickOk$1", f = "MU01_20_NavigationControlGuideViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClickOkJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationControlGuideViewModel viewModel;

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new ClickOkJob(viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClickOkJob(viewModel, (Continuation) continuation);
    }

    public ClickOkJob(NavigationControlGuideViewModel navigationControlGuideViewModel, Continuation<? super ClickOkJob> continuation) {
        // Arity 2 matches the (scope, continuation) shape of Function2. The continuation passed
        // here is the one resumed when this body finishes.
        super(2, (Continuation) continuation);
        this.viewModel = navigationControlGuideViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (viewModel.dataRepository.isLoggedIn()) {
            viewModel.navigateEvent.postValue(new ActionOnlyNavDirections(R.id.action_mu01_20_to_mu01_10));
        } else {
            viewModel.analyticsEvent.postValue(null);
        }
        return Unit.INSTANCE;
    }
}
