/*
 * Reads and writes FUNC206_GroupInformationList, a list of FUNC206_GroupInformation items that
 * appear in XML as repeated GROUP_INFORMATION elements with no wrapper around them. While parsing,
 * each GROUP_INFORMATION element is handed to the item adapter, and the result is appended to a
 * list kept in a ValueHolder. Attributes, unknown tags and loose text are either rejected or
 * skipped according to exceptionOnUnreadXml. Writing walks the list in order and emits one
 * GROUP_INFORMATION element per item, so document order is preserved both ways.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

public open class `FUNC206_GroupInformationList$$TypeAdapter` :
    TypeAdapter<FUNC206_GroupInformationList> {
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
      HashMap()

  init {
    // Runs once for each GROUP_INFORMATION element, so repeated tags accumulate instead of
    // overwriting.
    childElementBinders.put("GROUP_INFORMATION", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig,
        typeAdapterHolder: ValueHolder
      ) {
        // The list is created lazily on the first item. If no GROUP_INFORMATION element exists,
        // groupInformations stays null rather than becoming an empty list.
        if (typeAdapterHolder.groupInformations == null) {
          typeAdapterHolder.groupInformations = ArrayList()
        }
        // Items are appended in document order. For example, two GROUP_INFORMATION siblings give a
        // list of size 2, with the first element at index 0.
        typeAdapterHolder.groupInformations!!.add(config.getTypeAdapter<FUNC206_GroupInformation>(FUNC206_GroupInformation::class.java).fromXml(reader, config) as FUNC206_GroupInformation)
      }
    })
  }

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC206_GroupInformationList {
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
          // The item adapter reads the body of one GROUP_INFORMATION, and endElement closes it
          // before the next sibling is examined.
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
      if (reader.hasTextContent()) {
        if (config.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element's text content at path '${reader.getPath()} " + "to java class. Have you annotated such a field in your java class to map the xml " + "element's text content? Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipTextContent()
        }
      } else {
        // The mutable list from the holder is passed as the data class's read-only List, and it is
        // null when no items were read.
        return FUNC206_GroupInformationList(groupInformations =
                typeAdapterHolder.groupInformations)
      }
    }
  }

  @Throws(IOException::class)
  override fun toXml(
    writer: XmlWriter,
    config: TikXmlConfig,
    value: FUNC206_GroupInformationList?,
    elementName: String?
  ) {
    if (value != null) {
      if (elementName == null) {
        writer.beginElement("fUNC206_GroupInformationList")
      } else {
        writer.beginElement(elementName)
      }
      // A null list writes no children. An empty list also writes none, so it parses back as null,
      // not empty.
      if (value.groupInformations != null) {
        val groupInformations_size = value.groupInformations.size
        // Each item is written under the same GROUP_INFORMATION tag the binder map reads, so a
        // written list parses back with the same items and order.
        for (i in 0 until groupInformations_size) {
          val groupInformations_item = value.groupInformations.get(i)
          config.getTypeAdapter<FUNC206_GroupInformation>(FUNC206_GroupInformation::class.java).toXml(writer, config, groupInformations_item, "GROUP_INFORMATION")
        }
      }
      writer.endElement()
    }
  }

  public class ValueHolder {
    public var groupInformations: MutableList<FUNC206_GroupInformation>? = null
  }
}
