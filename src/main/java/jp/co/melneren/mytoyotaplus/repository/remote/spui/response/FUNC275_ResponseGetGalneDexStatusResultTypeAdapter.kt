/*
 * Converts between XML and FUNC275_ResponseGetGalneDexStatusResult using the tikxml reader and
 * writer. fromXml first reads past the current element's attributes. It then walks the element's
 * children and hands each one, by tag name, to a binder that fills a mutable ValueHolder; CODE is
 * the only tag with a binder. When no child element or text remains, the holder's value is copied
 * into the immutable result. toXml does the reverse, and exceptionOnUnreadXml decides whether
 * unexpected XML throws IOException or is skipped.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

@Suppress("CAST_NEVER_SUCCEEDS", "RedundantVisibilityModifier", "UNCHECKED_CAST", "RedundantSuppression")
class `FUNC275_ResponseGetGalneDexStatusResult$$TypeAdapter` :
    TypeAdapter<FUNC275_ResponseGetGalneDexStatusResult> {

    /**
     * Collects values while the children are read, because the data class can only be built after
     * the loop ends.
     */
    class ValueHolder {
        @JvmField
        var code: String? = null
    }

    /**
     * Keyed by the exact tag name, so <code> or <Code> finds no binder and is treated as an
     * unknown element.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        mutableMapOf<String, ChildElementBinder<ValueHolder>>().apply {
            put(
                "CODE",
                object : ChildElementBinder<ValueHolder> {
                    // Runs after the caller has entered CODE and read its name. It reads only the
                    // text and leaves the end tag for the caller's endElement.
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                        // Read all remaining attributes, if they were not handled until now
                        while (reader.hasAttribute()) {
                            val attribute = reader.nextAttributeName()
                            // Names starting with xmlns are namespace declarations and are skipped
                            // even when exceptionOnUnreadXml is on. Any other attribute throws
                            // only when that setting is on.
                            if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                                throw IOException(
                                    "Unread attribute '" + attribute + "' at path " + reader.path
                                )
                            }
                            reader.skipAttributeValue()
                        }

                        // Read text content and bind it to property
                        value.code = reader.nextTextContent()
                    }
                }
            )
        }

    /**
     * Expects the reader just inside the element being mapped. It returns at that element's end
     * without consuming the end tag, which the caller closes.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC275_ResponseGetGalneDexStatusResult {
        val holder = ValueHolder()

        // Read all remaining attributes, if they were not handled until now
        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.path +
                        " to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }
        // Each pass consumes one child node. Anything that is neither an element nor text, such as
        // the closing tag, ends the loop.
        while (true) {
            when {
                reader.hasElement() -> {
                    reader.beginElement()
                    val currentElementName = reader.nextElementName()
                    val binder =
                        childElementBinders[currentElementName]
                    if (binder != null) {
                        binder.fromXml(reader, config, holder)
                        reader.endElement()
                    } else {
                        // When exceptionOnUnreadXml is off, skipRemainingElement discards the
                        // whole subtree. For example, <EXTRA><A/></EXTRA> leaves the holder
                        // untouched and parsing continues.
                        if (config.exceptionOnUnreadXml()) {
                            throw IOException(
                                "Could not map the xml element with the tag name <" + currentElementName + "> at path '" + reader.path +
                                    "' to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                                    "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                            )
                        } else {
                            reader.skipRemainingElement()
                        }
                    }
                }
                reader.hasTextContent() -> {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element's text content at path '" + reader.path +
                                " to java class. Have you annotated such a field in your java class to map the xml element's text content? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.skipTextContent()
                    }
                }
                else -> break
            }
        }

        // code stays null when there is no CODE child. If CODE occurs twice, the binder overwrites
        // the holder and the last value wins.
        return FUNC275_ResponseGetGalneDexStatusResult(
            code = holder.code
        )
    }

    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        value: FUNC275_ResponseGetGalneDexStatusResult?,
        nameOverride: String?
    ) {
        // A null value writes nothing, not even the wrapping element.
        value ?: return

        if (nameOverride == null) {
            writer.beginElement("fUNC275_ResponseGetGalneDexStatusResult")
        } else {
            writer.beginElement(nameOverride)
        }

        // Write element element
        if (value.code != null) {
            // Skipped when code is null, so a null code reads back as null through fromXml.
            writer.beginElement("CODE")

            // text content
            value.code?.let { writer.textContent(it) }

            writer.endElement()
        }

        writer.endElement()
    }
}
