/*
 * Maps a card-info XML response to and from FUNC206_CardInfo using the TikXml streaming reader and
 * writer. On reading, fromXml looks up each child element's tag in childElementBinders, lets the
 * matching binder store that child's text in a fresh ValueHolder, and builds the immutable result
 * once the element has no more children or text. On writing, toXml emits one child element per
 * non-null property inside a single wrapping element. The binder map is filled once in init and
 * only read afterwards, and all per-call state lives in the ValueHolder, so one adapter instance
 * carries no data from one call to the next. Tag names must agree in three places: the init keys,
 * the element names in toXml and the @PropertyElement names on the data class.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * TikXml TypeAdapter for [FUNC206_CardInfo].
 */
class `FUNC206_CardInfo$$TypeAdapter` : TypeAdapter<FUNC206_CardInfo> {
  /**
   * Keyed by exact, case-sensitive element name; any tag not in this map counts as unread XML in
   * fromXml. Only init writes to it.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  /**
   * Expects the reader to be just inside the element for this object: it reads that element's
   * attributes and children but never opens or closes the outer element itself. It returns when
   * neither a child element nor text remains. It can throw an IOException from the reader or from
   * the unread-XML checks, and a NullPointerException if no CALL_RESULT element was seen.
   */
  override fun fromXml(reader: XmlReader, config: TikXmlConfig): FUNC206_CardInfo {
    // A new holder for each call, so nothing from an earlier parse leaks in. If a tag repeats, its
    // binder runs again and the later text wins; for example, two CARDID children with text A then
    // B leave cardid as B.
    val valueHolder = ValueHolder()
    // No attribute of the outer element maps to a property, so each one is either rejected in
    // strict mode or skipped.
    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      // Namespace declarations such as xmlns or xmlns:x start with xmlns and so pass even in
      // strict mode; any other attribute, for example id="1", throws when exceptionOnUnreadXml()
      // is true.
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '$attributeName' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      // The value must be consumed even when nothing is thrown, so that the next hasAttribute
      // check looks at the following attribute.
      reader.skipAttributeValue()
    }
    // Consumes children and stray text in document order until the reader reports neither, which
    // marks the end of this element's content.
    loop@ while (true) {
      when {
        reader.hasElement() -> {
          // beginElement has to come before nextElementName. The binder then reads from inside the
          // child, and endElement closes it so that the loop resumes at the next sibling.
          reader.beginElement()
          val elementName = reader.nextElementName()
          // The lookup is exact, so <postno> in lower case misses the POSTNO key and is handled as
          // an unknown element.
          val childBinder = childElementBinders[elementName]
          if (childBinder != null) {
            childBinder.fromXml(reader, config, valueHolder)
            reader.endElement()
          } else if (config.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element with the tag name <$elementName> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            // In lenient mode the unknown child and all its content are dropped. endElement is not
            // called on this path, unlike the bound path above.
            reader.skipRemainingElement()
          }
        }
        // Text placed directly in the outer element, outside any child, has no property to go to.
        reader.hasTextContent() -> {
          if (config.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            // The text is consumed here so that the loop can move on to the next child.
            reader.skipTextContent()
          }
        }
        else -> break@loop
      }
    }
    // callResult is the only property asserted non-null, because the data class declares it as a
    // non-null String. If no CALL_RESULT element was read, !! throws a NullPointerException
    // instead of returning a partial object. Every other property is null when its element was
    // absent.
    return FUNC206_CardInfo(
      callResult = valueHolder.callResult!!,
      cardid = valueHolder.cardid,
      nameknj1 = valueHolder.nameknj1,
      nameknj2 = valueHolder.nameknj2,
      lstnamekna = valueHolder.lstnamekna,
      fstnamekna = valueHolder.fstnamekna,
      brtday = valueHolder.brtday,
      postno = valueHolder.postno,
      adr1 = valueHolder.adr1,
      adr2 = valueHolder.adr2,
      adr3 = valueHolder.adr3,
      telno = valueHolder.telno,
      sexcls = valueHolder.sexcls,
      celphonno = valueHolder.celphonno,
      emladr = valueHolder.emladr,
      saltyp = valueHolder.saltyp,
        carname = valueHolder.carname,
        clrcd = valueHolder.clrcd,
        regnotbbname = valueHolder.regnotbbname,
        regnocartypcls = valueHolder.regnocartypcls,
        regnogyotaicd = valueHolder.regnogyotaicd,
        regnobrdno = valueHolder.regnobrdno,
        motexpdate = valueHolder.motexpdate,
        internalmemberid = valueHolder.internalmemberid
    )
  }

  /**
   * Writes nothing at all for a null value, not even an empty element. Otherwise it opens one
   * wrapping element, writes each non-null property as a text child and closes the wrapper, so the
   * writer must be at a point where a new element is allowed.
   */
  override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: FUNC206_CardInfo?,
      tag: String?) {
    if (value != null) {
      // Without a tag from the caller the wrapper is named fUNC206_CardInfo; passing tag =
      // "CardInfo" gives <CardInfo>…</CardInfo> instead.
      if (tag == null) {
        writer.beginElement("fUNC206_CardInfo")
      } else {
        writer.beginElement(tag)
      }
      // A null property is left out rather than written as an empty element, so reading the output
      // back gives null for it again, in line with how fromXml treats absent tags. Children come
      // out in the fixed order of these blocks, not in constructor order.
      if (value.postno != null) {
        writer.beginElement("POSTNO")
        if (value.postno != null) {
          writer.textContent(value.postno)
        }
        writer.endElement()
      }
      if (value.regnogyotaicd != null) {
        writer.beginElement("REGNOGYOTAICD")
        if (value.regnogyotaicd != null) {
          writer.textContent(value.regnogyotaicd)
        }
        writer.endElement()
      }
      // callResult is non-null in the data class, so CALL_RESULT is written for every value, and
      // reading the output back passes the !! check in fromXml.
      if (value.callResult != null) {
        writer.beginElement("CALL_RESULT")
        if (value.callResult != null) {
          writer.textContent(value.callResult)
        }
        writer.endElement()
      }
      if (value.cardid != null) {
        writer.beginElement("CARDID")
        if (value.cardid != null) {
          writer.textContent(value.cardid)
        }
        writer.endElement()
      }
      if (value.lstnamekna != null) {
        writer.beginElement("LSTNAMEKNA")
        if (value.lstnamekna != null) {
          writer.textContent(value.lstnamekna)
        }
        writer.endElement()
      }
      if (value.regnobrdno != null) {
        writer.beginElement("REGNOBRDNO")
        if (value.regnobrdno != null) {
          writer.textContent(value.regnobrdno)
        }
        writer.endElement()
      }
      if (value.carname != null) {
        writer.beginElement("CARNAME")
        if (value.carname != null) {
          writer.textContent(value.carname)
        }
        writer.endElement()
      }
      if (value.motexpdate != null) {
        writer.beginElement("MOTEXPDATE")
        if (value.motexpdate != null) {
          writer.textContent(value.motexpdate)
        }
        writer.endElement()
      }
      if (value.nameknj1 != null) {
        writer.beginElement("NAMEKNJ1")
        if (value.nameknj1 != null) {
          writer.textContent(value.nameknj1)
        }
        writer.endElement()
      }
      if (value.celphonno != null) {
        writer.beginElement("CELPHONNO")
        if (value.celphonno != null) {
          writer.textContent(value.celphonno)
        }
        writer.endElement()
      }
      if (value.regnocartypcls != null) {
        writer.beginElement("REGNOCARTYPCLS")
        if (value.regnocartypcls != null) {
          writer.textContent(value.regnocartypcls)
        }
        writer.endElement()
      }
      if (value.brtday != null) {
        writer.beginElement("BRTDAY")
        if (value.brtday != null) {
          writer.textContent(value.brtday)
        }
        writer.endElement()
      }
      if (value.nameknj2 != null) {
        writer.beginElement("NAMEKNJ2")
        if (value.nameknj2 != null) {
          writer.textContent(value.nameknj2)
        }
        writer.endElement()
      }
      if (value.sexcls != null) {
        writer.beginElement("SEXCLS")
        if (value.sexcls != null) {
          writer.textContent(value.sexcls)
        }
        writer.endElement()
      }
      if (value.emladr != null) {
        writer.beginElement("EMLADR")
        if (value.emladr != null) {
          writer.textContent(value.emladr)
        }
        writer.endElement()
      }
      if (value.saltyp != null) {
        writer.beginElement("SALTYP")
        if (value.saltyp != null) {
          writer.textContent(value.saltyp)
        }
        writer.endElement()
      }
      if (value.internalmemberid != null) {
        writer.beginElement("INTERNALMEMBERID")
        if (value.internalmemberid != null) {
          writer.textContent(value.internalmemberid)
        }
        writer.endElement()
      }
      if (value.clrcd != null) {
        writer.beginElement("CLRCD")
        if (value.clrcd != null) {
          writer.textContent(value.clrcd)
        }
        writer.endElement()
      }
      if (value.fstnamekna != null) {
        writer.beginElement("FSTNAMEKNA")
        if (value.fstnamekna != null) {
          writer.textContent(value.fstnamekna)
        }
        writer.endElement()
      }
      if (value.adr3 != null) {
        writer.beginElement("ADR3")
        if (value.adr3 != null) {
          writer.textContent(value.adr3)
        }
        writer.endElement()
      }
      if (value.regnotbbname != null) {
        writer.beginElement("REGNOTBBNAME")
        if (value.regnotbbname != null) {
          writer.textContent(value.regnotbbname)
        }
        writer.endElement()
      }

      if (value.adr1 != null) {
        writer.beginElement("ADR1")
        if (value.adr1 != null) {
          writer.textContent(value.adr1)
        }
        writer.endElement()
      }
      if (value.telno != null) {
        writer.beginElement("TELNO")
        if (value.telno != null) {
          writer.textContent(value.telno)
        }
        writer.endElement()
      }
      if (value.adr2 != null) {
        writer.beginElement("ADR2")
        if (value.adr2 != null) {
          writer.textContent(value.adr2)
        }
        writer.endElement()
      }
      // Closes the wrapper opened at the top, whichever tag name was used.
      writer.endElement()
    }
  }

  /**
   * Every binder below is stateless and works the same way: it skips the child's own attributes
   * under the same xmlns rule as fromXml, then stores the child's text in one ValueHolder field.
   * This one fills postno.
   */
  class POSTNOChildElementBinder : ChildElementBinder<ValueHolder> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
      while (reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '$attributeName' at path " + reader.path)
        }
        reader.skipAttributeValue()
      }
      // fromXml calls endElement after this returns, so the binder leaves closing the child to its
      // caller.
      valueHolder.postno = reader.nextTextContent()
    }

  }

  /**
   * Fills regnogyotaicd from the REGNOGYOTAICD child.
   */
  class REGNOGYOTAICDChildElementBinder : ChildElementBinder<ValueHolder> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
      while (reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '$attributeName' at path " + reader.path)
        }
        reader.skipAttributeValue()
      }
      valueHolder.regnogyotaicd = reader.nextTextContent()
    }

  }

  /**
   * Fills callResult, the one field that fromXml asserts non-null, so a parse can only succeed if
   * this binder has run at least once.
   */
  class CALL_RESULTChildElementBinder : ChildElementBinder<ValueHolder> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
      while (reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '$attributeName' at path " + reader.path)
        }
        reader.skipAttributeValue()
      }
      valueHolder.callResult = reader.nextTextContent()
    }

  }

  /**
   * Fills cardid from the CARDID child.
   */
  class CARDIDChildElementBinder : ChildElementBinder<ValueHolder> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
      while (reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '$attributeName' at path " + reader.path)
        }
        reader.skipAttributeValue()
      }
      valueHolder.cardid = reader.nextTextContent()
    }

  }

  /**
   * Fills lstnamekna from the LSTNAMEKNA child.
   */
  class LSTNAMEKNAChildElementBinder : ChildElementBinder<ValueHolder> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
      while (reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '$attributeName' at path " + reader.path)
        }
        reader.skipAttributeValue()
      }
      valueHolder.lstnamekna = reader.nextTextContent()
    }

  }

  /**
   * Fills regnobrdno from the REGNOBRDNO child.
   */
  class REGNOBRDNOChildElementBinder : ChildElementBinder<ValueHolder> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
      while (reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '$attributeName' at path " + reader.path)
        }
        reader.skipAttributeValue()
      }
      valueHolder.regnobrdno = reader.nextTextContent()
    }

  }

  /**
   * Fills carname from the CARNAME child.
   */
  class CARNAMEChildElementBinder : ChildElementBinder<ValueHolder> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
      while (reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '$attributeName' at path " + reader.path)
        }
        reader.skipAttributeValue()
      }
      valueHolder.carname = reader.nextTextContent()
    }

  }

  /**
   * Fills motexpdate from the MOTEXPDATE child; the text is stored as a String, not parsed as a
   * date.
   */
  class MOTEXPDATEChildElementBinder : ChildElementBinder<ValueHolder> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
      while (reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '$attributeName' at path " + reader.path)
        }
        reader.skipAttributeValue()
      }
      valueHolder.motexpdate = reader.nextTextContent()
    }

  }

  /**
   * Fills nameknj1 from the NAMEKNJ1 child.
   */
  class NAMEKNJ1ChildElementBinder : ChildElementBinder<ValueHolder> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
      while (reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '$attributeName' at path " + reader.path)
        }
        reader.skipAttributeValue()
      }
      valueHolder.nameknj1 = reader.nextTextContent()
    }

  }

  /**
   * Fills celphonno from the CELPHONNO child.
   */
  class CELPHONNOChildElementBinder : ChildElementBinder<ValueHolder> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
      while (reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '$attributeName' at path " + reader.path)
        }
        reader.skipAttributeValue()
      }
      valueHolder.celphonno = reader.nextTextContent()
    }

  }

  /**
   * Fills regnocartypcls from the REGNOCARTYPCLS child.
   */
  class REGNOCARTYPCLSChildElementBinder : ChildElementBinder<ValueHolder> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
      while (reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '$attributeName' at path " + reader.path)
        }
        reader.skipAttributeValue()
      }
      valueHolder.regnocartypcls = reader.nextTextContent()
    }

  }

  /**
   * Fills brtday from the BRTDAY child; the text is stored as a String, not parsed as a date.
   */
  class BRTDAYChildElementBinder : ChildElementBinder<ValueHolder> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
      while (reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '$attributeName' at path " + reader.path)
        }
        reader.skipAttributeValue()
      }
      valueHolder.brtday = reader.nextTextContent()
    }

  }

  /**
   * Fills nameknj2 from the NAMEKNJ2 child.
   */
  class NAMEKNJ2ChildElementBinder : ChildElementBinder<ValueHolder> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
      while (reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '$attributeName' at path " + reader.path)
        }
        reader.skipAttributeValue()
      }
      valueHolder.nameknj2 = reader.nextTextContent()
    }

  }

  /**
   * Fills sexcls from the SEXCLS child; the code is kept as raw text.
   */
  class SEXCLSChildElementBinder : ChildElementBinder<ValueHolder> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
      while (reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '$attributeName' at path " + reader.path)
        }
        reader.skipAttributeValue()
      }
      valueHolder.sexcls = reader.nextTextContent()
    }

  }

  /**
   * Fills emladr from the EMLADR child.
   */
  class EMLADRChildElementBinder : ChildElementBinder<ValueHolder> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
      while (reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '$attributeName' at path " + reader.path)
        }
        reader.skipAttributeValue()
      }
      valueHolder.emladr = reader.nextTextContent()
    }

  }

  /**
   * Fills saltyp from the SALTYP child.
   */
  class SALTYPChildElementBinder : ChildElementBinder<ValueHolder> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
      while (reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '$attributeName' at path " + reader.path)
        }
        reader.skipAttributeValue()
      }
      valueHolder.saltyp = reader.nextTextContent()
    }

  }

  /**
   * Fills internalmemberid from the INTERNALMEMBERID child.
   */
  class INTERNALMEMBERIDChildElementBinder : ChildElementBinder<ValueHolder> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
      while (reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '$attributeName' at path " + reader.path)
        }
        reader.skipAttributeValue()
      }
      valueHolder.internalmemberid = reader.nextTextContent()
    }

  }

  /**
   * Fills clrcd from the CLRCD child.
   */
  class CLRCDChildElementBinder : ChildElementBinder<ValueHolder> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
      while (reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '$attributeName' at path " + reader.path)
        }
        reader.skipAttributeValue()
      }
      valueHolder.clrcd = reader.nextTextContent()
    }

  }

  /**
   * Fills fstnamekna from the FSTNAMEKNA child.
   */
  class FSTNAMEKNAChildElementBinder : ChildElementBinder<ValueHolder> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
      while (reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '$attributeName' at path " + reader.path)
        }
        reader.skipAttributeValue()
      }
      valueHolder.fstnamekna = reader.nextTextContent()
    }

  }

  /**
   * Fills adr3 from the ADR3 child.
   */
  class ADR3ChildElementBinder : ChildElementBinder<ValueHolder> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
      while (reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '$attributeName' at path " + reader.path)
        }
        reader.skipAttributeValue()
      }
      valueHolder.adr3 = reader.nextTextContent()
    }

  }

  /**
   * Fills regnotbbname from the REGNOTBBNAME child.
   */
  class REGNOTBBNAMEChildElementBinder : ChildElementBinder<ValueHolder> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
      while (reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '$attributeName' at path " + reader.path)
        }
        reader.skipAttributeValue()
      }
      valueHolder.regnotbbname = reader.nextTextContent()
    }

  }

  /**
   * Fills adr1 from the ADR1 child.
   */
  class ADR1ChildElementBinder : ChildElementBinder<ValueHolder> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
      while (reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '$attributeName' at path " + reader.path)
        }
        reader.skipAttributeValue()
      }
      valueHolder.adr1 = reader.nextTextContent()
    }

  }

  /**
   * Fills telno from the TELNO child.
   */
  class TELNOChildElementBinder : ChildElementBinder<ValueHolder> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
      while (reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '$attributeName' at path " + reader.path)
        }
        reader.skipAttributeValue()
      }
      valueHolder.telno = reader.nextTextContent()
    }

  }

  /**
   * Fills adr2 from the ADR2 child.
   */
  class ADR2ChildElementBinder : ChildElementBinder<ValueHolder> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
      while (reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '$attributeName' at path " + reader.path)
        }
        reader.skipAttributeValue()
      }
      valueHolder.adr2 = reader.nextTextContent()
    }

  }

  /**
   * Mutable scratch record for one fromXml call. Binders write into it in whatever order the
   * children arrive, and fromXml copies it into the immutable FUNC206_CardInfo at the end. Every
   * field starts as null, which is what an absent element leaves behind.
   */
  class ValueHolder {
    var postno : String? = null

    var regnogyotaicd : String? = null

    var callResult : String? = null

      var cardid : String? = null

      var lstnamekna : String? = null

      var regnobrdno : String? = null

      var carname : String? = null

      var motexpdate : String? = null

      var nameknj1 : String? = null

      var celphonno : String? = null

      var regnocartypcls : String? = null

      var brtday : String? = null

      var nameknj2 : String? = null

      var sexcls : String? = null

      var emladr : String? = null

      var saltyp : String? = null

      var internalmemberid : String? = null

      var clrcd : String? = null

      var fstnamekna : String? = null

    var adr3 : String? = null

    var regnotbbname : String? = null

    var adr1 : String? = null

    var telno : String? = null

    var adr2 : String? = null
  }

  /**
   * Kotlin runs initializers in textual order, so this block must stay below the
   * childElementBinders declaration. The 24 keys here are the only element names fromXml accepts.
   * Adding a property to the data class needs a binder, a key here, a ValueHolder field and a
   * toXml block, all using the same tag name.
   */
  init {
    childElementBinders["POSTNO"] = POSTNOChildElementBinder()
    childElementBinders["REGNOGYOTAICD"] = REGNOGYOTAICDChildElementBinder()
    childElementBinders["CALL_RESULT"] = CALL_RESULTChildElementBinder()
      childElementBinders["CARDID"] = CARDIDChildElementBinder()
      childElementBinders["LSTNAMEKNA"] = LSTNAMEKNAChildElementBinder()
      childElementBinders["REGNOBRDNO"] = REGNOBRDNOChildElementBinder()
      childElementBinders["CARNAME"] = CARNAMEChildElementBinder()
      childElementBinders["MOTEXPDATE"] = MOTEXPDATEChildElementBinder()
      childElementBinders["NAMEKNJ1"] = NAMEKNJ1ChildElementBinder()
      childElementBinders["CELPHONNO"] = CELPHONNOChildElementBinder()
      childElementBinders["REGNOCARTYPCLS"] = REGNOCARTYPCLSChildElementBinder()
      childElementBinders["BRTDAY"] = BRTDAYChildElementBinder()
      childElementBinders["NAMEKNJ2"] = NAMEKNJ2ChildElementBinder()
      childElementBinders["SEXCLS"] = SEXCLSChildElementBinder()
      childElementBinders["EMLADR"] = EMLADRChildElementBinder()
      childElementBinders["SALTYP"] = SALTYPChildElementBinder()
      childElementBinders["INTERNALMEMBERID"] = INTERNALMEMBERIDChildElementBinder()
      childElementBinders["CLRCD"] = CLRCDChildElementBinder()
      childElementBinders["FSTNAMEKNA"] = FSTNAMEKNAChildElementBinder()
      childElementBinders["ADR3"] = ADR3ChildElementBinder()
      childElementBinders["REGNOTBBNAME"] = REGNOTBBNAMEChildElementBinder()
      childElementBinders["ADR1"] = ADR1ChildElementBinder()
      childElementBinders["TELNO"] = TELNOChildElementBinder()
      childElementBinders["ADR2"] = ADR2ChildElementBinder()
  }
}
