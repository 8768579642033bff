/*
 * Converts an element that wraps one SPML child to and from
 * FUNC455_ResponseGetFCVCarInfoApiResponse. fromXml consumes or rejects the element's attributes,
 * then dispatches its children by tag through childElementBinders into a ValueHolder. The content
 * of the nested SPML element is read by the adapter that the TikXmlConfig holds for
 * FUNC455_ResponseGetFCVCarInfoApiResponseSPML. The exceptionOnUnreadXml setting decides whether
 * anything unmapped throws or is skipped. toXml writes the wrapper element with its SPML child.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `FUNC455_ResponseGetFCVCarInfoApiResponse$$TypeAdapter` : TypeAdapter<FUNC455_ResponseGetFCVCarInfoApiResponse> {

    /**
     * Keeps spml until the loop is done; null means no SPML child appeared.
     */
    class ValueHolder {

        var spml: FUNC455_ResponseGetFCVCarInfoApiResponseSPML? = null
    }

    private val childElementBinders: Map<String, ChildElementBinder<ValueHolder>>

    init {
        val map = HashMap<String, ChildElementBinder<ValueHolder>>()

        // SPML is the only mapped tag, so every other child element counts as unknown.
        map["SPML"] = object : ChildElementBinder<ValueHolder> {

            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, holder: ValueHolder) {
                // The nested adapter reads the SPML element's contents, and the loop in fromXml
                // closes the element with endElement afterwards.
                holder.spml = typeAdapterConfig.getTypeAdapter(FUNC455_ResponseGetFCVCarInfoApiResponseSPML::class.java).fromXml(reader, typeAdapterConfig)
            }
        }

        childElementBinders = map
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig): FUNC455_ResponseGetFCVCarInfoApiResponse {
        val holder = ValueHolder()

        // Any attribute on the wrapper is unmapped, so in strict mode each one throws unless its
        // name starts with xmlns; otherwise its value is skipped.
        IGNORED_ATTRIBUTES@ while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            if (typeAdapterConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name \'$attributeName\' at path " +
                        reader.path +
                        " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }

            reader.skipAttributeValue()
        }

        // Stops at the wrapper's closing tag, when there is no further child element or text.
        IGNORED_CHILDREN@ while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()

                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, typeAdapterConfig, holder)
                    reader.endElement()
                } else {
                    if (typeAdapterConfig.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <$elementName> at path \'" +
                                reader.path +
                                "\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }

                    // Discards the unknown subtree whole, so siblings that follow are still read.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (typeAdapterConfig.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element\'s text content at path \'" +
                            reader.path +
                            " to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }

                // Loose text inside the wrapper has no field to go to and is dropped when not in
                // strict mode.
                reader.skipTextContent()
            } else {
                break
            }
        }

        // SPML is required: if it is missing, !! throws NullPointerException instead of creating
        // an object with a null spml.
        return FUNC455_ResponseGetFCVCarInfoApiResponse(
            spml = holder.spml!!,
        )
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, typeAdapterConfig: TikXmlConfig, value: FUNC455_ResponseGetFCVCarInfoApiResponse?, elementName: String?) {
        if (value == null) {
            return
        }

        // Used only when the caller gives no element name; the outer response adapter always
        // passes APIRESPONSE.
        val xmlName = (elementName ?: "fUNC455_ResponseGetFCVCarInfoApiResponse")

        writer.beginElement(xmlName)

        if (value.spml != null) {
            typeAdapterConfig.getTypeAdapter(FUNC455_ResponseGetFCVCarInfoApiResponseSPML::class.java).toXml(writer, typeAdapterConfig, value.spml, "SPML")
        }

        writer.endElement()
    }
}
