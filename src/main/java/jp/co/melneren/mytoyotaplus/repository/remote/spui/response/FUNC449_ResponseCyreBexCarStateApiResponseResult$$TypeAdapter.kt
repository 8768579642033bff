/*
 * Converts between XML and FUNC449_ResponseCyreBexCarStateApiResponseResult for TikXml. It reads
 * four text child elements (ResultCode, Latitude, Longitude, PositionReceiveDatetime) into a
 * mutable ValueHolder, then builds the immutable data class from it. fromXml walks the root's
 * attributes and then its child elements, dispatching each tag through the childElementBinders map
 * that the init block fills; toXml writes the same four tags back. config.exceptionOnUnreadXml()
 * sets how strict both loops are: when on, any unknown attribute, tag or stray text throws
 * IOException, and when off it is skipped.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `FUNC449_ResponseCyreBexCarStateApiResponseResult$$TypeAdapter` :
    TypeAdapter<FUNC449_ResponseCyreBexCarStateApiResponseResult> {
    /**
     * Maps each tag name, matched exactly and case-sensitively, to its binder; it must be declared
     * above the init block because Kotlin runs initializers in textual order and init writes into
     * it.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    /**
     * Mutable scratch state for one fromXml call: fields start null and are set as matching
     * elements arrive, so absent elements stay null and a repeated element keeps only its last
     * text.
     */
    class ValueHolder {
        var resultCode: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var positionReceiveDatetime: String? = null
    }

    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig
    ): FUNC449_ResponseCyreBexCarStateApiResponseResult? {
        // A fresh holder per call keeps parses independent; the only state the adapter keeps
        // across calls is the binder map filled once in init.
        val holder = ValueHolder()
        // attributes
        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            // Namespace declarations such as xmlns or xmlns:x pass even in strict mode; any other
            // attribute on the root throws when strict, otherwise its value is skipped.
            if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.path +
                        " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }

        // elements
        while (true) {
            if (reader.hasElement()) {
                // beginElement must come before nextElementName to open the child; endElement is
                // issued only on the binder path, while the unknown-tag branch relies on
                // skipRemainingElement instead.
                reader.beginElement()
                val tagName = reader.nextElementName()
                val binder: ChildElementBinder<ValueHolder>? =
                    childElementBinders.get(tagName)
                if (binder != null) {
                    // The binder reads the element's attributes and text, and endElement
                    // afterwards closes it, so binders must not close the element themselves.
                    binder.fromXml(reader, config, holder)
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path +
                            "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // inner text content
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path +
                            " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                // No further child element or text means the current element's content is
                // exhausted; the loop ends without calling endElement for the element this adapter
                // was invoked on.
                break
            }
        }
        // Example: input with only <Latitude>35.6</Latitude><ResultCode>0</ResultCode> yields
        // resultCode "0", latitude "35.6" and null longitude and datetime; with no ResultCode
        // element the !! throws NullPointerException instead of returning.
        return FUNC449_ResponseCyreBexCarStateApiResponseResult(
            holder.resultCode!!,
            holder.latitude,
            holder.longitude,
            holder.positionReceiveDatetime
        )
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        value: FUNC449_ResponseCyreBexCarStateApiResponseResult?,
        typeAdapterTagName: String?
    ) {
        // A null value produces no output at all, not even an empty element.
        if (value == null) return
        // Without a caller-supplied tag, the root is named after the class with its first letter
        // lowercased.
        if (typeAdapterTagName == null) {
            writer.beginElement("fUNC449_ResponseCyreBexCarStateApiResponseResult")
        } else {
            writer.beginElement(typeAdapterTagName)
        }
        // write child elements
        if (value.positionReceiveDatetime != null) {
            writer.beginElement("PositionReceiveDatetime")
            if (value.positionReceiveDatetime != null) {
                writer.textContent(value.positionReceiveDatetime)
            }
            writer.endElement() // positionReceiveDatetime
        }
        if (value.latitude != null) {
            writer.beginElement("Latitude")
            if (value.latitude != null) {
                writer.textContent(value.latitude)
            }
            writer.endElement() // latitude
        }
        if (value.longitude != null) {
            writer.beginElement("Longitude")
            if (value.longitude != null) {
                writer.textContent(value.longitude)
            }
            writer.endElement() // longitude
        }
        if (value.resultCode != null) {
            writer.beginElement("ResultCode")
            if (value.resultCode != null) {
                writer.textContent(value.resultCode)
            }
            writer.endElement() // resultCode
        }
        writer.endElement()
    }

    /**
     * Registers one binder per text child, each applying the same xmlns-aware attribute rule as
     * the root before reading the element's text into its holder field.
     */
    init {
        childElementBinders.put("ResultCode", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                // attributes
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attribute + "' at path " + reader.path
                        )
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // nextTextContent reads the element's text; the element's attributes have to be
                // consumed first, which is why the attribute loop runs before it.
                value.resultCode = reader.nextTextContent()
            }
        })
        childElementBinders.put("Latitude", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                // attributes
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attribute + "' at path " + reader.path
                        )
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value.latitude = reader.nextTextContent()
            }
        })
        childElementBinders.put("Longitude", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                // attributes
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attribute + "' at path " + reader.path
                        )
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value.longitude = reader.nextTextContent()
            }
        })
        childElementBinders.put("PositionReceiveDatetime", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                // attributes
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attribute + "' at path " + reader.path
                        )
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value.positionReceiveDatetime = reader.nextTextContent()
            }
        })
    }
}
