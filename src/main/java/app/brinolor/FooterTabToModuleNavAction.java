/*
 * Describes one navigation from the footer tab screen to the module screen, carrying a url, an
 * optional path list and a title. It exposes them as a Bundle under fixed keys and always reports
 * the same action resource id. NavDirections users read getActionId and getArguments together to
 * navigate, and equals, hashCode and toString give the action value semantics.
 */
package app.brinolor;

import app.memory.StringConcat2;
import app.memory.StringConcat5;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import jp.co.melneren.mytoyotaplus.R;

public final
class FooterTabToModuleNavAction implements NavDirections {
    public final String url;

    public final String[] pathList;

    public final String title;

    public final int actionId;

    /**
     * module画面への画面遷移アクションを生成します。
     */
    public FooterTabToModuleNavAction(String url, String[] pathList, String title) {
        // url と title の null チェック
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");

        this.url = url;
        // pathList is not null-checked and may be null, in which case "path_list" holds null and
        // Arrays.hashCode and Arrays.toString give 0 and "null".
        this.pathList = pathList;
        this.title = title;

        this.actionId = R.id.action_mu09_00_footer_tab_fragment_to_func028_module_nav;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The keys "url", "path_list" and "title" must match what the destination reads; note the
        // snake case path_list, unlike the field name.
        result.putString("url", this.url);
        result.putStringArray("path_list", this.pathList);
        result.putString("title", this.title);
        return result;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FooterTabToModuleNavAction)) {
            return false;
        }
        final FooterTabToModuleNavAction that = (FooterTabToModuleNavAction) other;

        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pathList, that.pathList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // url and title are non-null after the constructor checks, so hashCode can be called on
        // them directly; each step multiplies by 31 before adding the next field.
        int result = this.url.hashCode();
        result = 31 * result + Arrays.hashCode(this.pathList);
        result = 31 * result + this.title.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return StringConcat2.concat(StringConcat5.concat("ActionMu0900FooterTabFragmentToFunc028ModuleNav(url=", this.url, ", pathList=", Arrays.toString(this.pathList), ", title="), this.title, ")");

    }
}
