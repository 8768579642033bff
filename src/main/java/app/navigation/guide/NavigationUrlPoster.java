/*
 * Posts to a LiveData whether two strings are equal; Intrinsics.areEqual treats two nulls as
 * equal.
 */
package app.navigation.guide;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationUrlPoster {
    public static void postUrl(String str, String str2, MutableLiveData liveData) {
        liveData.postValue(Intrinsics.areEqual(str, str2));
    }
}
