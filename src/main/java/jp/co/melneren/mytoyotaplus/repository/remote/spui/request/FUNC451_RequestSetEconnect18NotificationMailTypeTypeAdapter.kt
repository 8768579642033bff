/*
 * Converts FUNC451_RequestSetEconnect18NotificationMailType to and from XML for TikXml. Reading
 * first walks the element's attributes, routing MailType through a binder into a mutable holder.
 * It then gathers all text content while skipping or rejecting child elements, and finally builds
 * the immutable object from the holder. Writing emits the element with its MailType attribute and
 * text.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `FUNC451_RequestSetEconnect18NotificationMailType$$TypeAdapter` : TypeAdapter<FUNC451_RequestSetEconnect18NotificationMailType> {
    /**
     * Maps attribute names to setters on the holder. It is filled once in init, so MailType is the
     * only attribute recognized.
     */
    private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()

    init {
        attributeBinders["MailType"] = object: AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, configuration: TikXmlConfig?, valueHolder: ValueHolder) {
                valueHolder.mailType = reader.nextAttributeValue()
            }
        }
    }

    /**
     * Collects parsed fields as nullable values until all input is read, because the target class
     * needs them all at construction.
     */
    class ValueHolder {
        var mailType: String? = null
        var value: String? = null
    }

    override fun fromXml(reader: XmlReader, configuration: TikXmlConfig?): FUNC451_RequestSetEconnect18NotificationMailType {
        val valueHolder = ValueHolder()
        val value = StringBuilder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val attributeBinder: AttributeBinder<ValueHolder>? = attributeBinders[attributeName]
            if (attributeBinder !== null) {
                attributeBinder.fromXml(reader, configuration, valueHolder)
            } else {
                // An unknown attribute throws only in strict mode, and xmlns declarations never
                // throw. Configuration must be non-null here, or !! throws.
                if(configuration!!.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipAttributeValue()
                }
            }
        }

        // 子要素とテキストが交互に現れても、どちらも無くなるまで読み進める
        while (true) {
            // Child elements are never mapped: they throw in strict mode or are skipped whole.
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                if(configuration!!.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if(reader.hasTextContent()) {
                // Text split by skipped children is concatenated; for example "TR" then "UE" gives
                // "TRUE".
                value.append(reader.nextTextContent())
            } else {
                break
            }
        }
        // An element with no text yields an empty string, not null.
        valueHolder.value = value.toString()

        // A missing MailType attribute leaves mailType null, so !! throws here.
        return FUNC451_RequestSetEconnect18NotificationMailType(
            valueHolder.mailType!!,
            valueHolder.value
        )
    }

    override fun toXml(writer: XmlWriter, configuration: TikXmlConfig?, value: FUNC451_RequestSetEconnect18NotificationMailType?, tagName: String?) {
        if(value == null) {
            return
        }
        if(tagName == null) {
            // Used only when no tag name is passed; it is the class name with a lowercased first
            // letter.
            writer.beginElement("fUNC451_RequestSetEconnect18NotificationMailType")
        } else {
            writer.beginElement(tagName)
        }

        if (value.mailType != null) {
            writer.attribute("MailType", value.mailType)
        }

        if(value.value != null) {
            writer.textContent(value.value)
        }

        writer.endElement()
    }
}
