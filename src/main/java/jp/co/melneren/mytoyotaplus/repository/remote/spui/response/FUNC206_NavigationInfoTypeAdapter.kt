/*
 * Converts FUNC206_NavigationInfo to and from XML through TikXml. fromXml checks and skips the
 * root's attributes, then loops over child elements. Each child's tag selects a binder, registered
 * in init, that stores its text in a fresh ValueHolder. When neither a child element nor text
 * remains, the immutable model is built from the holder. With exceptionOnUnreadXml on, unknown
 * attributes, unknown elements and stray text raise IOException; otherwise they are skipped.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import app.memory.TextBuilder

class `FUNC206_NavigationInfo$$TypeAdapter` : TypeAdapter<FUNC206_NavigationInfo> {
    /**
     * Maps a child tag to the binder that reads it into the ValueHolder; filled once in init, so
     * only CALL_RESULT and NAVIGATION_NAME are recognised.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC206_NavigationInfo {
        val valueHolder = ValueHolder()
        // Root attributes are never stored, only checked and then skipped.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Attributes starting with xmlns, such as namespace declarations, are exempt from the
            // strict check.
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
        // Ends only by returning or throwing: the return happens once the reader sits at neither a
        // child element nor text.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, config, valueHolder)
                    // The binder reads only the child's text, so endElement closes the child
                    // before the next sibling is examined.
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
                // In lenient mode the unknown child and all of its nested content are consumed,
                // and the loop moves on.
                reader.skipRemainingElement()
                continue
            }
            if (!reader.hasTextContent()) {
                // CALL_RESULT is required: if it never appeared, callResult is still null and !!
                // throws NullPointerException. For example,
                // <X><CALL_RESULT>ERROR</CALL_RESULT></X> yields callResult "ERROR" and a null
                // navigationName.
                return FUNC206_NavigationInfo(valueHolder.callResult!!, valueHolder.navigationName)
            }
            if (config.exceptionOnUnreadXml()) {
                throw IOException(
                    TextBuilder.of("Could not map the xml element's text content at path '").toString() + reader.path + (" to java class. " +
                                "Have you annotated such a field in your java class to map the xml element's text content? " +
                                "Otherwise you can turn this error message off with " +
                                "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                )
            }
            // Loose text between child elements is discarded when strictness is off.
            reader.skipTextContent()
        }
    }

    /**
     * A null value writes nothing at all; without a tagName the root element is named
     * fUNC206_NavigationInfo.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC206_NavigationInfo?, tagName: String?) {
        if (value == null) {
            return
        }
        if (tagName == null) {
            writer.beginElement("fUNC206_NavigationInfo")
        } else {
            writer.beginElement(tagName)
        }
        if (value.callResult != null) {
            writer.beginElement("CALL_RESULT")
            if (value.callResult != null) {
                writer.textContent(value.callResult)
            }
            writer.endElement()
        }
        // NAVIGATION_NAME is written only when present, so a model read without it is written back
        // without it.
        if (value.navigationName != null) {
            writer.beginElement("NAVIGATION_NAME")
            if (value.navigationName != null) {
                writer.textContent(value.navigationName)
            }
            writer.endElement()
        }
        writer.endElement()
    }

    /**
     * Mutable holder filled in whatever order the children arrive; a repeated child tag overwrites
     * the earlier value.
     */
    class ValueHolder {
        var callResult: String? = null
        var navigationName: String? = null
    }

    init {
        childElementBinders["CALL_RESULT"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }

                value.callResult = reader.nextTextContent()
            }
        }
        childElementBinders["NAVIGATION_NAME"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }

                value.navigationName = reader.nextTextContent()
            }
        }
    }
}
