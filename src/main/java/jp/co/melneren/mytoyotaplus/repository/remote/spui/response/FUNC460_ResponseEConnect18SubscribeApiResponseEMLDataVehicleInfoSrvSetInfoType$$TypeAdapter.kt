/*
 * Reads and writes an element that carries a type attribute and free text content. fromXml routes
 * the type attribute through attributeBinders and skips or rejects any other attribute. It then
 * gathers every run of text into one buffer until the element ends. Child elements are never
 * mapped: they abort parsing when config.exceptionOnUnreadXml() is true and are skipped otherwise.
 * toXml writes the attribute and the text back into a single element.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoSrvSetInfoType$$TypeAdapter` :
    TypeAdapter<FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoSrvSetInfoType> {

    /**
     * Holds only the key type. Any other attribute name misses this map and falls to the
     * skip-or-throw branch.
     */
    private val attributeBinders = mutableMapOf<String, AttributeBinder<ValueHolder>>()

    init {

        attributeBinders["type"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // Stores the attribute text as read; no trimming or conversion happens here.
                holder.type = reader.nextAttributeValue()
            }
        }
    }

    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig
    ): FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoSrvSetInfoType {
        val holder = ValueHolder()
        // Text can arrive in more than one piece, so it is collected here and joined once at the
        // end.
        val contentBuilder = StringBuilder()
        while (reader.hasAttribute()) {
            val attributeName: String = reader.nextAttributeName()
            val attributeBinder: AttributeBinder<ValueHolder>? = attributeBinders[attributeName]
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, holder)
            } else if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val name = reader.nextElementName()
                // Unknown text is always kept, but unknown child elements are never mapped: with
                // checking on, any child element throws.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$name> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                    // Going back to the top lets text after the skipped child still join the
                    // buffer. With checking off, ab<x/>c gives the value abc.
                    continue
                }
            }

            if (!reader.hasTextContent()) {
                // value is never null after parsing. An element with no text, such as an empty
                // SrvSet tag, gets the empty string.
                holder.value = contentBuilder.toString()
                // The type attribute is required; without it, the !! throws a
                // NullPointerException.
                return FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoSrvSetInfoType(
                    holder.type!!,
                    holder.value,
                )
            } else {
                contentBuilder.append(reader.nextTextContent())
            }
        }
    }

    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        fUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoSrvSetInfoType: FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoSrvSetInfoType?,
        name: String?
    ) {
        if (fUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoSrvSetInfoType != null) {
            if (name == null) {
                writer.beginElement("fUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoSrvSetInfoType")
            } else {
                writer.beginElement(name)
            }

            // The attribute is written before any text so that it belongs to the opening tag.
            if (fUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoSrvSetInfoType.type != null) {
                writer.attribute(
                    "type",
                    fUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoSrvSetInfoType.type
                )
            }

            // A null value writes the element with its attribute and no text, which reads back as
            // the empty string.
            if (fUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoSrvSetInfoType.value != null) {
                writer.textContent(fUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoSrvSetInfoType.value)
            }

            writer.endElement()
        }
    }

    class ValueHolder {
        var type: String? = null
        var value: String? = null
    }
}
