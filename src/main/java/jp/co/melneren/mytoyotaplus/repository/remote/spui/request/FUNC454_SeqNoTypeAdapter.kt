/*
 * Converts FUNC454_SeqNo to and from XML for TikXml, treating the element's text as its value.
 * Reading gathers every text fragment of the element and throws on or skips attributes and child
 * elements according to exceptionOnUnreadXml. Writing emits one element containing the value.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `FUNC454_SeqNo$$TypeAdapter` : TypeAdapter<FUNC454_SeqNo> {

    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        xmlConfig: TikXmlConfig
    ): FUNC454_SeqNo {
        val valueHolder =
            ValueHolder()
        // Collects text fragments across the loop. With exceptionOnUnreadXml off,
        // <SEQ_NO>12<X/>34</SEQ_NO> reads as "1234".
        val textContentBuilder =
            java.lang.StringBuilder()

        while (reader.hasAttribute()) {
            val attributeName =
                reader.nextAttributeName()
            if (xmlConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()

                val elementName =
                    reader.nextElementName()

                // Child elements are never mapped. They throw when exceptionOnUnreadXml is set;
                // otherwise they are skipped whole.
                if (xmlConfig.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                textContentBuilder.append(reader.nextTextContent())
            } else {
                break
            }
        }

        // An element with no text yields an empty string, so value is never null and the !! below
        // cannot throw.
        run {
            val textContent: String =
                textContentBuilder.toString()
            valueHolder.value = textContent
        }

        return FUNC454_SeqNo(valueHolder.value!!)
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        seqNo: FUNC454_SeqNo?,
        tagName: String?
    ) {
        seqNo?.let {
            // The request adapter passes "SEQ_NO". With a null tag the element is named
            // fUNC454_SeqNo.
            if (tagName == null) {
                writer.beginElement("fUNC454_SeqNo")
            } else {
                writer.beginElement(tagName)
            }

            it.value?.let { value ->
                writer.textContent(value)
            }

            writer.endElement()
        }
    }

    /**
     * Holds the value between reading the text and constructing the result.
     */
    class ValueHolder {
        var value: String? = null
    }
}
