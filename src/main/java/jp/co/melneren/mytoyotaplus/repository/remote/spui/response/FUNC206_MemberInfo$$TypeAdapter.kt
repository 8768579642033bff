/*
 * Converts XML to and from FUNC206_MemberInfo for the TikXml library, binding 22 child element
 * names to one String property each. Reading starts with an empty ValueHolder, and each child
 * element is routed by its tag name to a binder from the map built in init. The immutable
 * FUNC206_MemberInfo is built only when the element has no more children or text. Writing runs the
 * other way, emitting one child element for every non-null property inside a single wrapping
 * element. Unknown attributes, elements and text are either skipped or rejected with an
 * IOException, depending on TikXmlConfig.exceptionOnUnreadXml().
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

/**
 * FUNC206_MemberInfo の XML 変換アダプタ
 */
class `FUNC206_MemberInfo$$TypeAdapter` : TypeAdapter<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_MemberInfo> {
	/**
	 * Lookup table from XML tag name to the binder that stores that element's text in a
	 * ValueHolder; it is filled once in init and only read afterwards, so each adapter instance
	 * reuses the same 22 binders for every parse.
	 */
	private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>

	/**
	 * Every binder registered below follows the same two steps, first draining the child element's
	 * attributes and then reading its text into exactly one holder field; only the tag name and
	 * the target field differ between entries.
	 */
	init {
		this.childElementBinders = HashMap()
		// A HashMap has no order, so the order of these put calls has no effect on parsing; XML
		// children may arrive in any order, and a tag that appears twice overwrites the earlier
		// value in the holder.
		this.childElementBinders.put("SEX_DIVISION", object: ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
				// Attributes must be consumed before nextTextContent can be called, so this loop
				// runs first even though no attribute value is ever kept.
				while (reader.hasAttribute()) {
					val key: String = reader.nextAttributeName()
					// Namespace declarations are always tolerated, even in strict mode; for
					// example an xmlns:a attribute is skipped, while an attribute named type
					// throws "Unread attribute 'type'" when exceptionOnUnreadXml() is true and is
					// silently skipped when it is false.
					if (config.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
						throw IOException("Unread attribute '$key' at path " + reader.path)
					}
					reader.skipAttributeValue()
				}

				// The text is stored as-is with no trimming or conversion, so values such as dates
				// or divisions stay raw Strings for the caller to interpret.
				holder.sexDivision = reader.nextTextContent()
			}
		})
		// This is the one field that the final constructor call dereferences with !!, so a
		// response lacking a CALL_RESULT element fails when the result is built, not here.
		this.childElementBinders.put("CALL_RESULT", object: ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
				while (reader.hasAttribute()) {
					val key: String = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
						throw IOException("Unread attribute '$key' at path " + reader.path)
					}
					reader.skipAttributeValue()
				}

				// The stored value later drives FUNC206_MemberInfo.isCallResultError(), which
				// compares it with the exact string ERROR, so its case and spacing are kept
				// unchanged.
				holder.callResult = reader.nextTextContent()
			}
		})
		this.childElementBinders.put("CUSTOMER_LAST_KANA", object: ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
				while (reader.hasAttribute()) {
					val key: String = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
						throw IOException("Unread attribute '$key' at path " + reader.path)
					}
					reader.skipAttributeValue()
				}

				holder.customerLastKana = reader.nextTextContent()
			}
		})
		this.childElementBinders.put("CUSTOMER_LAST_NAME", object: ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
				while (reader.hasAttribute()) {
					val key: String = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
						throw IOException("Unread attribute '$key' at path " + reader.path)
					}
					reader.skipAttributeValue()
				}

				holder.customerLastName = reader.nextTextContent()
			}
		})
		this.childElementBinders.put("CORPORATION_KANA", object: ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
				while (reader.hasAttribute()) {
					val key: String = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
						throw IOException("Unread attribute '$key' at path " + reader.path)
					}
					reader.skipAttributeValue()
				}

				holder.corporationKana = reader.nextTextContent()
			}
		})
		this.childElementBinders.put("MEMBER_PHONE_NUMBER", object: ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
				while (reader.hasAttribute()) {
					val key: String = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
						throw IOException("Unread attribute '$key' at path " + reader.path)
					}
					reader.skipAttributeValue()
				}

				holder.memberPhoneNumber = reader.nextTextContent()
			}
		})
		this.childElementBinders.put("CORPORATION_NAME", object: ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
				while (reader.hasAttribute()) {
					val key: String = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
						throw IOException("Unread attribute '$key' at path " + reader.path)
					}
					reader.skipAttributeValue()
				}

				holder.corporationName = reader.nextTextContent()
			}
		})
		this.childElementBinders.put("CUSTOMER_FIRST_KANA", object: ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
				while (reader.hasAttribute()) {
					val key: String = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
						throw IOException("Unread attribute '$key' at path " + reader.path)
					}
					reader.skipAttributeValue()
				}

				holder.customerFirstKana = reader.nextTextContent()
			}
		})
		this.childElementBinders.put("PHONE_NUMBER3", object: ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
				while (reader.hasAttribute()) {
					val key: String = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
						throw IOException("Unread attribute '$key' at path " + reader.path)
					}
					reader.skipAttributeValue()
				}

				holder.phoneNumber3 = reader.nextTextContent()
			}
		})
		this.childElementBinders.put("PHONE_NUMBER2", object: ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
				while (reader.hasAttribute()) {
					val key: String = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
						throw IOException("Unread attribute '$key' at path " + reader.path)
					}
					reader.skipAttributeValue()
				}

				holder.phoneNumber2 = reader.nextTextContent()
			}
		})
		// The tag name and the holder field differ here: TELEMAMEMBER_ID text lands in
		// sylevoMemberId, and toXml writes that same field back under TELEMAMEMBER_ID, so the
		// pairing must be changed in both places together.
		this.childElementBinders.put("TELEMAMEMBER_ID", object: ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
				while (reader.hasAttribute()) {
					val key: String = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
						throw IOException("Unread attribute '$key' at path " + reader.path)
					}
					reader.skipAttributeValue()
				}

				holder.sylevoMemberId = reader.nextTextContent()
			}
		})
		this.childElementBinders.put("EMAIL_ADDRESS3", object: ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
				while (reader.hasAttribute()) {
					val key: String = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
						throw IOException("Unread attribute '$key' at path " + reader.path)
					}
					reader.skipAttributeValue()
				}

				holder.eMailAddress3 = reader.nextTextContent()
			}
		})
		this.childElementBinders.put("POSTAL_CODE", object: ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
				while (reader.hasAttribute()) {
					val key: String = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
						throw IOException("Unread attribute '$key' at path " + reader.path)
					}
					reader.skipAttributeValue()
				}

				holder.postalCode = reader.nextTextContent()
			}
		})
		this.childElementBinders.put("CUSTOMER_FIRST_NAME", object: ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
				while (reader.hasAttribute()) {
					val key: String = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
						throw IOException("Unread attribute '$key' at path " + reader.path)
					}
					reader.skipAttributeValue()
				}

				holder.customerFirstName = reader.nextTextContent()
			}
		})
		this.childElementBinders.put("EMAIL_ADDRESS1", object: ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
				while (reader.hasAttribute()) {
					val key: String = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
						throw IOException("Unread attribute '$key' at path " + reader.path)
					}
					reader.skipAttributeValue()
				}

				holder.eMailAddress1 = reader.nextTextContent()
			}
		})
		this.childElementBinders.put("EMAIL_ADDRESS2", object: ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
				while (reader.hasAttribute()) {
					val key: String = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
						throw IOException("Unread attribute '$key' at path " + reader.path)
					}
					reader.skipAttributeValue()
				}

				holder.eMailAddress2 = reader.nextTextContent()
			}
		})
		this.childElementBinders.put("ADDRESS1", object: ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
				while (reader.hasAttribute()) {
					val key: String = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
						throw IOException("Unread attribute '$key' at path " + reader.path)
					}
					reader.skipAttributeValue()
				}

				holder.address1 = reader.nextTextContent()
			}
		})
		this.childElementBinders.put("PHONE_NUMBER1", object: ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
				while (reader.hasAttribute()) {
					val key: String = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
						throw IOException("Unread attribute '$key' at path " + reader.path)
					}
					reader.skipAttributeValue()
				}

				holder.phoneNumber1 = reader.nextTextContent()
			}
		})
		this.childElementBinders.put("MEMBER_DIVISION", object: ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
				while (reader.hasAttribute()) {
					val key: String = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
						throw IOException("Unread attribute '$key' at path " + reader.path)
					}
					reader.skipAttributeValue()
				}

				holder.memberDivision = reader.nextTextContent()
			}
		})
		this.childElementBinders.put("BIRTHDAY", object: ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
				while (reader.hasAttribute()) {
					val key: String = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
						throw IOException("Unread attribute '$key' at path " + reader.path)
					}
					reader.skipAttributeValue()
				}

				holder.birthday = reader.nextTextContent()
			}
		})
		this.childElementBinders.put("ADDRESS3", object: ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
				while (reader.hasAttribute()) {
					val key: String = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
						throw IOException("Unread attribute '$key' at path " + reader.path)
					}
					reader.skipAttributeValue()
				}

				holder.address3 = reader.nextTextContent()
			}
		})
		this.childElementBinders.put("ADDRESS2", object: ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
				while (reader.hasAttribute()) {
					val key: String = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
						throw IOException("Unread attribute '$key' at path " + reader.path)
					}
					reader.skipAttributeValue()
				}

				// This is the last registration; adding a new XML field needs a binder here, a
				// ValueHolder property, a constructor argument in fromXml and a write block in
				// toXml.
				holder.address2 = reader.nextTextContent()
			}
		})
	}

	/**
	 * Parses the current element, whose start tag the caller has already opened, into a
	 * FUNC206_MemberInfo, returning only once no child element and no text content remain.
	 */
	@Throws(IOException::class)
	public override fun fromXml(reader: XmlReader, config: TikXmlConfig): jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_MemberInfo {
		var value: String
		// A fresh holder per call keeps parses independent; every field starts null and stays null
		// if its element never appears.
		val holder: ValueHolder = ValueHolder()
		// Read all attributes of this element and skip them.
		while (reader.hasAttribute()) {
			value = reader.nextAttributeName()
			// Same xmlns exemption as in the binders, but this applies to attributes on the
			// wrapping element itself rather than on its children.
			if (config.exceptionOnUnreadXml() && !value.startsWith("xmlns")) {
				throw IOException(
					"Could not map the xml attribute with the name '"
						+ value
						+ "' at path "
						+ reader.path
						+ " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
				)
			}
			reader.skipAttributeValue()
		}

		// The loop alternates between child elements and stray text until neither is left. For
		// example, with strict mode off, reading CALL_RESULT=OK followed by an unknown FOO element
		// sets callResult, skips FOO and then returns a result whose other fields are all null.
		while (true) {
			if (reader.hasElement()) {
				// beginElement opens the child so that nextElementName can read its tag; every
				// branch below must then close or skip that child, or the reader would lose its
				// place in the document.
				reader.beginElement()
				// Read the current element's name
				value = reader.nextElementName()
				// Based on the xml element's name we
				// can decide what to do with it
				val binder: ChildElementBinder<ValueHolder>? =
					this.childElementBinders.get(value)
				// A null binder means the tag is not one of the 22 mapped names.
				if (binder != null) {
					// If the element's name is known/has a mapping
					// the ElementBinder will take care of it.
					binder.fromXml(reader, config, holder)
					// The binder only reads attributes and text, so the child's end tag has to be
					// consumed here before the next sibling can be read.
					reader.endElement()
				} else if (config.exceptionOnUnreadXml()) {
					throw IOException(
						"Could not map the xml element with the tag name <"
							+ value
							+ "> at path '"
							+ reader.path
							+ "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
					)
				} else {
					// The xml element is unknown and doesn't have to be mapped
					// therefore we skip
					reader.skipRemainingElement()
				}
                // Goes back to check for another sibling element before the text and
                // end-of-element checks run, so elements and text may be interleaved.
                continue
            }

            // No more child elements or text content: build the result
            if (!reader.hasTextContent()) {
                // callResult!! raises a NullPointerException when no CALL_RESULT element was read,
                // because the data class declares that property non-null; all other fields pass
                // through as possibly null.
                return jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_MemberInfo(
                    holder.callResult!!,
                    holder.sylevoMemberId,
                    holder.customerLastName,
                    holder.customerFirstName,
                    holder.customerLastKana,
                    holder.customerFirstKana,
                    holder.corporationName,
                    holder.corporationKana,
                    holder.birthday,
                    holder.sexDivision,
                    holder.postalCode,
                    holder.address1,
                    holder.address2,
                    holder.address3,
                    holder.phoneNumber1,
                    holder.phoneNumber2,
                    holder.phoneNumber3,
                    holder.eMailAddress1,
                    holder.eMailAddress2,
                    holder.eMailAddress3,
                    holder.memberDivision,
                    holder.memberPhoneNumber
                )
            }

            // The text content of this element is not mapped
            if (config.exceptionOnUnreadXml()) {
                // Text lying directly inside the wrapping element, between or around child
                // elements, has no property to go to; in strict mode it aborts the parse.
                throw IOException(
                    "Could not map the xml element's text content at path '"
                        + reader.path
                        + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            // Lenient mode discards the text, and the loop runs again in case more child elements
            // follow.
            reader.skipTextContent()
        }
	}

	/**
	 * Writes the member info as one element whose children are its non-null properties. The write
	 * order here is fixed and unrelated to the constructor order, but fromXml accepts any order,
	 * so a written value reads back the same.
	 */
	@Throws(IOException::class)
	public override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC206_MemberInfo?, tagName: String?) {
		// A null value writes nothing at all, not even an empty wrapping element.
		if (value == null) {
			return
		}

		// When the caller supplies no tag name, the fallback name fUNC206_MemberInfo is used for
		// the wrapping element.
		if (tagName == null) {
			writer.beginElement("fUNC206_MemberInfo")
		} else {
			writer.beginElement(tagName)
		}

		// Each property follows this pattern: a null field is omitted entirely rather than written
		// as an empty element, which fromXml then reads back as null again.
		if (value.sexDivision != null) {
			writer.beginElement("SEX_DIVISION")

			if (value.sexDivision != null) {
				writer.textContent(value.sexDivision)
			}

			writer.endElement()
		}

		// callResult is declared non-null in the data class, so CALL_RESULT is always present in
		// the output, which keeps the !! in fromXml from failing on a round trip.
		if (value.callResult != null) {
			writer.beginElement("CALL_RESULT")

			if (value.callResult != null) {
				writer.textContent(value.callResult)
			}

			writer.endElement()
		}

		if (value.customerLastKana != null) {
			writer.beginElement("CUSTOMER_LAST_KANA")

			if (value.customerLastKana != null) {
				writer.textContent(value.customerLastKana)
			}

			writer.endElement()
		}

		if (value.customerLastName != null) {
			writer.beginElement("CUSTOMER_LAST_NAME")

			if (value.customerLastName != null) {
				writer.textContent(value.customerLastName)
			}

			writer.endElement()
		}

		if (value.corporationKana != null) {
			writer.beginElement("CORPORATION_KANA")

			if (value.corporationKana != null) {
				writer.textContent(value.corporationKana)
			}

			writer.endElement()
		}

		if (value.memberPhoneNumber != null) {
			writer.beginElement("MEMBER_PHONE_NUMBER")

			if (value.memberPhoneNumber != null) {
				writer.textContent(value.memberPhoneNumber)
			}

			writer.endElement()
		}

		if (value.corporationName != null) {
			writer.beginElement("CORPORATION_NAME")

			if (value.corporationName != null) {
				writer.textContent(value.corporationName)
			}

			writer.endElement()
		}

		if (value.customerFirstKana != null) {
			writer.beginElement("CUSTOMER_FIRST_KANA")

			if (value.customerFirstKana != null) {
				writer.textContent(value.customerFirstKana)
			}

			writer.endElement()
		}

		if (value.phoneNumber3 != null) {
			writer.beginElement("PHONE_NUMBER3")

			if (value.phoneNumber3 != null) {
				writer.textContent(value.phoneNumber3)
			}

			writer.endElement()
		}

		if (value.phoneNumber2 != null) {
			writer.beginElement("PHONE_NUMBER2")

			if (value.phoneNumber2 != null) {
				writer.textContent(value.phoneNumber2)
			}

			writer.endElement()
		}

		// The value of sylevoMemberId is written under the tag TELEMAMEMBER_ID, matching the
		// binder registered for that tag in init.
		if (value.sylevoMemberId != null) {
			writer.beginElement("TELEMAMEMBER_ID")

			if (value.sylevoMemberId != null) {
				writer.textContent(value.sylevoMemberId)
			}

			writer.endElement()
		}

		if (value.eMailAddress3 != null) {
			writer.beginElement("EMAIL_ADDRESS3")

			if (value.eMailAddress3 != null) {
				writer.textContent(value.eMailAddress3)
			}

			writer.endElement()
		}

		if (value.postalCode != null) {
			writer.beginElement("POSTAL_CODE")

			if (value.postalCode != null) {
				writer.textContent(value.postalCode)
			}

			writer.endElement()
		}

		if (value.customerFirstName != null) {
			writer.beginElement("CUSTOMER_FIRST_NAME")

			if (value.customerFirstName != null) {
				writer.textContent(value.customerFirstName)
			}

			writer.endElement()
		}

		if (value.eMailAddress1 != null) {
			writer.beginElement("EMAIL_ADDRESS1")

			if (value.eMailAddress1 != null) {
				writer.textContent(value.eMailAddress1)
			}

			writer.endElement()
		}

		if (value.eMailAddress2 != null) {
			writer.beginElement("EMAIL_ADDRESS2")

			if (value.eMailAddress2 != null) {
				writer.textContent(value.eMailAddress2)
			}

			writer.endElement()
		}

		if (value.address1 != null) {
			writer.beginElement("ADDRESS1")

			if (value.address1 != null) {
				writer.textContent(value.address1)
			}

			writer.endElement()
		}

		if (value.phoneNumber1 != null) {
			writer.beginElement("PHONE_NUMBER1")

			if (value.phoneNumber1 != null) {
				writer.textContent(value.phoneNumber1)
			}

			writer.endElement()
		}

		if (value.memberDivision != null) {
			writer.beginElement("MEMBER_DIVISION")

			if (value.memberDivision != null) {
				writer.textContent(value.memberDivision)
			}

			writer.endElement()
		}

		if (value.birthday != null) {
			writer.beginElement("BIRTHDAY")

			if (value.birthday != null) {
				writer.textContent(value.birthday)
			}

			writer.endElement()
		}

		if (value.address3 != null) {
			writer.beginElement("ADDRESS3")

			if (value.address3 != null) {
				writer.textContent(value.address3)
			}

			writer.endElement()
		}

		if (value.address2 != null) {
			writer.beginElement("ADDRESS2")

			if (value.address2 != null) {
				writer.textContent(value.address2)
			}

			writer.endElement()
		}

		// Closes the wrapping element opened at the start; every property block above balances its
		// own begin and end, so this single call closes the outer element.
		writer.endElement()
	}

	/**
	 * Mutable scratch object that the binders fill field by field during one fromXml call, needed
	 * because FUNC206_MemberInfo is immutable and can only be built once every child has been
	 * seen.
	 */
	class ValueHolder {

		/**
		 * Stays null unless a CALL_RESULT element is read, and fromXml then fails on the !! when
		 * it builds the result.
		 */
		var callResult: String? = null

		/**
		 * Filled from the TELEMAMEMBER_ID element, not from an element named after the field.
		 */
		var sylevoMemberId: String? = null

		var customerLastName: String? = null

		var customerFirstName: String? = null

		var customerLastKana: String? = null

		var customerFirstKana: String? = null

		var corporationName: String? = null

		var corporationKana: String? = null

		var birthday: String? = null

		var sexDivision: String? = null

		var postalCode: String? = null

		var address1: String? = null

		var address2: String? = null

		var address3: String? = null

		var phoneNumber1: String? = null

		var phoneNumber2: String? = null

		var phoneNumber3: String? = null

		var eMailAddress1: String? = null

		var eMailAddress2: String? = null

		var eMailAddress3: String? = null

		var memberDivision: String? = null

		/**
		 * Like all the other fields it starts null, and it is only assigned if its element,
		 * MEMBER_PHONE_NUMBER, appears among the children.
		 */
		var memberPhoneNumber: String? = null
	}
}
