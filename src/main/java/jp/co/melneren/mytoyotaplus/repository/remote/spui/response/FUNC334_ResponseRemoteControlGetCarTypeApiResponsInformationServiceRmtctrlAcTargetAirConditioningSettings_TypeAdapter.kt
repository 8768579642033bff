/*
 * Reads and writes the air-conditioning settings element through TikXml. fromXml rejects or skips
 * attributes and stray text, and sends each child element by tag name through childElementBinders.
 * init fills that map with AS_ITEM and AS_PARAMETER handlers, which fetch those types' adapters
 * from the config and store the results in a ValueHolder. At the end the holder is copied into the
 * immutable result. toXml writes the element back with one AS_ITEM child per list entry, followed
 * by AS_PARAMETER.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import app.memory.TextBuilder

class `FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettings$$TypeAdapter` : TypeAdapter<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettings> {
    /**
     * Maps child tag names to binders and is filled in init. Any tag that is not a key here is
     * treated as unread.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig,
    ): FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettings {
        val valueHolder = ValueHolder()
        // This type maps no attributes, so in strict mode every attribute except an xmlns
        // declaration fails.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().",
                )
            } else {
                reader.skipAttributeValue()
            }
        }
        // Loops until neither a child element nor text remains, which is the end of this element's
        // content.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val elementBinder = childElementBinders[elementName]
                if (elementBinder != null) {
                    // The child type's adapter reads that child's attributes and content.
                    // endElement then closes the child tag, while unknown children are closed by
                    // skipRemainingElement instead.
                    elementBinder.fromXml(reader, config, valueHolder)
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().",
                    )
                } else {
                    // Drops the unknown child and all its descendants.
                    reader.skipRemainingElement()
                }
            } else if (!reader.hasTextContent()) {
                // With no element and no text left, the content is finished.
                break
            } else if (config.exceptionOnUnreadXml()) {
                // This type maps no text content, so in strict mode loose text inside the element
                // is an error.
                throw IOException(
                    TextBuilder.start("Could not map the xml element's text content at path '").toString() + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().",
                )
            } else {
                // Discards the text so the loop can move on to the next node.
                reader.skipTextContent()
            }
        }
        // Any field whose element never appeared stays null.
        return FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettings(
            asItem = valueHolder.asItem,
            asParameter = valueHolder.asParameter,
        )
    }

    open class ValueHolder {
        /**
         * The list is created only by the AS_ITEM binder. null therefore means no AS_ITEM element
         * was seen, never an empty list.
         */
        var asItem: MutableList<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsItem>? =
            null

        /**
         * Holds only the most recently read AS_PARAMETER.
         */
        var asParameter: FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameter? =
            null
    }

    init {
        childElementBinders["AS_ITEM"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    config: TikXmlConfig,
                    holder: ValueHolder,
                ) {
                    // The list is created on the first AS_ITEM. For example, three AS_ITEM
                    // children create it once and leave three entries in document order.
                    if (holder.asItem == null) {
                        holder.asItem = mutableListOf()
                    }
                    // The item adapter is looked up from the config on every call, so parsing
                    // depends on that adapter being available there.
                    holder.asItem!!.add(
                        config
                            .getTypeAdapter<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsItem>(
                                FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsItem::class.java,
                            ).fromXml(reader, config),
                    )
                }
            }
        childElementBinders["AS_PARAMETER"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    config: TikXmlConfig,
                    holder: ValueHolder,
                ) {
                    // A repeated AS_PARAMETER overwrites the earlier one, so the last one in the
                    // document wins.
                    holder.asParameter =
                        config
                            .getTypeAdapter<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameter>(
                                FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameter::class.java,
                            ).fromXml(reader, config)
                }
            }
    }

    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        fUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettings: FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettings?,
        elementName: String?,
    ) {
        // A null object writes nothing, not even an empty element.
        if (fUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettings == null) {
            return
        }
        // Uses the given tag name, or this default when none is passed.
        writer.beginElement(
            elementName
                ?: "fUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettings",
        )
        fUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettings
            .asItem
            ?.let {
                // Writes each entry as an AS_ITEM child in list order. A null list writes no
                // AS_ITEM elements.
                for (i in it.indices) {
                    val asItem = it[i]
                    config
                        .getTypeAdapter<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsItem>(
                            FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsItem::class.java,
                        ).toXml(writer, config, asItem, "AS_ITEM")
                }
            }
        // The parameter is always written after all the items. For example, input with
        // AS_PARAMETER before two AS_ITEM elements comes back out as AS_ITEM, AS_ITEM,
        // AS_PARAMETER.
        fUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettings.asParameter?.let {
            config
                .getTypeAdapter<FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameter>(
                    FUNC334_ResponseRemoteControlGetCarTypeApiResponsInformationServiceRmtctrlAcTargetAirConditioningSettingsAsParameter::class.java,
                ).toXml(writer, config, it, "AS_PARAMETER")
        }
        // Closes the element opened above, after all its children.
        writer.endElement()
    }
}
