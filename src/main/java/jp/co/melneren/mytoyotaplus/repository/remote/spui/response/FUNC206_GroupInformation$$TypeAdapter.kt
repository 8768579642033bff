/*
 * Reads and writes FUNC206_GroupInformation, which nests two optional child objects, through
 * TikXml. Each child is parsed by the adapter TikXml returns for its class, and the result is
 * stored in a ValueHolder until the element is fully read. The parse loop alternates between
 * dispatching child elements by tag and dealing with loose text, failing or skipping depending on
 * exceptionOnUnreadXml. On writing, each non-null child is handed to its own adapter under the
 * matching tag name, so the two directions stay symmetrical.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

public open class `FUNC206_GroupInformation$$TypeAdapter` : TypeAdapter<FUNC206_GroupInformation> {
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
      HashMap()

  init {
    childElementBinders.put("PLAN_INFORMATION_LIST", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig,
        typeAdapterHolder: ValueHolder
      ) {
        // Delegates the element's attributes and contents to the FUNC206_PlanInformationList
        // adapter. The outer fromXml then calls endElement, so the nested adapter must leave the
        // element open.
        typeAdapterHolder.planinformationlist = config.getTypeAdapter<FUNC206_PlanInformationList>(FUNC206_PlanInformationList::class.java).fromXml(reader, config) as FUNC206_PlanInformationList?
      }
    })
    childElementBinders.put("SUB_OPTION_GROUP_INFORMATION_LIST", object :
        ChildElementBinder<ValueHolder> {
      override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig,
        typeAdapterHolder: ValueHolder
      ) {
        // As with the plan list, parsing is delegated. A second SUB_OPTION_GROUP_INFORMATION_LIST
        // replaces the first, because the holder keeps only the latest.
        typeAdapterHolder.subOptionGroupInformationList = config.getTypeAdapter<FUNC206_SubOptionGroupInformationList>(FUNC206_SubOptionGroupInformationList::class.java).fromXml(reader, config) as FUNC206_SubOptionGroupInformationList?
      }
    })
  }

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC206_GroupInformation {
    // Both fields start as null, and a child that never appears stays null in the result.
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
          // The binder consumes the element's body and endElement closes it here, keeping reader
          // depth balanced before the next sibling is read.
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
      // Skipped text can sit between child elements, so the loop goes back to look for more
      // elements. It stops only when neither elements nor text remain.
      if (reader.hasTextContent()) {
        if (config.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element's text content at path '${reader.getPath()} " + "to java class. Have you annotated such a field in your java class to map the xml " + "element's text content? Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipTextContent()
        }
      } else {
        // The result is built from whatever the holder collected, and children absent from the XML
        // become null.
        return FUNC206_GroupInformation(planinformationlist = typeAdapterHolder.planinformationlist,
            subOptionGroupInformationList = typeAdapterHolder.subOptionGroupInformationList)
      }
    }
  }

  @Throws(IOException::class)
  override fun toXml(
    writer: XmlWriter,
    config: TikXmlConfig,
    value: FUNC206_GroupInformation?,
    elementName: String?
  ) {
    // A null value emits nothing. When no element name is given, a fixed default tag is used.
    if (value != null) {
      if (elementName == null) {
        writer.beginElement("fUNC206_GroupInformation")
      } else {
        writer.beginElement(elementName)
      }
      // The tag name passed here becomes the nested adapter's element name, matching the tag the
      // binder map looks up when reading.
      if (value.planinformationlist != null) {
        config.getTypeAdapter<FUNC206_PlanInformationList>(FUNC206_PlanInformationList::class.java).toXml(writer, config, value.planinformationlist, "PLAN_INFORMATION_LIST")
      }
      // A null sub-option list is omitted rather than written as an empty element.
      if (value.subOptionGroupInformationList != null) {
        config.getTypeAdapter<FUNC206_SubOptionGroupInformationList>(FUNC206_SubOptionGroupInformationList::class.java).toXml(writer, config, value.subOptionGroupInformationList, "SUB_OPTION_GROUP_INFORMATION_LIST")
      }
      writer.endElement()
    }
  }

  /**
   * A mutable staging area, needed because the data class's fields are read-only and can be filled
   * only once parsing ends.
   */
  public class ValueHolder {
    public var planinformationlist: FUNC206_PlanInformationList? = null

    public var subOptionGroupInformationList: FUNC206_SubOptionGroupInformationList? = null
  }
}
