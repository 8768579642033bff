/*
 * Hosts the main screen. It inflates the data-bound layout tied to MainViewModel, links the
 * toolbar to the navigation graph, binds a custom tabs service connection that lasts until
 * onDestroy, and creates the default notification channel. It then subscribes many view-model and
 * repository LiveData streams to observers, so most of the screen's behaviour runs in response to
 * those events. Push notification intents that arrive through onNewIntent or onStart are stored in
 * the repository's pendingOsNotification, keyed by notification ID. Back and up navigation are
 * gated on the view model's loading and navigate-up flags, and onPause can reset the last active
 * time in the background.
 */
package jp.co.melneren.mytoyotaplus.activity

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import service.binding.ConnectionHolder
import service.binding.RemoteServiceConnection
import app.ui.binding.MainActivityBinding
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.model.Brand
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationDataType
import jp.co.melneren.mytoyotaplus.util.dialog.PushNotificationDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.AppLogger
import app.main.MainActivityObserver
import app.main.MainEventObserver
import main.MainObserver
import app.main.MainViewModel
import app.main.addPushView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AppCompatActivity() , PushNotificationDialog.DialogCallback {
    /**
     * The binding is lazy, so the first access in setContentView inflates it. That access also
     * resolves viewModel, which the layout uses as its state.
     */
    val binding: MainActivityBinding by lazy { // メイン画面のinflateの指定
        MainActivityBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@MainActivity
            state = viewModel
        }
    }
    val dataRepository: DataRepository by inject()
    /**
     * Holds the service connection and session. onCreate fills them only while the connection is
     * null, and onDestroy clears both.
     */
    val customTabsHelper = ConnectionHolder()
    /**
     * Read and cleared in one atomic step by onPause, so each time it is set, at most one reset of
     * the last active time follows.
     */
    var resetPending = AtomicBoolean(false)
    /**
     * Either button of the dialog tagged DIALOG_ID_NOTIFICATION_DIALOG sets this back to false.
     */
    var notificationDialogShown = AtomicBoolean(false)
    lateinit var analytics: FirebaseAnalytics
    /**
     * ViewModelとの紐づけ
     */
    val viewModel: MainViewModel by viewModel()

    /**
     * The order matters here: the content view must be set before the NavHostFragment can be found
     * by id, and the action bar must be set before setupActionBarWithNavController uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        binding.toolbar?.let { setSupportActionBar(it) }
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        setupActionBarWithNavController(navController, appBarConfiguration)

        val helper = customTabsHelper
        AppLogger.debug("bindCustomTabsService")
        // Guards against a second bind while a connection is already held. The connection gets the
        // application context, not the activity, so it does not keep this activity alive.
        if (helper.connection == null) {
            val connection = RemoteServiceConnection(helper)
            helper.connection = connection
            connection.applicationContext = applicationContext
            // The intent names the custom tabs service action and is pinned to one package, so
            // bindService reaches only that package's service.
            val customTabsIntent = Intent("android.support.customtabs.action.CustomTabsService")
            if (!TextUtils.isEmpty("com.android.chrome")) {
                customTabsIntent.setPackage("com.android.chrome")
            }
            // BIND_AUTO_CREATE starts the service if needed. BIND_WAIVE_PRIORITY keeps the binding
            // from raising the service's process priority.
            bindService(customTabsIntent, connection, Context.BIND_AUTO_CREATE or Context.BIND_WAIVE_PRIORITY)
        }

        analytics = Firebase.analytics

        val channelId = getString(R.string.default_notification_channel_id)
        val channelName = getString(R.string.default_notification_channel_name)

        // Creating a channel whose id already exists does not add a second channel. So this call
        // runs on every onCreate, and the importance the system keeps is the one it already has.
        getSystemService(NotificationManager::class.java)?.createNotificationChannel(
            NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_DEFAULT
            )
        )
        viewModel.currentCarLiveData.observe(this, MainEventObserver(this, 0))
        viewModel.brandLiveData.observe(this, MainActivityObserver(this, 3))
        viewModel.navigateUpEvent.observe(this, MainObserver(this, 4))
        viewModel.backButtonVisibleLiveData.observe(this, MainActivityObserver(this, 4))
        viewModel.customViewResIdLiveData.observe(this, MainEventObserver(this, 5))
        viewModel.finishEvent.observe(this, MainObserver(this, 5))
        viewModel.analyticsEvent.observe(this, MainEventObserver(this, 6))
        viewModel.analyticsEvent3.observe(this, MainEventObserver(this, 6))
        viewModel.userIdEvent.observe(this, MainActivityObserver(this, 6))
        viewModel.pushAnalyticsEvents.observe(this, MainActivityObserver(this, 5))
        viewModel.dataRepository.pushReceivedEvent.observe(this, MainActivityObserver(this, 0))
        viewModel.dataRepository.pushSavedEvent.observe(this, MainEventObserver(this, 1))
        viewModel.dataRepository.pushNotificationEvent.observe(this, MainActivityObserver(this, 1))
        viewModel.dataRepository.pushNotificationInfoLiveData.observe(this, MainEventObserver(this, 2))
        viewModel.dataRepository.checkBackgroundComplete.observe(this, MainActivityObserver(this, 2))
        viewModel.dataRepository.pushReceivedEvent.observe(this, MainEventObserver(this, 3))
        viewModel.pushDialogEvent.observe(this, MainObserver(this, 3))
        viewModel.pushNotificationErrorEvent.observe(this, MainEventObserver(this, 4))
        // The display-seconds value is passed straight to addPushView on each change.
        viewModel.dataRepository.pushNotificationDisplaySeconds.observe(this) { addPushView(it) }
        // A page the screens open in a custom tab (the sign-in, the terms agreement, help pages): a custom tab is
        // a view intent of the browser (androidx.browser, which adds the tab's extras, is not served here).
        viewModel.customTabsEvent.observe(this) { uri ->
            try {
                // A failure to start the view activity, for example when no app handles the URI,
                // is logged and does not end the activity.
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: Throwable) {
                AppLogger.error(e, "custom tabs event error")
            }
        }
    }

    override fun onNegativeClick(tag: String) {
        AppLogger.debug("MainActivity onDialogNegative: $tag")
        if(tag == "DIALOG_ID_NOTIFICATION_DIALOG") {
            notificationDialogShown.set(false)
        }
    }
    override fun onPositiveClick(tag: String) {
        AppLogger.debug("MainActivity onDialogPositive: $tag")
        if(tag == "DIALOG_ID_NOTIFICATION_DIALOG") {
            notificationDialogShown.set(false)
        }
    }

    /**
     * Unbinds only what onCreate bound, then nulls the connection so a later bind starts fresh.
     * This happens before super.onDestroy.
     */
    override fun onDestroy() {
        val helper = customTabsHelper
        AppLogger.debug("unbindCustomTabsService")
        val connection = helper.connection
        if (connection != null) {
            unbindService(connection)
            helper.connection = null
        }
        helper.session = null
        super.onDestroy()
    }

    /**
     * Stores a push intent only when it has extras and a category. setIntent at the end makes this
     * the activity's intent, so the onStart that follows sees it again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        AppLogger.debug("onNewIntent　osPushNotification intent: $intent \n ${intent?.extras} \n ${intent?.getStringExtra("notificationId")}")

        if(intent?.extras != null &&
            intent.getStringExtra("category") != null) {
            val notificationIdOld = viewModel.dataRepository.pendingOsNotification?.first
            val notificationIdNew = intent.getStringExtra("notificationId")

            AppLogger.debug("onNewIntent　osPushNotification intent : " +
                    "\n notificationIdOld : $notificationIdOld" +
                    " \n notificationIdNew : $notificationIdNew")

            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

            // The comparison deduplicates: if ID "A" is stored here, onStart compares "A" with "A"
            // and does not store it again. An intent with no notificationId while nothing is
            // pending compares null with null and is not stored.
            if (notificationIdOld != notificationIdNew) {
                viewModel.dataRepository.pendingOsNotification = Pair(notificationIdNew, intent)
            }
        }
        intent?.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // The work runs on GlobalScope with the IO dispatcher, so the database write is not
        // cancelled when the activity stops. Any failure is only logged.
        if (resetPending.getAndSet(false)) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    dataRepository.updateLastActiveTime(0L)
                } catch (ignore: Throwable) {
                    AppLogger.error(ignore, "database error")
                }
            }
        }
    }
    /**
     * Repeats the push intent check from onNewIntent, because a launch from a notification arrives
     * here without onNewIntent. The same ID check keeps a notification from being stored twice.
     */
    override fun onStart() {
        super.onStart()
        AppLogger.debug("onStart　osPushNotification intent : ${intent} \n ${intent?.extras} \n ${intent?.getStringExtra("notificationId")}")

        if(intent?.extras != null &&
           intent.getStringExtra("category") != null) {
            val notificationIdOld = viewModel.dataRepository.pendingOsNotification?.first
            val notificationIdNew = intent?.getStringExtra("notificationId")

            AppLogger.debug("onStart　osPushNotification intent : " +
                    "\n notificationIdOld : $notificationIdOld" +
                    " \n notificationIdNew : $notificationIdNew")

            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

            if (notificationIdOld != notificationIdNew) {
                viewModel.dataRepository.pendingOsNotification = Pair(notificationIdNew, intent)
            }
        }

        intent?.data?.let{
            AppLogger.debug("onStart Uri: $it")
            if (it.scheme == "carapp" && it.host == "deeplink.example" ){
                viewModel.sendStartAppFromExternalAnalyticsEvent(it, false)
            }
        }

        // DeepLink
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent ?: Intent())
            .addOnSuccessListener(this, DynamicLinkSuccessListener(this))
            .addOnFailureListener(this) { }
    }

    /**
     * While loading is true, the press is swallowed. Otherwise a null loading value becomes false,
     * and the press goes to the enabled dispatcher callbacks if there are any, or to the default
     * back behaviour if not.
     */
    override fun onBackPressed() {
        AppLogger.debug("on back pressed loading : ${viewModel.loading.value}")
        if (viewModel.loading.value != true) {
            viewModel.loading.value = false
            AppLogger.debug("on back pressed handle : ${onBackPressedDispatcher.hasEnabledCallbacks()}")
            if (onBackPressedDispatcher.hasEnabledCallbacks()) {
                onBackPressedDispatcher.onBackPressed()
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Always reports the up action as handled. Only an explicit false in
     * navigateUpNotifyOnBackPressedLiveData posts finishEvent. A null value takes the same path as
     * true: dispatcher callbacks if enabled, else a null navigateUpEvent.
     */
    override fun onSupportNavigateUp(): Boolean {
        AppLogger.debug("on support navigation up : ${onBackPressedDispatcher.hasEnabledCallbacks()}")
        if (viewModel.navigateUpNotifyOnBackPressedLiveData.value == false) {
            AppLogger.debug("on support navigation up not notify onBackPressed()")
            viewModel.finishEvent.value = Unit
            return true
        }
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            viewModel.navigateUpEvent.value = null
        }
        return true
    }

    companion object {
        const val defaultZero = 0
    }

    /**
     * Switch tables of the `when` blocks in this activity's observers (app/main): the case number
     * each enum constant takes there, indexed by ordinal; 0 is the else branch.
     */
    object WhenMappings {
        /** Toyota 1, Lexus 2, Oem 3: the first, second and third brand toolbar. */
        @JvmField
        val brandSwitchMap: IntArray =
            IntArray(Brand.values().size).also {
                // The indices come from ordinal at runtime, so reordering the enum keeps the table
                // right. A constant added later stays 0 and takes the else branch.
                it[Brand.Toyota.ordinal] = 1
                it[Brand.Lexus.ordinal] = 2
                it[Brand.Oem.ordinal] = 3
            }

        /** Only LICENSE_BASE has a branch of its own (its licenseParameter is parsed). */
        @JvmField
        val pushNotificationDataTypeSwitchMap: IntArray =
            IntArray(PushNotificationDataType.values().size).also {
                it[PushNotificationDataType.LICENSE_BASE.ordinal] = 1
            }
    }
}
