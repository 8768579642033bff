package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_00_RemoteAirConditionerLoading18phv

import androidx.lifecycle.Observer
import app.remote.aircon.BraviBexLoadingToTopDirections
import app.remote.aircon.BraviBexToConfirmationStartupDirections
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv

/**
 * The 18phv air-conditioner loading screen's observer of its model's settingLiveData (the setting when the air
 * conditioner is not running): clears loading and goes to the startup confirmation or to the top screen.
 * Taken out of the observer class that R8 had merged for many fragments (app.confirmation.FragmentEventObserver,
 * its kind 16).
 */
class Loading18phvSettingObserver(@JvmField val owner: MU75_00_RemoteAirConditionerLoading18phvFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
                val fragment = owner
                val setting18phv = value as AirConditionerSetting18phv?

                if(setting18phv != null) {
                    fragment.loading18phvViewModel.loading.postValue(false)

                    // The key defaults to false, so when it was never stored the top screen is
                    // always used.
                    val firstQuickStart : Boolean = fragment.loading18phvViewModel.dataRepository.encryptedPrefs.encryptedPrefs
                        .getBoolean("KEY_REMOTE_AIR_CON_NEXT_DISPLAY",false)
                    // Only a quick start with the stored flag true goes to the startup
                    // confirmation. Every other case goes to the top screen, carrying isQuickStart
                    // along.
                    if( fragment.argsRemoteACLoading.isQuickStart && firstQuickStart){

                        fragment.loading18phvViewModel.navigateEvent.postValue(
                            BraviBexToConfirmationStartupDirections(setting18phv)
                        )
                    }else{
                        fragment.loading18phvViewModel.navigateEvent.postValue(
                            BraviBexLoadingToTopDirections(setting18phv,
                                fragment.argsRemoteACLoading.isQuickStart)
                        )
                    }
                }
    }
}
