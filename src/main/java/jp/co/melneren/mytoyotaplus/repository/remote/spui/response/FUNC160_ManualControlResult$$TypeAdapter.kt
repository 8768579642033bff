/*
 * Converts between XML and FUNC160_ManualControlResult, a result that carries only a CODE string.
 * fromXml skips or rejects the element's attributes and reads the text of each CODE child into a
 * ValueHolder through the binder registered in init. It skips or rejects every other child and any
 * loose text, then builds the result when the element ends. toXml writes a wrapping element
 * holding a single CODE child. The binder map, filled at construction, is the only state shared
 * between calls.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap
import app.memory.TextBuilder

/**
 * [FUNC160_ManualControlResult]のXMLシリアライザ・デシリアライザ
 */
class `FUNC160_ManualControlResult$$TypeAdapter` : TypeAdapter<FUNC160_ManualControlResult> {
    /**
     * Holds only the CODE binder, filled by the init block below, which runs after this
     * declaration.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC160_ManualControlResult {
        val valueHolder = ValueHolder()
        // Attributes of the element itself are never mapped: a name not starting with xmlns throws
        // in strict mode, and any other attribute is skipped.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) { // xmlns will be ignored too
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + (" to java class. " + "Have you annotated such a field in your java class " + "to map this xml attribute? Otherwise you can turn this " + "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."))
            }
            reader.skipAttributeValue()
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                if (childElementBinders.containsKey(tagName)) {
                    // For example, <X><CODE>0</CODE><CODE>1</CODE></X> stores "0" and then "1", so
                    // the last CODE wins.
                    childElementBinders[tagName]!!.fromXml(reader, config, valueHolder)
                    // endElement closes the CODE child after its binder has read the text.
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path + ("' to java class. " + "Have you annotated such a field in your java class " + "to map this xml attribute? Otherwise you can turn this " + "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."))
                    }
                    // skipRemainingElement also consumes the element's end
                    reader.skipRemainingElement()
                }
                continue
            }
            // When the element ends, the result is built from whatever CODE text was seen. For
            // example, <X><CODE>0</CODE></X> gives code "0", while <X/> leaves code null, and the
            // !! throws a NullPointerException.
            if (!reader.hasTextContent()) {
                val valueToReturn = FUNC160_ManualControlResult(
                    valueHolder.code!!
                )
                return valueToReturn
            }
            // Text directly inside the element is not mapped: it throws in strict mode, otherwise
            // it is skipped and the loop continues.
            if (config.exceptionOnUnreadXml()) {
                throw IOException(TextBuilder.start("Could not map the xml element's text content at path '").toString() + reader.path + (" to java class. " + "Have you annotated such a field in your java class to map " + "the xml element's text content? Otherwise you can turn this " + "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."))
            }
            reader.skipTextContent()
        }
    }

    init {
        childElementBinders["CODE"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        // Attributes on CODE are rejected in strict mode unless they start with
                        // xmlns, and skipped otherwise.
                        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) { // xmlns will be ignored too
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                        }
                        reader.skipAttributeValue()
                    }

                    // Runs after the attribute loop, so the text read here follows CODE's
                    // attributes.
                    value.code = reader.nextTextContent()
                }
            }
    }

    /**
     * A null value writes nothing. Without a tag, the element is named
     * fUNC160_ManualControlResult, with a lowercase first letter.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC160_ManualControlResult?, tag: String?) {
        if (value == null) {
            return
        }
        if (tag == null) {
            writer.beginElement("fUNC160_ManualControlResult")
        } else {
            writer.beginElement(tag)
        }
        // Writes CODE as a text-only child, the same tag the binder reads back.
        if (value.code != null) {
            writer.beginElement("CODE")
            if (value.code != null) {
                writer.textContent(value.code)
            }
            writer.endElement()
        }
        // Closes the wrapping element opened above, keeping begin and end calls paired.
        writer.endElement()
    }

    /**
     * Scratch state for one fromXml call; code stays null until a CODE child is read.
     */
    class ValueHolder {
        @JvmField
        var code: String? = null
    }
}
