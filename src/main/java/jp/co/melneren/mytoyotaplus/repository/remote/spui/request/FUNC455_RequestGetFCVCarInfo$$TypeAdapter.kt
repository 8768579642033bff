/*
 * Converts between an SPML XML element and FUNC455_RequestGetFCVCarInfo with TikXml's streaming
 * reader and writer. Reading starts with an empty ValueHolder. The per-tag binders registered in
 * init fill its fields as child elements arrive, and the collected strings then go to the data
 * class constructor. Writing goes the other way and emits one child element per non-null property
 * inside a root element. The exceptionOnUnreadXml setting decides whether unexpected attributes,
 * elements or text make the read fail or are skipped.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

class `FUNC455_RequestGetFCVCarInfo$$TypeAdapter`
    : TypeAdapter<FUNC455_RequestGetFCVCarInfo> {

    // Keyed by exact, case-sensitive tag name, so a tag written as "common" finds no binder.
    // Filled once in init and afterwards only read by fromXml.
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    // Mutable scratch storage, needed because the data class takes all values at construction.
    // Each field starts null and is set when its element is met, and a repeated element overwrites
    // the earlier value.
    class ValueHolder {
        @JvmField var common : String? = null
        @JvmField var eConnectAdapterFlag : String? = null
        @JvmField var powerCnosumption : String? = null
    }

    init {
        // Each binder first checks the child element's own attributes and skips them, with
        // xmlns-prefixed ones always tolerated. It then takes the element's text as the field
        // value, and the caller closes the element with endElement.
        childElementBinders.put("COMMON", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute : String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attribute + "' at path "
                            + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }
                value.common = reader.nextTextContent()
            }
        })
        childElementBinders.put("POWER_CONSUMPTION", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute : String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attribute + "' at path "
                            + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }
                // Stored under the property name powerCnosumption, which the constructor call in
                // fromXml must match.
                value.powerCnosumption = reader.nextTextContent()
            }
        })
        childElementBinders.put("ECONNECT_ADAPTER_FLAG", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute : String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attribute + "' at path "
                            + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }
                value.eConnectAdapterFlag = reader.nextTextContent()
            }
        })
    }

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC455_RequestGetFCVCarInfo {
        val value : ValueHolder = ValueHolder()

        // Attributes on the root element carry no data here; they are only checked and discarded.
        while (reader.hasAttribute()) {
            val nextAttributeName : String = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '"
                    + nextAttributeName + "' at path " + reader.getPath()
                    + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Child elements and text content may alternate; keep reading until neither is left
        while (true) {
            while (reader.hasElement()) {
                reader.beginElement()
                val nextElementName : String = reader.nextElementName()

                // The lookup decides the path. A known tag goes to its binder; any other tag
                // either throws or is skipped whole, children included.
                val childBinder : ChildElementBinder<ValueHolder>? = childElementBinders.get(nextElementName)
                if (childBinder != null) {
                    childBinder.fromXml(reader, config, value)
                    reader.endElement()
                    continue
                }

                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <"
                        + nextElementName + "> at path '" + reader.getPath()
                        + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }

                reader.skipRemainingElement()
            }

            // Stops once the element has neither more children nor stray text, meaning its end tag
            // is next.
            if (!reader.hasTextContent()) {
                break
            }
            if (config.exceptionOnUnreadXml()) {
                throw IOException("Could not map the xml element's text content at path '"
                    + reader.getPath()
                    + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipTextContent()
        }

        // COMMON and POWER_CONSUMPTION are non-null in the data class, so a document lacking
        // either fails here with a NullPointerException; ECONNECT_ADAPTER_FLAG may be absent.
        // Example: <SPML><COMMON>a</COMMON><POWER_CONSUMPTION>12</POWER_CONSUMPTION></SPML> gives
        // common "a", powerCnosumption "12" and a null flag.
        return FUNC455_RequestGetFCVCarInfo(
            common     = value.common!!,
            powerCnosumption = value.powerCnosumption!!,
            eConnectAdapterFlag = value.eConnectAdapterFlag,
        )
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC455_RequestGetFCVCarInfo?, elementName: String?) {
        // A null value writes nothing, not even an empty root element.
        if (value == null) {
            return
        }
        // With no name from the caller, the root defaults to SPML, matching the @Xml name on the
        // data class.
        if (elementName == null) {
            writer.beginElement("SPML")
        } else {
            writer.beginElement(elementName)
        }
        // Each property becomes a child element only when non-null, in the order COMMON,
        // POWER_CONSUMPTION, ECONNECT_ADAPTER_FLAG. A null flag is omitted rather than written
        // empty.
        if (value.common != null) {
            writer.beginElement("COMMON")
            if (value.common != null) {
                writer.textContent(value.common)
            }
            writer.endElement()
        }
        if (value.powerCnosumption != null) {
            writer.beginElement("POWER_CONSUMPTION")
            if (value.powerCnosumption != null) {
                writer.textContent(value.powerCnosumption)
            }
            writer.endElement()
        }
        if (value.eConnectAdapterFlag != null) {
            writer.beginElement("ECONNECT_ADAPTER_FLAG")
            if (value.eConnectAdapterFlag != null) {
                writer.textContent(value.eConnectAdapterFlag)
            }
            writer.endElement()
        }
        // Closes the root opened above; every beginElement must stay paired with an endElement.
        writer.endElement()
    }
}
