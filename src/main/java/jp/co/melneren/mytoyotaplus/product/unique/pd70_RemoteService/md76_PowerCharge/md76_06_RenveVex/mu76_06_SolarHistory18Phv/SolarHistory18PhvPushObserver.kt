package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_06_RenveVex.mu76_06_SolarHistory18Phv

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.renvevex.push.PushNotifyLoad
import com.google.firebase.messaging.RemoteMessage
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * The 18phv solar history screen's observer of DataRepository.pushReceivedEvent: on an I17/I18 push about a car,
 * sets loading and reloads that car's data (the screen model's pushNotifyLoad, app.renvevex.push.PushNotifyLoad).
 * Taken out of the observer class that R8 had merged for many fragments (app.confirmation.FragmentEventObserver,
 * its kind 23).
 */
class SolarHistory18PhvPushObserver(@JvmField val owner: MU76_06_SolarHistory18PhvFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val fragment = owner

        val messageData = value as RemoteMessage?
        AppLogger.d("observe pushReceivedEvent: $messageData")

        // プッシュ通知されたメッセージのカテゴリを取得
        val messageCategory =
            PushNotificationCategory.fromCode(messageData!!.data["category"])

        // Same position test as the select-week screen's push observer (SelectWeekPushObserver, once kind 21): which categories pass depends only on the
        // declaration order of PushNotificationCategory.
        val ordinal = messageCategory.ordinal
        if (ordinal == 10 || ordinal == 11) {

            AppLogger.d("message data parameter : ${mutableListOf(messageData.data["parameter"])}")
            AppLogger.d("message data parameter : ${messageData.data["parameter"]}")
            AppLogger.d("message data sub : ${messageData.data["sub"]}")
            AppLogger.d("message data hashedInternalMemberId : ${messageData.data["hashedInternalMemberId"]}")
            AppLogger.d("message data authorityType : ${messageData.data["authorityType"]}")
            AppLogger.d("message data brandType : ${messageData.data["brandType"]}")
            AppLogger.d("message data vehicleName : ${messageData.data["vehicleName"]}")

            // Same selection order as SelectWeekPushObserver (once kind 21). A null result skips both the loading flag
            // and pushNotifyLoad.
            val hashedRelationId : String? = if (messageData.data["parameter"] != null) {
                messageData.data["hashedInternalMemberId"] ?: messageData.data["hashedCardId"]
            } else if (messageData.data["licenseParameter"] != null) {
                messageData.data["hashedRelationId"]
            } else {
                null
            }
            hashedRelationId?.let { relationId ->
                fragment.viewModel.loading.postValue(true)
                val renveVexViewModel = fragment.viewModel
                renveVexViewModel.viewModelScope.launch(Dispatchers.IO) {
                    PushNotifyLoad(renveVexViewModel, relationId)()
                }
            }
        }
    }
}
