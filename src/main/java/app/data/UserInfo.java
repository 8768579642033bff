/*
 * Immutable record of a user ID with encrypted email, encrypted formatted value and terms
 * agreement strings, compared and hashed on every field.
 */
package app.data;

public final class UserInfo {
    public final int id;

    /**
     * All three strings must be non-null, since equals and hashCode call methods on them directly.
     */
    public final String encryptedEmail;
    public final String encryptedFormatted;
    public final String termsAgreement;

    public UserInfo(
            int id,
            String encryptedEmail,
            String encryptedFormatted,
            String termsAgreement)
    {
        this.id = id;
        this.encryptedEmail = encryptedEmail;
        this.encryptedFormatted = encryptedFormatted;
        this.termsAgreement = termsAgreement;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserInfo)) return false;
        UserInfo userInfo = (UserInfo) o;
        return id == userInfo.id
                && encryptedEmail.equals(userInfo.encryptedEmail)
                && encryptedFormatted.equals(userInfo.encryptedFormatted)
                && termsAgreement.equals(userInfo.termsAgreement);
    }

    @Override
    public final int hashCode() {
        // Starts from the ID and folds in each string with the factor 31, so the hash takes every
        // field into account.
        int result = id;
        result = 31 * result + encryptedEmail.hashCode();
        result = 31 * result + encryptedFormatted.hashCode();
        result = 31 * result + termsAgreement.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Prints the stored encrypted values as they are, without decoding or masking.
        return "DATA102_UserInfo(" +
                "id=" + id
                + ", encryptedEmail=" + encryptedEmail
                + ", encryptedFormatted=" + encryptedFormatted
                + ", termsAgreement=" + termsAgreement
                + ")";
    }
}
