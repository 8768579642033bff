/*
 * Converts FUNC275_RequetGetGalneDexStatus, which carries one nullable opType string, to and from
 * XML through a TikXml reader and writer. fromXml gathers the child's text into a ValueHolder
 * through the single binder and then builds the object. toXml writes the outer tag and, only when
 * opType is set, the inner one. The outer and inner tags share a name, yet they never clash,
 * because the binder map is consulted only for children found after the outer element's
 * attributes.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Maps FUNC275_RequetGetGalneDexStatus to a GSECURITY element whose only child is also named
 * GSECURITY, e.g. <GSECURITY><GSECURITY>1</GSECURITY></GSECURITY>.
 */
class `FUNC275_RequetGetGalneDexStatus$$TypeAdapter` : TypeAdapter<FUNC275_RequetGetGalneDexStatus> {
    /**
     * Holds opType while reading. It starts as null, the constructor's default, so input without
     * an inner GSECURITY child yields opType null.
     */
    class ValueHolder {

        var opType: String? = null
    }

    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {

        // Matches only children of the outer element. The outer GSECURITY itself is never looked
        // up here, because fromXml begins at that element's attributes.
        childElementBinders.put("GSECURITY", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, holder: ValueHolder) {
                // read and ignore all Attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeAdapterConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                // A repeated inner GSECURITY overwrites the earlier text, so 1 then 2 leaves 2.
                holder.opType = reader.nextTextContent()
            }
        })


    }

    /**
     * Reads the outer element's attributes, then its children until neither an element nor text is
     * next. The outer end tag is left to the caller.
     */
    override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig): FUNC275_RequetGetGalneDexStatus {
        val holder = ValueHolder()

        // attributes are ignored for this type, skipping to next token
        while (reader.hasAttribute()) {
                val attributeName = reader.nextAttributeName()
            // Names starting with xmlns are namespace declarations and are skipped even in strict
            // mode.
            if (typeAdapterConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        while (true) {
                if (reader.hasElement()) {
                    reader.beginElement()

                    val elementName = reader.nextElementName()

                    val binder = childElementBinders[elementName]

                    if (binder != null) {
                        binder.fromXml(reader, typeAdapterConfig, holder)
                        // Closes the inner GSECURITY whose start was consumed above, so the loop
                        // resumes at the outer level.
                        reader.endElement()
                    } else {
                        if (typeAdapterConfig.exceptionOnUnreadXml()) {
                            throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        } else {
                            // Consumes the unknown child through its end tag, so no endElement
                            // call is needed here.
                            reader.skipRemainingElement()
                        }
                    }
                } else if (reader.hasTextContent()) {
                    if (typeAdapterConfig.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                    }
                } else {
                        // break out of the endless while(true) loop
                        break
                }

        }

        // opType stays null when no inner GSECURITY was read, unlike the FUNC269 and FUNC292
        // adapters, whose strings default to empty.
        return FUNC275_RequetGetGalneDexStatus(
                holder.opType

        )
    }

    /**
     * A null opType writes only the outer element, and that reads back through fromXml as opType
     * null, so the value survives a round trip.
     */
    override fun toXml(writer: XmlWriter, typeAdapterConfig: TikXmlConfig, value: FUNC275_RequetGetGalneDexStatus?, qualifiedElementName: String?) {
        if (value == null) {
                return
        }

        // Open tag
        if (qualifiedElementName == null) {
                writer.beginElement("GSECURITY")
        } else {
            // A caller-supplied name renames only the outer tag; the child is still written as
            // GSECURITY.
            writer.beginElement(qualifiedElementName)
        }
        // A null opType leaves out the inner element entirely instead of writing it with empty
        // text.
        if (value.opType != null) {
                writer.beginElement("GSECURITY")

            if (value.opType != null) {
                writer.textContent(value.opType)
            }

            writer.endElement()
        }
            // Close tag
            writer.endElement()
    }
}
