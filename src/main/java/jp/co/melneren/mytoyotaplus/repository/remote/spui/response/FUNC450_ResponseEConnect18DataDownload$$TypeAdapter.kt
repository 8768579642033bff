/*
 * Reads and writes, with TikXml, the <SPML> envelope of a data download response: a RESULT
 * element, an optional APIRESPONSE element and an optional ERRMESSAGE text. fromXml consumes
 * attributes, then routes each child tag to a binder that fills one field of a ValueHolder. The
 * two nested elements go through the adapters TikXml returns for their classes, and ERRMESSAGE is
 * read as text. The data object is built when the content ends, and that step requires RESULT to
 * have been read. toXml writes the fields back under the same tag names: RESULT first, then
 * APIRESPONSE, then ERRMESSAGE.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import app.memory.TextBuilder

class `FUNC450_ResponseEConnect18DataDownload$$TypeAdapter` :
    TypeAdapter<FUNC450_ResponseEConnect18DataDownload> {

    /**
     * Maps a tag name to its reader. The three entries are added in init and matched exactly,
     * including case.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Fields start null and are set only when their tag is read; a repeated tag overwrites the
     * earlier value.
     */
    class ValueHolder {
        var result : FUNC450_ResponseEConnect18DataDownloadResult? = null
        var errMessage : String? = null
        var apiResponse : FUNC450_ResponseEConnect18DataDownloadApiResponse? = null
    }

    init {
        childElementBinders["RESULT"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    typeConverter: TikXmlConfig,
                    valueHolder: ValueHolder
                ) {
                    // The adapter is looked up on each read, so the one registered in the config
                    // for the result class decides how RESULT is parsed.
                    val result_typeadapter: TypeAdapter<FUNC450_ResponseEConnect18DataDownloadResult> =
                        typeConverter.getTypeAdapter(FUNC450_ResponseEConnect18DataDownloadResult::class.java)
                    valueHolder.result = result_typeadapter.fromXml(reader, typeConverter)
                }
            }
        childElementBinders["APIRESPONSE"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    typeConverter: TikXmlConfig,
                    valueHolder: ValueHolder
                ) {
                    val apiResponse_typeadapter: TypeAdapter<FUNC450_ResponseEConnect18DataDownloadApiResponse> =
                        typeConverter.getTypeAdapter(FUNC450_ResponseEConnect18DataDownloadApiResponse::class.java)
                    valueHolder.apiResponse = apiResponse_typeadapter.fromXml(reader, typeConverter)
                }
            }
        childElementBinders["ERRMESSAGE"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    typeConverter: TikXmlConfig,
                    valueHolder: ValueHolder
                ) {
                    // Attributes on <ERRMESSAGE> are consumed before its text: xmlns ones are
                    // always skipped, and others throw only in strict mode.
                    while (reader.hasAttribute()) {
                        val attributeName: String = reader.nextAttributeName()
                        if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" + attributeName + "' at path " + reader.path
                            )
                        }
                        reader.skipAttributeValue()
                    }
                    // Example: <ERRMESSAGE>timeout</ERRMESSAGE> sets errMessage to "timeout".
                    valueHolder.errMessage = reader.nextTextContent()
                }
            }
    }

    override fun fromXml(
        xmlReader: XmlReader,
        typeConverter: TikXmlConfig
    ): FUNC450_ResponseEConnect18DataDownload? {
        val valueHolder = ValueHolder()
        while (xmlReader.hasAttribute()) {
            val attributeName: String = xmlReader.nextAttributeName()
            // Strict mode rejects any attribute on the envelope except xmlns declarations; lenient
            // mode skips them all.
            if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + xmlReader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            xmlReader.skipAttributeValue()
        }
        while (true) {
            if (xmlReader.hasElement()) {
                xmlReader.beginElement()
                val name: String = xmlReader.nextElementName()
                val childElementBinder: ChildElementBinder<ValueHolder>? =
                    childElementBinders.get(name)
                // For a known tag, the binder reads the content and the child is closed here.
                // Unknown tags throw in strict mode or are otherwise skipped with all their
                // content.
                if (childElementBinder != null) {
                    childElementBinder.fromXml(xmlReader, typeConverter, valueHolder)
                    xmlReader.endElement()
                } else if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + name + "> at path '" + xmlReader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    xmlReader.skipRemainingElement()
                }
            } else if (!xmlReader.hasTextContent()) {
                // valueHolder.result!! throws a NullPointerException when no <RESULT> child was
                // read, so an envelope holding only ERRMESSAGE fails here. errMessage and
                // apiResponse may stay null.
                return FUNC450_ResponseEConnect18DataDownload(
                    valueHolder.result!!, valueHolder.errMessage, valueHolder.apiResponse
                )
            } else {
                // Stray text throws in strict mode; only in lenient mode is it skipped so the loop
                // can go on.
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException(
                        TextBuilder.of("Could not map the xml element's text content at path '").toString() + xmlReader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                xmlReader.skipTextContent()
            }
        }
    }

    override fun toXml(
        xmlWriter: XmlWriter,
        typeConverter: TikXmlConfig,
        fUNC450_ResponseEConnect18DataDownload: FUNC450_ResponseEConnect18DataDownload?,
        overridePath: String?
    ) {
        if (fUNC450_ResponseEConnect18DataDownload != null) {
            // The default tag SPML matches the @Xml name on the data class, so without an override
            // the envelope is written as <SPML>.
            xmlWriter.beginElement(overridePath ?: "SPML")
            // result has a non-null type, so RESULT is written for any object built through the
            // constructor.
            if (fUNC450_ResponseEConnect18DataDownload.result != null) {
                val result_typeadapter: TypeAdapter<FUNC450_ResponseEConnect18DataDownloadResult> =
                    typeConverter.getTypeAdapter(FUNC450_ResponseEConnect18DataDownloadResult::class.java)
                result_typeadapter.toXml(
                    xmlWriter,
                    typeConverter,
                    fUNC450_ResponseEConnect18DataDownload.result,
                    "RESULT"
                )
            }
            // APIRESPONSE is written only when present and after RESULT, so the writing order
            // differs from the field order of the data class.
            if (fUNC450_ResponseEConnect18DataDownload.apiResponse != null) {
                val apiResponse_typeadapter: TypeAdapter<FUNC450_ResponseEConnect18DataDownloadApiResponse> =
                    typeConverter.getTypeAdapter(FUNC450_ResponseEConnect18DataDownloadApiResponse::class.java)
                apiResponse_typeadapter.toXml(
                    xmlWriter,
                    typeConverter,
                    fUNC450_ResponseEConnect18DataDownload.apiResponse,
                    "APIRESPONSE"
                )
            }
            // ERRMESSAGE is written last as a text element and left out when null, so a round trip
            // keeps it null.
            if (fUNC450_ResponseEConnect18DataDownload.errMessage != null) {
                xmlWriter.beginElement("ERRMESSAGE")
                if (fUNC450_ResponseEConnect18DataDownload.errMessage != null) {
                    xmlWriter.textContent(fUNC450_ResponseEConnect18DataDownload.errMessage)
                }
                xmlWriter.endElement()
            }
            xmlWriter.endElement()
        }
    }
}
