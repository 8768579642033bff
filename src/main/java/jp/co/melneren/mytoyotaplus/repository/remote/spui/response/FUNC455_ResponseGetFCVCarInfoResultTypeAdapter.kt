/*
 * Converts FUNC455_ResponseGetFCVCarInfoResult to and from XML for TikXml, with one registered
 * child binder for CODE. fromXml skips or rejects the element's own attributes and routes each
 * child tag through childElementBinders into a ValueHolder. It builds the result when no content
 * remains. toXml writes a CODE child inside the given or default element name.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `FUNC455_ResponseGetFCVCarInfoResult$$TypeAdapter` : TypeAdapter<FUNC455_ResponseGetFCVCarInfoResult> {
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC455_ResponseGetFCVCarInfoResult {
        val result = ValueHolder()
        // Attributes on this element are not mapped. In strict mode any attribute not starting
        // with xmlns throws; otherwise its value is skipped.
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$name' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val name = reader.nextElementName()
                val binder = childElementBinders[name]
                if (binder != null) {
                    binder.fromXml(reader, config, result)
                    // Ends the CODE child after the binder read its text, so the loop continues
                    // with the next sibling.
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$name> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // In lenient mode an unknown child is skipped whole, including anything nested
                    // in it.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // Loose text inside the element has no target field and is dropped unless strict
                // mode throws first.
                reader.skipTextContent()
            } else {
                // CODE must be present, or !! throws NullPointerException. If several CODE tags
                // occur, the last one read is kept.
                return FUNC455_ResponseGetFCVCarInfoResult(result.code!!)
            }
        }
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC455_ResponseGetFCVCarInfoResult?, elementName: String?) {
        // A null value produces no output at all.
        if (value == null) {
            return
        }
        if (elementName == null) {
            // The default name fUNC455_ResponseGetFCVCarInfoResult is used only when no element
            // name is passed.
            writer.beginElement("fUNC455_ResponseGetFCVCarInfoResult")
        } else {
            writer.beginElement(elementName)
        }
        if (value.code != null) {
            writer.beginElement("CODE")
            if (value.code != null) {
                writer.textContent(value.code)
            }
            writer.endElement()
        }
        writer.endElement()
    }

    /**
     * Collects the parsed code before construction; it stays null if no CODE tag is read.
     */
    class ValueHolder {
        @JvmField
        var code: String? = null
    }

    init {
        // Skips the tag's attributes under the xmlns rule, then reads its text into holder.code.
        childElementBinders.put("CODE", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$name' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                holder.code = reader.nextTextContent()
            }
        })
    }
}
