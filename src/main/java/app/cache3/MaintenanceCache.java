/*
 * Immutable record of an int id and three required strings, title, body and fromTo. The
 * constructor rejects a null string before assigning anything, so hashCode and toString use the
 * fields without null tests. equals and hashCode cover the same four fields in the same order.
 */
package app.cache3;

import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceCache {
    public final int id;
    public final String title;
    public final String body;
    public final String fromTo;

    public MaintenanceCache(int id, String title, String body, String fromTo) {
        Intrinsics.checkNotNullParameter(title, "title"); Intrinsics.checkNotNullParameter(body, "body"); Intrinsics.checkNotNullParameter(fromTo, "fromTo");
        this.id = id;
        this.title = title;
        this.body = body;
        this.fromTo = fromTo;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the id unchanged, so id 7 gives idHash 217. title and body then
        // pass through combineHash with the running value and 31, and the fromTo hash is added
        // last without a factor.
        int idHash = Integer.hashCode(this.id) * 31;
        int titleHash = HashUtil.HashCombiner.combineHash(this.title, idHash, 31);
        int bodyHash = HashUtil.HashCombiner.combineHash(this.body, titleHash, 31);
        return this.fromTo.hashCode() + bodyHash;
    }

    @Override
    public final String toString() {
        int id = this.id;
        String title = this.title;
        String body = this.body;
        String fromTo = this.fromTo;
        return new StringBuilder().append("CONF001_MaintenanceCache(id=").append(id).append(", title=").append(title).append(", body=").append(body).append(", fromTo=").append(fromTo).append(")").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MaintenanceCache)) {
            return false;
        }
        MaintenanceCache other = (MaintenanceCache) o;
        // The cheap id comparison comes first, and each string mismatch after it returns false at
        // once.
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, other.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fromTo, other.fromTo)) {
            return false;
        }
        return true;
    }
}
