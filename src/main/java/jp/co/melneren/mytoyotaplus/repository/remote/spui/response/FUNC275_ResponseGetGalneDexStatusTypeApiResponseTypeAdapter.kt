/*
 * Reads and writes FUNC275_ResponseGetGalneDexStatusTypeApiResponse, whose single child is
 * GSECURITY. Parsing walks the current element's children and passes GSECURITY to the adapter that
 * TikXmlConfig holds for FUNC275_ResponseGetGalneDexStatusApiResponseGSecurity. That adapter maps
 * the nested content, and this one only stores its result. The holder's value is checked for
 * presence when the data class is built. Writing sends the same child back to that adapter under
 * the GSECURITY tag.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

@Suppress("CAST_NEVER_SUCCEEDS", "RedundantVisibilityModifier", "UNCHECKED_CAST", "RedundantSuppression")
class `FUNC275_ResponseGetGalneDexStatusTypeApiResponse$$TypeAdapter` :
    TypeAdapter<FUNC275_ResponseGetGalneDexStatusTypeApiResponse> {

    /**
     * Nullable here even though the data class field is not, because GSECURITY may not have been
     * read yet.
     */
    class ValueHolder {
        @JvmField
        var gSecurity: FUNC275_ResponseGetGalneDexStatusApiResponseGSecurity? = null
    }

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        mutableMapOf<String, ChildElementBinder<ValueHolder>>().apply {
            put(
                "GSECURITY",
                object : ChildElementBinder<ValueHolder> {
                    // Reads no attributes itself. The delegated adapter consumes GSECURITY's
                    // attributes and children, then the outer loop's endElement closes the
                    // element.
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                        // Read element
                        value.gSecurity =
                            config.getTypeAdapter<FUNC275_ResponseGetGalneDexStatusApiResponseGSecurity>(
                                FUNC275_ResponseGetGalneDexStatusApiResponseGSecurity::class.java
                            ).fromXml(reader, config)
                    }
                }
            )
        }

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC275_ResponseGetGalneDexStatusTypeApiResponse {
        val holder = ValueHolder()

        // Read all remaining attributes, if they were not handled until now
        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            // No attribute is mapped here, so with exceptionOnUnreadXml on, every attribute not
            // beginning with xmlns is rejected.
            if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.path +
                        " to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }
        // The loop stops at the first node that is neither an element nor text. This leaves this
        // element's end tag for the caller to consume.
        while (true) {
            when {
                reader.hasElement() -> {
                    reader.beginElement()
                    val currentElementName = reader.nextElementName()
                    val binder =
                        childElementBinders[currentElementName]
                    // A second GSECURITY child is parsed again and replaces the first one in the
                    // holder.
                    if (binder != null) {
                        binder.fromXml(reader, config, holder)
                        reader.endElement()
                    } else {
                        // With exceptionOnUnreadXml on, any unknown tag fails; otherwise its whole
                        // subtree is skipped.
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
                // Loose text between children belongs to no property, so it is allowed only when
                // exceptionOnUnreadXml is off.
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

        // Without a GSECURITY child the holder is still null, so !! throws NullPointerException,
        // not IOException, regardless of exceptionOnUnreadXml.
        return FUNC275_ResponseGetGalneDexStatusTypeApiResponse(
            gSecurity = holder.gSecurity!!
        )
    }

    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        value: FUNC275_ResponseGetGalneDexStatusTypeApiResponse?,
        nameOverride: String?
    ) {
        // Null input produces no output at all.
        value ?: return

        if (nameOverride == null) {
            writer.beginElement("fUNC275_ResponseGetGalneDexStatusTypeApiResponse")
        } else {
            writer.beginElement(nameOverride)
        }

        // Write element element
        if (value.gSecurity != null) {
            // Passes GSECURITY as nameOverride, which is the same tag name the reading binder is
            // keyed by.
            config.getTypeAdapter<FUNC275_ResponseGetGalneDexStatusApiResponseGSecurity>(
                FUNC275_ResponseGetGalneDexStatusApiResponseGSecurity::class.java
            ).toXml(writer, config, value.gSecurity, "GSECURITY")
        }


        // Closes the wrapping element opened above, keeping begin and end calls balanced.
        writer.endElement()
    }
}
