/*
 * Converts an SPML XML element to and from FUNC345_ResponseGetCarModelInfo with TikXml. On
 * reading, attributes are consumed first, then each child tag is dispatched through a name-keyed
 * binder map that fills a per-call ValueHolder, and only at the end is the immutable result built
 * from it. Nested VEHICLE_INFO and RESULT elements are handed to the adapters that TikXmlConfig
 * returns for their classes. With exceptionOnUnreadXml set, unknown attributes (except xmlns
 * ones), unknown tags and stray text throw IOException; otherwise they are skipped. Writing emits
 * VEHICLE_INFO, RESULT and ERRMESSAGE in that order inside one root element.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response


import app.memory.TextBuilder

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `FUNC345_ResponseGetCarModelInfo$$TypeAdapter` : TypeAdapter<FUNC345_ResponseGetCarModelInfo> {
    /**
     * Filled once in init and only read afterwards; keys must match tag names exactly, so a tag in
     * another letter case is treated as unknown.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    init {
        // The nested adapter reads the element's attributes and children but leaves the closing
        // tag to the caller's endElement. If the tag repeats, the last one read replaces the
        // earlier value.
        childElementBinders["VEHICLE_INFO"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                typeConverter: TikXmlConfig,
                value: ValueHolder
            ) {
                value.vehicleInfo = typeConverter.getTypeAdapter<FUNC345_ResponseGetCarModelInfoVehicleInfo>(
                    FUNC345_ResponseGetCarModelInfoVehicleInfo::class.java
                ).fromXml(reader, typeConverter)
            }
        }
        childElementBinders["RESULT"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                typeConverter: TikXmlConfig,
                value: ValueHolder
            ) {
                value.result = typeConverter.getTypeAdapter<FUNC345_ResponseGetCarModelInfoResult>(
                    FUNC345_ResponseGetCarModelInfoResult::class.java
                ).fromXml(reader, typeConverter)
            }
        }
        // ERRMESSAGE carries only text, so any attribute it has is either rejected or skipped
        // before its text content is taken as the message.
        childElementBinders["ERRMESSAGE"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                typeConverter: TikXmlConfig,
                value: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Namespace declarations pass even in strict mode: xmlns:x="…" is skipped
                    // silently, while lang="ja" throws.
                    if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith(
                            "xmlns"
                        )
                    ) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                value.errMessage = reader.nextTextContent()
            }
        }
    }

    /**
     * Expects the reader to be just past the root element's name, and returns when its content is
     * exhausted without closing it; the caller ends the element, as the loop below does for each
     * child.
     */
    override fun fromXml(
        reader: XmlReader,
        typeConverter: TikXmlConfig
    ): FUNC345_ResponseGetCarModelInfo {
        val value = ValueHolder()
        // Attributes must be drained before hasElement or hasTextContent can move on to the
        // element's content.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith(
                    "xmlns"
                )
            ) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }
        // Child elements and text content may alternate until neither is left
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val key = reader.nextElementName()
                // A tag that has no binder is either an error or skipped whole, subtree included,
                // so that parsing resumes at the next sibling.
                val binder = childElementBinders[key]
                if (binder != null) {
                    binder.fromXml(reader, typeConverter, value)
                    // Binders read only the element's content, so the closing tag is consumed
                    // here; leaving it out would shift every later sibling read.
                    reader.endElement()
                } else {
                    if (typeConverter.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + key + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }
                    // Skip element
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // The root has no field for its own text, so text between child tags is either an
                // error or dropped.
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException(
                        TextBuilder.begin("Could not map the xml element's text content at path '").toString() + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.skipTextContent()
            } else {
                break
            }
        }
        // RESULT is required: if no RESULT child was read, the !! throws NullPointerException
        // rather than IOException.
        return FUNC345_ResponseGetCarModelInfo(
            result = value.result!!,
            errMessage = value.errMessage,
            vehicleInfo = value.vehicleInfo
        )
    }

    /**
     * A null value writes nothing. Without a name the root is SPML. typeConverter is dereferenced
     * only when a nested object is written.
     */
    override fun toXml(
        writer: XmlWriter,
        typeConverter: TikXmlConfig?,
        value: FUNC345_ResponseGetCarModelInfo?,
        name: String?
    ) {
        if (value == null) {
            return
        }
        val elementName = name ?: "SPML"
        writer.beginElement(elementName)
        if (value.vehicleInfo != null) {
            typeConverter!!.getTypeAdapter<FUNC345_ResponseGetCarModelInfoVehicleInfo>(
                FUNC345_ResponseGetCarModelInfoVehicleInfo::class.java
            ).toXml(writer, typeConverter, value.vehicleInfo, "VEHICLE_INFO")
        }
        if (value.result != null) {
            typeConverter!!.getTypeAdapter<FUNC345_ResponseGetCarModelInfoResult>(
                FUNC345_ResponseGetCarModelInfoResult::class.java
            ).toXml(writer, typeConverter, value.result, "RESULT")
        }
        if (value.errMessage != null) {
            writer.beginElement("ERRMESSAGE")
            if (value.errMessage != null) {
                writer.textContent(value.errMessage)
            }
            writer.endElement()
        }
        writer.endElement()
    }

    /**
     * A fresh holder is made for each fromXml call, so no parse state stays in the adapter between
     * calls. Each field stays null until its tag is read.
     */
    class ValueHolder {
        var vehicleInfo: FUNC345_ResponseGetCarModelInfoVehicleInfo? = null
        var result: FUNC345_ResponseGetCarModelInfoResult? = null
        var errMessage: String? = null
    }
}
