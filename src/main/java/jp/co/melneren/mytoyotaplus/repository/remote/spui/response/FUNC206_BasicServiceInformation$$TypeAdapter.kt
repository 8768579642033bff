/*
 * Maps the basic service contract element to FUNC206_BasicServiceInformation and back. fromXml
 * reads the attributes of the element that is already open, then sends each child to the binder
 * registered under its exact name. Five binders store the child's text as it is, and
 * DISPLAY_PRICE_INFORMATION goes to the nested adapter for FUNC206_DisplayPriceInformation. When
 * no child element or text is left, the object is built from the ValueHolder. Every field is
 * nullable, so a missing child gives null instead of an error. toXml writes the children in a
 * fixed order and leaves out null ones.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * TikXml adapter of [FUNC206_BasicServiceInformation]: TikXml finds it by this name.
 */
open class `FUNC206_BasicServiceInformation$$TypeAdapter` : TypeAdapter<FUNC206_BasicServiceInformation> {

	/**
	 * Holds each child's value until the element ends. Dates and the period are kept as raw
	 * strings, with no parsing or format check, so any text the server sends is passed through.
	 */
	open class ValueHolder {
		@JvmField var contractDateTime: String? = null
		@JvmField var autoContinuationType: String? = null
		@JvmField var contractStartDateTime: String? = null
		@JvmField var contractEndDateTime: String? = null
		@JvmField var period: String? = null
		@JvmField var displayPriceInformation: FUNC206_DisplayPriceInformation? = null
	}

	/**
	 * Maps a case-sensitive element name to its reader. For example, <period> would not match
	 * "PERIOD" and would be treated as an unknown child.
	 */
	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

	override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC206_BasicServiceInformation {
		val resultTmp = ValueHolder()
		while (reader.hasAttribute()) {
			val localName = reader.nextAttributeName()
			// Only attributes whose names start with "xmlns" are skipped in strict mode. Any other
			// attribute on this element throws when exceptionOnUnreadXml is on.
			if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
				throw IOException(StringBuilder("Could not map the xml attribute with the name '$localName' at path ").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			} else {
				reader.skipAttributeValue()
			}
		}

		while (true) {
			if (reader.hasElement()) {
				reader.beginElement()
				val localName = reader.nextElementName()
				val binder = childElementBinders[localName]
				if (binder != null) {
					binder.fromXml(reader, config, resultTmp)
					// Every binder reads only the inside of its child, so the element must be
					// closed here before the next child's beginElement.
					reader.endElement()
				} else if (config.exceptionOnUnreadXml()) {
					throw IOException(StringBuilder("Could not map the xml element with the tag name <$localName> at path '").append(reader.path).toString() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					// An unknown child is skipped whole when exceptionOnUnreadXml is off.
					// endElement is not called on this path, unlike the bound path.
					reader.skipRemainingElement()
				}
			} else {
				if (!reader.hasTextContent()) {
					// No value is required. An element that holds only <PERIOD>12</PERIOD> gives
					// period "12" and null in the other five fields.
					return FUNC206_BasicServiceInformation(
						contractDateTime = resultTmp.contractDateTime,
						autoContinuationType = resultTmp.autoContinuationType,
						contractStartDateTime = resultTmp.contractStartDateTime,
						contractEndDateTime = resultTmp.contractEndDateTime,
						period = resultTmp.period,
						displayPriceInformation = resultTmp.displayPriceInformation
					)
				}
				if (config.exceptionOnUnreadXml()) {
					throw IOException(StringBuilder("Could not map the xml element's text content at path '").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				}
				// Loose text inside this element is dropped in lenient mode, and the loop keeps
				// going until nothing is left.
				reader.skipTextContent()
			}
		}
	}

	override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC206_BasicServiceInformation?, elementName: String?) {
		if (value == null) return

		if (elementName != null) {
			writer.beginElement(elementName)
		} else {
			// This default name is used only when the caller passes no element name.
			writer.beginElement("fUNC206_BasicServiceInformation")
		}
		// A null field writes no element at all, not an empty one, so reading the output back
		// gives null again.
		value.contractDateTime?.let {
			writer.beginElement("CONTRACT_DATE_TIME")
			writer.textContent(it)
			writer.endElement()
		}
		value.autoContinuationType?.let {
			writer.beginElement("AUTO_CONTINUATION_TYPE")
			writer.textContent(it)
			writer.endElement()
		}
		value.contractStartDateTime?.let {
			writer.beginElement("CONTRACT_START_DATE_TIME")
			writer.textContent(it)
			writer.endElement()
		}
		value.contractEndDateTime?.let {
			writer.beginElement("CONTRACT_END_DATE_TIME")
			writer.textContent(it)
			writer.endElement()
		}
		value.period?.let {
			writer.beginElement("PERIOD")
			writer.textContent(it)
			writer.endElement()
		}
		// The nested price object is written by the adapter config returns for its type, under the
		// fixed name DISPLAY_PRICE_INFORMATION, which is the key that fromXml looks up.
		value.displayPriceInformation?.let { config.getTypeAdapter(FUNC206_DisplayPriceInformation::class.java).toXml(writer, config, it, "DISPLAY_PRICE_INFORMATION") }
		writer.endElement()
	}

	init {
		// Each text binder reads or rejects attributes first, then the text. If the same child
		// appears twice, the later text replaces the earlier one.
		childElementBinders["CONTRACT_DATE_TIME"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				resultTmp.contractDateTime = reader.nextTextContent()
			}
		}
		childElementBinders["AUTO_CONTINUATION_TYPE"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				// AUTO_CONTINUATION_TYPE is stored as the raw text, and no set of allowed values
				// is checked.
				resultTmp.autoContinuationType = reader.nextTextContent()
			}
		}
		childElementBinders["CONTRACT_START_DATE_TIME"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				resultTmp.contractStartDateTime = reader.nextTextContent()
			}
		}
		childElementBinders["CONTRACT_END_DATE_TIME"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				resultTmp.contractEndDateTime = reader.nextTextContent()
			}
		}
		childElementBinders["PERIOD"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				// PERIOD is kept as a string, so a number such as "12" is not converted.
				resultTmp.period = reader.nextTextContent()
			}
		}
		childElementBinders["DISPLAY_PRICE_INFORMATION"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				// When this is called, the parent loop has already opened the element, so the
				// nested adapter starts at DISPLAY_PRICE_INFORMATION's attributes and leaves the
				// closing step to that loop.
				resultTmp.displayPriceInformation = config.getTypeAdapter(FUNC206_DisplayPriceInformation::class.java).fromXml(reader, config)
			}
		}
	}
}
