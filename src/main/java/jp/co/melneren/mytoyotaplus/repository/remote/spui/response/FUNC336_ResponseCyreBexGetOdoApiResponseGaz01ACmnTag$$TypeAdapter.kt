/*
 * Maps an element with six text children, FUNCTION, USR_ID, GBKMAC_ID, REQ_SVR, DTT and RESULT, to
 * FUNC336_ResponseCyreBexGetOdoApiResponseGaz01ACmnTag and back. fromXml reads into a fresh
 * ValueHolder. The outer loop finds each child's binder by tag, the binder checks attributes and
 * stores the text, and the loop then closes the child. The loop returns once nothing is left.
 * Every field is a nullable string, so any child may be absent. toXml writes the six children in a
 * fixed order and omits null fields, so a child missing on input stays missing on output.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * TikXml adapter of [FUNC336_ResponseCyreBexGetOdoApiResponseGaz01ACmnTag]: TikXml finds it by this name.
 */
open class `FUNC336_ResponseCyreBexGetOdoApiResponseGaz01ACmnTag$$TypeAdapter` : TypeAdapter<FUNC336_ResponseCyreBexGetOdoApiResponseGaz01ACmnTag> {

	/**
	 * One holder is made per fromXml call, so no field values carry over between calls; only
	 * childElementBinders is shared.
	 */
	open class ValueHolder {
		@JvmField var function: String? = null
		@JvmField var usrId: String? = null
		@JvmField var gbkmacId: String? = null
		@JvmField var reqSvr: String? = null
		@JvmField var dtt: String? = null
		/**
		 * The text of this element's own RESULT child. It is a plain string, unlike the RESULT of
		 * the SPML root, which has its own adapter. Each adapter looks tags up only in its own
		 * map, so the shared name does not clash.
		 */
		@JvmField var result: String? = null
	}

	/**
	 * Six entries after init, one per child tag. An unknown tag such as a lowercase usr_id misses
	 * the map.
	 */
	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

	override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC336_ResponseCyreBexGetOdoApiResponseGaz01ACmnTag {
		val resultTmp = ValueHolder()
		while (reader.hasAttribute()) {
			val localName = reader.nextAttributeName()
			// In strict mode any non-xmlns attribute on the parent throws before any child is
			// read.
			if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
				throw IOException(StringBuilder("Could not map the xml attribute with the name '$localName' at path ").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			} else {
				reader.skipAttributeValue()
			}
		}

		// Child order in the input does not matter, because each binder writes only its own field.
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
					// In lenient mode extra children are skipped whole, so the parse can succeed
					// with all six fields null.
					reader.skipRemainingElement()
				}
			} else {
				if (!reader.hasTextContent()) {
					// Fields whose child never appeared are passed on as null.
					return FUNC336_ResponseCyreBexGetOdoApiResponseGaz01ACmnTag(
						function = resultTmp.function,
						usrId = resultTmp.usrId,
						gbkmacId = resultTmp.gbkmacId,
						reqSvr = resultTmp.reqSvr,
						dtt = resultTmp.dtt,
						result = resultTmp.result
					)
				}
				// Text mixed in between the children throws in strict mode; otherwise it is
				// dropped.
				if (config.exceptionOnUnreadXml()) {
					throw IOException(StringBuilder("Could not map the xml element's text content at path '").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				}
				reader.skipTextContent()
			}
		}
	}

	override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC336_ResponseCyreBexGetOdoApiResponseGaz01ACmnTag?, elementName: String?) {
		// A null value writes nothing.
		if (value == null) return

		if (elementName != null) {
			writer.beginElement(elementName)
		} else {
			// With no element name given, the default tag is the class name with a lowercase first
			// letter.
			writer.beginElement("fUNC336_ResponseCyreBexGetOdoApiResponseGaz01ACmnTag")
		}
		// Each non-null field becomes one text element. For example, function = "F" with every
		// other field null writes only a FUNCTION element holding F inside the parent.
		value.function?.let {
			writer.beginElement("FUNCTION")
			writer.textContent(it)
			writer.endElement()
		}
		value.usrId?.let {
			writer.beginElement("USR_ID")
			writer.textContent(it)
			writer.endElement()
		}
		value.gbkmacId?.let {
			writer.beginElement("GBKMAC_ID")
			writer.textContent(it)
			writer.endElement()
		}
		value.reqSvr?.let {
			writer.beginElement("REQ_SVR")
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
		writer.endElement()
	}

	init {
		// Reads FUNCTION. Attributes on it are skipped, or in strict mode rejected unless they
		// start with xmlns, and then its text is stored.
		childElementBinders["FUNCTION"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				resultTmp.function = reader.nextTextContent()
			}
		}
		childElementBinders["USR_ID"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				resultTmp.usrId = reader.nextTextContent()
			}
		}
		// The GBKMAC_ID tag fills gbkmacId; the tag and the field name must stay paired the same
		// way in toXml.
		childElementBinders["GBKMAC_ID"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				resultTmp.gbkmacId = reader.nextTextContent()
			}
		}
		childElementBinders["REQ_SVR"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				resultTmp.reqSvr = reader.nextTextContent()
			}
		}
		// DTT is kept as raw text; no date parsing takes place.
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
		// Registered last in init. A repeated RESULT child overwrites the earlier text.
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
				// Stored only after every attribute has been consumed, so the reader is positioned
				// at the text.
				resultTmp.result = reader.nextTextContent()
			}
		}
	}
}
