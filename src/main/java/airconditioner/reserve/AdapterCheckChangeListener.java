/*
 * Forwards a list row's switch toggle to the reservation view model, using the adapter and row
 * position captured when the row was bound.
 */
package airconditioner.reserve;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

/**
 * バインディングされているスイッチが切り替えられた時のリスナー
 */
public final class AdapterCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingListAdapter adapter;
    public final int position;

    public AdapterCheckChangeListener(SettingListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * スイッチのチェックが切り替えられたときに呼び出される.
     */
    @Override
    public final void onCheckedChanged(CompoundButton unused, boolean statecheck) {
        SettingListAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The new checked state is not passed on; the row's setting is read from settingList when
        // the switch fires, so position must still be in range.
        adapter.viewModel.eventToggleSwitch(adapter.settingList.get(position));
    }
}
