/*
 * Maps the service usage flags element to FUNC206_ServiceInfo and back. fromXml reads or rejects
 * the attributes, then loops over the children. Each of the six registered names has a binder that
 * stores the child's text in its own ValueHolder field. Unregistered children are rejected or
 * skipped depending on exceptionOnUnreadXml. When no child or text is left, all six values, some
 * possibly null, go into the data class. toXml writes the non-null flags in a fixed order, and
 * binder lookups depend on the map filled in init.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * TikXml adapter of [FUNC206_ServiceInfo]: TikXml finds it by this name.
 */
open class `FUNC206_ServiceInfo$$TypeAdapter` : TypeAdapter<FUNC206_ServiceInfo> {

	/**
	 * The six flags are kept as raw strings and never turned into Booleans, so a value the server
	 * sends is passed through unchanged. Any flag whose child is missing stays null.
	 */
	open class ValueHolder {
		@JvmField var opsNaviFlag: String? = null
		@JvmField var gSecurityFlag: String? = null
		@JvmField var healthCheckReportFlag: String? = null
		@JvmField var espoUse: String? = null
		@JvmField var econnectFlag: String? = null
		@JvmField var mycarfinderUseFlag: String? = null
	}

	/**
	 * Element names must match exactly. For example, "G_SECURITY_FLAG" is registered but
	 * "GSECURITY_FLAG" is not, and it would fall into the unknown-child branch.
	 */
	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

	override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC206_ServiceInfo {
		val resultTmp = ValueHolder()
		while (reader.hasAttribute()) {
			val localName = reader.nextAttributeName()
			// In strict mode, any attribute on this element except namespace declarations fails
			// the whole read.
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
					// The flag binders read only the text, so this call closes the child before
					// the next one is looked up.
					reader.endElement()
				} else if (config.exceptionOnUnreadXml()) {
					throw IOException(StringBuilder("Could not map the xml element with the tag name <$localName> at path '").append(reader.path).toString() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					// In lenient mode, an unknown flag element is skipped whole, so a new flag
					// from the server does not break the read. No endElement follows on this path.
					reader.skipRemainingElement()
				}
			} else {
				if (!reader.hasTextContent()) {
					// No flag is required. An element holding only <ESPO_USE>1</ESPO_USE> gives
					// espoUse "1" and null for the other five fields.
					return FUNC206_ServiceInfo(
						opsNaviFlag = resultTmp.opsNaviFlag,
						gSecurityFlag = resultTmp.gSecurityFlag,
						healthCheckReportFlag = resultTmp.healthCheckReportFlag,
						espoUse = resultTmp.espoUse,
						econnectFlag = resultTmp.econnectFlag,
						mycarfinderUseFlag = resultTmp.mycarfinderUseFlag
					)
				}
				if (config.exceptionOnUnreadXml()) {
					throw IOException(StringBuilder("Could not map the xml element's text content at path '").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				}
				// Loose text inside the element is dropped in lenient mode, and the loop
				// continues.
				reader.skipTextContent()
			}
		}
	}

	override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC206_ServiceInfo?, elementName: String?) {
		if (value == null) return

		if (elementName != null) {
			writer.beginElement(elementName)
		} else {
			// This default name is used only when the caller passes no element name.
			writer.beginElement("fUNC206_ServiceInfo")
		}
		// The flags are written in the order OPS_NAVI_FLAG, G_SECURITY_FLAG,
		// HEALTH_CHECK_REPORT_FLAG, ESPO_USE, ECONNECT_FLAG, MYCARFINDER_USE_FLAG, whatever order
		// they were read in. A null flag is left out, not written empty.
		value.opsNaviFlag?.let {
			writer.beginElement("OPS_NAVI_FLAG")
			writer.textContent(it)
			writer.endElement()
		}
		value.gSecurityFlag?.let {
			writer.beginElement("G_SECURITY_FLAG")
			writer.textContent(it)
			writer.endElement()
		}
		value.healthCheckReportFlag?.let {
			writer.beginElement("HEALTH_CHECK_REPORT_FLAG")
			writer.textContent(it)
			writer.endElement()
		}
		value.espoUse?.let {
			writer.beginElement("ESPO_USE")
			writer.textContent(it)
			writer.endElement()
		}
		value.econnectFlag?.let {
			writer.beginElement("ECONNECT_FLAG")
			writer.textContent(it)
			writer.endElement()
		}
		value.mycarfinderUseFlag?.let {
			writer.beginElement("MYCARFINDER_USE_FLAG")
			writer.textContent(it)
			writer.endElement()
		}
		writer.endElement()
	}

	init {
		// Each binder reads or rejects attributes first, then the text. If the same flag appears
		// twice, the later text replaces the earlier one.
		childElementBinders["OPS_NAVI_FLAG"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				resultTmp.opsNaviFlag = reader.nextTextContent()
			}
		}
		childElementBinders["G_SECURITY_FLAG"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				// The Kotlin field is gSecurityFlag, but the element name is G_SECURITY_FLAG. That
				// name string is what links the two here and in toXml.
				resultTmp.gSecurityFlag = reader.nextTextContent()
			}
		}
		childElementBinders["HEALTH_CHECK_REPORT_FLAG"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				resultTmp.healthCheckReportFlag = reader.nextTextContent()
			}
		}
		childElementBinders["ESPO_USE"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				// ESPO_USE is the only child name without the _FLAG suffix, and its text is stored
				// the same way as the others.
				resultTmp.espoUse = reader.nextTextContent()
			}
		}
		childElementBinders["ECONNECT_FLAG"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				resultTmp.econnectFlag = reader.nextTextContent()
			}
		}
		childElementBinders["MYCARFINDER_USE_FLAG"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				while (reader.hasAttribute()) {
					val localName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
						throw IOException(StringBuilder("Unread attribute '" + localName + "' at path ").append(reader.path).toString())
					} else {
						reader.skipAttributeValue()
					}
				}
				// MYCARFINDER_USE_FLAG is the last binder registered, and init must finish before
				// fromXml can find any of them.
				resultTmp.mycarfinderUseFlag = reader.nextTextContent()
			}
		}
	}
}
