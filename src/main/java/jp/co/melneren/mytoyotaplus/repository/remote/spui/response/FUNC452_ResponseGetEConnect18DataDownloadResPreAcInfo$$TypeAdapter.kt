/*
 * Converts the pre-air-conditioning info XML element to and from its immutable data class, using
 * the TikXml reader and writer. On reading, fromXml first consumes the element's own attributes.
 * It then loops over the child elements, looking each tag up in a name-keyed table of binders that
 * init fills once. Each binder stores its child's text into a fresh mutable ValueHolder; for
 * CabinTemperature it stores the object built by the Unit type's adapter. When the children run
 * out, the holder's twelve fields become the constructor arguments. Writing emits one child
 * element per non-null field, in a fixed order, and unknown tags, stray text and non-xmlns
 * attributes throw IOException only when the config's exceptionOnUnreadXml is on.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

/**
 * The binder table is filled once in init and only read afterwards, while each fromXml call gets
 * its own ValueHolder, so one instance can parse repeatedly.
 */
open class `FUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo$$TypeAdapter`: TypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo> {
    /**
     * Keys are exact, case-sensitive tag names; a tag spelled differently, e.g. <cabinTemperature>
     * in lower case, misses the lookup and goes to the unknown-element branch of fromXml.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // Every text binder follows the same pattern: drain the child's attributes, then read its
        // text into one holder field; the enclosing fromXml calls endElement afterwards, so a
        // binder must not close the child itself.
        childElementBinders["ACCSWSignal"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, values: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Attributes whose names start with "xmlns" are tolerated even in strict mode;
                    // any other attribute on a child element throws only when exceptionOnUnreadXml
                    // is on.
                    if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    // The value has to be skipped even though it is unused, otherwise the reader
                    // would not advance to the next attribute or to the text content.
                    reader.skipAttributeValue()
                }
                // If the same tag appears twice, the later text overwrites the earlier one,
                // because the holder keeps a single value per field.
                values.accswSignal = reader.nextTextContent()
            }
        }
        childElementBinders["HVPreAirConditioningInhibitSignal"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, values: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                values.hvPreAirConditioningInhibitSignal = reader.nextTextContent()
            }
        }
        childElementBinders["RecentlyPreAcStartTime"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, values: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                values.recentlyPreAcStartTime = reader.nextTextContent()
            }
        }
        childElementBinders["ErrorStatement"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, values: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                values.errorStatement = reader.nextTextContent()
            }
        }
        childElementBinders["PreAirConditioningMode"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, values: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                values.preAirConditioningMode = reader.nextTextContent()
            }
        }
        childElementBinders["PreAirConditioningOffRequest"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, values: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                values.preAirConditioningOffRequest = reader.nextTextContent()
            }
        }
        childElementBinders["CabinTemperature"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, values: ValueHolder) {
                // Unlike the other binders, this one reads no attributes or text itself; the
                // adapter registered in the config for the Unit type parses the whole child,
                // including its attributes and nested content.
                values.cabinTemperature = typeConverter.getTypeAdapter(FUNC452_ResponseGetEConnect18DataDownloadResUnit::class.java).fromXml(reader, typeConverter)
            }
        }
        childElementBinders["HighPressureBatteryRemainedAmount"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, values: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                values.highPressureBatteryRemainedAmount = reader.nextTextContent()
            }
        }
        childElementBinders["ErrorCode"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, values: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                values.errorCode = reader.nextTextContent()
            }
        }
        childElementBinders["IGSWSignal"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, values: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                values.igswSignal = reader.nextTextContent()
            }
        }
        childElementBinders["BlowerStatus"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, values: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                values.blowerStatus = reader.nextTextContent()
            }
        }
        childElementBinders["DateTime"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, values: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                values.dateTime = reader.nextTextContent()
            }
        }
    }

    /**
     * The reader must stand inside this element's opening tag, because attributes are read first;
     * the method returns at the end of the element's content and leaves the closing tag to the
     * caller.
     */
    override fun fromXml(
        reader: XmlReader,
        typeConverter: TikXmlConfig
    ): FUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo {
        // A fresh holder per call keeps separate parses apart; any field whose tag never appears
        // stays null and reaches the result as null.
        val values = ValueHolder()

        // These are attributes of the pre-air-conditioning element itself; the data class maps
        // none, so in strict mode any non-xmlns attribute here is an error.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Runs until the reader reports neither a child element nor text, which is the end of this
        // element's content; the order of the children does not matter because each one is looked
        // up by name.
        while (true) {
            if(reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val binder: ChildElementBinder<ValueHolder>? = childElementBinders[elementName]

                // A known tag fills its holder field, and the following endElement closes that
                // child so the next pass sees the next sibling.
                if(binder != null) {
                    binder.fromXml(reader, typeConverter, values)
                    reader.endElement()
                } else {
                    // Strict mode fails on the first unmapped tag, so a response that adds a new
                    // child element is rejected unless this table gains a binder for it.
                    if (typeConverter.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        //there is no mapping from xml element to java class field,
                        //so skip all elements that are inside of this element.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Loose text between the child elements has no target field; it is discarded
                // unless strict mode is on.
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                // Leaves the closing tag unread; the caller ends the element, just as this class
                // calls endElement after running the CabinTemperature binder.
                break
            }
        }

        // The arguments follow the data class's parameter order, not the binder order; since
        // eleven of them are String?, swapping two would still compile but would silently exchange
        // their fields.
        return FUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo(values.preAirConditioningMode, values.hvPreAirConditioningInhibitSignal, values.blowerStatus, values.cabinTemperature, values.preAirConditioningOffRequest, values.igswSignal, values.accswSignal, values.highPressureBatteryRemainedAmount, values.errorCode, values.errorStatement, values.dateTime, values.recentlyPreAcStartTime)
    }

    /**
     * Writes this element with one child per non-null field; no attributes are written, which
     * matches the reader ignoring them.
     */
    override fun toXml(
        writer: XmlWriter,
        typeConverter: TikXmlConfig,
        value: FUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo?,
        elementName: String?
    ) {
        // A null value writes nothing at all, not even an empty element.
        if(value == null){
            return
        }
        // A caller-supplied name wins; the fallback is used only when elementName is null.
        writer.beginElement(elementName ?: "fUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo")
        // Null fields are left out entirely, so a field that is absent on reading is absent again
        // on writing, while an empty string still produces an element. The writing order
        // (ACCSWSignal first, DateTime last) is independent of the parameter order, and reading
        // does not rely on it.
        if(value.accswSignal != null) {
            writer.beginElement("ACCSWSignal")
            if(value.accswSignal != null) {
                writer.textContent(value.accswSignal)
            }
            writer.endElement()
        }
        if(value.hvPreAirConditioningInhibitSignal != null) {
            writer.beginElement("HVPreAirConditioningInhibitSignal")
            if(value.hvPreAirConditioningInhibitSignal != null) {
                writer.textContent(value.hvPreAirConditioningInhibitSignal)
            }
            writer.endElement()
        }
        if(value.recentlyPreAcStartTime != null) {
            writer.beginElement("RecentlyPreAcStartTime")
            if(value.recentlyPreAcStartTime != null) {
                writer.textContent(value.recentlyPreAcStartTime)
            }
            writer.endElement()
        }
        if(value.errorStatement != null) {
            writer.beginElement("ErrorStatement")
            if(value.errorStatement != null) {
                writer.textContent(value.errorStatement)
            }
            writer.endElement()
        }
        if(value.preAirConditioningMode != null) {
            writer.beginElement("PreAirConditioningMode")
            if(value.preAirConditioningMode != null) {
                writer.textContent(value.preAirConditioningMode)
            }
            writer.endElement()
        }
        if(value.preAirConditioningOffRequest != null) {
            writer.beginElement("PreAirConditioningOffRequest")
            if(value.preAirConditioningOffRequest != null) {
                writer.textContent(value.preAirConditioningOffRequest)
            }
            writer.endElement()
        }
        if(value.cabinTemperature != null) {
            // The Unit adapter receives the tag name and opens and closes the CabinTemperature
            // element itself, so no beginElement or endElement is needed here.
            typeConverter.getTypeAdapter(FUNC452_ResponseGetEConnect18DataDownloadResUnit::class.java).toXml(writer, typeConverter, value.cabinTemperature, "CabinTemperature")
        }
        if(value.highPressureBatteryRemainedAmount != null) {
            writer.beginElement("HighPressureBatteryRemainedAmount")
            if(value.highPressureBatteryRemainedAmount != null) {
                writer.textContent(value.highPressureBatteryRemainedAmount)
            }
            writer.endElement()
        }
        if(value.errorCode != null) {
            writer.beginElement("ErrorCode")
            if(value.errorCode != null) {
                writer.textContent(value.errorCode)
            }
            writer.endElement()
        }
        if(value.igswSignal != null) {
            writer.beginElement("IGSWSignal")
            if(value.igswSignal != null) {
                writer.textContent(value.igswSignal)
            }
            writer.endElement()
        }
        if(value.blowerStatus != null) {
            writer.beginElement("BlowerStatus")
            if(value.blowerStatus != null) {
                writer.textContent(value.blowerStatus)
            }
            writer.endElement()
        }
        if(value.dateTime != null) {
            writer.beginElement("DateTime")
            if(value.dateTime != null) {
                writer.textContent(value.dateTime)
            }
            writer.endElement()
        }
        // Closes the element opened above; every child block before it is already balanced.
        writer.endElement()
    }

    // Collects the parsed values until the response object is built
    open class ValueHolder {
        @JvmField var preAirConditioningMode: String? = null
        @JvmField var hvPreAirConditioningInhibitSignal: String? = null
        @JvmField var blowerStatus: String? = null
        /**
         * The only non-String field; it holds an object parsed by the Unit adapter rather than raw
         * text.
         */
        @JvmField var cabinTemperature: FUNC452_ResponseGetEConnect18DataDownloadResUnit? = null
        @JvmField var preAirConditioningOffRequest: String? = null
        @JvmField var igswSignal: String? = null
        @JvmField var accswSignal: String? = null
        @JvmField var highPressureBatteryRemainedAmount: String? = null
        @JvmField var errorCode: String? = null
        @JvmField var errorStatement: String? = null
        @JvmField var dateTime: String? = null
        @JvmField var recentlyPreAcStartTime: String? = null
    }
}
