/*
 * Converts FUNC206_PlanInformationList to and from XML. fromXml walks the children of the current
 * element; each PLAN_INFORMATION child goes to the binder set up in init, which parses it with the
 * item adapter from config and appends the result to a ValueHolder list. The list is then wrapped
 * in the data class. toXml writes one wrapper element holding one PLAN_INFORMATION element per
 * item. Strict or lenient handling of unknown attributes, elements and text follows
 * config.exceptionOnUnreadXml().
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `FUNC206_PlanInformationList$$TypeAdapter` : TypeAdapter<FUNC206_PlanInformationList?> {
    /**
     * Only PLAN_INFORMATION is registered, so every other child tag is unknown to fromXml.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["PLAN_INFORMATION"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // Created on the first PLAN_INFORMATION child, so a wrapper with no such child
                // leaves the list null, not empty.
                if (value.planInformationList == null) {
                    value.planInformationList =
                        kotlin.collections.ArrayList<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_PlanInformation?>()
                }
                // The list takes nullable items, so whatever the item adapter returns is appended
                // unchanged; the reader is left inside the child for fromXml to close.
                value.planInformationList!!.add(
                    config.getTypeAdapter(jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_PlanInformation::class.java)
                        .fromXml(reader, config)
                )
            }
        }
    }

    /**
     * Per-call scratch state; each fromXml call builds its own holder.
     */
    class ValueHolder {
        var planInformationList: MutableList<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_PlanInformation?>? =
            null
    }

    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig
    ): jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_PlanInformationList? {
        val valueHolder = ValueHolder()
        // Wrapper attributes carry no data; xmlns-prefixed names pass even in strict mode.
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
        // Example: three PLAN_INFORMATION children followed by the close tag give three binder
        // calls, a three-item list, then break_while = true.
        while (!break_while) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName: String = reader.nextElementName()
                val childBinder: ChildElementBinder<ValueHolder>? =
                    childElementBinders[tagName]
                if (childBinder != null) {
                    childBinder.fromXml(
                        reader,
                        config,
                        valueHolder
                    )
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path +
                                "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }
                    // Lenient mode skips the unknown child and everything nested in it.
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
        // A null list and an empty list are different results here, but toXml writes both as an
        // empty wrapper.
        val value: jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_PlanInformationList? =
            jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_PlanInformationList(
                valueHolder.planInformationList
            )
        return value
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        value: jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_PlanInformationList?,
        elementNameOfValue: String?
    ) {
        // A null value writes nothing, not even an empty wrapper.
        if (value == null) {
            return
        }
        var elementNameOfValue: String? = elementNameOfValue
        // Used when the caller passes no element name.
        if (elementNameOfValue == null) {
            elementNameOfValue = "fUNC206_PlanInformationList"
        }
        writer.beginElement(elementNameOfValue)
        if (value.planInformationList != null) {
            val planInformationList: List<jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_PlanInformation?> =
                value.planInformationList
            // A null item is handed to the item adapter, and
            // FUNC206_PlanInformation$$TypeAdapter.toXml returns on null without writing. So [a,
            // null, b] writes two PLAN_INFORMATION elements and reads back as [a, b].
            for (planInformationListItem: jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_PlanInformation? in planInformationList) {
                config.getTypeAdapter(jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_PlanInformation::class.java)
                    .toXml(writer, config, planInformationListItem, "PLAN_INFORMATION")
            }
        }
        writer.endElement()
    }
}
