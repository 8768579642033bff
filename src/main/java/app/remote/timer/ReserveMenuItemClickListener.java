/*
 * Reacts to a choice in a timer row's popup menu, using the adapter and the row position captured
 * when the menu was built. Delete stores the row's setting id in the view model and asks for a
 * confirmation dialog. Edit navigates to the setting screen in UPDATE mode with that row's data.
 * Any other item is reported as unhandled.
 */
package app.remote.timer;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.base2.BaseViewModel;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.MD76_TimerSettingData;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_10_TimerSetting.SettingReferrer;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger.Logger;

public final class ReserveMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final TimerSettingListAdapter adapter;
    public final int position;

    public ReserveMenuItemClickListener(TimerSettingListAdapter timerSettingListAdapter, int i) {
        this.adapter = timerSettingListAdapter;
        this.position = i;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        TimerSettingListAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        int itemId = menuItem.getItemId();
        boolean handled = false;
        switch (itemId) {
            case R.id.reserve_delete:
                {
                    // The position is the one captured at bind time; for example, position 2 whose
                    // settingId is 7 posts 7 as the selected id.
                    Number settingId = adapter.items.get(position).getSettingId();
                    Unit unit;
                    if (settingId != null) {
                        int intValue = settingId.intValue();
                        TimerSettingListViewModel viewModel = adapter.viewModel;
                        // The id is posted before the dialog, so it is already queued when the
                        // confirmation is shown.
                        viewModel.getSelectedSettingId().postValue(intValue);
                        viewModel.dialogEvent.postValue(new Dialog.DialogData("DIALOG_ID_TIMER_SETTING_DELETE_CONFIRM", MessageId.C00065,
                                Dialog.TAG.ERROR_DIALOG));
                        unit = Unit.INSTANCE;
                    } else {
                        unit = null;
                    }
                    // A null id skips both posts and is only logged, yet the item still counts as
                    // handled.
                    if (unit == null) {
                        Logger.tree.error("settingId is null");
                    }
                    break;
                }
            case R.id.reserve_edit:
                {
                    BaseViewModel viewModel = adapter.viewModel;
                    MD76_TimerSettingData data = adapter.items.get(position);
                    SettingReferrer referrer = SettingReferrer.UPDATE;
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(data, "data");
                    viewModel.navigateEvent.postValue(new TimerSettingNavAction(referrer, data));
                    break;
                }
            // Returning false lets the popup treat an unrecognized menu item as not consumed.
            default:
                return handled;
        }
        return true;
    }
}
