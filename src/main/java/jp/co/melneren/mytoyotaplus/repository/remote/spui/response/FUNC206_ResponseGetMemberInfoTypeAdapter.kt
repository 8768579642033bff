/*
 * Reads and writes the SPML response for FUNC206_ResponseGetMemberInfo through tikxml. The
 * constructor fills a map from child tag name to a binder. fromXml skips or rejects the root's
 * attributes, sends each known child tag to its binder, which stores the parsed value in a fresh
 * ValueHolder, and builds the immutable response when no children remain. Nested elements go to
 * the type adapter that config returns for their class, and ERRMESSAGE is read as text. toXml
 * writes the children back in a fixed tag order and leaves out null ones.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `FUNC206_ResponseGetMemberInfo$$TypeAdapter` : TypeAdapter<FUNC206_ResponseGetMemberInfo> {
    /**
     * Keyed by the exact, case-sensitive tag name that nextElementName returns, and fromXml treats
     * a tag with no entry as unread XML. Adding a property means adding a binder here, a
     * ValueHolder field, a constructor argument in fromXml and a write step in toXml.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()


	/**
	 * Registers one binder for each of the fifteen child tags. Each binder runs after fromXml has
	 * consumed the child's start tag and name, and fromXml closes the element once the binder
	 * returns, so a binder reads only that element's attributes and content.
	 */
	init {
        // The child adapter is looked up from config on every call rather than kept here, so the
        // adapter config holds at that moment is the one used. Its result overwrites any value an
        // earlier VEHICLE_INFO left in the holder, so if the tag repeats, the last one wins. The
        // other object-valued binders follow the same pattern.
        childElementBinders["VEHICLE_INFO"] = object : ChildElementBinder<ValueHolder> {
				override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                    val vehicleInfoTypeAdapter = config.getTypeAdapter(
                        FUNC206_VehicleInfo::class.java
                    )
                    holder.vehicleInfo = vehicleInfoTypeAdapter.fromXml(reader, config)
                }
            }
        childElementBinders["MEMBER_INFO"] = object : ChildElementBinder<ValueHolder> {
				override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                    val memberInfoTypeAdapter = config.getTypeAdapter(
                        FUNC206_MemberInfo::class.java
                    )
                    holder.memberInfo = memberInfoTypeAdapter.fromXml(reader, config)
                }
            }
        childElementBinders["APPLICABLEPLAN_INFO"] = object : ChildElementBinder<ValueHolder> {
				override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                    val applicableplanInfoTypeAdapter = config.getTypeAdapter(
                        FUNC206_ApplicableplanInfo::class.java
                    )
                    holder.applicableplanInfo = applicableplanInfoTypeAdapter.fromXml(reader, config)
                }
            }
        childElementBinders["CARD_INFO"] = object : ChildElementBinder<ValueHolder> {
				override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                    val cardInfoTypeAdapter = config.getTypeAdapter(
                        FUNC206_CardInfo::class.java
                    )
                    holder.cardInfo = cardInfoTypeAdapter.fromXml(reader, config)
                }
            }
        childElementBinders["CONTRACT_INFO"] = object : ChildElementBinder<ValueHolder> {
				override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                    val contractInfoTypeAdapter = config.getTypeAdapter(
                        FUNC206_ContractInfo::class.java
                    )
                    holder.contractInfo = contractInfoTypeAdapter.fromXml(reader, config)
                }
            }
        childElementBinders["VEHICLE_NAME_INFO"] = object : ChildElementBinder<ValueHolder> {
				override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                    val vehicleNameInfoTypeAdapter = config.getTypeAdapter(
                        FUNC206_VehicleNameInfo::class.java
                    )
                    holder.vehicleNameInfo = vehicleNameInfoTypeAdapter.fromXml(reader, config)
                }
            }
        childElementBinders["SERVICE_INFO"] = object : ChildElementBinder<ValueHolder> {
				override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                    val serviceInfoTypeAdapter = config.getTypeAdapter(
                        FUNC206_ServiceInfo::class.java
                    )
                    holder.serviceInfo = serviceInfoTypeAdapter.fromXml(reader, config)
                }
            }
        childElementBinders["NAVIGATION_INFO"] = object : ChildElementBinder<ValueHolder> {
				override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                    val navigationInfoTypeAdapter = config.getTypeAdapter(
                        FUNC206_NavigationInfo::class.java
                    )
                    holder.navigationInfo = navigationInfoTypeAdapter.fromXml(reader, config)
                }
            }
        // ERRMESSAGE is a text-only element, so it is read directly instead of through a child
        // adapter.
        childElementBinders["ERRMESSAGE"] = object : ChildElementBinder<ValueHolder> {
				@Throws(IOException::class)
				override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                    // Attributes have to be consumed before the text can be read. In strict mode
                    // an attribute such as lang on <ERRMESSAGE lang="x"> raises an IOException
                    // that names it and the path. Names starting with xmlns are skipped in both
                    // modes.
                    while (reader.hasAttribute()) {
                        val name = reader.nextAttributeName()

                        if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" + name + "' at path " + reader.path
                            )
                        }
                        reader.skipAttributeValue()
                    }

                    // Takes the element's text content; the matching endElement is issued by
                    // fromXml after this binder returns.
                    holder.errmessage = reader.nextTextContent()
                }
            }
        childElementBinders["AUTH"] = object : ChildElementBinder<ValueHolder> {
				override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                    val authTypeAdapter = config.getTypeAdapter(
                        FUNC206_Auth::class.java
                    )
                    holder.auth = authTypeAdapter.fromXml(reader, config)
                }
            }
        childElementBinders["DEVICE_DIRECTION_INFO"] = object : ChildElementBinder<ValueHolder> {
				override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                    val deviceDirectionInfoTypeAdapter = config.getTypeAdapter(
                        FUNC206_DeviceDirectionInfo::class.java
                    )
                    holder.deviceDirectionInfo = deviceDirectionInfoTypeAdapter.fromXml(reader, config)
                }
            }
        childElementBinders["SERVICEFLAG_INFO"] = object : ChildElementBinder<ValueHolder> {
				override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                    val serviceflagInfoTypeAdapter = config.getTypeAdapter(
                        FUNC206_ServiceflagInfo::class.java
                    )
                    holder.serviceflagInfo = serviceflagInfoTypeAdapter.fromXml(reader, config)
                }
            }
        childElementBinders["CONTRACT_EXTRA"] = object : ChildElementBinder<ValueHolder> {
				override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                    val contractExtraTypeAdapter = config.getTypeAdapter(
                        FUNC206_ContractExtra::class.java
                    )
                    holder.contractExtra = contractExtraTypeAdapter.fromXml(reader, config)
                }
            }
        // RESULT is the one child whose absence is not tolerated: fromXml dereferences
        // holder.result with !! when it builds the response.
        childElementBinders["RESULT"] = object : ChildElementBinder<ValueHolder> {
				override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                    val resultTypeAdapter = config.getTypeAdapter(
                        FUNC206_Result::class.java
                    )
                    holder.result = resultTypeAdapter.fromXml(reader, config)
                }
            }
        childElementBinders["DIGIKEY_INFO"] = object : ChildElementBinder<ValueHolder> {
				override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                    val digikeyInfoTypeAdapter = config.getTypeAdapter(
                        FUNC206_DigikeyInfo::class.java
                    )
                    holder.digikeyInfo = digikeyInfoTypeAdapter.fromXml(reader, config)
                }
            }
    }

	/**
	 * Writes the response as one element, named by overridePath when one is given and SPML
	 * otherwise. Children are written in the fixed order below, whatever order they were read in,
	 * and no attributes are written.
	 */
	override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        value: FUNC206_ResponseGetMemberInfo?,
        overridePath: String?
    ) {
        // A null response produces no output at all, not even an empty root element.
        value ?: return

        // Opens the root element that the endElement at the end of this method closes.
        writer.beginElement(overridePath ?: "SPML")



        // A null child is left out entirely. A present child is written by its class's adapter
        // under the tag name passed as overridePath, so the written tag matches the key its binder
        // is registered under for reading back.
        if (null !=value.vehicleInfo)
        {
            val vehicleInfoTypeAdapter = config.getTypeAdapter(
                FUNC206_VehicleInfo::class.java
            )

            vehicleInfoTypeAdapter.toXml(writer, config, value.vehicleInfo, "VEHICLE_INFO")
        }




        if (null !=value.memberInfo)
        {
            val memberInfoTypeAdapter = config.getTypeAdapter(
                FUNC206_MemberInfo::class.java
            )

            memberInfoTypeAdapter.toXml(writer, config, value.memberInfo, "MEMBER_INFO")
        }




        if (null !=value.applicableplanInfo)
        {
            val applicableplanInfoTypeAdapter = config.getTypeAdapter(
                FUNC206_ApplicableplanInfo::class.java
            )

            applicableplanInfoTypeAdapter.toXml(writer, config, value.applicableplanInfo, "APPLICABLEPLAN_INFO")
        }




        if (null !=value.cardInfo)
        {
            val cardInfoTypeAdapter = config.getTypeAdapter(
                FUNC206_CardInfo::class.java
            )

            cardInfoTypeAdapter.toXml(writer, config, value.cardInfo, "CARD_INFO")
        }




        if (null !=value.contractInfo)
        {
            val contractInfoTypeAdapter = config.getTypeAdapter(
                FUNC206_ContractInfo::class.java
            )

            contractInfoTypeAdapter.toXml(writer, config, value.contractInfo, "CONTRACT_INFO")
        }




        if (null !=value.vehicleNameInfo)
        {
            val vehicleNameInfoTypeAdapter = config.getTypeAdapter(
                FUNC206_VehicleNameInfo::class.java
            )

            vehicleNameInfoTypeAdapter.toXml(writer, config, value.vehicleNameInfo, "VEHICLE_NAME_INFO")
        }




        if (null !=value.serviceInfo)
        {
            val serviceInfoTypeAdapter = config.getTypeAdapter(
                FUNC206_ServiceInfo::class.java
            )

            serviceInfoTypeAdapter.toXml(writer, config, value.serviceInfo, "SERVICE_INFO")
        }




        if (null !=value.navigationInfo)
        {
            val navigationInfoTypeAdapter = config.getTypeAdapter(
                FUNC206_NavigationInfo::class.java
            )

            navigationInfoTypeAdapter.toXml(writer, config, value.navigationInfo, "NAVIGATION_INFO")
        }




        // ERRMESSAGE is written directly with the writer as a text element. An empty string still
        // produces the begin and end of the element, because only null skips it.
        if (null !=value.errmessage)
        {
            writer.beginElement("ERRMESSAGE")
            if (null !=value.errmessage) {
                writer.textContent(value.errmessage)
            }
            writer.endElement()
        }




        if (null !=value.auth)
        {
            val authTypeAdapter = config.getTypeAdapter(
                FUNC206_Auth::class.java
            )

            authTypeAdapter.toXml(writer, config, value.auth, "AUTH")
        }




        if (null !=value.deviceDirectionInfo)
        {
            val deviceDirectionInfoTypeAdapter = config.getTypeAdapter(
                FUNC206_DeviceDirectionInfo::class.java
            )

            deviceDirectionInfoTypeAdapter.toXml(writer, config, value.deviceDirectionInfo, "DEVICE_DIRECTION_INFO")
        }




        if (null !=value.serviceflagInfo)
        {
            val serviceflagInfoTypeAdapter = config.getTypeAdapter(
                FUNC206_ServiceflagInfo::class.java
            )

            serviceflagInfoTypeAdapter.toXml(writer, config, value.serviceflagInfo, "SERVICEFLAG_INFO")
        }




        if (null !=value.contractExtra)
        {
            val contractExtraTypeAdapter = config.getTypeAdapter(
                FUNC206_ContractExtra::class.java
            )

            contractExtraTypeAdapter.toXml(writer, config, value.contractExtra, "CONTRACT_EXTRA")
        }




        // RESULT is written second to last, after CONTRACT_EXTRA and before DIGIKEY_INFO, so it is
        // not the first child in the output.
        if (null !=value.result)
        {
            val resultTypeAdapter = config.getTypeAdapter(
                FUNC206_Result::class.java
            )

            resultTypeAdapter.toXml(writer, config, value.result, "RESULT")
        }




        if (null !=value.digikeyInfo)
        {
            val digikeyInfoTypeAdapter = config.getTypeAdapter(
                FUNC206_DigikeyInfo::class.java
            )

            digikeyInfoTypeAdapter.toXml(writer, config, value.digikeyInfo, "DIGIKEY_INFO")
        }



        // Closes the root element opened at the start of this method.
        writer.endElement()
    }

	/**
	 * Called with the reader already inside the root element, whose start tag has been consumed.
	 * It returns when the reader reports neither a further child element nor text, and it does not
	 * call endElement for the root itself.
	 */
	override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig
    ): FUNC206_ResponseGetMemberInfo {

        // A fresh holder for each call collects children as they arrive. The adapter therefore
        // keeps no state from one parse to the next, and children may appear in any order.
        val holder =
            ValueHolder()

        // Root attributes are never mapped. In strict mode (exceptionOnUnreadXml) any attribute
        // whose name does not start with xmlns aborts the parse with an IOException; otherwise
        // each value is skipped so the reader can move on to the children.
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()

            if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + name + "' at path " + reader.path +
                        " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }

            reader.skipAttributeValue()
        }

        // Loops over the root's content until neither an element nor text remains; that final
        // branch is the only normal way out.
        while (true) {
            // Each pass handles exactly one child element or one run of text.
            if (reader.hasElement()) {

                reader.beginElement()
                val tagName = reader.nextElementName()
                // A tag with no registered binder falls through to the else branch below.
                val binder = childElementBinders[tagName]
                if (null !=binder)
                {
                    // The binder reads the child's attributes and content, then endElement closes
                    // the child so the next pass starts at the following sibling.
                    binder.fromXml(reader, config, holder)
                    reader.endElement()


                }
                 else
                {
                    // Strict mode rejects an unknown child such as <EXTRA> with an IOException
                    // naming the tag and path. Lenient mode discards the child with all of its
                    // content and carries on.
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path +
                                "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }
                    else {
                        // Consumes the rest of the unknown child, so unlike the binder path, no
                        // endElement follows here.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Text placed directly inside the root, between or around child elements, is also
                // an error in strict mode and is skipped otherwise.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path +
                            " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Builds the response from whatever was collected. For example, a document with
                // only <RESULT> and <AUTH> yields result and auth set and the other thirteen
                // properties null. A document without <RESULT> throws a NullPointerException at
                // holder.result!! instead of returning.
                return FUNC206_ResponseGetMemberInfo(
                    holder.result!!,
holder.auth,
holder.errmessage,
holder.contractInfo,
holder.contractExtra,
holder.applicableplanInfo,
holder.serviceflagInfo,
holder.digikeyInfo,
holder.deviceDirectionInfo,
holder.navigationInfo,
holder.vehicleInfo,
holder.vehicleNameInfo,
holder.memberInfo,
holder.cardInfo,
holder.serviceInfo
                )
            }
        }
    }

	/**
	 * Mutable scratch object with one nullable field per response property. Every field starts as
	 * null, so an element missing from the XML stays null. The binders assign the JvmField fields,
	 * and fromXml reads them once when it builds the response.
	 */
	class ValueHolder {
        /**
         * Nullable here even though the response's result is not; the !! in fromXml is where a
         * missing RESULT is caught.
         */
        @JvmField var result: FUNC206_Result? = null
        @JvmField var digikeyInfo: FUNC206_DigikeyInfo? = null
        @JvmField var serviceflagInfo: FUNC206_ServiceflagInfo? = null
        @JvmField var contractExtra: FUNC206_ContractExtra? = null
        @JvmField var auth: FUNC206_Auth? = null
        @JvmField var deviceDirectionInfo: FUNC206_DeviceDirectionInfo? = null
        @JvmField var errmessage: String? = null
        @JvmField var navigationInfo: FUNC206_NavigationInfo? = null
        @JvmField var serviceInfo: FUNC206_ServiceInfo? = null
        @JvmField var cardInfo: FUNC206_CardInfo? = null
        @JvmField var memberInfo: FUNC206_MemberInfo? = null
        @JvmField var vehicleNameInfo: FUNC206_VehicleNameInfo? = null
        @JvmField var contractInfo: FUNC206_ContractInfo? = null
        @JvmField var vehicleInfo: FUNC206_VehicleInfo? = null
        @JvmField var applicableplanInfo: FUNC206_ApplicableplanInfo? = null
    }
}
