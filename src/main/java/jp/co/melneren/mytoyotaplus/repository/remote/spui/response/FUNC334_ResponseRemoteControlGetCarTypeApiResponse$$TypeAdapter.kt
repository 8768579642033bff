/*
 * Reads and writes the root response element for TikXml, whose only mapped content is a "string"
 * child. fromXml rejects or skips every attribute and all text at this level. It hands each
 * <string> child to the adapter that config returns for
 * FUNC334_ResponseRemoteControlGetCarTypeApiResponseString, through the childElementBinders map
 * filled in init. The result is kept in a ValueHolder, and the model is built once the body ends.
 * toXml writes the same child through the same adapter lookup.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

// TikXml finds this adapter by the model's class name plus "$$TypeAdapter".
class `FUNC334_ResponseRemoteControlGetCarTypeApiResponse$$TypeAdapter` :
    TypeAdapter<FUNC334_ResponseRemoteControlGetCarTypeApiResponse> {
    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig
    ): FUNC334_ResponseRemoteControlGetCarTypeApiResponse {
        val holder = ValueHolder()



        // No attributes are mapped, so each one other than an xmlns declaration throws when
        // exceptionOnUnreadXml is on, and otherwise it is skipped.
        while (reader.hasAttribute()) {
            val qName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !qName.startsWith("xmlns")) {
                throw IOException(
                        "Could not map the xml attribute with the name '"
                                    + qName + "' at path " + reader.path
                            + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                );
            }

            reader.skipAttributeValue()
        }

        // Child elements and text content may be interleaved; text content is not mapped.
        while (true) {
            if (reader.hasElement()) {

                // The child is opened here, so this loop is also responsible for closing it.
                reader.beginElement()
                val qName = reader.nextElementName()

                // Binders are keyed by the exact tag name, and "string" is the only key.
                val childElementBinder = childElementBinders[qName]

                if (null != childElementBinder) {

                    // The binder reads the child's content, but the child was opened in this loop,
                    // so endElement must follow to keep the reader in step. A repeated <string>
                    // overwrites the held value, so the last one wins.
                    childElementBinder.fromXml(reader, config, holder)
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                                "Could not map the xml element with the tag name <"
                                            + qName + "> at path '" + reader.path
                                    + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        );
                    } else {
                        // Unknown children are dropped whole when exceptions are off.
                        reader.skipRemainingElement()
                    }
                }

            } else if (reader.hasTextContent()) {
                // Text at this level maps to no field, so it throws or is skipped depending on
                // config.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                            "Could not map the xml element's text content at path '" + reader.path
                                + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    );
                }

                reader.skipTextContent()
            } else {
                break
            }
        }

        // The !! throws NullPointerException when no <string> child was read, because the model's
        // field is non-null.
        return FUNC334_ResponseRemoteControlGetCarTypeApiResponse(holder.string!!)

    }

    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        value: FUNC334_ResponseRemoteControlGetCarTypeApiResponse?,
        elementTagName: String?
    ) {
        if (null != value) {
            writer.beginElement(elementTagName ?: "fUNC334_ResponseRemoteControlGetCarTypeApiResponse")
            // The child is written under the fixed tag "string", which fromXml's binder lookup
            // expects when the XML is read back.
            if (null != value.string) config.getTypeAdapter(FUNC334_ResponseRemoteControlGetCarTypeApiResponseString::class.java).toXml(writer, config, value.string, "string")
            writer.endElement()
        }
    }
    class ValueHolder {
        /**
         * Stays null until a <string> child is bound, and fromXml requires it to be set by the
         * end.
         */
        var string: FUNC334_ResponseRemoteControlGetCarTypeApiResponseString? = null
    }

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        childElementBinders["string"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // The adapter is fetched from config on each call, and it parses the child's
                // attributes and body.
                holder.string = config.getTypeAdapter(FUNC334_ResponseRemoteControlGetCarTypeApiResponseString::class.java).fromXml(reader, config)
            }
        }
    }

}
