/*
 * View model for a panel, built on DeviceModel, that adds a brand event stream and a way to start
 * brand initialization. initBrand launches InitBrandSuspendLambda on the IO dispatcher within the
 * view model's own scope, so the job is cancelled when the view model is cleared.
 */
package app.telnevel;


import app.panel.DeviceModel;

import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import livedata.SingleLiveEvent;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class TelneVelPanelModel extends DeviceModel {
   /**
    * Single-delivery events, created empty here; nothing in this class posts to it.
    */
   public final SingleLiveEvent<String> brandEvents;

   public TelneVelPanelModel(DataRepository dataRepository, SavedStateHandle state) {
      super(dataRepository, state);
      Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
      Intrinsics.checkNotNullParameter(state, "state");
      // Creates the saved "panelVisible" entry with default true if absent. The returned LiveData
      // is not kept.
      state.getLiveData("panelVisible", true);
      this.brandEvents = new SingleLiveEvent<>();
   }

   /**
    * Sets the brand of the selected car (its initBrand block, InitBrandSuspendLambda) on the IO
    * dispatcher, in this view model's scope.
    */
   public final Job initBrand() {
      return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(),
              CoroutineStart.DEFAULT, new InitBrandSuspendLambda(this, null));
   }
}
