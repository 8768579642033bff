/*
 * Converts FUNC454_RequestGetHydrogenInfo to and from XML for TikXml. Reading walks the root
 * element's attributes and children and hands each child tag to a binder registered in init. The
 * binders collect results in a ValueHolder, which is then used to build the request. Writing emits
 * the root and its children, and SEQ_NO and REGIST_DATA are delegated to the adapters the config
 * returns for those types. Whether unmapped attributes, elements and text throw or are skipped
 * depends on exceptionOnUnreadXml.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `FUNC454_RequestGetHydrogenInfo$$TypeAdapter` :
    TypeAdapter<FUNC454_RequestGetHydrogenInfo> {
    /**
     * Keyed by child tag name. It is filled once in init with OPERATION, SEQ_NO, REGIST_DATA and
     * COMMON, and is only read afterwards.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    override fun fromXml(
        reader: XmlReader,
        xmlConfig: TikXmlConfig
    ): FUNC454_RequestGetHydrogenInfo {
        val valueHolder =
            ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName =
                reader.nextAttributeName()
            // Namespace declarations are skipped silently. Any other root attribute throws when
            // exceptionOnUnreadXml is set; otherwise its value is skipped.
            if (xmlConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }

        // Consumes the root's content until the reader reports neither a child element nor text,
        // which marks the end of the root.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()

                val elementName =
                    reader.nextElementName()
                val childElementBinder =
                    childElementBinders[elementName]

                // The binder reads the child's attributes and content. endElement then closes that
                // child, so the loop resumes at the next sibling.
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, xmlConfig, valueHolder)
                    reader.endElement()
                } else {
                    if (xmlConfig.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // Skips the unknown element together with everything inside it.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (xmlConfig.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // A missing COMMON or OPERATION makes the !! throw a NullPointerException. An absent
        // SEQ_NO or REGIST_DATA leaves that field null.
        return FUNC454_RequestGetHydrogenInfo(
            valueHolder.common!!,
            valueHolder.operation!!,
            valueHolder.seqNoList,
            valueHolder.registData
        )
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        requestGetHydrogenInfo: FUNC454_RequestGetHydrogenInfo?,
        tagName: String?
    ) {
        // A null request writes nothing, and a null tagName names the root SPML. Children are
        // written in the order OPERATION, each SEQ_NO, REGIST_DATA, then COMMON, which differs
        // from the property order.
        requestGetHydrogenInfo?.let {
            writer.beginElement(tagName ?: "SPML")

            it.operation?.let {
                writer.beginElement("OPERATION")
                it?.let { value ->
                    writer.textContent(value)
                }
                writer.endElement()
            }
            it.seqNoList?.let { list ->
                for (i in list.indices) {
                    // Each list element becomes its own SEQ_NO element, so a list of three yields
                    // three siblings. An empty or null list writes none.
                    val `object` = list[i]
                    config.getTypeAdapter<FUNC454_SeqNo>(FUNC454_SeqNo::class.java)
                        .toXml(writer, config, `object`, "SEQ_NO")
                }
            }

            it.registData?.let {
                config.getTypeAdapter<FUNC454_RegistData>(FUNC454_RegistData::class.java)
                    .toXml(writer, config, it, "REGIST_DATA")
            }

            it.common?.let {
                writer.beginElement("COMMON")
                it?.let { value ->
                    writer.textContent(value)
                }
                writer.endElement()
            }
            writer.endElement()
        }
    }

    /**
     * Mutable scratch state for one fromXml call. A fresh instance is made per call, so values
     * from one parse never carry into the next.
     */
    class ValueHolder {
        var operation: String? = null

        var seqNoList: MutableList<FUNC454_SeqNo>? = null

        var registData: FUNC454_RegistData? = null
        var common: String? = null
    }

    init {

        this.childElementBinders["OPERATION"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    xmlConfig: TikXmlConfig, valueHolder: ValueHolder
                ) {
                    // Attributes on OPERATION follow the same rule as on the root: xmlns ones are
                    // skipped, and others throw when exceptionOnUnreadXml is set.
                    while (reader.hasAttribute()) {
                        val attributeName =
                            reader.nextAttributeName()
                        if (xmlConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '$attributeName' at path ${reader.path}"
                            )
                        }
                        reader.skipAttributeValue()
                    }

                    // Stores the raw text code, for example "2" for a GET request. The code is not
                    // checked against Operation.
                    valueHolder.operation = reader.nextTextContent()
                }
            }

        this.childElementBinders["SEQ_NO"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    xmlConfig: TikXmlConfig, valueHolder: ValueHolder
                ) {
                    // The list is created on the first SEQ_NO, so it stays null when none appear.
                    // Repeated SEQ_NO elements are appended in document order.
                    if (valueHolder.seqNoList == null) {
                        valueHolder.seqNoList =
                            ArrayList()
                    }
                    valueHolder.seqNoList!!.add(
                        xmlConfig.getTypeAdapter<FUNC454_SeqNo>(FUNC454_SeqNo::class.java)
                            .fromXml(reader, xmlConfig)
                    )
                }
            }

        this.childElementBinders["REGIST_DATA"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    xmlConfig: TikXmlConfig, valueHolder: ValueHolder
                ) {
                    // The nested adapter reads the whole REGIST_DATA element. A second occurrence
                    // replaces the first.
                    valueHolder.registData =
                        xmlConfig.getTypeAdapter<FUNC454_RegistData>(FUNC454_RegistData::class.java)
                            .fromXml(reader, xmlConfig)
                }
            }

        this.childElementBinders["COMMON"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    xmlConfig: TikXmlConfig, valueHolder: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val attributeName =
                            reader.nextAttributeName()
                        if (xmlConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '$attributeName' at path ${reader.path}"
                            )
                        }
                        reader.skipAttributeValue()
                    }

                    // COMMON is kept as plain text, and a repeated COMMON overwrites the earlier
                    // value.
                    valueHolder.common = reader.nextTextContent()
                }
            }
    }
}
