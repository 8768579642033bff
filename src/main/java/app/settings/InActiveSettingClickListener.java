package app.settings;

import android.view.View;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import logging.AppLogger;
import app.memory.UiHelper;

import airconditioner.support.TransitionSettingCoroutine;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel;

/**
 * Click listener of the remote air conditioner screen's (MU75_02) setting button: logs and runs the model's
 * transitionSetting lambda (airconditioner.support.TransitionSettingCoroutine, DebugMetadata
 * MU75_02_AirConditionerInActiveModel$transitionSetting$1$1) on IO in the model's scope. Moved unchanged out of
 * the merged click listener app.settings.ClickRouter (its case 14, which named the lambda TransitionSettingCoroutine2
 * of a package that doesn't exist).
 */
public final class InActiveSettingClickListener implements View.OnClickListener {
   public final MU75_02_AirConditionerInActiveModel target;

   public InActiveSettingClickListener(MU75_02_AirConditionerInActiveModel target) {
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      MU75_02_AirConditionerInActiveModel inActiveModel = this.target;
      AppLogger.errorLogger.log("listener start");
      BuildersKt.launch(UiHelper.getViewModelScope(inActiveModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TransitionSettingCoroutine(inActiveModel, null));
   }
}
