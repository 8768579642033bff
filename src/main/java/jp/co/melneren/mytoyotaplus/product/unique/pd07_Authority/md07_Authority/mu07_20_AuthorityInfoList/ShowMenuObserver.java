package jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_20_AuthorityInfoList;

import android.view.View;
import android.widget.PopupMenu;

import androidx.lifecycle.Observer;

import jp.co.melneren.mytoyotaplus.R;
import kotlin.Pair;
import timber.log.Timber;

/**
 * The authority list screen's (MU07_20) row-menu observer (clickEvents: the tapped row's menu view
 * and the recipient id), taken out of the observer class that R8 had merged for many fragments
 * (app.biometric.FragmentEventObserver case 14). The menu's clicks go to AuthorityMenuClickListener.
 */
public final class ShowMenuObserver implements Observer<Object> {
    public final MU07_20_AuthorityInfoListFragment fragment;

    public ShowMenuObserver(MU07_20_AuthorityInfoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
                MU07_20_AuthorityInfoListFragment mU07_20_AuthorityInfoListFragment = (MU07_20_AuthorityInfoListFragment) fragment;
                Pair pair = (Pair) obj;
                Timber.Forest.d("showMenuEvent :" + pair.getSecond());
                // As in case 9, first is the anchor View. The whole pair goes to the click
                // listener.
                PopupMenu popupMenu = new PopupMenu(mU07_20_AuthorityInfoListFragment.requireContext(), (View) pair.getFirst());
                popupMenu.getMenuInflater().inflate(R.menu.mu07_20_authority_info_list_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new AuthorityMenuClickListener(pair, mU07_20_AuthorityInfoListFragment));
                popupMenu.show();
                return;
    }
}
