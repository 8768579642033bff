/*
 * Reads and writes FUNC206_ContractInfoServicePlanId as one element whose whole text content
 * becomes its single value. fromXml first walks the attributes. One loop then handles text chunks
 * and child elements together, gathering the text in a StringBuilder and skipping or rejecting
 * everything else. toXml writes the value back as text inside a single element.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml finds this adapter by the "$$TypeAdapter" suffix on the model class name.
class `FUNC206_ContractInfoServicePlanId$$TypeAdapter` : TypeAdapter<FUNC206_ContractInfoServicePlanId> {
  /**
   * Mutable scratch field that is filled while parsing, before the immutable model is built from
   * it.
   */
  class ValueHolder {
    @JvmField
    var `value`: String? = null
  }

  override public fun fromXml(reader: XmlReader, context: TikXmlConfig) : FUNC206_ContractInfoServicePlanId  {
    val holder = ValueHolder()
    // Text can arrive in several chunks, for example around a skipped child. With
    // exceptionOnUnreadXml off, <x>AB<y/>CD</x> gives "AB" and then "CD", so the value is "ABCD".
    val textContentBuilder = StringBuilder()
    while(reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      // Namespace declarations, whose names start with "xmlns", never count as unread attributes.
      if(context.exceptionOnUnreadXml()  && !attributeName.startsWith("xmlns")){
        throw IOException(
          "Could not map the xml attribute with the name '${attributeName}' at path " +
          reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? " + 
          "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipAttributeValue()
    }
    while(true){
      if(!reader.hasElement()){
        if(reader.hasTextContent()) {
          textContentBuilder.append(reader.nextTextContent())
          continue
        } else {
          break
        }
      } else {
        reader.beginElement()
      }
      // No child element maps to a field here, so every child either raises the error or is
      // skipped whole.
      val tagName = reader.nextElementName()
      if(context.exceptionOnUnreadXml()){
          throw IOException(
            "Could not map the xml element with the tag name <${tagName}> at path '" +
            reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? " + 
            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipRemainingElement()
    }
    // The builder is never null, so a parsed value is the empty string rather than null when the
    // element has no text.
    holder.value = textContentBuilder.toString()
    return FUNC206_ContractInfoServicePlanId(holder.value)
  }

  override public fun toXml(writer: XmlWriter, context: TikXmlConfig, model: FUNC206_ContractInfoServicePlanId?, typeHint: String?) {
    if(model == null) {
      return;
    }
    // When typeHint is given it replaces the default tag name, so a parent adapter can name this
    // element.
    if(typeHint == null) {
      writer.beginElement("fUNC206_ContractInfoServicePlanId")
    } else {
        writer.beginElement(typeHint)
    }
    // A null value still produces an empty element.
    if(model.value != null) {
      writer.textContent(model.value)
    }
    writer.endElement();
  }
}
