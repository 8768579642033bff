/*
 * Converts the SPML root element to and from FUNC269_ResponseDorraTorShopInfo with TikXml. When
 * reading, each child tag is looked up in a map of binders that the init block fills; the binders
 * write into a mutable ValueHolder. RESULT and DorraTorShopInformation are handed to the adapters
 * that config supplies for their types, and ERRMESSAGE is read as plain text.
 * config.exceptionOnUnreadXml() decides whether unknown attributes, tags or text throw or are
 * skipped. When writing, only non-null children are emitted.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import app.memory.TextBuilder

class `FUNC269_ResponseDorraTorShopInfo$$TypeAdapter` : TypeAdapter<FUNC269_ResponseDorraTorShopInfo> {
    /**
     * Collects children as they arrive in any order; fields start null, so a tag that never
     * appears leaves its field null.
     */
    class ValueHolder {
        var result: FUNC269_ResponseDorraTorShopInfoResult? = null
        var errMessage: String? = null
        var shopInformation: FUNC269_ResponseDorraTorShopInfoData? = null
    }

    /**
     * Keys are exact tag names, so lookup is case-sensitive: a <result> tag would not match and
     * would be treated as unread.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Fills the map once per adapter, before fromXml uses it; a repeated tag calls its binder
     * again, so the last occurrence wins.
     */
    init {
        val shopInformationChildElementBinder: ChildElementBinder<ValueHolder> =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, config: TikXmlConfig?, valueHolder: ValueHolder) {
                    valueHolder.shopInformation =
                        config!!.getTypeAdapter(FUNC269_ResponseDorraTorShopInfoData::class.java)
                            .fromXml(reader, config)
                }
            }

        childElementBinders["DorraTorShopInformation"] = shopInformationChildElementBinder

        val resultChildElementBinder: ChildElementBinder<ValueHolder> = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig?, valueHolder: ValueHolder) {
                valueHolder.result = config!!.getTypeAdapter(FUNC269_ResponseDorraTorShopInfoResult::class.java)
                    .fromXml(reader, config)
            }
        }

        childElementBinders["RESULT"] = resultChildElementBinder

        val errMessageChildElementBinder: ChildElementBinder<ValueHolder> = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                // Any attribute on ERRMESSAGE other than an xmlns declaration throws in strict
                // mode; it is skipped otherwise.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    }

                    reader.skipAttributeValue()
                }
                valueHolder.errMessage = reader.nextTextContent()
            }
        }

        childElementBinders["ERRMESSAGE"] = errMessageChildElementBinder
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC269_ResponseDorraTorShopInfo {
        val valueHolder = ValueHolder()
        // Root attributes are never mapped: xmlns ones are always tolerated, and every value is
        // skipped so the reader reaches the content.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml()) {
                if (!attributeName.startsWith("xmlns")) {
                    throw IOException(
                        "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
            }
            reader.skipAttributeValue()
        }

        // Elements and text content may alternate; keep reading until neither is left
        while (true) {
            // For example, with <SPML><RESULT/>txt<ERRMESSAGE>x</ERRMESSAGE></SPML>, RESULT is
            // read here, the text is handled below, and the loop then returns for ERRMESSAGE.
            while (reader.hasElement()) {
                // Every branch below consumes the opened element before hasElement is checked
                // again.
                reader.beginElement()
                val tagName = reader.nextElementName()
                val childElementBinder = childElementBinders[tagName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, valueHolder)
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // Lenient mode discards the whole unknown element, including anything nested
                    // in it.
                    reader.skipRemainingElement()
                }
            }

            // Text directly under SPML is never mapped; once neither elements nor text remain, the
            // root's content is finished.
            if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        TextBuilder.begin("Could not map the xml element's text content at path '").toString() + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                // If no RESULT tag was read, the !! throws; the other two fields stay null when
                // their tags were absent.
                return FUNC269_ResponseDorraTorShopInfo(
                    valueHolder.result!!,
                    valueHolder.errMessage,
                    valueHolder.shopInformation
                )
            }
        }
    }

    /**
     * Writes elementName, or SPML if it is null, with the children in the order shopInformation,
     * result, errMessage.
     */
    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig?,
        dorraTorShopInfo: FUNC269_ResponseDorraTorShopInfo?,
        elementName: String?
    ) {
        if (dorraTorShopInfo == null) return  // skip null object

        writer.beginElement(if (elementName != null) elementName else "SPML")


        // Nested objects are written with the same tag names that the init binders are keyed by.
        if (dorraTorShopInfo.shopInformation != null) {
            config!!.getTypeAdapter(FUNC269_ResponseDorraTorShopInfoData::class.java).toXml(
                writer,
                config,
                dorraTorShopInfo.shopInformation,
                "DorraTorShopInformation"
            )
        }
        if (dorraTorShopInfo.result != null) {
            config!!.getTypeAdapter(FUNC269_ResponseDorraTorShopInfoResult::class.java).toXml(
                writer,
                config,
                dorraTorShopInfo.result,
                "RESULT"
            )
        }
        // A null errMessage omits the element entirely rather than writing an empty one.
        if (dorraTorShopInfo.errMessage != null) {
            writer.beginElement("ERRMESSAGE")
            if (dorraTorShopInfo.errMessage != null) {
                writer.textContent(dorraTorShopInfo.errMessage)
            }
            writer.endElement()
        }

        writer.endElement()
    }
}
