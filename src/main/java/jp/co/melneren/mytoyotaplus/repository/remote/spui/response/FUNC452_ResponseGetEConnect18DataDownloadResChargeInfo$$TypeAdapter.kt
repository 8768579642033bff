/*
 * Converts one charge-information XML element into an immutable
 * FUNC452_ResponseGetEConnect18DataDownloadResChargeInfo, and writes such an object back out,
 * using the TikXml streaming reader and writer. Reading starts in fromXml. It skips or rejects the
 * element's own attributes, then hands each child tag by name to a binder registered in the init
 * block, and each binder stores its result in a fresh mutable ValueHolder. Text-valued children
 * are read directly, while the five unit-valued children go to the adapter the config supplies for
 * FUNC452_ResponseGetEConnect18DataDownloadResUnit. When no child element or text is left, the
 * holder's fields are copied into the data class; toXml walks the same fields and emits only the
 * non-null ones.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import app.memory.TextBuilder
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * The only state kept between calls is the binder map, which is filled once in init and only read
 * afterwards, so one instance can serve repeated fromXml calls; each call gets its own
 * ValueHolder.
 */
open class `FUNC452_ResponseGetEConnect18DataDownloadResChargeInfo$$TypeAdapter` : TypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResChargeInfo> {

  /**
   * Maps an exact, case-sensitive XML tag name such as "SOCforDisplay" (not the Kotlin property
   * name) to the code that reads that child. A lookup miss means the tag is unknown to this
   * adapter, and fromXml then throws or skips it depending on the config.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  /**
   * Registers one binder per property of the data class, twenty-three in all. Registration order
   * has no effect because lookup is by name, so the XML may list children in any order. A new
   * field needs an entry here, a ValueHolder property, a constructor argument in fromXml and a
   * block in toXml.
   */
  init {

    // A binder runs after fromXml has called beginElement and nextElementName, so the reader sits
    // on this child's attributes. The binder must consume them before reading text, and must not
    // call endElement, because fromXml does that once the binder returns.
    childElementBinders["LongLifeMode"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        // Attributes on a text child carry no data for this model. In strict mode any attribute
        // whose name does not start with "xmlns" throws, so a namespace declaration passes but
        // <LongLifeMode unit="a">1</LongLifeMode> fails. In lenient mode both are skipped.
        while (reader.hasAttribute()) {
          val attr = reader.nextAttributeName()
          if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
          }
          // The value must be consumed even though it is ignored; otherwise the reader would still
          // be in the attribute list and nextTextContent would not reach the element's text.
          reader.skipAttributeValue()
        }

        // Stores the text as a String without converting it. If a second LongLifeMode child
        // appears in the same parent, it overwrites this value, because every binder simply
        // assigns its holder field.
        holder.longLifeMode = reader.nextTextContent()
      }
    }

    childElementBinders["SOCforDisplay"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        // Unit-valued children are delegated whole: the adapter obtained from config reads this
        // element's attributes, text and nested content, which is why no attribute loop appears
        // here.
        holder.socforDisplay = (config.getTypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResUnit>(
            FUNC452_ResponseGetEConnect18DataDownloadResUnit::class.java) as TypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResUnit>).fromXml(reader, config)
      }
    }

    // Same delegation as SOCforDisplay. The adapter is looked up from config for every element
    // rather than cached, so whichever adapter the config holds at parse time is the one used.
    childElementBinders["PlugInChargeRemainingTime"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        holder.plugInChargeRemainingTime = (config.getTypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResUnit>(
            FUNC452_ResponseGetEConnect18DataDownloadResUnit::class.java) as TypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResUnit>).fromXml(reader, config)
      }
    }

    // HVControlMode is one of eighteen text-valued fields whose binders differ only in the holder
    // property they assign. A change to attribute handling has to be repeated in each of them.
    childElementBinders["HVControlMode"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attr = reader.nextAttributeName()
          if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }

        holder.hvControlMode = (reader.nextTextContent())
      }
    }

    // If the PlugInEVRange element is absent, the field stays null rather than becoming an empty
    // unit object, because the binder only runs when the tag is present.
    childElementBinders["PlugInEVRange"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        holder.plugInEVRange = (config.getTypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResUnit>(
            FUNC452_ResponseGetEConnect18DataDownloadResUnit::class.java) as TypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResUnit>).fromXml(reader, config)
      }
    }

    childElementBinders["PlugInInformationDisplayData"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attr = reader.nextAttributeName()
          if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }

        holder.plugInInformationDisplayData = reader.nextTextContent()
      }
    }

    // ACPowerSupplyStatus, like the other text fields, is stored without any check against a set
    // of allowed values; interpreting the string is left to whoever reads the data class.
    childElementBinders["ACPowerSupplyStatus"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attr = reader.nextAttributeName()
          if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }

        holder.acPowerSupplyStatus = reader.nextTextContent()
      }
    }

    childElementBinders["PlugConnectionStatus"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attr = reader.nextAttributeName()
          if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }

        holder.plugConnectionStatus = reader.nextTextContent()
      }
    }

    childElementBinders["TimerSettingStatus"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attr = reader.nextAttributeName()
          if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }

        holder.timerSettingStatus = reader.nextTextContent()
      }
    }

    // TimeToStart and AnticipatedTimeToComplete use the same unit adapter as the charge-time and
    // range fields. All five share one type, so they are told apart only by the tag name
    // registered here.
    childElementBinders["TimeToStart"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        holder.timeToStart = (config.getTypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResUnit>(
            FUNC452_ResponseGetEConnect18DataDownloadResUnit::class.java) as TypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResUnit>).fromXml(reader, config)
      }
    }

    childElementBinders["AnticipatedTimeToComplete"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        holder.anticipatedTimeToComplete = (config.getTypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResUnit>(
            FUNC452_ResponseGetEConnect18DataDownloadResUnit::class.java) as TypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResUnit>).fromXml(reader, config)
      }
    }

    childElementBinders["IGSWSignal"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attr = reader.nextAttributeName()
          if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }

        holder.igswSignal = (reader.nextTextContent())
      }
    }

    childElementBinders["ACCSWSignal"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attr = reader.nextAttributeName()
          if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }

        holder.accswSignal = reader.nextTextContent()
      }
    }

    // The four side-door lock fields and the back-door lock field are independent entries. Nothing
    // here checks that they agree, or that all of them are present.
    childElementBinders["DriversDoorLockPositionSW"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attr = reader.nextAttributeName()
          if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }

        holder.driversDoorLockPositionSW = (reader.nextTextContent())
      }
    }

    childElementBinders["PassengersDoorLockPositionSW"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attr = reader.nextAttributeName()
          if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }

        holder.passengersDoorLockPositionSW = (reader.nextTextContent())
      }
    }

    childElementBinders["RearRightSideDoorLockPositionSW"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attr = reader.nextAttributeName()
          if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }

        holder.rearRightSideDoorLockPositionSW = (reader.nextTextContent())
      }
    }

    childElementBinders["RearLeftSideDoorLockPositionSW"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attr = reader.nextAttributeName()
          if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }

        holder.rearLeftSideDoorLockPositionSW = (reader.nextTextContent())
      }
    }

    childElementBinders["BackDoorLockPositionSW"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attr = reader.nextAttributeName()
          if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }

        holder.backDoorLockPositionSW = (reader.nextTextContent())
      }
    }

    childElementBinders["DriversWindowPosition"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attr = reader.nextAttributeName()
          if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }

        holder.driversWindowPosition = (reader.nextTextContent())
      }
    }

    childElementBinders["PassengersWindowPosition"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attr = reader.nextAttributeName()
          if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }

        holder.passengersWindowPosition = (reader.nextTextContent())
      }
    }

    childElementBinders["RearRightSideWindowPosition"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attr = reader.nextAttributeName()
          if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }

        holder.rearRightSideWindowPosition = (reader.nextTextContent())
      }
    }

    childElementBinders["RearLeftSideWindowPosition"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attr = reader.nextAttributeName()
          if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }

        holder.rearLeftSideWindowPosition = (reader.nextTextContent())
      }
    }

    // DateTime is kept as the raw string. No date format is parsed or checked here, so a malformed
    // value reaches the data class unchanged.
    childElementBinders["DateTime"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        while (reader.hasAttribute()) {
          val attr = reader.nextAttributeName()
          if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }

        holder.dateTime = reader.nextTextContent()
      }
    }

  }

  /**
   * Expects the reader to be just inside the already opened charge-info element, on its
   * attributes, the same way this adapter opens unit children before delegating them. It returns
   * once neither a child element nor text remains, and leaves the closing tag to the caller.
   */
  override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC452_ResponseGetEConnect18DataDownloadResChargeInfo {
    // A fresh holder per call keeps separate parses apart. Every field starts null, so any child
    // missing from the XML stays null in the result.
    val holder = ValueHolder()

    // Attributes on the charge-info element itself are never mapped to a field. Strict mode
    // rejects any whose name does not start with "xmlns"; lenient mode skips their values.
    while (reader.hasAttribute()) {
      val attr = reader.nextAttributeName()
      if (config.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attr + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipAttributeValue()
    }
    // Child elements and text content may be interleaved, so keep reading until neither is left
    while (true) {
      if (reader.hasElement()) {
        // Enters the child before its name is read. Each path through this branch then either
        // consumes the child completely (binder plus endElement, or skipRemainingElement) or
        // throws.
        reader.beginElement()
        val elementName = reader.nextElementName()
        // Example: for <X><LongLifeMode>1</LongLifeMode><Foo/></X>, the first pass finds a binder
        // and sets longLifeMode to "1". The second pass finds none for Foo, so strict mode throws
        // and lenient mode skips it. The third pass breaks, and the result has only longLifeMode
        // set.
        val elementBinder = childElementBinders[elementName]
        if (elementBinder != null) {
          elementBinder.fromXml(reader, config, holder)
          // Closes the child opened by beginElement. For unit children this runs after the unit
          // adapter's fromXml, so that adapter has to stop before the child's closing tag.
          reader.endElement()
        } else if (config.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          // Discards the unknown child together with any nested elements, so tags the model does
          // not declare do not stop lenient parsing.
          reader.skipRemainingElement()
        }
      } else if (reader.hasTextContent()) {
        // Text lying directly inside the charge-info element, between or around children, belongs
        // to no field. Strict mode throws; lenient mode skips it and continues the loop.
        if (config.exceptionOnUnreadXml()) {
          throw IOException(TextBuilder.of("Could not map the xml element's text content at path '").toString() + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }
        reader.skipTextContent()
      } else {
        // Reached only when the reader has neither a child element nor text left at this level,
        // which ends the scan of this element's content.
        break
      }
    }

    // Builds the immutable result by copying each holder property into the constructor parameter
    // of the same name; the holder is not used after this.
    return FUNC452_ResponseGetEConnect18DataDownloadResChargeInfo(
      longLifeMode = holder.longLifeMode,
      socforDisplay = holder.socforDisplay,
      plugInChargeRemainingTime = holder.plugInChargeRemainingTime,
      hvControlMode = holder.hvControlMode,
      plugInEVRange = holder.plugInEVRange,
      plugInInformationDisplayData = holder.plugInInformationDisplayData,
      acPowerSupplyStatus = holder.acPowerSupplyStatus,
      plugConnectionStatus = holder.plugConnectionStatus,
      timerSettingStatus = holder.timerSettingStatus,
      timeToStart = holder.timeToStart,
      anticipatedTimeToComplete = holder.anticipatedTimeToComplete,
      igswSignal = holder.igswSignal,
      accswSignal = holder.accswSignal,
      driversDoorLockPositionSW = holder.driversDoorLockPositionSW,
      passengersDoorLockPositionSW = holder.passengersDoorLockPositionSW,
      rearRightSideDoorLockPositionSW = holder.rearRightSideDoorLockPositionSW,
      rearLeftSideDoorLockPositionSW = holder.rearLeftSideDoorLockPositionSW,
      backDoorLockPositionSW = holder.backDoorLockPositionSW,
      driversWindowPosition = holder.driversWindowPosition,
      passengersWindowPosition = holder.passengersWindowPosition,
      rearRightSideWindowPosition = holder.rearRightSideWindowPosition,
      rearLeftSideWindowPosition = holder.rearLeftSideWindowPosition,
      dateTime = holder.dateTime,
    )
  }

  /**
   * When value is null, nothing is written, not even an empty element. When tag is null, the
   * element falls back to the fixed default name given here.
   */
  override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC452_ResponseGetEConnect18DataDownloadResChargeInfo?, tag: String?) {
    // Fields are written in a fixed order that differs from the declaration order and from the
    // binder order. fromXml accepts any order, so a round trip through this adapter still reads
    // every written field back.
    if (value != null) {
      writer.beginElement(tag ?: "fUNC452_ResponseGetEConnect18DataDownloadResChargeInfo")

      // A null field produces no element, so reading the output back yields null for it again. An
      // empty string is non-null and is written as an element with empty text.
      if (value.accswSignal != null) {
        writer.beginElement("ACCSWSignal")
        if (value.accswSignal != null) {
          writer.textContent(((value.accswSignal)))
        }
        writer.endElement()
      }

      if (value.hvControlMode != null) {
        writer.beginElement("HVControlMode")
        if (value.hvControlMode != null) {
          writer.textContent(((value.hvControlMode)))
        }
        writer.endElement()
      }

      // Unit-valued fields are written by the unit adapter under the tag given here. That tag must
      // match the key in childElementBinders, or the value cannot be read back.
      if (value.plugInEVRange != null) {
        (config.getTypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResUnit>(FUNC452_ResponseGetEConnect18DataDownloadResUnit::class.java) as TypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResUnit>).toXml(writer, config, value.plugInEVRange, "PlugInEVRange")
      }

      if (value.passengersDoorLockPositionSW != null) {
        writer.beginElement("PassengersDoorLockPositionSW")
        if (value.passengersDoorLockPositionSW != null) {
          writer.textContent(((value.passengersDoorLockPositionSW)))
        }
        writer.endElement()
      }

      if (value.timerSettingStatus != null) {
        writer.beginElement("TimerSettingStatus")
        if (value.timerSettingStatus != null) {
          writer.textContent(((value.timerSettingStatus)))
        }
        writer.endElement()
      }

      if (value.backDoorLockPositionSW != null) {
        writer.beginElement("BackDoorLockPositionSW")
        if (value.backDoorLockPositionSW != null) {
          writer.textContent(((value.backDoorLockPositionSW)))
        }
        writer.endElement()
      }

      // As with PlugInEVRange, the unit adapter receives the tag name and opens and closes the
      // child element itself, so no beginElement or endElement surrounds this call.
      if (value.anticipatedTimeToComplete != null) {
        (config.getTypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResUnit>(FUNC452_ResponseGetEConnect18DataDownloadResUnit::class.java) as TypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResUnit>).toXml(writer, config, value.anticipatedTimeToComplete, "AnticipatedTimeToComplete")
      }

      if (value.rearRightSideWindowPosition != null) {
        writer.beginElement("RearRightSideWindowPosition")
        if (value.rearRightSideWindowPosition != null) {
          writer.textContent(((value.rearRightSideWindowPosition)))
        }
        writer.endElement()
      }

      if (value.passengersWindowPosition != null) {
        writer.beginElement("PassengersWindowPosition")
        if (value.passengersWindowPosition != null) {
          writer.textContent(((value.passengersWindowPosition)))
        }
        writer.endElement()
      }

      if (value.igswSignal != null) {
        writer.beginElement("IGSWSignal")
        if (value.igswSignal != null) {
          writer.textContent(((value.igswSignal)))
        }
        writer.endElement()
      }

      if (value.rearLeftSideDoorLockPositionSW != null) {
        writer.beginElement("RearLeftSideDoorLockPositionSW")
        if (value.rearLeftSideDoorLockPositionSW != null) {
          writer.textContent(((value.rearLeftSideDoorLockPositionSW)))
        }
        writer.endElement()
      }

      if (value.rearLeftSideWindowPosition != null) {
        writer.beginElement("RearLeftSideWindowPosition")
        if (value.rearLeftSideWindowPosition != null) {
          writer.textContent(((value.rearLeftSideWindowPosition)))
        }
        writer.endElement()
      }

      // DateTime is written back exactly as it was read, with no formatting applied.
      if (value.dateTime != null) {
        writer.beginElement("DateTime")
        if (value.dateTime != null) {
          writer.textContent(((value.dateTime)))
        }
        writer.endElement()
      }

      if (value.acPowerSupplyStatus != null) {
        writer.beginElement("ACPowerSupplyStatus")
        if (value.acPowerSupplyStatus != null) {
          writer.textContent(((value.acPowerSupplyStatus)))
        }
        writer.endElement()
      }

      if (value.driversDoorLockPositionSW != null) {
        writer.beginElement("DriversDoorLockPositionSW")
        if (value.driversDoorLockPositionSW != null) {
          writer.textContent(((value.driversDoorLockPositionSW)))
        }
        writer.endElement()
      }

      if (value.socforDisplay != null) {
        (config.getTypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResUnit>(FUNC452_ResponseGetEConnect18DataDownloadResUnit::class.java) as TypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResUnit>).toXml(writer, config, value.socforDisplay, "SOCforDisplay")
      }

      if (value.plugInInformationDisplayData != null) {
        writer.beginElement("PlugInInformationDisplayData")
        if (value.plugInInformationDisplayData != null) {
          writer.textContent(((value.plugInInformationDisplayData)))
        }
        writer.endElement()
      }

      if (value.plugConnectionStatus != null) {
        writer.beginElement("PlugConnectionStatus")
        if (value.plugConnectionStatus != null) {
          writer.textContent(((value.plugConnectionStatus)))
        }
        writer.endElement()
      }

      if (value.timeToStart != null) {
        (config.getTypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResUnit>(FUNC452_ResponseGetEConnect18DataDownloadResUnit::class.java) as TypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResUnit>).toXml(writer, config, value.timeToStart, "TimeToStart")
      }

      if (value.longLifeMode != null) {
        writer.beginElement("LongLifeMode")
        if (value.longLifeMode != null) {
          writer.textContent(((value.longLifeMode)))
        }
        writer.endElement()
      }

      if (value.rearRightSideDoorLockPositionSW != null) {
        writer.beginElement("RearRightSideDoorLockPositionSW")
        if (value.rearRightSideDoorLockPositionSW != null) {
          writer.textContent(((value.rearRightSideDoorLockPositionSW)))
        }
        writer.endElement()
      }

      if (value.driversWindowPosition != null) {
        writer.beginElement("DriversWindowPosition")
        if (value.driversWindowPosition != null) {
          writer.textContent(((value.driversWindowPosition)))
        }
        writer.endElement()
      }

      if (value.plugInChargeRemainingTime != null) {
        (config.getTypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResUnit>(FUNC452_ResponseGetEConnect18DataDownloadResUnit::class.java) as TypeAdapter<FUNC452_ResponseGetEConnect18DataDownloadResUnit>).toXml(writer, config, value.plugInChargeRemainingTime, "PlugInChargeRemainingTime")
      }

      // Closes the element opened with tag or the default name. It sits inside the null check, so
      // begin and end calls always stay paired.
      writer.endElement()
    }
  }

  /**
   * Mutable scratch object that the binders fill during one fromXml call. It mirrors the data
   * class property for property, every field nullable and initially null, so it can collect
   * children in any order before the immutable object is built.
   */
  open class ValueHolder {
    /** 長寿命化モード */
    var longLifeMode: String? = null
    /** 表示用SOC */
    var socforDisplay: FUNC452_ResponseGetEConnect18DataDownloadResUnit? = null
    /** 残り充電時間 */
    var plugInChargeRemainingTime: FUNC452_ResponseGetEConnect18DataDownloadResUnit? = null
    /** HV制御モード */
    var hvControlMode:String? = null
    /** 充電レンジ(電気走行可能残距離) */
    var plugInEVRange: FUNC452_ResponseGetEConnect18DataDownloadResUnit? = null
    /** プラグイン情報表示データ */
    var plugInInformationDisplayData:String? = null
    /** 給電ステータス */
    var acPowerSupplyStatus:String? = null
    /** コネクタ接続状態情報 */
    var plugConnectionStatus:String? = null
    /** タイマ設定状態 */
    var timerSettingStatus:String? = null
    /** 開始までの時間 */
    var timeToStart: FUNC452_ResponseGetEConnect18DataDownloadResUnit? = null
    /** 完了予測時間 */
    var anticipatedTimeToComplete: FUNC452_ResponseGetEConnect18DataDownloadResUnit? = null
    /** IGスイッチ作動状態 */
    var igswSignal:String? = null
    /** ACCSWスイッチ作動状態 */
    var accswSignal:String? = null
    /** 運転席ドア施解錠情報 */
    var driversDoorLockPositionSW:String? = null
    /** 助手席ドア施解錠情報 */
    var passengersDoorLockPositionSW:String? = null
    /** リヤドアRH施解錠情報 */
    var rearRightSideDoorLockPositionSW:String? = null
    /** リヤドアLH施解錠情報 */
    var rearLeftSideDoorLockPositionSW:String? = null
    /** バックドア施解錠状態 */
    var backDoorLockPositionSW:String? = null
    /** 運転席ウインドウ開閉状態 */
    var driversWindowPosition:String? = null
    /** 助手席ウインドウ開閉状態 */
    var passengersWindowPosition:String? = null
    /** リヤドアRHウインドウ開閉状態 */
    var rearRightSideWindowPosition:String? = null
    /** リヤドアLHウインドウ開閉状態 */
    var rearLeftSideWindowPosition:String? = null
    /** 日時 */
    var dateTime:String? = null
  }
}
