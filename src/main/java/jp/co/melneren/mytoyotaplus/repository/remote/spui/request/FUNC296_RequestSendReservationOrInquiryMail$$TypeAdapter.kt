/*
 * Converts between the SPML XML form and FUNC296_RequestSendReservationOrInquiryMail using
 * TikXml's reader and writer. fromXml first skips or rejects attributes. It then walks the child
 * elements, sending each known tag name through childElementBinders into a mutable ValueHolder,
 * and builds the model once the element is exhausted. toXml writes the reverse and hands the
 * nested NetReservationRowEntity to the adapter registered in the TikXml config.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml resolves this adapter by the class name of the model plus "$$TypeAdapter".
class `FUNC296_RequestSendReservationOrInquiryMail$$TypeAdapter` : TypeAdapter<FUNC296_RequestSendReservationOrInquiryMail> {

    /**
     * Collects parsed child values while the element is read, because the model's constructor
     * needs all three at once. Each field stays null until its tag is seen.
     */
    class ValueHolder {
        var common: String? = null
        var makerCode: String? = null
        var netReservationRowEntity: FUNC296_RequestNetReservationRowEntity? = null
    }

    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        typeAdapterConfig: TikXmlConfig
    ): FUNC296_RequestSendReservationOrInquiryMail {

        val valueHolder = ValueHolder()

        // Attributes whose names begin with xmlns are always skipped. Any other attribute throws
        // when exceptionOnUnreadXml is on; otherwise its value is skipped unread.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val exceptionOnUnreadXml = typeAdapterConfig.exceptionOnUnreadXml()

            if (exceptionOnUnreadXml && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '$attributeName' at path ${reader.path}" +
                        " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }

        // Each pass consumes one child element or one run of text. The loop ends only when neither
        // remains, leaving this element for the caller to close.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                // A known tag name fills its ValueHolder field through its binder, and the element
                // is then closed here. A repeated tag overwrites the earlier value, so with two
                // makerCode elements the second one is kept.
                childElementBinders[tagName]?.run {
                    fromXml(reader, typeAdapterConfig, valueHolder)
                    reader.endElement()
                } ?: run {
                    val exceptionOnUnreadXml = typeAdapterConfig.exceptionOnUnreadXml()
                    if (exceptionOnUnreadXml) {
                        throw IOException(
                            "Could not map the xml element with the tag name <$tagName> at path '${reader.path}" +
                                "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }
                    // With exceptionOnUnreadXml off, the unknown element and all of its content
                    // are discarded.
                    reader.skipRemainingElement()
                }
                continue
            } else {
                if (reader.hasTextContent()) {
                    val exceptionOnUnreadXml = typeAdapterConfig.exceptionOnUnreadXml()
                    if (exceptionOnUnreadXml) {
                        throw IOException(
                            "Could not map the xml element's text content at path '${reader.path}" +
                                " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }
                    reader.skipTextContent()
                    continue
                } else {
                    break
                }
            }
        }
        // Throws NullPointerException if COMMON, makerCode or NetReservationRowEntity never
        // appeared, because that field is still null.
        return FUNC296_RequestSendReservationOrInquiryMail(valueHolder.common!!, valueHolder.makerCode!!, valueHolder.netReservationRowEntity!!)
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        typeAdapterConfig: TikXmlConfig,
        mailObj: FUNC296_RequestSendReservationOrInquiryMail?,
        elementNameToUse: String?
    ) {
        // A null model writes nothing. Otherwise the element is named elementNameToUse, falling
        // back to SPML.
        mailObj?.run {
            writer.beginElement(elementNameToUse ?: "SPML")

            // Children are written in the order makerCode, NetReservationRowEntity, COMMON.
            // fromXml accepts them in any order because it looks each one up by tag name.
            if (makerCode != null) {
                writer.beginElement("makerCode")
                if (makerCode != null) {
                    writer.textContent(makerCode)
                }
                writer.endElement()
            }
            if (netReservationRowEntity != null) {
                // Looks up the adapter registered for the nested type and lets it write its own
                // NetReservationRowEntity element.
                typeAdapterConfig.getTypeAdapter<FUNC296_RequestNetReservationRowEntity>(
                    FUNC296_RequestNetReservationRowEntity::class.java
                ).toXml(writer, typeAdapterConfig, netReservationRowEntity, "NetReservationRowEntity")

            }
            if (common != null) {
                writer.beginElement("COMMON")
                if (common != null) {
                    writer.textContent(common)
                }
                writer.endElement()
            }

            writer.endElement()
        }
    }

    /**
     * Declared before the init block so the map already exists when init fills it, because Kotlin
     * runs property initializers and init blocks in source order.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["makerCode"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    val exceptionOnUnreadXml = typeAdapterConfig.exceptionOnUnreadXml()

                    if (exceptionOnUnreadXml && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '$attributeName' at path ${reader.path}"
                        )
                    }
                    reader.skipAttributeValue()
                }
                // The element's text becomes the value. Attributes are consumed first because the
                // reader yields them before content.
                valueHolder.makerCode = reader.nextTextContent()
            }
        }
        childElementBinders["NetReservationRowEntity"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, valueHolder: ValueHolder) {
                val netReservationRowEntityTypeAdapter = typeAdapterConfig.getTypeAdapter<FUNC296_RequestNetReservationRowEntity>(
                    FUNC296_RequestNetReservationRowEntity::class.java
                )
                // The nested adapter reads this element's attributes and children, and the outer
                // loop then calls endElement.
                valueHolder.netReservationRowEntity = netReservationRowEntityTypeAdapter.fromXml(reader, typeAdapterConfig)
            }
        }
        childElementBinders["COMMON"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    val exceptionOnUnreadXml = typeAdapterConfig.exceptionOnUnreadXml()

                    if (exceptionOnUnreadXml && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '$attributeName' at path ${reader.path}"
                        )
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.common = reader.nextTextContent()
            }
        }
    }
}
