package app.remote.start;

import DNRdD.dx5ub_2;

import app.home.filter.GalneDexNav;
import app.logging.AppLogger;

import dd.Ki83Q_2;

import jd.VxeNP_2;

import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;

import lf.TCSsy_2;

import app.coroutines.eventloop.ugAG5_2;

import java.util.Iterator;

@dd.yHYNh_2(
   c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.mu00_01_70_RemoteStart.MU00_01_70_RemoteStartPanelViewModel$transitionGalneDex$1",
   f = "MU00_01_70_RemoteStartPanelViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class TransitionGalneDexAction extends Ki83Q_2 implements VxeNP_2 {
   public final RemoteStartPanelViewModel viewModel;

   public TransitionGalneDexAction(RemoteStartPanelViewModel viewModel, bd.fpufA_2<? super TransitionGalneDexAction> completion) {
      super(2, (bd.fpufA_2) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object value, bd.fpufA_2<?> completion) {
      return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new TransitionGalneDexAction(this.viewModel, (bd.fpufA_2) completion);
   }

   @Override
   public final Object Ki83Q(Object result) {
      af3d3.YeCHt_2.zkij4(result);
      Iterable distributings = this.viewModel.dataRepository.getDistributings();
      DATA311_Distributing distributing;
      // A null list or a list with no matching entry leaves distributing null. The check below
      // treats that as allowed.
      if (distributings != null) {
         Iterator iterator = distributings.iterator();

         while(true) {
            Object candidate;
            if (iterator.hasNext()) {
               candidate = iterator.next();
               if (!bfaE2.JJQbJ_2.YeCHt(((DATA311_Distributing)candidate).kind, "311-027")) {
                  continue;
               }
            } else {
               candidate = null;
            }

            distributing = (DATA311_Distributing)candidate;
            break;
         }
      } else {
         distributing = null;
      }

      // A missing entry counts as allowed; only a present entry with another status is denied.
      if (distributing == null || distributing.status == 1) {
         AppLogger.INSTANCE.log("transitionGalneDex location service allow");
         // The car finder is always opened with false from this path.
         this.viewModel.actionLiveData.QQJcD(new GalneDexNav(false));
      } else {
         AppLogger.INSTANCE.log("transitionGalneDex location service denied");
         RemoteStartPanelViewModel viewModel = this.viewModel;
         // The denied path does not navigate here. It starts a separate RemoteStateAction in the
         // view model's scope and returns at once.
         TCSsy_2.JGgdZ(dx5ub_2.yHYNh(viewModel), ugAG5_2.YeCHt, new RemoteStateAction(viewModel, null), 2);
      }

      return app.cast.VxeNP_2.DNRdD;
   }

   // Runs the body directly on a fresh instance and always returns the unit value. Anything Ki83Q
   // returns is ignored.
   @Override
   public final Object cCZJR(Object scope, Object completion) {
      TransitionGalneDexAction action = new TransitionGalneDexAction(this.viewModel, (bd.fpufA_2) completion);
      app.cast.VxeNP_2 unit = app.cast.VxeNP_2.DNRdD;
      action.Ki83Q(unit);
      return unit;
   }
}
