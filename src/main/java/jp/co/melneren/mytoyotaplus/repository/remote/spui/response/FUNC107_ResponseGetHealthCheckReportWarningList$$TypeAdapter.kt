/*
 * Converts between XML and FUNC107_ResponseGetHealthCheckReportWarningList for TikXml. fromXml
 * first scans the current element's attributes, then walks its children. Each WARNING_ITEM child
 * goes to the item type adapter taken from the TikXmlConfig, and the results collect in a fresh
 * ValueHolder before the immutable list object is built. toXml does the reverse and writes one
 * WARNING_ITEM per list entry. The binder table is filled once in init and keeps no parse state,
 * so one adapter instance can serve many parses.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * TikXml type adapter; TikXml finds it by the name "<class>$$TypeAdapter"
 */
class `FUNC107_ResponseGetHealthCheckReportWarningList$$TypeAdapter`() :
    TypeAdapter<FUNC107_ResponseGetHealthCheckReportWarningList> {
    /**
     * Maps a child tag name to the code that reads that child into a ValueHolder; lookups are
     * exact HashMap matches, so a tag spelled "warning_item" counts as unknown.
     */
    private val childElementBinders: HashMap<String, ChildElementBinder<ValueHolder>> = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        this.childElementBinders.put("WARNING_ITEM", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, context: TikXmlConfig, value: ValueHolder) {
                // The list is created on the first WARNING_ITEM, so a response with none leaves
                // warningItem null rather than empty; items are appended in document order, so
                // three WARNING_ITEM children give a three-entry list.
                if (value.warningItem == null) {
                    value.warningItem = ArrayList()
                }
                value.warningItem!!.add(
                    context.getTypeAdapter(FUNC107_ResponseGetHealthCheckReportWarningItem::class.java).fromXml(
                        reader,
                        context
                    ) as FUNC107_ResponseGetHealthCheckReportWarningItem
                )
            }
        })
    }

    override fun fromXml(reader: XmlReader, context: TikXmlConfig): FUNC107_ResponseGetHealthCheckReportWarningList {
        val value: ValueHolder = ValueHolder()
        // Attributes on the list element are never mapped: names starting with xmlns, such as
        // xmlns:x, are always skipped, while any other name, such as id, throws when
        // exceptionOnUnreadXml is on and is skipped otherwise.
        while (reader.hasAttribute()) {
            val att: String = reader.nextAttributeName()
            if (context.exceptionOnUnreadXml() && !att.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '$att' at path " + reader.path +
                        " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val currentNodeName: String = reader.nextElementName()
                val elementBinder: ChildElementBinder<ValueHolder>? = this.childElementBinders.get(currentNodeName)
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, context, value)
                    // The binder only reads the child's content, so the child element is closed
                    // here before the loop looks for the next sibling.
                    reader.endElement()
                } else {
                    if (context.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <$currentNodeName> at path '" + reader.path +
                                "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }

                    reader.skipRemainingElement()
                }
                continue
            }

            // Loose text between children is never kept: it throws in strict mode and is discarded
            // otherwise.
            if (reader.hasTextContent()) {
                if (context.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path +
                            " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }

                reader.skipTextContent()
                continue
            }

            // Reached once the reader reports neither a child element nor text, meaning the
            // current element's content is used up.
            return FUNC107_ResponseGetHealthCheckReportWarningList(
                value.warningItem,
            )
        }
    }


    override fun toXml(
        writer: XmlWriter,
        context: TikXmlConfig,
        healthCheckReportWarning: FUNC107_ResponseGetHealthCheckReportWarningList?,
        elementName: String?,
    ) {
        if (healthCheckReportWarning != null) {
            // When no element name is passed, the tag falls back to the name shown here; a null
            // list object writes nothing at all.
            writer.beginElement(elementName ?: "fUNC107_ResponseGetHealthCheckReportWarningList")
            if (healthCheckReportWarning.warningItem != null) {
                // Each entry is handed to the item adapter in list order under the tag
                // WARNING_ITEM, the same tag fromXml looks up; a null warningItem list writes an
                // element with no children.
                val iterator: Iterator<FUNC107_ResponseGetHealthCheckReportWarningItem?> =
                    healthCheckReportWarning.warningItem.iterator()

                while (iterator.hasNext()) {
                    val warningItem: FUNC107_ResponseGetHealthCheckReportWarningItem? = iterator.next()
                    context.getTypeAdapter(FUNC107_ResponseGetHealthCheckReportWarningItem::class.java).toXml(writer,
                        context,
                        warningItem,
                        "WARNING_ITEM")
                }
            }

            writer.endElement()
        }
    }

    /**
     * Mutable scratch holder for one fromXml call; a new one is made per call, so separate parses
     * share no state.
     */
    class ValueHolder() {
        var warningItem: MutableList<FUNC107_ResponseGetHealthCheckReportWarningItem>? = null
    }
}
