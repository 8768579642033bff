/*
 * Reads and writes a FUNC336_ResponseCyreBexGetOdoResult as XML through TikXml's reader and
 * writer. fromXml first drains the current element's attributes. It then loops over child
 * elements, passing each by tag name to a binder in childElementBinders that fills a fresh
 * ValueHolder, and builds the immutable result from the holder once no content is left. CODE is
 * the only child with a binder. Other children, stray text and non-xmlns attributes throw
 * IOException when exceptionOnUnreadXml is on and are skipped otherwise. toXml mirrors this and
 * writes CODE only when it is present.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import app.memory.TextBuilder
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `FUNC336_ResponseCyreBexGetOdoResult$$TypeAdapter`
    : TypeAdapter<FUNC336_ResponseCyreBexGetOdoResult> {

    // Maps a child tag name to the binder that reads it. It is filled once in init and only read
    // afterwards, and lookups are exact, case-sensitive string matches, so a tag written as <code>
    // finds no binder.
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    init {
        // Runs with the reader already inside CODE, after fromXml has called beginElement and
        // nextElementName. Attributes are consumed first so the reader reaches the element's text
        // content.
        childElementBinders["CODE"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader,
                                 typeAdapterConfig: TikXmlConfig,
                                 holder: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeAdapterConfig.exceptionOnUnreadXml()) {
                        // Attributes whose names start with xmlns, such as xmlns or xmlns:x, are
                        // namespace declarations and are tolerated even in strict mode. Any other
                        // attribute fails.
                        if (!attributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" + attributeName + "' at path " + reader.path
                            )
                        }
                    }
                    // The attribute's value is discarded in both modes, so lenient mode drops
                    // unknown attributes silently.
                    reader.skipAttributeValue()
                }

                // A repeated CODE overwrites the earlier one. For <CODE>1</CODE><CODE>2</CODE> the
                // holder ends with "2". The outer loop closes the element after this returns.
                holder.code = (reader.nextTextContent())
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig)
            : FUNC336_ResponseCyreBexGetOdoResult? {

        // Values are collected here because the result type is immutable and can only be built
        // after every child has been seen.
        val holder = ValueHolder()

        var attributeName: String
        // Applies the same attribute rule as the CODE binder, but with a longer message and to the
        // element itself.
        while (reader.hasAttribute()) {
            attributeName = reader.nextAttributeName()
            if (typeAdapterConfig.exceptionOnUnreadXml()) {
                if (!attributeName.startsWith("xmlns")) {
                    throw IOException(
                        "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
            }
            reader.skipAttributeValue()
        }

        var childElementBinder: ChildElementBinder<ValueHolder>?
        var elementName: String
        // Exits only when neither a child element nor text is left at this level. The closing tag
        // of the current element is left to the caller, in the same way this loop calls endElement
        // after each binder returns.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                elementName = reader.nextElementName()
                // Null for any tag without a binder, which sends the element to the strict or
                // lenient branch below.
                childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, typeAdapterConfig, holder)
                    // Closes the child, so the binder must leave the reader at the end of that
                    // child's content.
                    reader.endElement()
                } else {
                    if (typeAdapterConfig.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // Skips the whole unknown element, including anything nested in it, so its
                        // children are not read as children of this element.
                        reader.skipRemainingElement()
                    }
                }
            } else {
                if (reader.hasTextContent()) {
                    if (typeAdapterConfig.exceptionOnUnreadXml()) {
                        throw IOException(
                            TextBuilder.startMessage("Could not map the xml element's text content at path '").toString() + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // Text mixed in between children is discarded in lenient mode and fails in
                        // strict mode.
                        reader.skipTextContent()
                    }
                } else {
                    break
                }
            }
        }

        // If no CODE child appeared, code is null; an empty element such as <X/> gives a result
        // whose code is null.
        return FUNC336_ResponseCyreBexGetOdoResult(holder.code)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter,
                       typeAdapterConfig: TikXmlConfig,
                       value: FUNC336_ResponseCyreBexGetOdoResult?,
                       elementName: String?) {

        // A null value writes nothing at all, not even an empty element.
        if (value == null) {
            return
        }

        if (elementName == null) {
            writer.beginElement("fUNC336_ResponseCyreBexGetOdoResult")
        } else {
            writer.beginElement(elementName)
        }

        // A null code leaves out CODE instead of writing an empty element, so it reads back as
        // null rather than as an empty string.
        if (value.code != null) {
            writer.beginElement("CODE")
            if (value.code != null) {
                writer.textContent(value.code)
            }
            writer.endElement()
        }

        writer.endElement()
    }

    // Per-call scratch space that fromXml creates anew on each call, so the adapter keeps no state
    // between parses.
    class ValueHolder {
        @JvmField
        var code : String? = null
    }

}
