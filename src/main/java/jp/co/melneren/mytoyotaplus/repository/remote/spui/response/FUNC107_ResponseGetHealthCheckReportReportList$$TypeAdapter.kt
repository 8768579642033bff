/*
 * Converts a list wrapper element between XML and FUNC107_ResponseGetHealthCheckReportReportList
 * using the TikXml reader and writer. Reading gathers values into a per-call ValueHolder. The
 * wrapper's attributes are checked first. Each child element is then looked up by tag name in
 * childElementBinders, whose only entry passes REPORT_ITEM children to the item adapter from
 * xmlConfig and appends the result. Writing walks the list in order and hands each entry to that
 * same item adapter under the REPORT_ITEM name.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `FUNC107_ResponseGetHealthCheckReportReportList$$TypeAdapter` :
    TypeAdapter<FUNC107_ResponseGetHealthCheckReportReportList> {

    /**
     * Maps a child tag name to the code that reads it into a ValueHolder. It is filled once in
     * init and shared by every fromXml call on this adapter instance, and each call uses its own
     * ValueHolder.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        mutableMapOf()

    init {


        childElementBinders["REPORT_ITEM"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlConfig: TikXmlConfig, value: ValueHolder) {

                // The list is created on the first REPORT_ITEM, so a wrapper with no REPORT_ITEM
                // children yields a null list rather than an empty one.
                if (value.reportItem == null) {
                    value.reportItem = mutableListOf()
                }
                val typeAdapter =
                    xmlConfig.getTypeAdapter<FUNC107_ResponseGetHealthCheckReportReportItem>(
                        FUNC107_ResponseGetHealthCheckReportReportItem::class.java
                    )
                // Each occurrence appends, so repeated REPORT_ITEM tags keep document order: three
                // children give a list of size three. The item adapter reads the child's content,
                // and the caller's endElement closes it.
                value.reportItem!!.add(typeAdapter.fromXml(reader, xmlConfig))
            }
        }

    }

    override fun fromXml(
        reader: XmlReader,
        xmlConfig: TikXmlConfig
    ): FUNC107_ResponseGetHealthCheckReportReportList {

        val valueHolder = ValueHolder()

        // Attributes must be consumed before child elements are read. With exceptionOnUnreadXml
        // on, any attribute other than an xmlns declaration fails the parse; otherwise every
        // attribute value is skipped.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (xmlConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                val message = "Could not map the xml attribute with the name '" +
                        attributeName + "' at path " + reader.path +
                        " to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                throw IOException(message)
            } else {
                reader.skipAttributeValue()
            }
        }



        // Runs until the reader has neither a child element nor text left at this level, which
        // leaves the wrapper's own closing tag to the caller.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val elementBinder = childElementBinders[elementName]

                if (elementBinder != null) {
                    elementBinder.fromXml(reader, xmlConfig, valueHolder)
                    // Closes the child opened by beginElement; the binder only consumes the
                    // child's inner content.
                    reader.endElement()
                } else {
                    //Unread Element
                    if (xmlConfig.exceptionOnUnreadXml()) {
                        val message = "Could not map the xml element with the tag name <" +
                                elementName + "> at path '"
                        throw IOException(
                            message + reader.path +
                                    "' to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                                    "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // Skips the rest of the unknown child so the loop resumes at its next
                        // sibling.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (xmlConfig.exceptionOnUnreadXml()) {
                    val message = "Could not map the xml element's text content at path '"
                    throw IOException(
                        message + reader.path +
                                " to java class. Have you annotated such a field in your java class to map the xml element's text content? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }





        // Passes the list as built, which is null when no REPORT_ITEM child was seen.
        return FUNC107_ResponseGetHealthCheckReportReportList(valueHolder.reportItem)
    }

    override fun toXml(
        writer: XmlWriter,
        xmlConfig: TikXmlConfig,
        value: FUNC107_ResponseGetHealthCheckReportReportList?,
        elementName: String?
    ) {
        // A null value writes nothing at all, and a missing elementName falls back to the default
        // tag.
        value?.let {
            writer.beginElement(elementName ?: "fUNC107_ResponseGetHealthCheckReportReportList")

            //Write own parameters
            if (it.reportItem != null) {
                // A null list and an empty list both produce just the empty wrapper element, and
                // that element reads back as a null list.
                val count = it.reportItem.count()
                val reportItemList = it.reportItem
                for (i in 0 until count) {
                    val reportItem = reportItemList[i]
                    val typeAdapter =
                        xmlConfig.getTypeAdapter<FUNC107_ResponseGetHealthCheckReportReportItem>(
                            FUNC107_ResponseGetHealthCheckReportReportItem::class.java
                        )
                    typeAdapter.toXml(
                        writer,
                        xmlConfig,
                        reportItem,
                        "REPORT_ITEM"
                    )

                }
            }





            // Closes the wrapper opened at the start of this block, after all items are written.
            writer.endElement()
        }
    }


    /**
     * Mutable scratch state for one fromXml call; the binders write into it before the immutable
     * result is built.
     */
    class ValueHolder {
        var reportItem: MutableList<FUNC107_ResponseGetHealthCheckReportReportItem>? = null
    }
}
