/*
 * Reads and writes FUNC160_RequestManualControl as XML for TikXml: a root element holding one
 * optional REQUEST child whose text becomes requestSet. Parsing fills a mutable ValueHolder
 * through binders looked up by child tag name, then builds the immutable model once no child
 * elements or text remain. Writing goes straight from the model. With exceptionOnUnreadXml set, an
 * unknown attribute (other than xmlns declarations), an unknown child or stray text aborts with an
 * IOException; otherwise such input is skipped.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

// TikXml looks this adapter up by its class name
class `FUNC160_RequestManualControl$$TypeAdapter` : TypeAdapter<FUNC160_RequestManualControl> {

    /**
     * Maps each child tag name to its binder; only REQUEST is registered, so every other tag takes
     * the unknown-element branch in fromXml.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        childElementBinders["REQUEST"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // Attributes on REQUEST carry no data but must be consumed before its text can be
                // read.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            StringBuilder().append("Unread attribute '").append(attributeName).append("' at path ").append(reader.path).toString()
                        )
                    }
                    reader.skipAttributeValue()
                }
                // A repeated REQUEST element overwrites the earlier value, so the last one wins.
                holder.requestSet = reader.nextTextContent()
            }
        }
    }

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC160_RequestManualControl {
        val holder = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    StringBuilder().append("Could not map the xml attribute with the name '").append(attributeName).append("' at path ").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }

        // Loops until neither a child element nor text remains; if REQUEST never appears,
        // requestSet stays null.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val name = reader.nextElementName()
                val binder = childElementBinders[name]
                if (binder != null) {
                    binder.fromXml(reader, config, holder)
                    // The binder reads only the text, so the element is closed here, while the
                    // skip branch consumes the element itself.
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        StringBuilder().append("Could not map the xml element with the tag name <").append(name).append("> at path '").append(reader.path).toString() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipRemainingElement()
                }
                continue
            }

            // read text content
            if (!reader.hasTextContent()) {
                return FUNC160_RequestManualControl(holder.requestSet)
            }
            if (config.exceptionOnUnreadXml()) {
                throw IOException(
                    StringBuilder("Could not map the xml element's text content at path '").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            // Stray text is dropped and the loop checks again, so text between children does not
            // end parsing.
            reader.skipTextContent()
        }
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC160_RequestManualControl?, tagName: String?) {
        if (value != null) {
            // A null tag name writes the model's root name GSECURITY.
            if (tagName == null) {
                writer.beginElement("GSECURITY")
            } else {
                writer.beginElement(tagName)
            }

            // A null requestSet omits REQUEST entirely instead of writing an empty element.
            if (value.requestSet != null) {
                writer.beginElement("REQUEST")
                if (value.requestSet != null) writer.textContent(value.requestSet)
                writer.endElement() // REQUEST
            }

            writer.endElement() // GSECURITY
        }
    }

    /**
     * Inner Model class which is used by the TypeAdapter to temporarily save binded objects and values
     */
    class ValueHolder {
        @JvmField
        var requestSet: String? = null
    }
}
