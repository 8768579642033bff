package app.carinfo;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the main view model's scope and a new ChargingStationRoute for this fragment to
 * lf.TCSsy_2.JGgdZ.
 */
public final class StartBackgroundJob extends Lambda implements Function0 {
   public final RallaLorFragment fragment;

   public StartBackgroundJob(RallaLorFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      lf.TCSsy_2.JGgdZ(
         ViewModelKt.getViewModelScope(this.fragment.getMainViewModel()),
         wf.ugAG5_2.YeCHt,
         new ChargingStationRoute(this.fragment, null),
         2
      );
      return Unit.INSTANCE;
   }
}
