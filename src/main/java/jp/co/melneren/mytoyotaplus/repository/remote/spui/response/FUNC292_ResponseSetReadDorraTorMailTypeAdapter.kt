/*
 * Maps the SPML element to and from FUNC292_ResponseSetReadDorraTorMail. Two binders share one
 * ValueHolder. RESULT is parsed by the adapter that TikXmlConfig holds for
 * FUNC293_ResponseDorraTorMailResult, while ERRMESSAGE is read as plain text after its attributes
 * are drained. The children may arrive in either order, because each is dispatched by tag name as
 * it appears. Once no child element or text remains, the holder becomes the data class, which
 * needs RESULT. toXml writes each non-null child, RESULT first, inside SPML or the override name.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

@Suppress("CAST_NEVER_SUCCEEDS", "RedundantVisibilityModifier", "UNCHECKED_CAST", "RedundantSuppression")
class `FUNC292_ResponseSetReadDorraTorMail$$TypeAdapter` :
    TypeAdapter<FUNC292_ResponseSetReadDorraTorMail> {

    /**
     * Both fields start null. result stays nullable only until the RESULT binder has run, while
     * errMessage may remain null.
     */
    class ValueHolder {
        @JvmField
        var result: FUNC293_ResponseDorraTorMailResult? = null
        @JvmField
        var errMessage: String? = null
    }

    /**
     * Holds one binder per known tag. The map is built once per adapter instance and is only read
     * during parsing.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        mutableMapOf<String, ChildElementBinder<ValueHolder>>().apply {
            put(
                "RESULT",
                object : ChildElementBinder<ValueHolder> {
                    // Delegates the whole RESULT subtree, attributes included, to the nested
                    // adapter. The outer loop then calls endElement to close it.
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                        // Read element
                        value.result =
                            config.getTypeAdapter<FUNC293_ResponseDorraTorMailResult>(
                                FUNC293_ResponseDorraTorMailResult::class.java
                            ).fromXml(reader, config)
                    }
                }
            )

            put(
                "ERRMESSAGE",
                object : ChildElementBinder<ValueHolder> {
                    // Reads ERRMESSAGE's text after its attributes. A repeated ERRMESSAGE
                    // overwrites the earlier text.
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                        // Read all remaining attributes, if they were not handled until now
                        while (reader.hasAttribute()) {
                            val attribute = reader.nextAttributeName()
                            // xmlns attributes pass even with exceptionOnUnreadXml on. With that
                            // setting on, any other attribute on ERRMESSAGE throws and reports the
                            // element path.
                            if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                                throw IOException(
                                    "Unread attribute '" + attribute + "' at path " + reader.path
                                )
                            }
                            reader.skipAttributeValue()
                        }

                        // Read text content and bind it to property
                        value.errMessage = reader.nextTextContent()
                    }
                }
            )
        }

    /**
     * Expects the reader inside SPML with its attributes unread, and returns before its end tag.
     * For example, <SPML><ERRMESSAGE>x</ERRMESSAGE><RESULT>...</RESULT></SPML> fills both fields
     * despite the reversed order.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC292_ResponseSetReadDorraTorMail {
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
        // Each iteration handles one child. The loop ends when neither an element nor text comes
        // next.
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
                        // An unknown tag throws when exceptionOnUnreadXml is on. Otherwise
                        // skipRemainingElement drops it along with all its descendants.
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
                // Loose text inside SPML maps to nothing, so it is either rejected or skipped.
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

        // result!! throws NullPointerException when no RESULT child was read, whatever
        // exceptionOnUnreadXml is set to. errMessage is passed through as null if it is absent.
        return FUNC292_ResponseSetReadDorraTorMail(
            result = holder.result!!,
            errMessage = holder.errMessage
        )
    }

    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        value: FUNC292_ResponseSetReadDorraTorMail?,
        nameOverride: String?
    ) {
        // When the value is null, nothing is written.
        value ?: return

        if (nameOverride == null) {
            writer.beginElement("SPML")
        } else {
            writer.beginElement(nameOverride)
        }

        // Write element element
        if (value.result != null) {
            // Passes RESULT as nameOverride, which matches the key the reading binder is stored
            // under.
            config.getTypeAdapter<FUNC293_ResponseDorraTorMailResult>(
                FUNC293_ResponseDorraTorMailResult::class.java
            ).toXml(writer, config, value.result, "RESULT")
        }

        // ERRMESSAGE is written only when non-null, so a null message leaves no empty element
        // behind.
        if (value.errMessage != null) {
            writer.beginElement("ERRMESSAGE")

            // text content
            value.errMessage?.let { writer.textContent(it) }

            writer.endElement()
        }

        // Closes SPML or the overridden element.
        writer.endElement()
    }
}
