/*
 * Reacts to each push message delivered to the owning fragment. It reads the category code from
 * the message data. Only for the categories at declaration positions 10 and 11 of
 * PushNotificationCategory does it log the payload and choose a hashed id. When an id is found, it
 * posts true to the view model's loading flag and runs pushNotifyLoad for that id on an IO
 * coroutine in the view model's scope.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_04_ZalraLio.mu76_04_ChargeReserve18Phv

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.draletra.pushNotifyLoad
import com.google.firebase.messaging.RemoteMessage
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * The 18phv charge-reservation week screen's observer of DataRepository.pushReceivedEvent: on an I17/I18 push
 * about a car, reloads that car's push data (the screen model's pushNotifyLoad). Taken out of the observer class
 * that R8 had merged for many fragments (app.confirmation.FragmentEventObserver, its kind 21).
 */
class SelectWeekPushObserver(@JvmField val owner: MU76_04_ChargeReserveSelectWeek18PhvFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val fragment = owner

        // A null value passes this cast but is logged as null and then fails at the !! below with
        // a NullPointerException.
        val messageData = value as RemoteMessage?
        AppLogger.d("observe pushReceivedEvent: $messageData")

        // プッシュ通知されたメッセージのカテゴリを取得
        val messageCategory =
            PushNotificationCategory.fromCode(messageData!!.data["category"])

        val ordinal = messageCategory.ordinal
        // Matching is by enum position, so reordering PushNotificationCategory's entries changes
        // which pushes are handled; any other category returns without further logging.
        if (ordinal == 10 || ordinal == 11) {

            AppLogger.d("message data parameter : ${mutableListOf(messageData.data["parameter"])}")
            AppLogger.d("message data parameter : ${messageData.data["parameter"]}")
            AppLogger.d("message data sub : ${messageData.data["sub"]}")
            AppLogger.d("message data hashedInternalMemberId : ${messageData.data["hashedInternalMemberId"]}")
            AppLogger.d("message data authorityType : ${messageData.data["authorityType"]}")
            AppLogger.d("message data brandType : ${messageData.data["brandType"]}")
            AppLogger.d("message data vehicleName : ${messageData.data["vehicleName"]}")

            // When "parameter" is present, the id is hashedInternalMemberId, else hashedCardId,
            // and licenseParameter is never consulted. For example, {parameter, hashedCardId=c}
            // gives c, {licenseParameter, hashedRelationId=r} gives r, and a message with neither
            // key gives null.
            val hashedRelationId : String? = if (messageData.data["parameter"] != null) {
                messageData.data["hashedInternalMemberId"] ?: messageData.data["hashedCardId"]
            } else if (messageData.data["licenseParameter"] != null) {
                messageData.data["hashedRelationId"]
            } else {
                null
            }
            hashedRelationId?.let { relationId ->
                fragment.viewModel.loading.postValue(true)
                val zalraLioViewModel = fragment.viewModel
                // The load runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                zalraLioViewModel.viewModelScope.launch(Dispatchers.IO) {
                    pushNotifyLoad(zalraLioViewModel, relationId)
                }
            }
        }
    }
}
