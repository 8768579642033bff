/*
 * Reads and writes the XML for a notification-setting result that holds one CODE text element,
 * through TikXml's TypeAdapter interface. fromXml makes a fresh ValueHolder and walks the root's
 * attributes and child elements. It passes each CODE element to the binder registered in init and
 * builds the immutable result once nothing is left. Unmatched attributes, elements and text are
 * skipped, or raise IOException when exceptionOnUnreadXml is on. toXml walks the same tree in
 * reverse.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `FUNC451_ResponseSetEconnect18NotificationResult$$TypeAdapter` : TypeAdapter<FUNC451_ResponseSetEconnect18NotificationResult> {
    /**
     * Maps each child tag name to the binder that reads it; any tag missing here goes to the
     * skip-or-throw branch in fromXml.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        childElementBinders["CODE"] = object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    // Attributes whose names start with xmlns are always skipped, even in strict
                    // mode, so only other attributes on CODE can throw.
                    if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw java.io.IOException("Unread attribute '$name' at path ${reader.getPath()}")
                    }
                    reader.skipAttributeValue()
                }
                // If CODE appears twice, the later text overwrites the earlier one in the holder.
                valueHolder.code = reader.nextTextContent()
            }
        }
    }

    @Throws(java.io.IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC451_ResponseSetEconnect18NotificationResult {
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw java.io.IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.getPath() + " to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        while (true) {
            if (reader.hasElement()) {
                // beginElement and nextElementName must run before the binder lookup; after a
                // bound element the loop calls endElement, while the unbound branch calls only
                // skipRemainingElement.
                reader.beginElement()
                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, config, valueHolder)
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw java.io.IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. " +
                                "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this" +
                                " error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipRemainingElement()
                }
                continue
            }
            if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw java.io.IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. " +
                            "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this " +
                            "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
                continue
            }
            // Reached once the root has neither a child element nor text left; if no CODE was
            // seen, code is still null and !! throws NullPointerException rather than IOException.
            return FUNC451_ResponseSetEconnect18NotificationResult(
                code = valueHolder.code!!)
        }
    }

    @Throws(java.io.IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, instance: FUNC451_ResponseSetEconnect18NotificationResult?, typeName: String?) {
        // A null instance writes nothing, not even an empty element.
        instance ?: return
        // A typeName given by the caller replaces the default root tag.
        if (typeName == null) {
            writer.beginElement("fUNC451_ResponseSetEconnect18NotificationResult")
        } else {
            writer.beginElement(typeName)
        }
        // code is non-null, so a CODE element is always written, even for an empty string.
        instance.code.let { value ->
            writer.beginElement("CODE")
            instance.code.let { value ->
                writer.textContent(value)
            }
            writer.endElement()
        }
        writer.endElement()
    }

    /**
     * Collects parsed values because the data class needs every constructor argument at once; each
     * fromXml call makes its own holder.
     */
    class ValueHolder {
        var code: kotlin.String? = null
    }
}
