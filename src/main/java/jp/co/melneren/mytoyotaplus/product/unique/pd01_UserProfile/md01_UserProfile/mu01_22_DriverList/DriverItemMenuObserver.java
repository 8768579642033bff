package jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_22_DriverList;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.lifecycle.Observer;

import app.driverlist.DriverItemMenuListener;
import jp.co.melneren.mytoyotaplus.R;
import kotlin.Pair;
import timber.log.Timber;

/**
 * The driver list screen's (MU01_22) row-menu observer, case 9 of the merged app.biometric.FragmentEventObserver,
 * moved beside the screen unchanged: a row's tapped view and driver open the row's popup menu.
 */
public final class DriverItemMenuObserver implements Observer<Object> {
    public final MU01_22_DriverListFragment fragment;

    public DriverItemMenuObserver(MU01_22_DriverListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
                MU01_22_DriverListFragment mU01_22_DriverListFragment = (MU01_22_DriverListFragment) fragment;
                Pair pair = (Pair) obj;
                Timber.Forest.d("showDriverItemMenuEvent :" + pair.getSecond());
                Context context = mU01_22_DriverListFragment.requireContext();
                // The pair carries the anchor View in first. second is only logged here and reaches
                // the menu through the listener.
                androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(context, (View) pair.getFirst());
                new SupportMenuInflater(context).inflate(R.menu.mu01_22_driver_list_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new DriverItemMenuListener(mU01_22_DriverListFragment, pair, 4));
                popupMenu.show();
                return;
    }
}
