/*
 * Converts between XML and FUNC336_ResponseCyreBexGetOdoApiResponse using TikXml's reader and
 * writer. fromXml skips or rejects attributes, then loops over child elements and hands each tag
 * to the binder registered for it in childElementBinders. The init block fills that map with a
 * single GAZ01A entry. Parsed values collect in a ValueHolder until the reader reaches the end of
 * the element's content, and the response is then built from it. toXml goes the other way,
 * wrapping the nested GAZ01A object in an outer element, and both directions delegate the nested
 * type to whatever adapter config returns for FUNC336_ResponseCyreBexGetOdoApiResponseGaz01A.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `FUNC336_ResponseCyreBexGetOdoApiResponse$$TypeAdapter`:
    TypeAdapter<FUNC336_ResponseCyreBexGetOdoApiResponse> {
    /**
     * Maps a child tag name to the code that parses it into the ValueHolder, and a name without an
     * entry counts as unmapped XML. Only the init block fills it, so lookups in fromXml can match
     * just GAZ01A.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        java.util.HashMap()
    /**
     * Scratch state for one fromXml call; each call makes a fresh instance, so parses share
     * nothing, and a field stays null when its tag never appears.
     */
    class ValueHolder {
        @JvmField
        var gaz01a: FUNC336_ResponseCyreBexGetOdoApiResponseGaz01A? = null
    }

    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig,
    ): FUNC336_ResponseCyreBexGetOdoApiResponse {
        val valueHolder = ValueHolder()
        // Attributes are drained before any child element is read, and none of them map to fields
        // here. Names starting with xmlns are namespace declarations and are passed over even in
        // strict mode.
        while (reader.hasAttribute()) {
            val attributeName: String = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '$attributeName' at path ${reader.path}" +
                        " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }
        // Ends only through the return below or an exception. Each pass consumes one child element
        // or one run of text, so three unknown tags with exceptionOnUnreadXml off take three skip
        // passes before the return.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val name: String = reader.nextElementName()
                val childBinder: ChildElementBinder<ValueHolder>? = childElementBinders[name]
                if (childBinder != null) {
                    // The binder reads the child's content, then endElement closes the tag opened
                    // above, so the reader is positioned for the next sibling.
                    childBinder.fromXml(reader, config, valueHolder)
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <$name> at path '${reader.path}" +
                                "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }
                    // Discards the unknown element together with its nested content, so parsing
                    // resumes at the next sibling.
                    reader.skipRemainingElement()
                }
            } else {
                if (!reader.hasTextContent()) {
                    // With no element and no text left, this element's content is used up. An
                    // absent GAZ01A yields a response holding null, and a repeated GAZ01A
                    // overwrites the holder, so the last one wins.
                    return FUNC336_ResponseCyreBexGetOdoApiResponse(valueHolder.gaz01a)
                }
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '${reader.path}" +
                            " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.skipTextContent()
            }
        }
    }

    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        value: FUNC336_ResponseCyreBexGetOdoApiResponse?,
        tagName: String?,
    ) {
        if (value == null) {
            return
        }
        // Callers that pass no tag name get the class name with a lowercased first letter as the
        // element name.
        val elementName: String = tagName ?: "fUNC336_ResponseCyreBexGetOdoApiResponse"
        writer.beginElement(elementName)
        // A null gaz01a writes no GAZ01A element, leaving an empty outer element that fromXml
        // reads back as gaz01a = null.
        if (value.gaz01a != null) {
            config.getTypeAdapter<FUNC336_ResponseCyreBexGetOdoApiResponseGaz01A>(
                FUNC336_ResponseCyreBexGetOdoApiResponseGaz01A::class.java
            )
                .toXml(writer, config, value.gaz01a, "GAZ01A")
        }
        writer.endElement()
    }

    init {
        // The key must match the @Element name on gaz01a and the GAZ01A tag that toXml writes, or
        // parsed children would fall into the unmapped path.
        childElementBinders["GAZ01A"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                holder: ValueHolder,
            ) {
                holder.gaz01a =
                    config.getTypeAdapter<FUNC336_ResponseCyreBexGetOdoApiResponseGaz01A>(
                        FUNC336_ResponseCyreBexGetOdoApiResponseGaz01A::class.java,
                    )
                        .fromXml(reader, config)
            }
        }
    }
}
