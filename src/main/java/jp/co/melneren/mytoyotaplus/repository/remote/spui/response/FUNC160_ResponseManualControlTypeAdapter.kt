/*
 * Reads and writes FUNC160_ResponseManualControl as SPML XML through TikXml. The init block
 * registers one binder per known child tag. fromXml skips root attributes, then loops over child
 * nodes and lets each binder fill a mutable ValueHolder. It builds the immutable response once no
 * element or text remains. toXml writes the root and whichever children are present. When
 * config.exceptionOnUnreadXml() is on, unmapped attributes other than xmlns ones, unmapped
 * elements and root text raise IOException instead of being skipped.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import app.memory.TextBuilder

/**
 * TikXml type adapter for [FUNC160_ResponseManualControl]
 */
open class `FUNC160_ResponseManualControl$$TypeAdapter` : TypeAdapter<FUNC160_ResponseManualControl> {

    /**
     * Per-parse scratch state. Each field starts null, so a tag that never appears stays null, and
     * a repeated tag overwrites the earlier value.
     */
    class ValueHolder {
        var result: FUNC160_ManualControlResult? = null
        var errMessage: String? = null
        var apiResponse: FUNC160_ManualControlApiResponse? = null
    }

    /**
     * Keys are exact tag names, so case must match the XML for a child to be bound.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        childElementBinders["RESULT"] = object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.result = config.getTypeAdapter(FUNC160_ManualControlResult::class.java).fromXml(reader, config)
            }
        }
        childElementBinders["APIRESPONSE"] = object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.apiResponse = config.getTypeAdapter(FUNC160_ManualControlApiResponse::class.java).fromXml(reader, config)
            }
        }
        childElementBinders["ERRMESSAGE"] = object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // No attribute of ERRMESSAGE is mapped. In strict mode any attribute other than a
                // namespace declaration is rejected, and otherwise it is skipped.
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                // Only the text content is kept. The caller's endElement then closes the tag.
                holder.errMessage = reader.nextTextContent()
            }
        }
    }

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC160_ResponseManualControl {
        val holder = ValueHolder()
        // parse the attributes and elements of the root tag
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + name + "' at path " + reader.path + (" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(" + "false).build()."))
            }
            reader.skipAttributeValue()
        }
        // The loop ends only when the reader reports neither a child element nor text, which is
        // the end of the root's content.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                val elementBinder = childElementBinders[tagName]
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, config, holder)
                    // Closes the child opened at the beginElement above, after its binder has
                    // consumed it.
                    reader.endElement()
                } else {
                    // Found an unmapped xml element in xml which is not represented as java field
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path + ("' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(" + "false).build().")
                        )
                    }
                    // In lenient mode the whole unknown subtree is dropped, so the loop resumes at
                    // the next sibling.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // parse the text content of the root tag
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        TextBuilder.of("Could not map the xml element's text content at path '").toString() + reader.path + (" to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(" + "false).build().")
                    )
                }
                reader.skipTextContent()
            } else {
                // RESULT is required, and the assertion throws if no RESULT element was read. The
                // other two fields may stay null.
                return FUNC160_ResponseManualControl(holder.result!!, holder.errMessage, holder.apiResponse)
            }
        }
    }

    /**
     * A null value writes nothing at all. A given elementName replaces the default SPML root tag.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC160_ResponseManualControl?, elementName: String?) {
        if (value == null) {
            return
        }
        val actualElementName = elementName ?: "SPML"

        writer.beginElement(actualElementName)
        if (value.result != null) {
            config.getTypeAdapter(FUNC160_ManualControlResult::class.java).toXml(writer, config, value.result, "RESULT")
        }
        if (value.apiResponse != null) {
            config.getTypeAdapter(FUNC160_ManualControlApiResponse::class.java).toXml(
                writer,
                config,
                value.apiResponse,
                "APIRESPONSE"
            )
        }
        // ERRMESSAGE is written after APIRESPONSE, unlike the constructor order. fromXml
        // dispatches by tag name, so either order reads back.
        if (value.errMessage != null) {
            writer.beginElement("ERRMESSAGE")
            if (value.errMessage != null) {
                writer.textContent( value.errMessage)
            }
            writer.endElement()
        }
        // Closes the root element opened with actualElementName.
        writer.endElement()
    }
}
