/*
 * Converts an APIRESPONSE element into a FUNC335_ResponseCyreBexCarStateApiResponse and back
 * again. fromXml first walks the element's attributes, then loops over its children and looks each
 * tag up in childElementBinders. The one RMTSERVICE binder passes the child to the adapter that
 * config returns for the RmtService type and stores the result in a ValueHolder made fresh for
 * each call. The loop returns when neither a child nor text remains. toXml works the other way and
 * writes RMTSERVICE through the same looked-up adapter.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * TikXml adapter of [FUNC335_ResponseCyreBexCarStateApiResponse]: TikXml finds it by this name.
 */
open class `FUNC335_ResponseCyreBexCarStateApiResponse$$TypeAdapter` : TypeAdapter<FUNC335_ResponseCyreBexCarStateApiResponse> {

	/**
	 * Scratch state for a single fromXml call. rmtService stays null when no RMTSERVICE child is
	 * read, and a second RMTSERVICE overwrites the first.
	 */
	open class ValueHolder {
		@JvmField var rmtService: FUNC335_ResponseCyreBexCarStateApiResponseRmtService? = null
	}

	/**
	 * Maps each tag name to its binder. It is filled once in init and only read after that. Keys
	 * must match exactly, so a lowercase rmtservice is treated as unknown.
	 */
	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

	override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC335_ResponseCyreBexCarStateApiResponse {
		val resultTmp = ValueHolder()
		// Attributes of the element itself are never mapped. Names starting with xmlns are always
		// skipped; any other name throws only when exceptionOnUnreadXml is on.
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
				val binder = childElementBinders[localName]
				if (binder != null) {
					binder.fromXml(reader, config, resultTmp)
					// The binder reads only the child's content, and the child is closed here. A
					// missing endElement would leave the reader inside RMTSERVICE.
					reader.endElement()
				} else if (config.exceptionOnUnreadXml()) {
					throw IOException(StringBuilder("Could not map the xml element with the tag name <$localName> at path '").append(reader.path).toString() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.skipRemainingElement()
				}
			} else {
				// With no child and no text left the element is finished, so this is the only
				// normal exit from the loop.
				if (!reader.hasTextContent()) {
					return FUNC335_ResponseCyreBexCarStateApiResponse(
						rmtService = resultTmp.rmtService
					)
				}
				if (config.exceptionOnUnreadXml()) {
					throw IOException(StringBuilder("Could not map the xml element's text content at path '").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				}
				reader.skipTextContent()
			}
		}
	}

	override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC335_ResponseCyreBexCarStateApiResponse?, elementName: String?) {
		// A null value writes nothing at all, not even an empty element.
		if (value == null) return

		if (elementName != null) {
			writer.beginElement(elementName)
		} else {
			writer.beginElement("fUNC335_ResponseCyreBexCarStateApiResponse")
		}
		value.rmtService?.let { config.getTypeAdapter(FUNC335_ResponseCyreBexCarStateApiResponseRmtService::class.java).toXml(writer, config, it, "RMTSERVICE") }
		writer.endElement()
	}

	init {
		childElementBinders["RMTSERVICE"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				resultTmp.rmtService = config.getTypeAdapter(FUNC335_ResponseCyreBexCarStateApiResponseRmtService::class.java).fromXml(reader, config)
			}
		}
	}
}
