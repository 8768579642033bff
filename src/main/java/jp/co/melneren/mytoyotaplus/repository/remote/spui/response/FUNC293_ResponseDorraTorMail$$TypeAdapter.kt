/*
 * Turns the SPML root of the FUNC293 reply into FUNC293_ResponseDorraTorMail, and writes it back.
 * The root carries up to three children. RESULT and mtdNetCreMalLisResult are objects parsed by
 * the adapters the config returns for their types, while ERRMESSAGE is plain text read in place.
 * Children are gathered into ValueHolder in whatever order they appear, since childElementBinders
 * dispatches by tag name. The response object is built only after the root's content is exhausted,
 * and writing emits the children in a fixed order: the row list, then RESULT, then ERRMESSAGE.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * The only state kept across calls is the binder map built in init, so one instance can serve
 * repeated reads and writes.
 */
class `FUNC293_ResponseDorraTorMail$$TypeAdapter` : TypeAdapter<FUNC293_ResponseDorraTorMail> {
    
    /**
     * This is per-call scratch storage, created fresh in each fromXml so that nothing carries over
     * between documents.
     */
    class ValueHolder {
        /**
         * lateinit makes RESULT required: a reply without it makes the constructor call at the end
         * throw UninitializedPropertyAccessException.
         */
        lateinit var result: FUNC293_ResponseDorraTorMailResult
        /**
         * Stays null when the ERRMESSAGE tag is absent.
         */
        var errMessage: String? = null
        /**
         * Stays null when the mtdNetCreMalLisResult tag is absent.
         */
        var mtdNetCreMalLisResult: FUNC293_DorraTorMailRowEntities? = null
    }
    
    @Suppress("UNCHECKED_CAST")
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC293_ResponseDorraTorMail {
        val valueHolder = ValueHolder()
        
        //read attributes
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            
            // Namespace declarations are always skipped. Any other attribute on SPML throws only
            // in strict mode.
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
            // Binders match tag names case-sensitively. RESULT and ERRMESSAGE are upper case and
            // mtdNetCreMalLisResult is mixed case, so <result>, for example, counts as unknown.
            if (reader.hasElement()) {
                reader.beginElement()
                val name = reader.nextElementName()
                
                val childElementBinder = childElementBinders[name]
                if (childElementBinder != null) {
                    
                    //read children
                    childElementBinder.fromXml(reader, config, valueHolder)
                    // Closes the child after its binder returns, whether the child was a nested
                    // object or ERRMESSAGE text.
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$name> at path '" + reader.path +
                                          "' to java class. " +
                                          "Have you annotated such a field in your java class to map this xml attribute? " +
                                          "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // In lenient mode an unknown child of SPML is dropped together with its
                        // nested content.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                
                // Text directly under SPML has no field to go to. It fails the read in strict mode
                // and is discarded otherwise.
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
        return FUNC293_ResponseDorraTorMail(
            result = valueHolder.result,
            mtdNetCreMalLisResult = valueHolder.mtdNetCreMalLisResult,
            errMessage = valueHolder.errMessage
        )
    }
    
    @Suppress("UNCHECKED_CAST")
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC293_ResponseDorraTorMail?, tagName: String?) {
        
        if (value == null) {
            return
        }
        
        //start tag
        if (tagName == null) {
            // The default tag matches the @Xml name SPML, so a root written without a tag name
            // reads back through this adapter.
            writer.beginElement("SPML")
        } else {
            writer.beginElement(tagName)
        }
        
        //write element children
        if (value.mtdNetCreMalLisResult != null) {
            // The tag passed here is the binder key used in fromXml, which keeps writing and
            // reading in step.
            config.getTypeAdapter<FUNC293_DorraTorMailRowEntities>(FUNC293_DorraTorMailRowEntities::class.java).toXml(writer, config, value.mtdNetCreMalLisResult, "mtdNetCreMalLisResult")
        }
        
        if (value.result != null) {
            // Written under RESULT, the key the RESULT binder listens for.
            config.getTypeAdapter<FUNC293_ResponseDorraTorMailResult>(FUNC293_ResponseDorraTorMailResult::class.java).toXml(writer, config, value.result, "RESULT")
        }
    
        // A null errMessage leaves ERRMESSAGE out entirely, and reading the output back gives null
        // again.
        if (value.errMessage != null) {
            writer.beginElement("ERRMESSAGE")
        
            if (value.errMessage != null) {
                writer.textContent(value.errMessage)
            }
            writer.endElement()
        }

        
        // end element
        writer.endElement()
    }
    
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    
    init {
        // Each binder either delegates to another adapter or, for ERRMESSAGE, reads the text
        // directly. A repeated tag overwrites the earlier value, so the last one wins.
        childElementBinders.put(
            "mtdNetCreMalLisResult",
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                    // The nested adapter returns the row wrapper, whose list is null when the
                    // wrapper holds no rows.
                    value.mtdNetCreMalLisResult = config.getTypeAdapter<FUNC293_DorraTorMailRowEntities>(FUNC293_DorraTorMailRowEntities::class.java).fromXml(reader, config)
                }
            }
        )
        childElementBinders.put(
            "RESULT",
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                    // The RESULT object's attributes and children are parsed by the adapter the
                    // config supplies for its type, not here.
                    value.result = config.getTypeAdapter<FUNC293_ResponseDorraTorMailResult>(FUNC293_ResponseDorraTorMailResult::class.java).fromXml(reader, config)
                }
            }
        )
        childElementBinders.put(
            "ERRMESSAGE",
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                    
                    //read attributes
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        
                        // Uses the same xmlns rule as the root, but applied to ERRMESSAGE's own
                        // attributes.
                        if ((config.exceptionOnUnreadXml()) && (!attributeName.startsWith("xmlns"))) {
                            throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                        } else {
                            reader.skipAttributeValue()
                        }
                    }
                    
                    //assign value
                    value.errMessage = reader.nextTextContent()
                }
            }
        )
    }
}
