/*
 * Parses and writes the
 * FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem model with
 * TikXml. fromXml consumes all attributes before the body: "name" goes through attributeBinders
 * into a ValueHolder, and the rest are rejected or skipped. The body loop then gathers the text
 * parts into one string and treats any child element as unread XML. toXml writes back the name
 * attribute and the text, each only when it is non-null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

// TikXml finds this adapter by the model's class name plus "$$TypeAdapter".
class `FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem$$TypeAdapter` :
    TypeAdapter<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem> {
    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig
    ): FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem {
        // The model is immutable, so the name collected here is passed to its constructor at the
        // end.
        val holder = ValueHolder()

        val contentBuilder = StringBuilder()

        // All attributes are read before any child or text, because the reader gives them first.
        while (reader.hasAttribute()) {

            val qName = reader.nextAttributeName()
            val binder = attributeBinders[qName]

            if (null != binder) {

                binder.fromXml(reader, config, holder)
                continue
            }

            // xmlns declarations never throw, and other unmapped attributes throw only if
            // exceptionOnUnreadXml is set.
            if (config.exceptionOnUnreadXml() && !qName.startsWith("xmlns")) {
                throw IOException(
                        "Could not map the xml attribute with the name '"
                                    + qName + "' at path " + reader.path
                            + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                );
            }

            // Without this skip the reader would stay on the current value.
            reader.skipAttributeValue()
        }

        // Child elements and text content may be interleaved; text parts are joined.
        while (true) {
            // No child element is mapped here, so each one is an error or is dropped.
            if (reader.hasElement()) {
                // beginElement must be called before nextElementName.
                reader.beginElement()
                val qName = reader.nextElementName()


                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                            "Could not map the xml element with the tag name <"
                                        + qName + "> at path '" + reader.path
                                + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    );
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Consecutive text parts are concatenated, so "1" and "2" around a skipped child
                // give "12".
                contentBuilder.append(reader.nextTextContent())
            } else {
                break
            }
        }

        // This is "" rather than null when the element has no text.
        val text = contentBuilder.toString()

        holder.value = text

        // name is null if the element had no name attribute.
        return FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem(
            holder.name,
            text
        )

    }

    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        value: FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem?,
        elementTagName: String?
    ) {
        // Nothing is written for a null model, and the default tag is the class name starting in
        // lower case.
        if (null != value) {
            writer.beginElement(elementTagName ?: "fUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem")
            // Attribute and text are each written only when non-null.
            value.name?.let { writer.attribute("name", it) }
            value.value?.let { writer.textContent(it) }
            writer.endElement()
        }
    }


    class ValueHolder {
        var name: String? = null
        var value: String? = null
    }

    /**
     * Only the exact key "name" is bound, and other attribute names take the unread path.
     */
    private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()

    init {
        attributeBinders["name"] = object: AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // Reading the value advances the reader, so the caller does not skip it again.
                holder.name = reader.nextAttributeValue();
            }
        }
    }

}
