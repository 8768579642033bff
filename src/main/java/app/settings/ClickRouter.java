/*
 * Shared click listener that casts its untyped target according to the action code and starts a
 * screen transition. Actions 10, 11 and 15 launch a transition coroutine on the IO dispatcher in
 * the model's view-model scope. Actions 12, 13 and the default case post true to the model's
 * readNext LiveData. The target must be the class the action code expects, or the cast throws
 * ClassCastException when the click happens.
 */
package app.settings;

import android.view.View;

import app.airconditioner.nav.BraviBexTopModel;
import app.aircon.AirConditionerReservationViewModel;
import app.authority.license.AuthorityInfoListAdapter;
import app.authority.license.AuthorityListItem;
import kotlin.Unit;
import app.galnedex.GalneDexRemoteControlViewModel;
import app.galnedex.TransitionSettingCoroutine;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import app.healthcheck.HealthCheckViewModel;
import app.healthcheck.TransitionSettingAppSuspendLambda;
import logging.AppLogger;
import app.memory.UiHelper;

import airconditioner.observers.TransitionSettingContinuation;
import airconditioner.top18phv.AirConditionerTop18phvViewModel;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive18phv.MU75_02_AirConditionerInActive18phvModel;

import kotlinx.coroutines.CoroutineStart;

public final class ClickRouter implements View.OnClickListener {
   /**
    * Typed as Object because each action code expects a different model class, cast inside the
    * switch.
    */
   public final Object target;

   public final int action;

   public ClickRouter(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      // Actions 0 to 6 (outing plan, saved routes, home-by-pin, destination edit and multimodal
      // screens) run as lambdas at their call sites.
      // case 9 (MU07_20 row menu button) moved to app/authority/license/AuthorityItemClickListener
      case 10:
         GalneDexRemoteControlViewModel galneDexModel = (GalneDexRemoteControlViewModel)this.target;
         AppLogger.errorLogger.log("listener start");
         // launch returns at once; the transition coroutine gets the model and a null continuation
         // and runs on the IO dispatcher, not on the click thread.
         BuildersKt.launch(UiHelper.getViewModelScope(galneDexModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TransitionSettingCoroutine(galneDexModel, null));
         break;
      case 11:
         HealthCheckViewModel healthCheckModel = (HealthCheckViewModel)this.target;
         BuildersKt.launch(UiHelper.getViewModelScope(healthCheckModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TransitionSettingAppSuspendLambda(healthCheckModel, null));
         break;
      case 12:
         BraviBexTopModel topModel = (BraviBexTopModel)this.target;
         // postValue hands the value to observers later on the main thread, not within this click.
         topModel.readNext.postValue(true);
         break;
      case 13:
         AirConditionerTop18phvViewModel top18phvModel = (AirConditionerTop18phvViewModel)this.target;
         top18phvModel.readNext.postValue(true);
         break;
      // case 14 (MU75_02 setting button) moved to app/settings/InActiveSettingClickListener
      case 15:
         MU75_02_AirConditionerInActive18phvModel inActive18phvModel = (MU75_02_AirConditionerInActive18phvModel)this.target;
         AppLogger.errorLogger.log("listener start");
         BuildersKt.launch(UiHelper.getViewModelScope(inActive18phvModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TransitionSettingContinuation(inActive18phvModel, null));
         break;
      // Any action code not listed above lands here, so the target must then be an
      // AirConditionerReservationViewModel.
      default:
         AirConditionerReservationViewModel reservationModel = (AirConditionerReservationViewModel)this.target;
         reservationModel.readNext.postValue(true);
      }

   }
}
