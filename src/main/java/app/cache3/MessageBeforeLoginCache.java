/*
 * Holds one pre-login message as an immutable value: an int id, a required title and body, and an
 * optional reference title and URL. Equality compares all five fields in order and the hash mixes
 * the same five, so equal instances hash alike; the two reference fields may be null and both
 * methods handle that.
 */
package app.cache3;

import HashUtil.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class MessageBeforeLoginCache {
    public final int messageId;
    public final String title;
    public final String body;
    public final String referenceTitle;
    public final String referenceUrl;

    public int hashCode() {
        // The id seeds the hash, pre-multiplied by 31; title and body are then passed to
        // HashCombiner.combine together with the running value and the multiplier 31.
        int idHash = Integer.hashCode(this.messageId) * 31;
        int titleHash = HashCombiner.combine(this.title, idHash, 31);
        int hashCode = HashCombiner.combine(this.body, titleHash, 31);
        int i = 0;
        String str = this.referenceTitle;
        // Null reference fields contribute 0 instead of calling hashCode, so a message with no
        // reference title hashes as if that title hashed to 0; the int arithmetic wraps silently
        // on overflow.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.referenceUrl;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        int i = this.messageId;
        String str = this.title;
        String str2 = this.body;
        String str3 = this.referenceTitle;
        String str4 = this.referenceUrl;
        StringBuilder builder = new StringBuilder();
        // The id is printed under the label id rather than messageId.
        builder.append("CONF003_MessageBeforeLoginCache(id=");
        builder.append(i);
        builder.append(", title=");
        builder.append(str);
        builder.append(", body=");
        builder.append(str2).append(", referenceTitle=").append(str3).append(", referenceUrl=");
        return builder.append(str4).append(")").toString();
    }

    public MessageBeforeLoginCache(int i, String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str2, "body");
        this.messageId = i;
        this.title = str;
        this.body = str2;
        this.referenceTitle = str3;
        this.referenceUrl = str4;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageBeforeLoginCache)) {
            return false;
        }
        MessageBeforeLoginCache messageBeforeLoginCache = (MessageBeforeLoginCache) obj;
        if (this.messageId != messageBeforeLoginCache.messageId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, messageBeforeLoginCache.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, messageBeforeLoginCache.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referenceTitle, messageBeforeLoginCache.referenceTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referenceUrl, messageBeforeLoginCache.referenceUrl)) {
            return false;
        }
        return true;
    }
}
