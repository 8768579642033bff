/*
 * Immutable record of one notification setting, held as eight strings: service, relation,
 * notification type, the mail, phone and push settings, a resume time and a contract status. Five
 * fields go through a constructor check. The phone setting, resume time and contract status are
 * not checked and may be null, and hashCode, toString and equals all handle that case.
 */
package app.cache5;

import kotlin.jvm.internal.Intrinsics;

public final class SecuritySettingNotificationCache {
    public final String serviceName;
    public final String relationId;
    public final String notificationType;
    public final String mailNotificationSetting;
    public final String telNotificationSetting;
    public final String pushNotificationSetting;
    public final String resumeTime;
    public final String contractStatus;

    public SecuritySettingNotificationCache(String serviceName, String relationId, String notificationType, String mailNotificationSetting, String telNotificationSetting, String pushNotificationSetting, String resumeTime, String contractStatus) {
        // Only these five fields are passed to the check; hashCode calls serviceName.hashCode()
        // directly, so serviceName in particular must stay in this list.
        app.cache3.ParamChecks.checkNamePairs(serviceName, "serviceName", relationId, "relationId", notificationType, "notificationType", mailNotificationSetting, "mailNotificationSetting", pushNotificationSetting, "pushNotificationSetting");
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.notificationType = notificationType;
        this.mailNotificationSetting = mailNotificationSetting;
        this.telNotificationSetting = telNotificationSetting;
        this.pushNotificationSetting = pushNotificationSetting;
        this.resumeTime = resumeTime;
        this.contractStatus = contractStatus;
    }

    public final int hashCode() {
        // Fields are folded in declaration order: service, relation, type and mail here, then
        // phone, push, resume and contract below, with 31 applied between steps, so reordering or
        // adding a field changes every hash.
        int combine = HashUtil.HashCombiner.combine(this.mailNotificationSetting, HashUtil.HashCombiner.combine(this.notificationType, HashUtil.HashCombiner.combine(this.relationId, this.serviceName.hashCode() * 31, 31), 31), 31);
        String tel = this.telNotificationSetting;
        // The phone setting may be null, so it adds 0 instead of calling hashCode; the push
        // setting goes through combine like the checked fields.
        int withPush = HashUtil.HashCombiner.combine(this.pushNotificationSetting, (combine + (tel == null ? 0 : tel.hashCode())) * 31, 31);
        String resume = this.resumeTime;
        // Resume time and contract status may be null and likewise add 0; the contract status is
        // added last, with no further multiply.
        return (withPush + (resume == null ? 0 : resume.hashCode())) * 31 + (this.contractStatus != null ? this.contractStatus.hashCode() : 0);
    }

    /**
     * StringBuilder.append writes a null String as the text null, so unset optional fields show
     * as, for example, resumeTime=null.
     */
    public final String toString() {
        StringBuilder concat = new StringBuilder().append("FUNC117_SecuritySetNotificationSettingResponseCache(serviceName=").append(this.serviceName).append(", relationId=").append(this.relationId).append(", notificationType=");
        concat.append(this.notificationType).append(", mailNotificationSetting=").append(this.mailNotificationSetting).append(", telNotificationSetting=");
        concat.append(this.telNotificationSetting).append(", pushNotificationSetting=").append(this.pushNotificationSetting).append(", resumeTime=");
        return concat.append(this.resumeTime).append(", contractStatus=").append(this.contractStatus).append(")").toString();
    }

    /**
     * Only three of the eight fields have getters; the rest are read through their public final
     * fields.
     */
    public final String getMailNotificationSetting() {
        return this.mailNotificationSetting;
    }

    public final String getPushNotificationSetting() {
        return this.pushNotificationSetting;
    }

    public final String getNotificationType() {
        return this.notificationType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecuritySettingNotificationCache)) {
            return false;
        }
        SecuritySettingNotificationCache securitySettingNotificationCache = (SecuritySettingNotificationCache) obj;
        // All eight fields are compared with null-safe areEqual, the same fields hashCode folds
        // in, so equal instances hash alike.
        return Intrinsics.areEqual(this.serviceName, securitySettingNotificationCache.serviceName) && Intrinsics.areEqual(this.relationId, securitySettingNotificationCache.relationId) && Intrinsics.areEqual(this.notificationType, securitySettingNotificationCache.notificationType) && Intrinsics.areEqual(this.mailNotificationSetting, securitySettingNotificationCache.mailNotificationSetting) && Intrinsics.areEqual(this.telNotificationSetting, securitySettingNotificationCache.telNotificationSetting) && Intrinsics.areEqual(this.pushNotificationSetting, securitySettingNotificationCache.pushNotificationSetting) && Intrinsics.areEqual(this.resumeTime, securitySettingNotificationCache.resumeTime) && Intrinsics.areEqual(this.contractStatus, securitySettingNotificationCache.contractStatus);
    }
}
