package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import app.memory.TextBuilder


import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `FUNC335_ResponseCyreBexCarStateApiResponseRmtService$$TypeAdapter` : TypeAdapter<FUNC335_ResponseCyreBexCarStateApiResponseRmtService> {
    /**
     * RMTCHECK is the only mapped child. Any other child tag either fails in strict mode or is
     * skipped.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    override fun fromXml(
        reader: XmlReader,
        xmlConfig: TikXmlConfig
    ): FUNC335_ResponseCyreBexCarStateApiResponseRmtService {
        val valueHolder = ValueHolder()

        // Handle the xml attributes of the current xml element
        while (reader.hasAttribute()) {
            val attrName = reader.nextAttributeName()

            // If this is reached a xml attribute has been found in the xml that has not been annotated in your bean
            if (xmlConfig.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attrName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }

            reader.skipAttributeValue()
        }

        while (true) {
            // Handle the xml child elements of the current xml element
            if (reader.hasElement()) {
                reader.beginElement()
                val eleName = reader.nextElementName()
                val childElementBinder = childElementBinders[eleName]

                // Handle cases when a child element is found that does not have a presence in the bean
                if (childElementBinder != null) {
                    // The binder hands the whole RMTCHECK subtree to the nested adapter.
                    // endElement then closes the child.
                    childElementBinder.fromXml(reader, xmlConfig, valueHolder)
                    reader.endElement()
                } else {
                    if (xmlConfig.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + eleName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // skip it
                        reader.skipRemainingElement()
                    }
                }
                continue
            }

            // No child element left: unmapped text content is reported or skipped, otherwise the bean is built
            if (!reader.hasTextContent()) {
                // The result is built once children and text are exhausted. rmtCheck is null if no
                // RMTCHECK appeared.
                return FUNC335_ResponseCyreBexCarStateApiResponseRmtService(
                    rmtCheck = valueHolder.rmtCheck,
                )
            }
            if (xmlConfig.exceptionOnUnreadXml()) {
                throw IOException(
                    TextBuilder.begin("Could not map the xml element's text content at path '").toString() + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipTextContent()
            }
        }
    }

    override fun toXml(
        writer: XmlWriter,
        xmlConfig: TikXmlConfig,
        value: FUNC335_ResponseCyreBexCarStateApiResponseRmtService?,
        elementName: String?
    ) {
        value?.let {
            // The default tag is the class name with a lowercase first letter, used only when no
            // name is given.
            if (elementName == null) {
                writer.beginElement("fUNC335_ResponseCyreBexCarStateApiResponseRmtService")
            } else {
                writer.beginElement(elementName)
            }

            // Write the child element only if the property is present
            if (it.rmtCheck != null) {
                // "RMTCHECK" is passed so the nested adapter does not write its own default tag
                // name. It is written only when present.
                xmlConfig.getTypeAdapter<FUNC335_ResponseCyreBexCarStateApiResponseRmtServiceRmtCheck>(FUNC335_ResponseCyreBexCarStateApiResponseRmtServiceRmtCheck::class.java)
                    .toXml(writer, xmlConfig, it.rmtCheck, "RMTCHECK")
            }

            writer.endElement()
        }
    }
    init {
        childElementBinders["RMTCHECK"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    xmlConfig: TikXmlConfig,
                    value: ValueHolder
                ) {
                    // The nested adapter reads the child's attributes and content itself, so this
                    // binder does no attribute checks. A repeated RMTCHECK replaces the earlier
                    // one.
                    value.rmtCheck = xmlConfig
                        .getTypeAdapter<FUNC335_ResponseCyreBexCarStateApiResponseRmtServiceRmtCheck>(FUNC335_ResponseCyreBexCarStateApiResponseRmtServiceRmtCheck::class.java)
                        .fromXml(reader, xmlConfig)
                }
            }
    }

    /**
     * This class is only used internally to temporarily store the field values of this TypeAdapters entity class while reading their values from the xml.
     *
     */
    class ValueHolder {
        var rmtCheck: FUNC335_ResponseCyreBexCarStateApiResponseRmtServiceRmtCheck? = null
    }
}
