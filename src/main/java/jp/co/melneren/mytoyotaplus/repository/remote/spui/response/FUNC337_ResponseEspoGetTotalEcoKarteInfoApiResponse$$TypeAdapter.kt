/*
 * Reads and writes the APIRESPONSE wrapper, whose only mapped child is ESPO. ESPO is passed to the
 * adapter that TikXmlConfig supplies for its class. fromXml drains attributes, then loops over
 * children, hands ESPO to its binder, which fills a per-call ValueHolder, and treats every other
 * child or stray text as unread XML. Unread XML throws IOException when exceptionOnUnreadXml is on
 * and is skipped otherwise. toXml opens the given element name, or a fixed fallback, and writes
 * ESPO only when it is present. The SPML adapter calls both methods with this element positioned
 * as APIRESPONSE.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import app.memory.TextBuilder
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponse$$TypeAdapter`
    : TypeAdapter<FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponse> {

    // Holds a single entry for ESPO, set in init; lookups are exact, case-sensitive tag matches.
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    init {
        childElementBinders["ESPO"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader,
                                 typeAdapterConfig: TikXmlConfig,
                                 holder: ValueHolder) {

                // The ESPO adapter reads ESPO's attributes and children under its own rules. The
                // loop below closes ESPO once it returns.
                holder.espo = typeAdapterConfig
                    .getTypeAdapter(FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponseEspo::class.java)
                    .fromXml(reader, typeAdapterConfig)
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig)
            : FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponse? {

        // A fresh holder per call keeps the adapter free of parse state.
        val holder = ValueHolder()

        var attributeName: String
        // Only attributes starting with xmlns survive strict mode, because they are namespace
        // declarations.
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
        // Stops once no child element or text is left, leaving the closing APIRESPONSE tag for the
        // caller's endElement.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                elementName = reader.nextElementName()
                // Null for any tag other than ESPO.
                childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, typeAdapterConfig, holder)
                    // Requires the nested adapter to leave the reader at the end of ESPO's
                    // content.
                    reader.endElement()
                } else {
                    if (typeAdapterConfig.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // Skips an unknown child together with everything nested in it.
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
                        // Discards stray text only when exceptionOnUnreadXml is off.
                        reader.skipTextContent()
                    }
                } else {
                    break
                }
            }
        }

        // An empty <APIRESPONSE/> gives a wrapper whose espo is null, not a null wrapper. A
        // repeated ESPO keeps the last one read.
        return FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponse(holder.espo)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter,
                       typeAdapterConfig: TikXmlConfig,
                       value: FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponse?,
                       elementName: String?) {

        // A null value writes nothing, so the caller decides whether APIRESPONSE appears at all.
        if (value == null) {
            return
        }

        // The SPML adapter passes "APIRESPONSE" here, so the fallback name applies only when toXml
        // is called with a null name.
        if (elementName == null) {
            writer.beginElement("fUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponse")
        } else {
            writer.beginElement(elementName)
        }

        // A null espo produces an empty wrapper element.
        if (value.espo != null) {
            typeAdapterConfig
                .getTypeAdapter(FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponseEspo::class.java)
                .toXml(writer, typeAdapterConfig, value.espo, "ESPO")
        }

        writer.endElement()
    }

    // Per-call scratch space; espo stays null unless an ESPO child is read.
    class ValueHolder {
        @JvmField
        var espo : FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponseEspo? = null
    }

}
