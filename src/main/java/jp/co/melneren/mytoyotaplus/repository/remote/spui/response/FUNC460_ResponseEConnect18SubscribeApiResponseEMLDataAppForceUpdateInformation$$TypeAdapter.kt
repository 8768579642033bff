/*
 * Converts between an XML element and the force-update information object. Reading fills a mutable
 * ValueHolder from the element's attributes and text, then builds the immutable data class from
 * it. Writing emits the same element back. Attribute names are looked up in a binder map filled
 * once in init, so only "type" is mapped. The config's exceptionOnUnreadXml flag decides whether
 * unknown attributes and child elements raise IOException or are skipped.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataAppForceUpdateInformation$$TypeAdapter` : TypeAdapter<FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataAppForceUpdateInformation?> {
	/**
	 * Maps each attribute name to the code that stores its value in the holder; lookup is an exact
	 * string match, so any other name falls to the unread-attribute branch.
	 */
	private val attributeBinders = HashMap<String, AttributeBinder<ValueHolder>>()
	
	init {
		attributeBinders["type"] = object : AttributeBinder<ValueHolder> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: ValueHolder) {
				value.type = reader.nextAttributeValue()
			}
		}
	}
	
	@Throws(IOException::class)
	override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig): FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataAppForceUpdateInformation? {
		// Collects fields while parsing because the data class's properties are read-only; a field
		// absent from the XML stays null.
		val ret = ValueHolder()
		
		// | Reads if specified the attributes into corresponding fields
		while (reader.hasAttribute()) {
			val name = reader.nextAttributeName()
			val attributeBinder = attributeBinders[name]
			if (attributeBinder != null) {
				attributeBinder.fromXml(reader, typeAdapterConfig, ret)
			}
			else {
				// Names starting with "xmlns" are namespace declarations and are skipped even in
				// strict mode, so an xmlns:x attribute never throws.
				if (typeAdapterConfig.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
					throw IOException("Could not map the xml attribute with the name '$name' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				}
				else {
					reader.skipAttributeValue()
				}
			}
		}
		
		// |  Child elements are not mapped: they are rejected or skipped
		// |  Text content is collected into the value
		val text = StringBuilder()
		// The loop ends at the first point with neither a child element nor text, the element's
		// end; text split by skipped children is joined, so "a<b/>c" yields "ac" in lenient mode.
		while (true) {
			if (reader.hasElement()) {
				reader.beginElement()
				val elementTagName = reader.nextElementName()
				if (typeAdapterConfig.exceptionOnUnreadXml()) {
					throw IOException("Could not map the xml element with the tag name <$elementTagName> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				}
				else {
					reader.skipRemainingElement()
				}
			}
			else if (reader.hasTextContent()) {
				text.append(reader.nextTextContent())
			}
			else {
				break
			}
		}
		// After reading, value is never null: an element with no text gives an empty string.
		ret.value = text.toString()
		
		// | Create java class object
		return FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataAppForceUpdateInformation(
			type = ret.type,
			value = ret.value
		)
	}
	
	@Throws(IOException::class)
	override fun toXml(writer: XmlWriter, typeAdapterConfig: TikXmlConfig, value: FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataAppForceUpdateInformation?, elementName: String?) {
		// A null value writes nothing, not even the tag.
		value?.let { value ->
			// | Writes the element tag
			if (elementName == null) {
				writer.beginElement("fUNC460_ResponseEConnect18SubscribeApiResponseEMLDataAppForceUpdateInformation")
			}
			else {
				writer.beginElement(elementName)
			}
				
			// | Writes the attributes if they are not null
			if(value.type != null) {
				writer.attribute("type", value.type)
			}
			
			// | Writes the text payload iff it is not null
			if(value.value != null) {
				writer.textContent(value.value)
			}
			
			// | Finally write the xml end tag
			writer.endElement()
		}
	}
	
	class ValueHolder {
		var type: String? = null
		var value: String? = null
	}
}
