/*
 * Immutable request record with two required strings, groupName and relationId, and four optional
 * ones. A second constructor builds it from a grantee-info response. It validates its inputs and
 * uses the service name as the group name. It copies recipientId, issuerId and freeItem from the
 * response data, while the recipient name is stored only in encrypted form via the given
 * AesCrypter. When the response carries no data, all four optional fields end up null. equals,
 * hashCode and toString all cover the same six fields.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;
import crypt.AesCrypter;
import jp.co.melneren.mytoyotaplus.repository.remote.licensebase.response.AD003_ResponseRecipientGranteeInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.licensebase.response.AD003_ResponseRecipientGranteeInfoData;

public final class OwnerAuthorityRequest {

    public final String groupName;

    public final String relationId;

    public final String recipientId;

    public final String encryptedRecipientName;

    public final String issuerId;

    public final String freeItem;

    public OwnerAuthorityRequest(String groupName, String relationId, String recipientId, String encryptedRecipientName, String issuerId, String freeItem) {
        // Only groupName and relationId are rejected when null; the four optional fields accept
        // null.
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        this.groupName = groupName;
        this.relationId = relationId;
        this.recipientId = recipientId;
        this.encryptedRecipientName = encryptedRecipientName;
        this.issuerId = issuerId;
        this.freeItem = freeItem;
    }

    // The service name becomes the group name.
    public OwnerAuthorityRequest(AesCrypter crypter, String serviceName, String relationId, AD003_ResponseRecipientGranteeInfo response) {
        // Java evaluates these arguments left to right, so checkedServiceName validates crypter,
        // serviceName, relationId and response before the helpers below call response.getData() or
        // use the crypter. If the arguments were reordered, a null response or crypter would fail
        // with a plain NullPointerException instead of a named parameter check.
        this(checkedServiceName(crypter, serviceName, relationId, response), relationId, recipientId(response), encryptedRecipientName(crypter, response), issuerId(response), freeItem(response));
    }

    /**
     * Returns serviceName unchanged. It lets the parameter checks run inside the this(...) call,
     * because Java allows no statements before that call.
     */
    private static String checkedServiceName(AesCrypter crypter, String serviceName, String relationId, AD003_ResponseRecipientGranteeInfo response) {
        Intrinsics.checkNotNullParameter(crypter, "crypto");
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        Intrinsics.checkNotNullParameter(response, "response");
        return serviceName;
    }

    private static String recipientId(AD003_ResponseRecipientGranteeInfo response) {
        AD003_ResponseRecipientGranteeInfoData data = response.getData();
        return data != null ? data.getRecipientId() : null;
    }

    private static String encryptedRecipientName(AesCrypter crypter, AD003_ResponseRecipientGranteeInfo response) {
        String name;
        AD003_ResponseRecipientGranteeInfoData data = response.getData();
        // Encryption happens only when both the data and the recipient name are present; otherwise
        // null is stored, so a missing name never reaches crypter.encrypt.
        if(data != null) {
            name = data.getRecipientName();
            if(name != null)
                name = crypter.encrypt(name);
        } else
            name = null;
        return name;
    }

    private static String issuerId(AD003_ResponseRecipientGranteeInfo response) {
        AD003_ResponseRecipientGranteeInfoData data = response.getData();
        return data != null ? data.getIssuerId() : null;
    }

    private static String freeItem(AD003_ResponseRecipientGranteeInfo response) {
        AD003_ResponseRecipientGranteeInfoData data = response.getData();
        return data != null ? data.getFreeItem() : null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OwnerAuthorityRequest)) {
            return false;
        }
        final OwnerAuthorityRequest that = (OwnerAuthorityRequest)obj;
        return Intrinsics.areEqual(this.groupName, that.groupName)
                && Intrinsics.areEqual(this.relationId, that.relationId)
                && Intrinsics.areEqual(this.recipientId, that.recipientId)
                && Intrinsics.areEqual(this.encryptedRecipientName, that.encryptedRecipientName)
                && Intrinsics.areEqual(this.issuerId, that.issuerId)
                && Intrinsics.areEqual(this.freeItem, that.freeItem);
    }

    @Override
    public final int hashCode() {
        // groupName is non-null by the constructor check, so it is hashed directly. relationId
        // goes through HashUtil.HashCombiner.combine, and each remaining optional field counts as
        // 0 when null.
        int result = this.groupName.hashCode() * 31;
        result = HashUtil.HashCombiner.combine(this.relationId, result, 31);
        result = result + (this.recipientId == null ? 0 : this.recipientId.hashCode());
        result = result * 31 + (this.encryptedRecipientName == null ? 0 : this.encryptedRecipientName.hashCode());
        result = result * 31 + (this.issuerId == null ? 0 : this.issuerId.hashCode());
        return result * 31 + (this.freeItem != null ? this.freeItem.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DATA310_OwnerAuthorityRequestInfo(groupName=" + this.groupName + ", relationId=" + this.relationId + ", recipientId=" + this.recipientId + ", encryptedRecipientName=" + this.encryptedRecipientName + ", issuerId=" + this.issuerId + ", freeItem=" + this.freeItem + ')';
    }
}
