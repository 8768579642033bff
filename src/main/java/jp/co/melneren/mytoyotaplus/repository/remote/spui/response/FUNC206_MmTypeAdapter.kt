/*
 * Maps an element with three optional text children to FUNC206_Mm and back. The constructor fills
 * a tag-name map with one binder per child. fromXml reads each child through its binder into a
 * per-call ValueHolder and builds the data class once the body ends. Binders read only text, so
 * the outer loop ends each child element after its binder returns. toXml writes the non-null
 * fields as child elements inside one enclosing element.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import app.memory.TextBuilder

class `FUNC206_Mm$$TypeAdapter` : TypeAdapter<FUNC206_Mm> {
    /**
     * Keys are the exact upper-case tag names; any other tag counts as unread XML.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>
    class ValueHolder {
        var drivereco: String? = null
        var rrdrivereco: String? = null
        var basefunction: String? = null
    }
    constructor() {
        childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
        childElementBinders["DRIVERECO"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // Skip unread attributes
                while (reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    // In strict mode, attributes on a child element are rejected unless their
                    // names start with xmlns, with a shorter message than the outer loop's.
                    if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // The whole text of DRIVERECO is stored. A repeated DRIVERECO child overwrites the
                // earlier value, so the last one wins.
                holder.drivereco = reader.nextTextContent()
            }
        }
        childElementBinders["RRDRIVERECO"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // Skip unread attributes
                while (reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.rrdrivereco = reader.nextTextContent()
            }
        }
        childElementBinders["BASEFUNCTION"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // Skip unread attributes
                while (reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // A missing BASEFUNCTION child leaves the field null in the result.
                holder.basefunction = reader.nextTextContent()
            }
        }
    }
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC206_Mm {
        val valueHolder = ValueHolder()
        // Attributes on the enclosing element are never mapped. Strict mode fails on any name not
        // starting with xmlns; otherwise values are skipped.
        while (reader.hasAttribute()) {
            val attrName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attrName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName: String = reader.nextElementName()
                val childBinder: ChildElementBinder<ValueHolder>? = childElementBinders[elementName]
                // An unknown child is skipped with its whole subtree when unread XML is tolerated;
                // in strict mode it aborts parsing.
                if (childBinder == null) {
                    if (!config.exceptionOnUnreadXml()) {
                        reader.skipRemainingElement()
                        continue
                    }

                    throw IOException(
                        "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }

                childBinder.fromXml(reader, config, valueHolder)
                // Binders read only attributes and text, so closing the child here is what lets
                // the loop see the next sibling.
                reader.endElement()
                continue
            }

            if (!reader.hasTextContent()) {
                // Arguments are positional and follow the data class order basefunction,
                // drivereco, rrdrivereco, not the holder's field order.
                return FUNC206_Mm(valueHolder.basefunction, valueHolder.drivereco, valueHolder.rrdrivereco)
            }

            // Loose text directly inside the enclosing element has no field. Strict mode rejects
            // it; otherwise it is skipped.
            if (config.exceptionOnUnreadXml()) {
                throw IOException(
                    TextBuilder.builderOf("Could not map the xml element's text content at path '").toString() + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }

            reader.skipTextContent()
        }
    }
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC206_Mm?, elementName: String?) {
        if (value == null) {
            return
        }

        // Without a supplied name, the element is named after the class with a lowercased first
        // letter.
        if (elementName == null) {
            writer.beginElement("fUNC206_Mm")
        } else {
            writer.beginElement(elementName)
        }
        // Only non-null fields become child elements, written in the order DRIVERECO, RRDRIVERECO,
        // BASEFUNCTION, which differs from the constructor order. A value with all three fields
        // null writes an empty enclosing element.
        if (value.drivereco != null) {
            writer.beginElement("DRIVERECO")
            if (value.drivereco != null) {
                writer.textContent(value.drivereco)
            }
            writer.endElement()
        }
        if (value.rrdrivereco != null) {
            writer.beginElement("RRDRIVERECO")
            if (value.rrdrivereco != null) {
                writer.textContent(value.rrdrivereco)
            }
            writer.endElement()
        }
        if (value.basefunction != null) {
            writer.beginElement("BASEFUNCTION")
            if (value.basefunction != null) {
                writer.textContent(value.basefunction)
            }
            writer.endElement()
        }
        writer.endElement()
    }
}
