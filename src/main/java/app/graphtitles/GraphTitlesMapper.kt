package app.graphtitles

import app.carlog.JalriTixVisibleFlags
import jp.co.melneren.mytoyotaplus.R

/**
 * The monthly graph's bar title from (visible flags, day data): the mileage label while distance is shown, else the
 * driving time label (as the chart's legend names its bars); null while the flags are not known.
 */
object GraphTitlesMapper : (Pair<Any?, Any?>) -> Int? {
    override fun invoke(pair: Pair<Any?, Any?>): Int? {
        val flags = pair.first as JalriTixVisibleFlags? ?: return null
        return if (flags.distanceVisible) R.string.mu08_30_mileage else R.string.mu08_30_driving_time
    }
}
