/*
 * Opens a reservation row's options menu when its button is tapped. Each click builds a new
 * PopupMenu anchored to the row binding's backButton and fills it from the reserve menu resource.
 * The menu is wired to a ReserveMenuItemClickListener for the same row position.
 */
package airconditioner.reserve;

import android.view.View;
import android.widget.PopupMenu;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.AirConditionerSettingBinding;

import jp.co.melneren.mytoyotaplus.R;
import kotlin.jvm.internal.Intrinsics;

public final class ReservePopupClickListener implements View.OnClickListener {
    public final SettingListAdapter adapter;
    public final ViewDataBinding binding;
    public final int position;

    public ReservePopupClickListener(SettingListAdapter settingListAdapter, ViewDataBinding viewDataBinding, int i) {
        this.adapter = settingListAdapter;
        this.binding = viewDataBinding;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        SettingListAdapter adapter = this.adapter;
        ViewDataBinding binding = this.binding;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        // The binding must be an AirConditionerSettingBinding; any other binding type fails this
        // cast.
        PopupMenu popupMenu = new PopupMenu(adapter.context, ((AirConditionerSettingBinding) binding).backButton);
        popupMenu.getMenuInflater().inflate(R.menu.mu75_06_air_conditioner_reserve_menu, popupMenu.getMenu());
        // Passes on the position saved when this listener was made, so the chosen action applies
        // to that row index.
        popupMenu.setOnMenuItemClickListener(new ReserveMenuItemClickListener(adapter, position));
        popupMenu.show();
    }
}
