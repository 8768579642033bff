/*
 * Single-field value type whose equality, hash and text form all derive from the one URL string.
 */
package app.cache3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for a single URL string that the constructor passes through checkNotNullParameter.
 */
public final class PrivacyPolicyUrl {

    public final String privacyPolicyUrl;

    public PrivacyPolicyUrl(String privacyPolicyUrl) {
        Intrinsics.checkNotNullParameter(privacyPolicyUrl, "privacyPolicyUrl");
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivacyPolicyUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.privacyPolicyUrl, ((PrivacyPolicyUrl) obj).privacyPolicyUrl);
    }

    @Override
    public final int hashCode() {
        // Delegates straight to String.hashCode, so an instance hashes the same as its raw URL
        // string.
        return this.privacyPolicyUrl.hashCode();
    }

    @Override
    public final String toString() {
        // The label reads PrivacyPolicy, not the class name, which matters to any code that
        // matches on this text.
        return "PrivacyPolicy(privacyPolicyUrl=" + this.privacyPolicyUrl + ")";
    }
}
