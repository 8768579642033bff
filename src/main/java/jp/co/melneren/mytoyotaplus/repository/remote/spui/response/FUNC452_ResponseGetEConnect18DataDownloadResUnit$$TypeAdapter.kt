/*
 * Maps FUNC452_ResponseGetEConnect18DataDownloadResUnit to and from an element whose unit
 * attribute and own text make up its two fields. fromXml takes unit from the attribute, collects
 * the text into value and returns when nothing is left. The binder map is empty, so every child
 * element counts as unread XML. toXml writes unit back as an attribute and value as the element's
 * text.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * TikXml adapter of [FUNC452_ResponseGetEConnect18DataDownloadResUnit]: TikXml finds it by this name.
 */
open class `FUNC452_ResponseGetEConnect18DataDownloadResUnit$$TypeAdapter` : TypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResUnit> {

	/**
	 * unit comes from the attribute and value from the text; either stays null when absent.
	 */
	open class ValueHolder {
		@JvmField var unit: String? = null
		@JvmField var value: String? = null
	}

	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

	override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC452_ResponseGetEConnect18DataDownloadResUnit {
		val resultTmp = ValueHolder()
		while (reader.hasAttribute()) {
			val localName = reader.nextAttributeName()
			// Only the unit attribute is mapped; any other throws in strict mode unless it starts
			// with xmlns.
			if (localName == "unit") {
				resultTmp.unit = reader.nextAttributeValue()
			} else if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
				throw IOException(StringBuilder("Could not map the xml attribute with the name '$localName' at path ").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			} else {
				reader.skipAttributeValue()
			}
		}

		// Every child element reaches the unknown-tag branch, because no binders are registered.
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
					return FUNC452_ResponseGetEConnect18DataDownloadResUnit(
						unit = resultTmp.unit,
						value = resultTmp.value
					)
				}
				// Text pieces are appended, so text 12, a skipped child, then 34 gives the value
				// 1234 in lax mode; an element with no text leaves value null.
				resultTmp.value = (resultTmp.value ?: "") + reader.nextTextContent()
			}
		}
	}

	override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC452_ResponseGetEConnect18DataDownloadResUnit?, elementName: String?) {
		if (value == null) return

		if (elementName != null) {
			writer.beginElement(elementName)
		} else {
			writer.beginElement("fUNC452_ResponseGetEConnect18DataDownloadResUnit")
		}
		// Written before the text so it lands in the start tag; a null unit writes no attribute.
		value.unit?.let { writer.attribute("unit", it) }
		value.value?.let { writer.textContent(it) }
		writer.endElement()
	}

	/**
	 * Empty because this type binds no child elements.
	 */
	init {
	}
}
