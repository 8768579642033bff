/*
 * Mutable holder for a help entry's URL, title and check flag, with value-style equals, hashCode
 * and toString over those three fields. Both constructors keep the field defaults: empty strings
 * and false.
 */
package app.helpurl;


import app.memory.StringConcat5;
import app.memory.ToStringFinisher;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;



public final class HelpUrlData {
    public String url = "";
    public String title = "";
    public boolean check = false;

    // Leaves the field initializers' defaults in place.
    public HelpUrlData(String url, String title, boolean check, int mask, DefaultConstructorMarker marker) {}

    @Override
    public final int hashCode() {
        int i = url.hashCode() * 31;
        int i1 = (i + title.hashCode()) * 31;
        int i2 = check ? 1 : 0;
        // Adds 1 when check is true and 0 otherwise; with all defaults the result is ((0 * 31) +
        // 0) * 31 + 0 = 0.
        return i1 + (i2 != 0 ? 1 : i2);
    }

    @Override
    public final String toString() {
        String url = this.url;
        String title = this.title;
        boolean check = this.check;
        return ToStringFinisher.finish(StringConcat5.concat("HelpURLDATA(uri=", url, ", title=", title, ", check="), check, ")");
    }

    public HelpUrlData() {
        this(null, null, false, 7, null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HelpUrlData)) {
            return false;
        }
        HelpUrlData other = (HelpUrlData) o;
        // url and title are compared by content through Intrinsics.areEqual, and check by value.
        if (!Intrinsics.areEqual(url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        return check == other.check;
    }
}
