package jp.co.melneren.mytoyotaplus.repository

import app.remote.StandInCar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The OneID login URL: the stored config's authorisation endpoint and scope, the client id and redirect
 * URI settings, and a S256 challenge of the code verifier kept for the token request. Then the local
 * reads and wipes on the same databases: the selected car's my-car log days (DATA502) and clearCache.
 */
@RunWith(RobolectricTestRunner::class)
class DataRepositoryLoginUrlTest {
    @After
    fun tearDown() {
        listOf("app.oneid.client_id", "app.oneid.redirect_uri").forEach { System.clearProperty(it) }
    }

    @Test
    fun buildsTheAuthorisationUrlWithTheChallengeOfTheKeptVerifier() {
        System.setProperty("app.oneid.client_id", "cid")
        System.setProperty("app.oneid.redirect_uri", "app://cb")
        StandInCar.withLocalRepository { repository ->
            val carDb = repository.carDatabase
            val appDb = repository.database
            val prefs = repository.encryptedPrefs
            assertNull(repository.sessionUrl())
            appDb.getItemDao2().insert(app.cache3.OneIdCache(1, "https://id.example/authz", "t", "r", "rv", "u", "rj", "f",
                "openid profile", "h", "g", "ref", "s", "d"))
            val url = repository.sessionUrl()!!
            assertEquals("https://id.example/authz", url.buildUpon().clearQuery().build().toString())
            assertEquals("code", url.getQueryParameter("response_type"))
            assertEquals("cid", url.getQueryParameter("client_id"))
            assertEquals("openid profile", url.getQueryParameter("scope"))
            assertEquals("app://cb", url.getQueryParameter("redirect_uri"))
            assertEquals("S256", url.getQueryParameter("code_challenge_method"))
            val verifier = prefs.encryptedPrefs.getString("KEY_AUTH_CODE_VERIFIER", null)!!
            val expected = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(
                java.security.MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
            assertEquals(expected, url.getQueryParameter("code_challenge"))

            // The selected car's my-car log days between two days (both included), latest first.
            repository.selectCar("T-CONNECT", "R1", "1")
            carDb.chargeSummaryDao().insertSummaries(listOf("20260101", "20260115", "20260201").map {
                app.data.JalriTixDayCache("T-CONNECT", "R1", it, null, null, 10L, 60L, 1)
            } + app.data.JalriTixDayCache("T-CONNECT", "R2", "20260110", null, null, 1L, 1L, 1))
            assertEquals(listOf("20260115", "20260101"),
                repository.getDailyLogs("20260101", "20260131")?.map { it.yearMonthDay })

            // A month's trips marked as fetched for the selected car.
            carDb.abstractDataDao().insert(listOf(app.data.JalriTixMonthCache("T-CONNECT", "R1", "202601",
                null, null, 10L, null, 60L, null, false)))
            repository.markMonthFetched("202601")
            assertEquals(listOf(true), repository.getMonthCache("202601", "202601")?.map { it.acquiredAldaBexFlag })

            // The selected car's trips, and one of them by id.
            carDb.abstractInfoDao().insertAll(listOf("T1", "T2").map {
                app.data.JalriTixTripCache("T-CONNECT", "R1", it, null, null, 0f, 0f, "20260101 10:00", "20260101 11:00", 1L, 1L, null, null, 0)
            } + app.data.JalriTixTripCache("T-CONNECT", "R2", "T3", null, null, 0f, 0f, "20260101 10:00", "20260101 11:00", 1L, 1L, null, null, 0))
            assertEquals(setOf("T1", "T2"), repository.getTripCache()?.map { it.tripId }?.toSet())
            assertEquals("T2", repository.getTripCache("T2")?.tripId)

            // Logging out clears the user's data (the selected car) and keeps the app's config.
            repository.selectCar("T-CONNECT", "R1", "1")
            kotlinx.coroutines.runBlocking { repository.clearCache() }
            assertNull(repository.getCurrentSelectedCar())
            assertEquals("openid profile", appDb.getItemDao2().getFirst()?.scope)
        }
    }
}
