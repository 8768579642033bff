package app.graphitems

import app.carlog.CarLogData

/**
 * The monthly graph's items from (visible flags, day data): the day data once the visible flags are known (the
 * chart is drawn by them), else null; as the yearly graph's points.
 */
object GraphItemsMapper : (Pair<Any?, Any?>) -> List<CarLogData>? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(pair: Pair<Any?, Any?>): List<CarLogData>? =
        if (pair.first != null) pair.second as List<CarLogData>? else null
}
