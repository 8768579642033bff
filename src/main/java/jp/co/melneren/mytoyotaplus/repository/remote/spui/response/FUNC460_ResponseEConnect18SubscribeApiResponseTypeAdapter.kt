/*
 * Converts between XML and the APIRESPONSE wrapper for TikXml. fromXml first consumes the current
 * element's attributes, then loops over its child content. Each child tag is dispatched through
 * childElementBinders into a mutable ValueHolder, and the immutable object is built only after the
 * loop ends. toXml writes the element back and delegates e-ML to the adapter that config returns
 * for that type.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

@Suppress(
    "PARAMETER_NAME_CHANGED_ON_OVERRIDE",
    "REDUNDANT_ELSE_IN_WHEN"
)
class `FUNC460_ResponseEConnect18SubscribeApiResponse$$TypeAdapter` constructor(
) : TypeAdapter<FUNC460_ResponseEConnect18SubscribeApiResponse> {

    /**
     * Maps an exact child tag name to the code that reads it into the holder. It is filled once in
     * init and only looked up afterward.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders.put("e-ML", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader,
                       config: TikXmlConfig,
                       holder: ValueHolder) {
                // Parsing of the e-ML subtree is delegated to the adapter registered in config,
                // and the caller closes the element with endElement afterward.
                holder.eML = config.getTypeAdapter(FUNC460_ResponseEConnect18SubscribeApiResponseEML::class.java).fromXml(reader, config)
            }
        })
    }

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC460_ResponseEConnect18SubscribeApiResponse {

        val holder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            when (attributeName) {
                else -> {
                    // Attributes whose names start with xmlns are skipped even in strict mode,
                    // since no field maps them.
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(StringBuilder("Could not map the xml attribute with the name '").append(attributeName).append("' at path ").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
            }
        }
        // Runs until the reader sees neither a child element nor text, which means this element's
        // content is exhausted.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder == null) {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(StringBuilder("Could not map the xml element with the tag name <").append(elementName).append("> at path '").append(reader.path).toString() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // In lenient mode the unknown subtree is skipped, and no endElement
                        // follows on this path, unlike the bound case below.
                        reader.skipRemainingElement()
                    }
                } else {
                    binder.fromXml(reader, config, holder)
                    // Closes the child that beginElement opened above, because the binder reads
                    // only its contents.
                    reader.endElement()
                }
            } else if (reader.hasTextContent()) {
                // Text directly inside this element has no field, so it either raises IOException
                // or is discarded, depending on exceptionOnUnreadXml.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        StringBuilder("Could not map the xml element's text content at path '").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else break
        }

        // e-ML is required. If no such child appeared, holder.eML is still null and the !! throws
        // NullPointerException instead of returning a partial object.
        return FUNC460_ResponseEConnect18SubscribeApiResponse(
            eML = holder.eML!!,
        )
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC460_ResponseEConnect18SubscribeApiResponse?, elementName: String?) {
        // A null value writes nothing at all, not even an empty element.
        if (value != null) {
            // Without a given name the element is written as
            // fUNC460_ResponseEConnect18SubscribeApiResponse, so the parent adapter passes
            // APIRESPONSE explicitly.
            writer.beginElement(elementName ?: "fUNC460_ResponseEConnect18SubscribeApiResponse")
            if (value.eML != null) {
                config.getTypeAdapter(FUNC460_ResponseEConnect18SubscribeApiResponseEML::class.java).toXml(writer, config, value.eML ,"e-ML")
            }
            writer.endElement()
        }
    }

    /**
     * Scratch storage for one parse. A new instance is created on every fromXml call, so the
     * adapter keeps no per-document state between calls.
     */
    class ValueHolder {
        @JvmField
        var eML: FUNC460_ResponseEConnect18SubscribeApiResponseEML? = null
    }
}
