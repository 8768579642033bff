/*
 * Joins a prefix, the fragment's string form and a suffix.
 */
package androidx.activity;

import androidx.fragment.app.Fragment;

public final class QQJcD_2 {
    public static String DNRdD(String prefix, Fragment fragment, String suffix){
        return prefix+fragment+suffix;
    }
}
