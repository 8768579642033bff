/*
 * Immutable holder for a passport string and its expiry value with an integer ID, built either
 * from explicit values or from an auth-user response. Equality and hashing use all three fields,
 * so spPassport must be non-null.
 */
package app.data;

import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC029_ResponseAuthUser;

/**
 * FUNC029 レスポンス DTO
 */
public final class SpPassportInfo {
    public final int id;

    public final String spPassport;
    public final long spPassportExpiresIn;

    public SpPassportInfo(FUNC029_ResponseAuthUser user) {
        // The response carries the expiry as a string, which is parsed here, so "3600" becomes
        // 3600L; a null or non-numeric value throws NumberFormatException. The ID is fixed at 0
        // for objects made this way.
        this(
                0,
                user.getSpPassport(),
                Long.parseLong(user.getSpPassportExpiresIn())
        );
    }

    public SpPassportInfo(
            int id,
            String spPassport,
            long spPassportExpiresIn
    ) {
        this.id = id;
        this.spPassport = spPassport;
        this.spPassportExpiresIn = spPassportExpiresIn;
    }

    @Override
    public final int hashCode() {
        // The ID seeds the hash, and then each field is folded in with the factor 31.
        int result = id;

        result = 31 * result + spPassport.hashCode();
        result = 31 * result + Long.hashCode(spPassportExpiresIn);

        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof SpPassportInfo)) {
            return false;
        }

        SpPassportInfo entity = (SpPassportInfo) o;

        if (id != entity.id) {
            return false;
        }

        if (!spPassport.equals(entity.spPassport)) {
            return false;
        }

        if (spPassportExpiresIn != entity.spPassportExpiresIn) {
            return false;
        }

        return true;
    }

    @Override
    public final String toString() {
        return "FUNC029_SpPassportInfo(" +
                "id=" + id +
                ", spPassport=" + spPassport +
                ", spPassportExpiresIn=" + spPassportExpiresIn +
                ")";
    }
}
