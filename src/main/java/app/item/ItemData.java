package app.item;

import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory;

/**
 * What the in-app push banner (layout in_app_push_notification, NotificationItemBinding's settings) shows for a push
 * received while the app is in front: the push's category (its left icon and footer) and its notification's texts.
 */
public final class ItemData {
    public final PushNotificationCategory category;
    public final ItemCategory itemCategory;

    public ItemData(PushNotificationCategory category, ItemCategory itemCategory) {
        this.category = category;
        this.itemCategory = itemCategory;
    }

    @Override
    public String toString() {
        return "ItemData(category=" + category + ", itemCategory=" + itemCategory + ")";
    }
}
