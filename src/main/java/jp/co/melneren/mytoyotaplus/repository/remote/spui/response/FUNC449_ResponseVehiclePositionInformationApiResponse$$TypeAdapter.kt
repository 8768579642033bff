/*
 * Reads and writes the XML of a vehicle position response with TikXml, where the only mapped child
 * is <GetVehiclePositionInformationResult>. fromXml first handles the current element's
 * attributes. It then passes each child by tag name to a binder that fills a ValueHolder, and
 * builds the data object only once the content runs out. toXml does the reverse and hands the
 * nested result to the adapter TikXml returns for its class, using the same tag name that fromXml
 * binds.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import app.memory.TextBuilder

/**
 * TikXml type adapter mapping <GetVehiclePositionInformationResult> to [FUNC449_ResponseVehiclePositionInformationApiResponse].
 */

class `FUNC449_ResponseVehiclePositionInformationApiResponse$$TypeAdapter` : TypeAdapter<FUNC449_ResponseVehiclePositionInformationApiResponse> {

    /**
     * Maps a child tag name to the code that reads it. The lookup is exact and case-sensitive, so
     * a tag differing only in case counts as unknown. It is filled once in init and only read
     * afterwards.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        childElementBinders["GetVehiclePositionInformationResult"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    typeConverter: TikXmlConfig,
                    valueHolder: ValueHolder
                ) {
                    // The nested adapter is fetched from the config on each read rather than held
                    // in a field, so the adapter registered for the result class at call time
                    // decides how the child is parsed.
                    val vehiclePositionInformationResult_typeadapter: TypeAdapter<FUNC449_ResponseCyreBexCarStateApiResponseResult> =
                        typeConverter.getTypeAdapter<FUNC449_ResponseCyreBexCarStateApiResponseResult>(
                            FUNC449_ResponseCyreBexCarStateApiResponseResult::class.java
                        )
                    valueHolder.vehiclePositionInformationResult = vehiclePositionInformationResult_typeadapter.fromXml(reader, typeConverter)
                }
            }
    }

    /**
     * Holds the values read so far, because the data class takes all its values in its constructor
     * and that can only run after the last child is seen. A child that never appears leaves its
     * field null.
     */
    class ValueHolder {
        var vehiclePositionInformationResult: FUNC449_ResponseCyreBexCarStateApiResponseResult? =
            null
    }

    override fun fromXml(xmlReader: XmlReader, typeConverter: TikXmlConfig): FUNC449_ResponseVehiclePositionInformationApiResponse {
        val valueHolder = ValueHolder()
        while (xmlReader.hasAttribute()) {
            val attributeName = xmlReader.nextAttributeName()
            // xmlns declarations are always skipped; any other attribute fails only when
            // exceptionOnUnreadXml is on. Example: for <Root xmlns:a="u" id="1">, strict mode
            // skips xmlns:a and throws on id, while lenient mode skips both.
            if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + xmlReader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            xmlReader.skipAttributeValue()
        }
        // Loops until the element has neither a further child nor text, which marks the end of
        // this element's content; closing the element itself is left to the caller.
        while (true) {
            if (xmlReader.hasElement()) {
                xmlReader.beginElement()
                val name = xmlReader.nextElementName()
                val childElementBinder: ChildElementBinder<ValueHolder>? = childElementBinders[name]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(xmlReader, typeConverter, valueHolder)
                    // The binder reads only the child's content, so the child opened by
                    // beginElement is closed here before the next sibling is read.
                    xmlReader.endElement()
                    continue
                }
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + name + "> at path '" + xmlReader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                // In lenient mode an unknown child and everything inside it is discarded, and
                // reading goes on with the next sibling.
                xmlReader.skipRemainingElement()
            } else if (!xmlReader.hasTextContent()) {
                // A repeated <GetVehiclePositionInformationResult> overwrites the earlier one, so
                // only the last is kept; if none appeared the field is null.
                return FUNC449_ResponseVehiclePositionInformationApiResponse(
                    valueHolder.vehiclePositionInformationResult
                )
            } else {
                // Loose text between children is an error in strict mode and is skipped otherwise.
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException(
                        TextBuilder.of("Could not map the xml element's text content at path '").toString() + xmlReader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    xmlReader.skipTextContent()
                }
            }
        }
    }

    override fun toXml(
        xmlWriter: XmlWriter,
        typeConverter: TikXmlConfig,
        fUNC449_ResponseVehiclePositionInformationApiResponse: FUNC449_ResponseVehiclePositionInformationApiResponse?,
        overridePath: String?
    ) {
        // A null object writes nothing at all, not even an empty element.
        if (fUNC449_ResponseVehiclePositionInformationApiResponse != null) {
            // A tag name supplied by the parent adapter wins; without one, the default name is
            // written.
            xmlWriter.beginElement(
                overridePath
                    ?: "fUNC449_ResponseVehiclePositionInformationApiResponse"
            )
            // The nested result is written only when present, under the same tag name fromXml
            // binds, so a written value reads back into the same field.
            if (fUNC449_ResponseVehiclePositionInformationApiResponse.vehiclePositionInformationResult != null) {
                val vehiclePositionInformationResult_typeadapter: TypeAdapter<FUNC449_ResponseCyreBexCarStateApiResponseResult> =
                    typeConverter.getTypeAdapter<FUNC449_ResponseCyreBexCarStateApiResponseResult>(
                        FUNC449_ResponseCyreBexCarStateApiResponseResult::class.java
                    )
                vehiclePositionInformationResult_typeadapter.toXml(
                    xmlWriter, typeConverter, fUNC449_ResponseVehiclePositionInformationApiResponse.vehiclePositionInformationResult,
                    "GetVehiclePositionInformationResult"
                )
            }
            xmlWriter.endElement()
        }
    }
}
