/*
 * Converts between XML and FUNC151_ReservationImmobiTimerApiResponceGSecurityResult for TikXml,
 * following the same read path as the week adapter. The outer element's attributes are checked,
 * each child is dispatched by tag name through childElementBinders into a ValueHolder, and the
 * result is built once the content runs out. CODE and DETAIL are plain text, while every
 * REPETITION element is delegated, both when reading and when writing, to the adapter the config
 * returns for FUNC151_GSecurityResultRepetition. The config passed in must therefore be able to
 * supply that adapter, and its exceptionOnUnreadXml decides whether unknown XML throws.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

open class `FUNC151_ReservationImmobiTimerApiResponceGSecurityResult$$TypeAdapter` : TypeAdapter<FUNC151_ReservationImmobiTimerApiResponceGSecurityResult> {
    /**
     * Collects values while children arrive in any order. repetition is created by the first
     * REPETITION binder call, so it stays null when there are none.
     */
    open class ValueHolder {
        @JvmField var code: String? = null
        @JvmField var repetition: MutableList<FUNC151_GSecurityResultRepetition>? = null
        @JvmField var detail: String? = null
    }

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>

    init {
        childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
        childElementBinders.put("CODE", object: ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, valueHolder: ValueHolder) {
                run {
                    while (reader.hasAttribute()) {
                        val nameOfUnreadAttribute: String = reader.nextAttributeName()
                        if (typeAdapterConfig.exceptionOnUnreadXml() && !nameOfUnreadAttribute.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + nameOfUnreadAttribute + "' at path " + reader.path)
                        }
                        reader.skipAttributeValue()
                    }
                }
                // A repeated CODE overwrites the earlier value, so only the last CODE text is
                // kept; DETAIL behaves the same way.
                val codeValue = reader.nextTextContent()
                valueHolder.code = codeValue
            }
        })
        // Unlike CODE and DETAIL, this binder reads no attributes or text itself. It hands the
        // reader, already inside the REPETITION element, to the child adapter and appends the
        // result, so three REPETITION elements give a list of three in document order.
        childElementBinders.put("REPETITION", object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, valueHolder: ValueHolder) {
                if (valueHolder.repetition == null) {
                    valueHolder.repetition = ArrayList<FUNC151_GSecurityResultRepetition>()
                }
                // The child adapter must stop before the REPETITION end tag, because fromXml calls
                // endElement after this binder returns.
                val childTypeAdapter = typeAdapterConfig.getTypeAdapter(FUNC151_GSecurityResultRepetition::class.java);
                val child = childTypeAdapter.fromXml(reader, typeAdapterConfig)
                valueHolder.repetition!!.add(child)
            }
        })

        childElementBinders.put("DETAIL", object: ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, valueHolder: ValueHolder) {
                run {
                    while (reader.hasAttribute()) {
                        val nameOfUnreadAttribute: String = reader.nextAttributeName()
                        if (typeAdapterConfig.exceptionOnUnreadXml() && !nameOfUnreadAttribute.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + nameOfUnreadAttribute + "' at path " + reader.path)
                        }
                        reader.skipAttributeValue()
                    }
                }
                val detailValue = reader.nextTextContent()
                valueHolder.detail = detailValue
            }
        })
    }

    /**
     * Returns a new object or throws IOException. It starts on the current element's attributes,
     * so the caller must already have entered that element, and it leaves the closing tag to the
     * caller.
     */
    override fun fromXml(xmlReader: XmlReader, typeAdapterConfig: TikXmlConfig): FUNC151_ReservationImmobiTimerApiResponceGSecurityResult? {
        val valueHolder = `FUNC151_ReservationImmobiTimerApiResponceGSecurityResult$$TypeAdapter`.ValueHolder()
        run {
            while (xmlReader.hasAttribute()) {
                val nameOfUnreadAttribute = xmlReader.nextAttributeName()
                if (typeAdapterConfig.exceptionOnUnreadXml() && !nameOfUnreadAttribute.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '" + nameOfUnreadAttribute + "' at path " + xmlReader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                xmlReader.skipAttributeValue()
            }
        }
        while (true) {
            if (xmlReader.hasElement()) {
                xmlReader.beginElement()
                val elementName = xmlReader.nextElementName()
                val binder = childElementBinders.get(elementName)
                if (binder != null) {
                    binder.fromXml(xmlReader, typeAdapterConfig, valueHolder)
                    xmlReader.endElement()
                } else if (typeAdapterConfig.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + xmlReader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Skipping an unknown element in lenient mode also drops everything nested
                    // inside it, including any REPETITION it contains.
                    xmlReader.skipRemainingElement()
                }
            } else if (xmlReader.hasTextContent()) {
                // Text content is not mapped: fail or skip it, depending on the config.
                if (typeAdapterConfig.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + xmlReader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    xmlReader.skipTextContent()
                }
            } else {
                break
            }
        }
        // The holder's field order (code, repetition, detail) differs from the constructor's
        // (code, detail, repetition), so the arguments here follow the constructor.
        return FUNC151_ReservationImmobiTimerApiResponceGSecurityResult(valueHolder.code, valueHolder.detail, valueHolder.repetition)
    }

    override fun toXml(xmlWriter: XmlWriter, typeAdapterConfig: TikXmlConfig, value: FUNC151_ReservationImmobiTimerApiResponceGSecurityResult?, tagName: String?) {
        if (value == null) {
            return
        }
        if (tagName == null) {
            xmlWriter.beginElement("fUNC151_ReservationImmobiTimerApiResponceGSecurityResult")
        } else {
            xmlWriter.beginElement(tagName)
        }
        if (value.code != null) {
            xmlWriter.beginElement("CODE")
            if (value.code != null) {
                val elemKey = value.code
                xmlWriter.textContent(elemKey)
            }
            xmlWriter.endElement()
        }
        // A null list writes nothing, and so does an empty one, so an empty list comes back as
        // null after a write and a read. Each element is written under the tag REPETITION, between
        // CODE and DETAIL.
        if (value.repetition != null) {
            for (element in value.repetition!!) {
                val childTypeAdapter = typeAdapterConfig.getTypeAdapter(FUNC151_GSecurityResultRepetition::class.java)
                childTypeAdapter.toXml(xmlWriter, typeAdapterConfig, element, "REPETITION")
            }
        }
        if (value.detail != null) {
            xmlWriter.beginElement("DETAIL")
            if (value.detail != null) {
                val elemKey = value.detail
                xmlWriter.textContent(elemKey)
            }
            xmlWriter.endElement()
        }
        // Closes the wrapper. No REPETITION element is opened or closed in this method; that is
        // left to the child adapter, which is given the tag name.
        xmlWriter.endElement()
    }

}
