/*
 * Immutable record of a grantee relationship copied out of a recipient grantee info response:
 * recipient id, issuer id and a relation id taken from the response data's free item. The record
 * id is fixed at 0 for every instance, so equality and hashing depend only on the three strings.
 */
package app.data;

import jp.co.melneren.mytoyotaplus.repository.remote.licensebase.response.AD003_ResponseRecipientGranteeInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.licensebase.response.AD003_ResponseRecipientGranteeInfoData;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShareUserAuthorityInfo {
    public final int recordId = 0;
    public final String recipientId;
    public final String issuerId;
    public final String relationId;

    /**
     * A null response throws at the parameter check; a response whose data is null leaves all
     * three fields null rather than failing.
     */
    public ShareUserAuthorityInfo(AD003_ResponseRecipientGranteeInfo response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // getData() is read again for each field, and each read is null-checked on its own.
        final AD003_ResponseRecipientGranteeInfoData responseGranteeInfoData = response.getData();
        this.recipientId = responseGranteeInfoData != null ? responseGranteeInfoData.getRecipientId() : null;
        final AD003_ResponseRecipientGranteeInfoData responseGranteeInfoData2 = response.getData();
        this.issuerId = responseGranteeInfoData2 != null ? responseGranteeInfoData2.getIssuerId() : null;
        final AD003_ResponseRecipientGranteeInfoData responseGranteeInfoData3 = response.getData();
        this.relationId = responseGranteeInfoData3 != null ? responseGranteeInfoData3.getFreeItem() : null;
    }

    @Override
    @NotNull
    public String toString() {
        return "DATA309_ShareUserAuthorityRequestInfo(id=" +
                this.recordId + ", recipientId=" +
                this.recipientId + ", issuerId=" +
                this.issuerId + ", relationId=" +
                this.relationId + ")";
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShareUserAuthorityInfo)) {
            return false;
        } else {
            ShareUserAuthorityInfo areEqual = (ShareUserAuthorityInfo) other;
            if (this.recordId != areEqual.recordId) {
                return false;
            } else if (!Intrinsics.areEqual(this.recipientId, areEqual.recipientId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.issuerId, areEqual.issuerId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.relationId, areEqual.relationId);
            }
        }
    }

    @Override
    public int hashCode() {
        int hashCode = Integer.hashCode(this.recordId);
        // Nullable fields add 0; with all three null the result is ((0 * 31 + 0) * 31 + 0) * 31 +
        // 0 = 0.
        int hash = ((hashCode * 31) + (this.recipientId == null ? 0 : this.recipientId.hashCode())) * 31;
        String issuer = this.issuerId;
        hashCode = ((hash + (issuer == null ? 0 : issuer.hashCode())) * 31) + (this.relationId == null ? 0 : this.relationId.hashCode());
        return hashCode;
    }
}
