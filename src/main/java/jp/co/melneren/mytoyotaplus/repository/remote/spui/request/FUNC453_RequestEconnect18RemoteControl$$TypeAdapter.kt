/*
 * Converts the FUNC453 remote-control request, whose root element is e-ML, between XML and its
 * data class. Parsing skips or rejects attributes and stray text depending on the strict setting.
 * A CommandTrans child goes to the adapter that the config returns for the command class, and the
 * result is stored in a per-call ValueHolder. The request is built only once no element or text
 * remains. Writing reverses this and delegates the CommandTrans subtree to the same nested
 * adapter.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import app.memory.TextBuilder


import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `FUNC453_RequestEconnect18RemoteControl$$TypeAdapter` :
    TypeAdapter<FUNC453_RequestEconnect18RemoteControl> {

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // Only CommandTrans is recognised; the nested adapter parses its whole subtree, including
        // its attributes.
        childElementBinders["CommandTrans"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeAdapterConfig: TikXmlConfig,
                value: ValueHolder
            ) {
                // This is an assignment rather than an append, so if CommandTrans appears twice
                // the later one replaces the earlier one.
                value.commandTrans =
                    typeAdapterConfig.getTypeAdapter(FUNC453_RequestEconnect18RemoteControlCommandTrans::class.java).fromXml(
                        reader, typeAdapterConfig
                    )
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        typeAdapterConfig: TikXmlConfig
    ): FUNC453_RequestEconnect18RemoteControl {
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Namespace declarations beginning with xmlns never trigger the strict-mode error.
            if (typeAdapterConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }
        // Elements and text content may alternate; keep reading until neither is left
        while (true) {
            while (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, typeAdapterConfig, valueHolder)
                    // Closes CommandTrans after the nested adapter has read its content, so the
                    // loop resumes at the next sibling.
                    reader.endElement()
                } else {
                    if (typeAdapterConfig.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // Lenient mode discards an unknown child and everything nested in it.
                        reader.skipRemainingElement()
                    }
                }
            }
            if (reader.hasTextContent()) {
                if (typeAdapterConfig.exceptionOnUnreadXml()) {
                    throw IOException(
                        TextBuilder.of("Could not map the xml element's text content at path '").toString() + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                // commandTrans stays null when no CommandTrans child was present.
                return FUNC453_RequestEconnect18RemoteControl(
                    valueHolder.commandTrans
                )
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        typeAdapterConfig: TikXmlConfig,
        value: FUNC453_RequestEconnect18RemoteControl?,
        elementName: String?
    ) {
        // A null request produces no output at all.
        if (value == null) {
            return
        }
        // The default tag matches the e-ML root name given in the data class's Xml annotation.
        writer.beginElement(elementName ?: "e-ML")
        // A null command omits the CommandTrans element, leaving an e-ML root with no children.
        if (value.commandTrans != null) {
            typeAdapterConfig.getTypeAdapter(FUNC453_RequestEconnect18RemoteControlCommandTrans::class.java)
                .toXml(writer, typeAdapterConfig, value.commandTrans, "CommandTrans")
        }
        writer.endElement()
    }

    /**
     * Mutable holder that is filled during one parse and passed to the immutable data class at the
     * end.
     */
    class ValueHolder {
        var commandTrans: FUNC453_RequestEconnect18RemoteControlCommandTrans? = null
    }
}
