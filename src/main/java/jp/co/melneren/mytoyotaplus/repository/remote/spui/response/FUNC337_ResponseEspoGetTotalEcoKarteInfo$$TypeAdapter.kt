/*
 * Reads and writes the SPML response, which holds a RESULT element, an optional APIRESPONSE
 * element and a plain-text ERRMESSAGE. RESULT and APIRESPONSE are passed to the type adapter that
 * TikXmlConfig returns for their classes. fromXml drains the root's attributes and hands each
 * child tag to a binder in childElementBinders, which stores its value in a per-call ValueHolder.
 * It then builds the response, which cannot be built without RESULT. Unknown attributes, tags and
 * stray text throw IOException when exceptionOnUnreadXml is on and are skipped otherwise. toXml
 * writes the root as SPML unless a name is given, then RESULT, APIRESPONSE and ERRMESSAGE in that
 * order, leaving out null parts.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import app.memory.TextBuilder
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `FUNC337_ResponseEspoGetTotalEcoKarteInfo$$TypeAdapter`
    : TypeAdapter<FUNC337_ResponseEspoGetTotalEcoKarteInfo> {

    // Holds three binders keyed by exact tag name: RESULT, APIRESPONSE and ERRMESSAGE.
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // This binder does not touch RESULT's attributes. The nested adapter reads them and the
        // element's children under its own rules.
        childElementBinders["RESULT"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader,
                                 typeAdapterConfig: TikXmlConfig,
                                 holder: ValueHolder) {

                // The nested adapter stops at the end of RESULT's content, and the outer loop's
                // endElement then closes RESULT.
                holder.result = typeAdapterConfig
                    .getTypeAdapter(FUNC337_ResponseEspoGetTotalEcoKarteInfoeResult::class.java)
                    .fromXml(reader, typeAdapterConfig)
            }
        }

        // Works like RESULT, but APIRESPONSE is optional, so the holder keeps null when the tag
        // never appears.
        childElementBinders["APIRESPONSE"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader,
                                 typeAdapterConfig: TikXmlConfig,
                                 holder: ValueHolder) {

                holder.apiResponse = typeAdapterConfig
                    .getTypeAdapter(FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponse::class.java)
                    .fromXml(reader, typeAdapterConfig)
            }
        }

        // ERRMESSAGE is read as plain text, so its attributes have to be consumed here first.
        childElementBinders["ERRMESSAGE"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader,
                                 typeAdapterConfig: TikXmlConfig,
                                 holder: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeAdapterConfig.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" + attributeName + "' at path " + reader.path
                            )
                        }
                    }
                    reader.skipAttributeValue()
                }

                // A repeated ERRMESSAGE overwrites the earlier one, so only the last one is kept.
                holder.errMessage = (reader.nextTextContent())
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig)
            : FUNC337_ResponseEspoGetTotalEcoKarteInfo? {

        // A fresh holder is used on each call, so values from one parse never leak into the next.
        val holder = ValueHolder()

        var attributeName: String
        while (reader.hasAttribute()) {
            attributeName = reader.nextAttributeName()
            if (typeAdapterConfig.exceptionOnUnreadXml()) {
                if (!attributeName.startsWith("xmlns")) {
                    throw IOException(
                        "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
            }
            reader.skipAttributeValue()
        }

        var childElementBinder: ChildElementBinder<ValueHolder>?
        var elementName: String
        // Children are dispatched by name, not by position, so APIRESPONSE before RESULT gives the
        // same response as the reverse order.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                elementName = reader.nextElementName()
                childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, typeAdapterConfig, holder)
                    reader.endElement()
                } else {
                    if (typeAdapterConfig.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // Skips the unknown element together with its whole subtree, which keeps
                        // the loop at this level.
                        reader.skipRemainingElement()
                    }
                }
            } else {
                if (reader.hasTextContent()) {
                    if (typeAdapterConfig.exceptionOnUnreadXml()) {
                        throw IOException(
                            TextBuilder.startMessage("Could not map the xml element's text content at path '").toString() + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // Text between the children is dropped in lenient mode.
                        reader.skipTextContent()
                    }
                } else {
                    break
                }
            }
        }

        // RESULT is required; a missing element fails with a NullPointerException
        return FUNC337_ResponseEspoGetTotalEcoKarteInfo (
            holder.result!!,
            holder.errMessage,
            holder.apiResponse
        )
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter,
                       typeAdapterConfig: TikXmlConfig,
                       value: FUNC337_ResponseEspoGetTotalEcoKarteInfo?,
                       elementName: String?) {

        if (value == null) {
            return
        }

        // The fallback matches the @Xml(name = "SPML") on the model, so toXml(writer, config,
        // value, null) opens <SPML>.
        writer.beginElement(elementName ?: "SPML")

        // Writing always follows the order RESULT, APIRESPONSE, ERRMESSAGE, whatever order the
        // parsed input had.
        if (value.result != null) {
            typeAdapterConfig
                .getTypeAdapter(FUNC337_ResponseEspoGetTotalEcoKarteInfoeResult::class.java)
                .toXml(writer, typeAdapterConfig, value.result, "RESULT")
        }

        if (value.apiResponse != null) {
            typeAdapterConfig
                .getTypeAdapter(FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponse::class.java)
                .toXml(writer, typeAdapterConfig, value.apiResponse, "APIRESPONSE")
        }

        // A null ERRMESSAGE is left out instead of being written empty.
        if (value.errMessage != null) {
            writer.beginElement("ERRMESSAGE")
            if (value.errMessage != null) {
                writer.textContent(value.errMessage)
            }
            writer.endElement()
        }

        writer.endElement()
    }

    // Every field starts as null because any child may be missing until the read loop finishes.
    // Only result is required when the response is built.
    class ValueHolder {
        @JvmField
        var result : FUNC337_ResponseEspoGetTotalEcoKarteInfoeResult? = null
        @JvmField
        var errMessage : String? = null
        @JvmField
        var apiResponse : FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponse? = null
    }

}
