/*
 * Converts one SERVICE element into a name and value pair and back. fromXml reads the name
 * attribute through the attributeBinders map. It then loops over the body, joining every text
 * chunk into one buffer while unknown child elements are rejected or skipped. toXml reverses this,
 * writing the name attribute and the text under the tag the caller gives, or a default one.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Reads and writes [FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationService] as XML.
 * The element's text content becomes the value; unmapped attributes and elements fail when
 * exceptionOnUnreadXml is set and are skipped otherwise.
 */
class `FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationService$$TypeAdapter` : TypeAdapter<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationService> {


    /**
     * name stays null when the attribute is absent. value is always set after parsing.
     */
    class ValueHolder {

        var name: String? = null
        var value: String? = null
    }

    /**
     * Only the name attribute is bound here.
     */
    private val attributeBinders = mutableMapOf<String, AttributeBinder<ValueHolder>>()


    init {
        attributeBinders["name"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverterRepo: TikXmlConfig, holder: ValueHolder) {
                // The binder reads the attribute value itself, so fromXml does not also skip it
                // afterwards.
                val attributeValue = reader.nextAttributeValue()
                holder.name = attributeValue
            }
        }
    }

    override fun fromXml(reader: XmlReader, typeConverterRepo: TikXmlConfig): FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationService {

        val holder: ValueHolder = ValueHolder()
        // Text can arrive in several chunks, for instance around a skipped child, so the pieces
        // are joined here. With exceptionOnUnreadXml off, a<x/>b gives ab.
        val textContentStringBuilder: StringBuilder = StringBuilder()

        while(reader.hasAttribute()) {
            val attributeName: String = reader.nextAttributeName()
            val attributeBinder = attributeBinders[attributeName]
            if(attributeBinder != null) {
                attributeBinder.fromXml(reader, typeConverterRepo, holder)
            } else if(typeConverterRepo.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // Child elements and text content may follow each other in any order
        while(true) {
            if(reader.hasElement()) {
                reader.beginElement()
                val elementName: String = reader.nextElementName()
                // No child elements are mapped, so every child is either rejected or skipped.
                if(typeConverterRepo.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if(reader.hasTextContent()) {
                textContentStringBuilder.append(reader.nextTextContent())
            } else {
                break
            }
        }

        val textContentString = textContentStringBuilder.toString()
        // An element with no text gets an empty string here, never null.
        holder.value = textContentString


        val finalValue: FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationService  = FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationService(name = holder.name,value = holder.value)

        return finalValue

    }

    override fun toXml(writer: XmlWriter, typeConverterRepo: TikXmlConfig, value: FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationService?, overridePath: String?) {
        // A null value writes nothing at all.
        if(value == null) {
            return
        }
        if(overridePath == null) {
            writer.beginElement("fUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationService")
        } else {
            writer.beginElement(overridePath)
        }

            // A null name writes no attribute, so reading the output back gives null again.
            if(value.name != null) {
                writer.attribute("name", value.name)
            }



        // A null value writes no text, and reading that output back gives an empty string rather
        // than null.
        if(value.value != null) {
            writer.textContent(value.value)
        }


        writer.endElement()
    }
}
