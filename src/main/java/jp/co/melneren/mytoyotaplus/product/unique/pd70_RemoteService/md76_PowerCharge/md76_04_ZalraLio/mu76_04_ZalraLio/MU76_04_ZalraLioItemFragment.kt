/*
 * This fragment shows a weekday list for the charge reservation screen, driven by a Koin-provided
 * view model. onCreate starts an initialization coroutine in the view model's scope. onCreateView
 * then inflates a data-bound layout, gives it the view model and BrandResources, and stores a
 * seven-day adapter in the view model's stateHandle, using weekParam from the navigation
 * arguments. Push events are observed from initialize, and isUserProfileCompletion posts the push
 * notification result as an analytics pair.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_04_ZalraLio.mu76_04_ZalraLio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.zalralio.ChargeItemClickListener
import app.zalralio.ZalraLioItemAdapter
import app.zalralio.ZalraLioItemFragmentArgs
import app.zalralio.InitBrandItemSuspendLambda
import kotlinx.coroutines.CoroutineScope
import java.io.Serializable
import app.zalralio.MU76_04_ZalraLioItemViewModel
import app.ui.binding.TorsaRelListBinding as MU76_04_ChargereserveFragmentItemBinding
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MU76_04_ZalraLioItemFragment : BaseFragment() {
    override fun getScreenTitle(): String = getString(R.string.mu76_04_reservation_title)

    override val screenType: ScreenType?
        get() = null

    override fun getStateHolder(): BaseViewModel = viewModel

    /**
     * Java sees this getter as getItemViewModel, and Koin creates the view model the first time it
     * is accessed.
     */
    @get:JvmName("getItemViewModel") val viewModel: MU76_04_ZalraLioItemViewModel by viewModel()
    /**
     * The arguments are read lazily from the fragment's bundle, and navArgs throws if the fragment
     * has no arguments.
     */
    private val settings: ZalraLioItemFragmentArgs by navArgs()

    override fun initialize() {
        // The observer uses the fragment itself as lifecycle owner, so it follows the fragment's
        // lifecycle, not the view's.
        viewModel.dataRepository.pushReceivedEvent.observe(this, ZalraLioItemPushObserver(this))
    }

    // プッシュ通知設定の結果を呼び出し元へ返す
    override fun isUserProfileCompletion(): Boolean {
        val pushNotifyResult = viewModel.pushNotifyState.value
        // Only true sends the result key, and false or a state that was never set sends null.
        val eventContent = if (pushNotifyResult == true) "RESULT_PUSH_NOTIFY_LIST" else null
        // Because of type erasure this cast is never checked at runtime, so a null second value
        // reaches the observers.
        @Suppress("UNCHECKED_CAST")
        viewModel.analyticsEvent.postValue(("key_CallBack_PushNotify_List" to eventContent) as Pair<String, Serializable>)
        // The method returns true whatever the push state is.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = viewModel
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(Dispatchers.Main, block = InitBrandItemSuspendLambda(viewModel, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no parent and attachToParent false, the view is returned unattached and the
        // fragment manager attaches it.
        val binding: MU76_04_ChargereserveFragmentItemBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.mu76_04_zalralio_fragment_item,
                null,
                false
            )
        // Needed so LiveData bound in the layout refreshes while this fragment's view is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // If BrandResources has not been set up, view creation stops with a RuntimeException.
        binding.driveData = BrandResources.instance ?: throw RuntimeException("should be initialize")
        // 週設定リストの作成
        viewModel.stateHandle =
            ZalraLioItemAdapter(
                requireContext(),
                listOf(
                    resources.getString(R.string.mu76_text_everyday_sunday),
                    resources.getString(R.string.mu76_text_everyday_monday),
                    resources.getString(R.string.mu76_text_everyday_tuesday),
                    resources.getString(R.string.mu76_text_everyday_wednesday),
                    resources.getString(R.string.mu76_text_everyday_thursday),
                    resources.getString(R.string.mu76_text_everyday_friday),
                    resources.getString(R.string.mu76_text_everyday_saturday)
                ),
                settings.weekParam
            )
        binding.list.setOnItemClickListener(
            ChargeItemClickListener(this, 0)
        )
        return binding.root
    }
}
