/*
 * Maps an SPML XML element to FUNC180_ResponseGetRemoteCancelInfo and back using the TikXml reader
 * and writer. fromXml skips the element's attributes, then walks its child elements, looking up
 * each tag name in childElementBinders to find a binder that fills a mutable ValueHolder. The
 * RESULT, DL, PW and HZ elements are handed to the adapters that TikXmlConfig returns for their
 * types, while DATETIME, LAT and LON are read as plain text. The immutable response is built from
 * the holder only after the loop ends. toXml writes each non-null field back as a child element.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

class `FUNC180_ResponseGetRemoteCancelInfo$$TypeAdapter` :
    TypeAdapter<FUNC180_ResponseGetRemoteCancelInfo> {

    /**
     * Collects parsed values while children arrive in any order, because the response class takes
     * all its values through its constructor. Each field stays null until its element is seen, and
     * a repeated element overwrites the earlier value.
     */
    class ValueHolder {
        var result: FUNC180_ResponseGetRemoteCancelInfoResult? = null
        var datetime: String? = null
        var lat: String? = null
        var lon: String? = null
        var dl: FUNC180_ResponseGetRemoteCancelInfoData? = null
        var pw: FUNC180_ResponseGetRemoteCancelInfoData? = null
        var hz: FUNC180_ResponseGetRemoteCancelInfoData? = null
    }

    /**
     * Keyed by exact, case-sensitive tag name and filled once in init; it is only read afterwards.
     * A tag with no entry here, such as "dl" in lower case, falls to the unknown-element branch of
     * fromXml.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // Hands the HZ subtree to the adapter for the data type. When this runs, fromXml has
        // already entered HZ and read its name, and it closes the element after this returns.
        childElementBinders["HZ"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                typeConverter: TikXmlConfig,
                tempValue: ValueHolder
            ) {
                tempValue.hz =
                    typeConverter.getTypeAdapter<FUNC180_ResponseGetRemoteCancelInfoData>(FUNC180_ResponseGetRemoteCancelInfoData::class.java)
                        .fromXml(reader, typeConverter)
            }
        }
        // Text binder. Each attribute on DATETIME is skipped, or fails the parse with an
        // IOException when exceptionOnUnreadXml is on and the name does not start with xmlns. The
        // loop steps past the attributes so that nextTextContent reads the element's text.
        childElementBinders["DATETIME"] = object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeConverter: TikXmlConfig,
                tempValue: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val unReadAttribute: String = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !unReadAttribute.startsWith("xmlns")) {
                        throw java.io.IOException(
                            "Unread attribute '" + unReadAttribute + "' at path " + reader.getPath()
                        )
                    }
                    reader.skipAttributeValue()
                }
                tempValue.datetime = reader.nextTextContent()
            }
        }
        // Same delegation as HZ, storing the result into pw.
        childElementBinders["PW"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                typeConverter: TikXmlConfig,
                tempValue: ValueHolder
            ) {
                tempValue.pw =
                    typeConverter.getTypeAdapter<FUNC180_ResponseGetRemoteCancelInfoData>(FUNC180_ResponseGetRemoteCancelInfoData::class.java)
                        .fromXml(reader, typeConverter)
            }
        }
        childElementBinders["DL"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                typeConverter: TikXmlConfig,
                tempValue: ValueHolder
            ) {
                tempValue.dl =
                    typeConverter.getTypeAdapter<FUNC180_ResponseGetRemoteCancelInfoData>(FUNC180_ResponseGetRemoteCancelInfoData::class.java)
                        .fromXml(reader, typeConverter)
            }
        }
        // Same attribute handling as DATETIME. The text is kept as a string and not parsed as a
        // number, so a value like 139.7 arrives as "139.7".
        childElementBinders["LON"] = object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeConverter: TikXmlConfig,
                tempValue: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val unReadAttribute: String = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !unReadAttribute.startsWith("xmlns")) {
                        throw java.io.IOException(
                            "Unread attribute '" + unReadAttribute + "' at path " + reader.getPath()
                        )
                    }
                    reader.skipAttributeValue()
                }
                tempValue.lon = reader.nextTextContent()
            }
        }
        // RESULT goes to its own adapter; it is the one child that fromXml insists on when it
        // builds the response at the end.
        childElementBinders["RESULT"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                typeConverter: TikXmlConfig,
                tempValue: ValueHolder
            ) {
                tempValue.result =
                    typeConverter.getTypeAdapter<FUNC180_ResponseGetRemoteCancelInfoResult>(
                        FUNC180_ResponseGetRemoteCancelInfoResult::class.java
                    ).fromXml(reader, typeConverter)
            }
        }
        childElementBinders["LAT"] = object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeConverter: TikXmlConfig,
                tempValue: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val unReadAttribute: String = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !unReadAttribute.startsWith("xmlns")) {
                        throw java.io.IOException(
                            "Unread attribute '" + unReadAttribute + "' at path " + reader.getPath()
                        )
                    }
                    reader.skipAttributeValue()
                }
                tempValue.lat = reader.nextTextContent()
            }
        }
    }

    /**
     * Called in the same way the binders above call nested adapters: the reader is already inside
     * the element and its name has been read. The method reads until that element's content runs
     * out and leaves the closing tag to the caller.
     */
    override fun fromXml(
        reader: XmlReader,
        typeConverter: TikXmlConfig
    ): FUNC180_ResponseGetRemoteCancelInfo {
        val tempValue: ValueHolder = ValueHolder()
        // Attributes on the response element itself are never mapped. Each one is skipped, and
        // with exceptionOnUnreadXml on, any name not starting with xmlns ends the parse with an
        // IOException.
        while (reader.hasAttribute()) {
            val unReadAttribute: String = reader.nextAttributeName()
            if (typeConverter.exceptionOnUnreadXml() && !unReadAttribute.startsWith("xmlns")) {
                throw java.io.IOException(
                    "Could not map the xml attribute with the name '" + unReadAttribute +
                            "' at path " + reader.getPath() + " to java class. " +
                            "Have you annotated such a field in your java class to map " +
                            "this xml attribute? " +
                            "Otherwise you can turn this error message off with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false).build()." +
                            ""
                )
            }
            reader.skipAttributeValue()
        }
        // Loops over the content in document order until neither a child element nor text remains,
        // which marks the end of this element.
        whileLoop@ while (true) {
            if (reader.hasElement()) {
                // beginElement and nextElementName must come before the map lookup, because each
                // binder starts on the child's attributes or content.
                reader.beginElement()
                val elementName: String = reader.nextElementName()
                val binder: ChildElementBinder<ValueHolder>? = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, typeConverter, tempValue)
                    // The child is closed here, so binders only read its inside.
                    reader.endElement()
                } else {
                    // Unknown children throw when exceptionOnUnreadXml is on, and unlike
                    // attributes there is no xmlns exemption. Otherwise the whole subtree is
                    // skipped.
                    if (typeConverter.exceptionOnUnreadXml()) {
                        throw java.io.IOException(
                            "Could not map the xml element with the tag name <" + elementName + "> " +
                                    "at path '" + reader.getPath() + "' to java class. " +
                                    "Have you annotated such a field in your java class to map this " +
                                    "xml attribute? " +
                                    "Otherwise you can turn this error message off with " +
                                    "TikXml.Builder().exceptionOnUnreadXml(false).build()." +
                                    ""
                        )
                    }
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Loose text directly under the response element is handled the same way: it is
                // fatal in strict mode and skipped otherwise.
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw java.io.IOException(
                        "Could not map the xml element's text content at path '" + reader.getPath() +
                                " to java class. Have you annotated such a field in your java class to map the " +
                                "xml element's text content? Otherwise you can turn this error message off with " +
                                "TikXml.Builder().exceptionOnUnreadXml(false).build().",
                    )
                }
                reader.skipTextContent()
            } else {
                break
            }
        }
        // result!! throws a NullPointerException, not an IOException, when no RESULT child was
        // read; the other six values may be null. Example: RESULT plus <LAT>35.6</LAT> gives lat
        // "35.6", with datetime, lon, dl, pw and hz all null.
        return FUNC180_ResponseGetRemoteCancelInfo(
            tempValue.result!!,
            tempValue.datetime,
            tempValue.lat,
            tempValue.lon,
            tempValue.dl,
            tempValue.pw,
            tempValue.hz,
        )
    }

    /**
     * Writes nothing for a null value. Otherwise it wraps the fields in elementName, or in SPML
     * when no name is given.
     */
    override fun toXml(
        writer: XmlWriter,
        typeConverter: TikXmlConfig,
        value: FUNC180_ResponseGetRemoteCancelInfo?,
        elementName: String?,
    ) {
        if (value == null) {
            return
        }
        writer.beginElement(if (elementName == null) "SPML" else elementName)
        // Children are written in the order HZ, DATETIME, PW, DL, LON, RESULT, LAT. A null field
        // is left out entirely rather than written as an empty element, so reading the output back
        // yields the same nulls.
        if (value.hz != null) {
            typeConverter.getTypeAdapter<FUNC180_ResponseGetRemoteCancelInfoData>(FUNC180_ResponseGetRemoteCancelInfoData::class.java)
                .toXml(writer, typeConverter, value.hz, "HZ")
        }
        if (value.datetime != null) {
            writer.beginElement("DATETIME")
            if (value.datetime != null) {
                writer.textContent(value.datetime)
            }
            writer.endElement()
        }
        if (value.pw != null) {
            typeConverter.getTypeAdapter<FUNC180_ResponseGetRemoteCancelInfoData>(FUNC180_ResponseGetRemoteCancelInfoData::class.java)
                .toXml(writer, typeConverter, value.pw, "PW")
        }
        if (value.dl != null) {
            typeConverter.getTypeAdapter<FUNC180_ResponseGetRemoteCancelInfoData>(FUNC180_ResponseGetRemoteCancelInfoData::class.java)
                .toXml(writer, typeConverter, value.dl, "DL")
        }
        if (value.lon != null) {
            writer.beginElement("LON")
            if (value.lon != null) {
                writer.textContent(value.lon)
            }
            writer.endElement()
        }
        if (value.result != null) {
            typeConverter.getTypeAdapter<FUNC180_ResponseGetRemoteCancelInfoResult>(
                FUNC180_ResponseGetRemoteCancelInfoResult::class.java
            ).toXml(writer, typeConverter, value.result, "RESULT")
        }
        if (value.lat != null) {
            writer.beginElement("LAT")
            if (value.lat != null) {
                writer.textContent(value.lat)
            }
            writer.endElement()
        }
        // Closes the wrapper element opened at the start of toXml.
        writer.endElement()
    }
}
