/*
 * Converts FUNC454_RegistData to and from XML under tikxml's TypeAdapter contract. fromXml sends
 * each child tag to a binder in childElementBinders, and that binder stores the value in a fresh
 * ValueHolder. For most tags the value is the element's text; for DATE it is the object parsed by
 * the config's FUNC454_RequestDate adapter. The record is built once no children remain. toXml
 * writes the wrapper and one child per field, handing DATE to the same date adapter.
 * config.exceptionOnUnreadXml() alone decides whether unmapped attributes, tags or loose text
 * throw IOException or are skipped.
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

class `FUNC454_RegistData$$TypeAdapter` : TypeAdapter<FUNC454_RegistData> {
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // DATE is the only nested element. Its binder passes the open reader to the
        // FUNC454_RequestDate adapter, which it gets from the config passed in as typeAdapter;
        // that adapter consumes the DATE children, and the caller's endElement then closes DATE.
        childElementBinders["DATE"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, valueHolder: ValueHolder) {
                valueHolder.date = typeAdapter.getTypeAdapter(FUNC454_RequestDate::class.java).fromXml(reader, typeAdapter)
            }
        }
        childElementBinders["PAYMENT"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // Attributes must be drained before the text can be read. With
                // exceptionOnUnreadXml on, any attribute on PAYMENT other than an xmlns
                // declaration aborts the parse; with it off, every attribute is skipped.
                while (reader.hasAttribute()) {
                    val nextAttribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !nextAttribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + nextAttribute + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.payment = reader.nextTextContent()
            }
        }
        // AMOUNT, NOTE and ODO follow the same pattern as PAYMENT. For example,
        // <AMOUNT>1500</AMOUNT> leaves holder.amount = "1500" as a string, with no numeric
        // parsing. A repeated tag overwrites its slot, so the last occurrence wins.
        childElementBinders["AMOUNT"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val nextAttribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !nextAttribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + nextAttribute + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.amount = reader.nextTextContent()
            }
        }
        childElementBinders["NOTE"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val nextAttribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !nextAttribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + nextAttribute + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.note = reader.nextTextContent()
            }
        }
        childElementBinders["ODO"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val nextAttribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !nextAttribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + nextAttribute + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.odo = reader.nextTextContent()
            }
        }
    }

    /**
     * Runs after the caller has begun the record's element and read its name. It returns once that
     * element has no more children and leaves the end tag for the caller to close.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC454_RegistData {
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val nextAttribute = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !nextAttribute.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + nextAttribute + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        // Children are routed by name, so their order does not matter: ODO placed before AMOUNT
        // parses the same.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                val childBinder = childElementBinders[tagName]
                if (childBinder != null) {
                    childBinder.fromXml(reader, config, valueHolder)
                    // endElement closes the child the binder just read, which is why the binders
                    // themselves never call it.
                    reader.endElement()
                    continue
                }
                // An unknown tag such as <FOO> throws here when exceptionOnUnreadXml is on. When
                // it is off, skipRemainingElement drops the whole <FOO> subtree in place of
                // endElement.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(TextBuilder.of("Could not map the xml element's text content at path '").toString() + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Reached when neither a child element nor text remains. A missing DATE, AMOUNT,
                // PAYMENT or ODO fails at its !! with a NullPointerException rather than an
                // IOException, while note passes through as is.
                return FUNC454_RegistData(valueHolder.date!!, valueHolder.amount!!, valueHolder.payment!!, valueHolder.odo!!, valueHolder.note)
            }
        }
    }

    /**
     * Writes nothing at all for a null record. The parameter named typeAdapter is the
     * TikXmlConfig, used only to fetch the FUNC454_RequestDate adapter.
     */
    override fun toXml(writer: XmlWriter, typeAdapter: TikXmlConfig, fUNC454_RegistData: FUNC454_RegistData?, tagName: String?) {
        if (fUNC454_RegistData != null) {
            writer.beginElement(if (tagName == null) "fUNC454_RegistData" else tagName)
            if (fUNC454_RegistData.date != null) {
                // Delegates to the date adapter with tag name "DATE", which writes the five date
                // parts inside that element.
                typeAdapter.getTypeAdapter(FUNC454_RequestDate::class.java).toXml(writer, typeAdapter, fUNC454_RegistData.date, "DATE")
            }
            // Output order (DATE, PAYMENT, AMOUNT, NOTE, ODO) differs from the constructor order.
            // fromXml matches children by name, so a written record can be read back.
            if (fUNC454_RegistData.payment != null) {
                writer.beginElement("PAYMENT")
                if (fUNC454_RegistData.payment != null) {
                    writer.textContent(fUNC454_RegistData.payment)
                }
                writer.endElement()
            }
            if (fUNC454_RegistData.amount != null) {
                writer.beginElement("AMOUNT")
                if (fUNC454_RegistData.amount != null) {
                    writer.textContent(fUNC454_RegistData.amount)
                }
                writer.endElement()
            }
            if (fUNC454_RegistData.note != null) {
                writer.beginElement("NOTE")
                if (fUNC454_RegistData.note != null) {
                    writer.textContent(fUNC454_RegistData.note)
                }
                writer.endElement()
            }
            if (fUNC454_RegistData.odo != null) {
                writer.beginElement("ODO")
                if (fUNC454_RegistData.odo != null) {
                    writer.textContent(fUNC454_RegistData.odo)
                }
                writer.endElement()
            }
            writer.endElement()
        }
    }

    /**
     * Mutable, nullable mirror of the record's fields, filled piece by piece as children arrive. A
     * slot left null means its element never appeared.
     */
    class ValueHolder {
        @JvmField
        var amount: String? = null
        @JvmField
        var odo: String? = null
        @JvmField
        var payment: String? = null
        @JvmField
        var note: String? = null
        @JvmField
        var date: FUNC454_RequestDate? = null
    }
}
