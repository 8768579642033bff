/*
 * Converts the top-level SPML response element to and from XML. fromXml consumes the root's
 * attributes, then sends each child to the binder registered for its tag name. Each binder passes
 * the child to the type adapter that config returns for the nested class, so parsing of RESULT,
 * WARNING_LIST and REPORT_LIST is delegated and the results are collected in a ValueHolder. When
 * the content ends, the holder becomes a FUNC107_ResponseGetHealthCheckReport in which RESULT is
 * required. toXml mirrors this by asking the same nested adapters to write each part under its tag
 * name.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import app.memory.TextBuilder


import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `FUNC107_ResponseGetHealthCheckReport$$TypeAdapter` : TypeAdapter<FUNC107_ResponseGetHealthCheckReport> {

    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        // These binders read no attributes or text themselves. The nested adapter, fetched from
        // config each time the binder runs, consumes everything inside the child, and the caller's
        // loop then closes it with endElement.
        childElementBinders["WARNING_LIST"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig , holder: ValueHolder) {
                val adapter = config.getTypeAdapter(FUNC107_ResponseGetHealthCheckReportWarningList::class.java)
                holder.warningList = adapter.fromXml(reader, config)
            }
        }

        childElementBinders["REPORT_LIST"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig , holder: ValueHolder) {
                val adapter = config.getTypeAdapter(FUNC107_ResponseGetHealthCheckReportReportList::class.java)
                holder.reportList = adapter.fromXml(reader, config)
            }
        }

        childElementBinders["RESULT"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig , holder: ValueHolder) {
                val adapter = config.getTypeAdapter(FUNC107_ResponseGetHealthCheckReportResult::class.java)
                holder.result = adapter.fromXml(reader, config)
            }
        }

    }

    /**
     * Starts with the reader already inside the root element. When exceptionOnUnreadXml is set,
     * any non-xmlns attribute, unknown child or stray text throws IOException; otherwise that
     * input is skipped.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig ): FUNC107_ResponseGetHealthCheckReport {
        val holder = ValueHolder( )

        /* Reading the attributes of the xml element */
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        /* Reading the element's data */
        do {
            if (reader.hasElement()) {
                reader.beginElement( )
                val nextElementName = reader.nextElementName()
                val binder = childElementBinders[nextElementName]
                if (binder != null) {
                    // A repeated child tag replaces the earlier parsed value in the holder, so
                    // only the last occurrence is kept.
                    binder.fromXml(reader, config, holder)
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + nextElementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(TextBuilder.startWith("Could not map the xml element's text content at path '").toString() + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        } while (true)

        // RESULT is the only required part. If no RESULT element was seen, holder.result is still
        // null and the !! throws a NullPointerException, while missing lists just stay null.
        return FUNC107_ResponseGetHealthCheckReport(
                result= holder.result!!,
                warningList= holder.warningList,
                reportList= holder.reportList
        )
    }


    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC107_ResponseGetHealthCheckReport?, customTagName: String?) {
        value ?: return
        writer.beginElement(customTagName ?: "SPML")

        // Each part is written by its own adapter, which gets the child tag name as customTagName,
        // so the output uses the names fromXml looks up. Null lists are left out, while result is
        // non-null and is always written after the two lists.
        value.warningList?.let {
            val adapter = config.getTypeAdapter(FUNC107_ResponseGetHealthCheckReportWarningList::class.java)
            adapter.toXml(writer, config, it, "WARNING_LIST")
        }

        value.reportList?.let {
            val adapter = config.getTypeAdapter(FUNC107_ResponseGetHealthCheckReportReportList::class.java)
            adapter.toXml(writer, config, it, "REPORT_LIST")
        }

        value.result.let {
            val adapter = config.getTypeAdapter(FUNC107_ResponseGetHealthCheckReportResult::class.java)
            adapter.toXml(writer, config, it, "RESULT")
        }

        writer.endElement()
    }

    /**
     * A helper class which temporarily contains the information of the xml element. This class is
     * used for assigning the information to the final object. Without this ValueHolder an
     * immutable versions of the final object wouldn't be possible.
     */
    class ValueHolder {

        /**
         * Nullable here even though the final object requires it, because the holder exists before
         * any child has been read.
         */
        @JvmField
        var result: FUNC107_ResponseGetHealthCheckReportResult? = null
        @JvmField
        var warningList: FUNC107_ResponseGetHealthCheckReportWarningList? = null
        @JvmField
        var reportList: FUNC107_ResponseGetHealthCheckReportReportList? = null
    }
}
