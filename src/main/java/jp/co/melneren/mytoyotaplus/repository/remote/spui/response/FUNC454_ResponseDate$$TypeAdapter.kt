/*
 * Reads and writes FUNC454_ResponseDate, the YEAR/MONTH/DAY/HOUR/MIN block, as XML through TikXml.
 * fromXml fills a ValueHolder by looking up each child tag in the binder map set up in init, then
 * requires all five values when building the object. toXml emits the five parts as text elements,
 * with the outer tag named by the caller. Unread attributes, tags and text either throw
 * IOException or are skipped, depending on config.exceptionOnUnreadXml().
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import app.memory.TextBuilder


import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

/**
 * TikXml type adapter for FUNC454_ResponseDate
 */
class `FUNC454_ResponseDate$$TypeAdapter` : TypeAdapter<FUNC454_ResponseDate> {
    /**
     * Holds one binder per date-part tag, built once in init and only looked up afterwards.
     * Matching uses the exact tag text, so a tag such as "Year" would not hit YEAR.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    /** Collects the child element values until the object is created */
    class ValueHolder {
        // All five parts start null and are filled as text, for example month "03". Nothing here
        // checks that the text is numeric; that is left to getZonedDateTime.
        var month: String? = null

        var min: String? = null

        var year: String? = null

        var hour: String? = null

        var day: String? = null
    }

    init
    {
        // In every binder, attributes are consumed first; xmlns-prefixed ones are always skipped,
        // and any other one throws in strict mode. The element's text is then stored without
        // conversion.
        childElementBinders["MONTH"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }

                    reader.skipAttributeValue()
                }
                // A repeated MONTH tag overwrites the earlier value rather than failing.
                value.month = reader.nextTextContent()
            }
        }

        // Same pattern, storing the text in min.
        childElementBinders["MIN"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }

                    reader.skipAttributeValue()
                }
                value.min = reader.nextTextContent()
            }
        }

        // Same pattern, storing the text in year.
        childElementBinders["YEAR"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }

                    reader.skipAttributeValue()
                }
                value.year = reader.nextTextContent()
            }
        }

        // Same pattern, storing the text in hour.
        childElementBinders["HOUR"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }

                    reader.skipAttributeValue()
                }
                value.hour = reader.nextTextContent()
            }
        }

        // Same pattern, storing the text in day.
        childElementBinders["DAY"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }

                    reader.skipAttributeValue()
                }
                value.day = reader.nextTextContent()
            }
        }
    }


    /**
     * This is also reached from the DATE binder in the fuel-info adapter. In either case the
     * reader is just past this element's name, and the method stops at its closing tag so that the
     * caller can call endElement.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC454_ResponseDate {
        val valueHolder = ValueHolder()

        // Attributes on the date element itself have no target field, so they are skipped or
        // rejected.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }

            reader.skipAttributeValue()
        }

        // Dispatches children in any order and exits only when neither a child element nor text
        // remains.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, valueHolder)
                    // Closes the child that the binder left open, so the next iteration sees its
                    // sibling.
                    reader.endElement()
                    continue
                }

                // An unexpected tag, for example <SEC>, throws in strict mode; otherwise
                // skipRemainingElement discards it together with any nested content.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.skipRemainingElement()
            } else if (reader.hasTextContent()) {
                if (!config.exceptionOnUnreadXml()) {
                    reader.skipTextContent()
                    continue
                }
                throw IOException(TextBuilder.newBuilder("Could not map the xml element's text content at path '").toString() + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else break
        }

        // All five parts are required: a missing DAY, for instance, throws NullPointerException
        // here. Arguments are passed by name, so the order of the holder fields does not matter.
        return FUNC454_ResponseDate(
            month = valueHolder.month!!,
            min = valueHolder.min!!,
            year = valueHolder.year!!,
            hour = valueHolder.hour!!,
            day = valueHolder.day!!,
        )
    }

    /**
     * Writes the date parts as child elements under elementName, or under "fUNC454_ResponseDate"
     * when no name is given. A null value produces no output.
     */
    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        value: FUNC454_ResponseDate?,
        elementName: String?
    ) {
        if (value == null) return

        if (elementName == null) {
            writer.beginElement("fUNC454_ResponseDate")
        }
        else {
            writer.beginElement(elementName)
        }

        // Tags are written in the order MONTH, MIN, YEAR, HOUR, DAY; since fromXml dispatches by
        // name, this order reads back fine.
        if (value.month != null) {
            writer.beginElement("MONTH")

            if (value.month != null) {
                writer.textContent(value.month)
            }
            writer.endElement()
        }

        if (value.min != null) {
            writer.beginElement("MIN")

            if (value.min != null) {
                writer.textContent(value.min)
            }
            writer.endElement()
        }

        if (value.year != null) {
            writer.beginElement("YEAR")

            if (value.year != null) {
                writer.textContent(value.year)
            }
            writer.endElement()
        }

        if (value.hour != null) {
            writer.beginElement("HOUR")

            if (value.hour != null) {
                writer.textContent(value.hour)
            }
            writer.endElement()
        }

        if (value.day != null) {
            writer.beginElement("DAY")

            if (value.day != null) {
                writer.textContent(value.day)
            }
            writer.endElement()
        }

        // Closes the outer element opened by one of the two beginElement branches above.
        writer.endElement()
    }

}
