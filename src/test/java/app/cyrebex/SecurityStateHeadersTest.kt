/*
 * Feeds MU71_02's list observer the same one-row list twice, as a recreated screen would get it.
 * It then checks that the adapter holds a single section header before the row, and that the list
 * handed in keeps only its own row.
 */
package app.cyrebex

import app.remote.AppScreens
import app.security.CyreBexStateItem
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_02_CyreBexState.MU71_02_CyreBexStateAdapter
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_02_CyreBexState.MU71_02_CyreBexStateFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** MU71_02's list (CyreBexListObserver) shows one section header per category, however often its list comes. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class SecurityStateHeadersTest {

    @After
    fun tearDown() = AppScreens.close()

    @Test
    fun theSameListDeliveredAgainShowsOneHeader() {
        AppScreens.startApp()
        val fragment = MU71_02_CyreBexStateFragment()
        AppScreens.created(fragment, "MU71_02")
        val viewModel = fragment.viewModel
        // A new adapter, so its items hold only what the observer adds in this test.
        viewModel.adapter = MU71_02_CyreBexStateAdapter(viewModel, fragment.requireContext())
        val list = arrayListOf(CyreBexStateItem("DCTY", "close", 0, 0, false, false))
        val observer = CyreBexListObserver(fragment, 2)

        // As a recreated screen's observer gets the view model's list again.
        observer.onChanged(list)
        observer.onChanged(list)

        assertEquals(listOf("DCTY"), list.map { it.type })
        // Two deliveries still give one header (section true) ahead of the DCTY row; a second
        // header would make three items.
        assertEquals(listOf("LSWD true", "DCTY false"), viewModel.adapter.items.map { it.type + " " + it.section })
    }
}
