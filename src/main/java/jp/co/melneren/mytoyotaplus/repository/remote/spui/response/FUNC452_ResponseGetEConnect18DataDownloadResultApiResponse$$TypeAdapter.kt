/*
 * Converts between an XML element with an optional e-ML child and
 * FUNC452_ResponseGetEConnect18DataDownloadResultApiResponse. fromXml screens the attributes, then
 * hands each e-ML child to the adapter that config returns for
 * FUNC452_ResponseGetEConnect18DataDownloadResultApiResponseEML, and keeps the object it builds in
 * a ValueHolder until the element ends. toXml asks config for that same adapter and writes the
 * nested object under the e-ML tag, so reading and writing both depend on config resolving that
 * type.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * TikXml adapter of [FUNC452_ResponseGetEConnect18DataDownloadResultApiResponse]: TikXml finds it by this name.
 */
open class `FUNC452_ResponseGetEConnect18DataDownloadResultApiResponse$$TypeAdapter` : TypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResultApiResponse> {

	/**
	 * Holds the parsed e-ML object until the element closes. It stays null when no e-ML child
	 * appears, and that null passes into the result unchanged.
	 */
	open class ValueHolder {
		@JvmField var eML: FUNC452_ResponseGetEConnect18DataDownloadResultApiResponseEML? = null
	}

	/**
	 * Tag name to reader; only "e-ML" is registered, in init, and lookups are exact and
	 * case-sensitive.
	 */
	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

	override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC452_ResponseGetEConnect18DataDownloadResultApiResponse {
		val resultTmp = ValueHolder()
		while (reader.hasAttribute()) {
			val localName = reader.nextAttributeName()
			// Any non-xmlns attribute on this element throws IOException when exceptionOnUnreadXml
			// is on and is skipped otherwise.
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
					// The nested adapter reads the e-ML element's attributes and children; this
					// loop opened the element and closes it here after the adapter returns.
					reader.endElement()
				} else if (config.exceptionOnUnreadXml()) {
					throw IOException(StringBuilder("Could not map the xml element with the tag name <$localName> at path '").append(reader.path).toString() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.skipRemainingElement()
				}
			} else {
				// Reached once no child or text is left. An empty element yields eML = null, and a
				// second e-ML child replaces the first.
				if (!reader.hasTextContent()) {
					return FUNC452_ResponseGetEConnect18DataDownloadResultApiResponse(
						eML = resultTmp.eML
					)
				}
				// Text directly inside this element is rejected under exceptionOnUnreadXml and
				// skipped otherwise.
				if (config.exceptionOnUnreadXml()) {
					throw IOException(StringBuilder("Could not map the xml element's text content at path '").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				}
				reader.skipTextContent()
			}
		}
	}

	override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC452_ResponseGetEConnect18DataDownloadResultApiResponse?, elementName: String?) {
		if (value == null) return

		if (elementName != null) {
			writer.beginElement(elementName)
		} else {
			writer.beginElement("fUNC452_ResponseGetEConnect18DataDownloadResultApiResponse")
		}
		// A null eML writes no child. Otherwise the nested adapter writes it under "e-ML", the
		// same name the binder map reads, so the output parses back.
		value.eML?.let { config.getTypeAdapter(FUNC452_ResponseGetEConnect18DataDownloadResultApiResponseEML::class.java).toXml(writer, config, it, "e-ML") }
		writer.endElement()
	}

	init {
		childElementBinders["e-ML"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				// Delegates the whole e-ML subtree to the adapter config supplies for the nested
				// type.
				resultTmp.eML = config.getTypeAdapter(FUNC452_ResponseGetEConnect18DataDownloadResultApiResponseEML::class.java).fromXml(reader, config)
			}
		}
	}
}
