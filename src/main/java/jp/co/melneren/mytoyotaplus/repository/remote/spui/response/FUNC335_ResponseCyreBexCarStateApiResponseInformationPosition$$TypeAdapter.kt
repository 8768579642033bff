package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import app.memory.TextBuilder


import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `FUNC335_ResponseCyreBexCarStateApiResponseInformationPosition$$TypeAdapter` : TypeAdapter<FUNC335_ResponseCyreBexCarStateApiResponseInformationPosition> {
    /**
     * Keys are exact, case-sensitive tag names, filled once in init. A child tag not in this map
     * counts as unmapped.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    override fun fromXml(
        reader: XmlReader,
        xmlConfig: TikXmlConfig
    ): FUNC335_ResponseCyreBexCarStateApiResponseInformationPosition {
        // A new holder per call keeps parsed values out of the adapter instance. Fields whose
        // element never appears stay null.
        val valueHolder = ValueHolder()

        // Handle the xml attributes of the current xml element
        while (reader.hasAttribute()) {
            val attrName = reader.nextAttributeName()

            // If this is reached a xml attribute has been found in the xml that has not been annotated in your bean
            if (xmlConfig.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attrName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }

            // No attribute of this element is mapped, so in lenient mode every value is skipped to
            // move the reader past it.
            reader.skipAttributeValue()
        }

        while (true) {
            // Handle the xml child elements of the current xml element
            if (reader.hasElement()) {
                // The child must be opened before its name can be read. The binder then reads its
                // content and endElement closes it.
                reader.beginElement()
                val eleName = reader.nextElementName()
                val childElementBinder = childElementBinders[eleName]

                // Handle cases when a child element is found that does not have a presence in the bean
                if (childElementBinder != null) {
                    // A repeated LAT or LON overwrites the earlier value, so the last one in the
                    // document wins.
                    childElementBinder.fromXml(reader, xmlConfig, valueHolder)
                    reader.endElement()
                } else {
                    if (xmlConfig.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + eleName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // skip it
                        reader.skipRemainingElement()
                    }
                }
                // Goes back to look for more children. The loop ends only by the return below or
                // by a throw.
                continue
            }

            // No child element left: unmapped text content is reported or skipped, otherwise the bean is built
            if (!reader.hasTextContent()) {
                // Reached once all children are consumed and no text is left. Absent elements give
                // null fields rather than an error.
                return FUNC335_ResponseCyreBexCarStateApiResponseInformationPosition(
                    lat = valueHolder.lat,
                    lon = valueHolder.lon,
                )
            }
            if (xmlConfig.exceptionOnUnreadXml()) {
                throw IOException(
                    TextBuilder.begin("Could not map the xml element's text content at path '").toString() + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                // After skipping stray text the loop runs again, so child elements that follow it
                // are still read.
                reader.skipTextContent()
            }
        }
    }

    override fun toXml(
        writer: XmlWriter,
        xmlConfig: TikXmlConfig,
        value: FUNC335_ResponseCyreBexCarStateApiResponseInformationPosition?,
        elementName: String?
    ) {
        // A null value writes nothing, not even an empty element.
        value?.let {
            if (elementName == null) {
                // Without an explicit name, the class name with a lowercase first letter is used
                // as the tag.
                writer.beginElement("fUNC335_ResponseCyreBexCarStateApiResponseInformationPosition")
            } else {
                writer.beginElement(elementName)
            }

            // Write the value only if the field is not null
            if (it.lon != null) {
                writer.beginElement("LON")
                if (it.lon != null) {
                    writer.textContent(it.lon)
                }
                writer.endElement()
            }
            if (it.lat != null) {
                writer.beginElement("LAT")
                if (it.lat != null) {
                    writer.textContent(it.lat)
                }
                writer.endElement()
            }

            writer.endElement()
        }
    }
    /**
     * Each binder reads one mapped child tag and stores its text in the holder.
     */
    init {
        childElementBinders["LON"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    xmlConfig: TikXmlConfig,
                    value: ValueHolder
                ) {
                    // Handle the xml attributes of the child
                    while (reader.hasAttribute()) {
                        // Attributes on LON are never mapped. Strict mode rejects any that are not
                        // xmlns, and lenient mode skips them.
                        val attrName = reader.nextAttributeName()

                        // Handle cases when a xml attribute is found that does not have a presence in the bean
                        if (xmlConfig.exceptionOnUnreadXml() &&
                            !attrName.startsWith("xmlns")
                        ) {
                            throw IOException(
                                "Unread attribute '" + attrName + "' at path " + reader.path
                            )
                        }

                        reader.skipAttributeValue()
                    }
                    // Only the element's text is kept. It replaces any value stored by an earlier
                    // LON.
                    value.lon = reader.nextTextContent()
                }
            }
        childElementBinders["LAT"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    xmlConfig: TikXmlConfig,
                    value: ValueHolder
                ) {
                    // Handle the xml attributes of the child
                    while (reader.hasAttribute()) {
                        // Attributes on LAT get the same treatment as on LON: rejected in strict
                        // mode unless xmlns, otherwise skipped.
                        val attrName = reader.nextAttributeName()

                        // Handle cases when a xml attribute is found that does not have a presence in the bean
                        if (xmlConfig.exceptionOnUnreadXml() &&
                            !attrName.startsWith("xmlns")
                        ) {
                            throw IOException(
                                "Unread attribute '" + attrName + "' at path " + reader.path
                            )
                        }

                        reader.skipAttributeValue()
                    }
                    value.lat = reader.nextTextContent()
                }
            }
    }

    /**
     * This class is only used internally to temporarily store the field values of this TypeAdapters entity class while reading their values from the xml.
     *
     */
    class ValueHolder {
        /**
         * Both fields stay null until the matching child element is read.
         */
        var lat: String? = null
        var lon: String? = null
    }
}
