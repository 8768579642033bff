/*
 * Click listener for a SavedRouteDetailFragment whose action depends on kind, which is fixed at
 * construction.
 */
package app.settings;

import android.view.View;

import app.hmi.multimodal.SavedRouteDetailFragment;

public final class OwnerClickListener implements View.OnClickListener {
   public final SavedRouteDetailFragment owner;
   public final int kind;

   public OwnerClickListener(SavedRouteDetailFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      // Kind 0 goes back through onBackTapped; any other kind calls showRouteOptions(false).
      switch (kind) {
         case 0:
            owner.getScreenName();
            owner.onBackTapped();
            owner.getScreenName();
            return;
         default:
            owner.showRouteOptions(false);
            return;
      }
   }
}
