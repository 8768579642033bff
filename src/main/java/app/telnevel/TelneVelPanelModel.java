package app.telnevel;

import androidx.lifecycle.ZZAjr_2;

import app.panel.DeviceModel;

import ArgChecks.Intrinsics;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import events.SingleLiveEvent;

/**
 * brandEvents is assigned after super, so it is still null while the superclass constructor runs.
 */
public final class TelneVelPanelModel extends DeviceModel {
   public final SingleLiveEvent<String> brandEvents;

   public TelneVelPanelModel(DataRepository dataRepository, ZZAjr_2 state) {
      Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
      Intrinsics.checkNotNullParameter(state, "state");
      super(dataRepository, state);
      state.fpufA("panelVisible", true);
      this.brandEvents = new SingleLiveEvent<>();
   }
}
