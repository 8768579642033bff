/*
 * Reads and writes a FUNC150_SettingReserveImmobiTimerResult, an element whose one mapped child is
 * CODE. fromXml screens the element's attributes, then loops over its children. The CODE binder
 * registered in init copies the tag's text into a ValueHolder, and the result is built once no
 * child element or text is left. toXml writes the element with a CODE child.
 * config.exceptionOnUnreadXml() decides whether unmapped attributes, elements and text throw
 * IOException or are skipped.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

open class `FUNC150_SettingReserveImmobiTimerResult$$TypeAdapter` : TypeAdapter<FUNC150_SettingReserveImmobiTimerResult> {

    /**
     * Collects code while parsing; it stays null when no CODE tag is seen.
     */
    open class ValueHolder {
        @JvmField var code: String? = null
    }

    /**
     * Filled in init, so this declaration has to come before that block for the map to exist when
     * init runs.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC150_SettingReserveImmobiTimerResult {
        val resultTmp = ValueHolder()
        // Namespace attributes whose names start with "xmlns" are skipped in both modes. Any other
        // attribute throws in strict mode.
        while (reader.hasAttribute()) {
            val localName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
                throw IOException(StringBuilder("Could not map the xml attribute with the name '$localName' at path ").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val localName = reader.nextElementName()
                // The binder reads only CODE's attributes and text, leaving the closing tag for
                // endElement. A second CODE tag replaces the first value.
                val binder = childElementBinders[localName]
                if (binder != null) {
                    binder.fromXml(reader, config, resultTmp)
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException(StringBuilder("Could not map the xml element with the tag name <$localName> at path '").append(reader.path).toString() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Skips an unknown child together with everything nested in it.
                    reader.skipRemainingElement()
                }
            } else {
                // The loop ends here only when neither a child nor text is pending. A missing CODE
                // makes !! throw NullPointerException; <CODE>0</CODE> gives code "0".
                if (!reader.hasTextContent()) {
                    return FUNC150_SettingReserveImmobiTimerResult(
                        code = resultTmp.code!!
                    )
                }

                if (config.exceptionOnUnreadXml()) {
                    throw IOException(StringBuilder("Could not map the xml element's text content at path '").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }

                // In lenient mode the text is dropped and the loop looks for more children.
                reader.skipTextContent()
            }
        }
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, result: FUNC150_SettingReserveImmobiTimerResult?, elementName: String?) {
        // Nothing is written for a null value.
        if (result == null) return

        if (elementName != null) {
            writer.beginElement(elementName)
        } else {
            writer.beginElement("fUNC150_SettingReserveImmobiTimerResult")
        }
        // The CODE element is written only when code is non-null. With code "0" and a null
        // elementName, the output is
        // <fUNC150_SettingReserveImmobiTimerResult><CODE>0</CODE></fUNC150_SettingReserveImmobiTimerResult>.
        if (result.code != null) {
            writer.beginElement("CODE")
            if (result.code != null) {
                writer.textContent(result.code)
            }
            writer.endElement()
        }
        writer.endElement()
    }

    init {
        // Attributes on CODE are checked under the same rules as the outer element, and the tag's
        // text becomes code.
        childElementBinders["CODE"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {

                while (reader.hasAttribute()) {
                    val localName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
                        throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                resultTmp.code = reader.nextTextContent()
            }
        }
    }
}
