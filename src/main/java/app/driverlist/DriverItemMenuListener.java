package app.driverlist;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_22_DriverList.MU01_22_DriverListFragment;
import kotlin.Pair;

/**
 * The driver row menu's click listener (MU01_22; case 4 of a merged menu listener whose body is not in the code):
 * the delete item selects the row's driver, which the screen answers with its delete confirmation.
 */
public final class DriverItemMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final MU01_22_DriverListFragment fragment;
    public final Pair<?, ?> row;
    public final int kind;

    public DriverItemMenuListener(MU01_22_DriverListFragment fragment, Pair<?, ?> row, int kind) {
        this.fragment = fragment;
        this.row = row;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (kind != 4 || menuItem.getItemId() != R.id.driver_delete) {
            return false;
        }
        fragment.getDriverViewModel().getSelectedDriver().setValue((DriverData) row.getSecond());
        return true;
    }
}
