/*
 * Maps an apml element to FUNC178_ResponseCyreBexRmtctrApiResponseApml and back with TikXml.
 * fromXml handles the attributes, then loops over the children. An ap-res child is passed through
 * the binder from init to the ApRes adapter in TikXmlConfig, and other children or text either
 * throw or are skipped, depending on exceptionOnUnreadXml(). The result is built from a per-call
 * ValueHolder. toXml reverses this, writing ap-res as the only child.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * The ApiResponse adapter calls this class for its apml child, and its fromXml runs after that
 * child's start tag and name have been read.
 */
class `FUNC178_ResponseCyreBexRmtctrApiResponseApml$$TypeAdapter` : TypeAdapter<FUNC178_ResponseCyreBexRmtctrApiResponseApml?> {
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder?>> = HashMap()

    init {
        // The hyphenated tag ap-res must match exactly; a repeated ap-res child overwrites the
        // earlier value.
        childElementBinders["ap-res"] = object : ChildElementBinder<ValueHolder?> {
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, holder: ValueHolder?) {
                holder!!.apRes = typeAdapterConfig.getTypeAdapter(FUNC178_ResponseCyreBexRmtctrApiResponseApmlApRes::class.java)
                    .fromXml(reader, typeAdapterConfig)
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig): FUNC178_ResponseCyreBexRmtctrApiResponseApml {
        val valueHolder: ValueHolder = ValueHolder()

        // In strict mode, any attribute on apml other than an xmlns declaration throws; in lenient
        // mode all are skipped.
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

        // Runs until the reader reaches apml's closing tag, which is left for the ApiResponse
        // adapter to consume with endElement.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val elementBinder = childElementBinders[elementName]
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, typeAdapterConfig, valueHolder)
                    // The ApRes adapter is expected to stop before its closing tag, so the tag is
                    // closed here before the next child.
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
                        // Discards an unknown child and its whole subtree so parsing continues at
                        // the next sibling.
                        reader.skipRemainingElement()
                    }
                }

                continue
            }

            // Loose text inside apml is never stored, so it either throws or is skipped.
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

        return FUNC178_ResponseCyreBexRmtctrApiResponseApml(valueHolder.apRes)
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        typeAdapterConfig: TikXmlConfig,
        value: FUNC178_ResponseCyreBexRmtctrApiResponseApml?,
        customElementName: String?,
    ) {
        if (value != null) {
            // The default name is used only when customElementName is null; the ApiResponse
            // adapter always passes apml.
            writer.beginElement(customElementName ?: "fUNC178_ResponseCyreBexRmtctrApiResponseApml")
            if (value.apRes != null) {
                typeAdapterConfig.getTypeAdapter<FUNC178_ResponseCyreBexRmtctrApiResponseApmlApRes?>(FUNC178_ResponseCyreBexRmtctrApiResponseApmlApRes::class.java)
                    .toXml(writer, typeAdapterConfig, value.apRes, "ap-res")
            }

            writer.endElement()
        }
    }

    /**
     * Its one field starts null and is set only by the ap-res binder.
     */
    class ValueHolder {
        var apRes: FUNC178_ResponseCyreBexRmtctrApiResponseApmlApRes? = null
    }
}
