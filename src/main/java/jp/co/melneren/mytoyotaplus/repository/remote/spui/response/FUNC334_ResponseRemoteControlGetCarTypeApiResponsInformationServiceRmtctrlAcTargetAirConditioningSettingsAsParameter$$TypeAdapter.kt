/*
 * Maps one XML element that holds a list of AS_PARAM children to and from its immutable data
 * class. fromXml parses into a mutable ValueHolder and only builds the data class once the element
 * has no more content. Child tags are looked up in a binder map in which only AS_PARAM is
 * registered. Each AS_PARAM child is handed to the item adapter that config returns. toXml does
 * the reverse: it writes one AS_PARAM child per list entry through that same item adapter.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameter$$TypeAdapter` :
    TypeAdapter<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameter> {
    /**
     * Scratch state for a single fromXml call. asParam stays null when no AS_PARAM child is read,
     * so the result's list is either null or holds at least one entry.
     */
    class ValueHolder {
        var asParam: MutableList<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameterAsParam?>? =
            null
    }

    /**
     * Keyed by the exact tag name, so a tag that differs only in case finds no binder and goes
     * down the unread-element path.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    init {
        childElementBinders["AS_PARAM"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    config: TikXmlConfig,
                    holder: ValueHolder
                ) {
                    // The list is created on the first AS_PARAM and appended to afterwards, so
                    // three AS_PARAM children give a list of size 3 in document order.
                    if (holder.asParam == null) {
                        holder.asParam =
                            ArrayList()
                    }
                    // The item adapter reads the child's attributes and contents but does not
                    // close the child, which is why the caller calls endElement right after this
                    // binder returns.
                    holder.asParam!!.add(
                        config.getTypeAdapter(
                            FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameterAsParam::class.java
                        )
                            .fromXml(reader, config)
                    )
                }
            }
    }

    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig
    ): FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameter {
        val holder =
            ValueHolder()
        // No attribute is mapped here. With exceptionOnUnreadXml on, any attribute except those
        // starting with xmlns, such as xmlns:x, throws; otherwise its value is skipped so the
        // reader can move on.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }

            reader.skipAttributeValue()
        }
        // Runs until the element has neither child elements nor text left. It returns with this
        // element still open, so closing it is up to the caller.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, holder)
                    // Closes the AS_PARAM child that the binder read. Without this call the reader
                    // would still be inside the child when it looks for the next sibling.
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }

                    reader.skipRemainingElement()
                }

                continue
            }

            // No child element and no text means this element's content is used up.
            if (!reader.hasTextContent()) {
                break
            }

            // Text placed directly inside this element has no field, so it either throws or is
            // skipped, just as unknown tags are.
            if (config.exceptionOnUnreadXml()) {
                throw IOException(
                    "Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }

            reader.skipTextContent()
        }

        return FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameter(
            holder.asParam
        )
    }

    /**
     * Writes nothing for a null value. When tag is null, the element name falls back to the class
     * name with a lowercase first letter.
     */
    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        value: FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameter?,
        tag: String?
    ) {
        if (value != null) {
            writer.beginElement(
                if (tag != null) tag else "fUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameter"
            )

            // A null list writes no children. A null entry reaches the item adapter, which writes
            // nothing for null, so [a, null, b] becomes two AS_PARAM elements and the null is lost
            // on a round trip.
            if (value.asParam != null) {
                var i = 0
                val n = value.asParam.size
                while (i < n) {
                    val childItem = value.asParam[i]
                    config.getTypeAdapter(
                        FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameterAsParam::class.java
                    )
                        .toXml(writer, config, childItem, "AS_PARAM")

                    i++
                }
            }

            writer.endElement()
        }
    }
}
