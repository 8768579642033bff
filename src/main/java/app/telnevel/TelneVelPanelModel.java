package app.telnevel;


import app.panel.DeviceModel;

import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import livedata.SingleLiveEvent;
import androidx.lifecycle.SavedStateHandle;

/**
 * brandEvents is assigned after super, so it is still null while the superclass constructor runs.
 */
public final class TelneVelPanelModel extends DeviceModel {
   public final SingleLiveEvent<String> brandEvents;

   public TelneVelPanelModel(DataRepository dataRepository, SavedStateHandle state) {
      super(dataRepository, state);
      Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
      Intrinsics.checkNotNullParameter(state, "state");
      state.getLiveData("panelVisible", true);
      this.brandEvents = new SingleLiveEvent<>();
   }
}
