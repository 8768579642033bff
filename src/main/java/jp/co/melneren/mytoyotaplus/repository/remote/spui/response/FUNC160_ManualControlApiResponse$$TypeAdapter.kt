/*
 * Converts between XML and FUNC160_ManualControlApiResponse, whose single GSECURITY child is
 * handled by the type adapter that config returns for FUNC160_ManualControlApiResponseGSecurity.
 * Reading skips or rejects the root's attributes and passes each GSECURITY child to that nested
 * adapter through a binder. The result is stored in a ValueHolder, and the response is built once
 * the element ends. Writing opens the root and asks the same nested adapter to write the child
 * under the GSECURITY tag. The nested adapter is looked up from config on every call rather than
 * kept in a field.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap
import app.memory.TextBuilder

/**
 * [FUNC160_ManualControlApiResponse]のXMLシリアライザ・デシリアライザ
 */
class `FUNC160_ManualControlApiResponse$$TypeAdapter` : TypeAdapter<FUNC160_ManualControlApiResponse> {
    /**
     * Only GSECURITY is registered, so any other child tag throws in strict mode or is skipped.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC160_ManualControlApiResponse {
        val valueHolder = ValueHolder()
        // Root attributes are never mapped: a name not starting with xmlns throws in strict mode,
        // and any other attribute is skipped.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) { // xmlns will be ignored too
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + (" to java class. " + "Have you annotated such a field in your java class " + "to map this xml attribute? Otherwise you can turn this " + "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."))
            }
            reader.skipAttributeValue()
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                if (childElementBinders.containsKey(tagName)) {
                    // After the binder returns, endElement consumes the child's end tag, so the
                    // binder must stop at that end without consuming it.
                    childElementBinders[tagName]!!.fromXml(reader, config, valueHolder)
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path + ("' to java class. " + "Have you annotated such a field in your java class " + "to map this xml attribute? Otherwise you can turn this " + "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."))
                    }
                    // skipRemainingElement also consumes the element's end
                    reader.skipRemainingElement()
                }
                continue
            }
            // If the element ends with no GSECURITY child, gSecurity is still null and the !!
            // throws a NullPointerException.
            if (!reader.hasTextContent()) {
                val valueToReturn = FUNC160_ManualControlApiResponse(
                    valueHolder.gSecurity!!
                )
                return valueToReturn
            }
            // Text directly inside the root is not mapped: it throws in strict mode, otherwise it
            // is skipped and reading continues.
            if (config.exceptionOnUnreadXml()) {
                throw IOException(TextBuilder.start("Could not map the xml element's text content at path '").toString() + reader.path + (" to java class. " + "Have you annotated such a field in your java class to map " + "the xml element's text content? Otherwise you can turn this " + "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."))
            }
            reader.skipTextContent()
        }
    }

    init {
        childElementBinders["GSECURITY"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                    // Hands the whole child, attributes included, to the nested adapter, so this
                    // binder reads no attributes itself. A second GSECURITY child replaces the
                    // first.
                    value.gSecurity = config.getTypeAdapter<FUNC160_ManualControlApiResponseGSecurity>(FUNC160_ManualControlApiResponseGSecurity::class.java)
                        .fromXml(reader, config)
                }
            }
    }

    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        value: FUNC160_ManualControlApiResponse?,
        tag: String?
    ) {
        if (value == null) {
            return
        }
        // Without a tag, the root is named fUNC160_ManualControlApiResponse, with a lowercase
        // first letter.
        if (tag == null) {
            writer.beginElement("fUNC160_ManualControlApiResponse")
        } else {
            writer.beginElement(tag)
        }
        // Passes GSECURITY as the tag so the child is written under the same name the reader's
        // binder expects.
        if (value.gSecurity != null) {
            config.getTypeAdapter<FUNC160_ManualControlApiResponseGSecurity>(FUNC160_ManualControlApiResponseGSecurity::class.java)
                .toXml(writer, config, value.gSecurity, "GSECURITY")
        }
        writer.endElement()
    }

    /**
     * Scratch state for one fromXml call, holding the nested result until the root ends.
     */
    class ValueHolder {
        @JvmField
        var gSecurity: FUNC160_ManualControlApiResponseGSecurity? = null
    }
}
