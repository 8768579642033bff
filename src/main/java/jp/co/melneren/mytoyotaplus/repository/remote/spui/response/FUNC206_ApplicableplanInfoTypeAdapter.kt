/*
 * Converts between XML and FUNC206_ApplicableplanInfo for TikXml. Reading collects values into a
 * mutable ValueHolder and builds the data class once the element's content is exhausted.
 * CALL_RESULT is read as plain text by its own binder, while OPTION_PLAN_INFORMATION is handed
 * whole to the adapter the config supplies for FUNC206_OptionPlanInformation, both for reading and
 * for writing. The config's exceptionOnUnreadXml flag decides whether unmapped attributes,
 * elements and text throw or are skipped.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import app.memory.TextBuilder
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `FUNC206_ApplicableplanInfo$$TypeAdapter` : TypeAdapter<FUNC206_ApplicableplanInfo> {
  private val childElementBinders: MutableMap<String, ChildElementBinder<`FUNC206_ApplicableplanInfo$$TypeAdapter`.ValueHolder>>
      = HashMap<String, ChildElementBinder<`FUNC206_ApplicableplanInfo$$TypeAdapter`.ValueHolder>>()

  init {
    // Attributes on CALL_RESULT are rejected in strict mode unless they start with xmlns, then the
    // element text becomes callResult; a repeated element overwrites the earlier value.
    childElementBinders.put("CALL_RESULT", object : ChildElementBinder<`FUNC206_ApplicableplanInfo$$TypeAdapter`.ValueHolder> {
      override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, target: `FUNC206_ApplicableplanInfo$$TypeAdapter`.ValueHolder?) {
        while (reader!!.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (config!!.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        target!!.callResult = reader.nextTextContent()
      }
    }
    )
    childElementBinders.put("OPTION_PLAN_INFORMATION", object : ChildElementBinder<`FUNC206_ApplicableplanInfo$$TypeAdapter`.ValueHolder> {
      override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, target: `FUNC206_ApplicableplanInfo$$TypeAdapter`.ValueHolder?) {
        // The nested adapter reads the element's attributes and children, and the endElement call
        // in fromXml then closes it. If the element never appears, the field stays null.
        target!!.optionPlanInformation = config!!.getTypeAdapter(FUNC206_OptionPlanInformation::class.java).fromXml(reader, config) as FUNC206_OptionPlanInformation?
      }
    }
    )
  }

  class ValueHolder {
    /**
     * Must be set before the result is built: a response lacking CALL_RESULT throws
     * UninitializedPropertyAccessException at the constructor call.
     */
    lateinit var callResult: String

    var optionPlanInformation: FUNC206_OptionPlanInformation? = null
  }

  override fun fromXml(reader: XmlReader?, config: TikXmlConfig?): FUNC206_ApplicableplanInfo {
    val target = `FUNC206_ApplicableplanInfo$$TypeAdapter`.ValueHolder()
    while (reader!!.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      if (config!!.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipAttributeValue()
    }
    // Processes children in document order; a child without a binder is skipped whole via
    // skipRemainingElement when not strict, and stray text is skipped the same way.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val elementName = reader.nextElementName()
        val binder: ChildElementBinder<`FUNC206_ApplicableplanInfo$$TypeAdapter`.ValueHolder>? = childElementBinders.get(elementName)
        if (binder != null) {
          binder.fromXml(reader, config, target)
          // Closes the child element after its binder returns, so binders must leave the reader
          // inside that element.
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
    return FUNC206_ApplicableplanInfo(
      target.callResult,
      target.optionPlanInformation
    )
  }

  override fun toXml(writer: XmlWriter?, config: TikXmlConfig?, value: FUNC206_ApplicableplanInfo?, overridePath: String?) {
    if (value == null) return
    // Root tag defaults to fUNC206_ApplicableplanInfo; callers nesting this value pass their own
    // tag in overridePath.
    writer!!.beginElement(if (overridePath == null) "fUNC206_ApplicableplanInfo" else overridePath!!)
    if (value!!.callResult != null) {
      writer!!.beginElement("CALL_RESULT")
      if (value!!.callResult != null) {
        writer!!.textContent(value!!.callResult)
      }
      writer!!.endElement()
    }
    // A null optionPlanInformation writes nothing, so reading the output back yields null again.
    if (value!!.optionPlanInformation != null) {
      config!!.getTypeAdapter(FUNC206_OptionPlanInformation::class.java).toXml(writer, config, value!!.optionPlanInformation, "OPTION_PLAN_INFORMATION")
    }
    writer!!.endElement()
  }
}
