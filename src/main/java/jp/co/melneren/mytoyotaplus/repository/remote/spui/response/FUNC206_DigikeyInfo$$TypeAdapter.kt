/*
 * Converts FUNC206_DigikeyInfo to and from an element with a CALL_RESULT text child and a nested
 * RESULT_CONTENT element. Parsing dispatches each child through a tag-name map to a binder that
 * fills a ValueHolder. The nested element is handed to the adapter that TikXmlConfig returns for
 * FUNC206_BleInfo, both when reading and when writing. The model is built only after the whole
 * outer element has been read.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml finds this adapter by the "$$TypeAdapter" suffix on the model class name.
class `FUNC206_DigikeyInfo$$TypeAdapter` : TypeAdapter<FUNC206_DigikeyInfo> {
  class ValueHolder {
    @JvmField
    var `callResult`: String? = null
    /**
     * Filled by the FUNC206_BleInfo adapter, and stays null if no RESULT_CONTENT child appears.
     */
    @JvmField
    var `bleInfo`: FUNC206_BleInfo? = null
  }

  private val childElementBinders = HashMap<String, com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder>>()

  init {
    childElementBinders.put("RESULT_CONTENT", object : com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder> {
      @Throws(IOException::class) 
      override fun fromXml(reader: XmlReader, context: TikXmlConfig, holder: ValueHolder)
      {
        // Unlike the text binder, this one does not drain attributes. It passes the reader on
        // right after the tag name, leaving the child's attributes and content to the nested
        // adapter.
        holder.bleInfo = context.getTypeAdapter<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_BleInfo>(jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_BleInfo::class.java).fromXml(reader, context)
      }
    })
    childElementBinders.put("CALL_RESULT", object : com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder> {
      @Throws(IOException::class) 
      override fun fromXml(reader: XmlReader, context: TikXmlConfig, holder: ValueHolder)
      {
        // Attributes on CALL_RESULT carry no data: they are drained or rejected, and only the text
        // is kept.
        while(reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if(context.exceptionOnUnreadXml()  && !attributeName.startsWith("xmlns")){
          throw IOException("Unread attribute '$attributeName' at path " + reader.getPath())}
          reader.skipAttributeValue()
        }
        holder.callResult = reader.nextTextContent()
      }
    })
  }

  override public fun fromXml(reader: XmlReader, context: TikXmlConfig) : FUNC206_DigikeyInfo  {
    val holder = ValueHolder()
    while(reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      if(context.exceptionOnUnreadXml()  && !attributeName.startsWith("xmlns")){
        throw IOException(
          "Could not map the xml attribute with the name '${attributeName}' at path " +
          reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? " + 
          "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipAttributeValue()
    }
    // Text directly inside the outer element is not data here, so it is rejected or skipped.
    while(true){
      if(!reader.hasElement()){
        if(reader.hasTextContent()) {
          if(context.exceptionOnUnreadXml()){
              throw IOException(
                "Could not map the xml element's text content at path '" +
                reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? " + 
                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          }
          reader.skipTextContent()
          continue
        } else {
          break
        }
      } else {
        reader.beginElement()
      }
      val tagName = reader.nextElementName()
      val binder = childElementBinders[tagName]
      if(binder != null){
        binder.fromXml(reader, context, holder)
        // The child is closed here after its binder runs, whether that binder read text or
        // delegated to the nested adapter.
        reader.endElement()
        continue
      }
      if(context.exceptionOnUnreadXml()){
          throw IOException(
            "Could not map the xml element with the tag name <${tagName}> at path '" +
            reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? " + 
            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipRemainingElement()
    }
    // CALL_RESULT must be present or the !! throws a NullPointerException, while RESULT_CONTENT is
    // optional. For example, <x><CALL_RESULT>ERROR</CALL_RESULT></x> gives callResult "ERROR" and
    // bleInfo null.
    return FUNC206_DigikeyInfo(
      holder.callResult!!,
      holder.bleInfo
    )
  }

  override public fun toXml(writer: XmlWriter, context: TikXmlConfig, model: FUNC206_DigikeyInfo?, typeHint: String?) {
    if(model == null) {
      return;
    }
    if(typeHint == null) {
      writer.beginElement("fUNC206_DigikeyInfo")
    } else {
        writer.beginElement(typeHint)
    }
    if(model.bleInfo != null) {
      // RESULT_CONTENT is passed as the type hint for the nested element, the same tag name that
      // fromXml dispatches on.
      context.getTypeAdapter<FUNC206_BleInfo>(FUNC206_BleInfo::class.java).toXml(writer, context, model.bleInfo, "RESULT_CONTENT")
    }
    // The nested result is written before CALL_RESULT. Read order does not matter, because
    // children are looked up by tag name.
    if(model.callResult != null) {
      writer.beginElement("CALL_RESULT")
      if(model.callResult != null) {
        writer.textContent(model.callResult)
      }
      writer.endElement();
    }
    writer.endElement();
  }
}
