package app.veldevex

import app.network.ServerEndpoints
import com.tickaroo.tikxml.annotation.Xml
import com.tickaroo.tikxml.retrofit.TikXmlConverterFactory
import config.ParserConfig
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Client of the SPUI API: [api] is built on the SPUI HTTP client and is reached at
 * ServerEndpoints.spui(). SPUI speaks XML for some calls and JSON for others: a model annotated
 * with @Xml is read and written with the app's TikXml (the generated type adapters of the
 * request/response models), any other model with the app's Moshi, and a String body (XML a caller
 * serialised itself) is sent as it is.
 */
class SpuiRemoteApi(httpClient: SpuiHttpClient, parser: ParserConfig) {

    @JvmField
    val api: SpuiApi = Retrofit.Builder()
        .baseUrl(ServerEndpoints.spui())
        .addConverterFactory(
            SpuiConverterFactory(TikXmlConverterFactory.create(parser.tikXml), MoshiConverterFactory.create(parser.moshi))
        )
        .client(httpClient.client)
        .build()
        .create(SpuiApi::class.java)

    private val tikXml = parser.tikXml

    /** The XML document of an @Xml request model, for the calls whose body is sent as text. */
    fun toXml(model: Any): String {
        val buffer = okio.Buffer()
        tikXml.write(buffer, model)
        return buffer.readUtf8()
    }

    /** Picks TikXml for @Xml models, Moshi for the others; a String request body is sent as text. */
    private class SpuiConverterFactory(
        private val xml: Converter.Factory,
        private val json: Converter.Factory,
    ) : Converter.Factory() {
        private fun factoryFor(type: Type): Converter.Factory =
            if (getRawType(type).isAnnotationPresent(Xml::class.java)) xml else json

        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, *>? = factoryFor(type).responseBodyConverter(type, annotations, retrofit)

        override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<*, RequestBody>? =
            if (type == String::class.java) {
                Converter<String, RequestBody> { it.toRequestBody(null) }
            } else {
                factoryFor(type).requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
            }
    }
}
