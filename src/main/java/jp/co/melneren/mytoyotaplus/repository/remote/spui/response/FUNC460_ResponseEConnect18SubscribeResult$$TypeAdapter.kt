/*
 * Converts an XML element into FUNC460_ResponseEConnect18SubscribeResult and back, using the
 * TikXml reader and writer. fromXml first skips the element's attributes, or throws on them in
 * strict mode. It then loops over the child content and sends each child element, by tag name, to
 * a binder in childElementBinders, which fills a mutable ValueHolder. Only when no element or text
 * is left does it build the immutable result from the holder.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `FUNC460_ResponseEConnect18SubscribeResult$$TypeAdapter` : TypeAdapter<FUNC460_ResponseEConnect18SubscribeResult> {

  /**
   * Keys are exact tag names and are filled once in init. Lookup is case-sensitive, so a <code>
   * tag would not match "CODE".
   */
  private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

  init {

    childElementBinders["CODE"] = object : ChildElementBinder<ValueHolder> {
      // A repeated CODE element overwrites the earlier value, so the last one wins.
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, resultHolder: ValueHolder) {
        
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          // Names starting with "xmlns" are namespace declarations and are skipped even in strict
          // mode.
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }

        resultHolder.code = reader.nextTextContent()
      }

    }
  }

  override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC460_ResponseEConnect18SubscribeResult {

    // A fresh holder for each call keeps separate parses from sharing state, and it collects
    // values because the result's constructor needs them all at once.
    val resultHolder = ValueHolder()

    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipAttributeValue()
    }

    // Elements and text content may alternate, so keep reading until neither is left
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val elementName = reader.nextElementName()

        val binder = childElementBinders[elementName]
        if (binder != null) {
          binder.fromXml(reader, config, resultHolder)
          // The binder reads only the child's content, so the child is closed here before the loop
          // looks for the next sibling.
          reader.endElement()
          continue
        } else if (config.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          // In lenient mode an unknown child is dropped together with its whole subtree.
          reader.skipRemainingElement()
          continue
        }
      }

      if (!reader.hasTextContent()) {
        // If no CODE child was seen, code is still null and !! throws a NullPointerException, even
        // in lenient mode.
        return FUNC460_ResponseEConnect18SubscribeResult(resultHolder.code!!)
      }

      if (config.exceptionOnUnreadXml()) {
        throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      } else {
        // In lenient mode, stray text between children is discarded and the loop goes on.
        reader.skipTextContent()
      }
    }
  }

  override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC460_ResponseEConnect18SubscribeResult?, elementName: String?) {
    // A null value writes nothing at all, not even an empty element.
    if (value == null) {
      return
    }

    if (elementName == null) {
      // This tag name is used when the caller passes no element name.
      writer.beginElement("fUNC460_ResponseEConnect18SubscribeResult")
    } else {
      writer.beginElement(elementName)
    }

    if (value.code != null) {
      writer.beginElement("CODE")
      if (value.code != null) {
        writer.textContent(value.code)
      }
      writer.endElement()
    }

    writer.endElement()
  }


  class ValueHolder {
    var code: String? = null
  }
}
