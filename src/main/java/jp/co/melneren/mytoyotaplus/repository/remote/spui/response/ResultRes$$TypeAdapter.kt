/*
 * Converts between a RESULT XML element and ResultRes for the tikxml reader and writer. When
 * reading, the root's attributes are skipped or rejected first, then each child element is passed
 * to a binder looked up by tag name in childElementBinders, and the binder copies its text into a
 * ValueHolder. When no element or text is left, the held values become a ResultRes. Writing emits
 * the same tags in reverse. For example,
 * <RESULT><CODE>0</CODE><ECONNECT_FLAG>1</ECONNECT_FLAG></RESULT> reads as ResultRes(code="0",
 * eConnectFlag="1").
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `ResultRes$$TypeAdapter` : TypeAdapter<ResultRes> {
    override fun fromXml(reader: XmlReader, configuration: TikXmlConfig): ResultRes {
        // Both fields must be set by the end, because the final build applies !! and throws
        // NullPointerException if CODE or ECONNECT_FLAG never appeared. A repeated tag keeps its
        // last value.
        val valueHolder = ValueHolder()

        // Check for Attributes
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            // Namespace declarations (names starting with xmlns) are skipped even in strict mode,
            // and every other attribute fails.
            if (configuration.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '"
                            + attributeName + "' at path " + reader.path +
                            " to java class. Have you annotated such a field in your java class to map this xml attribute?" +
                            " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }

            // The value must be consumed so the reader can move on to the next attribute or to the
            // content.
            reader.skipAttributeValue()
        }

        // This loop ends only by returning the built object or by throwing.
        while (true) {
            if (reader.hasElement()) {
                // Element Structure
                reader.beginElement()

                var childTagName: String = reader.nextElementName()

                // The lookup is by exact, case-sensitive tag name, so <code> does not match CODE.
                var childElementBinder = childElementBinders[childTagName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, configuration, valueHolder)
                    // The element is closed only after the binder has read its text, which leaves
                    // the reader positioned at the next sibling.
                    reader.endElement()
                } else if (configuration.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + childTagName
                                + "> at path '" + reader.path +
                                "' to java class. Have you annotated such a field in your java class to map this xml attribute?" +
                                " Otherwise you can turn this error message off with " +
                                "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // No mapping for given xml element
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Loose text directly inside RESULT is an error in strict mode and is otherwise
                // discarded.
                if (configuration.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path +
                                " to java class. Have you annotated such a field in your java class to map the" +
                                " xml element's text content? Otherwise you can turn this error message off" +
                                " with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.skipTextContent()
            } else {
                // no text Content
                // End here and build
                return ResultRes(valueHolder.code!!, valueHolder.eConnectFlag!!)
            }
        }
    }

    /**
     * Maps a tag name to the binder that fills its ValueHolder field. It is declared before init
     * so that the map exists when init fills it.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * A mutable scratch holder, because ResultRes needs both values at construction time.
     */
    class ValueHolder {
        @JvmField
        var code: String? = null
        @JvmField
        var eConnectFlag: String? = null
    }

    /**
     * Registers exactly two binders, for CODE and ECONNECT_FLAG, and runs once per adapter
     * instance.
     */
    init {
        // Any attributes on CODE are checked under the same strict rule, then skipped before the
        // text is read.
        childElementBinders["CODE"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                configuration: TikXmlConfig,
                valueHolder: ValueHolder
            ) {

                // read attributes for each child element
                while (reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    if (configuration.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }

                // Reads the element's text content as a String and stores it without trimming or
                // checking.
                valueHolder.code = reader.nextTextContent()
            }
        }
        // Works the same way as the CODE binder, but stores into eConnectFlag.
        childElementBinders["ECONNECT_FLAG"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                configuration: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                // read attributes for each child element
                while (reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    if (configuration.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }

                valueHolder.eConnectFlag = reader.nextTextContent()
            }
        }
    }

    /**
     * A null value writes nothing at all. A non-null nameOverride replaces RESULT as the outer tag
     * name.
     */
    override fun toXml(writer: XmlWriter, configuration: TikXmlConfig, value: ResultRes?, nameOverride: String?) {
        if (value != null) {
            if(nameOverride == null) {
                writer.beginElement("RESULT")
            }else{
                writer.beginElement(nameOverride)
            }

            // CODE is written before ECONNECT_FLAG, the order in which the reader expects them.
            value.code?.let {
                writer.beginElement("CODE")
                if(value.code !=null){
                    writer.textContent(value.code)
                }
                writer.endElement()
            }

            value.eConnectFlag?.let {
                writer.beginElement("ECONNECT_FLAG")
                if(value.eConnectFlag !=null){
                    writer.textContent(value.eConnectFlag)
                }
                writer.endElement()
            }
            // Closes the outer element opened above, whichever name it was given.
            writer.endElement()
        }
    }
}
