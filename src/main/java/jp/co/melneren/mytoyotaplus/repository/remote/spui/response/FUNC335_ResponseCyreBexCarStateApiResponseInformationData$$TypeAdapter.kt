/*
 * Maps one DATA element, its eight string attributes and its text body, to
 * FUNC335_ResponseCyreBexCarStateApiResponseInformationData. fromXml reads the attributes through
 * name-keyed binders into a new ValueHolder for each call. It then gathers the body text, since
 * child elements have no mapping, and passes everything positionally to the constructor. toXml
 * writes each non-null attribute and then the text. Unknown attributes, other than xmlns ones, and
 * any child element either throw IOException or are skipped, depending on exceptionOnUnreadXml.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `FUNC335_ResponseCyreBexCarStateApiResponseInformationData$$TypeAdapter` : TypeAdapter<FUNC335_ResponseCyreBexCarStateApiResponseInformationData> {

  /**
   * One binder per attribute name, matching the eight attribute parameters of the data class. A
   * repeated attribute is handled by calling its binder again, so the last value wins.
   */
  private val attributeBinders = mutableMapOf<String, AttributeBinder<ValueHolder>>()

  init {
		attributeBinders["unit"] = object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
        valueHolder.unit = reader.nextAttributeValue()
      }
    }

    attributeBinders["security"] = object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
        valueHolder.security = reader.nextAttributeValue()
      }
    }

    attributeBinders["lastrcvdtt"] = object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
        valueHolder.lastrcvdtt = reader.nextAttributeValue()
      }
    }

    attributeBinders["rmtctrl_dtt"] = object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
        valueHolder.rmtctrl_dtt = reader.nextAttributeValue()
      }
    }

    attributeBinders["rmtctrl_err"] = object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
        valueHolder.rmtctrl_err = reader.nextAttributeValue()
      }
    }

    attributeBinders["type"] = object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
        valueHolder.type = reader.nextAttributeValue()
      }
    }

    attributeBinders["rmtctrl"] = object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
        valueHolder.rmtctrl = reader.nextAttributeValue()
      }
    }

    attributeBinders["invalid_type"] = object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
        valueHolder.invalid_type = reader.nextAttributeValue()
      }
    }
  }

  override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC335_ResponseCyreBexCarStateApiResponseInformationData {

    val valueHolder = ValueHolder()

		// Gathers the text body piece by piece, because the reader can return it in more than one
		// chunk.
		val valueBuilder = StringBuilder()

		while (reader.hasAttribute()) {
      val attributeTag = reader.nextAttributeName()
      val binder = attributeBinders[attributeTag]
      if (binder != null) {
        binder.fromXml(reader, config, valueHolder)
      } else if (config.exceptionOnUnreadXml() && !attributeTag.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '$attributeTag' at path " + reader.path +
          " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      } else {
        reader.skipAttributeValue()
      }
    }

		// Runs until the element holds no more children or text; closing the element is left to
		// the caller.
		while (true) {
			if (reader.hasElement()) {
				reader.beginElement()
				val tag = reader.nextElementName()
				// No child element is mapped, so with strict mode any child aborts. Otherwise the
				// child is skipped and the text on either side is joined: "12<x/>34" reads as
				// "1234".
				if (config.exceptionOnUnreadXml()) {
					throw IOException("Could not map the xml element with the tag name <$tag> at path '" + reader.path +
						"' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.skipRemainingElement()
				}

			} else if(reader.hasTextContent()){
				valueBuilder.append(reader.nextTextContent())
			} else {
				break
			}
		}

		// Set from the builder, so after reading this value is never null; an element with no text
		// yields an empty string.
		valueHolder.value = valueBuilder.toString()


    // The arguments are positional and follow the constructor's parameter order, not the order the
    // binders were registered in. Reordering the data class parameters means changing this call
    // too.
    return FUNC335_ResponseCyreBexCarStateApiResponseInformationData(valueHolder.type, valueHolder.unit, valueHolder.security, valueHolder.rmtctrl, valueHolder.rmtctrl_err, valueHolder.rmtctrl_dtt, valueHolder.lastrcvdtt, valueHolder.invalid_type, valueHolder.value)
  }

  /**
   * A null value writes nothing, not even an empty element.
   */
  override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC335_ResponseCyreBexCarStateApiResponseInformationData?, tag: String?) {
    if (value == null) {
      return
    }

		// The caller usually passes "DATA"; the fallback tag is used only when none is given.
		writer.beginElement(tag ?: "fUNC335_ResponseCyreBexCarStateApiResponseInformationData")


		// All attributes are written before the text content, since an element's attributes must
		// come before its body.
		if (value.unit != null) {
			writer.attribute("unit", value.unit)
		}

		if (value.security != null) {
			writer.attribute("security", value.security)
		}

		if (value.lastrcvdtt != null) {
			writer.attribute("lastrcvdtt", value.lastrcvdtt)
		}

		if (value.rmtctrl_dtt != null) {
			writer.attribute("rmtctrl_dtt", value.rmtctrl_dtt)
		}

		if (value.rmtctrl_err != null) {
			writer.attribute("rmtctrl_err", value.rmtctrl_err)
		}

		if (value.type != null) {
			writer.attribute("type", value.type)
		}

		if (value.rmtctrl != null) {
			writer.attribute("rmtctrl", value.rmtctrl)
		}

		if (value.invalid_type != null) {
			writer.attribute("invalid_type", value.invalid_type)
		}



		// A null value leaves the element empty, with attributes only.
		if (value.value != null) {
			writer.textContent(value.value)
		}

		writer.endElement()
  }

  /**
   * A mutable scratch holder for one fromXml call; the fields start null, so an attribute that
   * never appears stays null in the result.
   */
  class ValueHolder {
    var type : String? = null
    var unit : String? = null
    var security : String? = null
    var rmtctrl : String? = null
    var rmtctrl_err : String? = null
    var rmtctrl_dtt : String? = null
    var lastrcvdtt : String? = null
    var invalid_type : String? = null
    var value : String? =  null
  }
}
