/*
 * Converts one XML element to and from a FUNC293_DorraTorMailRowEntity through TikXml's XmlReader
 * and XmlWriter. When reading, fromXml fills a fresh ValueHolder. It drains the element's
 * attributes, then loops over its children and looks each tag up in childElementBinders, which
 * init fills with one binder per field; a binder stores that child's text in the holder. Once no
 * child or text is left, the holder's fields go positionally into the entity constructor. When
 * writing, toXml emits one child element per non-null property inside a wrapping element.
 * config.exceptionOnUnreadXml() decides, on every unmatched attribute, element or text, whether to
 * throw IOException or skip it.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * TypeAdapter for [FUNC293_DorraTorMailRowEntity]
 */
class `FUNC293_DorraTorMailRowEntity$$TypeAdapter` : TypeAdapter<FUNC293_DorraTorMailRowEntity> {
	/**
	 * Mutable scratch space with one field per entity property, filled in whatever order the
	 * children arrive. A field whose tag never appears stays null. If a tag appears twice, the
	 * later text overwrites the earlier one.
	 */
	class ValueHolder {
		var bseId: String? = null
		var adsTo: String? = null
		var carfrmNo: String? = null
		var carfrmdvs: String? = null
		var reqdvsNo: String? = null
		var sndId: String? = null
		var sndsb0Id: String? = null
		var prsId: String? = null
		var snddat: String? = null
		var sndtim: String? = null
		var malId: String? = null
		var maldvs: String? = null
		var malsubdvs: String? = null
		var maltxt: String? = null
		var malredtxt: String? = null
		var rsvdvs: String? = null
		var cnfdvs: String? = null
		var maldvsflg: String? = null
		var malttl: String? = null
	}

	/**
	 * Keyed by exact tag name, so the lookup is case-sensitive: "MALTXT" matches but "maltxt" does
	 * not and counts as unknown in fromXml. The map is filled once in init and only read
	 * afterwards.
	 */
	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = mutableMapOf()

	/**
	 * Registers 19 binders, one for each ValueHolder field. Registration order has no effect on
	 * lookup or on the order of the constructor arguments.
	 */
	init {
		// Each binder runs after fromXml has called beginElement and nextElementName, so the
		// reader sits on this child's attributes. Those attributes have to be consumed before
		// nextTextContent can read the text.
		childElementBinders["MALREDTXT"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
				// No field takes a child's attributes, so they are drained here. A namespace
				// declaration such as xmlns:a="…" is skipped even in strict mode, while any other
				// name, e.g. id="1", throws when exceptionOnUnreadXml() is true.
				while (reader.hasAttribute()) {
					val attributeName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
					}
					reader.skipAttributeValue()
				}
				// The binder does no parsing or conversion, so the raw text becomes malredtxt. The
				// matching endElement is left to fromXml.
				valueHolder.malredtxt = reader.nextTextContent()
			}
		}
		childElementBinders["SNDTIM"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
				while (reader.hasAttribute()) {
					val attributeName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
					}
					reader.skipAttributeValue()
				}
				valueHolder.sndtim = reader.nextTextContent()
			}
		}
		// Same shape as the other binders: the text of SNDDAT becomes snddat, still as a string.
		childElementBinders["SNDDAT"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
				while (reader.hasAttribute()) {
					val attributeName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
					}
					reader.skipAttributeValue()
				}
				valueHolder.snddat = reader.nextTextContent()
			}
		}
		childElementBinders["MALTXT"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
				while (reader.hasAttribute()) {
					val attributeName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
					}
					reader.skipAttributeValue()
				}
				valueHolder.maltxt = reader.nextTextContent()
			}
		}
		childElementBinders["CNFDVS"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
				while (reader.hasAttribute()) {
					val attributeName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
					}
					reader.skipAttributeValue()
				}
				valueHolder.cnfdvs = reader.nextTextContent()
			}
		}
		// PRS_ID maps to prsId; the underscore in the tag is part of the key and has to match
		// exactly.
		childElementBinders["PRS_ID"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
				while (reader.hasAttribute()) {
					val attributeName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
					}
					reader.skipAttributeValue()
				}
				valueHolder.prsId = reader.nextTextContent()
			}
		}
		childElementBinders["MALTTL"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
				while (reader.hasAttribute()) {
					val attributeName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
					}
					reader.skipAttributeValue()
				}
				valueHolder.malttl = reader.nextTextContent()
			}
		}
		childElementBinders["RSVDVS"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
				while (reader.hasAttribute()) {
					val attributeName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
					}
					reader.skipAttributeValue()
				}
				valueHolder.rsvdvs = reader.nextTextContent()
			}
		}
		childElementBinders["SNDSB0_ID"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
				while (reader.hasAttribute()) {
					val attributeName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
					}
					reader.skipAttributeValue()
				}
				valueHolder.sndsb0Id = reader.nextTextContent()
			}
		}
		childElementBinders["MALSUBDVS"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
				while (reader.hasAttribute()) {
					val attributeName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
					}
					reader.skipAttributeValue()
				}
				valueHolder.malsubdvs = reader.nextTextContent()
			}
		}
		// BSE_ID maps to bseId, following the same attribute-then-text order.
		childElementBinders["BSE_ID"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
				while (reader.hasAttribute()) {
					val attributeName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
					}
					reader.skipAttributeValue()
				}
				valueHolder.bseId = reader.nextTextContent()
			}
		}
		childElementBinders["MALDVS"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
				while (reader.hasAttribute()) {
					val attributeName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
					}
					reader.skipAttributeValue()
				}
				valueHolder.maldvs = reader.nextTextContent()
			}
		}
		// ADS_TO maps to adsTo. Here too the text is only stored; nothing checks it for emptiness.
		childElementBinders["ADS_TO"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
				while (reader.hasAttribute()) {
					val attributeName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
					}
					reader.skipAttributeValue()
				}
				valueHolder.adsTo = reader.nextTextContent()
			}
		}
		childElementBinders["CARFRMDVS"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
				while (reader.hasAttribute()) {
					val attributeName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
					}
					reader.skipAttributeValue()
				}
				valueHolder.carfrmdvs = reader.nextTextContent()
			}
		}
		childElementBinders["CARFRM_NO"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
				while (reader.hasAttribute()) {
					val attributeName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
					}
					reader.skipAttributeValue()
				}
				valueHolder.carfrmNo = reader.nextTextContent()
			}
		}
		childElementBinders["REQDVS_NO"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
				while (reader.hasAttribute()) {
					val attributeName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
					}
					reader.skipAttributeValue()
				}
				valueHolder.reqdvsNo = reader.nextTextContent()
			}
		}
		childElementBinders["SND_ID"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
				while (reader.hasAttribute()) {
					val attributeName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
					}
					reader.skipAttributeValue()
				}
				valueHolder.sndId = reader.nextTextContent()
			}
		}
		// MAL_ID maps to malId, stored as the raw text read from the element.
		childElementBinders["MAL_ID"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
				while (reader.hasAttribute()) {
					val attributeName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
					}
					reader.skipAttributeValue()
				}
				valueHolder.malId = reader.nextTextContent()
			}
		}
		// Last binder. Adding a new tag needs a ValueHolder field, a binder here, an argument in
		// the constructor call in fromXml and a write block in toXml, or the value is lost on one
		// side.
		childElementBinders["MALDVSFLG"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
				while (reader.hasAttribute()) {
					val attributeName = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
					}
					reader.skipAttributeValue()
				}
				valueHolder.maldvsflg = reader.nextTextContent()
			}
		}
	}

	/**
	 * Expects the reader positioned on the row element's own attributes. It reads children until
	 * the level is exhausted and does not close the row element itself.
	 */
	override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC293_DorraTorMailRowEntity {
		val valueHolder = ValueHolder()

		// The row element has no attribute fields. In strict mode any non-xmlns attribute throws;
		// otherwise each one is skipped so the reader can move on to the children.
		while (reader.hasAttribute()) {
			val attributeName = reader.nextAttributeName()
			if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
				throw IOException(
					"Could not map the xml attribute with the name '$attributeName' at path ${reader.path}" +
						" to java class. " +
						"Have you annotated such a field in your java class to map this xml attribute? " +
						"Otherwise you can turn this error message off with " +
						"TikXml.Builder().exceptionOnUnreadXml(false).build()."
				)
			}
			reader.skipAttributeValue()
		}

		// Child elements and stray text content may interleave; keep reading until neither is left
		while (true) {
			// Each pass consumes one child element or one run of text. The loop breaks as soon as
			// neither is present at this level.
			if (reader.hasElement()) {
				reader.beginElement()

				// beginElement has to come first; nextElementName then returns the tag, e.g.
				// "SNDTIM", which selects the binder below.
				val elementName = reader.nextElementName()

				val binder = childElementBinders[elementName]

				if (binder != null) {
					binder.fromXml(reader, config, valueHolder)
					// Closes the child the binder just read, so the next pass starts back at the
					// row's level. Without it, the next tag would be read from inside the child.
					reader.endElement()
				} else {
					if (config.exceptionOnUnreadXml()) {
						throw IOException(
							"Could not map the xml element with the tag name <$elementName> at path '${reader.path}'" +
								" to java class. " +
								"Have you annotated such a field in your java class to map this xml attribute? " +
								"Otherwise you can turn this error message off with " +
								"TikXml.Builder().exceptionOnUnreadXml(false).build()."
						)
					} else {
						// No endElement follows in this branch, so skipRemainingElement is what
						// carries the reader past the whole unknown child, including any nested
						// elements.
						reader.skipRemainingElement()
					}
				}
			} else if (reader.hasTextContent()) {
				// Handles text sitting directly in the row between children, for example text
				// before <BSE_ID>. No field holds it, so strict mode throws.
				if (config.exceptionOnUnreadXml()) {
					throw IOException(
						"Could not map the xml element's text content at path '${reader.path}" +
							" to java class. " +
							"Have you annotated such a field in your java class to map the xml element's text content? " +
							"Otherwise you can turn this error message off with " +
							"TikXml.Builder().exceptionOnUnreadXml(false).build()."
					)
				} else {
					reader.skipTextContent()
				}
			} else break
		}

		// The arguments are positional and follow the entity's parameter order (adsTo first,
		// sndtim last), not the binder order. Reordering the data class parameters means
		// reordering this list too, or same-typed values land in the wrong properties without any
		// error.
		return FUNC293_DorraTorMailRowEntity(
			valueHolder.adsTo,
			valueHolder.bseId,
			valueHolder.carfrmNo,
			valueHolder.carfrmdvs,
			valueHolder.cnfdvs,
			valueHolder.malId,
			valueHolder.maldvs,
			valueHolder.maldvsflg,
			valueHolder.malredtxt,
			valueHolder.malsubdvs,
			valueHolder.malttl,
			valueHolder.maltxt,
			valueHolder.prsId,
			valueHolder.reqdvsNo,
			valueHolder.rsvdvs,
			valueHolder.sndId,
			valueHolder.snddat,
			valueHolder.sndsb0Id,
			valueHolder.sndtim
		)
	}

	/**
	 * Writes the entity as one element with a child per non-null property. The child order is
	 * fixed by the code below and need not match the order in which the fields were read.
	 */
	override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC293_DorraTorMailRowEntity?, tagName: String?) {
		// A null value produces no output at all, not even an empty wrapper element.
		if (value == null) return

		// Without a tag name the wrapper is written as "fUNC293_DorraTorMailRowEntity"; a caller
		// that passes a tag name controls the wrapper name.
		if (tagName == null) {
			writer.beginElement("fUNC293_DorraTorMailRowEntity")
		} else {
			writer.beginElement(tagName)
		}

		// A property that is null is left out entirely rather than written as an empty element, so
		// reading the output back yields null again for that field.
		if (value.malredtxt != null) {
			writer.beginElement("MALREDTXT")
			if (value.malredtxt != null) {
				writer.textContent(value.malredtxt)
			}
			writer.endElement()
		}
		if (value.sndtim != null) {
			writer.beginElement("SNDTIM")
			if (value.sndtim != null) {
				writer.textContent(value.sndtim)
			}
			writer.endElement()
		}
		if (value.snddat != null) {
			writer.beginElement("SNDDAT")
			if (value.snddat != null) {
				writer.textContent(value.snddat)
			}
			writer.endElement()
		}
		if (value.maltxt != null) {
			writer.beginElement("MALTXT")
			if (value.maltxt != null) {
				writer.textContent(value.maltxt)
			}
			writer.endElement()
		}
		if (value.cnfdvs != null) {
			writer.beginElement("CNFDVS")
			if (value.cnfdvs != null) {
				writer.textContent(value.cnfdvs)
			}
			writer.endElement()
		}
		if (value.prsId != null) {
			writer.beginElement("PRS_ID")
			if (value.prsId != null) {
				writer.textContent(value.prsId)
			}
			writer.endElement()
		}
		if (value.malttl != null) {
			writer.beginElement("MALTTL")
			if (value.malttl != null) {
				writer.textContent(value.malttl)
			}
			writer.endElement()
		}
		if (value.rsvdvs != null) {
			writer.beginElement("RSVDVS")
			if (value.rsvdvs != null) {
				writer.textContent(value.rsvdvs)
			}
			writer.endElement()
		}
		if (value.sndsb0Id != null) {
			writer.beginElement("SNDSB0_ID")
			if (value.sndsb0Id != null) {
				writer.textContent(value.sndsb0Id)
			}
			writer.endElement()
		}
		if (value.malsubdvs != null) {
			writer.beginElement("MALSUBDVS")
			if (value.malsubdvs != null) {
				writer.textContent(value.malsubdvs)
			}
			writer.endElement()
		}
		if (value.bseId != null) {
			writer.beginElement("BSE_ID")
			if (value.bseId != null) {
				writer.textContent(value.bseId)
			}
			writer.endElement()
		}
		if (value.maldvs != null) {
			writer.beginElement("MALDVS")
			if (value.maldvs != null) {
				writer.textContent(value.maldvs)
			}
			writer.endElement()
		}
		// ADS_TO is written twelfth here even though it is the first constructor parameter. Output
		// order follows this sequence of blocks only.
		if (value.adsTo != null) {
			writer.beginElement("ADS_TO")
			if (value.adsTo != null) {
				writer.textContent(value.adsTo)
			}
			writer.endElement()
		}
		if (value.carfrmdvs != null) {
			writer.beginElement("CARFRMDVS")
			if (value.carfrmdvs != null) {
				writer.textContent(value.carfrmdvs)
			}
			writer.endElement()
		}
		if (value.carfrmNo != null) {
			writer.beginElement("CARFRM_NO")
			if (value.carfrmNo != null) {
				writer.textContent(value.carfrmNo)
			}
			writer.endElement()
		}
		if (value.reqdvsNo != null) {
			writer.beginElement("REQDVS_NO")
			if (value.reqdvsNo != null) {
				writer.textContent(value.reqdvsNo)
			}
			writer.endElement()
		}
		if (value.sndId != null) {
			writer.beginElement("SND_ID")
			if (value.sndId != null) {
				writer.textContent(value.sndId)
			}
			writer.endElement()
		}
		if (value.malId != null) {
			writer.beginElement("MAL_ID")
			if (value.malId != null) {
				writer.textContent(value.malId)
			}
			writer.endElement()
		}
		// Last child written; the same order as the binder registration in init.
		if (value.maldvsflg != null) {
			writer.beginElement("MALDVSFLG")
			if (value.maldvsflg != null) {
				writer.textContent(value.maldvsflg)
			}
			writer.endElement()
		}

		// Closes the wrapper opened by whichever beginElement ran above. Every child block already
		// closed its own element, so the writer's nesting stays balanced.
		writer.endElement()
	}
}
