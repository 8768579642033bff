/*
 * Converts FUNC206_OptionServiceInformationList to and from XML with the TikXml reader and writer.
 * fromXml walks the children of the current element and sends each OPTION_SERVICE_INFORMATION
 * child to the binder registered in init. That binder parses the item with the item type's own
 * adapter and appends it to a ValueHolder, and the result is built from the holder. toXml writes
 * the reverse: one wrapper element with one OPTION_SERVICE_INFORMATION element per item.
 * config.exceptionOnUnreadXml() decides whether unknown attributes, elements and text throw or are
 * skipped.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `FUNC206_OptionServiceInformationList$$TypeAdapter` :
    TypeAdapter<FUNC206_OptionServiceInformationList> {

    /**
     * Maps a child tag name to the binder that reads it; only OPTION_SERVICE_INFORMATION is
     * registered, so every other tag takes the unknown-element branch in fromXml.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["OPTION_SERVICE_INFORMATION"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    config: TikXmlConfig,
                    value: ValueHolder
                ) {
                    // The list is created on the first matching child, so a parse that meets no
                    // such child leaves it null rather than empty.
                    if (value.optionServiceInformationList == null) {
                        value.optionServiceInformationList =
                            ArrayList<FUNC206_OptionServiceInformation>()
                    }
                    // The item adapter reads the child's content after fromXml has opened the
                    // element; fromXml closes it with endElement once this returns.
                    value.optionServiceInformationList!!.add(
                        config.getTypeAdapter(
                            FUNC206_OptionServiceInformation::class.java
                        ).fromXml(reader, config)
                    )
                }
            }
    }

    /**
     * Scratch state for one fromXml call; each call makes its own holder.
     */
    class ValueHolder {
        var optionServiceInformationList: MutableList<FUNC206_OptionServiceInformation>? =
            null
    }

    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig
    ): FUNC206_OptionServiceInformationList? {
        val valueHolder = ValueHolder()
        // Attributes on the wrapper carry no data; names starting with xmlns are skipped even in
        // strict mode, so namespace declarations never fail the parse.
        while (reader.hasAttribute()) {
            val attrName: String = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml()) {
                if (!attrName.startsWith("xmlns")) {
                    throw IOException(
                        "Could not map the xml attribute with the name '" + attrName + "' at path " + reader.path +
                            " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
            }
            reader.skipAttributeValue()
        }
        var break_while: Boolean = false
        // Runs until the reader has neither a child element nor text at this level. Example: two
        // OPTION_SERVICE_INFORMATION children and then the close tag give two binder calls, then
        // break_while = true.
        while (!break_while) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName: String = reader.nextElementName()
                val childBinder: ChildElementBinder<ValueHolder>? =
                    childElementBinders[tagName]
                if (childBinder != null) {
                    childBinder.fromXml(reader, config, valueHolder)
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path +
                                "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }
                    // In lenient mode an unknown child is skipped whole, nested elements included,
                    // and the loop resumes at the next sibling.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path +
                            " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                break_while = true
            }
        }
        
        val result: FUNC206_OptionServiceInformationList = FUNC206_OptionServiceInformationList(
            valueHolder.optionServiceInformationList
        )
        
        return result
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        value: FUNC206_OptionServiceInformationList?,
        elementNameOfValue: String?
    ) {
        // A null value writes nothing, not even an empty wrapper.
        if (value == null) {
            return
        }

        var elementNameOfValue: String? = elementNameOfValue
        // Used when the caller passes no element name.
        if (elementNameOfValue == null) {
            elementNameOfValue = "fUNC206_OptionServiceInformationList"
        }

        writer.beginElement(elementNameOfValue)

        // A null list and an empty list both give an empty wrapper, which fromXml reads back as a
        // null list.
        if (value.optionServiceInformationList != null) {
            val optionServiceInformationList: List<FUNC206_OptionServiceInformation> =
                value.optionServiceInformationList
            for (optionServiceInformationListItem: FUNC206_OptionServiceInformation in optionServiceInformationList) {
                config.getTypeAdapter(FUNC206_OptionServiceInformation::class.java)
                    .toXml(
                        writer,
                        config,
                        optionServiceInformationListItem,
                        "OPTION_SERVICE_INFORMATION"
                    )
            }
        }

        writer.endElement()
    }
}
