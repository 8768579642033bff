/*
 * Maps an APIRESPONSE element to FUNC178_ResponseCyreBexRmtctrApiResponse and back with TikXml.
 * fromXml rejects or skips the element's attributes, then walks its children. An apml child goes
 * through the binder registered in init, which hands it to the Apml adapter taken from
 * TikXmlConfig. Any other child, or loose text, is rejected or skipped according to
 * exceptionOnUnreadXml(). The value is gathered in a per-call ValueHolder and wrapped in the data
 * class at the end, and toXml writes it back with apml as its only child.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * The SPML adapter uses this class for its APIRESPONSE child, calling it after it has opened the
 * element and read the element's name.
 */
class `FUNC178_ResponseCyreBexRmtctrApiResponse$$TypeAdapter` : TypeAdapter<FUNC178_ResponseCyreBexRmtctrApiResponse?> {
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder?>> = HashMap()

    init {
        // The lower-case tag apml must match exactly; the holder is the one fromXml passes, and a
        // second apml child replaces the first.
        childElementBinders["apml"] = object : ChildElementBinder<ValueHolder?> {
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, holder: ValueHolder?) {
                holder!!.apml = typeAdapterConfig.getTypeAdapter(FUNC178_ResponseCyreBexRmtctrApiResponseApml::class.java)
                    .fromXml(reader, typeAdapterConfig)
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig): FUNC178_ResponseCyreBexRmtctrApiResponse {
        val valueHolder: ValueHolder = ValueHolder()

        // No attribute of this element maps to a field, so in strict mode only names starting with
        // xmlns get through and all others throw.
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            if (typeAdapterConfig.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '$name' at path " + reader.path + " " +
                            "to java class. Have you annotated such a field in your java class to map " +
                            "this xml attribute? Otherwise you can " +
                            "turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }

        // Each pass consumes one child element or one text run; at the closing tag neither check
        // succeeds and the loop ends, so the SPML adapter's loop can call endElement.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val elementBinder = childElementBinders[elementName]
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, typeAdapterConfig, valueHolder)
                    // The Apml adapter leaves its own closing tag unread, so it is consumed here.
                    reader.endElement()
                } else {
                    if (typeAdapterConfig.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <$elementName> at path '" + reader.path + "' " +
                                    "to java class. Have you annotated such a field in your java class to map " +
                                    "this xml attribute? Otherwise you can " +
                                    "turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // Skips an unknown child together with all its content, for example any
                        // sibling of apml, which has no binder.
                        reader.skipRemainingElement()
                    }
                }

                continue
            }

            // Text directly inside this element has no field; strict mode throws and lenient mode
            // discards it.
            if (reader.hasTextContent()) {
                if (typeAdapterConfig.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path +
                                " " +
                                "to java class. Have you annotated such a field in your java class to map " +
                                "the xml element's text content? Otherwise you can " +
                                "turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }

                continue
            }

            break
        }

        return FUNC178_ResponseCyreBexRmtctrApiResponse(valueHolder.apml)
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        typeAdapterConfig: TikXmlConfig,
        value: FUNC178_ResponseCyreBexRmtctrApiResponse?,
        customElementName: String?,
    ) {
        if (value != null) {
            // With no name passed, the fallback is the class name in lower camel case, not
            // APIRESPONSE; the SPML adapter always passes APIRESPONSE.
            writer.beginElement(customElementName ?: "fUNC178_ResponseCyreBexRmtctrApiResponse")
            if (value.apml != null) {
                typeAdapterConfig.getTypeAdapter<FUNC178_ResponseCyreBexRmtctrApiResponseApml?>(FUNC178_ResponseCyreBexRmtctrApiResponseApml::class.java)
                    .toXml(writer, typeAdapterConfig, value.apml, "apml")
            }

            writer.endElement()
        }
    }

    /**
     * Holds the only child value for one fromXml call; it starts null and stays null when no apml
     * child appears.
     */
    class ValueHolder {
        var apml: FUNC178_ResponseCyreBexRmtctrApiResponseApml? = null
    }
}
