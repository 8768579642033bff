/*
 * Converts between XML and FUNC160_ManualControlApiResponceGSecurityResult with TikXml's reader
 * and writer. Reading collects the text of the CODE and DETAIL children into a ValueHolder, using
 * binders registered in the init block. The immutable result is built only once the element has no
 * more children or text. Writing emits the wrapping element, then the CODE and DETAIL children,
 * then closes it. The binder map is the only state shared between calls: it is filled once at
 * construction and only read afterwards, while each fromXml call uses its own ValueHolder.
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
 * [FUNC160_ManualControlApiResponceGSecurityResult]のXMLシリアライザ・デシリアライザ
 */
class `FUNC160_ManualControlApiResponceGSecurityResult$$TypeAdapter` : TypeAdapter<FUNC160_ManualControlApiResponceGSecurityResult> {
    /**
     * Maps a child tag name to the code that reads that child into a ValueHolder. Lookups are
     * exact and case-sensitive, so only CODE and DETAIL match. The map is declared before the init
     * block, so it already exists when that block fills it.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Returns when the reader reports neither a child element nor text next, which is the end of
     * this element. Closing the element is left to the caller, in the same way the loop below
     * calls endElement after each binder.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC160_ManualControlApiResponceGSecurityResult {
        val valueHolder = ValueHolder()
        // Attributes on the element itself are never mapped. With exceptionOnUnreadXml on, any
        // name not starting with xmlns throws; otherwise the value is skipped.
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
                    // The binder reads the child's attributes and text. A repeated CODE or DETAIL
                    // overwrites the value read earlier, so the last one wins.
                    childElementBinders[tagName]!!.fromXml(reader, config, valueHolder)
                    // endElement runs after every binder, so a binder must return without
                    // consuming its child's end tag.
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
            // No child element is next here; if no text is next either, the element is finished. A
            // missing CODE or DETAIL leaves its field null, and the !! then throws a
            // NullPointerException instead of building a partial result.
            if (!reader.hasTextContent()) {
                val valueToReturn = FUNC160_ManualControlApiResponceGSecurityResult(
                    valueHolder.code!!,
                    valueHolder.detail!!
                )
                return valueToReturn
            }
            // Loose text between children is not mapped. In strict mode it throws; otherwise it is
            // skipped and the loop looks for the next child.
            if (config.exceptionOnUnreadXml()) {
                throw IOException(TextBuilder.start("Could not map the xml element's text content at path '").toString() + reader.path + (" to java class. " + "Have you annotated such a field in your java class to map " + "the xml element's text content? Otherwise you can turn this " + "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."))
            }
            reader.skipTextContent()
        }
    }

    /**
     * Binders are registered once per adapter instance. A tag added here also needs a field in
     * ValueHolder and an argument in the constructor call in fromXml.
     */
    init {
        childElementBinders["CODE"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) { // xmlns will be ignored too
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                        }
                        reader.skipAttributeValue()
                    }

                    // Runs after the attribute loop, so the text read here follows the CODE
                    // element's attributes.
                    value.code = reader.nextTextContent()
                }
            }
        childElementBinders["DETAIL"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) { // xmlns will be ignored too
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                        }
                        reader.skipAttributeValue()
                    }

                    // Same steps as the CODE binder, storing the DETAIL element's text instead.
                    value.detail = reader.nextTextContent()
                }
            }
    }

    /**
     * A null value writes nothing at all, not even an empty element. With no tag given, the
     * wrapping element is named fUNC160_ManualControlApiResponceGSecurityResult, with a lowercase
     * first letter.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC160_ManualControlApiResponceGSecurityResult?, tag: String?) {
        if (value == null) {
            return
        }
        if (tag == null) {
            writer.beginElement("fUNC160_ManualControlApiResponceGSecurityResult")
        } else {
            writer.beginElement(tag)
        }
        // Children are written in CODE then DETAIL order, each as a text-only element with no
        // attributes, matching the tags the binders read.
        if (value.code != null) {
            writer.beginElement("CODE")
            if (value.code != null) {
                writer.textContent(value.code)
            }
            writer.endElement()
        }
        if (value.detail != null) {
            writer.beginElement("DETAIL")
            if (value.detail != null) {
                writer.textContent(value.detail)
            }
            writer.endElement()
        }
        // Closes the wrapping element opened above; every beginElement here is paired with one
        // endElement.
        writer.endElement()
    }

    /**
     * Scratch state for one fromXml call. The fields start null and are set as children are seen,
     * because the data class needs every value at construction.
     */
    class ValueHolder {
        @JvmField
        var code: String? = null

        @JvmField
        var detail: String? = null
    }
}
