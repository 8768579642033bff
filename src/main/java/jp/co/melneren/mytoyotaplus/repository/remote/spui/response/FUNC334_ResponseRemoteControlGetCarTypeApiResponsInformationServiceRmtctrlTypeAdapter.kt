/*
 * Converts the element with ITEM, DL_TARGET and AC_TARGET children between XML and its data class
 * for TikXml. fromXml skips or rejects attributes, then loops over the children. Each known tag is
 * routed through a binder map into a per-call mutable holder, and nested values come from the
 * config's adapters for their types, including the AC_TARGET adapter. Repeated ITEM tags are
 * collected into a list, while single-valued children keep the last occurrence. toXml writes the
 * same children back under the given or default tag and omits null ones.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * Type Adapter for class [FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrl].
 */
public class `FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrl$$TypeAdapter` : TypeAdapter<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrl> {

    /**
     * Keyed by exact tag name; built once in init and read-only afterwards. Adding a mapped child
     * means adding both a binder here and a holder field.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = hashMapOf()

    init {
        // Called once the reader has opened a DL_TARGET child; the nested adapter reads its
        // content and fromXml closes it. If DL_TARGET appears twice, only the second survives.
        childElementBinders["DL_TARGET"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: ValueHolder) {
                value.dlTarget = typeAdapterConfig.getTypeAdapter<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlDlTarget>(FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlDlTarget::class.java)
                    .fromXml(reader, typeAdapterConfig)
            }
        }

        // ITEM may repeat, so each occurrence is appended: <ITEM/><ITEM/><ITEM/> gives a
        // three-element list in document order. The list is created on the first ITEM, so the
        // holder's field stays null when there is none.
        childElementBinders["ITEM"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: ValueHolder) {
                if (value.item == null) {
                    value.item = arrayListOf()
                }
                value.item!!.add(typeAdapterConfig.getTypeAdapter<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem>(FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem::class.java)
                    .fromXml(reader, typeAdapterConfig))
            }
        }

        // AC_TARGET is delegated to the AC_TARGET adapter from the config; as with DL_TARGET, a
        // later tag replaces an earlier one.
        childElementBinders["AC_TARGET"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: ValueHolder) {
                value.acTarget = typeAdapterConfig.getTypeAdapter<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTarget>(FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTarget::class.java)
                    .fromXml(reader, typeAdapterConfig)
            }
        }

    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig): FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrl? {
        // A fresh holder per call means nothing from a previous parse leaks into this one.
        val value = ValueHolder()

        // The reader yields attributes before children, so they are drained first. This type maps
        // no attributes, so strict mode rejects any attribute not starting with xmlns, and lenient
        // mode skips them.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            if (typeAdapterConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                // If we dont map the attribute, we have to skip the unmapped
                // attribute
                reader.skipAttributeValue()
            }
        }

        // Ends when the reader reports neither a child element nor text, meaning this element's
        // end comes next; closing it is left to the caller. For example,
        // <ITEM/><DL_TARGET/><ITEM/> runs the loop three times and then breaks.
        while(true) {
            if (reader.hasElement()) {
                reader.beginElement()

                val elementName = reader.nextElementName()
                val childElementBinder = childElementBinders.get(elementName)

                // Unmapped tags either abort the parse in strict mode or are skipped with all
                // their descendants in lenient mode.
                if (childElementBinder != null) {
                    // Execute the typeadapter for the mapped element
                    childElementBinder.fromXml(reader, typeAdapterConfig, value)
                    reader.endElement() // Important to call this method after the child element was processed.
                } else {
                    // if we cant map the element and we have configured tikxml to throw exceptions --> throw an exception
                    if (typeAdapterConfig.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // if we dont throw exception --> skip the element
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Unmapped text content: throw if tikxml is configured to, else skip it
                if (typeAdapterConfig.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        } 

        // A missing ITEM list becomes an empty list because the property is non-null, so a
        // response with no ITEM tags parses the same as one with an empty list. An absent
        // DL_TARGET or AC_TARGET stays null. Arguments follow constructor order.
        return FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrl(value.item ?: arrayListOf(), value.dlTarget, value.acTarget)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, typeAdapterConfig: TikXmlConfig, value: FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrl?, elementName: String?) {
        // A null value writes no element at all.
        if (value == null) {
            return
        } 
        // This default tag is used only when no element name is passed in.
        val tag = elementName ?: "fUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrl"

        writer.beginElement(tag)

        // Output order is DL_TARGET, then every ITEM, then AC_TARGET, whatever order they were
        // read in; null children are omitted.
        if (value.dlTarget != null) {
            typeAdapterConfig.getTypeAdapter<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlDlTarget>(FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlDlTarget::class.java)
                .toXml(writer, typeAdapterConfig, value.dlTarget, "DL_TARGET")
        }

        if (value.item != null) {
            // Each list entry becomes its own ITEM element, so an empty list writes no ITEM at all
            // and reads back as an empty list.
            for (item in value.item) {
                typeAdapterConfig.getTypeAdapter<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem>(FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem::class.java)
                    .toXml(writer, typeAdapterConfig, item, "ITEM" )
            }
        }

        if (value.acTarget != null) {
            typeAdapterConfig.getTypeAdapter<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTarget>(FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTarget::class.java)
                .toXml(writer, typeAdapterConfig, value.acTarget, "AC_TARGET")
        }

        writer.endElement() // Inform the writer that the element started earlier can be closed
    }

    /**
     * Mutable Helper class for collecting the values from xml attributes or child elements. This Holder is used for storing temporary values, until we have
     * received all values from the XML stream and can initialize the immutable instance of the target object [FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrl].
     */
    class ValueHolder {
        /**
         * Null until the first ITEM arrives; fromXml turns a list that is still null into an empty
         * one.
         */
        var item: MutableList<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlItem>? = null
        var dlTarget: FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlDlTarget? = null
        var acTarget: FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTarget? = null
    }

}
