/*
 * Converts between the GAZ01A XML element and FUNC336_RequestCyreBexGetOdo for TikXml. fromXml
 * gathers children into a per-call ValueHolder through a binder map keyed by tag name: three tags
 * carry plain text, while CMNTAG is handed to whatever TypeAdapter the config returns for
 * FUNC336_RequestCyreBexGetOdoCmntag. toXml mirrors this, writing the text elements itself and
 * passing CMNTAG back to that same nested adapter. Every field here is nullable, so an element
 * with missing children still produces a request object, unlike the FUNC335 adapter, which demands
 * all of its fields.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

/** [FUNC336_RequestCyreBexGetOdo] の XML シリアライズ/デシリアライズ */
class `FUNC336_RequestCyreBexGetOdo$$TypeAdapter`
    : TypeAdapter<FUNC336_RequestCyreBexGetOdo> {
    // Built once in init and only read afterwards; a child tag absent from this map is treated as
    // unread XML by fromXml.
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    // Nullable slots let children arrive in any order or be missing; a repeated tag overwrites the
    // earlier value, and a repeated CMNTAG replaces the whole nested object.
    class ValueHolder {
        @JvmField
        var cmntag: FUNC336_RequestCyreBexGetOdoCmntag? = null
        @JvmField
        var comdvcId: String? = null
        @JvmField
        var gbkmactyp: String? = null
        @JvmField
        var commacknd: String? = null
    }

    init {
        // No attribute loop here: the nested adapter reads CMNTAG's own attributes and children,
        // and the outer loop's endElement then closes CMNTAG, so the nested adapter must stop at
        // that closing tag.
        childElementBinders["CMNTAG"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                valueHolder.cmntag = config
                    .getTypeAdapter(FUNC336_RequestCyreBexGetOdoCmntag::class.java)
                    .fromXml(reader, config)
            }
        }

        childElementBinders["COMDVC_ID"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                // Attributes must be drained before the text can be read; strict mode throws on
                // any attribute whose name does not start with xmlns, and lenient mode just skips
                // it.
                while (reader.hasAttribute()) {
                    val name: String = reader.nextAttributeName()

                    if (config.exceptionOnUnreadXml()) {
                        // Ignore Namespaces. These are handled on a different level
                        if (!name.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '$name' at path " + reader.path
                            )
                        }
                    }
                    reader.skipAttributeValue()
                }

                // The text is stored as read, with no trimming or checks.
                valueHolder.comdvcId = reader.nextTextContent()
            }
        }

        childElementBinders["GBKMACTYP"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val name: String = reader.nextAttributeName()

                    if (config.exceptionOnUnreadXml()) {
                        // Ignore Namespaces. These are handled on a different level
                        if (!name.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '$name' at path " + reader.path
                            )
                        }
                    }
                    reader.skipAttributeValue()
                }

                valueHolder.gbkmactyp = reader.nextTextContent()
            }
        }

        childElementBinders["COMMACKND"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val name: String = reader.nextAttributeName()

                    if (config.exceptionOnUnreadXml()) {
                        // Ignore Namespaces. These are handled on a different level
                        if (!name.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '$name' at path " + reader.path
                            )
                        }
                    }
                    reader.skipAttributeValue()
                }

                valueHolder.commacknd = reader.nextTextContent()
            }
        }
    }

    // Parses the body of an element whose start tag the caller already opened, and stops at the
    // first point where neither a child element nor text follows.
    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig
    ): FUNC336_RequestCyreBexGetOdo {
        var valueHolder: ValueHolder = ValueHolder()


        // Root attributes are never mapped; in strict mode any non-namespace attribute on GAZ01A
        // aborts the parse before any child is read.
        while (reader.hasAttribute()) {
            val name: String = reader.nextAttributeName()

            if (config.exceptionOnUnreadXml()) {
                // Ignore Namespaces. These are handled on a different level
                if (!name.startsWith("xmlns")) {
                    throw IOException(
                        "Could not map the xml attribute with the name '" + name + "' at path " + reader.path +
                                " to java class. " +
                                "Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
            }
            reader.skipAttributeValue()
        }

        // Example: GAZ01A holding CMNTAG, then COMDVC_ID "D" and COMMACKND "K" sets cmntag through
        // the nested adapter and fills comdvcId and commacknd, while gbkmactyp stays null because
        // that tag never appears.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName: String = reader.nextElementName()
                val elementBinder: ChildElementBinder<ValueHolder>? =
                    childElementBinders[elementName]

                if (elementBinder != null) {
                    elementBinder.fromXml(reader, config, valueHolder)
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path +
                                    "' to java class. " +
                                    "Have you annotated such a field in your java class to map this xml attribute? " +
                                    "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // This branch does not call endElement; the unknown element is handed to
                        // skipRemainingElement instead.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Text sitting directly in GAZ01A, outside any child, has no field to receive it.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path +
                                " to java class. " +
                                "Have you annotated such a field in your java class to map the xml element's text content? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                break;
            }
        }

        // No !! here: absent children simply become null arguments, and strict mode rejects only
        // unexpected content, never missing content.
        return FUNC336_RequestCyreBexGetOdo(
            valueHolder.cmntag,
            valueHolder.comdvcId,
            valueHolder.gbkmactyp,
            valueHolder.commacknd
        )

    }

    // A null object writes nothing; otherwise a null tagName defaults to GAZ01A, and a parent
    // adapter can pass its own name instead.
    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig, `object`: FUNC336_RequestCyreBexGetOdo?, tagName: String?
    ) {
        if (`object` != null) {
            if (tagName == null) {
                writer.beginElement("GAZ01A")
            } else {
                writer.beginElement(tagName)
            }

            // Element CMNTAG
            if (`object`.cmntag != null) {
                // Passing "CMNTAG" as tagName makes the nested adapter use that name for its root
                // instead of its own default.
                config
                    .getTypeAdapter(FUNC336_RequestCyreBexGetOdoCmntag::class.java)
                    .toXml(writer, config, `object`.cmntag, "CMNTAG")
            }

            // Element COMDVC_ID
            if (`object`.comdvcId != null) {
                // Output order is CMNTAG, COMDVC_ID, GBKMACTYP, COMMACKND, and any null property
                // is left out entirely rather than written as an empty element.
                writer.beginElement("COMDVC_ID")
                if (`object`.comdvcId != null) {
                    writer.textContent(`object`.comdvcId)
                }
                writer.endElement()
            }

            // Element GBKMACTYP
            if (`object`.gbkmactyp != null) {
                writer.beginElement("GBKMACTYP")
                if (`object`.gbkmactyp != null) {
                    writer.textContent(`object`.gbkmactyp)
                }
                writer.endElement()
            }

            // Element COMMACKND
            if (`object`.commacknd != null) {
                writer.beginElement("COMMACKND")
                if (`object`.commacknd != null) {
                    writer.textContent(`object`.commacknd)
                }
                writer.endElement()
            }

            // Closes the root opened above, so each non-null object yields one balanced element.
            writer.endElement()
        }
    }
}
