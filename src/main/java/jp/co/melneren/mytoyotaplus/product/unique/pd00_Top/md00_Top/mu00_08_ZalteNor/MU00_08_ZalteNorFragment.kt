/*
 * Fragment that shows a list screen backed by a fragment-scoped ZalteNorViewModel and an
 * activity-shared MU00_00_TopViewModel. onCreate starts initBrand on an IO coroutine. initialize
 * registers observers for both view models. onCreateView binds the layout, builds the adapter and
 * posts starting button texts. onResume calls getInfo each time the screen returns, and
 * onDialogPositive routes each dialog id to its action.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import app.ui.binding.Mu0008MyGarageFragmentBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopViewModel
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.launch
import logging.AppLogger
import app.zaltenor.ZalteNorListObserver
import app.zaltenor.ZalteNorObserver
import app.zaltenor.ZalteNorObserver2
import app.zaltenor.ZalteNorViewModel
import app.zaltenor.deleteReceivedRemoteLicense
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.Dispatchers

/**
 * マイガレージ
 */
public class MU00_08_ZalteNorFragment : BaseFragment() {
    /**
     * Koin's viewModel() scopes this instance to the fragment, while sharedViewModel() below
     * returns the activity's instance, so the top screen and this screen share its state.
     */
    val garageViewModel: ZalteNorViewModel by viewModel()
    val topViewModel: MU00_00_TopViewModel by sharedViewModel()

    override var screenType: ScreenType = ScreenType.Screen_00_08

    /**
     * The base class reads its screen state from the fragment-scoped garage view model.
     */
    override fun getStateHolder(): BaseViewModel
        = garageViewModel

    override fun getScreenTitle(): String {
        return getString(R.string.mu00_08_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initBrand runs off the main thread in the view model's scope, so it is cancelled only
        // when the view model is cleared. Nothing here waits for it before the view is built.
        garageViewModel.viewModelScope.launch(Dispatchers.IO) {
            garageViewModel.initBrand()
        }
    }

    override fun initialize() {

        // The two nullable lists are skipped if still null at this point. Each observer gets the
        // fragment as lifecycle owner and an index 0 to 2 passed to its observer class.
        garageViewModel.vehicleInfoList?.observe(this, ZalteNorListObserver(this, 0))
        garageViewModel.carFlagList?.observe(this, ZalteNorObserver2(this, 0))
        garageViewModel.currentCarInfo.observe(this, ZalteNorObserver(this, 0))
        garageViewModel.carInfoOwnerList.observe(this, ZalteNorListObserver(this, 1))
        garageViewModel.switchCarEvent.observe(this, ZalteNorObserver2(this, 1))
        garageViewModel.retryEvent.observe(this, ZalteNorObserver(this, 1))
        garageViewModel.carSelectionEvent.observe(this, ZalteNorListObserver(this, 2))
        topViewModel.processStateLiveData.observe(this, ZalteNorObserver2(this, 2))
        topViewModel.enabledLiveData.observe(this, ZalteNorObserver(this, 2))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            Mu0008MyGarageFragmentBinding.inflate(
                inflater
            )
        // With the view's lifecycle owner set, binding expressions follow LiveData updates and
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.listData = garageViewModel
        // Throws if BrandResources.instance is still null when the view is created.
        binding.viewModel = BrandResources.instance ?: throw RuntimeException("should be initialize")
        // A new adapter is built on every view creation and tied to the view's lifecycle, not the
        // fragment's.
        garageViewModel.adapter = MU00_08_ZalteNorAdapter(viewLifecycleOwner, garageViewModel)
        AppLogger.d("MU00_08 setAdapter end")
        // postValue applies these on the main thread later. Each new view also resets the
        // processing flag to false.
        garageViewModel.additionalLoadButtonOwnerText.postValue(getString(R.string.mu00_08_owner_additional_load_button))
        garageViewModel.additionalLoadButtonOtherText.postValue(getString(R.string.mu00_08_other_additional_load_button))
        garageViewModel.additionalLoadProcessing.postValue(false)
        return binding.root
    }

    override fun onDialogPositive(eventId: String) {
        AppLogger.d("MU00_08 onDialogPositive")
        super.onDialogPositive(eventId)

        // Ids not listed below get only the base class handling.
        when {
            eventId == "DIALOG_ID_CONFIRM_DECLINE_AUTHORITY" -> {
                // On Main: the give-back sets the screen's LiveData values (its request runs on IO in the repository).
                garageViewModel.viewModelScope.launch(Dispatchers.Main) {
                    deleteReceivedRemoteLicense(garageViewModel)
                }
                return
            }

            eventId == "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                garageViewModel.goToLogin()
                return
            }

            eventId == "DIALOG_ID_FORCE_LOGOUT" -> {
                // 強制ログアウト: 失敗してもログイン画面へ戻す
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        getViewModel().loading.postValue(true)
                        getViewModel().forceLogout(garageViewModel.repository)
                        logout(garageViewModel.repository)
                    } catch (err: Throwable) {
                        AppLogger.e(err, "logout internal error")
                    } finally {
                        garageViewModel.goToLogin()
                        getViewModel().loading.postValue(false)
                    }
                }
            }

            // Posting null clears the pending analytics event once the dialog is confirmed.
            eventId == "DIALOG_ID_CAR_CHANGED" -> {
                // マイガレージ車両の車種変更通知
                 garageViewModel.analyticsEvent.postValue(null)
            }

            eventId == "DIALOG_ID_DECLINE_AUTHORITY_ERROR"
                    || eventId == "MU00_08_CONFIRM_NOT_COVERED"
                    || eventId == "INTERNAL_ERROR"
                    || eventId == "NOTIFICATION" -> {
                 garageViewModel.analyticsEvent.postValue(null)
            }

            else -> {
                // do nothing.
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads data on every resume, including returns from other screens.
        garageViewModel.getInfo()
    }
}
