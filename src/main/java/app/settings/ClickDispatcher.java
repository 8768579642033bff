/*
 * One click listener shared by the back and submit buttons of a MultiModalTimeSettingFragment,
 * told apart by the action code fixed at construction.
 */
package app.settings;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
   public final MultiModalTimeSettingFragment target;

   public final int action;

   public ClickDispatcher(MultiModalTimeSettingFragment target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // Action 0 goes to the back handler; every other value, not only 1, goes to submit.
      switch(this.action) {
      case 0:
         MultiModalTimeSettingFragment.invokeBackClicked(this.target, view);
         break;
      default:
         MultiModalTimeSettingFragment.invokeSubmitClicked(this.target, view);
      }

   }
}
