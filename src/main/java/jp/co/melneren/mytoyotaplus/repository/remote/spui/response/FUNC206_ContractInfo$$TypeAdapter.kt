/*
 * Converts FUNC206_ContractInfo to and from XML with TikXml. fromXml discards the element's own
 * attributes, then sends each child tag through childElementBinders: four text children are stored
 * as strings in a fresh ValueHolder, and each SERVICE_PLANID child is parsed by the config's
 * adapter for FUNC206_ContractInfoServicePlanId and appended to a list. When neither an element
 * nor text is next, the collected values build the result. toXml writes the text fields that are
 * present, then one SERVICE_PLANID element per list entry in list order, so the reader and writer
 * agree on the same flat layout.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `FUNC206_ContractInfo$$TypeAdapter` : TypeAdapter<FUNC206_ContractInfo> {
    /**
     * Keyed by exact, case-sensitive tag name; a tag with no entry here counts as unknown in the
     * loop below.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // Attributes on this text child are dropped, and in strict mode any name not starting with
        // xmlns aborts the parse; the same handling repeats for each text child below.
        childElementBinders["SERVICEPLAN_TYPE"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) throw IOException(
                        "Unread attribute '" + attributeName + "' at path " + reader.path
                    )
                    reader.skipAttributeValue()
                }
                // A repeated tag overwrites the earlier value, so the last occurrence wins; this
                // holds for every text child here.
                holder.serviceplanType = reader.nextTextContent()
            }
        }
        childElementBinders["CALL_RESULT"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) throw IOException(
                        "Unread attribute '" + attributeName + "' at path " + reader.path
                    )
                    reader.skipAttributeValue()
                }
                holder.callResult = reader.nextTextContent()
            }
        }
        childElementBinders["START_DATE_TIME"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) throw IOException(
                        "Unread attribute '" + attributeName + "' at path " + reader.path
                    )
                    reader.skipAttributeValue()
                }
                holder.startDateTime = reader.nextTextContent()
            }
        }
        // The tag DATA_DIRECTION fills the field dateDirection, and toXml writes that field back
        // under the same tag, so a rename must change both places.
        childElementBinders["DATA_DIRECTION"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) throw IOException(
                        "Unread attribute '" + attributeName + "' at path " + reader.path
                    )
                    reader.skipAttributeValue()
                }
                holder.dateDirection = reader.nextTextContent()
            }
        }
        // Unlike the text children, SERVICE_PLANID may repeat, and every occurrence is kept.
        childElementBinders["SERVICE_PLANID"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // The list is created on the first SERVICE_PLANID only, so a document with none
                // leaves servicePlanId null rather than empty; three such children give a
                // three-entry list in document order.
                if (holder.servicePlanId == null) {
                    holder.servicePlanId = ArrayList()
                }
                holder.servicePlanId!!
                    .add(
                        config.getTypeAdapter(FUNC206_ContractInfoServicePlanId::class.java)
                            .fromXml(reader, config)
                    )
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC206_ContractInfo {
        // Values are staged here because the children can come in any order, while the data class
        // needs them all at once.
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) throw IOException(
                "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path
                        + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
            )
            reader.skipAttributeValue()
        }
        // Each pass consumes one child element or one text run; the loop stops when neither is
        // next, which is the parent's closing tag.
        while (true) {

            if (reader.hasElement()) {
                reader.beginElement() // begin element needs to be called to be able to read the name.
                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, config, valueHolder)
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path
                                + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipRemainingElement()
                }
            } else {
                // Loose text beside the children has no field to go into, so it is skipped or, in
                // strict mode, rejected.
                if (reader.hasTextContent()) {
                    if (!config.exceptionOnUnreadXml()) {
                        reader.skipTextContent()
                    } else {
                        throw IOException(
                            "Could not map the xml element's text content at path '" + reader.path
                                    + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }
                } else {
                    break
                }
            }
        }
        // Arguments are matched by position to the data class order, not the holder's field order;
        // the !! makes CALL_RESULT required, so a response without it fails here with a
        // NullPointerException after the whole element has been read.
        return FUNC206_ContractInfo(
            valueHolder.callResult!!,
            valueHolder.serviceplanType,
            valueHolder.startDateTime,
            valueHolder.servicePlanId,
            valueHolder.dateDirection
        )
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC206_ContractInfo?, typeName: String?) {
        if (value == null) {
            return
        }
        // Falls back to the tag fUNC206_ContractInfo when the caller passes no name.
        writer.beginElement(typeName?:"fUNC206_ContractInfo")
        // Text fields are written as SERVICEPLAN_TYPE, CALL_RESULT, START_DATE_TIME,
        // DATA_DIRECTION, which differs from the constructor order; fromXml accepts any order, so
        // a round trip still works.
        if (value.serviceplanType != null
        ) {
            writer.beginElement("SERVICEPLAN_TYPE")
            if (value.serviceplanType != null) {
                writer.textContent(value.serviceplanType)
            }
            writer.endElement()
        }
        // callResult has a non-null type, so CALL_RESULT is written for every value.
        if (value.callResult != null
        ) {
            writer.beginElement("CALL_RESULT")
            if (value.callResult != null) {
                writer.textContent(value.callResult)
            }
            writer.endElement()
        }
        if (value.startDateTime != null
        ) {
            writer.beginElement("START_DATE_TIME")
            if (value.startDateTime != null) {
                writer.textContent(value.startDateTime)
            }
            writer.endElement()
        }
        if (value.dateDirection != null
        ) {
            writer.beginElement("DATA_DIRECTION")
            if (value.dateDirection != null) {
                writer.textContent(value.dateDirection)
            }
            writer.endElement()
        }
        // An empty list writes nothing, so reading that output back gives null, not an empty list.
        if (value.servicePlanId != null) {
            val servicePlanId = value.servicePlanId
            val size = servicePlanId.size
            // Each entry becomes its own sibling SERVICE_PLANID element with no wrapping list
            // element, which is the layout the SERVICE_PLANID binder collects from.
            for (i in 0 until size) {
                val obj = servicePlanId[i]
                config.getTypeAdapter(FUNC206_ContractInfoServicePlanId::class.java).toXml(
                    writer, config, obj, "SERVICE_PLANID"
                )
            }
        }
        writer.endElement()
    }

    /**
     * Mutable staging area for one fromXml call; each call makes its own, so the adapter keeps no
     * state between parses.
     */
    class ValueHolder {
        @JvmField
        var serviceplanType: String? = null
        @JvmField
        var callResult: String? = null
        @JvmField
        var startDateTime: String? = null
        @JvmField
        var servicePlanId: MutableList<FUNC206_ContractInfoServicePlanId>? = null
        @JvmField
        var dateDirection: String? = null
    }
}
