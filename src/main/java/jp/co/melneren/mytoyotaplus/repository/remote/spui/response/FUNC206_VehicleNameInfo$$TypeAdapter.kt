/*
 * Reads and writes the vehicle-name result of a FUNC206 response with TikXml. fromXml skips the
 * element's attributes and sends CALL_RESULT and VEHICLE_NAME children to binders that store their
 * text in a ValueHolder. It builds the data class once the content runs out, and toXml writes one
 * child for each non-null field. Unlike the sub-plan adapter, this one requires CALL_RESULT,
 * because the constructor call asserts that it is non-null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import app.memory.TextBuilder

class `FUNC206_VehicleNameInfo$$TypeAdapter` : TypeAdapter<FUNC206_VehicleNameInfo> {
    /** Values collected from the child elements while one object is read */
    class ValueHolder {
        @JvmField
        var callResult: String? = null
        @JvmField
        var vehicleName: String? = null
    }

    /**
     * Maps a child tag name to its binder. It is filled once in init, and any tag missing from it
     * takes the unknown-element path in fromXml.
     */
    private val childElementBinders =
        mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        // Skips the child's attributes, rejecting any name that does not start with "xmlns" in
        // strict mode, then stores the text. A repeated CALL_RESULT keeps only the last value.
        childElementBinders["CALL_RESULT"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    config: TikXmlConfig,
                    value: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (config.exceptionOnUnreadXml()) {
                            if (!attributeName.startsWith("xmlns")) {
                                throw IOException(
                                    "Unread attribute '" + attributeName + "' at path " + reader.path
                                )
                            }
                        }
                        reader.skipAttributeValue()
                    }
                    value.callResult =
                        reader.nextTextContent()
                }
            }

        // Same handling as CALL_RESULT, but the text goes into vehicleName.
        childElementBinders["VEHICLE_NAME"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    config: TikXmlConfig,
                    value: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (config.exceptionOnUnreadXml()) {
                            if (!attributeName.startsWith("xmlns")) {
                                throw IOException(
                                    "Unread attribute '" + attributeName + "' at path " + reader.path
                                )
                            }
                        }
                        reader.skipAttributeValue()
                    }
                    value.vehicleName =
                        reader.nextTextContent()
                }
            }

    }

    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig
    ): FUNC206_VehicleNameInfo {
        val holder = ValueHolder()
        // Attributes of the result element itself are never mapped. In strict mode only names
        // starting with "xmlns" get through.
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
        // Loops until neither a child element nor text is left. Known children fill the holder,
        // and other content throws or is skipped, depending on config.exceptionOnUnreadXml().
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val childBinder = childElementBinders[elementName]
                if (childBinder != null) {
                    childBinder.fromXml(reader, config, holder)
                    // The binder reads only text, so the child's closing tag is consumed here
                    // before the next sibling.
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Text directly under the result element has no field to go to. Strict mode
                // rejects it; otherwise it is skipped.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        TextBuilder.of("Could not map the xml element's text content at path '").toString() + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // The !! makes CALL_RESULT mandatory: if the tag never appeared, reading ends in a
        // NullPointerException instead of returning a record. A missing VEHICLE_NAME only leaves
        // vehicleName null. Example: <X><CALL_RESULT>OK</CALL_RESULT></X> gives callResult "OK"
        // and vehicleName null.
        return FUNC206_VehicleNameInfo(
            holder.callResult!!,
            holder.vehicleName
        )
    }

    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        info: FUNC206_VehicleNameInfo?,
        namespace: String?
    ) {
        // A null record writes nothing.
        if (info != null) {
            // The namespace argument, when given, becomes the tag name; otherwise the default tag
            // fUNC206_VehicleNameInfo is used.
            if (namespace == null) {
                writer.beginElement("fUNC206_VehicleNameInfo")
            } else {
                writer.beginElement(namespace)
            }
            if (info.callResult != null) {
                writer.beginElement("CALL_RESULT")
                if (info.callResult != null) {
                    writer.textContent(info.callResult)
                }
                writer.endElement()
            }
            // VEHICLE_NAME is written only when present, so a null name reads back as null.
            if (info.vehicleName != null) {
                writer.beginElement("VEHICLE_NAME")
                if (info.vehicleName != null) {
                    writer.textContent(info.vehicleName)
                }
                writer.endElement()
            }
            writer.endElement()
        }
    }

}
