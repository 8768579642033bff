/*
 * Drives the SPUI XML mapping through the TikXml instance from ParserConfig: a request is written
 * under an SPML root, and responses are read from text held in an okio Buffer. Unknown elements
 * and attributes are skipped, absent optional elements read as null, repeated rows become a list,
 * and nested RESULT blocks keep their own values.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.tickaroo.tikxml.TikXml;
import config.ParserConfig;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC292_RequestSetReadDorraTorMail;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC157_GetImmobiSettingStateApiResponceGSecurityResult;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC157_ResponseGetImmobiSettingState;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC180_ResponseGetRemoteCancelInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC293_DorraTorMailRowEntity;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC293_ResponseDorraTorMail;
import okio.Buffer;
import org.junit.Test;

/** The SPUI XML protocol through the TikXml that ParserConfig builds for the SPUI client. */
public class SpuiXmlTest {
    private final TikXml tikXml = new ParserConfig().tikXml;

    /**
     * Encodes the text as UTF-8 into a Buffer and parses it as the FUNC180 response, for the tests
     * that read that type.
     */
    private FUNC180_ResponseGetRemoteCancelInfo read(String xml) throws IOException {
        return tikXml.read(new Buffer().writeUtf8(xml), FUNC180_ResponseGetRemoteCancelInfo.class);
    }

    @Test
    public void requestIsWrittenAsSpmlWithEachPropertyAsAChildElement() throws IOException {
        Buffer out = new Buffer();
        tikXml.write(out, new FUNC292_RequestSetReadDorraTorMail("c1", "T", "m1"));
        // The element order (makerCode, COMMON, mailId) differs from the constructor order ("c1",
        // "T", "m1"). replaceFirst strips a leading XML declaration, so the comparison holds
        // whether or not one is written.
        assertEquals("<SPML><makerCode>T</makerCode><COMMON>c1</COMMON><mailId>m1</mailId></SPML>",
                out.readUtf8().replaceFirst("^<\\?xml[^>]*\\?>", ""));
    }

    @Test
    public void responseIsReadFromXmlTextSkippingWhatTheAppDoesNotMap() throws IOException {
        // The version attribute on SPML and the whole EXTRA block are not mapped and must be
        // passed over without error.
        FUNC180_ResponseGetRemoteCancelInfo response = read("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<SPML version=\"2\"><EXTRA><X>1</X></EXTRA><RESULT><CODE>000000</CODE></RESULT>"
                + "<DATETIME>20240102030405</DATETIME><DL><STATUS>1</STATUS><DATE>20240101</DATE></DL></SPML>");
        assertEquals("000000", response.getResult().getCode());
        assertEquals("20240102030405", response.getDatetime());
        assertEquals("20240101", response.getDl().getDate());
        assertEquals("1", response.getDl().getStatus());
        // PW and LAT are absent from the text, so their getters give null.
        assertNull(response.getPw());
        assertNull(response.getLat());
    }

    @Test
    public void repeatedRowsAreReadAsAListInDocumentOrder() throws IOException {
        // Each DorraTorMailRowEntity holds a different subset of elements, and the unmapped NEW
        // element in the first row is ignored.
        FUNC293_ResponseDorraTorMail response = tikXml.read(new Buffer().writeUtf8(
                "<SPML><RESULT><CODE>0</CODE></RESULT><mtdNetCreMalLisResult>"
                        + "<DorraTorMailRowEntity><MAL_ID>7</MAL_ID><MALTTL>Oil</MALTTL><NEW>x</NEW></DorraTorMailRowEntity>"
                        + "<DorraTorMailRowEntity><SNDDAT>20240301</SNDDAT><MAL_ID>8</MAL_ID></DorraTorMailRowEntity>"
                        + "</mtdNetCreMalLisResult></SPML>"), FUNC293_ResponseDorraTorMail.class);
        List<FUNC293_DorraTorMailRowEntity> rows = response.getMtdNetCreMalLisResult().getDorraTorMailRowEntities();
        assertEquals(2, rows.size());
        // Elements missing from a row read as null: the first row has no SNDDAT, the second no
        // MALTTL.
        assertEquals(Arrays.asList("7", "Oil", null), Arrays.asList(rows.get(0).getMalId(), rows.get(0).getMalttl(), rows.get(0).getSnddat()));
        assertEquals(Arrays.asList("8", null, "20240301"), Arrays.asList(rows.get(1).getMalId(), rows.get(1).getMalttl(), rows.get(1).getSnddat()));
        assertNull(response.getErrMessage());
    }

    @Test
    public void responseWithoutItsRequiredPartsIsRejected() {
        // The first text lacks RESULT; the second has RESULT but no DATETIME and a DL without
        // STATUS. Each is expected to fail with a NullPointerException rather than give a partly
        // filled response.
        assertThrows(NullPointerException.class, () -> read("<SPML><DATETIME>1</DATETIME></SPML>"));
        assertThrows(NullPointerException.class,
                () -> read("<SPML><RESULT><CODE>0</CODE></RESULT><DL><DATE>1</DATE></DL></SPML>"));
    }

    @Test
    public void nestedBlocksAreReadEachThroughItsOwnAdapter() throws IOException {
        FUNC157_ResponseGetImmobiSettingState response = tikXml.read(new Buffer().writeUtf8(
                "<SPML><RESULT><CODE>000000</CODE></RESULT><APIRESPONSE><GSECURITY><RESULT><CODE>0</CODE>"
                        + "<DETAIL>d</DETAIL><IMOBISTATUS>1</IMOBISTATUS><ENDDATE>20240102</ENDDATE></RESULT></GSECURITY>"
                        + "</APIRESPONSE></SPML>"), FUNC157_ResponseGetImmobiSettingState.class);
        // The inner RESULT under GSECURITY is read into its own type, so its CODE "0" stays apart
        // from the top-level CODE "000000"; the absent start date is null.
        FUNC157_GetImmobiSettingStateApiResponceGSecurityResult state = response.getApiResponse().getGSecurity().getResult();
        assertEquals("000000", response.getResult().getCode());
        assertEquals(Arrays.asList("0", "d", "1", "20240102", null),
                Arrays.asList(state.getCode(), state.getDetail(), state.getImobiStatus(), state.getEndDate(), state.getStartDate()));
    }
}
