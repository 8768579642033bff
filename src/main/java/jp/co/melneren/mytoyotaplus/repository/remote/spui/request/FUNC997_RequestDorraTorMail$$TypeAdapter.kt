/*
 * Converts FUNC997_RequestDorraTorMail to and from TikXml XML. Reading first consumes the root
 * element's attributes, then loops over child elements, handing each to the binder registered for
 * its tag name. Each binder fills one field of a shared ValueHolder, and the object is built from
 * that holder once the element has no content left. Writing emits a root element with makerCode
 * and then COMMON children. The binder map is filled once in init and only read after that.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request


import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

import app.memory.TextBuilder

/**
 * Reads and writes FUNC997_RequestDorraTorMail as XML under the SPML root.
 */
class `FUNC997_RequestDorraTorMail$$TypeAdapter` :
    TypeAdapter<FUNC997_RequestDorraTorMail?> {
    /**
     * Keys are the exact, case-sensitive tag names "makerCode" and "COMMON". Any other child tag
     * has no binder and falls through to the unread-element handling in fromXml.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        childElementBinders["makerCode"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    config: TikXmlConfig,
                    valueHolder: ValueHolder
                ) {
                    var attributeName: String
                    while (reader.hasAttribute()) {
                        attributeName = reader.nextAttributeName()
                        // Attributes whose names start with "xmlns" are always skipped. Any other
                        // attribute throws when exceptionOnUnreadXml is on and is skipped
                        // otherwise, so under strict config <makerCode id="7"> fails.
                        if (config.exceptionOnUnreadXml() && !attributeName.startsWith(
                                "xmlns"
                            )
                        ) {
                            throw IOException(
                                "Unread attribute '" + attributeName + "' at path " + reader.path
                            )
                        }
                        reader.skipAttributeValue()
                    }
                    // Text is read only after every attribute is consumed, because the reader must
                    // finish the attributes first. A repeated makerCode element overwrites the
                    // earlier value.
                    valueHolder.makerCode = reader.nextTextContent()
                }
            }
        childElementBinders["COMMON"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    config: TikXmlConfig,
                    valueHolder: ValueHolder
                ) {
                    var attributeName: String
                    while (reader.hasAttribute()) {
                        attributeName = reader.nextAttributeName()
                        if (config.exceptionOnUnreadXml() && !attributeName.startsWith(
                                "xmlns"
                            )
                        ) {
                            throw IOException(
                                "Unread attribute '" + attributeName + "' at path " + reader.path
                            )
                        }
                        reader.skipAttributeValue()
                    }
                    // Same attribute rule as makerCode, and the text goes into common. A later
                    // COMMON element replaces an earlier one.
                    valueHolder.common = reader.nextTextContent()
                }
            }
    }

    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader, config: TikXmlConfig
    ): FUNC997_RequestDorraTorMail? {
        // Collects values in whatever order the child elements arrive. Nothing is built until the
        // whole root element has been read.
        val valueHolder = ValueHolder()
        var attributeName: String
        while (reader.hasAttribute()) {
            attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith(
                    "xmlns"
                )
            ) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }
        // Exits only when the root has neither another child element nor text content left.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                attributeName = reader.nextElementName()
                val childElementBinder = childElementBinders[attributeName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, valueHolder)
                    // The binder reads only attributes and text, so the child element is closed
                    // here. Without this step the next nextElementName would run inside it.
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + attributeName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // Skips the unknown element together with all of its nested content.
                    reader.skipRemainingElement()
                }
            } else {
                // Text sitting directly under the root is either rejected or skipped, because no
                // field is mapped to it.
                if (!reader.hasTextContent()) {
                    break
                }
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        TextBuilder.text("Could not map the xml element's text content at path '").toString() + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            }
        }
        // If either element never appeared, its holder field is still null and !! throws a
        // NullPointerException. The constructor defaults do not apply here.
        return FUNC997_RequestDorraTorMail(valueHolder.common!!, valueHolder.makerCode!!)
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        value: FUNC997_RequestDorraTorMail?,
        elementName: String?
    ) {
        // A null value writes nothing, not even an empty root element.
        if (value != null) {
            if (elementName == null) {
                // Without an explicit name the root is "SPML", the same name as the @Xml
                // annotation on the class.
                writer.beginElement("SPML")
            } else {
                writer.beginElement(elementName)
            }
            // makerCode is written before COMMON. The reader accepts the two elements in either
            // order.
            if (value.makerCode != null) {
                writer.beginElement("makerCode")
                val s = value.makerCode
                if (s != null) {
                    writer.textContent(s)
                }
                writer.endElement()
            }
            if (value.common != null) {
                writer.beginElement("COMMON")
                val s2 = value.common
                if (s2 != null) {
                    writer.textContent(s2)
                }
                writer.endElement()
            }
            writer.endElement()
        }
    }

    /**
     * The fields stay nullable, so a missing element can be told apart from an empty text value.
     */
    class ValueHolder {
        var common: String? = null
        var makerCode: String? = null
    }
}
