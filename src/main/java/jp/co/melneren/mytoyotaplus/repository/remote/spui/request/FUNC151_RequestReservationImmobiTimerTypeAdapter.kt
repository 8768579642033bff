/*
 * Converts FUNC151_RequestReservationImmobiTimer to and from XML with the same binder-map scheme
 * as the FUNC150 adapter, reduced to the single REQUEST element. fromXml skips the root
 * attributes, passes each child tag to its binder, collects the text in a ValueHolder and builds
 * the request. Nothing is required, so a body without REQUEST yields requestList set to null.
 * toXml writes the root, and REQUEST only when it has a value.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

public class `FUNC151_RequestReservationImmobiTimer$$TypeAdapter` : TypeAdapter<FUNC151_RequestReservationImmobiTimer> {
    /**
     * Holds one entry, for REQUEST, added in init.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<`FUNC151_RequestReservationImmobiTimer$$TypeAdapter`.ValueHolder>> = HashMap()

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC151_RequestReservationImmobiTimer {
        val holder = ValueHolder()
        // read attributes
        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attribute' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // read child elements and text content
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                // Any tag other than REQUEST has no binder. It throws in strict mode and is
                // skipped otherwise.
                val binder: ChildElementBinder<ValueHolder>? = childElementBinders[tagName]
                if (binder != null) {
                    binder.fromXml(reader, config, holder)
                    // Consumes REQUEST's closing tag after the binder has read its text.
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$tagName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                break
            }
        }
        // No !! is used here, so a missing REQUEST simply leaves requestList null.
        return FUNC151_RequestReservationImmobiTimer(
            requestList = holder.requestList
        )
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC151_RequestReservationImmobiTimer?, elementName: String?) {
        // A null value writes nothing. Otherwise the root is the given element name, or GSECURITY
        // when none is given.
        if (value == null) return
        if (elementName == null) {
            writer.beginElement("GSECURITY")
        } else {
            writer.beginElement(elementName)
        }

        // write child elements
        value.requestList?.let {
            // When requestList is null, the root is written with no children at all.
            writer.beginElement("REQUEST")
            value.requestList?.let { requestList ->
                writer.textContent(requestList)
            }
            writer.endElement()
        }
        
        // close
        writer.endElement()
    }

    /**
     * Per-call scratch state. The field starts as null until a REQUEST element is read.
     */
    class ValueHolder {
        @JvmField var requestList: String? = null
    }

    init {
        childElementBinders["REQUEST"] = object : ChildElementBinder<`FUNC151_RequestReservationImmobiTimer$$TypeAdapter`.ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: `FUNC151_RequestReservationImmobiTimer$$TypeAdapter`.ValueHolder) {
                // read attributes
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                // If REQUEST appears more than once, each read overwrites the last, so the final
                // one is kept.
                value.requestList = reader.nextTextContent()
            }
        }
    }
}
