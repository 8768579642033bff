/*
 * Reads and writes the DATE and STATUS pair used for the DL, PW and HZ children of the cancel-info
 * response. fromXml skips the element's attributes, then looks up each child's tag name in
 * childElementBinders to find a binder that stores its text in a ValueHolder. Unmatched children
 * and loose text are skipped or rejected depending on exceptionOnUnreadXml. The data object is
 * built only after the loop finishes, and toXml emits whichever of the two strings are non-null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

class `FUNC180_ResponseGetRemoteCancelInfoData$$TypeAdapter` :
    TypeAdapter<FUNC180_ResponseGetRemoteCancelInfoData> {

    /**
     * Both fields start null and are set by the DATE and STATUS binders; a repeated tag keeps the
     * last text read.
     */
    class ValueHolder {
        var date: String? = null
        var status: String? = null
    }

    /**
     * Filled once in init with exactly two case-sensitive keys; any other tag name takes the
     * unknown-element path in fromXml.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // Leftover attributes on DATE are skipped before the text is stored. They cause a failure
        // only in strict mode and only for names without the xmlns prefix.
        childElementBinders["DATE"] = object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeConverter: TikXmlConfig,
                tempValue: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val unReadAttribute: String = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !unReadAttribute.startsWith("xmlns")) {
                        throw java.io.IOException(
                            "Unread attribute '" + unReadAttribute + "' at path " + reader.getPath()
                        )
                    }
                    reader.skipAttributeValue()
                }
                tempValue.date = reader.nextTextContent()
            }
        }
        // STATUS text is stored as read, with no check against any set of values.
        childElementBinders["STATUS"] = object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeConverter: TikXmlConfig,
                tempValue: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val unReadAttribute: String = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !unReadAttribute.startsWith("xmlns")) {
                        throw java.io.IOException(
                            "Unread attribute '" + unReadAttribute + "' at path " + reader.getPath()
                        )
                    }
                    reader.skipAttributeValue()
                }
                tempValue.status = reader.nextTextContent()
            }
        }
    }

    /**
     * Called by the parent's binders after they have entered the DL, PW or HZ element. The parent
     * closes that element afterwards, so this loop stops at the end of the element's content.
     */
    override fun fromXml(
        reader: XmlReader,
        typeConverter: TikXmlConfig
    ): FUNC180_ResponseGetRemoteCancelInfoData {
        val tempValue: ValueHolder = ValueHolder()
        // Attributes on the DL, PW or HZ element are never mapped. Strict mode rejects any
        // attribute whose name does not start with xmlns.
        while (reader.hasAttribute()) {
            val unReadAttribute: String = reader.nextAttributeName()
            if (typeConverter.exceptionOnUnreadXml() && !unReadAttribute.startsWith("xmlns")) {
                throw java.io.IOException(
                    "Could not map the xml attribute with the name '" + unReadAttribute +
                            "' at path " + reader.getPath() + " to java class. " +
                            "Have you annotated such a field in your java class to map " +
                            "this xml attribute? " +
                            "Otherwise you can turn this error message off with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false).build()." +
                            ""
                )
            }
            reader.skipAttributeValue()
        }
        // Runs until the reader finds neither a child element nor text, which marks the end of
        // this element's content.
        whileLoop@ while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName: String = reader.nextElementName()
                val binder: ChildElementBinder<ValueHolder>? = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, typeConverter, tempValue)
                    reader.endElement()
                } else {
                    // Strict mode rejects unknown children. Otherwise skipRemainingElement drops
                    // the child along with everything nested in it.
                    if (typeConverter.exceptionOnUnreadXml()) {
                        throw java.io.IOException(
                            "Could not map the xml element with the tag name <" + elementName + "> " +
                                    "at path '" + reader.getPath() + "' to java class. " +
                                    "Have you annotated such a field in your java class to map this " +
                                    "xml attribute? " +
                                    "Otherwise you can turn this error message off with " +
                                    "TikXml.Builder().exceptionOnUnreadXml(false).build()." +
                                    ""
                        )
                    }
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Text placed directly inside DL, PW or HZ, outside DATE and STATUS, is fatal in
                // strict mode and skipped otherwise.
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw java.io.IOException(
                        "Could not map the xml element's text content at path '" + reader.getPath() +
                                " to java class. Have you annotated such a field in your java class to map the " +
                                "xml element's text content? Otherwise you can turn this error message off with " +
                                "TikXml.Builder().exceptionOnUnreadXml(false).build().",
                    )
                }
                reader.skipTextContent()
            } else {
                break
            }
        }
        // Both values are required. If DATE or STATUS never appeared, !! throws a
        // NullPointerException, which also escapes the parent's fromXml. Example:
        // <DL><DATE>x</DATE></DL> fails because status is missing.
        return FUNC180_ResponseGetRemoteCancelInfoData(
            tempValue.date!!,
            tempValue.status!!,
        )
    }

    /**
     * Writes nothing when value is null.
     */
    override fun toXml(
        writer: XmlWriter,
        typeConverter: TikXmlConfig,
        value: FUNC180_ResponseGetRemoteCancelInfoData?,
        elementName: String?,
    ) {
        if (value == null) {
            return
        }
        // The parent passes DL, PW or HZ here; the fallback name is used only when a caller passes
        // null.
        writer.beginElement(
            if (elementName == null) "fUNC180_ResponseGetRemoteCancelInfoData" else elementName
        )
        // DATE is written before STATUS, and each is a child element containing only text.
        if (value.date != null) {
            writer.beginElement("DATE")
            if (value.date != null) {
                writer.textContent(value.date)
            }
            writer.endElement()
        }
        if (value.status != null) {
            writer.beginElement("STATUS")
            if (value.status != null) {
                writer.textContent(value.status)
            }
            writer.endElement()
        }
        // Closes the element opened for this entry.
        writer.endElement()
    }
}
