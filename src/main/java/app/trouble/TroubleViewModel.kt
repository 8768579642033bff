/*
 * Works out a user-type code from the selected car's service name and authority type, reads the
 * matching trouble rows from the local database, and publishes them as TroubleItem entries through
 * troubleList, which is kept in the SavedStateHandle. initBrand, initLoad and transitionShop each
 * launch a coroutine object on the IO dispatcher inside viewModelScope, so their work ends when
 * the view model is cleared. Analytics results leave through analyticsEvent14, which this class
 * and SendWebViewAnalyticsEventCoroutine both pass to EventSender.send. The coroutine classes
 * reach the repository through the public field.
 */
package app.trouble

import analytics.AnalyticsEventParameter
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.base2.BaseViewModel
import app.cache3.TroubleCache
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity.HealthCheckFlag
import jp.co.melneren.mytoyotaplus.repository.model.OemServiceList
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo
import jp.co.melneren.mytoyotaplus.util.ScreenType
import livedata.SingleLiveEvent
import logging.AppLogger
import app.main.EventSender
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TroubleViewModel(
    @JvmField val repository: DataRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {

    /**
     * Nothing in this class assigns adapter, so reading it before something outside sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: TroubleAdapter

    /**
     * Backed by the "troubleList" key of the SavedStateHandle, starting as an empty list, so the
     * last posted list survives recreation; values stored here must be types a Bundle can hold.
     */
    val troubleList: MutableLiveData<ArrayList<TroubleItem>> = savedStateHandle.getLiveData("troubleList", ArrayList())

    val navigationEvent = SingleLiveEvent<String>()

    /**
     * Each value pairs an event name ("screen_view" here) with its parameter Bundle.
     */
    val analyticsEvent14 = SingleLiveEvent<Pair<String, Bundle>>()

    /**
     * Sets the shared brand from the selected car: launches InitBrandCoroutine (this model's initBrand
     * lambda) on the IO dispatcher (it reads the car database).
     */
    @Suppress("UNCHECKED_CAST")
    fun initBrand() {
        // The unchecked cast only succeeds if the coroutine object is itself a suspending function
        // of CoroutineScope; otherwise a ClassCastException is thrown before launch.
        viewModelScope.launch(Dispatchers.IO, block = InitBrandCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Loads the trouble list of the selected car: launches InitCoroutine (this model's init lambda, which
     * runs [loadTroubleList] between loading on and off, both posted) on the IO dispatcher.
     */
    @Suppress("UNCHECKED_CAST")
    fun initLoad() {
        viewModelScope.launch(Dispatchers.IO, block = InitCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Opens the selected car's dealer notice list when the car has a relation: launches
     * TransitionShopCoroutine (this model's transitionDorraTorShop lambda) on the IO dispatcher (it reads the
     * car database and posts the move).
     */
    @Suppress("UNCHECKED_CAST")
    fun transitionShop() {
        viewModelScope.launch(Dispatchers.IO, block = TransitionShopCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Does blocking repository and database reads, so it must run off the main thread; that is why
     * results are published with postValue rather than setValue.
     */
    fun loadTroubleList() {
        val logTag = "getConfigTroubleDisplay"
        AppLogger.debug("$logTag start")

        // Stays null for a service name or authority type not matched below, in which case no rows
        // are queried.
        var userType: String? = null

        // This local list shadows the troubleList property, which is therefore reached through
        // this. further down.
        val troubleList = arrayListOf<TroubleItem>()

        val currentCar = repository.getCurrentSelectedCar()
        if (currentCar != null) {
            val serviceName = currentCar.serviceName
            val relationId = currentCar.relationId
            // Only Owner and ShareUser produce a code; any other authority type falls into the
            // empty else branches.
            val authorityType = CarInfo.AuthorityType.from(currentCar.authorityType)

            AppLogger.debug("$logTag serviceName=$serviceName, relationId=$relationId, authorityType=$authorityType")

            when(serviceName) {
                "T-CONNECT" -> {
                   when(authorityType) {
                        CarInfo.AuthorityType.Owner -> {
                            val serviceResponseCache = repository.getServiceInfo(
                                serviceName, relationId
                            )
                            val healthCheckFlag = serviceResponseCache?.findHealthCheckFlag()
                            AppLogger.debug(
                                "$logTag healthCheckFlag=$healthCheckFlag"
                            )

                            // Example: a T-CONNECT owner whose cached service info reports
                            // HealthCheckFlag.Target gets "1"; a missing cache (null) or any other
                            // flag gives "1_nh".
                            userType = if (healthCheckFlag == HealthCheckFlag.Target) {
                                "1"
                            } else {
                                "1_nh"
                            }
                        }
                       CarInfo.AuthorityType.ShareUser -> {
                           userType = "2"
                      }
                      else -> {

                      }
                    }
                }
            "G-LINK_LITE" -> {
                   when(authorityType) {
                        CarInfo.AuthorityType.Owner -> {
                            // G-LINK_LITE owners get "4"; its share users get "6", the same code
                            // as LEXUS_OWNERS_CARD share users.
                            userType = "4"
                        }
                        CarInfo.AuthorityType.ShareUser -> {
                            userType = "6"
                      }
                      else -> {

                      }
                    }
                }
            "LEXUS_OWNERS_CARD" -> {
                   when(authorityType) {
                        CarInfo.AuthorityType.Owner -> {
                            // The card counts as activated only when the service cache DAO finds a
                            // row for the re-read selected car; any Throwable from that lookup
                            // leaves it false, giving "5".
                            var isActivatedLoOwnersCard = false
                            try {
                                repository.getCurrentSelectedCar()?.let {
                                    isActivatedLoOwnersCard = repository.carDatabase.serviceCacheDao2().findService(it.serviceName, it.relationId) != null
                                }
                            } catch (e: Throwable) {
                            }

                            if (isActivatedLoOwnersCard == true) {
                                val serviceResponseCache = repository.getServiceInfo(
                                    serviceName, relationId
                                )
                                val healthCheckFlag = serviceResponseCache?.findHealthCheckFlag()
                                AppLogger.debug(
                                    "$logTag healthCheckFlag=$healthCheckFlag"
                                )

                                // Same health-check split as T-CONNECT, but with "3" and "3_nh".
                                userType = if (healthCheckFlag == HealthCheckFlag.Target) {
                                    "3"
                                } else {
                                    "3_nh"
                                }

                            } else {
                                userType = "5"
                            }
                        }
                        CarInfo.AuthorityType.ShareUser -> {
                            userType = "6"
                      }
                      else -> {

                      }
                    }
                }
            else -> {
                // Unlisted service names count only when OemServiceList recognises them; otherwise
                // userType stays null.
                if(OemServiceList.isOemService(serviceName)) {
                    when(authorityType) {
                            CarInfo.AuthorityType.Owner -> {
                                val serviceResponseCache = repository.getServiceInfo(
                                    serviceName, relationId
                                )
                                val healthCheckFlag = serviceResponseCache?.findHealthCheckFlag()
                                AppLogger.debug(
                                    "$logTag healthCheckFlag=$healthCheckFlag"
                                )

                                // Example: with a maker code value M, a Target flag gives userType
                                // "7M" and any other flag gives "7M_nh".
                                val makerCode = if (healthCheckFlag == HealthCheckFlag.Target) {
                                    OemServiceList.findByServiceName(serviceName)?.makerCode?.value
                                } else {
                                    val makerCodeString = OemServiceList.findByServiceName(serviceName)?.makerCode?.value
                                    makerCodeString?.let {it + "_nh"}
                                }

                                userType = "7".plus(makerCode)

                        }
                            CarInfo.AuthorityType.ShareUser -> {
                                // Share users skip the health-check lookup and get "8" followed by
                                // the maker code.
                                val makerCodeString = OemServiceList.findByServiceName(serviceName)?.makerCode?.value
                                userType = "8".plus(makerCodeString)
                        }
                            else -> {

                            }
                        }
                }

            }
          }

            AppLogger.debug("$logTag userType=$userType")

            userType?.let {
              var list: List<TroubleCache>? = null
                try {
                    // A failing query is swallowed and leaves list null, which yields an empty
                    // result.
                    list = repository.database.getTroubleDao().findTroubleList(it)
                  } catch (e: Exception) {
                }

                list?.forEach { data ->
                    troubleList.add(TroubleItem(data.itemName, data.launchExternalApplication.toString(), data.url, data.remoteMainteTransCallbackUrl))
                }
              }
      }

    // An empty result is not posted, so observers keep the previous list: the saved one or the
    // initial empty list.
    if (troubleList.size > 0) {
      this.troubleList.postValue(troubleList)
    }

        AppLogger.debug("$logTag end")
  }

    /**
     * Reports an external-browser view as Screen_99_03 with the target URL; OpenUriCoroutine calls
     * it before it starts the browser intent.
     */
    suspend fun sendBrowserAnalyticsEvent(target: String) {
        val eventParameter = AnalyticsEventParameter(ScreenType.Screen_99_03, repository)
        val parameters = eventParameter.getBrowserScreenParameter(target)
        EventSender.send(
            "screen_view",
            parameters,
            analyticsEvent14
        )
    }

}
