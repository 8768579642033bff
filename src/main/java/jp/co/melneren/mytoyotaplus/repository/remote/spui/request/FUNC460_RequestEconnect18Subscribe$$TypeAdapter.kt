/*
 * Maps FUNC460_RequestEconnect18Subscribe to and from an e-ML XML element holding at most one
 * Subscribe child, using TikXml's streaming reader and writer. fromXml collects the child's text
 * in a ValueHolder through the single binder registered in init, then builds the data class. toXml
 * writes the root and, if set, the Subscribe element. Unexpected attributes, elements or text
 * throw when exceptionOnUnreadXml is on and are skipped otherwise.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

class `FUNC460_RequestEconnect18Subscribe$$TypeAdapter`
    : TypeAdapter<FUNC460_RequestEconnect18Subscribe> {

    // Only the tag Subscribe, with exactly that casing, is bound; any other child counts as
    // unknown.
    private val childElementBinders: MutableMap<String, ChildElementBinder<`FUNC460_RequestEconnect18Subscribe$$TypeAdapter`.ValueHolder>> = HashMap()
    // Holds the value while reading and stays null when no Subscribe element appears.
    class ValueHolder {
        @JvmField var subscribe : String? = null
    }

    init {
        // Rejects or skips any attributes on Subscribe, then stores its text. A second Subscribe
        // element would replace the first value.
        childElementBinders.put("Subscribe", object : ChildElementBinder<`FUNC460_RequestEconnect18Subscribe$$TypeAdapter`.ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: `FUNC460_RequestEconnect18Subscribe$$TypeAdapter`.ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute : String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attribute + "' at path "
                            + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }
                value.subscribe = reader.nextTextContent()
            }
        })
    }

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC460_RequestEconnect18Subscribe {
        val value : `FUNC460_RequestEconnect18Subscribe$$TypeAdapter`.ValueHolder = `FUNC460_RequestEconnect18Subscribe$$TypeAdapter`.ValueHolder()

        // Root attributes carry no data; non-xmlns ones throw under exceptionOnUnreadXml and are
        // otherwise discarded.
        while (reader.hasAttribute()) {
            val nextAttributeName : String = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '"
                    + nextAttributeName + "' at path " + reader.getPath()
                    + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Child elements and text content may alternate; keep reading until neither is left
        while (true) {
            // Known tags go through their binder and are closed here; unknown ones throw or are
            // skipped with all their content.
            while (reader.hasElement()) {
                reader.beginElement()
                val nextElementName : String = reader.nextElementName()

                val childBinder : ChildElementBinder<`FUNC460_RequestEconnect18Subscribe$$TypeAdapter`.ValueHolder>? = childElementBinders.get(nextElementName)
                if (childBinder != null) {
                    childBinder.fromXml(reader, config, value);
                    reader.endElement();
                    continue
                }

                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <"
                        + nextElementName + "> at path '" + reader.getPath()
                        + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }

                reader.skipRemainingElement();
            }

            if (!reader.hasTextContent()) {
                break
            }
            // Stray text directly inside e-ML has no property to land in, so it is either an error
            // or dropped.
            if (config.exceptionOnUnreadXml()) {
                throw IOException("Could not map the xml element's text content at path '"
                    + reader.getPath()
                    + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            }
            reader.skipTextContent();
        }

        // subscribe is nullable, so a missing element is not an error. <e-ML/> yields subscribe =
        // null, while <e-ML><Subscribe>1</Subscribe></e-ML> yields "1".
        return FUNC460_RequestEconnect18Subscribe(
            subscribe = value.subscribe,
        )
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC460_RequestEconnect18Subscribe?, elementName: String?) {
        // Null input writes nothing.
        if (value == null) {
            return
        }
        if (elementName == null) {
            // The default root name e-ML matches the @Xml name on the data class.
            writer.beginElement("e-ML");
        } else {
            writer.beginElement(elementName);
        }
        // A null subscribe leaves just an empty e-ML element.
        if (value.subscribe != null) {
            writer.beginElement("Subscribe");
            if (value.subscribe != null) {
                writer.textContent(value.subscribe);
            }
            writer.endElement();
        }
        writer.endElement();
    }
}
