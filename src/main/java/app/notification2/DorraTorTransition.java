/*
 * Runs as a coroutine body that chooses a navigation target from the car list held by the view
 * model's data repository. With no list it posts nothing. With exactly one car it posts a
 * DorraTorNoticeNavAction built from that car's groupName and hashedRelationId. Otherwise it
 * dispatches a car-selection action, and both results go to the same navigateEvent LiveData.
 * create and invoke each build a fresh instance bound to the same view model, and invoke runs it
 * at once.
 */
package app.notification2;


import app.data.CarInfoWithLicenseInfo;
import app.home.filter.DorraTorNoticeNavAction;
import ui.NavigationEventsKt;

import java.util.List;

import jp.co.melneren.mytoyotaplus.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.MutableLiveData;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_07_NotificationTop.MU00_07_NotificationTopViewModel$transitionDorraTor$1", f = "MU00_07_NotificationTopViewModel.kt", l = {}, m = "invokeSuspend")
public final class DorraTorTransition extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // Its dataRepository supplies the cars, and its navigateEvent receives the chosen navigation.
    public final NotificationTopViewModel viewModel;


    public DorraTorTransition(final NotificationTopViewModel viewModel, final Continuation<? super DorraTorTransition> continuation) {
        super(2, (Continuation) continuation) ;
        this.viewModel = viewModel ;
    }


    @Override
    public final Object invokeSuspend(final Object result) {
        // Rethrows if the coroutine resumed with a failure, before any navigation is posted.
        ResultKt.throwOnFailure(result);

        final List<CarInfoWithLicenseInfo> carInfoList = this.viewModel.dataRepository.getCarInfoList();
        if (carInfoList == null) {
            return Unit.INSTANCE;
        }
        // Only a single car skips the selection screen. An empty list or two or more cars fall
        // through to the car-select action below.
        if (carInfoList.size() == 1) {
            final MutableLiveData navigateEvent = this.viewModel.navigateEvent;
            final CarInfoWithLicenseInfo carInfoWithLicenseInfo = carInfoList.get(0);
            String serviceName = carInfoWithLicenseInfo.carInfo.groupName;
            String relationId = carInfoWithLicenseInfo.carInfo.hashedRelationId;
            // inlined default-argument masks; these branches are never taken
            if ((1 & 4) != 0) {
                serviceName = "";
            }
            if ((4 & 2) != 0) {
                relationId = "";
            }
            Intrinsics.checkNotNullParameter(serviceName, "serviceName");
            Intrinsics.checkNotNullParameter(relationId, "relationId");
            // postValue lets the update come from a background thread. The third argument is
            // always false on this path.
            navigateEvent.postValue(new DorraTorNoticeNavAction(serviceName, relationId, false));
            return Unit.INSTANCE;
        }
        NavigationEventsKt.dispatchAction(R.id.action_mu00_00_account_menu_fragment_to_md13_11_remote_maintenance_car_select_nav, this.viewModel.navigateEvent);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DorraTorTransition(this.viewModel, (Continuation) continuation) ;
    }

    @Override
    public final Object invoke(final CoroutineScope coroutineScope, final Continuation<? super Unit> continuation) {
        return new DorraTorTransition(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE) ;
    }
}
