/*
 * Converts between an XML element and a FUNC997_ResponseDorraTorMailListResult, whose nineteen
 * string properties each travel as a child element holding only text. Reading goes through
 * fromXml: it checks and skips the root's attributes, looks up each child tag in
 * childElementBinders, and lets that binder copy the element's text into a mutable ValueHolder.
 * When the children run out, the holder becomes the immutable result. Writing goes through toXml,
 * which emits one child element per non-null property inside a root tag. The binder keys set up in
 * init and the tag names toXml writes are the same nineteen strings, so the child elements toXml
 * writes can be read back by fromXml.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import app.memory.TextBuilder


import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * Type adapter for de/serialization of FUNC997_ResponseDorraTorMailListResult
 */
open class `FUNC997_ResponseDorraTorMailListResult$$TypeAdapter` :
    TypeAdapter<FUNC997_ResponseDorraTorMailListResult> {
    /**
     * Maps a child element's tag name, matched exactly and case-sensitively, to the binder that
     * reads that element into a ValueHolder. It is filled once in init and only read afterwards,
     * so one adapter instance can be shared by successive fromXml calls. A tag that is not a key
     * here is treated as unknown by fromXml.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>

    /**
     * Mutable scratch object that collects values while one element is being parsed. Every field
     * starts as null and stays null until its binder runs, so after parsing a null field means the
     * matching child element never appeared. fromXml relies on that when it builds the result.
     */
    class ValueHolder {
        @JvmField var adsTo: String? = null
        @JvmField var bseId: String? = null
        @JvmField var carFrmNo: String? = null
        @JvmField var carFrmDvs: String? = null
        @JvmField var cnfDvs: String? = null
        @JvmField var malId: String? = null
        @JvmField var malDvs: String? = null
        @JvmField var malDvsFlg: String? = null
        @JvmField var malRedTxt: String? = null
        @JvmField var malSucDvs: String? = null
        @JvmField var malTtl: String? = null
        @JvmField var malTxt: String? = null
        @JvmField var prsId: String? = null
        @JvmField var reqDvsNo: String? = null
        @JvmField var rsvDvs: String? = null
        @JvmField var sndId: String? = null
        @JvmField var sndData: String? = null
        @JvmField var sndSb0Id: String? = null
        @JvmField var sndTim: String? = null
    }

    /**
     * Expects the reader to be positioned just inside the element that has already been opened, so
     * its attributes come first and then its children. It consumes everything up to the point
     * where the reader reports neither another element nor text, and leaves closing the element to
     * the caller. Unknown content either throws IOException or is skipped, depending on
     * exceptionOnUnreadXml.
     */
    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig
    ): FUNC997_ResponseDorraTorMailListResult {
        // Each call gets a fresh holder, so values never leak from one parsed element into the
        // next, even when the adapter instance is reused.
        val valueHolder = ValueHolder()
        // The result has no attribute-backed properties, so every attribute on this element is
        // unread by definition and only its name matters here.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Namespace declarations such as xmlns or xmlns:prefix are always tolerated, even in
            // strict mode. Any other attribute name makes strict mode fail at once, with the
            // reader path in the message to locate it.
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            // The value has to be consumed even when it is ignored, otherwise the next
            // hasAttribute or nextAttributeName call would land on the leftover value instead of
            // the next attribute.
            reader.skipAttributeValue()
        }
        // Loops over the element's mixed content until the reader reports neither a child element
        // nor text, which marks the end of this element's body. Elements and text can be
        // interleaved in any order, and each pass handles exactly one of them.
        while (true) {
            if (reader.hasElement()) {
                // The child element is opened before its name is read. Every branch below must
                // therefore either close it or skip the rest of it, so that the reader stays
                // balanced.
                reader.beginElement()
                val elementName = reader.nextElementName()
                // For example, <MAL_ID>42</MAL_ID> finds the MAL_ID binder, which stores "42" in
                // valueHolder.malId. If the same tag appears twice, its binder runs twice and the
                // later text overwrites the earlier one.
                val elementTypeAdapter = childElementBinders[elementName]
                if (elementTypeAdapter != null) {
                    elementTypeAdapter.fromXml(reader, config, valueHolder)
                    // The binder reads only the attributes and text of the child, so the child
                    // element is closed here, after the binder returns, before the loop looks for
                    // the next sibling.
                    reader.endElement()
                } else {
                    // Strict mode rejects an unknown child tag outright. Lenient mode drops it
                    // along with everything nested inside it.
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // Consumes the rest of the unknown element, including any nested children,
                        // so that the next pass of the loop starts at its next sibling.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // The result has no property bound to the element's own text, so loose text
                // between the child elements can only be rejected or discarded.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        TextBuilder.of("Could not map the xml element's text content at path '").toString() + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // Discards the stray text so the loop can go on to the next child element or
                    // reach the end of the body.
                    reader.skipTextContent()
                }
            } else {
                // Neither a child element nor text remains, so the element's content is exhausted
                // and parsing stops without closing the element.
                break
            }
        }
        // Every constructor parameter is a non-null String, so each !! asserts that its child
        // element was present. If any of the nineteen tags was never seen, the matching holder
        // field is still null and a NullPointerException is thrown instead of returning a partial
        // object. The order of children in the input does not matter.
        return FUNC997_ResponseDorraTorMailListResult(
            adsTo = valueHolder.adsTo!!,
            bseId = valueHolder.bseId!!,
            carFrmNo = valueHolder.carFrmNo!!,
            carFrmDvs = valueHolder.carFrmDvs!!,
            cnfDvs = valueHolder.cnfDvs!!,
            malId = valueHolder.malId!!,
            malDvs = valueHolder.malDvs!!,
            malDvsFlg = valueHolder.malDvsFlg!!,
            malRedTxt = valueHolder.malRedTxt!!,
            malSucDvs = valueHolder.malSucDvs!!,
            malTtl = valueHolder.malTtl!!,
            malTxt = valueHolder.malTxt!!,
            prsId = valueHolder.prsId!!,
            reqDvsNo = valueHolder.reqDvsNo!!,
            rsvDvs = valueHolder.rsvDvs!!,
            sndId = valueHolder.sndId!!,
            sndData = valueHolder.sndData!!,
            sndSb0Id = valueHolder.sndSb0Id!!,
            sndTim = valueHolder.sndTim!!
        )
    }

    /**
     * Writes the value as one element containing a child element per property, each holding only
     * text. Attributes and loose text are never produced, which matches what fromXml accepts.
     */
    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        value: FUNC997_ResponseDorraTorMailListResult?,
        tagName: String?
    ) {

        // A null value writes nothing at all, not even an empty element, so the caller's
        // surrounding output is left unchanged.
        if (value == null) {
            return
        }
        // With no tag name supplied, the root falls back to the class name with its first letter
        // lowercased. Otherwise the caller's tag name is used, for example the tag of an enclosing
        // list entry.
        if (tagName == null) {
            writer.beginElement("fUNC997_ResponseDorraTorMailListResult")
        } else {
            writer.beginElement(tagName)
        }

        // Children are written in this fixed sequence, which differs from the declaration order of
        // the data class. fromXml looks children up by name, so this order has no effect on
        // reading the XML back in.
        if (value.malRedTxt != null) {
            writer.beginElement("MALREDTXT")
            if (value.malRedTxt != null) {
                writer.textContent(value.malRedTxt)
            }
            writer.endElement()
        }

        if (value.sndTim != null) {
            writer.beginElement("SNDTIM")
            if (value.sndTim != null) {
                writer.textContent(value.sndTim)
            }
            writer.endElement()
        }

        if (value.sndData != null) {
            // The sndData property is written under the tag SNDDAT, the same key the binder in
            // init reads it from.
            writer.beginElement("SNDDAT")
            if (value.sndData != null) {
                writer.textContent(value.sndData)
            }
            writer.endElement()
        }

        if (value.malTxt != null) {
            writer.beginElement("MALTXT")
            if (value.malTxt != null) {
                writer.textContent(value.malTxt)
            }
            writer.endElement()
        }

        if (value.cnfDvs != null) {
            writer.beginElement("CNFDVS")
            if (value.cnfDvs != null) {
                writer.textContent(value.cnfDvs)
            }
            writer.endElement()
        }

        if (value.prsId != null) {
            writer.beginElement("PRS_ID")
            if (value.prsId != null) {
                writer.textContent(value.prsId)
            }
            writer.endElement()
        }

        if (value.malTtl != null) {
            writer.beginElement("MALTTL")
            if (value.malTtl != null) {
                writer.textContent(value.malTtl)
            }
            writer.endElement()
        }

        if (value.rsvDvs != null) {
            writer.beginElement("RSVDVS")
            if (value.rsvDvs != null) {
                writer.textContent(value.rsvDvs)
            }
            writer.endElement()
        }

        if (value.sndSb0Id != null) {
            writer.beginElement("SNDSB0_ID")
            if (value.sndSb0Id != null) {
                writer.textContent(value.sndSb0Id)
            }
            writer.endElement()
        }

        if (value.malSucDvs != null) {
            // The malSucDvs property is written under the tag MALSUBDVS, the same string the init
            // binder uses as its key. Changing one of them without the other would break reading a
            // written value back.
            writer.beginElement("MALSUBDVS")
            if (value.malSucDvs != null) {
                writer.textContent(value.malSucDvs)
            }
            writer.endElement()
        }

        if (value.bseId != null) {
            writer.beginElement("BSE_ID")
            if (value.bseId != null) {
                writer.textContent(value.bseId)
            }
            writer.endElement()
        }

        if (value.malDvs != null) {
            writer.beginElement("MALDVS")
            if (value.malDvs != null) {
                writer.textContent(value.malDvs)
            }
            writer.endElement()
        }

        if (value.adsTo != null) {
            writer.beginElement("ADS_TO")
            if (value.adsTo != null) {
                writer.textContent(value.adsTo)
            }
            writer.endElement()
        }

        if (value.carFrmDvs != null) {
            writer.beginElement("CARFRMDVS")
            if (value.carFrmDvs != null) {
                writer.textContent(value.carFrmDvs)
            }
            writer.endElement()
        }

        if (value.carFrmNo != null) {
            writer.beginElement("CARFRM_NO")
            if (value.carFrmNo != null) {
                writer.textContent(value.carFrmNo)
            }
            writer.endElement()
        }

        if (value.reqDvsNo != null) {
            writer.beginElement("REQDVS_NO")
            if (value.reqDvsNo != null) {
                writer.textContent(value.reqDvsNo)
            }
            writer.endElement()
        }

        if (value.sndId != null) {
            writer.beginElement("SND_ID")
            if (value.sndId != null) {
                writer.textContent(value.sndId)
            }
            writer.endElement()
        }

        if (value.malId != null) {
            writer.beginElement("MAL_ID")
            if (value.malId != null) {
                writer.textContent(value.malId)
            }
            writer.endElement()
        }

        if (value.malDvsFlg != null) {
            writer.beginElement("MALDVSFLG")
            if (value.malDvsFlg != null) {
                writer.textContent(value.malDvsFlg)
            }
            writer.endElement()
        }

        // Closes the root element opened at the top. It is reached on every non-null path, so each
        // beginElement is matched by exactly one endElement.
        writer.endElement()
    }

    /**
     * Registers one binder per property, keyed by the exact tag name that toXml writes for it.
     * Adding a property means adding an entry here, a write block in toXml, a holder field, and a
     * constructor argument in fromXml.
     */
    init {
        childElementBinders = HashMap()
        childElementBinders["MALREDTXT"] = object :
            ChildElementBinder<ValueHolder> {
            // The annotation exposes the IOException in the signature seen by Java callers. The
            // binder runs while its child element is open and must leave the element open, because
            // the caller in fromXml closes it.
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // The child's attributes are handled like the root's: namespace declarations
                // always pass, and in strict mode any other attribute throws with the reader path
                // in the message. In lenient mode every attribute value is consumed and ignored.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }

                // Only the child's text is used. It has to be read after all the attributes, since
                // the reader delivers attributes before the element's content.
                value.malRedTxt = reader.nextTextContent()
            }
        }
        childElementBinders["SNDTIM"] = object :
            ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }

                value.sndTim = reader.nextTextContent()
            }
        }
        // The SNDDAT tag fills the holder field sndData, so the property name and the tag name
        // differ here.
        childElementBinders["SNDDAT"] = object :
            ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }

                value.sndData = reader.nextTextContent()
            }
        }
        childElementBinders["MALTXT"] = object :
            ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }

                value.malTxt = reader.nextTextContent()
            }
        }
        childElementBinders["CNFDVS"] = object :
            ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }

                value.cnfDvs = reader.nextTextContent()
            }
        }
        childElementBinders["PRS_ID"] = object :
            ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }

                value.prsId = reader.nextTextContent()
            }
        }
        childElementBinders["MALTTL"] = object :
            ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }

                value.malTtl = reader.nextTextContent()
            }
        }
        // Same pattern as the binders above: after any attributes are checked, RSVDVS text goes
        // into rsvDvs.
        childElementBinders["RSVDVS"] = object :
            ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }

                value.rsvDvs = reader.nextTextContent()
            }
        }
        // The key SNDSB0_ID has to match the tag written in toXml exactly, since the map lookup in
        // fromXml is an exact string match.
        childElementBinders["SNDSB0_ID"] = object :
            ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }

                value.sndSb0Id = reader.nextTextContent()
            }
        }
        // The tag MALSUBDVS fills the holder field malSucDvs. Renaming either the key or the field
        // requires the matching change in toXml and in the fromXml constructor call.
        childElementBinders["MALSUBDVS"] = object :
            ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }

                value.malSucDvs = reader.nextTextContent()
            }
        }
        childElementBinders["BSE_ID"] = object :
            ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }

                value.bseId = reader.nextTextContent()
            }
        }
        childElementBinders["MALDVS"] = object :
            ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }

                value.malDvs = reader.nextTextContent()
            }
        }
        // ADS_TO text becomes adsTo. As with every binder, if the tag appears more than once, the
        // last occurrence wins.
        childElementBinders["ADS_TO"] = object :
            ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }

                value.adsTo = reader.nextTextContent()
            }
        }
        childElementBinders["CARFRMDVS"] = object :
            ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }

                value.carFrmDvs = reader.nextTextContent()
            }
        }
        childElementBinders["CARFRM_NO"] = object :
            ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }

                value.carFrmNo = reader.nextTextContent()
            }
        }
        // REQDVS_NO text is stored unparsed in reqDvsNo, as a string.
        childElementBinders["REQDVS_NO"] = object :
            ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }

                value.reqDvsNo = reader.nextTextContent()
            }
        }
        childElementBinders["SND_ID"] = object :
            ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }

                value.sndId = reader.nextTextContent()
            }
        }
        childElementBinders["MAL_ID"] = object :
            ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }

                value.malId = reader.nextTextContent()
            }
        }
        // This is the last of the nineteen registrations, so the map now has exactly one key for
        // each holder field and each constructor argument.
        childElementBinders["MALDVSFLG"] = object :
            ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }

                // After this assignment malDvsFlg is non-null, which satisfies its !! check when
                // fromXml builds the result.
                value.malDvsFlg = reader.nextTextContent()
            }
        }
    }
}
