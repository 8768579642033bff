package jalritix

import android.util.Base64
import androidx.lifecycle.SavedStateHandle
import app.jalritix.trip.TripDetailViewModel
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.GZIPOutputStream
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The trip detail MU08_50's stored track: a track whose gzip ends short fails to unpack and leaves no CSV, so a
 * later save of the trip writes it whole instead of finding a cut file.
 */
@RunWith(RobolectricTestRunner::class)
class TripTrackFileTest : SignedInCarLog() {

    @Test
    fun aTrackCutShortLeavesNoCsv() {
        val gzip = ByteArrayOutputStream()
        GZIPOutputStream(gzip).use { it.write("35.6812,139.7671\n".repeat(200).toByteArray()) }
        val cut = gzip.toByteArray().copyOf(gzip.size() / 2)
        val dir = RuntimeEnvironment.getApplication().filesDir
        val csv = File(dir, "trip-0001.csv")

        val viewModel = TripDetailViewModel(repository, SavedStateHandle())
        assertFalse(viewModel.decodeAndUnzip(File(dir, "trip-0001.gzip").path, csv.path, Base64.encodeToString(cut, Base64.DEFAULT)))
        assertFalse(csv.exists())
    }
}
