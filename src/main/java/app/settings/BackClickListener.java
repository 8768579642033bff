/*
 * Handles the back button of a SettingTopFragment: it logs a Tap_Back operation event with the
 * fragment's screen and caller names, then calls onBackTapped.
 */
package app.settings;

import android.view.View;

import jp.co.ralmetro.hmi.util.OperationLogger;

public final class BackClickListener implements View.OnClickListener {
   public BackClickListener(SettingTopFragment owner) {
      super();
      this.owner = owner;
   }

   public final SettingTopFragment owner;

   @Override
   public final void onClick(View view) {
      OperationLogger.getInstance().sendEvent(owner.getScreenName(), "Tap_Back", owner.getCallerMethodName(), 256);
      owner.onBackTapped();
   }
}
