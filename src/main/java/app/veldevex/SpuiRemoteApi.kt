package app.veldevex

import app.network.ServerEndpoints
import com.tickaroo.tikxml.retrofit.TikXmlConverterFactory
import config.ParserConfig
import retrofit2.Retrofit

/**
 * Client of the SPUI API: [api] is built on the SPUI HTTP client, reads and writes XML with the
 * app's TikXml (the generated type adapters of the request/response models), and is reached at
 * ServerEndpoints.spui().
 */
class SpuiRemoteApi(httpClient: SpuiHttpClient, parser: ParserConfig) {

    @JvmField
    val api: SpuiApi = Retrofit.Builder()
        .baseUrl(ServerEndpoints.spui())
        .addConverterFactory(TikXmlConverterFactory.create(parser.tikXml))
        .client(httpClient.client)
        .build()
        .create(SpuiApi::class.java)
}
