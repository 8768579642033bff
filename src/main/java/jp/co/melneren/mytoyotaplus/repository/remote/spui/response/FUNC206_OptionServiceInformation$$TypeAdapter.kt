/*
 * Converts between the XML of an option service information element and
 * FUNC206_OptionServiceInformation objects for TikXml. Reading starts in fromXml. It checks the
 * element's own attributes, then loops over the child elements and looks each tag up in
 * childElementBinders. The matching binder stores either text or a nested object, read by another
 * registered adapter, into a ValueHolder that is shared for that one parse. When the children run
 * out, the holder's values build the immutable object. Writing in toXml goes the other way: it
 * emits one child element per non-null property in a fixed order and hands nested objects to their
 * own adapters. Throughout, the config's exceptionOnUnreadXml flag decides whether XML with
 * nowhere to go throws an IOException or is skipped.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Each fromXml call makes a fresh ValueHolder, so the only state kept across calls is the binder
 * map built in init.
 */
class `FUNC206_OptionServiceInformation$$TypeAdapter` : TypeAdapter<FUNC206_OptionServiceInformation> {

    /**
     * Maps each child tag name to the code that reads it. The map is filled once in init and only
     * read afterwards, so any tag missing from it counts as unmapped XML in fromXml. Tag names
     * must match exactly, including case.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // Text binder: the element's attributes are consumed first, then its text becomes
        // displayPlanName. Every plain string tag below repeats the same pattern and differs only
        // in the holder field it sets.
        childElementBinders["DISPLAY_PLAN_NAME"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                    //******** XmlAttributes for element ********//
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        // Attributes whose names start with xmlns are namespace declarations and
                        // are always tolerated. Any other attribute throws only in strict mode;
                        // for example, a lang attribute on this tag throws when
                        // exceptionOnUnreadXml is on and is skipped otherwise.
                        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                        }
                        // Consumes the attribute's value so the loop moves on to the next
                        // attribute name, or on to the content once no attributes remain.
                        reader.skipAttributeValue()
                    }
                    //******** Element and Text Content ********//
                    val readString = reader.nextTextContent()
                    // If this element occurs more than once, each occurrence overwrites the
                    // earlier text, so the last one wins.
                    value.displayPlanName = readString
                }
            }
        childElementBinders["INCLUSION_OPTION_SERVICE_TYPE_LIST"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                    // The nested element's attributes and children are read as a whole object by
                    // the adapter registered for FUNC206_InclusionOptionServiceTypeList. The cast
                    // relies on the config returning an adapter for exactly that class.
                    val readTypedObject =
                        config.getTypeAdapter(FUNC206_InclusionOptionServiceTypeList::class.java)
                            .fromXml(reader, config) as FUNC206_InclusionOptionServiceTypeList
                    value.inclusionOptionServiceTypeList = readTypedObject
                }
            }
        childElementBinders["CONTRACT_START_DATE_TIME"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                    //******** XmlAttributes for element ********//
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                        }
                        reader.skipAttributeValue()
                    }
                    //******** Element and Text Content ********//
                    val readString = reader.nextTextContent()
                    value.contractStartDateTime = readString
                }
            }
        childElementBinders["PERIOD"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                    //******** XmlAttributes for element ********//
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                        }
                        reader.skipAttributeValue()
                    }
                    //******** Element and Text Content ********//
                    val readString = reader.nextTextContent()
                    value.period = readString
                }
            }
        childElementBinders["CONTRACT_DATE_TIME"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                    //******** XmlAttributes for element ********//
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                        }
                        reader.skipAttributeValue()
                    }
                    //******** Element and Text Content ********//
                    val readString = reader.nextTextContent()
                    value.contractDateTime = readString
                }
            }
        childElementBinders["SUB_OPTION_INFORMATION_LIST"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                    //******** list ********//
                    if (value.subOptionInformationList == null) {
                        value.subOptionInformationList = mutableListOf()
                    }
                    val readTypedObject =
                        config.getTypeAdapter(FUNC206_SubOptionInformation::class.java)
                            .fromXml(reader, config) as FUNC206_SubOptionInformation
                    // Each repeated SUB_OPTION_INFORMATION_LIST element adds one item in document
                    // order. For example, three such sibling elements yield a list of three parsed
                    // items.
                    value.subOptionInformationList!!.add(readTypedObject)
                }
            }
        childElementBinders["CONTRACT_ID"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                    //******** XmlAttributes for element ********//
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                        }
                        reader.skipAttributeValue()
                    }
                    //******** Element and Text Content ********//
                    val readString = reader.nextTextContent()
                    value.contractId = readString
                }
            }
        childElementBinders["CONTRACT_END_DATE_TIME"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                    //******** XmlAttributes for element ********//
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                        }
                        reader.skipAttributeValue()
                    }
                    //******** Element and Text Content ********//
                    val readString = reader.nextTextContent()
                    value.contractEndDateTime = readString
                }
            }
        childElementBinders["OPTION_TYPE"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                    //******** XmlAttributes for element ********//
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                        }
                        reader.skipAttributeValue()
                    }
                    //******** Element and Text Content ********//
                    val readString = reader.nextTextContent()
                    value.optionType = readString
                }
            }
        childElementBinders["DISPLAY_PRICE_INFORMATION"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                    // Works like the inclusion list binder: the price block is parsed by its own
                    // adapter, and a repeated element replaces the earlier object.
                    val readTypedObject =
                        config.getTypeAdapter(FUNC206_DisplayPriceInformation::class.java)
                            .fromXml(reader, config) as FUNC206_DisplayPriceInformation
                    value.displayPriceInformation = readTypedObject
                }
            }
        childElementBinders["AUTO_CONTINUATION_TYPE"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                    //******** XmlAttributes for element ********//
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                        }
                        reader.skipAttributeValue()
                    }
                    //******** Element and Text Content ********//
                    val readString = reader.nextTextContent()
                    value.autoContinuationType = readString
                }
            }
    }

    /**
     * Reads an **xml** and maps its values to an object of type FUNC206_OptionServiceInformation
     *
     * @param reader The **XmlReader** that reads the **xml**.
     * @param config The [TikXmlConfig] which was used to start the TikXml process.
     * @return The object of type FUNC206_OptionServiceInformation
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC206_OptionServiceInformation {
        // A new holder per call keeps the values of one parse out of the next.
        val value = ValueHolder()
        //******** XmlAttributes for element ********//
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // These are attributes on the option service element itself. None is mapped here, so
            // in strict mode any attribute other than an xmlns declaration fails the whole parse.
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '"
                            + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class " +
                            "to map this xml attribute? Otherwise you can turn this error message off " +
                            "with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }
        //******** Element and Text Contents ********//
        while (true) {
            // Loops over the element's content until neither a child element nor text remains,
            // which is where the element's own end is reached.
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                // Looking the binder up by tag name makes reading independent of child order, so
                // the order toXml writes in does not matter here.
                val childElementBinder = childElementBinders.get(tagName)
                if (childElementBinder != null) {
                    childElementBinder!!.fromXml(reader, config, value)
                    // The binder reads only the inside of the child, so the child's closing tag is
                    // consumed here before the next sibling is examined.
                    reader.endElement()
                } else {
                    // An unknown child tag either aborts the parse in strict mode or, in lenient
                    // mode, is skipped together with all its content.
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <"
                                    + tagName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class " +
                                    "to map this xml attribute? Otherwise you can turn this error message off with " +
                                    "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Loose text directly inside the option service element has no property to go to,
                // so it is handled like an unknown child.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path + " to java class. "
                                + "Have you annotated such a field in your java class to map the xml element's text content? "
                                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                // After the loop, the collected values are passed to the constructor by position.
                // contractId is unwrapped with !!, so a response without CONTRACT_ID ends in a
                // NullPointerException instead of an object. Every other field may stay null.
                break
            }
        }
        //******** Create Object ********//
        return FUNC206_OptionServiceInformation(
            value.contractId!!,
            value.contractDateTime,
            value.autoContinuationType,
            value.contractStartDateTime,
            value.contractEndDateTime,
            value.displayPlanName,
            value.optionType,
            value.period,
            value.displayPriceInformation,
            value.inclusionOptionServiceTypeList,
            value.subOptionInformationList)
    }

    /**
     * Maps an **object** of type FUNC206_OptionServiceInformation to it's **xml** representation
     *
     * @param writer The **XmlWriter** to apply the FUNC206_OptionServiceInformation object on
     * @param config The [TikXmlConfig] which was used to start the TikXml process.
     * @param value The value that shall be mapped to **xml**
     * @param elementTag The elementTag to use for this element in the **xml**
     */
    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter, config: TikXmlConfig, value: FUNC206_OptionServiceInformation?,
        elementTag: String?
    ) {
        // A null object writes nothing at all, not even an empty element.
        if (value == null) {
            return
        }
        var elementName = elementTag
        // When no tag is given, the element is named fUNC206_OptionServiceInformation.
        if (elementName == null) {
            elementName = "fUNC206_OptionServiceInformation"
        }
        writer.beginElement(elementName)
        //******** Elements ********//
        //******** value.displayPlanName ********//
        if (value.displayPlanName != null) {
            writer.beginElement("DISPLAY_PLAN_NAME")
            if (value.displayPlanName != null) {
                writer.textContent(value.displayPlanName)
            }
            writer.endElement()
        }
        //******** value.inclusionOptionServiceTypeList ********//
        if (value.inclusionOptionServiceTypeList != null) {
            // Nested objects are written by their own adapters. Each receives the tag name to use,
            // so the output carries the same name the binders look up when reading.
            config.getTypeAdapter(FUNC206_InclusionOptionServiceTypeList::class.java)
                .toXml(
                    writer,
                    config,
                    value.inclusionOptionServiceTypeList,
                    "INCLUSION_OPTION_SERVICE_TYPE_LIST"
                )
        }
        //******** value.contractStartDateTime ********//
        if (value.contractStartDateTime != null) {
            writer.beginElement("CONTRACT_START_DATE_TIME")
            if (value.contractStartDateTime != null) {
                writer.textContent(value.contractStartDateTime)
            }
            writer.endElement()
        }
        //******** value.period ********//
        if (value.period != null) {
            writer.beginElement("PERIOD")
            if (value.period != null) {
                writer.textContent(value.period)
            }
            writer.endElement()
        }
        //******** value.contractDateTime ********//
        if (value.contractDateTime != null) {
            writer.beginElement("CONTRACT_DATE_TIME")
            if (value.contractDateTime != null) {
                writer.textContent(value.contractDateTime)
            }
            writer.endElement()
        }
        //******** value.subOptionInformationList ********//
        if (value.subOptionInformationList != null) {
            // Items are written as repeated sibling elements, each named
            // SUB_OPTION_INFORMATION_LIST, with no wrapping list element. This mirrors how the
            // reader appends one item per occurrence. An empty list writes nothing.
            val nullSafeList = value.subOptionInformationList!!
            val listSize = nullSafeList.size
            var i = 0
            while (i < listSize) {
                val listItem = nullSafeList[i]
                config.getTypeAdapter(FUNC206_SubOptionInformation::class.java)
                    .toXml(writer, config, listItem, "SUB_OPTION_INFORMATION_LIST")
                i++
            }
        }
        //******** value.contractId ********//
        if (value.contractId != null) {
            // CONTRACT_ID falls in the middle of the written sequence; the element order here is
            // fixed and unrelated to the constructor's parameter order.
            writer.beginElement("CONTRACT_ID")
            if (value.contractId != null) {
                writer.textContent(value.contractId)
            }
            writer.endElement()
        }
        //******** value.contractEndDateTime ********//
        if (value.contractEndDateTime != null) {
            writer.beginElement("CONTRACT_END_DATE_TIME")
            if (value.contractEndDateTime != null) {
                writer.textContent(value.contractEndDateTime)
            }
            writer.endElement()
        }
        //******** value.optionType ********//
        if (value.optionType != null) {
            writer.beginElement("OPTION_TYPE")
            if (value.optionType != null) {
                writer.textContent(value.optionType)
            }
            writer.endElement()
        }
        //******** value.displayPriceInformation ********//
        if (value.displayPriceInformation != null) {
            config.getTypeAdapter(FUNC206_DisplayPriceInformation::class.java)
                .toXml(writer, config, value.displayPriceInformation, "DISPLAY_PRICE_INFORMATION")
        }
        //******** value.autoContinuationType ********//
        if (value.autoContinuationType != null) {
            writer.beginElement("AUTO_CONTINUATION_TYPE")
            if (value.autoContinuationType != null) {
                writer.textContent(value.autoContinuationType)
            }
            writer.endElement()
        }
        // Closes the outer element opened at the start. Every child above was opened and closed
        // within its own block, so the nesting stays balanced.
        writer.endElement()
    }

    /**
     * Collects the values read from the xml until the object is created.
     */
    class ValueHolder {
        /**
         * Every field starts null so that absent elements stay null. contractId is nullable here
         * even though the built object requires it.
         */
        var contractId: String? = null
        var contractDateTime: String? = null
        var autoContinuationType: String? = null
        var contractStartDateTime: String? = null
        var contractEndDateTime: String? = null
        var displayPlanName: String? = null
        var optionType: String? = null
        var period: String? = null
        var displayPriceInformation: FUNC206_DisplayPriceInformation? = null
        var inclusionOptionServiceTypeList: FUNC206_InclusionOptionServiceTypeList? = null
        /**
         * Mutable so that the list binder can append to it; it is passed to the constructor as the
         * List property.
         */
        var subOptionInformationList: MutableList<FUNC206_SubOptionInformation>? = null
    }
}
