package app.authority.license;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The authority list row's menu-button listener (MU07_20), taken out of the click listener class
 * that R8 had merged for many screens (app.settings.ClickRouter action 9): the target is the row's
 * item, whose own handler gets the click.
 */
public final class AuthorityItemClickListener implements View.OnClickListener {
   public final Object target;

   public AuthorityItemClickListener(Object target) {
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
         AuthorityListItem item = (AuthorityListItem)this.target;
         Function1<View, Unit> clickHandler = item.onClick;
         // Delegates to the item's own handler, which must be set.
         clickHandler.invoke(view);
   }
}
