/*
 * Immutable pair of unread counts, one for messages and one for PDFs, built either from a response
 * object or from two ints, with value equality over both counts.
 */
package app.cache5;

import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC459_ResponseGetPalUnreadCountUnreadCount;
import kotlin.jvm.internal.Intrinsics;

public final class PalUnreadCountCache {
    public final int messageCount;
    public final int pdfCount;

    public PalUnreadCountCache(FUNC459_ResponseGetPalUnreadCountUnreadCount response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Both counts are stored as primitive ints, so later changes to the response do not reach
        // this object.
        this.messageCount = response.getMessageCount();
        this.pdfCount = response.getPdfCount();
    }

    public PalUnreadCountCache(int messageCount, int pdfCount) {
        this.messageCount = messageCount;
        this.pdfCount = pdfCount;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so messageCount 2 and pdfCount 5 give 2 * 31
        // + 5 = 67.
        return Integer.hashCode(this.pdfCount) + (Integer.hashCode(this.messageCount) * 31);
    }

    public final String toString() {
        int count = this.messageCount;
        return "FUNC459_GetPalUnreadCountResponseCacheUnreadCount(messageCount=" + count + ", pdfCount=" + this.pdfCount + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PalUnreadCountCache)) {
            return false;
        }
        PalUnreadCountCache palUnreadCountCache = (PalUnreadCountCache) obj;
        return this.messageCount == palUnreadCountCache.messageCount && this.pdfCount == palUnreadCountCache.pdfCount;
    }
}
