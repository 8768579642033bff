/*
 * Converts between XML and the SPML root response FUNC449_ResponseVehiclePositionInformation for
 * TikXml. RESULT and APIRESPONSE are nested objects whose reading and writing go to the adapters
 * that config.getTypeAdapter returns for their classes, while ERRMESSAGE is plain text read here.
 * fromXml collects the children into a ValueHolder through the childElementBinders map, in any
 * order, then builds the model; toXml writes them back under an SPML root unless a tag name is
 * given. Unknown attributes, tags and stray text throw IOException when
 * config.exceptionOnUnreadXml() is on and are skipped otherwise.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `FUNC449_ResponseVehiclePositionInformation$$TypeAdapter` :
    TypeAdapter<FUNC449_ResponseVehiclePositionInformation> {
    /**
     * Keyed by exact tag name; declared before init so the map exists when init fills it.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    /**
     * Per-call accumulator whose fields all start null, because children may arrive in any order
     * or be missing; a repeated tag overwrites the earlier value.
     */
    class ValueHolder {
        var result: FUNC449_ResponseVehiclePositionInformationResult? = null
        var apiResponse: FUNC449_ResponseVehiclePositionInformationApiResponse? = null
        var errMessage: String? = null
    }

    init {

        childElementBinders.put("RESULT", object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                // The nested adapter consumes RESULT's attributes and content; the parent loop's
                // endElement then closes the element, so this binder does no attribute handling of
                // its own.
                value.result =
                    config
                        .getTypeAdapter<FUNC449_ResponseVehiclePositionInformationResult>(
                            FUNC449_ResponseVehiclePositionInformationResult::class.java
                        )
                        .fromXml(reader, config)
            }
        })
        childElementBinders.put("APIRESPONSE", object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                value.apiResponse =
                    config
                        .getTypeAdapter<FUNC449_ResponseVehiclePositionInformationApiResponse>(
                            FUNC449_ResponseVehiclePositionInformationApiResponse::class.java
                        )
                        .fromXml(reader, config)
            }

        })
        // ERRMESSAGE is text only: xmlns attributes are skipped, other attributes throw in strict
        // mode, and then the text is stored.
        childElementBinders.put("ERRMESSAGE", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                // attributes
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attribute + "' at path " + reader.path
                        )
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value.errMessage = reader.nextTextContent()
            }
        })
    }

    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig
    ): FUNC449_ResponseVehiclePositionInformation? {
        val holder = ValueHolder()
        // attributes
        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.path +
                        " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }

        // elements
        while (true) {
            // Each recognised child is opened, handed to its binder and closed here; an unknown
            // one throws or is skipped depending on strict mode.
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                val binder: ChildElementBinder<ValueHolder>? =
                    childElementBinders.get(tagName)
                if (binder != null) {
                    binder.fromXml(reader, config, holder)
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path +
                            "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // inner text content
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path +
                            " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // Only RESULT is required: if it never appeared, the !! throws NullPointerException.
        // Arguments are passed positionally as result, errMessage, apiResponse, matching the
        // constructor rather than the order in which the binders are registered.
        return FUNC449_ResponseVehiclePositionInformation(
            holder.result!!,
            holder.errMessage,
            holder.apiResponse,
        )
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        value: FUNC449_ResponseVehiclePositionInformation?,
        typeAdapterTagName: String?
    ) {
        if (value == null) return

        // A caller-supplied tag name overrides the default SPML root.
        writer.beginElement(typeAdapterTagName ?: "SPML")

        if (value.result != null)
            // Nested children are delegated with the explicit tag names RESULT and APIRESPONSE, so
            // the written names match the binder keys and fromXml can read the output back.
            config
                .getTypeAdapter<FUNC449_ResponseVehiclePositionInformationResult>(
                    FUNC449_ResponseVehiclePositionInformationResult::class.java
                )
                .toXml(writer, config, value.result, "RESULT")

        if (value.apiResponse != null) {
            config
                .getTypeAdapter<FUNC449_ResponseVehiclePositionInformationApiResponse>(
                    FUNC449_ResponseVehiclePositionInformationApiResponse::class.java
                )
                .toXml(writer, config, value.apiResponse, "APIRESPONSE")
        }

        // ERRMESSAGE is omitted when null rather than written empty.
        if (value.errMessage != null) {
            writer.beginElement("ERRMESSAGE")
            if (value.errMessage != null) {
                writer.textContent(value.errMessage)
            }
            writer.endElement() // errMessage
        }

        // Closes the root element opened at the start.
        writer.endElement()
    }
}
