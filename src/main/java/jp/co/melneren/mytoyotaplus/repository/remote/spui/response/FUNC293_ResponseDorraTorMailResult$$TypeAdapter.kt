/*
 * Converts between an XML element that holds a single CODE child and the result object built from
 * that code. Reading fills a mutable ValueHolder as child elements arrive, in any order, by
 * looking up each tag in a map of binders. The immutable result is built only after the element's
 * content is used up. Writing emits a wrapper element with CODE inside it. Whether unknown
 * attributes, child tags and stray text throw IOException or are skipped depends on the config's
 * exceptionOnUnreadXml flag.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import app.memory.TextBuilder


import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `FUNC293_ResponseDorraTorMailResult$$TypeAdapter` : TypeAdapter<FUNC293_ResponseDorraTorMailResult> {

    /**
     * Keyed by exact tag name, so matching is case-sensitive and a lowercase "code" tag finds no
     * binder. It is filled once in init and only read after that.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {

        childElementBinders["CODE"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                // Attributes on CODE are never stored. They are consumed here so the text content
                // can be read next, and names starting with "xmlns" pass silently even in strict
                // mode.
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attribute + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                // A later CODE element overwrites an earlier one, so the last occurrence wins.
                holder.code = reader.nextTextContent()
            }
        }
    }

    override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): FUNC293_ResponseDorraTorMailResult {
        val holder = ValueHolder()

        // Attributes of this element must be consumed before the reader can move on to its child
        // elements.
        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            if (typeConverter.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attribute + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tag = reader.nextElementName()
                val childBinder = childElementBinders[tag]
                if (childBinder != null) {
                    childBinder.fromXml(reader, typeConverter, holder)
                    // Closes the child opened by beginElement above, once the binder has read its
                    // content.
                    reader.endElement()
                } else {
                    if (typeConverter.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + tag + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException(TextBuilder.of("Could not map the xml element's text content at path '").toString() + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // No element and no text left means the end of this element has been reached;
                // closing it is left to the caller.
                break
            }
        }

        // If no CODE child was seen, holder.code is still null and this throws
        // NullPointerException instead of returning a result.
        return FUNC293_ResponseDorraTorMailResult(
                code = holder.code!!
        )
    }

    override fun toXml(writer: XmlWriter, typeConverter: TikXmlConfig, value: FUNC293_ResponseDorraTorMailResult?, elementName: String?) {
        if (value == null) {
            return
        }

        if (elementName == null) {
            // Used only when the caller passes no element name.
            writer.beginElement("fUNC293_ResponseDorraTorMailResult")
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

    class ValueHolder {
        /**
         * Nullable so that a missing CODE stays detectable until the result is built.
         */
        @JvmField
        var code: String? = null
    }
}
