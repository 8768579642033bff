/*
 * Converts FUNC150_RequestSettingReserveImmobiTimer to and from XML through tikxml's TypeAdapter
 * interface. When reading, fromXml skips the attributes of the current element, then walks its
 * children. It hands each tag to the binder registered under that name in init, and the binder
 * stores the element's text in a fresh ValueHolder. After the loop, the holder's fields build the
 * immutable request. When writing, toXml opens the root element and writes one child per present
 * property. The binder map is filled during construction, so it is ready before any fromXml call.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `FUNC150_RequestSettingReserveImmobiTimer$$TypeAdapter` : TypeAdapter<FUNC150_RequestSettingReserveImmobiTimer> {
    /**
     * Keyed by the exact tag name and filled once in init. A tag with no entry counts as an
     * unmapped element.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Reads the content of the element the reader is on. Children may come in any order, because
     * each one is matched by name.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC150_RequestSettingReserveImmobiTimer {
        val holder = ValueHolder()

        // read attributes
        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            // Attributes starting with "xmlns" are always tolerated. Any other attribute throws
            // only when exceptionOnUnreadXml is enabled, and is otherwise skipped.
            if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attribute' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            // Consumes the value so that the next hasAttribute check looks at the following
            // attribute.
            reader.skipAttributeValue()
        }

        // read child elements and text content
        while (true) {
            // The loop ends once neither a child element nor text content remains in the current
            // element. Closing that element is left to the caller.
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                // If a tag appears twice, the later binder call overwrites the holder field, so
                // the last occurrence wins.
                val binder: ChildElementBinder<ValueHolder>? = childElementBinders[tagName]
                if (binder != null) {
                    binder.fromXml(reader, config, holder)
                    // The binder reads only attributes and text, so the child's closing tag is
                    // consumed here.
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$tagName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // In lenient mode, an unknown element is skipped whole, together with anything
                    // nested inside it.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // In lenient mode, loose text between child elements is discarded.
                reader.skipTextContent()
            } else {
                break
            }
        }
        // Six fields are required through !!. If, say, SETHOUR is missing, holder.setHour stays
        // null and construction throws NullPointerException instead of IOException. RESERV_NO and
        // REPETITION_FLG may be absent and pass through as null.
        return FUNC150_RequestSettingReserveImmobiTimer(
            activeStatus = holder.activeStatus!!,
            reserveNo = holder.reserveNo,
            repetitionFlg = holder.repetitionFlg,
            setWeek = holder.setWeek!!,
            setHour = holder.setHour!!,
            setMnutes = holder.setMnutes!!,
            unsetHour = holder.unsetHour!!,
            unsetMinutes = holder.unsetMinutes!!
        )
    }

    /**
     * A null value writes nothing, not even the root. Children are written in the order SETHOUR,
     * UNSETHOUR, SETMINUTES, UNSETMINUTES, RESERV_NO, REPETITION_FLG, SETWEEK, ACTIVESTATUS, which
     * differs from the declaration order. Reading still works, because fromXml does not depend on
     * order.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC150_RequestSettingReserveImmobiTimer?, elementName: String?) {
        if (value == null) return
        // Without an explicit name, the root falls back to GSECURITY, the same name as in the
        // class's Xml annotation.
        if (elementName == null) {
            writer.beginElement("GSECURITY")
        } else {
            writer.beginElement(elementName)
        }

        // write child elements
        value.setHour?.let {
            // setHour has a non-nullable type, so this element is always written. The same holds
            // for the other required fields.
            writer.beginElement("SETHOUR")
            value.setHour?.let { setHour ->
                writer.textContent(setHour)
            }
            writer.endElement()
        }
        value.unsetHour?.let {
            writer.beginElement("UNSETHOUR")
            value.unsetHour?.let { unsetHour ->
                writer.textContent(unsetHour)
            }
            writer.endElement()
        }
        value.setMnutes?.let {
            writer.beginElement("SETMINUTES")
            value.setMnutes?.let { setMnutes ->
                writer.textContent(setMnutes)
            }
            writer.endElement()
        }
        value.unsetMinutes?.let {
            writer.beginElement("UNSETMINUTES")
            value.unsetMinutes?.let { unsetMinutes ->
                writer.textContent(unsetMinutes)
            }
            writer.endElement()
        }
        value.reserveNo?.let {
            // When reserveNo is null, RESERV_NO is left out entirely rather than written empty, so
            // reading the output back gives null again.
            writer.beginElement("RESERV_NO")
            value.reserveNo?.let { reserveNo ->
                writer.textContent(reserveNo)
            }
            writer.endElement()
        }
        value.repetitionFlg?.let {
            // Like RESERV_NO, this element is written only when repetitionFlg is non-null.
            writer.beginElement("REPETITION_FLG")
            value.repetitionFlg?.let { repetitionFlg ->
                writer.textContent(repetitionFlg)
            }
            writer.endElement()
        }
        value.setWeek?.let {
            writer.beginElement("SETWEEK")
            value.setWeek?.let { setWeek ->
                writer.textContent(setWeek)
            }
            writer.endElement()
        }
        value.activeStatus?.let {
            // ACTIVESTATUS is written last, after all the timer fields.
            writer.beginElement("ACTIVESTATUS")
            value.activeStatus?.let { activeStatus ->
                writer.textContent(activeStatus)
            }
            writer.endElement()
        }

        // close
        writer.endElement()
    }

    /**
     * Mutable scratch state for one fromXml call. Every field starts as null, so a missing element
     * can be told apart from one that was read.
     */
    class ValueHolder {
        @JvmField var activeStatus: String? = null
        @JvmField var reserveNo: String? = null
        @JvmField var repetitionFlg: String? = null
        @JvmField var setWeek: String? = null
        @JvmField var setHour: String? = null
        @JvmField var setMnutes: String? = null
        @JvmField var unsetHour: String? = null
        @JvmField var unsetMinutes: String? = null
    }

    /**
     * Registers one binder for each PropertyElement name of the request class, eight in all.
     */
    init {
        childElementBinders["ACTIVESTATUS"] = object : ChildElementBinder<ValueHolder> {
            // Skips the child's own attributes under the same xmlns rule as the root, then stores
            // the element's text in the holder.
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // read attributes
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                value.activeStatus = reader.nextTextContent()
            }
        }
        childElementBinders["RESERV_NO"] = object : ChildElementBinder<ValueHolder> {
            // The text is stored as a plain string, and nothing checks it against a
            // sequence-number format.
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // read attributes
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                value.reserveNo = reader.nextTextContent()
            }
        }
        childElementBinders["REPETITION_FLG"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // read attributes
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                // Any text is accepted here, not only the "1" defined as PARAM_REPETITION_FLG.
                value.repetitionFlg = reader.nextTextContent()
            }
        }
        childElementBinders["SETWEEK"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // read attributes
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                // The day code is kept as raw text. Mapping it to a day is left to
                // ParamWeek.paramValueOf.
                value.setWeek = reader.nextTextContent()
            }
        }
        childElementBinders["SETHOUR"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // read attributes
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                // The hour is stored as raw text, with no numeric range check in this adapter.
                value.setHour = reader.nextTextContent()
            }
        }
        childElementBinders["SETMINUTES"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // read attributes
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                // The text goes into setMnutes, the field named to match the constructor parameter
                // used in fromXml.
                value.setMnutes = reader.nextTextContent()
            }
        }
        childElementBinders["UNSETHOUR"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // read attributes
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                value.unsetHour = reader.nextTextContent()
            }
        }
        childElementBinders["UNSETMINUTES"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // read attributes
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                // This is the last of the eight registrations. A tag missing from this block stays
                // unmapped even if the request class declares it.
                value.unsetMinutes = reader.nextTextContent()
            }
        }
    }
}
