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
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC376_RequestNewDorraTorMailCountForSp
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
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC376_ResponseNewDorraTorMailCountForSp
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

import yh.R4aCb_2

interface SpuiApi {

    /**
     * This is the only method in the interface with the yHYNh_2 annotation and the form-urlencoded
     * content type. It is also the only one with a JJQbJ_2 value, sent under the upper-case key
     * "COUNTRY_ID", in addition to the seven shared values. It takes no request object, so
     * countryId and the shared values are its whole input. The key "COUNTRY_ID" is case-sensitive
     * text and has to stay exactly as written.
     */
    @yh.yHYNh_2
    @yh.bK9cG_2("Content-Type: application/x-www-form-urlencoded")
    @yh.fpNib_2("spui/cyrebex/getrmtcartype")
    fun getRmtCarType(
        @yh.Ki83Q_2("deviceId")
        deviceId: String,
        @yh.Ki83Q_2("sub")
        sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId")
        hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId")
        hashedCardId: String,
        @yh.Ki83Q_2("appType")
        appType: String,
        @yh.Ki83Q_2("X-TSCLIB")
        xTsclib: String,
        @yh.Ki83Q_2("X-Passport")
        xPassport: String,
        @yh.JJQbJ_2("COUNTRY_ID")
        countryId: String
    ): app.coroutines.YeCHt_2<FUNC334_ResponseRemoteControlGetCarType>

    /**
     * Declares a JSON content type but takes no request object. Its whole input is the seven
     * shared values, and it uses the JGgdZ_2 annotation, as the other read-only userprofile calls
     * do. It returns FUNC461_ResponseGetUserProfile. That is a different type from the FUNC135
     * response of getUserProfile, even though both live under spui/userprofile.
     */
    @yh.JGgdZ_2("spui/userprofile/getvehicleregistrations")
    @yh.bK9cG_2("Content-Type: application/json")
    fun getVehicleRegistrations(
        @yh.Ki83Q_2("deviceId")
        deviceId: String,
        @yh.Ki83Q_2("sub")
        sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId")
        hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId")
        hashedCardId: String,
        @yh.Ki83Q_2("appType")
        appType: String,
        @yh.Ki83Q_2("X-TSCLIB")
        xTsclib: String,
        @yh.Ki83Q_2("X-Passport")
        xPassport: String
    ): app.coroutines.YeCHt_2<FUNC461_ResponseGetUserProfile>

    /**
     * Deletes by owner, and the target is passed as a separate R4aCb_2 value under the
     * all-lower-case key "targetuserid". The key is distinct from the sub and
     * hashedInternalMemberId values that identify the caller. The target and the caller are two
     * separate values and are not linked by anything here. yh.YeCHt_2 is an annotation in the yh
     * package and is unrelated to the app.coroutines.YeCHt_2 result type named on the next lines.
     * This call returns a typed FUNC462 response, unlike deleteUserProfiles, which returns Void.
     */
    @yh.bK9cG_2("Content-Type: application/json")
    @yh.YeCHt_2("spui/userprofile/deletevehicleinfosbyowner")
    fun deleteVehicleInfosByOwner(
        @yh.Ki83Q_2("deviceId")
        deviceId: String,
        @yh.Ki83Q_2("sub")
        sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId")
        hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId")
        hashedCardId: String,
        @yh.Ki83Q_2("appType")
        appType: String,
        @yh.Ki83Q_2("X-TSCLIB")
        xTsclib: String,
        @yh.Ki83Q_2("X-Passport")
        xPassport: String,
        @R4aCb_2("targetuserid")
        targetUserId: String
    ) : app.coroutines.YeCHt_2<FUNC462_ResponseDeleteVehicleInfosByOwner>

    /**
     * brand-a/v2/cyrebex/getremotecancelinfo
     */
    @yh.bK9cG_2("Content-Type: text/xml")
    @yh.fpNib_2("brand-a/v2/cyrebex/getremotecancelinfo")
    fun getRemoteCancelInfo(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC180_RequestGetRemoteCancelInfo
    ): app.coroutines.YeCHt_2<FUNC180_ResponseGetRemoteCancelInfo>

    /**
     * This declaration uses the same request type, FUNC180_RequestGetRemoteCancelInfo, and the
     * same response type as getRemoteCancelInfo. Only the path differs: "brand-b/v1/..." here,
     * against "brand-a/v2/..." there. These two are the only paths in the interface outside
     * "spui/". A change to either FUNC180 type has to suit both endpoints, because both methods
     * share it. Callers pick the endpoint by choosing the method, since nothing in the arguments
     * tells the two apart.
     */
    @yh.bK9cG_2("Content-Type: text/xml")
    @yh.fpNib_2("brand-b/v1/cyrebex/getremotecancelinfo")
    fun getRemoteCancelInfoV1(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC180_RequestGetRemoteCancelInfo
    ): app.coroutines.YeCHt_2<FUNC180_ResponseGetRemoteCancelInfo>


    /**
     * spui/cyrebex/setrmtctr
     */
    @yh.bK9cG_2("Content-Type: text/xml")
    @yh.fpNib_2("spui/cyrebex/setrmtctr")
    fun setRemoteCtr(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: String
    ): app.coroutines.YeCHt_2<FUNC178_ResponseCyreBexRmtctr>

    /**
     * spui/cyrebex/getvehiclepositioninformation
     */
    @yh.bK9cG_2("Content-Type: text/xml")
    @yh.fpNib_2("spui/cyrebex/getvehiclepositioninformation")
    fun getVehiclePositionInformation(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC449_RequestVehiclePositionInformation
    ): app.coroutines.YeCHt_2<FUNC449_ResponseVehiclePositionInformation>

    /**
     * This member-info call sits under spui/auth and uses text/xml. The FUNC206 request must
     * therefore be something the configured serialisation can render as XML. A change to the JSON
     * content type would also change what the server is told the body is.
     */
    @yh.bK9cG_2("Content-Type: text/xml")
    @yh.fpNib_2("spui/auth/getmemberinfo")
    fun getMemberInfo(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC206_RequestGetMemberInfo
    ): app.coroutines.YeCHt_2<FUNC206_ResponseGetMemberInfo>

    /**
     * spui/ac/getairconditionstate
     */
    @yh.bK9cG_2("Content-Type: text/xml")
    @yh.fpNib_2("spui/ac/getairconditionstate")
    fun getAirConditionState(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC001Conv_RequetVehicleInformation
    ): app.coroutines.YeCHt_2<FUNC001Conv_ResponseVehicleInformation>

    /**
     * spui/econnect/geteconvehiclestatus
     */
    @yh.JGgdZ_2("spui/econnect/geteconvehiclestatus")
    @yh.bK9cG_2("Content-Type: application/json")
    fun getEconVehicleStatus(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @R4aCb_2("remote-control") remoteControlReqno: String,
        @R4aCb_2("realtime-status") realtimeStatuseqno: String
    ): app.coroutines.YeCHt_2<FUNC001_ResponseVehicleInformation>

    /**
     * spui/econnect/seteconremotecontrol
     */
    @yh.bK9cG_2("Content-Type: application/json")
    @yh.fpNib_2("spui/econnect/seteconremotecontrol")
    fun setEconRemoteControl(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC343_RequestRemoteControl
    ): app.coroutines.YeCHt_2<FUNC343_ResponseRemoteControl>

    /**
     * spui/econnect/getecon18datadl
     */
    @yh.bK9cG_2("Content-Type: text/xml")
    @yh.fpNib_2("spui/econnect/getecon18datadl")
    fun getEcon18DataDownload(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: String
    ): app.coroutines.YeCHt_2<FUNC452_ResponseGetEConnect18DataDownload>

    /**
     * spui/econnect/getecon18initdatadl
     */
    @yh.bK9cG_2("Content-Type: text/xml")
    @yh.fpNib_2("spui/econnect/getecon18initdatadl")
    fun getEcon18InitDataDownload(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC450_RequestEConnect18DataDownload
    ): app.coroutines.YeCHt_2<FUNC450_ResponseEConnect18DataDownload>

    /**
     * spui/immobi/getimmobipin
     */
    @yh.fpNib_2("spui/immobi/getimmobipin")
    @yh.bK9cG_2("Content-Type: text/xml")
    fun getImmobiPin(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC156_RequestConfirmPIN
    ): app.coroutines.YeCHt_2<FUNC156_ResponseConfirmPIN>

    /**
     * spui/immobi/getimmobistatus
     */
    @yh.fpNib_2("spui/immobi/getimmobistatus")
    @yh.bK9cG_2("Content-Type: text/xml")
    fun getImmobiSettingState(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC157_RequestGetImmobiSettingState
    ): app.coroutines.YeCHt_2<FUNC157_ResponseGetImmobiSettingState>

    /**
     * spui/immobi/getimmobireservation
     */
    @yh.fpNib_2("spui/immobi/getimmobireservation")
    @yh.bK9cG_2("Content-Type: text/xml")
    fun getImmobiReservation(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC151_RequestReservationImmobiTimer
    ): app.coroutines.YeCHt_2<FUNC151_ResponseReservationImmobiTimer>

    /**
     * spui/immobi/setimmobipin
     */
    @yh.fpNib_2("spui/immobi/setimmobipin")
    @yh.bK9cG_2("Content-Type: text/xml")
    fun setImmobiPin(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC375_RequestSettingPinAuthCode
    ): app.coroutines.YeCHt_2<FUNC375_ResponseSettingPinAuthCode>

    /**
     * spui/immobi/setimmobireservation
     */
    @yh.fpNib_2("spui/immobi/setimmobireservation")
    @yh.bK9cG_2("Content-Type: text/xml")
    fun setImmobiReservation(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC150_RequestSettingReserveImmobiTimer
    ): app.coroutines.YeCHt_2<FUNC150_ResponseSettingReserveImmobiTimer>

    /**
     * spui/immobi/setimmobiuserrequest
     */
    @yh.fpNib_2("spui/immobi/setimmobiuserrequest")
    @yh.bK9cG_2("Content-Type: text/xml")
    fun setImmobiUserRequest(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC160_RequestManualControl
    ): app.coroutines.YeCHt_2<FUNC160_ResponseManualControl>

    /**
     * spui/fup/getjudgementfunctionproposal
     */
    @yh.fpNib_2("spui/fup/getjudgementfunctionproposal")
    @yh.bK9cG_2("Content-Type: application/json")
    fun getJudgementFunctionProposal(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC456_RequestJudgementFunctionProposal
    ): app.coroutines.YeCHt_2<FUNC456_ResponseJudgementFunctionProposal>

    /**
     * spui/rmm/getremotemaintenancemail
     */
    @yh.fpNib_2("spui/rmm/getremotemaintenancemail")
    @yh.bK9cG_2("Content-Type: text/xml")
    fun getDorraTorMail(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC293_RequestDorraTorMail
    ): app.coroutines.YeCHt_2<FUNC293_ResponseDorraTorMail>

    /**
     * spui/rmm/getremotemaintenanceshopinfo
     */
    @yh.fpNib_2("spui/rmm/getremotemaintenanceshopinfo")
    @yh.bK9cG_2("Content-Type: text/xml")
    fun getDorraTorShopInfo(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC269_RequestDorraTorShopInfo
    ): app.coroutines.YeCHt_2<FUNC269_ResponseDorraTorShopInfo>

    /**
     * spui/rmm/setreadremotemaintenancemail
     */
    @yh.fpNib_2("spui/rmm/setreadremotemaintenancemail")
    @yh.bK9cG_2("Content-Type: text/xml")
    fun setReadDorraTorMail(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC292_RequestSetReadDorraTorMail
    ): app.coroutines.YeCHt_2<FUNC292_ResponseSetReadDorraTorMail>

    /**
     * spui/rmm/replyremotemaintenancemail
     */
    @yh.fpNib_2("spui/rmm/replyremotemaintenancemail")
    @yh.bK9cG_2("Content-Type: text/xml")
    fun replyDorraTorMail(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC295_RequestReplyDorraTorMail
    ): app.coroutines.YeCHt_2<FUNC295_ResponseReplyDorraTorMail>

    /**
     * spui/rmm/getnewremotemaintenancemailcountforsp
     */
    @yh.fpNib_2("spui/rmm/getnewremotemaintenancemailcountforsp")
    @yh.bK9cG_2("Content-Type: text/xml")
    fun getNewDorraTorMailCountForSp(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC376_RequestNewDorraTorMailCountForSp
    ): app.coroutines.YeCHt_2<FUNC376_ResponseNewDorraTorMailCountForSp>

    /**
     * spui/rmm/sendreservationorinquirymail
     */
    @yh.fpNib_2("spui/rmm/sendreservationorinquirymail")
    @yh.bK9cG_2("Content-Type: text/xml")
    fun sendReservationOrInquiryMail(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC296_RequestSendReservationOrInquiryMail
    ): app.coroutines.YeCHt_2<FUNC296_ResponseSendReservationOrInquiryMail>

    /**
     * spui/auth/getcarmodelinfo
     */
    @yh.fpNib_2("spui/auth/getcarmodelinfo")
    @yh.bK9cG_2("Content-Type: text/xml")
    fun getCarModelInfo(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC345_RequestGetCarModelInfo
    ): app.coroutines.YeCHt_2<FUNC345_ResponseGetCarModelInfo>

    /**
     * Like the other spui/auth calls, this one declares text/xml. The method name spells "Ops" in
     * mixed case, while the request and response types spell "OPS" in capitals. Searches for this
     * endpoint need to allow for both spellings.
     */
    @yh.bK9cG_2("Content-Type: text/xml")
    @yh.fpNib_2("spui/auth/getcontractforops")
    fun getContractForOps(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC372_RequestContractForOPS
    ): app.coroutines.YeCHt_2<FUNC372_ResponseContractForOPS>

    /**
     * spui/oneidlicense/getlicenseinfo
     */
    @yh.fpNib_2("spui/oneidlicense/getlicenseinfo")
    @yh.bK9cG_2("Content-Type: application/json")
    fun getLicenseInfo(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC313_RequestGetLicenseInfo
    ): app.coroutines.YeCHt_2<FUNC313_ResponseGetLicenseInfo>

    /**
     * spui/rmtlicense/getrmtlicenserank
     */
    @yh.fpNib_2("spui/rmtlicense/getrmtlicenserank")
    @yh.bK9cG_2("Content-Type: application/json")
    fun getRemoteLicenseRank(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC463_RequestGetRemoteLicenseRank
    ): app.coroutines.YeCHt_2<FUNC463_ResponseGetRemoteLicenseRank>

    /**
     * spui/rmtlicense/setrmtlicense
     */
    @yh.fpNib_2("spui/rmtlicense/setrmtlicense")
    @yh.bK9cG_2("Content-Type: application/json")
    fun setRemoteLicense(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC325_RequestSetRemoteLicense
    ): app.coroutines.YeCHt_2<FUNC325_ResponseSetRemoteLicense>

    /**
     * spui/rmtlicense/deletegivenrmtlicense
     */
    @yh.fpNib_2("spui/rmtlicense/deletegivenrmtlicense")
    @yh.bK9cG_2("Content-Type: application/json")
    fun deleteGivenRemoteLicense(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC326_RequestDeleteGivenRemoteLicense
    ): app.coroutines.YeCHt_2<FUNC326_ResponseDeleteGivenRemoteLicense>

    /**
     * spui/rmtlicense/deletereceivedrmtlicense
     */
    @yh.fpNib_2("spui/rmtlicense/deletereceivedrmtlicense")
    @yh.bK9cG_2("Content-Type: application/json")
    fun deleteReceivedRemoteLicense(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC382_RequestDeleteReceivedRemoteLicense
    ): app.coroutines.YeCHt_2<FUNC382_ResponseDeleteReceivedRemoteLicense>

    /**
     * spui/cyrebex/getcarstate
     */
    @yh.fpNib_2("spui/cyrebex/getcarstate")
    @yh.bK9cG_2("Content-Type: text/xml")
    fun getCarState(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC335_RequestCyreBexCarState
    ): app.coroutines.YeCHt_2<FUNC335_ResponseCyreBexCarState>

    /**
     * spui/cyrebex/getodo
     */
    @yh.fpNib_2("spui/cyrebex/getodo")
    @yh.bK9cG_2("Content-Type: text/xml")
    fun getOdo(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC336_RequestCyreBexGetOdo
    ): app.coroutines.YeCHt_2<FUNC336_ResponseCyreBexGetOdo>

    /**
     * spui/cyrebex/getcarfinderstatus
     */
    @yh.fpNib_2("spui/cyrebex/getcarfinderstatus")
    @yh.bK9cG_2("Content-Type: text/xml")
    fun getGalneDexStatus(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC275_RequetGetGalneDexStatus
    ): app.coroutines.YeCHt_2<FUNC275_ResponseGetGalneDexStatus>

    /**
     * spui/fcev/opefcevhydrogeninfo
     */
    @yh.fpNib_2("spui/fcev/opefcevhydrogeninfo")
    @yh.bK9cG_2("Content-Type: text/xml")
    fun getHydrogenInfo(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC454_RequestGetHydrogenInfo
    ): app.coroutines.YeCHt_2<FUNC454_ResponseGetHydrogenInfo>

    /**
     * spui/fcev/getfcevcarinfo
     */
    @yh.fpNib_2("spui/fcev/getfcevcarinfo")
    @yh.bK9cG_2("Content-Type: text/xml")
    fun getFcvCarInfo(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC455_RequestGetFCVCarInfo
    ): app.coroutines.YeCHt_2<FUNC455_ResponseGetFCVCarInfo>

    /**
     * spui/healthcheck/gethealthcheckreportinfo
     */
    @yh.fpNib_2("spui/healthcheck/gethealthcheckreportinfo")
    @yh.bK9cG_2("Content-Type: text/xml")
    fun getHealthCheckReportInfo(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC468_RequestGetHealthCheckReportInfo
    ): app.coroutines.YeCHt_2<FUNC468_ResponseGetHealthCheckReportInfo>

    /**
     * spui/econnect/setecon18subscribe
     */
    @yh.fpNib_2("spui/econnect/setecon18subscribe")
    @yh.bK9cG_2("Content-Type: text/xml")
    fun setEcon18Subscribe(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC460_RequestEconnect18Subscribe
    ): app.coroutines.YeCHt_2<FUNC460_ResponseEConnect18Subscribe>

    /**
     * spui/econnect/setecon18commandtransmit
     */
    @yh.fpNib_2("spui/econnect/setecon18commandtransmit")
    @yh.bK9cG_2("Content-Type: text/xml")
    fun setEcon18CommandTransmit(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC453_RequestEconnect18RemoteControl
    ): app.coroutines.YeCHt_2<FUNC453_ResponseEconnect18RemoteControl>

    /**
     * spui/econnect/setecon18notificationmail
     */
    @yh.fpNib_2("spui/econnect/setecon18notificationmail")
    @yh.bK9cG_2("Content-Type: text/xml")
    fun setEcon18NotificationMail(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC451_RequestSetEconnect18Notification
    ): app.coroutines.YeCHt_2<FUNC451_ResponseSetEconnect18Notification>

    /**
     * spui/jalritix/deletemycarlog
     */
    @yh.fpNib_2("spui/jalritix/deletemycarlog")
    @yh.bK9cG_2("Content-Type: application/json")
    fun deleteJalriTix(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC405_RequestDeleteJalriTix
    ): app.coroutines.YeCHt_2<Void>

    /**
     * spui/jalritix/getmycarlog
     */
    @yh.fpNib_2("spui/jalritix/getmycarlog")
    @yh.bK9cG_2("Content-Type: application/json")
    fun getJalriTixMonth(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC402_RequestGetJalriTixMonth
    ): app.coroutines.YeCHt_2<FUNC402_ResponseGetJalriTixMonth>

    /**
     * spui/jalritix/getmycarlog
     */
    @yh.fpNib_2("spui/jalritix/getmycarlog")
    @yh.bK9cG_2("Content-Type: application/json")
    fun getJalriTixTrip(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC403_RequestGetJalriTixTrip
    ): app.coroutines.YeCHt_2<FUNC403_ResponseGetJalriTixTrip>

    /**
     * spui/jalritix/getmycarlog
     */
    @yh.fpNib_2("spui/jalritix/getmycarlog")
    @yh.bK9cG_2("Content-Type: application/json")
    fun getJalriTixYear(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC401_RequestGetJalriTixYear
    ): app.coroutines.YeCHt_2<FUNC401_ResponseGetJalriTixYear>

    /**
     * spui/jalritix/getoptionmycarlog
     */
    @yh.fpNib_2("spui/jalritix/getoptionmycarlog")
    @yh.bK9cG_2("Content-Type: application/json")
    fun getOptionJalriTix(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC407_RequestGetOptionJalriTix
    ): app.coroutines.YeCHt_2<FUNC407_ResponseGetOptionJalriTix>

    /**
     * spui/jalritix/gettriptracks
     */
    @yh.fpNib_2("spui/jalritix/gettriptracks")
    @yh.bK9cG_2("Content-Type: application/json")
    fun getTripTracks(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC404_RequestGetTripTracks
    ): app.coroutines.YeCHt_2<FUNC404_ResponseGetTripTracks>

    /**
     * spui/jalritix/setoptmycarlog
     */
    @yh.fpNib_2("spui/jalritix/setoptmycarlog")
    @yh.bK9cG_2("Content-Type: application/json")
    fun setOptJalriTix(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC406_RequestSetOptJalriTix
    ): app.coroutines.YeCHt_2<Void>

    /**
     * spui/diagnosis/getdiagnosis
     */
    @yh.fpNib_2("spui/diagnosis/getdiagnosis")
    @yh.bK9cG_2("Content-Type: application/json")
    fun getDiagnosis(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC422_RequestGetDisgnosis
    ): app.coroutines.YeCHt_2<FUNC422_ResponseGetDisgnosis>

    /**
     * spui/diagnosis/getdiagnosis
     */
    @yh.fpNib_2("spui/diagnosis/getdiagnosis")
    @yh.bK9cG_2("Content-Type: application/json")
    fun getDiagnosisPastSafeReport(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC423_RequestGetDisgnosisPastSafeReport
    ): app.coroutines.YeCHt_2<FUNC423_ResponseGetDisgnosisPastSafeReport>

    /**
     * spui/diagnosis/getdiagnosis
     */
    @yh.fpNib_2("spui/diagnosis/getdiagnosis")
    @yh.bK9cG_2("Content-Type: application/json")
    fun getDiagnosisPastEcoReport(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC424_RequestGetDisgnosisPastEcoReport
    ): app.coroutines.YeCHt_2<FUNC424_ResponseGetDisgnosisPastEcoReport>

    /**
     * spui/diagnosis/getoptiondiagnosis
     */
    @yh.fpNib_2("spui/diagnosis/getoptiondiagnosis")
    @yh.bK9cG_2("Content-Type: application/json")
    fun getOptionDiagnosis(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC421_RequestGetOptionDiagnosis
    ): app.coroutines.YeCHt_2<FUNC421_ResponseGetOptionDiagnosis>

    /**
     * spui/diagnosis/setoptdiagnosis
     */
    @yh.fpNib_2("spui/diagnosis/setoptdiagnosis")
    @yh.bK9cG_2("Content-Type: application/json")
    fun setOptDiagnosis(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC425_RequestSetOptDiagnosis
    ): app.coroutines.YeCHt_2<Void>

    /**
     * spui/econnect/geteconrealtimestatus
     */
    @yh.fpNib_2("spui/econnect/geteconrealtimestatus")
    @yh.bK9cG_2("Content-Type: application/json")
    fun getEconRealtimeStatus(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC339_RequestLastStatus
    ): app.coroutines.YeCHt_2<FUNC339_ResponseLastStatus>

    /**
     * spui/econnect/geteconrcsettable
     */
    @yh.JGgdZ_2("spui/econnect/geteconrcsettable")
    @yh.bK9cG_2("Content-Type: application/json")
    fun getEconOperableSpecs(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
    ): app.coroutines.YeCHt_2<FUNC448_ResponseEconGetOperableSpecs>

    /**
     * spui/ac/opeacreservation
     */
    @yh.bK9cG_2("Content-Type: application/json")
    @yh.fpNib_2("spui/ac/opeacreservation")
    fun operateAcReservation(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC174Conv_RequestOpeEConacReservation
    ): app.coroutines.YeCHt_2<FUNC174_ResponseOpeEConacReservation>

    /**
     * spui/ac/opeacreservation
     */
    @yh.JGgdZ_2("spui/ac/opeacreservation")
    @yh.bK9cG_2("Content-Type: application/json")
    fun getAcReservation(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
    ): app.coroutines.YeCHt_2<FUNC172Conv_ResponseOpeEConacReservationGet>

    /**
     * spui/ac/opeacreservation
     */
    @yh.VxeNP_2("spui/ac/opeacreservation")
    @yh.bK9cG_2("Content-Type: application/json")
    fun updateAcReservation(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @R4aCb_2("reservation-no") reservationNo: String,
        @yh.DNRdD_2 request: FUNC174Conv_RequestOpeEConacReservation
    ): app.coroutines.YeCHt_2<FUNC174_ResponseOpeEConacReservation>

    /**
     * spui/ac/opeacreservation
     */
    @yh.YeCHt_2("spui/ac/opeacreservation")
    @yh.bK9cG_2("Content-Type: application/json")
    fun deleteAcReservation(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @R4aCb_2("reservation-no") reservationNo: String
    ): app.coroutines.YeCHt_2<FUNC170_ResponseOpeEConacReservationDelete>

    /**
     * spui/econnect/opeeconacreservation
     */
    @yh.JGgdZ_2("spui/econnect/opeeconacreservation")
    @yh.bK9cG_2("Content-Type: application/json")
    fun getEconReservation(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String
    ): app.coroutines.YeCHt_2<FUNC172_ResponseOpeEConacReservationGet>

    /**
     * spui/econnect/opeeconacreservation
     */
    @yh.bK9cG_2("Content-Type: application/json")
    @yh.fpNib_2("spui/econnect/opeeconacreservation")
    fun operateEconReservation(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @yh.DNRdD_2 request: FUNC174_RequestOpeEConacReservation
    ): app.coroutines.YeCHt_2<FUNC174_ResponseOpeEConacReservation>

    /**
     * spui/econnect/opeeconacreservation
     */
    @yh.VxeNP_2("spui/econnect/opeeconacreservation")
    @yh.bK9cG_2("Content-Type: application/json")
    fun updateEconReservation(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @R4aCb_2("reservation-no") reservationNo: String,
        @yh.DNRdD_2 request: FUNC174_RequestOpeEConacReservation
    ): app.coroutines.YeCHt_2<FUNC174_ResponseOpeEConacReservation>

    /**
     * spui/econnect/opeeconacreservation
     */
    @yh.YeCHt_2("spui/econnect/opeeconacreservation")
    @yh.bK9cG_2("Content-Type: application/json")
    fun deleteEconReservation(
        @yh.Ki83Q_2("deviceId") deviceId: String,
        @yh.Ki83Q_2("sub") sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId") hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId") hashedCardId: String,
        @yh.Ki83Q_2("appType") appType: String,
        @yh.Ki83Q_2("X-TSCLIB") xTsclib: String,
        @yh.Ki83Q_2("X-Passport") xPassport: String,
        @R4aCb_2("reservation-no") reservationNo: String
    ): app.coroutines.YeCHt_2<FUNC170_ResponseOpeEConacReservationDelete>


    /**
     * spui/userprofile/opevehicleinfos
     */
    @yh.JGgdZ_2("spui/userprofile/opevehicleinfos")
    fun getVehicleInfos(
        @yh.Ki83Q_2("deviceId")
        deviceId: String,
        @yh.Ki83Q_2("sub")
        sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId")
        hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId")
        hashedCardId: String,
        @yh.Ki83Q_2("appType")
        appType: String,
        @yh.Ki83Q_2("X-TSCLIB")
        xTsclib: String,
        @yh.Ki83Q_2("X-Passport")
        xPassport: String
    ): app.coroutines.YeCHt_2<FUNC306_ResponseGetVehicleInfo>

    /**
     * Pairs the JGgdZ_2 annotation with a text/xml content type. The other JGgdZ_2 methods here
     * declare application/json or nothing, so this combination is deliberate and should not be
     * aligned with the rest. It takes no request object. espo_model and espo_makercode are the
     * only inputs besides the shared values, and they are sent under underscore-style keys that
     * differ from the hyphenated keys used elsewhere.
     */
    @yh.JGgdZ_2("spui/espo/gettotalecokarteinfo")
    @yh.bK9cG_2("Content-Type: text/xml")
    fun getTotalEcoKarteInfo(
        @yh.Ki83Q_2("deviceId")
        deviceId: String,
        @yh.Ki83Q_2("sub")
        sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId")
        hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId")
        hashedCardId: String,
        @yh.Ki83Q_2("appType")
        appType: String,
        @yh.Ki83Q_2("X-TSCLIB")
        xTsclib: String,
        @yh.Ki83Q_2("X-Passport")
        xPassport: String,
        @R4aCb_2("espo_model")
        espoModel: String,
        @R4aCb_2("espo_makercode")
        espoMakercode: String
    ): app.coroutines.YeCHt_2<FUNC337_ResponseEspoGetTotalEcoKarteInfo>

    /**
     * Reads user profiles from spui/userprofile/opeuserprofiles. The same path is used by
     * updateUserProfile and deleteUserProfiles under different annotations. generation is declared
     * as Number, so any numeric type compiles here. Int 2 and Double 2.0 are still different
     * values with different text forms, "2" and "2.0", so callers should pass the numeric kind the
     * server accepts. filter goes out under the literal key "filter" and is never checked here, so
     * an empty string is passed through as it is. Unlike the update call on the same path, this
     * method declares no Content-Type.
     */
    @yh.JGgdZ_2("spui/userprofile/opeuserprofiles")
    fun getUserProfile(
        @yh.Ki83Q_2("deviceId")
        deviceId: String,
        @yh.Ki83Q_2("sub")
        sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId")
        hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId")
        hashedCardId: String,
        @yh.Ki83Q_2("appType")
        appType: String,
        @yh.Ki83Q_2("X-TSCLIB")
        xTsclib: String,
        @yh.Ki83Q_2("X-Passport")
        xPassport: String,
        @R4aCb_2("generation")
        generation: Number,
        @R4aCb_2("filter")
        filter: String
    ): app.coroutines.YeCHt_2<FUNC135_ResponseGetUserProfile>

    /**
     * Writes profile data to the same path that getUserProfile reads, under the VxeNP_2
     * annotation, with a JSON content type. The body type, FUNC137_RequestUpdateUserProfile, is
     * separate from the FUNC135_ResponseGetUserProfile returned by the read call. A fetched
     * profile therefore cannot be sent back unchanged and has to be mapped into the request type
     * first. The result is declared as Void, so no updated profile comes back.
     */
    @yh.VxeNP_2("spui/userprofile/opeuserprofiles")
    @yh.bK9cG_2("Content-Type: application/json")
    fun updateUserProfile(
        @yh.Ki83Q_2("deviceId")
        deviceId: String,
        @yh.Ki83Q_2("sub")
        sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId")
        hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId")
        hashedCardId: String,
        @yh.Ki83Q_2("appType")
        appType: String,
        @yh.Ki83Q_2("X-TSCLIB")
        xTsclib: String,
        @yh.Ki83Q_2("X-Passport")
        xPassport: String,
        @yh.DNRdD_2
        request: FUNC137_RequestUpdateUserProfile
    ): app.coroutines.YeCHt_2<Void>

    /**
     * Uses the same path as getUserProfile and updateUserProfile, but with the yh.YeCHt_2
     * annotation. It takes no target parameter, so only the seven shared values decide which
     * profiles are affected. The result is declared as Void, which leaves callers no typed
     * response to inspect. Any outcome has to come from the app.coroutines.YeCHt_2 wrapper itself.
     * No Content-Type is declared here.
     */
    @yh.YeCHt_2("spui/userprofile/opeuserprofiles")
    fun deleteUserProfiles(
        @yh.Ki83Q_2("deviceId")
        deviceId: String,
        @yh.Ki83Q_2("sub")
        sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId")
        hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId")
        hashedCardId: String,
        @yh.Ki83Q_2("appType")
        appType: String,
        @yh.Ki83Q_2("X-TSCLIB")
        xTsclib: String,
        @yh.Ki83Q_2("X-Passport")
        xPassport: String
    ): app.coroutines.YeCHt_2<Void>

    /**
     * spui/userprofile/opevehicleinfos
     */
    @yh.YeCHt_2("spui/userprofile/opevehicleinfos")
    @yh.bK9cG_2("Content-Type: application/json")
    fun deleteVehicleInfo(
        @yh.Ki83Q_2("deviceId")
        deviceId: String,
        @yh.Ki83Q_2("sub")
        sub: String,
        @yh.Ki83Q_2("hashedInternalMemberId")
        hashedInternalMemberId: String,
        @yh.Ki83Q_2("hashedCardId")
        hashedCardId: String,
        @yh.Ki83Q_2("appType")
        appType: String,
        @yh.Ki83Q_2("X-TSCLIB")
        xTsclib: String,
        @yh.Ki83Q_2("X-Passport")
        xPassport: String,
        @R4aCb_2("targetvin")
        targetVin: String
    ): app.coroutines.YeCHt_2<FUNC253_ResponsDeleteVehicleInfo>

}
