package api.result

import app.network.ServerEndpoints
import config.ParserConfig
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.FUNC094_RequestAuthSylevo
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.SpuiParameter
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.FUNC094_ResponseAuthSylevo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

/**
 * Client of the opposite (app server) API: [api] is built on the shared [ApiClient] HTTP client,
 * decodes JSON with the app's Moshi, and is reached at ServerEndpoints.opposite().
 */
class SylevoApiClient(httpClient: ApiClient, parser: ParserConfig) {

    @JvmField
    val api: OppositeApi = Retrofit.Builder()
        .baseUrl(ServerEndpoints.opposite())
        .addConverterFactory(MoshiConverterFactory.create(parser.moshi))
        .client(httpClient.client)
        .build()
        .create(OppositeApi::class.java)

    /**
     * Calls the SYLEVO authentication API (FUNC094) and returns its outcome as an ApiResult tagged
     * AC002; a failure of the request itself becomes a network error result instead of an exception.
     */
    suspend fun requestAuthSylevo(
        deviceId: String?,
        sub: String?,
        spPassport: String?,
        hashedInternalMemberId: String?,
        hashedCardId: String?,
        hashedLimitedCardId: String?,
        hashedSubaruId: String?,
        sylevoAccessPassport: String?,
        authorityType: String?,
        spuiParameter: SpuiParameter?
    ): ApiResult<FUNC094_ResponseAuthSylevo> = withContext(Dispatchers.IO) {
        Timber.d("request auth sylevo api")
        try {
            val response = api.requestAuthSylevo(
                deviceId,
                sub,
                FUNC094_RequestAuthSylevo(
                    spPassport,
                    hashedInternalMemberId,
                    hashedCardId,
                    hashedLimitedCardId,
                    hashedSubaruId,
                    sylevoAccessPassport,
                    authorityType,
                    spuiParameter
                )
            ).execute()
            ApiResult.factory.fromResponse("AC002", response, null)
        } catch (e: Throwable) {
            Timber.e("request auth sylevo api error : ${e.message}")
            ApiResult.factory.fromThrowable("AC002", e)
        }
    }
}
