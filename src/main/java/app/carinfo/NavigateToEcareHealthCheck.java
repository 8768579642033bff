package app.carinfo;

import ui.NavigationEventsKt;
import jp.co.melneren.mytoyotaplus.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Action that posts the ecare health check navigation action id to the main view model's
 * navigateEvent.
 */
public final class NavigateToEcareHealthCheck extends Lambda implements Function0 {
   public final RallaLorFragment fragment;

   public NavigateToEcareHealthCheck(RallaLorFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      NavigationEventsKt.dispatchAction(
         R.id.action_mu00_00_top_fragment_to_md74_ecare_health_check_nav,
         this.fragment.getMainViewModel().navigateEvent
      );
      return Unit.INSTANCE;
   }
}
