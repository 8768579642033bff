/*
 * Reads and writes a two-field sub-plan record as XML with TikXml. fromXml skips the attributes of
 * the current element, then walks its children, and sends each known child tag through
 * childElementBinders into a ValueHolder. When the element's content runs out, it builds the
 * immutable data class from the holder. toXml does the reverse and writes one child element for
 * each non-null field. The reader must already be inside the element being read, because the
 * caller opens and closes it, as the list adapter does for each PLAN_INFORMATION entry.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import app.memory.TextBuilder

class `FUNC206_SubPlanInformation$$TypeAdapter` : TypeAdapter<FUNC206_SubPlanInformation> {
    /** Values collected from the child elements while one object is read */
    class ValueHolder {
        @JvmField
        var serviceDetailType: String? = null
        @JvmField
        var optionServiceType: String? = null
    }

    /**
     * Maps a child tag name to the binder that stores that child's text in the holder. It is
     * filled once in init and only read afterwards, so parsing recognises exactly the two tags
     * registered there.
     */
    private val childElementBinders =
        mutableMapOf<String, ChildElementBinder<ValueHolder>>()


    init {
        // Each property binder skips the child's attributes, failing on any name that does not
        // start with "xmlns" in strict mode, then takes the element's text. A repeated
        // SERVICE_DETAIL_TYPE overwrites the earlier value, so the last one wins.
        childElementBinders["SERVICE_DETAIL_TYPE"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    config: TikXmlConfig,
                    value: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (config.exceptionOnUnreadXml()) {
                            if (!attributeName.startsWith("xmlns")) {
                                throw IOException(
                                    "Unread attribute '" + attributeName + "' at path " + reader.path
                                )
                            }
                        }
                        reader.skipAttributeValue()
                    }
                    value.serviceDetailType =
                        reader.nextTextContent()
                }
            }

        // Same handling as SERVICE_DETAIL_TYPE, but the text goes into optionServiceType.
        childElementBinders["OPTION_SERVICE_TYPE"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    config: TikXmlConfig,
                    value: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (config.exceptionOnUnreadXml()) {
                            if (!attributeName.startsWith("xmlns")) {
                                throw IOException(
                                    "Unread attribute '" + attributeName + "' at path " + reader.path
                                )
                            }
                        }
                        reader.skipAttributeValue()
                    }
                    value.optionServiceType =
                        reader.nextTextContent()
                }
            }

    }

    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig
    ): FUNC206_SubPlanInformation {
        val holder = ValueHolder()
        // Attributes on the record's own element are never mapped. Each one is skipped, but in
        // strict mode any name not starting with "xmlns" aborts parsing, so namespace declarations
        // still pass.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml()) {
                if (!attributeName.startsWith("xmlns")) {
                    throw IOException(
                        "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
            }
            reader.skipAttributeValue()
        }
        // Consumes the element's content until neither a child element nor text remains, which
        // means the closing tag is next. Example:
        // <X><SERVICE_DETAIL_TYPE>A</SERVICE_DETAIL_TYPE><OTHER/></X> sets serviceDetailType to
        // "A". OTHER then throws or is skipped, depending on the config, and optionServiceType
        // stays null.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val childBinder = childElementBinders[elementName]
                if (childBinder != null) {
                    childBinder.fromXml(reader, config, holder)
                    // The binder only reads text, so the child's end tag is consumed here to keep
                    // the reader aligned for the next sibling.
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Loose text directly inside the record has no field to go to. Strict mode rejects
                // it; otherwise it is discarded.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        TextBuilder.of("Could not map the xml element's text content at path '").toString() + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // Fields whose tags never appeared stay null, so an element with no children gives a
        // record with both values null.
        return FUNC206_SubPlanInformation(
            holder.serviceDetailType,
            holder.optionServiceType
        )
    }

    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        information: FUNC206_SubPlanInformation?,
        namespace: String?
    ) {
        // A null record writes nothing, not even an empty element.
        if (information != null) {
            // The namespace argument is used as the tag name. When it is absent, the default tag
            // fUNC206_SubPlanInformation is written.
            if (namespace == null) {
                writer.beginElement("fUNC206_SubPlanInformation")
            } else {
                writer.beginElement(namespace)
            }
            // Null fields are left out entirely, so reading the output back gives null again
            // rather than an empty string.
            if (information.serviceDetailType != null) {
                writer.beginElement("SERVICE_DETAIL_TYPE")
                if (information.serviceDetailType != null) {
                    writer.textContent(information.serviceDetailType)
                }
                writer.endElement()
            }
            if (information.optionServiceType != null) {
                writer.beginElement("OPTION_SERVICE_TYPE")
                if (information.optionServiceType != null) {
                    writer.textContent(information.optionServiceType)
                }
                writer.endElement()
            }
            writer.endElement()
        }
    }

}
