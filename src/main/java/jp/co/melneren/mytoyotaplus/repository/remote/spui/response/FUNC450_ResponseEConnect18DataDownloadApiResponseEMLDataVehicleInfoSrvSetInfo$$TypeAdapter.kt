/*
 * Converts the SrvSetInfo element, a wrapper around repeated SrvSet children, between XML and its
 * data class. fromXml collects each SrvSet into a list held in a ValueHolder, hands the body of
 * each one to the SrvSetInfoType adapter that config supplies, and builds the result once the
 * wrapper closes. toXml writes every list item back through that same adapter under the SrvSet
 * tag. Unknown attributes, elements and text follow the exceptionOnUnreadXml flag.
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
 * TypeAdapter for [FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfo]
 */
class `FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfo$$TypeAdapter` : TypeAdapter<FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfo> {

    /**
     * Only SrvSet is bound, so any other child tag is skipped or rejected depending on strict
     * mode.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["SrvSet"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(xmlReader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                // The list is created on the first SrvSet, so it stays null when the wrapper has
                // none.
                if (valueHolder.data == null) {
                    valueHolder.data = mutableListOf()
                }
                // Appends in document order: three SrvSet children give a three-item list in the
                // same order. The item adapter reads the child's contents, and this adapter calls
                // endElement after it returns.
                valueHolder.data!! += config.getTypeAdapter(FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType::class.java).fromXml(xmlReader, config)
            }
        }
    }

    override fun fromXml(xmlReader: XmlReader, config: TikXmlConfig): FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfo {
        val valueHolder = ValueHolder()

        //Process xml attributes
        while (xmlReader.hasAttribute()) {
            val qName = xmlReader.nextAttributeName()
            // Only attributes whose names start with xmlns are exempt from the strict check.
            if (config.exceptionOnUnreadXml() && !qName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + qName + "' at path " + xmlReader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                xmlReader.skipAttributeValue()
            }
        }

        //Process xml elements
        while (true) {
            // Runs until no child element or text is left inside the wrapper.
            if (xmlReader.hasElement()) {
                xmlReader.beginElement()
                val qName = xmlReader.nextElementName()
                val childElementBinder = childElementBinders[qName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(xmlReader, config, valueHolder)
                    // Closes the SrvSet element after the item adapter has read it; unknown tags
                    // are consumed by skipRemainingElement instead.
                    xmlReader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + qName + "> at path '" + xmlReader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        xmlReader.skipRemainingElement()
                    }
                }
            } else if (xmlReader.hasTextContent()) {
                // Loose text inside the wrapper has no field, so it is skipped unless strict mode
                // is on.
                if (!config.exceptionOnUnreadXml()) {
                    xmlReader.skipTextContent()
                } else {
                    throw IOException(TextBuilder.of("Could not map the xml element's text content at path '").toString() + xmlReader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
            } else {
                break
            }
        }
        // A wrapper with no SrvSet children leaves data null, so !! throws a NullPointerException;
        // this path never produces an empty list.
        return FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfo(valueHolder.data!!)
    }

    override fun toXml(xmlWriter: XmlWriter, config: TikXmlConfig, providedData: FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfo?, explicitElementTag: String?) {
        val providedDataLocal = providedData
        // A null object writes nothing.
        providedDataLocal ?: return

        // The explicit tag lets a parent choose the wrapper's name; otherwise the default name is
        // used.
        if (explicitElementTag == null) {
            xmlWriter.beginElement("fUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfo")
        } else {
            xmlWriter.beginElement(explicitElementTag)
        }

        if (providedDataLocal.data != null) {
            // Each item is written as its own SrvSet element in list order, mirroring the binder
            // that reads them.
            providedDataLocal.data.forEach {
                config.getTypeAdapter(FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType::class.java).toXml(xmlWriter, config, it, "SrvSet")
            }
        }

        xmlWriter.endElement()
    }


    /**
     * Holds the list while parsing; null means no SrvSet has been seen yet.
     */
    class ValueHolder {
        @JvmField
        var data: MutableList<FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType>? = null
    }
}
