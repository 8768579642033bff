/*
 * Converts FUNC296_RequestNetReservationRowEntity to and from XML for the TikXml reader and
 * writer. Reading walks the row element's attributes, then its children. Each known child tag goes
 * to a binder from childElementBinders, which stores the tag's text in a ValueHolder. When no
 * children or text remain, the holder's eight strings become the entity. Unknown attributes, tags
 * and loose text either raise IOException or are skipped, as config.exceptionOnUnreadXml()
 * decides. Writing emits one wrapper element with one child per field, and the binder map is
 * filled once in the init block and only read afterwards.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import app.memory.TextBuilder

class `FUNC296_RequestNetReservationRowEntity$$TypeAdapter` : TypeAdapter<FUNC296_RequestNetReservationRowEntity> {

    /**
     * Maps an exact, case-sensitive child tag name to the binder that reads it, and holds eight
     * entries, one per field. The init block fills it, and it runs after this initializer because
     * Kotlin runs property initializers and init blocks in declaration order.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    /**
     * Reads the row's attributes first and then its children, and returns once no child element
     * and no text content remain. If a tag repeats, the last value wins, since each binder simply
     * assigns its field.
     */
    @Throws(IOException::class) override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC296_RequestNetReservationRowEntity {
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName: String = reader.nextAttributeName()
            // Namespace declarations, meaning any attribute whose name starts with xmlns (such as
            // xmlns or xmlns:a), never raise an error. Every other attribute raises IOException
            // when exceptionOnUnreadXml is on, and is otherwise skipped.
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }
        while (true) {
            if (reader.hasElement()) {
                // The element is opened before its name is read, and the name then picks the
                // binder. So <PRS_ID> goes to the binder that sets prsId, while <prs_id> counts as
                // unknown.
                reader.beginElement()
                var elementName: String = reader.nextElementName()
                val binder = this.childElementBinders[elementName]
                if (binder != null) {
                    // The binder consumes only the child's attributes and text, and closing the
                    // child is left to this loop, so endElement must follow.
                    binder.fromXml(reader, config, valueHolder)
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }
                    // Skipping consumes the unknown element together with everything nested in it,
                    // so the loop resumes at its next sibling.
                    reader.skipRemainingElement()
                }
            } else {
                // Neither a child element nor text content is left, so the row's content is fully
                // read.
                if (!reader.hasTextContent()) {
                    break
                }
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        TextBuilder.concat("Could not map the xml element's text content at path '").toString() + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                // Loose text between children is discarded when errors for unread XML are off.
                reader.skipTextContent()
            }
        }
        // Each ValueHolder field is lateinit, so reading one that no binder set throws
        // UninitializedPropertyAccessException. A row missing any of the eight tags fails here
        // rather than taking the constructor's empty-string default. For example, a row holding
        // only PRS_ID and CMT throws on reading adsTo, the first argument.
        return FUNC296_RequestNetReservationRowEntity(
            adsTo = valueHolder.adsTo,
            adssB0To = valueHolder.adssB0To,
            cmt = valueHolder.cmt,
            cntwaydvs = valueHolder.cntwaydvs,
            exccntoth = valueHolder.exccntoth,
            prsId = valueHolder.prsId,
            reqdvsNo = valueHolder.reqdvsNo,
            rsvhopdtt = valueHolder.rsvhopdtt,
        )
    }

    /**
     * A null value writes nothing at all. Otherwise one wrapper element is opened, filled with
     * children and closed by the final endElement, so begin and end calls stay balanced.
     */
    @Throws(IOException::class) override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC296_RequestNetReservationRowEntity?, typeHint: String?) {
        if (value != null) {
            // The caller's typeHint names the wrapper element; without one, the name is the class
            // name with a lowercase first letter.
            if (typeHint == null) {
                writer.beginElement("fUNC296_RequestNetReservationRowEntity")
            } else {
                writer.beginElement(typeHint)
            }
            // Children are written in the order RSVHOPDTT, PRS_ID, CNTWAYDVS, EXCCNTOTH,
            // ADSSB0_TO, ADS_TO, CMT, REQDVS_NO, not in constructor order. Since the properties
            // are non-null String, every check here passes and all eight children are written,
            // empty strings included.
            if (value.rsvhopdtt != null) {
                writer.beginElement("RSVHOPDTT")
                if (value.rsvhopdtt != null) {
                    writer.textContent(value.rsvhopdtt)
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
            if (value.cntwaydvs != null) {
                writer.beginElement("CNTWAYDVS")
                if (value.cntwaydvs != null) {
                    writer.textContent(value.cntwaydvs)
                }
                writer.endElement()
            }
            if (value.exccntoth != null) {
                writer.beginElement("EXCCNTOTH")
                if (value.exccntoth != null) {
                    writer.textContent(value.exccntoth)
                }
                writer.endElement()
            }
            if (value.adssB0To != null) {
                writer.beginElement("ADSSB0_TO")
                if (value.adssB0To != null) {
                    writer.textContent(value.adssB0To)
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
            if (value.cmt != null) {
                writer.beginElement("CMT")
                if (value.cmt != null) {
                    writer.textContent(value.cmt)
                }
                writer.endElement()
            }
            if (value.reqdvsNo != null) {
                writer.beginElement("REQDVS_NO")
                if (value.reqdvsNo != null) {
                    writer.textContent(value.reqdvsNo)
                }
                writer.endElement()
            }
            writer.endElement()
        }
    }

    /**
     * Collects the text of each child tag while the row is read, so the immutable entity can be
     * built once at the end. Every field stays unset until its tag is seen.
     */
    class ValueHolder {
        lateinit var adsTo: String
        lateinit var adssB0To: String
        lateinit var cmt: String
        lateinit var cntwaydvs: String
        lateinit var exccntoth: String
        lateinit var prsId: String
        lateinit var reqdvsNo: String
        lateinit var rsvhopdtt: String
    }

    /**
     * Registers one binder per tag name. All eight binders share the same shape and differ only in
     * the tag key and the ValueHolder field they set. Adding a field to the entity needs a new
     * entry here, a new ValueHolder field, a new constructor argument in fromXml and a new block
     * in toXml.
     */
    init {
        this.childElementBinders["RSVHOPDTT"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                // Attributes on a child tag carry no data for the entity. As on the row, they
                // raise IOException when exceptionOnUnreadXml is on unless their name starts with
                // xmlns, and are skipped otherwise.
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                // The tag's text becomes rsvhopdtt as a raw string, with no trimming or conversion
                // here, and fromXml closes the element afterwards.
                valueHolder.rsvhopdtt = reader.nextTextContent()
            }
        }
        this.childElementBinders["PRS_ID"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.prsId = reader.nextTextContent()
            }
        }
        this.childElementBinders["CNTWAYDVS"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.cntwaydvs = reader.nextTextContent()
            }
        }
        this.childElementBinders["EXCCNTOTH"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.exccntoth = reader.nextTextContent()
            }
        }
        this.childElementBinders["ADSSB0_TO"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.adssB0To = reader.nextTextContent()
            }
        }
        this.childElementBinders["ADS_TO"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.adsTo = reader.nextTextContent()
            }
        }
        this.childElementBinders["CMT"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.cmt = reader.nextTextContent()
            }
        }
        this.childElementBinders["REQDVS_NO"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                // This is the last binder registered; registration order has no effect on reading,
                // since lookup is by tag name.
                valueHolder.reqdvsNo = reader.nextTextContent()
            }
        }
    }
}
