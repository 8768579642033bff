package app.remote.start;

import app.data.CurrentSelectedCar;
import app.home.filter.GalneDexRemoteControlNav;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import logging.AppLogger;

/**
 * The remote start panel's remote-control move (its first button, and the car finder when the location service is
 * denied): opens the car finder's remote control screen with the panel's hazard flag (hazardVisible) and the car's
 * buzzer kind (330, Available). The class was lost; written in the form of
 * TransitionGalneDexAction.
 */
public final class RemoteStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RemoteStartPanelViewModel viewModel;

   public RemoteStateAction(RemoteStartPanelViewModel viewModel, Continuation<? super RemoteStateAction> completion) {
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new RemoteStateAction(this.viewModel, (Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      boolean hazard = Boolean.TRUE.equals(this.viewModel.hazardVisible.getValue());
      // The car's buzzer kind (330): the panel keeps no buzzer flag of its own.
      CurrentSelectedCar car = this.viewModel.dataRepository.getCurrentSelectedCar();
      DATA311_Distributing buzzer = car == null ? null : this.viewModel.dataRepository.getDistributing(car.serviceName, car.relationId, DATA311_Distributing.DistributingKind.Buzzer);
      boolean other = buzzer != null && buzzer.getResult() == DATA311_Distributing.DistributingResult.Available;
      AppLogger.INSTANCE.log("transitionGalneDexRemoteControl hazard=" + hazard + " other=" + other);
      this.viewModel.navigateEvent.postValue(new GalneDexRemoteControlNav(hazard, other));
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return new RemoteStateAction(this.viewModel, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
   }
}
