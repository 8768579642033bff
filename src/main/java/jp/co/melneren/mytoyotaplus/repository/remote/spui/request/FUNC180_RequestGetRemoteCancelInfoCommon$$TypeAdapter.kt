/*
 * Converts the Common element to and from its text content. Reading skips or rejects attributes
 * and child elements depending on the config's exceptionOnUnreadXml flag, appends every text chunk
 * to a buffer, and builds the model once the element has no more content. Writing emits the text
 * only when the value is non-null, so a null value becomes an empty element.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `FUNC180_RequestGetRemoteCancelInfoCommon$$TypeAdapter` :
    TypeAdapter<FUNC180_RequestGetRemoteCancelInfoCommon> {
    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig,
    ): FUNC180_RequestGetRemoteCancelInfoCommon {
        val holder = ValueHolder()
        // Text may arrive in several chunks, for example split around a skipped child element, so
        // the chunks are joined here: "ab" and "cd" yield "abcd".
        val textContentBuilder = StringBuilder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }

        /*
         * Collects the element's text content; child elements are rejected or skipped.
         */
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                // This adapter has no child binders, so every child element counts as unread
                // content.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                textContentBuilder.append(reader.nextTextContent())
            } else {
                // An empty element gives an empty string, never null, so a null value written by
                // toXml reads back as "".
                val textContent = textContentBuilder.toString()
                holder.value = textContent
                return FUNC180_RequestGetRemoteCancelInfoCommon(
                    value = textContent
                )
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        objectToWrite: FUNC180_RequestGetRemoteCancelInfoCommon?,
        tagName: String?,
    ) {
        if (objectToWrite != null) {
            if (tagName == null) {
                // Used only when the caller passes no tag name; the envelope adapter always passes
                // "COMMON".
                writer.beginElement("fUNC180_RequestGetRemoteCancelInfoCommon")
            } else {
                writer.beginElement(tagName)
            }
            if (objectToWrite.value != null) {
                writer.textContent(objectToWrite.value)
            }

            writer.endElement()
        }
    }

    class ValueHolder {
        @JvmField
        var value: String? = null
    }
}
