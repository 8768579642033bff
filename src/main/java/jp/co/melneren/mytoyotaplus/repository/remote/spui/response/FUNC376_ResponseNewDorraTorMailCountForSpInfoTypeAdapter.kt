/*
 * Maps the mail-info element to and from its two string fields. fromXml uses name-keyed binders to
 * collect text from the ResultCode and NewDorraTorMailCount children into a ValueHolder. It builds
 * the data class once the element has no more children or text, and either field may stay null.
 * toXml emits the wrapper element plus one child for each non-null field.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `FUNC376_ResponseNewDorraTorMailCountForSpInfo$$TypeAdapter` : TypeAdapter<FUNC376_ResponseNewDorraTorMailCountForSpInfo> {

    /**
     * Binder table keyed by exact child tag. Children may appear in any order, and each binder
     * writes one holder field.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        this.childElementBinders["NewDorraTorMailCount"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    typeAdapterUtility: TikXmlConfig,
                    valueHolder: ValueHolder
                ) {
                    // Attributes on the child element are checked before its text is read. Names
                    // starting with xmlns are skipped in every mode, and others throw only in
                    // strict mode.
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (typeAdapterUtility.exceptionOnUnreadXml() && !attributeName.startsWith(
                                "xmlns"
                            )
                        ) {
                            throw IOException("Unread attribute '$attributeName' at path " + reader.getPath())
                        } else {
                            reader.skipAttributeValue()
                        }
                    }
                    // Reads the element's text as a string:
                    // <NewDorraTorMailCount>3</NewDorraTorMailCount> stores "3". A repeated tag
                    // overwrites the earlier value.
                    valueHolder.count = reader.nextTextContent()
                }
            }
        this.childElementBinders["ResultCode"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeAdapterUtility: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeAdapterUtility.exceptionOnUnreadXml() && !attributeName.startsWith(
                            "xmlns"
                        )
                    ) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // Same text read for ResultCode, kept as the string the reader returns.
                valueHolder.resultCode = reader.nextTextContent()
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        typeAdapterUtility: TikXmlConfig
    ): FUNC376_ResponseNewDorraTorMailCountForSpInfo {
        // A fresh holder per call. Both fields start null and stay null if their child is absent.
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Attributes on the wrapper element are never mapped. In strict mode any attribute
            // whose name does not start with xmlns throws; otherwise it is skipped.
            if (typeAdapterUtility.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " +
                    reader.getPath().toString() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val nodeName = reader.nextElementName()
                // Unknown child tags throw in strict mode and are skipped whole otherwise, so
                // extra fields do not break loose parsing.
                val childElementBinder = this.childElementBinders[nodeName]
                if (childElementBinder != null) {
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
                // No further child and no text means the wrapper has been fully read. The
                // constructor accepts nulls, so a missing child does not throw.
                if (!reader.hasTextContent()) {
                    return FUNC376_ResponseNewDorraTorMailCountForSpInfo(
                        resultCode = valueHolder.resultCode,
                        count = valueHolder.count,
                    )
                } else if (typeAdapterUtility.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" +
                        reader.getPath().toString() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // In loose mode, stray text directly inside the wrapper is dropped.
                    reader.skipTextContent()
                }
            }
        }
    }


    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        typeAdapterUtility: TikXmlConfig,
        info: FUNC376_ResponseNewDorraTorMailCountForSpInfo?,
        elementName: String?
    ) {
        if (info != null) {
            // Without a name, the element is written as
            // fUNC376_ResponseNewDorraTorMailCountForSpInfo. The parent adapter passes
            // REMOTEMAINTENACEMAILINFO instead.
            if (elementName == null) {
                writer.beginElement("fUNC376_ResponseNewDorraTorMailCountForSpInfo")
            } else {
                writer.beginElement(elementName)
            }
            // A null field writes nothing rather than an empty element, so fromXml reads it back
            // as null. NewDorraTorMailCount is written before ResultCode.
            if (info.count != null) {
                writer.beginElement("NewDorraTorMailCount")
                if (info.count != null) {
                    writer.textContent(info.count.toString())
                }
                writer.endElement()
            }
            if (info.resultCode != null) {
                writer.beginElement("ResultCode")
                if (info.resultCode != null) {
                    writer.textContent(info.resultCode.toString())
                }
                writer.endElement()
            }
            writer.endElement()
        }
    }

    /**
     * Mutable staging for the two fields while children arrive. The values are copied into the
     * immutable data class at the end.
     */
    class ValueHolder {
        @JvmField var resultCode: String? = null
        @JvmField var count: String? = null
    }
}
