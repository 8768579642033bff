/*
 * Maps an RMTCHECK element to FUNC335_ResponseCyreBexCarStateApiResponseRmtServiceRmtCheck: one
 * RESULT child and any number of INFORMATION children. fromXml collects the children into a fresh
 * ValueHolder. It dispatches each child by tag through childElementBinders to the adapters that
 * config supplies for the Result and Information types. It builds the data class once no child or
 * text remains. Unknown tags, attributes and stray text either throw IOException or are skipped,
 * depending on exceptionOnUnreadXml. toXml writes RESULT first and then every INFORMATION in list
 * order.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * TikXml adapter of [FUNC335_ResponseCyreBexCarStateApiResponseRmtServiceRmtCheck]: TikXml finds it by this name.
 */
open class `FUNC335_ResponseCyreBexCarStateApiResponseRmtServiceRmtCheck$$TypeAdapter` : TypeAdapter<FUNC335_ResponseCyreBexCarStateApiResponseRmtServiceRmtCheck> {

	open class ValueHolder {
		@JvmField var result: FUNC335_ResponseCyreBexCarStateApiResponseResult? = null
		/**
		 * Stays null until the first INFORMATION element is read, so an RMTCHECK with none gives
		 * information = null rather than an empty list.
		 */
		@JvmField var information: MutableList<FUNC335_ResponseCyreBexCarStateApiResponseInformation>? = null
	}

	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

	override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC335_ResponseCyreBexCarStateApiResponseRmtServiceRmtCheck {
		val resultTmp = ValueHolder()
		while (reader.hasAttribute()) {
			val localName = reader.nextAttributeName()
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
				// A lookup miss means the tag is neither RESULT nor INFORMATION.
				val binder = childElementBinders[localName]
				if (binder != null) {
					binder.fromXml(reader, config, resultTmp)
					// Both binders read only the child's content; closing the child is done here
					// for both known tags.
					reader.endElement()
				} else if (config.exceptionOnUnreadXml()) {
					throw IOException(StringBuilder("Could not map the xml element with the tag name <$localName> at path '").append(reader.path).toString() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					// In lenient mode the whole unknown child is skipped, so none of its own
					// children reach the binders.
					reader.skipRemainingElement()
				}
			} else {
				if (!reader.hasTextContent()) {
					// The mutable list built by the INFORMATION binder is passed on unchanged as
					// the data class's List.
					return FUNC335_ResponseCyreBexCarStateApiResponseRmtServiceRmtCheck(
						result = resultTmp.result,
						information = resultTmp.information
					)
				}
				if (config.exceptionOnUnreadXml()) {
					throw IOException(StringBuilder("Could not map the xml element's text content at path '").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				}
				reader.skipTextContent()
			}
		}
	}

	override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC335_ResponseCyreBexCarStateApiResponseRmtServiceRmtCheck?, elementName: String?) {
		if (value == null) return

		if (elementName != null) {
			writer.beginElement(elementName)
		} else {
			writer.beginElement("fUNC335_ResponseCyreBexCarStateApiResponseRmtServiceRmtCheck")
		}
		value.result?.let { config.getTypeAdapter(FUNC335_ResponseCyreBexCarStateApiResponseResult::class.java).toXml(writer, config, it, "RESULT") }
		// Each item becomes its own INFORMATION element, in list order, so writing and reading
		// back keeps the sequence.
		value.information?.forEach { item ->
			if (item != null) config.getTypeAdapter(FUNC335_ResponseCyreBexCarStateApiResponseInformation::class.java).toXml(writer, config, item, "INFORMATION")
		}
		writer.endElement()
	}

	init {
		childElementBinders["RESULT"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				resultTmp.result = config.getTypeAdapter(FUNC335_ResponseCyreBexCarStateApiResponseResult::class.java).fromXml(reader, config)
			}
		}
		childElementBinders["INFORMATION"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				// Creates the list on first use and then appends in document order. For example,
				// three INFORMATION elements give a list of size 3, with the first one read at
				// index 0. A repeated RESULT, by contrast, just replaces the earlier one.
				val list = resultTmp.information ?: ArrayList<FUNC335_ResponseCyreBexCarStateApiResponseInformation>().also { resultTmp.information = it }
				list.add(config.getTypeAdapter(FUNC335_ResponseCyreBexCarStateApiResponseInformation::class.java).fromXml(reader, config))
			}
		}
	}
}
