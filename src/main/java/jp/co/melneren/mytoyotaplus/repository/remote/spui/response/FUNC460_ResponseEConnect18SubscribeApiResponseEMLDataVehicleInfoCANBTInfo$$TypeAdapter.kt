/*
 * Reads and writes the XML element that holds a CANBTSerialNumber child and an ApplicationKey
 * child, turning it into and out of the two-field data class. fromXml first drains the outer
 * element's own attributes. It then loops over the child elements, sending each tag name to a
 * binder in childElementBinders that stores the child's text in a fresh ValueHolder. When neither
 * a child element nor text remains, the holder's fields go to the constructor.
 * config.exceptionOnUnreadXml() decides whether unexpected attributes, elements and text throw an
 * IOException or are skipped, and toXml writes each field back as a child element with text.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoCANBTInfo$$TypeAdapter` :
    TypeAdapter<FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoCANBTInfo> {

    /**
     * Maps a child tag name to the binder that fills the matching ValueHolder field. It is filled
     * once in init and only read afterwards, so tags match by exact, case-sensitive key.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["CANBTSerialNumber"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // The child's attributes must be consumed before its text can be read. Names
                // starting with xmlns are skipped even when unread XML should raise an error, so
                // namespace declarations never fail parsing.
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$name' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // If the tag appears twice, the later text overwrites the earlier one.
                holder.canBTSerialNumber = reader.nextTextContent()
            }
        }

        childElementBinders["ApplicationKey"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$name' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.applicationKey = reader.nextTextContent()
            }
        }
    }

    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig
    ): FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoCANBTInfo {
        // A new holder on each call keeps values from one parse out of the next, so the adapter
        // instance can be reused.
        val holder = ValueHolder()
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$name' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // Each pass handles either one child element or one run of text. The loop ends only by
        // returning or throwing.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName: String = reader.nextElementName()
                val childElementBinder: ChildElementBinder<ValueHolder>? = childElementBinders[tagName]
                if (childElementBinder != null) {
                    // The binder reads the child's attributes and text. endElement then closes the
                    // child that beginElement opened.
                    childElementBinder.fromXml(reader, config, holder)
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$tagName> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // With checking off, an unknown child such as an Extra element is passed over
                    // whole, nested content included, and the loop moves on to the next sibling.
                    reader.skipRemainingElement()
                }
                continue
            }

            // No element and no text means this element's closing tag is next, so parsing is
            // complete.
            if (!reader.hasTextContent()) {
                // Both children are required. If either tag was absent, its holder field is still
                // null and the !! throws a NullPointerException instead of returning a partial
                // object.
                return FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoCANBTInfo(
                    holder.canBTSerialNumber!!,
                    holder.applicationKey!!,
                )
            } else if (config.exceptionOnUnreadXml()) {
                throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                // With checking off, stray text between children is dropped and the loop looks for
                // more children.
                reader.skipTextContent()
            }
        }
    }

    /**
     * Writes nothing for a null value. Otherwise it opens an element named by name, or by the
     * fixed fallback when name is null, and closes it after the fields.
     */
    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        fUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoCANBTInfo: FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoCANBTInfo?,
        name: String?
    ) {
        if (fUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoCANBTInfo != null) {
            if (name == null) {
                writer.beginElement("fUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoCANBTInfo")
            } else {
                writer.beginElement(name)
            }

            // Children are written in a fixed order, serial number first, whatever order they had
            // when read.
            if (fUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoCANBTInfo.canBTSerialNumber != null) {
                writer.beginElement("CANBTSerialNumber")
                if (fUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoCANBTInfo.canBTSerialNumber != null) {
                    writer.textContent(fUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoCANBTInfo.canBTSerialNumber)
                }
                writer.endElement()
            }
            if (fUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoCANBTInfo.applicationKey != null) {
                writer.beginElement("ApplicationKey")
                if (fUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoCANBTInfo.applicationKey != null) {
                    writer.textContent(fUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoCANBTInfo.applicationKey)
                }
                writer.endElement()
            }

            writer.endElement()
        }
    }

    /**
     * Scratch state for one fromXml call. Its fields start null so the constructor step can tell
     * which children were never seen.
     */
    class ValueHolder {
        var canBTSerialNumber: String? = null
        var applicationKey: String? = null
    }
}
