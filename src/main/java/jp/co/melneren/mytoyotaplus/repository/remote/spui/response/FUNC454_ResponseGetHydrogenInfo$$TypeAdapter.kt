/*
 * Converts between the SPML root of the hydrogen info response and
 * FUNC454_ResponseGetHydrogenInfo, which holds a RESULT block, an ERRMESSAGE text and an
 * APIRESPONSE block. fromXml screens the root's attributes, then routes each child by exact tag
 * name through childElementBinders. RESULT and APIRESPONSE go to the adapters config returns for
 * FUNC454_ResponseGetHydrogenInfoResult and FUNC454_ResponseGetHydrogenInfoApiResponse, and
 * ERRMESSAGE text is stored directly, all in one ValueHolder. The data class is built when the
 * root's content ends, and RESULT must be present. toXml writes RESULT, ERRMESSAGE and APIRESPONSE
 * in that order, leaving out null ones.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * TikXml adapter of [FUNC454_ResponseGetHydrogenInfo]: TikXml finds it by this name.
 */
open class `FUNC454_ResponseGetHydrogenInfo$$TypeAdapter` : TypeAdapter<FUNC454_ResponseGetHydrogenInfo> {

	/**
	 * Collects the three parts while the root is read. Each is null until its child appears, and
	 * repeats overwrite earlier values.
	 */
	open class ValueHolder {
		@JvmField var result: FUNC454_ResponseGetHydrogenInfoResult? = null
		@JvmField var errMessage: String? = null
		@JvmField var apiResponse: FUNC454_ResponseGetHydrogenInfoApiResponse? = null
	}

	/**
	 * Filled in init with RESULT, ERRMESSAGE and APIRESPONSE, compared case-sensitively.
	 */
	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

	override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC454_ResponseGetHydrogenInfo {
		val resultTmp = ValueHolder()
		// Non-xmlns root attributes throw IOException under exceptionOnUnreadXml and are skipped
		// otherwise.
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
					// Each binder leaves the reader inside its child, so the child is closed here
					// before the loop reads the next sibling.
					reader.endElement()
				} else if (config.exceptionOnUnreadXml()) {
					throw IOException(StringBuilder("Could not map the xml element with the tag name <$localName> at path '").append(reader.path).toString() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.skipRemainingElement()
				}
			} else {
				if (!reader.hasTextContent()) {
					// result!! requires a RESULT child: a root carrying only ERRMESSAGE throws
					// NullPointerException here. Missing ERRMESSAGE or APIRESPONSE only leaves
					// that field null.
					return FUNC454_ResponseGetHydrogenInfo(
						result = resultTmp.result!!,
						errMessage = resultTmp.errMessage,
						apiResponse = resultTmp.apiResponse
					)
				}
				// Text between the root's children is rejected under exceptionOnUnreadXml and
				// discarded otherwise.
				if (config.exceptionOnUnreadXml()) {
					throw IOException(StringBuilder("Could not map the xml element's text content at path '").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				}
				reader.skipTextContent()
			}
		}
	}

	override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC454_ResponseGetHydrogenInfo?, elementName: String?) {
		// A null value writes nothing.
		if (value == null) return

		if (elementName != null) {
			writer.beginElement(elementName)
		} else {
			// SPML is the fallback root tag when no element name is passed.
			writer.beginElement("SPML")
		}
		// Nested blocks are written by their own adapters under the tag names the binders read, so
		// the output parses back with this adapter.
		value.result?.let { config.getTypeAdapter(FUNC454_ResponseGetHydrogenInfoResult::class.java).toXml(writer, config, it, "RESULT") }
		value.errMessage?.let {
			writer.beginElement("ERRMESSAGE")
			writer.textContent(it)
			writer.endElement()
		}
		value.apiResponse?.let { config.getTypeAdapter(FUNC454_ResponseGetHydrogenInfoApiResponse::class.java).toXml(writer, config, it, "APIRESPONSE") }
		writer.endElement()
	}

	init {
		childElementBinders["RESULT"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				resultTmp.result = config.getTypeAdapter(FUNC454_ResponseGetHydrogenInfoResult::class.java).fromXml(reader, config)
			}
		}
		childElementBinders["ERRMESSAGE"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				// ERRMESSAGE attributes are not kept: non-xmlns ones throw IOException under
				// exceptionOnUnreadXml and are skipped otherwise.
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				// The ERRMESSAGE text is stored unchanged; for example,
				// <ERRMESSAGE>abc</ERRMESSAGE> gives "abc".
				resultTmp.errMessage = reader.nextTextContent()
			}
		}
		childElementBinders["APIRESPONSE"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				// Hands the APIRESPONSE subtree to its adapter, which reads up to the end of that
				// element's content.
				resultTmp.apiResponse = config.getTypeAdapter(FUNC454_ResponseGetHydrogenInfoApiResponse::class.java).fromXml(reader, config)
			}
		}
	}
}
