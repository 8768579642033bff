package license.response

import app.api.HttpClientHolder
import app.network.ServerEndpoints
import config.ParserConfig
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Client of the license-base API: [api] is built on the shared HTTP client, decodes JSON with the
 * app's Moshi, and is reached at ServerEndpoints.licenseBase().
 */
class LicenseApiClient(httpClient: HttpClientHolder, parser: ParserConfig) {

    @JvmField
    val api: LicenseBaseApi = Retrofit.Builder()
        .baseUrl(ServerEndpoints.licenseBase())
        .addConverterFactory(MoshiConverterFactory.create(parser.moshi))
        .client(httpClient.client)
        .build()
        .create(LicenseBaseApi::class.java)
}
