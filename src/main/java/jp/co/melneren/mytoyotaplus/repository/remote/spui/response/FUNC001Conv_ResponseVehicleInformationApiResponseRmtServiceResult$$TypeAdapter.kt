/*
 * Converts between XML and FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceResult,
 * which carries three texts read from CODE, DETAIL and DESCRIPTION child elements. fromXml checks
 * the current element's attributes, then walks its children and hands each known tag to a binder
 * from childElementBinders, which stores the text in a fresh ValueHolder. The holder becomes the
 * result once the element has no content left. toXml writes the reverse, one child per non-null
 * field. The binder map is filled once in init and only read after that, so each call works on its
 * own holder.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml resolves this adapter by its "$$TypeAdapter" class name.
class `FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceResult$$TypeAdapter` : TypeAdapter<FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceResult> {

    /**
     * Maps a child tag name to the binder that reads it; lookups are case-sensitive, so <code>
     * would not match "CODE". It is declared before the init block because Kotlin runs
     * initializers in order and init writes into it.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader?, config: TikXmlConfig?): FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceResult {
        // A new holder per call keeps parses apart; its fields stay null until their element is
        // read.
        val holder = ValueHolder()
        while (reader!!.hasAttribute()) {
            val xmlName = reader.nextAttributeName()
            // Namespace declarations such as xmlns:xsi are always skipped; any other attribute
            // throws when exceptionOnUnreadXml is on and is skipped silently when it is off.
            if (config!!.exceptionOnUnreadXml() && !xmlName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '$xmlName' at path ${reader.path}" +
                        " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }

        // Reads the element's content in document order until neither a child element nor text
        // remains, which means its end has been reached.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                val binder = childElementBinders[tagName]
                if (binder != null) {
                    // The binder consumes the child's attributes and text, and endElement then
                    // closes that child so the next pass starts at its sibling; a repeated tag
                    // runs the binder again, so a second CODE overwrites the first.
                    binder.fromXml(reader, config, holder)
                    reader.endElement()
                } else if (config!!.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <$tagName> at path '${reader.path}" +
                            "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // Unknown children are dropped together with all their nested content.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Loose text directly inside this element has no field to go into.
                if (config!!.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '${reader.path}" +
                            " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Each field is forced with !!, so a response lacking CODE, DETAIL or DESCRIPTION
                // ends in a NullPointerException instead of the IOException used above.
                return FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceResult(
                    holder.code!!, holder.detail!!, holder.description!!
                )
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter?, config: TikXmlConfig?, result: FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceResult?, elementName: String?) {
        if (null != result) {
            // Without an element name from the caller, the wrapper tag falls back to the class
            // name with a lower-case first letter.
            if (elementName == null) writer!!.beginElement("fUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceResult")
            else writer!!.beginElement(elementName)
            // Children are written as CODE, DESCRIPTION, DETAIL; fromXml accepts any order, so a
            // round trip keeps the values but not always the input order.
            if (result.code != null) {
                writer.beginElement("CODE")
                if (result.code != null) writer.textContent(result.code)
                writer.endElement()
            }
            if (result.description != null) {
                writer.beginElement("DESCRIPTION")
                if (result.description != null) writer.textContent(result.description)
                writer.endElement()
            }
            if (result.detail != null) {
                writer.beginElement("DETAIL")
                if (result.detail != null) writer.textContent(result.detail)
                writer.endElement()
            }
            writer.endElement()
        }
    }

    /**
     * Scratch space shared by fromXml and the binders, since the result class only takes read-only
     * constructor values.
     */
    class ValueHolder {
        @JvmField var code: String? = null
        @JvmField var detail: String? = null
        @JvmField var description: String? = null
    }

    init {

        // Each binder is called just after the child's name has been read; it applies the parent's
        // xmlns rule to the child's attributes, then stores the child's text in its holder field.
        childElementBinders["CODE"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                while (reader!!.hasAttribute()) {
                    val xmlName = reader.nextAttributeName()
                    if (config!!.exceptionOnUnreadXml() && !xmlName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$xmlName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                holder!!.code = reader.nextTextContent()
            }
        }

        childElementBinders["DESCRIPTION"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                while (reader!!.hasAttribute()) {
                    val xmlName = reader.nextAttributeName()
                    if (config!!.exceptionOnUnreadXml() && !xmlName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$xmlName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                holder!!.description = reader.nextTextContent()
            }
        }

        childElementBinders["DETAIL"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                while (reader!!.hasAttribute()) {
                    val xmlName = reader.nextAttributeName()
                    if (config!!.exceptionOnUnreadXml() && !xmlName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$xmlName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                holder!!.detail = reader.nextTextContent()
            }
        }

    }
}
