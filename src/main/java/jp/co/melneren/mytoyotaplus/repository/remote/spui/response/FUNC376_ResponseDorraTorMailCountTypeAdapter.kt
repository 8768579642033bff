/*
 * Reads and writes the SPML root element of the mail count response with TikXml. Parsing first
 * checks the root's attributes, then walks its children. Each known child tag goes to a binder in
 * childElementBinders, which asks TikXmlConfig for the nested type's adapter and stores the result
 * in a fresh ValueHolder. When the reader reports neither a child element nor text, the holder's
 * fields are copied into the immutable response. Writing runs the other way: it emits the root and
 * passes each non-null child to the same nested adapters.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response


import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `FUNC376_ResponseDorraTorMailCount$$TypeAdapter` : TypeAdapter<FUNC376_ResponseDorraTorMailCount> {

    /**
     * Maps a child tag name to the binder that parses it. It is filled once in init and only read
     * afterwards, so tags must match exactly.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        this.childElementBinders["REMOTEMAINTENACEMAILINFO"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeAdapterUtility: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                // The nested adapter consumes the element's content, and the caller's endElement
                // closes it. A second element with the same tag overwrites the earlier value.
                val typeAdapter = typeAdapterUtility
                    .getTypeAdapter<FUNC376_ResponseNewDorraTorMailCountForSpInfo>(FUNC376_ResponseNewDorraTorMailCountForSpInfo::class.java)
                valueHolder.mailInfo = typeAdapter.fromXml(reader, typeAdapterUtility)
            }
        }
        // Same delegation for RESULT. Without this value the root cannot be built.
        this.childElementBinders["RESULT"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeAdapterUtility: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                val typeAdapter = typeAdapterUtility
                    .getTypeAdapter<FUNC376_ResponseNewDorraTorMailCountForSpResult>(FUNC376_ResponseNewDorraTorMailCountForSpResult::class.java)
                valueHolder.result = typeAdapter.fromXml(reader, typeAdapterUtility)
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        typeAdapterUtility: TikXmlConfig
    ): FUNC376_ResponseDorraTorMailCount {
        // A new holder per call, so no values carry over from an earlier parse.
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Namespace declarations (names starting with xmlns) are skipped even in strict mode.
            // Any other attribute throws only when exceptionOnUnreadXml is on: <SPML id="1"> fails
            // in strict mode and is skipped otherwise.
            if (typeAdapterUtility.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " +
                    reader.getPath().toString() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }
        // Loops until the root has no more children or text. The return inside is the only normal
        // exit.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val nodeName = reader.nextElementName()
                val childElementBinder = this.childElementBinders[nodeName]
                if (childElementBinder != null) {
                    // endElement is called only after a binder has run. The unknown-tag branch
                    // uses skipRemainingElement instead.
                    childElementBinder.fromXml(reader, typeAdapterUtility, valueHolder)
                    reader.endElement()
                } else if (typeAdapterUtility.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + nodeName + "> at path '" +
                        reader.getPath().toString() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipRemainingElement()
                }
            } else {
                if (!reader.hasTextContent()) {
                    // If no RESULT element was seen, `!!` throws NullPointerException. A missing
                    // REMOTEMAINTENACEMAILINFO just leaves mailInfo null.
                    return FUNC376_ResponseDorraTorMailCount(
                        result = valueHolder.result!!,
                        mailInfo = valueHolder.mailInfo
                    )
                } else if (typeAdapterUtility.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" +
                        reader.getPath()
                            .toString() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // In loose mode, stray text in the root is discarded and the loop continues.
                    reader.skipTextContent()
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        typeAdapterUtility: TikXmlConfig,
        count: FUNC376_ResponseDorraTorMailCount?,
        elementName: String?
    ) {
        if (count != null) {
            // A null elementName falls back to SPML, which matches what fromXml reads. mailInfo is
            // written before RESULT, and fromXml accepts the children in either order.
            writer.beginElement(elementName ?: "SPML")
            // A null mailInfo writes no element at all, so fromXml reads it back as null.
            if (count.mailInfo != null) {
                val typeAdapter = typeAdapterUtility
                    .getTypeAdapter<FUNC376_ResponseNewDorraTorMailCountForSpInfo>(FUNC376_ResponseNewDorraTorMailCountForSpInfo::class.java)
                typeAdapter.toXml(writer, typeAdapterUtility, count.mailInfo, "REMOTEMAINTENACEMAILINFO")
            }
            if (count.result != null) {
                val typeAdapter = typeAdapterUtility
                    .getTypeAdapter<FUNC376_ResponseNewDorraTorMailCountForSpResult>(FUNC376_ResponseNewDorraTorMailCountForSpResult::class.java)
                typeAdapter.toXml(writer, typeAdapterUtility, count.result, "RESULT")
            }
            writer.endElement()
        }
    }

    /**
     * Mutable scratch fields that collect values while children are read in any order. They are
     * then copied into the constructor.
     */
    class ValueHolder {
        @JvmField var result: FUNC376_ResponseNewDorraTorMailCountForSpResult? = null
        @JvmField var mailInfo: FUNC376_ResponseNewDorraTorMailCountForSpInfo? = null
    }
}
