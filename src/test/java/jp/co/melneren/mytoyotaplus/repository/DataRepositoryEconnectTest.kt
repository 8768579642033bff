/*
 * Runs one long scenario of the repository's e-connect, remote command, report, log, vehicle and
 * model calls against a scripted local server. It checks what each call sends and what it returns
 * or stores. Each step queues a reply in replies, runs the repository call under runBlocking,
 * casts the result to SuccessResponse and inspects it, then takes the recorded request from seen.
 * The server records each request as path, hashedInternalMemberId header and body, so the member
 * value shows which relation id went into the header. Replies and recorded requests are both
 * consumed oldest first, so the steps must stay in this order, and the car selected midway carries
 * into all later steps.
 */
package jp.co.melneren.mytoyotaplus.repository

import app.remote.ScriptedServer
import app.remote.StandInCar
import app.veldevex.SuccessResponse
import java.util.concurrent.ConcurrentLinkedQueue
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC343_RequestRemoteControl
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC452_RequestGetEconnect18DataDownload
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC452_RequestGetEconnect18DataDownloadRemoteControlInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC343_ResponseRemoteControl
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC452_ResponseGetEConnect18DataDownload
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The e-connect requests against a server on this machine: FUNC452 goes as its XML document with
 * the car's relation id in the header and its XML answer is read; FUNC343 goes as JSON for the
 * selected car and its answer (the request number to poll with) is read.
 */
@RunWith(RobolectricTestRunner::class)
class DataRepositoryEconnectTest {
    /**
     * Scripted answers as content type and text, taken one per request in the order added. A reply
     * must be queued before the call that needs it, because the server lambda removes it only when
     * the request arrives, and ConcurrentLinkedQueue.remove throws on an empty queue.
     */
    private val replies = ConcurrentLinkedQueue<Pair<String, String>>()
    /**
     * Turns each request into one line of path, member header and body, which the assertions match
     * by prefix, substring or exactly. A request without the header shows as member=null, because
     * getFirst returns null for an absent header.
     */
    private val server = ScriptedServer({ exchange, body ->
        "${exchange.requestURI.path} member=${exchange.requestHeaders.getFirst("hashedInternalMemberId")} body=$body"
    }) {
        // The oldest queued pair answers the current request under its own content type, so XML
        // and JSON answers can alternate from step to step.
        val (type, text) = replies.remove()
        ScriptedServer.Reply(text, type = type)
    }
    /**
     * Recorded requests in arrival order. Each step removes the one line its call produced, so the
     * next step finds its own request at the head.
     */
    private val seen = server.seen

    @After
    fun tearDown() {
        // Stops the server created for this test instance so it does not outlive the test.
        server.stop()
    }

    @Test
    fun sendsTheDataDownloadAsXmlAndTheRemoteControlAsJson() {
        // The whole scenario runs inside one repository, so stored rows and the selected car
        // persist from step to step.
        StandInCar.withLocalRepository { repository ->
            replies.add("text/xml" to "<SPML><RESULT><CODE>000000</CODE></RESULT><APIRESPONSE><e-ML><ErrorCode>0</ErrorCode>" +
                "</e-ML></APIRESPONSE></SPML>")
            // No car is selected yet, so the group and relation id are passed explicitly, and the
            // header shows R1 from these arguments.
            val download = runBlocking {
                repository.requestDataDownload("T-CONNECT", "R1", FUNC452_RequestGetEconnect18DataDownload(
                    remoteControlInfo = FUNC452_RequestGetEconnect18DataDownloadRemoteControlInfo("CMD1")))
            }
            // ErrorCode inside e-ML is read as the string "0", not as a number.
            val body = (download as SuccessResponse<*>).body as FUNC452_ResponseGetEConnect18DataDownload
            assertEquals("0", body.apiResponse?.eML?.errorCode)
            // Only the prefix and one substring are checked: the command request id CMD1 must sit
            // in CommandRequestID inside RemoteControlInfo inside e-ML.
            val sent = seen.remove()
            assertTrue(sent, sent.startsWith("/spui/econnect/getecon18datadl member=R1 body=") &&
                sent.contains("<e-ML><RemoteControlInfo><CommandRequestID>CMD1</CommandRequestID></RemoteControlInfo></e-ML>"))

            // From here on, calls without car arguments target R2, which the member header of the
            // following requests confirms.
            repository.selectCar("T-CONNECT", "R2", "1")
            replies.add("application/json" to """{"ReturnCode":"000000","AppRequestNo":"A1","Message":null}""")
            // Only a code and the request model are passed, so the car comes from the selection
            // just made.
            val control = runBlocking { repository.requestRemoteControl("BF024", FUNC343_RequestRemoteControl(stopPowerSupply = 1)) }
            assertEquals("A1", ((control as SuccessResponse<*>).body as FUNC343_ResponseRemoteControl).appRequestNo)
            // Matched exactly, so the JSON body written for this model holds StopPowerSupply alone
            // and nothing else.
            assertEquals("""/spui/econnect/seteconremotecontrol member=R2 body={"StopPowerSupply":1}""", seen.remove())

            // FUNC178 (BB001): the command goes as the apml XML document for the selected car; the answer is read.
            replies.add("text/xml" to "<SPML><RESULT><CODE>000000</CODE></RESULT><APIRESPONSE><apml><ap-res><result>0</result>" +
                "<request_id>Q1</request_id></ap-res></apml></APIRESPONSE></SPML>")
            // The nested request model becomes XML elements inside ap-req, with reqtrmType written
            // as reqtrmtype.
            val command = runBlocking {
                repository.requestCyreBexRmtctr(jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC178_RequestCyreBexRmtctr(
                    jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC178_RequestCyreBexRmtctrApReq(
                        opType = "AC", acOption = "1", reqtrmType = "USER")))
            }
            // The answer type is spelled out in full because it is not imported.
            val answer = (command as SuccessResponse<*>).body as jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC178_ResponseCyreBexRmtctr
            // The request id Q1 is read from ap-res inside apml, nested under APIRESPONSE.
            assertEquals("Q1", answer.apiResponse?.apml?.apRes?.requestId)
            // The exact match fixes the XML declaration at the start of the body, the three ap-req
            // elements and their order, and R2 in the header.
            assertEquals("/spui/cyrebex/setrmtctr member=R2 body=<?xml version=\"1.0\" encoding=\"UTF-8\"?><apml><ap-req>" +
                "<op_type>AC</op_type><ac_option>1</ac_option><reqtrmtype>USER</reqtrmtype></ap-req></apml>", seen.remove())

            // FUNC001 converted (BL005): the air conditioner state of the selected car; the answer is read.
            replies.add("text/xml" to "<SPML><RESULT><CODE>000000</CODE></RESULT></SPML>")
            // Called with no arguments, so the request goes for the selected R2.
            val state = runBlocking { repository.getConvVehicleInformation() }
            // An answer holding only RESULT still parses, with the code kept as the string 000000.
            assertEquals("000000", ((state as SuccessResponse<*>).body as
                jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC001Conv_ResponseVehicleInformation).result.code)
            assertTrue(seen.remove().startsWith("/spui/ac/getairconditionstate member=R2 body="))

            // FUNC468 (BE002): a good report replaces the car's stored report items.
            replies.add("text/xml" to "<SPML><RESULT><CODE>000000</CODE></RESULT><APIRESPONSE><Rr0020_GetReportsResult>" +
                "<bseType>1</bseType><carfrmNo>F1</carfrmNo><resultCode>00</resultCode><description>ok</description><reportItems>" +
                "<reportItem><itemKbn>01</itemKbn><decisionResult>1</decisionResult></reportItem></reportItems>" +
                "</Rr0020_GetReportsResult></APIRESPONSE></SPML>")
            // The car is passed explicitly here as R3, independent of the selected R2, and R3 is
            // what the header carries.
            val report = runBlocking {
                repository.requestGetHealthCheckReportInfo(jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller.DEFAULT, "T-CONNECT", "R3")
            }
            // The result's toString becomes the failure message, so a non-success response shows
            // itself if the assertion fails.
            assertTrue(report.toString(), report is SuccessResponse<*>)
            assertTrue(seen.remove().startsWith("/spui/healthcheck/gethealthcheckreportinfo member=R3 body="))
            // The stored items for R3 come back as itemKbn and decisionResult pairs, one pair for
            // the single reportItem in the answer.
            assertEquals(listOf("01" to "1"), repository.findHealthCheckItems("T-CONNECT", "R3").map { it.itemKbn to it.decisionResult })

            // FUNC402 (JSON, no result code in the body): the month and its days are stored for the car.
            replies.add("application/json" to """{"jalriTix":{"month":[{"yearMonth":"202601","distance":30}],
                "day":[{"yearMonthDay":"20260105","distance":30,"tripCount":2}]}}""")
            // The JSON answer has no result code field, yet it is treated as a success and its
            // month and day lists are stored for R2.
            val month = runBlocking {
                repository.fetchJalriTixMonth("T-CONNECT", "R2", jp.co.melneren.mytoyotaplus.repository.remote.spui.request
                    .FUNC402_RequestGetJalriTixMonth("1", "1", 0))
            }
            assertTrue(month.toString(), month is SuccessResponse<*>)
            // dcmGen is the first field of the JSON body, taken from the request model.
            assertTrue(seen.remove().startsWith("/spui/jalritix/getmycarlog member=R2 body={\"dcmGen\":\"1\""))
            // getDailyLogs reads the selected car's stored days within the range. The one stored
            // day falls inside it, so only its tripCount 2 comes back.
            assertEquals(listOf(2), repository.getDailyLogs("20260101", "20260131")?.map { it.tripCount })
            // The month's distance 30 is stored and read back as a Long.
            assertEquals(listOf(30L), repository.getMonthCache("202601", "202601")?.map { it.distance })

            // FUNC423 (BM002): the past safe driving months of a good answer are stored and read back for the selected car.
            replies.add("application/json" to """{"safeDiagnosisMonth":[{"updateDatetime":"20260201","targetMonth":"202601",
                "periodFrom":"20260101","periodTo":"20260131","score":81}]}""")
            // The car arguments are explicit here, and they match the selected R2 that the later
            // read uses.
            val safe = runBlocking {
                repository.requestPastSafeReport("T-CONNECT", "R2", jp.co.melneren.mytoyotaplus.repository.remote.spui.request
                    .FUNC423_RequestGetDisgnosisPastSafeReport("1", "1", "202601", "202601"))
            }
            assertTrue(safe.toString(), safe is SuccessResponse<*>)
            assertTrue(seen.remove().startsWith("/spui/diagnosis/getdiagnosis member=R2 body={\"dcmGen\":\"1\""))
            // The range around the stored month returns it with score 81.
            assertEquals(listOf("202601" to 81), repository.getPastSafeReportList("202512", "202602")?.map { it.targetMonth to it.score })
            // A range after the stored month gives an empty list rather than null.
            assertEquals(emptyList<Any>(), repository.getPastSafeReportList("202602", "202603"))

            // FUNC306 (BG004): the profile's vehicles replace the stored list, each VIN encrypted.
            replies.add("application/json" to """{"data":[{"vin":"VIN1","role":1,"memoryId":2}]}""")
            // No car argument and no request model: the header still carries R2, and the exact
            // match below shows an empty body.
            val vehicles = runBlocking { repository.requestGetVehicleInfo() }
            assertTrue(vehicles.toString(), vehicles is SuccessResponse<*>)
            assertEquals("/spui/userprofile/opevehicleinfos member=R2 body=", seen.remove())
            // single() also checks that the stored list now holds exactly the one vehicle from the
            // answer.
            val entry = repository.getVehicleInfoList().single()
            // The VIN is stored only in encrypted form; decryptVin gives back VIN1, and memoryId 2
            // is kept as a number.
            assertEquals(listOf("VIN1", "2"), listOf(repository.decryptVin(entry), entry.memoryId.toString()))

            // FUNC345 (BA001): the VIN goes in the request; a good answer is cached under the encrypted VIN.
            replies.add("text/xml" to "<SPML><RESULT><CODE>000000</CODE></RESULT><VEHICLE_INFO><SALES_MODEL_TYPE>M1</SALES_MODEL_TYPE>" +
                "<VEHICLE_MAKER_CODE>01</VEHICLE_MAKER_CODE><VEHICLE_NAME>CAR</VEHICLE_NAME></VEHICLE_INFO></SPML>")
            val model = runBlocking {
                // The plain VIN goes into the request, and the encrypted VIN from the stored entry
                // becomes the cache key. The !! relies on the vehicle save above having set it.
                repository.requestGetCarModelInfo(jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller.DEFAULT, "VIN1", entry.encryptedVin!!)
            }
            assertTrue(model.toString(), model is SuccessResponse<*>)
            assertTrue(seen.remove().let { it.startsWith("/spui/auth/getcarmodelinfo member=R2 body=") && it.contains("<VIN>VIN1</VIN>") })
            // Reading by the encrypted VIN returns the sales model type M1 from the answer.
            assertEquals("M1", repository.getCarModelInfo(entry.encryptedVin!!))
            // The stored vehicle now carries the model info, so the name CAR is reachable through
            // getVehicleInfos.
            assertEquals(listOf("CAR"), repository.getVehicleInfos().map { it.carModelInfo?.vehicleInfo?.vehicleName })

            // FUNC151 timer answer stored for the selected car; a later save replaces the repetitions read back.
            fun repetition(no: String) = jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC151_GSecurityResultRepetition(
                no, "1", "0", null, "", "22", "00", "06", "00")
            // Two saves in a row, the second holding only repetition 3, show that a save replaces
            // the earlier repetitions rather than adding to them.
            repository.saveReserveSchedule(jp.co.melneren.mytoyotaplus.repository.remote.spui.response
                .FUNC151_ReservationImmobiTimerApiResponceGSecurityResult("011000", null, listOf(repetition("1"), repetition("2"))))
            repository.saveReserveSchedule(jp.co.melneren.mytoyotaplus.repository.remote.spui.response
                .FUNC151_ReservationImmobiTimerApiResponceGSecurityResult("011000", null, listOf(repetition("3"))))
            assertEquals(listOf("3"), repository.getRepetitionInfos()?.map { it.reservNo })

            // FUNC401 (BI001): the years and the months of a good answer are stored and read back by range for the selected car.
            replies.add("application/json" to """{"jalriTix":{"year":[{"year":"2025","distance":900}],
                "month":[{"yearMonth":"202511","distance":40},{"yearMonth":"202512","distance":50}]}}""")
            // One answer supplies one year and two months; both lists are stored for R2.
            val year = runBlocking {
                repository.fetchJalriTixYear("T-CONNECT", "R2", jp.co.melneren.mytoyotaplus.repository.remote.spui.request
                    .FUNC401_RequestGetJalriTixYear("1", "1", 0))
            }
            assertTrue(year.toString(), year is SuccessResponse<*>)
            // The request is only removed, not checked.
            seen.remove()
            // The year range matches the single stored year, so its distance 900 comes back.
            assertEquals(listOf(900L), repository.getYearlyCacheBetween("2025", "2025")?.map { it.distance })
            // The month range starts at the later of the two stored months, so only its distance
            // 50 is returned.
            assertEquals(listOf(50L), repository.getMonthlyCarLogs("202512", "202612")?.map { it.distance })
        }
    }
}
