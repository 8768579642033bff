/*
 * Maps the e-ML element to a data class of three optional parts: ErrorCode and ErrorStatement as
 * text, and a nested ResInitDataDl subtree. fromXml consumes the attributes first. It then reads
 * the children in any order, letting each binder fill a fresh ValueHolder, and returns at the
 * closing tag. ResInitDataDl is parsed and written by the adapter that config returns for
 * FUNC450_ResponseEConnect18DataDownloadApiResponseEMLData. toXml writes the non-null parts back
 * under the tags the binders read.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * TikXml adapter of [FUNC450_ResponseEConnect18DataDownloadApiResponseEML]: TikXml finds it by this name.
 */
open class `FUNC450_ResponseEConnect18DataDownloadApiResponseEML$$TypeAdapter` : TypeAdapter<FUNC450_ResponseEConnect18DataDownloadApiResponseEML> {

	/**
	 * Every field starts null, and any part missing from the input stays null. Example:
	 * <e-ML><ErrorCode>abc</ErrorCode></e-ML> yields errorCode "abc", errorStatement null and
	 * resInitDataDl null.
	 */
	open class ValueHolder {
		@JvmField var errorCode: String? = null
		@JvmField var errorStatement: String? = null
		@JvmField var resInitDataDl: FUNC450_ResponseEConnect18DataDownloadApiResponseEMLData? = null
	}

	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

	override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC450_ResponseEConnect18DataDownloadApiResponseEML {
		// A fresh holder on each call keeps values from leaking between parses.
		val resultTmp = ValueHolder()
		while (reader.hasAttribute()) {
			val localName = reader.nextAttributeName()
			// Only attributes outside the xmlns prefix can throw, and only under
			// exceptionOnUnreadXml.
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
					// After a binder returns, endElement closes that child. This must happen
					// before the loop looks for the next sibling.
					reader.endElement()
				} else if (config.exceptionOnUnreadXml()) {
					throw IOException(StringBuilder("Could not map the xml element with the tag name <$localName> at path '").append(reader.path).toString() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.skipRemainingElement()
				}
			} else {
				if (!reader.hasTextContent()) {
					// None of the three is forced with !!, so an e-ML with no children still
					// parses to all nulls.
					return FUNC450_ResponseEConnect18DataDownloadApiResponseEML(
						errorCode = resultTmp.errorCode,
						errorStatement = resultTmp.errorStatement,
						resInitDataDl = resultTmp.resInitDataDl
					)
				}
				// Text directly inside e-ML is an error only under exceptionOnUnreadXml.
				if (config.exceptionOnUnreadXml()) {
					throw IOException(StringBuilder("Could not map the xml element's text content at path '").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				}
				reader.skipTextContent()
			}
		}
	}

	override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC450_ResponseEConnect18DataDownloadApiResponseEML?, elementName: String?) {
		if (value == null) return

		if (elementName != null) {
			writer.beginElement(elementName)
		} else {
			writer.beginElement("fUNC450_ResponseEConnect18DataDownloadApiResponseEML")
		}
		// Children are written in a fixed order: ErrorCode, ErrorStatement, then ResInitDataDl.
		// Null parts are left out entirely.
		value.errorCode?.let {
			writer.beginElement("ErrorCode")
			writer.textContent(it)
			writer.endElement()
		}
		value.errorStatement?.let {
			writer.beginElement("ErrorStatement")
			writer.textContent(it)
			writer.endElement()
		}
		// Hands the nested data to its own adapter under the tag ResInitDataDl, which equals the
		// binder key.
		value.resInitDataDl?.let { config.getTypeAdapter(FUNC450_ResponseEConnect18DataDownloadApiResponseEMLData::class.java).toXml(writer, config, it, "ResInitDataDl") }
		writer.endElement()
	}

	init {
		childElementBinders["ErrorCode"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				// The child's attributes are consumed before nextTextContent, with the same xmlns
				// exemption.
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				// A repeated ErrorCode overwrites the earlier value, so the last one wins.
				resultTmp.errorCode = reader.nextTextContent()
			}
		}
		childElementBinders["ErrorStatement"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				// Same pattern as ErrorCode, but the text goes into errorStatement.
				resultTmp.errorStatement = reader.nextTextContent()
			}
		}
		// Unlike the two text binders, this binder consumes no attributes itself. It leaves
		// everything inside ResInitDataDl to the adapter that config returns for its type.
		childElementBinders["ResInitDataDl"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				resultTmp.resInitDataDl = config.getTypeAdapter(FUNC450_ResponseEConnect18DataDownloadApiResponseEMLData::class.java).fromXml(reader, config)
			}
		}
	}
}
