/*
 * Reads and writes the RESULT block with TikXml. fromXml first handles the element's attributes
 * and then its children, handing each known child tag to a binder in childElementBinders that
 * stores the text in a fresh ValueHolder. Once the element has no child or text left, it builds
 * the immutable result from the holder. toXml writes the value back as an element containing CODE.
 * The binder map is filled once in init and only read afterwards, so one adapter instance can
 * parse many documents.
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
class `FUNC455_ResponseGetFCVCarInfoApiResponseSPMLResult$$TypeAdapter` : TypeAdapter<FUNC455_ResponseGetFCVCarInfoApiResponseSPMLResult?> {
	override fun fromXml(reader: XmlReader, typeConverterLookup: TikXmlConfig): FUNC455_ResponseGetFCVCarInfoApiResponseSPMLResult? {
		val valueHolder = ValueHolder()
		// Attributes on RESULT itself are consumed before any child; names starting with xmlns are
		// skipped even when exceptionOnUnreadXml is on.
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
		// Loops until neither a child nor text is left; for example,
		// <RESULT><CODE>0</CODE><X/></RESULT> stores code as "0", then throws on X in strict mode
		// or skips it in lenient mode.
		while (true) {
			if (reader.hasElement()) {
				reader.beginElement()
				val tagName = reader.nextElementName()
				val childElementBinder = childElementBinders.get(tagName)
				if (childElementBinder != null) {
					childElementBinder.fromXml(reader, typeConverterLookup, valueHolder)
					// The binder reads only the child's content, so the child element is closed
					// here to return to the RESULT level.
					reader.endElement()
				} else {
					if (typeConverterLookup.exceptionOnUnreadXml()) {
						throw IOException(
								"Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path +
										"' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
						)
					} else {
						reader.skipRemainingElement()
					}
				}
			} else {
				// Loose text directly inside RESULT maps to no field.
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
		// If no CODE child appeared, code is still null and the !! throws NullPointerException
		// instead of returning a partial object.
		return FUNC455_ResponseGetFCVCarInfoApiResponseSPMLResult(
				valueHolder.code!!,
		)
	}

	override fun toXml(writer: XmlWriter, typeConverterLookup: TikXmlConfig, value: FUNC455_ResponseGetFCVCarInfoApiResponseSPMLResult?, elementName: String?) {
		if (value != null) {
			// With no caller-supplied name, the class name with a lowercase first letter is used;
			// the outer response adapter passes "RESULT".
			val resultElementName = elementName ?: "fUNC455_ResponseGetFCVCarInfoApiResponseSPMLResult"
			writer.beginElement(resultElementName)
			run {
				if (value.code != null) {
					writer.beginElement("CODE")
					if (value.code != null) {
						writer.textContent(value.code)
					}
					writer.endElement()
				}
			}
			writer.endElement()
		}
	}


	/**
	 * Scratch state for one fromXml call; a new holder per call keeps separate parses from sharing
	 * values.
	 */
	class ValueHolder{
		var code: String? = null
	}

	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

	init {
		childElementBinders["CODE"] = 
			object : ChildElementBinder<ValueHolder> {
				// Rejects or skips attributes on CODE, then takes its text unchanged; a second
				// CODE element overwrites the first.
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
					val parsedValue = reader.nextTextContent()
					valueHolder!!.code = parsedValue
				}
			}
	}
}
