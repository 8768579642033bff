/*
 * Converts VEHICLE_INFO of the car model response to FUNC345_ResponseGetCarModelInfoVehicleInfo
 * and back. fromXml dispatches each child tag through childElementBinders into a fresh
 * ValueHolder, and init registers five binders. Four of them read text. The fifth, for
 * VEHICLE_MAKER_CODE, hands the element to the adapter of its own type, which parses the element's
 * text. Once no children or text remain, the object is built. SALES_MODEL_TYPE and
 * VEHICLE_MAKER_CODE must have been seen by then, while the other three may be missing. toXml
 * writes the tags back in declaration order.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * TikXml adapter of [FUNC345_ResponseGetCarModelInfoVehicleInfo]: TikXml finds it by this name.
 */
open class `FUNC345_ResponseGetCarModelInfoVehicleInfo$$TypeAdapter` : TypeAdapter<FUNC345_ResponseGetCarModelInfoVehicleInfo> {

	/**
	 * All fields start null, including the two the data class requires; their presence is checked
	 * only at construction.
	 */
	open class ValueHolder {
		@JvmField var salesModelType: String? = null
		@JvmField var bodyColorCode: String? = null
		@JvmField var vehicleMakerCode: FUNC345_ResponseGetCarModelInfoVehicleMakerCode? = null
		@JvmField var vehicleName: String? = null
		@JvmField var dispatchModelType: String? = null
	}

	/**
	 * Tag-to-binder map. It must be declared before init, which fills it, because Kotlin runs
	 * initializers in text order.
	 */
	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

	override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC345_ResponseGetCarModelInfoVehicleInfo {
		val resultTmp = ValueHolder()
		while (reader.hasAttribute()) {
			val localName = reader.nextAttributeName()
			// Attributes on VEHICLE_INFO are never mapped: in strict mode any non-"xmlns" name
			// throws, and otherwise the attribute is skipped.
			if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
				throw IOException(StringBuilder("Could not map the xml attribute with the name '$localName' at path ").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			} else {
				reader.skipAttributeValue()
			}
		}

		// Children may come in any order. A repeated tag overwrites the earlier value: two
		// VEHICLE_NAME elements leave the second.
		while (true) {
			if (reader.hasElement()) {
				reader.beginElement()
				val localName = reader.nextElementName()
				val binder = childElementBinders[localName]
				if (binder != null) {
					binder.fromXml(reader, config, resultTmp)
					// Each binder reads only the child's body, and the child is closed here. This
					// includes VEHICLE_MAKER_CODE, whose nested adapter stops at the end of its
					// content.
					reader.endElement()
				} else if (config.exceptionOnUnreadXml()) {
					throw IOException(StringBuilder("Could not map the xml element with the tag name <$localName> at path '").append(reader.path).toString() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					// An unknown child, such as a tag outside the five, is skipped whole when not
					// in strict mode.
					reader.skipRemainingElement()
				}
			} else {
				if (!reader.hasTextContent()) {
					// A missing SALES_MODEL_TYPE or VEHICLE_MAKER_CODE makes `!!` throw a
					// NullPointerException in either mode. A missing BODY_COLOR_CODE, VEHICLE_NAME
					// or DISPATCH_MODEL_TYPE just leaves null.
					return FUNC345_ResponseGetCarModelInfoVehicleInfo(
						salesModelType = resultTmp.salesModelType!!,
						bodyColorCode = resultTmp.bodyColorCode,
						vehicleMakerCode = resultTmp.vehicleMakerCode!!,
						vehicleName = resultTmp.vehicleName,
						dispatchModelType = resultTmp.dispatchModelType
					)
				}
				// Loose text between children throws in strict mode and is skipped otherwise.
				if (config.exceptionOnUnreadXml()) {
					throw IOException(StringBuilder("Could not map the xml element's text content at path '").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				}
				reader.skipTextContent()
			}
		}
	}

	override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC345_ResponseGetCarModelInfoVehicleInfo?, elementName: String?) {
		// A null value writes nothing. Without an elementName, the class-derived tag is used.
		if (value == null) return

		if (elementName != null) {
			writer.beginElement(elementName)
		} else {
			writer.beginElement("fUNC345_ResponseGetCarModelInfoVehicleInfo")
		}
		// salesModelType and vehicleMakerCode are non-null in the data class, so their tags are
		// always written; the optional ones appear only when set.
		value.salesModelType?.let {
			writer.beginElement("SALES_MODEL_TYPE")
			writer.textContent(it)
			writer.endElement()
		}
		value.bodyColorCode?.let {
			writer.beginElement("BODY_COLOR_CODE")
			writer.textContent(it)
			writer.endElement()
		}
		// Delegates to the maker code adapter, which writes the code as the element's text under
		// VEHICLE_MAKER_CODE.
		value.vehicleMakerCode?.let { config.getTypeAdapter(FUNC345_ResponseGetCarModelInfoVehicleMakerCode::class.java).toXml(writer, config, it, "VEHICLE_MAKER_CODE") }
		value.vehicleName?.let {
			writer.beginElement("VEHICLE_NAME")
			writer.textContent(it)
			writer.endElement()
		}
		value.dispatchModelType?.let {
			writer.beginElement("DISPATCH_MODEL_TYPE")
			writer.textContent(it)
			writer.endElement()
		}
		writer.endElement()
	}

	init {
		childElementBinders["SALES_MODEL_TYPE"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				// Text children all apply the same attribute rule before nextTextContent reads the
				// value.
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				resultTmp.salesModelType = reader.nextTextContent()
			}
		}
		childElementBinders["BODY_COLOR_CODE"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				resultTmp.bodyColorCode = reader.nextTextContent()
			}
		}
		childElementBinders["VEHICLE_MAKER_CODE"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				// No attribute loop here: the nested adapter handles VEHICLE_MAKER_CODE's
				// attributes and its text.
				resultTmp.vehicleMakerCode = config.getTypeAdapter(FUNC345_ResponseGetCarModelInfoVehicleMakerCode::class.java).fromXml(reader, config)
			}
		}
		childElementBinders["VEHICLE_NAME"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				resultTmp.vehicleName = reader.nextTextContent()
			}
		}
		childElementBinders["DISPATCH_MODEL_TYPE"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				resultTmp.dispatchModelType = reader.nextTextContent()
			}
		}
	}
}
