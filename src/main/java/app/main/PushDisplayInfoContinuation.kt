/*
 * Collects display data for one received push message, namely the configured display seconds and a
 * car image URL looked up by a hash in the message, and posts them with the index as one
 * Quadruple; any throwable is only logged.
 */
package app.main

import com.google.firebase.messaging.RemoteMessage
import app.dialog.response.Quadruple
import jp.co.melneren.mytoyotaplus.activity.MainActivity
import logging.AppLogger

suspend fun MainActivity.PushDisplayInfoContinuation(departureCheckMessageItem: RemoteMessage, index: Int) =
    try {
        val secondsList = viewModel.PushDisplaySecondsContinuation()
        AppLogger.d("getPushDisplaySeconds: $secondsList")

        var carImgUrl: String?=  null
        // hashedInternalMemberId wins over hashedCardId; with neither key no lookup runs and the
        // image URL posted is null.
        val relationId = departureCheckMessageItem.data["hashedInternalMemberId"]
            ?: departureCheckMessageItem.data["hashedCardId"]
        if(relationId != null) carImgUrl = viewModel.dataRepository.carDatabase.entityDao().findByKey(relationId)?.defaultImageUrl

        AppLogger.d("Car Image URL: $carImgUrl, relationId: $relationId")

        viewModel.dataRepository.pushNotificationDisplaySeconds.postValue(Quadruple(index, departureCheckMessageItem, secondsList, carImgUrl))
    } catch (t: Throwable) {
        AppLogger.e(t)
    }
