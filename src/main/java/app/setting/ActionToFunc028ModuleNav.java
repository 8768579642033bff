/*
 * Navigation directions for the app-settings screen's action toward the module nav destination.
 * The three constructor values reach the destination as a Bundle under the keys "url", "path_list"
 * and "title", and the action ID is fixed at construction. Equality, hashing and the text form are
 * all built from the same three values.
 */
package app.setting;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.Objects;

import jp.co.melneren.mytoyotaplus.R;

import org.jetbrains.annotations.NotNull;

public final class ActionToFunc028ModuleNav implements NavDirections {
        public final String url;
        public final String[] pathList;
        public final String title;
        public final int actionId;

        /**
         * Stores the arguments as given. None are checked for null, and the array is kept by
         * reference.
         */
        public ActionToFunc028ModuleNav(String url, String[] pathList, String title) {
            this.url = url;
            this.pathList = pathList;
            this.title = title;
            this.actionId = R.id.action_mu98_02_setting_app_fragment_to_func028_module_nav;
        }

        @Override
        public final int getActionId() {
            return this.actionId;
        }

        @NotNull
        @Override
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putStringArray("path_list", pathList);
            bundle.putString("title", title);
            return bundle;
        }

        /**
         * pathList is compared by reference through Objects.equals, so two instances holding
         * distinct arrays with the same contents are not equal.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionToFunc028ModuleNav)) {
                return false;
            }
            ActionToFunc028ModuleNav actionToFunc028ModuleNav = (ActionToFunc028ModuleNav) obj;
            if (!Objects.equals(url, actionToFunc028ModuleNav.url)) {
                return false;
            }
            if (!Objects.equals(pathList, actionToFunc028ModuleNav.pathList)) {
                return false;
            }
            if (!Objects.equals(title, actionToFunc028ModuleNav.title)) {
                return false;
            }
            return true;
        }

        /**
         * Computed as title + 31 * (Arrays.hashCode(pathList) + 31 * url). For example, url "a",
         * an empty array and title "b" give 98 + 31 * (1 + 31 * 97) = 93346.
         */
        public final int hashCode() {
            return title.hashCode() + ((Arrays.hashCode(pathList) + (url.hashCode() * 31)) * 31);
        }

        @NotNull
        public final String toString() {
            String url = this.url;
            String arrays = Arrays.toString(pathList);
            String title = this.title;
            return "ActionMu9802SettingAppFragmentToFunc028ModuleNav(url=" + url + ", pathList=" + arrays + ", title=" + title + ")";
        }
    }
