/*
 * Converts between FUNC372_ResponseContractForOPSResult and XML for the tikxml library, reading
 * through an XmlReader and writing through an XmlWriter. Parsing fills a mutable ValueHolder as
 * child elements arrive, looking each tag name up in a map of binders built once in init. The
 * immutable result is built only after the whole element is consumed. The config's
 * exceptionOnUnreadXml flag decides, case by case, whether unknown attributes, elements or stray
 * text throw an IOException or are skipped.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import app.memory.TextBuilder

class `FUNC372_ResponseContractForOPSResult$$TypeAdapter` : TypeAdapter<FUNC372_ResponseContractForOPSResult> {
	
	/**
	 * Maps an exact child tag name to the code that reads it into the holder, so a lowercase
	 * <code> finds no binder.
	 */
	private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()
	
	init {
	 childElementBinders.put("CODE", object : ChildElementBinder<ValueHolder> {
		 @Throws(java.io.IOException::class)
		 override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config: com.tickaroo.tikxml.TikXmlConfig, holder: ValueHolder) {

			 // Attributes on <CODE> carry nothing to store; namespace declarations starting with
			 // xmlns are skipped even in strict mode, while any other attribute throws there.
			 while (reader.hasAttribute()) {
				 val nextAttribute = reader.nextAttributeName()
				 if (config.exceptionOnUnreadXml() && !nextAttribute.startsWith("xmlns")) {
					 throw java.io.IOException("Unread attribute '" + nextAttribute + "' at path " + reader.path)
				 }
				 reader.skipAttributeValue()
			 }

			 // Reads the element's text; if CODE appears twice, the later value overwrites the
			 // earlier one in the holder.
			 val propertyValue = reader.nextTextContent()
			 holder.code = propertyValue
		 }
	 })
	}
	
	override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config: com.tickaroo.tikxml.TikXmlConfig): FUNC372_ResponseContractForOPSResult {

		val holder = ValueHolder()
		while (reader.hasAttribute()) {
			val nextAttribute = reader.nextAttributeName()
			if (config.exceptionOnUnreadXml() && !nextAttribute.startsWith("xmlns")) {
				throw java.io.IOException("Could not map the xml attribute with the name '" + nextAttribute + "' at path " + reader.path + (" to java class. Have you annotated such a field in your java class to " + "map this xml attribute? Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build()."))
			}
			reader.skipAttributeValue()
		}

		// Loops until the current element has neither children nor text left, so children may come
		// in any order.
		while (reader.hasElement() || reader.hasTextContent()) {

			if (reader.hasElement()) {
				reader.beginElement()
				val elementName: String = reader.nextElementName()
				val binder: ChildElementBinder<ValueHolder>? = childElementBinders.get(elementName)
				if (binder != null) {
					binder.fromXml(reader, config, holder)
					// The binder only reads the contents, so this loop closes the child element.
					reader.endElement()
				} else {
					if (config.exceptionOnUnreadXml()) {
						throw java.io.IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + ("' to java class. Have you annotated such a field in your java class to map " + "this xml attribute? Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build()."))
					}
					reader.skipRemainingElement()
				}
			} else if (reader.hasTextContent()) {
				if (config.exceptionOnUnreadXml()) {
					throw java.io.IOException(TextBuilder.of("Could not map the xml element's text content at path '").toString() + reader.path + (" to java class. Have you annotated such a field in your java class to map " + "the xml element's text content? Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build()."))
				}
				reader.skipTextContent()
			}
		}

		// A response without <CODE> yields code = null rather than an error.
		return FUNC372_ResponseContractForOPSResult(holder.code)
	}
	
	override fun toXml(writer: com.tickaroo.tikxml.XmlWriter, config: com.tickaroo.tikxml.TikXmlConfig, value: FUNC372_ResponseContractForOPSResult?, elementName: String?) {
		if (value == null) return

		// With no name from the caller, the root is written as
		// fUNC372_ResponseContractForOPSResult, with a lowercase first letter.
		if (elementName == null) writer.beginElement("fUNC372_ResponseContractForOPSResult") else writer.beginElement(elementName)

		run {
			// A null code writes no CODE element at all, so reading the output back gives null
			// again.
			if (value.code != null) {
				writer.beginElement("CODE")
				value.code?.let {
					writer.textContent(it)
				}
				writer.endElement()
			}
		}

		writer.endElement()
	}
	
	class ValueHolder {
		var code: String? = null
	}
}
