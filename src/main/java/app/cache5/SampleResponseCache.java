/*
 * Stores one required message string and compares and hashes by that string alone. It can be built
 * from the string directly, or from a sample response, in which case the response's message is
 * stored.
 */
package app.cache5;

import kotlin.jvm.internal.Intrinsics;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.AC901_ResponseSample;

public final class SampleResponseCache {
    public final String str;

    public SampleResponseCache(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        this.str = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SampleResponseCache)) {
            return false;
        }
        return Intrinsics.areEqual(this.str, ((SampleResponseCache) obj).str);
    }

    public int hashCode() {
        return this.str.hashCode();
    }

    public String toString() {
        return "AC901_SampleResponseCache(str=" + this.str + ")";
    }

    public SampleResponseCache(AC901_ResponseSample response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // The message is checked under the name "str", so a null message reports the same
        // parameter name that the string constructor would.
        String message = response.getMessage();
        Intrinsics.checkNotNullParameter(message, "str");
        this.str = message;
    }
}
