/*
 * Converts the FUNC452 solar-info request between XML and its data class using TikXml. fromXml
 * first handles the root's attributes, then its children. Each MonthlyInformation child goes
 * through the binder map into a per-call ValueHolder, and the immutable result is built from that
 * holder once no input is left. The adapter that the config returns for the target-month class
 * parses and writes each MonthlyInformation element, so the two adapters must agree on that
 * element's shape. toXml mirrors the read side and emits one MonthlyInformation child per list
 * entry.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import app.memory.TextBuilder


import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `FUNC452_RequestGetEconnect18DataDownloadSolarInfo$$TypeAdapter` :
    TypeAdapter<FUNC452_RequestGetEconnect18DataDownloadSolarInfo> {

    /**
     * Maps an exact, case-sensitive child tag name to the code that reads it; it is filled once in
     * init and only looked up afterwards.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        childElementBinders["MonthlyInformation"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeAdapterConfig: TikXmlConfig,
                value: ValueHolder
            ) {
                // The list is created lazily, so input with no MonthlyInformation child gives null
                // rather than an empty list; later occurrences are appended, so three such
                // children give three entries in document order.
                if (value.monthlyInformation == null) {
                    value.monthlyInformation = ArrayList()
                }
                value.monthlyInformation!!.add(
                    typeAdapterConfig.getTypeAdapter(
                        FUNC452_RequestGetEconnect18DataDownloadSolarInfoTargetMonth::class.java
                    ).fromXml(reader, typeAdapterConfig)
                )
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig): FUNC452_RequestGetEconnect18DataDownloadSolarInfo {
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Namespace declarations starting with xmlns are skipped even in strict mode; any
            // other attribute throws in strict mode and is skipped otherwise.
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
                    binder.fromXml(reader, typeAdapterConfig, valueHolder)
                    // Closes the element opened by beginElement above once the binder has consumed
                    // its content, so the loop resumes at the next sibling.
                    reader.endElement()
                } else {
                    if (typeAdapterConfig.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // In lenient mode an unknown child is dropped whole, together with
                        // everything nested in it.
                        reader.skipRemainingElement()
                    }
                }
            }
            if (reader.hasTextContent()) {
                if (typeAdapterConfig.exceptionOnUnreadXml()) {
                    throw IOException(
                        TextBuilder.of("Could not map the xml element's text content at path '").toString() + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                return FUNC452_RequestGetEconnect18DataDownloadSolarInfo(
                    valueHolder.monthlyInformation
                )
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        typeAdapterConfig: TikXmlConfig,
        value: FUNC452_RequestGetEconnect18DataDownloadSolarInfo?,
        elementName: String?
    ) {
        // A null value writes nothing, not even an empty element.
        if (value == null) {
            return
        }
        // Without a caller-supplied name, the root tag is the class name with a lowercase first
        // letter.
        writer.beginElement(elementName ?: "fUNC452_RequestGetEconnect18DataDownloadSolarInfo")
        if (value.monthlyInformation != null) {
            val list = value.monthlyInformation
            // Each entry is written under the MonthlyInformation tag by the target-month adapter;
            // an empty list, like a null one, leaves the root element with no children.
            for (i in 0 until list!!.size) {
                typeAdapterConfig.getTypeAdapter(
                    FUNC452_RequestGetEconnect18DataDownloadSolarInfoTargetMonth::class.java
                ).toXml(writer, typeAdapterConfig, list[i], "MonthlyInformation")
            }
        }
        writer.endElement()
    }

    /**
     * Scratch state for a single fromXml call; a fresh one is made per call, so no parse state is
     * kept between calls.
     */
    class ValueHolder {
        var monthlyInformation: MutableList<FUNC452_RequestGetEconnect18DataDownloadSolarInfoTargetMonth>? = null
    }
}
