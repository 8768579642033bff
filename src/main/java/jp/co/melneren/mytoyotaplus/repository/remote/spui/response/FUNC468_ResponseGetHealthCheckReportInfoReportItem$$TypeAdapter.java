/*
 * Converts between an XML element carrying up to five text-only child elements and the immutable
 * item model. The constructor registers one binder per child tag in childElementBinders; each
 * binder skips that child's attributes, reads its text and stores it in the matching ValueHolder
 * field. fromXml drives the binders from a loop over the item's children and builds the model from
 * the holder once no child or text remains, so any child that never appeared stays null. toXml
 * writes the same tags back, leaving out each null property.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response;

import app.memory.TextBuilder;


import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FUNC468_ResponseGetHealthCheckReportInfoReportItem$$TypeAdapter implements TypeAdapter<FUNC468_ResponseGetHealthCheckReportInfoReportItem>{


    /**
     * Keys are matched exactly, case included, so an incoming tag itemadvice would not reach the
     * ItemAdvice binder and would be treated as unknown.
     */
    private Map<String, ChildElementBinder<ValueHolder>> childElementBinders = new HashMap<String, ChildElementBinder<ValueHolder>>();


    public FUNC468_ResponseGetHealthCheckReportInfoReportItem$$TypeAdapter() {
    super();
    // Same shape as the four binders below: attributes on the child tag carry no data, so they are
    // skipped or, under exceptionOnUnreadXml, rejected with a shorter message than fromXml uses;
    // xmlns attributes pass either way.
    childElementBinders.put("itemKbn", new ChildElementBinder<ValueHolder>() {
        public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder valueHolder)
                throws IOException {
        while(reader.hasAttribute()) {
    String attributeName = reader.nextAttributeName();
    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
    throw new IOException((new StringBuilder("Unread attribute '").append(attributeName).append("' at path ")).append(reader.getPath()).toString());
    }
    else {
    reader.skipAttributeValue();
    }
    }

        // Attributes have to be consumed before nextTextContent reads the text; a repeated itemKbn
        // element overwrites the value stored earlier.
        valueHolder.itemKbn = reader.nextTextContent();
    }
    });
    childElementBinders.put("itemKbnName", new ChildElementBinder<ValueHolder>() {
        public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder valueHolder)
                throws IOException {
        while(reader.hasAttribute()) {
    String attributeName = reader.nextAttributeName();
    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
    throw new IOException((new StringBuilder("Unread attribute '").append(attributeName).append("' at path ")).append(reader.getPath()).toString());
    }
    else {
    reader.skipAttributeValue();
    }
    }

        valueHolder.itemKbnName = reader.nextTextContent();
    }
    });
    childElementBinders.put("decisionResult", new ChildElementBinder<ValueHolder>() {
        public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder valueHolder)
                throws IOException {
        while(reader.hasAttribute()) {
    String attributeName = reader.nextAttributeName();
    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
    throw new IOException((new StringBuilder("Unread attribute '").append(attributeName).append("' at path ")).append(reader.getPath()).toString());
    }
    else {
    reader.skipAttributeValue();
    }
    }

        valueHolder.decisionResult = reader.nextTextContent();
    }
    });
    childElementBinders.put("decisionDate", new ChildElementBinder<ValueHolder>() {
        public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder valueHolder)
                throws IOException {
        while(reader.hasAttribute()) {
    String attributeName = reader.nextAttributeName();
    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
    throw new IOException((new StringBuilder("Unread attribute '").append(attributeName).append("' at path ")).append(reader.getPath()).toString());
    }
    else {
    reader.skipAttributeValue();
    }
    }

        valueHolder.decisionDate = reader.nextTextContent();
    }
    });
    childElementBinders.put("ItemAdvice", new ChildElementBinder<ValueHolder>() {
        public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder valueHolder)
                throws IOException {
        while(reader.hasAttribute()) {
    String attributeName = reader.nextAttributeName();
    if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
    throw new IOException((new StringBuilder("Unread attribute '").append(attributeName).append("' at path ")).append(reader.getPath()).toString());
    }
    else {
    reader.skipAttributeValue();
    }
    }

        valueHolder.ItemAdvice = reader.nextTextContent();
    }
    });
    }


    @Override()
    public FUNC468_ResponseGetHealthCheckReportInfoReportItem fromXml(XmlReader reader, TikXmlConfig config) throws IOException{
    // Starts with every field null, which is what a missing child element yields in the finished
    // item.
    ValueHolder valueHolder = new ValueHolder();
    while(reader.hasAttribute()) {
    String attributeName = reader.nextAttributeName();
    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
    throw new IOException((new StringBuilder("Could not map the xml attribute with the name '").append(attributeName).append("' at path ")).append(reader.getPath()).append(" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().").toString());
    } else {
    reader.skipAttributeValue();
    }
    }

    // Worked case with exceptionOnUnreadXml off: for an item containing <itemKbn>A</itemKbn>, then
    // <extra/>, then bare text, then <decisionResult>B</decisionResult>, the two known tags go
    // through their binders, <extra/> is skipped whole, the text is skipped, and the loop breaks
    // at the closing tag, giving itemKbn "A", decisionResult "B" and the other three null. With
    // the flag on, the same input throws at <extra>.
    while (true) {
    if (reader.hasElement()) {
    reader.beginElement();
    String elementName = reader.nextElementName();
    ChildElementBinder<ValueHolder> childElementBinder = childElementBinders.get(elementName);
    if(childElementBinder != null) {
    childElementBinder.fromXml(reader, config, valueHolder);
    // Each binder stops after the text and leaves the reader inside the child, so the child is
    // closed here before the next sibling is examined.
    reader.endElement();
    } else {
    if(config.exceptionOnUnreadXml()) {
    throw new IOException((new StringBuilder("Could not map the xml element with the tag name <").append(elementName).append("> at path '")).append(reader.getPath()).append("' to java class. Have you annotated such a field in your java class to map this xml attribute?" +
         " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().").toString());
    } else {
    reader.skipRemainingElement();
    }
    }
    continue;
    }
    if (reader.hasTextContent()) {
    if(config.exceptionOnUnreadXml()) {
    throw new IOException(TextBuilder.of("Could not map the xml element's text content at path '").append(reader.getPath()).append(" to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().").toString());
    }
    reader.skipTextContent();
    continue;
    }

    break;
    }
    // Argument order follows the Kotlin constructor's parameter order; since all five are String,
    // swapping two would compile and silently swap the values.
    return new FUNC468_ResponseGetHealthCheckReportInfoReportItem(valueHolder.itemKbn, valueHolder.itemKbnName, valueHolder.decisionResult, valueHolder.decisionDate, valueHolder.ItemAdvice);
    }


    @Override()
    public void toXml(XmlWriter writer, TikXmlConfig config,
    FUNC468_ResponseGetHealthCheckReportInfoReportItem value, String elementName) throws IOException{
    // A null item writes nothing; otherwise the wrapper tag is elementName, or the default name
    // when the caller passes null.
    if(value != null) {
    // open tag if necessary
    writer.beginElement(elementName != null ? elementName : "fUNC468_ResponseGetHealthCheckReportInfoReportItem");


    // A null property produces no element, while an empty string still produces an element with
    // empty text, so null and empty stay distinguishable in the output.
    if(value.getItemKbn() != null) {
                    writer.beginElement("itemKbn");
                    if(value.getItemKbn() != null) {
                        writer.textContent(value.getItemKbn());
                    }
                    writer.endElement();
                }


    if(value.getItemKbnName() != null) {
                    writer.beginElement("itemKbnName");
                    if(value.getItemKbnName() != null) {
                        writer.textContent(value.getItemKbnName());
                    }
                    writer.endElement();
                }


    if(value.getDecisionResult() != null) {
                    writer.beginElement("decisionResult");
                    if(value.getDecisionResult() != null) {
                        writer.textContent(value.getDecisionResult());
                    }
                    writer.endElement();
                }


    if(value.getDecisionDate() != null) {
                    writer.beginElement("decisionDate");
                    if(value.getDecisionDate() != null) {
                        writer.textContent(value.getDecisionDate());
                    }
                    writer.endElement();
                }


    if(value.getItemAdvice() != null) {
                    writer.beginElement("ItemAdvice");
                    if(value.getItemAdvice() != null) {
                        writer.textContent(value.getItemAdvice());
                    }
                    writer.endElement();
                }


    // close tag if necessary
    writer.endElement();
    }
    }


    /**
     * Mutable scratch space for one fromXml call; the fields are public so the anonymous binders
     * can assign them directly.
     */
    public static class ValueHolder {


    public String itemKbn;


    public String itemKbnName;


    public String decisionResult;


    public String decisionDate;


    public String ItemAdvice;


    }


}
