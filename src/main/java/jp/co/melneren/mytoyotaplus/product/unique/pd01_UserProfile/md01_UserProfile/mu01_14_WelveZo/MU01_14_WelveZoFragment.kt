package jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_14_WelveZo

import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.SheetActionBinding
import app.welvezo.WelveZoFragmentArgs
import app.welvezo.WelveZoViewModel
import app.welvezo.initBrand
import app.di.BrandResources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.MD01_WelveZoParam
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 01_14.プロフィール登録完了
 */
class MU01_14_WelveZoFragment : BaseFragment() {
    override var screenType: ScreenType? = null
    private val viewModel: WelveZoViewModel by viewModel()
    private val args: WelveZoFragmentArgs by navArgs()

    override fun getScreenTitle(): String
        {
            // This when is used as a value, so it must cover every MD01_WelveZoParam
            // value. Adding a value means adding a branch here, below, and in onViewCreated.
            val id = when (args.completeParam) {
                MD01_WelveZoParam.DeleteUserProfile -> R.string.mu01_14_title
                MD01_WelveZoParam.UnregisterVehicleInfo -> R.string.mu01_15_title
                MD01_WelveZoParam.ChangeProfileName -> R.string.mu01_18_title
                MD01_WelveZoParam.DeleteDriver -> R.string.mu01_23_title
            }
            return getString(id)
        }

    override fun getStateHolder(): BaseViewModel {
        return viewModel
    }


    override fun isRealScreen(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.apply {
            // This runs on viewModelScope, so it is tied to the view model's lifetime rather than
            // the fragment's, and it runs off the main thread.
            viewModelScope.launch(Dispatchers.IO) { initBrand() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<SheetActionBinding>(
            inflater, R.layout.mu01_14_complete_userprofile_fragment, null, false, null
        )!!
        binding.apply {
            // The fragment's view lifecycle is the owner that drives binding updates.
            lifecycleOwner = viewLifecycleOwner
            state = viewModel

            // BrandResources.instance must already be set when the view is built; if it is still
            // null, inflation stops with a RuntimeException.
            item = BrandResources.instance ?: throw RuntimeException("should be initialize")
        }

        // Texts shown depend on which completion the screen reports
        viewModel.apply {
            AppLogger.d("args: ${args.completeParam}")
            when (args.completeParam) {
                MD01_WelveZoParam.DeleteUserProfile -> {
                    nameState.value = getString(R.string.mu01_14_message)
                    phoneState.value = getString(R.string.mu01_14_description)
                }
                MD01_WelveZoParam.UnregisterVehicleInfo -> {
                    nameState.value = getString(R.string.mu01_15_message)
                    phoneState.value = getString(R.string.mu01_15_description)
                    emailState.value = getString(R.string.mu01_15_description2)
                }
                // Only nameState is set here. phoneState and emailState keep whatever values they
                // already held. emailState is set only for UnregisterVehicleInfo.
                MD01_WelveZoParam.ChangeProfileName -> {
                    nameState.value = getString(R.string.mu01_18_message)
                }
                MD01_WelveZoParam.DeleteDriver -> {
                    nameState.value = getString(R.string.mu01_23_message)
                    phoneState.value = getString(R.string.mu01_23_description)
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.completeParamState.value = args.completeParam
        // Stays null until onViewCreated runs, so getScreenType() returns null before that point.
        // Each completeParam value maps to its own screen, e.g. DeleteDriver to Screen_01_23.
        screenType =
            when (args.completeParam) {
                MD01_WelveZoParam.DeleteUserProfile -> ScreenType.Screen_01_14
                MD01_WelveZoParam.UnregisterVehicleInfo -> ScreenType.Screen_01_15
                MD01_WelveZoParam.ChangeProfileName -> ScreenType.Screen_01_18
                MD01_WelveZoParam.DeleteDriver -> ScreenType.Screen_01_23
            }
    }
}
