package app.remote

import android.os.Bundle
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import app.di.BrandResources
import app.home.TopScreenJobTest
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.activity.MainActivity
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.Referrer
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import org.junit.Assert.assertNotNull
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The screen tests' start with the app's Application (its Koin): the host's parts a device has (the keystore
 * stand-in, Firebase's default app on local options with analytics off), a screen added to an activity, the app's
 * navigation graph on a recording navigator, and MainActivity started from the launcher intent.
 */
object AppScreens {
    /** The activities opened here and not yet closed. */
    private val opened = mutableListOf<ActivityController<*>>()

    /** The host's parts the app takes from a device; the Application's repository (Koin). */
    @JvmStatic
    fun startApp(): DataRepository {
        hostParts()
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).setAnalyticsCollectionEnabled(false)
        return GlobalContext.get().get()
    }

    /** The keystore stand-in and Firebase's default app on local options (no Firebase project behind them). */
    @JvmStatic
    fun hostParts() {
        val context = RuntimeEnvironment.getApplication()
        host.AndroidKeyStoreStandIn.install()
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setApiKey("local-host").setProjectId("local-host").build())
        }
    }

    /** The app's brand resources on its theme, as the screens' bindings read them. */
    @JvmStatic
    fun brandResources() {
        BrandResources.instance = BrandResources(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
    }

    /** A signed-in [repository] in place of the Application's (Koin), analytics off, the brand resources. */
    @JvmStatic
    fun signedIn(repository: DataRepository) {
        loadKoinModules(module { single<DataRepository> { repository } })
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).setAnalyticsCollectionEnabled(false)
        brandResources()
    }

    /** A plain activity, set up (resumed). */
    @JvmStatic
    fun activity(): FragmentActivity = opened(Robolectric.buildActivity(FragmentActivity::class.java)).setup().get()

    private fun <T : ActivityController<*>> opened(controller: T): T = controller.also { opened += it }

    /**
     * The test's end: the activities opened here closed (their screens' later loads and dialogs go with them, not into
     * the next test), the app's Koin stopped.
     */
    @JvmStatic
    fun close() {
        try {
            val app = RuntimeEnvironment.getApplication()
            opened.asReversed().forEach { if (it.get().application === app && !it.get().isDestroyed) it.close() }
        } finally {
            opened.clear()
            GlobalContext.stopKoin()
        }
    }

    /** [fragment] shown in a new activity's content; the activity. */
    @JvmStatic
    @JvmOverloads
    fun show(fragment: Fragment, tag: String? = null): FragmentActivity {
        val activity = activity()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, tag).commitNow()
        return activity
    }

    /** [fragment] added to a new activity, created only: its observers stay inactive, so its events keep their values. */
    @JvmStatic
    fun created(fragment: Fragment, tag: String) {
        activity().supportFragmentManager.beginTransaction()
            .add(fragment, tag)
            .setMaxLifecycle(fragment, Lifecycle.State.CREATED)
            .commitNow()
    }

    /** A fragment without view added to a new activity: the host a view model's loads take. */
    @JvmStatic
    fun hostFragment(): Fragment {
        val host = Fragment()
        activity().supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        return host
    }

    /** The app's navigation graph on a navigator that records the back stack only, at [destination]. */
    @JvmStatic
    @JvmOverloads
    fun graphAt(destination: Int, args: Bundle? = null): NavHostController {
        val nav = NavHostController(RuntimeEnvironment.getApplication())
        nav.navigatorProvider.addNavigator(TopScreenJobTest.RecordingFragmentNavigator())
        nav.setGraph(R.xml.main_nav_graph)
        nav.navigate(destination, args)
        return nav
    }

    /** The graph at the top screen's destination, as the car-info page's reload opens it. */
    @JvmStatic
    fun topGraph(): NavHostController =
        graphAt(R.id.md00_top_nav, Bundle().apply { putSerializable("referrer", Referrer.MU00_01_TOP_RELOAD) })

    /**
     * A navigation host in a new activity on the app's graph started at [destination] with [args], as a screen's nested
     * graph is opened; its screen shown (the main looper run).
     */
    @JvmStatic
    fun navHostAt(destination: Int, args: Bundle?): NavHostFragment {
        val host = NavHostFragment()
        activity().supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.xml.main_nav_graph)
        graph.setStartDestination(destination)
        host.navController.setGraph(graph, args)
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    /** MainActivity started as the launcher starts it (with no Custom Tabs service on this host); its controller. */
    @JvmStatic
    fun startMainActivity(): ActivityController<MainActivity> {
        startApp()
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        assertNotNull(launch)
        return opened(Robolectric.buildActivity(MainActivity::class.java, launch)).setup()
    }

    /** The activity's navigation host. */
    @JvmStatic
    fun navHost(activity: MainActivity): NavHostFragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?

    /** The texts of [view] and of the views in it, in layout order. */
    @JvmStatic
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown text view (a label, a button, a switch) in [view] whose text is [text], or null. */
    @JvmStatic
    fun shownText(view: View, text: String): TextView? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownText(view.getChildAt(it), text) }
        else -> null
    }

    /** The rows of [list] that show a mark: a shown image with a picture in it. */
    @JvmStatic
    fun marked(list: ViewGroup): List<Int> = (0 until list.childCount).filter { hasMark(list.getChildAt(it)) }

    private fun hasMark(view: View): Boolean = when {
        view.visibility != View.VISIBLE -> false
        view is ImageView -> view.drawable != null
        view is ViewGroup -> (0 until view.childCount).any { hasMark(view.getChildAt(it)) }
        else -> false
    }

    /** The clickable view (a row, a button) holding the text [text], once [view] shows it (waited for). */
    @JvmStatic
    fun shownRow(view: View, text: String): View {
        var row: View? = null
        StandInCar.runUntil {
            row = shownText(view, text)
            row != null
        }
        var clickable = row!!
        while (!clickable.isClickable) clickable = clickable.parent as View
        return clickable
    }

    /** The activity's navigation moved to [destination]; the screen it shows then. */
    @JvmStatic
    fun navigate(activity: MainActivity, destination: Int): Fragment? {
        val host = navHost(activity)!!
        host.navController.navigate(destination)
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.primaryNavigationFragment
    }
}
