/*
 * Converts an element holding a single CODE child to and from
 * FUNC107_ResponseGetHealthCheckReportResult. fromXml first validates the outer element's
 * attributes. It then dispatches each child by tag name through childElementBinders, whose only
 * entry stores the CODE text in a ValueHolder. The result is built from that holder once the
 * children are exhausted. toXml writes the outer element with one CODE child holding the code
 * string.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `FUNC107_ResponseGetHealthCheckReportResult$$TypeAdapter` :
    TypeAdapter<FUNC107_ResponseGetHealthCheckReportResult> {


    /**
     * Tag-name lookup filled once in init; names not found here go to the unread-element handling
     * in fromXml.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        mutableMapOf()

    init {

        //Read "CODE" element
        childElementBinders["CODE"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlConfig: TikXmlConfig, value: ValueHolder) {


                // The CODE element's own attributes follow the same rule as the outer element: a
                // non-xmlns attribute raises an IOException only when exceptionOnUnreadXml is on.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (xmlConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }



                // Reads the element's text. A second CODE child overwrites the first, so the last
                // one wins.
                value.code = reader.nextTextContent()

            }
        }
    }

    override fun fromXml(
        reader: XmlReader,
        xmlConfig: TikXmlConfig
    ): FUNC107_ResponseGetHealthCheckReportResult {
        val valueHolder = ValueHolder()

        // Outer attributes are consumed before the children, and xmlns declarations are always
        // skipped.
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



        // Stops when no child element or text remains at this level, leaving the closing tag to
        // the caller.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val elementBinder = childElementBinders[elementName]

                if (elementBinder != null) {
                    elementBinder.fromXml(reader, xmlConfig, valueHolder)
                    // Closes the CODE element after the binder has read its text.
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
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Stray text directly inside the outer element is an error only when
                // exceptionOnUnreadXml is on; otherwise it is discarded.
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




        // code is required. If no CODE child was read, the non-null assertion throws a
        // NullPointerException rather than an IOException.
        return FUNC107_ResponseGetHealthCheckReportResult(valueHolder.code!!)
    }

    override fun toXml(
        writer: XmlWriter,
        xmlConfig: TikXmlConfig,
        result: FUNC107_ResponseGetHealthCheckReportResult?,
        elementName: String?
    ) {
        result?.let {
            // Without an explicit element name, the default tag
            // fUNC107_ResponseGetHealthCheckReportResult is used.
            if (elementName == null) {
                writer.beginElement("fUNC107_ResponseGetHealthCheckReportResult")
            } else {
                writer.beginElement(elementName)
            }


            //Write own parameters
            if (it.code != null) {
                writer.beginElement("CODE")
                writer.textContent(it.code)
                writer.endElement()
            }


            writer.endElement()
        }
    }


    /**
     * Per-call holder; code stays null until a CODE element is read.
     */
    class ValueHolder() {
        var code: String? = null

    }

}
