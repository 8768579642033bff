/*
 * Converts XML to and from FUNC151_GSecurityResultRepetition with TikXml. The init block registers
 * one binder per child tag name. fromXml checks the outer element's attributes, then hands each
 * child element to the binder for its tag, and each binder stores its value in a ValueHolder.
 * After the loop, the holder's fields build the immutable result. The SETWEEK element is read and
 * written by the adapter that config returns for FUNC151_GSecurityResultRepetitionSetWeek.
 * config.exceptionOnUnreadXml() decides whether an unmapped attribute, element or text throws
 * IOException or is skipped.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `FUNC151_GSecurityResultRepetition$$TypeAdapter` : TypeAdapter<FUNC151_GSecurityResultRepetition> {

    /**
     * Mutable staging area for parsed values. The data class takes every value at construction,
     * and child elements may come in any order, so values are collected here first. A field stays
     * null if its element never appears.
     */
    class ValueHolder {
        @JvmField var reservNo: String? = null
        @JvmField var serialNo: String? = null
        @JvmField var status: String? = null
        /**
         * Of these fields, only weeks may stay null when the result is built; fromXml unwraps
         * every other field with !!.
         */
        @JvmField var weeks: FUNC151_GSecurityResultRepetitionSetWeek? = null
        @JvmField var setData: String? = null
        @JvmField var setHour: String? = null
        @JvmField var setMinutes: String? = null
        @JvmField var unsetHour: String? = null
        @JvmField var unsetMinutes: String? = null
    }

    /**
     * Maps an exact tag name to its binder, so a lookup must match case exactly: "SetHour" would
     * not find the SETHOUR binder. The map is filled only in init and only read after that.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // Each text binder first consumes the child element's own attributes. With
        // exceptionOnUnreadXml on, any attribute whose name does not start with "xmlns" throws;
        // otherwise every attribute is skipped. The binder then reads the text content. It does
        // not close the element, because fromXml calls endElement after it returns. The same
        // pattern repeats for every text tag below.
        childElementBinders["RESERV_NO"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // If the same tag occurs twice, the later text overwrites the earlier one.
                valueHolder.reservNo = reader.nextTextContent()
            }
        }

        childElementBinders["SERIAL_NO"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                valueHolder.serialNo = reader.nextTextContent()
            }
        }

        childElementBinders["STATUS"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                valueHolder.status = reader.nextTextContent()
            }
        }

        // Unlike the text binders, this one has no attribute loop. The whole SETWEEK element,
        // attributes included, is parsed by the week type's adapter.
        childElementBinders["SETWEEK"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                val typeAdapter = config.getTypeAdapter(
                    FUNC151_GSecurityResultRepetitionSetWeek::class.java)
                valueHolder.weeks = typeAdapter.fromXml(reader, config)
            }
        }

        // The SETDATE tag is stored in the field named setData.
        childElementBinders["SETDATE"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                valueHolder.setData = reader.nextTextContent()
            }
        }

        childElementBinders["SETHOUR"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                valueHolder.setHour = reader.nextTextContent()
            }
        }

        childElementBinders["SETMINUTES"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                valueHolder.setMinutes = reader.nextTextContent()
            }
        }

        childElementBinders["UNSETHOUR"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                valueHolder.unsetHour = reader.nextTextContent()
            }
        }

        childElementBinders["UNSETMINUTES"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                valueHolder.unsetMinutes = reader.nextTextContent()
            }
        }
    }

    @Throws(IOException::class)
    override
    /**
     * Reads the content of an element that is already open and returns the built object. Children
     * may arrive in any order. If any of the eight text elements is missing, the !! in the
     * constructor call throws NullPointerException, but only after the whole element has been
     * consumed. Only a missing SETWEEK is allowed, which gives weeks = null.
     */
    fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC151_GSecurityResultRepetition {
        // create the value holder for this class
        val valueHolder = ValueHolder()

        // Read attribute values
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            // On the outer element, xmlns declarations are always skipped, even when unread XML
            // would otherwise be an error.
            if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.path +
                    " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // read child elements and text content until neither is left
        while (true) {
            // Each pass handles one child element or one run of text. The loop ends when the
            // reader has neither, meaning the current element's content is exhausted. This method
            // never closes the outer element itself.
            if (reader.hasElement()) {
                reader.beginElement() // if it has Element we should open it

                // read it and try to find an appropriate ChildElementBinder
                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder != null) { // if we could find one
                    binder.fromXml(reader, config, valueHolder)
                    // This runs only after a known binder. For an unknown tag,
                    // skipRemainingElement consumes the rest of that element instead.
                    reader.endElement() // close the element with </tag>
                } else { // if not, skip remaining element
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path +
                            "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Bare text directly inside the outer element maps to no field, so it is either
                // rejected or discarded.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path +
                        " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // now that everything is parsed we can create the pojo
        return FUNC151_GSecurityResultRepetition(
            valueHolder.reservNo!!,
            valueHolder.serialNo!!,
            valueHolder.status!!,
            valueHolder.weeks,
            valueHolder.setData!!,
            valueHolder.setHour!!,
            valueHolder.setMinutes!!,
            valueHolder.unsetHour!!,
            valueHolder.unsetMinutes!!)
    }

    @Throws(IOException::class)
    override
    /**
     * A null value writes nothing, not even an empty element. Otherwise it writes one enclosing
     * element, with each non-null field as a child. The children follow a fixed order that differs
     * from the constructor's order, and fromXml accepts any order, so a written value reads back
     * to equal fields.
     */
    fun toXml(writer: XmlWriter, config: TikXmlConfig,
             value: FUNC151_GSecurityResultRepetition?, typeAttribute: String?) {
        if (value == null) return

        // typeAttribute is used as the element name when given. For example, the SETWEEK call
        // below passes "SETWEEK", so the week object is written as <SETWEEK>.
        val tag = typeAttribute ?: "fUNC151_GSecurityResultRepetition"
        writer.beginElement(tag)

        // read element out of value
        if (value.status != null) {
            writer.beginElement("STATUS")
            if (value.status != null) {
                writer.textContent(value.status)
            }
            writer.endElement()
        }

        if (value.setData != null) {
            writer.beginElement("SETDATE")
            if (value.setData != null) {
                writer.textContent(value.setData)
            }
            writer.endElement()
        }

        if (value.setHour != null) {
            writer.beginElement("SETHOUR")
            if (value.setHour != null) {
                writer.textContent(value.setHour)
            }
            writer.endElement()
        }

        if (value.unsetHour != null) {
            writer.beginElement("UNSETHOUR")
            if (value.unsetHour != null) {
                writer.textContent(value.unsetHour)
            }
            writer.endElement()
        }

        if (value.serialNo != null) {
            writer.beginElement("SERIAL_NO")
            if (value.serialNo != null) {
                writer.textContent(value.serialNo)
            }
            writer.endElement()
        }

        if (value.setMinutes != null) {
            writer.beginElement("SETMINUTES")
            if (value.setMinutes != null) {
                writer.textContent(value.setMinutes)
            }
            writer.endElement()
        }

        if (value.unsetMinutes != null) {
            writer.beginElement("UNSETMINUTES")
            if (value.unsetMinutes != null) {
                writer.textContent(value.unsetMinutes)
            }
            writer.endElement()
        }

        if (value.reservNo != null) {
            writer.beginElement("RESERV_NO")
            if (value.reservNo != null) {
                writer.textContent(value.reservNo)
            }
            writer.endElement()
        }

        if (value.weeks != null) {
            // The week object is written through its own adapter, not as text, matching how the
            // SETWEEK binder reads it.
            val typeAdapter =
                config.getTypeAdapter(FUNC151_GSecurityResultRepetitionSetWeek::class.java)
            // The tag passed here must match the SETWEEK binder's key, or the written element
            // would not map back to weeks when read.
            typeAdapter.toXml(writer, config, value.weeks, "SETWEEK")
        }
        // Closes the element opened with tag, after SETWEEK, which is always the last child
        // written.
        writer.endElement()
    }
}
