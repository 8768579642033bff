/*
 * Reads and writes FUNC454_RequestDate as XML for tikxml. fromXml drains the enclosing element's
 * attributes, then sends each child tag through childElementBinders, whose binders copy the
 * element's text into a per-call ValueHolder. When no children remain, it builds the date from the
 * five collected strings. toXml writes the wrapper and one child element per part. Unknown
 * attributes, tags and loose text either throw IOException or are skipped, as
 * config.exceptionOnUnreadXml() decides.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import app.memory.TextBuilder
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `FUNC454_RequestDate$$TypeAdapter` : TypeAdapter<FUNC454_RequestDate> {
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // Binders are stored in a map and looked up by exact tag name, so MONTH may come before or
        // after YEAR in the input.
        childElementBinders["MONTH"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // Attributes on a date part must be consumed before its text. When
                // exceptionOnUnreadXml is on, any attribute except an xmlns declaration throws;
                // when it is off, every attribute is skipped.
                while (reader.hasAttribute()) {
                    val nextAttribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !nextAttribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + nextAttribute + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // The text is stored as written: <MONTH>07</MONTH> keeps "07" with its leading
                // zero. A repeated MONTH overwrites the earlier value.
                holder.month = reader.nextTextContent()
            }
        }
        childElementBinders["MIN"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val nextAttribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !nextAttribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + nextAttribute + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.min = reader.nextTextContent()
            }
        }
        childElementBinders["YEAR"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val nextAttribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !nextAttribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + nextAttribute + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.year = reader.nextTextContent()
            }
        }
        childElementBinders["HOUR"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val nextAttribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !nextAttribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + nextAttribute + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.hour = reader.nextTextContent()
            }
        }
        childElementBinders["DAY"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val nextAttribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !nextAttribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + nextAttribute + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.day = reader.nextTextContent()
            }
        }
    }

    /**
     * The DATE binder of the FUNC454_RegistData adapter calls this with the date's element already
     * begun. It returns once that element has no more children and leaves its end tag to the
     * caller.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC454_RequestDate {
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val nextAttribute = reader.nextAttributeName()
            // Attributes on the enclosing element, such as one on DATE, follow the same rule:
            // xmlns names pass, and others throw only under exceptionOnUnreadXml.
            if (config.exceptionOnUnreadXml() && !nextAttribute.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + nextAttribute + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        // Each pass consumes one child element or one run of text. The loop ends only through the
        // return below or an exception.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                val childBinder = childElementBinders[tagName]
                if (childBinder != null) {
                    childBinder.fromXml(reader, config, valueHolder)
                    reader.endElement()
                    continue
                }
                // An unmapped tag such as <FOO> is fatal under exceptionOnUnreadXml; otherwise
                // skipRemainingElement drops it along with everything inside it.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Loose text between the date parts has no field to go to, so the same switch
                // decides between throwing and skipping it.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(TextBuilder.of("Could not map the xml element's text content at path '").toString() + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // All five parts are required. If any of YEAR, MONTH, DAY, HOUR or MIN never
                // appeared, its !! throws NullPointerException, and the DATE binder in the
                // FUNC454_RegistData adapter does not catch it.
                return FUNC454_RequestDate(valueHolder.year!!, valueHolder.month!!, valueHolder.day!!, valueHolder.hour!!, valueHolder.min!!)
            }
        }
    }

    /**
     * Emits nothing for a null date. Otherwise the wrapper takes the name in tagName; the
     * FUNC454_RegistData adapter passes "DATE" here.
     */
    override fun toXml(writer: XmlWriter, typeAdapter: TikXmlConfig, fUNC454_RequestDate: FUNC454_RequestDate?, tagName: String?) {
        if (fUNC454_RequestDate != null) {
            if (tagName == null) {
                writer.beginElement("fUNC454_RequestDate")
            } else {
                writer.beginElement(tagName)
            }
            // Parts are written in the order MONTH, MIN, YEAR, HOUR, DAY. Readers of this output
            // must therefore match parts by name, as fromXml does, not by position.
            if (fUNC454_RequestDate.month != null) {
                writer.beginElement("MONTH")
                if (fUNC454_RequestDate.month != null) writer.textContent(fUNC454_RequestDate.month)
                writer.endElement()
            }
            if (fUNC454_RequestDate.min != null) {
                writer.beginElement("MIN")
                if (fUNC454_RequestDate.min != null) writer.textContent(fUNC454_RequestDate.min)
                writer.endElement()
            }
            if (fUNC454_RequestDate.year != null) {
                writer.beginElement("YEAR")
                if (fUNC454_RequestDate.year != null) writer.textContent(fUNC454_RequestDate.year)
                writer.endElement()
            }
            if (fUNC454_RequestDate.hour != null) {
                writer.beginElement("HOUR")
                if (fUNC454_RequestDate.hour != null) writer.textContent(fUNC454_RequestDate.hour)
                writer.endElement()
            }
            if (fUNC454_RequestDate.day != null) {
                writer.beginElement("DAY")
                if (fUNC454_RequestDate.day != null) writer.textContent(fUNC454_RequestDate.day)
                writer.endElement()
            }
            // Ends the wrapper, so with tagName "DATE" the output is one DATE element holding the
            // five parts.
            writer.endElement()
        }
    }

    /**
     * Per-parse scratch state: there is one instance per fromXml call, and each slot stays null
     * until its element is read. The !! checks in fromXml rely on this.
     */
    class ValueHolder {
        @JvmField
        var day: String? = null
        @JvmField
        var month: String? = null
        @JvmField
        var min: String? = null
        @JvmField
        var year: String? = null
        @JvmField
        var hour: String? = null
    }
}
