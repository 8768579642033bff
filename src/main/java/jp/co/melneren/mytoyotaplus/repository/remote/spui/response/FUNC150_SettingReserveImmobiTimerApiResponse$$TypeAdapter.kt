/*
 * Reads and writes the wrapper FUNC150_SettingReserveImmobiTimerApiResponse, whose single mapped
 * child is a GSECURITY element. Neither direction parses GSECURITY itself. The binder registered
 * in init and toXml both fetch the FUNC150_SettingReserveImmobiTimerApiResponseGSecurity type
 * adapter from TikXmlConfig and hand the nested content to it. Handling of attributes, unknown
 * elements and text follows config.exceptionOnUnreadXml(): strict mode throws IOException and
 * lenient mode skips.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

open class `FUNC150_SettingReserveImmobiTimerApiResponse$$TypeAdapter` : TypeAdapter<FUNC150_SettingReserveImmobiTimerApiResponse> {

	/**
	 * Holds the parsed GSECURITY block until the loop finishes; it stays null if that child never
	 * appears.
	 */
	open class ValueHolder {
		@JvmField var gSecurity: FUNC150_SettingReserveImmobiTimerApiResponseGSecurity? = null
	}

	/**
	 * Must stay declared above init, because init fills it and initializers run in declaration
	 * order.
	 */
	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

	override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC150_SettingReserveImmobiTimerApiResponse {
		val resultTmp = ValueHolder()
		while (reader.hasAttribute()) {
			val localName = reader.nextAttributeName()
			if (config.exceptionOnUnreadXml() && !localName.startsWith("xmlns")) {
				throw IOException(StringBuilder("Could not map the xml attribute with the name '$localName' at path ").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			} else {
				reader.skipAttributeValue()
			}
		}

		// Each GSECURITY child goes to its binder, and the caller closes the element with
		// endElement afterwards. Any other child throws or is skipped depending on the config.
		while (true) {
			if (reader.hasElement()) {
				reader.beginElement()
				val localName = reader.nextElementName()
				val binder = childElementBinders[localName]
				if (binder != null) {
					binder.fromXml(reader, config, resultTmp)
					reader.endElement()
				} else if (config.exceptionOnUnreadXml()) {
					throw IOException(StringBuilder("Could not map the xml element with the tag name <$localName> at path '").append(reader.path).toString() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.skipRemainingElement()
				}
			} else {
				// Without a GSECURITY child the !! throws NullPointerException. If GSECURITY
				// appears twice, the last one parsed wins.
				if (!reader.hasTextContent()) {
					return FUNC150_SettingReserveImmobiTimerApiResponse(
						gSecurity = resultTmp.gSecurity!!
					)
				}

				if (config.exceptionOnUnreadXml()) {
					throw IOException(StringBuilder("Could not map the xml element's text content at path '").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				}

				// Stray text is skipped only in lenient mode, and the loop then continues looking
				// for children.
				reader.skipTextContent()
			}
		}
	}

	override fun toXml(writer: XmlWriter, config: TikXmlConfig, fUNC150_SettingReserveImmobiTimerApiResponse: FUNC150_SettingReserveImmobiTimerApiResponse?, elementName: String?) {
		// A null value produces no output.
		if (fUNC150_SettingReserveImmobiTimerApiResponse == null) return

		if (elementName != null) {
			writer.beginElement(elementName)
		} else {
			writer.beginElement("fUNC150_SettingReserveImmobiTimerApiResponse")
		}
		if (fUNC150_SettingReserveImmobiTimerApiResponse.gSecurity != null) {
			// The name "GSECURITY" is passed down, so the delegated adapter opens and closes that
			// element itself, nested inside the wrapper's element.
			config.getTypeAdapter(FUNC150_SettingReserveImmobiTimerApiResponseGSecurity::class.java).toXml(writer, config, fUNC150_SettingReserveImmobiTimerApiResponse.gSecurity, "GSECURITY")
		}
		writer.endElement()
	}

	init {
		childElementBinders["GSECURITY"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultTmp: ValueHolder) {
				// The delegated fromXml reads GSECURITY's attributes and children up to, but not
				// including, its end tag. The endElement in the caller's loop then consumes that
				// tag.
				resultTmp.gSecurity = config.getTypeAdapter(FUNC150_SettingReserveImmobiTimerApiResponseGSecurity::class.java).fromXml(reader, config)
			}
		}
	}
}
