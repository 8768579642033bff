package app.welvezo

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.di.BrandResources
import app.remote.StandInCar
import app.remote.StandInCar.Companion.runUntil
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.MD01_WelveZoParam
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_14_WelveZo.MU01_14_WelveZoFragment
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.util.ScreenType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The complete screen in the app's graph with the argument the profile name change (MU01_19) hands it: it reports
 * the name change (MU01_18's title, message and screen type) and its button goes back to the vehicle list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = jp.co.melneren.mytoyotaplus.application.Application::class)
class ProfileNameCompleteTest {
    private lateinit var car: StandInCar

    @Before
    fun signIn() {
        car = StandInCar()
        loadKoinModules(module { single<DataRepository> { car.repository } })
        val context = RuntimeEnvironment.getApplication()
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(false)
        if (BrandResources.instance == null) BrandResources.instance = BrandResources(ContextThemeWrapper(context, R.style.AppTheme))
    }

    @After
    fun tearDown() {
        car.stop()
        GlobalContext.stopKoin()
    }

    private fun View.button(): MaterialButton? = when (this) {
        is MaterialButton -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).button() }
        else -> null
    }

    @Test
    fun theNameChangeCompletionShowsAndReturnsToTheVehicleList() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.xml.main_nav_graph)
        graph.setStartDestination(R.id.mu01_14_complete_user_profile_fragment)
        host.navController.setGraph(graph, bundleOf("completeParam" to MD01_WelveZoParam.ChangeProfileName))
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = host.childFragmentManager.primaryNavigationFragment as MU01_14_WelveZoFragment

        assertEquals(ScreenType.Screen_01_18, fragment.screenType)
        assertEquals(activity.getString(R.string.mu01_18_title), fragment.getScreenTitle())
        assertEquals(activity.getString(R.string.mu01_18_message), (fragment.getStateHolder() as WelveZoViewModel).nameState.value)

        fragment.requireView().button()!!.performClick()
        runUntil { host.navController.currentDestination?.id == R.id.mu01_10_user_profile_vehicle_list_fragment }
    }
}
