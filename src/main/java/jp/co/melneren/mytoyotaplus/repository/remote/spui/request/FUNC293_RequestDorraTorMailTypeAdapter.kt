/*
 * Converts FUNC293_RequestDorraTorMail to and from XML through the tikxml reader and writer.
 * Reading walks the root's attributes, then loops over its children, handing COMMON and
 * strMakerCode to binders from childElementBinders that store their text in a ValueHolder made for
 * that call. It builds the object once no child element or text remains. Writing emits an SPML
 * root, or the name the caller gives, holding strMakerCode and then COMMON. The only state kept
 * across calls is the binder map, filled once in init and only read afterwards.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import app.memory.TextBuilder

/**
 * Maps FUNC293_RequestDorraTorMail to and from XML. config.exceptionOnUnreadXml() decides
 * whether unknown attributes, elements or text throw or are skipped.
 */
class `FUNC293_RequestDorraTorMail$$TypeAdapter` :
    TypeAdapter<FUNC293_RequestDorraTorMail> {
    /**
     * Expects the reader just inside the root's start tag with its attributes still unread; this
     * method never calls endElement for the root, so closing it is left to the caller. Both COMMON
     * and strMakerCode must appear, because the holder values are read with !!, which throws
     * NullPointerException for a value that is still null.
     */
    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig
    ): FUNC293_RequestDorraTorMail {
        // A fresh holder per call keeps values from one parse out of the next.
        val holder = ValueHolder()
        while (reader.hasAttribute()) {
            val attrName = reader.nextAttributeName()
            // Namespace declarations, meaning any attribute name starting with xmlns, are skipped
            // even in strict mode; every other attribute throws when strict.
            if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attrName + "' at path " + reader.path + (" to java class. Have you annotated such a field in your java class to" +
                            " map this xml attribute? Otherwise you can turn this error message" +
                            " off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                )
            }
            reader.skipAttributeValue()
        }
        // Child elements and text content may be interleaved, so keep reading until neither is left
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                // The binder leaves the reader at the child's end tag, and endElement then closes
                // the child so the next pass of the loop sees the following sibling.
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, config, holder)
                    reader.endElement()
                    continue
                }
                // An unknown child such as <extra> throws when strict; otherwise
                // skipRemainingElement drops it together with everything nested inside it.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + ("' to java class. Have you annotated such a field in your java class" +
                                " to map this xml attribute? Otherwise you can turn this error" +
                                " message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    )
                }
                reader.skipRemainingElement()
                continue
            }
            // With no child and no text left, the root's content is used up. For example,
            // <SPML><COMMON>a</COMMON></SPML> leaves strMakerCode null, and the !! then throws.
            if (!reader.hasTextContent()) {
                return FUNC293_RequestDorraTorMail(holder.common!!, holder.strMakerCode!!)
            }
            if (config.exceptionOnUnreadXml()) {
                throw IOException(
                    TextBuilder.of("Could not map the xml element's text content at path '").toString() + reader.path + (" to java class. Have you annotated such a field in your java class to map" +
                            " the xml element's text content? Otherwise you can turn this error" +
                            " message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                )
            }
            // Stray text between children is dropped when not strict, and the loop goes on.
            reader.skipTextContent()
        }
    }

    /**
     * A null entity writes nothing at all. Children are written strMakerCode first and then
     * COMMON, the reverse of constructor order. An empty string still begins and ends its element.
     */
    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        entity: FUNC293_RequestDorraTorMail?,
        elementName: String?
    ) {
        if (entity == null) return
        // Without a caller-supplied name, the root is SPML, matching the @Xml name on the entity.
        if (elementName == null) {
            writer.beginElement("SPML")
        } else {
            writer.beginElement(elementName)
        }
        if (entity.strMakerCode != null) {
            fun __strMakerCodeToXml() {
                writer.beginElement("strMakerCode")
                if (entity.strMakerCode != null) {
                    writer.textContent(entity.strMakerCode)
                }
                writer.endElement()
            }
            __strMakerCodeToXml()
        }
        if (entity.common != null) {
            fun __commonToXml() {
                writer.beginElement("COMMON")
                if (entity.common != null) {
                    writer.textContent(entity.common)
                }
                writer.endElement()
            }
            __commonToXml()
        }
        // Closes the root only after every child has been written.
        writer.endElement()
    }

    /**
     * Mutable slots that the binders fill while children are read; a slot stays null for any
     * element that never appears.
     */
    class ValueHolder() {
        @JvmField
        var common: String? = null
        @JvmField
        var strMakerCode: String? = null
    }

    /**
     * Maps each exact child tag name to the binder that reads it. It is created here before the
     * init block below fills it, since Kotlin runs property initializers and init blocks in
     * textual order.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // Checks the child's own attributes under the same xmlns rule, then stores its text. A
        // repeated strMakerCode element overwrites the earlier value, so the last one wins.
        childElementBinders.put("strMakerCode", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attrName + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                holder.strMakerCode = reader.nextTextContent()
            }
        })
        // Same steps for COMMON, and a later COMMON likewise replaces an earlier one.
        childElementBinders.put("COMMON", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attrName + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                holder.common = reader.nextTextContent()
            }
        })
    }
}
