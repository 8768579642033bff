/*
 * Navigates from the top screen to the my-car image list, unless the selected car's flag list
 * blocks it. It reads the current car from the view model's repository and looks up its
 * DATA273_CarFlagList by service name and relation id. It dispatches the navigation action through
 * the view model's navigateEvent only when limitedCardIdFlag is false. Like the other
 * SuspendLambda bodies, it has no suspension point and completes in a single invokeSuspend call.
 */
package carimage;

import app.data.CurrentSelectedCar;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA273_CarFlagList;

import ui.NavigationEventsKt;

import logging.AppLogger;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.mu00_01_15_CarImage.MU00_01_15_CarImagePanelViewModel$transitionBelriVioList$1", f = "MU00_01_15_CarImagePanelViewModel.kt", l = {}, m = "invokeSuspend")
public final class TransitionBelriVioListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CarImageViewModel viewModel;

    public TransitionBelriVioListContinuation(CarImageViewModel carImageViewModel, Continuation<? super TransitionBelriVioListContinuation> continuation) {
        // Arity 2 covers the scope and continuation passed to invoke.
        super(2, (Continuation) continuation);
        this.viewModel = carImageViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TransitionBelriVioListContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TransitionBelriVioListContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // With no selected car nothing is looked up and no navigation happens.
        CurrentSelectedCar selectedCar = this.viewModel.dataRepository.getCurrentSelectedCar();
        if (selectedCar != null) {
            // The car's relationId is used as the member id for the flag lookup.
            String memberId = selectedCar.relationId;
            DATA273_CarFlagList carFlagList = this.viewModel.dataRepository.getCarFlagList(selectedCar.serviceName, memberId);
            // A missing flag list counts as false, so it allows navigation. For example, a null
            // list gives false and the action is dispatched; a list with limitedCardIdFlag true
            // gives true, and only the debug log runs.
            boolean limitedCardIdFlag = carFlagList == null ? false : carFlagList.limitedCardIdFlag;
            AppLogger.ErrorLogger.debug("transitionBelriVioList limitedCardIdFlag " + limitedCardIdFlag);
            if (!limitedCardIdFlag) {
                // The action id comes from the navigation graph resources and is sent through the
                // view model's navigateEvent.
                NavigationEventsKt.dispatchAction(R.id.action_mu00_00_top_fragment_to_mu15_02_my_car_image_list_fragment,
                        this.viewModel.navigateEvent);
            }
        }
        return Unit.INSTANCE;
    }
}
