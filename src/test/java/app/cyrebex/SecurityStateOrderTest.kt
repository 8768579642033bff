package app.cyrebex

import app.security.CyreBexStateItem
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.CyreBexStateItemFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The order MU71_02's list (CyreBexListObserver) sorts its rows into with the factory's comparator. */
@RunWith(RobolectricTestRunner::class)
class SecurityStateOrderTest {
    private fun sorted(vararg items: CyreBexStateItem) =
        items.toList().sortedWith(CyreBexStateItemFactory.DetailItemComparator).map { it.type + " " + it.data + " " + it.section }

    /** Rows of one display place keep their order, and two headers of one category go by their display order. */
    @Test
    fun rowsOfOnePlaceKeepTheirOrderAndHeadersGoByDisplayOrder() {
        assertEquals(listOf("DCTY open false", "DCTY close false"),
            sorted(CyreBexStateItem("DCTY", "open", 0, 0, false, false), CyreBexStateItem("DCTY", "close", 0, 0, false, false)))
        assertEquals(listOf("DCTY  true", "LSWD  true"),
            sorted(CyreBexStateItem("DCTY", "", 0, 0, true, false), CyreBexStateItem("LSWD", "", 0, 0, true, false)))
    }
}
