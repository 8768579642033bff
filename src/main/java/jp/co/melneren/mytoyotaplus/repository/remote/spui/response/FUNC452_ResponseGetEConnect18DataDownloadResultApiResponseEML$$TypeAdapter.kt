/*
 * Converts the FUNC452_ResponseGetEConnect18DataDownloadResultApiResponseEML response to and from
 * XML with TikXml. When reading, fromXml first skips or rejects the root's attributes. It then
 * loops over the child elements and passes each one, by tag name, to a binder registered in init;
 * the binder stores the value in a fresh ValueHolder, and the holder's ten fields go to the
 * constructor once the content ends. Nested sections are handled by the type adapter that config
 * returns for each child class, while ErrorCode and ErrorStatement are read as plain text. toXml
 * writes each non-null field back under the same tag names, and config.exceptionOnUnreadXml()
 * decides whether unknown content throws IOException or is skipped.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml finds this adapter by the name of the mapped class followed by "$$TypeAdapter".
open class `FUNC452_ResponseGetEConnect18DataDownloadResultApiResponseEML$$TypeAdapter` : TypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResultApiResponseEML> {
  /**
   * Maps a child tag name to the binder that reads it into a ValueHolder. It is filled once in
   * init and only read afterwards, and lookups match the exact, case-sensitive tag name.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC452_ResponseGetEConnect18DataDownloadResultApiResponseEML {
    val value = ValueHolder()
    // Root attributes carry no data here and each one is skipped. In strict mode any name that
    // does not start with "xmlns" throws, so xmlns:x="..." passes while id="1" fails.
    while(reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipAttributeValue()
    }

    // The loop stops only when the reader reports neither a child element nor text, which means
    // the root's content is used up. This method does not close the root element itself.
    while(true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val elementName = reader.nextElementName()
        // Null when the tag has no registered binder, for example an unexpected <Foo> child.
        val elementReader: ChildElementBinder<ValueHolder>? = childElementBinders[elementName]
        if(elementReader != null) {
          elementReader.fromXml(reader, config, value)
          // The binder reads only the element's content, so the child is closed here before the
          // next iteration looks for a sibling.
          reader.endElement()
        } else if(config.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          // With strict mode off, the unknown element and all its descendants are dropped and
          // parsing goes on with the next sibling.
          reader.skipRemainingElement()
        }
      } else if(reader.hasTextContent()) {
        if(config.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }
        // With strict mode off, text placed directly inside the root is discarded.
        reader.skipTextContent()
      } else {
        break
      }
    }
    // Fields whose tag never appeared stay null, so an empty root gives an object with all ten
    // properties null. A repeated tag keeps only its last value, because each binder overwrites
    // the holder field.
    return FUNC452_ResponseGetEConnect18DataDownloadResultApiResponseEML(
          value.errorCode,
          value.errorStatement,
          value.resPosition,
          value.resChargeInfo,
          value.resPreAcInfo,
          value.resDriveMonitor,
          value.resChargeInfo2,
          value.resPreAcInfo2,
          value.resSolarInfo,
          value.resRemoteControlInfo
    )

  }

  override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC452_ResponseGetEConnect18DataDownloadResultApiResponseEML?, elementName: String?) {
    // A null value writes nothing at all, not even an empty element.
    if (value == null) { return }
    // A name passed by the caller wins. The default is the class name with its first letter
    // lowercased.
    val xmlName = elementName ?: "fUNC452_ResponseGetEConnect18DataDownloadResultApiResponseEML"

    // Children are written in this fixed order, which is not the constructor's order. Null fields
    // are left out entirely rather than written as empty elements.
    writer.beginElement(xmlName)
    if (value.resChargeInfo2 != null) {
        // Nested objects are written by the adapter that config returns for their class. The tag
        // passed in matches the key that the reading binder is registered under, so written output
        // can be parsed back.
        config.getTypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResChargeInfo2>(FUNC452_ResponseGetEConnect18DataDownloadResChargeInfo2::class.java).toXml(writer, config, value.resChargeInfo2, "ResChargeInfo2")
    }
    if (value.errorStatement != null) {
      writer.beginElement("ErrorStatement")
      if (value.errorStatement != null) {
        writer.textContent(value.errorStatement)
      }
      writer.endElement()
    }
    if (value.resPreAcInfo2 != null) {
        config.getTypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo2>(FUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo2::class.java).toXml(writer, config, value.resPreAcInfo2, "ResPreAcInfo2")
    }
    if (value.resRemoteControlInfo != null) {
        config.getTypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResRemoteControlInfo>(FUNC452_ResponseGetEConnect18DataDownloadResRemoteControlInfo::class.java).toXml(writer, config, value.resRemoteControlInfo, "ResRemoteControlInfo")
    }
    if (value.resDriveMonitor != null) {
        config.getTypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResDriveMonitor>(FUNC452_ResponseGetEConnect18DataDownloadResDriveMonitor::class.java).toXml(writer, config, value.resDriveMonitor, "ResDriveMonitor")
    }
    if (value.errorCode != null) {
      writer.beginElement("ErrorCode")
      if (value.errorCode != null) {
        writer.textContent(value.errorCode)
      }
      writer.endElement()
    }
    if (value.resPosition != null) {
        config.getTypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResPosition>(FUNC452_ResponseGetEConnect18DataDownloadResPosition::class.java).toXml(writer, config, value.resPosition, "ResPosition")
    }
    if (value.resPreAcInfo != null) {
        config.getTypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo>(FUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo::class.java).toXml(writer, config, value.resPreAcInfo, "ResPreAcInfo")
    }
    if (value.resSolarInfo != null) {
        config.getTypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResSolarInfo>(FUNC452_ResponseGetEConnect18DataDownloadResSolarInfo::class.java).toXml(writer, config, value.resSolarInfo, "ResSolarInfo")
    }
    if (value.resChargeInfo != null) {
        config.getTypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResChargeInfo>(FUNC452_ResponseGetEConnect18DataDownloadResChargeInfo::class.java).toXml(writer, config, value.resChargeInfo, "ResChargeInfo")
    }
    writer.endElement()
  }

  /**
   * Mutable holder that collects values while the child elements arrive in any order, because the
   * immutable data class needs every field at construction. fromXml creates a new one per call, so
   * no parse state is kept between calls.
   */
  open class ValueHolder {
     @JvmField var errorCode : String? = null
     @JvmField var errorStatement : String? = null
     @JvmField var resPosition : FUNC452_ResponseGetEConnect18DataDownloadResPosition? = null
     @JvmField var resChargeInfo : FUNC452_ResponseGetEConnect18DataDownloadResChargeInfo? = null
     @JvmField var resPreAcInfo : FUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo? = null
     @JvmField var resDriveMonitor : FUNC452_ResponseGetEConnect18DataDownloadResDriveMonitor? = null
     @JvmField var resChargeInfo2 : FUNC452_ResponseGetEConnect18DataDownloadResChargeInfo2? = null
     @JvmField var resPreAcInfo2 : FUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo2? = null
     @JvmField var resSolarInfo : FUNC452_ResponseGetEConnect18DataDownloadResSolarInfo? = null
     @JvmField var resRemoteControlInfo : FUNC452_ResponseGetEConnect18DataDownloadResRemoteControlInfo? = null
  }
  /**
   * Registers one binder per mapped tag, using the same tag names that toXml writes, so every
   * child it emits has a matching reader.
   */
  init {
    childElementBinders.put("ResChargeInfo2", object : ChildElementBinder<ValueHolder>{

        override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {

            // The child adapter reads the nested content, and the outer loop in fromXml then calls
            // endElement for this child.
            value.resChargeInfo2  = config.getTypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResChargeInfo2>(FUNC452_ResponseGetEConnect18DataDownloadResChargeInfo2::class.java).fromXml(reader, config)


        }

    })


    childElementBinders.put("ErrorStatement", object : ChildElementBinder<ValueHolder>{

        @Throws(IOException::class)
        override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {

            // Attributes on ErrorStatement are skipped, or rejected in strict mode unless they
            // start with "xmlns", before its text is read.
            while (reader.hasAttribute()) {
              val attributeName = reader.nextAttributeName()
              if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                  throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
              }
              reader.skipAttributeValue()
            }
            // The element's text is stored as a String; this code does no conversion or
            // validation.
            value.errorStatement  = reader.nextTextContent()


        }

    })


    childElementBinders.put("ResPreAcInfo2", object : ChildElementBinder<ValueHolder>{

        override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {

            value.resPreAcInfo2  = config.getTypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo2>(FUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo2::class.java).fromXml(reader, config)


        }

    })


    childElementBinders.put("ResRemoteControlInfo", object : ChildElementBinder<ValueHolder>{

        override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {

            value.resRemoteControlInfo  = config.getTypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResRemoteControlInfo>(FUNC452_ResponseGetEConnect18DataDownloadResRemoteControlInfo::class.java).fromXml(reader, config)


        }

    })


    childElementBinders.put("ResDriveMonitor", object : ChildElementBinder<ValueHolder>{

        override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {

            value.resDriveMonitor  = config.getTypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResDriveMonitor>(FUNC452_ResponseGetEConnect18DataDownloadResDriveMonitor::class.java).fromXml(reader, config)


        }

    })


    childElementBinders.put("ErrorCode", object : ChildElementBinder<ValueHolder>{

        @Throws(IOException::class)
        override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {

            // Same attribute handling as for ErrorStatement.
            while (reader.hasAttribute()) {
              val attributeName = reader.nextAttributeName()
              if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                  throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
              }
              reader.skipAttributeValue()
            }
            // ErrorCode is kept as a String; it is not parsed as a number here.
            value.errorCode  = reader.nextTextContent()


        }

    })


    childElementBinders.put("ResPosition", object : ChildElementBinder<ValueHolder>{

        override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {

            value.resPosition  = config.getTypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResPosition>(FUNC452_ResponseGetEConnect18DataDownloadResPosition::class.java).fromXml(reader, config)


        }

    })


    childElementBinders.put("ResPreAcInfo", object : ChildElementBinder<ValueHolder>{

        override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {

            value.resPreAcInfo  = config.getTypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo>(FUNC452_ResponseGetEConnect18DataDownloadResPreAcInfo::class.java).fromXml(reader, config)


        }

    })


    childElementBinders.put("ResSolarInfo", object : ChildElementBinder<ValueHolder>{

        override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {

            value.resSolarInfo  = config.getTypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResSolarInfo>(FUNC452_ResponseGetEConnect18DataDownloadResSolarInfo::class.java).fromXml(reader, config)


        }

    })


    childElementBinders.put("ResChargeInfo", object : ChildElementBinder<ValueHolder>{

        override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {

            value.resChargeInfo  = config.getTypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResChargeInfo>(FUNC452_ResponseGetEConnect18DataDownloadResChargeInfo::class.java).fromXml(reader, config)


        }

    })


  }
}
