/*
 * Converts FUNC453_RequestEconnect18RemoteControlCommandTrans to and from XML using TikXml's
 * streaming reader and writer. When reading, a map of per-tag binders copies the text of each
 * recognized child element into a mutable ValueHolder. Once no children remain, the holder is
 * turned into the immutable data class. When writing, the adapter emits a wrapper element and then
 * one child element for each non-null property, in a fixed order. Unknown attributes, unknown
 * elements and stray text either abort with an IOException or are silently skipped, depending on
 * the config's exceptionOnUnreadXml flag; attributes whose names start with xmlns are never
 * rejected.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

// Name is looked up by TikXml as "<model class>$$TypeAdapter".
open class `FUNC453_RequestEconnect18RemoteControlCommandTrans$$TypeAdapter` :
    TypeAdapter<FUNC453_RequestEconnect18RemoteControlCommandTrans> {

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        mutableMapOf()

    /**
     * Registers seven binders, one per property, and each one follows the same pattern: consume
     * the child's attributes, then store its text in the matching holder field. Registration order
     * is irrelevant because lookup is by key.
     */
    init {
        childElementBinders["Parameter2"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)

                override fun fromXml(
                    reader: XmlReader,
                    typeAdapter: TikXmlConfig,
                    typeHolderValue: ValueHolder
                ) {
                    // Attributes must be consumed before the text content can be read. In strict
                    // mode, an attribute such as unit="x" on <Parameter2> throws; in lenient mode
                    // its value is skipped.
                    while (reader.hasAttribute()) {
                        val attributeNameAt = reader.nextAttributeName()
                        if (typeAdapter.exceptionOnUnreadXml() &&
                            !attributeNameAt.startsWith("xmlns")
                        ) {
                            throw java.io.IOException(
                                "Unread attribute '" + attributeNameAt + "' at path " + reader.path
                            )
                        }
                        reader.skipAttributeValue()
                    }
                    // The binder only reads the text and does not close the element, because
                    // fromXml calls endElement after the binder returns. If the same tag appears
                    // twice, the later text overwrites the earlier one.
                    typeHolderValue.parameter2 = reader.nextTextContent()
                }
            }

        childElementBinders["Parameter1"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)

                override fun fromXml(
                    reader: XmlReader,
                    typeAdapter: TikXmlConfig,
                    typeHolderValue: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val attributeNameAt = reader.nextAttributeName()
                        if (typeAdapter.exceptionOnUnreadXml() &&
                            !attributeNameAt.startsWith("xmlns")
                        ) {
                            throw java.io.IOException(
                                "Unread attribute '" + attributeNameAt + "' at path " + reader.path
                            )
                        }
                        reader.skipAttributeValue()
                    }
                    // Same attribute handling as above; the text goes to parameter1.
                    typeHolderValue.parameter1 = reader.nextTextContent()
                }
            }

        childElementBinders["OperationCommand"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)

                override fun fromXml(
                    reader: XmlReader,
                    typeAdapter: TikXmlConfig,
                    typeHolderValue: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val attributeNameAt = reader.nextAttributeName()
                        if (typeAdapter.exceptionOnUnreadXml() &&
                            !attributeNameAt.startsWith("xmlns")
                        ) {
                            throw java.io.IOException(
                                "Unread attribute '" + attributeNameAt + "' at path " + reader.path
                            )
                        }
                        reader.skipAttributeValue()
                    }
                    // Stores the raw string; it is not checked against the OperationCommand enum
                    // here.
                    typeHolderValue.operationCommand = reader.nextTextContent()
                }
            }

        childElementBinders["Parameter3"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)

                override fun fromXml(
                    reader: XmlReader,
                    typeAdapter: TikXmlConfig,
                    typeHolderValue: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val attributeNameAt = reader.nextAttributeName()
                        if (typeAdapter.exceptionOnUnreadXml() &&
                            !attributeNameAt.startsWith("xmlns")
                        ) {
                            throw java.io.IOException(
                                "Unread attribute '" + attributeNameAt + "' at path " + reader.path
                            )
                        }
                        reader.skipAttributeValue()
                    }
                    typeHolderValue.parameter3 = reader.nextTextContent()
                }
            }

        childElementBinders["CommandID"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)

                override fun fromXml(
                    reader: XmlReader,
                    typeAdapter: TikXmlConfig,
                    typeHolderValue: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val attributeNameAt = reader.nextAttributeName()
                        if (typeAdapter.exceptionOnUnreadXml() &&
                            !attributeNameAt.startsWith("xmlns")
                        ) {
                            throw java.io.IOException(
                                "Unread attribute '" + attributeNameAt + "' at path " + reader.path
                            )
                        }
                        reader.skipAttributeValue()
                    }
                    // Stores the raw string; it is not checked against the CommandId enum here.
                    typeHolderValue.commandID = reader.nextTextContent()
                }
            }

        childElementBinders["OperatedObject"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)

                override fun fromXml(
                    reader: XmlReader,
                    typeAdapter: TikXmlConfig,
                    typeHolderValue: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val attributeNameAt = reader.nextAttributeName()
                        if (typeAdapter.exceptionOnUnreadXml() &&
                            !attributeNameAt.startsWith("xmlns")
                        ) {
                            throw java.io.IOException(
                                "Unread attribute '" + attributeNameAt + "' at path " + reader.path
                            )
                        }
                        reader.skipAttributeValue()
                    }
                    // Stores the raw string; it is not checked against the OperatedObject enum
                    // here.
                    typeHolderValue.operatedObject = reader.nextTextContent()
                }
            }

        childElementBinders["DateTime"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)

                override fun fromXml(
                    reader: XmlReader,
                    typeAdapter: TikXmlConfig,
                    typeHolderValue: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val attributeNameAt = reader.nextAttributeName()
                        if (typeAdapter.exceptionOnUnreadXml() &&
                            !attributeNameAt.startsWith("xmlns")
                        ) {
                            throw java.io.IOException(
                                "Unread attribute '" + attributeNameAt + "' at path " + reader.path
                            )
                        }
                        reader.skipAttributeValue()
                    }
                    // Stored as text exactly as received, with no date parsing.
                    typeHolderValue.dateTime = reader.nextTextContent()
                }
            }
    }

    @Throws(IOException::class)

    override fun fromXml(
        reader: XmlReader,
        typeAdapter: TikXmlConfig
    ): FUNC453_RequestEconnect18RemoteControlCommandTrans {
        // A fresh holder is created for each call, so nothing carries over between parses. Any
        // child that never appears leaves its field null, which matches the data class defaults.
        val fUNC453_RequestEconnect18RemoteControlCommandTransHolder = ValueHolder()

        // Applies the same strict or lenient policy to the parent's own attributes, none of which
        // are mapped to a field.
        while (reader.hasAttribute()) {
            val attributeNameAt = reader.nextAttributeName()
            if (typeAdapter.exceptionOnUnreadXml() &&
                !attributeNameAt.startsWith("xmlns")
            ) {
                throw java.io.IOException(
                    "Could not map the xml attribute with the name '" + attributeNameAt + "' at path " +
                        reader.path +
                        " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }

        // Loops until the reader sees neither a child element nor text, meaning the parent's
        // closing tag is next; closing it is left to the caller.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                // The child must be opened with beginElement before its name can be read for the
                // binder lookup.
                val elementNameAt = reader.nextElementName()
                val childElementBinder =
                    childElementBinders[elementNameAt]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(
                        reader,
                        typeAdapter,
                        fUNC453_RequestEconnect18RemoteControlCommandTransHolder
                    )
                    // Closes the child element only after the binder has consumed its attributes
                    // and text.
                    reader.endElement()
                } else {
                    if (typeAdapter.exceptionOnUnreadXml()) {
                        throw java.io.IOException(
                            "Could not map the xml element with the tag name <" + elementNameAt + "> at path '" +
                                reader.path +
                                "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }
                    // Skips the unknown element together with all of its nested content, so in
                    // lenient mode an input like <Extra><A/></Extra> is passed over completely.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Text placed directly inside the parent, outside any child element, has no field
                // to go to.
                if (typeAdapter.exceptionOnUnreadXml()) {
                    throw java.io.IOException(
                        "Could not map the xml element's text content at path '" + reader.path +
                            " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.skipTextContent() // Ignore unexpected text content.
            } else {
                break
            }
        }

        // For example, <X><CommandID>StateCheck</CommandID></X> yields commandID "StateCheck" with
        // the other six properties null.
        return FUNC453_RequestEconnect18RemoteControlCommandTrans(
            dateTime = fUNC453_RequestEconnect18RemoteControlCommandTransHolder.dateTime,
            commandID = fUNC453_RequestEconnect18RemoteControlCommandTransHolder.commandID,
            operatedObject = fUNC453_RequestEconnect18RemoteControlCommandTransHolder.operatedObject,
            operationCommand = fUNC453_RequestEconnect18RemoteControlCommandTransHolder.operationCommand,
            parameter1 = fUNC453_RequestEconnect18RemoteControlCommandTransHolder.parameter1,
            parameter2 = fUNC453_RequestEconnect18RemoteControlCommandTransHolder.parameter2,
            parameter3 = fUNC453_RequestEconnect18RemoteControlCommandTransHolder.parameter3
        )
    }

    @Throws(IOException::class)

    override fun toXml(
        writer: XmlWriter,
        typeAdapter: TikXmlConfig,
        value: FUNC453_RequestEconnect18RemoteControlCommandTrans?,
        elementName: String?
    ) {
        // A null value writes nothing at all, not even an empty element.
        if (value == null) {
            return
        }

        // Falls back to this default tag when the caller supplies no element name.
        val nameToUse =
            elementName ?: "fUNC453_RequestEconnect18RemoteControlCommandTrans"

        writer.beginElement(nameToUse)

        // Null properties produce no element, so reading the output back restores them as null. An
        // empty string still produces an empty element and reads back as text. Elements are
        // written in this order, which differs from the constructor's; the reader does not depend
        // on element order.
        if (value.parameter2 != null) {
            writer.beginElement("Parameter2")
            if (value.parameter2 != null) {
                writer.textContent(value.parameter2)
            }
            writer.endElement()
        }
        if (value.parameter1 != null) {
            writer.beginElement("Parameter1")
            if (value.parameter1 != null) {
                writer.textContent(value.parameter1)
            }
            writer.endElement()
        }
        if (value.operationCommand != null) {
            writer.beginElement("OperationCommand")
            if (value.operationCommand != null) {
                writer.textContent(value.operationCommand)
            }
            writer.endElement()
        }
        if (value.parameter3 != null) {
            writer.beginElement("Parameter3")
            if (value.parameter3 != null) {
                writer.textContent(value.parameter3)
            }
            writer.endElement()
        }
        if (value.commandID != null) {
            writer.beginElement("CommandID")
            if (value.commandID != null) {
                writer.textContent(value.commandID)
            }
            writer.endElement()
        }
        if (value.operatedObject != null) {
            writer.beginElement("OperatedObject")
            if (value.operatedObject != null) {
                writer.textContent(value.operatedObject)
            }
            writer.endElement()
        }
        if (value.dateTime != null) {
            writer.beginElement("DateTime")
            if (value.dateTime != null) {
                writer.textContent(value.dateTime)
            }
            writer.endElement()
        }

        // Closes the wrapper element opened with nameToUse; every begin above is balanced by an
        // end.
        writer.endElement()
    }

    open class ValueHolder {
        @JvmField
        var dateTime: String? = null

        @JvmField
        var commandID: String? = null

        @JvmField
        var operatedObject: String? = null

        @JvmField
        var operationCommand: String? = null

        @JvmField
        var parameter1: String? = null

        @JvmField
        var parameter2: String? = null

        @JvmField
        var parameter3: String? = null
    }
}
