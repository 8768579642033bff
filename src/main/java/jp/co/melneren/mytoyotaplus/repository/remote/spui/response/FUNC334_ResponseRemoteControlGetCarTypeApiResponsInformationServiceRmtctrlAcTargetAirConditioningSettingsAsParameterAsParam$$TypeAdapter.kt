/*
 * Maps a single AS_PARAM element to and from its data class, using the name attribute and the
 * element's text. fromXml reads attributes first, through a binder map in which only name is
 * registered. It then gathers the element's text into a buffer, rejecting or skipping any child
 * elements. The buffered text becomes the value when nothing is left. toXml writes the name
 * attribute and the text, each only when it is non-null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameterAsParam$$TypeAdapter` :
    TypeAdapter<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameterAsParam> {
    /**
     * Scratch state for a single fromXml call. name stays null when the attribute is missing.
     */
    class ValueHolder {
        var name: String? = null
        var value: String? = null
    }

    /**
     * Keyed by exact attribute name; only "name" is bound, so every other attribute goes through
     * the unread-attribute check below.
     */
    private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> =
        HashMap()

    init {
        attributeBinders["name"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.name = reader.nextAttributeValue()
            }
        }
    }

    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig
    ): FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameterAsParam {
        val holder =
            ValueHolder()
        val tmpTextContentHolder = StringBuilder()
        // Attributes have to be consumed before any content is read, which is why this loop comes
        // before the content loop.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val binder = attributeBinders[attributeName]
            if (binder != null) {
                binder.fromXml(reader, config, holder)
                // Skips the unread check, because the binder has already consumed the value.
                continue
            }
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }

            reader.skipAttributeValue()
        }
        // This element maps no child elements. Each nested tag throws when exceptionOnUnreadXml is
        // on and is otherwise skipped whole, and the text on either side of it is still collected.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }

                reader.skipRemainingElement()
                continue
            }

            // Text content may arrive in several chunks; collect them all before building the value
            if (reader.hasTextContent()) {
                tmpTextContentHolder.append(reader.nextTextContent())
            } else {
                // Set only once no element or text remains. An element with no text therefore gets
                // an empty string rather than null, and split text such as "ab" followed by "c" is
                // joined to "abc".
                holder.value =
                    tmpTextContentHolder.toString()
                // Leaves the element open; the parent adapter calls endElement after this returns.
                break
            }
        }

        return FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameterAsParam(
            holder.name,
            holder.value
        )
    }

    override fun toXml(
        writer: XmlWriter, config: TikXmlConfig,
        value: FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameterAsParam?,
        tag: String?
    ) {
        // A null value writes nothing. When tag is null, the element name falls back to the class
        // name with a lowercase first letter.
        if (value != null) {
            if (tag == null) {
                writer.beginElement("fUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameterAsParam")
            } else {
                writer.beginElement(tag)
            }

            // The attribute is left out rather than written empty when name is null, and a later
            // read then gives null for it.
            if (value.name != null) {
                writer.attribute("name", value.name)
            }

            if (value.value != null) {
                writer.textContent(value.value)
            }

            writer.endElement()
        }
    }
}
