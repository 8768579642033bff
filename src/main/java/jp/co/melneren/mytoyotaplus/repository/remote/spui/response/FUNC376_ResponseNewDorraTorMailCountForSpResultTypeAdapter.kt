/*
 * Parses and writes the RESULT element, whose single CODE child supplies the code string. fromXml
 * skips or rejects attributes and sends each child tag through childElementBinders into a
 * ValueHolder. It builds the data class once no child or text remains. toXml emits the wrapper and
 * a CODE child.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `FUNC376_ResponseNewDorraTorMailCountForSpResult$$TypeAdapter` : TypeAdapter<FUNC376_ResponseNewDorraTorMailCountForSpResult> {

    /**
     * Holds only the CODE binder. Any other child tag goes to the strict-or-skip branch in
     * fromXml.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        this.childElementBinders["CODE"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeAdapterUtility: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                // Checks attributes on <CODE> before reading its text. Names starting with xmlns
                // are skipped in every mode.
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
                // Sets the lateinit field: <CODE>0</CODE> gives "0". A second CODE element
                // replaces the first.
                valueHolder.code = reader.nextTextContent()
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        typeAdapterUtility: TikXmlConfig
    ): FUNC376_ResponseNewDorraTorMailCountForSpResult {
        // A new holder per call, so a code from an earlier parse cannot leak into this one.
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (typeAdapterUtility.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " +
                    reader.getPath().toString() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }
        // Loops over children and text until neither remains. The return inside is the only normal
        // exit.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val nodeName = reader.nextElementName()
                // Lookup is by exact tag name, so a lower-case <code> is treated as unknown.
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
                if (!reader.hasTextContent()) {
                    // Reading valueHolder.code when no CODE element was seen throws
                    // UninitializedPropertyAccessException. A RESULT without CODE therefore fails
                    // here in either mode.
                    return FUNC376_ResponseNewDorraTorMailCountForSpResult(
                        code = valueHolder.code
                    )
                } else if (typeAdapterUtility.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" +
                        reader.getPath()
                            .toString() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // In loose mode, stray text inside RESULT is dropped and reading continues.
                    reader.skipTextContent()
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        typeAdapterUtility: TikXmlConfig,
        result: FUNC376_ResponseNewDorraTorMailCountForSpResult?,
        elementName: String?
    ) {
        if (result != null) {
            // Without a caller-supplied name, the element is written as
            // fUNC376_ResponseNewDorraTorMailCountForSpResult. The parent adapter passes RESULT.
            if (elementName == null) {
                writer.beginElement("fUNC376_ResponseNewDorraTorMailCountForSpResult")
            } else {
                writer.beginElement(elementName)
            }
            // code is non-null by its type, so the CODE child is written for every non-null
            // result.
            if (result.code != null) {
                writer.beginElement("CODE")
                if (result.code != null) {
                    writer.textContent(result.code.toString())
                }
                writer.endElement()
            }
            writer.endElement()
        }
    }

    /**
     * Stays unset until a CODE child is read. Reading it while unset throws.
     */
    class ValueHolder {
        lateinit var code: String
    }
}
