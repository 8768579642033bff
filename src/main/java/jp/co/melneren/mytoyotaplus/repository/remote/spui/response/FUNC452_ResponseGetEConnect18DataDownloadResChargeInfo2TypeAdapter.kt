/*
 * Converts between XML and FUNC452_ResponseGetEConnect18DataDownloadResChargeInfo2 for the TikXml
 * library. On reading, fromXml walks the children of the current element and looks each tag name
 * up in a map of binders filled in the init block; each binder copies that element's text into a
 * mutable ValueHolder. Once the element has no more content, the holder's fields are passed to the
 * data class constructor. On writing, toXml emits one child element per non-null property. The
 * config flag exceptionOnUnreadXml decides throughout whether unknown attributes, elements and
 * stray text raise IOException or are skipped.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `FUNC452_ResponseGetEConnect18DataDownloadResChargeInfo2$$TypeAdapter` : TypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResChargeInfo2> {
    /**
     * Keyed by exact, case-sensitive element name; filled once in init and only read afterwards,
     * with one binder for each of the fifteen properties of the data class.
     */
    private val childElementBinders: MutableMap<String?, ChildElementBinder<ValueHolder>> = HashMap<String?, ChildElementBinder<ValueHolder>>()
    /**
     * Expects the reader to be just inside the opening tag of the response element with its
     * attributes still unread; a fresh ValueHolder per call keeps parses independent. Example:
     * <X><PlugStatus>01</PlugStatus><Foo/></X> with the flag off gives plugStatus "01", skips Foo
     * and leaves every other field null; with the flag on, Foo raises IOException.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC452_ResponseGetEConnect18DataDownloadResChargeInfo2 {
        val holder = ValueHolder()
        // The response type declares no attributes, so every attribute is read only to be skipped
        // or rejected.
        while (reader.hasAttribute()) {
            val attribute: String = reader.nextAttributeName()
            // Namespace declarations (names starting with "xmlns") are tolerated even in strict
            // mode.
            if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.path +
                        " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            // The value must be consumed before the next attribute name or any child element can
            // be read.
            reader.skipAttributeValue()
        }
        // Each pass handles one child element or one text run; the loop leaves only by return at
        // the closing tag, by break on stray text in strict mode, or by an exception.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName: String? = reader.nextElementName()
                // An unknown or null name gives null here, which falls through to the strict check
                // or to skipping below.
                val childBinder = childElementBinders[elementName]
                if (childBinder != null) {
                    // If a tag appears twice, its binder runs twice and the later text overwrites
                    // the earlier one in the holder.
                    childBinder.fromXml(reader, config, holder)
                    // The binder reads only attributes and text, so the child's closing tag is
                    // consumed here; continue then bypasses the unknown-element handling.
                    reader.endElement()
                    continue
                }
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path +
                            "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                // Consumes the rest of the unknown child including any nested content, so parsing
                // resumes at its next sibling.
                reader.skipRemainingElement()
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    // Leaves the loop so that the IOException after it is thrown.
                    break
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Reached when the reader has neither another child nor text, i.e. at this
                // element's closing tag, which is left unconsumed here. Holder fields never set
                // stay null, so a response missing a tag yields null for that property. The
                // arguments are positional and must follow the constructor's parameter order
                // exactly; all are String?, so a swap would still compile.
                return FUNC452_ResponseGetEConnect18DataDownloadResChargeInfo2(
                    holder.plugStatus,
                    holder.plugInInformationDisplayData08,
                    holder.chargeSettingError,
                    holder.chargeSettingStatus,
                    holder.chargeSettingType,
                    holder.chargeWeekdaySelect,
                    holder.chargeStartTime,
                    holder.chargeFinishTime,
                    holder.connectorLockState,
                    holder.gasolinePowerSupplyRemainingTime,
                    holder.batteryPowerSupplyRemainingTime,
                    holder.fuelGageIndicationSignal,
                    holder.fuelGageStateSignal,
                    holder.plugInEVDistanceSubtractionRate,
                    holder.dateTime,
                )
            }
        }
        // Only reachable through the break above, i.e. stray text content while
        // exceptionOnUnreadXml is on.
        throw IOException(
            "Could not map the xml element's text content at path '" + reader.path +
                " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
        )
    }

    /**
     * Writes the entity as one element whose children carry the raw string values unchanged.
     */
    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        entity: FUNC452_ResponseGetEConnect18DataDownloadResChargeInfo2?,
        elementName: String?,
    ) {
        // A null entity writes nothing at all, not even an empty element.
        if (entity != null) {
            if (elementName == null) {
                // Without a caller-supplied name, the root tag is the class name with its first
                // letter lower-cased.
                writer.beginElement("fUNC452_ResponseGetEConnect18DataDownloadResChargeInfo2")
            } else {
                writer.beginElement(elementName)
            }
            // Each property is written only when non-null, so null fields are omitted entirely,
            // while an empty string is non-null and still gets an element. Children come out in
            // this fixed block order, which differs from the constructor order; fromXml matches by
            // name, so reading the output back does not depend on it.
            if (entity.gasolinePowerSupplyRemainingTime != null) {
                writer.beginElement("GasolinePowerSupplyRemainingTime")
                if (entity.gasolinePowerSupplyRemainingTime != null) {
                    writer.textContent(entity.gasolinePowerSupplyRemainingTime)
                }
                writer.endElement()
            }
            // DateTime is passed through verbatim; no date parsing or formatting happens in either
            // direction.
            if (entity.dateTime != null) {
                writer.beginElement("DateTime")
                if (entity.dateTime != null) {
                    writer.textContent(entity.dateTime)
                }
                writer.endElement()
            }
            if (entity.chargeSettingError != null) {
                writer.beginElement("ChargeSettingError")
                if (entity.chargeSettingError != null) {
                    writer.textContent(entity.chargeSettingError)
                }
                writer.endElement()
            }
            // Times are written back as the raw step-count string, not as the LocalTime derived in
            // the data class.
            if (entity.chargeFinishTime != null) {
                writer.beginElement("ChargeFinishTime")
                if (entity.chargeFinishTime != null) {
                    writer.textContent(entity.chargeFinishTime)
                }
                writer.endElement()
            }
            // PlugStatus keeps its binary-digit text here; the enum conversion lives only in the
            // data class getter.
            if (entity.plugStatus != null) {
                writer.beginElement("PlugStatus")
                if (entity.plugStatus != null) {
                    writer.textContent(entity.plugStatus)
                }
                writer.endElement()
            }
            if (entity.plugInEVDistanceSubtractionRate != null) {
                writer.beginElement("PlugInEVDistanceSubtractionRate")
                if (entity.plugInEVDistanceSubtractionRate != null) {
                    writer.textContent(entity.plugInEVDistanceSubtractionRate)
                }
                writer.endElement()
            }
            if (entity.plugInInformationDisplayData08 != null) {
                writer.beginElement("PlugInInformationDisplayData08")
                if (entity.plugInInformationDisplayData08 != null) {
                    writer.textContent(entity.plugInInformationDisplayData08)
                }
                writer.endElement()
            }
            if (entity.chargeWeekdaySelect != null) {
                writer.beginElement("ChargeWeekdaySelect")
                if (entity.chargeWeekdaySelect != null) {
                    writer.textContent(entity.chargeWeekdaySelect)
                }
                writer.endElement()
            }
            if (entity.chargeStartTime != null) {
                writer.beginElement("ChargeStartTime")
                if (entity.chargeStartTime != null) {
                    writer.textContent(entity.chargeStartTime)
                }
                writer.endElement()
            }
            if (entity.connectorLockState != null) {
                writer.beginElement("ConnectorLockState")
                if (entity.connectorLockState != null) {
                    writer.textContent(entity.connectorLockState)
                }
                writer.endElement()
            }
            if (entity.chargeSettingStatus != null) {
                writer.beginElement("ChargeSettingStatus")
                if (entity.chargeSettingStatus != null) {
                    writer.textContent(entity.chargeSettingStatus)
                }
                writer.endElement()
            }
            if (entity.fuelGageIndicationSignal != null) {
                writer.beginElement("FuelGageIndicationSignal")
                if (entity.fuelGageIndicationSignal != null) {
                    writer.textContent(entity.fuelGageIndicationSignal)
                }
                writer.endElement()
            }
            if (entity.chargeSettingType != null) {
                writer.beginElement("ChargeSettingType")
                if (entity.chargeSettingType != null) {
                    writer.textContent(entity.chargeSettingType)
                }
                writer.endElement()
            }
            if (entity.batteryPowerSupplyRemainingTime != null) {
                writer.beginElement("BatteryPowerSupplyRemainingTime")
                if (entity.batteryPowerSupplyRemainingTime != null) {
                    writer.textContent(entity.batteryPowerSupplyRemainingTime)
                }
                writer.endElement()
            }
            if (entity.fuelGageStateSignal != null) {
                writer.beginElement("FuelGageStateSignal")
                if (entity.fuelGageStateSignal != null) {
                    writer.textContent(entity.fuelGageStateSignal)
                }
                writer.endElement()
            }
            // Closes the root element opened above, after all children have been written.
            writer.endElement()
        }
    }

    /**
     * Mutable accumulator for one parse: binders write into it in whatever order elements arrive,
     * and fromXml builds the immutable result from it at the end. Every field starts null, which
     * is what a property gets when its element never appears.
     */
    class ValueHolder {
        var plugStatus: String? = null
        var plugInInformationDisplayData08: String? = null
        var chargeSettingError: String? = null
        var chargeSettingStatus: String? = null
        var chargeSettingType: String? = null
        var chargeWeekdaySelect: String? = null
        var chargeStartTime: String? = null
        var chargeFinishTime: String? = null
        var connectorLockState: String? = null
        var gasolinePowerSupplyRemainingTime: String? = null
        var batteryPowerSupplyRemainingTime: String? = null
        var fuelGageIndicationSignal: String? = null
        var fuelGageStateSignal: String? = null
        var plugInEVDistanceSubtractionRate: String? = null
        var dateTime: String? = null
    }

    init {
        // Runs after fromXml has already consumed the tag name via nextElementName, so only this
        // element's attributes and text remain.
        childElementBinders["GasolinePowerSupplyRemainingTime"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // Attributes on a child element carry no data for this type; strict mode rejects
                // any that is not a namespace declaration.
                while (reader.hasAttribute()) {
                    val attribute: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attribute + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                // nextTextContent takes the element's text as one string; the closing tag is left
                // for fromXml's endElement call.
                value.gasolinePowerSupplyRemainingTime = reader.nextTextContent()
            }
        }
        // Stores the timestamp text verbatim; nothing here checks its format.
        childElementBinders["DateTime"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attribute + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                value.dateTime = reader.nextTextContent()
            }
        }
        childElementBinders["ChargeSettingError"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attribute + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                value.chargeSettingError = reader.nextTextContent()
            }
        }
        // ChargeFinishTime and ChargeStartTime are kept as text here; the 0..287 range check
        // happens only when convChargeFinishTime or convChargeStartTime is read.
        childElementBinders["ChargeFinishTime"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attribute + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                value.chargeFinishTime = reader.nextTextContent()
            }
        }
        // The binary-digit text is stored unvalidated, so a malformed value is accepted here and
        // only becomes null in convPlugStatus.
        childElementBinders["PlugStatus"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attribute + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                value.plugStatus = reader.nextTextContent()
            }
        }
        childElementBinders["PlugInEVDistanceSubtractionRate"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attribute + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                value.plugInEVDistanceSubtractionRate = reader.nextTextContent()
            }
        }
        childElementBinders["PlugInInformationDisplayData08"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attribute + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                value.plugInInformationDisplayData08 = reader.nextTextContent()
            }
        }
        childElementBinders["ChargeWeekdaySelect"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attribute + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                value.chargeWeekdaySelect = reader.nextTextContent()
            }
        }
        childElementBinders["ChargeStartTime"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attribute + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                value.chargeStartTime = reader.nextTextContent()
            }
        }
        childElementBinders["ConnectorLockState"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attribute + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                value.connectorLockState = reader.nextTextContent()
            }
        }
        // ChargeSettingStatus and ChargeSettingError have no typed getter in the data class and
        // reach callers only as raw strings.
        childElementBinders["ChargeSettingStatus"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attribute + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                value.chargeSettingStatus = reader.nextTextContent()
            }
        }
        childElementBinders["FuelGageIndicationSignal"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attribute + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                value.fuelGageIndicationSignal = reader.nextTextContent()
            }
        }
        // ChargeSettingType and ChargeWeekdaySelect also arrive as binary digits and are decoded
        // only by the data class getters.
        childElementBinders["ChargeSettingType"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attribute + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                value.chargeSettingType = reader.nextTextContent()
            }
        }
        // Like the gasoline time, the fuel-gauge signals and PlugInEVDistanceSubtractionRate, this
        // value has no derived getter in the data class, so its raw text is all that callers get.
        childElementBinders["BatteryPowerSupplyRemainingTime"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attribute + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                value.batteryPowerSupplyRemainingTime = reader.nextTextContent()
            }
        }
        // Last registration: a property added to the data class needs a binder here, a ValueHolder
        // field, a constructor argument in fromXml and a block in toXml to survive a round trip.
        childElementBinders["FuelGageStateSignal"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attribute + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                value.fuelGageStateSignal = reader.nextTextContent()
            }
        }
    }
}
