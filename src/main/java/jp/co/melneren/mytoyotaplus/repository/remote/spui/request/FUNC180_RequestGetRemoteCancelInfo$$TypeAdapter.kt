/*
 * Reads and writes the SPML request envelope as XML through the TikXml TypeAdapter contract. On
 * reading, attributes and stray content are rejected when the config's exceptionOnUnreadXml flag
 * is set and skipped otherwise. The COMMON child is handed to a binder that delegates to the
 * Common adapter fetched from the config and stores the result in a ValueHolder. Once the element
 * has no more content, the holder's value becomes the constructor argument. Writing mirrors this:
 * the root element is opened, COMMON is written through the same Common adapter, then the element
 * is closed.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import app.memory.TextBuilder

class `FUNC180_RequestGetRemoteCancelInfo$$TypeAdapter` :
    TypeAdapter<FUNC180_RequestGetRemoteCancelInfo> {
    /**
     * Maps child tag names to binders and is filled once in init, so only "COMMON" is recognised
     * and any other tag goes to the unread-content branch of fromXml.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    init {
        childElementBinders["COMMON"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                val fieldTypeAdapter =
                    config.getTypeAdapter<FUNC180_RequestGetRemoteCancelInfoCommon>(
                        FUNC180_RequestGetRemoteCancelInfoCommon::class.java
                    )
                // The adapter is looked up from the config on each call rather than cached, and
                // the cast narrows its result to the field type.
                holder.common =
                    fieldTypeAdapter.fromXml(reader, config) as FUNC180_RequestGetRemoteCancelInfoCommon
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig,
    ): FUNC180_RequestGetRemoteCancelInfo {
        val holder = ValueHolder()

        // Attributes must be consumed before the child loop starts; names starting with xmlns are
        // skipped even in strict mode, so namespace declarations never fail parsing.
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
         * Hands known child elements to their binders and rejects or skips everything else
         * until the element has no more content.
         */
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                val fieldBinder = this.childElementBinders[tagName]
                if (fieldBinder != null) {
                    fieldBinder.fromXml(reader, config, holder)
                    // The binder reads the child's content, and endElement closes the tag opened
                    // above; without it the next iteration would still be positioned inside
                    // COMMON.
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // skipRemainingElement consumes the unknown element together with its
                    // children, so parsing resumes at its next sibling.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        TextBuilder.start(
                                "Could not map the xml element's text content at path '"
                            ).toString() + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Reached when neither a child element nor text remains. If no COMMON child was
                // read, holder.common is still null and the !! throws a NullPointerException
                // instead of falling back to the constructor's default.
                return FUNC180_RequestGetRemoteCancelInfo(

                    common = holder.common!!

                )
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        objectToWrite: FUNC180_RequestGetRemoteCancelInfo?,
        tagName: String?,
    ) {
        if (objectToWrite != null) {
            if (tagName == null) {
                // With no caller-supplied tag name the root is written as SPML, matching the @Xml
                // name on the model class.
                writer.beginElement("SPML")
            } else {
                writer.beginElement(tagName)
            }
            if (objectToWrite.common != null) {
                config.getTypeAdapter<FUNC180_RequestGetRemoteCancelInfoCommon>(
                    FUNC180_RequestGetRemoteCancelInfoCommon::class.java
                ).toXml(writer, config, objectToWrite.common, "COMMON")
            }

            writer.endElement()
        }
    }

    class ValueHolder {
        @JvmField
        var common: FUNC180_RequestGetRemoteCancelInfoCommon? = null
    }
}
