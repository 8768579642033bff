/*
 * Reads and writes the GSECURITY block of the FUNC275 status response, whose two children RESULT
 * and SETTING are plain text. fromXml gathers them into a ValueHolder through the two binders the
 * init block registers, then builds the model once the element runs out of content. Both
 * properties are nullable, so an empty block yields a model with two nulls instead of an error.
 * toXml writes the same children back as text elements.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * TikXml adapter of [FUNC275_ResponseGetGalneDexStatusApiResponseGSecurity]: TikXml finds it by this name.
 */
open class `FUNC275_ResponseGetGalneDexStatusApiResponseGSecurity$$TypeAdapter` : TypeAdapter<FUNC275_ResponseGetGalneDexStatusApiResponseGSecurity> {

	/**
	 * Scratch state for a single fromXml call; a repeated RESULT or SETTING overwrites the earlier
	 * text.
	 */
	open class ValueHolder {
		@JvmField var result: String? = null
		@JvmField var setting: String? = null
	}

	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

	override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC275_ResponseGetGalneDexStatusApiResponseGSecurity {
		val resultTmp = ValueHolder()
		// Attributes come before content and none is mapped: strict mode throws for any attribute
		// not starting with xmlns, and lenient mode skips it.
		while (reader.hasAttribute()) {
			val localName = reader.nextAttributeName()
			if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
				throw IOException(StringBuilder("Could not map the xml attribute with the name '$localName' at path ").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			} else {
				reader.skipAttributeValue()
			}
		}

		// One child or one text run per pass; the loop ends only by returning or throwing.
		while (true) {
			if (reader.hasElement()) {
				reader.beginElement()
				val localName = reader.nextElementName()
				val binder = childElementBinders[localName]
				if (binder != null) {
					binder.fromXml(reader, config, resultTmp)
					// Closes the child the binder has just read; the lenient skip path below
					// consumes the whole child itself.
					reader.endElement()
				} else if (config.exceptionOnUnreadXml()) {
					throw IOException(StringBuilder("Could not map the xml element with the tag name <$localName> at path '").append(reader.path).toString() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.skipRemainingElement()
				}
			} else {
				// Nothing left means this element is done; its end tag is closed by whoever called
				// this adapter. Unlike the response root, a missing RESULT is not an error here.
				if (!reader.hasTextContent()) {
					return FUNC275_ResponseGetGalneDexStatusApiResponseGSecurity(
						result = resultTmp.result,
						setting = resultTmp.setting
					)
				}
				// Loose text inside the block has no property: strict mode throws, and otherwise
				// the text is dropped.
				if (config.exceptionOnUnreadXml()) {
					throw IOException(StringBuilder("Could not map the xml element's text content at path '").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				}
				reader.skipTextContent()
			}
		}
	}

	override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC275_ResponseGetGalneDexStatusApiResponseGSecurity?, elementName: String?) {
		if (value == null) return

		if (elementName != null) {
			writer.beginElement(elementName)
		} else {
			// Used only when no element name is passed; it is the class name with its first letter
			// lower-cased.
			writer.beginElement("fUNC275_ResponseGetGalneDexStatusApiResponseGSecurity")
		}
		// Each text child is written only when non-null, RESULT before SETTING, so a null property
		// leaves no empty element behind.
		value.result?.let {
			writer.beginElement("RESULT")
			writer.textContent(it)
			writer.endElement()
		}
		value.setting?.let {
			writer.beginElement("SETTING")
			writer.textContent(it)
			writer.endElement()
		}
		writer.endElement()
	}

	init {
		childElementBinders["RESULT"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				// nextTextContent returns the element's text, e.g. <RESULT>abc</RESULT> gives
				// "abc"; the attributes had to be consumed first.
				resultTmp.result = reader.nextTextContent()
			}
		}
		childElementBinders["SETTING"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				// Same steps as RESULT: attributes are rejected or skipped, then the text becomes
				// setting.
				resultTmp.setting = reader.nextTextContent()
			}
		}
	}
}
