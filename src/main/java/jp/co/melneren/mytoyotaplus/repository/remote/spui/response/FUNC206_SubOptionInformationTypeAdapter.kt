/*
 * Converts FUNC206_SubOptionInformation to and from XML for TikXml. Reading handles the element's
 * attributes first, then its children: each child tag is looked up in a map of binders built in
 * init, and the binder stores that child's text, or a nested object, into a mutable ValueHolder.
 * When the element has no more content, the ValueHolder becomes the immutable model. Writing emits
 * each non-null field as a child element under a caller-chosen tag. config.exceptionOnUnreadXml()
 * decides whether unknown attributes, elements or text throw IOException or are skipped.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml finds this adapter by the "$$TypeAdapter" suffix on the model class name.
class `FUNC206_SubOptionInformation$$TypeAdapter` : TypeAdapter<FUNC206_SubOptionInformation> {

    /**
     * Mutable accumulator for one fromXml call; every field starts null and stays null unless its
     * tag appears, and a tag that appears twice keeps only the last value read.
     */
    class ValueHolder {
        var autoContinuationType: String? = null
        var contractDateTime: String? = null
        var contractEndDateTime: String? = null
        var contractStartDateTime: String? = null
        var displayPlanName: String? = null
        var displayPriceInformation: FUNC206_DisplayPriceInformation? = null
        var optionType: String? = null
        var period: String? = null
    }

    /**
     * Keyed by exact, case-sensitive tag name; filled once in init and only read afterwards, so
     * adding a field means adding both a ValueHolder property and a binder under its tag.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC206_SubOptionInformation {
        val valueHolder = ValueHolder()
        // Attributes on the element itself map to no field: names starting with "xmlns" are always
        // skipped, and any other name throws only in strict mode.
        while (reader.hasAttribute()) {
            val nextAttributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$nextAttributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        // Example with strict mode off: for <X><PERIOD>12</PERIOD><FOO/></X>, the PERIOD binder
        // sets period to "12", FOO is skipped, and the result has period "12" with all other
        // fields null; with strict mode on, FOO throws instead.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val nextElementName = reader.nextElementName()
                val childElementBinder = childElementBinders[nextElementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, valueHolder)
                    // endElement closes the child only after its binder has consumed the content;
                    // unknown children go through skipRemainingElement instead of this pair.
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$nextElementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Loose text directly inside this element has no field; strict mode throws before
                // the skip is reached.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                // Arguments are positional and follow the data class's parameter order, not
                // ValueHolder's alphabetical order; seven of them are String?, so swapping two
                // would still compile and silently mix up the values.
                return FUNC206_SubOptionInformation(
                    valueHolder.contractDateTime,
                    valueHolder.autoContinuationType,
                    valueHolder.contractStartDateTime,
                    valueHolder.contractEndDateTime,
                    valueHolder.displayPlanName,
                    valueHolder.optionType,
                    valueHolder.period,
                    valueHolder.displayPriceInformation
                )
            }
        }
    }

    /**
     * A null model writes nothing at all; s is the tag for the outer element, and when it is null
     * the fixed name "fUNC206_SubOptionInformation" is used.
     */
    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        information: FUNC206_SubOptionInformation?,
        s: String?
    ) {
        if (information == null) {
            return
        }
        writer.beginElement(if (s == null) "fUNC206_SubOptionInformation" else s)
        // Null fields are left out rather than written as empty elements, so reading the output
        // back yields null again; output order differs from the data class, which reading
        // tolerates because binders are looked up by tag.
        if (information.displayPlanName != null) {
            writer.beginElement("DISPLAY_PLAN_NAME")
            if (information.displayPlanName != null) {
                writer.textContent(information.displayPlanName)
            }
            writer.endElement()
        }
        if (information.contractStartDateTime != null) {
            writer.beginElement("CONTRACT_START_DATE_TIME")
            if (information.contractStartDateTime != null) {
                writer.textContent(information.contractStartDateTime)
            }
            writer.endElement()
        }
        if (information.period != null) {
            writer.beginElement("PERIOD")
            if (information.period != null) {
                writer.textContent(information.period)
            }
            writer.endElement()
        }
        if (information.contractDateTime != null) {
            writer.beginElement("CONTRACT_DATE_TIME")
            if (information.contractDateTime != null) {
                writer.textContent(information.contractDateTime)
            }
            writer.endElement()
        }
        if (information.contractEndDateTime != null) {
            writer.beginElement("CONTRACT_END_DATE_TIME")
            if (information.contractEndDateTime != null) {
                writer.textContent(information.contractEndDateTime)
            }
            writer.endElement()
        }
        if (information.optionType != null) {
            writer.beginElement("OPTION_TYPE")
            if (information.optionType != null) {
                writer.textContent(information.optionType)
            }
            writer.endElement()
        }
        // The nested object is written by whatever adapter the config returns for its type, under
        // the same tag that the reading binder is registered for.
        if (information.displayPriceInformation != null) {
            config.getTypeAdapter(FUNC206_DisplayPriceInformation::class.java).toXml(
                writer,
                config,
                information.displayPriceInformation,
                "DISPLAY_PRICE_INFORMATION"
            )
        }
        if (information.autoContinuationType != null) {
            writer.beginElement("AUTO_CONTINUATION_TYPE")
            if (information.autoContinuationType != null) {
                writer.textContent(information.autoContinuationType)
            }
            writer.endElement()
        }
        // Closes the outer element opened with the tag chosen from s.
        writer.endElement()
    }

    init {
        // Each text binder first handles the child's own attributes under the same xmlns and
        // strict-mode rule as the outer element, then stores the child's text content.
        childElementBinders["DISPLAY_PLAN_NAME"] = ChildElementBinder { reader, config, valueHolder ->
            run {
                while (reader.hasAttribute()) {
                    val nextAttributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$nextAttributeName' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                valueHolder.displayPlanName = reader.nextTextContent()
            }
        }
        childElementBinders["CONTRACT_START_DATE_TIME"] = ChildElementBinder { reader, config, valueHolder ->
            run {
                while (reader.hasAttribute()) {
                    val nextAttributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$nextAttributeName' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                valueHolder.contractStartDateTime = reader.nextTextContent()
            }
        }
        childElementBinders["PERIOD"] = ChildElementBinder { reader, config, valueHolder ->
            run {
                while (reader.hasAttribute()) {
                    val nextAttributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$nextAttributeName' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                valueHolder.period = reader.nextTextContent()
            }
        }
        childElementBinders["CONTRACT_DATE_TIME"] = ChildElementBinder { reader, config, valueHolder ->
            run {
                while (reader.hasAttribute()) {
                    val nextAttributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$nextAttributeName' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                valueHolder.contractDateTime = reader.nextTextContent()
            }
        }
        childElementBinders["CONTRACT_END_DATE_TIME"] = ChildElementBinder { reader, config, valueHolder ->
            run {
                while (reader.hasAttribute()) {
                    val nextAttributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$nextAttributeName' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                valueHolder.contractEndDateTime = reader.nextTextContent()
            }
        }
        childElementBinders["OPTION_TYPE"] = ChildElementBinder { reader, config, valueHolder ->
            run {
                while (reader.hasAttribute()) {
                    val nextAttributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$nextAttributeName' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                valueHolder.optionType = reader.nextTextContent()
            }
        }
        // Unlike the text binders, this one checks no attributes itself; reading of the nested
        // element is handed to the adapter that config returns, and fromXml's endElement then
        // closes it.
        childElementBinders["DISPLAY_PRICE_INFORMATION"] = ChildElementBinder { reader, config, valueHolder ->
            run {
                valueHolder.displayPriceInformation = config.getTypeAdapter(FUNC206_DisplayPriceInformation::class.java).fromXml(reader, config)
            }
        }
        // Last binder registered; any tag without an entry in this map falls through to the
        // unread-element handling in fromXml.
        childElementBinders["AUTO_CONTINUATION_TYPE"] = ChildElementBinder { reader, config, valueHolder ->
            run {
                while (reader.hasAttribute()) {
                    val nextAttributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$nextAttributeName' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                valueHolder.autoContinuationType = reader.nextTextContent()
            }
        }
    }
}
