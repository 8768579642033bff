/*
 * Converts the subscribe response between XML and its data class: an error code, an error
 * statement and an optional ResInitDataDl block. fromXml consumes the root element's attributes,
 * then dispatches each child tag through childElementBinders into a mutable ValueHolder, and
 * finally builds the response from it. ResInitDataDl is delegated, in both directions, to the
 * adapter the TikXmlConfig returns for its class. The config's exceptionOnUnreadXml flag decides
 * whether unmapped attributes, elements or text throw an IOException or are skipped.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// The "$$TypeAdapter" suffix is required: TikXml looks the adapter up by this name.
class `FUNC460_ResponseEConnect18SubscribeApiResponseEML$$TypeAdapter` :
    TypeAdapter<FUNC460_ResponseEConnect18SubscribeApiResponseEML> {
    /**
     * Keyed by exact tag name; built once in init and shared by every fromXml call on this
     * adapter.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        // Reads a plain-text child: its own attributes are checked like the root's, then its text
        // becomes errorStatement. A repeated ErrorStatement overwrites the earlier value, so the
        // last one wins.
        childElementBinders.put("ErrorStatement", object: ChildElementBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, result: ValueHolder) {
                while(reader.hasAttribute()){
                    val attribute = reader.nextAttributeName()
                    if(typeConverter.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")){
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                result.errorStatement = reader.nextTextContent()
            }
        })

        childElementBinders.put("ResInitDataDl", object: ChildElementBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, result: ValueHolder) {
                // The adapter is fetched from the config on every occurrence. The nested adapter
                // reads the child's attributes and content, and the caller's loop then closes the
                // element with endElement.
                val resInitDataDlTypeAdapter = typeConverter.getTypeAdapter<FUNC460_ResponseEConnect18SubscribeApiResponseEMLData>(FUNC460_ResponseEConnect18SubscribeApiResponseEMLData::class.java)

                result.resInitDataDl = resInitDataDlTypeAdapter.fromXml(reader, typeConverter)
            }
        })

        childElementBinders.put("ErrorCode", object: ChildElementBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, result: ValueHolder) {
                while(reader.hasAttribute()){
                    val attribute = reader.nextAttributeName()
                    if(typeConverter.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")){
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                result.errorCode = reader.nextTextContent()
            }
        })
    }

    /**
     * Expects the reader to be just inside the response element, after its name has been read. It
     * starts with that element's attributes, stops when no content is left, and leaves closing the
     * element to the caller.
     */
    public override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): FUNC460_ResponseEConnect18SubscribeApiResponseEML {

        val result = ValueHolder()

        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            // Names starting with xmlns are namespace declarations and are skipped even in strict
            // mode.
            if (typeConverter.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attribute + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Example with exceptionOnUnreadXml off: <r><ErrorCode>E1</ErrorCode><Extra/></r> yields
        // errorCode "E1", Extra is skipped, and errorStatement and resInitDataDl stay null. Child
        // order does not matter here.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val childElementBinder = childElementBinders.get(elementName)
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, typeConverter, result)
                    reader.endElement()
                } else {
                    if (typeConverter.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // No endElement follows on this path, because skipRemainingElement
                        // consumes the rest of this child itself.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                break
            }
        }


        // Fields never seen stay null; the arguments follow the data class order, which differs
        // from the tag order used in toXml.
        return FUNC460_ResponseEConnect18SubscribeApiResponseEML(
            result.errorCode,
            result.errorStatement,
            result.resInitDataDl
        )
    }

    public override fun toXml(
        writer: XmlWriter,
        typeConverter: TikXmlConfig,
        value: FUNC460_ResponseEConnect18SubscribeApiResponseEML?,
        elementName: String?
    ) {
        if (value != null) {
            writer.beginElement(if (elementName != null) elementName else "fUNC460_ResponseEConnect18SubscribeApiResponseEML")

                // Null fields produce no element at all, so reading the output back gives null
                // again. Children are written in the order ErrorStatement, ResInitDataDl,
                // ErrorCode.
                if (value.errorStatement != null) {
                    writer.beginElement("ErrorStatement")
                    if (value.errorStatement != null) {
                        writer.textContent(value.errorStatement)
                    }
                    writer.endElement()
                }

                if (value.resInitDataDl != null) {
                    val resInitDataDlTypeAdapter = typeConverter.getTypeAdapter<FUNC460_ResponseEConnect18SubscribeApiResponseEMLData>(FUNC460_ResponseEConnect18SubscribeApiResponseEMLData::class.java)
                    // Passing the tag name lets the nested adapter open and close ResInitDataDl
                    // itself.
                    resInitDataDlTypeAdapter.toXml(writer, typeConverter, value.resInitDataDl, "ResInitDataDl")
                }

                if (value.errorCode != null) {
                    writer.beginElement("ErrorCode")
                    if (value.errorCode != null) {
                        writer.textContent(value.errorCode)
                    }
                    writer.endElement()
                }

            writer.endElement()
        }
    }

    /**
     * A mutable accumulator is needed because the response's properties are read-only and children
     * can arrive in any order.
     */
    class ValueHolder {
        public var errorCode: String? = null
        public var errorStatement: String? = null
        public var resInitDataDl: FUNC460_ResponseEConnect18SubscribeApiResponseEMLData? = null
    }
}
