/*
 * Converts the five-field info class to and from XML with the TikXml streaming reader and writer.
 * At construction it registers one binder per child element name. fromXml collects values into a
 * mutable ValueHolder by sending each child element to its binder, then builds the immutable data
 * class once the element's content is used up. toXml does the reverse and writes only the non-null
 * fields, in a fixed order. Whether unexpected attributes, elements or text raise an IOException
 * or are skipped depends on config.exceptionOnUnreadXml().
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
 * TypeAdapter for the immutable [FUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo2] class.
 */
 class `FUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo2$$TypeAdapter` : TypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo2> {
    /**
     * Maps an exact, case-sensitive child element name to the binder that fills one ValueHolder
     * field; any name not in this map counts as unread XML in fromXml.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // Each binder first drains the child element's attributes, since none are mapped, and then
        // stores its text content; if the same element appears twice, the later text overwrites
        // the earlier one.
        childElementBinders["PreAirConditioningRemainingTime"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Attributes beginning with xmlns are namespace declarations and are skipped
                    // even in strict mode; any other attribute throws only when
                    // exceptionOnUnreadXml is on.
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }

                // The text is read only after every attribute has been consumed by the loop above.
                holder.preAirConditioningRemainingTime = reader.nextTextContent()
            }
        }

        childElementBinders["DefrosterIndicator"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }

                // Same attribute handling as the binder above; the text goes to
                // defrosterIndicator.
                holder.defrosterIndicator = reader.nextTextContent()
            }
        }

        childElementBinders["DriversSeatTempretureIndicator"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }

                holder.driversSeatTempretureIndicator = reader.nextTextContent()
            }
        }

        childElementBinders["RearDefrosterIndicator"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }

                holder.rearDefrosterIndicator = reader.nextTextContent()
            }
        }

        childElementBinders["DateTime"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }

                // The last registered binder; registration order has no effect, because lookup is
                // by name.
                holder.dateTime = reader.nextTextContent()
            }
        }

    }

    /**
     * Expects the reader to be just inside this type's element with its attributes not yet read;
     * this method never calls beginElement or endElement for that outer element, only for its
     * children.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo2 {
        val holder = ValueHolder()

        // Attributes on the outer element are never mapped, so each one is either rejected or
        // skipped.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Reads children until neither a child element nor text remains. Example with
        // exceptionOnUnreadXml off: <X><DateTime>t</DateTime><Foo/></X> gives dateTime "t", skips
        // Foo and leaves the other four fields null.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val currentName = reader.nextElementName()
                val childBinder = childElementBinders[currentName]
                if (childBinder != null) {
                    childBinder.fromXml(reader, config, holder)
                    // Closes the child that the binder has read up to its end tag.
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + currentName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // With strict mode off, an unknown child is consumed whole, including any
                    // nested content, so the loop resumes at its next sibling.
                    reader.skipRemainingElement()
                }
            } else {
                // Loose text between child elements is never stored.
                if (reader.hasTextContent()) {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(TextBuilder.startWith("Could not map the xml element's text content at path '").toString() + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                    }
                } else {
                    // No element and no text left means the end of the enclosing element has been
                    // reached.
                    break
                }
            }
        }

        // Named arguments tie each holder field to its constructor parameter, so their order does
        // not matter; fields never seen stay null.
        return FUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo2(
            preAirConditioningRemainingTime = holder.preAirConditioningRemainingTime,
            defrosterIndicator = holder.defrosterIndicator,
            driversSeatTempretureIndicator = holder.driversSeatTempretureIndicator,
            rearDefrosterIndicator = holder.rearDefrosterIndicator,
            dateTime = holder.dateTime
        )
    }

    /**
     * A null value writes nothing at all, not even an empty element.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo2?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                // Without an explicit name, the element is written under this fixed default, which
                // differs from the class name in the case of its first letter.
                writer.beginElement("fUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo2")
            } else {
                writer.beginElement(elementName)
            }

            // Each field becomes a child element only when it is non-null, so null and absent read
            // back the same; the write order here is fixed, whatever order the fields were read
            // in.
            if (value.preAirConditioningRemainingTime != null) {
                writer.beginElement("PreAirConditioningRemainingTime")
                if (value.preAirConditioningRemainingTime != null) {
                    writer.textContent(value.preAirConditioningRemainingTime)
                }
                writer.endElement()
            }

            if (value.defrosterIndicator != null) {
                writer.beginElement("DefrosterIndicator")
                if (value.defrosterIndicator != null) {
                    writer.textContent(value.defrosterIndicator)
                }
                writer.endElement()
            }

            if (value.driversSeatTempretureIndicator != null) {
                writer.beginElement("DriversSeatTempretureIndicator")
                if (value.driversSeatTempretureIndicator != null) {
                    writer.textContent(value.driversSeatTempretureIndicator)
                }
                writer.endElement()
            }

            if (value.rearDefrosterIndicator != null) {
                writer.beginElement("RearDefrosterIndicator")
                if (value.rearDefrosterIndicator != null) {
                    writer.textContent(value.rearDefrosterIndicator)
                }
                writer.endElement()
            }

            if (value.dateTime != null) {
                writer.beginElement("DateTime")
                if (value.dateTime != null) {
                    writer.textContent(value.dateTime)
                }
                writer.endElement()
            }

            // Closes the outer element opened above.
            writer.endElement()
        }
    }

    /**
     * Scratch state for a single fromXml call: each call creates a fresh holder, the binders fill
     * it, and it is read once to build the result.
     */
    class ValueHolder  {
        var preAirConditioningRemainingTime: String? = null

        var defrosterIndicator: String? = null

        var driversSeatTempretureIndicator: String? = null

        var rearDefrosterIndicator: String? = null

        var dateTime: String? = null

    }
}
