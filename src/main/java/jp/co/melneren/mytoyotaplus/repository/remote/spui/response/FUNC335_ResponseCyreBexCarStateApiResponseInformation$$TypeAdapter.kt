/*
 * Reads and writes the information element as an immutable
 * FUNC335_ResponseCyreBexCarStateApiResponseInformation. The element carries a type attribute, a
 * POSITION child and a DATETIME text child, plus repeated DATA children. POSITION and DATA are
 * handed to the adapters that config returns for their classes. fromXml collects values into a
 * fresh ValueHolder and builds the data class once, at the end. Binders are looked up by name, so
 * attributes and children may come in any order. Unknown input either throws IOException or is
 * skipped, depending on exceptionOnUnreadXml. toXml does the reverse and leaves out null fields.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `FUNC335_ResponseCyreBexCarStateApiResponseInformation$$TypeAdapter` : TypeAdapter<FUNC335_ResponseCyreBexCarStateApiResponseInformation> {

  /**
   * Built once in init and shared by every call; each binder writes only into the ValueHolder it
   * is given, so per-parse state never lives here.
   */
  private val attributeBinders = mutableMapOf<String, AttributeBinder<ValueHolder>>()
  private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

  init {
		attributeBinders["type"] = object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
        valueHolder.type = reader.nextAttributeValue()
      }
    }

    // Nothing stops a second POSITION element; if one appears, it overwrites the first, so the
    // last one wins.
    childElementBinders["POSITION"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
        valueHolder.position = config.getTypeAdapter(FUNC335_ResponseCyreBexCarStateApiResponseInformationPosition::class.java).fromXml(reader, config)
      }
    }

    childElementBinders["DATETIME"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
				// DATETIME has no mapped attributes, but they must be consumed before its text can
				// be read. With exceptionOnUnreadXml set, any non-xmlns attribute aborts the
				// parse.
				while(reader.hasAttribute()) {
					val attributeTag = reader.nextAttributeName()
					if (config.exceptionOnUnreadXml() && !attributeTag.startsWith("xmlns")) {
						throw IOException("Unread attribute '$attributeTag' at path " + reader.path)
					} else {
						reader.skipAttributeValue()
					}
				}

        // Kept as the raw text string; no date parsing happens here.
        valueHolder.datetime = reader.nextTextContent()
      }
    }

    childElementBinders["DATA"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
        // The list is created on the first DATA, so an element with no DATA yields null rather
        // than an empty list. Three DATA children give a list of three, in document order.
        if (valueHolder.data == null) {
					valueHolder.data = mutableListOf()
        }
        valueHolder.data!!.add(config.getTypeAdapter(FUNC335_ResponseCyreBexCarStateApiResponseInformationData::class.java).fromXml(reader, config))
      }
    }
  }

  override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC335_ResponseCyreBexCarStateApiResponseInformation {

    val valueHolder = ValueHolder()

		// The reader returns the current element's attributes before its children, so attributes
		// are drained first.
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


    // Loops until neither a child element nor text is left, meaning this element's body is used
    // up; closing the element itself is left to the caller.
    while (true) {
			if (reader.hasElement()) {
				reader.beginElement()
				val tag = reader.nextElementName()
				val binder = childElementBinders[tag]
				if (binder != null) {
					binder.fromXml(reader, config, valueHolder)
					// endElement is called only after a binder has read the child. An unmapped
					// child is consumed by skipRemainingElement instead.
					reader.endElement()
				} else if (config.exceptionOnUnreadXml()) {
					throw IOException("Could not map the xml element with the tag name <$tag> at path '" + reader.path +
						"' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.skipRemainingElement()
				}

			} else if(reader.hasTextContent()){
				if (config.exceptionOnUnreadXml()) {
					throw IOException("Could not map the xml element's text content at path '" + reader.path +
						" to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.skipTextContent()
				}
			} else {
				break
			}
    }


    // Any field never seen in the input stays null.
    return FUNC335_ResponseCyreBexCarStateApiResponseInformation(valueHolder.type, valueHolder.datetime, valueHolder.position, valueHolder.data)
  }

  /**
   * A null value writes nothing at all, not even an empty element.
   */
  override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC335_ResponseCyreBexCarStateApiResponseInformation?, tag: String?) {
    if (value == null) {
      return
    }

    // The caller usually passes the tag; the fallback name is used only when none is given.
    writer.beginElement(tag ?: "fUNC335_ResponseCyreBexCarStateApiResponseInformation")


		if (value.type != null) {
			writer.attribute("type", value.type)
		}

    // Output order is type, POSITION, DATETIME, then DATA. Reading does not depend on order, so a
    // round trip still works.
    if (value.position != null) {
			config.getTypeAdapter(FUNC335_ResponseCyreBexCarStateApiResponseInformationPosition::class.java).toXml(writer, config, value.position, "POSITION")
    }

    if (value.datetime != null) {
			writer.beginElement("DATETIME")


			if (value.datetime != null) {
				writer.textContent(value.datetime)
			}

			writer.endElement()
		}

    // An empty list writes no DATA elements, so it reads back as null.
    if (value.data != null) {
			for (listEntry in value.data) {
				config.getTypeAdapter(FUNC335_ResponseCyreBexCarStateApiResponseInformationData::class.java).toXml(writer, config, listEntry, "DATA")
			}

    }

    writer.endElement()
  }

  /**
   * A mutable scratch holder for one fromXml call, needed because the result's properties are
   * read-only vals.
   */
  class ValueHolder {
    var type : String? = null
    var datetime : String? =  null
    var position : FUNC335_ResponseCyreBexCarStateApiResponseInformationPosition? =  null
    var data : MutableList<FUNC335_ResponseCyreBexCarStateApiResponseInformationData>? = null
  }
}
