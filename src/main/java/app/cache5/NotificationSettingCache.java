/*
 * Immutable value holding one notification type and its push setting, with equality, hashing and
 * text all based on both strings.
 */
package app.cache5;

import java.util.Objects;

/**
 * One push notification setting of the user as the FUNC117 response gave it: table
 * FUNC117_NotificationSettingResponseCache, the notification type and its push setting.
 */
public final class NotificationSettingCache {
    /**
     * There are no getters: callers read these two public final fields directly.
     */
    public final String notificationType;
    public final String pushNotificationSetting;

    public NotificationSettingCache(String notificationType, String pushNotificationSetting) {
        this.notificationType = notificationType;
        this.pushNotificationSetting = pushNotificationSetting;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationSettingCache)) {
            return false;
        }
        NotificationSettingCache other = (NotificationSettingCache) obj;
        // Two settings are equal only when both strings match, with null equal to null;
        // Objects.hash below uses the same pair, so equal settings hash alike.
        return Objects.equals(notificationType, other.notificationType)
                && Objects.equals(pushNotificationSetting, other.pushNotificationSetting);
    }

    @Override
    public int hashCode() {
        return Objects.hash(notificationType, pushNotificationSetting);
    }

    @Override
    public String toString() {
        return "NotificationSettingCache(notificationType=" + notificationType + ", pushNotificationSetting=" + pushNotificationSetting + ")";
    }
}
