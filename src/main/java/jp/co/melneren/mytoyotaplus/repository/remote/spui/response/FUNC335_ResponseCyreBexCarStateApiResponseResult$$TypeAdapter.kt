package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import app.memory.TextBuilder


import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `FUNC335_ResponseCyreBexCarStateApiResponseResult$$TypeAdapter` : TypeAdapter<FUNC335_ResponseCyreBexCarStateApiResponseResult> {
    /**
     * Only CODE, DESCRIPTION and DETAIL are keys here. Lookups are exact and case-sensitive, and
     * any other child tag is unmapped.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    override fun fromXml(
        reader: XmlReader,
        xmlConfig: TikXmlConfig
    ): FUNC335_ResponseCyreBexCarStateApiResponseResult {
        // A fresh holder per call means one adapter instance can parse several documents. Unseen
        // fields stay null.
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

            // None of this element's attributes are mapped, so lenient mode skips each value.
            reader.skipAttributeValue()
        }

        while (true) {
            // Handle the xml child elements of the current xml element
            if (reader.hasElement()) {
                // The child is opened before its name is read. After the binder reads its text,
                // endElement closes it so the next sibling can be found.
                reader.beginElement()
                val eleName = reader.nextElementName()
                val childElementBinder = childElementBinders[eleName]

                // Handle cases when a child element is found that does not have a presence in the bean
                if (childElementBinder != null) {
                    // A repeated CODE, DETAIL or DESCRIPTION replaces the earlier value, so the
                    // last occurrence wins.
                    childElementBinder.fromXml(reader, xmlConfig, valueHolder)
                    reader.endElement()
                } else {
                    // In strict mode an unknown child stops the whole parse. Otherwise its entire
                    // subtree is skipped.
                    if (xmlConfig.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + eleName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // skip it
                        reader.skipRemainingElement()
                    }
                }
                // Loops back to check for another child. Only the return or a throw leaves the
                // loop.
                continue
            }

            // No child element left: unmapped text content is reported or skipped, otherwise the bean is built
            if (!reader.hasTextContent()) {
                // Built once no child or text remains. Missing elements become null fields, not
                // errors.
                return FUNC335_ResponseCyreBexCarStateApiResponseResult(
                    code = valueHolder.code,
                    detail = valueHolder.detail,
                    description = valueHolder.description,
                )
            }
            if (xmlConfig.exceptionOnUnreadXml()) {
                throw IOException(
                    TextBuilder.begin("Could not map the xml element's text content at path '").toString() + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                // Stray text is dropped and the loop continues, so child elements after it are
                // still parsed.
                reader.skipTextContent()
            }
        }
    }

    override fun toXml(
        writer: XmlWriter,
        xmlConfig: TikXmlConfig,
        value: FUNC335_ResponseCyreBexCarStateApiResponseResult?,
        elementName: String?
    ) {
        // A null value writes no element at all.
        value?.let {
            if (elementName == null) {
                // The default tag is the class name with its first letter lowercased, used only
                // when no element name is passed.
                writer.beginElement("fUNC335_ResponseCyreBexCarStateApiResponseResult")
            } else {
                writer.beginElement(elementName)
            }

            // Write the value only if the field is not null
            if (it.code != null) {
                writer.beginElement("CODE")
                if (it.code != null) {
                    writer.textContent(it.code)
                }
                writer.endElement()
            }
            if (it.description != null) {
                writer.beginElement("DESCRIPTION")
                if (it.description != null) {
                    writer.textContent(it.description)
                }
                writer.endElement()
            }
            if (it.detail != null) {
                writer.beginElement("DETAIL")
                if (it.detail != null) {
                    writer.textContent(it.detail)
                }
                writer.endElement()
            }

            writer.endElement()
        }
    }
    init {
        // Each binder takes the text of one child tag and stores it in the matching holder field.
        childElementBinders["CODE"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    xmlConfig: TikXmlConfig,
                    value: ValueHolder
                ) {
                    // Handle the xml attributes of the child
                    while (reader.hasAttribute()) {
                        // Child attributes are never mapped. Strict mode rejects any that are not
                        // xmlns, and lenient mode skips them.
                        val attrName = reader.nextAttributeName()

                        // Handle cases when a xml attribute is found that does not have a presence in the bean
                        if (xmlConfig.exceptionOnUnreadXml() &&
                            !attrName.startsWith("xmlns")
                        ) {
                            throw IOException(
                                "Unread attribute '" + attrName + "' at path " + reader.path
                            )
                        }

                        reader.skipAttributeValue()
                    }
                    // The text content replaces any CODE read earlier.
                    value.code = reader.nextTextContent()
                }
            }
        childElementBinders["DESCRIPTION"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    xmlConfig: TikXmlConfig,
                    value: ValueHolder
                ) {
                    // Handle the xml attributes of the child
                    while (reader.hasAttribute()) {
                        val attrName = reader.nextAttributeName()

                        // Handle cases when a xml attribute is found that does not have a presence in the bean
                        if (xmlConfig.exceptionOnUnreadXml() &&
                            !attrName.startsWith("xmlns")
                        ) {
                            throw IOException(
                                "Unread attribute '" + attrName + "' at path " + reader.path
                            )
                        }

                        reader.skipAttributeValue()
                    }
                    // The text content replaces any DESCRIPTION read earlier.
                    value.description = reader.nextTextContent()
                }
            }
        childElementBinders["DETAIL"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    xmlConfig: TikXmlConfig,
                    value: ValueHolder
                ) {
                    // Handle the xml attributes of the child
                    while (reader.hasAttribute()) {
                        val attrName = reader.nextAttributeName()

                        // Handle cases when a xml attribute is found that does not have a presence in the bean
                        if (xmlConfig.exceptionOnUnreadXml() &&
                            !attrName.startsWith("xmlns")
                        ) {
                            throw IOException(
                                "Unread attribute '" + attrName + "' at path " + reader.path
                            )
                        }

                        reader.skipAttributeValue()
                    }
                    // The text content replaces any DETAIL read earlier.
                    value.detail = reader.nextTextContent()
                }
            }
    }

    /**
     * This class is only used internally to temporarily store the field values of this TypeAdapters entity class while reading their values from the xml.
     *
     */
    class ValueHolder {
        /**
         * Each field stays null until its element is read.
         */
        var code: String? = null
        var description: String? = null
        var detail: String? = null
    }
}
