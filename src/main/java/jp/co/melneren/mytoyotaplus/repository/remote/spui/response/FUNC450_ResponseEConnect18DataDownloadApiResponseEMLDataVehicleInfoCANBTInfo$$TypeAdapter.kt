/*
 * Converts the two-field CANBTInfo record between XML and its data class using the TikXml reader
 * and writer. fromXml fills a mutable ValueHolder as child elements arrive, looking each tag up in
 * childElementBinders, and builds the immutable object only after the element has been read to its
 * end. toXml walks the object the other way and writes one child per field. The config's
 * exceptionOnUnreadXml flag decides whether unknown attributes, elements and stray text fail the
 * parse or are skipped.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import app.memory.TextBuilder


import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * TypeAdapter for [FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoCANBTInfo]
 */
class `FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoCANBTInfo$$TypeAdapter` : TypeAdapter<FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoCANBTInfo> {

    /**
     * Maps an exact, case-sensitive child tag name to the code that reads it into a ValueHolder.
     * The map is filled once in init, and each parse passes in its own holder, so the binders keep
     * no per-parse state.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["CANBTSerialNumber"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(xmlReader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                // Attributes on the child element are drained before its text is read. Any name
                // not starting with xmlns fails the parse in strict mode; otherwise its value is
                // skipped.
                while (xmlReader.hasAttribute()) {
                    val qName = xmlReader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !qName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qName + "' at path " + xmlReader.path)
                    } else {
                        xmlReader.skipAttributeValue()
                    }
                }
                // Assigns rather than appends, so if CANBTSerialNumber appears twice the later
                // text wins: values A then B leave B.
                valueHolder.canBTSerialNumber = xmlReader.nextTextContent()
            }
        }
        childElementBinders["ApplicationKey"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(xmlReader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (xmlReader.hasAttribute()) {
                    val qName = xmlReader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !qName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qName + "' at path " + xmlReader.path)
                    } else {
                        xmlReader.skipAttributeValue()
                    }
                }
                valueHolder.applicationKey = xmlReader.nextTextContent()
            }
        }
    }

    override fun fromXml(
        xmlReader: XmlReader,
        config: TikXmlConfig
    ): FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoCANBTInfo {
        val valueHolder = ValueHolder()

        //Process xml attributes
        while (xmlReader.hasAttribute()) {
            val qName = xmlReader.nextAttributeName()
            // Namespace declarations such as xmlns or xmlns:x are always tolerated; other
            // attributes on the wrapper are errors only in strict mode.
            if (config.exceptionOnUnreadXml() && !qName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + qName + "' at path " + xmlReader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                xmlReader.skipAttributeValue()
            }
        }

        //Process xml elements
        while (true) {
            // The loop ends only when the reader reports neither a child element nor text left
            // inside this element.
            if (xmlReader.hasElement()) {
                xmlReader.beginElement()
                val qName = xmlReader.nextElementName()
                val childElementBinder = childElementBinders[qName]
                if (childElementBinder != null) {
                    // The binder reads the element's content and endElement then closes it. An
                    // unknown tag is consumed by skipRemainingElement instead, so endElement is
                    // not called on that path.
                    childElementBinder.fromXml(xmlReader, config, valueHolder)
                    xmlReader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + qName + "> at path '" + xmlReader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        xmlReader.skipRemainingElement()
                    }
                }
            } else if (xmlReader.hasTextContent()) {
                // Loose text directly inside the wrapper has no field to go into; it is dropped
                // unless strict mode is on.
                if (!config.exceptionOnUnreadXml()) {
                    xmlReader.skipTextContent()
                } else {
                    throw IOException(
                        TextBuilder.of("Could not map the xml element's text content at path '").toString() + xmlReader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
            } else {
                break
            }
        }
        // Both fields are required. If either element never appeared, its holder field is still
        // null and !! throws a NullPointerException rather than an IOException. For children S1
        // and K1, in either order, the result is (S1, K1).
        return FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoCANBTInfo(
            valueHolder.canBTSerialNumber!!,
            valueHolder.applicationKey!!
        )
    }

    override fun toXml(
        xmlWriter: XmlWriter,
        config: TikXmlConfig,
        providedData: FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoCANBTInfo?,
        explicitElementTag: String?
    ) {
        val providedDataLocal = providedData
        // A null object writes nothing, not even an empty wrapper element.
        providedDataLocal ?: return

        // A parent adapter can pass its own tag, as the SrvSet adapter does with "SrvSet"; when it
        // is null, the default name is written.
        if (explicitElementTag == null) {
            xmlWriter.beginElement("fUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoCANBTInfo")
        } else {
            xmlWriter.beginElement(explicitElementTag)
        }

        // Children are written serial number first, using the same tag names the binders match, so
        // fromXml can read this output back.
        if (providedDataLocal.canBTSerialNumber != null) {
            xmlWriter.beginElement("CANBTSerialNumber")
            if (providedDataLocal.canBTSerialNumber != null) {
                xmlWriter.textContent(providedDataLocal.canBTSerialNumber)
            }

            xmlWriter.endElement()
        }

        if (providedDataLocal.applicationKey != null) {
            xmlWriter.beginElement("ApplicationKey")
            if (providedDataLocal.applicationKey != null) {
                xmlWriter.textContent(providedDataLocal.applicationKey)
            }

            xmlWriter.endElement()
        }

        xmlWriter.endElement()
    }


    /**
     * Nullable staging area. Its fields start null so fromXml can tell which elements were never
     * seen.
     */
    class ValueHolder {
        @JvmField
        var canBTSerialNumber: String? = null
        @JvmField
        var applicationKey: String? = null
    }
}
