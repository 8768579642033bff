/*
 * Converts an element with up to five text children (CODE, NAME, ADVICE, UPDATE_DATE, ICON_ID) to
 * and from FUNC107_ResponseGetHealthCheckReportWarningItem. The init block registers one binder
 * per tag in childElementBinders. fromXml checks the outer attributes, then looks up each child by
 * name and lets its binder copy the text into a per-call ValueHolder, so children may arrive in
 * any order. Every field is optional, and a missing child leaves null in the result. toXml writes
 * back only the non-null fields, in a fixed order.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `FUNC107_ResponseGetHealthCheckReportWarningItem$$TypeAdapter` :
    TypeAdapter<FUNC107_ResponseGetHealthCheckReportWarningItem> {


    /**
     * Filled once in init with five entries, one per child tag. Lookups are exact string matches,
     * so a lowercase <code> would count as unread.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        mutableMapOf()

    init {

        //Read "CODE" element
        childElementBinders["CODE"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlConfig: TikXmlConfig, value: ValueHolder) {


                // Attributes on CODE are not mapped. With exceptionOnUnreadXml on, any non-xmlns
                // attribute fails the parse; otherwise all are skipped. The four binders below
                // repeat this same check.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (xmlConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }



                // Repeating a CODE child overwrites the earlier value, so the last occurrence
                // wins; the same holds for every tag in this map.
                value.code = reader.nextTextContent()

            }
        }


        //Read "UPDATE_DATE" element
        childElementBinders["UPDATE_DATE"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlConfig: TikXmlConfig, value: ValueHolder) {


                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (xmlConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }



                // Kept as raw text; no date parsing or format check happens here.
                value.updateDate = reader.nextTextContent()

            }
        }


        //Read "ICON_ID" element
        childElementBinders["ICON_ID"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlConfig: TikXmlConfig, value: ValueHolder) {


                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (xmlConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }



                // Stored as the element's text as is, with no numeric conversion.
                value.iconId = reader.nextTextContent()

            }
        }


        //Read "ADVICE" element
        childElementBinders["ADVICE"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlConfig: TikXmlConfig, value: ValueHolder) {


                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (xmlConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }



                value.advice = reader.nextTextContent()

            }
        }


        //Read "NAME" element
        childElementBinders["NAME"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlConfig: TikXmlConfig, value: ValueHolder) {


                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (xmlConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }



                value.name = reader.nextTextContent()

            }
        }
    }

    override fun fromXml(
        reader: XmlReader,
        xmlConfig: TikXmlConfig
    ): FUNC107_ResponseGetHealthCheckReportWarningItem {
        val valueHolder = ValueHolder()

        // Outer attributes are consumed before the children. xmlns declarations always pass; any
        // other attribute raises an IOException only when exceptionOnUnreadXml is on.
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



        // Each pass opens one child, lets its binder read the text and then closes it. The loop
        // ends when no element or text remains, which leaves the outer closing tag to the caller.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val elementBinder = childElementBinders[elementName]

                if (elementBinder != null) {
                    elementBinder.fromXml(reader, xmlConfig, valueHolder)
                    // The binders read only text, so the reader still sits inside the child until
                    // this call closes it.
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
                        // With exceptions off, an unknown child is skipped whole and the loop
                        // moves on to its next sibling.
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
                    // Loose text between children is discarded when exceptions are off.
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }




        // Arguments follow the constructor order code, name, advice, updateDate, iconId, not the
        // order in which the binders were registered. A child that never appeared passes null.
        return FUNC107_ResponseGetHealthCheckReportWarningItem(
            valueHolder.code,
            valueHolder.name,
            valueHolder.advice,
            valueHolder.updateDate,
            valueHolder.iconId
        )
    }

    override fun toXml(
        writer: XmlWriter,
        xmlConfig: TikXmlConfig,
        item: FUNC107_ResponseGetHealthCheckReportWarningItem?,
        elementName: String?
    ) {
        // A null item writes nothing. Otherwise the outer tag is elementName, or the default
        // fUNC107_ResponseGetHealthCheckReportWarningItem when elementName is null.
        item?.let {
            if (elementName == null) {
                writer.beginElement("fUNC107_ResponseGetHealthCheckReportWarningItem")
            } else {
                writer.beginElement(elementName)
            }


            //Write own parameters
            if (it.code != null) {
                // Children are written in the order CODE, UPDATE_DATE, ICON_ID, ADVICE, NAME.
                // Reading dispatches by name, so this order does not matter for a round trip.
                writer.beginElement("CODE")
                writer.textContent(it.code)
                writer.endElement()
            }

            // Each field is written only when it is non-null. An item with only code and name set
            // produces a CODE child and a NAME child and nothing else.
            if (it.updateDate != null) {
                writer.beginElement("UPDATE_DATE")
                writer.textContent(it.updateDate)
                writer.endElement()
            }

            if (it.iconId != null) {
                writer.beginElement("ICON_ID")
                writer.textContent(it.iconId)
                writer.endElement()
            }

            if (it.advice != null) {
                writer.beginElement("ADVICE")
                writer.textContent(it.advice)
                writer.endElement()
            }

            if (it.name != null) {
                writer.beginElement("NAME")
                writer.textContent(it.name)
                writer.endElement()
            }


            // Closes the outer element after all present fields are written.
            writer.endElement()
        }
    }


    /**
     * A fresh holder is made for each fromXml call, so values never carry over between parses.
     * Every field starts null and is set only by its matching binder.
     */
    class ValueHolder() {
        var code: String? = null
        var iconId: String? = null
        var name: String? = null
        var updateDate: String? = null
        var advice: String? = null

    }

}
