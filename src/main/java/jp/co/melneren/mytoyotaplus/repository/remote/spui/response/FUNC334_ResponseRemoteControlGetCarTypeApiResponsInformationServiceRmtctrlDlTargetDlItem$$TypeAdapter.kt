/*
 * Converts between XML and the
 * FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlDlTargetDlItem model
 * for TikXml. fromXml reads the attributes first, sending "name" to its binder, which stores the
 * value in a ValueHolder. It then walks the element body, joining the text parts and either
 * rejecting or skipping child elements, and builds the model from the held name and the joined
 * text. toXml works the other way, writing name as an attribute and value as text content. The
 * attributeBinders map is filled once in init and is only read after that.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

// TikXml finds this adapter by the model's class name plus "$$TypeAdapter".
class `FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlDlTargetDlItem$$TypeAdapter` :
    TypeAdapter<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlDlTargetDlItem> {
    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig
    ): FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlDlTargetDlItem {
        // Holds attribute values while they are read, because the model has only vals and can be
        // built only after parsing ends.
        val holder = ValueHolder()

        val contentBuilder = StringBuilder()

        while (reader.hasAttribute()) {

            val qName = reader.nextAttributeName()
            val binder = attributeBinders[qName]

            if (null != binder) {

                binder.fromXml(reader, config, holder)
                continue
            }

            // Namespace declarations starting with xmlns are always accepted, while any other
            // unknown attribute throws only when exceptionOnUnreadXml is on.
            if (config.exceptionOnUnreadXml() && !qName.startsWith("xmlns")) {
                throw IOException(
                        "Could not map the xml attribute with the name '"
                                    + qName + "' at path " + reader.path
                            + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                );
            }

            // The value must be skipped to move the reader on to the next attribute.
            reader.skipAttributeValue()
        }

        // Child elements and text content may be interleaved; text parts are joined.
        while (true) {
            // This type maps no child elements, so every child either throws or is skipped whole.
            if (reader.hasElement()) {
                // The element has to be opened before its name can be read.
                reader.beginElement()
                val qName = reader.nextElementName()


                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                            "Could not map the xml element with the tag name <"
                                        + qName + "> at path '" + reader.path
                                + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    );
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Text parts separated by skipped children are joined, so with exceptions off
                // "ab<x/>cd" gives "abcd".
                contentBuilder.append(reader.nextTextContent())
            } else {
                break
            }
        }

        // The result is never null: an element with no text, such as <e name="a"/>, yields name
        // "a" and value "".
        val text = contentBuilder.toString()

        holder.value = text

        // name stays null when the attribute is absent.
        return FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlDlTargetDlItem(
            holder.name,
            text
        )

    }

    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        value: FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlDlTargetDlItem?,
        elementTagName: String?
    ) {
        // A null model writes nothing, and with no tag name given the class name with a lower-case
        // first letter is used.
        if (null != value) {
            writer.beginElement(elementTagName ?: "fUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlDlTargetDlItem")
            // Null fields are left out, but reading an element with no text gives "" rather than
            // null.
            value.name?.let { writer.attribute("name", it) }
            value.value?.let { writer.textContent(it) }
            writer.endElement()
        }
    }


    class ValueHolder {
        var name: String? = null
        var value: String? = null
    }

    /**
     * Keyed by the exact attribute name, and any attribute missing from the map falls through to
     * the unread-attribute handling in fromXml.
     */
    private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()

    init {
        attributeBinders["name"] = object: AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // Reading the value also moves the reader past it, which is why fromXml continues
                // without skipping.
                holder.name = reader.nextAttributeValue();
            }
        }
    }

}
