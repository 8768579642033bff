/*
 * Reads and writes the SPML response for TikXml. fromXml walks the root's attributes and then its
 * child elements, looking up each tag in childElementBinders. RESULT and APIRESPONSE go to the
 * adapters that config supplies, while ERRMESSAGE is read inline as text. Values gather in a
 * per-call ValueHolder and become the response once the root's content is exhausted. toXml writes
 * the children back in the order RESULT, APIRESPONSE, ERRMESSAGE.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

@Suppress(
    "PARAMETER_NAME_CHANGED_ON_OVERRIDE",
    "REDUNDANT_ELSE_IN_WHEN"
)
class `FUNC460_ResponseEConnect18Subscribe$$TypeAdapter` constructor(
) : TypeAdapter<FUNC460_ResponseEConnect18Subscribe> {

    /**
     * The three entries registered in init are the only children fromXml accepts, and any other
     * tag is treated as unread XML.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // Both object-valued children delegate to config's adapter for their type, so their nested
        // elements are parsed there rather than here.
        childElementBinders.put("RESULT", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader,
                       config: TikXmlConfig,
                       holder: ValueHolder) {
                holder.result = config.getTypeAdapter(FUNC460_ResponseEConnect18SubscribeResult::class.java).fromXml(reader, config)
            }
        })
        // Reading APIRESPONSE reaches the e-ML element through the APIRESPONSE adapter, which
        // fails if e-ML is missing.
        childElementBinders.put("APIRESPONSE", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader,
                       config: TikXmlConfig,
                       holder: ValueHolder) {
                holder.apiResponse = config.getTypeAdapter(FUNC460_ResponseEConnect18SubscribeApiResponse::class.java).fromXml(reader, config)
            }
        })
        // ERRMESSAGE holds plain text, so it needs no separate adapter: its attributes are checked
        // or skipped, then its text becomes errMessage.
        childElementBinders.put("ERRMESSAGE", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader,
                       config: TikXmlConfig,
                       holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    when (attributeName) {
                        else -> {
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                // Here too xmlns attributes are exempt, but the strict-mode
                                // message is shorter than the root's.
                                throw IOException(StringBuilder("Unread attribute '").append(attributeName).append("' at path ").append(reader.path).toString())
                            } else {
                                reader.skipAttributeValue()
                            }
                        }
                    }
                }
                // Text is read only after every attribute of ERRMESSAGE has been consumed.
                holder.errMessage = reader.nextTextContent()
            }
        })
    }

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC460_ResponseEConnect18Subscribe {

        val holder = ValueHolder()
        // Attributes on SPML itself map to nothing, so in strict mode any attribute not starting
        // with xmlns aborts the parse with IOException.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            when (attributeName) {
                else -> {
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(StringBuilder("Could not map the xml attribute with the name '").append(attributeName).append("' at path ").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
            }
        }
        // Ends when no child element or text remains inside SPML.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder == null) {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(StringBuilder("Could not map the xml element with the tag name <").append(elementName).append("> at path '").append(reader.path).toString() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // Unknown children are skipped whole in lenient mode, so later known
                        // children are still read.
                        reader.skipRemainingElement()
                    }
                } else {
                    // If a tag appears twice, its binder runs twice and the later value replaces
                    // the earlier one in the holder.
                    binder.fromXml(reader, config, holder)
                    reader.endElement()
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        StringBuilder("Could not map the xml element's text content at path '").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else break
        }

        // RESULT and APIRESPONSE must both be present, or the !! throws NullPointerException.
        // ERRMESSAGE may be absent and then stays null.
        return FUNC460_ResponseEConnect18Subscribe(
            result = holder.result!!,
            errMessage = holder.errMessage,
            apiResponse = holder.apiResponse!!,
        )
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC460_ResponseEConnect18Subscribe?, elementName: String?) {
        if (value != null) {
            // Defaults to SPML, matching the @Xml name on the data class, when no element name is
            // passed.
            writer.beginElement(elementName ?: "SPML")
            if (value.result != null) {
                config.getTypeAdapter(FUNC460_ResponseEConnect18SubscribeResult::class.java).toXml(writer, config, value.result ,"RESULT")
            }
            if (value.apiResponse != null) {
                config.getTypeAdapter(FUNC460_ResponseEConnect18SubscribeApiResponse::class.java).toXml(writer, config, value.apiResponse ,"APIRESPONSE")
            }
            // ERRMESSAGE is left out entirely when null, so no empty element is written for it.
            if (value.errMessage != null) {
                writer.beginElement("ERRMESSAGE")
                if (value.errMessage != null) {
                    writer.textContent(value.errMessage)
                }
                writer.endElement()
            }
            writer.endElement()
        }
    }

    /**
     * All fields start null, so the builder in fromXml can tell which children were actually seen.
     */
    class ValueHolder {
        @JvmField
        var result: FUNC460_ResponseEConnect18SubscribeResult? = null
        @JvmField
        var errMessage: String? = null
        @JvmField
        var apiResponse: FUNC460_ResponseEConnect18SubscribeApiResponse? = null
    }
}
