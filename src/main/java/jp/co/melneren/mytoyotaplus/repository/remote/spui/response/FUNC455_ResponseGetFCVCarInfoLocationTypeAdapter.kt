/*
 * Converts FUNC455_ResponseGetFCVCarInfoLocation to and from XML for TikXml. The init block
 * registers one ChildElementBinder per child tag in childElementBinders. fromXml walks the current
 * element and hands each known child to its binder, which writes the text into a mutable
 * ValueHolder. Once no element or text remains, it builds the immutable result. toXml writes the
 * reverse and emits nothing for a null value.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * FUNC455_ResponseGetFCVCarInfoLocation$$TypeAdapter
 */
class `FUNC455_ResponseGetFCVCarInfoLocation$$TypeAdapter` : TypeAdapter<FUNC455_ResponseGetFCVCarInfoLocation> {
    /**
     * Maps an exact, case-sensitive tag name to the binder that fills the matching ValueHolder
     * field. It is filled only in init, so for example <latitude> finds no binder.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * fromXml
     *
     * @param reader XmlReader
     * @param config TikXmlConfig
     * @return FUNC455_ResponseGetFCVCarInfoLocation
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC455_ResponseGetFCVCarInfoLocation {
        val result = ValueHolder()
        // The element's own attributes are never mapped. In strict mode any name not starting with
        // xmlns aborts parsing; otherwise each value is skipped so the reader reaches the
        // children.
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$name' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        // Loops until neither a child element nor text is left; the final else branch is the only
        // normal exit.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val name = reader.nextElementName()
                val binder = childElementBinders[name]
                if (binder != null) {
                    binder.fromXml(reader, config, result)
                    // Closes the child after its binder consumed the text, so the next hasElement
                    // call sees the following sibling.
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$name> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // With the strict flag off, an unknown tag is skipped together with all of its
                    // nested content.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Loose text directly inside this element has no field, so it is either rejected
                // or discarded.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                // Both tags must have appeared, or the !! on the null holder field throws
                // NullPointerException. If a tag is repeated, the later value overwrites the
                // earlier one.
                return FUNC455_ResponseGetFCVCarInfoLocation(result.latitude!!, result.longitude!!)
            }
        }
    }

    /**
     * toXml
     *
     * @param writer XmlWriter
     * @param config TikXmlConfig
     * @param value FUNC455_ResponseGetFCVCarInfoLocation
     * @param elementName String
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC455_ResponseGetFCVCarInfoLocation?, elementName: String?) {
        // A null value writes nothing, not even the enclosing element.
        if (value == null) {
            return
        }
        if (elementName == null) {
            // Without a given name, the enclosing element is called
            // fUNC455_ResponseGetFCVCarInfoLocation.
            writer.beginElement("fUNC455_ResponseGetFCVCarInfoLocation")
        } else {
            writer.beginElement(elementName)
        }
        if (value.longitude != null) {
            // Writes LONGITUDE before LATITUDE; fromXml accepts either order because it dispatches
            // by name.
            writer.beginElement("LONGITUDE")
            if (value.longitude != null) {
                writer.textContent(value.longitude)
            }
            writer.endElement()
        }
        if (value.latitude != null) {
            writer.beginElement("LATITUDE")
            if (value.latitude != null) {
                writer.textContent(value.latitude)
            }
            writer.endElement()
        }
        writer.endElement()
    }

    /**
     * ValueHolder
     *
     * @property latitude String
     * @property longitude String
     */
    class ValueHolder {
        /**
         * Fields start null so fromXml can tell when a tag never appeared.
         */
        @JvmField
        var latitude: String? = null
        @JvmField
        var longitude: String? = null
    }

    init {
        // Skips the child's own attributes under the same xmlns rule, then stores its text content
        // in the holder.
        childElementBinders.put("LONGITUDE", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$name' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                holder.longitude = reader.nextTextContent()
            }
        })
        // Same as the LONGITUDE binder, but fills latitude.
        childElementBinders.put("LATITUDE", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$name' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                holder.latitude = reader.nextTextContent()
            }
        })
    }
}
