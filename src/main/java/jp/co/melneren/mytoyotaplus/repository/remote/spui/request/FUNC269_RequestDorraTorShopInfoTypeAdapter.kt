/*
 * Converts FUNC269_RequestDorraTorShopInfo to and from XML through a TikXml reader and writer.
 * fromXml gathers each recognised child's text into a mutable ValueHolder through the
 * childElementBinders map, then builds the immutable object once the element's content runs out.
 * toXml writes the outer tag, then makerCode and COMMON in that order, then closes it. Unknown
 * attributes, children and loose text either throw an IOException or are skipped, depending on
 * exceptionOnUnreadXml in the passed config.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Reads and writes FUNC269_RequestDorraTorShopInfo as one element, SPML unless the caller
 * gives another name. Its makerCode and COMMON children hold plain text.
 */
class `FUNC269_RequestDorraTorShopInfo$$TypeAdapter` : TypeAdapter<FUNC269_RequestDorraTorShopInfo> {
    /**
     * Scratch object that the binders fill while children arrive in any order, so the result can
     * be built with one constructor call at the end.
     */
    class ValueHolder {

        /**
         * Stays empty, the constructor's default, if no COMMON child is read.
         */
        var common: String = ""

        var makerCode: String = ""
    }

    /**
     * Keyed by exact, case-sensitive tag name, so only <makerCode> and <COMMON> match; any other
     * spelling falls to the unknown-element branch of fromXml.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // Each binder reads only the child's attributes and text. fromXml has already consumed the
        // child's start and name, and it calls endElement after the binder returns.
        childElementBinders.put("makerCode", object : ChildElementBinder<ValueHolder> {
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

                // Assigns rather than appends, so if makerCode appears twice, first A and then B,
                // the holder ends with B.
                holder.makerCode = reader.nextTextContent()
            }
        })


        childElementBinders.put("COMMON", object : ChildElementBinder<ValueHolder> {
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

                holder.common = reader.nextTextContent()
            }
        })

        }

    /**
     * Reads from the current position inside the element: first its attributes, then its content
     * until no child element or text is next. endElement for the outer element is not called here.
     */
    override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig): FUNC269_RequestDorraTorShopInfo {
        val holder = ValueHolder()

        // attributes are ignored for this type, skipping to next token
        while (reader.hasAttribute()) {
                val attributeName = reader.nextAttributeName()
            // Names starting with xmlns are namespace declarations, so they are skipped even when
            // exceptionOnUnreadXml is on.
            if (typeAdapterConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // Walks the content in document order, and each pass consumes one child element or one run
        // of text, so children may come in any order.
        while (true) {
                if (reader.hasElement()) {
                    reader.beginElement()

                    val elementName = reader.nextElementName()

                    val binder = childElementBinders[elementName]

                    if (binder != null) {
                        binder.fromXml(reader, typeAdapterConfig, holder)
                        // Closes the child whose start was consumed above; without this the reader
                        // would stay inside that child.
                        reader.endElement()
                    } else {
                        if (typeAdapterConfig.exceptionOnUnreadXml()) {
                            throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        } else {
                            // Consumes the unknown child through its end tag, so this path needs
                            // no endElement call.
                            reader.skipRemainingElement()
                        }
                    }
                } else if (reader.hasTextContent()) {
                    if (typeAdapterConfig.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // Loose text directly inside the outer element has no field to go into.
                        reader.skipTextContent()
                    }
                } else {
                        // break out of the endless while(true) loop
                        break
                }

        }

        // A child that was not read keeps its empty default.
        return FUNC269_RequestDorraTorShopInfo(
                holder.common,

                holder.makerCode

        )
    }

    /**
     * Writes the outer tag, then makerCode before COMMON, which is the reverse of the
     * constructor's parameter order.
     */
    override fun toXml(writer: XmlWriter, typeAdapterConfig: TikXmlConfig, value: FUNC269_RequestDorraTorShopInfo?, qualifiedElementName: String?) {
        // A null value writes nothing, not even an empty outer element.
        if (value == null) {
                return
        }

        // Open tag
        if (qualifiedElementName == null) {
                // The default name matches the class's @Xml name. A caller-supplied name replaces
                // only the outer tag, never the child names.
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
           // COMMON is written second whatever order it had in any input it was read from.
           if (value.common != null) {
                writer.beginElement("COMMON")

            if (value.common != null) {
                writer.textContent(value.common)
            }

            writer.endElement()
        }
            // Close tag
            writer.endElement()
    }
}
