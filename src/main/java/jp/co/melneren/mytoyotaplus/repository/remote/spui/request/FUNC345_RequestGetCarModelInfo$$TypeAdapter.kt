/*
 * Converts a FUNC345_RequestGetCarModelInfo to and from XML whose root holds COMMON and VIN text
 * children. fromXml first deals with the root's attributes, then walks the child elements. It
 * hands each child, by tag name, to a binder from childElementBinders, and the binder stores the
 * child's text in a fresh ValueHolder. When nothing is left, fromXml builds the request from the
 * holder. toXml writes the same shape back, under SPML unless the caller passes another element
 * name; both directions use the same two tag names, set up once in init.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * TikXml adapter of [FUNC345_RequestGetCarModelInfo]: TikXml finds it by this name.
 */
open class `FUNC345_RequestGetCarModelInfo$$TypeAdapter` : TypeAdapter<FUNC345_RequestGetCarModelInfo> {

	/**
	 * Scratch values for one fromXml call; each call makes its own holder, so parses never see
	 * each other's values.
	 */
	open class ValueHolder {
		@JvmField var common: String? = null
		@JvmField var vin: String? = null
	}

	/**
	 * Keyed by exact tag name, so a child named vin in lower case finds no binder and is handled
	 * as unknown.
	 */
	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

	override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC345_RequestGetCarModelInfo {
		val resultTmp = ValueHolder()
		// The root has no mapped attributes: xmlns declarations are always skipped, and any other
		// attribute throws only when exceptionOnUnreadXml is on.
		while (reader.hasAttribute()) {
			val localName = reader.nextAttributeName()
			if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
				throw IOException(StringBuilder("Could not map the xml attribute with the name '$localName' at path ").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			} else {
				reader.skipAttributeValue()
			}
		}

		// Leaves only through the return below or an IOException.
		while (true) {
			if (reader.hasElement()) {
				reader.beginElement()
				val localName = reader.nextElementName()
				val binder = childElementBinders[localName]
				if (binder != null) {
					binder.fromXml(reader, config, resultTmp)
					// The binder has read the child's text; closing the child here puts the reader
					// at the next sibling.
					reader.endElement()
				} else if (config.exceptionOnUnreadXml()) {
					throw IOException(StringBuilder("Could not map the xml element with the tag name <$localName> at path '").append(reader.path).toString() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					// With exceptionOnUnreadXml off, an unknown child is skipped along with
					// everything inside it.
					reader.skipRemainingElement()
				}
			} else {
				// No element and no text means the root has ended; for example, an SPML root
				// holding only VIN V1 gives common "" and vin "V1", because a missing COMMON falls
				// back to the empty string.
				if (!reader.hasTextContent()) {
					return FUNC345_RequestGetCarModelInfo(
						common = resultTmp.common ?: "",
						vin = resultTmp.vin
					)
				}
				if (config.exceptionOnUnreadXml()) {
					throw IOException(StringBuilder("Could not map the xml element's text content at path '").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				}
				// Stray text between children is dropped when exceptionOnUnreadXml is off.
				reader.skipTextContent()
			}
		}
	}

	override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC345_RequestGetCarModelInfo?, elementName: String?) {
		// A null value writes nothing, not even an empty root.
		if (value == null) return

		if (elementName != null) {
			writer.beginElement(elementName)
		} else {
			writer.beginElement("SPML")
		}
		// common is a non-null String in the data class, so COMMON is always written, even when
		// empty; VIN is left out when null.
		value.common?.let {
			writer.beginElement("COMMON")
			writer.textContent(it)
			writer.endElement()
		}
		value.vin?.let {
			writer.beginElement("VIN")
			writer.textContent(it)
			writer.endElement()
		}
		writer.endElement()
	}

	init {
		childElementBinders["COMMON"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				resultTmp.common = reader.nextTextContent()
			}
		}
		// Unlike the COMMON binder, this binder skips attributes on VIN without checking
		// exceptionOnUnreadXml, so they never throw.
		childElementBinders["VIN"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					reader.nextAttributeName()
					reader.skipAttributeValue()
				}
				// If VIN appears twice, the later text replaces the earlier one.
				resultTmp.vin = reader.nextTextContent()
			}
		}
	}
}
