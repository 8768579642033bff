/*
 * Serialises a remote-control request into an XML string by wrapping (tag, value) pairs in
 * elements and nesting the results. buildRequestXml reads fields from the request's ap-req object
 * and from two optional settings groups, and turns each group into element text with
 * toXmlElements. That text becomes the value of the enclosing pair, up through ap-req and apml,
 * and an XML declaration is prefixed at the end. The class also implements begin and end of
 * XmlElementWriter and provides drawEdge for a straight shape edge.
 */
package app.shape;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import app.memory.MessageFormatter;
import app.xml.XmlBuilder;
import app.xml.XmlElementWriter;
import kotlin.collections.CollectionsKt;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC178_RequestCyreBexRmtctr;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC178_RequestCyreBexRmtctrApReq;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC178_RequestCyreBexRmtctrApReqAsSettings;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC178_RequestCyreBexRmtctrApReqVlSettings;

public class RemoteControlXmlWriter implements XmlElementWriter {
    /**
     * Each pair's first item is the tag and its second the value, and both are cast to String. A
     * pair with a null value produces nothing. If no pair produces text, the method returns null
     * rather than an empty string, which lets an empty group drop out of its parent.
     */
    public final String toXmlElements(List list) {
        ArrayList parts = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Pair pair2 = (Pair) it.next();
            String content = (String) pair2.getFirst();
            String value = (String) pair2.getSecond();
            // Joins the pieces into the template <element>data</element>, then passes it through
            // MessageFormatter.replaceToken twice, with the tag for the token element and the
            // value for the token data.
            String tag = value != null ? MessageFormatter.replaceToken(MessageFormatter.replaceToken(CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{"<", "element", ">", "data", "</", "element", ">"}), "", "", "", -1, "...", null), "element", content), "data", value) : null;
            if (tag != null) {
                parts.add(tag);
            }
        }
        if (!parts.isEmpty()) {
            return CollectionsKt.joinToString(parts, "", "", "", -1, "...", null);
        }
        return null;
    }

    public final String buildRequestXml(FUNC178_RequestCyreBexRmtctr request) {
        ArrayList apmlElements = new ArrayList();
        ArrayList apReqElements = new ArrayList();
        FUNC178_RequestCyreBexRmtctrApReq apReq = request.getApReq();

        // The order of these pairs is the order of the elements in the output.
        ArrayList apReqFields = new ArrayList();
        apReqFields.add(new Pair("country_id", apReq.getCountryId()));
        apReqFields.add(new Pair("op_type", apReq.getOpType()));
        apReqFields.add(new Pair("op_cont", apReq.getOpCont()));
        apReqFields.add(new Pair("option", apReq.getOption()));
        apReqFields.add(new Pair("cf_time", apReq.getCfTime()));
        apReqFields.add(new Pair("ac_option", apReq.getAcOption()));
        apReqFields.add(new Pair("ac_time", apReq.getAcTime()));
        apReqFields.add(new Pair("ac_engine-permit", apReq.getAcEnginePermit()));

        // as_settings
        FUNC178_RequestCyreBexRmtctrApReqAsSettings asSettings = apReq.getAsSettings();
        ArrayList asElements = new ArrayList();
        if (asSettings != null) {
            asElements.add(new Pair("as_indicate", asSettings.getAsIndicate()));
            asElements.add(new Pair("as_scale", asSettings.getAsScale()));
            asElements.add(new Pair("as_temperature", asSettings.getAsTemperature()));
            asElements.add(new Pair("as_front-dseat", asSettings.getAsFrontDseat()));
            asElements.add(new Pair("as_front-pseat", asSettings.getAsFrontPseat()));
            asElements.add(new Pair("as_rear-dseat", asSettings.getAsRearFseat()));
            asElements.add(new Pair("as_rear-pseat", asSettings.getAsRearPseat()));
            asElements.add(new Pair("as_steering", asSettings.getAsSteering()));
            asElements.add(new Pair("as_front-defogger", asSettings.getAsFrontFefogger()));
            asElements.add(new Pair("as_rear-defogger", asSettings.getAsRearFefogger()));
            asElements.add(new Pair("as_mirror", asSettings.getAsMirror()));
        }
        // When asSettings is null or all its values are null, asContent is null, so the
        // as_settings pair below is skipped and no as_settings element is written.
        String asContent = toXmlElements(asElements);
        apReqFields.add(new Pair("as_settings", asContent));

        // vl_settings
        FUNC178_RequestCyreBexRmtctrApReqVlSettings vlSettings = apReq.getVlSettings();
        ArrayList vlElements = new ArrayList();
        if (vlSettings != null) {
            vlElements.add(new Pair("vl_front-dseat", vlSettings.getVlFrontDseat()));
            vlElements.add(new Pair("vl_front-pseat", vlSettings.getVlFrontPseat()));
            vlElements.add(new Pair("vl_rear-dseat", vlSettings.getVlRearDseat()));
            vlElements.add(new Pair("vl_rear-pseat", vlSettings.getVlRearPseat()));
        }
        String vlContent = toXmlElements(vlElements);
        apReqFields.add(new Pair("vl_settings", vlContent));

        apReqFields.add(new Pair("dl_bd", apReq.getDlBd()));
        apReqFields.add(new Pair("bz_beepcount", apReq.getBzBeepCount()));
        apReqFields.add(new Pair("reqtrmtype", apReq.getReqtrmType()));

        // Each level's text becomes the value of the next pair out, which nests the elements.
        String apReqContent = toXmlElements(apReqFields);
        apReqElements.add(new Pair("ap-req", apReqContent));

        String apmlContent = toXmlElements(apReqElements);
        apmlElements.add(new Pair("apml", apmlContent));

        // If every field is null, each level returns null, and Java string concatenation appends
        // the text null after the declaration.
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + toXmlElements(apmlElements);
    }

    @Override
    public final void begin(XmlBuilder xmlBuilder) {
        // Only start is called here; end leaves the builder untouched.
        xmlBuilder.start();
    }

    @Override
    public final void end(XmlBuilder xmlBuilder) {
    }

    /**
     * Appends a straight line from the current point to (length, 0); center and interpolation are
     * not used.
     */
    public void drawEdge(float length, float center, float interpolation, com.google.android.material.shape.ShapePath shapePath) {
        shapePath.lineTo(length, 0.0f);
    }
}
