/*
 * Looks up base info for one car and, when the lookup succeeds, tells one of two repository
 * streams which list index and push category were involved. The car is identified by its service
 * name and relation id from the flag list plus the VIN held in vinRef. Error result modes,
 * non-success responses and exceptions all end the same way, in pushNotificationOnClickAfterError
 * with E50007.
 */
package app.main

import app.holder.MonthSource
import logging.AppLogger
import app.veldevex.ApiResult
import auth.model.CarIdentificationInfo
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA273_CarFlagList
import jp.co.melneren.mytoyotaplus.util.MessageId

internal suspend fun MainViewModel.currentSelectedCarChange(
    carFlagList: DATA273_CarFlagList,
    vinRef: MonthSource<String>,
    category: PushNotificationCategory,
    isSelected: Boolean,
    selectedIndex: Int
) {
    try {
        // The list holds exactly one entry, and the VIN is read from vinRef at the moment of the
        // call.
        val carIdentifications = listOf(
            CarIdentificationInfo(
                carFlagList.serviceName,
                carFlagList.relationId,
                vinRef.value
            )
        )
        val carBaseInfoResult = dataRepository.getCarBaseInfo(carIdentifications, true)
        // The result is destructured by position: the first component is the API response and the
        // second is the result mode checked below.
        val (fz397Response, resultMode) = carBaseInfoResult

        when (resultMode) {
            // Modes 1, 2 and 3 count as failure whatever the response holds; only other modes go
            // on to inspect the response type.
            1, 2, 3 -> {
                AppLogger.ErrorLogger.error("currentSelectedCarChange FUNC-397 callFunc397GetCarBaseInfo resultMode Error: $carBaseInfoResult")
                pushNotificationOnClickAfterError(MessageId.E50007)
            }
            else -> when (fz397Response) {
                is ApiResult.Success<*> -> {
                    // Non-reportable categories succeed silently; isSelected picks the stream, and
                    // postValue allows posting from this coroutine off the main thread.
                    if (category.isReportable()) {
                        (if (isSelected) dataRepository.selectedCarLiveData
                        else dataRepository.unselectedCarLiveData)
                            .postValue(selectedIndex to category)
                    }
                }
                else -> {
                    AppLogger.ErrorLogger.error("currentSelectedCarChange FUNC-397 callFunc397GetCarBaseInfo resultSylevo Error: $carBaseInfoResult")
                    pushNotificationOnClickAfterError(MessageId.E50007)
                }
            }
        }
    } catch (e: Throwable) {
        // Anything thrown by the lookup or destructuring reaches the user as the same E50007 error
        // as a bad result mode.
        AppLogger.ErrorLogger.error(e, "currentSelectedCarChange FUNC-397 callFunc397GetCarBaseInfo Error.")
        pushNotificationOnClickAfterError(MessageId.E50007)
    }
}
