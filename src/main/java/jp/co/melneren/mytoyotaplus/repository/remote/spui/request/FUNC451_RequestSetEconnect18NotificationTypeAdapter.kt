/*
 * Converts FUNC451_RequestSetEconnect18Notification, the e-ML root holding the list of
 * notification settings, to and from XML for TikXml. Reading ignores or rejects attributes and
 * stray text. It hands each NotificationMail child to the mail-type adapter looked up from the
 * configuration, collecting the results in a holder list. Writing opens the root, delegates each
 * list item to that same adapter under the NotificationMail tag, and then closes the root.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import app.memory.TextBuilder

class `FUNC451_RequestSetEconnect18Notification$$TypeAdapter` : TypeAdapter<FUNC451_RequestSetEconnect18Notification> {
    /**
     * Keyed by child tag name; NotificationMail is the only entry, added in init.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        childElementBinders["NotificationMail"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, configuration: TikXmlConfig?, valueHolder: ValueHolder?) {
                // The list is created lazily on the first NotificationMail child, so a document
                // without one produces a null list rather than an empty one.
                if(valueHolder!!.initDataDl == null) {
                    valueHolder.initDataDl = ArrayList()
                }
                // The child adapter reads the element's attributes and content. The element itself
                // is closed afterwards by the caller's endElement.
                val fieldValue = configuration!!.getTypeAdapter<FUNC451_RequestSetEconnect18NotificationMailType>(FUNC451_RequestSetEconnect18NotificationMailType::class.java).fromXml(reader, configuration)
                valueHolder.initDataDl!!.add(fieldValue)
            }
        }
    }

    class ValueHolder {
        var initDataDl: MutableList<FUNC451_RequestSetEconnect18NotificationMailType>? = null
    }

    override fun fromXml(reader: XmlReader, configuration: TikXmlConfig?): FUNC451_RequestSetEconnect18Notification {
        val valueHolder = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // No attributes are mapped here. In strict mode any non-xmlns attribute throws;
            // otherwise each value is skipped.
            if(configuration!!.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // 子要素とテキストが交互に現れても、どちらも無くなるまで読み進める
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                // Known children go through their binder and are then closed here; unknown ones
                // throw in strict mode or are skipped.
                val unboundChildBinder = childElementBinders[elementName]
                if(unboundChildBinder !== null) {
                    unboundChildBinder.fromXml(reader, configuration, valueHolder)
                    reader.endElement()
                } else {
                    if(configuration!!.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if(reader.hasTextContent()) {
                // The root carries no text of its own, so any text throws in strict mode or is
                // discarded.
                if(configuration!!.exceptionOnUnreadXml()) {
                    throw IOException(TextBuilder.build("Could not map the xml element's text content at path '" ).toString() + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // Items keep document order, one per NotificationMail child.
        return FUNC451_RequestSetEconnect18Notification(
            valueHolder.initDataDl
        )
    }

    override fun toXml(writer: XmlWriter, configuration: TikXmlConfig?, value: FUNC451_RequestSetEconnect18Notification?, tagName: String?) {
        if(value == null) {
            return
        }
        // Falls back to the e-ML root name from the @Xml annotation when no tag is given.
        writer.beginElement(tagName ?: "e-ML")

        // Both a null list and an empty list write an e-ML element with no children.
        if (value.initDataDl != null) {
            for (i in 0 until value.initDataDl.size) {
                val item = value.initDataDl[i];
                configuration!!.getTypeAdapter<FUNC451_RequestSetEconnect18NotificationMailType>(FUNC451_RequestSetEconnect18NotificationMailType::class.java).toXml(writer, configuration, item, "NotificationMail")
            }
        }
        writer.endElement()
    }
}
