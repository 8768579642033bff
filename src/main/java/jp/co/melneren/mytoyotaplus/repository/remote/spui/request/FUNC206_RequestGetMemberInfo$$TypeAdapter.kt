/*
 * Converts FUNC206_RequestGetMemberInfo to and from XML for TikXml. toXml writes each non-null
 * property as a text-only child element of an SPML root, and fromXml reads such a document back.
 * On reading, the root's attributes are checked first. Each child element is then dispatched by
 * tag name to a binder from childElementBinders, which stores the element's text in a fresh
 * ValueHolder; once no element or text is left, the holder's twelve fields become the constructor
 * arguments. The binder map is filled once in init and only read after that, so all state of a
 * single parse lives in its ValueHolder. TikXmlConfig.exceptionOnUnreadXml decides whether unknown
 * attributes, elements or text abort with an IOException or are skipped.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import app.memory.TextBuilder
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

// TikXml finds this adapter by the name "<class>$$TypeAdapter"
class `FUNC206_RequestGetMemberInfo$$TypeAdapter` :
    TypeAdapter<FUNC206_RequestGetMemberInfo> {
    /**
     * Maps each recognised child tag name to the binder that fills the matching ValueHolder field;
     * twelve tags are registered, one per request property. It is filled in init, which must stay
     * below this declaration because Kotlin runs property initializers and init blocks in textual
     * order.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
    /**
     * Reads one SPML element, starting just after its name as the attribute loop assumes, and
     * returns a request whose properties hold the text of the matching children, or null for each
     * absent child. For example, <SPML><GET_MEMBER_INFO>1</GET_MEMBER_INFO></SPML> yields
     * getMemberInfo = "1" and the other eleven properties null.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, context: TikXmlConfig): FUNC206_RequestGetMemberInfo {
        // A fresh holder per call collects values as they are met, because the request's
        // properties are read-only and can only be set all at once through its constructor.
        val valueHolder = ValueHolder()
        // Attributes must be consumed before any child content can be read. Names starting with
        // xmlns are namespace declarations and are skipped even in strict mode; any other
        // attribute throws when exceptionOnUnreadXml is on.
        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            if (context.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            // In lenient mode the value is discarded, so root attributes never reach the request.
            reader.skipAttributeValue()
        }
        // Walks the root's content until neither a child element nor text remains; this method
        // never consumes the root's own end tag.
        while (true) {
            if (reader.hasElement()) {
                // beginElement opens the child and nextElementName returns its tag name, leaving
                // the reader on the child's attributes, which is where each binder starts.
                reader.beginElement()
                val elementName = reader.nextElementName()
                // Lookup is by exact, case-sensitive tag name.
                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(
                        reader,
                        context,
                        valueHolder
                    )
                    // The binder reads only attributes and text, so the child's end tag is closed
                    // here. A repeated tag calls its binder again, and the later text overwrites
                    // the earlier one.
                    reader.endElement()
                } else {
                    if (context.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }
                    // Lenient mode drops the whole unknown child, including anything nested inside
                    // it.
                    reader.skipRemainingElement()
                }
            } else if (!reader.hasTextContent()) {
                break
            } else {
                // Text placed directly in the root, beside the child elements, has no field to go
                // into, so it is rejected in strict mode and skipped otherwise.
                if (context.exceptionOnUnreadXml()) {
                    throw IOException(
                        TextBuilder.of(
                                "Could not map the xml element's text content at path '"
                            ).toString() + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.skipTextContent()
            }
        }
        // Every argument is passed explicitly, so the constructor defaults are not used. A child
        // that never appeared leaves its holder field null, which matches the default anyway
        // because Flag.UNSPECIFIED carries null.
        val annotatedProperty = FUNC206_RequestGetMemberInfo(
            valueHolder.common,
            valueHolder.getContractInfo,
            valueHolder.getContractExtraInfo,
            valueHolder.getDeviceInfo,
            valueHolder.getApplicablePlanInfo,
            valueHolder.getVehicleNameInfo,
            valueHolder.getMemberInfo,
            valueHolder.getCardFlag,
            valueHolder.getHealthCheckReportFlag,
            valueHolder.getEspoUseFlag,
            valueHolder.getMyGalneDexUseFlag,
            valueHolder.getEConnectFlag
        )
        return annotatedProperty
    }

    /**
     * Writes the request as one element named tagName, or SPML when tagName is null, with a text
     * child for each non-null property; a null property produces no element at all, not an empty
     * one. Child order is fixed and differs from the constructor order, starting with
     * GET_ESPO_USE_FLAG and ending with GET_HEALTH_CHECK_REPORT_FLAG. For example, a request built
     * with getMemberInfo = Flag.GET.value and every other argument left at its default is written
     * as <SPML><GET_MEMBER_INFO>1</GET_MEMBER_INFO></SPML>.
     */
    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        context: TikXmlConfig,
        value: FUNC206_RequestGetMemberInfo?,
        tagName: String?
    ) {
        // if value is null lets not write this element to xml
        if (value == null) {
            return
        }
        if (tagName == null) {
            writer.beginElement("SPML")
        } else {
            writer.beginElement(tagName)
        }
        if (value.getEspoUseFlag != null) {
            writer.beginElement("GET_ESPO_USE_FLAG")
            if (value.getEspoUseFlag != null) {
                writer.textContent(value.getEspoUseFlag)
            }
            writer.endElement()
        }
        if (value.getMyGalneDexUseFlag != null) {
            // The tag for getMyGalneDexUseFlag is GET_MYCARFINDER_USE_FLAG, the same key its
            // binder is registered under, so writing and reading agree.
            writer.beginElement("GET_MYCARFINDER_USE_FLAG")
            if (value.getMyGalneDexUseFlag != null) {
                writer.textContent(value.getMyGalneDexUseFlag)
            }
            writer.endElement()
        }
        if (value.getApplicablePlanInfo != null) {
            writer.beginElement("GET_APPLICABLEPLAN_INFO")
            if (value.getApplicablePlanInfo != null) {
                writer.textContent(value.getApplicablePlanInfo)
            }
            writer.endElement()
        }
        if (value.getMemberInfo != null) {
            writer.beginElement("GET_MEMBER_INFO")
            if (value.getMemberInfo != null) {
                writer.textContent(value.getMemberInfo)
            }
            writer.endElement()
        }
        if (value.getEConnectFlag != null) {
            writer.beginElement("GET_ECONNECT_FLAG")
            if (value.getEConnectFlag != null) {
                writer.textContent(value.getEConnectFlag)
            }
            writer.endElement()
        }
        if (value.common != null) {
            writer.beginElement("COMMON")
            if (value.common != null) {
                writer.textContent(value.common)
            }
            writer.endElement()
        }
        if (value.getContractInfo != null) {
            writer.beginElement("GET_CONTRACT_INFO")
            if (value.getContractInfo != null) {
                writer.textContent(value.getContractInfo)
            }
            writer.endElement()
        }
        if (value.getDeviceInfo != null) {
            writer.beginElement("GET_DEVICE_INFO")
            if (value.getDeviceInfo != null) {
                writer.textContent(value.getDeviceInfo)
            }
            writer.endElement()
        }
        if (value.getCardFlag != null) {
            // getCardFlag is written under GET_CARD_INFO, the key its binder uses when reading.
            writer.beginElement("GET_CARD_INFO")
            if (value.getCardFlag != null) {
                writer.textContent(value.getCardFlag)
            }
            writer.endElement()
        }
        if (value.getContractExtraInfo != null) {
            writer.beginElement("GET_CONTRACT_EXTRA_INFO")
            if (value.getContractExtraInfo != null) {
                writer.textContent(value.getContractExtraInfo)
            }
            writer.endElement()
        }
        if (value.getVehicleNameInfo != null) {
            writer.beginElement("GET_VEHICLE_NAME_INFO")
            if (value.getVehicleNameInfo != null) {
                writer.textContent(value.getVehicleNameInfo)
            }
            writer.endElement()
        }
        if (value.getHealthCheckReportFlag != null) {
            writer.beginElement("GET_HEALTH_CHECK_REPORT_FLAG")
            if (value.getHealthCheckReportFlag != null) {
                writer.textContent(value.getHealthCheckReportFlag)
            }
            writer.endElement()
        }
        // Closes the root opened above. Every child begun in this method has already been closed,
        // so the writer ends at the depth it started at.
        writer.endElement()
    }

    /**
     * Mutable scratch copy of the request's twelve properties. All start null, so a property that
     * toXml omitted because it was null reads back as null.
     */
    class ValueHolder {
        var common: String? = null
        var getContractInfo: String? = null
        var getContractExtraInfo: String? = null
        var getDeviceInfo: String? = null
        var getApplicablePlanInfo: String? = null
        var getVehicleNameInfo: String? = null
        var getMemberInfo: String? = null
        var getCardFlag: String? = null
        var getHealthCheckReportFlag: String? = null
        var getEspoUseFlag: String? = null
        var getMyGalneDexUseFlag: String? = null
        var getEConnectFlag: String? = null
    }

    /**
     * Registers one binder per tag, and all twelve have the same shape: consume the child's
     * attributes, then store its text content in one ValueHolder field. A tag added to the request
     * needs both an entry here and a branch in toXml. Otherwise it is written but then rejected or
     * dropped on reading, or it is read but never written.
     */
    init {
        childElementBinders["COMMON"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                context: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                // Child attributes follow the same rule as root ones: xmlns-prefixed names are
                // always skipped, and others throw only in strict mode, with a shorter message
                // than the root check.
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (context.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attribute + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                // nextTextContent returns the text up to the child's end tag without consuming
                // that tag, which the loop in fromXml then closes with endElement.
                valueHolder.common = reader.nextTextContent()
            }
        }
        childElementBinders["GET_CONTRACT_INFO"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                context: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (context.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attribute + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.getContractInfo = reader.nextTextContent()
            }
        }
        childElementBinders["GET_DEVICE_INFO"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                context: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (context.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attribute + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.getDeviceInfo = reader.nextTextContent()
            }
        }
        childElementBinders["GET_CARD_INFO"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                context: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (context.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attribute + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                // Stored in getCardFlag even though the tag reads GET_CARD_INFO.
                valueHolder.getCardFlag = reader.nextTextContent()
            }
        }
        childElementBinders["GET_CONTRACT_EXTRA_INFO"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                context: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (context.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attribute + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.getContractExtraInfo = reader.nextTextContent()
            }
        }
        childElementBinders["GET_VEHICLE_NAME_INFO"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                context: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (context.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attribute + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.getVehicleNameInfo = reader.nextTextContent()
            }
        }
        childElementBinders["GET_HEALTH_CHECK_REPORT_FLAG"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                context: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (context.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attribute + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.getHealthCheckReportFlag = reader.nextTextContent()
            }
        }
        childElementBinders["GET_MEMBER_INFO"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                context: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (context.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attribute + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.getMemberInfo = reader.nextTextContent()
            }
        }
        childElementBinders["GET_APPLICABLEPLAN_INFO"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                context: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (context.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attribute + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.getApplicablePlanInfo = reader.nextTextContent()
            }
        }
        childElementBinders["GET_ESPO_USE_FLAG"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                context: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (context.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attribute + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.getEspoUseFlag = reader.nextTextContent()
            }
        }
        childElementBinders["GET_MYCARFINDER_USE_FLAG"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                context: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (context.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attribute + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                // The GET_MYCARFINDER_USE_FLAG text lands in getMyGalneDexUseFlag, the property
                // toXml reads for the same tag.
                valueHolder.getMyGalneDexUseFlag = reader.nextTextContent()
            }
        }
        childElementBinders["GET_ECONNECT_FLAG"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                context: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (context.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attribute + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                // Last of the twelve registrations; the map is not changed after init, so parsing
                // only reads it.
                valueHolder.getEConnectFlag = reader.nextTextContent()
            }
        }
    }
}
