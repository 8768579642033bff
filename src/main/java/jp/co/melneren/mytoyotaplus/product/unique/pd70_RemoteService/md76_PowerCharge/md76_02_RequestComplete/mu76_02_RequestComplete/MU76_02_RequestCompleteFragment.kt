/*
 * Shows the completion screen after a power-charge request and picks its title and screen type
 * from the navigation argument. The ViewModel is created lazily through a Koin factory from this
 * fragment's scope. onCreate starts the brand-init coroutine, and onCreateView binds the ViewModel
 * and BrandResources to the layout. onViewCreated then reads the argument to set screenType and
 * the title, turns any failure into an error-dialog event, and finally requests an app store
 * review.
 */
@file:OptIn(KoinInternalApi::class)
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_02_RequestComplete.mu76_02_RequestComplete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.MU76_02_RequestCompleteFragmentBinding
import app.di.BrandResources
import kotlinx.coroutines.Dispatchers
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.MD76_RequestCompleteParam
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import requestcomplete.RequestCompleteFragmentArgs
import app.requestcomplete.RequestCompleteInitBrandCoroutine
import app.requestcomplete.TitleBindingViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory

class MU76_02_RequestCompleteFragment : BaseFragment() {

    /**
     * Arguments are read from the fragment's Bundle only when value is first accessed, which
     * happens in onViewCreated.
     */
    val navArgsLazy = navArgs<RequestCompleteFragmentArgs>()

    /** ViewModel of this Fragment. */
    private val viewModelLazy = createViewModelLazy(
        TitleBindingViewModel::class,
        { viewModelStore },
        // The factory is resolved through the scope bound to this fragment.
        factoryProducer = {
            KoinViewModelFactory(TitleBindingViewModel::class, this.getKoinScope())
        }
    )

    /**
     * The first access, in onCreate, creates the ViewModel in this fragment's viewModelStore, so
     * it outlives configuration changes.
     */
    private val viewModel by viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Launching in viewModelScope ties the init work to the ViewModel's lifetime rather than
        // the view's, and Dispatchers.Main keeps its state writes on the UI thread.
        viewModel.viewModelScope.launch(Dispatchers.Main,
            block = RequestCompleteInitBrandCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = MU76_02_RequestCompleteFragmentBinding.inflate(inflater)
        view.apply {
            // The view lifecycle owner lets the binding observe the model only while the view
            // exists.
            lifecycleOwner = viewLifecycleOwner
            model = viewModel
            // BrandResources.instance must be set before this screen opens, or view creation fails
            // with a RuntimeException.
            vehicle = BrandResources.instance ?: throw RuntimeException("should be initialize")
        }

        return view.root
    }

    override fun getStateHolder(): BaseViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an else branch this when compiles only while it covers every param value, so a
        // new value needs a mapping here; for example, StartPowerReceiving gives Screen_76_02.
        screenType = when (navArgsLazy.value.requestCompleteParam) {
            MD76_RequestCompleteParam.StopExternalFeeding -> ScreenType.Screen_76_03
            MD76_RequestCompleteParam.StartPowerReceiving -> ScreenType.Screen_76_02
            MD76_RequestCompleteParam.ChangeReservation -> ScreenType.Screen_76_05
        }

        val context = requireContext()
        val param = navArgsLazy.value.requestCompleteParam
        // Any exception while resolving the string or setting the title is shown as an E50001
        // error dialog instead of crashing, and the title keeps its previous value.
        try {
            when (param) {
                MD76_RequestCompleteParam.StopExternalFeeding -> viewModel.title.value =
                    context.getString(R.string.mu76_02_text_stop_title)

                MD76_RequestCompleteParam.StartPowerReceiving -> viewModel.title.value =
                    context.getString(R.string.mu76_02_text_charge_title)

                MD76_RequestCompleteParam.ChangeReservation -> viewModel.title.value =
                    context.getString(R.string.mu76_02_text_reserve_title)
            }
        } catch (e: Exception) {
            viewModel.dialogEvent.value =
                Dialog.DialogData(
                    "INTERNAL_ERROR", MessageId.E50001, Dialog.TAG.ERROR_DIALOG
                )

        }

        // This runs after the title step, whether it succeeded or posted the error dialog.
        requestAppStoreReview()
    }

    override fun isRealScreen(): Boolean {
        return false
    }

    override fun isUserProfileCompletion(): Boolean {
        return true
    }

    override fun getScreenTitle(): String {
        return getString(R.string.mu76_02_title)
    }


    /**
     * This stays null until onViewCreated assigns it, so anything reading it earlier sees null.
     */
    override var screenType: ScreenType? = null

}
