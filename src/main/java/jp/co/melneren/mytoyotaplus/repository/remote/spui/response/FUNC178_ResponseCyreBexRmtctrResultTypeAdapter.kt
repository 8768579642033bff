/*
 * Converts between XML and FUNC178_ResponseCyreBexRmtctrResult with TikXml. Attributes are checked
 * first, then the CODE child is read into a ValueHolder by a binder registered in init, and the
 * result is built when the element's content ends. Because code is non-null, a response with no
 * CODE element cannot be built. Writing wraps the single CODE element in one enclosing element.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

class `FUNC178_ResponseCyreBexRmtctrResult$$TypeAdapter` :
    TypeAdapter<FUNC178_ResponseCyreBexRmtctrResult> {
    /**
     * Holds only the CODE binder; keys are compared exactly, so a lowercase code tag counts as
     * unknown.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    /**
     * Reads the attributes and children of an element the caller has already opened, and leaves
     * closing it to the caller.
     */
    @Throws(java.io.IOException::class)
    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig,
    ): FUNC178_ResponseCyreBexRmtctrResult {
        val valueHolder = ValueHolder()
        var attribName: String?
        while (reader.hasAttribute()) {
            attribName = reader.nextAttributeName()
            // In strict mode, attributes other than namespace declarations raise IOException; in
            // every other case they are skipped.
            if (config.exceptionOnUnreadXml() && !attribName.startsWith("xmlns")) {
                throw java.io.IOException(
                    "Could not map the xml attribute with the name '$attribName' at path " +
                        reader.path +
                        " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().",
                )
            }
            reader.skipAttributeValue()
        }
        var elementName: String?
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                elementName = reader.nextElementName()
                val childBinder = childElementBinders[elementName]
                if (childBinder != null) {
                    childBinder.fromXml(
                        reader,
                        config,
                        valueHolder,
                    )
                } else {
                    // In lenient mode an unknown child is skipped whole, and continue bypasses
                    // endElement below because the skip consumes the element.
                    if (!config.exceptionOnUnreadXml()) {
                        reader.skipRemainingElement()
                        continue
                    }
                    throw java.io.IOException(
                        "Could not map the xml element with the tag name <$elementName> at path '" +
                            reader.path +
                            "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().",
                    )
                }
                reader.endElement()
            } else if (reader.hasTextContent()) {
                // Loose text inside the element raises IOException in strict mode and is discarded
                // otherwise.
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
                break
            }
        }
        // code must have been set by a CODE element; if none appeared, !! throws
        // NullPointerException instead of returning. With two CODE elements the last one's text is
        // used, so CODE 1 followed by CODE 2 gives code "2".
        return FUNC178_ResponseCyreBexRmtctrResult(valueHolder.code!!)
    }

    @Throws(java.io.IOException::class)
    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        value: FUNC178_ResponseCyreBexRmtctrResult?,
        containingTag: String?,
    ) {
        // A null value writes nothing; otherwise the wrapping tag is containingTag, or
        // fUNC178_ResponseCyreBexRmtctrResult when none is given.
        if (value == null) return
        if (containingTag == null) {
            writer.beginElement("fUNC178_ResponseCyreBexRmtctrResult")
        } else {
            writer.beginElement(containingTag)
        }
        // code is a non-null String, so the CODE element is written whenever value is non-null.
        if (value.code != null) {
            writer.beginElement("CODE")
            if (value.code != null) {
                writer.textContent(value.code)
            }
            writer.endElement()
        }
        writer.endElement()
    }

    /**
     * The field is nullable so parsing can proceed before CODE is seen; non-null is only enforced
     * when the result is constructed.
     */
    class ValueHolder {
        var code: String? = null
    }

    init {
        childElementBinders["CODE"] = object : ChildElementBinder<ValueHolder> {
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
                // Applies the same attribute rule as the root, then takes the element's text as
                // code; fromXml closes the element afterwards.
                value.code = reader.nextTextContent()
            }
        }
    }
}
