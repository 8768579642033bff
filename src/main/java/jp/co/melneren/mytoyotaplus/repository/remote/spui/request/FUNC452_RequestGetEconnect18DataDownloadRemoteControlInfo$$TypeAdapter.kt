/*
 * Converts the RemoteControlInfo child, which holds a single CommandRequestID text element, to and
 * from XML. The e-ML adapter in this package gets this adapter from config. It calls fromXml when
 * it meets a RemoteControlInfo tag and calls toXml with that tag name when writing. fromXml
 * consumes the element's attributes, routes children through the one-entry binder map into a
 * ValueHolder, and builds the data class from it. toXml writes CommandRequestID only when it is
 * non-null. Unknown attributes, tags or text raise IOException when exceptionOnUnreadXml is set
 * and are skipped otherwise.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

// The class name is looked up by TikXml at runtime.
class `FUNC452_RequestGetEconnect18DataDownloadRemoteControlInfo$$TypeAdapter`
    : TypeAdapter<FUNC452_RequestGetEconnect18DataDownloadRemoteControlInfo> {
    // Holds only the CommandRequestID binder. Any other child name misses this map and falls
    // through to the strict-or-skip branch in fromXml.
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    // Collects the value during one parse. It stays null when no CommandRequestID child appears
    // and is overwritten if the child appears twice.
    class ValueHolder {
        var commandRequestID: String? = null
    }

    init {
        childElementBinders[ "CommandRequestID"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                // Attributes on CommandRequestID that do not start with xmlns fail in strict mode
                // and are otherwise dropped before the text is read.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '$attributeName' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                value.commandRequestID = reader.nextTextContent()
            }
        }
    }

    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig
    ): FUNC452_RequestGetEconnect18DataDownloadRemoteControlInfo {
        val value = ValueHolder()

        // read attributes of type
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // RemoteControlInfo maps no attributes, so an attribute such as id="1" on its tag is
            // an error in strict mode and is ignored otherwise.
            if (config.exceptionOnUnreadXml()
                && !attributeName.startsWith("xmlns")
            ) {
                throw IOException(
                    "Could not map the xml attribute with the name '" +
                            attributeName + "' at path " + reader.path +
                            " to java class. Have you annotated such a field in your java " +
                            "class to map this xml attribute? Otherwise you can " +
                            "turn this error message off with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }

        // read the element's content
        while (true) {
            // Example in lenient mode:
            // <RemoteControlInfo><CommandRequestID>42</CommandRequestID><X/></RemoteControlInfo>
            // yields commandRequestID "42" and skips X.
            if (reader.hasElement()) {
                reader.beginElement()
                val name = reader.nextElementName()
                val unreadConverter = childElementBinders[name]
                if (unreadConverter != null) {
                    unreadConverter.fromXml(reader, config, value)
                    reader.endElement()
                    continue
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag " +
                                "name <" + name + "> at path '" + reader.path +
                                "' to java class. Have you annotated such a field in " +
                                "your java class to map this xml attribute? Otherwise " +
                                "you can turn this error message off with " +
                                "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text " +
                                "content at path '" + reader.path +
                                " to java class. Have you annotated such a field in your " +
                                "java class to map the xml element's text content? " +
                                "Otherwise you can turn this error message off with " +
                                "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // A named argument is used, so the value reaches commandRequestID no matter where that
        // parameter sits.
        return FUNC452_RequestGetEconnect18DataDownloadRemoteControlInfo(
            commandRequestID = value.commandRequestID
        )
    }

    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        value: FUNC452_RequestGetEconnect18DataDownloadRemoteControlInfo?,
        elementTag: String?
    ) {
        if (value == null) {
            return
        }
        // The default tag applies only when no elementTag is given. The e-ML adapter passes
        // RemoteControlInfo, so the default is used only when this object is written on its own.
        val tag = elementTag ?: "fUNC452_RequestGetEconnect18DataDownloadRemoteControlInfo"
        writer.beginElement(tag)

        // When the value is null nothing is written here, which leaves the enclosing element with
        // no children.
        if (value.commandRequestID != null) {
            writer.beginElement("CommandRequestID")
            if (value.commandRequestID != null) writer.textContent(value.commandRequestID)
            writer.endElement()
        }
        writer.endElement()
    }
}
