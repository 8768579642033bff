/*
 * Converts the ESPO element of the eco chart response to
 * FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponseEspo and back. fromXml collects child values
 * into a fresh ValueHolder. It sends each child tag to the binder that init registered for it in
 * childElementBinders. MEMBER_ID, DTT and RESULT are read as text, while COMMON goes to the
 * adapter that the config returns for its nested type. The object is built only once the element
 * has no more children or text, and toXml writes the same tags back, leaving out null fields.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * TikXml adapter of [FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponseEspo]: TikXml finds it by this name.
 */
open class `FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponseEspo$$TypeAdapter` : TypeAdapter<FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponseEspo> {

	/**
	 * Holds values while the element is read. Every field starts null and stays null if its tag
	 * never appears, which is allowed because all four constructor parameters are nullable.
	 */
	open class ValueHolder {
		@JvmField var memberId: String? = null
		@JvmField var dtt: String? = null
		@JvmField var result: String? = null
		@JvmField var common: FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponseCommon? = null
	}

	/**
	 * Maps a child tag name to the binder that stores it in the holder. Only init fills it, and
	 * fromXml only reads it. It is declared above init because Kotlin runs initializers in text
	 * order, so the map must exist before init writes to it.
	 */
	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

	/**
	 * Expects the reader to be just inside the element's start tag, with attributes still unread.
	 * It returns when the content runs out, and the caller closes the element.
	 */
	override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponseEspo {
		val resultTmp = ValueHolder()
		// Attributes are never mapped. With exceptionOnUnreadXml on, any name not starting with
		// "xmlns" throws; otherwise each value is skipped. Namespace declarations are skipped in
		// both modes.
		while (reader.hasAttribute()) {
			val localName = reader.nextAttributeName()
			if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
				throw IOException(StringBuilder("Could not map the xml attribute with the name '$localName' at path ").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			} else {
				reader.skipAttributeValue()
			}
		}

		// Runs until neither a child element nor text is left. Repeated tags overwrite: with two
		// DTT children, the holder keeps the second value.
		while (true) {
			if (reader.hasElement()) {
				reader.beginElement()
				val localName = reader.nextElementName()
				val binder = childElementBinders[localName]
				if (binder != null) {
					// The binder reads only the child's body. Closing the child here puts the
					// reader back at the parent's level for the next pass.
					binder.fromXml(reader, config, resultTmp)
					reader.endElement()
				} else if (config.exceptionOnUnreadXml()) {
					throw IOException(StringBuilder("Could not map the xml element with the tag name <$localName> at path '").append(reader.path).toString() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					// When not in strict mode, an unknown child is dropped whole, including its
					// nested content.
					reader.skipRemainingElement()
				}
			} else {
				// No child and no text means this element's content is used up, so the holder
				// becomes the result.
				if (!reader.hasTextContent()) {
					return FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponseEspo(
						memberId = resultTmp.memberId,
						dtt = resultTmp.dtt,
						result = resultTmp.result,
						common = resultTmp.common
					)
				}
				// Stray text between children throws in strict mode and is skipped otherwise.
				if (config.exceptionOnUnreadXml()) {
					throw IOException(StringBuilder("Could not map the xml element's text content at path '").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				}
				reader.skipTextContent()
			}
		}
	}

	/**
	 * A null value writes nothing, not even an empty element. Without an elementName, the
	 * class-derived name is used as the tag.
	 */
	override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponseEspo?, elementName: String?) {
		if (value == null) return

		if (elementName != null) {
			writer.beginElement(elementName)
		} else {
			writer.beginElement("fUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponseEspo")
		}
		// Each property is written only when non-null, so a null field is absent from the output.
		value.memberId?.let {
			writer.beginElement("MEMBER_ID")
			writer.textContent(it)
			writer.endElement()
		}
		value.dtt?.let {
			writer.beginElement("DTT")
			writer.textContent(it)
			writer.endElement()
		}
		value.result?.let {
			writer.beginElement("RESULT")
			writer.textContent(it)
			writer.endElement()
		}
		// COMMON is delegated to the nested type's adapter under the element name "COMMON", the
		// same tag its binder reads.
		value.common?.let { config.getTypeAdapter(FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponseCommon::class.java).toXml(writer, config, it, "COMMON") }
		writer.endElement()
	}

	init {
		childElementBinders["MEMBER_ID"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				// Applies the same attribute rule as the outer element, then nextTextContent takes
				// the child's text as the value.
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				resultTmp.memberId = reader.nextTextContent()
			}
		}
		childElementBinders["DTT"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				resultTmp.dtt = reader.nextTextContent()
			}
		}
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
				resultTmp.result = reader.nextTextContent()
			}
		}
		childElementBinders["COMMON"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				// The nested adapter parses COMMON's whole body, attributes included; the outer
				// loop then closes the element.
				resultTmp.common = config.getTypeAdapter(FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponseCommon::class.java).fromXml(reader, config)
			}
		}
	}
}
