/*
 * Converts FUNC295_RequestNetReservationRowEntity to and from XML. fromXml skips or rejects the
 * element's attributes, then sends PRS_ID and CMT children to binders that put their text into a
 * ValueHolder. Once no child or text remains, it builds the entity, and either field may still be
 * null. toXml writes PRS_ID and then CMT inside the element name it is given and leaves out null
 * fields, so a written row reads back the same way.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import app.memory.TextBuilder

class `FUNC295_RequestNetReservationRowEntity$$TypeAdapter` : TypeAdapter<FUNC295_RequestNetReservationRowEntity> {
    /**
     * Never consumes the element's end tag. When the row is nested, the reply adapter's binder
     * calls endElement after this returns. Missing children are allowed here, because the holder's
     * nulls go straight into the constructor.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC295_RequestNetReservationRowEntity {
        val holder = ValueHolder()
        while (reader.hasAttribute()) {
            val attrName = reader.nextAttributeName()
            // Attributes whose names start with xmlns are always skipped; any other attribute
            // throws in strict mode.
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
                // A known child is read by its binder and then closed by endElement, leaving the
                // reader ready for the next sibling.
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, config, holder)
                    reader.endElement()
                    continue
                }
                // An unknown child throws when strict; otherwise it is skipped with all of its
                // nested content.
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
            // Example: <NetReservationRowEntity><PRS_ID>7</PRS_ID></NetReservationRowEntity>
            // returns prsId "7" and cmt null.
            if (!reader.hasTextContent()) {
                return FUNC295_RequestNetReservationRowEntity(holder.cmt, holder.prsId)
            }
            if (config.exceptionOnUnreadXml()) {
                throw IOException(
                    TextBuilder.of("Could not map the xml element's text content at path '").toString() + reader.path + (" to java class. Have you annotated such a field in your java class to map" +
                            " the xml element's text content? Otherwise you can turn this error" +
                            " message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                )
            }
            // When not strict, loose text inside the row is discarded and reading continues.
            reader.skipTextContent()
        }
    }

    /**
     * A null entity writes nothing. A null field writes no element at all, so reading the output
     * back yields null for that field again.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, entity: FUNC295_RequestNetReservationRowEntity?, elementName: String?) {
        if (entity == null) return
        // Without a name, the element falls back to fUNC295_RequestNetReservationRowEntity; the
        // reply adapter passes NetReservationRowEntity.
        if (elementName == null) {
            writer.beginElement("fUNC295_RequestNetReservationRowEntity")
        } else {
            writer.beginElement(elementName)
        }
        if (entity.prsId != null) {
            fun __prsIdToXml() {
                writer.beginElement("PRS_ID")
                if (entity.prsId != null) {
                    writer.textContent(entity.prsId)
                }
                writer.endElement()
            }
            __prsIdToXml()
        }
        if (entity.cmt != null) {
            fun __cmtToXml() {
                writer.beginElement("CMT")
                if (entity.cmt != null) {
                    writer.textContent(entity.cmt)
                }
                writer.endElement()
            }
            __cmtToXml()
        }
        // Closes whichever element was opened above, after both optional children.
        writer.endElement()
    }

    /**
     * Collects values while children are read; a slot stays null for any tag that never shows up.
     */
    class ValueHolder() {
        @JvmField
        var cmt: String? = null
        @JvmField
        var prsId: String? = null
    }

    /**
     * Tag-name lookup for the two known children. It is created before init fills it, because
     * initializers run in textual order.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // Rejects or skips attributes on PRS_ID under the xmlns rule, then takes its text. A
        // second PRS_ID overwrites the first.
        childElementBinders.put("PRS_ID", object : ChildElementBinder<ValueHolder> {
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
                holder.prsId = reader.nextTextContent()
            }
        })
        // Same steps for CMT, where the last occurrence also wins.
        childElementBinders.put("CMT", object : ChildElementBinder<ValueHolder> {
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
                holder.cmt = reader.nextTextContent()
            }
        })
    }
}
