/*
 * Turns the van's notification toggles into at most two analytics event bundles and hands them to
 * the view model's messageListEvent. Each toggle's change value is first mapped to a
 * MailNotificationSetting code, and each status flag then decides whether that code goes into the
 * first or second group's detail string. A group with no enabled entries leaves its Bundle empty.
 * Only non-empty bundles are passed through AnalyticsEventParameter for screen Screen_98_21 and
 * then collected as named event pairs.
 */
package app.dorvavan

import android.os.Bundle
import analytics.AnalyticsEventParameter
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.MailNotificationSetting
import jp.co.melneren.mytoyotaplus.util.ScreenType

suspend fun DorvaVanStatusViewModel.requestKpi() {
    val params1 = Bundle()
    val params2 = Bundle()

    // Codes are computed for all thirteen settings up front, even those whose status flag is off;
    // only the flagged ones are used below.
    val chargeAppSelectedItem =
        MailNotificationSetting.fromBoolean(chargeAppChangeValue.value).code
    val timerStartSelectedItem =
        MailNotificationSetting.fromBoolean(timerStartChangeValue.value).code
    val chargeCompSelectedItem =
        MailNotificationSetting.fromBoolean(chargeCompChangeValue.value).code
    val cableForgotSelectedItem =
        MailNotificationSetting.fromBoolean(cableForgotChangeValue.value).code
    val chargeFailureSelectedItem =
        MailNotificationSetting.fromBoolean(chargeFailureChangeValue.value).code
    val airconAppSelectedItem =
        MailNotificationSetting.fromBoolean(airconAppChangeValue.value).code
    val airconStartSelectedItem =
        MailNotificationSetting.fromBoolean(airconStartChangeValue.value).code
    val airconFailureSelectedItem =
        MailNotificationSetting.fromBoolean(airconFailureChangeValue.value).code
    val supplyAppSelectedItem =
        MailNotificationSetting.fromBoolean(supplyAppChangeValue.value).code
    val lowBatterySelectedItem =
        MailNotificationSetting.fromBoolean(lowBatteryChangeValue.value).code
    val beforeEngineSelectedItem =
        MailNotificationSetting.fromBoolean(beforeEngineChangeValue.value).code
    val lowGasolineSelectedItem =
        MailNotificationSetting.fromBoolean(lowGasolineChangeValue.value).code
    val supplyFailureSelectedItem =
        MailNotificationSetting.fromBoolean(supplyFailureChangeValue.value).code

    // The enabled notification settings are reported in two groups, one analytics event each.
    arrayListOf<String>().apply {
        // A status counts as enabled only when its value is exactly true, so null or false leaves
        // the entry out. Each entry pairs a short key with its code inside the m field.
        if (chargeStatus.value == true) {
            add("cs:[{m:$chargeAppSelectedItem}]")
        }

        if (timerStatus.value == true) {
            add("tcs:[{m:$timerStartSelectedItem}]")
        }

        if (chargeCompStatus.value == true) {
            add("cc:[{m:$chargeCompSelectedItem}]")
        }

        if (cableForgotStatus.value == true) {
            add("ur:[{m:$cableForgotSelectedItem}]")
        }

        if (chargeFailureStatus.value == true) {
            add("ce:[{m:$chargeFailureSelectedItem}]")
        }

        if (airconAppStatus.value == true) {
            add("acc:[{m:$airconAppSelectedItem}]")
        }

        if (airconStartStatus.value == true) {
            add("acs:[{m:$airconStartSelectedItem}]")
        }

    }.also {
        // Example: with only the charge and timer statuses on and codes A and B, the entries
        // "cs:[{m:A}]" and "tcs:[{m:B}]" join to "[{cs:[{m:A}],tcs:[{m:B}]}]". Entry order follows
        // the order of the if-checks above.
        val detail = it.joinToString(separator = ",", prefix = "[{", postfix = "}]")

        // The detail is built even for an empty list, giving "[{}]", but it is stored only when at
        // least one entry exists, so params1 stays empty otherwise.
        if (it.isNotEmpty()) {
            params1.putString("notification_setting_type", "dorvavan1")
            params1.putString("notification_setting_detail", detail)
        }
    }

    // The second group covers air-conditioner failure and the supply settings, and is tagged with
    // type dorvavan2.
    arrayListOf<String>().apply {
        if (airconFailureStatus.value == true) {
            add("ace:[{m:$airconFailureSelectedItem}]")
        }

        if (supplyAppStatus.value == true) {
            add("pss:[{m:$supplyAppSelectedItem}]")
        }

        if (lowBatteryStatus.value == true) {
            add("pssl:[{m:$lowBatterySelectedItem}]")
        }

        if (beforeEngineStatus.value == true) {
            add("pses:[{m:$beforeEngineSelectedItem}]")
        }

        if (lowGasolineStatus.value == true) {
            add("psgl:[{m:$lowGasolineSelectedItem}]")
        }

        if (supplyFailureStatus.value == true) {
            add("pse:[{m:$supplyFailureSelectedItem}]")
        }

    }.also {
        val detail = it.joinToString(separator = ",", prefix = "[{", postfix = "}]")

        if (it.isNotEmpty()) {
            params2.putString("notification_setting_type", "dorvavan2")
            params2.putString("notification_setting_detail", detail)
        }
    }

    // The presence of the type key shows that the group had entries; an empty group yields null
    // here and produces no event.
    val result1 = if (params1.containsKey("notification_setting_type")) {
        AnalyticsEventParameter(
            ScreenType.Screen_98_21,
            dataRepository
        ).getCustomEventParameter(params1)
    } else {
        null
    }

    val result2 = if (params2.containsKey("notification_setting_type")) {
        AnalyticsEventParameter(
            ScreenType.Screen_98_21,
            dataRepository
        ).getCustomEventParameter(params2)
    } else {
        null
    }

    // Both events share the name "notification_setting" and differ only by the type value
    // "dorvavan1" or "dorvavan2". The first group is always added before the second.
    ArrayList<Pair<String, Bundle>>().apply {
        if (result1 != null) {
            add(Pair("notification_setting", result1))
        }
        if (result2 != null) {
            add(Pair("notification_setting", result2))
        }
    }.also {
        // The list is posted even when empty, which happens when no status in either group is
        // enabled, so observers receive zero, one or two pairs.
        messageListEvent.postValue(it)
    }
}
