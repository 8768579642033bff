/*
 * Reads and writes one target-month entry, an element that wraps a single TargetMonth text child.
 * fromXml skips or rejects the wrapper's attributes and routes child elements through the binder
 * map into a per-call ValueHolder. It then skips or rejects stray text and builds the data class
 * when nothing is left. The caller chooses the wrapper's tag name, so the same adapter serves the
 * MonthlyInformation entries of the solar-info request. toXml writes the wrapper and, only when
 * the month is non-null, the TargetMonth child.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import app.memory.TextBuilder


import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `FUNC452_RequestGetEconnect18DataDownloadSolarInfoTargetMonth$$TypeAdapter` :
    TypeAdapter<FUNC452_RequestGetEconnect18DataDownloadSolarInfoTargetMonth> {

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        childElementBinders["TargetMonth"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeAdapterConfig: TikXmlConfig,
                value: ValueHolder
            ) {
                // Attributes on TargetMonth itself follow the wrapper's rule: xmlns ones are
                // always skipped, others throw in strict mode with a shorter message and are
                // skipped otherwise.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeAdapterConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                // The text is stored as a string with no format check here; if TargetMonth appears
                // twice, the later value replaces the earlier one.
                value.targetMonth = reader.nextTextContent()
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig): FUNC452_RequestGetEconnect18DataDownloadSolarInfoTargetMonth {
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (typeAdapterConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }
        // Elements and text content may alternate; keep reading until neither is left
        while (true) {
            while (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    // The binder consumes the TargetMonth text, and endElement then closes that
                    // element before the next sibling is examined.
                    binder.fromXml(reader, typeAdapterConfig, valueHolder)
                    reader.endElement()
                } else {
                    if (typeAdapterConfig.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            }
            // Text lying directly inside the wrapper, outside TargetMonth, is not mapped: strict
            // mode throws, and lenient mode skips it and looks for further elements.
            if (reader.hasTextContent()) {
                if (typeAdapterConfig.exceptionOnUnreadXml()) {
                    throw IOException(
                        TextBuilder.of("Could not map the xml element's text content at path '").toString() + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                // targetMonth stays null when no TargetMonth child was present.
                return FUNC452_RequestGetEconnect18DataDownloadSolarInfoTargetMonth(
                    valueHolder.targetMonth
                )
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        typeAdapterConfig: TikXmlConfig,
        value: FUNC452_RequestGetEconnect18DataDownloadSolarInfoTargetMonth?,
        elementName: String?
    ) {
        if (value == null) {
            return
        }
        // The caller's name takes precedence; the solar-info adapter passes MonthlyInformation, so
        // the class-derived default applies only when this type is written on its own.
        if (elementName == null) {
            writer.beginElement("fUNC452_RequestGetEconnect18DataDownloadSolarInfoTargetMonth")
        } else {
            writer.beginElement(elementName)
        }
        // All three guards test the same field. A null month therefore gives a wrapper with no
        // children, and a non-null month gives a wrapper containing one TargetMonth element with
        // that text.
        if (value.targetMonth != null) {
            writer.beginElement("TargetMonth")
        }
        if (value.targetMonth != null) {
            writer.textContent(value.targetMonth)
        }
        if (value.targetMonth != null) {
            writer.endElement()
        }
        writer.endElement()
    }

    /**
     * Holds the month text between reading and construction; one is created per fromXml call.
     */
    class ValueHolder {
        var targetMonth: String? = null
    }
}
