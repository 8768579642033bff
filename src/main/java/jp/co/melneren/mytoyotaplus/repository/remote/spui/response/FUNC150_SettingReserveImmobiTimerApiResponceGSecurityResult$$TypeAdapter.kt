/*
 * Reads and writes a FUNC150_SettingReserveImmobiTimerApiResponceGSecurityResult as an XML element
 * with CODE, RESERV_NO and DETAIL children. fromXml first handles the element's own attributes. It
 * then loops over child elements and hands each one, by tag name, to a binder registered in init,
 * which stores the tag's text in a mutable ValueHolder. The immutable result is built only when no
 * child element and no text remain. toXml goes the other way and writes each non-null property as
 * a text child. When config.exceptionOnUnreadXml() is set, unknown attributes, elements or text
 * throw IOException; otherwise they are skipped.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

open class `FUNC150_SettingReserveImmobiTimerApiResponceGSecurityResult$$TypeAdapter` : TypeAdapter<FUNC150_SettingReserveImmobiTimerApiResponceGSecurityResult> {

	/**
	 * Mutable scratch copy of the result's properties while parsing. Every field starts null, so a
	 * child tag that never appears stays null when the result is built.
	 */
	open class ValueHolder {
		@JvmField var code: String? = null
		@JvmField var detail: String? = null
		@JvmField var reserveNo: String? = null
	}

	/**
	 * Maps a child tag name to its binder and is filled in init. Kotlin runs initializers in
	 * declaration order, so this map must stay declared above the init block, or init would write
	 * into a map that does not exist yet.
	 */
	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

	override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC150_SettingReserveImmobiTimerApiResponceGSecurityResult {
		val resultTmp = ValueHolder()
		// The result element itself has no mapped attributes. Names starting with "xmlns" are
		// namespace declarations, so they are skipped even in strict mode; every other attribute
		// either throws or is skipped.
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
				// A binder must leave the reader just before the child's closing tag so that the
				// following endElement matches it. If a tag repeats, its binder runs again and the
				// later value overwrites the earlier one.
				val binder = childElementBinders[localName]
				if (binder != null) {
					binder.fromXml(reader, config, resultTmp)
					reader.endElement()
				} else if (config.exceptionOnUnreadXml()) {
					throw IOException(StringBuilder("Could not map the xml element with the tag name <$localName> at path '").append(reader.path).toString() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					// In lenient mode an unknown child is skipped whole, including its nested
					// content, and parsing goes on with the next sibling.
					reader.skipRemainingElement()
				}
			} else {
				// No further child and no text means the element is finished. A missing CODE or
				// DETAIL makes !! throw NullPointerException, while RESERV_NO may be absent. For
				// example, <CODE>0</CODE><DETAIL>ok</DETAIL> yields code "0", detail "ok" and
				// reserveNo null.
				if (!reader.hasTextContent()) {
					return FUNC150_SettingReserveImmobiTimerApiResponceGSecurityResult(
						code = resultTmp.code!!,
						detail = resultTmp.detail!!,
						reserveNo = resultTmp.reserveNo
					)
				}

				if (config.exceptionOnUnreadXml()) {
					throw IOException(StringBuilder("Could not map the xml element's text content at path '").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				}

				// The loop keeps going after skipping, so child elements that follow stray text
				// are still read.
				reader.skipTextContent()
			}
		}
	}

	/**
	 * A null value writes nothing at all, not even an empty element.
	 */
	override fun toXml(writer: XmlWriter, config: TikXmlConfig, fUNC150_SettingReserveImmobiTimerApiResponceGSecurityResult: FUNC150_SettingReserveImmobiTimerApiResponceGSecurityResult?, elementName: String?) {
		if (fUNC150_SettingReserveImmobiTimerApiResponceGSecurityResult == null) return

		// A name passed in by the caller takes precedence; the fixed default name is used only
		// when none is given.
		if (elementName != null) {
			writer.beginElement(elementName)
		} else {
			writer.beginElement("fUNC150_SettingReserveImmobiTimerApiResponceGSecurityResult")
		}
		// Children are written in the order CODE, RESERV_NO, DETAIL, which differs from the
		// property order. Each element appears only when its property is non-null.
		if (fUNC150_SettingReserveImmobiTimerApiResponceGSecurityResult.code != null) {
			writer.beginElement("CODE")
			if (fUNC150_SettingReserveImmobiTimerApiResponceGSecurityResult.code != null) {
				writer.textContent(fUNC150_SettingReserveImmobiTimerApiResponceGSecurityResult.code)
			}
			writer.endElement()
		}
		if (fUNC150_SettingReserveImmobiTimerApiResponceGSecurityResult.reserveNo != null) {
			writer.beginElement("RESERV_NO")
			if (fUNC150_SettingReserveImmobiTimerApiResponceGSecurityResult.reserveNo != null) {
				writer.textContent(fUNC150_SettingReserveImmobiTimerApiResponceGSecurityResult.reserveNo)
			}
			writer.endElement()
		}
		if (fUNC150_SettingReserveImmobiTimerApiResponceGSecurityResult.detail != null) {
			writer.beginElement("DETAIL")
			if (fUNC150_SettingReserveImmobiTimerApiResponceGSecurityResult.detail != null) {
				writer.textContent(fUNC150_SettingReserveImmobiTimerApiResponceGSecurityResult.detail)
			}
			writer.endElement()
		}
		writer.endElement()
	}

	init {
		// Every binder treats attributes on its child tag the same way the outer element does,
		// then takes the tag's text content as the property value.
		childElementBinders["CODE"] = object : ChildElementBinder<ValueHolder> {
			@Throws(IOException::class) override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {

				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}

				resultTmp.code = reader.nextTextContent()
			}
		}
		childElementBinders["RESERV_NO"] = object : ChildElementBinder<ValueHolder> {
			@Throws(IOException::class) override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {

				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}

				resultTmp.reserveNo = reader.nextTextContent()
			}
		}
		childElementBinders["DETAIL"] = object : ChildElementBinder<ValueHolder> {
			@Throws(IOException::class) override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {

				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}

				resultTmp.detail = reader.nextTextContent()
			}
		}
	}
}
