/*
 * Sets up the process at startup: it registers itself for activity lifecycle callbacks, stores a
 * BrandResources instance, initialises ThreeTen time data and starts Koin with the core and view
 * model modules. It counts activity resumes and pauses across the whole app. On each pause that
 * does not outnumber the resumes, it records the current time as the last active time through the
 * repository on an IO coroutine. The repository comes lazily from Koin, so it must not be read
 * before startKoin has run in onCreate.
 */
package jp.co.melneren.mytoyotaplus.application

import android.app.Activity
import android.os.Bundle
import com.jakewharton.threetenabp.AndroidThreeTen
import app.di.BrandResources
import app.di.AppModules.coreModule
import app.di.AppModules.viewModelModule
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

class Application : android.app.Application(), android.app.Application.ActivityLifecycleCallbacks {

  /**
   * Synchronized so that the first reads from concurrent IO coroutines resolve the repository from
   * Koin only once.
   */
  val dataRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    get<DataRepository>()
  }

  private var resumedCount: Int = 0
  private var pausedCount: Int = 0

  override fun onCreate() {
    super.onCreate()
    // Registered before Koin starts, but callbacks only fire for activities created later, by
    // which time Koin is running.
    registerActivityLifecycleCallbacks(this)

    //資源清單
    BrandResources.instance = BrandResources(applicationContext)

    AndroidThreeTen.init(this)

    startKoin {
      androidContext(this@Application)
      modules(listOf(
          coreModule,
          viewModelModule
      ))
    }
  }

  override fun onActivityPaused(activity: Activity) {
    Timber.d("onActivityPaused : $activity")
    // pausedCount is incremented before the comparison, so after one resume the first pause gives
    // 1 >= 1 and writes. A pause with no matching resume, such as 0 >= 1, skips the write.
    if (resumedCount >= ++pausedCount) {
      GlobalScope.launch(Dispatchers.IO) {
        try {
          dataRepository.updateLastActiveTime(System.currentTimeMillis())
        } catch (e: Throwable) {
          Timber.e(e)
        }
      }
    }
  }

  override fun onActivityStarted(activity: Activity) {
  }

  override fun onActivityDestroyed(activity: Activity) {
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
  }

  override fun onActivityStopped(activity: Activity) {
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
  }

  override fun onActivityResumed(activity: Activity) {
    Timber.d("onActivityResumed : $activity")
    resumedCount++
  }
}
