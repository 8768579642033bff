/*
 * Converts the SPML envelope of a data-download response to and from XML with TikXml. fromXml
 * collects children into a ValueHolder. RESULT and APIRESPONSE go to the adapters the config
 * returns for their types, and ERRMESSAGE is read here as plain text. When no children remain, the
 * holder becomes the data class, with RESULT required and the other two optional. toXml writes the
 * same tree and asks the same config-held adapters to write the nested objects under their tag
 * names.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `FUNC452_ResponseGetEConnect18DataDownload$$TypeAdapter` : TypeAdapter<FUNC452_ResponseGetEConnect18DataDownload> {
    /**
     * Filled once in init; an unknown tag takes the skip-or-throw branch in fromXml.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        childElementBinders["RESULT"] = object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                // The nested adapter starts inside RESULT, because the parent loop has already
                // called beginElement and nextElementName; the parent loop calls endElement after
                // it returns.
                val adapter = config.getTypeAdapter(FUNC452_ResponseGetEConnect18DataDownloadResult::class.java)
                valueHolder.result = adapter.fromXml(reader, config)
            }
        }
        childElementBinders["APIRESPONSE"] = object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                // Same hand-off as RESULT; a repeated APIRESPONSE replaces the earlier parsed
                // object.
                val adapter = config.getTypeAdapter(FUNC452_ResponseGetEConnect18DataDownloadResultApiResponse::class.java)
                valueHolder.apiResponse = adapter.fromXml(reader, config)
            }
        }
        childElementBinders["ERRMESSAGE"] = object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw java.io.IOException("Unread attribute '$name' at path ${reader.getPath()}")
                    }
                    reader.skipAttributeValue()
                }
                // Only ERRMESSAGE is read as text; its attributes are dropped, or throw in strict
                // mode unless the name starts with xmlns.
                valueHolder.errMessage = reader.nextTextContent()
            }
        }
    }

    @Throws(java.io.IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC452_ResponseGetEConnect18DataDownload {
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw java.io.IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.getPath() + " to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        // For example, with <SPML><RESULT>…</RESULT><ERRMESSAGE>x</ERRMESSAGE></SPML>, the first
        // two passes bind RESULT and ERRMESSAGE. The third pass finds neither element nor text, so
        // it returns with apiResponse null.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, config, valueHolder)
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw java.io.IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. " +
                                "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this" +
                                " error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipRemainingElement()
                }
                continue
            }
            // Text placed directly under SPML, such as whitespace between children, is skipped, or
            // throws in strict mode.
            if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw java.io.IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. " +
                            "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this " +
                            "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
                continue
            }
            // result!! throws NullPointerException when RESULT was absent; errMessage and
            // apiResponse stay null when their elements were missing.
            return FUNC452_ResponseGetEConnect18DataDownload(
                result = valueHolder.result!!,
                errMessage = valueHolder.errMessage,
                apiResponse = valueHolder.apiResponse)
        }
    }

    @Throws(java.io.IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, instance: FUNC452_ResponseGetEConnect18DataDownload?, typeName: String?) {
        instance ?: return
        // The default root tag SPML matches the @Xml name on the data class.
        writer.beginElement(typeName ?: "SPML")
        instance.result.let { value ->
            val adapter = config.getTypeAdapter(FUNC452_ResponseGetEConnect18DataDownloadResult::class.java)
            // Passes RESULT as the type name, so the nested adapter uses it as its element name.
            adapter.toXml(writer, config, instance.result, "RESULT")
        }
        // APIRESPONSE and ERRMESSAGE are left out when null, so no empty elements are written and
        // a reparse gives null again.
        instance.apiResponse?.let { value ->
            val adapter = config.getTypeAdapter(FUNC452_ResponseGetEConnect18DataDownloadResultApiResponse::class.java)
            adapter.toXml(writer, config, instance.apiResponse, "APIRESPONSE")
        }
        instance.errMessage?.let { value ->
            writer.beginElement("ERRMESSAGE")
            instance.errMessage?.let { value ->
                writer.textContent(value)
            }
            writer.endElement()
        }
        writer.endElement()
    }

    /**
     * Scratch state for one fromXml call; result stays nullable here even though the data class
     * requires it.
     */
    class ValueHolder {
        var result: FUNC452_ResponseGetEConnect18DataDownloadResult? = null
        var errMessage: kotlin.String? = null
        var apiResponse: FUNC452_ResponseGetEConnect18DataDownloadResultApiResponse? = null
    }
}
