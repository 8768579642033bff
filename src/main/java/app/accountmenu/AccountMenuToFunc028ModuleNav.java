/*
 * Describes one navigation from the account menu to the Func028 module, carrying a url, an
 * optional path list and a title as destination arguments. equals and hashCode compare the path
 * list by its contents. So two instances with equal values in separate arrays are equal and hash
 * alike.
 */
package app.accountmenu;

import android.os.Bundle;

import java.util.Arrays;

import app.memory.StringConcat2;
import app.memory.StringConcat5;
import kotlin.jvm.internal.Intrinsics;
import jp.co.melneren.mytoyotaplus.R;
import androidx.navigation.NavDirections;

public final class AccountMenuToFunc028ModuleNav implements NavDirections {
    public final String url;
    public final String[] pathList;
    public final String title;
    /**
     * Set to the same action resource for every instance, so it takes no part in equals or
     * hashCode.
     */
    public final int actionId;

    public AccountMenuToFunc028ModuleNav(String url, String[] pathList, String title) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        this.url = url;
        // pathList is not null-checked and the reference is kept as given. Later changes to the
        // caller's array therefore show in the arguments, equals and hashCode.
        this.pathList = pathList;
        this.title = title;
        this.actionId = R.id.action_mu00_05_account_menu_fragment_to_func028_module_nav;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call under the keys url, path_list and title. A null
        // pathList is stored as null.
        Bundle bundle = new Bundle();
        bundle.putString("url", this.url);
        bundle.putStringArray("path_list", this.pathList);
        bundle.putString("title", this.title);
        return bundle;
    }

    @Override
    public final String toString() {
        String str = this.url;
        String arrays = Arrays.toString(this.pathList);
        String str2 = this.title;
        return StringConcat2.concat(StringConcat5.concat("ActionMu0005AccountMenuFragmentToFunc028ModuleNav(url=", str, ", pathList=", arrays, ", title="), str2, ")");
    }

    @Override
    public final int hashCode() {
        // Example: hashes of 1, 2 and 3 give (1*31+2)*31+3 = 1026. A null pathList hashes as 0.
        return (((this.url.hashCode() * 31) + Arrays.hashCode(this.pathList)) * 31) + this.title.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountMenuToFunc028ModuleNav)) {
            return false;
        }
        AccountMenuToFunc028ModuleNav other = (AccountMenuToFunc028ModuleNav) obj;
        if (!Intrinsics.areEqual(this.url, other.url) || !Arrays.equals(this.pathList, other.pathList) || !Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        return true;
    }
}
