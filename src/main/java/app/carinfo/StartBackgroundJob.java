/*
 * Starts chargingStationRoute for this fragment as a coroutine on the IO dispatcher, in the main
 * view model's scope, and returns at once.
 */
package app.carinfo;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Passes the main view model's scope and chargingStationRoute for this fragment to
 * BuildersKt.launch.
 */
public final class StartBackgroundJob extends Lambda implements Function0 {
   public final RallaLorFragment fragment;

   public StartBackgroundJob(RallaLorFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // The returned Job is discarded. The work is tied to viewModelScope and is scheduled
      // immediately under CoroutineStart.DEFAULT.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this.fragment.getMainViewModel()), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> ChargingStationRouteKt.chargingStationRoute(this.fragment, continuation));
      return Unit.INSTANCE;
   }
}
