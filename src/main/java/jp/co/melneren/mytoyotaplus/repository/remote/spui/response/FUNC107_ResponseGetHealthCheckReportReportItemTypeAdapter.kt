/*
 * Converts one report item element to and from XML for TikXml. fromXml consumes or rejects the
 * element's attributes, then looks up each child tag name in childElementBinders. The matching
 * binder copies that child's text into a mutable ValueHolder, and when the content ends, the
 * holder's five strings become an immutable FUNC107_ResponseGetHealthCheckReportReportItem. The
 * binder map is filled once in init and is only read after that. toXml goes the other way and
 * writes each non-null field as its own child element inside one enclosing element.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import app.memory.TextBuilder


import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `FUNC107_ResponseGetHealthCheckReportReportItem$$TypeAdapter` : TypeAdapter<FUNC107_ResponseGetHealthCheckReportReportItem> {

    /**
     * Keyed by the exact child tag name. A miss in fromXml means the element is unknown, so it is
     * rejected or skipped depending on config.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        // Every binder below follows the same steps. It consumes the child tag's attributes first,
        // so the reader sits at the content, then stores the text in one holder field. If a tag
        // appears twice, the later text overwrites the earlier one.
        childElementBinders["KBNNAME"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig , holder: ValueHolder) {

                /* Reading the attributes of the xml element */
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Attribute names starting with xmlns are namespace declarations and are never
                    // counted as unread, so they do not throw even in strict mode.
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }

                /* Read the element's content */
                holder.kbnName = reader.nextTextContent()
            }
        }

        childElementBinders["DECISION_DATE"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig , holder: ValueHolder) {

                /* Reading the attributes of the xml element */
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }

                /* Read the element's content */
                holder.decisionDate = reader.nextTextContent()
            }
        }

        childElementBinders["DECISION_RESULT"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig , holder: ValueHolder) {

                /* Reading the attributes of the xml element */
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }

                /* Read the element's content */
                holder.decisionResult = reader.nextTextContent()
            }
        }

        childElementBinders["KBN"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig , holder: ValueHolder) {

                /* Reading the attributes of the xml element */
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }

                /* Read the element's content */
                holder.kbn = reader.nextTextContent()
            }
        }

        childElementBinders["ADVICE"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig , holder: ValueHolder) {

                /* Reading the attributes of the xml element */
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }

                /* Read the element's content */
                holder.advice = reader.nextTextContent()
            }
        }

    }

    /**
     * Consumes only this element's attributes and content. Closing the element with endElement is
     * left to the caller, as the report adapter's loop does after a binder returns.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig ): FUNC107_ResponseGetHealthCheckReportReportItem {
        val holder = ValueHolder( )

        /* Reading the attributes of the xml element */
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        /* Reading the element's data */
        do {
            if (reader.hasElement()) {
                reader.beginElement( )
                val nextElementName = reader.nextElementName()
                val binder = childElementBinders[nextElementName]
                if (binder != null) {
                    binder.fromXml(reader, config, holder)
                    // The binder reads only attributes and text, so the child's closing tag is
                    // consumed here before the next iteration.
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + nextElementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // In lenient mode the unknown child is skipped as a whole, and no endElement
                    // call follows on this branch.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Loose text directly inside the item, outside any known child, has no field to go
                // to, so it is either an error or discarded.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(TextBuilder.startWith("Could not map the xml element's text content at path '").toString() + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Neither a child element nor text comes next, which marks the end of this
                // element's content.
                break
            }
        } while (true)

        // Fields whose elements never appeared keep the holder's null default. Nothing is checked
        // here, so an item with no children yields all five properties null.
        return FUNC107_ResponseGetHealthCheckReportReportItem(
                kbnName= holder.kbnName,
                decisionDate= holder.decisionDate,
                decisionResult= holder.decisionResult,
                kbn= holder.kbn,
                advice= holder.advice
        )
    }


    /**
     * A null value writes nothing at all. The enclosing tag is customTagName when it is given,
     * otherwise the fixed default name on the next line.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC107_ResponseGetHealthCheckReportReportItem?, customTagName: String?) {
        value ?: return
        customTagName?.let { writer.beginElement(it) } ?:
        writer.beginElement("fUNC107_ResponseGetHealthCheckReportReportItem")

        // A null field leaves out its tag entirely instead of writing an empty element, so reading
        // the output back restores null. The write order KBNNAME, DECISION_DATE, DECISION_RESULT,
        // KBN, ADVICE differs from the constructor order, which fromXml accepts because it matches
        // by name.
        value.kbnName?.let {
            writer.beginElement("KBNNAME")
            value.kbnName?.let { writer.textContent(it) }
            writer.endElement()
        }

        value.decisionDate?.let {
            writer.beginElement("DECISION_DATE")
            value.decisionDate?.let { writer.textContent(it) }
            writer.endElement()
        }

        value.decisionResult?.let {
            writer.beginElement("DECISION_RESULT")
            value.decisionResult?.let { writer.textContent(it) }
            writer.endElement()
        }

        value.kbn?.let {
            writer.beginElement("KBN")
            value.kbn?.let { writer.textContent(it) }
            writer.endElement()
        }

        value.advice?.let {
            writer.beginElement("ADVICE")
            value.advice?.let { writer.textContent(it) }
            writer.endElement()
        }

        writer.endElement()
    }

    /**
     * A helper class which temporarily contains the information of the xml element. This class is
     * used for assigning the information to the final object. Without this ValueHolder an
     * immutable versions of the final object wouldn't be possible.
     */
    class ValueHolder {

        /**
         * Each field starts null, so an element missing from the input maps to null in the built
         * item.
         */
        @JvmField
        var kbnName: String? = null
        @JvmField
        var decisionDate: String? = null
        @JvmField
        var decisionResult: String? = null
        @JvmField
        var kbn: String? = null
        @JvmField
        var advice: String? = null
    }
}
