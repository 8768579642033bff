/*
 * Converts between a reportItems XML element and
 * FUNC468_ResponseGetHealthCheckReportInfoReportItems in both directions through the TikXml
 * TypeAdapter interface. Reading walks the element's attributes, then its children, and sends each
 * child tag to the childElementBinders map filled in init. The only registered tag, reportItem,
 * adds one item, parsed by the item type's own adapter, to a mutable list in ValueHolder, and that
 * list becomes the result once the element is used up. Writing does the reverse and emits one
 * reportItem element per list entry. Both directions fetch the item adapter from the TikXmlConfig
 * each time they use it.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import app.memory.TextBuilder
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `FUNC468_ResponseGetHealthCheckReportInfoReportItems$$TypeAdapter` : TypeAdapter<FUNC468_ResponseGetHealthCheckReportInfoReportItems> {
  /**
   * Maps exact child tag names to the code that stores their value; a tag with no entry counts as
   * unread XML.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap<String, ChildElementBinder<ValueHolder>>()

  @Throws(IOException::class)
  override     fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC468_ResponseGetHealthCheckReportInfoReportItems {
    var holder_ = ValueHolder()
    // Attributes on the reportItems element itself map to nothing. With exceptionOnUnreadXml on,
    // any name not starting with xmlns fails the parse; otherwise every attribute is skipped.
    while (reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipAttributeValue()
        }
    }

    // Consumes children until neither a child element nor text content remains, which is the end
    // of this element. Closing this element is left to whoever opened it, as the binder branch
    // below does for each child.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val elementName = reader.nextElementName()
        val binder = childElementBinders[elementName]
        if (binder != null) {
          // The binder reads the child's content with the reader already inside the child's start
          // tag, and endElement then closes that child.
          binder.fromXml(reader, config, holder_)
          reader.endElement()
        } else if (config.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          // When unread-XML exceptions are off, an unknown child is skipped together with
          // everything nested in it.
          reader.skipRemainingElement()
        }
      } else if (reader.hasTextContent()) {
        if (config.exceptionOnUnreadXml()) {
          throw IOException(TextBuilder.of("Could not map the xml element's text content at path '").toString() + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipTextContent()
        }
      } else {
        break
      }
    }

    // With no reportItem children the list stays null rather than empty. Two reportItem children
    // give a two-entry list in document order.
    return FUNC468_ResponseGetHealthCheckReportInfoReportItems(holder_!!.reportItem)
  }

  @Throws(IOException::class)
  override     fun toXml(
    writer: XmlWriter,
    config: TikXmlConfig,
    value: FUNC468_ResponseGetHealthCheckReportInfoReportItems?,
    elementName: String?,
  ) {
      // A null value writes nothing, not even an empty element.
      if (value == null) return
      // Without an explicit name, the element is written under the class name with a lowercased
      // first letter.
      writer.beginElement(elementName ?: "fUNC468_ResponseGetHealthCheckReportInfoReportItems")
      // A null list writes an empty element. Each list entry is written by the item adapter under
      // the tag reportItem, which is the tag the reader's binder expects.
      if (value.reportItem != null) {
          val writtenobject = value.reportItem
          val size = writtenobject!!.size
          var index = 0
          while (index < size) {
              config.getTypeAdapter<FUNC468_ResponseGetHealthCheckReportInfoReportItem>(FUNC468_ResponseGetHealthCheckReportInfoReportItem::class.java).toXml(writer, config, writtenobject[index], "reportItem")
              ++index
          }
      }

      writer.endElement()
  }

  // Collects the parsed child values until the response object is built.
  class ValueHolder {
      var reportItem: MutableList<FUNC468_ResponseGetHealthCheckReportInfoReportItem>? = null
  }

  init {
      this.childElementBinders["reportItem"] = object : ChildElementBinder<ValueHolder> {
        @Throws(IOException::class)
        override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
            // The list is created on the first reportItem only, so later items are added to the
            // same list.
            if (valueHolder.reportItem == null) {
                valueHolder.reportItem = ArrayList<FUNC468_ResponseGetHealthCheckReportInfoReportItem>()
            }

            valueHolder.reportItem!!.add(config.getTypeAdapter<FUNC468_ResponseGetHealthCheckReportInfoReportItem>(FUNC468_ResponseGetHealthCheckReportInfoReportItem::class.java).fromXml(reader, config) as FUNC468_ResponseGetHealthCheckReportInfoReportItem)
        }
      }
  }
}
