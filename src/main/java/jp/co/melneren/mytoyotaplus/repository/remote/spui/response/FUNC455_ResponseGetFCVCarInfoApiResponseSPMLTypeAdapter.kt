/*
 * Converts the whole FUNC455 response between XML and
 * FUNC455_ResponseGetFCVCarInfoApiResponseSPML. fromXml consumes the root element's attributes,
 * then sends each child tag through childElementBinders. Text tags store their content in a
 * ValueHolder, while RESULT and LOCATION are passed to the adapters that TikXmlConfig returns for
 * their classes. When the root has no children or text left, the holder's values are copied into
 * the data class. toXml writes the non-null fields back and again hands the two nested blocks to
 * their adapters.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

// TikXml looks this adapter up by the "$$TypeAdapter" suffix of the model class name
class `FUNC455_ResponseGetFCVCarInfoApiResponseSPML$$TypeAdapter` : TypeAdapter<FUNC455_ResponseGetFCVCarInfoApiResponseSPML?> {
	override fun fromXml(reader: XmlReader, typeConverterLookup: TikXmlConfig): FUNC455_ResponseGetFCVCarInfoApiResponseSPML? {
		val valueHolder = ValueHolder()
		// Root attributes are handled before any child; xmlns declarations are always skipped, and
		// any other attribute throws only in strict mode.
		while (reader.hasAttribute()) {
			val attributeName = reader.nextAttributeName()
			if (typeConverterLookup.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
				throw IOException(
						"Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path +
								" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
				)
			} else {
				reader.skipAttributeValue()
			}
		}
		// Each pass handles one child or one run of loose text; the loop ends when the root has
		// neither left.
		while (true) {
			if (reader.hasElement()) {
				reader.beginElement()
				val tagName = reader.nextElementName()
				// Lookup is by exact tag name, so children may arrive in any order, while a tag in
				// different case, such as <fuel>, finds no binder.
				val childElementBinder = childElementBinders.get(tagName)
				if (childElementBinder != null) {
					childElementBinder.fromXml(reader, typeConverterLookup, valueHolder)
					// Closes the child after its binder, including after a nested adapter has read
					// the RESULT or LOCATION block.
					reader.endElement()
				} else {
					if (typeConverterLookup.exceptionOnUnreadXml()) {
						throw IOException(
								"Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path +
										"' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
						)
					} else {
						// Lenient mode drops the unknown child together with everything nested in
						// it.
						reader.skipRemainingElement()
					}
				}
			} else {
				// Text placed directly under the root maps to no field.
				if (reader.hasTextContent()) {
					if (typeConverterLookup.exceptionOnUnreadXml()) {
						throw IOException(
								"Could not map the xml element's text content at path '" + reader.path +
										" to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
						)
					} else {
						reader.skipTextContent()
					}
				} else {
					break
				}
			}
		}
		// RESULT is mandatory: if it never appeared, result is null and the !! throws
		// NullPointerException. The six other values are passed as null when their tags were
		// missing. Arguments follow the constructor order, not the XML order.
		return FUNC455_ResponseGetFCVCarInfoApiResponseSPML(
				valueHolder.result!!,
				valueHolder.accOffTime,
				valueHolder.location,
				valueHolder.fuel,
				valueHolder.powerSuppliableMaxTime,
				valueHolder.powerSuppliableTime,
				valueHolder.drivableArea,
		)
	}

	override fun toXml(writer: XmlWriter, typeConverterLookup: TikXmlConfig, value: FUNC455_ResponseGetFCVCarInfoApiResponseSPML?, elementName: String?) {
		if (value != null) {
			// With no caller-supplied name, the class name with a lowercase first letter becomes
			// the root tag.
			val resultElementName = elementName ?: "fUNC455_ResponseGetFCVCarInfoApiResponseSPML"
			writer.beginElement(resultElementName)
			// Elements are written in this fixed order, LOCATION first and RESULT last, which
			// differs from the constructor order; fromXml accepts any order, so this does not
			// affect reading.
			run {
				// Null fields are left out rather than written as empty elements, so reading the
				// output back gives null for them again.
				if (value.location != null) {
					// Passes "LOCATION" as the element name so the nested block is written under
					// the tag the LOCATION binder reads.
					typeConverterLookup.getTypeAdapter<FUNC455_ResponseGetFCVCarInfoLocation>(FUNC455_ResponseGetFCVCarInfoLocation::class.java)
							.toXml(writer, typeConverterLookup, value.location, "LOCATION")
				}
			}
			run {
				if (value.powerSuppliableMaxTime != null) {
					writer.beginElement("POWER_SUPPLIABLE_MAX_TIME")
					if (value.powerSuppliableMaxTime != null) {
						writer.textContent(value.powerSuppliableMaxTime)
					}
					writer.endElement()
				}
			}
			run {
				if (value.drivableArea != null) {
					writer.beginElement("DRIVABLE_AREA")
					if (value.drivableArea != null) {
						writer.textContent(value.drivableArea)
					}
					writer.endElement()
				}
			}
			run {
				if (value.accOffTime != null) {
					writer.beginElement("ACC_OFF_TIME")
					if (value.accOffTime != null) {
						writer.textContent(value.accOffTime)
					}
					writer.endElement()
				}
			}
			run {
				if (value.powerSuppliableTime != null) {
					writer.beginElement("POWER_SUPPLIABLE_TIME")
					if (value.powerSuppliableTime != null) {
						writer.textContent(value.powerSuppliableTime)
					}
					writer.endElement()
				}
			}
			run {
				if (value.fuel != null) {
					writer.beginElement("FUEL")
					if (value.fuel != null) {
						writer.textContent(value.fuel)
					}
					writer.endElement()
				}
			}
			run {
				if (value.result != null) {
					// Written under "RESULT", the tag the RESULT binder reads, by the same adapter
					// that parses it.
					typeConverterLookup.getTypeAdapter<FUNC455_ResponseGetFCVCarInfoApiResponseSPMLResult>(FUNC455_ResponseGetFCVCarInfoApiResponseSPMLResult::class.java)
							.toXml(writer, typeConverterLookup, value.result, "RESULT")
				}
			}
			writer.endElement()
		}
	}


	/**
	 * Collects child values during one fromXml call. Every field starts as null, and a repeated
	 * tag overwrites the earlier value, so the last occurrence wins.
	 */
	class ValueHolder{
		var result: jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC455_ResponseGetFCVCarInfoApiResponseSPMLResult? = null
		var accOffTime: String? = null
		var location: FUNC455_ResponseGetFCVCarInfoLocation? = null
		var fuel: String? = null
		var powerSuppliableMaxTime: String? = null
		var powerSuppliableTime: String? = null
		var drivableArea: String? = null
	}

	/**
	 * Maps each recognised tag name to the code that reads it into a ValueHolder; tags missing
	 * from this map count as unread XML.
	 */
	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

	init {
		// Does not read attributes itself; it hands the reader, positioned inside LOCATION, to the
		// adapter for FUNC455_ResponseGetFCVCarInfoLocation and stores whatever that adapter
		// returns.
		childElementBinders["LOCATION"] = 
			object : ChildElementBinder<ValueHolder> {
				override fun fromXml(reader: XmlReader, typeConverterLookup: TikXmlConfig, valueHolder: ValueHolder?) {
					val parsedValue = typeConverterLookup
						.getTypeAdapter<FUNC455_ResponseGetFCVCarInfoLocation>(FUNC455_ResponseGetFCVCarInfoLocation::class.java)
							.fromXml(reader, typeConverterLookup)
					valueHolder!!.location = parsedValue
				}
			}
		// Each text binder below follows one pattern. Strict mode rejects any attribute not
		// starting with xmlns, lenient mode skips it, and the element's text is stored as a raw
		// String with no conversion, so <FUEL>80</FUEL> sets fuel to "80".
		childElementBinders["POWER_SUPPLIABLE_MAX_TIME"] = 
			object : ChildElementBinder<ValueHolder> {
				override fun fromXml(reader: XmlReader, typeConverterLookup: TikXmlConfig, valueHolder: ValueHolder?) {
					while (reader.hasAttribute()) {
						val attributeName = reader.nextAttributeName()
						if (typeConverterLookup.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
							throw IOException(
									"Unread attribute '" + attributeName + "' at path " + reader.path
							)
						} else {
							reader.skipAttributeValue()
						}
					}
					// The text is stored unparsed; any meaning of the value is left to callers of
					// the data class.
					val parsedValue = reader.nextTextContent()
					valueHolder!!.powerSuppliableMaxTime = parsedValue
				}
			}
		childElementBinders["DRIVABLE_AREA"] = 
			object : ChildElementBinder<ValueHolder> {
				override fun fromXml(reader: XmlReader, typeConverterLookup: TikXmlConfig, valueHolder: ValueHolder?) {
					while (reader.hasAttribute()) {
						val attributeName = reader.nextAttributeName()
						if (typeConverterLookup.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
							throw IOException(
									"Unread attribute '" + attributeName + "' at path " + reader.path
							)
						} else {
							reader.skipAttributeValue()
						}
					}
					// Stored as raw text, like the other text tags.
					val parsedValue = reader.nextTextContent()
					valueHolder!!.drivableArea = parsedValue
				}
			}
		childElementBinders["ACC_OFF_TIME"] = 
			object : ChildElementBinder<ValueHolder> {
				override fun fromXml(reader: XmlReader, typeConverterLookup: TikXmlConfig, valueHolder: ValueHolder?) {
					while (reader.hasAttribute()) {
						val attributeName = reader.nextAttributeName()
						if (typeConverterLookup.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
							throw IOException(
									"Unread attribute '" + attributeName + "' at path " + reader.path
							)
						} else {
							reader.skipAttributeValue()
						}
					}
					// Stored as raw text, like the other text tags.
					val parsedValue = reader.nextTextContent()
					valueHolder!!.accOffTime = parsedValue
				}
			}
		childElementBinders["POWER_SUPPLIABLE_TIME"] = 
			object : ChildElementBinder<ValueHolder> {
				override fun fromXml(reader: XmlReader, typeConverterLookup: TikXmlConfig, valueHolder: ValueHolder?) {
					while (reader.hasAttribute()) {
						val attributeName = reader.nextAttributeName()
						if (typeConverterLookup.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
							throw IOException(
									"Unread attribute '" + attributeName + "' at path " + reader.path
							)
						} else {
							reader.skipAttributeValue()
						}
					}
					// Stored as raw text, like the other text tags.
					val parsedValue = reader.nextTextContent()
					valueHolder!!.powerSuppliableTime = parsedValue
				}
			}
		childElementBinders["FUEL"] = 
			object : ChildElementBinder<ValueHolder> {
				override fun fromXml(reader: XmlReader, typeConverterLookup: TikXmlConfig, valueHolder: ValueHolder?) {
					while (reader.hasAttribute()) {
						val attributeName = reader.nextAttributeName()
						if (typeConverterLookup.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
							throw IOException(
									"Unread attribute '" + attributeName + "' at path " + reader.path
							)
						} else {
							reader.skipAttributeValue()
						}
					}
					// Stored as raw text, like the other text tags.
					val parsedValue = reader.nextTextContent()
					valueHolder!!.fuel = parsedValue
				}
			}
		childElementBinders["RESULT"] = 
			object : ChildElementBinder<ValueHolder> {
				// Delegates to the RESULT adapter, whose fromXml throws when CODE is missing. A
				// RESULT block without CODE therefore fails the whole parse before the root's own
				// !! check is reached.
				override fun fromXml(reader: XmlReader, typeConverterLookup: TikXmlConfig, valueHolder: ValueHolder?) {
					val parsedValue = typeConverterLookup
						.getTypeAdapter<FUNC455_ResponseGetFCVCarInfoApiResponseSPMLResult>(FUNC455_ResponseGetFCVCarInfoApiResponseSPMLResult::class.java)
							.fromXml(reader, typeConverterLookup)
					valueHolder!!.result = parsedValue
				}
			}
	}
}
