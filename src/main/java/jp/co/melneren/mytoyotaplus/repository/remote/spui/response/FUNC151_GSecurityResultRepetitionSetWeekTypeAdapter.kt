/*
 * Converts between XML and FUNC151_GSecurityResultRepetitionSetWeek for the TikXml library.
 * Reading starts in fromXml, which rejects or skips the outer element's attributes and then walks
 * its child elements. Each known tag goes to a binder from childElementBinders, which copies the
 * text into a ValueHolder. Once no element or text remains, the holder's seven values become the
 * immutable result. toXml goes the other way, writing a wrapper element and one child per non-null
 * day. Whether unknown attributes, elements or text throw an IOException or are skipped is decided
 * by exceptionOnUnreadXml in the supplied config.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * The only instance state is the binder map, built once in init and only read afterwards, so one
 * instance can convert any number of values; each fromXml call makes its own ValueHolder.
 */
open class `FUNC151_GSecurityResultRepetitionSetWeek$$TypeAdapter` : TypeAdapter<FUNC151_GSecurityResultRepetitionSetWeek> {
    /**
     * Mutable staging area for one read. The data class can only be built once all values are
     * known, but child elements may arrive in any order, so binders write here and fromXml copies
     * the fields out at the end. A day whose element never appears stays null.
     */
    open class ValueHolder {
        @JvmField var mon: String? = null
        @JvmField var tue: String? = null
        @JvmField var wed: String? = null
        @JvmField var thu: String? = null
        @JvmField var fri: String? = null
        @JvmField var sat: String? = null
        @JvmField var sun: String? = null
    }
    /**
     * Keys are exact, case-sensitive tag names; a child named mon or Mon finds no entry and is
     * handled by fromXml as an unknown element.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>
    init
    {
        // Seven entries, one per day. The order of put calls does not matter because lookup is by
        // key, and a second put for the same tag would replace the first.
        childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
        childElementBinders.put("THU", object : ChildElementBinder<ValueHolder>
        {
            // Called with the reader just inside the THU element. It must consume the attributes
            // and text but not the end tag, because fromXml calls endElement after it returns.
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, valueHolder: ValueHolder)
            {
                run {
                    // Attributes on a day element are read only to be checked. With
                    // exceptionOnUnreadXml on, any name not starting with xmlns throws, so
                    // namespace declarations pass. Otherwise the value is skipped.
                    while (reader.hasAttribute()) {
                        val nameOfUnreadAttribute: String = reader.nextAttributeName()
                        if (typeAdapterConfig.exceptionOnUnreadXml() && !nameOfUnreadAttribute.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + nameOfUnreadAttribute + "' at path " + reader.path)
                        }
                        reader.skipAttributeValue()
                    }
                }
                // If THU occurs twice, this assignment runs twice and the later text wins:
                // <THU>a</THU><THU>b</THU> leaves thu as b.
                val thuValue = reader.nextTextContent()
                valueHolder.thu = thuValue
            }
        })
        // The remaining six binders differ from THU only in the tag they are stored under and the
        // ValueHolder field they set.
        childElementBinders.put("TUE", object : ChildElementBinder<ValueHolder>
        {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, valueHolder: ValueHolder)
            {
                run {
                    while (reader.hasAttribute()) {
                        val nameOfUnreadAttribute: String = reader.nextAttributeName()
                        if (typeAdapterConfig.exceptionOnUnreadXml() && !nameOfUnreadAttribute.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + nameOfUnreadAttribute + "' at path " + reader.path)
                        }
                        reader.skipAttributeValue()
                    }
                }
                val tueValue = reader.nextTextContent()
                valueHolder.tue = tueValue
            }
        })
        childElementBinders.put("WED", object : ChildElementBinder<ValueHolder>
        {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, valueHolder: ValueHolder)
            {
                run {
                    while (reader.hasAttribute()) {
                        val nameOfUnreadAttribute: String = reader.nextAttributeName()
                        if (typeAdapterConfig.exceptionOnUnreadXml() && !nameOfUnreadAttribute.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + nameOfUnreadAttribute + "' at path " + reader.path)
                        }
                        reader.skipAttributeValue()
                    }
                }
                val wedValue = reader.nextTextContent()
                valueHolder.wed = wedValue
            }
        })
        childElementBinders.put("SAT", object : ChildElementBinder<ValueHolder>
        {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, valueHolder: ValueHolder)
            {
                run {
                    while (reader.hasAttribute()) {
                        val nameOfUnreadAttribute: String = reader.nextAttributeName()
                        if (typeAdapterConfig.exceptionOnUnreadXml() && !nameOfUnreadAttribute.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + nameOfUnreadAttribute + "' at path " + reader.path)
                        }
                        reader.skipAttributeValue()
                    }
                }
                val satValue = reader.nextTextContent()
                valueHolder.sat = satValue
            }
        })
        childElementBinders.put("FRI", object : ChildElementBinder<ValueHolder>
        {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, valueHolder: ValueHolder)
            {
                run {
                    while (reader.hasAttribute()) {
                        val nameOfUnreadAttribute: String = reader.nextAttributeName()
                        if (typeAdapterConfig.exceptionOnUnreadXml() && !nameOfUnreadAttribute.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + nameOfUnreadAttribute + "' at path " + reader.path)
                        }
                        reader.skipAttributeValue()
                    }
                }
                val friValue = reader.nextTextContent()
                valueHolder.fri = friValue
            }
        })
        childElementBinders.put("MON", object : ChildElementBinder<ValueHolder>
        {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, valueHolder: ValueHolder)
            {
                run {
                    while (reader.hasAttribute()) {
                        val nameOfUnreadAttribute: String = reader.nextAttributeName()
                        if (typeAdapterConfig.exceptionOnUnreadXml() && !nameOfUnreadAttribute.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + nameOfUnreadAttribute + "' at path " + reader.path)
                        }
                        reader.skipAttributeValue()
                    }
                }
                val monValue = reader.nextTextContent()
                valueHolder.mon = monValue
            }
        })
        childElementBinders.put("SUN", object : ChildElementBinder<ValueHolder>
        {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, valueHolder: ValueHolder)
            {
                run {
                    while (reader.hasAttribute()) {
                        val nameOfUnreadAttribute: String = reader.nextAttributeName()
                        if (typeAdapterConfig.exceptionOnUnreadXml() && !nameOfUnreadAttribute.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + nameOfUnreadAttribute + "' at path " + reader.path)
                        }
                        reader.skipAttributeValue()
                    }
                }
                val sunValue = reader.nextTextContent()
                valueHolder.sun = sunValue
            }
        })
    }
    /**
     * Returns a new non-null object or throws IOException; the nullable return type comes from the
     * TypeAdapter interface. It begins with the current element's attributes, so the caller must
     * already have entered the wrapper element.
     */
    override fun fromXml(xmlReader: XmlReader, typeAdapterConfig: TikXmlConfig): FUNC151_GSecurityResultRepetitionSetWeek?
    {
        val valueHolder: `FUNC151_GSecurityResultRepetitionSetWeek$$TypeAdapter`.ValueHolder = `FUNC151_GSecurityResultRepetitionSetWeek$$TypeAdapter`.ValueHolder()
        run {
            // Attributes on the wrapper carry no data for this type, so they are rejected or
            // skipped under the same xmlns rule as in the binders.
            while (xmlReader.hasAttribute()) {
                val nameOfUnreadAttribute: String = xmlReader.nextAttributeName()
                if (typeAdapterConfig.exceptionOnUnreadXml() && !nameOfUnreadAttribute.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '" + nameOfUnreadAttribute + "' at path " + xmlReader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                xmlReader.skipAttributeValue()
            }
        }
        // Loops over mixed content until neither a child element nor text is left. For
        // <W><MON>x</MON>junk<SUN>y</SUN></W> with exceptionOnUnreadXml off, it binds mon to x,
        // skips junk, binds sun to y and then breaks.
        while (true) {
            if (xmlReader.hasElement())
            {
                xmlReader.beginElement()
                val elementName: String = xmlReader.nextElementName()
                val binder = childElementBinders.get(elementName)
                if (binder != null) {
                    binder.fromXml(xmlReader, typeAdapterConfig, valueHolder)
                    // Closes the day element that the binder entered.
                    xmlReader.endElement()
                } else if (typeAdapterConfig.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + xmlReader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // For an unknown tag in lenient mode, skipRemainingElement takes the place of
                    // both the binder and endElement, and the loop resumes at the next sibling.
                    xmlReader.skipRemainingElement()
                }
            }
            else if (xmlReader.hasTextContent())
            {
                // Text content is not mapped: fail or skip it, depending on the config.
                if (typeAdapterConfig.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + xmlReader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    xmlReader.skipTextContent()
                }
            }
            else
            {
                // No element and no text left means the wrapper's content is exhausted. The
                // wrapper's own end tag is left for the caller to close.
                break
            }
        }
        // Arguments are positional, in the data class's order from mon to sun; swapping two here
        // would silently move values between days.
        return FUNC151_GSecurityResultRepetitionSetWeek(valueHolder.mon, valueHolder.tue, valueHolder.wed, valueHolder.thu, valueHolder.fri, valueHolder.sat, valueHolder.sun)
    }
    override fun toXml(xmlWriter: XmlWriter, typeAdapterConfig: TikXmlConfig, value: FUNC151_GSecurityResultRepetitionSetWeek?, tagName: String?)
    {
        // A null value produces no output at all, not even an empty wrapper element.
        if (value == null) {
            return
        }
        // Without a tag name from the caller, the wrapper is written as
        // fUNC151_GSecurityResultRepetitionSetWeek, a name that fromXml never checks.
        if (tagName == null) {
            xmlWriter.beginElement("fUNC151_GSecurityResultRepetitionSetWeek")
        } else {
            xmlWriter.beginElement(tagName)
        }
        // Days are written in the order THU, TUE, WED, SAT, FRI, MON, SUN, and a null day is
        // omitted. fromXml does not depend on element order, so reading this output back restores
        // each day to its own field.
        if (value.thu != null) {
            xmlWriter.beginElement("THU")
            if (value.thu != null) {
                val elemKey = value.thu
                xmlWriter.textContent(elemKey)
            }
            xmlWriter.endElement()
        }
        if (value.tue != null) {
            xmlWriter.beginElement("TUE")
            if (value.tue != null) {
                val elemKey = value.tue
                xmlWriter.textContent(elemKey)
            }
            xmlWriter.endElement()
        }
        if (value.wed != null) {
            xmlWriter.beginElement("WED")
            if (value.wed != null) {
                val elemKey = value.wed
                xmlWriter.textContent(elemKey)
            }
            xmlWriter.endElement()
        }
        if (value.sat != null) {
            xmlWriter.beginElement("SAT")
            if (value.sat != null) {
                val elemKey = value.sat
                xmlWriter.textContent(elemKey)
            }
            xmlWriter.endElement()
        }
        if (value.fri != null) {
            xmlWriter.beginElement("FRI")
            if (value.fri != null) {
                val elemKey = value.fri
                xmlWriter.textContent(elemKey)
            }
            xmlWriter.endElement()
        }
        if (value.mon != null) {
            xmlWriter.beginElement("MON")
            if (value.mon != null) {
                val elemKey = value.mon
                xmlWriter.textContent(elemKey)
            }
            xmlWriter.endElement()
        }
        if (value.sun != null) {
            xmlWriter.beginElement("SUN")
            if (value.sun != null) {
                val elemKey = value.sun
                xmlWriter.textContent(elemKey)
            }
            xmlWriter.endElement()
        }
        xmlWriter.endElement()
    }
}
