/*
 * Converts the SolarInfo element to and from FUNC452_ResponseGetEConnect18DataDownloadResSolarInfo
 * for TikXml. fromXml collects children into a fresh ValueHolder through the childElementBinders
 * map, handing nested unit values and each monthly entry to the adapters config returns for those
 * types. It then builds the immutable data class from the holder. Repeated MonthlyInformation
 * elements accumulate in document order, while each other child keeps only its last occurrence.
 * toXml writes the same tag names in a fixed order: both totals, the monthly entries, then
 * DateTime.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `FUNC452_ResponseGetEConnect18DataDownloadResSolarInfo$$TypeAdapter` : TypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResSolarInfo> {
	/**
	 * Lookup is by exact tag, so a tag spelled with different case matches no binder and falls to
	 * the strict-or-skip branch.
	 */
	private var childElementBinders : MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
	
	class ValueHolder {
	    var totalPowerGenerationValue: FUNC452_ResponseGetEConnect18DataDownloadResUnit? = null
        var totalEVDistance: FUNC452_ResponseGetEConnect18DataDownloadResUnit? = null
		// Stays null until the first MonthlyInformation arrives, so a response with zero entries
		// gives a null list rather than an empty one.
		var monthlyInformation : MutableList<FUNC452_ResponseGetEConnect18DataDownloadResSolarInfoMonthlyList>? = null
        var dateTime: String? = null
	}
	
	init { 
		childElementBinders["TotalPowerGenerationValue"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder : ValueHolder) {
				holder.totalPowerGenerationValue = config.getTypeAdapter(FUNC452_ResponseGetEConnect18DataDownloadResUnit::class.java).fromXml(reader, config) as FUNC452_ResponseGetEConnect18DataDownloadResUnit?
			}
		}
		childElementBinders["TotalEVDistance"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder : ValueHolder) {
				holder.totalEVDistance = config.getTypeAdapter(FUNC452_ResponseGetEConnect18DataDownloadResUnit::class.java).fromXml(reader, config) as FUNC452_ResponseGetEConnect18DataDownloadResUnit?
			}
		}
		childElementBinders["MonthlyInformation"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder : ValueHolder) {
				// Created lazily on the first entry; e.g. three MonthlyInformation siblings
				// produce a three-element list in the order they were read.
				if (holder.monthlyInformation == null) {
					holder.monthlyInformation = ArrayList<FUNC452_ResponseGetEConnect18DataDownloadResSolarInfoMonthlyList>()
				}
				// The monthly adapter reads the entry's content only; endElement in fromXml then
				// closes that MonthlyInformation tag before the next sibling.
				holder.monthlyInformation!!.add(config.getTypeAdapter(FUNC452_ResponseGetEConnect18DataDownloadResSolarInfoMonthlyList::class.java).fromXml(reader, config))
			}
		}
		childElementBinders["DateTime"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder : ValueHolder) {
				// Attributes on DateTime are not mapped; non-xmlns ones throw in strict mode and
				// are skipped otherwise.
				while (reader.hasAttribute()) {
					val attributeName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + attributeName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				// Stored as the raw text; no date parsing or format check happens here.
				holder.dateTime = reader.nextTextContent()
			}
		}
	}
	
	@Throws(IOException::class)
	override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC452_ResponseGetEConnect18DataDownloadResSolarInfo? {
		val holder = ValueHolder() 
		
		// SolarInfo's own attributes are not mapped: any non-xmlns attribute throws in strict
		// mode, otherwise its value is skipped.
		while (reader.hasAttribute()) {
			val attributeName = reader.nextAttributeName()
			if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
				throw IOException(StringBuilder("Could not map the xml attribute with the name '" + attributeName + "' at path ").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			} else {
				reader.skipAttributeValue()
			}
		}
		// Loops until neither a child element nor text remains in this element; the closing tag is
		// consumed by whoever called this adapter.
		while (true) {
			if (reader.hasElement()) {
				reader.beginElement()
				val tagName = reader.nextElementName()
				val childElementBinder = childElementBinders[tagName]
				if (childElementBinder != null) {
					// Each binder leaves the child's closing tag unread, which the next line
					// consumes so the loop resumes at the following sibling.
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
				// Text mixed in between the children is treated like an unknown tag: an error in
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
		// Input order of the children does not affect the result, except for the relative order of
		// MonthlyInformation entries.
		return FUNC452_ResponseGetEConnect18DataDownloadResSolarInfo(
            totalPowerGenerationValue = holder.totalPowerGenerationValue,
			totalEVDistance = holder.totalEVDistance,
			monthlyInformation = holder.monthlyInformation,
			dateTime = holder.dateTime
        )
	}
	
	@Throws(IOException::class)
	override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC452_ResponseGetEConnect18DataDownloadResSolarInfo?, elementName : String?) {
		// A null value produces no output at all.
		if (value != null) {
			if (elementName != null) {
				writer.beginElement(elementName)
			} else {
				// Fallback tag used only when the caller passes no element name.
				writer.beginElement("fUNC452_ResponseGetEConnect18DataDownloadResSolarInfo")
			}
			if (value.totalPowerGenerationValue != null) {
				config.getTypeAdapter(FUNC452_ResponseGetEConnect18DataDownloadResUnit::class.java).toXml(writer, config, value.totalPowerGenerationValue, "TotalPowerGenerationValue")
			}
			if (value.totalEVDistance != null) {
				config.getTypeAdapter(FUNC452_ResponseGetEConnect18DataDownloadResUnit::class.java).toXml(writer, config, value.totalEVDistance, "TotalEVDistance")
			}
			if (value.monthlyInformation != null) {
				// Each entry becomes its own MonthlyInformation sibling, the repeated form fromXml
				// appends from; list order is kept, and an empty list writes no entries.
				for (i in 0 until value.monthlyInformation.size) {
					config.getTypeAdapter(FUNC452_ResponseGetEConnect18DataDownloadResSolarInfoMonthlyList::class.java).toXml(writer, config, value.monthlyInformation[i], "MonthlyInformation")
				}
			}
			// Written last as plain text content, after the totals and monthly entries.
			if (value.dateTime != null) {
				writer.beginElement("DateTime")
				if (value.dateTime != null) {
					writer.textContent(value.dateTime); // value who is being written as element content
				}
				writer.endElement()
			}
			// Closes the element opened above, after all present children have been written.
			writer.endElement()
		}
	}
}
