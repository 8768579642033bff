/*
 * Converts between the GSECURITYRESULT XML element and
 * FUNC157_GetImmobiSettingStateApiResponceGSecurityResult as a TikXml type adapter. fromXml checks
 * the element's attributes and then dispatches every child tag through childElementBinders. Each
 * of its eight entries reads one text-only child into a fresh ValueHolder, and the data class is
 * built at the end with CODE and DETAIL required. toXml walks the same eight fields in a fixed
 * order and writes each non-null one as a text element. The exceptionOnUnreadXml setting of config
 * decides, at every level, whether anything unexpected throws an IOException or is skipped.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * XML要素と "FUNC157_GetImmobiSettingStateApiResponceGSecurityResult" の内容を紐づける
 */
class `FUNC157_GetImmobiSettingStateApiResponceGSecurityResult$$TypeAdapter`: TypeAdapter<FUNC157_GetImmobiSettingStateApiResponceGSecurityResult> {

    /**
     * この型のインスタンスを処理するための型アダプターインスタンスにXML要素が子要素として持っているすべての
     * バインダーのリスト
     */
    private val childElementBinders : MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap();


    /**
     * All eight binders share one pattern. Each consumes the child's attributes, throwing in
     * strict mode for any name that does not begin with "xmlns", and then stores the child's text
     * in the matching ValueHolder field. The map is built once per adapter and only read
     * afterwards.
     */
    init {
        childElementBinders.put("CODE", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {

                // Attributes are consumed before the text is read. For example, <CODE
                // xmlns:a="u">0</CODE> still yields "0" in strict mode, while <CODE
                // type="x">0</CODE> throws there and yields "0" only in lenient mode.
                while(reader.hasAttribute()) {
                    val nextPropertyName = reader.nextAttributeName()

                    if(config.exceptionOnUnreadXml() && !nextPropertyName.startsWith("xmlns")) {
                        throw IOException(StringBuilder("Unread attribute '"
                                        + nextPropertyName
                                        + "' at path ").append(reader.path).toString()) }

                    reader.skipAttributeValue()
                }

                // If CODE appears twice, the later text overwrites the earlier one; the same holds
                // for every binder here.
                valueHolder.code = reader.nextTextContent()
            }
        })

        // SWITCH_DATE is kept as raw text; no date parsing or format check happens in this
        // adapter.
        childElementBinders.put("SWITCH_DATE", object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {

                while(reader.hasAttribute()) {
                    val nextPropertyName = reader.nextAttributeName()

                    if(config.exceptionOnUnreadXml() && !nextPropertyName.startsWith("xmlns")) {
                        throw IOException(StringBuilder("Unread attribute '"
                                        + nextPropertyName
                                        + "' at path ").append(reader.path).toString()) }

                    reader.skipAttributeValue()
                }

                valueHolder.switchDate = reader.nextTextContent()
            }

        })

        // STARTDATE, like ENDDATE, is stored as plain text exactly as received.
        childElementBinders.put("STARTDATE", object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {

                while(reader.hasAttribute()) {
                    val nextPropertyName = reader.nextAttributeName()

                    if(config.exceptionOnUnreadXml() && !nextPropertyName.startsWith("xmlns")) {
                        throw IOException(StringBuilder("Unread attribute '"
                                        + nextPropertyName
                                        + "' at path ").append(reader.path).toString()) }

                    reader.skipAttributeValue()
                }

                valueHolder.startDate = reader.nextTextContent()
            }

        })

        // The status is kept as text, and this adapter enforces no set of allowed values.
        childElementBinders.put("IMOBISTATUS", object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {

                while(reader.hasAttribute()) {
                    val nextPropertyName = reader.nextAttributeName()

                    if(config.exceptionOnUnreadXml() && !nextPropertyName.startsWith("xmlns")) {
                        throw IOException(StringBuilder("Unread attribute '"
                                        + nextPropertyName
                                        + "' at path ").append(reader.path).toString()) }

                    reader.skipAttributeValue()
                }

                valueHolder.imobiStatus = reader.nextTextContent()
            }

        })

        // REQSTATUS follows the same text-only pattern and is optional in the built object.
        childElementBinders.put("REQSTATUS", object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {

                while(reader.hasAttribute()) {
                    val nextPropertyName = reader.nextAttributeName()

                    if(config.exceptionOnUnreadXml() && !nextPropertyName.startsWith("xmlns")) {
                        throw IOException(StringBuilder("Unread attribute '"
                                        + nextPropertyName
                                        + "' at path ").append(reader.path).toString()) }

                    reader.skipAttributeValue()
                }

                valueHolder.reqStatus = reader.nextTextContent()
            }

        })

        // RESERV_NO is optional; when the element is missing, the holder field stays null and is
        // passed through as null.
        childElementBinders.put("RESERV_NO", object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {

                while(reader.hasAttribute()) {
                    val nextPropertyName = reader.nextAttributeName()

                    if(config.exceptionOnUnreadXml() && !nextPropertyName.startsWith("xmlns")) {
                        throw IOException(StringBuilder("Unread attribute '"
                                        + nextPropertyName
                                        + "' at path ").append(reader.path).toString()) }

                    reader.skipAttributeValue()
                }

                valueHolder.reservNo = reader.nextTextContent()
            }

        })

        // DETAIL is one of the two required values. This binder is the only place detail gets set,
        // so a response without a DETAIL child fails when the object is built.
        childElementBinders.put("DETAIL", object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {

                while(reader.hasAttribute()) {
                    val nextPropertyName = reader.nextAttributeName()

                    if(config.exceptionOnUnreadXml() && !nextPropertyName.startsWith("xmlns")) {
                        throw IOException(StringBuilder("Unread attribute '"
                                        + nextPropertyName
                                        + "' at path ").append(reader.path).toString()) }

                    reader.skipAttributeValue()
                }

                valueHolder.detail = reader.nextTextContent()
            }

        })

        // ENDDATE is the last registered binder; registration order has no effect, since lookup is
        // by tag name.
        childElementBinders.put("ENDDATE", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {

                while(reader.hasAttribute()) {
                    val nextPropertyName = reader.nextAttributeName()

                    if(config.exceptionOnUnreadXml() && !nextPropertyName.startsWith("xmlns")) {
                        throw IOException(StringBuilder("Unread attribute '"
                                        + nextPropertyName
                                        + "' at path ").append(reader.path).toString()) }

                    reader.skipAttributeValue()
                }

                valueHolder.endDate = reader.nextTextContent()
            }
        })
    }



    /**
     * A new ValueHolder per call keeps repeated parses from seeing each other's values. Attributes
     * are handled first, then children and stray text until the element's content is used up.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC157_GetImmobiSettingStateApiResponceGSecurityResult? {
        val valueHolder = ValueHolder()

        // Attributes on GSECURITYRESULT itself map to no field, so strict mode rejects every one
        // whose name does not begin with "xmlns", and lenient mode skips them all.
        while (reader.hasAttribute()) {
            val nextPropertyName = reader.nextAttributeName()

            if(config.exceptionOnUnreadXml() && !nextPropertyName.startsWith("xmlns")) {
                throw IOException(StringBuilder("Could not map the xml attribute with the name '"
                                + nextPropertyName
                                + "' at path ").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().") }

            reader.skipAttributeValue()
        }

        // child elements may follow skipped text content, so read until neither is left
        while (true) {
            // A known child tag goes to its binder and is then closed with endElement. An unknown
            // one, such as an <EXTRA> child, throws in strict mode. Otherwise skipRemainingElement
            // consumes the rest of that element, so no endElement follows on that branch.
            while (reader.hasElement()) {
                reader.beginElement()
                val nextElementName = reader.nextElementName()

                val typeAdapterBinder = childElementBinders[nextElementName]

                if (typeAdapterBinder != null) {
                    typeAdapterBinder.fromXml(reader, config, valueHolder)
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(StringBuilder("Could not map the xml element with the tag name <"
                                        + nextElementName
                                        + "> at path '").append(reader.path).toString() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipRemainingElement()
                }
            }

            // Text placed directly inside this element, outside any child, has no field to go to:
            // strict mode throws, and lenient mode discards it.
            if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(StringBuilder("Could not map the xml element's text content at path '").append(reader.path).toString() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else reader.skipTextContent()
            } else break
        }
        // CODE and DETAIL are mandatory: if either child was missing, its holder field is still
        // null and !! throws a NullPointerException. For example, a GSECURITYRESULT holding only
        // CODE and IMOBISTATUS fails here. One holding just CODE and DETAIL gives an object whose
        // other six fields are null.
        return FUNC157_GetImmobiSettingStateApiResponceGSecurityResult(
                valueHolder.code!!,
                valueHolder.detail!!,
                valueHolder.reservNo ,
                valueHolder.switchDate ,
                valueHolder.imobiStatus ,
                valueHolder.reqStatus ,
                valueHolder.startDate ,
                valueHolder.endDate
        )
    }

    /**
     * A null result writes nothing. Otherwise the root tag is elementName, or the fixed name below
     * when the caller passes none.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, result: FUNC157_GetImmobiSettingStateApiResponceGSecurityResult?, elementName: String?) {
        if (result != null) {
            // write root tag
            if (elementName == null) {
                // Fallback root name used only when elementName is null; it is the class name with
                // its first letter lower-cased.
                writer.beginElement("fUNC157_GetImmobiSettingStateApiResponceGSecurityResult")
            } else {
                writer!!.beginElement(elementName)
            }

            // Each field becomes its own element only when non-null, so absent optional values are
            // left out instead of becoming empty elements. Output order is CODE, SWITCH_DATE,
            // STARTDATE, IMOBISTATUS, REQSTATUS, RESERV_NO, DETAIL, ENDDATE. This order need not
            // match the input, because fromXml matches children by name.
            if(result.code != null) {
                writer.beginElement("CODE")

                if(result.code!=null)
                    writer.textContent(result.code)

                writer.endElement()
            }

            if(result.switchDate != null) {
                writer.beginElement("SWITCH_DATE")

                if(result.switchDate!=null)
                    writer.textContent(result.switchDate)

                writer.endElement()
            }

            if(result.startDate!=null) {
                writer.beginElement("STARTDATE")

                if(result.startDate!=null)
                    writer.textContent(result.startDate)

                writer.endElement()
            }

            if(result.imobiStatus!=null) {
                writer.beginElement("IMOBISTATUS")

                if(result.imobiStatus!=null)
                    writer.textContent(result.imobiStatus)

                writer.endElement()
            }

            if(result.reqStatus!=null) {
                writer.beginElement("REQSTATUS")

                if(result.reqStatus!=null)
                    writer.textContent(result.reqStatus)

                writer.endElement()
            }

            if(result.reservNo!=null) {
                writer.beginElement("RESERV_NO")

                if(result.reservNo!=null)
                    writer.textContent(result.reservNo)

                writer.endElement()
            }

            if(result.detail!=null) {
                writer.beginElement("DETAIL")

                if(result.detail!=null)
                    writer.textContent(result.detail)

                writer.endElement()
            }

            if(result.endDate!=null) {
                writer.beginElement("ENDDATE")

                if(result.endDate!=null)
                    writer.textContent(result.endDate)

                writer.endElement()
            }

            // Closes the root element opened at the top of this method, pairing the one
            // beginElement made before the fields.
            writer.endElement()
        }
    }

    /**
     * Per-call scratch state filled by the binders. All fields start null so the builder can tell
     * missing children apart, and code and detail are nullable here even though the model requires
     * them.
     */
    class ValueHolder{
        /** メンバ変数 */
        var code: String? = null
        /**
         * Set only by the DETAIL binder; fromXml requires it when building the result.
         */
        var detail : String? = null
        /**
         * This and the following optional fields pass through unchanged and stay null when their
         * element was absent.
         */
        var reservNo : String? = null
        var switchDate : String? = null
        var imobiStatus : String? = null
        var reqStatus : String? = null
        var startDate : String? = null
        var endDate : String? = null
    }
}
