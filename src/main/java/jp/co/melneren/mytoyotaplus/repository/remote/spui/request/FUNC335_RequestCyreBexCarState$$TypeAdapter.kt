/*
 * Converts between the RMTSERVICE XML element and FUNC335_RequestCyreBexCarState through the
 * TikXml TypeAdapter contract. Reading collects child text into a mutable ValueHolder, picking a
 * binder by the child's tag name, and builds the immutable request only after the element's
 * children run out. Writing goes the other way and emits one text element per non-null property
 * inside a root tag. The binder map is filled once in the constructor and only read afterwards,
 * and each fromXml call makes its own ValueHolder, so no parse state carries over between calls.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

/** [FUNC335_RequestCyreBexCarState] の XML シリアライズ/デシリアライズ */
class `FUNC335_RequestCyreBexCarState$$TypeAdapter`
    : TypeAdapter<FUNC335_RequestCyreBexCarState> {
    // Keyed by the exact child tag name, so lookup is case-sensitive; any tag missing from this
    // map counts as unread XML in fromXml.
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    // Holds partial results in nullable fields because children may arrive in any order or not at
    // all; a repeated tag simply overwrites the earlier value.
    class ValueHolder {
        @JvmField
        var countryId: String? = null
        @JvmField
        var reqTrmType: String? = null
        @JvmField
        var rmtCtrlDvs: String? = null
    }

    // All three binders share one pattern: the outer loop has already consumed the start tag and
    // its name, the binder drains attributes and reads the text, and the outer loop then calls
    // endElement.
    init {
        childElementBinders["COUNTRY_ID"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                // Attributes must be consumed before the text can be read; in lenient mode they
                // are skipped, while in strict mode any attribute not starting with xmlns aborts
                // the parse.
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

                valueHolder.countryId = reader.nextTextContent()
            }
        }

        childElementBinders["RMTCTRL_DVS"] = object : ChildElementBinder<ValueHolder> {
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

                valueHolder.rmtCtrlDvs = reader.nextTextContent()
            }
        }

        childElementBinders["REQTRMTYPE"] = object : ChildElementBinder<ValueHolder> {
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

                valueHolder.reqTrmType = reader.nextTextContent()
            }
        }
    }

    // Parses the body of an element whose start tag the caller has already opened, and returns
    // once the reader reaches something that is neither a child element nor text.
    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig
    ): FUNC335_RequestCyreBexCarState {
        var valueHolder: ValueHolder = ValueHolder()


        // Attributes on the root element are never mapped to fields, only skipped or rejected.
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

        // Example: for RMTSERVICE holding COUNTRY_ID "A", an unknown X, REQTRMTYPE "B" and
        // RMTCTRL_DVS "C" with exceptionOnUnreadXml false, the loop fills countryId, skips X,
        // fills the other two, then breaks at the closing tag.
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
                // Loose text directly inside the root, outside any child, has no field to go to.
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

        // All three values are required: if COUNTRY_ID, REQTRMTYPE or RMTCTRL_DVS was absent, its
        // !! throws NullPointerException, even in lenient mode.
        return FUNC335_RequestCyreBexCarState(
            valueHolder.countryId!!,
            valueHolder.reqTrmType!!,
            valueHolder.rmtCtrlDvs!!
        )

    }

    // A null object writes nothing; otherwise a null tagName falls back to RMTSERVICE, so a parent
    // adapter can embed this request under another name.
    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig, `object`: FUNC335_RequestCyreBexCarState?, tagName: String?
    ) {
        if (`object` != null) {
            if (tagName == null) {
                writer.beginElement("RMTSERVICE")
            } else {
                writer.beginElement(tagName)
            }

            // Element COUNTRY_ID
            if (`object`.countryId != null) {
                // Children are written as COUNTRY_ID, RMTCTRL_DVS, REQTRMTYPE, which differs from
                // the constructor order; fromXml accepts any order, so reading the output back
                // restores the same values.
                writer.beginElement("COUNTRY_ID")
                if (`object`.countryId != null) {
                    writer.textContent(`object`.countryId)
                }
                writer.endElement()
            }

            // Element RMTCTRL_DVS
            if (`object`.rmtCtrlDvs != null) {
                writer.beginElement("RMTCTRL_DVS")
                if (`object`.rmtCtrlDvs != null) {
                    writer.textContent(`object`.rmtCtrlDvs)
                }
                writer.endElement()
            }

            // Element REQTRMTYPE
            if (`object`.reqTrmType != null) {
                writer.beginElement("REQTRMTYPE")
                if (`object`.reqTrmType != null) {
                    writer.textContent(`object`.reqTrmType)
                }
                writer.endElement()
            }

            // Closes the root opened above, so each non-null object yields one balanced element.
            writer.endElement()
        }
    }
}
