/*
 * Converts FUNC206_OptionPlanInformation to and from XML through TikXml. Root attributes are
 * checked and skipped, and child elements are sent by tag to binders that fill a ValueHolder. The
 * model is built once the element has no more content. Its single child, GROUP_INFORMATION_LIST,
 * is not parsed here. In both directions it is handed to the adapter that the config returns for
 * FUNC206_GroupInformationList.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import app.memory.TextBuilder

class `FUNC206_OptionPlanInformation$$TypeAdapter` : TypeAdapter<FUNC206_OptionPlanInformation> {
    /**
     * Holds one binder, for GROUP_INFORMATION_LIST; fromXml treats any other child tag as unknown.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC206_OptionPlanInformation {
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Strict mode rejects any root attribute except xmlns-prefixed ones; lenient mode
            // discards it.
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + (" to java class. " +
                                "Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with " +
                                "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                )
            }
            reader.skipAttributeValue()
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, config, valueHolder)
                    // The nested adapter returns while the reader is still inside the child, so
                    // endElement closes it here.
                    reader.endElement()
                    continue
                }
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + ("' to java class. " +
                                    "Have you annotated such a field in your java class to map this xml attribute? " +
                                    "Otherwise you can turn this error message off with " +
                                    "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    )
                }
                // Unknown children are skipped whole, including their nested content.
                reader.skipRemainingElement()
                continue
            }
            if (!reader.hasTextContent()) {
                // The list is optional: when its tag is absent, the model gets null and no
                // exception is raised.
                return FUNC206_OptionPlanInformation(valueHolder.groupInformationList)
            }
            if (config.exceptionOnUnreadXml()) {
                throw IOException(
                    TextBuilder.of("Could not map the xml element's text content at path '").toString() + reader.path + (" to java class. " +
                                "Have you annotated such a field in your java class to map the xml element's text content? " +
                                "Otherwise you can turn this error message off with " +
                                "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                )
            }
            // Stray text inside this element is dropped when strictness is off.
            reader.skipTextContent()
        }
    }

    /**
     * Nothing is written for a null value; without a tagName the root defaults to
     * fUNC206_OptionPlanInformation.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC206_OptionPlanInformation?, tagName: String?) {
        if (value == null) {
            return
        }
        if (tagName == null) {
            writer.beginElement("fUNC206_OptionPlanInformation")
        } else {
            writer.beginElement(tagName)
        }
        if (value.groupInformationList != null) {
            // The nested element is written under the tag GROUP_INFORMATION_LIST, the same tag
            // that fromXml looks up.
            config.getTypeAdapter(FUNC206_GroupInformationList::class.java)
                .toXml(writer, config, value.groupInformationList, "GROUP_INFORMATION_LIST")
        }
        writer.endElement()
    }

    class ValueHolder {
        var groupInformationList: FUNC206_GroupInformationList? = null
    }

    init {
        // This binder does no attribute handling itself. The reader, positioned just after the
        // child's tag name, goes straight to the nested adapter.
        childElementBinders["GROUP_INFORMATION_LIST"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                value.groupInformationList = config.getTypeAdapter(FUNC206_GroupInformationList::class.java)
                    .fromXml(reader, config)
            }
        }
    }
}
