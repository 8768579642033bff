/*
 * Reads and writes an XML wrapper element whose only mapped child, Rr0020_GetReportsResult, holds
 * a nested report-result object. fromXml consumes the wrapper's attributes, then loops over its
 * children, dispatching each tag name through childElementBinders. The registered binder hands the
 * nested element to the adapter config holds for the report-result class and parks the parsed
 * object in a ValueHolder. Once no child or text remains, the holder's field becomes the
 * response's single constructor argument. toXml reverses this through the same nested adapter.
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

public class FUNC468_ResponseGetHealthCheckReportInfoApiResponse$$TypeAdapter implements TypeAdapter<FUNC468_ResponseGetHealthCheckReportInfoApiResponse>{


    private Map<String, ChildElementBinder<ValueHolder>> childElementBinders = new HashMap<String, ChildElementBinder<ValueHolder>>();


    public FUNC468_ResponseGetHealthCheckReportInfoApiResponse$$TypeAdapter() {
    super();
    // The nested element's inner tags are parsed by the adapter config returns, not here; a
    // repeated Rr0020_GetReportsResult element overwrites the result stored earlier.
    childElementBinders.put("Rr0020_GetReportsResult", new ChildElementBinder<ValueHolder>() {
        public void fromXml(XmlReader reader, TikXmlConfig config, ValueHolder valueHolder)
                throws IOException {
        valueHolder.reportsResult = (FUNC468_ResponseGetHealthCheckReportInfoReportResult) config
                    .getTypeAdapter(FUNC468_ResponseGetHealthCheckReportInfoReportResult.class).fromXml(reader, config);
    }
    });
    }


    @Override()
    public FUNC468_ResponseGetHealthCheckReportInfoApiResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException{
    ValueHolder valueHolder = new ValueHolder();
    // Attributes must be consumed before any child is read; xmlns declarations are always skipped,
    // while other attributes throw only when exceptionOnUnreadXml is on.
    while(reader.hasAttribute()) {
    String attributeName = reader.nextAttributeName();
    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
    throw new IOException((new StringBuilder("Could not map the xml attribute with the name '").append(attributeName).append("' at path ")).append(reader.getPath()).append(" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().").toString());
    } else {
    reader.skipAttributeValue();
    }
    }

    // Each branch ends in continue, so text and elements may interleave in any order; the loop
    // breaks only when the wrapper has no content left.
    while (true) {
    if (reader.hasElement()) {
    reader.beginElement();
    String elementName = reader.nextElementName();
    ChildElementBinder<ValueHolder> childElementBinder = childElementBinders.get(elementName);
    if(childElementBinder != null) {
    childElementBinder.fromXml(reader, config, valueHolder);
    // The binder leaves the reader inside the child element, so it is closed here.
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
    // A wrapper without Rr0020_GetReportsResult leaves the holder field null, which the Kotlin
    // non-null parameter rejects when the response is constructed.
    return new FUNC468_ResponseGetHealthCheckReportInfoApiResponse(valueHolder.reportsResult);
    }


    @Override()
    public void toXml(XmlWriter writer, TikXmlConfig config, FUNC468_ResponseGetHealthCheckReportInfoApiResponse value, String elementName)
            throws IOException{
    // A null value writes nothing at all; a null elementName falls back to the default tag name.
    if(value != null) {
    // open tag if necessary
    writer.beginElement(elementName != null ? elementName : "fUNC468_ResponseGetHealthCheckReportInfoApiResponse");


    if(value.getReportsResult() != null) {
        config
              .getTypeAdapter(FUNC468_ResponseGetHealthCheckReportInfoReportResult.class)
              .toXml(writer, config, value.getReportsResult(), "Rr0020_GetReportsResult");
    }


    // close tag if necessary
    writer.endElement();
    }
    }


    public static class ValueHolder {


    public FUNC468_ResponseGetHealthCheckReportInfoReportResult reportsResult;


    }


}
