/*
 * Converts the drive-monitor XML element to and from its immutable data class through TikXml's
 * reader and writer. While reading, the adapter fills a mutable ValueHolder as child elements
 * arrive. Each tag name is routed through a map of binders built once in the constructor, and the
 * data class is built only when the element has no children or text left. The five unit-typed
 * children are handed to whatever adapter the TikXmlConfig returns for the unit class, while
 * HVControlMode and DateTime are read as plain text. The exceptionOnUnreadXml setting decides
 * whether unknown attributes, tags or text fail the parse or are skipped.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * The binder map is the adapter's only state. It is filled in init and only read after that, so
 * repeated fromXml calls on one instance share it without changing it.
 */
class `FUNC452_ResponseGetEConnect18DataDownloadResDriveMonitor$$TypeAdapter` : TypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResDriveMonitor> {

    /**
     * Holds the values for one parse. Each field stays null until its tag is seen, and a repeated
     * tag overwrites the earlier value, so the last occurrence wins.
     */
    class ValueHolder {
        @JvmField
        var odometerInformation: FUNC452_ResponseGetEConnect18DataDownloadResUnit? = null
        @JvmField
        var driveMonitorDisplayRange: FUNC452_ResponseGetEConnect18DataDownloadResUnit? = null
        @JvmField
        var evMileage: FUNC452_ResponseGetEConnect18DataDownloadResUnit? = null
        @JvmField
        var restOfDriveRangeOnTheHighway: FUNC452_ResponseGetEConnect18DataDownloadResUnit? = null
        @JvmField
        var restOfDriveRangeOnTheCity: FUNC452_ResponseGetEConnect18DataDownloadResUnit? = null
        @JvmField
        var hvControlMode: String? = null
        @JvmField
        var dateTime: String? = null
    }

    /**
     * Keys are exact, case-sensitive tag names. A child whose name is not a key falls to the
     * unknown-element branch of fromXml.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        childElementBinders.put(
            "OdometerInformation",
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    typeConverter: TikXmlConfig,
                    value: ValueHolder
                ) {
                    // The unit adapter is looked up from the config on each call. It reads the
                    // child's attributes and content, the same way this adapter's fromXml does,
                    // and leaves closing the tag to the endElement call in the loop below.
                    value.odometerInformation = typeConverter.getTypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResUnit>(
                        FUNC452_ResponseGetEConnect18DataDownloadResUnit::class.java
                    ).fromXml(reader, typeConverter)
                }
            }
        )
        childElementBinders.put(
            "DriveMonitorDisplayRange",
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    typeConverter: TikXmlConfig,
                    value: ValueHolder
                ) {
                    value.driveMonitorDisplayRange = typeConverter.getTypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResUnit>(
                        FUNC452_ResponseGetEConnect18DataDownloadResUnit::class.java
                    ).fromXml(reader, typeConverter)
                }
            }
        )
        childElementBinders.put(
            "EVMileage",
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    typeConverter: TikXmlConfig,
                    value: ValueHolder
                ) {
                    value.evMileage = typeConverter.getTypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResUnit>(
                        FUNC452_ResponseGetEConnect18DataDownloadResUnit::class.java
                    ).fromXml(reader, typeConverter)
                }
            }
        )
        childElementBinders.put(
            "RestOfDriveRangeOnTheHighway",
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    typeConverter: TikXmlConfig,
                    value: ValueHolder
                ) {
                    value.restOfDriveRangeOnTheHighway = typeConverter.getTypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResUnit>(
                        FUNC452_ResponseGetEConnect18DataDownloadResUnit::class.java
                    ).fromXml(reader, typeConverter)
                }
            }
        )
        childElementBinders.put(
            "RestOfDriveRangeOnTheCity",
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    typeConverter: TikXmlConfig,
                    value: ValueHolder
                ) {
                    value.restOfDriveRangeOnTheCity = typeConverter.getTypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResUnit>(
                        FUNC452_ResponseGetEConnect18DataDownloadResUnit::class.java
                    ).fromXml(reader, typeConverter)
                }
            }
        )
        childElementBinders.put(
            "HVControlMode",
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    typeConverter: TikXmlConfig,
                    value: ValueHolder
                ) {
                    // Attributes must be consumed before nextTextContent can read the text. In
                    // strict mode any attribute on this tag fails the parse, except those starting
                    // with xmlns, which are skipped in both modes.
                    while (reader.hasAttribute()) {
                        val name: String = reader.nextAttributeName()
                        if (typeConverter.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + name + "' at path " + reader.path)
                        }
                        reader.skipAttributeValue()
                    }
                    // The text is stored as a raw string. No mode value is checked or converted
                    // here.
                    value.hvControlMode = reader.nextTextContent()
                }
            }
        )
        childElementBinders.put(
            "DateTime",
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    typeConverter: TikXmlConfig,
                    value: ValueHolder
                ) {
                    // This handles attributes the same way as HVControlMode, so the text is read
                    // only after every attribute has been consumed.
                    while (reader.hasAttribute()) {
                        val name: String = reader.nextAttributeName()
                        if (typeConverter.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + name + "' at path " + reader.path)
                        }
                        reader.skipAttributeValue()
                    }
                    // The date text is kept exactly as received. Nothing is parsed or checked for
                    // format.
                    value.dateTime = reader.nextTextContent()
                }
            }
        )
    }

    /**
     * The reader arrives just after this element's start tag, because the caller has already run
     * beginElement. The method returns once the content is used up and leaves the closing tag to
     * the caller, just as the loop below does for each child.
     */
    override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): FUNC452_ResponseGetEConnect18DataDownloadResDriveMonitor {
        var valueHolder: ValueHolder = ValueHolder()
        // The drive-monitor element has no mapped attributes, so every attribute here is either
        // rejected in strict mode or skipped.
        while (reader.hasAttribute()) {
            val name: String = reader.nextAttributeName()
            if (typeConverter.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        // The loop ends only by returning or by throwing, because each pass consumes either a
        // child element or a run of text. Missing children just leave nulls: a response with only
        // a DateTime child gives an object whose other six fields are null.
        while (true) {
            if (!reader.hasElement()) {
                // With no child and no text left, the element's content is finished, so the
                // holder's fields become the result in constructor order.
                if (!reader.hasTextContent()) {
                    return FUNC452_ResponseGetEConnect18DataDownloadResDriveMonitor(
                        valueHolder.odometerInformation,
                        valueHolder.driveMonitorDisplayRange,
                        valueHolder.evMileage,
                        valueHolder.restOfDriveRangeOnTheHighway,
                        valueHolder.restOfDriveRangeOnTheCity,
                        valueHolder.hvControlMode,
                        valueHolder.dateTime
                    )
                } else if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path +
                            " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // In lenient mode the stray text is discarded and the loop goes on to the next
                    // child or the end.
                    reader.skipTextContent()
                }
            } else {
                // beginElement has to come before nextElementName, and the name it returns chooses
                // the binder.
                reader.beginElement()
                val elementName: String = reader.nextElementName()
                val binder: ChildElementBinder<ValueHolder>? = childElementBinders.get(elementName)
                if (binder != null) {
                    binder.fromXml(reader, typeConverter, valueHolder)
                    // The child is closed only after its binder has read all of its content.
                    reader.endElement()
                } else if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path +
                            "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // In lenient mode an unknown child is skipped together with everything nested
                    // in it, so an extra element such as <Foo><Bar/></Foo> leaves the holder
                    // unchanged.
                    reader.skipRemainingElement()
                }
            }
        }
    }

    /**
     * A null value writes nothing at all. With no elementName, the tag falls back to the class
     * name with a lower-case first letter. Children are written in a different order from the
     * constructor: DriveMonitorDisplayRange, RestOfDriveRangeOnTheCity, HVControlMode,
     * RestOfDriveRangeOnTheHighway, OdometerInformation, EVMileage, DateTime. This does not matter
     * to fromXml, which looks children up by name. Null properties are left out instead of being
     * written as empty elements.
     */
    override fun toXml(
        writer: XmlWriter,
        typeConverter: TikXmlConfig,
        value: FUNC452_ResponseGetEConnect18DataDownloadResDriveMonitor?,
        elementName: String?
    ) {
        if (value != null) {
            writer.beginElement(
                if (elementName == null) "fUNC452_ResponseGetEConnect18DataDownloadResDriveMonitor" else elementName
            )
            // Unit children use the same looked-up adapter as in reading, with the tag name passed
            // in, so that adapter opens and closes the named element itself.
            if (value.driveMonitorDisplayRange != null) {
                typeConverter.getTypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResUnit>(
                    FUNC452_ResponseGetEConnect18DataDownloadResUnit::class.java
                ).toXml(
                    writer,
                    typeConverter,
                    value.driveMonitorDisplayRange,
                    "DriveMonitorDisplayRange"
                )
            }
            if (value.restOfDriveRangeOnTheCity != null) {
                typeConverter.getTypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResUnit>(
                    FUNC452_ResponseGetEConnect18DataDownloadResUnit::class.java
                ).toXml(
                    writer,
                    typeConverter,
                    value.restOfDriveRangeOnTheCity,
                    "RestOfDriveRangeOnTheCity"
                )
            }
            // String properties are written directly as text elements without a type adapter. The
            // inner null check repeats the outer one, so textContent runs only for a non-null
            // string.
            if (value.hvControlMode != null) {
                writer.beginElement("HVControlMode")
                if (value.hvControlMode != null) {
                    writer.textContent(value.hvControlMode)
                }
                writer.endElement()
            }
            if (value.restOfDriveRangeOnTheHighway != null) {
                typeConverter.getTypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResUnit>(
                    FUNC452_ResponseGetEConnect18DataDownloadResUnit::class.java
                ).toXml(
                    writer,
                    typeConverter,
                    value.restOfDriveRangeOnTheHighway,
                    "RestOfDriveRangeOnTheHighway"
                )
            }
            if (value.odometerInformation != null) {
                typeConverter.getTypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResUnit>(
                    FUNC452_ResponseGetEConnect18DataDownloadResUnit::class.java
                ).toXml(
                    writer,
                    typeConverter,
                    value.odometerInformation,
                    "OdometerInformation"
                )
            }
            if (value.evMileage != null) {
                typeConverter.getTypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResUnit>(
                    FUNC452_ResponseGetEConnect18DataDownloadResUnit::class.java
                ).toXml(
                    writer,
                    typeConverter,
                    value.evMileage,
                    "EVMileage"
                )
            }
            // DateTime is written last, as a text element built the same way as HVControlMode.
            if (value.dateTime != null) {
                writer.beginElement("DateTime")
                if (value.dateTime != null) {
                    writer.textContent(value.dateTime)
                }
                writer.endElement()
            }
            // This closes the element opened by beginElement at the start, so it must stay after
            // every child write.
            writer.endElement()
        }
    }
}
