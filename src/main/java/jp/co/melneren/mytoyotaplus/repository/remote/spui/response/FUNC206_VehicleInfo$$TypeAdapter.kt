/*
 * Reads and writes a vehicle-information XML element with TikXml, mapping thirteen named child
 * elements to the string properties of FUNC206_VehicleInfo. On reading, fromXml walks the
 * element's attributes, then its children, sending each known tag to a binder from
 * childElementBinders that stores the text in a mutable ValueHolder. Once the element's content is
 * used up, the holder's values are passed to the data class constructor all at once. Whether
 * unknown attributes, tags or text throw or are skipped depends on config.exceptionOnUnreadXml().
 * Writing goes the other way, emitting one child element per non-null property inside a single
 * enclosing element.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/** TypeAdapter for Xml with Annotation processing. This class serializes and deserializes FUNC206_VehicleInfo  */
class `FUNC206_VehicleInfo$$TypeAdapter` : TypeAdapter<FUNC206_VehicleInfo> {

    /**
     * Holder Object for not immutable fields
     */
    class ValueHolder {
        /**
         * Collects text during one fromXml call, because the data class takes its values only
         * through its constructor. Every field starts null and stays null if its tag never
         * appears. For callResult that makes the final callResult!! throw a NullPointerException,
         * while the other twelve simply become null properties. A repeated tag overwrites the
         * earlier value, so the last occurrence wins.
         */
        @JvmField
        var callResult: String? = null
        @JvmField
        var vin: String? = null
        @JvmField
        var vehicleMakerCode: String? = null
        @JvmField
        var vehicleNameCode: String? = null
        @JvmField
        var vehicleRegistDate: String? = null
        @JvmField
        var salesModelType: String? = null
        @JvmField
        var landTransportOfficeCode: String? = null
        @JvmField
        var serialNumber: String? = null
        @JvmField
        var groupNumber: String? = null
        @JvmField
        var bodyColorCode: String? = null
        @JvmField
        var dispatchModelType: String? = null
        @JvmField
        var licenseText: String? = null
        @JvmField
        var kana: String? = null
    }

    /**
     * Keyed by exact, case-sensitive tag name, so <vin> would not match the VIN entry and is
     * treated as unmapped. The binders keep no state of their own: everything they read goes into
     * the ValueHolder passed to them, which lets one adapter instance serve successive fromXml
     * calls.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap<String, ChildElementBinder<ValueHolder>>()

    /**
     * Registers thirteen binders that all follow one pattern: consume the child element's
     * attributes, then read its text into one holder field. Each binder leaves the closing of the
     * child to fromXml, which calls endElement right after the binder returns.
     */
    init {
        childElementBinders["VEHICLE_MAKER_CODE"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // Attributes must be consumed before the text can be read. In strict mode any
                // attribute whose name does not start with xmlns aborts the read, so
                // <VEHICLE_MAKER_CODE type="a"> throws, while a namespace declaration such as
                // xmlns:x is passed over.
                while (reader.hasAttribute()) {
                    val attributeName =
                        reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    }
                    // Moves the reader past the value so the next attribute, or the text content,
                    // can be read.
                    reader.skipAttributeValue()
                }
                // Takes the element's text as a plain string; no parsing or validation is done
                // here, so codes keep whatever form the element holds.
                value.vehicleMakerCode = reader.nextTextContent()
            }
        }

        childElementBinders["CALL_RESULT"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName =
                        reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                // The only value the constructor requires; isCallResultError on the built object
                // compares it with the exact string ERROR.
                value.callResult = reader.nextTextContent()
            }
        }

        childElementBinders["SALES_MODEL_TYPE"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName =
                        reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    }
                    // skip attribute
                    reader.skipAttributeValue()
                }
                value.salesModelType = reader.nextTextContent()
            }
        }

        childElementBinders["VEHICLE_REGIST_DATE"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName =
                        reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                // Kept as the raw text of the tag; this adapter does not interpret it as a date,
                // so whatever text the element holds passes through unchanged.
                value.vehicleRegistDate = reader.nextTextContent()
            }
        }

        childElementBinders["KANA"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName =
                        reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                value.kana = reader.nextTextContent()
            }
        }

        childElementBinders["GROUP_NUMBER"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName =
                        reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                value.groupNumber = reader.nextTextContent()
            }
        }

        childElementBinders["LAND_TRANSPORT_OFFICE_CODE"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName =
                        reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                // Every binder, this one included, runs only when its tag appears, so a response
                // lacking LAND_TRANSPORT_OFFICE_CODE leaves that property null without error.
                value.landTransportOfficeCode =
                    reader.nextTextContent()
            }
        }

        childElementBinders["VEHICLE_NAME_CODE"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName =
                        reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                value.vehicleNameCode = reader.nextTextContent()
            }
        }

        childElementBinders["DISPATCH_MODEL_TYPE"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName =
                        reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    }
                    // skip attribute
                    reader.skipAttributeValue()
                }
                value.dispatchModelType = reader.nextTextContent()
            }
        }

        childElementBinders["SERIAL_NUMBER"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName =
                        reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    }
                    // skip attribute
                    reader.skipAttributeValue()
                }
                value.serialNumber = reader.nextTextContent()
            }
        }

        childElementBinders["BODY_COLOR_CODE"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName =
                        reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                value.bodyColorCode = reader.nextTextContent()
            }
        }

        childElementBinders["LICENSE_TEXT"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName =
                        reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                value.licenseText = reader.nextTextContent()
            }
        }

        childElementBinders["VIN"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName =
                        reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                // Registered last, but map order does not matter: lookup is by name, and the order
                // of tags in the document decides the order in which binders run.
                value.vin = reader.nextTextContent()
            }
        }
    }

    /**
     * Reads one vehicle element that the reader is already positioned inside. Control passes from
     * the element's own attributes to a loop over child elements and text. The immutable object is
     * built only when both are used up, so an element that throws part-way yields no instance.
     */
    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig
    ): FUNC206_VehicleInfo {
        // A new holder per call keeps one parse's values from leaking into the next.
        val holder = ValueHolder()

        // loops over all attributes
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Same rule as in the binders, applied to the enclosing element's own attributes:
            // strict mode rejects any non-xmlns attribute, and lenient mode drops it.
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path +
                    " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // loops over all child-elements and text content until neither is left
        while (true) {
            // The outer loop alternates between runs of child elements and runs of text, so mixed
            // content such as <V>x<VIN>1</VIN>y</V> is fully consumed: VIN goes to its binder, and
            // x and y are either rejected or skipped by the text branch below.
            while (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                // A null result means the tag is not one of the thirteen mapped names.
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    // mapped element found by the binder, delegate the work to this specific binder
                    binder.fromXml(reader, config, holder)
                    // Closes the child after the binder has read its attributes and text,
                    // returning the reader to the enclosing element's level for the next
                    // hasElement check.
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    // Strict mode stops at the first unmapped child; the message names the tag and
                    // the reader's path.
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path +
                        "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Lenient mode discards the unknown child together with everything nested in
                    // it, so unmapped subtrees do not disturb the loop.
                    reader.skipRemainingElement()
                }
            }

            // Ends the loop once no element or text remains directly inside the vehicle element.
            if (!reader.hasTextContent()) break
            if (config.exceptionOnUnreadXml()) {
                throw IOException("Could not map the xml element's text content at path '" + reader.path +
                    " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            // After discarding the text, the loop checks again for elements, since more children
            // may follow the text.
            reader.skipTextContent()
        }

        // create the immutable object with the immutable components and everything collected from the streamreading
        return FUNC206_VehicleInfo(
            callResult = holder.callResult!!,
            vin = holder.vin,
            vehicleMakerCode = holder.vehicleMakerCode,
            vehicleNameCode = holder.vehicleNameCode,
            vehicleRegistDate = holder.vehicleRegistDate,
            salesModelType = holder.salesModelType,
            landTransportOfficeCode = holder.landTransportOfficeCode,
            serialNumber = holder.serialNumber,
            groupNumber = holder.groupNumber,
            bodyColorCode = holder.bodyColorCode,
            dispatchModelType = holder.dispatchModelType,
            licenseText = holder.licenseText,
            kana = holder.kana,
        )
    }

    /**
     * Writes value as one element; elementName chooses its tag, and null falls back to a default
     * name.
     */
    override fun toXml(
        writer: XmlWriter, config: TikXmlConfig, value: FUNC206_VehicleInfo?,
        elementName: String?
    ) {
        // A null value produces no output at all, not even an empty element.
        if (value == null) return

        // opens the element
        if (elementName == null) {
            // The default tag is the class name with its first letter lowercased, so
            // FUNC206_VehicleInfo becomes fUNC206_VehicleInfo.
            writer.beginElement("fUNC206_VehicleInfo")
        } else {
            writer.beginElement(elementName)
        }

        // writes all child elements
        if (value.vehicleMakerCode != null) {
            // Each property becomes a child only when non-null. A null property leaves no tag at
            // all, so reading the output back through fromXml restores it as null.
            writer.beginElement("VEHICLE_MAKER_CODE")
            if (value.vehicleMakerCode != null) {
                writer.textContent(value.vehicleMakerCode)
            }
            writer.endElement()
        }

        // callResult is a non-null String, so CALL_RESULT is written for every value, which keeps
        // the output readable by fromXml, where that tag is required.
        if (value.callResult != null) {
            writer.beginElement("CALL_RESULT")
            if (value.callResult != null) {
                writer.textContent(value.callResult)
            }
            writer.endElement()
        }

        if (value.salesModelType != null) {
            writer.beginElement("SALES_MODEL_TYPE")
            if (value.salesModelType != null) {
                writer.textContent(value.salesModelType)
            }
            writer.endElement()
        }

        // Children are written in this fixed order, the same order in which the binders are
        // registered, while fromXml accepts them in any order.
        if (value.vehicleRegistDate != null) {
            writer.beginElement("VEHICLE_REGIST_DATE")
            if (value.vehicleRegistDate != null) {
                writer.textContent(value.vehicleRegistDate)
            }
            writer.endElement()
        }

        if (value.kana != null) {
            writer.beginElement("KANA")
            if (value.kana != null) {
                writer.textContent(value.kana)
            }
            writer.endElement()
        }

        if (value.groupNumber != null) {
            writer.beginElement("GROUP_NUMBER")
            if (value.groupNumber != null) {
                writer.textContent(value.groupNumber)
            }
            writer.endElement()
        }

        if (value.landTransportOfficeCode != null) {
            writer.beginElement("LAND_TRANSPORT_OFFICE_CODE")
            if (value.landTransportOfficeCode != null) {
                writer.textContent(value.landTransportOfficeCode)
            }
            writer.endElement()
        }

        if (value.vehicleNameCode != null) {
            writer.beginElement("VEHICLE_NAME_CODE")
            if (value.vehicleNameCode != null) {
                writer.textContent(value.vehicleNameCode)
            }
            writer.endElement()
        }

        if (value.dispatchModelType != null) {
            writer.beginElement("DISPATCH_MODEL_TYPE")
            if (value.dispatchModelType != null) {
                writer.textContent(value.dispatchModelType)
            }
            writer.endElement()
        }

        if (value.serialNumber != null) {
            writer.beginElement("SERIAL_NUMBER")
            if (value.serialNumber != null) {
                writer.textContent(value.serialNumber)
            }
            writer.endElement()
        }

        if (value.bodyColorCode != null) {
            writer.beginElement("BODY_COLOR_CODE")
            if (value.bodyColorCode != null) {
                writer.textContent(value.bodyColorCode)
            }
            writer.endElement()
        }

        if (value.licenseText != null) {
            writer.beginElement("LICENSE_TEXT")
            if (value.licenseText != null) {
                writer.textContent(value.licenseText)
            }
            writer.endElement()
        }

        if (value.vin != null) {
            writer.beginElement("VIN")
            if (value.vin != null) {
                writer.textContent(value.vin)
            }
            // Closes VIN; the final endElement below then closes the enclosing element opened at
            // the top, keeping every beginElement matched.
            writer.endElement()
        }

        // closes the element
        writer.endElement()
    }
}
