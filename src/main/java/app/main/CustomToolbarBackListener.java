package app.main;

import android.view.View;

import jp.co.melneren.mytoyotaplus.activity.MainActivity;
import kotlin.Unit;

/**
 * The back arrow of the custom toolbar (func028_toolbar) that MainEventObserver puts in the action
 * bar: it asks for up navigation (moved out of the merged click listener app.settings.ClickRouter,
 * where it was action 8). MainObserver navigates up when navigateUpEvent is posted.
 */
public final class CustomToolbarBackListener implements View.OnClickListener {
   public final Object target;

   public CustomToolbarBackListener(MainActivity activity) {
      this.target = activity;
   }

   @Override
   public final void onClick(View view) {
         MainActivity activity = (MainActivity)this.target;
         int defaultZero = MainActivity.defaultZero;
         activity.getViewModel().getNavigateUpEvent().postValue(Unit.INSTANCE);
   }
}
