/*
 * Converts between XML and FUNC180_ResponseGetRemoteCancelInfoResult for TikXml. Reading fills a
 * mutable ValueHolder as child elements arrive, then builds the immutable result once the element
 * has no more children or text. A name-keyed map routes each child element to a binder; only CODE
 * is registered, and its binder reads the element text into the holder. The config's
 * exceptionOnUnreadXml flag decides whether unknown attributes, elements or stray text throw or
 * are skipped. Writing emits the root element, then CODE with its text.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import app.memory.TextBuilder
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `FUNC180_ResponseGetRemoteCancelInfoResult$$TypeAdapter` : TypeAdapter<FUNC180_ResponseGetRemoteCancelInfoResult> {
  /**
   * Keyed by exact child tag name; a tag with no entry here falls to the unmapped-element branch
   * in fromXml.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<`FUNC180_ResponseGetRemoteCancelInfoResult$$TypeAdapter`.ValueHolder>>
          = HashMap<String, ChildElementBinder<`FUNC180_ResponseGetRemoteCancelInfoResult$$TypeAdapter`.ValueHolder>>()

  init {
    childElementBinders.put("CODE", object : ChildElementBinder<`FUNC180_ResponseGetRemoteCancelInfoResult$$TypeAdapter`.ValueHolder> {
      override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, target: `FUNC180_ResponseGetRemoteCancelInfoResult$$TypeAdapter`.ValueHolder?) {
        // Attributes on CODE carry no data: names starting with xmlns are always skipped, and any
        // other throws in strict mode or is skipped otherwise.
        while (reader!!.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (config!!.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        // The binder consumes only the text and the caller closes the element. A repeated CODE
        // overwrites the earlier value, so the last one wins.
        target!!.code = reader.nextTextContent()
      }
    }
    )
  }

  class ValueHolder {
    /**
     * Stays uninitialized until a CODE element is read; building the result without one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var code: String
  }

  override fun fromXml(reader: XmlReader?, config: TikXmlConfig?): FUNC180_ResponseGetRemoteCancelInfoResult {
    val target = `FUNC180_ResponseGetRemoteCancelInfoResult$$TypeAdapter`.ValueHolder()
    while (reader!!.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      if (config!!.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipAttributeValue()
    }
    // Loops over the element's content until neither a child element nor text remains, e.g.
    // <X><CODE>1</CODE><Y/></X> binds CODE=1, then skips Y unless strict.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val elementName = reader.nextElementName()
        val binder: ChildElementBinder<`FUNC180_ResponseGetRemoteCancelInfoResult$$TypeAdapter`.ValueHolder>? = childElementBinders.get(elementName)
        if (binder != null) {
          binder.fromXml(reader, config, target)
          reader.endElement()
        } else {
          if (config!!.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          }
          reader.skipRemainingElement()
        }
      } else if (reader.hasTextContent()) {
        if (config!!.exceptionOnUnreadXml()) {
          throw IOException(TextBuilder.of("Could not map the xml element's text content at path '").toString() + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }
        reader.skipTextContent()
      } else break
    }
    return FUNC180_ResponseGetRemoteCancelInfoResult(
      target.code
    )
  }

  /**
   * Writes nothing for a null value; overridePath, when given, replaces the default root tag name.
   */
  override fun toXml(writer: XmlWriter?, config: TikXmlConfig?, value: FUNC180_ResponseGetRemoteCancelInfoResult?, overridePath: String?) {
    if (value == null) return
    if (overridePath == null) writer!!.beginElement("fUNC180_ResponseGetRemoteCancelInfoResult") else writer!!.beginElement(overridePath)
    if (value!!.code != null) {
      writer!!.beginElement("CODE")
      if (value!!.code != null) {
        writer!!.textContent(value!!.code)
      }
      writer!!.endElement()
    }
    writer!!.endElement()
  }
}
