/*
 * Reads and writes the download result element with TikXml. fromXml skips or rejects attributes on
 * the element, then walks its children. A CODE child goes to the binder in childElementBinders,
 * and everything else is skipped or rejected, before the result is built from the ValueHolder.
 * toXml writes the CODE child only when a code is present.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * TikXml type adapter that maps the download result element to and from XML.
 */
open class `FUNC450_ResponseEConnect18DataDownloadResult$$TypeAdapter` : TypeAdapter<FUNC450_ResponseEConnect18DataDownloadResult> {
    /**
     * Keyed by child tag name; CODE is the only child mapped, so any other tag counts as unread
     * XML.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<`FUNC450_ResponseEConnect18DataDownloadResult$$TypeAdapter`.ValueHolder>> = HashMap()

    init {
        // Runs after the CODE tag name has been read. Its attributes are skipped, or throw when
        // exceptionOnUnreadXml is on and the name does not start with xmlns, and then its text
        // becomes the code.
        childElementBinders.put("CODE", object : ChildElementBinder<`FUNC450_ResponseEConnect18DataDownloadResult$$TypeAdapter`.ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: `FUNC450_ResponseEConnect18DataDownloadResult$$TypeAdapter`.ValueHolder) {
                // Attributes and Values
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    if (!(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns"))) {
                        reader.skipAttributeValue()
                    } else {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                }
                // Values
                value.code = reader.nextTextContent()
            }
        })
    }

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC450_ResponseEConnect18DataDownloadResult? {
        var value: `FUNC450_ResponseEConnect18DataDownloadResult$$TypeAdapter`.ValueHolder = `FUNC450_ResponseEConnect18DataDownloadResult$$TypeAdapter`.ValueHolder()

        // Attributes and Values
        while (reader.hasAttribute()) {
            val attributeName: String = reader.nextAttributeName()
            // Attributes on the result element itself are never mapped, so each one is skipped
            // when unread XML is allowed or it is a namespace declaration, and throws otherwise.
            if (!(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns"))) {
                reader.skipAttributeValue()
            } else {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                var elementName = reader.nextElementName()
                var childElementBinder: ChildElementBinder<`FUNC450_ResponseEConnect18DataDownloadResult$$TypeAdapter`.ValueHolder>? =
                    childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, value)
                    // The binder reads only the text, so the CODE element must be closed here
                    // before the loop can look at the next sibling.
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // Skips the unknown element together with all its children, so the loop
                    // resumes at the next sibling.
                    reader.skipRemainingElement()
                }
            }
            else {
                // Loose text directly inside the result element is not mapped: it is dropped when
                // allowed and throws otherwise. The loop ends once no element or text is left.
                if (reader.hasTextContent()) {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipTextContent()
                }
                else
                    break
            }
        }
        // If no CODE child appeared, code stays null; if CODE appeared twice, the second read
        // overwrites the first, so the last one wins.
        val resultValue: FUNC450_ResponseEConnect18DataDownloadResult? = FUNC450_ResponseEConnect18DataDownloadResult(value.code)
        return resultValue
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC450_ResponseEConnect18DataDownloadResult?, elementName: String?) {
        if (value == null) return

        if (elementName == null) {
            writer.beginElement("fUNC450_ResponseEConnect18DataDownloadResult")
        } else {
            writer.beginElement(elementName)
        }

        // A null code writes no CODE child at all, so reading the output back gives null again; a
        // present code, even an empty one, writes an element.
        if (value.code != null) {
            writer.beginElement("CODE")
            if (value.code != null) {
                writer.textContent(value.code!!)
            }
            writer.endElement()
        }
        writer.endElement()
    }

    /**
     * Collects parsed values while the element is read; the field starts null so a missing CODE
     * child can be told apart from an empty one.
     */
    open class ValueHolder {
        @JvmField
        var code: String? = null
    }
}
