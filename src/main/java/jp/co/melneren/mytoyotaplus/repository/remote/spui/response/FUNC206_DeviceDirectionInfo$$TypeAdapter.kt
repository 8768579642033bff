/*
 * Converts FUNC206_DeviceDirectionInfo to and from an element with five text-valued children. The
 * init block fills a map from child tag name to a binder that copies that child's text into a
 * ValueHolder. fromXml opens each child, dispatches on its tag and closes it, then builds the
 * model from the holder. toXml writes each non-null property as its own child element. On read,
 * children may appear in any order, and one adapter instance reuses the same map for every parse.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml finds this adapter by the "$$TypeAdapter" suffix on the model class name.
class `FUNC206_DeviceDirectionInfo$$TypeAdapter` : TypeAdapter<FUNC206_DeviceDirectionInfo> {
  /**
   * Collects child values during parsing. All of them are nullable here, even where the model's
   * property is not, so the required value is checked only when the model is built.
   */
  class ValueHolder {
    @JvmField
    var `callResult`: String? = null
    @JvmField
    var `dcmGeneration`: String? = null
    @JvmField
    var `navigationGeneration`: String? = null
    @JvmField
    var `dcmModelYear`: String? = null
    @JvmField
    var `navigationServiceType`: String? = null
  }

  /**
   * Keys are matched exactly against tag names, and any tag missing from the map counts as unread.
   */
  private val childElementBinders = HashMap<String, com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder>>()

  init {
    // Each binder first drains the child's attributes and then reads its text. The caller has
    // already consumed the tag name and closes the element afterwards.
    childElementBinders.put("NAVIGATION_SERVICE_TYPE", object : com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder> {
      @Throws(IOException::class) 
      override fun fromXml(reader: XmlReader, context: TikXmlConfig, holder: ValueHolder)
      {
        while(reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if(context.exceptionOnUnreadXml()  && !attributeName.startsWith("xmlns")){
          throw IOException("Unread attribute '$attributeName' at path " + reader.getPath())}
          reader.skipAttributeValue()
        }
        // A repeated child overwrites the earlier value, so the last occurrence wins.
        holder.navigationServiceType = reader.nextTextContent()
      }
    })
    childElementBinders.put("CALL_RESULT", object : com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder> {
      @Throws(IOException::class) 
      override fun fromXml(reader: XmlReader, context: TikXmlConfig, holder: ValueHolder)
      {
        while(reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if(context.exceptionOnUnreadXml()  && !attributeName.startsWith("xmlns")){
          throw IOException("Unread attribute '$attributeName' at path " + reader.getPath())}
          reader.skipAttributeValue()
        }
        holder.callResult = reader.nextTextContent()
      }
    })
    childElementBinders.put("DCM_GENERATION", object : com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder> {
      @Throws(IOException::class) 
      override fun fromXml(reader: XmlReader, context: TikXmlConfig, holder: ValueHolder)
      {
        while(reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if(context.exceptionOnUnreadXml()  && !attributeName.startsWith("xmlns")){
          throw IOException("Unread attribute '$attributeName' at path " + reader.getPath())}
          reader.skipAttributeValue()
        }
        holder.dcmGeneration = reader.nextTextContent()
      }
    })
    childElementBinders.put("DCM_MODEL_YEAR", object : com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder> {
      @Throws(IOException::class) 
      override fun fromXml(reader: XmlReader, context: TikXmlConfig, holder: ValueHolder)
      {
        while(reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if(context.exceptionOnUnreadXml()  && !attributeName.startsWith("xmlns")){
          throw IOException("Unread attribute '$attributeName' at path " + reader.getPath())}
          reader.skipAttributeValue()
        }
        holder.dcmModelYear = reader.nextTextContent()
      }
    })
    childElementBinders.put("NAVIGATION_GENERATION", object : com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder> {
      @Throws(IOException::class) 
      override fun fromXml(reader: XmlReader, context: TikXmlConfig, holder: ValueHolder)
      {
        while(reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if(context.exceptionOnUnreadXml()  && !attributeName.startsWith("xmlns")){
          throw IOException("Unread attribute '$attributeName' at path " + reader.getPath())}
          reader.skipAttributeValue()
        }
        holder.navigationGeneration = reader.nextTextContent()
      }
    })
  }

  override public fun fromXml(reader: XmlReader, context: TikXmlConfig) : FUNC206_DeviceDirectionInfo  {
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
    // Loops until neither a child element nor text is left inside the current element. Stray text
    // is either rejected or skipped, never stored.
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
        // beginElement must come before nextElementName so that the tag name can be read and
        // dispatched.
        reader.beginElement()
      }
      val tagName = reader.nextElementName()
      val binder = childElementBinders[tagName]
      if(binder != null){
        binder.fromXml(reader, context, holder)
        // The binder reads only attributes and text, so the adapter closes the child itself before
        // looking for the next sibling.
        reader.endElement()
        continue
      }
      if(context.exceptionOnUnreadXml()){
          throw IOException(
            "Could not map the xml element with the tag name <${tagName}> at path '" +
            reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? " + 
            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      // Unknown children are consumed together with everything nested in them, so parsing resumes
      // at the next sibling.
      reader.skipRemainingElement()
    }
    // CALL_RESULT is required: if none was read, the !! throws a NullPointerException instead of
    // building the model. For example,
    // <x><CALL_RESULT>OK</CALL_RESULT><DCM_GENERATION>2</DCM_GENERATION></x> builds callResult
    // "OK", dcmGeneration "2" and leaves the other three null.
    return FUNC206_DeviceDirectionInfo(
      holder.callResult!!,
      holder.dcmGeneration,
      holder.navigationGeneration,
      holder.dcmModelYear,
      holder.navigationServiceType
    )
  }

  override public fun toXml(writer: XmlWriter, context: TikXmlConfig, model: FUNC206_DeviceDirectionInfo?, typeHint: String?) {
    if(model == null) {
      return;
    }
    // The default tag is the class name with a lower-case first letter. A parent passes typeHint
    // to use its own element name instead.
    if(typeHint == null) {
      writer.beginElement("fUNC206_DeviceDirectionInfo")
    } else {
        writer.beginElement(typeHint)
    }
    // Children are written in a fixed order that differs from the constructor order. Reading
    // accepts any order, so a round trip still restores every field, and null properties produce
    // no element at all.
    if(model.navigationServiceType != null) {
      writer.beginElement("NAVIGATION_SERVICE_TYPE")
      if(model.navigationServiceType != null) {
        writer.textContent(model.navigationServiceType)
      }
      writer.endElement();
    }
    if(model.callResult != null) {
      writer.beginElement("CALL_RESULT")
      if(model.callResult != null) {
        writer.textContent(model.callResult)
      }
      writer.endElement();
    }
    if(model.dcmGeneration != null) {
      writer.beginElement("DCM_GENERATION")
      if(model.dcmGeneration != null) {
        writer.textContent(model.dcmGeneration)
      }
      writer.endElement();
    }
    if(model.dcmModelYear != null) {
      writer.beginElement("DCM_MODEL_YEAR")
      if(model.dcmModelYear != null) {
        writer.textContent(model.dcmModelYear)
      }
      writer.endElement();
    }
    if(model.navigationGeneration != null) {
      writer.beginElement("NAVIGATION_GENERATION")
      if(model.navigationGeneration != null) {
        writer.textContent(model.navigationGeneration)
      }
      writer.endElement();
    }
    // Closes the outer element opened above, after all of its children.
    writer.endElement();
  }
}
