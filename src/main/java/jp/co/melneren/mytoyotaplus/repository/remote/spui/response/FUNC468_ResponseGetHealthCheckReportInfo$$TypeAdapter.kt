/*
 * Maps the SPML health-check report response between XML and
 * FUNC468_ResponseGetHealthCheckReportInfo through the TikXml reader and writer. Reading walks the
 * root element's attributes, child elements and text content. Each known child tag goes to a
 * binder registered in the init block, and the values gather in a ValueHolder before the immutable
 * result is built. Writing emits the root element and then RESULT, APIRESPONSE and ERRMESSAGE
 * children in that order, each only when its value is non-null. The config's exceptionOnUnreadXml
 * flag decides whether unmatched attributes, tags or text fail the parse or are skipped.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import app.memory.TextBuilder
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `FUNC468_ResponseGetHealthCheckReportInfo$$TypeAdapter` : TypeAdapter<FUNC468_ResponseGetHealthCheckReportInfo> {
    /**
     * Keyed by child tag name; fromXml looks up each element's name here, so a tag with no entry
     * counts as unmapped. It is filled once in init and only read afterwards.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // RESULT and APIRESPONSE are nested structures, so their parsing goes to the type adapters
        // the config holds for those classes.
        childElementBinders["RESULT"] =
            ChildElementBinder<ValueHolder> { reader, config, holder ->
                holder.result =
                    config.getTypeAdapter<FUNC468_ResponseGetHealthCheckReportInfoResult>(
                        FUNC468_ResponseGetHealthCheckReportInfoResult::class.java
                    ).fromXml(
                        reader, config
                    )
            }
        childElementBinders["APIRESPONSE"] =
            ChildElementBinder<ValueHolder> { reader, config, holder ->
                holder.apiResponse =
                    config.getTypeAdapter<FUNC468_ResponseGetHealthCheckReportInfoApiResponse>(
                        FUNC468_ResponseGetHealthCheckReportInfoApiResponse::class.java
                    ).fromXml(
                        reader, config
                    )
            }
        // ERRMESSAGE is a plain text element: its attributes are discarded and its text goes into
        // holder.code, which becomes the code property of the result.
        childElementBinders["ERRMESSAGE"] =
            ChildElementBinder<ValueHolder> { reader, config, holder ->
                // skip all attributes
                while (reader.hasAttribute()) {
                    val attr = reader.nextAttributeName()
                    // Attributes whose names start with xmlns are namespace declarations and are
                    // skipped even when unread XML is meant to raise an error.
                    if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attr + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                holder.code = reader.nextTextContent()
            }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC468_ResponseGetHealthCheckReportInfo {
        val holder = ValueHolder()

        // skip all attributes
        while (reader.hasAttribute()) {
            val attr = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attr + "' at path " + reader.path + (" to java class. Have you annotated such a field in your java class to map this xml attribute? "
                                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                )
            }
            reader.skipAttributeValue()
        }

        // The outer loop alternates between consuming child elements and stray text until the
        // reader reports neither, which marks the end of the root element's content.
        while (true) {
            while (reader.hasElement()) {
                reader.beginElement() // <tag attribute="value">

                val elementName = reader.nextElementName()
                // Children are matched by name, so they may arrive in any order; a repeated tag
                // runs its binder again and the later value overwrites the earlier one.
                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    // Delegate the binding of the child element to delegate type adapter
                    childElementBinder.fromXml(reader, config, holder)
                    // Skip the rest of the parent xml element if the delegate binder didn't do it
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + ("' to java class. Have you annotated such a field in your java class to map this xml attribute? "
                                        + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        )
                    } else {
                        // In lenient mode the whole unknown subtree is skipped, so parsing resumes
                        // at its next sibling.
                        reader.skipRemainingElement()
                    }
                }
            }
            if (!reader.hasTextContent()) {
                break
            }
            if (config.exceptionOnUnreadXml()) {
                throw IOException(
                    TextBuilder.from("Could not map the xml element's text content at path '").toString() + reader.path + (" to java class. Have you annotated such a field in your java class to map the xml element's "
                                + "text content? Otherwise you can turn this error message off with "
                                + "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                )
            } else {
                reader.skipTextContent()
            }
        }
        // RESULT is required: if no RESULT element was read, holder.result is still null and the
        // !! throws, while missing ERRMESSAGE or APIRESPONSE elements just leave those properties
        // null.
        return FUNC468_ResponseGetHealthCheckReportInfo(holder.result!!, holder.code, holder.apiResponse)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC468_ResponseGetHealthCheckReportInfo?, elName: String?) {
        // A null value writes nothing at all, not even an empty root element.
        if (value == null) return
        // The root tag defaults to SPML, the same name as the @Xml annotation on the data class,
        // unless the caller passes another element name.
        writer.beginElement(elName ?: "SPML")

        if (value.result != null) {
            val typeAdapter: TypeAdapter<FUNC468_ResponseGetHealthCheckReportInfoResult> = config.getTypeAdapter(
                FUNC468_ResponseGetHealthCheckReportInfoResult::class.java
            )
            typeAdapter.toXml(writer, config, value.result, "RESULT")
        }
        if (value.apiResponse != null) {
            val typeAdapter: TypeAdapter<FUNC468_ResponseGetHealthCheckReportInfoApiResponse> = config.getTypeAdapter(
                FUNC468_ResponseGetHealthCheckReportInfoApiResponse::class.java
            )
            typeAdapter.toXml(writer, config, value.apiResponse, "APIRESPONSE")
        }
        if (value.code != null) {
            writer.beginElement("ERRMESSAGE")
            if (value.code != null) {
                writer.textContent(value.code)
            }
            writer.endElement()
        }
        writer.endElement()
    }

    /**
     * This class is used to hold all values while parsing xml
     */
    class ValueHolder {
        /**
         * Each field starts null and is set only when its matching child element is read, so null
         * after parsing means that tag was absent.
         */
        var result: FUNC468_ResponseGetHealthCheckReportInfoResult? = null

        var apiResponse: FUNC468_ResponseGetHealthCheckReportInfoApiResponse? = null

        var code: String? = null
    }
}
