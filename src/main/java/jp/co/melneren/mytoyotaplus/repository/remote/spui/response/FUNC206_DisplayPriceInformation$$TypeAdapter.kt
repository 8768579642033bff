/*
 * Reads and writes FUNC206_DisplayPriceInformation as XML through TikXml, with its one string
 * value held as the text of an ACTUAL_PRICE_IN_TAX child element. While parsing, the value is
 * collected in a mutable ValueHolder as the reader walks attributes, child elements and loose
 * text. The immutable data class is built only once the element has nothing left to read. Child
 * tags are dispatched through a map filled in the constructor, and writing uses the same tag name,
 * so a parsed value writes back in the same shape.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

public open class `FUNC206_DisplayPriceInformation$$TypeAdapter`
    : TypeAdapter<FUNC206_DisplayPriceInformation> {
  // Maps a child tag name to the binder that reads it into the holder. A tag missing from this map
  // is treated as unread XML in fromXml.
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
      HashMap()

  init {
    childElementBinders.put("ACTUAL_PRICE_IN_TAX", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig,
        typeAdapterHolder: ValueHolder
      ) {
        // Attributes on ACTUAL_PRICE_IN_TAX are never mapped. With exceptionOnUnreadXml on, any
        // attribute other than an xmlns declaration fails the parse; otherwise attributes are
        // skipped so the reader reaches the text.
        while (reader.hasAttribute()) {
          val attrName = reader.nextAttributeName()
          if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attrName' at path ${reader.getPath()}")
          } else {
            reader.skipAttributeValue()
          }
        }
        // A repeated ACTUAL_PRICE_IN_TAX overwrites the earlier value, so the last one in the
        // document wins.
        typeAdapterHolder.actualPriceInTax = reader.nextTextContent()
      }
    })
  }

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC206_DisplayPriceInformation {
    // A fresh holder per call keeps parses independent, and its field stays null if the child
    // element never appears.
    val typeAdapterHolder: ValueHolder = ValueHolder()
    while (reader.hasAttribute()) {
      val attrName = reader.nextAttributeName()
      if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '$attrName' at path " + "${reader.getPath()} to java class. Have you annotated such a field in your " + "java class to map this xml attribute? Otherwise you can turn this error message " + "off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      } else {
        reader.skipAttributeValue()
      }
    }
    // Skipped text content may be followed by further child elements
    while (true) {
      while (reader.hasElement()) {
        reader.beginElement()
        val tagName = reader.nextElementName()
        val adapter = childElementBinders.get(tagName)
        if (adapter != null) {
          // The binder reads only the inside of the element, and endElement here closes it
          // afterwards, so a binder must not close the element itself.
          adapter.fromXml(reader, config, typeAdapterHolder)
          reader.endElement()
        } else {
          if (config.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element with the tag name <$tagName> at path '${reader.getPath()}' " + "to java class. Have you annotated such a field in your java class to map this xml " + "attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            reader.skipRemainingElement()
          }
        }
      }
      // Loose text is not mapped, and after skipping it the loop runs again. For example, with
      // <X>abc<ACTUAL_PRICE_IN_TAX>5</ACTUAL_PRICE_IN_TAX></X>, "abc" is skipped and the price is
      // still read as "5".
      if (reader.hasTextContent()) {
        if (config.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element's text content at path '${reader.getPath()} " + "to java class. Have you annotated such a field in your java class to map the xml " + "element's text content? Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipTextContent()
        }
      } else {
        // Reached only when neither a child element nor text remains in this element.
        return FUNC206_DisplayPriceInformation(actualPriceInTax = typeAdapterHolder.actualPriceInTax)
      }
    }
  }

  @Throws(IOException::class)
  override fun toXml(
    writer: XmlWriter,
    config: TikXmlConfig,
    value: FUNC206_DisplayPriceInformation?,
    elementName: String?
  ) {
    // A null value writes nothing at all, not even an empty element.
    if (value != null) {
      if (elementName == null) {
        writer.beginElement("fUNC206_DisplayPriceInformation")
      } else {
        writer.beginElement(elementName)
      }
      // A null price omits the child element entirely, which parses back as null.
      if (value.actualPriceInTax != null) {
        writer.beginElement("ACTUAL_PRICE_IN_TAX")
        if (value.actualPriceInTax != null) {
          writer.textContent(value.actualPriceInTax)
        }
        writer.endElement()
      }
      writer.endElement()
    }
  }

  public class ValueHolder {
    public var actualPriceInTax: String? = null
  }
}
