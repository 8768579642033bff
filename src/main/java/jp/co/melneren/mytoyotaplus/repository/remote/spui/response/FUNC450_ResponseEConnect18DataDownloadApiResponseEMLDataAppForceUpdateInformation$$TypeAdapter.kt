/*
 * Converts between an XML element that has an optional "type" attribute plus text content and the
 * data class holding both strings. Reading sends attributes through a table of binders keyed by
 * name into a mutable ValueHolder. It then gathers text chunks until the element has no more
 * content, and only after that builds the immutable result. Writing does the reverse and emits
 * nothing at all for a null value.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml locates this adapter by the "$$TypeAdapter" class name suffix.
class `FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataAppForceUpdateInformation$$TypeAdapter` :
    TypeAdapter<FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataAppForceUpdateInformation> {
    /**
     * The binder table is built once in init and shared by every fromXml call; each call writes
     * into its own holder.
     */
    private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>>

    init {
        attributeBinders = HashMap()
        attributeBinders["type"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, instance: ValueHolder) {
                // Stores the raw attribute string; a repeated "type" attribute overwrites the
                // earlier one.
                instance.type = reader!!.nextAttributeValue()
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader?,
        configuration: TikXmlConfig?
    ): FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataAppForceUpdateInformation {
        val helper = ValueHolder()
        val builder = StringBuilder()
        // Attributes must be used up before child content is read. An unknown name throws under
        // strict config unless it starts with "xmlns".
        while (reader!!.hasAttribute()) {
            val nextAttribute = reader.nextAttributeName()
            val attributeBinder = attributeBinders[nextAttribute]
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, configuration, helper)
            } else {
                if (configuration!!.exceptionOnUnreadXml() && !nextAttribute.startsWith("xmlns")) {
                    throw IOException(
                        String.format(
                            "Could not map the xml attribute with the name '%s' at path ",
                            nextAttribute
                        ) +
                                reader.getPath() +
                                " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                // Skipping the value moves the reader on to the next attribute.
                reader.skipAttributeValue()
            }
        }
        // Runs until neither a child element nor text remains, then returns.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                // No child elements are mapped, so any child either throws or is skipped whole.
                if (configuration!!.exceptionOnUnreadXml()) {
                    throw IOException(
                        String.format(
                            "Could not map the xml element with the tag name <%s> at path '",
                            elementName
                        ) +
                                reader.getPath() +
                                "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.skipRemainingElement()
            } else if (reader.hasTextContent()) {
                // Text can arrive in chunks. For example, "a", then a skipped child, then "b"
                // gives "ab".
                builder.append(reader.nextTextContent())
            } else {
                // After parsing, value is never null, even when the element had no text.
                helper.value = builder.toString()
                return FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataAppForceUpdateInformation(
                    helper.type, helper.value
                )
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter?,
        configuration: TikXmlConfig?,
        value: FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataAppForceUpdateInformation?,
        elementName: String?
    ) {
        if (value != null) {
            // Without a caller-supplied name, the tag is the class name with a lowercase first
            // letter.
            if (elementName == null) {
                writer!!.beginElement("fUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataAppForceUpdateInformation")
            } else {
                writer!!.beginElement(elementName)
            }
            // Null fields are left out, so a written null value reads back as empty text, not
            // null.
            if (value.type != null) {
                writer.attribute("type", value.type)
            }
            if (value.value != null) {
                writer.textContent(value.value)
            }
            writer.endElement()
        }
    }

    /**
     * A scratch holder lets fields be filled in any order before the single constructor call.
     */
    class ValueHolder {
        var type: String? = null
        var value: String? = null
    }
}
