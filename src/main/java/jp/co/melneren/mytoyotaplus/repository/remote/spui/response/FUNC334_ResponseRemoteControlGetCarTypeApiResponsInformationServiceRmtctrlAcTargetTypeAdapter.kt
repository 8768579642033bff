/*
 * Converts the AC_TARGET element between XML and its data class for TikXml. Reading first walks
 * the element's attributes and then its children. Each known child tag is dispatched through a
 * name-keyed binder map into a fresh mutable holder, and the immutable object is built from that
 * holder only at the end. Child values are parsed by the adapters that the config registers for
 * their own types. Writing is the reverse: it opens the element, hands each non-null child to its
 * adapter, then closes the element.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * Type Adapter for class [FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTarget].
 */
public class `FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTarget$$TypeAdapter` : TypeAdapter<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTarget> {

    /**
     * Maps an exact, case-sensitive child tag name to the code that parses that child into the
     * holder; it is filled once in init and only read afterwards.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = hashMapOf()

    init {
        // Each binder runs after the reader has opened the child element and read its name. The
        // child's own adapter consumes the content, and the loop in fromXml closes the element. A
        // second VENTILATION tag overwrites the first, so the last one wins.
        childElementBinders["VENTILATION"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: ValueHolder) {
                value.ventilation = typeAdapterConfig.getTypeAdapter<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetVentilation>(FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetVentilation::class.java)
                    .fromXml(reader, typeAdapterConfig)
            }
        }

        // Same pattern as VENTILATION: repeated AIRCONDITIONINGSETTINGS tags also keep only the
        // last parsed value.
        childElementBinders["AIRCONDITIONINGSETTINGS"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: ValueHolder) {
                value.airConditioningSettings = typeAdapterConfig.getTypeAdapter<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettings>(FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettings::class.java)
                    .fromXml(reader, typeAdapterConfig)
            }
        }

    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig): FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTarget? {
        // A new holder per call keeps parse state out of the adapter, so one adapter instance can
        // serve several parses in turn.
        val value = ValueHolder()

        // Attributes must be consumed before children. This type maps no attributes, so with
        // strict unread-XML checking any attribute not starting with xmlns aborts the parse;
        // otherwise each value is skipped.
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

        // Reads children until neither an element nor text remains, which is the end of this
        // element. The caller, not this method, closes it.
        while(true) {
            if (reader.hasElement()) {
                reader.beginElement()

                val elementName = reader.nextElementName()
                val childElementBinder = childElementBinders.get(elementName)

                // Known tags go to their binder. An unknown tag such as <FOO> either fails the
                // whole parse in strict mode or has its whole subtree skipped, so it never reaches
                // the holder.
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

        // Arguments are positional in the data class's order, air conditioning first and then
        // ventilation. A child that never appeared stays null, so <AC_TARGET/> yields both fields
        // null.
        return FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTarget(value.airConditioningSettings, value.ventilation)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, typeAdapterConfig: TikXmlConfig, value: FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTarget?, elementName: String?) {
        // A null value writes nothing at all, not even an empty element.
        if (value == null) {
            return
        } 
        // Falls back to a fixed tag only when the caller gives no element name; the Rmtctrl
        // adapter passes AC_TARGET.
        val tag = elementName ?: "fUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTarget"

        writer.beginElement(tag)

        // Children are written VENTILATION first, then AIRCONDITIONINGSETTINGS, which is not the
        // constructor order. Null children are left out rather than written as empty elements.
        if (value.ventilation != null) {
            typeAdapterConfig.getTypeAdapter<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetVentilation>(FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetVentilation::class.java)
                .toXml(writer, typeAdapterConfig, value.ventilation, "VENTILATION")
        }

        if (value.airConditioningSettings != null) {
            typeAdapterConfig.getTypeAdapter<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettings>(FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettings::class.java)
                .toXml(writer, typeAdapterConfig, value.airConditioningSettings, "AIRCONDITIONINGSETTINGS")
        }

        writer.endElement() // Inform the writer that the element started earlier can be closed
    }

    /**
     * Mutable Helper class for collecting the values from xml attributes or child elements. This Holder is used for storing temporary values, until we have
     * received all values from the XML stream and can initialize the immutable instance of the target object [FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTarget].
     */
    class ValueHolder {
        /**
         * Both fields start as null, so a missing child maps straight to a null property in the
         * built object.
         */
        var ventilation: FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetVentilation? = null
        var airConditioningSettings: FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettings? = null
    }

}
