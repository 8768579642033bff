/*
 * Converts between XML and FUNC178_ResponseCyreBexRmtctrApiResponseApmlApRes by hand, using
 * TikXml's reader and writer. Reading collects each child element's text into a mutable
 * ValueHolder through a map of per-tag binders filled in the init block, then builds the immutable
 * data class once the element's content ends. Writing emits each non-null field as a child element
 * inside one wrapping element. config.exceptionOnUnreadXml() is checked on every call and decides
 * whether unknown attributes, elements or stray text raise IOException or are skipped.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

class `FUNC178_ResponseCyreBexRmtctrApiResponseApmlApRes$$TypeAdapter` :
    TypeAdapter<FUNC178_ResponseCyreBexRmtctrApiResponseApmlApRes> {
    /**
     * Maps a child tag name to the binder that stores its text. The init block at the end of the
     * class fills it, and that block runs after this initializer because it comes later in the
     * class body, so the map already exists when the binders are added.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    /**
     * Expects the reader to be inside an already opened element. It reads that element's
     * attributes first and then its children until the content runs out, and it never begins or
     * ends the element itself.
     */
    @Throws(java.io.IOException::class)
    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig,
    ): FUNC178_ResponseCyreBexRmtctrApiResponseApmlApRes {
        // Every field starts as null, so a tag that never appears gives null in the result; if a
        // tag appears twice, the later text overwrites the earlier.
        val valueHolder = ValueHolder()
        var attribName: String?
        while (reader.hasAttribute()) {
            attribName = reader.nextAttributeName()
            // Namespace declarations, whose names begin with xmlns, never count as unread, so they
            // are skipped even in strict mode.
            if (config.exceptionOnUnreadXml() && !attribName.startsWith("xmlns")) {
                throw java.io.IOException(
                    "Could not map the xml attribute with the name '$attribName' at path " +
                        reader.path +
                        " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().",
                )
            }
            // No attribute of this element maps to a field, so in lenient mode every attribute is
            // discarded here, and in strict mode only the xmlns ones are.
            reader.skipAttributeValue()
        }
        var elementName: String?
        while (true) {
            // Each pass handles one child element or one run of text; the loop stops when neither
            // comes next, which is the end of this element's content.
            if (reader.hasElement()) {
                reader.beginElement()
                elementName = reader.nextElementName()
                // Only result, entno, resdtt, message and request_id have binders, and the lookup
                // is an exact, case-sensitive map key match.
                val childBinder = childElementBinders[elementName]
                if (childBinder != null) {
                    childBinder.fromXml(
                        reader,
                        config,
                        valueHolder,
                    )
                } else {
                    if (!config.exceptionOnUnreadXml()) {
                        reader.skipRemainingElement()
                        // continue bypasses the endElement call below, because the skip is relied
                        // on to consume the rest of this element, including its end.
                        continue
                    }
                    throw java.io.IOException(
                        "Could not map the xml element with the tag name <$elementName> at path '" +
                            reader.path +
                            "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().",
                    )
                }
                // Closes the child element after its binder has read the child's attributes and
                // text.
                reader.endElement()
            } else if (reader.hasTextContent()) {
                // Text placed directly inside this element, beside its children, has no field to
                // go to.
                if (config.exceptionOnUnreadXml()) {
                    throw java.io.IOException(
                        "Could not map the xml element's text content at path '" +
                            reader.path +
                            " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().",
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Neither a child nor text is next, so the element's content is finished and the
                // fields seen so far are final.
                break
            }
        }
        // Arguments follow the data class's constructor order (result, entno, resdtt, message,
        // requestId), not the order the binders or toXml use. For example,
        // <result>0</result><message>ok</message> yields result "0", message "ok" and null for the
        // other three.
        return FUNC178_ResponseCyreBexRmtctrApiResponseApmlApRes(
            valueHolder.result,
            valueHolder.entno,
            valueHolder.resdtt,
            valueHolder.message,
            valueHolder.requestId,
        )
    }

    /**
     * Writes nothing for a null value; otherwise opens a wrapping element named containingTag, or
     * fUNC178_ResponseCyreBexRmtctrApiResponseApmlApRes when no tag is given.
     */
    @Throws(java.io.IOException::class)
    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        value: FUNC178_ResponseCyreBexRmtctrApiResponseApmlApRes?,
        containingTag: String?,
    ) {
        if (value == null) return
        if (containingTag == null) {
            writer.beginElement("fUNC178_ResponseCyreBexRmtctrApiResponseApmlApRes")
        } else {
            writer.beginElement(containingTag)
        }
        // Fields are written in the order result, resdtt, message, request_id, entno. A null field
        // produces no element rather than an empty one, so reading the output back restores null
        // for it.
        if (value.result != null) {
            writer.beginElement("result")
            if (value.result != null) {
                writer.textContent(value.result)
            }
            writer.endElement()
        }
        if (value.resdtt != null) {
            writer.beginElement("resdtt")
            if (value.resdtt != null) {
                writer.textContent(value.resdtt)
            }
            writer.endElement()
        }
        if (value.message != null) {
            writer.beginElement("message")
            if (value.message != null) {
                writer.textContent(value.message)
            }
            writer.endElement()
        }
        if (value.requestId != null) {
            writer.beginElement("request_id")
            if (value.requestId != null) {
                writer.textContent(value.requestId)
            }
            writer.endElement()
        }
        if (value.entno != null) {
            writer.beginElement("entno")
            if (value.entno != null) {
                writer.textContent(value.entno)
            }
            writer.endElement()
        }
        // Closes the wrapping element opened above.
        writer.endElement()
    }

    /**
     * Mutable scratch record filled one field at a time during parsing, because the data class's
     * properties are read-only and must all be passed at construction.
     */
    class ValueHolder {
        var result: String? = null
        var entno: String? = null
        var resdtt: String? = null
        var message: String? = null
        var requestId: String? = null
    }

    /**
     * Registers one binder per tag. Each binder rejects or skips the child's own attributes by the
     * same xmlns rule as the root, then takes the child's text as the field value.
     */
    init {
        childElementBinders["result"] = object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder,
            ) {
                var attribName: String?
                while (reader.hasAttribute()) {
                    attribName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribName.startsWith("xmlns")) {
                        throw java.io.IOException(
                            "Unread attribute '$attribName' at path " + reader.path,
                        )
                    }
                    reader.skipAttributeValue()
                }
                // Reads the child's text into the holder; the calling fromXml then closes the
                // element with endElement.
                value.result = reader.nextTextContent()
            }
        }
        childElementBinders["resdtt"] = object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder,
            ) {
                var attribName: String?
                while (reader.hasAttribute()) {
                    attribName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribName.startsWith("xmlns")) {
                        throw java.io.IOException(
                            "Unread attribute '$attribName' at path " + reader.path,
                        )
                    }
                    reader.skipAttributeValue()
                }
                value.resdtt = reader.nextTextContent()
            }
        }
        childElementBinders["message"] = object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder,
            ) {
                var attribName: String?
                while (reader.hasAttribute()) {
                    attribName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribName.startsWith("xmlns")) {
                        throw java.io.IOException(
                            "Unread attribute '$attribName' at path " + reader.path,
                        )
                    }
                    reader.skipAttributeValue()
                }
                value.message = reader.nextTextContent()
            }
        }
        childElementBinders["request_id"] = object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder,
            ) {
                var attribName: String?
                while (reader.hasAttribute()) {
                    attribName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribName.startsWith("xmlns")) {
                        throw java.io.IOException(
                            "Unread attribute '$attribName' at path " + reader.path,
                        )
                    }
                    reader.skipAttributeValue()
                }
                value.requestId = reader.nextTextContent()
            }
        }
        // This binder differs from the others only in the field it assigns.
        childElementBinders["entno"] = object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder,
            ) {
                var attribName: String?
                while (reader.hasAttribute()) {
                    attribName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribName.startsWith("xmlns")) {
                        throw java.io.IOException(
                            "Unread attribute '$attribName' at path " + reader.path,
                        )
                    }
                    reader.skipAttributeValue()
                }
                value.entno = reader.nextTextContent()
            }
        }
    }
}
