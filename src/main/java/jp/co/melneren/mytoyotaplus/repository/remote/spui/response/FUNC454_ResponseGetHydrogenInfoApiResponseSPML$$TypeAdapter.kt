/*
 * Reads and writes the SPML element nested in APIRESPONSE, which holds the hydrogen server's
 * RESULT and its FUEL_INFO records. fromXml collects children into a ValueHolder through the
 * binders registered in init. RESULT goes to the adapter for
 * FUNC454_ResponseGetHydrogenInfoApiResponseSPMLResult, and each FUEL_INFO goes to the
 * FUNC454_FuelInfo adapter and is appended to a list. The finished object takes both values as
 * they stand, so either can be null. toXml writes RESULT, then one FUEL_INFO element per list
 * entry.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * TikXml adapter of [FUNC454_ResponseGetHydrogenInfoApiResponseSPML]: TikXml finds it by this name.
 */
open class `FUNC454_ResponseGetHydrogenInfoApiResponseSPML$$TypeAdapter` : TypeAdapter<FUNC454_ResponseGetHydrogenInfoApiResponseSPML> {

	open class ValueHolder {
		@JvmField var result: FUNC454_ResponseGetHydrogenInfoApiResponseSPMLResult? = null
		/**
		 * Stays null until the first FUEL_INFO arrives; the type is mutable so the binder can
		 * append to it.
		 */
		@JvmField var fuelInfoList: MutableList<FUNC454_FuelInfo>? = null
	}

	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

	override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC454_ResponseGetHydrogenInfoApiResponseSPML {
		val resultTmp = ValueHolder()
		while (reader.hasAttribute()) {
			val localName = reader.nextAttributeName()
			if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
				throw IOException(StringBuilder("Could not map the xml attribute with the name '$localName' at path ").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			} else {
				reader.skipAttributeValue()
			}
		}

		// Children may come in any order and may be interleaved: FUEL_INFO, RESULT, FUEL_INFO
		// still gives one result and a two-entry list.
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
					// A response with no FUEL_INFO gives fuelInfoList = null, not an empty list;
					// with no RESULT, result is null.
					return FUNC454_ResponseGetHydrogenInfoApiResponseSPML(
						result = resultTmp.result,
						fuelInfoList = resultTmp.fuelInfoList
					)
				}
				if (config.exceptionOnUnreadXml()) {
					throw IOException(StringBuilder("Could not map the xml element's text content at path '").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				}
				reader.skipTextContent()
			}
		}
	}

	override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC454_ResponseGetHydrogenInfoApiResponseSPML?, elementName: String?) {
		if (value == null) return

		if (elementName != null) {
			writer.beginElement(elementName)
		} else {
			writer.beginElement("fUNC454_ResponseGetHydrogenInfoApiResponseSPML")
		}
		value.result?.let { config.getTypeAdapter(FUNC454_ResponseGetHydrogenInfoApiResponseSPMLResult::class.java).toXml(writer, config, it, "RESULT") }
		// Entries are written in list order, each as its own FUEL_INFO sibling with no wrapping
		// element, which is the same shape fromXml reads.
		value.fuelInfoList?.forEach { item ->
			if (item != null) config.getTypeAdapter(FUNC454_FuelInfo::class.java).toXml(writer, config, item, "FUEL_INFO")
		}
		writer.endElement()
	}

	init {
		childElementBinders["RESULT"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				// If RESULT appears twice, the second replaces the first, so only the last one
				// read is kept.
				resultTmp.result = config.getTypeAdapter(FUNC454_ResponseGetHydrogenInfoApiResponseSPMLResult::class.java).fromXml(reader, config)
			}
		}
		childElementBinders["FUEL_INFO"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				// Creates the list on the first record and stores it back in the holder, so later
				// records append to the same list. Three FUEL_INFO elements give a list of size 3
				// in document order.
				val list = resultTmp.fuelInfoList ?: ArrayList<FUNC454_FuelInfo>().also { resultTmp.fuelInfoList = it }
				list.add(config.getTypeAdapter(FUNC454_FuelInfo::class.java).fromXml(reader, config))
			}
		}
	}
}
