package license.response

import jp.co.melneren.mytoyotaplus.repository.remote.licensebase.request.AD002_RequestIssueAuthCode
import jp.co.melneren.mytoyotaplus.repository.remote.licensebase.request.AD003_RequestRecipientGranteeInfo
import jp.co.melneren.mytoyotaplus.repository.remote.licensebase.response.AD002_ResponseIssueAuthCode
import jp.co.melneren.mytoyotaplus.repository.remote.licensebase.response.AD003_ResponseRecipientGranteeInfo
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The license-base API (authorisation codes for sharing a car), reached through LicenseApiClient.
 * Each call posts its request object as a JSON body; the client credentials and the user's access
 * token travel inside it. The paths are relative to ServerEndpoints.licenseBase().
 */
interface LicenseBaseApi {

    /**
     * [AD002] 認可コード発行
     */
    @POST("authcode/issue")
    fun issueAuthCode(
        @Body
        request: AD002_RequestIssueAuthCode
    ): Call<AD002_ResponseIssueAuthCode>

    /**
     * [AD003] 被付与者情報取得
     */
    @POST("recipient/grantee")
    fun getRecipientGranteeInfo(
        @Body
        request: AD003_RequestRecipientGranteeInfo
    ): Call<AD003_ResponseRecipientGranteeInfo>
}
