/*
 * Maps an element holding repeated A:STRING children to FUNC206_InclusionOptionServiceTypeList and
 * back. The constructor registers one child binder keyed by tag name. fromXml looks up each child
 * tag there, lets the binder append a parsed item to a per-call ValueHolder, and then closes that
 * child. The item itself comes from the adapter that config returns for the AString class, so both
 * adapters share one TikXmlConfig. Writing emits each list item through that same adapter under
 * the A:STRING tag.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import app.memory.TextBuilder

class `FUNC206_InclusionOptionServiceTypeList$$TypeAdapter` : TypeAdapter<FUNC206_InclusionOptionServiceTypeList> {
    /**
     * Keys are exact tag names, including prefix and case, so only a child named A:STRING is
     * bound.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>
    class ValueHolder {
        var aStringList: MutableList<FUNC206_InclusionOptionServiceTypeListAString>? = null
    }
    constructor() {
        childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
        childElementBinders["A:STRING"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // The list is created on the first A:STRING child, so an element with none keeps a
                // null list rather than an empty one.
                if (holder.aStringList == null) {
                    holder.aStringList = ArrayList<FUNC206_InclusionOptionServiceTypeListAString>()
                }
                holder.aStringList!!.add(
                    config.getTypeAdapter(
                        FUNC206_InclusionOptionServiceTypeListAString::class.java
                    ).fromXml(reader, config)
                )
            }
        }
    }
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC206_InclusionOptionServiceTypeList {
        val valueHolder = ValueHolder()
        // With exceptionOnUnreadXml on, any attribute not starting with xmlns aborts parsing;
        // otherwise it is skipped.
        while (reader.hasAttribute()) {
            val attrName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attrName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val childBinder = childElementBinders[elementName]
                // Unknown children are skipped whole when unread XML is tolerated; otherwise
                // parsing fails with the tag name and path.
                if (childBinder == null) {
                    if (!config.exceptionOnUnreadXml()) {
                        reader.skipRemainingElement()
                        continue
                    }

                    throw IOException(
                        "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }

                // The child adapter leaves the child element open, so it is ended here before the
                // next sibling is read.
                childBinder!!.fromXml(reader, config, valueHolder)
                reader.endElement()
                continue
            }

            // When neither an element nor text comes next, this element's body has ended, so the
            // gathered list is returned.
            if (!reader.hasTextContent()) {
                return FUNC206_InclusionOptionServiceTypeList(aStringList = valueHolder.aStringList)
            }

            // Text directly inside this element has no field. It fails parsing in strict mode and
            // is discarded otherwise.
            if (config.exceptionOnUnreadXml()) {
                throw IOException(
                    TextBuilder.builderOf("Could not map the xml element's text content at path '").toString() + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }

            reader.skipTextContent()
        }
    }
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC206_InclusionOptionServiceTypeList?, elementName: String?) {
        if (value == null) {
            return
        }

        if (elementName == null) {
            writer.beginElement("fUNC206_InclusionOptionServiceTypeList")
        } else {
            writer.beginElement(elementName)
        }
        // A null list writes an empty element. Items keep their list order, and a null item writes
        // nothing because the child adapter returns early.
        if (value.aStringList != null) {
            run {
                var i = 0
                val size = value.aStringList.size
                while (i < size) {
                    val item = value.aStringList[i]
                    config.getTypeAdapter(FUNC206_InclusionOptionServiceTypeListAString::class.java)
                        .toXml(writer, config, item, "A:STRING")
                    i++
                }
            }
        }
        writer.endElement()
    }
}
