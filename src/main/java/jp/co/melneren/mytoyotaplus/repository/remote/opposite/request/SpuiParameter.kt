/*
 * Builds the JSON request body that tells a remote endpoint which of sixteen data sections to
 * return, serialized by Moshi under the "GET_*" keys. Each switch is a nullable String: "1" asks
 * for that section and null leaves it unspecified. Callers either choose a Flag for every switch
 * through createSpuiParameter or take a fixed preset for card info or for the limited card retry.
 * createEmptySpuiParameter returns null instead of an object. Moshi leaves null properties out of
 * the JSON unless the adapter is set to serialize nulls, so unspecified switches are normally
 * absent from the body.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite.request

import com.squareup.moshi.Json

data class SpuiParameter(
    @Json(name = "GET_CONTRACT_INFO")
    val getContractInfo: String?,
    @Json(name = "GET_CONTRACT_EXTRA_INFO")
    val getContractExtraInfo: String?,
    @Json(name = "GET_DEVICE_DIRECTION_INFO")
    val getDeviceDirectionInfo: String?,
    @Json(name = "GET_APPLICABLEPLAN_INFO")
    val getApplicableplanInfo: String?,
    @Json(name = "GET_SERVICEFLAG_INFO")
    val getServiceflagInfo: String?,
    @Json(name = "GET_DEVICE_INFO")
    val getDeviceInfo: String?,
    @Json(name = "GET_DIGIKEY_INFO")
    val getDigikeyInfo: String?,
    @Json(name = "GET_VEHICLE_NAME_INFO")
    val getVehicleNameInfo: String?,
    @Json(name = "GET_MEMBER_INFO")
    val getMemberInfo: String?,
    @Json(name = "GET_HEALTH_CHECK_REPORT_FLAG")
    val getHealthCheckReportFlag: String?,
    @Json(name = "GET_CUSTOMIZE_FLAG")
    val getCustomizeFlag: String?,
    @Json(name = "GET_ESPO_USE_FLAG")
    val getEspoUseFlag: String?,
    @Json(name = "GET_MYCARFINDER_USE_FLAG")
    val getMycarfinderUseFlag: String?,
    @Json(name = "GET_ECODRIADVICE_USE_FLAG")
    val getEcodriadviceUseFlag: String?,
    @Json(name = "GET_CARD_INFO")
    val getCardFlag: String?,
    @Json(name = "GET_ECONNECT_FLAG")
    val getEconnectFlag: String?,
) {

    /**
     * 各項目の取得フラグ。GETは"1"、UNSPECIFIEDはnullを値とする。
     */
    enum class Flag(val value: String?) {
        /**
         * "1" is the only non-null value any switch can get through the factories.
         */
        GET("1"),
        /**
         * A null value makes the matching property null, so it is dropped or written as null
         * depending on the Moshi setup.
         */
        UNSPECIFIED(null);
    }

    /**
     * These factories are the intended way to build the body, since they limit every switch to "1"
     * or null.
     */
    companion object {
        /**
         * Spuiパラメーターを生成する。
         *
         * @return Spuiパラメーター
         */
        fun createSpuiParameter(
            getContractInfo: Flag,
            getContractExtraInfo: Flag,
            getDeviceDirectionInfo: Flag,
            getApplicableplanInfo: Flag,
            getServiceflagInfo: Flag,
            getDeviceInfo: Flag,
            getDigikeyInfo: Flag,
            getVehicleNameInfo: Flag,
            getMemberInfo: Flag,
            getHealthCheckReportFlag: Flag,
            getCustomizeFlag: Flag,
            getEspoUseFlag: Flag,
            getMycarfinderUseFlag: Flag,
            getEcodriadviceUseFlag: Flag,
            getCardFlag: Flag,
            getEconnectFlag: Flag,
        ): SpuiParameter {
            // Each Flag is copied to the property of the same name, in the same order. For
            // example, passing GET only for getCardFlag gives an object equal, by data class
            // equality, to createCardInfoSpuiParameter().
            return SpuiParameter(
                getContractInfo = getContractInfo.value,
                getContractExtraInfo = getContractExtraInfo.value,
                getDeviceDirectionInfo = getDeviceDirectionInfo.value,
                getApplicableplanInfo = getApplicableplanInfo.value,
                getServiceflagInfo = getServiceflagInfo.value,
                getDeviceInfo = getDeviceInfo.value,
                getDigikeyInfo = getDigikeyInfo.value,
                getVehicleNameInfo = getVehicleNameInfo.value,
                getMemberInfo = getMemberInfo.value,
                getHealthCheckReportFlag = getHealthCheckReportFlag.value,
                getCustomizeFlag = getCustomizeFlag.value,
                getEspoUseFlag = getEspoUseFlag.value,
                getMycarfinderUseFlag = getMycarfinderUseFlag.value,
                getEcodriadviceUseFlag = getEcodriadviceUseFlag.value,
                getCardFlag = getCardFlag.value,
                getEconnectFlag = getEconnectFlag.value,
            )
        }

        /**
         * カード情報取得時のSpuiパラメーターを生成する。
         *
         * @return Spuiパラメーター
         */
        fun createCardInfoSpuiParameter(): SpuiParameter {
            // Only the card switch is GET; the other fifteen are null, so just the card section is
            // requested.
            return SpuiParameter(
                getContractInfo = Flag.UNSPECIFIED.value,
                getContractExtraInfo = Flag.UNSPECIFIED.value,
                getDeviceDirectionInfo = Flag.UNSPECIFIED.value,
                getApplicableplanInfo = Flag.UNSPECIFIED.value,
                getServiceflagInfo = Flag.UNSPECIFIED.value,
                getDeviceInfo = Flag.UNSPECIFIED.value,
                getDigikeyInfo = Flag.UNSPECIFIED.value,
                getVehicleNameInfo = Flag.UNSPECIFIED.value,
                getMemberInfo = Flag.UNSPECIFIED.value,
                getHealthCheckReportFlag = Flag.UNSPECIFIED.value,
                getCustomizeFlag = Flag.UNSPECIFIED.value,
                getEspoUseFlag = Flag.UNSPECIFIED.value,
                getMycarfinderUseFlag = Flag.UNSPECIFIED.value,
                getEcodriadviceUseFlag = Flag.UNSPECIFIED.value,
                getCardFlag = Flag.GET.value,
                getEconnectFlag = Flag.UNSPECIFIED.value,
            )
        }

        /**
         * 制限付きカードリトライ時のSpuiパラメーターを生成する。
         *
         * @return Spuiパラメーター
         */
        fun createLimitedCardRetrySpuiParameter(): SpuiParameter {
            // Eleven switches are GET and five are left null: applicable plan, vehicle name,
            // member, customize and eco-drive advice. The card switch is requested here as well.
            return SpuiParameter(
                getContractInfo = Flag.GET.value,
                getContractExtraInfo = Flag.GET.value,
                getDeviceDirectionInfo = Flag.GET.value,
                getApplicableplanInfo = Flag.UNSPECIFIED.value,
                getServiceflagInfo = Flag.GET.value,
                getDeviceInfo = Flag.GET.value,
                getDigikeyInfo = Flag.GET.value,
                getVehicleNameInfo = Flag.UNSPECIFIED.value,
                getMemberInfo = Flag.UNSPECIFIED.value,
                getHealthCheckReportFlag = Flag.GET.value,
                getCustomizeFlag = Flag.UNSPECIFIED.value,
                getEspoUseFlag = Flag.GET.value,
                getMycarfinderUseFlag = Flag.GET.value,
                getEcodriadviceUseFlag = Flag.UNSPECIFIED.value,
                getCardFlag = Flag.GET.value,
                getEconnectFlag = Flag.GET.value,
            )
        }

        /**
         * 空のSpuiパラメーターを生成する。
         *
         * @return null
         */
        fun createEmptySpuiParameter(): Nothing? {
            // The return type Nothing? allows only null. A caller that stores this in a
            // SpuiParameter? slot therefore sends no parameter object at all.
            return null
        }
    }
}
