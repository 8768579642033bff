package config

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.tickaroo.tikxml.TikXml

/**
 * The parsers every HTTP client decodes its bodies with: [moshi] for the JSON APIs (opposite app
 * server, OneID, config site, license base, plain API) and [tikXml] for the XML of SPUI, whose
 * type adapters are generated classes in the request/response packages. Koin makes one instance
 * (ConfigStoreDefinition) that all clients share.
 */
class ParserConfig {
    @JvmField
    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /** Elements and attributes the app does not map are skipped instead of failing the response. */
    @JvmField
    val tikXml: TikXml = TikXml.Builder().exceptionOnUnreadXml(false).build()
}
