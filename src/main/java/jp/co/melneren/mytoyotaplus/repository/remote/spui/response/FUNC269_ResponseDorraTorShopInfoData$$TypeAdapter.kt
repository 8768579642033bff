/*
 * Converts the dealer shop response element to and from FUNC269_ResponseDorraTorShopInfoData,
 * whose five fields are all plain text children. Each tag name maps in childElementBinders to a
 * binder that checks the child's attributes and stores its text in the matching ValueHolder field.
 * fromXml loops over children until the element's end, then builds the data class. toXml writes
 * the non-null fields back as child elements in a fixed order. Every field is optional, so a
 * response missing any of them still parses.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * TikXml adapter of [FUNC269_ResponseDorraTorShopInfoData]: TikXml finds it by this name.
 */
open class `FUNC269_ResponseDorraTorShopInfoData$$TypeAdapter` : TypeAdapter<FUNC269_ResponseDorraTorShopInfoData> {

	/**
	 * Collects the five texts as they arrive; children may come in any order, and a repeated tag
	 * keeps only its last text.
	 */
	open class ValueHolder {
		@JvmField var resultCode: String? = null
		@JvmField var firstBrandUrl: String? = null
		@JvmField var firstBrand19Url: String? = null
		@JvmField var secondBrandUrl: String? = null
		@JvmField var secondBrand19Url: String? = null
	}

	/**
	 * Keys are exact, case-sensitive tag names such as ResultCode and FirstBrandUrl; a child
	 * spelled RESULT_CODE or resultCode finds no binder and is rejected or skipped depending on
	 * exceptionOnUnreadXml.
	 */
	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

	override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC269_ResponseDorraTorShopInfoData {
		val resultTmp = ValueHolder()
		while (reader.hasAttribute()) {
			val localName = reader.nextAttributeName()
			// In strict mode only xmlns-prefixed attributes are tolerated; outside strict mode
			// every attribute value is skipped and lost.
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
					// Closes the child the binder just read; unknown children are skipped through
					// their own end tag instead, so endElement runs only on the bound branch.
					reader.endElement()
				} else if (config.exceptionOnUnreadXml()) {
					throw IOException(StringBuilder("Could not map the xml element with the tag name <$localName> at path '").append(reader.path).toString() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.skipRemainingElement()
				}
			} else {
				if (!reader.hasTextContent()) {
					// Reached when the next token is this element's closing tag, which the caller
					// closes. No field is forced non-null, so an element with no children gives a
					// result with all five values null rather than an exception.
					return FUNC269_ResponseDorraTorShopInfoData(
						resultCode = resultTmp.resultCode,
						firstBrandUrl = resultTmp.firstBrandUrl,
						firstBrand19Url = resultTmp.firstBrand19Url,
						secondBrandUrl = resultTmp.secondBrandUrl,
						secondBrand19Url = resultTmp.secondBrand19Url
					)
				}
				if (config.exceptionOnUnreadXml()) {
					throw IOException(StringBuilder("Could not map the xml element's text content at path '").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				}
				// Text mixed in between child elements is discarded here when strict mode is off,
				// and the loop moves on to the next child.
				reader.skipTextContent()
			}
		}
	}

	override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC269_ResponseDorraTorShopInfoData?, elementName: String?) {
		if (value == null) return

		// The caller's element name takes precedence; without one the tag written is
		// fUNC269_ResponseDorraTorShopInfoData.
		if (elementName != null) {
			writer.beginElement(elementName)
		} else {
			writer.beginElement("fUNC269_ResponseDorraTorShopInfoData")
		}
		// Null fields are left out rather than written as empty elements, so reading this output
		// back yields the same nulls; the order ResultCode, FirstBrandUrl, FirstBrand19Url,
		// SecondBrandUrl, SecondBrand19Url is fixed.
		value.resultCode?.let {
			writer.beginElement("ResultCode")
			writer.textContent(it)
			writer.endElement()
		}
		value.firstBrandUrl?.let {
			writer.beginElement("FirstBrandUrl")
			writer.textContent(it)
			writer.endElement()
		}
		value.firstBrand19Url?.let {
			writer.beginElement("FirstBrand19Url")
			writer.textContent(it)
			writer.endElement()
		}
		value.secondBrandUrl?.let {
			writer.beginElement("SecondBrandUrl")
			writer.textContent(it)
			writer.endElement()
		}
		value.secondBrand19Url?.let {
			writer.beginElement("SecondBrand19Url")
			writer.textContent(it)
			writer.endElement()
		}
		writer.endElement()
	}

	init {
		// All five binders follow one pattern: attributes on the child are rejected in strict mode
		// except xmlns ones, then nextTextContent reads the text up to the child's closing tag,
		// which fromXml's loop consumes with endElement.
		childElementBinders["ResultCode"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				resultTmp.resultCode = reader.nextTextContent()
			}
		}
		childElementBinders["FirstBrandUrl"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				resultTmp.firstBrandUrl = reader.nextTextContent()
			}
		}
		// FirstBrand19Url is its own key, so its text never lands in firstBrandUrl even though the
		// two tag names share a prefix.
		childElementBinders["FirstBrand19Url"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				resultTmp.firstBrand19Url = reader.nextTextContent()
			}
		}
		childElementBinders["SecondBrandUrl"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				resultTmp.secondBrandUrl = reader.nextTextContent()
			}
		}
		childElementBinders["SecondBrand19Url"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				resultTmp.secondBrand19Url = reader.nextTextContent()
			}
		}
	}
}
