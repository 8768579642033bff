/*
 * Converts the SPML XML element to and from FUNC334_ResponseRemoteControlGetCarType with TikXml.
 * On reading, children are collected into a mutable ValueHolder through a map from tag name to
 * binder, so RESULT, APIRESPONSE and ERRMESSAGE may come in any order. The finished object is
 * built once the element's content is used up. RESULT and APIRESPONSE are handed to the adapters
 * that the config returns for their classes. On writing, the children are emitted in a fixed order
 * under SPML or a supplied tag name.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

open class `FUNC334_ResponseRemoteControlGetCarType$$TypeAdapter` : TypeAdapter<FUNC334_ResponseRemoteControlGetCarType> {
  /**
   * Keyed by exact child tag name; fromXml looks each child up here, and a name with no entry
   * counts as unknown XML.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  init {
    childElementBinders.put("RESULT", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        holder.result = config.getTypeAdapter(FUNC334_ResponseRemoteControlGetCarTypeResult::class.java).fromXml(reader, config) as FUNC334_ResponseRemoteControlGetCarTypeResult
      }
    })
    childElementBinders.put("APIRESPONSE", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        holder.apiResponse = config.getTypeAdapter(FUNC334_ResponseRemoteControlGetCarTypeApiResponse::class.java).fromXml(reader, config) as FUNC334_ResponseRemoteControlGetCarTypeApiResponse
      }
    })
    // ERRMESSAGE is a plain text element: its attributes are rejected in strict mode unless they
    // start with xmlns, and are otherwise skipped, before its text goes into the holder.
    childElementBinders.put("ERRMESSAGE", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()

          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        holder.errMessage = reader.nextTextContent()
      }
    })
  }

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC334_ResponseRemoteControlGetCarType {
    val holder: ValueHolder = ValueHolder()
    // Attributes on SPML itself map to no field; in strict mode any non-xmlns attribute fails the
    // parse, otherwise each one is skipped.
    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipAttributeValue()
    }
    // Walks SPML's content until neither a child element nor text is left. Example with strict
    // mode off: <RESULT/>, <ERRMESSAGE>x</ERRMESSAGE>, <FOO/> sets result and sets errMessage to
    // "x", skips FOO and leaves apiResponse null.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val name = reader.nextElementName()
        val binder = childElementBinders[name]
        if (binder == null) {
          if (config.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element with the tag name <" + name + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          }
          reader.skipRemainingElement()
        } else {
          binder.fromXml(reader, config, holder)
          // The binder reads only the child's content, so the child's end tag is consumed here to
          // keep the reader in step.
          reader.endElement()
        }
      } else if (reader.hasTextContent()) {
        // Loose text between SPML's children has no field; strict mode rejects it, otherwise it is
        // discarded.
        if (config.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element\'s text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }
        reader.skipTextContent()
      } else {
        break
      }
    }
    // RESULT is required: if no RESULT child was read, the !! throws a NullPointerException
    // instead of building the object.
    return FUNC334_ResponseRemoteControlGetCarType(holder.result!!, holder.errMessage, holder.apiResponse)
  }

  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, config: TikXmlConfig, type: FUNC334_ResponseRemoteControlGetCarType?, nameOverwrite: String?) {
    // A null type writes nothing; otherwise the root tag is nameOverwrite when given, else SPML.
    if (type != null) {
      writer.beginElement(nameOverwrite ?: "SPML")
      if (type.result != null) {
        config.getTypeAdapter<FUNC334_ResponseRemoteControlGetCarTypeResult?>(FUNC334_ResponseRemoteControlGetCarTypeResult::class.java).toXml(writer, config, type.result, "RESULT")
      }
      if (type.apiResponse != null) {
        config.getTypeAdapter<FUNC334_ResponseRemoteControlGetCarTypeApiResponse?>(FUNC334_ResponseRemoteControlGetCarTypeApiResponse::class.java).toXml(writer, config, type.apiResponse, "APIRESPONSE")
      }
      // ERRMESSAGE is written only when present, so a null message and a missing element read back
      // the same way.
      if (type.errMessage != null) {
        writer.beginElement("ERRMESSAGE")
        if (type.errMessage != null) {
          writer.textContent(type.errMessage)
        }
        writer.endElement()
      }
      writer.endElement()
    }
  }

  /**
   * Scratch state filled by the binders during a single fromXml call; every field starts null, so
   * children that never appear stay null.
   */
  open class ValueHolder  {
    var result: FUNC334_ResponseRemoteControlGetCarTypeResult ?= null
    var errMessage: String ?= null
    var apiResponse: FUNC334_ResponseRemoteControlGetCarTypeApiResponse ?= null
  }
}
