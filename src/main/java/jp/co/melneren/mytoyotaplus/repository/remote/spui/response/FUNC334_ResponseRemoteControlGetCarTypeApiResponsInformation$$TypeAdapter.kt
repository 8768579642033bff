/*
 * Converts an information XML element into a
 * FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformation value and back. fromXml first reads
 * all of the element's attributes. It then loops over the child elements and text. Each known tag
 * is sent through the childElementBinders map into a mutable ValueHolder, and the immutable result
 * is built only after the loop ends. Nested types are read and written by adapters fetched from
 * the TikXmlConfig, so this class only routes tags. toXml writes RMTCTRL before every SERVICE
 * entry, under either a default tag or the caller's overridePath.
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
 * Reads and writes [FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformation] as XML.
 * Unmapped attributes, elements and text content fail when exceptionOnUnreadXml is set and are skipped otherwise.
 */
class `FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformation$$TypeAdapter` : TypeAdapter<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformation> {


    /**
     * Collects fields during parsing, because the data class takes all its values at construction.
     * Each field stays null until its tag is seen.
     */
    class ValueHolder {

        /**
         * Created on the first SERVICE tag, so it is still null if the element had none.
         */
        var service: MutableList<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationService>? = null
        var rmtctrl: FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrl? = null
    }

    /**
     * Maps each child tag name to the code that reads that child into the holder. It is filled
     * once in init and only read afterwards, and lookup is an exact, case-sensitive match.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["RMTCTRL"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverterRepo: TikXmlConfig, holder: ValueHolder)  {
                // A repeated RMTCTRL tag overwrites the earlier value, so the last one wins.
                holder.rmtctrl = typeConverterRepo.getTypeAdapter<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrl>(FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrl::class.java).fromXml(reader, typeConverterRepo)
            }
        }
        childElementBinders["SERVICE"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverterRepo: TikXmlConfig, holder: ValueHolder)  {
                if (holder.service == null) {
                    holder.service = mutableListOf<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationService>()
                }
                // Each SERVICE tag appends one entry in document order. For example, three SERVICE
                // tags give a list of size three.
                holder.service!!.add(typeConverterRepo.getTypeAdapter<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationService>(FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationService::class.java).fromXml(reader, typeConverterRepo))
            }
        }
    }


    override fun fromXml(reader: XmlReader, typeConverterRepo: TikXmlConfig): FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformation {

        val holder: ValueHolder = ValueHolder()

        // Attributes are read before the children. None are mapped here, so each one is either
        // rejected or skipped. Names starting with xmlns are namespace declarations and are
        // skipped even when exceptionOnUnreadXml is set.
        while(reader.hasAttribute()) {
            val attributeName: String = reader.nextAttributeName()
            if(typeConverterRepo.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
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
                val childElementBinder = childElementBinders[elementName]
                if(childElementBinder != null) {
                    childElementBinder.fromXml(reader, typeConverterRepo, holder)
                    // Closes the child tag opened above, after the nested adapter has read that
                    // child's content.
                    reader.endElement()
                } else {
                    if(typeConverterRepo.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // Skips the unknown child's remaining content. Unlike the mapped branch,
                        // no endElement call follows here.
                        reader.skipRemainingElement()
                    }
                }
            } else if(reader.hasTextContent()) {
                if(typeConverterRepo.exceptionOnUnreadXml()) {
                    throw IOException(TextBuilder.of("Could not map the xml element's text content at path '").toString() + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // The loop stops once neither a child element nor text comes next, which ends this
                // element's content.
                break
            }
        }


        // SERVICE is required: if no SERVICE tag was read, the !! throws a NullPointerException. A
        // missing RMTCTRL just gives null.
        val finalValue: FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformation  = FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformation(service = holder.service!!,rmtctrl = holder.rmtctrl)

        return finalValue

    }

    /**
     * A null value writes nothing at all, not even an empty element.
     */
    override fun toXml(writer: XmlWriter, typeConverterRepo: TikXmlConfig, value: FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformation?, overridePath: String?) {
        if(value == null) {
            return
        }
        // A parent adapter passes its own tag name as overridePath. A standalone write falls back
        // to the default tag.
        if(overridePath == null) {
            writer.beginElement("fUNC334_ResponseRemoteControlGetCarTypeApiResponsInformation")
        } else {
            writer.beginElement(overridePath)
        }

            if(value.rmtctrl != null) {
                typeConverterRepo.getTypeAdapter<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrl>(FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrl::class.java).toXml(writer, typeConverterRepo, value.rmtctrl, "RMTCTRL")

            }

            // An empty list writes no SERVICE tags, and reading that output back would then fail
            // at the !! step in fromXml.
            if(value.service != null) {
                for(child in value.service) {
                    typeConverterRepo.getTypeAdapter<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationService>(FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationService::class.java).toXml(writer, typeConverterRepo, child, "SERVICE")

                }
            }

        writer.endElement()
    }
}
