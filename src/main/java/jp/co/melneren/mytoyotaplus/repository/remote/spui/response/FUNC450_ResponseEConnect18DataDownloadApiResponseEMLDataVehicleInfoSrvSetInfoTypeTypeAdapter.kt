/*
 * Reads and writes the typed setting element with TikXml. fromXml first consumes the element's
 * attributes, storing type through the binder registered in attributeBinders. It then gathers all
 * text content into one string and builds the data class from the collected values. toXml does the
 * reverse, writing the type attribute and the text inside one element.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/*
* TikXml type adapter that maps the SrvSetInfoType element to and from XML.
 */
open class `FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType$$TypeAdapter` : TypeAdapter<FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType> {
    /**
     * Maps attribute names to the code that stores them in a ValueHolder; only type is registered,
     * so every other attribute counts as unread.
     */
    private var attributeBinders: MutableMap<String, AttributeBinder<`FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType$$TypeAdapter`.ValueHolder>> = HashMap()

    init {
        attributeBinders.put("type", object : AttributeBinder<`FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType$$TypeAdapter`.ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: `FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType$$TypeAdapter`.ValueHolder) {
                value.type = reader.nextAttributeValue()
            }
        })
    }

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType? {
        var value: `FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType$$TypeAdapter`.ValueHolder = `FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType$$TypeAdapter`.ValueHolder()
        var resultValue: StringBuilder = StringBuilder()

        // An unknown attribute throws when exceptionOnUnreadXml is on, unless its name starts with
        // xmlns, so namespace declarations are always skipped; skipping the value keeps the reader
        // in step for the next attribute.
        while (reader.hasAttribute()) {
            val attributeName: String = reader.nextAttributeName()
            val attributeBinder: AttributeBinder<`FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType$$TypeAdapter`.ValueHolder>? =
                attributeBinders[attributeName]
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, value)
            } else {
                if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                reader.skipAttributeValue()
            }
        }
        // Text may arrive in several chunks, so it is appended until neither text nor a child
        // element remains; child elements have no mapping and either throw or are skipped whole.
        while (true) {
            if (!reader.hasElement()) {
                if (reader.hasTextContent()) {
                    resultValue.append(reader.nextTextContent())
                } else break
            }
            else {
                reader.beginElement()
                var elementName = reader.nextElementName()
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipRemainingElement()
            }
        }
        value.value = resultValue.toString()

        // The type attribute is required: if it was absent, type is still null and !! throws. The
        // text is never null here, because an element without text yields an empty string from the
        // builder.
        return FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType(value.type!!, resultValue.toString())
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType?, elementName: String?) {
        if (value == null) return

        // Without a given name, the element is written under the class name with a lowercase first
        // letter.
        if (elementName == null) {
            writer.beginElement("fUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType")
        } else {
            writer.beginElement(elementName)
        }

        if (value.type != null) {
            writer.attribute("type", value.type)
        }
        if (value.value != null) {
            writer.textContent(value.value!!)
        }
        writer.endElement()
    }

    open class ValueHolder {
        @JvmField
        var type: String? = null
        @JvmField
        var value: String? = null
    }
}
