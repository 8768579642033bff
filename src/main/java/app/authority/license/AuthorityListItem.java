/*
 * Holds one row of an authority list: a fixed label and a click handler that receives the clicked
 * View, plus an icon of type ZonedDateTime and an enabled flag, both of which can change after
 * construction.
 */
package app.authority.license;

import android.view.View;

import org.threeten.bp.ZonedDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AuthorityListItem {

    public final String label;
    public ZonedDateTime icon;
    public boolean enabled;
    public final Function1<View, Unit> onClick;


    public AuthorityListItem(String label, ZonedDateTime icon, boolean enabled, Function1 onClick) {
        super();
        this.label = label;
        this.icon = icon;
        this.enabled = enabled;
        this.onClick = onClick;
    }

}
