/*
 * Converts FUNC375_SettingPinAuthCodeApiResponceGSecurityResult to and from XML for tikxml, using
 * the same holder-and-binder pattern as the other adapters here. Each of the two binders reads one
 * text child into a nullable ValueHolder field, so parsing accepts the children in either order
 * and does not check for missing ones until the end. The object is built only once the element is
 * exhausted, and at that point both fields are required.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import app.memory.TextBuilder

class `FUNC375_SettingPinAuthCodeApiResponceGSecurityResult$$TypeAdapter` :
    TypeAdapter<FUNC375_SettingPinAuthCodeApiResponceGSecurityResult> {

	/**
	 * Holds two entries, CODE and DETAIL, registered in init before any parse can run.
	 */
	private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()
	
	init {
	 childElementBinders.put("CODE", object : ChildElementBinder<ValueHolder> {
		 @Throws(java.io.IOException::class)
		 override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config: com.tickaroo.tikxml.TikXmlConfig, holder: ValueHolder) {

			 // Any attribute on <CODE> is thrown away; strict mode rejects it unless its name
			 // starts with xmlns.
			 while (reader.hasAttribute()) {
				 val nextAttribute = reader.nextAttributeName()
				 if (config.exceptionOnUnreadXml() && !nextAttribute.startsWith("xmlns")) {
					 throw java.io.IOException("Unread attribute '" + nextAttribute + "' at path " + reader.path)
				 }
				 reader.skipAttributeValue()
			 }

			 // Text is stored as read: for <CODE>0</CODE> the holder gets "0", and a later CODE
			 // element overwrites it.
			 val propertyValue = reader.nextTextContent()
			 holder.code = propertyValue
		 }
	 })
	 childElementBinders.put("DETAIL", object : ChildElementBinder<ValueHolder> {
		 @Throws(java.io.IOException::class)
		 override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config: com.tickaroo.tikxml.TikXmlConfig, holder: ValueHolder) {

			 while (reader.hasAttribute()) {
				 val nextAttribute = reader.nextAttributeName()
				 if (config.exceptionOnUnreadXml() && !nextAttribute.startsWith("xmlns")) {
					 throw java.io.IOException("Unread attribute '" + nextAttribute + "' at path " + reader.path)
				 }
				 reader.skipAttributeValue()
			 }

			 val propertyValue = reader.nextTextContent()
			 // DETAIL is read the same way into its own field, independent of CODE.
			 holder.detail = propertyValue
		 }
	 })
	}
	
	override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config: com.tickaroo.tikxml.TikXmlConfig): FUNC375_SettingPinAuthCodeApiResponceGSecurityResult {

		val holder = ValueHolder()
		// Attributes of the element being parsed are never mapped onto the model.
		while (reader.hasAttribute()) {
			val nextAttribute = reader.nextAttributeName()
			if (config.exceptionOnUnreadXml() && !nextAttribute.startsWith("xmlns")) {
				throw java.io.IOException("Could not map the xml attribute with the name '" + nextAttribute + "' at path " + reader.path + (" to java class. Have you annotated such a field in your java class to " + "map this xml attribute? Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build()."))
			}
			reader.skipAttributeValue()
		}

		// The loop stops once the element has no more child elements or text, leaving its end tag
		// to the caller.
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
					reader.skipRemainingElement()
				}
			} else if (reader.hasTextContent()) {
				// Text placed directly in this element, outside CODE or DETAIL, has no field;
				// strict mode rejects it and lenient mode drops it.
				if (config.exceptionOnUnreadXml()) {
					throw java.io.IOException(TextBuilder.of("Could not map the xml element's text content at path '").toString() + reader.path + (" to java class. Have you annotated such a field in your java class to map " + "the xml element's text content? Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build()."))
				}
				reader.skipTextContent()
			}
		}

		// A missing CODE or DETAIL throws a NullPointerException here regardless of
		// exceptionOnUnreadXml; for example, <X><CODE>0</CODE></X> fails on detail.
		return FUNC375_SettingPinAuthCodeApiResponceGSecurityResult(holder.code!!, holder.detail!!)
	}
	
	override fun toXml(writer: com.tickaroo.tikxml.XmlWriter, config: com.tickaroo.tikxml.TikXmlConfig, value: FUNC375_SettingPinAuthCodeApiResponceGSecurityResult?, elementName: String?) {
		if (value == null) return

		// Without a name from the caller, the element is written as
		// fUNC375_SettingPinAuthCodeApiResponceGSecurityResult.
		if (elementName == null) writer.beginElement("fUNC375_SettingPinAuthCodeApiResponceGSecurityResult") else writer.beginElement(elementName)

		// CODE is always written before DETAIL, each as a single text child.
		run {
			if (value.code != null) {
				writer.beginElement("CODE")
				value.code?.let {
					writer.textContent(it)
				}
				writer.endElement()
			}
			if (value.detail != null) {
				writer.beginElement("DETAIL")
				value.detail?.let {
					writer.textContent(it)
				}
				writer.endElement()
			}
		}

		writer.endElement()
	}
	
	/**
	 * The fields are nullable so the parse can collect them in any order and detect a missing one
	 * at construction time.
	 */
	class ValueHolder {
		var code: String? = null
		var detail: String? = null
	}
}
