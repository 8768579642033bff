/*
 * Maps one XML element of this response onto an immutable
 * FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponseCommon and writes such an object back out as
 * XML, under TikXml's TypeAdapter contract. Reading runs through fromXml: it walks the element's
 * attributes, child elements and text, and hands each known child tag to a per-tag binder from
 * childElementBinders. Each binder stores the child's text in a fresh ValueHolder, which becomes
 * the data object once the element is exhausted. The binder table is filled once in init and only
 * looked up afterwards, so the same adapter can be reused for successive parses while each parse
 * owns its own holder. Writing in toXml does not use the binders: it emits one child element per
 * non-null property, in a fixed order, inside a wrapping element. Whether unknown attributes, tags
 * or text abort a parse is decided only by config.exceptionOnUnreadXml().
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponseCommon$$TypeAdapter` :
    TypeAdapter<FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponseCommon> {
    /**
     * Maps an exact, case-sensitive child tag name to the binder that reads that child into a
     * ValueHolder. init registers twenty entries, one per property, and nothing changes the map
     * afterwards. Any tag that is not a key here counts as unknown in fromXml; a lower-case
     * <color>, for example, misses the "COLOR" entry.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    /**
     * TikXml calls this with the reader just inside the opening tag of the element to map, before
     * its attributes are consumed. The method consumes the attributes first, then loops over
     * children and text, and leaves the closing tag of the element for the caller. The result has
     * a null property for every child element that did not occur, so even an element with no
     * children yields an object with all twenty properties null rather than an error.
     */
    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig
    ): FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponseCommon {
        // A new holder per call keeps values from one document out of the next; every field starts
        // as null.
        val holder = ValueHolder()
        // Attributes of the outer element never map to a property, so each one is either rejected
        // or skipped. Names beginning with "xmlns" are namespace declarations and pass even in
        // strict mode: an xmlns:a attribute is skipped quietly, while an attribute such as id="1"
        // throws an IOException when exceptionOnUnreadXml() is true and is skipped when it is
        // false.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '$attributeName' at path " + reader.path +
                        " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            // Skipping consumes the attribute's value, so the next hasAttribute() check looks at
            // the following attribute.
            reader.skipAttributeValue()
        }
        // elements and text content may alternate, so keep reading until neither is left
        while (true) {
            // Child element case: open it and read its tag name, then either dispatch it to a
            // binder or deal with it as unknown.
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                // Null here means the tag is none of the twenty mapped names, including a mapped
                // name written in a different case.
                val childElementBinder = childElementBinders[tagName]
                if (childElementBinder != null) {
                    // The binder reads only the child's attributes and text. Closing the child
                    // afterwards keeps the reader in step for the next pass. A mapped tag that
                    // appears twice is bound twice, and the second call overwrites the holder
                    // field: two <COLOR> children holding "red" and then "blue" leave color as
                    // "blue".
                    childElementBinder.fromXml(reader, config, holder)
                    reader.endElement()
                } else {
                    // Strict mode rejects an unknown tag outright. Lenient mode falls through and
                    // drops the whole subtree of that tag.
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <$tagName> at path '" + reader.path +
                                "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }
                    // This discards the rest of the unknown child, nested content included,
                    // without an endElement call on this branch. Example: with
                    // exceptionOnUnreadXml() false, <FOO><BAR>1</BAR></FOO> is skipped and parsing
                    // continues with the next sibling.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Text placed directly inside the outer element, between or around the children,
                // has no property to go into. Strict mode throws; lenient mode discards it.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path +
                            " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.skipTextContent()
            } else {
                // Neither a child nor text is left, which means the closing tag of this element
                // comes next and the loop is done.
                break
            }
        }
        // Every property is copied from the holder as it stands: no trimming, parsing or
        // defaulting happens here. Example: input holding only <POINT_SUM>120</POINT_SUM> and
        // <COLOR>white</COLOR> gives pointSum "120" and color "white", and the other eighteen
        // properties are null.
        return FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponseCommon(
            mdfDate = holder.mdfDate,
            fileId = holder.fileId,
            travelDistanceSum = holder.travelDistanceSum,
            expendFuelSum = holder.expendFuelSum,
            co2VolumeSum = holder.co2VolumeSum,
            averageFuelCostSum = holder.averageFuelCostSum,
            pointSum = holder.pointSum,
            pointRate = holder.pointRate,
            rcdNewDat = holder.rcdNewDat,
            userName = holder.userName,
            carCode = holder.carCode,
            carNameEmSize = holder.carNameEmSize,
            carNameNormalWidth = holder.carNameNormalWidth,
            defaultNickname = holder.defaultNickname,
            nickname = holder.nickname,
            anonymity = holder.anonymity,
            participationFlag = holder.participationFlag,
            color = holder.color,
            corporateIndividualFlag = holder.corporateIndividualFlag,
            dpccarTyp = holder.dpccarTyp
        )
    }

    /**
     * Writes the object as one element whose children are its non-null properties. A null object
     * writes nothing at all, not even an empty element. When elementName is supplied it is used as
     * the outer tag name; otherwise the default name below is used.
     */
    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon: FUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponseCommon?,
        elementName: String?
    ) {
        if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon != null) {
            // Default outer tag used when the caller passes no element name; fromXml never checks
            // the outer tag name, so either name reads back the same way.
            if (elementName == null) {
                writer.beginElement("fUNC337_ResponseEspoGetTotalEcoKarteInfoApiResponseCommon")
            } else {
                writer.beginElement(elementName)
            }
            // Each property follows the same pattern: a null value leaves its element out entirely
            // instead of writing an empty one, so reading the output back gives null again for
            // that property. Children are written in this fixed order, which differs from the
            // constructor's parameter order, but fromXml accepts children in any order, so a round
            // trip restores every non-null value.
            if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.participationFlag != null) {
                writer.beginElement("PARTICIPATION_FLAG")
                if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.participationFlag != null) {
                    writer.textContent(fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.participationFlag)
                }
                writer.endElement()
            }
            // ANONYMITY comes second; its element is written only when the property is non-null.
            if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.anonymity != null) {
                writer.beginElement("ANONYMITY")
                if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.anonymity != null) {
                    writer.textContent(fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.anonymity)
                }
                writer.endElement()
            }
            if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.defaultNickname != null) {
                writer.beginElement("DEFAULT_NICKNAME")
                if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.defaultNickname != null) {
                    writer.textContent(fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.defaultNickname)
                }
                writer.endElement()
            }
            // TRAVELDISTANCE_SUM and the other values are written as the exact stored strings;
            // toXml does no number formatting.
            if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.travelDistanceSum != null) {
                writer.beginElement("TRAVELDISTANCE_SUM")
                if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.travelDistanceSum != null) {
                    writer.textContent(fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.travelDistanceSum)
                }
                writer.endElement()
            }
            if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.expendFuelSum != null) {
                writer.beginElement("EXPENDFUEL_SUM")
                if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.expendFuelSum != null) {
                    writer.textContent(fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.expendFuelSum)
                }
                writer.endElement()
            }
            if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.userName != null) {
                writer.beginElement("USER_NAME")
                if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.userName != null) {
                    writer.textContent(fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.userName)
                }
                writer.endElement()
            }
            // The tag is FILEID with no underscore, matching the binder key exactly; a different
            // spelling here would not read back.
            if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.fileId != null) {
                writer.beginElement("FILEID")
                if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.fileId != null) {
                    writer.textContent(fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.fileId)
                }
                writer.endElement()
            }
            if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.carNameNormalWidth != null) {
                writer.beginElement("CARNAMENORMALWIDTH")
                if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.carNameNormalWidth != null) {
                    writer.textContent(fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.carNameNormalWidth)
                }
                writer.endElement()
            }
            if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.carCode != null) {
                writer.beginElement("CARCODE")
                if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.carCode != null) {
                    writer.textContent(fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.carCode)
                }
                writer.endElement()
            }
            // POINT_SUM is written with an underscore while POINTRATE further down has none; both
            // spellings must match their binder keys.
            if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.pointSum != null) {
                writer.beginElement("POINT_SUM")
                if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.pointSum != null) {
                    writer.textContent(fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.pointSum)
                }
                writer.endElement()
            }
            if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.nickname != null) {
                writer.beginElement("NICKNAME")
                if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.nickname != null) {
                    writer.textContent(fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.nickname)
                }
                writer.endElement()
            }
            if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.dpccarTyp != null) {
                writer.beginElement("DPCCARTYP")
                if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.dpccarTyp != null) {
                    writer.textContent(fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.dpccarTyp)
                }
                writer.endElement()
            }
            if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.averageFuelCostSum != null) {
                writer.beginElement("AVERAGEFUELCOST_SUM")
                if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.averageFuelCostSum != null) {
                    writer.textContent(fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.averageFuelCostSum)
                }
                writer.endElement()
            }
            if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.corporateIndividualFlag != null) {
                writer.beginElement("CORPORATEINDIVIDUALFLAG")
                if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.corporateIndividualFlag != null) {
                    writer.textContent(fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.corporateIndividualFlag)
                }
                writer.endElement()
            }
            if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.co2VolumeSum != null) {
                writer.beginElement("CO2VOLUME_SUM")
                if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.co2VolumeSum != null) {
                    writer.textContent(fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.co2VolumeSum)
                }
                writer.endElement()
            }
            if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.pointRate != null) {
                writer.beginElement("POINTRATE")
                if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.pointRate != null) {
                    writer.textContent(fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.pointRate)
                }
                writer.endElement()
            }
            if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.color != null) {
                writer.beginElement("COLOR")
                if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.color != null) {
                    writer.textContent(fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.color)
                }
                writer.endElement()
            }
            if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.rcdNewDat != null) {
                writer.beginElement("RCDNEWDAT")
                if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.rcdNewDat != null) {
                    writer.textContent(fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.rcdNewDat)
                }
                writer.endElement()
            }
            if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.carNameEmSize != null) {
                writer.beginElement("CARNAMEEMSIZE")
                if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.carNameEmSize != null) {
                    writer.textContent(fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.carNameEmSize)
                }
                writer.endElement()
            }
            // MDFDATE is the last child written, although mdfDate is the first constructor
            // parameter.
            if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.mdfDate != null) {
                writer.beginElement("MDFDATE")
                if (fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.mdfDate != null) {
                    writer.textContent(fUNC337ResponseEspoGetTotalEcoKarteInfoApiResponseCommon.mdfDate)
                }
                writer.endElement()
            }
            // Closes the outer element opened above. Every beginElement in this method is paired
            // with an endElement inside the same null check, so the writer stays balanced.
            writer.endElement()
        }
    }

    /**
     * Registers one binder per mapped tag. All twenty binders have the same shape: reject or skip
     * the child's attributes under the same xmlns exception that fromXml uses, then store the
     * child's text content in the matching ValueHolder field. The map is a plain HashMap, so the
     * order of registration affects neither lookup nor the order in which fields are read; that
     * order follows the input document. Registration here follows the same order in which toXml
     * writes the tags.
     */
    init {
        // Binder for PARTICIPATION_FLAG, feeding holder.participationFlag. fromXml calls it after
        // opening the child and reading its name, so the reader sits on the child's attributes.
        // The strict-mode message here is shorter than the one for the outer element.
        childElementBinders["PARTICIPATION_FLAG"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                holder: ValueHolder
            ) {
                // Child attributes are never stored either; namespace declarations are tolerated
                // in strict mode, and everything else throws there.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '$attributeName' at path " + reader.path
                        )
                    }

                    // ignore this attribute
                    reader.skipAttributeValue()
                }
                // The raw text is stored unconverted, and a repeated PARTICIPATION_FLAG overwrites
                // the earlier value.
                holder.participationFlag = reader.nextTextContent()
            }
        }
        // Binder for ANONYMITY; it handles attributes and captures text like the binder above,
        // storing into holder.anonymity.
        childElementBinders["ANONYMITY"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                holder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '$attributeName' at path " + reader.path
                        )
                    }

                    // ignore this attribute
                    reader.skipAttributeValue()
                }
                holder.anonymity = reader.nextTextContent()
            }
        }
        // Binder for DEFAULT_NICKNAME, storing into holder.defaultNickname, which is kept apart
        // from the NICKNAME value.
        childElementBinders["DEFAULT_NICKNAME"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                holder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '$attributeName' at path " + reader.path
                        )
                    }

                    // ignore this attribute
                    reader.skipAttributeValue()
                }
                holder.defaultNickname = reader.nextTextContent()
            }
        }
        // Binder for TRAVELDISTANCE_SUM; the value stays a String, so any numeric meaning is left
        // to callers of the data class.
        childElementBinders["TRAVELDISTANCE_SUM"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                holder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '$attributeName' at path " + reader.path
                        )
                    }

                    // ignore this attribute
                    reader.skipAttributeValue()
                }
                holder.travelDistanceSum = reader.nextTextContent()
            }
        }
        // Binder for EXPENDFUEL_SUM, storing the raw text into holder.expendFuelSum.
        childElementBinders["EXPENDFUEL_SUM"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                holder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '$attributeName' at path " + reader.path
                        )
                    }

                    // ignore this attribute
                    reader.skipAttributeValue()
                }
                holder.expendFuelSum = reader.nextTextContent()
            }
        }
        // Binder for USER_NAME, storing into holder.userName.
        childElementBinders["USER_NAME"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                holder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '$attributeName' at path " + reader.path
                        )
                    }

                    // ignore this attribute
                    reader.skipAttributeValue()
                }
                holder.userName = reader.nextTextContent()
            }
        }
        // Binder keyed on FILEID, written without an underscore, unlike several other tags here.
        childElementBinders["FILEID"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                holder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '$attributeName' at path " + reader.path
                        )
                    }

                    // ignore this attribute
                    reader.skipAttributeValue()
                }
                holder.fileId = reader.nextTextContent()
            }
        }
        // Binder for CARNAMENORMALWIDTH, kept separate from the CARNAMEEMSIZE binder; each tag
        // fills only its own field.
        childElementBinders["CARNAMENORMALWIDTH"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                holder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '$attributeName' at path " + reader.path
                        )
                    }

                    // ignore this attribute
                    reader.skipAttributeValue()
                }
                holder.carNameNormalWidth = reader.nextTextContent()
            }
        }
        // Binder for CARCODE, storing the text unchanged, so leading zeros or spaces in the code
        // are kept.
        childElementBinders["CARCODE"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                holder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '$attributeName' at path " + reader.path
                        )
                    }

                    // ignore this attribute
                    reader.skipAttributeValue()
                }
                holder.carCode = reader.nextTextContent()
            }
        }
        // Binder for POINT_SUM, storing into holder.pointSum.
        childElementBinders["POINT_SUM"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                holder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '$attributeName' at path " + reader.path
                        )
                    }

                    // ignore this attribute
                    reader.skipAttributeValue()
                }
                holder.pointSum = reader.nextTextContent()
            }
        }
        // Binder for NICKNAME; this tag and DEFAULT_NICKNAME are read and kept independently.
        childElementBinders["NICKNAME"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                holder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '$attributeName' at path " + reader.path
                        )
                    }

                    // ignore this attribute
                    reader.skipAttributeValue()
                }
                holder.nickname = reader.nextTextContent()
            }
        }
        // Binder for DPCCARTYP, storing into holder.dpccarTyp.
        childElementBinders["DPCCARTYP"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                holder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '$attributeName' at path " + reader.path
                        )
                    }

                    // ignore this attribute
                    reader.skipAttributeValue()
                }
                holder.dpccarTyp = reader.nextTextContent()
            }
        }
        // Binder for AVERAGEFUELCOST_SUM, storing the raw text into holder.averageFuelCostSum.
        childElementBinders["AVERAGEFUELCOST_SUM"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                holder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '$attributeName' at path " + reader.path
                        )
                    }

                    // ignore this attribute
                    reader.skipAttributeValue()
                }
                holder.averageFuelCostSum = reader.nextTextContent()
            }
        }
        // Binder for CORPORATEINDIVIDUALFLAG; the flag stays text and is not turned into a
        // Boolean.
        childElementBinders["CORPORATEINDIVIDUALFLAG"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                holder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '$attributeName' at path " + reader.path
                        )
                    }

                    // ignore this attribute
                    reader.skipAttributeValue()
                }
                holder.corporateIndividualFlag = reader.nextTextContent()
            }
        }
        // Binder for CO2VOLUME_SUM, whose key contains a digit and must be matched exactly.
        childElementBinders["CO2VOLUME_SUM"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                holder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '$attributeName' at path " + reader.path
                        )
                    }

                    // ignore this attribute
                    reader.skipAttributeValue()
                }
                holder.co2VolumeSum = reader.nextTextContent()
            }
        }
        // Binder for POINTRATE, written without an underscore, unlike POINT_SUM.
        childElementBinders["POINTRATE"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                holder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '$attributeName' at path " + reader.path
                        )
                    }

                    // ignore this attribute
                    reader.skipAttributeValue()
                }
                holder.pointRate = reader.nextTextContent()
            }
        }
        // Binder for COLOR, storing into holder.color.
        childElementBinders["COLOR"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                holder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '$attributeName' at path " + reader.path
                        )
                    }

                    // ignore this attribute
                    reader.skipAttributeValue()
                }
                holder.color = reader.nextTextContent()
            }
        }
        // Binder for RCDNEWDAT; the date text is stored as received, with no date parsing.
        childElementBinders["RCDNEWDAT"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                holder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '$attributeName' at path " + reader.path
                        )
                    }

                    // ignore this attribute
                    reader.skipAttributeValue()
                }
                holder.rcdNewDat = reader.nextTextContent()
            }
        }
        // Binder for CARNAMEEMSIZE, storing into holder.carNameEmSize.
        childElementBinders["CARNAMEEMSIZE"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                holder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '$attributeName' at path " + reader.path
                        )
                    }

                    // ignore this attribute
                    reader.skipAttributeValue()
                }
                holder.carNameEmSize = reader.nextTextContent()
            }
        }
        // Binder for MDFDATE, the last one registered; like the others it leaves the closing tag
        // to fromXml.
        childElementBinders["MDFDATE"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                holder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '$attributeName' at path " + reader.path
                        )
                    }

                    // ignore this attribute
                    reader.skipAttributeValue()
                }
                holder.mdfDate = reader.nextTextContent()
            }
        }
    }

    // temporary accumulator class for mutable data
    class ValueHolder {
        /**
         * The holder mirrors the twenty properties of the data class as mutable, nullable fields.
         * Only the binders write them, and fromXml reads them once at the end of a parse. A field
         * left null means no child with that tag was read.
         */
        var mdfDate: String? = null
        var fileId: String? = null
        var travelDistanceSum: String? = null
        var expendFuelSum: String? = null
        var co2VolumeSum: String? = null
        var averageFuelCostSum: String? = null
        var pointSum: String? = null
        var pointRate: String? = null
        var rcdNewDat: String? = null
        var userName: String? = null
        var carCode: String? = null
        var carNameEmSize: String? = null
        var carNameNormalWidth: String? = null
        var defaultNickname: String? = null
        var nickname: String? = null
        var anonymity: String? = null
        var participationFlag: String? = null
        var color: String? = null
        var corporateIndividualFlag: String? = null
        /**
         * The last field; every field here needs a binder in init and an argument in the
         * constructor call in fromXml, or its value is silently lost.
         */
        var dpccarTyp: String? = null
    }
}
