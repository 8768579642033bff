/*
 * Maps one XML element with an optional "name" attribute and text content to and from
 * FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParamVlParam using TikXml. Reading
 * handles the attributes first, passing each through the binder map that init fills once. It then
 * loops over child elements and text until neither remains, gathering data in a fresh ValueHolder
 * for each call before it builds the immutable result. Writing emits the element, then its
 * attribute and its text only for the parts that are not null. The binder map is the only state
 * shared between calls, and nothing changes it after construction.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParamVlParam$$TypeAdapter` :
    TypeAdapter<FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParamVlParam> {

    /**
     * Keyed by attribute name. Only "name" is registered, so every other attribute goes to the
     * unmapped branch of fromXml.
     */
    private val attributeBinders: MutableMap<String, AttributeBinder<`FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParamVlParam$$TypeAdapter`.ValueHolder>> = HashMap()

    init {
        attributeBinders["name"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // Consumes the attribute value so the reader can move on to the next attribute
                // name.
                holder.name = reader.nextAttributeValue()
            }
        }
    }

    // XmlAdapter code for read
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParamVlParam {
        val holder = ValueHolder()
        // Child elements can split the text into several pieces, so the pieces are appended here
        // and joined once at the end.
        var value_content = StringBuilder()

        // Reading attributes
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val binder = attributeBinders[attributeName]
            if (binder != null) {
                binder.fromXml(reader, config, holder)
            } else {
                // Attributes starting with "xmlns" are namespace declarations and are skipped
                // without error even in strict mode.
                if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // The value has to be consumed before the next nextAttributeName call.
                reader.skipAttributeValue()
            }
        }

        // Reading elements and/or textcontent
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                // No child element is mapped. In strict mode any child fails the parse; otherwise
                // the child's whole subtree is skipped.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipRemainingElement()
            } else if (reader.hasTextContent()) {
                value_content.append(reader.nextTextContent())
            } else {
                // An element with no text gives an empty string, not null: <x name="a"/> gives
                // name "a" and value "". With strict mode off, <x name="a">12<y/>34</x> gives
                // value "1234".
                holder.value = value_content.toString()
                return FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParamVlParam(holder.name, holder.value)
            }
        }
    }

    // XmlAdapter code for write
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParamVlParam?, tagName: String?) {
        // A null value writes nothing, not even an empty element.
        if (value == null) return
        if (tagName == null) {
            // This default tag is used only when the caller passes no tag name.
            writer.beginElement("fUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParamVlParam")
        } else {
            writer.beginElement(tagName)
        }

        // The attribute is written before any text because it belongs in the start tag.
        if (value.name != null) {
            writer.attribute("name", value.name)
        }

        if (value.value != null) {
            writer.textContent(value.value!!)
        }

        writer.endElement()
    }

    /**
     * Holds mutable scratch state for one fromXml call. name stays null when the attribute is
     * absent.
     */
    class ValueHolder {
        var name: String? = null
        var value: String? = null
    }
}
