/*
 * Holds one push-notification setting as an immutable value made of four required strings: service
 * name, relation id, notification type and the setting itself. Its relation field is relationId
 * rather than hashedRelationId. None of its fields is nullable, so hashCode needs no null
 * branches. equals, hashCode and toString cover all four fields in declaration order.
 */
package app.cache5;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PushNotificationSettingResponseCache {
    @NotNull
    public final String serviceName;
    @NotNull
    public final String relationId;
    @NotNull
    public final String notificationType;
    @NotNull
    public final String pushNotificationSetting;

    /**
     * The parameters are checked in order, so the exception names the first null one. Nothing is
     * assigned until all four checks pass.
     */
    public PushNotificationSettingResponseCache(@NotNull String serviceName, @NotNull String relationId, @NotNull String notificationType, @NotNull String pushNotificationSetting) {
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        Intrinsics.checkNotNullParameter(pushNotificationSetting, "pushNotificationSetting");
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.notificationType = notificationType;
        this.pushNotificationSetting = pushNotificationSetting;
    }

    @NotNull
    @Override
    public final String toString() {
        String str = this.serviceName;
        String str2 = this.relationId;
        String str3 = this.notificationType;
        String str4 = this.pushNotificationSetting;
        return "FUNC117_PushNotificationSettingResponseCache(serviceName=" + str + ", relationId=" + str2 + ", notificationType=" + str3 + ", pushNotificationSetting=" + str4 + ")";
    }

    @Override
    public final int hashCode() {
        int result = this.serviceName.hashCode();
        // Every term here is a String hash. For four fields all equal to "a" (hash 97), the steps
        // give 3104, 96321, then 2986048.
        return (((((result * 31) + this.relationId.hashCode()) * 31) + this.notificationType.hashCode()) * 31) + this.pushNotificationSetting.hashCode();
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushNotificationSettingResponseCache)) {
            return false;
        }
        PushNotificationSettingResponseCache pushNotificationSettingResponseCache = (PushNotificationSettingResponseCache) other;
        // All four strings must match. areEqual is used even though the constructor already
        // rejects nulls in every field.
        return Intrinsics.areEqual(this.serviceName, pushNotificationSettingResponseCache.serviceName) && Intrinsics.areEqual(this.relationId, pushNotificationSettingResponseCache.relationId) && Intrinsics.areEqual(this.notificationType, pushNotificationSettingResponseCache.notificationType) && Intrinsics.areEqual(this.pushNotificationSetting, pushNotificationSettingResponseCache.pushNotificationSetting);
    }
}
