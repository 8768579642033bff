package app.marketplace

import android.os.Looper
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.RecyclerView
import app.remote.AppScreens
import app.remote.StandInCar
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.mu00_01_99_MarketPlace.LandingPageType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The car-info page's market-place panel (MarketPlacePanelFragment with the app's Application and Koin): the cards
 * its view model posts go into the looping pager (last card, the cards, first card; the first real card shown), and a
 * tap on a card leads to its landing page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class MarketPlacePanelTest {

    @After
    fun tearDown() = AppScreens.close()

    @Test
    fun postedCardsLoopInThePagerAndATapOpensTheLandingPage() {
        AppScreens.startApp()
        AppScreens.brandResources()
        val fragment = MarketPlacePanelFragment()
        AppScreens.show(fragment, "panel")
        val viewModel = fragment.viewModel
        // The panel's own load (setDistributing, on IO) posts its list once; the cards are posted after it lands,
        // or a late load would overwrite them.
        var lists = 0
        viewModel.displaySortList.observeForever { lists++ }
        StandInCar.runUntil { lists >= 2 }

        viewModel.displaySortList.value = arrayListOf(
            MarketPlaceData(LandingPageType.NAVI), MarketPlaceData(LandingPageType.OPS))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(LandingPageType.OPS, LandingPageType.NAVI, LandingPageType.OPS, LandingPageType.NAVI),
            viewModel.adapter.items.map { it.tranLandingPage })
        val pager = fragment.binding!!.contentPager
        assertEquals(1, pager.currentItem)

        val recycler = pager.getChildAt(0) as RecyclerView
        recycler.measure(1080, 600)
        recycler.layout(0, 0, 1080, 600)
        val holder = recycler.findViewHolderForAdapterPosition(1) as MarketPlacePanelAdapter.CardHolder
        holder.binding.executePendingBindings()
        (holder.binding as app.ui.binding.MarketCardBinding).rootLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.action_mu00_00_top_fragment_to_md99_navi_landing_page_nav,
            (viewModel.navigateEvent.value as ActionOnlyNavDirections).actionId)
    }
}
