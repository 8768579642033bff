/*
 * Converts a DATA element with TikXml. The unit and type attributes go through an attribute binder
 * map into a ValueHolder, and all of the element's text becomes the value. fromXml reads the
 * attributes first, then the body, and nested elements are rejected or skipped depending on
 * exceptionOnUnreadXml. toXml writes the same shape back, as attributes followed by text.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRtStatData$$TypeAdapter` :
    TypeAdapter<FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRtStatData> {
    /**
     * Keyed by exact attribute name; each binder reads the value of the attribute whose name was
     * just read.
     */
    private val attributeBinders = mutableMapOf<String, AttributeBinder<ValueHolder>>()

    init {
        attributeBinders["unit"] = object : AttributeBinder<ValueHolder> {

            override fun fromXml(
                reader: XmlReader,
                typeAdapterConfig: TikXmlConfig,
                holder: ValueHolder
            ) {
                holder.unit =
                    reader.nextAttributeValue()
            }
        }
        attributeBinders["type"] = object : AttributeBinder<ValueHolder> {

            override fun fromXml(
                reader: XmlReader,
                typeAdapterConfig: TikXmlConfig,
                holder: ValueHolder
            ) {
                holder.type =
                    reader.nextAttributeValue()
            }
        }
    }

    override fun fromXml(
        reader: XmlReader,
        typeAdapterConfig: TikXmlConfig
    ): FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRtStatData {
        val value = ValueHolder()

        // Gathers the text in pieces, since text can be split by child elements that are skipped.
        val builder = StringBuilder()

        // Known attributes are bound; any other attribute throws in strict mode unless it starts
        // with xmlns, and otherwise its value is skipped.
        while (reader.hasAttribute()) {
            val attributeName: String = reader.nextAttributeName()

            val attributeBinder = attributeBinders[attributeName]
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, typeAdapterConfig, value)
            } else {
                if (typeAdapterConfig.exceptionOnUnreadXml() &&
                    !attributeName.startsWith("xmlns")
                ) {
                    throw IOException(
                        "Could not map the xml attribute with the name '$attributeName' at path " + reader.path +
                            " to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute?" +
                            " Otherwise you can turn this error message off with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipAttributeValue()
                }
            }
        }

        // Child elements and text content may be interleaved
        while (true) {
            val hasElement = reader.hasElement()
            if (hasElement) {
                reader.beginElement()
                val elementName: String = reader.nextElementName()

                // No child element is mapped, so in strict mode any nested element throws.
                if (typeAdapterConfig.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <$elementName>" +
                            " at path '" + reader.path +
                            "' to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute?" +
                            " Otherwise you can turn this error message off with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Pieces are joined in order: in lenient mode, text "12", a skipped child, then
                // "3" gives "123".
                builder.append(
                    reader.nextTextContent()
                )
            } else {
                break
            }
        }

        // Set even when there was no text, so value is never null after parsing.
        value.value = builder.toString()

        // The arguments follow the data class order (type, unit, value), not the order of the
        // binder map.
        return FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRtStatData(
            value.type, value.unit, value.value
        )
    }

    override fun toXml(
        writer: XmlWriter,
        typeAdapterConfig: TikXmlConfig,
        data: FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRtStatData?,
        elementName: String?
    ) {
        // A null entry writes nothing.
        if (data == null) {
            return
        }

        if (elementName == null) {
            writer.beginElement("fUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRtStatData")
        } else {
            writer.beginElement(elementName)
        }

        // Attributes go before the text content because they belong to the opening tag; a null
        // attribute is left out.
        if (data.unit != null) {
            val value = data.unit
            writer.attribute("unit", value!!)
        }
        if (data.type != null) {
            val value = data.type
            writer.attribute("type", value!!)
        }
        // A null value leaves the element without text.
        if (data.value != null) {
            val value = data.value
            writer.textContent(value)
        }

        writer.endElement()
    }

    class ValueHolder {

        var unit: String? = null

        var type: String? = null

        var value: String? = null
    }
}
