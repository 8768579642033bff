/*
 * Converts between XML and FUNC150_ResponseSettingReserveImmobiTimer for TikXml. fromXml scans the
 * root's attributes, then sends each child to a reader chosen by its tag name. RESULT and
 * APIRESPONSE go to their own type adapters from the TikXmlConfig, while ERRMESSAGE is read here
 * as plain text. The values collect in a ValueHolder made for each call and become the response
 * object once the children run out. toXml writes the same three tags back under SPML or a given
 * name and leaves out each tag whose value is null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * TikXml type adapter; TikXml finds it by the name "<class>$$TypeAdapter"
 */
class `FUNC150_ResponseSettingReserveImmobiTimer$$TypeAdapter`() : TypeAdapter<FUNC150_ResponseSettingReserveImmobiTimer> {
    /**
     * Table from tag name to reader, filled in init; lookups are exact, so only the upper-case
     * tags RESULT, APIRESPONSE and ERRMESSAGE are recognised.
     */
    private val childElementBinders: HashMap<String, ChildElementBinder<ValueHolder>> = HashMap<String, ChildElementBinder<ValueHolder>>()

    /**
     * Scratch state for one parse; every field starts null and stays null if its tag never
     * appears, and a repeated tag overwrites the earlier value.
     */
    class ValueHolder() {
        var result: FUNC150_SettingReserveImmobiTimerResult? = null
        var errMessage: String? = null
        var apiResponse: FUNC150_SettingReserveImmobiTimerApiResponse? = null
    }

    init {
        this.childElementBinders.put("RESULT", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, context: TikXmlConfig, value: ValueHolder) {
                value.result = context.getTypeAdapter(FUNC150_SettingReserveImmobiTimerResult::class.java).fromXml(reader, context) as FUNC150_SettingReserveImmobiTimerResult
            }
        })

        this.childElementBinders.put("APIRESPONSE", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, context: TikXmlConfig, value: ValueHolder) {
                value.apiResponse = context.getTypeAdapter(FUNC150_SettingReserveImmobiTimerApiResponse::class.java).fromXml(reader, context) as FUNC150_SettingReserveImmobiTimerApiResponse
            }
        })

        this.childElementBinders.put("ERRMESSAGE", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, context: TikXmlConfig, value: ValueHolder) {
                // ERRMESSAGE holds only text, so its attributes are drained first: xmlns names are
                // always skipped, other names throw in strict mode, and because the skip sits
                // outside the if, lenient mode skips them as well.
                while (reader.hasAttribute()) {
                    val att: String = reader.nextAttributeName()
                    if (context.exceptionOnUnreadXml() && !att.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '$att' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                // Takes the element's text as the message; the main loop then closes the element
                // with endElement.
                value.errMessage = reader.nextTextContent()
            }
        })
    }

    override fun fromXml(reader: XmlReader, context: TikXmlConfig): FUNC150_ResponseSettingReserveImmobiTimer {
        val value: ValueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val att: String = reader.nextAttributeName()
            // Root attributes are never mapped; the rule is the same as in the ERRMESSAGE reader,
            // but the error message is longer.
            if (context.exceptionOnUnreadXml() && !att.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '$att' at path " + reader.path +
                        " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val currentNodeName: String = reader.nextElementName()
                val elementBinder: ChildElementBinder<ValueHolder>? = this.childElementBinders.get(currentNodeName)
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, context, value)
                    // Closes the known child after its binder has read it, so the loop resumes at
                    // the next sibling.
                    reader.endElement()
                } else {
                    if (context.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <$currentNodeName> at path '" + reader.path +
                                "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }

                    // An unknown child, for example a DEBUG tag, throws in strict mode and is
                    // otherwise skipped whole.
                    reader.skipRemainingElement()
                }
                continue
            }

            // Stray text directly under the root is discarded unless strict mode turns it into an
            // error.
            if (reader.hasTextContent()) {
                if (context.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path +
                            " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }

                reader.skipTextContent()
                continue
            }

            // RESULT is required: if it never appeared, value.result is null and the !! throws a
            // NullPointerException, while a missing ERRMESSAGE or APIRESPONSE just leaves that
            // field null.
            return FUNC150_ResponseSettingReserveImmobiTimer(
                value.result!!,
                value.errMessage,
                value.apiResponse
            )
        }
    }


    override fun toXml(
        writer: XmlWriter,
        context: TikXmlConfig,
        timer: FUNC150_ResponseSettingReserveImmobiTimer?,
        elementName: String?,
    ) {
        if (timer != null) {
            // Falls back to SPML, the root name in the class's @Xml annotation, when no element
            // name is given; a null response writes nothing.
            writer.beginElement(elementName ?: "SPML")
            if (timer.result != null) {
                context.getTypeAdapter(FUNC150_SettingReserveImmobiTimerResult::class.java).toXml(writer, context, timer.result, "RESULT")
            }
            if (timer.apiResponse != null) {
                context.getTypeAdapter(FUNC150_SettingReserveImmobiTimerApiResponse::class.java).toXml(writer, context, timer.apiResponse, "APIRESPONSE")
            }
            // ERRMESSAGE is written directly as a text element rather than through a type adapter,
            // which mirrors how fromXml reads it. The children go out in the order RESULT,
            // APIRESPONSE, ERRMESSAGE, and fromXml finds each child by its tag name rather than by
            // its position.
            if (timer.errMessage != null) {
                writer.beginElement("ERRMESSAGE")
                if (timer.errMessage != null) {
                    writer.textContent(timer.errMessage)
                }
                writer.endElement()
            }
            writer.endElement()
        }
    }
}
