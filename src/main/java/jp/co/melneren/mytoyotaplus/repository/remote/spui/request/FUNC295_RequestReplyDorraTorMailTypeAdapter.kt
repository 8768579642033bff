/*
 * Converts FUNC295_RequestReplyDorraTorMail to and from XML. fromXml reads the SPML element's
 * children through a binder map. COMMON and makerCode store their text in a ValueHolder made for
 * each call, while the NetReservationRowEntity child is parsed by another adapter taken from
 * config. Once no child or text remains, the holder becomes the result, with COMMON and makerCode
 * required and the row optional. toXml writes makerCode, the row and COMMON in that order.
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
 * Maps FUNC295_RequestReplyDorraTorMail. The nested row is handed to the adapter that
 * config holds for FUNC295_RequestNetReservationRowEntity.
 */
class `FUNC295_RequestReplyDorraTorMail$$TypeAdapter` :
    TypeAdapter<FUNC295_RequestReplyDorraTorMail> {
    /**
     * Expects the reader just inside the root's start tag. If COMMON or makerCode never appears,
     * the matching !! throws NullPointerException; a missing row only leaves that field null.
     */
    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig
    ): FUNC295_RequestReplyDorraTorMail {
        val holder = ValueHolder()
        while (reader.hasAttribute()) {
            val attrName = reader.nextAttributeName()
            // Attributes whose names start with xmlns are skipped even in strict mode.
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
                // For NetReservationRowEntity, the binder lets the row adapter read the child's
                // attributes and content. The row adapter stops at the child's end tag, which
                // endElement here then consumes.
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, config, holder)
                    reader.endElement()
                    continue
                }
                // An unknown child throws when strict; otherwise it is skipped with its whole
                // subtree.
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
            // Example: <SPML><COMMON>c</COMMON><makerCode>m</makerCode></SPML> yields common "c",
            // makerCode "m" and a null row.
            if (!reader.hasTextContent()) {
                return FUNC295_RequestReplyDorraTorMail(
                    holder.common!!,
                    holder.makerCode!!,
                    holder.netReservationRowEntity
                )
            }
            if (config.exceptionOnUnreadXml()) {
                throw IOException(
                    TextBuilder.of("Could not map the xml element's text content at path '").toString() + reader.path + (" to java class. Have you annotated such a field in your java class to map" +
                            " the xml element's text content? Otherwise you can turn this error" +
                            " message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                )
            }
            // Loose text between children is dropped when not strict.
            reader.skipTextContent()
        }
    }

    /**
     * A null entity writes nothing. An empty COMMON or makerCode still produces its element.
     */
    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        entity: FUNC295_RequestReplyDorraTorMail?,
        elementName: String?
    ) {
        if (entity == null) return
        // Without a caller-supplied name, the root is SPML, as declared on the entity.
        if (elementName == null) {
            writer.beginElement("SPML")
        } else {
            writer.beginElement(elementName)
        }
        if (entity.makerCode != null) {
            fun __makerCodeToXml() {
                writer.beginElement("makerCode")
                if (entity.makerCode != null) {
                    writer.textContent(entity.makerCode)
                }
                writer.endElement()
            }
            __makerCodeToXml()
        }
        // A row is written only when it is non-null. The row adapter opens and closes its own
        // NetReservationRowEntity element, so no beginElement or endElement is called for it here.
        if (entity.netReservationRowEntity != null) {
            fun __netReservationRowEntityToXml() {
                // The adapter is looked up from config on every write instead of being cached in
                // this class.
                val typeAdapter =
                    config.getTypeAdapter<FUNC295_RequestNetReservationRowEntity>(
                        jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC295_RequestNetReservationRowEntity::class.java
                    )
                typeAdapter.toXml(
                    writer,
                    config,
                    entity.netReservationRowEntity,
                    "NetReservationRowEntity"
                )
            }
            __netReservationRowEntityToXml()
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
        // Closes the root after makerCode, the row and COMMON.
        writer.endElement()
    }

    /**
     * Collects values during one parse; the row slot stays null when no NetReservationRowEntity
     * element occurs.
     */
    class ValueHolder() {
        @JvmField
        var common: String? = null
        @JvmField
        var makerCode: String? = null
        @JvmField
        var netReservationRowEntity: FUNC295_RequestNetReservationRowEntity? = null
    }

    /**
     * Maps each exact child tag name to its binder. It is created before init fills it, as
     * initializers run in textual order.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // Checks makerCode's own attributes, then stores its text. A repeated makerCode overwrites
        // the earlier value.
        childElementBinders.put("makerCode", object : ChildElementBinder<ValueHolder> {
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
                holder.makerCode = reader.nextTextContent()
            }
        })
        // This binder has no attribute loop of its own, because the row adapter's fromXml reads
        // the child's attributes under the same strictness. A second NetReservationRowEntity
        // element replaces the first parsed row.
        childElementBinders.put(
            "NetReservationRowEntity",
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                    val typeAdapter =
                        config.getTypeAdapter<FUNC295_RequestNetReservationRowEntity>(
                            jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC295_RequestNetReservationRowEntity::class.java
                        )
                    holder.netReservationRowEntity =
                        typeAdapter.fromXml(reader, config)
                }
            }
        )
        // Same attribute check and text read for COMMON, where the last occurrence wins.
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
