/*
 * The data type that PushNotificationCategory.getDataType assigns to each notification category.
 */
package jp.co.melneren.mytoyotaplus.product.common.notification

enum class PushNotificationDataType {
    TSC_TSP,
    LICENSE_BASE,
    UNKNOWN
}
