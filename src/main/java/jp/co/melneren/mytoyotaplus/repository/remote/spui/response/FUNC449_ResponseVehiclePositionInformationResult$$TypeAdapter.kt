/*
 * Reads and writes, with TikXml, a small result element whose only mapped child is <CODE>, which
 * holds plain text. fromXml checks attributes and dispatches each child by tag name to a binder
 * that stores the text in a ValueHolder. It builds the data object when the element's content
 * ends. toXml writes the element under the parent's tag name or a default, with <CODE> as a text
 * child when it is set.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import app.memory.TextBuilder

class `FUNC449_ResponseVehiclePositionInformationResult$$TypeAdapter` :
    TypeAdapter<FUNC449_ResponseVehiclePositionInformationResult> {

    /**
     * Collects the CODE text while children are read; it stays null if no <CODE> child is seen.
     */
    class ValueHolder {
        var code: String? = null
    }

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        childElementBinders["CODE"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                typeConverter: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                // Attributes on <CODE> follow the same rule as on the parent: xmlns ones are
                // skipped, and others throw in strict mode and are skipped otherwise. They are
                // consumed first, then the text is read.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // Example: <CODE>42</CODE> sets the field to "42". A second <CODE> child replaces
                // the first.
                valueHolder.code = reader.nextTextContent()
            }
        }
    }

    override fun fromXml(
        xmlReader: XmlReader,
        typeConverter: TikXmlConfig
    ): FUNC449_ResponseVehiclePositionInformationResult? {
        val valueHolder = ValueHolder()
        while (xmlReader.hasAttribute()) {
            val attributeName = xmlReader.nextAttributeName()
            // Applies the same strict or lenient attribute rule as the binder, with a longer
            // message naming the builder switch.
            if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + xmlReader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            xmlReader.skipAttributeValue()
        }
        // Runs until neither a child element nor text remains. Unknown children throw in strict
        // mode or are skipped whole, and stray text is treated the same way.
        while (true) {
            if (xmlReader.hasElement()) {
                xmlReader.beginElement()
                val name = xmlReader.nextElementName()
                val childElementBinder: ChildElementBinder<ValueHolder>? = childElementBinders[name]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(xmlReader, typeConverter, valueHolder)
                    // The binder reads only the content of <CODE>, so the child opened above is
                    // closed here.
                    xmlReader.endElement()
                    continue
                }
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + name + "> at path '" + xmlReader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                xmlReader.skipRemainingElement()
            } else if (!xmlReader.hasTextContent()) {
                // Returns an object even when <CODE> was missing, with a null code.
                return FUNC449_ResponseVehiclePositionInformationResult(valueHolder.code)
            } else {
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
        result: FUNC449_ResponseVehiclePositionInformationResult?,
        overridePath: String?
    ) {
        // Null input writes nothing.
        if (result != null) {
            if (overridePath == null) {
                xmlWriter.beginElement("fUNC449_ResponseVehiclePositionInformationResult")
            } else {
                xmlWriter.beginElement(overridePath)
            }
            // An absent code leaves out the <CODE> element entirely rather than writing an empty
            // one, so reading it back yields null again.
            if (result.code != null) {
                xmlWriter.beginElement("CODE")
                if (result.code != null) {
                    xmlWriter.textContent(result.code)
                }
                xmlWriter.endElement()
            }
            xmlWriter.endElement()
        }
    }
}
