/*
 * Holds one notification settings record: service name, relation id, notification type, and the
 * mail and push setting values. The constructor checks the five values against their names before
 * storing them. equals compares all five in order and hashCode folds the same five, so equal
 * records hash alike. Three getters expose the type and the two setting values, while every field
 * is also public.
 */
package app.cache5;

import app.cache3.ParamChecks;
import HashUtil.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class EconMailPushNotificationSettingsCache {
    public final String serviceName;
    public final String relationId;
    public final String notificationType;
    public final String mailNotificationSetting;
    public final String pushNotificationSetting;

    public EconMailPushNotificationSettingsCache(String serviceName, String relationId, String notificationType, String mailNotificationSetting, String pushNotificationSetting) {
        // Each value is passed next to its parameter name; adding or reordering a field means
        // updating these pairs too.
        ParamChecks.checkNamePairs(serviceName, "serviceName", relationId, "relationId", notificationType, "notificationType", mailNotificationSetting, "mailNotificationSetting", pushNotificationSetting, "pushNotificationSetting");
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.notificationType = notificationType;
        this.mailNotificationSetting = mailNotificationSetting;
        this.pushNotificationSetting = pushNotificationSetting;
    }

    public int hashCode() {
        int hashCode = this.serviceName.hashCode() * 31;
        // Starts from the service name hash times 31, combines relation id, notification type and
        // mail setting in turn through HashCombiner, then adds the push setting hash last,
        // following the field order that equals uses.
        return this.pushNotificationSetting.hashCode() + HashCombiner.combineHash(this.mailNotificationSetting, HashCombiner.combineHash(this.notificationType, HashCombiner.combineHash(this.relationId, hashCode, 31), 31), 31);
    }

    public String toString() {
        return "FUNC117_EconMailPushNotificationSettingsResponseCache(serviceName=" + this.serviceName + ", relationId=" + this.relationId + ", notificationType=" + this.notificationType + ", mailNotificationSetting=" + this.mailNotificationSetting + ", pushNotificationSetting=" + this.pushNotificationSetting + ")";
    }

    public final String getMailNotificationSetting() {
        return this.mailNotificationSetting;
    }

    public final String getPushNotificationSetting() {
        return this.pushNotificationSetting;
    }

    public final String getNotificationType() {
        return this.notificationType;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EconMailPushNotificationSettingsCache)) {
            return false;
        }
        EconMailPushNotificationSettingsCache typedOther = (EconMailPushNotificationSettingsCache) other;
        if (!Intrinsics.areEqual(this.serviceName, typedOther.serviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationId, typedOther.relationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notificationType, typedOther.notificationType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mailNotificationSetting, typedOther.mailNotificationSetting)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pushNotificationSetting, typedOther.pushNotificationSetting)) {
            return false;
        }
        return true;
    }
}
