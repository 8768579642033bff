/*
 * Converts FUNC206_PlanInformation to and from XML, with one child element per string field. The
 * constructor fills childElementBinders with one binder per tag. fromXml routes each child of the
 * current element to its binder, which discards the child's attributes and stores its text in a
 * fresh ValueHolder, and the filled holder is passed to the data class constructor. toXml writes a
 * wrapper element plus one child element for each non-null field. config.exceptionOnUnreadXml()
 * decides whether unexpected attributes, elements and text throw IOException or are skipped.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `FUNC206_PlanInformation$$TypeAdapter` : TypeAdapter<FUNC206_PlanInformation> {
    /**
     * childElementBinders is declared below, but in a class with no primary constructor Kotlin
     * runs property initializers before a secondary constructor body, so the map exists when these
     * puts run.
     */
    constructor() {
        childElementBinders.put(
            "DISPLAY_PLAN_NAME", object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    config: TikXmlConfig,
                    value: ValueHolder
                ) {
                    // Attributes on the child are discarded: outside strict mode all are skipped,
                    // and in strict mode only xmlns-prefixed names get past the check.
                    while (reader.hasAttribute()) {
                        val attrName: String = reader.nextAttributeName()
                        if (config.exceptionOnUnreadXml()) {
                            if (!attrName.startsWith("xmlns")) {
                                throw IOException(
                                    "Unread attribute '" + attrName + "' at path " + reader.path
                                )
                            }
                        }
                        reader.skipAttributeValue()
                    }
                    // If DISPLAY_PLAN_NAME appears twice, the later text overwrites the earlier
                    // one, since each call simply assigns the holder field.
                    value.displayplanname = reader.nextTextContent()
                }
            })
        childElementBinders.put(
            "SERVICE_DETAIL_TYPE", object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    config: TikXmlConfig,
                    value: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val attrName: String = reader.nextAttributeName()
                        if (config.exceptionOnUnreadXml()) {
                            if (!attrName.startsWith("xmlns")) {
                                throw IOException(
                                    "Unread attribute '" + attrName + "' at path " + reader.path
                                )
                            }
                        }
                        reader.skipAttributeValue()
                    }
                    // Same pattern as DISPLAY_PLAN_NAME; if no SERVICE_DETAIL_TYPE child is
                    // present the field stays null.
                    value.servicedetailtype = reader.nextTextContent()
                }
            })
        childElementBinders.put(
            "OPTION_SERVICE_TYPE", object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    config: TikXmlConfig,
                    value: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val attrName: String = reader.nextAttributeName()
                        if (config.exceptionOnUnreadXml()) {
                            if (!attrName.startsWith("xmlns")) {
                                throw IOException(
                                    "Unread attribute '" + attrName + "' at path " + reader.path
                                )
                            }
                        }
                        reader.skipAttributeValue()
                    }
                    // Same pattern again for OPTION_SERVICE_TYPE.
                    value.optionservicetype = reader.nextTextContent()
                }
            })
    }

    /**
     * Keyed by exact tag name, so matching is case-sensitive: a child named display_plan_name
     * would be treated as unknown.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap<String, ChildElementBinder<ValueHolder>>()

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC206_PlanInformation? {
        val valueHolder = ValueHolder()
        // Attributes on the plan element itself map to no field and are only checked and skipped.
        while (reader.hasAttribute()) {
            val attrName: String = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml()) {
                if (!attrName.startsWith("xmlns")) {
                    throw IOException(
                        "Could not map the xml attribute with the name '" + attrName + "' at path " + reader.path +
                            " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
            }
            reader.skipAttributeValue()
        }
        var break_while: Boolean = false
        // Ends when no further child element or text remains at this level; children may come in
        // any order because each is dispatched by its tag name.
        while (!break_while) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName: String = reader.nextElementName()
                val childBinder: ChildElementBinder<ValueHolder>? =
                    childElementBinders.get(tagName)
                if (childBinder != null) {
                    childBinder.fromXml(reader, config, valueHolder)
                    // Closes the child the binder has read, so the next pass starts at its
                    // sibling.
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path +
                                "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }
                    // In lenient mode the whole unknown child, nested content included, is
                    // skipped.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path +
                            " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                break_while = true
            }
        }
        // Arguments follow the data class's parameter order, not the order the binders were
        // registered; all three are String?, so swapping two would compile and put one tag's text
        // in the other field.
        val result: FUNC206_PlanInformation = FUNC206_PlanInformation(
            valueHolder.servicedetailtype,
            valueHolder.optionservicetype,
            valueHolder.displayplanname
        )
        return result
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        value: FUNC206_PlanInformation?,
        elementNameOfValue: String?
    ) {
        // A null value writes nothing at all.
        if (value == null) {
            return
        }
        var elementNameOfValue: String? = elementNameOfValue
        if (elementNameOfValue == null) {
            // Used when the caller passes no element name.
            elementNameOfValue = "fUNC206_PlanInformation"
        }
        writer.beginElement(elementNameOfValue)
        // Null fields are left out rather than written as empty elements, so reading the output
        // back gives null for them again.
        if (value.displayplanname != null) {
            writer.beginElement("DISPLAY_PLAN_NAME")
            if (value.displayplanname != null) {
                writer.textContent(value.displayplanname)
            }
            writer.endElement()
        }
        if (value.servicedetailtype != null) {
            writer.beginElement("SERVICE_DETAIL_TYPE")
            if (value.servicedetailtype != null) {
                writer.textContent(value.servicedetailtype)
            }
            writer.endElement()
        }
        // Children are written as DISPLAY_PLAN_NAME, SERVICE_DETAIL_TYPE, OPTION_SERVICE_TYPE;
        // fromXml accepts them in any order.
        if (value.optionservicetype != null) {
            writer.beginElement("OPTION_SERVICE_TYPE")
            if (value.optionservicetype != null) {
                writer.textContent(value.optionservicetype)
            }
            writer.endElement()
        }
        writer.endElement()
    }

    /**
     * Scratch state for one fromXml call, filled by the binders and copied into the result.
     */
    class ValueHolder {
        var displayplanname: String? = null
        var optionservicetype: String? = null
        var servicedetailtype: String? = null
    }
}
