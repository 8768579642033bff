/*
 * Maps the wrapper element holding a sequence of DorraTorMailRowEntity rows to
 * FUNC293_DorraTorMailRowEntities, and back. On reading, attributes are drained first. Each child
 * element is then looked up in childElementBinders, and the single registered binder appends one
 * row to the list in ValueHolder. Each row is parsed and written by whatever adapter the config
 * returns for FUNC293_DorraTorMailRowEntity, so row fields are handled entirely there. The
 * collected list reaches the data class only after the child loop ends.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Reads and writes the row list wrapper. Each DorraTorMailRowEntity child becomes one
 * list entry, kept in document order.
 */
class `FUNC293_DorraTorMailRowEntities$$TypeAdapter` : TypeAdapter<FUNC293_DorraTorMailRowEntities> {
    
    /**
     * Holds the list as it grows while rows arrive, so the data class can be built in one step at
     * the end.
     */
    class ValueHolder{
        /**
         * This stays null when no DorraTorMailRowEntity element appears, so an empty
         * wrapper reads back as null, not as an empty list.
         */
        var dorraTorMailRowEntities : MutableList<FUNC293_DorraTorMailRowEntity>? = null
    }
    
    @Suppress("UNCHECKED_CAST")
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC293_DorraTorMailRowEntities {
        val valueHolder = ValueHolder()
        
        //read attributes
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            
            // Namespace declarations (xmlns...) are always skipped. Other attributes throw only in
            // strict mode.
            if ((config.exceptionOnUnreadXml()) && (!attributeName.startsWith("xmlns"))) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path " + reader.path +
                                  " to java class. " +
                                  "Have you annotated such a field in your java class to map this xml attribute? " +
                                  "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        
        //read xml children
        while (true) {
            // Rows may be interleaved with unknown elements. In lenient mode those are skipped,
            // and the known rows keep their relative order.
            if (reader.hasElement()) {
                reader.beginElement()
                val name = reader.nextElementName()
                
                val childElementBinder = childElementBinders[name]
                if (childElementBinder != null) {
                    
                    //read children
                    childElementBinder.fromXml(reader, config, valueHolder)
                    // Closes the row element after the row binder returns. Without this, the next
                    // pass would start inside the row.
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$name> at path '" + reader.path +
                                          "' to java class. " +
                                          "Have you annotated such a field in your java class to map this xml attribute? " +
                                          "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // In lenient mode an unknown child is dropped together with all of its
                        // nested content.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path +
                                      " to java class. " +
                                      "Have you annotated such a field in your java class to map the xml element's text content? " +
                                      "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Neither an element nor text is next, so the wrapper has no more content to read.
                break
            }
        }
        
        //return object
        return FUNC293_DorraTorMailRowEntities(
            dorraTorMailRowEntities = valueHolder.dorraTorMailRowEntities,
        )
    }
    
    @Suppress("UNCHECKED_CAST")
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC293_DorraTorMailRowEntities?, tagName: String?) {
        
        // A null wrapper writes nothing, not even an empty tag.
        if (value == null) {
            return
        }
        
        //start tag
        if (tagName == null) {
            // This default tag is used only when the caller passes no tag name.
            writer.beginElement("fUNC293_DorraTorMailRowEntities")
        } else {
            writer.beginElement(tagName)
        }
        
        //write element children
        if (value.dorraTorMailRowEntities != null) {
            // For an empty list the range is 0..-1, which has no elements, so only the empty
            // wrapper is written; with 2 rows the indexes are 0 and 1. An empty list written this
            // way reads back as null.
            for (i in 0..value.dorraTorMailRowEntities.size - 1) {
                val dorraTorMailRowEntity = value.dorraTorMailRowEntities[i]
                // Each row is written under the DorraTorMailRowEntity tag that fromXml
                // collects, so the output reads back into the same list.
                config.getTypeAdapter<FUNC293_DorraTorMailRowEntity>(FUNC293_DorraTorMailRowEntity::class.java).toXml(writer, config, dorraTorMailRowEntity, "DorraTorMailRowEntity")
            }
        }
        
        
        // end element
        writer.endElement()
    }
    
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    
    init {
        // Only DorraTorMailRowEntity children are recognized. The key matches the tag toXml writes
        // for each row.
        childElementBinders.put(
            "DorraTorMailRowEntity",
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                    // The list is created on the first row. This is what keeps the field null when
                    // no row appears.
                    if (value.dorraTorMailRowEntities == null) {
                        value.dorraTorMailRowEntities = ArrayList()
                    }
                    // Each call appends, so repeated rows are all kept; three row elements give a
                    // list of size 3 in document order. The enclosing loop then calls endElement
                    // for the row.
                    value.dorraTorMailRowEntities!!.add(config.getTypeAdapter<FUNC293_DorraTorMailRowEntity>(FUNC293_DorraTorMailRowEntity::class.java).fromXml(reader, config))
                }
            }
        )
    }
}
