/*
 * Converts the SPML response XML to and from FUNC455_ResponseGetFCVCarInfo through TikXml's
 * XmlReader and XmlWriter. fromXml first handles the root's attributes, then walks its child
 * elements, sends each one by tag name to a binder in childElementBinders that fills a mutable
 * ValueHolder, and builds the data class only once the loop ends. RESULT and APIRESPONSE are
 * handed to whatever adapter the TikXmlConfig returns for their types, while ERRMESSAGE is read as
 * plain text. exceptionOnUnreadXml decides whether unknown attributes, elements or text throw
 * IOException or are skipped. toXml writes the same three tags back and leaves out null members.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * The binder map is built once in init and never changed afterwards, and each fromXml call creates
 * its own ValueHolder.
 */
class `FUNC455_ResponseGetFCVCarInfo$$TypeAdapter` : TypeAdapter<FUNC455_ResponseGetFCVCarInfo> {

    /**
     * Collects child values while the reader moves forward, because the data class needs all its
     * arguments at once; each field stays null until its element is seen, and a repeated element
     * overwrites the earlier value.
     */
    class ValueHolder {

        var result: FUNC455_ResponseGetFCVCarInfoResult? = null

        var apiResponse: FUNC455_ResponseGetFCVCarInfoApiResponse? = null

        var errMessage: String? = null
    }

    /**
     * Keys are exact, case-sensitive tag names, so a tag that differs only in case misses the
     * lookup and goes to the unknown-element branch of fromXml.
     */
    private val childElementBinders: Map<String, ChildElementBinder<ValueHolder>>

    init {
        val map = HashMap<String, ChildElementBinder<ValueHolder>>()

        map["RESULT"] = object : ChildElementBinder<ValueHolder> {

            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, holder: ValueHolder) {
                holder.result = typeAdapterConfig.getTypeAdapter(FUNC455_ResponseGetFCVCarInfoResult::class.java).fromXml(reader, typeAdapterConfig)
            }
        }

        map["APIRESPONSE"] = object : ChildElementBinder<ValueHolder> {

            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, holder: ValueHolder) {
                holder.apiResponse = typeAdapterConfig.getTypeAdapter(FUNC455_ResponseGetFCVCarInfoApiResponse::class.java).fromXml(reader, typeAdapterConfig)
            }
        }

        map["ERRMESSAGE"] = object : ChildElementBinder<ValueHolder> {

            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, holder: ValueHolder) {
                // ERRMESSAGE has no mapped attributes, so each attribute is either rejected or
                // skipped before the text is read; names starting with xmlns are skipped even in
                // strict mode.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (typeAdapterConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '$attributeName' at path " + reader.path
                        )
                    }

                    reader.skipAttributeValue()
                }
                // Takes only the element's text; the endElement call in the dispatch loop then
                // closes ERRMESSAGE.
                holder.errMessage = reader.nextTextContent()
            }
        }

        childElementBinders = map
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig): FUNC455_ResponseGetFCVCarInfo {
        val holder = ValueHolder()

        // Attributes have to be consumed before child elements can be read; in strict mode xmlns:x
        // is skipped but an attribute named id throws.
        IGNORED_ATTRIBUTES@ while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            if (typeAdapterConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name \'$attributeName\' at path " +
                        reader.path +
                        " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }

            reader.skipAttributeValue()
        }

        // Runs until the reader has neither another child element nor text at this level, which
        // happens at the closing tag of the root.
        IGNORED_CHILDREN@ while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()

                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, typeAdapterConfig, holder)
                    // The binder has read the element's contents, so the element is closed here
                    // and the reader moves on to the next sibling.
                    reader.endElement()
                } else {
                    if (typeAdapterConfig.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <$elementName> at path \'" +
                                reader.path +
                                "\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }

                    // Skips the unknown element together with everything nested inside it, so the
                    // loop continues at the next sibling.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (typeAdapterConfig.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element\'s text content at path \'" +
                            reader.path +
                            " to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }

                // Text placed directly under the root has no field to go to, so outside strict
                // mode it is dropped.
                reader.skipTextContent()
            } else {
                break
            }
        }

        // RESULT is required: if no RESULT child was read, holder.result is null and !! throws
        // NullPointerException, while errMessage and apiResponse may stay null.
        return FUNC455_ResponseGetFCVCarInfo(
            result = holder.result!!,
            errMessage = holder.errMessage,
            apiResponse = holder.apiResponse,
        )
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, typeAdapterConfig: TikXmlConfig, value: FUNC455_ResponseGetFCVCarInfo?, elementName: String?) {
        if (value == null) {
            return
        }

        // If the caller gives no name, the root tag is SPML, the same name as the @Xml annotation
        // on the data class.
        val xmlName = (elementName ?: "SPML")

        writer.beginElement(xmlName)

        if (value.result != null) {
            typeAdapterConfig.getTypeAdapter(FUNC455_ResponseGetFCVCarInfoResult::class.java).toXml(writer, typeAdapterConfig, value.result, "RESULT")
        }

        if (value.apiResponse != null) {
            typeAdapterConfig.getTypeAdapter(FUNC455_ResponseGetFCVCarInfoApiResponse::class.java).toXml(writer, typeAdapterConfig, value.apiResponse, "APIRESPONSE")
        }

        // A null message writes no ERRMESSAGE tag at all, so the value reads back as null rather
        // than as empty text.
        if (value.errMessage != null) {
            writer.beginElement("ERRMESSAGE")
            if (value.errMessage != null) {
                writer.textContent(value.errMessage)
            }
            writer.endElement()
        }

        writer.endElement()
    }
}
