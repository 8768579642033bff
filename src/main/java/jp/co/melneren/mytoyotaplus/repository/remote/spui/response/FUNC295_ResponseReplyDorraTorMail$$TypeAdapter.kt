/*
 * Reads and writes the SPML response envelope, which carries a required RESULT element and an
 * optional ERRMESSAGE text. Both children are handed to the adapters that TikXmlConfig returns for
 * their types. So RESULT is parsed by the result type's adapter while the reader is inside the
 * RESULT element. fromXml fills a ValueHolder and builds the response once no element or text
 * remains; toXml mirrors this, writing each non-null child under its tag. How strictly unknown
 * attributes, tags and text are treated follows exceptionOnUnreadXml.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import app.memory.TextBuilder

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter


import java.io.IOException

class `FUNC295_ResponseReplyDorraTorMail$$TypeAdapter` : TypeAdapter<FUNC295_ResponseReplyDorraTorMail> {
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        childElementBinders["RESULT"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {

                // The delegated adapter reads the attributes and children of RESULT itself and
                // stops at its end, leaving the closing tag to endElement in the main loop.
                holder.result = typeConverter.getTypeAdapter<FUNC295_ResponseReplyDorraTorMailResult>(FUNC295_ResponseReplyDorraTorMailResult::class.java).fromXml(reader, typeConverter)
            }
        }

        childElementBinders["ERRMESSAGE"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {

                // Repeated ERRMESSAGE elements overwrite each other, so the last one is kept.
                holder.errMessage = typeConverter.getTypeAdapter<String>(String::class.java).fromXml(reader, typeConverter)
            }
        }
    }

    override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): FUNC295_ResponseReplyDorraTorMail {
        val holder = ValueHolder()

        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            // Names starting with "xmlns" are skipped even in strict mode, so namespace
            // declarations never raise an error.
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
                    // Must follow the binder call: the element opened by beginElement is closed
                    // only after its content has been read.
                    reader.endElement()
                } else {
                    if (typeConverter.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + tag + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // In lenient mode the rest of the unknown element is skipped and, unlike
                        // the bound branch, endElement is not called.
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
                break
            }
        }

        // A missing RESULT leaves holder.result null and fails here with NullPointerException,
        // while a missing ERRMESSAGE simply gives null.
        return FUNC295_ResponseReplyDorraTorMail(
                result = holder.result!!,
                errMessage = holder.errMessage
        )
    }

    override fun toXml(writer: XmlWriter, typeConverter: TikXmlConfig, value: FUNC295_ResponseReplyDorraTorMail?, elementName: String?) {
        if (value == null) {
            return
        }

        if (elementName == null) {
            // The default root name matches the SPML tag that the response class declares.
            writer.beginElement("SPML")
        } else {
            writer.beginElement(elementName)
        }

        if (value.result != null) {
            // Passing "RESULT" as the element name makes the result adapter wrap the code in that
            // tag instead of its own default.
            typeConverter.getTypeAdapter<FUNC295_ResponseReplyDorraTorMailResult>(FUNC295_ResponseReplyDorraTorMailResult::class.java).toXml(writer, typeConverter, value.result, "RESULT")
        }

        if (value.errMessage != null) {
            typeConverter.getTypeAdapter<String>(String::class.java).toXml(writer, typeConverter, value.errMessage, "ERRMESSAGE")
        }

        writer.endElement()
    }

    class ValueHolder {
        @JvmField
        var errMessage: String? = null

        @JvmField
        var result: FUNC295_ResponseReplyDorraTorMailResult? = null
    }
}
