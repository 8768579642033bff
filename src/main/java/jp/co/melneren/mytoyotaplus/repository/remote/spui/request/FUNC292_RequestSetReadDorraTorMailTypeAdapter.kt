/*
 * Converts FUNC292_RequestSetReadDorraTorMail to and from XML through a TikXml reader and writer.
 * fromXml lets three binders, one per child tag, copy text into a mutable ValueHolder, then builds
 * the immutable object from it once no child or text is left. toXml writes the outer tag, then
 * makerCode, COMMON and mailId in that fixed order, then closes it. Unknown attributes, children
 * and loose text throw an IOException when exceptionOnUnreadXml is on in the passed config, and
 * are skipped otherwise.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Maps FUNC292_RequestSetReadDorraTorMail to one element, SPML unless the caller gives
 * another name. Its makerCode, COMMON and mailId children hold text.
 */
class `FUNC292_RequestSetReadDorraTorMail$$TypeAdapter` : TypeAdapter<FUNC292_RequestSetReadDorraTorMail> {

    /**
     * Scratch object that lets children arrive in any order before the single constructor call in
     * fromXml.
     */
    class ValueHolder {

        var common: String = ""

        var makerCode: String = ""

        /**
         * All three fields start empty, the constructor's defaults, so a child missing from the
         * input keeps its empty value.
         */
        var mailId: String = ""
    }

    /**
     * Exact, case-sensitive tag names map to binders, so <mailid> or <common> would not match and
     * would be treated as unknown.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {

        // The binder reads only attributes and text. fromXml consumes the child's start and name
        // before calling it and closes the child afterwards.
        childElementBinders["makerCode"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, holder: ValueHolder) {
                // read and ignore all Attributes
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    if (typeAdapterConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                // Assigns rather than appends, so a repeated makerCode, first A and then B, leaves
                // B.
                holder.makerCode = reader.nextTextContent()
            }
        }


        childElementBinders["COMMON"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, holder: ValueHolder) {
                // read and ignore all Attributes
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    if (typeAdapterConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                holder.common = reader.nextTextContent()
            }
        }


        childElementBinders["mailId"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, holder: ValueHolder) {
                // read and ignore all Attributes
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    if (typeAdapterConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                // mailId is kept as the raw text, and nothing here checks that it is numeric or
                // non-empty.
                holder.mailId = reader.nextTextContent()
            }
        }

    }

    /**
     * Reads from inside the element, starting at its attributes, and stops when neither a child
     * nor text is next. The outer element's end tag is not consumed here.
     */
    override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig): FUNC292_RequestSetReadDorraTorMail {
        val holder: ValueHolder = ValueHolder()

        // attributes are ignored for this type, skipping to next token
        while (reader.hasAttribute()) {
            val attributeName: String = reader.nextAttributeName()
            // Names starting with xmlns are namespace declarations and are skipped even in strict
            // mode.
            if (typeAdapterConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // Processes content in document order, so mailId before makerCode still fills both fields.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()

                val elementName: String = reader.nextElementName()

                val binder: ChildElementBinder<ValueHolder>? = childElementBinders[elementName]

                if (binder != null) {
                    binder.fromXml(reader, typeAdapterConfig, holder)
                    // Closes the matched child; without it the reader would stay inside that child
                    // for the next pass.
                    reader.endElement()
                } else {
                    if (typeAdapterConfig.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // Consumes the unknown child through its end tag, so this path needs no
                        // endElement call.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (typeAdapterConfig.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Text directly under the outer element has no field to go into.
                    reader.skipTextContent()
                }
            } else {
                // break out of the endless while(true) loop
                break
            }

        }

        // Arguments are positional and all are String, so swapping two of them would silently
        // exchange their values; the order here must follow the constructor: common, makerCode,
        // mailId.
        return FUNC292_RequestSetReadDorraTorMail(
                holder.common,

                holder.makerCode,

                holder.mailId

        )
    }

    /**
     * Child order on output is makerCode, COMMON, mailId, which differs from the constructor
     * order.
     */
    override fun toXml(writer: XmlWriter, typeAdapterConfig: TikXmlConfig, value: FUNC292_RequestSetReadDorraTorMail?, qualifiedElementName: String?) {
        // A null value writes nothing, not even an empty outer element.
        if (value == null) {
            return
        }

        // Open tag
        if (qualifiedElementName == null) {
            // The default matches the class's @Xml name. A caller-supplied name changes only the
            // outer tag.
            writer.beginElement("SPML")
        } else {
            writer.beginElement(qualifiedElementName)
        }
        // An empty makerCode still produces a makerCode element, with empty text.
        if (value.makerCode != null) {
            writer.beginElement("makerCode")

            if (value.makerCode != null) {
                writer.textContent(value.makerCode)
            }

            writer.endElement()
        }
        if (value.common != null) {
            writer.beginElement("COMMON")

            if (value.common != null) {
                writer.textContent(value.common)
            }

            writer.endElement()
        }
        // mailId is written last, after both of the other children.
        if (value.mailId != null) {
            writer.beginElement("mailId")

            if (value.mailId != null) {
                writer.textContent(value.mailId)
            }

            writer.endElement()
        }
        // Close tag
        writer.endElement()
    }
}
