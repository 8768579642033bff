/*
 * Holds one authentication result as an immutable value. The group name and hashed relation id are
 * required; the passport string and its expiry text are optional. The expiry is kept as raw text
 * and is turned into a LocalDateTime only when getPassportExpire is called. equals, hashCode and
 * toString all cover the four fields in the same order.
 */
package app.cache5;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDateTime;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.threeten.bp.format.DateTimeFormatter;

public final class AuthResponseCache {
    @NotNull
    public final String groupName;
    @NotNull
    public final String hashedRelationId;
    @Nullable
    public final String passport;
    @Nullable
    public final String passportExpire;

    /**
     * Rejects a null groupName or hashedRelationId with a null-check exception before any field is
     * set. passport and passportExpire are stored as given, null included.
     */
    public AuthResponseCache(@NotNull String groupName, @NotNull String hashedRelationId, @Nullable String passport, @Nullable String passportExpire) {
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(hashedRelationId, "hashedRelationId");
        this.groupName = groupName;
        this.hashedRelationId = hashedRelationId;
        this.passport = passport;
        this.passportExpire = passportExpire;
    }

    @Nullable
    public final String getPassport() {
        return this.passport;
    }

    @Nullable
    public final LocalDateTime getPassportExpire() {
        // A new formatter is built on every call, and no parsed value is kept. The quoted 'T' and
        // 'Z' are matched as literal characters, so the trailing Z is not read as a zone and the
        // result carries no offset. Text in any other shape makes parse throw
        // DateTimeParseException.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
        return LocalDateTime.parse(this.passportExpire, formatter);
    }

    @NotNull
    @Override
    public final String toString() {
        return "FUNC094_AuthResponseCache(groupName=" + this.groupName + ", hashedRelationId=" + this.hashedRelationId + ", passport=" + this.passport + ", passportExpire=" + this.passportExpire + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes with multiplier 31, and a null optional field counts as 0. If all
        // four fields were "a" (hash 97), the steps give 3104, 96321, then 2986048.
        int result = this.groupName.hashCode();
        return (((((result * 31) + this.hashedRelationId.hashCode()) * 31) + (this.passport == null ? 0 : this.passport.hashCode())) * 31) + (this.passportExpire != null ? this.passportExpire.hashCode() : 0);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthResponseCache)) {
            return false;
        }
        AuthResponseCache authResponseCache = (AuthResponseCache) other;
        return Intrinsics.areEqual(this.groupName, authResponseCache.groupName) && Intrinsics.areEqual(this.hashedRelationId, authResponseCache.hashedRelationId) && Intrinsics.areEqual(this.passport, authResponseCache.passport) && Intrinsics.areEqual(this.passportExpire, authResponseCache.passportExpire);
    }
}
