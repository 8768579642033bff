/*
 * Converts the ResInitDataDl payload between XML and its data class, holding an optional
 * AppForceUpdateInformation block and any number of VehicleInformation blocks. fromXml skips or
 * rejects the element's attributes, then dispatches each child tag through childElementBinders.
 * Each binder delegates its block to the adapter the TikXmlConfig returns for that block's class
 * and collects the result in a ValueHolder. toXml mirrors this, writing the force-update block
 * first and then one element per vehicle entry. The exceptionOnUnreadXml flag decides whether
 * unmapped XML throws an IOException or is skipped.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// The "$$TypeAdapter" suffix is required: TikXml looks the adapter up by this name.
class `FUNC460_ResponseEConnect18SubscribeApiResponseEMLData$$TypeAdapter` : TypeAdapter<FUNC460_ResponseEConnect18SubscribeApiResponseEMLData> {
    /**
     * Keyed by exact tag name; built once in init and shared by all fromXml calls on this adapter.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders.put("AppForceUpdateInformation", object: ChildElementBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, result: ValueHolder) {
                // A second AppForceUpdateInformation replaces the first. The caller's loop closes
                // the element after this returns.
                val appForceUpdateInformationTypeAdapter = typeConverter.getTypeAdapter<FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataAppForceUpdateInformation>(FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataAppForceUpdateInformation::class.java)
                result.appForceUpdateInformation = appForceUpdateInformationTypeAdapter.fromXml(reader, typeConverter)
            }
        })

        childElementBinders.put("VehicleInformation", object: ChildElementBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, result: ValueHolder) {
                // The list is created lazily on the first VehicleInformation, so a payload without
                // any keeps vehicleInformation null rather than empty.
                if (result.vehicleInformation == null) {
                    result.vehicleInformation = ArrayList<FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfo>()
                }

                val vehicleInformationItemTypeAdapter = typeConverter.getTypeAdapter<FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfo>(FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfo::class.java)
                // Each occurrence is appended in document order. For example, three
                // VehicleInformation children, even with other tags between them, give a list of
                // three.
                result.vehicleInformation!!.add(vehicleInformationItemTypeAdapter.fromXml(reader, typeConverter))
            }
        })
    }

    /**
     * Expects the reader just inside the payload element. It reads until the element has no
     * content left and leaves closing the element to the caller.
     */
    public override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): FUNC460_ResponseEConnect18SubscribeApiResponseEMLData {

        val result = ValueHolder()

        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            // Attributes starting with xmlns are namespace declarations and are skipped even in
            // strict mode.
            if (typeConverter.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attribute + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val childElementBinder = childElementBinders.get(elementName)
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, typeConverter, result)
                    reader.endElement()
                } else {
                    if (typeConverter.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // Skips the whole unknown child, so no endElement is called on this path.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Bare text directly inside the payload has no field to go into.
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                break
            }
        }


        // Missing blocks stay null; the arguments follow the data class order.
        return FUNC460_ResponseEConnect18SubscribeApiResponseEMLData(
            result.vehicleInformation,
            result.appForceUpdateInformation
        )
    }

    public override fun toXml(
        writer: XmlWriter,
        typeConverter: TikXmlConfig,
        value: FUNC460_ResponseEConnect18SubscribeApiResponseEMLData?,
        elementName: String?
    ) {
        if (value != null) {
            // Falls back to the class name with a lowercase first letter when no tag name is
            // passed.
            writer.beginElement(if (elementName != null) elementName else "fUNC460_ResponseEConnect18SubscribeApiResponseEMLData")

                if (value.appForceUpdateInformation != null) {
                    val appForceUpdateInformationTypeAdapter = typeConverter.getTypeAdapter<FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataAppForceUpdateInformation>(FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataAppForceUpdateInformation::class.java)
                    appForceUpdateInformationTypeAdapter.toXml(writer, typeConverter, value.appForceUpdateInformation, "AppForceUpdateInformation")
                }

                // An empty list writes no VehicleInformation elements, so reading the output back
                // yields null, not an empty list.
                if (value.vehicleInformation != null) {
                    for (item in value.vehicleInformation) {
                        // The adapter is looked up for each item and given the tag name, so it
                        // writes each element's own opening and closing tags.
                        val vehicleInformationItemTypeAdapter = typeConverter.getTypeAdapter<FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfo>(FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfo::class.java)
                        vehicleInformationItemTypeAdapter.toXml(writer, typeConverter, item, "VehicleInformation")
                    }
                }

            writer.endElement()
        }
    }

    /**
     * A mutable staging area is needed because the data class is read-only and the list must grow
     * as repeated children arrive.
     */
    class ValueHolder {
        public var appForceUpdateInformation: FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataAppForceUpdateInformation? = null
        public var vehicleInformation: MutableList<FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfo>? = null
    }
}
