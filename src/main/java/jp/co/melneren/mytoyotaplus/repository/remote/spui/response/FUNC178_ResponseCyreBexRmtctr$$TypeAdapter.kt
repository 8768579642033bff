/*
 * Reads and writes the SPML root response with TikXml. fromXml first handles the root's own
 * attributes, then loops over its children, sending RESULT, APIRESPONSE and ERRMESSAGE through the
 * binders built in init into a fresh ValueHolder, and finally constructs the response from that
 * holder. RESULT and APIRESPONSE are handed to the adapters that TikXmlConfig returns for their
 * classes, so nested parsing recurses through those adapters on the same reader. Each time an
 * unknown attribute, element or text run appears, exceptionOnUnreadXml() decides whether it throws
 * or is skipped. toXml writes the same shape back, leaving out null parts.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * The binder map is filled once in init and only read after that; each fromXml call collects its
 * values into its own ValueHolder.
 */
class `FUNC178_ResponseCyreBexRmtctr$$TypeAdapter` : TypeAdapter<FUNC178_ResponseCyreBexRmtctr?> {
    /**
     * Keys are exact, case-sensitive child tag names, so a tag such as <result> in lower case
     * finds no binder and counts as unread XML.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder?>> = HashMap()

    init {
        // The holder is never null here, because fromXml always passes its own ValueHolder; a
        // second RESULT child replaces the value read from the first.
        childElementBinders["RESULT"] = object : ChildElementBinder<ValueHolder?> {
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, holder: ValueHolder?) {
                holder!!.result = typeAdapterConfig.getTypeAdapter(FUNC178_ResponseCyreBexRmtctrResult::class.java).fromXml(reader, typeAdapterConfig)
            }
        }

        // The nested ApiResponse adapter consumes this element's attributes and children but
        // leaves its closing tag for the endElement call in the loop below.
        childElementBinders["APIRESPONSE"] = object : ChildElementBinder<ValueHolder?> {
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, holder: ValueHolder?) {
                holder!!.apiResponse =
                    typeAdapterConfig.getTypeAdapter(FUNC178_ResponseCyreBexRmtctrApiResponse::class.java).fromXml(reader, typeAdapterConfig)
            }
        }

        // ERRMESSAGE is a plain text element with no adapter of its own, so its attributes are
        // consumed here first and then its text is read.
        childElementBinders["ERRMESSAGE"] = object : ChildElementBinder<ValueHolder?> {
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, holder: ValueHolder?) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    // Namespace declarations (names starting with xmlns) are skipped even in
                    // strict mode; any other attribute throws when exceptionOnUnreadXml() is true.
                    if (typeAdapterConfig.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                // A repeated ERRMESSAGE overwrites the text read earlier.
                holder!!.errMessage = reader.nextTextContent()
            }
        }
    }

    /**
     * Starts with the reader just past the SPML start tag and its name, and returns once the
     * element's children are exhausted, leaving the closing tag to the caller.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig): FUNC178_ResponseCyreBexRmtctr? {
        val valueHolder: ValueHolder = ValueHolder()

        // No root attribute maps to a field, so in strict mode any attribute not starting with
        // xmlns is an error: <SPML version="1"> throws, but <SPML xmlns="..."> passes.
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            if (typeAdapterConfig.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '$name' at path " + reader.path + " to java class." +
                            " Have you annotated such a field in your java class to map this xml attribute? Otherwise you can" +
                            " turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }

        // Accepts children in any order and any number; each pass handles one child element or one
        // text run, and the loop ends at the first position that holds neither, which is the end
        // of SPML.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val elementBinder = childElementBinders[elementName]
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, typeAdapterConfig, valueHolder)
                    // The child is closed only after the binder has consumed its content, because
                    // the nested adapters never close their own element.
                    reader.endElement()
                } else {
                    if (typeAdapterConfig.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <$elementName> at path '" + reader.path + "' to java class." +
                                    " Have you annotated such a field in your java class to map this" +
                                    " xml attribute? Otherwise you can" +
                                    " turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // In lenient mode the whole unknown subtree is skipped, so the next pass
                        // starts at the following sibling.
                        reader.skipRemainingElement()
                    }
                }

                continue
            }

            // Text placed directly inside SPML has no field to go to; strict mode rejects it and
            // lenient mode drops it.
            if (reader.hasTextContent()) {
                if (typeAdapterConfig.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path +
                                " to java class." +
                                " Have you annotated such a field in your java class to map the xml element's text content?" +
                                " Otherwise you can" +
                                " turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }

                continue
            }

            break
        }

        // RESULT is required: if no RESULT child was read, result!! throws a NullPointerException,
        // not an IOException, while ERRMESSAGE and APIRESPONSE may stay null.
        return FUNC178_ResponseCyreBexRmtctr(valueHolder.result!!, valueHolder.errMessage, valueHolder.apiResponse)
    }

    /**
     * A null value writes nothing; otherwise the children are wrapped in customElementName, or
     * SPML when none is given, and written in the order RESULT, APIRESPONSE, ERRMESSAGE, whatever
     * order they were read in.
     */
    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        typeAdapterConfig: TikXmlConfig,
        value: FUNC178_ResponseCyreBexRmtctr?,
        customElementName: String?,
    ) {
        if (value != null) {
            writer.beginElement(customElementName ?: "SPML")
            if (value.result != null) {
                typeAdapterConfig.getTypeAdapter<FUNC178_ResponseCyreBexRmtctrResult>(FUNC178_ResponseCyreBexRmtctrResult::class.java)
                    .toXml(writer, typeAdapterConfig, value.result, "RESULT")
            }

            if (value.apiResponse != null) {
                typeAdapterConfig.getTypeAdapter<FUNC178_ResponseCyreBexRmtctrApiResponse?>(FUNC178_ResponseCyreBexRmtctrApiResponse::class.java)
                    .toXml(writer, typeAdapterConfig, value.apiResponse, "APIRESPONSE")
            }

            // A null errMessage leaves the element out entirely instead of writing an empty
            // ERRMESSAGE.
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

    /**
     * Holds values between parse steps during one fromXml call; every field starts null, so a
     * child that never appears stays null, and only result is checked before construction.
     */
    class ValueHolder {
        var result: FUNC178_ResponseCyreBexRmtctrResult? = null
        var errMessage: String? = null
        var apiResponse: FUNC178_ResponseCyreBexRmtctrApiResponse? = null
    }
}
