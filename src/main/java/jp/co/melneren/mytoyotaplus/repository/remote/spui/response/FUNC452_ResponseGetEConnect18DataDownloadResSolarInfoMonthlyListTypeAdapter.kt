/*
 * Converts one monthly entry between XML and
 * FUNC452_ResponseGetEConnect18DataDownloadResSolarInfoMonthlyList for TikXml. fromXml fills a
 * mutable ValueHolder while it walks the element's children. It routes each tag name through the
 * childElementBinders map built in init, then copies the holder into the immutable data class.
 * Unmapped attributes, child elements and stray text either throw IOException or are skipped,
 * depending on config.exceptionOnUnreadXml(). toXml writes the same tag names back, so its output
 * maps onto the same binders when read again.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `FUNC452_ResponseGetEConnect18DataDownloadResSolarInfoMonthlyList$$TypeAdapter` : TypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResSolarInfoMonthlyList> {
	/**
	 * Keyed by exact, case-sensitive child tag name; filled in init and only read by fromXml
	 * afterwards.
	 */
	private var childElementBinders : MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

	/**
	 * Scratch state for a single fromXml call, created fresh each time so one entry's values never
	 * carry into the next. A child that appears twice keeps its last value, so a duplicate
	 * TargetMonth overwrites the first.
	 */
	class ValueHolder {
		var targetMonth : String? = null
		var powerGenerationValue : FUNC452_ResponseGetEConnect18DataDownloadResUnit? = null
	}

	init {
		childElementBinders["TargetMonth"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder : ValueHolder) {
				// Attributes on TargetMonth are never mapped; xmlns declarations are skipped even
				// in strict mode, any other attribute throws there.
				while (reader.hasAttribute()) {
					val attributeName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + attributeName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				holder.targetMonth = reader.nextTextContent()
			}
		}
		childElementBinders["MonthlyPowerGenerationValue"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder : ValueHolder) {
				// Delegates to whatever adapter config holds for the unit type, which reads the
				// child's content; the closing tag is left for the endElement call in fromXml.
				holder.powerGenerationValue = config.getTypeAdapter(FUNC452_ResponseGetEConnect18DataDownloadResUnit::class.java).fromXml(reader, config) as FUNC452_ResponseGetEConnect18DataDownloadResUnit?
			}
		}
	}

	@Throws(IOException::class)
	override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC452_ResponseGetEConnect18DataDownloadResSolarInfoMonthlyList? {
		val holder = ValueHolder()

		// The entry element's own attributes are not mapped: in strict mode any non-xmlns
		// attribute throws, otherwise each value is skipped so the reader moves on to the content.
		while (reader.hasAttribute()) {
			val attributeName = reader.nextAttributeName()
			if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
				throw IOException(StringBuilder("Could not map the xml attribute with the name '" + attributeName + "' at path ").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			} else {
				reader.skipAttributeValue()
			}
		}
		// Runs until the reader reports neither another child element nor text, that is, the end
		// of this element's content; the closing tag itself is left to the caller.
		while (true) {
			if (reader.hasElement()) {
				reader.beginElement()
				val tagName = reader.nextElementName()
				val childElementBinder = childElementBinders[tagName]
				if (childElementBinder != null) {
					// Binders read only the child's content, so this call must be followed by
					// endElement to close the child before the next sibling is examined.
					childElementBinder.fromXml(reader, config, holder)
					reader.endElement()
				} else {
					if (config.exceptionOnUnreadXml()) {
						throw IOException(StringBuilder("Could not map the xml element with the tag name <" + tagName + "> at path '").append(reader.path).toString() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
					} else {
						reader.skipRemainingElement()
					}
				}
			} else if (reader.hasTextContent()) {
				// Loose text between child elements is handled like an unknown tag: an error in
				// strict mode, skipped otherwise.
				if (config.exceptionOnUnreadXml()) {
					throw IOException(StringBuilder("Could not map the xml element's text content at path '").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.skipTextContent()
				}
			} else {
				break
			}
		}
		// Absent children leave nulls, e.g. an empty MonthlyInformation element yields an entry
		// whose two fields are both null.
		return FUNC452_ResponseGetEConnect18DataDownloadResSolarInfoMonthlyList(
			targetMonth = holder.targetMonth,
			powerGenerationValue = holder.powerGenerationValue
		)
	}

	@Throws(IOException::class)
	override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC452_ResponseGetEConnect18DataDownloadResSolarInfoMonthlyList?, elementName : String?) {
		// A null value writes nothing, not even an empty element.
		if (value != null) {
			if (elementName != null) {
				writer.beginElement(elementName)
			} else {
				// Used only when the caller supplies no name; the SolarInfo adapter always passes
				// "MonthlyInformation".
				writer.beginElement("fUNC452_ResponseGetEConnect18DataDownloadResSolarInfoMonthlyList")
			}
			// Null fields are omitted rather than written as empty elements, matching fromXml,
			// which leaves them null when absent.
			if (value.targetMonth != null) {
				writer.beginElement("TargetMonth")
				if (value.targetMonth != null) {
					writer.textContent(value.targetMonth); // value who is being written as element content
				}
				writer.endElement()
			}
			if (value.powerGenerationValue != null) {
				// The tag name is handed down, so the unit adapter opens and closes
				// MonthlyPowerGenerationValue itself, whereas TargetMonth is written inline here.
				config.getTypeAdapter(FUNC452_ResponseGetEConnect18DataDownloadResUnit::class.java).toXml(writer, config, value.powerGenerationValue, "MonthlyPowerGenerationValue")
			}
			writer.endElement()
		}
	}
}
