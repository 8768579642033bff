/*
 * Reads and writes a list of sub-plan records with TikXml. Each PLAN_INFORMATION child is handed
 * to the adapter that config returns for FUNC206_SubPlanInformation, and the resulting records are
 * appended to the holder's list in document order. Writing loops the list back through that same
 * adapter, using PLAN_INFORMATION as the tag. Unknown attributes, unknown child tags and loose
 * text follow config.exceptionOnUnreadXml(): they either abort with an IOException or are skipped.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import app.memory.TextBuilder

class `FUNC206_SubPlanInformationList$$TypeAdapter` : TypeAdapter<FUNC206_SubPlanInformationList> {
    /** Values collected from the child elements while one object is read */
    class ValueHolder {
        @JvmField
        var subOptionGroupInformationList: MutableList<FUNC206_SubPlanInformation>? = null
    }

    /**
     * Holds only the PLAN_INFORMATION binder, so any other child tag falls to the unknown-element
     * branch of fromXml.
     */
    private val childElementBinders =
        mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["PLAN_INFORMATION"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    config: TikXmlConfig,
                    value: ValueHolder
                ) {
                    // The list is created lazily on the first entry, so a response with no
                    // PLAN_INFORMATION children gives null rather than an empty list. Example:
                    // three entries give a three-element ArrayList in the order they appear.
                    if (value.subOptionGroupInformationList == null) {
                        value.subOptionGroupInformationList =
                            ArrayList()
                    }
                    // The loop below has already opened this element and read its name. The item
                    // adapter reads the element's attributes and children, and the loop then calls
                    // endElement.
                    value.subOptionGroupInformationList!!.add(
                        config.getTypeAdapter(FUNC206_SubPlanInformation::class.java)
                            .fromXml(reader, config)
                    )
                }
            }

    }

    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig
    ): FUNC206_SubPlanInformationList {
        val holder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml()) {
                if (!attributeName.startsWith("xmlns")) {
                    throw IOException(
                        "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
            }
            reader.skipAttributeValue()
        }
        // Runs until the element's content is used up. Entries may be mixed with unknown tags,
        // which are skipped only when strict mode is off.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val childBinder = childElementBinders[elementName]
                if (childBinder != null) {
                    childBinder.fromXml(reader, config, holder)
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        TextBuilder.of("Could not map the xml element's text content at path '").toString() + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // The ArrayList built above is passed on as the read-only List that the data class
        // declares.
        return FUNC206_SubPlanInformationList(
            holder.subOptionGroupInformationList
        )
    }

    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        list: FUNC206_SubPlanInformationList?,
        namespace: String?
    ) {
        // A null wrapper writes nothing, while a null inner list writes only the empty wrapper
        // element.
        if (list != null) {
            if (namespace == null) {
                writer.beginElement("fUNC206_SubPlanInformationList")
            } else {
                writer.beginElement(namespace)
            }
            if (list.subOptionGroupInformationList != null) {
                val subOptionGroupInformationList = list.subOptionGroupInformationList
                val size = subOptionGroupInformationList.size
                for (i in 0 until size) {
                    val information = subOptionGroupInformationList[i]
                    // Each item is written under the tag PLAN_INFORMATION, which is the tag
                    // fromXml looks for, so the output can be read back. A null item produces no
                    // element, because the item adapter writes nothing for null.
                    config.getTypeAdapter(FUNC206_SubPlanInformation::class.java)
                        .toXml(
                            writer,
                            config,
                            information,
                            "PLAN_INFORMATION"
                        )
                }
            }
            writer.endElement()
        }
    }

}
