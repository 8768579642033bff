package app.zaltenor

import app.veldevex.ApiResult
import auth.model.CarIdentificationInfo
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.CyreBexStateItemFactory
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA273_CarFlagList
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA601_HealthCheckReportInfoItem.DecisionResultKbn
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC094_ResponseAuthSylevo
import logging.AppLogger

/**
 * The eCare warnings of one car for My Garage's icon, in the form the eCare panel counts them for the
 * selected car (ECareDisplayContinuation): while the car's ECare distribution is available (result 1),
 * its stored health check items whose decision asks for a check (NG) or a caution; else 0.
 */
internal fun DataRepository.getEcareWarningCount(serviceName: String, relationId: String): Int {
    val distributing = getDistributing(serviceName, relationId, DATA311_Distributing.DistributingKind.ECare)
    if (distributing == null || distributing.result != 1) return 0
    val warnings = listOf(
        DecisionResultKbn.NG, DecisionResultKbn.Caution, DecisionResultKbn.CautionTerm,
        DecisionResultKbn.CautionBatteryShortage, DecisionResultKbn.CautionTotalHeatLoad, DecisionResultKbn.CautionUsage
    ).map { it.code }
    return findHealthCheckItems(serviceName, relationId).count { it.decisionResult in warnings }
}

/**
 * The remote confirmation warnings of one car for My Garage's icon, counted as the remote confirmation
 * panel counts them for the selected car (RemoteWarningJob): while the car's TorveTia distribution is
 * available, the distinct items of its stored car state whose state item has security level 2 and a
 * detail (a SECC item only below DCM generation 20).
 */
internal fun DataRepository.getRemoteWarningCount(serviceName: String, relationId: String): Int {
    val distributing = getDistributing(serviceName, relationId, DATA311_Distributing.DistributingKind.TorveTia)
    if (distributing?.getResult() != DATA311_Distributing.DistributingResult.Available) return 0
    val carState = carDatabase.serviceRelationDao().getByRelation(serviceName, relationId)
        .firstOrNull { it.information.type == "carstate" } ?: return 0
    val itemIds = LinkedHashSet<Int>()
    for (data in carState.data ?: emptyList()) {
        val group = CyreBexStateItemFactory.TYPE.values().lastOrNull { it.code == data.type }?.groupCode ?: continue
        val item = CyreBexStateItemFactory.getStateItems().firstOrNull { it.type == group && it.data == data.value } ?: continue
        if (item.security != 2) continue
        if (item.type == "SECC") {
            val dcm = getDcmGen(serviceName, relationId)
            if (dcm != null && dcm >= "20") continue
        }
        if (CyreBexStateItemFactory.getDetailItems().any { it.itemId == item.itemId && it.security == item.security }) {
            itemIds.add(item.itemId)
        }
    }
    return itemIds.size
}

/**
 * The additional load's status request of one car: its SYLEVO authentication (FUNC094, API code AC002)
 * asking for every SPUI part of the car, the sign-in's request (requestAuthSylevoOther). [retryCount] is
 * the attempt; the request itself renews an expired token once.
 */
internal suspend fun DataRepository.fetchCarStatus(
    retryCount: Int,
    serviceName: String,
    relationId: String
): ApiResult<FUNC094_ResponseAuthSylevo> {
    AppLogger.d("fetch car status : $serviceName $retryCount")
    return requestAuthSylevoOther(FunctionCaller.DEFAULT, 0, serviceName, relationId)
}

/**
 * The base information of the cars [carList] again (My Garage's Update button, a push for another car):
 * for each car its SYLEVO authentication ([fetchCarStatus]) and, when that succeeds, the server switch
 * display, with the car's flags stored as the additional load stores them. The answer of the last car
 * and a mode: 0 done, 1 maintenance (back to main), 2 the login is gone (token refresh failure, logout),
 * 3 the cars changed. A success carries true when the car can be shown, null when its service
 * information is unknown (the car is not covered) and false when the answer has a call result error.
 */
internal suspend fun DataRepository.getCarBaseInfo(
    carList: List<CarIdentificationInfo>,
    fromPush: Boolean
): Pair<ApiResult<Boolean?>, Int> {
    AppLogger.d("get car base info : $carList $fromPush")
    var last: ApiResult<Boolean?> = ApiResult.Success(true)
    for (car in carList) {
        val serviceName = car.serviceName
        val relationId = car.relationId
        val result = fetchCarStatus(0, serviceName, relationId)
        if (result !is ApiResult.Success) {
            updateCarFlagStatus(serviceName, relationId, DATA273_CarFlagList.Status.Failure)
            @Suppress("UNCHECKED_CAST")
            return Pair(result as ApiResult<Boolean?>, 0)
        }
        updateCarFlagStatus(serviceName, relationId, DATA273_CarFlagList.Status.Success)
        val answer = result.data
        val data: Boolean? = when {
            answer.existServiceInfoUnknown() -> null
            answer.existCallResultError() -> false
            else -> true
        }
        updateTopDisplayableFlag(serviceName, relationId, data == true)
        setFailureFlag(serviceName, relationId, data == false)
        val mode = when (requestServerSwitchDisplay(FunctionCaller.DEFAULT, true, serviceName, relationId, car.authorityType?.value)) {
            DataRepository.FunctionResult.Maintenance -> 1
            DataRepository.FunctionResult.Failure, DataRepository.FunctionResult.Logout -> 2
            DataRepository.FunctionResult.CarChanged -> 3
            else -> 0
        }
        last = ApiResult.Success(data)
        if (mode != 0) return Pair(last, mode)
    }
    return Pair(last, 0)
}
