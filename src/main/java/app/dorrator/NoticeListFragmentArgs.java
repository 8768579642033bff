/*
 * Navigation arguments holding a serviceName and a relationId, read from a Bundle through
 * fromBundle. A key that is absent yields an empty string, while a key that is present but maps to
 * null throws IllegalArgumentException; equality and hash cover both fields.
 */
package app.dorrator;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import text.StringBuilderHelper;
import app.qrfragment.BundleArgsHelper;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeListFragmentArgs implements NavArgs {
    public final String relationId;
    public final String serviceName;

    public NoticeListFragmentArgs() {
        this.serviceName = "";
        this.relationId = "";
    }

    public static final NoticeListFragmentArgs fromBundle(Bundle bundle) {
        // serviceName's presence is checked through the shared helper, relationId's directly with
        // containsKey; both fall back to the same empty-string default when missing.
        boolean hasServiceName = BundleArgsHelper.containsKey(bundle, "bundle", NoticeListFragmentArgs.class, "serviceName");
        // Stays the default for relationId unless that key exists in the bundle.
        String str2 = "";
        String str;
        if (hasServiceName) {
            str = bundle.getString("serviceName");
            if (str == null) {
                throw new IllegalArgumentException("Argument \"serviceName\" is marked as non-null but was passed a null value.");
            }
        } else {
            str = "";
        }
        if (bundle.containsKey("relationId")) {
            str2 = bundle.getString("relationId");
            if (str2 == null) {
                throw new IllegalArgumentException("Argument \"relationId\" is marked as non-null but was passed a null value.");
            }
        }
        return new NoticeListFragmentArgs(str, str2);
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.start("MU13_13_NoticeListFragmentArgs(serviceName=", this.serviceName, ", relationId=", this.relationId, ")").toString();
    }

    public NoticeListFragmentArgs(String str, String str2) {
        this.serviceName = str;
        this.relationId = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoticeListFragmentArgs)) {
            return false;
        }
        NoticeListFragmentArgs noticeListFragmentArgs = (NoticeListFragmentArgs) obj;
        return Intrinsics.areEqual(this.serviceName, noticeListFragmentArgs.serviceName) && Intrinsics.areEqual(this.relationId, noticeListFragmentArgs.relationId);
    }

    @Override
    public final int hashCode() {
        // Equals 31 times the serviceName hash plus the relationId hash; for serviceName "a" and
        // relationId "b" that is 97 * 31 + 98 = 3105. A null field, possible only through the
        // two-argument constructor, makes this throw NullPointerException.
        return this.relationId.hashCode() + (this.serviceName.hashCode() * 31);
    }
}
