/*
 * Reads and writes FUNC454_FuelInfo as XML through TikXml. fromXml collects child values into a
 * fresh ValueHolder by looking up each child tag in the binder map filled in init, then builds the
 * immutable object from the holder; toXml writes the fields back out as child elements. DATE is
 * handed to whatever adapter the config returns for FUNC454_ResponseDate, and every other tag is
 * read as plain text. Whether stray attributes, tags or text are skipped or raise IOException
 * depends only on config.exceptionOnUnreadXml().
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import app.memory.TextBuilder


import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

/**
 * TikXml type adapter for FUNC454_FuelInfo
 */
class `FUNC454_FuelInfo$$TypeAdapter` : TypeAdapter<FUNC454_FuelInfo> {
    /**
     * Maps an exact, case-sensitive tag name to the binder that fills one holder field. It is
     * filled once in init and only read afterwards, so one adapter instance can serve many parses.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    /** Collects the child element values until the object is created */
    class ValueHolder {
        // Every holder field starts null and stays null if its tag never appears; if a tag
        // repeats, the last occurrence wins because each binder simply assigns.
        var date: FUNC454_ResponseDate? = null

        var amount: String? = null

        var seqNo: String? = null

        var payment: String? = null

        var odo: String? = null

        // NOTE is the one field that may still be null when the object is built; the others are
        // unwrapped with !! in fromXml.
        var note: String? = null
    }

    init
    {
        // When this runs, the reader is inside <DATE> just after its name, which is the same state
        // the top-level fromXml expects. The nested adapter consumes DATE's attributes and
        // children, and the caller then closes the element.
        childElementBinders["DATE"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                value.date =
                    config.getTypeAdapter(FUNC454_ResponseDate::class.java).fromXml(
                        reader,
                        config
                    )
            }

        }

        childElementBinders["PAYMENT"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // Drains the attributes before the text is read. Names starting with "xmlns" are
                // always skipped, even in strict mode; any other attribute throws when strict and
                // is silently skipped otherwise.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }

                    reader.skipAttributeValue()
                }
                // Takes the element's text as-is, with no trimming or number parsing, so a value
                // such as "1,200" is kept verbatim.
                value.payment = reader.nextTextContent()
            }
        }

        // Same attribute handling as PAYMENT, storing the text in amount.
        childElementBinders["AMOUNT"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }

                    reader.skipAttributeValue()
                }
                value.amount = reader.nextTextContent()
            }
        }

        // Same pattern, storing the text in seqNo.
        childElementBinders["SEQ_NO"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }

                    reader.skipAttributeValue()
                }
                value.seqNo = reader.nextTextContent()
            }
        }

        // Same pattern, storing the text in note, which is the only field allowed to stay absent.
        childElementBinders["NOTE"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }

                    reader.skipAttributeValue()
                }
                value.note = reader.nextTextContent()
            }
        }

        // Same pattern, storing the text in odo.
        childElementBinders["ODO"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }

                    reader.skipAttributeValue()
                }
                value.odo = reader.nextTextContent()
            }
        }
    }


    /**
     * Precondition: the caller has already entered this element and read its name, so the reader
     * sits on the element's attributes. The method returns with the reader at the closing tag, and
     * the caller ends the element.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC454_FuelInfo {
        val valueHolder = ValueHolder()

        // Attributes on the FUEL_INFO element itself are never mapped; they are either skipped or
        // rejected, with the same xmlns exemption as in the binders.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }

            reader.skipAttributeValue()
        }

        // Loops until the reader reports neither a child element nor text, which means the closing
        // tag has been reached. Children may come in any order because dispatch is by name.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, valueHolder)
                    // The binder leaves the child open, so it is closed here before the next
                    // sibling is examined.
                    reader.endElement()
                    continue
                }

                // Unknown child tag: strict mode throws IOException, and otherwise the whole
                // subtree is skipped so that parsing resumes at the next sibling.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.skipRemainingElement()
            } else if (reader.hasTextContent()) {
                if (!config.exceptionOnUnreadXml()) {
                    reader.skipTextContent()
                    continue
                }
                throw IOException(TextBuilder.newBuilder("Could not map the xml element's text content at path '").toString() + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else break
        }

        // A missing DATE, AMOUNT, SEQ_NO, PAYMENT or ODO makes the matching !! throw
        // NullPointerException. For example, input with no <ODO> fails here after the whole
        // element has been read, while input with no <NOTE> yields note = null.
        return FUNC454_FuelInfo(
            date = valueHolder.date!!,
            amount = valueHolder.amount!!,
            seqNo = valueHolder.seqNo!!,
            payment = valueHolder.payment!!,
            odo = valueHolder.odo!!,
            note = valueHolder.note,
        )
    }

    /**
     * A null value writes nothing at all, not even an empty element. If elementName is null, the
     * tag falls back to "fUNC454_FuelInfo".
     */
    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        value: FUNC454_FuelInfo?,
        elementName: String?
    ) {
        if (value == null) return

        writer.beginElement(elementName ?: "fUNC454_FuelInfo")

        // The date is written through the configured FUNC454_ResponseDate adapter under the tag
        // DATE, so it nests a full child element.
        if (value.date != null) {
            config.getTypeAdapter(FUNC454_ResponseDate::class.java)
                .toXml(writer, config, value.date, "DATE")
        }

        // Output order is DATE, PAYMENT, AMOUNT, SEQ_NO, NOTE, ODO. fromXml accepts any order, so
        // output written here reads back unchanged.
        if (value.payment != null) {
            writer.beginElement("PAYMENT")

            if (value.payment != null) {
                writer.textContent(value.payment)
            }
            writer.endElement()
        }

        if (value.amount != null) {
            writer.beginElement("AMOUNT")

            if (value.amount != null) {
                writer.textContent(value.amount)
            }
            writer.endElement()
        }

        if (value.seqNo != null) {
            writer.beginElement("SEQ_NO")

            if (value.seqNo != null) {
                writer.textContent(value.seqNo)
            }
            writer.endElement()
        }

        // When note is null, no NOTE tag is written, and reading the output back leaves note null
        // again.
        if (value.note != null) {
            writer.beginElement("NOTE")

            if (value.note != null) {
                writer.textContent(value.note)
            }
            writer.endElement()
        }

        if (value.odo != null) {
            writer.beginElement("ODO")

            if (value.odo != null) {
                writer.textContent(value.odo)
            }
            writer.endElement()
        }

        // Closes the element opened by beginElement above, which keeps each beginElement paired
        // with an endElement.
        writer.endElement()
    }

}
