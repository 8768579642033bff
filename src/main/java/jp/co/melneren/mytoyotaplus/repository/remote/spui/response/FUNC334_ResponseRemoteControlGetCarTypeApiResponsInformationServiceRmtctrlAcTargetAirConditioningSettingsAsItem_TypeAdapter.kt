/*
 * Reads and writes one AS_ITEM element through TikXml. fromXml first walks the attributes and
 * routes each one through attributeBinders. The only binder, registered in init, stores the name
 * attribute in a ValueHolder. fromXml then gathers the element's text while skipping or rejecting
 * any child element, and copies the holder into an immutable item. toXml does the reverse, writing
 * name as an attribute and value as text, and writes nothing for a null item.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsItem$$TypeAdapter` : TypeAdapter<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsItem> {
    /**
     * Maps attribute names to binders. It is filled once in init, so only "name" is ever found
     * here and every other attribute counts as unread.
     */
    private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()

    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig,
    ): FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsItem {
        val valueHolder = ValueHolder()
        // Text can arrive in several pieces, for example before and after a skipped child element,
        // so the pieces are appended and joined once at the end.
        val textContentBuilder = StringBuilder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val attributeBinder = attributeBinders[attributeName]
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, valueHolder)
            } else if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                // Unknown attributes cause a failure only when the config asks for it, and xmlns
                // declarations are always let through.
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().",
                )
            } else {
                // Consumes the unknown value so the next pass of the loop reads the following
                // attribute.
                reader.skipAttributeValue()
            }
        }
        // Runs over the element's content until neither a child element nor text remains, which
        // marks the end of this element.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                // This type maps no child elements, so in strict mode any child at all is an
                // error.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().",
                    )
                }
                // Skips the whole child subtree, nested elements included, so the loop continues
                // after it.
                reader.skipRemainingElement()
            } else if (reader.hasTextContent()) {
                textContentBuilder.append(reader.nextTextContent())
            } else {
                break
            }
        }
        // value is always assigned here, even when no text was read, so a parsed item never has a
        // null value.
        valueHolder.value = textContentBuilder.toString()
        return FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsItem(
            name = valueHolder.name,
            value = valueHolder.value,
        )
    }

    /**
     * Mutable holder that collects fields while reading, before the immutable item is built.
     */
    open class ValueHolder {
        var name: String? = null

        var value: String? = null
    }

    init {
        attributeBinders["name"] =
            object : AttributeBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    config: TikXmlConfig,
                    holder: ValueHolder,
                ) {
                    // The binder has to consume the attribute value itself, because fromXml does
                    // not advance the reader after calling a binder.
                    holder.name = reader.nextAttributeValue()
                }
            }
    }

    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        fUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsItem: FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsItem?,
        elementName: String?,
    ) {
        // A null item produces no element at all, not even an empty tag.
        if (fUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsItem == null) {
            return
        }
        // Falls back to this tag name when the caller passes none.
        writer.beginElement(elementName ?: "fUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsItem")
        fUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsItem.name?.let {
            writer.attribute("name", it)
        }
        // The attribute is written before the text, since an element's attributes must come before
        // its content.
        fUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsItem.value?.let { value ->
            writer.textContent(value)
        }
        writer.endElement()
    }
}
