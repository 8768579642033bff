package jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_20_AuthorityInfoList;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.lifecycle.MutableLiveData;

import app.authority.license.ActionMu0720ToMu0727;
import jp.co.melneren.mytoyotaplus.R;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * The authority list screen's (MU07_20) row-menu click listener, taken out of the listener class
 * that R8 had merged for two popup menus (app.profile.panel.MenuItemClickListener, its default mode):
 * target is the pair of the tapped row (menu view, recipient id), payload the fragment.
 */
public final class AuthorityMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Object target;
    public final Object payload;

    public AuthorityMenuClickListener(Object target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
                Pair Bundle = (Pair) target;
                MU07_20_AuthorityInfoListFragment authorityFragment = (MU07_20_AuthorityInfoListFragment) payload;
                int marker = MU07_20_AuthorityInfoListFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(authorityFragment, "this$0");
                int itemId = menuItem.getItemId();
                if (itemId == R.id.change_license_rank) {
                    if (Bundle.getSecond() != null) {
                        authorityFragment.getAuthorityViewModel().navigateEvent.postValue(new ActionMu0720ToMu0727((String) Bundle.getSecond()));
                        return true;
                    }
                    // The click is consumed even when second is null, but nothing is navigated to.
                    return true;
                } else if (itemId == R.id.deprive_authority) {
                    ((MutableLiveData) authorityFragment.getAuthorityViewModel().depriveAuthorityEvent).postValue(Bundle.getSecond());
                    return true;
                }
        // Any other item id is not consumed, so the menu handles it.
        return false;
    }
}
