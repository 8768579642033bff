package app.carregistration.guide

import app.veldevex.ApiResult
import auth.model.CarIdentificationInfo
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.PostTreatment
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller

/**
 * The treatment after the car registration page (MU37_02's return): the SYLEVO authentication (FUNC094, the
 * sign-in's request for a car) of the auth-user answer's [cars] in turn, until one is authenticated.
 * No car: AllDelete; a car authenticated: SylevoOK; a token renewal that failed: LoginTop; every car failed:
 * AllSylevoErrViewOK.
 */
internal suspend fun DataRepository.processPostTreatment(cars: List<CarIdentificationInfo>): PostTreatment {
    if (cars.isEmpty()) {
        return PostTreatment.AllDelete
    }
    for (car in cars) {
        when (requestAuthSylevoOther(FunctionCaller.DEFAULT, 0, car.serviceName, car.relationId)) {
            is ApiResult.Success -> return PostTreatment.SylevoOK
            is ApiResult.FailureTokenRefresh, is ApiResult.FailureAuthUser -> return PostTreatment.LoginTop
            else -> {}
        }
    }
    return PostTreatment.AllSylevoErrViewOK
}
