/*
 * Reads and writes FUNC450_ResponseEConnect18DataDownloadApiResponseEMLData through TikXml.
 * fromXml first handles the element's attributes. It then walks the children, sending each one by
 * tag name through childElementBinders into a mutable ValueHolder. The immutable data class is
 * built only when no child or text is left. The binders registered in init hand VehicleInformation
 * and AppForceUpdateInformation to the adapters the config returns for those types. toXml does the
 * reverse and writes each present field under the same tag names.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * TikXml adapter of [FUNC450_ResponseEConnect18DataDownloadApiResponseEMLData]: TikXml finds it by this name.
 */
open class `FUNC450_ResponseEConnect18DataDownloadApiResponseEMLData$$TypeAdapter` : TypeAdapter<FUNC450_ResponseEConnect18DataDownloadApiResponseEMLData> {

	/**
	 * Mutable scratch state for one fromXml call; both fields stay null unless their element
	 * appears, and the data class then receives null.
	 */
	open class ValueHolder {
		@JvmField var vehicleInformation: MutableList<FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfo>? = null
		@JvmField var appForceUpdateInformation: FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataAppForceUpdateInformation? = null
	}

	/**
	 * Maps a tag name to its binder; it is filled once in init and only read afterwards, and a tag
	 * absent from it counts as unread XML.
	 */
	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

	override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC450_ResponseEConnect18DataDownloadApiResponseEMLData {
		val resultTmp = ValueHolder()
		// No attributes are mapped here, so in strict mode any attribute not starting with xmlns
		// throws IOException; otherwise, and for namespace declarations, the value is skipped.
		while (reader.hasAttribute()) {
			val localName = reader.nextAttributeName()
			if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
				throw IOException(StringBuilder("Could not map the xml attribute with the name '$localName' at path ").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			} else {
				reader.skipAttributeValue()
			}
		}

		// Apart from an exception, the only exit is the return below, reached when the reader
		// reports neither a child element nor text.
		while (true) {
			if (reader.hasElement()) {
				reader.beginElement()
				val localName = reader.nextElementName()
				// A known tag goes to its binder, which reads the child's content; endElement then
				// closes the child so the loop resumes at the next sibling.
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
				// Missing children become null here, so an empty element yields both fields null.
				if (!reader.hasTextContent()) {
					return FUNC450_ResponseEConnect18DataDownloadApiResponseEMLData(
						vehicleInformation = resultTmp.vehicleInformation,
						appForceUpdateInformation = resultTmp.appForceUpdateInformation
					)
				}
				if (config.exceptionOnUnreadXml()) {
					throw IOException(StringBuilder("Could not map the xml element's text content at path '").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				}
				// Reached only in lax mode, because strict mode threw just above; stray text
				// between children is dropped.
				reader.skipTextContent()
			}
		}
	}

	override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC450_ResponseEConnect18DataDownloadApiResponseEMLData?, elementName: String?) {
		if (value == null) return

		if (elementName != null) {
			writer.beginElement(elementName)
		} else {
			writer.beginElement("fUNC450_ResponseEConnect18DataDownloadApiResponseEMLData")
		}
		// Each list entry is written as its own VehicleInformation element in list order, which
		// matches how the binder appends one item per element.
		value.vehicleInformation?.forEach { item ->
			if (item != null) config.getTypeAdapter(FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfo::class.java).toXml(writer, config, item, "VehicleInformation")
		}
		value.appForceUpdateInformation?.let { config.getTypeAdapter(FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataAppForceUpdateInformation::class.java).toXml(writer, config, it, "AppForceUpdateInformation") }
		writer.endElement()
	}

	init {
		childElementBinders["VehicleInformation"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				// Creates the list on the first VehicleInformation element and appends on each
				// later one, so three such elements give a list of three in document order.
				val list = resultTmp.vehicleInformation ?: ArrayList<FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfo>().also { resultTmp.vehicleInformation = it }
				list.add(config.getTypeAdapter(FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfo::class.java).fromXml(reader, config))
			}
		}
		childElementBinders["AppForceUpdateInformation"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				// A repeated AppForceUpdateInformation element overwrites the earlier value, so
				// the last one wins.
				resultTmp.appForceUpdateInformation = config.getTypeAdapter(FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataAppForceUpdateInformation::class.java).fromXml(reader, config)
			}
		}
	}
}
