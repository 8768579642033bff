/*
 * Converts the vehicle information element of the FUNC460 subscribe response into
 * FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfo and back. Nine text children
 * are read by binders that check attributes and store the element text in ValueHolder.
 * CANBTInformation and SrvSetInfo are handed to the adapters TikXml keeps for their classes.
 * fromXml accepts the children in any order and builds the object only once all content is
 * consumed; at that point seven values are required and four may be absent. toXml writes the
 * non-null fields back in a fixed order, under the tag names the binders expect.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * TikXml adapter of [FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfo]: TikXml finds it by this name.
 */
open class `FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfo$$TypeAdapter` : TypeAdapter<FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfo> {

	/**
	 * Every slot starts null. Whether a missing element is tolerated is decided only at
	 * construction, not here.
	 */
	open class ValueHolder {
		@JvmField var vin: String? = null
		@JvmField var carName: String? = null
		@JvmField var nickName: String? = null
		/**
		 * Filled from the IsDefaultNickname tag, not from a tag named after the field.
		 */
		@JvmField var defaultNickname: String? = null
		@JvmField var hardwareType: String? = null
		/**
		 * Holds the object parsed from the CANBTInformation child; the tag name and the field name
		 * differ.
		 */
		@JvmField var canBTInformation: FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoCANBTInfo? = null
		@JvmField var srvSetInfo: FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoSrvSetInfo? = null
		@JvmField var vehicleType: String? = null
		@JvmField var activatedFlag: String? = null
		@JvmField var alternativeUserIdFlag: String? = null
		@JvmField var solarECUFlag: String? = null
	}

	/**
	 * Holds eleven entries after init, one per child tag. Lookup is case-sensitive, so <Vin> or
	 * <NICKNAME> falls into the unknown-element branch.
	 */
	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

	override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfo {
		val resultTmp = ValueHolder()
		while (reader.hasAttribute()) {
			val localName = reader.nextAttributeName()
			if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
				throw IOException(StringBuilder("Could not map the xml attribute with the name '$localName' at path ").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			} else {
				reader.skipAttributeValue()
			}
		}

		// Example: VIN, SrvSetInfo, CarName in that order are all bound, since each binder writes
		// its own slot. An element such as <Extra> throws in strict mode and is skipped otherwise.
		while (true) {
			if (reader.hasElement()) {
				reader.beginElement()
				val localName = reader.nextElementName()
				val binder = childElementBinders[localName]
				if (binder != null) {
					binder.fromXml(reader, config, resultTmp)
					reader.endElement()
				} else if (config.exceptionOnUnreadXml()) {
					throw IOException(StringBuilder("Could not map the xml element with the tag name <$localName> at path '").append(reader.path).toString() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.skipRemainingElement()
				}
			} else {
				if (!reader.hasTextContent()) {
					// Required: VIN, CarName, IsDefaultNickname, HardwareType, SrvSetInfo,
					// VehicleType and ActivatedFlag; if any was never read, its !! throws a
					// NullPointerException. Nickname, CANBTInformation, AlternativeUserIdFlag and
					// SolarECUFlag may be missing and become null.
					return FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfo(
						vin = resultTmp.vin!!,
						carName = resultTmp.carName!!,
						nickName = resultTmp.nickName,
						defaultNickname = resultTmp.defaultNickname!!,
						hardwareType = resultTmp.hardwareType!!,
						canBTInformation = resultTmp.canBTInformation,
						srvSetInfo = resultTmp.srvSetInfo!!,
						vehicleType = resultTmp.vehicleType!!,
						activatedFlag = resultTmp.activatedFlag!!,
						alternativeUserIdFlag = resultTmp.alternativeUserIdFlag,
						solarECUFlag = resultTmp.solarECUFlag
					)
				}
				if (config.exceptionOnUnreadXml()) {
					throw IOException(StringBuilder("Could not map the xml element's text content at path '").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				}
				reader.skipTextContent()
			}
		}
	}

	/**
	 * Uses the same tag names as the binders in init. A new field therefore has to be added here,
	 * in init, in ValueHolder and in the constructor call in fromXml.
	 */
	override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfo?, elementName: String?) {
		if (value == null) return

		if (elementName != null) {
			writer.beginElement(elementName)
		} else {
			// Fallback tag for when no element name is passed: the class name with a lowercase
			// first letter.
			writer.beginElement("fUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfo")
		}
		value.vin?.let {
			writer.beginElement("VIN")
			writer.textContent(it)
			writer.endElement()
		}
		value.carName?.let {
			writer.beginElement("CarName")
			writer.textContent(it)
			writer.endElement()
		}
		// nickName is nullable in the data class, so a null value leaves the Nickname element out.
		value.nickName?.let {
			writer.beginElement("Nickname")
			writer.textContent(it)
			writer.endElement()
		}
		value.defaultNickname?.let {
			writer.beginElement("IsDefaultNickname")
			writer.textContent(it)
			writer.endElement()
		}
		value.hardwareType?.let {
			writer.beginElement("HardwareType")
			writer.textContent(it)
			writer.endElement()
		}
		// Nested objects are written by the adapters TikXml resolves for their classes, and each
		// adapter is told which tag to open.
		value.canBTInformation?.let { config.getTypeAdapter(FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoCANBTInfo::class.java).toXml(writer, config, it, "CANBTInformation") }
		value.srvSetInfo?.let { config.getTypeAdapter(FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoSrvSetInfo::class.java).toXml(writer, config, it, "SrvSetInfo") }
		value.vehicleType?.let {
			writer.beginElement("VehicleType")
			writer.textContent(it)
			writer.endElement()
		}
		value.activatedFlag?.let {
			writer.beginElement("ActivatedFlag")
			writer.textContent(it)
			writer.endElement()
		}
		value.alternativeUserIdFlag?.let {
			writer.beginElement("AlternativeUserIdFlag")
			writer.textContent(it)
			writer.endElement()
		}
		// Fields are written in declaration order; fromXml does not depend on this order.
		value.solarECUFlag?.let {
			writer.beginElement("SolarECUFlag")
			writer.textContent(it)
			writer.endElement()
		}
		writer.endElement()
	}

	init {
		// Each text binder drains the child's attributes first and then takes its text. A repeated
		// VIN overwrites the earlier one.
		childElementBinders["VIN"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				resultTmp.vin = reader.nextTextContent()
			}
		}
		childElementBinders["CarName"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				resultTmp.carName = reader.nextTextContent()
			}
		}
		childElementBinders["Nickname"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				resultTmp.nickName = reader.nextTextContent()
			}
		}
		// Stores into defaultNickname the text as returned by nextTextContent, with no conversion
		// to another type.
		childElementBinders["IsDefaultNickname"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				resultTmp.defaultNickname = reader.nextTextContent()
			}
		}
		childElementBinders["HardwareType"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				resultTmp.hardwareType = reader.nextTextContent()
			}
		}
		// No attribute loop here: the nested adapter reads the CANBTInformation element's
		// attributes itself, the same way fromXml does above.
		childElementBinders["CANBTInformation"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				resultTmp.canBTInformation = config.getTypeAdapter(FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoCANBTInfo::class.java).fromXml(reader, config)
			}
		}
		// Parsed the same way as CANBTInformation, but SrvSetInfo is required when the object is
		// built.
		childElementBinders["SrvSetInfo"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				resultTmp.srvSetInfo = config.getTypeAdapter(FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoSrvSetInfo::class.java).fromXml(reader, config)
			}
		}
		childElementBinders["VehicleType"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				resultTmp.vehicleType = reader.nextTextContent()
			}
		}
		// Flags are kept as the text returned by nextTextContent; no parsing happens in this
		// adapter.
		childElementBinders["ActivatedFlag"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				resultTmp.activatedFlag = reader.nextTextContent()
			}
		}
		childElementBinders["AlternativeUserIdFlag"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				resultTmp.alternativeUserIdFlag = reader.nextTextContent()
			}
		}
		// Like AlternativeUserIdFlag, SolarECUFlag may be missing from the input and then stays
		// null.
		childElementBinders["SolarECUFlag"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				resultTmp.solarECUFlag = reader.nextTextContent()
			}
		}
	}
}
