/*
 * Converts between the e-ML element of the remote control response and
 * FUNC453_ResponseEconnect18RemoteControlEMail: an optional ErrorCode, an optional ErrorStatement
 * and any number of ResCommandTrans entries. fromXml screens attributes and then children. The two
 * text children are stored as strings, and every ResCommandTrans child is parsed by the adapter
 * config supplies and appended to a list, all in one ValueHolder. toXml writes the two text
 * children first and then one ResCommandTrans element per list item, so the output order can
 * differ from the input order.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * TikXml adapter of [FUNC453_ResponseEconnect18RemoteControlEMail]: TikXml finds it by this name.
 */
open class `FUNC453_ResponseEconnect18RemoteControlEMail$$TypeAdapter` : TypeAdapter<FUNC453_ResponseEconnect18RemoteControlEMail> {

	/**
	 * Collects the parts while e-ML is read. A new holder is created per call, so lists never
	 * carry over between parses.
	 */
	open class ValueHolder {
		@JvmField var errorCode: String? = null
		@JvmField var errorStatement: String? = null
		/**
		 * Stays null until the first ResCommandTrans child is met, so an e-ML without any entries
		 * gives a null field rather than an empty list.
		 */
		@JvmField var resCommandTrans: MutableList<FUNC453_ResponseEconnect18RemoteControlResCommandTrans>? = null
	}

	/**
	 * Tag names are matched exactly: ErrorCode, ErrorStatement and ResCommandTrans, with this
	 * capitalisation.
	 */
	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

	override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC453_ResponseEconnect18RemoteControlEMail {
		val resultTmp = ValueHolder()
		// Non-xmlns attributes on e-ML throw IOException under exceptionOnUnreadXml and are
		// skipped otherwise.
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
					// Closes the child after its binder has read it, keeping the reader on the
					// next sibling; this also holds for each repeated ResCommandTrans.
					reader.endElement()
				} else if (config.exceptionOnUnreadXml()) {
					throw IOException(StringBuilder("Could not map the xml element with the tag name <$localName> at path '").append(reader.path).toString() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.skipRemainingElement()
				}
			} else {
				// All three fields are optional, so an empty e-ML parses to an object with every
				// field null. A repeated ErrorCode or ErrorStatement keeps only its last text.
				if (!reader.hasTextContent()) {
					return FUNC453_ResponseEconnect18RemoteControlEMail(
						errorCode = resultTmp.errorCode,
						errorStatement = resultTmp.errorStatement,
						resCommandTrans = resultTmp.resCommandTrans
					)
				}
				// Loose text inside e-ML is rejected under exceptionOnUnreadXml and skipped
				// otherwise.
				if (config.exceptionOnUnreadXml()) {
					throw IOException(StringBuilder("Could not map the xml element's text content at path '").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				}
				reader.skipTextContent()
			}
		}
	}

	override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC453_ResponseEconnect18RemoteControlEMail?, elementName: String?) {
		// A null value writes nothing at all.
		if (value == null) return

		if (elementName != null) {
			writer.beginElement(elementName)
		} else {
			// Fallback tag, used only when the caller passes no element name.
			writer.beginElement("fUNC453_ResponseEconnect18RemoteControlEMail")
		}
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
		// Writes each non-null list item as its own ResCommandTrans element, in list order. A null
		// list writes none.
		value.resCommandTrans?.forEach { item ->
			if (item != null) config.getTypeAdapter(FUNC453_ResponseEconnect18RemoteControlResCommandTrans::class.java).toXml(writer, config, item, "ResCommandTrans")
		}
		writer.endElement()
	}

	init {
		childElementBinders["ErrorCode"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				// ErrorCode text is stored as is, after its attributes are skipped or rejected as
				// above.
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
				// Same handling for ErrorStatement; a second occurrence overwrites the first.
				resultTmp.errorStatement = reader.nextTextContent()
			}
		}
		childElementBinders["ResCommandTrans"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				// Creates the list on first use and stores it back in the holder, so later
				// ResCommandTrans siblings append to the same list. For example, three such
				// children give a list of three in document order, even with ErrorCode between
				// them.
				val list = resultTmp.resCommandTrans ?: ArrayList<FUNC453_ResponseEconnect18RemoteControlResCommandTrans>().also { resultTmp.resCommandTrans = it }
				// Each entry is parsed by the adapter config returns for the entry type, which
				// reads up to the end of that entry's content.
				list.add(config.getTypeAdapter(FUNC453_ResponseEconnect18RemoteControlResCommandTrans::class.java).fromXml(reader, config))
			}
		}
	}
}
