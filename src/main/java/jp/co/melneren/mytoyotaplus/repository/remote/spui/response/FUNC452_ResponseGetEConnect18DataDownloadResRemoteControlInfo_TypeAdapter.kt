/*
 * Reads and writes the remote-control command entry for Tikxml. The constructor fills a map from
 * child tag name to a binder, and each binder reads one element's text into a mutable ValueHolder.
 * fromXml walks the children, dispatches each through that map, and builds the immutable data
 * class from the holder once the element has no more content. toXml goes the other way, writing
 * one child element per non-null field. Whether unknown attributes, elements or text raise an
 * error or are skipped depends on config.exceptionOnUnreadXml().
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

class `FUNC452_ResponseGetEConnect18DataDownloadResRemoteControlInfo$$TypeAdapter`
    : TypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResRemoteControlInfo> {
    // Keyed by the exact, case-sensitive tag name; it is filled once in init and afterwards only
    // read, by fromXml.
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    // Registers seven binders, one per constructor field; a child tag not registered here falls to
    // the unknown-element branch of fromXml.
    init {
        childElementBinders.put(
            "CommandRequestID",
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader, config: TikXmlConfig,
                    valueHolder: ValueHolder
                ) {
                    // Attributes on the child must be consumed before its text can be read. In
                    // strict mode any attribute other than an xmlns declaration aborts the parse;
                    // otherwise each value is skipped. Every binder below repeats this loop.
                    while (reader.hasAttribute()) {
                        val attr: String = reader.nextAttributeName()
                        if (config.exceptionOnUnreadXml()) {
                            if (!attr.startsWith("xmlns")) {
                                throw IOException(
                                    "Unread attribute '" + attr + "' at path " + reader.path
                                )
                            }
                        }
                        reader.skipAttributeValue()
                    }
                    // nextTextContent reads the element's text; if the same tag appears twice, the
                    // later text overwrites the earlier one in the holder.
                    valueHolder.commandRequestID = reader.nextTextContent()
                }
            }
        )
        childElementBinders.put(
            "OperationCommand",
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader, config: TikXmlConfig,
                    valueHolder: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val attr: String = reader.nextAttributeName()
                        if (config.exceptionOnUnreadXml()) {
                            if (!attr.startsWith("xmlns")) {
                                throw IOException(
                                    "Unread attribute '" + attr + "' at path " + reader.path
                                )
                            }
                        }
                        reader.skipAttributeValue()
                    }
                    valueHolder.operationCommand = reader.nextTextContent()
                }
            }
        )
        childElementBinders.put(
            "EndDateTime",
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader, config: TikXmlConfig,
                    valueHolder: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val attr: String = reader.nextAttributeName()
                        if (config.exceptionOnUnreadXml()) {
                            if (!attr.startsWith("xmlns")) {
                                throw IOException(
                                    "Unread attribute '" + attr + "' at path " + reader.path
                                )
                            }
                        }
                        reader.skipAttributeValue()
                    }
                    // EndDateTime is kept as unparsed text; no date format is checked here, so any
                    // text is accepted.
                    valueHolder.endDateTime = reader.nextTextContent()
                }
            }
        )
        childElementBinders.put(
            "CommandStatus",
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader, config: TikXmlConfig,
                    valueHolder: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val attr: String = reader.nextAttributeName()
                        if (config.exceptionOnUnreadXml()) {
                            if (!attr.startsWith("xmlns")) {
                                throw IOException(
                                    "Unread attribute '" + attr + "' at path " + reader.path
                                )
                            }
                        }
                        reader.skipAttributeValue()
                    }
                    // Stored as raw text; mapping to the CommandStatus enum happens later, in
                    // getCommandStatusType.
                    valueHolder.commandStatus = reader.nextTextContent()
                }
            }
        )
        childElementBinders.put(
            "CommandID",
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader, config: TikXmlConfig,
                    valueHolder: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val attr: String = reader.nextAttributeName()
                        if (config.exceptionOnUnreadXml()) {
                            if (!attr.startsWith("xmlns")) {
                                throw IOException(
                                    "Unread attribute '" + attr + "' at path " + reader.path
                                )
                            }
                        }
                        reader.skipAttributeValue()
                    }
                    valueHolder.commandID = reader.nextTextContent()
                }
            }
        )
        childElementBinders.put(
            "OperatedObject",
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader, config: TikXmlConfig,
                    valueHolder: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val attr: String = reader.nextAttributeName()
                        if (config.exceptionOnUnreadXml()) {
                            if (!attr.startsWith("xmlns")) {
                                throw IOException(
                                    "Unread attribute '" + attr + "' at path " + reader.path
                                )
                            }
                        }
                        reader.skipAttributeValue()
                    }
                    // OperatedObject is stored verbatim; nothing in this adapter checks it against
                    // the Result codes.
                    valueHolder.operatedObject = reader.nextTextContent()
                }
            }
        )
        childElementBinders.put(
            "Result",
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader, config: TikXmlConfig,
                    valueHolder: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val attr: String = reader.nextAttributeName()
                        if (config.exceptionOnUnreadXml()) {
                            if (!attr.startsWith("xmlns")) {
                                throw IOException(
                                    "Unread attribute '" + attr + "' at path " + reader.path
                                )
                            }
                        }
                        reader.skipAttributeValue()
                    }
                    // The result code is kept as text because its meaning depends on which getter
                    // of the data class reads it.
                    valueHolder.result = reader.nextTextContent()
                }
            }
        )
    }

    // Expects the reader just inside the opened entry element with its attributes still unread,
    // and returns without closing that element. A new ValueHolder for each call means no parsed
    // values carry over between calls.
    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig
    ): FUNC452_ResponseGetEConnect18DataDownloadResRemoteControlInfo {
        // Reassigned from config before each check rather than read once; the value is never
        // carried from one iteration to the next.
        var exceptionOnUnreadXml: Boolean
        val valueHolder = ValueHolder()
        // Attributes of the entry element itself map to no field, so each is either rejected,
        // unless it is a namespace declaration, or skipped.
        while (reader.hasAttribute()) {
            val attr: String = reader.nextAttributeName()
            exceptionOnUnreadXml = config.exceptionOnUnreadXml()
            if (exceptionOnUnreadXml) {
                if (!attr.startsWith("xmlns")) {
                    throw IOException(
                        "Could not map the xml attribute with the name '" + attr + "' at path " +
                            reader.path +
                            " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
            }
            // Reached only when the attribute was tolerated; skipping its value lets the next
            // attribute or the content be read.
            reader.skipAttributeValue()
        }
        // Each pass handles one child element or one run of text. The loop exits only through the
        // return, once neither remains, or through an IOException.
        while (true) {
            if (reader.hasElement()) {
                // beginElement opens the child so its name can be read. A binder then consumes the
                // text, and endElement closes the child, keeping the reader aligned for the next
                // sibling.
                reader.beginElement()
                val nextElementName: String = reader.nextElementName()
                // A null lookup means the tag is not one of the seven registered names, which
                // includes case variants such as commandid.
                val childElementBinder: ChildElementBinder<ValueHolder>? =
                    childElementBinders.get(nextElementName)
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, valueHolder)
                    reader.endElement()
                } else {
                    // Unknown child: strict mode throws, and lenient mode skips it.
                    exceptionOnUnreadXml = config.exceptionOnUnreadXml()
                    if (exceptionOnUnreadXml) {
                        throw IOException("Could not map the xml element with the tag name <" + nextElementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // skipRemainingElement consumes the unknown child through its end, which is
                    // why endElement is not called on this path.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Loose text directly inside the entry element has no field to go into, so it is
                // an error in strict mode and is discarded otherwise.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Any element that never appeared leaves its field null. For example, input
                // holding only <CommandStatus>NormalEnd</CommandStatus> yields commandStatus
                // "NormalEnd" and six null fields.
                return FUNC452_ResponseGetEConnect18DataDownloadResRemoteControlInfo(
                    valueHolder.commandRequestID, valueHolder.commandID,
                    valueHolder.operatedObject, valueHolder.operationCommand,
                    valueHolder.commandStatus, valueHolder.result,
                    valueHolder.endDateTime
                )
            }
        }
    }

    // A null object writes nothing at all. The wrapper tag is attributeName when one is given, and
    // a fixed default name otherwise. Children are written in binder registration order, not
    // constructor order.
    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter, config: TikXmlConfig,
        packFUNC452: FUNC452_ResponseGetEConnect18DataDownloadResRemoteControlInfo?,
        attributeName: String?
    ) {
        if (packFUNC452 != null) {
            if (null == attributeName) writer.beginElement("fUNC452_ResponseGetEConnect18DataDownloadResRemoteControlInfo") else writer.beginElement(
                attributeName
            )
            // Null fields are omitted rather than written as empty elements, so a null field
            // produces no child element and reads back as null through fromXml.
            if (null != packFUNC452.commandRequestID) {
                writer.beginElement("CommandRequestID")
                if (null != packFUNC452.commandRequestID) {
                    writer.textContent(packFUNC452.commandRequestID)
                }
                writer.endElement()
            }
            if (null != packFUNC452.operationCommand) {
                writer.beginElement("OperationCommand")
                if (null != packFUNC452.operationCommand) {
                    writer.textContent(packFUNC452.operationCommand)
                }
                writer.endElement()
            }
            if (null != packFUNC452.endDateTime) {
                writer.beginElement("EndDateTime")
                if (null != packFUNC452.endDateTime) {
                    writer.textContent(packFUNC452.endDateTime)
                }
                writer.endElement()
            }
            if (null != packFUNC452.commandStatus) {
                writer.beginElement("CommandStatus")
                if (null != packFUNC452.commandStatus) {
                    writer.textContent(packFUNC452.commandStatus)
                }
                writer.endElement()
            }
            if (null != packFUNC452.commandID) {
                writer.beginElement("CommandID")
                if (null != packFUNC452.commandID) {
                    writer.textContent(packFUNC452.commandID)
                }
                writer.endElement()
            }
            if (null != packFUNC452.operatedObject) {
                writer.beginElement("OperatedObject")
                if (null != packFUNC452.operatedObject) {
                    writer.textContent(packFUNC452.operatedObject)
                }
                writer.endElement()
            }
            if (null != packFUNC452.result) {
                writer.beginElement("Result")
                if (null != packFUNC452.result) {
                    writer.textContent(packFUNC452.result)
                }
                writer.endElement()
            }
            // Closes the wrapper opened above; it is reached only when the object is non-null, so
            // begin and end stay paired.
            writer.endElement()
        }
    }

    /**
     * Collects the parsed element values until the response object is built.
     */
    class ValueHolder {
        /**
         * Each field starts null and is set only by the binder for the matching tag, which is how
         * missing elements become null in the built object.
         */
        @JvmField
        var commandRequestID: String? = null

        @JvmField
        var commandID: String? = null

        @JvmField
        var operatedObject: String? = null

        @JvmField
        var operationCommand: String? = null

        @JvmField
        var commandStatus: String? = null

        @JvmField
        var result: String? = null

        @JvmField
        var endDateTime: String? = null
    }
}
