/*
 * Coroutine body that posts a navigation event toward the remote maintenance notice list. It posts
 * only when the repository has a selected car and reports a relation for that car's service name
 * and relation id. invoke creates a fresh instance for the same view model and runs invokeSuspend
 * once, with nothing suspending in between. If either check fails, no event is posted.
 */
package app.trouble;


import app.data.CurrentSelectedCar;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.MutableLiveData;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md33_Trouble.MU33_01_TroubleViewModel$transitionDorraTorShop$1", f = "MU33_01_TroubleViewModel.kt", l = {}, m = "invokeSuspend")
public final class TransitionShopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TroubleViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // The car is read once, and the same object supplies both the relation check and the
        // navigation arguments, so the two always use matching values.
        CurrentSelectedCar carInformation = this.viewModel.repository.getCurrentSelectedCar();
        if (carInformation != null) {
            TroubleViewModel troubleViewModel = this.viewModel;
            // A false result ends the coroutine without posting anything.
            if (troubleViewModel.repository.hasRelation(carInformation.serviceName, carInformation.relationId)) {
                MutableLiveData remoteNoticeEvent = troubleViewModel.navigateEvent;
                String serviceName = carInformation.serviceName;
                String relationId = carInformation.relationId;
                // A null service name or relation id throws here. Nothing catches it, so the
                // failure leaves the coroutine before anything is posted.
                Intrinsics.checkNotNullParameter(serviceName, "serviceName");
                Intrinsics.checkNotNullParameter(relationId, "relationId");
                // postValue delivers the action to observers of navigateEvent on the main thread.
                // RemoteNoticeNavAction puts both strings into its argument bundle.
                remoteNoticeEvent.postValue(new RemoteNoticeNavAction(serviceName, relationId));
            }
        }
        return Unit.INSTANCE;
    }

    public TransitionShopCoroutine(TroubleViewModel troubleViewModel, Continuation<? super TransitionShopCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = troubleViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TransitionShopCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TransitionShopCoroutine) (Continuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
