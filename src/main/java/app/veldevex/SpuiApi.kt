/*
 * Declares the Retrofit endpoints this program uses to reach a remote service for vehicle and
 * account data, remote control, immobiliser PINs and timers, maintenance mail, licences, diagnosis
 * and trip logs, and air-conditioning reservations. Every method takes the same seven caller
 * values as HTTP headers (deviceId, sub, hashedInternalMemberId, hashedCardId, appType, X-TSCLIB
 * and X-Passport). After those comes a body object, raw String body, query values or a form field.
 * Bodies are sent as either text/xml or application/json, so the Retrofit instance needs
 * converters for both formats. Several methods share one path and differ only in HTTP verb or
 * request and response types. Each returns a Call that does nothing until executed.
 */
package app.veldevex

import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC001Conv_RequetVehicleInformation
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC137_RequestUpdateUserProfile
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC150_RequestSettingReserveImmobiTimer
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC151_RequestReservationImmobiTimer
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC156_RequestConfirmPIN
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC157_RequestGetImmobiSettingState
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC160_RequestManualControl
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC174Conv_RequestOpeEConacReservation
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC174_RequestOpeEConacReservation
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC180_RequestGetRemoteCancelInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC206_RequestGetMemberInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC269_RequestDorraTorShopInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC275_RequetGetGalneDexStatus
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC292_RequestSetReadDorraTorMail
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC293_RequestDorraTorMail
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC295_RequestReplyDorraTorMail
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC296_RequestSendReservationOrInquiryMail
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC313_RequestGetLicenseInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC325_RequestSetRemoteLicense
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC326_RequestDeleteGivenRemoteLicense
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC335_RequestCyreBexCarState
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC336_RequestCyreBexGetOdo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC339_RequestLastStatus
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC343_RequestRemoteControl
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC345_RequestGetCarModelInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC372_RequestContractForOPS
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC375_RequestSettingPinAuthCode
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC376_RequestDorraTorMailCount
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC382_RequestDeleteReceivedRemoteLicense
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC401_RequestGetJalriTixYear
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC402_RequestGetJalriTixMonth
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC403_RequestGetJalriTixTrip
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC404_RequestGetTripTracks
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC405_RequestDeleteJalriTix
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC406_RequestSetOptJalriTix
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC407_RequestGetOptionJalriTix
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC421_RequestGetOptionDiagnosis
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC422_RequestGetDisgnosis
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC423_RequestGetDisgnosisPastSafeReport
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC424_RequestGetDisgnosisPastEcoReport
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC425_RequestSetOptDiagnosis
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC449_RequestVehiclePositionInformation
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC450_RequestEConnect18DataDownload
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC451_RequestSetEconnect18Notification
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC453_RequestEconnect18RemoteControl
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC454_RequestGetHydrogenInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC455_RequestGetFCVCarInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC456_RequestJudgementFunctionProposal
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC460_RequestEconnect18Subscribe
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC463_RequestGetRemoteLicenseRank
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC468_RequestGetHealthCheckReportInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC001Conv_ResponseVehicleInformation
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC001_ResponseVehicleInformation
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC135_ResponseGetUserProfile
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC150_ResponseSettingReserveImmobiTimer
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC151_ResponseReservationImmobiTimer
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC156_ResponseConfirmPIN
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC157_ResponseGetImmobiSettingState
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC160_ResponseManualControl
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC170_ResponseOpeEConacReservationDelete
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172Conv_ResponseOpeEConacReservationGet
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC172_ResponseOpeEConacReservationGet
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC174_ResponseOpeEConacReservation
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC178_ResponseCyreBexRmtctr
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC180_ResponseGetRemoteCancelInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_ResponseGetMemberInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC253_ResponsDeleteVehicleInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC269_ResponseDorraTorShopInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC275_ResponseGetGalneDexStatus
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC292_ResponseSetReadDorraTorMail
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC293_ResponseDorraTorMail
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC295_ResponseReplyDorraTorMail
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC296_ResponseSendReservationOrInquiryMail
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC306_ResponseGetVehicleInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC313_ResponseGetLicenseInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC325_ResponseSetRemoteLicense
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC326_ResponseDeleteGivenRemoteLicense
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC334_ResponseRemoteControlGetCarType
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC335_ResponseCyreBexCarState
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC336_ResponseCyreBexGetOdo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC337_ResponseEspoGetTotalEcoKarteInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC339_ResponseLastStatus
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC343_ResponseRemoteControl
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC345_ResponseGetCarModelInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC372_ResponseContractForOPS
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC375_ResponseSettingPinAuthCode
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC376_ResponseDorraTorMailCount
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC382_ResponseDeleteReceivedRemoteLicense
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC401_ResponseGetJalriTixYear
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC402_ResponseGetJalriTixMonth
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC403_ResponseGetJalriTixTrip
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC404_ResponseGetTripTracks
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC407_ResponseGetOptionJalriTix
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC421_ResponseGetOptionDiagnosis
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC422_ResponseGetDisgnosis
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC423_ResponseGetDisgnosisPastSafeReport
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC424_ResponseGetDisgnosisPastEcoReport
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC448_ResponseEconGetOperableSpecs
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC449_ResponseVehiclePositionInformation
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC450_ResponseEConnect18DataDownload
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC451_ResponseSetEconnect18Notification
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC452_ResponseGetEConnect18DataDownload
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC453_ResponseEconnect18RemoteControl
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC454_ResponseGetHydrogenInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC455_ResponseGetFCVCarInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC456_ResponseJudgementFunctionProposal
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC460_ResponseEConnect18Subscribe
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC461_ResponseGetUserProfile
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC462_ResponseDeleteVehicleInfosByOwner
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC463_ResponseGetRemoteLicenseRank
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC468_ResponseGetHealthCheckReportInfo

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime from these annotations, typically through
 * Retrofit.create. Every path is relative and has no leading slash, so it is resolved against the
 * builder's base URL, and that base URL should end with a slash to keep its last segment. A
 * returned Call can be executed or enqueued only once, and a retry needs a clone. The header
 * parameters are non-null Kotlin Strings, so a missing value fails at the call site before any
 * request is built. getEconVehicleStatus is the exception, because its nullable query values are
 * simply left out when null.
 */
interface SpuiApi {

    /**
     * This is the only method in the interface with the FormUrlEncoded annotation and the form-urlencoded
     * content type. It is also the only one with a Field value, sent under the upper-case key
     * "COUNTRY_ID", in addition to the seven shared values. It takes no request object, so
     * countryId and the shared values are its whole input. The key "COUNTRY_ID" is case-sensitive
     * text and has to stay exactly as written.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("spui/cyrebex/getrmtcartype")
    fun getRmtCarType(
        @Header("deviceId")
        deviceId: String,
        @Header("sub")
        sub: String,
        @Header("hashedInternalMemberId")
        hashedInternalMemberId: String,
        @Header("hashedCardId")
        hashedCardId: String,
        @Header("appType")
        appType: String,
        @Header("X-TSCLIB")
        xTsclib: String,
        @Header("X-Passport")
        xPassport: String,
        @Field("COUNTRY_ID")
        countryId: String
    ): Call<FUNC334_ResponseRemoteControlGetCarType>

    /**
     * Declares a JSON content type but takes no request object. Its whole input is the seven
     * shared values, and it uses the GET annotation, as the other read-only userprofile calls
     * do. It returns FUNC461_ResponseGetUserProfile. That is a different type from the FUNC135
     * response of getUserProfile, even though both live under spui/userprofile.
     */
    @GET("spui/userprofile/getvehicleregistrations")
    @Headers("Content-Type: application/json")
    fun getVehicleRegistrations(
        @Header("deviceId")
        deviceId: String,
        @Header("sub")
        sub: String,
        @Header("hashedInternalMemberId")
        hashedInternalMemberId: String,
        @Header("hashedCardId")
        hashedCardId: String,
        @Header("appType")
        appType: String,
        @Header("X-TSCLIB")
        xTsclib: String,
        @Header("X-Passport")
        xPassport: String
    ): Call<FUNC461_ResponseGetUserProfile>

    /**
     * Deletes by owner, and the target is passed as a separate Query value under the
     * all-lower-case key "targetuserid". The key is distinct from the sub and
     * hashedInternalMemberId values that identify the caller. The target and the caller are two
     * separate values and are not linked by anything here. DELETE is an annotation in the yh
     * package and is unrelated to the Call result type named on the next lines.
     * This call returns a typed FUNC462 response, unlike deleteUserProfiles, which returns Void.
     */
    @Headers("Content-Type: application/json")
    @DELETE("spui/userprofile/deletevehicleinfosbyowner")
    fun deleteVehicleInfosByOwner(
        @Header("deviceId")
        deviceId: String,
        @Header("sub")
        sub: String,
        @Header("hashedInternalMemberId")
        hashedInternalMemberId: String,
        @Header("hashedCardId")
        hashedCardId: String,
        @Header("appType")
        appType: String,
        @Header("X-TSCLIB")
        xTsclib: String,
        @Header("X-Passport")
        xPassport: String,
        @Query("targetuserid")
        targetUserId: String
    ) : Call<FUNC462_ResponseDeleteVehicleInfosByOwner>

    /**
     * brand-a/v2/cyrebex/getremotecancelinfo
     */
    @Headers("Content-Type: text/xml")
    @POST("brand-a/v2/cyrebex/getremotecancelinfo")
    fun getRemoteCancelInfo(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC180_RequestGetRemoteCancelInfo
    ): Call<FUNC180_ResponseGetRemoteCancelInfo>

    /**
     * Uses the same request and response types as getRemoteCancelInfo but posts to a brand-b/v1
     * path instead of brand-a/v2. Callers choose between the two by method, not by any flag in the
     * request. Both paths start outside the spui prefix used by the other methods, so the one base
     * URL must serve all of these prefixes. Retrofit lets the Content-Type given in Headers
     * override the media type produced by the body converter. The FUNC180 object therefore goes
     * out labelled text/xml whatever converter serialises it.
     */
    @Headers("Content-Type: text/xml")
    @POST("brand-b/v1/cyrebex/getremotecancelinfo")
    fun getRemoteCancelInfoV1(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC180_RequestGetRemoteCancelInfo
    ): Call<FUNC180_ResponseGetRemoteCancelInfo>


    /**
     * spui/cyrebex/setrmtctr
     */
    @Headers("Content-Type: text/xml")
    @POST("spui/cyrebex/setrmtctr")
    fun setRemoteCtr(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: String
    ): Call<FUNC178_ResponseCyreBexRmtctr>

    /**
     * spui/cyrebex/getvehiclepositioninformation
     */
    @Headers("Content-Type: text/xml")
    @POST("spui/cyrebex/getvehiclepositioninformation")
    fun getVehiclePositionInformation(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC449_RequestVehiclePositionInformation
    ): Call<FUNC449_ResponseVehiclePositionInformation>

    /**
     * Posts a FUNC206 request object as text/xml to the auth group and returns the FUNC206
     * member-info response. It sits alongside getCarModelInfo and getContractForOps under
     * spui/auth, and all three send an XML body rather than JSON. Nothing is sent as a query
     * string, so every input beyond the seven shared headers must be placed in the request object.
     * A changed request field name therefore changes the XML the server receives.
     */
    @Headers("Content-Type: text/xml")
    @POST("spui/auth/getmemberinfo")
    fun getMemberInfo(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC206_RequestGetMemberInfo
    ): Call<FUNC206_ResponseGetMemberInfo>

    /**
     * spui/ac/getairconditionstate
     */
    @Headers("Content-Type: text/xml")
    @POST("spui/ac/getairconditionstate")
    fun getAirConditionState(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC001Conv_RequetVehicleInformation
    ): Call<FUNC001Conv_ResponseVehicleInformation>

    /**
     * spui/econnect/geteconvehiclestatus
     */
    @GET("spui/econnect/geteconvehiclestatus")
    @Headers("Content-Type: application/json")
    fun getEconVehicleStatus(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Query("remote-control") remoteControlReqno: String?,
        @Query("realtime-status") realtimeStatuseqno: String?
    ): Call<FUNC001_ResponseVehicleInformation>

    /**
     * spui/econnect/seteconremotecontrol
     */
    @Headers("Content-Type: application/json")
    @POST("spui/econnect/seteconremotecontrol")
    fun setEconRemoteControl(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC343_RequestRemoteControl
    ): Call<FUNC343_ResponseRemoteControl>

    /**
     * spui/econnect/getecon18datadl
     */
    @Headers("Content-Type: text/xml")
    @POST("spui/econnect/getecon18datadl")
    fun getEcon18DataDownload(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: String
    ): Call<FUNC452_ResponseGetEConnect18DataDownload>

    /**
     * spui/econnect/getecon18initdatadl
     */
    @Headers("Content-Type: text/xml")
    @POST("spui/econnect/getecon18initdatadl")
    fun getEcon18InitDataDownload(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC450_RequestEConnect18DataDownload
    ): Call<FUNC450_ResponseEConnect18DataDownload>

    /**
     * spui/immobi/getimmobipin
     */
    @POST("spui/immobi/getimmobipin")
    @Headers("Content-Type: text/xml")
    fun getImmobiPin(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC156_RequestConfirmPIN
    ): Call<FUNC156_ResponseConfirmPIN>

    /**
     * spui/immobi/getimmobistatus
     */
    @POST("spui/immobi/getimmobistatus")
    @Headers("Content-Type: text/xml")
    fun getImmobiSettingState(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC157_RequestGetImmobiSettingState
    ): Call<FUNC157_ResponseGetImmobiSettingState>

    /**
     * spui/immobi/getimmobireservation
     */
    @POST("spui/immobi/getimmobireservation")
    @Headers("Content-Type: text/xml")
    fun getImmobiReservation(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC151_RequestReservationImmobiTimer
    ): Call<FUNC151_ResponseReservationImmobiTimer>

    /**
     * spui/immobi/setimmobipin
     */
    @POST("spui/immobi/setimmobipin")
    @Headers("Content-Type: text/xml")
    fun setImmobiPin(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC375_RequestSettingPinAuthCode
    ): Call<FUNC375_ResponseSettingPinAuthCode>

    /**
     * spui/immobi/setimmobireservation
     */
    @POST("spui/immobi/setimmobireservation")
    @Headers("Content-Type: text/xml")
    fun setImmobiReservation(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC150_RequestSettingReserveImmobiTimer
    ): Call<FUNC150_ResponseSettingReserveImmobiTimer>

    /**
     * spui/immobi/setimmobiuserrequest
     */
    @POST("spui/immobi/setimmobiuserrequest")
    @Headers("Content-Type: text/xml")
    fun setImmobiUserRequest(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC160_RequestManualControl
    ): Call<FUNC160_ResponseManualControl>

    /**
     * spui/fup/getjudgementfunctionproposal
     */
    @POST("spui/fup/getjudgementfunctionproposal")
    @Headers("Content-Type: application/json")
    fun getJudgementFunctionProposal(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC456_RequestJudgementFunctionProposal
    ): Call<FUNC456_ResponseJudgementFunctionProposal>

    /**
     * spui/rmm/getremotemaintenancemail
     */
    @POST("spui/rmm/getremotemaintenancemail")
    @Headers("Content-Type: text/xml")
    fun getDorraTorMail(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC293_RequestDorraTorMail
    ): Call<FUNC293_ResponseDorraTorMail>

    /**
     * spui/rmm/getremotemaintenanceshopinfo
     */
    @POST("spui/rmm/getremotemaintenanceshopinfo")
    @Headers("Content-Type: text/xml")
    fun getDorraTorShopInfo(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC269_RequestDorraTorShopInfo
    ): Call<FUNC269_ResponseDorraTorShopInfo>

    /**
     * spui/rmm/setreadremotemaintenancemail
     */
    @POST("spui/rmm/setreadremotemaintenancemail")
    @Headers("Content-Type: text/xml")
    fun setReadDorraTorMail(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC292_RequestSetReadDorraTorMail
    ): Call<FUNC292_ResponseSetReadDorraTorMail>

    /**
     * spui/rmm/replyremotemaintenancemail
     */
    @POST("spui/rmm/replyremotemaintenancemail")
    @Headers("Content-Type: text/xml")
    fun replyDorraTorMail(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC295_RequestReplyDorraTorMail
    ): Call<FUNC295_ResponseReplyDorraTorMail>

    /**
     * spui/rmm/getnewremotemaintenancemailcountforsp
     */
    @POST("spui/rmm/getnewremotemaintenancemailcountforsp")
    @Headers("Content-Type: text/xml")
    fun getNewDorraTorMailCountForSp(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC376_RequestDorraTorMailCount
    ): Call<FUNC376_ResponseDorraTorMailCount>

    /**
     * spui/rmm/sendreservationorinquirymail
     */
    @POST("spui/rmm/sendreservationorinquirymail")
    @Headers("Content-Type: text/xml")
    fun sendReservationOrInquiryMail(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC296_RequestSendReservationOrInquiryMail
    ): Call<FUNC296_ResponseSendReservationOrInquiryMail>

    /**
     * spui/auth/getcarmodelinfo
     */
    @POST("spui/auth/getcarmodelinfo")
    @Headers("Content-Type: text/xml")
    fun getCarModelInfo(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC345_RequestGetCarModelInfo
    ): Call<FUNC345_ResponseGetCarModelInfo>

    /**
     * Posts a FUNC372 request as text/xml to spui/auth/getcontractforops and returns the FUNC372
     * contract response. Like the other auth calls it has no query or path parameters, so the
     * request object carries every value besides the shared headers. The Headers annotation comes
     * before POST here, unlike most methods, but annotation order has no effect on the request
     * that Retrofit builds.
     */
    @Headers("Content-Type: text/xml")
    @POST("spui/auth/getcontractforops")
    fun getContractForOps(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC372_RequestContractForOPS
    ): Call<FUNC372_ResponseContractForOPS>

    /**
     * spui/oneidlicense/getlicenseinfo
     */
    @POST("spui/oneidlicense/getlicenseinfo")
    @Headers("Content-Type: application/json")
    fun getLicenseInfo(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC313_RequestGetLicenseInfo
    ): Call<FUNC313_ResponseGetLicenseInfo>

    /**
     * spui/rmtlicense/getrmtlicenserank
     */
    @POST("spui/rmtlicense/getrmtlicenserank")
    @Headers("Content-Type: application/json")
    fun getRemoteLicenseRank(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC463_RequestGetRemoteLicenseRank
    ): Call<FUNC463_ResponseGetRemoteLicenseRank>

    /**
     * spui/rmtlicense/setrmtlicense
     */
    @POST("spui/rmtlicense/setrmtlicense")
    @Headers("Content-Type: application/json")
    fun setRemoteLicense(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC325_RequestSetRemoteLicense
    ): Call<FUNC325_ResponseSetRemoteLicense>

    /**
     * spui/rmtlicense/deletegivenrmtlicense
     */
    @POST("spui/rmtlicense/deletegivenrmtlicense")
    @Headers("Content-Type: application/json")
    fun deleteGivenRemoteLicense(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC326_RequestDeleteGivenRemoteLicense
    ): Call<FUNC326_ResponseDeleteGivenRemoteLicense>

    /**
     * spui/rmtlicense/deletereceivedrmtlicense
     */
    @POST("spui/rmtlicense/deletereceivedrmtlicense")
    @Headers("Content-Type: application/json")
    fun deleteReceivedRemoteLicense(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC382_RequestDeleteReceivedRemoteLicense
    ): Call<FUNC382_ResponseDeleteReceivedRemoteLicense>

    /**
     * spui/cyrebex/getcarstate
     */
    @POST("spui/cyrebex/getcarstate")
    @Headers("Content-Type: text/xml")
    fun getCarState(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC335_RequestCyreBexCarState
    ): Call<FUNC335_ResponseCyreBexCarState>

    /**
     * spui/cyrebex/getodo
     */
    @POST("spui/cyrebex/getodo")
    @Headers("Content-Type: text/xml")
    fun getOdo(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC336_RequestCyreBexGetOdo
    ): Call<FUNC336_ResponseCyreBexGetOdo>

    /**
     * spui/cyrebex/getcarfinderstatus
     */
    @POST("spui/cyrebex/getcarfinderstatus")
    @Headers("Content-Type: text/xml")
    fun getGalneDexStatus(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC275_RequetGetGalneDexStatus
    ): Call<FUNC275_ResponseGetGalneDexStatus>

    /**
     * spui/fcev/opefcevhydrogeninfo
     */
    @POST("spui/fcev/opefcevhydrogeninfo")
    @Headers("Content-Type: text/xml")
    fun getHydrogenInfo(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC454_RequestGetHydrogenInfo
    ): Call<FUNC454_ResponseGetHydrogenInfo>

    /**
     * spui/fcev/getfcevcarinfo
     */
    @POST("spui/fcev/getfcevcarinfo")
    @Headers("Content-Type: text/xml")
    fun getFcvCarInfo(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC455_RequestGetFCVCarInfo
    ): Call<FUNC455_ResponseGetFCVCarInfo>

    /**
     * spui/healthcheck/gethealthcheckreportinfo
     */
    @POST("spui/healthcheck/gethealthcheckreportinfo")
    @Headers("Content-Type: text/xml")
    fun getHealthCheckReportInfo(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC468_RequestGetHealthCheckReportInfo
    ): Call<FUNC468_ResponseGetHealthCheckReportInfo>

    /**
     * spui/econnect/setecon18subscribe
     */
    @POST("spui/econnect/setecon18subscribe")
    @Headers("Content-Type: text/xml")
    fun setEcon18Subscribe(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC460_RequestEconnect18Subscribe
    ): Call<FUNC460_ResponseEConnect18Subscribe>

    /**
     * spui/econnect/setecon18commandtransmit
     */
    @POST("spui/econnect/setecon18commandtransmit")
    @Headers("Content-Type: text/xml")
    fun setEcon18CommandTransmit(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC453_RequestEconnect18RemoteControl
    ): Call<FUNC453_ResponseEconnect18RemoteControl>

    /**
     * spui/econnect/setecon18notificationmail
     */
    @POST("spui/econnect/setecon18notificationmail")
    @Headers("Content-Type: text/xml")
    fun setEcon18NotificationMail(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC451_RequestSetEconnect18Notification
    ): Call<FUNC451_ResponseSetEconnect18Notification>

    /**
     * spui/jalritix/deletemycarlog
     */
    @POST("spui/jalritix/deletemycarlog")
    @Headers("Content-Type: application/json")
    fun deleteJalriTix(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC405_RequestDeleteJalriTix
    ): Call<Void>

    /**
     * spui/jalritix/getmycarlog
     */
    @POST("spui/jalritix/getmycarlog")
    @Headers("Content-Type: application/json")
    fun getJalriTixMonth(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC402_RequestGetJalriTixMonth
    ): Call<FUNC402_ResponseGetJalriTixMonth>

    /**
     * spui/jalritix/getmycarlog
     */
    @POST("spui/jalritix/getmycarlog")
    @Headers("Content-Type: application/json")
    fun getJalriTixTrip(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC403_RequestGetJalriTixTrip
    ): Call<FUNC403_ResponseGetJalriTixTrip>

    /**
     * spui/jalritix/getmycarlog
     */
    @POST("spui/jalritix/getmycarlog")
    @Headers("Content-Type: application/json")
    fun getJalriTixYear(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC401_RequestGetJalriTixYear
    ): Call<FUNC401_ResponseGetJalriTixYear>

    /**
     * spui/jalritix/getoptionmycarlog
     */
    @POST("spui/jalritix/getoptionmycarlog")
    @Headers("Content-Type: application/json")
    fun getOptionJalriTix(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC407_RequestGetOptionJalriTix
    ): Call<FUNC407_ResponseGetOptionJalriTix>

    /**
     * spui/jalritix/gettriptracks
     */
    @POST("spui/jalritix/gettriptracks")
    @Headers("Content-Type: application/json")
    fun getTripTracks(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC404_RequestGetTripTracks
    ): Call<FUNC404_ResponseGetTripTracks>

    /**
     * spui/jalritix/setoptmycarlog
     */
    @POST("spui/jalritix/setoptmycarlog")
    @Headers("Content-Type: application/json")
    fun setOptJalriTix(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC406_RequestSetOptJalriTix
    ): Call<Void>

    /**
     * spui/diagnosis/getdiagnosis
     */
    @POST("spui/diagnosis/getdiagnosis")
    @Headers("Content-Type: application/json")
    fun getDiagnosis(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC422_RequestGetDisgnosis
    ): Call<FUNC422_ResponseGetDisgnosis>

    /**
     * spui/diagnosis/getdiagnosis
     */
    @POST("spui/diagnosis/getdiagnosis")
    @Headers("Content-Type: application/json")
    fun getDiagnosisPastSafeReport(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC423_RequestGetDisgnosisPastSafeReport
    ): Call<FUNC423_ResponseGetDisgnosisPastSafeReport>

    /**
     * spui/diagnosis/getdiagnosis
     */
    @POST("spui/diagnosis/getdiagnosis")
    @Headers("Content-Type: application/json")
    fun getDiagnosisPastEcoReport(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC424_RequestGetDisgnosisPastEcoReport
    ): Call<FUNC424_ResponseGetDisgnosisPastEcoReport>

    /**
     * spui/diagnosis/getoptiondiagnosis
     */
    @POST("spui/diagnosis/getoptiondiagnosis")
    @Headers("Content-Type: application/json")
    fun getOptionDiagnosis(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC421_RequestGetOptionDiagnosis
    ): Call<FUNC421_ResponseGetOptionDiagnosis>

    /**
     * spui/diagnosis/setoptdiagnosis
     */
    @POST("spui/diagnosis/setoptdiagnosis")
    @Headers("Content-Type: application/json")
    fun setOptDiagnosis(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC425_RequestSetOptDiagnosis
    ): Call<Void>

    /**
     * spui/econnect/geteconrealtimestatus
     */
    @POST("spui/econnect/geteconrealtimestatus")
    @Headers("Content-Type: application/json")
    fun getEconRealtimeStatus(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC339_RequestLastStatus
    ): Call<FUNC339_ResponseLastStatus>

    /**
     * spui/econnect/geteconrcsettable
     */
    @GET("spui/econnect/geteconrcsettable")
    @Headers("Content-Type: application/json")
    fun getEconOperableSpecs(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
    ): Call<FUNC448_ResponseEconGetOperableSpecs>

    /**
     * spui/ac/opeacreservation
     */
    @Headers("Content-Type: application/json")
    @POST("spui/ac/opeacreservation")
    fun operateAcReservation(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC174Conv_RequestOpeEConacReservation
    ): Call<FUNC174_ResponseOpeEConacReservation>

    /**
     * spui/ac/opeacreservation
     */
    @GET("spui/ac/opeacreservation")
    @Headers("Content-Type: application/json")
    fun getAcReservation(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
    ): Call<FUNC172Conv_ResponseOpeEConacReservationGet>

    /**
     * spui/ac/opeacreservation
     */
    @PUT("spui/ac/opeacreservation")
    @Headers("Content-Type: application/json")
    fun updateAcReservation(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Query("reservation-no") reservationNo: String,
        @Body request: FUNC174Conv_RequestOpeEConacReservation
    ): Call<FUNC174_ResponseOpeEConacReservation>

    /**
     * spui/ac/opeacreservation
     */
    @DELETE("spui/ac/opeacreservation")
    @Headers("Content-Type: application/json")
    fun deleteAcReservation(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Query("reservation-no") reservationNo: String
    ): Call<FUNC170_ResponseOpeEConacReservationDelete>

    /**
     * spui/econnect/opeeconacreservation
     */
    @GET("spui/econnect/opeeconacreservation")
    @Headers("Content-Type: application/json")
    fun getEconReservation(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String
    ): Call<FUNC172_ResponseOpeEConacReservationGet>

    /**
     * spui/econnect/opeeconacreservation
     */
    @Headers("Content-Type: application/json")
    @POST("spui/econnect/opeeconacreservation")
    fun operateEconReservation(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Body request: FUNC174_RequestOpeEConacReservation
    ): Call<FUNC174_ResponseOpeEConacReservation>

    /**
     * spui/econnect/opeeconacreservation
     */
    @PUT("spui/econnect/opeeconacreservation")
    @Headers("Content-Type: application/json")
    fun updateEconReservation(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Query("reservation-no") reservationNo: String,
        @Body request: FUNC174_RequestOpeEConacReservation
    ): Call<FUNC174_ResponseOpeEConacReservation>

    /**
     * spui/econnect/opeeconacreservation
     */
    @DELETE("spui/econnect/opeeconacreservation")
    @Headers("Content-Type: application/json")
    fun deleteEconReservation(
        @Header("deviceId") deviceId: String,
        @Header("sub") sub: String,
        @Header("hashedInternalMemberId") hashedInternalMemberId: String,
        @Header("hashedCardId") hashedCardId: String,
        @Header("appType") appType: String,
        @Header("X-TSCLIB") xTsclib: String,
        @Header("X-Passport") xPassport: String,
        @Query("reservation-no") reservationNo: String
    ): Call<FUNC170_ResponseOpeEConacReservationDelete>


    /**
     * spui/userprofile/opevehicleinfos
     */
    @GET("spui/userprofile/opevehicleinfos")
    fun getVehicleInfos(
        @Header("deviceId")
        deviceId: String,
        @Header("sub")
        sub: String,
        @Header("hashedInternalMemberId")
        hashedInternalMemberId: String,
        @Header("hashedCardId")
        hashedCardId: String,
        @Header("appType")
        appType: String,
        @Header("X-TSCLIB")
        xTsclib: String,
        @Header("X-Passport")
        xPassport: String
    ): Call<FUNC306_ResponseGetVehicleInfo>

    /**
     * Pairs the GET annotation with a text/xml content type. The other GET methods here
     * declare application/json or nothing, so this combination is deliberate and should not be
     * aligned with the rest. It takes no request object. espo_model and espo_makercode are the
     * only inputs besides the shared values, and they are sent under underscore-style keys that
     * differ from the hyphenated keys used elsewhere.
     */
    @GET("spui/espo/gettotalecokarteinfo")
    @Headers("Content-Type: text/xml")
    fun getTotalEcoKarteInfo(
        @Header("deviceId")
        deviceId: String,
        @Header("sub")
        sub: String,
        @Header("hashedInternalMemberId")
        hashedInternalMemberId: String,
        @Header("hashedCardId")
        hashedCardId: String,
        @Header("appType")
        appType: String,
        @Header("X-TSCLIB")
        xTsclib: String,
        @Header("X-Passport")
        xPassport: String,
        @Query("espo_model")
        espoModel: String,
        @Query("espo_makercode")
        espoMakercode: String
    ): Call<FUNC337_ResponseEspoGetTotalEcoKarteInfo>

    /**
     * Reads profiles with GET and declares no Content-Type, which fits a request that has no body.
     * Both query values are non-null and always appended. Retrofit turns generation into text
     * through its default toString conversion, so the numeric type decides the text: an Int 2 with
     * filter "a" gives ?generation=2&filter=a, while a Double 2.0 gives generation=2.0. Retrofit
     * URL-encodes the filter string, so callers pass it unencoded. The same path also serves
     * updateUserProfile with PUT and deleteUserProfiles with DELETE.
     */
    @GET("spui/userprofile/opeuserprofiles")
    fun getUserProfile(
        @Header("deviceId")
        deviceId: String,
        @Header("sub")
        sub: String,
        @Header("hashedInternalMemberId")
        hashedInternalMemberId: String,
        @Header("hashedCardId")
        hashedCardId: String,
        @Header("appType")
        appType: String,
        @Header("X-TSCLIB")
        xTsclib: String,
        @Header("X-Passport")
        xPassport: String,
        @Query("generation")
        generation: Number,
        @Query("filter")
        filter: String
    ): Call<FUNC135_ResponseGetUserProfile>

    /**
     * Writes profile data to the same path that getUserProfile reads, under the PUT
     * annotation, with a JSON content type. The body type, FUNC137_RequestUpdateUserProfile, is
     * separate from the FUNC135_ResponseGetUserProfile returned by the read call. A fetched
     * profile therefore cannot be sent back unchanged and has to be mapped into the request type
     * first. The result is declared as Void, so no updated profile comes back.
     */
    @PUT("spui/userprofile/opeuserprofiles")
    @Headers("Content-Type: application/json")
    fun updateUserProfile(
        @Header("deviceId")
        deviceId: String,
        @Header("sub")
        sub: String,
        @Header("hashedInternalMemberId")
        hashedInternalMemberId: String,
        @Header("hashedCardId")
        hashedCardId: String,
        @Header("appType")
        appType: String,
        @Header("X-TSCLIB")
        xTsclib: String,
        @Header("X-Passport")
        xPassport: String,
        @Body
        request: FUNC137_RequestUpdateUserProfile
    ): Call<Void>

    /**
     * Uses the same path as getUserProfile and updateUserProfile, but with the DELETE
     * annotation. It takes no target parameter, so only the seven shared values decide which
     * profiles are affected. The result is declared as Void, which leaves callers no typed
     * response to inspect. Any outcome has to come from the Call wrapper itself.
     * No Content-Type is declared here.
     */
    @DELETE("spui/userprofile/opeuserprofiles")
    fun deleteUserProfiles(
        @Header("deviceId")
        deviceId: String,
        @Header("sub")
        sub: String,
        @Header("hashedInternalMemberId")
        hashedInternalMemberId: String,
        @Header("hashedCardId")
        hashedCardId: String,
        @Header("appType")
        appType: String,
        @Header("X-TSCLIB")
        xTsclib: String,
        @Header("X-Passport")
        xPassport: String
    ): Call<Void>

    /**
     * spui/userprofile/opevehicleinfos
     */
    @DELETE("spui/userprofile/opevehicleinfos")
    @Headers("Content-Type: application/json")
    fun deleteVehicleInfo(
        @Header("deviceId")
        deviceId: String,
        @Header("sub")
        sub: String,
        @Header("hashedInternalMemberId")
        hashedInternalMemberId: String,
        @Header("hashedCardId")
        hashedCardId: String,
        @Header("appType")
        appType: String,
        @Header("X-TSCLIB")
        xTsclib: String,
        @Header("X-Passport")
        xPassport: String,
        @Query("targetvin")
        targetVin: String
    ): Call<FUNC253_ResponsDeleteVehicleInfo>

}
