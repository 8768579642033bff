/*
 * Turns the XML reply that carries a single CODE element into
 * FUNC292_ResponseSetReadDorraTorMailResult, and writes it back. fromXml first drains the root's
 * attributes. It then loops over the root's children, passing each recognized tag to a binder that
 * fills a mutable ValueHolder. The immutable result is built from that holder only after the loop
 * ends. toXml goes the other way, emitting the start tag, a CODE child and the end tag, while the
 * config's exceptionOnUnreadXml flag decides whether unknown attributes, elements and text fail
 * the read or are skipped.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Reads and writes FUNC292_ResponseSetReadDorraTorMailResult as XML. Child elements are
 * matched by exact tag name through childElementBinders.
 */
class `FUNC292_ResponseSetReadDorraTorMailResult$$TypeAdapter` : TypeAdapter<FUNC292_ResponseSetReadDorraTorMailResult>{
    /**
     * Collects values while children are read, because the data class needs every constructor
     * argument at once.
     */
    class ValueHolder{
        /**
         * lateinit makes CODE required: if no CODE child was read, accessing this at the return
         * throws UninitializedPropertyAccessException. A second CODE child overwrites the first.
         */
        lateinit var code : String
    }
    
    @Suppress("UNCHECKED_CAST")
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC292_ResponseSetReadDorraTorMailResult {
        val valueHolder = ValueHolder()
        
        //read attributes
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            
            // Attributes whose names start with xmlns are namespace declarations and are skipped
            // even in strict mode. Any other attribute fails the read only when
            // exceptionOnUnreadXml is on.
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
            // Each pass handles one child element or one run of text. When neither is next, the
            // root's content is exhausted and the loop ends, leaving the root's own end tag to the
            // caller.
            if (reader.hasElement()) {
                reader.beginElement()
                val name = reader.nextElementName()
                
                val childElementBinder = childElementBinders[name]
                if (childElementBinder != null) {
                    
                    //read children
                    childElementBinder.fromXml(reader, config, valueHolder)
                    // The binder reads only the child's content, so its end tag is consumed here.
                    // Without this call the reader would still be inside CODE on the next pass.
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$name> at path '" + reader.path +
                                          "' to java class. " +
                                          "Have you annotated such a field in your java class to map this xml attribute? " +
                                          "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // In lenient mode, for example, <FOO>x</FOO> next to <CODE>1</CODE> is
                        // skipped whole, nested children included, and the result still has code =
                        // "1".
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
                break
            }
        }
        
        //return object
        return FUNC292_ResponseSetReadDorraTorMailResult(
            code = valueHolder.code,
        )
    }
    
    @Suppress("UNCHECKED_CAST")
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC292_ResponseSetReadDorraTorMailResult?, tagName: String?) {
        
        // A null value writes nothing at all, not even an empty tag.
        if (value == null) {
            return
        }
        
        //start tag
        if (tagName == null) {
            // This tag is used when the caller supplies no tag name, such as when this object is
            // written as the document root.
            writer.beginElement("fUNC292_ResponseSetReadDorraTorMailResult")
        } else {
            writer.beginElement(tagName)
        }
        
        //write element children
        if (value.code != null) {
            writer.beginElement("CODE")
            
            if (value.code != null) {
                writer.textContent(value.code)
            }
            writer.endElement()
        }
        
        
        // end element
        writer.endElement()
    }
    
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    
    init {
        // The map is filled once per adapter instance. The key must match the CODE tag exactly,
        // case included.
        childElementBinders.put(
            "CODE",
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                    
                    //read attributes
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        
                        if ((config.exceptionOnUnreadXml()) && (!attributeName.startsWith("xmlns"))) {
                            // This applies the same xmlns rule as the root, with a shorter
                            // message.
                            throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                        } else {
                            reader.skipAttributeValue()
                        }
                    }
                    
                    //assign value
                    value.code = reader.nextTextContent()
                }
            }
        )
    }
}
