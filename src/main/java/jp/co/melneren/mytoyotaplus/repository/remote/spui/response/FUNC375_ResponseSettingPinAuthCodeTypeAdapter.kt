/*
 * Reads and writes FUNC375_ResponseSettingPinAuthCode as an SPML document with tikxml. Parsing
 * fills a ValueHolder through per-tag binders. RESULT and APIRESPONSE are handed to whatever
 * adapters the config supplies for their types, while ERRMESSAGE is read here as plain text. The
 * response is built only after every child is consumed, and RESULT is the one child it cannot do
 * without. Writing calls the same nested adapters to emit the children.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import app.memory.TextBuilder

class `FUNC375_ResponseSettingPinAuthCode$$TypeAdapter` : TypeAdapter<FUNC375_ResponseSettingPinAuthCode> {
	
	/**
	 * Keyed by exact tag name; tags absent from this map fall into the unknown-element branch of
	 * fromXml.
	 */
	private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()
	
	init {
	 childElementBinders.put("RESULT", object : ChildElementBinder<ValueHolder> {
		 override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config: com.tickaroo.tikxml.TikXmlConfig, holder: ValueHolder) {

			 // The nested adapter is looked up from config on each occurrence, and the loop in
			 // fromXml calls endElement for RESULT once this returns.
			 holder.result = config.getTypeAdapter(FUNC375_SettingPinAuthCodeResult::class.java).fromXml(reader, config)
		 }
	 })
	 childElementBinders.put("APIRESPONSE", object : ChildElementBinder<ValueHolder> {
		 override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config: com.tickaroo.tikxml.TikXmlConfig, holder: ValueHolder) {

			 // A second APIRESPONSE would replace the first, since the holder keeps one value.
			 holder.apiResponse = config.getTypeAdapter(FUNC375_SettingPinAuthCodeApiResponse::class.java).fromXml(reader, config)
		 }
	 })
	 childElementBinders.put("ERRMESSAGE", object : ChildElementBinder<ValueHolder> {
		 @Throws(java.io.IOException::class)
		 override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config: com.tickaroo.tikxml.TikXmlConfig, holder: ValueHolder) {

			 // Attributes on ERRMESSAGE are discarded; in strict mode any attribute not starting
			 // with xmlns aborts parsing.
			 while (reader.hasAttribute()) {
				 val nextAttribute = reader.nextAttributeName()
				 if (config.exceptionOnUnreadXml() && !nextAttribute.startsWith("xmlns")) {
					 throw java.io.IOException("Unread attribute '" + nextAttribute + "' at path " + reader.path)
				 }
				 reader.skipAttributeValue()
			 }

			 val propertyValue = reader.nextTextContent()
			 holder.errMessage = propertyValue
		 }
	 })
	}
	
	override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config: com.tickaroo.tikxml.TikXmlConfig): FUNC375_ResponseSettingPinAuthCode {

		val holder = ValueHolder()
		// Attributes on the SPML root itself are never mapped, so they are tolerated only when the
		// config is lenient or their names start with xmlns.
		while (reader.hasAttribute()) {
			val nextAttribute = reader.nextAttributeName()
			if (config.exceptionOnUnreadXml() && !nextAttribute.startsWith("xmlns")) {
				throw java.io.IOException("Could not map the xml attribute with the name '" + nextAttribute + "' at path " + reader.path + (" to java class. Have you annotated such a field in your java class to " + "map this xml attribute? Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build()."))
			}
			reader.skipAttributeValue()
		}

		// Children may come in any order and may repeat; each tag name is dispatched to its binder
		// as it is met.
		while (reader.hasElement() || reader.hasTextContent()) {

			if (reader.hasElement()) {
				reader.beginElement()
				val elementName: String = reader.nextElementName()
				val binder: ChildElementBinder<ValueHolder>? = childElementBinders.get(elementName)
				if (binder != null) {
					binder.fromXml(reader, config, holder)
					reader.endElement()
				} else {
					if (config.exceptionOnUnreadXml()) {
						throw java.io.IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + ("' to java class. Have you annotated such a field in your java class to map " + "this xml attribute? Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build()."))
					}
					// In lenient mode the unknown element and everything inside it are skipped, so
					// the loop resumes at the next sibling.
					reader.skipRemainingElement()
				}
			} else if (reader.hasTextContent()) {
				if (config.exceptionOnUnreadXml()) {
					throw java.io.IOException(TextBuilder.of("Could not map the xml element's text content at path '").toString() + reader.path + (" to java class. Have you annotated such a field in your java class to map " + "the xml element's text content? Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build()."))
				}
				reader.skipTextContent()
			}
		}

		// A document without RESULT fails here with a NullPointerException from !!, even in
		// lenient mode; ERRMESSAGE and APIRESPONSE stay null when absent.
		return FUNC375_ResponseSettingPinAuthCode(holder.result!!, holder.errMessage, holder.apiResponse)
	}
	
	override fun toXml(writer: com.tickaroo.tikxml.XmlWriter, config: com.tickaroo.tikxml.TikXmlConfig, value: FUNC375_ResponseSettingPinAuthCode?, elementName: String?) {
		if (value == null) return

		// The default root tag is SPML, matching the @Xml name on the model.
		if (elementName == null) writer.beginElement("SPML") else writer.beginElement(elementName)

		// Children are written in the order RESULT, APIRESPONSE, ERRMESSAGE, which differs from
		// the constructor order but reads back the same because parsing ignores order; a null
		// optional field produces no element.
		run {
			if (value.result != null) {
				config.getTypeAdapter<FUNC375_SettingPinAuthCodeResult>(FUNC375_SettingPinAuthCodeResult::class.java).toXml(writer, config, value.result, "RESULT")
			}
			if (value.apiResponse != null) {
				config.getTypeAdapter<FUNC375_SettingPinAuthCodeApiResponse>(FUNC375_SettingPinAuthCodeApiResponse::class.java).toXml(writer, config, value.apiResponse, "APIRESPONSE")
			}
			if (value.errMessage != null) {
				writer.beginElement("ERRMESSAGE")
				value.errMessage?.let {
					writer.textContent(it)
				}
				writer.endElement()
			}
		}

		writer.endElement()
	}
	
	class ValueHolder {
		var result: FUNC375_SettingPinAuthCodeResult? = null
		var apiResponse: FUNC375_SettingPinAuthCodeApiResponse? = null
		var errMessage: String? = null
	}
}
