/*
 * Wraps an unread count in a PalUnreadCountCache together with an integer id. An instance is built
 * either from a remote response object or from explicit parts. The response constructor always
 * sets id to 0, so every instance built that way has the same id and differs from the others only
 * by its count.
 */
package app.cache5;

import kotlin.jvm.internal.Intrinsics;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC459_ResponseGetPalUnreadCount;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetPalUnreadCountResponseCache {
    public final int id;
    @NotNull
    public final PalUnreadCountCache unreadCount;

    public GetPalUnreadCountResponseCache(@NotNull FUNC459_ResponseGetPalUnreadCount response) {
        Intrinsics.checkNotNullParameter(response, "response");
        this.id = 0;
        // Only the count is taken from the response. The response is null-checked first, so
        // getUnreadCount is never called on null.
        this.unreadCount = new PalUnreadCountCache(response.getUnreadCount());
    }

    public GetPalUnreadCountResponseCache(int id, @NotNull PalUnreadCountCache unreadCount) {
        Intrinsics.checkNotNullParameter(unreadCount, "unreadCount");
        this.id = id;
        this.unreadCount = unreadCount;
    }

    @NotNull
    @Override
    public final String toString() {
        int i = this.id;
        PalUnreadCountCache palUnreadCountCache = this.unreadCount;
        return "FUNC459_GetPalUnreadCountResponseCache(id=" + i + ", unreadCount=" + palUnreadCountCache + ")";
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself. For example, id 2 contributes 62 before the
        // count's hash is added.
        return (Integer.hashCode(this.id) * 31) + this.unreadCount.hashCode();
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof GetPalUnreadCountResponseCache) && this.id == ((GetPalUnreadCountResponseCache) other).id && Intrinsics.areEqual(this.unreadCount, ((GetPalUnreadCountResponseCache) other).unreadCount);
    }
}
