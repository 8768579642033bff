/*
 * Opens the edit and delete popup menu for one timer row when its close button is clicked. The
 * menu is anchored at that button, and the adapter and row position are handed on to
 * ReserveMenuItemClickListener.
 */
package app.remote.timer;

import android.view.View;
import android.widget.PopupMenu;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.TimerSettingBinding;

import jp.co.melneren.mytoyotaplus.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReserveMenuOnClickListener implements View.OnClickListener {
    public final TimerSettingListAdapter adapter;
    public final ViewDataBinding binding;
    public final int position;

    public ReserveMenuOnClickListener(TimerSettingListAdapter timerSettingListAdapter, ViewDataBinding viewDataBinding, int i) {
        this.adapter = timerSettingListAdapter;
        this.binding = viewDataBinding;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        TimerSettingListAdapter adapter = this.adapter;
        ViewDataBinding binding = this.binding;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        // The binding must be a TimerSettingBinding; the adapter attaches this listener only
        // inside its instanceof check, since otherwise this cast would throw.
        PopupMenu menu = new PopupMenu(adapter.context, ((TimerSettingBinding) binding).closeButton);
        menu.getMenuInflater().inflate(R.menu.mu75_06_air_conditioner_reserve_menu, menu.getMenu());
        // A new item listener is made for each click, carrying the same adapter and position.
        menu.setOnMenuItemClickListener(new ReserveMenuItemClickListener(adapter, position));
        menu.show();
    }
}
