/*
 * Maps FUNC376_RequestDorraTorMailCount to and from XML through TikXml. fromXml first handles the
 * root's attributes. It then loops over the root's content, handing each child element to the
 * binder registered under its tag in childElementBinders, which stores values in a ValueHolder.
 * Once no element or text remains, the holder's common becomes the result. toXml writes the root
 * element, SPML unless another name is passed, with a COMMON child carrying the text; unmapped
 * attributes, elements and text either throw IOException or are skipped, depending on
 * exceptionOnUnreadXml.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

class `FUNC376_RequestDorraTorMailCount$$TypeAdapter` :
    TypeAdapter<FUNC376_RequestDorraTorMailCount> {

    public override fun fromXml(
        reader: XmlReader,
        con: TikXmlConfig
    ): FUNC376_RequestDorraTorMailCount {
        val holder = ValueHolder()
        // No root attribute is mapped: in strict mode any attribute not starting with xmlns
        // throws, otherwise its value is skipped.
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            if (con.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw IOException(
                    StringBuilder("Could not map the xml attribute with the name '").append(name).append("' at path ").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }
        // The loop ends only by return or throw, and each pass consumes one child element or one
        // run of text.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val name = reader.nextElementName()
                val childElementBinder =
                    childElementBinders[name]
                if (childElementBinder != null) {
                    childElementBinder
                        .fromXml(reader, con, holder)
                    // Closes COMMON after the binder has read its text, so the next hasElement
                    // check looks at the root's following sibling content.
                    reader.endElement()
                    continue
                } else if (con.exceptionOnUnreadXml()) {
                    throw IOException(
                        StringBuilder("Could not map the xml element with the tag name <").append(name).append("> at path '").append(reader.path).toString() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // In lenient mode an unknown child is skipped whole, including anything nested
                    // in it.
                    reader.skipRemainingElement()
                    continue
                }
            } else {
                if (!reader.hasTextContent()) {
                    // With no COMMON child, common keeps its empty default.
                    return FUNC376_RequestDorraTorMailCount(holder.common)
                }
                if (con.exceptionOnUnreadXml()) {
                    throw IOException(
                        StringBuilder("Could not map the xml element's text content at path '").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                // Stray text in lenient mode is discarded, and the loop carries on looking for
                // elements.
                reader.skipTextContent()
            }
        }
    }

    override fun toXml(
        writer: XmlWriter,
        con: TikXmlConfig,
        value: FUNC376_RequestDorraTorMailCount?,
        name: String?
    ) {
        // A null value writes nothing at all, not even an empty element.
        if ((if (value == null) 1 else 0) != 0) {
            return
        }
        // With a null name the root is SPML; passing "X" instead yields <X><COMMON>…</COMMON></X>.
        if ((if (name == null) 1 else 0) != 0) {
            writer.beginElement("SPML")
        } else {
            writer.beginElement(name)
        }

        // common is a non-null String, so COMMON is written for every value; an empty string gives
        // an empty COMMON element.
        if (value!!.common != null) {
            writer.beginElement("COMMON")
            if (value.common != null) {
                writer.textContent(value.common)

            }
            writer.endElement()
        }

        writer.endElement()
    }

    /**
     * Declared above the init block, so the map exists before init registers the COMMON binder.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap<String, ChildElementBinder<ValueHolder>>()

    /**
     * Collects parsed fields before the immutable request is built; common starts empty for input
     * without COMMON.
     */
    class ValueHolder {
        var common: String = ""
    }

    init {
        childElementBinders["COMMON"] = object :
            ChildElementBinder<ValueHolder> {
            public override fun fromXml(
                reader: XmlReader,
                con: TikXmlConfig,
                holder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (con.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException(
                            StringBuilder("Unread attribute '").append(name).append("' at path ").append(reader.path).toString()
                        )
                    }
                    reader.skipAttributeValue()
                }
                // Each COMMON occurrence overwrites holder.common, so with duplicates the last one
                // wins.
                val textContent: String = reader.nextTextContent()
                holder.common = textContent
            }
        }
    }
}
