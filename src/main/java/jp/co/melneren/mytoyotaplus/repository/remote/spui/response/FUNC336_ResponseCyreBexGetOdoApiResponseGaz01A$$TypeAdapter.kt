/*
 * Reads and writes FUNC336_ResponseCyreBexGetOdoApiResponseGaz01A as XML, the type the outer
 * response adapter asks config for when it meets a GAZ01A tag. fromXml drains attributes, then
 * walks the child elements, sending CMNTAG and CARINF to the binders that the init block registers
 * in childElementBinders. Once content runs out, it builds the result from the ValueHolder. toXml
 * writes the element with those two children in a fixed order, CMNTAG before CARINF, each through
 * the adapter config supplies for its type. Parsing accepts the two children in any order, since
 * each binder writes only its own holder field.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `FUNC336_ResponseCyreBexGetOdoApiResponseGaz01A$$TypeAdapter` :
    TypeAdapter<FUNC336_ResponseCyreBexGetOdoApiResponseGaz01A> {
    /**
     * Keyed by tag name and holding exactly two entries after construction, CMNTAG and CARINF.
     * Lookups are case-sensitive, so a tag spelled cmntag takes the unmapped-element path.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        java.util.HashMap()

    /**
     * Gathers both children during one parse, and either may remain null if its tag is missing.
     */
    class ValueHolder {
        @JvmField
        var cmnTag: FUNC336_ResponseCyreBexGetOdoApiResponseGaz01ACmnTag? = null
        @JvmField
        var carInf: FUNC336_ResponseCyreBexGetOdoApiResponseGaz01ACarInf? = null
    }

    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig,
    ): FUNC336_ResponseCyreBexGetOdoApiResponseGaz01A {
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName: String = reader.nextAttributeName()
            // In strict mode, any attribute other than a namespace declaration aborts the parse
            // with an IOException; otherwise its value is skipped unread.
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '$attributeName' at path ${reader.path}" +
                        " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }
        // Loops over siblings until neither an element nor text comes next. For example, CARINF,
        // then an unknown X, then CMNTAG gives two binder calls and one skip, with X tolerated
        // only when exceptionOnUnreadXml is false.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val name: String = reader.nextElementName()
                val childBinder: ChildElementBinder<ValueHolder>? = childElementBinders[name]
                if (childBinder != null) {
                    childBinder.fromXml(reader, config, valueHolder)
                    // Closes the child tag that beginElement opened, so the next hasElement check
                    // looks at the following sibling.
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <$name> at path '${reader.path}" +
                                "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }
                    reader.skipRemainingElement()
                }
            } else {
                if (!reader.hasTextContent()) {
                    // Reached once the content is exhausted. A missing child leaves its argument
                    // null, and a child given twice keeps only its last parse.
                    return FUNC336_ResponseCyreBexGetOdoApiResponseGaz01A(valueHolder.cmnTag, valueHolder.carInf)
                }
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '${reader.path}" +
                            " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                // Loose text between child elements carries nothing for this type, so it is
                // discarded when strict mode is off.
                reader.skipTextContent()
            }
        }
    }

    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        value: FUNC336_ResponseCyreBexGetOdoApiResponseGaz01A?,
        tagName: String?,
    ) {
        if (value == null) {
            return
        }
        // The outer adapter passes GAZ01A here, so the lowercased class name is used only when the
        // method is called without a tag.
        val elementName: String = tagName ?: "fUNC336_ResponseCyreBexGetOdoApiResponseGaz01A"
        writer.beginElement(elementName)
        // Null children are omitted rather than written as empty elements, which fromXml reads
        // back as null again.
        if (value.cmnTag != null) {
            config.getTypeAdapter<FUNC336_ResponseCyreBexGetOdoApiResponseGaz01ACmnTag>(
                FUNC336_ResponseCyreBexGetOdoApiResponseGaz01ACmnTag::class.java
            )
                .toXml(writer, config, value.cmnTag, "CMNTAG")
        }
        if (value.carInf != null) {
            config.getTypeAdapter<FUNC336_ResponseCyreBexGetOdoApiResponseGaz01ACarInf>(
                FUNC336_ResponseCyreBexGetOdoApiResponseGaz01ACarInf::class.java
            )
                .toXml(writer, config, value.carInf, "CARINF")
        }
        writer.endElement()
    }

    init {
        // Each binder delegates the nested element's content to the adapter config returns for
        // that type and stores the result. The keys match the @Element names and the tags toXml
        // writes, so a round trip lands in the same fields.
        childElementBinders["CMNTAG"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                holder: ValueHolder,
            ) {
                holder.cmnTag =
                    config.getTypeAdapter<FUNC336_ResponseCyreBexGetOdoApiResponseGaz01ACmnTag>(
                        FUNC336_ResponseCyreBexGetOdoApiResponseGaz01ACmnTag::class.java
                    )
                        .fromXml(reader, config)
            }
        }
        childElementBinders["CARINF"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                holder: ValueHolder,
            ) {
                holder.carInf =
                    config.getTypeAdapter<FUNC336_ResponseCyreBexGetOdoApiResponseGaz01ACarInf>(
                        FUNC336_ResponseCyreBexGetOdoApiResponseGaz01ACarInf::class.java
                    )
                        .fromXml(reader, config)
            }
        }
    }
}
