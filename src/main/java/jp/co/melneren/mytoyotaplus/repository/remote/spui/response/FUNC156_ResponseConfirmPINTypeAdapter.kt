/*
 * Parses an SPML XML response of the PIN confirmation call into FUNC156_ResponseConfirmPIN and
 * writes one back out, as a TikXml type adapter. On reading, fromXml collects child values into a
 * fresh ValueHolder and builds the immutable response only at the end, so children may arrive in
 * any order. Each child tag is routed through the childElementBinders map filled in init. RESULT
 * and APIRESPONSE are handed to the adapters that config returns for their types, while ERRMESSAGE
 * is read here as plain text. The config flag exceptionOnUnreadXml decides throughout whether
 * unexpected attributes, elements or text raise an IOException or are skipped.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * XML要素と [FUNC156_ResponseConfirmPIN] の内容を紐づける
 */
class `FUNC156_ResponseConfirmPIN$$TypeAdapter` : TypeAdapter<FUNC156_ResponseConfirmPIN> {
    /**
     * この型のインスタンスを処理するための型アダプターインスタンスにXML要素が子要素として持っているすべての
     * バインダーのリスト
     */
    private var childElementBinders : MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap();


    /**
     * Registers one binder per known child tag, keyed by tag name; any name missing from this map
     * counts as unread XML in fromXml. The map is filled once per adapter instance and only read
     * afterwards, while per-parse values live in the ValueHolder made by each fromXml call.
     */
    init {
        childElementBinders.put("RESULT", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                // The nested element's body is read by whatever adapter config holds for
                // FUNC156_ConfirmPINResult; fromXml then closes the element with endElement after
                // this binder returns.
                valueHolder.result = config.getTypeAdapter(FUNC156_ConfirmPINResult::class.java)
                        .fromXml(reader, config)
            }
        })

        childElementBinders.put("APIRESPONSE", object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                // Same delegation as RESULT, but the model field is nullable, so a response
                // without APIRESPONSE still parses.
                valueHolder.apiResponse = config.getTypeAdapter(FUNC156_ConfirmPINApiResponse::class.java)
                        .fromXml(reader, config)
            }

        })

        // ERRMESSAGE is a text-only element: its attributes are consumed before its text is read.
        // Attribute names starting with "xmlns", such as "xmlns:xsi", are skipped even in strict
        // mode; any other attribute throws when exceptionOnUnreadXml is on.
        childElementBinders.put("ERRMESSAGE", object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {

                while(reader.hasAttribute()) {
                    val nextPropertyName = reader.nextAttributeName()

                    if(config.exceptionOnUnreadXml() && !nextPropertyName.startsWith("xmlns")) {
                        throw IOException(StringBuilder("Unread attribute '"
                                        + nextPropertyName
                                        + "' at path ").append(reader.path).toString()) }

                    reader.skipAttributeValue()
                }

                // If ERRMESSAGE appears more than once, each read overwrites the last, so the
                // final one wins.
                valueHolder.errMessage = reader.nextTextContent()
            }

        })

    }

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC156_ResponseConfirmPIN? {
        val valueHolder = ValueHolder()

        // Attributes on the SPML root map to no field, so strict mode rejects every one whose name
        // does not begin with "xmlns", and lenient mode skips them all.
        while (reader.hasAttribute()) {
            val nextPropertyName = reader.nextAttributeName()

            if(config.exceptionOnUnreadXml() && !nextPropertyName.startsWith("xmlns")) {
                throw IOException(StringBuilder("Could not map the xml attribute with the name '"
                                + nextPropertyName
                                + "' at path ").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().") }

            reader.skipAttributeValue()
        }

        // child elements may follow skipped text content, so read until neither is left
        while (true) {
            // Each pass opens a child and reads its name; a known name goes to its binder,
            // followed by endElement to close it. An unknown name throws in strict mode, and
            // otherwise skipRemainingElement consumes the rest of that element, so no endElement
            // is called on that branch.
            while (reader.hasElement()) {
                reader.beginElement()
                val nextElementName = reader.nextElementName()

                val typeAdapterBinder = childElementBinders[nextElementName]

                if (typeAdapterBinder != null) {
                    typeAdapterBinder.fromXml(reader, config, valueHolder)
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(StringBuilder("Could not map the xml element with the tag name <"
                                        + nextElementName
                                        + "> at path '").append(reader.path).toString() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipRemainingElement()
                }
            }

            if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(StringBuilder("Could not map the xml element's text content at path '").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else reader.skipTextContent()
            } else break
        }
        // RESULT is required: if no RESULT child was read, the holder field is still null and !!
        // throws a NullPointerException. For example, <SPML><ERRMESSAGE>x</ERRMESSAGE></SPML>
        // fails here, whereas ERRMESSAGE and APIRESPONSE simply stay null when absent.
        return FUNC156_ResponseConfirmPIN(
                valueHolder.result!!,
                valueHolder.errMessage ,
                valueHolder.apiResponse
        )
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC156_ResponseConfirmPIN?, elementName: String?) {
        if (value != null) {
            val fixedName = if (elementName == null) "SPML" else elementName

            // write root tag
            writer!!.beginElement(fixedName)

            if (value.result != null)
                config.getTypeAdapter(FUNC156_ConfirmPINResult::class.java).toXml(writer, config, value.result,"RESULT")

            if (value.apiResponse !=null) {
                config.getTypeAdapter(FUNC156_ConfirmPINApiResponse::class.java).toXml(writer, config, value.apiResponse, "APIRESPONSE")
            }

            // ERRMESSAGE is left out entirely when null, so reading the output back yields null
            // again rather than an empty string.
            if (value.errMessage != null) {
                writer.beginElement("ERRMESSAGE")

                if (value.errMessage != null)
                    writer.textContent(value.errMessage)

                writer.endElement()
            }

            // Closes the root tag; every beginElement in this method is paired with an endElement.
            writer.endElement()
        }
    }

    /**
     * Scratch state for a single fromXml call. Every field starts null, so the builder can tell
     * which children were actually present.
     */
    class ValueHolder{
        /** メンバ変数 */
        var result : FUNC156_ConfirmPINResult? = null
        var errMessage: String? = null
        var apiResponse : FUNC156_ConfirmPINApiResponse? = null

    }
}
