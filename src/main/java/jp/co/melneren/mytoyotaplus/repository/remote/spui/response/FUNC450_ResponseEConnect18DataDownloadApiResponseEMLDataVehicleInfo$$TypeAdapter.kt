/*
 * Turns one vehicle-info XML element into an immutable
 * FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfo object and writes such an
 * object back out as XML. The init block fills a map from child tag name to a binder lambda;
 * fromXml walks the child elements, dispatches each one through that map, and stores the results
 * in a per-call ValueHolder. Only after every child has been read is the data class built, which
 * is where missing required elements are detected. The two nested types, CANBTInformation and
 * SrvSetInfo, are handed to whatever adapters the TikXmlConfig supplies, so their parsing and
 * writing rules live elsewhere.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

class `FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfo$$TypeAdapter` : TypeAdapter<FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfo> {
    /**
     * Lookup is by exact, case-sensitive tag name, so for example <vin> finds no binder. The map
     * is filled once in init and is only read after that.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // Each text binder first drains the element's attributes, because nextTextContent can only
        // be read once they have been consumed. Attributes whose names start with "xmlns" are
        // always skipped. Any other attribute throws in strict mode and is skipped otherwise: an
        // attribute named "unit" throws, while "xmlns:a" is passed over.
        childElementBinders["SolarECUFlag"] = ChildElementBinder { reader: XmlReader, config: TikXmlConfig, holder: ValueHolder ->
            while (reader.hasAttribute()) {
                val name = reader.nextAttributeName()
                if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                    throw IOException("Unread attribute '$name' at path ${reader.path}")
                } else {
                    reader.skipAttributeValue()
                }

            }
            // If SolarECUFlag appears twice, the later text overwrites the earlier one, and the
            // same holds for every binder in this map.
            holder.solarECUFlag = reader.nextTextContent()
        }
        // There is no attribute loop here, because the adapter for the nested type consumes its
        // own attributes and children and returns a finished object.
        childElementBinders["CANBTInformation"] = ChildElementBinder { reader: XmlReader, config: TikXmlConfig, holder: ValueHolder ->
            holder.canBTInformation = config.getTypeAdapter(FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoCANBTInfo::class.java).fromXml(reader, config)
        }
        childElementBinders["HardwareType"] = ChildElementBinder { reader: XmlReader, config: TikXmlConfig, holder: ValueHolder ->
            while (reader.hasAttribute()) {
                val name = reader.nextAttributeName()
                if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                    throw IOException("Unread attribute '$name' at path ${reader.path}")
                } else {
                    reader.skipAttributeValue()
                }

            }
            holder.hardwareType = reader.nextTextContent()
        }
        childElementBinders["VehicleType"] = ChildElementBinder { reader: XmlReader, config: TikXmlConfig, holder: ValueHolder ->
            while (reader.hasAttribute()) {
                val name = reader.nextAttributeName()
                if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                    throw IOException("Unread attribute '$name' at path ${reader.path}")
                } else {
                    reader.skipAttributeValue()
                }

            }
            holder.vehicleType = reader.nextTextContent()
        }
        childElementBinders["ActivatedFlag"] = ChildElementBinder { reader: XmlReader, config: TikXmlConfig, holder: ValueHolder ->
            while (reader.hasAttribute()) {
                val name = reader.nextAttributeName()
                if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                    throw IOException("Unread attribute '$name' at path ${reader.path}")
                } else {
                    reader.skipAttributeValue()
                }

            }
            holder.activatedFlag = reader.nextTextContent()
        }
        childElementBinders["VIN"] = ChildElementBinder { reader: XmlReader, config: TikXmlConfig, holder: ValueHolder ->
            while (reader.hasAttribute()) {
                val name = reader.nextAttributeName()
                if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                    throw IOException("Unread attribute '$name' at path ${reader.path}")
                } else {
                    reader.skipAttributeValue()
                }

            }
            holder.vin = reader.nextTextContent()
        }
        childElementBinders["CarName"] = ChildElementBinder { reader: XmlReader, config: TikXmlConfig, holder: ValueHolder ->
            while (reader.hasAttribute()) {
                val name = reader.nextAttributeName()
                if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                    throw IOException("Unread attribute '$name' at path ${reader.path}")
                } else {
                    reader.skipAttributeValue()
                }

            }
            holder.carName = reader.nextTextContent()
        }
        childElementBinders["IsDefaultNickname"] = ChildElementBinder { reader: XmlReader, config: TikXmlConfig, holder: ValueHolder ->
            while (reader.hasAttribute()) {
                val name = reader.nextAttributeName()
                if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                    throw IOException("Unread attribute '$name' at path ${reader.path}")
                } else {
                    reader.skipAttributeValue()
                }

            }
            // The tag IsDefaultNickname is stored in the field defaultNickname, so the tag name
            // and the property name differ.
            holder.defaultNickname = reader.nextTextContent()
        }
        // SrvSetInfo is parsed by its own adapter like CANBTInformation, but unlike that field it
        // is required when the result is built.
        childElementBinders["SrvSetInfo"] = ChildElementBinder { reader: XmlReader, config: TikXmlConfig, holder: ValueHolder ->
            holder.srvSetInfo = config.getTypeAdapter(FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfo::class.java).fromXml(reader, config)
        }
        childElementBinders["Nickname"] = ChildElementBinder { reader: XmlReader, config: TikXmlConfig, holder: ValueHolder ->
            while (reader.hasAttribute()) {
                val name = reader.nextAttributeName()
                if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                    throw IOException("Unread attribute '$name' at path ${reader.path}")
                } else {
                    reader.skipAttributeValue()
                }

            }
            // The tag Nickname maps to nickName, which stays optional in the data class.
            holder.nickName = reader.nextTextContent()
        }
        childElementBinders["AlternativeUserIdFlag"] = ChildElementBinder { reader: XmlReader, config: TikXmlConfig, holder: ValueHolder ->
            while (reader.hasAttribute()) {
                val name = reader.nextAttributeName()
                if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                    throw IOException("Unread attribute '$name' at path ${reader.path}")
                } else {
                    reader.skipAttributeValue()
                }

            }
            holder.alternativeUserIdFlag = reader.nextTextContent()
        }
    }

    /**
     * The caller must already have entered this element and read its name, and it closes the
     * element itself after this returns. The loop at the dispatch step follows that same contract
     * for each child.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfo {
        val holder = ValueHolder()

        // Attributes on the vehicle-info element itself follow the same xmlns rule as the child
        // binders; only the error message differs.
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$name' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }

        }
        // This loop runs until the reader reports neither a child element nor text, which means
        // this element's closing tag is next.
        while (true) {
            if(reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()

                val binder = childElementBinders[childElementName]
                if(binder != null) {
                    binder.fromXml(reader, config, holder)
                    // Binders only read an element's content, so its end tag has to be consumed
                    // here before the next sibling can be read.
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <$childElementName> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // In lenient mode an unknown child is skipped whole, including its end tag,
                    // which is why endElement is not called on this branch.
                    reader.skipRemainingElement()
                }
            } else {
                // Loose text between child elements cannot be mapped, so it throws in strict mode
                // and is discarded otherwise.
                if (reader.hasTextContent()) {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.skipTextContent()
                    }
                } else {
                    break
                }
            }

        }

        // Arguments follow the constructor's order, not the order of the elements in the XML. The
        // required fields vin, carName, defaultNickname, hardwareType, srvSetInfo, vehicleType and
        // activatedFlag are forced with !!, so a response with no <VIN> fails here with a
        // NullPointerException rather than an IOException, even in lenient mode. nickName,
        // canBTInformation, alternativeUserIdFlag and solarECUFlag may be missing and stay null.
        return FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfo(
        holder.vin!!,
        holder.carName!!,
        holder.nickName,
        holder.defaultNickname!!,
        holder.hardwareType!!,
        holder.canBTInformation,
        holder.srvSetInfo!!,
        holder.vehicleType!!,
        holder.activatedFlag!!,
        holder.alternativeUserIdFlag,
        holder.solarECUFlag,
        )
    }


     /**
      * A null value writes nothing at all, not even an empty element. Otherwise one element is
      * written, named by the given name or by the default below, and its children are written in a
      * fixed order that starts with SolarECUFlag and differs from the constructor's order.
      * Optional fields that are null are left out entirely, so parsing the written XML gives them
      * back as null.
      */
     override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfo?, name: String?) {
        if (value == null){
            return
        }
        // When no name is given, the default tag is the class name with a lowercase first letter.
        writer.beginElement(name ?: "fUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfo")
        if(value.solarECUFlag != null) {
            writer.beginElement("SolarECUFlag")
                    if(value.solarECUFlag != null)
                        writer.textContent(value.solarECUFlag)
            writer.endElement()
        }
        if(value.canBTInformation != null) {
            // The nested adapter is given the tag name and opens and closes the CANBTInformation
            // element itself.
            config.getTypeAdapter(FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoCANBTInfo::class.java).toXml(writer, config, value.canBTInformation, "CANBTInformation")
        }
        if(value.hardwareType != null) {
            writer.beginElement("HardwareType")
                    if(value.hardwareType != null)
                        writer.textContent(value.hardwareType)
            writer.endElement()
        }
        if(value.vehicleType != null) {
            writer.beginElement("VehicleType")
                    if(value.vehicleType != null)
                        writer.textContent(value.vehicleType)
            writer.endElement()
        }
        if(value.activatedFlag != null) {
            writer.beginElement("ActivatedFlag")
                    if(value.activatedFlag != null)
                        writer.textContent(value.activatedFlag)
            writer.endElement()
        }
        if(value.vin != null) {
            writer.beginElement("VIN")
                    if(value.vin != null)
                        writer.textContent(value.vin)
            writer.endElement()
        }
        if(value.carName != null) {
            writer.beginElement("CarName")
                    if(value.carName != null)
                        writer.textContent(value.carName)
            writer.endElement()
        }
        if(value.defaultNickname != null) {
            writer.beginElement("IsDefaultNickname")
                    if(value.defaultNickname != null)
                        writer.textContent(value.defaultNickname)
            writer.endElement()
        }
        if(value.srvSetInfo != null) {
            // SrvSetInfo is written through its own adapter under that tag name, in the same way
            // as CANBTInformation.
            config.getTypeAdapter(FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfo::class.java).toXml(writer, config, value.srvSetInfo, "SrvSetInfo")
        }
        if(value.nickName != null) {
            writer.beginElement("Nickname")
                    if(value.nickName != null)
                        writer.textContent(value.nickName)
            writer.endElement()
        }
        if(value.alternativeUserIdFlag != null) {
            writer.beginElement("AlternativeUserIdFlag")
                    if(value.alternativeUserIdFlag != null)
                        writer.textContent(value.alternativeUserIdFlag)
            writer.endElement()
        }
        // This closes the element opened at the start of toXml, and every beginElement in between
        // is already matched by its own endElement.
        writer.endElement()
    }

    /**
     * Mutable scratch state for a single fromXml call. Every field is nullable because children
     * can arrive in any order or not at all, and required fields are only checked once parsing
     * ends. A new holder is made on each call, so no parsed values are shared between calls.
     */
    class ValueHolder {
        @JvmField var vin : String? = null
        @JvmField var carName : String? = null
        @JvmField var nickName : String? = null
        @JvmField var defaultNickname : String? = null
        @JvmField var hardwareType : String? = null
        @JvmField var canBTInformation : FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoCANBTInfo? = null
        @JvmField var srvSetInfo : FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfo? = null
        @JvmField var vehicleType : String? = null
        @JvmField var activatedFlag : String? = null
        @JvmField var alternativeUserIdFlag : String? = null
        @JvmField var solarECUFlag : String? = null
    }
}
