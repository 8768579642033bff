/*
 * Converts between XML and FUNC206_Auth for TikXml. Reading fills a ValueHolder through two text
 * binders looked up by child tag name, then builds the data class when the element's content ends.
 * Both fields are nullable, so a response lacking PASSPORT or PASSPORT_EXPIRE still parses, with
 * null in their place. Unmapped attributes, elements and text throw or are skipped according to
 * the config's exceptionOnUnreadXml flag. Writing emits only the non-null fields.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import app.memory.TextBuilder
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `FUNC206_Auth$$TypeAdapter` : TypeAdapter<FUNC206_Auth> {
  private val childElementBinders: MutableMap<String, ChildElementBinder<`FUNC206_Auth$$TypeAdapter`.ValueHolder>>
      = HashMap<String, ChildElementBinder<`FUNC206_Auth$$TypeAdapter`.ValueHolder>>()

  init {
    // Registration order has no effect on parsing; the map is consulted by tag name as each child
    // is met, so the two elements may arrive in either order.
    childElementBinders.put("PASSPORT_EXPIRE", object : ChildElementBinder<`FUNC206_Auth$$TypeAdapter`.ValueHolder> {
      override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, target: `FUNC206_Auth$$TypeAdapter`.ValueHolder?) {
        while (reader!!.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (config!!.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        // Only the text content is taken; attributes other than xmlns ones throw in strict mode. A
        // repeated element keeps its last value.
        target!!.passportExpire = reader.nextTextContent()
      }
    }
    )
    childElementBinders.put("PASSPORT", object : ChildElementBinder<`FUNC206_Auth$$TypeAdapter`.ValueHolder> {
      override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, target: `FUNC206_Auth$$TypeAdapter`.ValueHolder?) {
        while (reader!!.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (config!!.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        target!!.passport = reader.nextTextContent()
      }
    }
    )
  }

  class ValueHolder {
    /**
     * Both start as null, which is the value the result gets for any element the response omits.
     */
    var passport: String? = null

    var passportExpire: String? = null
  }

  /**
   * Attributes on the Auth element itself carry no data and are checked the same way as in the
   * binders.
   */
  override fun fromXml(reader: XmlReader?, config: TikXmlConfig?): FUNC206_Auth {
    val target = `FUNC206_Auth$$TypeAdapter`.ValueHolder()
    while (reader!!.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      if (config!!.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipAttributeValue()
    }
    // Reads children until no element or text remains; e.g. <A><PASSPORT>p</PASSPORT></A> yields
    // passport=p, passportExpire=null.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val elementName = reader.nextElementName()
        val binder: ChildElementBinder<`FUNC206_Auth$$TypeAdapter`.ValueHolder>? = childElementBinders.get(elementName)
        if (binder != null) {
          binder.fromXml(reader, config, target)
          // The binder leaves the reader inside the child, and this call closes it before the next
          // sibling is examined.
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
    return FUNC206_Auth(
      target.passport,
      target.passportExpire
    )
  }

  override fun toXml(writer: XmlWriter?, config: TikXmlConfig?, value: FUNC206_Auth?, overridePath: String?) {
    if (value == null) return
    // Root tag defaults to fUNC206_Auth unless overridePath names another.
    if (overridePath == null) writer!!.beginElement("fUNC206_Auth") else writer!!.beginElement(overridePath)
    // PASSPORT_EXPIRE is written before PASSPORT; reading accepts either order, so a round trip
    // still restores both fields.
    if (value!!.passportExpire != null) {
      writer!!.beginElement("PASSPORT_EXPIRE")
      if (value!!.passportExpire != null) {
        writer!!.textContent(value!!.passportExpire)
      }
      writer!!.endElement()
    }
    if (value!!.passport != null) {
      writer!!.beginElement("PASSPORT")
      if (value!!.passport != null) {
        writer!!.textContent(value!!.passport)
      }
      writer!!.endElement()
    }
    writer!!.endElement()
  }
}
