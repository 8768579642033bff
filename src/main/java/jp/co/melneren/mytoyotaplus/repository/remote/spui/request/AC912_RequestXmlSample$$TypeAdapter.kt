/*
 * Converts AC912_RequestXmlSample to and from XML with TikXml's reader and writer. Reading
 * collects child text into a mutable ValueHolder, looks up each child tag in a map of binders, and
 * builds the immutable data class once the root has no more content. Writing emits the root
 * element and one child per non-null property. When the config's exceptionOnUnreadXml is on, any
 * unexpected attribute, element or root text raises IOException; otherwise it is skipped.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `AC912_RequestXmlSample$$TypeAdapter` : TypeAdapter<AC912_RequestXmlSample> {

    /**
     * Keyed by exact child tag name; fromXml looks up each element here, so a tag missing from
     * this map counts as unmapped.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // Each binder first drains the element's attributes, tolerating names that start with
        // xmlns even in strict mode, then stores the element's text in one holder field; a
        // repeated tag overwrites the earlier value.
        childElementBinders["COUNTRY_ID"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.countryId = reader.nextTextContent()
            }
        }
        childElementBinders["RMTCTRL_DVS"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.rmtctrlDvs = reader.nextTextContent()
            }
        }
        childElementBinders["REQTRMTYPE"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.reqtrmtype = reader.nextTextContent()
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): AC912_RequestXmlSample? {
        // Collects values as they appear, since child elements may come in any order; fields never
        // seen stay null.
        val holder = ValueHolder()
        // reading all attributes
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '$attributeName' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }
        // child elements and text content may alternate
        while (true) {
            // The loop ends only when the reader reports neither a child element nor text, which
            // marks the end of the root's content.
            if (reader.hasElement()) {
                reader.beginElement()
                val elementTag = reader.nextElementName()
                val binder = childElementBinders[elementTag]
                if (binder != null) {
                    binder.fromXml(reader, config, holder)
                    // The binder reads only the text content, so the child element is still open
                    // and must be closed here before the next sibling is read.
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <$elementTag> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // Lenient mode discards the whole unknown subtree, so any elements nested
                        // inside it are skipped as well.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // Example: <RMTSERVICE><COUNTRY_ID>A</COUNTRY_ID></RMTSERVICE> yields countryId "A" with
        // reqtrmtype and rmtctrlDvs null; the arguments follow the constructor order, not the XML
        // order.
        return AC912_RequestXmlSample(holder.countryId, holder.reqtrmtype, holder.rmtctrlDvs)
    }

    @Throws(IOException::class)
    override fun toXml(w: XmlWriter, config: TikXmlConfig, value: AC912_RequestXmlSample?, elementName: String?) {
        // null-check for root-element
        if (value == null) {
            // A null value writes nothing at all, not even an empty root element.
            return
        }

        // Without an explicit name, the root falls back to RMTSERVICE, the same name the data
        // class declares for XML.
        if (elementName == null) {
            w.beginElement("RMTSERVICE")
        } else {
            w.beginElement(elementName)
        }

        // Null properties are left out entirely rather than written as empty elements, so reading
        // the output back gives null for them again.
        if (value.countryId != null) {
            w.beginElement("COUNTRY_ID")
            if (value.countryId != null) {
                w.textContent(value.countryId)
            }
            w.endElement()
        }

        // Children are written in the order COUNTRY_ID, RMTCTRL_DVS, REQTRMTYPE, whatever order
        // the properties have.
        if (value.rmtctrlDvs != null) {
            w.beginElement("RMTCTRL_DVS")
            if (value.rmtctrlDvs != null) {
                w.textContent(value.rmtctrlDvs)
            }
            w.endElement()
        }

        if (value.reqtrmtype != null) {
            w.beginElement("REQTRMTYPE")
            if (value.reqtrmtype != null) {
                w.textContent(value.reqtrmtype)
            }
            w.endElement()
        }

        w.endElement()
    }

    /**
     * Mutable scratch state for a single fromXml call; a fresh instance is made per call, so the
     * shared binders keep no state between parses.
     */
    class ValueHolder {
        var countryId: String? = null
        var rmtctrlDvs: String? = null
        var reqtrmtype: String? = null
    }
}
