/*
 * Exercises the repository's SPUI calls against a scripted local server and checks the headers
 * every call shares, the paths, the parsed answers and what each answer leaves in the car
 * database. Each test first runs requestAuthUserWithAccessToken, whose JSON answer supplies the
 * sub, the SP passport and the car's relation id used in later headers. The server records each
 * request as path, a fixed set of headers and body, and answers with the next queued content type
 * and text. The second test is one long sequence: replies and recorded requests are consumed
 * oldest first, and later steps rely on the car selected midway.
 */
package jp.co.melneren.mytoyotaplus.repository

import app.remote.ScriptedServer
import app.remote.StandInCar
import app.veldevex.SuccessResponse
import java.util.concurrent.ConcurrentLinkedQueue
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC335_ResponseCyreBexCarState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * SPUI requests through DataRepository against a server on this machine: the shared header values
 * (device id, the auth-user sub and SP passport, the car's relation id, the appType / X-TSCLIB
 * settings) and the path are sent, the XML answer is parsed, and the car type items (FUNC334) and
 * the security state (FUNC335) are stored for the car; the parts of a member info answer (FUNC206) are stored
 * in the FUNC094 caches.
 */
@RunWith(RobolectricTestRunner::class)
class DataRepositorySpuiTest {
    /**
     * Content type and text pairs, taken one per request in the order added, so each reply is
     * queued before its call.
     */
    private val replies = ConcurrentLinkedQueue<Pair<String, String>>()
    /**
     * Lays out each request as path, then deviceId, sub, member, card, appType, tsclib and
     * passport headers, then body. An absent header prints null, while card= followed by nothing
     * means the header was sent empty.
     */
    private val server = ScriptedServer({ exchange, body ->
        val h = exchange.requestHeaders
        "${exchange.requestURI.path} deviceId=${h.getFirst("deviceId")} sub=${h.getFirst("sub")} " +
            "member=${h.getFirst("hashedInternalMemberId")} card=${h.getFirst("hashedCardId")} " +
            "appType=${h.getFirst("appType")} tsclib=${h.getFirst("X-TSCLIB")} passport=${h.getFirst("X-Passport")} body=$body"
    }) {
        // The oldest queued pair answers the current request under its own content type, so XML
        // and JSON answers can alternate.
        val (type, text) = replies.remove()
        ScriptedServer.Reply(text, type = type)
    }
    /**
     * Recorded requests in arrival order; each step removes its own line before the next step
     * runs.
     */
    private val seen = server.seen

    @After
    fun tearDown() {
        // Stops the server created for this test instance so it does not outlive the test.
        server.stop()
        // Removes the three SPUI settings so the JVM-wide properties set in one test do not reach
        // others.
        listOf("app.spui.appType", "app.spui.tsclib", "app.spui.countryId").forEach { System.clearProperty(it) }
    }

    /**
     * A RMTCTRL holding only DL_TARGET still stores its SERVICE and DL_ITEM rows and no
     * RMTCTRL_ITEM row.
     */
    @Test
    fun storesTheCarTypeOfACarWithoutRemoteItems() {
        StandInCar.withLocalRepository { repository ->
            replies.add("application/json" to """{"resultCode":"0","message":"ok","spPassport":"pp","spPassportExpiresIn":"3600",
                "sub":"authsub","corporationLimitFlg":"0","carInfoList":[{"groupName":"T-CONNECT","hashedRelationId":"R1","authorityType":"1"}]}""")
            // The auth-user answer lists car R1 and supplies sub and passport for the SPUI headers
            // of the calls that follow.
            runBlocking { repository.requestAuthUserWithAccessToken(FunctionCaller.DEFAULT, "user1", "dev1", "tok1") }
            // RMTCTRL holds no ITEM, only its door lock targets.
            replies.add("text/xml" to "<SPML><RESULT><CODE>000000</CODE></RESULT><APIRESPONSE><string><RESULT><CODE>0</CODE></RESULT>" +
                "<INFORMATION><SERVICE name=\"RmtCtrl\">yes</SERVICE><RMTCTRL>" +
                "<DL_TARGET><DL_ITEM name=\"backdoor\">1</DL_ITEM></DL_TARGET></RMTCTRL></INFORMATION></string></APIRESPONSE></SPML>")
            // Group and relation are passed explicitly; the answer is parsed and its items stored
            // for that car.
            val carType = runBlocking { repository.fetchCarInfo(FunctionCaller.DEFAULT, "T-CONNECT", "R1") }
            assertTrue(carType.toString(), carType is SuccessResponse<*>)
            // Stored rows come back as category, name and value in document order.
            assertEquals(listOf("SERVICE RmtCtrl yes", "DL_ITEM backdoor 1"),
                repository.findCarRelations("T-CONNECT", "R1").map { "${it.category} ${it.name} ${it.value}" })
        }
    }

    @Test
    fun sendsTheSharedHeadersAndStoresTheCarTypeAndTheSecurityState() {
        // appType, tsclib and countryId are read from these system properties, which tearDown
        // clears.
        System.setProperty("app.spui.appType", "AT")
        System.setProperty("app.spui.tsclib", "TL")
        System.setProperty("app.spui.countryId", "JP")
        StandInCar.withLocalRepository { repository ->
            val carDb = repository.carDatabase
            val prefs = repository.encryptedPrefs
            replies.add("application/json" to """{"resultCode":"0","message":"ok","spPassport":"pp","spPassportExpiresIn":"3600",
                "sub":"authsub","corporationLimitFlg":"0","carInfoList":[{"groupName":"T-CONNECT","hashedRelationId":"R1","authorityType":"1"}]}""")
            runBlocking { repository.requestAuthUserWithAccessToken(FunctionCaller.DEFAULT, "user1", "dev1", "tok1") }
            // Drops the auth-user request so the next remove returns the car type request.
            seen.clear()

            replies.add("text/xml" to "<SPML><RESULT><CODE>000000</CODE></RESULT><APIRESPONSE><string><RESULT><CODE>0</CODE></RESULT>" +
                "<INFORMATION><SERVICE name=\"RmtCtrl\">yes</SERVICE><RMTCTRL><ITEM name=\"door\">1</ITEM>" +
                "<DL_TARGET><DL_ITEM name=\"backdoor\">1</DL_ITEM></DL_TARGET></RMTCTRL></INFORMATION></string></APIRESPONSE></SPML>")
            val carType = runBlocking { repository.fetchCarInfo(FunctionCaller.DEFAULT, "T-CONNECT", "R1") }
            assertTrue(carType.toString(), carType is SuccessResponse<*>)
            // With an ITEM present, it is stored under category RMTCTRL_ITEM, between the SERVICE
            // and DL_ITEM rows.
            assertEquals(listOf("SERVICE RmtCtrl yes", "RMTCTRL_ITEM door 1", "DL_ITEM backdoor 1"),
                repository.findCarRelations("T-CONNECT", "R1").map { "${it.category} ${it.name} ${it.value}" })
            val sent = seen.remove()
            // deviceId matches the id kept in the encrypted preferences. sub and passport come
            // from the auth-user answer, member is R1, and the body is the form field COUNTRY_ID
            // taken from the countryId property.
            assertTrue(sent, sent.startsWith("/spui/cyrebex/getrmtcartype deviceId=${prefs.getDeviceId()} sub=authsub member=R1 card= " +
                "appType=AT tsclib=TL passport=pp body=COUNTRY_ID=JP"))

            replies.add("text/xml" to "<SPML><RESULT><CODE>000000</CODE></RESULT><APIRESPONSE><RMTSERVICE><RMTCHECK>" +
                "<RESULT><CODE>000</CODE><DETAIL>0000</DETAIL></RESULT><INFORMATION type=\"carstate\"><DATETIME>20260101</DATETIME>" +
                "<DATA type=\"door\">close</DATA></INFORMATION></RMTCHECK></RMTSERVICE></APIRESPONSE></SPML>")
            // Fetching only returns the parsed state; updateCyreBexState below is what writes it
            // for the car.
            val state = runBlocking { repository.fetchCyreBexState(FunctionCaller.DEFAULT, "T-CONNECT", "R1") }
            val body = (state as SuccessResponse<*>).body as FUNC335_ResponseCyreBexCarState
            // DETAIL is read from RESULT inside RMTCHECK inside RMTSERVICE, as the string 0000.
            assertEquals("0000", body.apiResponse?.rmtService?.rmtCheck?.result?.detail)
            assertTrue(seen.remove().startsWith("/spui/cyrebex/getcarstate "))
            repository.updateCyreBexState("T-CONNECT", "R1", body)
            // One stored row per INFORMATION element, holding its type and its DATA children as
            // type and value pairs.
            val stored = carDb.serviceRelationDao().getByRelation("T-CONNECT", "R1")
            assertEquals(listOf("carstate"), stored.map { it.information.type })
            assertEquals(listOf("door close"), stored[0].data.map { "${it.type} ${it.value}" })

            // FUNC180 by brand: Lexus asks the "brand-b/v1" endpoint; a good answer is stored for the car.
            replies.add("text/xml" to "<SPML><RESULT><CODE>011000</CODE></RESULT><DATETIME>20260102</DATETIME>" +
                "<DL><STATUS>1</STATUS><DATE>20260101</DATE></DL></SPML>")
            // The answer's result code 011000 still yields SuccessResponse, and its DATETIME is
            // stored as the cache's dateTime.
            val cancel = runBlocking {
                repository.fetchBrandInfo(jp.co.melneren.mytoyotaplus.repository.model.Brand.Lexus, "T-CONNECT", "R1")
            }
            assertTrue(cancel.toString(), cancel is SuccessResponse<*>)
            assertTrue(seen.remove().startsWith("/brand-b/v1/cyrebex/getremotecancelinfo "))
            // The stored cache is read back by group and relation.
            assertEquals("20260102", repository.getRemoteCancelCache("T-CONNECT", "R1")?.dateTime)

            // A JSON call for the selected car: the request model is sent as JSON, the answer read with Moshi.
            repository.selectCar("T-CONNECT", "R1", "1")
            // JSON reply for a call that takes only a request model, so the car is the one just
            // selected.
            replies.add("application/json" to """{"ReturnCode":"000000","ReservationNo":"7","Message":null}""")
            val reservation = runBlocking {
                repository.createEConnectReservation(
                    jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC174_RequestOpeEConacReservation(1, null, null))
            }
            assertEquals("7", ((reservation as SuccessResponse<*>).body
                as jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC174_ResponseOpeEConacReservation).reservationNo)
            val sentJson = seen.remove()
            // The body holds only ActiveStatus, since the two other request fields were null and
            // are not written.
            assertTrue(sentJson, sentJson.startsWith("/spui/econnect/opeeconacreservation ") && sentJson.endsWith("""body={"ActiveStatus":1}"""))

            // FUNC157: the immobiliser state of a good answer is the selected car's last state, replaced by the next one.
            listOf("1", "2").forEach {
                // Saved twice for the selected car with only the status argument differing; the
                // read below finds the second.
                repository.saveImmobiSettingState(jp.co.melneren.mytoyotaplus.repository.remote.spui.response
                    .FUNC157_GetImmobiSettingStateApiResponceGSecurityResult("011000", "d", "9", "20260101", it, "0", null, null))
            }
            // Read back as group, relation, reservNo, imobiStatus and reqStatus: 9 from the third
            // argument, 2 from the second save and 0 from the sixth argument.
            assertEquals("T-CONNECT R1 9 2 0", repository.getSelterelStateCache()?.run { "$groupName $relationId $reservNo $imobiStatus $reqStatus" })

            // FUNC206: the parts of the member info answer are stored for the car (service flags, contract with its plan ids).
            replies.add("text/xml" to "<SPML><RESULT><CODE>000000</CODE></RESULT><CONTRACT_INFO><CALL_RESULT>OK</CALL_RESULT>" +
                "<SERVICE_PLANID>P1</SERVICE_PLANID><SERVICE_PLANID>P2</SERVICE_PLANID><DATA_DIRECTION>1</DATA_DIRECTION></CONTRACT_INFO>" +
                "<SERVICE_INFO><G_SECURITY_FLAG>0</G_SECURITY_FLAG><ECONNECT_FLAG>1</ECONNECT_FLAG></SERVICE_INFO></SPML>")
            // getMemberInfo only fetches and parses; nothing is stored until saveMemberInfo.
            val member = runBlocking {
                repository.getMemberInfo(
                    jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC206_RequestGetMemberInfo(getMemberInfo = "1"), "T-CONNECT", "R1")
            }
            assertTrue(seen.remove().startsWith("/spui/auth/getmemberinfo "))
            // Splits the answer into service flags, contract info and plan ids stored for the car.
            repository.saveMemberInfo("T-CONNECT", "R1", (member as SuccessResponse<*>).body
                as jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_ResponseGetMemberInfo)
            assertEquals("0", repository.getServiceInfo("T-CONNECT", "R1")?.gSecurityFlag)
            // Without arguments getServiceInfo reads for the selected car, R1 here, so it finds
            // the same stored row.
            assertEquals("1", repository.getServiceInfo()?.econnectFlag)
            val contract = repository.getContractInfoWithServicePlanId("T-CONNECT", "R1")
            // DATA_DIRECTION is stored in the field dateDirection.
            assertEquals("1", contract?.contractInfoCache?.dateDirection)
            // Both SERVICE_PLANID elements are kept, in document order.
            assertEquals(listOf("P1", "P2"), contract?.servicePlanIdCache?.map { it.servicePlanId })

            // FUNC422 (BM001): a good answer is kept; cacheDiagnosisReport stores its newest safe and eco month for the car.
            replies.add("application/json" to """{"safeDiagnosisMonth":[{"updateDatetime":"u","targetMonth":"202601","periodFrom":"f","periodTo":"t"},
                {"updateDatetime":"u","targetMonth":"202602","periodFrom":"f","periodTo":"t","score":80}],
                "ecoDiagnosisMonth":[{"updateDatetime":"u","targetMonth":"202512","periodFrom":"f","periodTo":"t"}]}""")
            // JSON reply whose first safe month has no score, followed by a later month with score
            // 80.
            val diagnosis = runBlocking {
                repository.requestDiagnosis("T-CONNECT", "R1",
                    jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC422_RequestGetDisgnosis("2", "0"))
            }
            assertTrue(diagnosis.toString(), diagnosis is SuccessResponse<*>)
            assertTrue(seen.remove().startsWith("/spui/diagnosis/getdiagnosis "))
            // Takes no arguments and works on the answer kept by requestDiagnosis. The newest safe
            // month is the later one with score 80, and the only eco month is kept too.
            repository.cacheDiagnosisReport()
            assertEquals(80, repository.getTorsaRelSafeReportCache()?.score)
            assertEquals("202602", repository.getTorsaRelSafeReportCache()?.targetMonth)
            assertEquals("202512", repository.getTorsaRelEcoReportCache()?.targetMonth)

            // FUNC296 (BD005): the mail goes back to the sender of the shop mail, under its PRS_ID / REQDVS_NO.
            replies.add("text/xml" to "<SPML><RESULT><CODE>000000</CODE></RESULT></SPML>")
            // The shop message parameter and the positional arguments together fill the mail body.
            val mail = runBlocking {
                repository.sendReservationOrInquiryMail("T-CONNECT", "R1",
                    jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorShopMessageParameter(
                        addressId = "U1", parentMailId = "P9", requestKbnNo = "3", shopCode = "S1", sendSourceSubId = "S1B"),
                    "hello", "1", "0312345678", "20260301100000")
            }
            assertEquals("000000", ((mail as SuccessResponse<*>).body
                as jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC296_ResponseSendReservationOrInquiryMail).result.code)
            val sentMail = seen.remove()
            assertTrue(sentMail, sentMail.startsWith("/spui/rmm/sendreservationorinquirymail "))
            // shopCode becomes ADS_TO, sendSourceSubId ADSSB0_TO, parentMailId PRS_ID and
            // requestKbnNo REQDVS_NO. The positional arguments fill CMT, CNTWAYDVS, EXCCNTOTH and
            // RSVHOPDTT; addressId U1 is not checked.
            listOf("<ADS_TO>S1</ADS_TO>", "<ADSSB0_TO>S1B</ADSSB0_TO>", "<CMT>hello</CMT>", "<CNTWAYDVS>1</CNTWAYDVS>",
                "<EXCCNTOTH>0312345678</EXCCNTOTH>", "<PRS_ID>P9</PRS_ID>", "<REQDVS_NO>3</REQDVS_NO>",
                "<RSVHOPDTT>20260301100000</RSVHOPDTT>").forEach { assertTrue(sentMail, sentMail.contains(it)) }

            // FUNC269 (BD002): the shop information of one car, asked with its maker code (none stored here, so empty).
            replies.add("text/xml" to "<SPML><RESULT><CODE>000001</CODE></RESULT></SPML>")
            // A non-zero result code still yields SuccessResponse, with the code kept in the body.
            val shop = runBlocking { repository.requestDorraTorShopInfo(FunctionCaller.DEFAULT, "T-CONNECT", "R1") }
            assertEquals("000001", ((shop as SuccessResponse<*>).body
                as jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC269_ResponseDorraTorShopInfo).result.code)
            val sentShop = seen.remove()
            // Only the presence of a makerCode element is checked, not its value.
            assertTrue(sentShop, sentShop.startsWith("/spui/rmm/getremotemaintenanceshopinfo ") && sentShop.contains("<makerCode"))

            // FUNC405 (BI005): the trip of the selected car is deleted; a car without a DCM generation sends "0".
            replies.add("application/json" to "")
            // An empty reply body is enough for a success.
            val deleted = runBlocking { repository.deleteRemoteLog(null, "T1") }
            // A success with no body to parse comes back as SpuiApiSuccessHttpStatusOnlyResponse,
            // so the caller sees only the status.
            assertTrue(deleted.toString(), deleted is app.veldevex.SpuiApiSuccessHttpStatusOnlyResponse<*>)
            val sentDelete = seen.remove()
            // The null first argument becomes dcmGen "0", and the trip id is sent as tripId.
            assertTrue(sentDelete, sentDelete.startsWith("/spui/jalritix/deletemycarlog ") &&
                sentDelete.endsWith("""body={"dcmGen":"0","tripId":"T1"}"""))

            // BG002: the profile name alone is PUT; a good answer is the status alone.
            replies.add("application/json" to "")
            // An empty reply likewise yields a status-only success.
            val put = runBlocking { repository.postUserProfile("Taro") }
            assertTrue(put.toString(), put is app.veldevex.SpuiApiSuccessHttpStatusOnlyResponse<*>)
            val sentPut = seen.remove()
            // The PUT body holds profileName alone.
            assertTrue(sentPut, sentPut.startsWith("/spui/userprofile/opeuserprofiles ") && sentPut.endsWith("""body={"profileName":"Taro"}"""))
        }
    }
}
