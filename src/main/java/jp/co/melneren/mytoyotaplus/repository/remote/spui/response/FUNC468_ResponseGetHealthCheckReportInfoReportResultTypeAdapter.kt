/*
 * Converts between a report result XML element and
 * FUNC468_ResponseGetHealthCheckReportInfoReportResult through the TikXml TypeAdapter interface.
 * Parsing gathers child values into a mutable ValueHolder. The four text elements bseType,
 * carfrmNo, resultCode and description are each read by a binder registered in init, while
 * reportItems is handed to the reportItems adapter from the TikXmlConfig. The result object is
 * built from the holder only after every child has been read, so missing required text shows up at
 * that point. Writing emits the same child tags and hands reportItems back to that adapter, so
 * both directions use matching names.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import app.memory.TextBuilder
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `FUNC468_ResponseGetHealthCheckReportInfoReportResult$$TypeAdapter` : TypeAdapter<FUNC468_ResponseGetHealthCheckReportInfoReportResult> {
  /**
   * Filled once in init with five entries, keyed by the exact child tag names; lookups are
   * case-sensitive.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap<String, ChildElementBinder<ValueHolder>>()

  @Throws(IOException::class)
  override     fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC468_ResponseGetHealthCheckReportInfoReportResult {
    var holder_ = ValueHolder()
    // The result element's own attributes are never mapped. Under exceptionOnUnreadXml they fail
    // the parse unless the name starts with xmlns; otherwise they are skipped.
    while (reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipAttributeValue()
        }
    }

    // Children may come in any order, since each binder writes its own holder field. A repeated
    // tag overwrites the earlier value, so with two description elements the last one wins.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val elementName = reader.nextElementName()
        val binder = childElementBinders[elementName]
        if (binder != null) {
          binder.fromXml(reader, config, holder_)
          reader.endElement()
        } else if (config.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          // Skipping an unknown child is not followed by an endElement call, unlike the binder
          // branch above.
          reader.skipRemainingElement()
        }
      } else if (reader.hasTextContent()) {
        if (config.exceptionOnUnreadXml()) {
          // Loose text directly inside the result element is either an error or discarded; only
          // the four property elements carry text.
          throw IOException(TextBuilder.of("Could not map the xml element's text content at path '").toString() + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipTextContent()
        }
      } else {
        break
      }
    }

    // bseType, carfrmNo, resultCode and description are forced non-null here, so a response
    // lacking any of them throws NullPointerException after the whole element has been read, while
    // reportItems may stay null. Example: children bseType A, carfrmNo B, resultCode C and
    // description D with no reportItems give an object with those four strings and reportItems
    // null.
    return FUNC468_ResponseGetHealthCheckReportInfoReportResult(holder_!!.bseType!!, holder_!!.carfrmNo!!, holder_!!.resultCode!!, holder_!!.description!!, holder_!!.reportItems)
  }

  @Throws(IOException::class)
  override     fun toXml(
    writer: XmlWriter,
    config: TikXmlConfig,
    value: FUNC468_ResponseGetHealthCheckReportInfoReportResult?,
    elementName: String?,
  ) {
      // A null value writes nothing.
      if (value == null) return
      writer.beginElement(elementName ?: "fUNC468_ResponseGetHealthCheckReportInfoReportResult")
      // Children are written in the order carfrmNo, resultCode, bseType, description, reportItems,
      // which differs from the constructor's order. The reader accepts either order because it
      // dispatches by tag name.
      if (value.carfrmNo != null) {
          writer.beginElement("carfrmNo")
          if (value.carfrmNo != null) {
              val writtenobject = value.carfrmNo
              writer.textContent(writtenobject)
          }

          writer.endElement()
      }

      if (value.resultCode != null) {
          writer.beginElement("resultCode")
          if (value.resultCode != null) {
              val writtenobject2 = value.resultCode
              writer.textContent(writtenobject2)
          }

          writer.endElement()
      }

      if (value.bseType != null) {
          writer.beginElement("bseType")
          if (value.bseType != null) {
              val writtenobject3 = value.bseType
              writer.textContent(writtenobject3)
          }

          writer.endElement()
      }

      if (value.description != null) {
          writer.beginElement("description")
          if (value.description != null) {
              val writtenobject4 = value.description
              writer.textContent(writtenobject4)
          }

          writer.endElement()
      }

      // An absent reportItems produces no element at all, so the example above is written back
      // with four children only.
      if (value.reportItems != null) {
          val inner = config.getTypeAdapter<FUNC468_ResponseGetHealthCheckReportInfoReportItems>(FUNC468_ResponseGetHealthCheckReportInfoReportItems::class.java)
          // Passing reportItems as the name makes the nested adapter write that tag instead of its
          // default name, matching the binder key the reader uses.
          inner!!.toXml(writer, config, value.reportItems, "reportItems")
      }

      writer.endElement()
  }

  // Collects the parsed child values until the response object is built.
  class ValueHolder {
      /**
       * Every field starts null, so an element that never appeared is still null when the result
       * is built.
       */
      var carfrmNo: String? = null
      var resultCode: String? = null
      var bseType: String? = null
      var description: String? = null
      var reportItems: FUNC468_ResponseGetHealthCheckReportInfoReportItems? = null
  }

  init {
      // Each text binder runs with the reader inside the child's start tag: it first handles that
      // element's attributes, then reads its text.
      this.childElementBinders["carfrmNo"] = object : ChildElementBinder<ValueHolder> {
        @Throws(IOException::class)
        override fun fromXml(
          reader: XmlReader,
          config: TikXmlConfig,
          valueHolder: ValueHolder,
        ) {
            while (reader.hasAttribute()) {
                val attributeName_2 = reader.nextAttributeName()
                if (config.exceptionOnUnreadXml() && !attributeName_2.startsWith("xmlns")) {
                    // Attribute errors on property elements use a shorter message than those on
                    // the result element, but the same xmlns exemption applies.
                    throw IOException("Unread attribute '" + attributeName_2 + "' at path " + reader.path)
                } else {
                    reader.skipAttributeValue()
                }
            }

            // The text is stored as a string with no conversion; the parent loop closes the
            // element afterwards.
            valueHolder.carfrmNo = reader.nextTextContent()
        }
      }
      this.childElementBinders["resultCode"] = object : ChildElementBinder<ValueHolder> {
        @Throws(IOException::class)
        override fun fromXml(
          reader: XmlReader,
          config: TikXmlConfig,
          valueHolder: ValueHolder,
        ) {
            while (reader.hasAttribute()) {
                val attributeName_2 = reader.nextAttributeName()
                if (config.exceptionOnUnreadXml() && !attributeName_2.startsWith("xmlns")) {
                    throw IOException("Unread attribute '" + attributeName_2 + "' at path " + reader.path)
                } else {
                    reader.skipAttributeValue()
                }
            }

            valueHolder.resultCode = reader.nextTextContent()
        }
      }
      this.childElementBinders["bseType"] = object : ChildElementBinder<ValueHolder> {
        @Throws(IOException::class)
        override fun fromXml(
          reader: XmlReader,
          config: TikXmlConfig,
          valueHolder: ValueHolder,
        ) {
            while (reader.hasAttribute()) {
                val attributeName_2 = reader.nextAttributeName()
                if (config.exceptionOnUnreadXml() && !attributeName_2.startsWith("xmlns")) {
                    throw IOException("Unread attribute '" + attributeName_2 + "' at path " + reader.path)
                } else {
                    reader.skipAttributeValue()
                }
            }

            valueHolder.bseType = reader.nextTextContent()
        }
      }
      this.childElementBinders["description"] = object : ChildElementBinder<ValueHolder> {
        @Throws(IOException::class)
        override fun fromXml(
          reader: XmlReader,
          config: TikXmlConfig,
          valueHolder: ValueHolder,
        ) {
            while (reader.hasAttribute()) {
                val attributeName_2 = reader.nextAttributeName()
                if (config.exceptionOnUnreadXml() && !attributeName_2.startsWith("xmlns")) {
                    throw IOException("Unread attribute '" + attributeName_2 + "' at path " + reader.path)
                } else {
                    reader.skipAttributeValue()
                }
            }

            valueHolder.description = reader.nextTextContent()
        }
      }
      this.childElementBinders["reportItems"] = object : ChildElementBinder<ValueHolder> {
        @Throws(IOException::class)
        override fun fromXml(
          reader: XmlReader,
          config: TikXmlConfig,
          valueHolder: ValueHolder,
        ) {
            // This binder does not check attributes itself. The nested adapter reads the
            // reportItems element's attributes and children, including every reportItem, and a
            // second reportItems element replaces the first.
            valueHolder.reportItems = config.getTypeAdapter<FUNC468_ResponseGetHealthCheckReportInfoReportItems>(FUNC468_ResponseGetHealthCheckReportInfoReportItems::class.java).fromXml(reader, config)
        }
      }
  }
}
