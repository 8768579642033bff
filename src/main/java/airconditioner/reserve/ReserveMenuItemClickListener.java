/*
 * Handles a choice in a reservation row's popup menu by posting that row's setting to a view model
 * event: reserveEvent for edit, settingDetail for delete. Any other item is left unhandled.
 */
package airconditioner.reserve;

import android.view.MenuItem;
import android.widget.PopupMenu;

import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class ReserveMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final SettingListAdapter adapter;
    /**
     * Row index looked up in the adapter's current list when the item is clicked, not when the
     * menu was opened.
     */
    public final int position;

    public ReserveMenuItemClickListener(SettingListAdapter settingListAdapter, int i) {
        this.adapter = settingListAdapter;
        this.position = i;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        SettingListAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        int itemId = menuItem.getItemId();
        MutableLiveData event;
        if (itemId == R.id.reserve_edit) {
            event = adapter.viewModel.reserveEvent;
        } else if (itemId != R.id.reserve_delete) {
            // Returning false reports the click as not consumed by this listener.
            return false;
        } else {
            event = adapter.viewModel.settingDetail;
        }
        event.postValue(adapter.settingList.get(position));
        return true;
    }
}
