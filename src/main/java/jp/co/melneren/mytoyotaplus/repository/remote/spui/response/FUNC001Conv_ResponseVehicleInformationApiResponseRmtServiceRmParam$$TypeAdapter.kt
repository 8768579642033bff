/*
 * Converts between XML and FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParam,
 * which groups three lists of nested records taken from repeated AC_PARAM, AS_PARAM and VL_PARAM
 * child elements. fromXml checks the element's attributes, then passes each known child tag to a
 * binder. That binder asks the TikXmlConfig for the nested type's adapter and appends the parsed
 * object to the matching list in a per-call ValueHolder. When the element has no content left, the
 * three lists become the result. toXml does the reverse, delegating every list item to the same
 * nested adapters under its own tag.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml resolves this adapter by its "$$TypeAdapter" class name.
class `FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParam$$TypeAdapter` : TypeAdapter<FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParam> {

    /**
     * Filled once in init with the three tag names; fromXml only reads it.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader?, config: TikXmlConfig?): FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParam {
        val holder = ValueHolder()
        // Attributes on this element carry no data: xmlns declarations pass in every mode, and any
        // other name throws only when exceptionOnUnreadXml is set.
        while (reader!!.hasAttribute()) {
            val xmlName = reader.nextAttributeName()
            if (config!!.exceptionOnUnreadXml() && !xmlName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '$xmlName' at path ${reader.path}" +
                        " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }

        // Runs until the element holds neither a child element nor text, that is, until its
        // closing tag is next.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                val binder = childElementBinders[tagName]
                if (binder != null) {
                    // The binder lets a nested adapter read the whole child, and endElement then
                    // closes it, keeping begin and end balanced before the next sibling is read.
                    binder.fromXml(reader, config, holder)
                    reader.endElement()
                } else if (config!!.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <$tagName> at path '${reader.path}" +
                            "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // Unknown children are skipped with everything nested inside them.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (config!!.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '${reader.path}" +
                            " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // Loose text between the child elements is discarded when the config is
                    // lenient.
                    reader.skipTextContent()
                }
            } else {
                // No !! here: a list whose tag never appeared stays null rather than empty, so a
                // response with two AC_PARAM and no VL_PARAM gives acParam of size 2 and vlParam
                // null.
                return FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParam(
                    holder.acParam, holder.asParam, holder.vlParam
                )
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter?, config: TikXmlConfig?, param: FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParam?, elementName: String?) {
        if (null != param) {
            // Without an element name from the caller, the wrapper tag falls back to the class
            // name with a lower-case first letter.
            if (elementName == null) writer!!.beginElement("fUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParam")
            else writer!!.beginElement(elementName)
            // Items are written grouped by type, all AC_PARAM first, then AS_PARAM, then VL_PARAM,
            // so children that were interleaved in the input come out regrouped on a round trip.
            // Both a null list and an empty list write nothing.
            if (param.acParam != null) {
                for (i in param.acParam.indices) {
                    // The nested adapter is fetched from the config again for each item rather
                    // than held in a field.
                    config!!.getTypeAdapter<FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParamAcParam>(
                        FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParamAcParam::class.java
                    )
                        .toXml(writer, config, param.acParam[i], "AC_PARAM")
                }
            }
            if (param.asParam != null) {
                for (i in param.asParam.indices) {
                    config!!.getTypeAdapter<FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParamAsParam>(
                        FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParamAsParam::class.java
                    )
                        .toXml(writer, config, param.asParam[i], "AS_PARAM")
                }
            }
            if (param.vlParam != null) {
                for (i in param.vlParam.indices) {
                    config!!.getTypeAdapter<FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParamVlParam>(
                        FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParamVlParam::class.java
                    )
                        .toXml(writer, config, param.vlParam[i], "VL_PARAM")
                }
            }
            writer.endElement()
        }
    }

    /**
     * Mutable lists the binders append to while parsing; the result receives them as read-only
     * List values.
     */
    class ValueHolder {
        @JvmField var acParam: MutableList<FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParamAcParam>? = null
        @JvmField var asParam: MutableList<FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParamAsParam>? = null
        @JvmField var vlParam: MutableList<FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParamVlParam>? = null
    }

    init {

        // Appends rather than assigns, so each AC_PARAM occurrence adds one item in document
        // order. The list is only created on the first occurrence, which keeps it null when the
        // tag never appears. The nested adapter reads the child's own attributes and content, so
        // no attribute check happens here.
        childElementBinders["AC_PARAM"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                if (holder!!.acParam == null) {
                    holder.acParam = mutableListOf()
                }
                holder.acParam!!.add(
                    config!!.getTypeAdapter<FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParamAcParam>(
                        FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParamAcParam::class.java
                    ).fromXml(
                        reader,
                        config
                    )
                )
            }
        }

        // Same pattern as the AC_PARAM binder, feeding asParam in document order.
        childElementBinders["AS_PARAM"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                if (holder!!.asParam == null) {
                    holder.asParam = mutableListOf()
                }
                holder.asParam!!.add(
                    config!!.getTypeAdapter<FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParamAsParam>(
                        FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParamAsParam::class.java
                    ).fromXml(
                        reader,
                        config
                    )
                )
            }
        }

        // Same pattern again, feeding vlParam; an absent VL_PARAM leaves it null.
        childElementBinders["VL_PARAM"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                if (holder!!.vlParam == null) {
                    holder.vlParam = mutableListOf()
                }
                holder.vlParam!!.add(
                    config!!.getTypeAdapter<FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParamVlParam>(
                        FUNC001Conv_ResponseVehicleInformationApiResponseRmtServiceRmParamVlParam::class.java
                    ).fromXml(
                        reader,
                        config
                    )
                )
            }
        }

    }
}
