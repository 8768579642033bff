/*
 * Converts the e-ML request object to and from XML for TikXml, one property at a time. Reading
 * starts in fromXml, which creates a fresh ValueHolder, passes each child tag to the binder
 * registered for it in init, and then builds the immutable result with a single constructor call.
 * Six tags hold plain text, while RemoteControlInfo and SolarInfo are handed to the adapters that
 * config returns for their classes. toXml works the other way, writing only the non-null
 * properties inside one enclosing element. The config flag exceptionOnUnreadXml decides whether
 * unknown attributes, tags or stray text throw IOException or are skipped.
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
class `FUNC452_RequestGetEconnect18DataDownload$$TypeAdapter`
    : TypeAdapter<FUNC452_RequestGetEconnect18DataDownload> {
    // Maps each expected child tag name to the code that reads it into a ValueHolder. Lookups are
    // exact, case-sensitive string matches, so a <chargeinfo> tag finds no binder. The map is
    // filled once in init and is only read after that, by fromXml.
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    // Mutable scratch state for one fromXml call, needed because the target class exposes only
    // vals. Every field starts null, so a tag that is missing from the input leaves the matching
    // constructor argument null. A tag that appears twice keeps its last value, because each
    // binder simply assigns.
    class ValueHolder {
        var chargeInfo: String? = null
        var preAcInfo: String? = null
        var driveMonitor: String? = null
        var position: String? = null
        var preAcInfo2: String? = null
        var remoteControlInfo: FUNC452_RequestGetEconnect18DataDownloadRemoteControlInfo? = null
        var solarInfo: FUNC452_RequestGetEconnect18DataDownloadSolarInfo? = null
        var chargeInfo2: String? = null
    }

    init {
        // Plain-text binders like this one read the element's attributes first and then its text.
        // Attributes are never stored, so the loop only checks them and skips them.
        childElementBinders[ "ChargeInfo"] = object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    config: TikXmlConfig,
                    value: ValueHolder
                ) {
                    // Attributes whose names start with xmlns are allowed even in strict mode,
                    // because they declare namespaces rather than data. Any other attribute, for
                    // example <ChargeInfo unit="x">, throws when exceptionOnUnreadXml is on and is
                    // skipped otherwise.
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '$attributeName' at path " + reader.path
                            )
                        }
                        reader.skipAttributeValue()
                    }
                    // The text is read only after the loop has consumed every attribute. Closing
                    // the element is left to fromXml, which calls endElement once this binder
                    // returns.
                    value.chargeInfo = reader.nextTextContent()
                }
            }
        childElementBinders[ "DriveMonitor"] = object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    config: TikXmlConfig,
                    value: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '$attributeName' at path " + reader.path
                            )
                        }
                        reader.skipAttributeValue()
                    }
                    value.driveMonitor = reader.nextTextContent()
                }
            }
        childElementBinders[ "Position"] = object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    config: TikXmlConfig,
                    value: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '$attributeName' at path " + reader.path
                            )
                        }
                        reader.skipAttributeValue()
                    }
                    value.position = reader.nextTextContent()
                }
            }
        childElementBinders[ "ChargeInfo2"] = object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    config: TikXmlConfig,
                    value: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '$attributeName' at path " + reader.path
                            )
                        }
                        reader.skipAttributeValue()
                    }
                    value.chargeInfo2 = reader.nextTextContent()
                }
            }
        childElementBinders[ "RemoteControlInfo"] = object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    config: TikXmlConfig,
                    value: ValueHolder
                ) {
                    // A nested element gets no attribute loop here, because the RemoteControlInfo
                    // adapter handles its own attributes and children. The adapter is fetched from
                    // config on every occurrence instead of being cached.
                    value.remoteControlInfo =
                        config.getTypeAdapter<FUNC452_RequestGetEconnect18DataDownloadRemoteControlInfo>(
                            FUNC452_RequestGetEconnect18DataDownloadRemoteControlInfo::class.java
                        ).fromXml(reader, config)
                }
            }
        childElementBinders[ "PreAcInfo"] = object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    config: TikXmlConfig,
                    value: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '$attributeName' at path " + reader.path
                            )
                        }
                        reader.skipAttributeValue()
                    }
                    value.preAcInfo = reader.nextTextContent()
                }
            }
        childElementBinders[ "SolarInfo"] = object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    config: TikXmlConfig,
                    value: ValueHolder
                ) {
                    // This uses the same delegation as RemoteControlInfo, through the SolarInfo
                    // adapter that config supplies. Which attributes and children are accepted is
                    // decided by that adapter.
                    value.solarInfo =
                        config.getTypeAdapter<FUNC452_RequestGetEconnect18DataDownloadSolarInfo>(
                            FUNC452_RequestGetEconnect18DataDownloadSolarInfo::class.java
                        ).fromXml(reader, config)
                }
            }
        childElementBinders[ "PreAcInfo2"] = object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    config: TikXmlConfig,
                    value: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '$attributeName' at path " + reader.path
                            )
                        }
                        reader.skipAttributeValue()
                    }
                    value.preAcInfo2 = reader.nextTextContent()
                }
            }
    }

    // Reads the element the reader is currently inside: first its attributes, then its children,
    // until neither a child element nor text comes next. Example with exceptionOnUnreadXml off:
    // <e-ML><Position>P</Position><Foo/></e-ML> gives position "P", skips Foo and leaves every
    // other property null. With the flag on, Foo raises IOException instead.
    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig
    ): FUNC452_RequestGetEconnect18DataDownload {
        // A new holder is created on each call, so values from an earlier parse cannot carry over
        // into this one.
        val value = ValueHolder()

        // read attributes of type
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // This type maps no attributes of its own, so any attribute not starting with xmlns
            // counts as unread data.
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
            // Each pass consumes one child element or one run of text. The loop ends as soon as
            // neither comes next, which is the end of this element's content.
            if (reader.hasElement()) {
                reader.beginElement()
                val name = reader.nextElementName()
                val unreadConverter = childElementBinders[name]
                if (unreadConverter != null) {
                    unreadConverter.fromXml(reader, config, value)
                    // The element is closed here after its binder returns. Every binder must
                    // therefore read the element's content but leave its end tag unread.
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
                    // In lenient mode an unknown child is skipped through skipRemainingElement
                    // instead of being closed with endElement, and the loop moves on to the next
                    // sibling.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Text that sits directly between the children has no property to hold it, so it
                // is either an error or discarded.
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
        // The arguments are positional and must follow the constructor's parameter order:
        // position, chargeInfo, preAcInfo, driveMonitor, chargeInfo2, preAcInfo2, solarInfo,
        // remoteControlInfo. This order differs from the order in which the binders are
        // registered. Swapping two String arguments would still compile but would put values into
        // the wrong properties.
        return FUNC452_RequestGetEconnect18DataDownload(
            value.position,
            value.chargeInfo,
            value.preAcInfo,
            value.driveMonitor,
            value.chargeInfo2,
            value.preAcInfo2,
        value.solarInfo,
            value.remoteControlInfo
        )
    }

    // A null value writes nothing, not even an empty tag. The enclosing tag is elementTag when a
    // parent supplies one; otherwise it is "e-ML", which matches the @Xml name on the class.
    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        value: FUNC452_RequestGetEconnect18DataDownload?,
        elementTag: String?
    ) {
        if (value == null) {
            return
        }
        val tag = elementTag ?: "e-ML"
        writer.beginElement(tag)

        // Each property is written only when it is non-null, so a null property produces no
        // element at all. An empty string still gets its element.
        if (value.chargeInfo != null) {
            writer.beginElement("ChargeInfo")
            if (value.chargeInfo != null) writer.textContent(value.chargeInfo)
            writer.endElement()
        }
        if (value.driveMonitor != null) {
            writer.beginElement("DriveMonitor")
            if (value.driveMonitor != null) writer.textContent(value.driveMonitor)
            writer.endElement()
        }
        if (value.position != null) {
            writer.beginElement("Position")
            if (value.position != null) writer.textContent(value.position)
            writer.endElement()
        }
        if (value.chargeInfo2 != null) {
            writer.beginElement("ChargeInfo2")
            if (value.chargeInfo2 != null) writer.textContent(value.chargeInfo2)
            writer.endElement()
        }
        // The output order is ChargeInfo, DriveMonitor, Position, ChargeInfo2, RemoteControlInfo,
        // PreAcInfo, SolarInfo, PreAcInfo2. Since fromXml matches children by name, it accepts
        // this order or any other. The nested adapter receives the tag name RemoteControlInfo,
        // which overrides its own default tag.
        if (value.remoteControlInfo != null) {
            val unreadConverter: TypeAdapter<FUNC452_RequestGetEconnect18DataDownloadRemoteControlInfo> =
                config.getTypeAdapter(FUNC452_RequestGetEconnect18DataDownloadRemoteControlInfo::class.java)
            unreadConverter.toXml(writer, config, value.remoteControlInfo, "RemoteControlInfo")
        }
        if (value.preAcInfo != null) {
            writer.beginElement("PreAcInfo")
            if (value.preAcInfo != null) writer.textContent(value.preAcInfo)
            writer.endElement()
        }
        if (value.solarInfo != null) {
            val unreadConverter =
                config.getTypeAdapter(FUNC452_RequestGetEconnect18DataDownloadSolarInfo::class.java)
            // SolarInfo is written under the tag name given here, by the adapter config supplies
            // for that class.
            unreadConverter.toXml(writer, config, value.solarInfo, "SolarInfo")
        }
        if (value.preAcInfo2 != null) {
            writer.beginElement("PreAcInfo2")
            if (value.preAcInfo2 != null) writer.textContent(value.preAcInfo2)
            writer.endElement()
        }
        // Closes the enclosing tag opened at the start. Each beginElement in this method is paired
        // with an endElement.
        writer.endElement()
    }
}
