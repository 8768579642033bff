/*
 * Reads and writes an element whose only mapped content is a repeated SrvSet child, collecting
 * every occurrence into a list. fromXml skips or rejects the outer element's attributes, then
 * looks up a binder for each child tag. The SrvSet binder asks the config for the item type's
 * adapter and appends what that adapter parses to a list kept in a ValueHolder.
 * config.exceptionOnUnreadXml() decides whether unknown tags and stray text are rejected or
 * skipped. toXml writes each list item back through the same item adapter under the tag SrvSet.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoSrvSetInfo$$TypeAdapter` :
    TypeAdapter<FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoSrvSetInfo> {

    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        // Runs once per SrvSet child, so the list is created on the first child and appended to on
        // later ones. For example, three SrvSet children give a list of three in document order.
        childElementBinders["SrvSet"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                if (holder.data == null) {
                    holder.data = mutableListOf()
                }
                // The adapter is looked up from the config on each call, so whatever adapter is
                // registered there for the item type decides how each child is parsed.
                val childTypeAdapter: TypeAdapter<*> =
                    config.getTypeAdapter(FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoSrvSetInfoType::class.java)
                // The item adapter consumes the child's attributes and text itself. This binder
                // only stores the result, and the caller's endElement closes the tag afterwards.
                holder.data?.add(childTypeAdapter.fromXml(reader, config) as FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoSrvSetInfoType)
            }
        }
    }

    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig
    ): FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoSrvSetInfo {
        val holder = ValueHolder()
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$name' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName: String = reader.nextElementName()
                val childElementBinder: ChildElementBinder<ValueHolder>? = childElementBinders[tagName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, holder)
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$tagName> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
                continue
            }

            // At least one SrvSet child is required. With none, data is still null and the !!
            // throws a NullPointerException rather than returning an empty list.
            if (!reader.hasTextContent()) {
                return FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoSrvSetInfo(
                    holder.data!!,
                )
            } else if (config.exceptionOnUnreadXml()) {
                throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipTextContent()
            }
        }
    }

    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        fUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoSrvSetInfo: FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoSrvSetInfo?,
        name: String?
    ) {
        if (fUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoSrvSetInfo != null) {
            // A name passed in lets an enclosing adapter choose the tag; null falls back to the
            // fixed name.
            writer.beginElement(
                name ?: "fUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoSrvSetInfo"
            )

            if (fUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoSrvSetInfo.data != null) {
                val data = fUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoSrvSetInfo.data
                // Each item is written under the tag SrvSet so the output reads back through the
                // same binder. An empty list writes only the open and close tags.
                for (i in 0 until data.size) {
                    val child = data[i]
                    config.getTypeAdapter(FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoSrvSetInfoType::class.java)
                        .toXml(writer, config, child, "SrvSet")
                }
            }

            writer.endElement()
        }
    }

    /**
     * The list is mutable so the binder can grow it, and nullable so the constructor step can tell
     * that no SrvSet child was seen.
     */
    class ValueHolder {
        var data: MutableList<FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfoSrvSetInfoType>? =
            null
    }
}
