/*
 * Reads and writes the XML form of FUNC206_ContractExtra with TikXml. fromXml first discards the
 * element's own attributes, then loops over its children, looks up each tag name in
 * childElementBinders and lets the matching binder fill a fresh ValueHolder; the two nested
 * children are handed to whatever adapter the config returns for their classes. When neither a
 * child element nor text is next, the holder's values build the immutable result. toXml goes the
 * other way and writes an element only for each field that is not null. The binder map is filled
 * once in init and only read afterwards.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `FUNC206_ContractExtra$$TypeAdapter` : TypeAdapter<FUNC206_ContractExtra> {
    /**
     * Keyed by exact, case-sensitive tag name, so a child written as call_result finds no binder
     * and is treated as unknown.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // Any attributes on CALL_RESULT are dropped; with exceptionOnUnreadXml on, a name not
        // starting with xmlns aborts the parse, so an id attribute throws while an xmlns
        // declaration is skipped.
        childElementBinders["CALL_RESULT"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) throw IOException(
                        "Unread attribute '" + attributeName + "' at path " + reader.path
                    )
                    reader.skipAttributeValue()
                }
                // A repeated CALL_RESULT overwrites the earlier value, so the last one in the
                // document wins.
                holder.callResult = reader.nextTextContent()
            }
        }
        childElementBinders["BASIC_SERVICE_INFORMATION"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // The delegate reads the nested element's content; the closing tag is consumed by
                // the endElement call in the outer loop after this returns, so the binder must not
                // close it itself.
                holder.basicServiceInformation =
                    config.getTypeAdapter(FUNC206_BasicServiceInformation::class.java)
                        .fromXml(reader, config)
            }
        }
        childElementBinders["OPTION_SERVICE_INFORMATION_LIST"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.optionServiceInformationListParent =
                    config.getTypeAdapter(FUNC206_OptionServiceInformationList::class.java)
                        .fromXml(reader, config)
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC206_ContractExtra {
        // Values are staged here because children may arrive in any order, while the data class
        // needs all of them at construction.
        val valueHolder = ValueHolder()
        // The root element has no mapped attributes, so each one is skipped or, in strict mode,
        // rejected unless it is an xmlns declaration.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) throw IOException(
                "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path
                        + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
            )
            reader.skipAttributeValue()
        }
        // Each pass consumes one child element or one text run; the loop ends at the first point
        // where neither is next, which is the parent's closing tag.
        while (true) {

            if (reader.hasElement()) {
                reader.beginElement() // begin element needs to be called to be able to read the name.
                val elementName: String = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, config, valueHolder)
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path
                                + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipRemainingElement()
                }
            } else {
                // Loose text next to the children has no field to go into, so it is skipped or, in
                // strict mode, rejected.
                if (reader.hasTextContent()) {
                    if (!config.exceptionOnUnreadXml()) {
                        reader.skipTextContent()
                    } else {
                        throw IOException(
                            "Could not map the xml element's text content at path '" + reader.path
                                    + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }
                } else {
                    break
                }
            }
        }
        // The !! makes CALL_RESULT mandatory: a document without it reads every child and then
        // fails here with a NullPointerException, while both nested parts may stay null.
        return FUNC206_ContractExtra(
            valueHolder.callResult!!,
            valueHolder.basicServiceInformation,
            valueHolder.optionServiceInformationListParent
        )
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC206_ContractExtra?, typeName: String?) {
        if (value == null) {
            return
        }
        // Falls back to the tag fUNC206_ContractExtra when the caller passes no name.
        writer.beginElement(typeName?:"fUNC206_ContractExtra")
        // callResult has a non-null type, so CALL_RESULT is written for every value.
        if (value.callResult != null
        ) {
            writer.beginElement("CALL_RESULT")
            if (value.callResult != null) {
                writer.textContent(value.callResult!!)
            }
            writer.endElement()
        }
        // Null nested parts are left out rather than written as empty elements, so reading the
        // output back gives null again.
        if (value.basicServiceInformation != null
        ) {
            config.getTypeAdapter(FUNC206_BasicServiceInformation::class.java).toXml(
                writer, config, value.basicServiceInformation, "BASIC_SERVICE_INFORMATION"
            )
        }
        if (value.optionServiceInformationListParent != null
        ) {
            config.getTypeAdapter(FUNC206_OptionServiceInformationList::class.java).toXml(
                writer, config, value.optionServiceInformationListParent, "OPTION_SERVICE_INFORMATION_LIST"
            )
        }
        writer.endElement()
    }

    /**
     * Mutable staging area for one fromXml call; each call makes its own, so the adapter keeps no
     * state between parses.
     */
    class ValueHolder {
        @JvmField
        var callResult: String? = null
        @JvmField
        var basicServiceInformation: FUNC206_BasicServiceInformation? = null
        @JvmField
        var optionServiceInformationListParent: FUNC206_OptionServiceInformationList? = null
    }
}
