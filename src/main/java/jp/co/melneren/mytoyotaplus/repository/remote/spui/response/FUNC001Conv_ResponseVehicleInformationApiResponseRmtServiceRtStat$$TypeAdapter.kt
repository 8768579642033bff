/*
 * Converts the XML status element into the RtStat data class with TikXml, and back. fromXml first
 * goes through the element's own attributes. It then loops over the child elements and text,
 * sending each child tag through the childElementBinders map so it fills one mutable ValueHolder.
 * When the loop ends it builds the immutable class from that holder. STATUS and DATETIME become
 * strings, while each DATA child is passed to the Data type adapter taken from the config and
 * appended to a list. toXml goes the other way, and the config's exceptionOnUnreadXml flag decides
 * whether unknown input throws or is skipped.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRtStat$$TypeAdapter` :
    TypeAdapter<FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRtStat> {
    /**
     * Maps child tag names to the binders that fill the ValueHolder; the lookup is an exact string
     * match, so a "status" tag would not match "STATUS".
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["STATUS"] = object : ChildElementBinder<ValueHolder> {

            override fun fromXml(
                reader: XmlReader,
                typeAdapterConfig: TikXmlConfig,
                value: ValueHolder
            ) {
                // STATUS maps no attributes: in strict mode any attribute not starting with xmlns
                // throws, and otherwise each value is skipped so the reader reaches the text.
                while (reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    if (typeAdapterConfig.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attrName' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                // A repeated STATUS element overwrites the earlier value, so the last one wins.
                value.status =
                    reader.nextTextContent()
            }
        }
        childElementBinders["DATETIME"] = object : ChildElementBinder<ValueHolder> {

            override fun fromXml(
                reader: XmlReader,
                typeAdapterConfig: TikXmlConfig,
                value: ValueHolder
            ) {
                // Same attribute rule as for STATUS: nothing is mapped, and the values are skipped
                // before the text is read.
                while (reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    if (typeAdapterConfig.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attrName' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                value.datetime =
                    reader.nextTextContent()
            }
        }
        childElementBinders["DATA"] = object : ChildElementBinder<ValueHolder> {

            override fun fromXml(
                reader: XmlReader,
                typeAdapterConfig: TikXmlConfig,
                value: ValueHolder
            ) {
                // The list is created only on the first DATA element, so a stat without DATA
                // children keeps data as null rather than an empty list.
                if (value.data == null) {
                    value.data = mutableListOf()
                }
                // The nested adapter reads the DATA element's attributes and body, and the loop
                // below closes the element with endElement; entries keep their document order.
                value.data!!.add(
                    typeAdapterConfig.getTypeAdapter(
                        FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRtStatData::class.java
                    ).fromXml(reader, typeAdapterConfig)
                )
            }
        }
    }

    override fun fromXml(
        reader: XmlReader,
        typeAdapterConfig: TikXmlConfig
    ): FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRtStat {
        val value = ValueHolder()

        // No attribute of this element is mapped; xmlns-prefixed ones are skipped even in strict
        // mode.
        while (reader.hasAttribute()) {
            val attrName = reader.nextAttributeName()
            if (typeAdapterConfig.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '$attrName' at path " + reader.path +
                        " to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute?" +
                        " Otherwise you can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }

        // Child elements and text content may be interleaved
        while (true) {
            // The loop stops when neither a child element nor text comes next, which is this
            // element's closing tag; it is left unconsumed, as the parent loop's endElement does
            // for DATA.
            val hasElement = reader.hasElement()
            if (hasElement) {
                reader.beginElement()
                val elementName: String = reader.nextElementName()

                val childElementBinder = childElementBinders[elementName]
                // Binders read only the child's content, so endElement here closes the child and
                // the loop resumes at the next sibling.
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, typeAdapterConfig, value)
                    reader.endElement()
                } else if (typeAdapterConfig.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <$elementName> at path '" + reader.path +
                            "' to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute?" +
                            " Otherwise you can turn this error message off with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // In lenient mode an unknown child is skipped whole, including anything nested
                    // inside it.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Loose text between the children has no field, so strict mode rejects it.
                if (typeAdapterConfig.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path +
                            " to java class. " +
                            "Have you annotated such a field in your java class to map the xml element's text content?" +
                            " Otherwise you can turn this error message off with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // STATUS is required: if no STATUS child was read, value.status!! throws
        // NullPointerException, not IOException, while DATETIME and DATA may stay null.
        return FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRtStat(
            value.status!!, value.datetime, value.data
        )
    }

    override fun toXml(
        writer: XmlWriter,
        typeAdapterConfig: TikXmlConfig,
        stat: FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRtStat?,
        elementName: String?
    ) {
        // A null stat writes nothing, not even an empty element.
        if (stat == null) {
            return
        }

        // Without an element name it falls back to the class name with a lowercase first letter,
        // not the STATUS/DATA style tag names.
        writer.beginElement(elementName ?: "fUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRtStat")

        // status
        run {
            // status is non-nullable in the data class, so a STATUS element is written for every
            // non-null stat.
            if (stat.status != null) {
                val status = stat.status
                if (status != null) {
                    writer.beginElement("STATUS")
                    if (stat.status != null) {
                        writer.textContent(status)
                    }
                    writer.endElement()
                }
            }
        }
        // datetime
        run {
            // DATETIME is left out entirely when null.
            if (stat.datetime != null) {
                val datetime = stat.datetime
                if (datetime != null) {
                    writer.beginElement("DATETIME")
                    if (stat.datetime != null) {
                        writer.textContent(datetime)
                    }
                    writer.endElement()
                }
            }
        }
        // data
        run {
            // Each entry becomes its own DATA element through the Data adapter, in list order; a
            // null or empty list writes none, and parsing that output gives data as null.
            if (stat.data != null) {
                val dataList = stat.data
                val size = dataList.size
                for (i in 0 until size) {
                    val data = dataList[i]
                    typeAdapterConfig.getTypeAdapter(
                        FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRtStatData::class.java
                    ).toXml(writer, typeAdapterConfig, data, "DATA")
                }
            }
        }

        writer.endElement()
    }

    /**
     * Scratch state for one fromXml call: each call makes a fresh holder, so between calls the
     * adapter keeps only its binder map.
     */
    class ValueHolder {

        var status: String? = null

        var datetime: String? = null

        var data: MutableList<FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRtStatData>? =
            null
    }
}
