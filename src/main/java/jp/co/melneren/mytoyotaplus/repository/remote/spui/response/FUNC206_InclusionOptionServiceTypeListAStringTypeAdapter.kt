/*
 * Maps one XML element's text to a FUNC206_InclusionOptionServiceTypeListAString and back. Reading
 * first checks attributes, then loops over the body: child elements are skipped or rejected, and
 * text pieces are joined until none remain. The enclosing element is still open when fromXml
 * returns, so the caller must end it. Writing opens and closes the element itself.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `FUNC206_InclusionOptionServiceTypeListAString$$TypeAdapter` : TypeAdapter<FUNC206_InclusionOptionServiceTypeListAString> {
    class ValueHolder {
        var aString: String? = null
    }
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader?, config: TikXmlConfig): FUNC206_InclusionOptionServiceTypeListAString? {
        var reader: XmlReader? = reader
        val valueHolder = ValueHolder()
        val textContent = StringBuilder()
        // Attributes are never mapped. With exceptionOnUnreadXml on, any name not starting with
        // xmlns aborts parsing; otherwise each value is skipped.
        while (reader!!.hasAttribute()) {
            val attrName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attrName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }

        // Text may arrive in several pieces around skipped child elements, so the loop keeps
        // appending until neither an element nor text comes next.
        while (true) {
            if (reader!!.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                if (!config.exceptionOnUnreadXml()) {
                    reader.skipRemainingElement()
                    continue
                }

                throw IOException(
                    "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }

            // An element with no text yields an empty string rather than null; pieces "AB" and "C"
            // yield "ABC".
            if (!reader.hasTextContent()) {
                valueHolder.aString = textContent.toString()
                return FUNC206_InclusionOptionServiceTypeListAString(aString = textContent.toString())
            }

            textContent.append(reader.nextTextContent())
        }
    }
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter?, config: TikXmlConfig, value: FUNC206_InclusionOptionServiceTypeListAString?, elementName: String?) {
        if (value == null) {
            return
        }

        // Without a caller-supplied name, the element is named after the class with a lowercased
        // first letter.
        if (elementName == null) {
            writer!!.beginElement("fUNC206_InclusionOptionServiceTypeListAString")
        } else {
            writer!!.beginElement(elementName)
        }

        // A null aString still produces an empty element.
        if (value.aString != null) {
            writer!!.textContent(value.aString!!)
        }
        writer!!.endElement()
    }
}
