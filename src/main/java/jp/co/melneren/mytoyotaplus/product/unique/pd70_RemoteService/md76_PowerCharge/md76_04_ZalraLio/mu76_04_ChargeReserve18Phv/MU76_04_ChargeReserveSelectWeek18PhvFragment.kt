/*
 * Builds a screen that lists the seven weekdays from Sunday to Saturday, backed by a
 * ReserveStateViewModel that the data-binding layout shares. onCreate calls initBrand before any
 * view exists, and initialize registers an observer on the repository's push-received event.
 * onCreateView inflates the binding and wires in the view model and the brand theme. It then
 * builds a SelectWeekAdapter from the localized day names and the weekParam navigation argument,
 * and stores that adapter in the view model's dataStore.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_04_ZalraLio.mu76_04_ChargeReserve18Phv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.di.BrandResources
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.draletra.ZalraLioSelectWeekArgs
import app.draletra.ReserveStateViewModel
import app.draletra.SelectWeekAdapter
import app.settings.WeekSelectItemClickListener
import app.ui.binding.MU76_04_ChargeReserve18PhvSelectWeekFragmentBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable

class MU76_04_ChargeReserveSelectWeek18PhvFragment : BaseFragment() {
    override val screenType: ScreenType?
        get() = null
    override fun getScreenTitle(): String = getString(R.string.mu76_04_reservation_title)
    override fun getStateHolder(): BaseViewModel = viewModel

    @get:JvmName("getReserveStateViewModel") val viewModel: ReserveStateViewModel by viewModel()

    private val navArgs: ZalraLioSelectWeekArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initBrand()
    }

    override fun initialize() {
        viewModel.dataRepository.pushReceivedEvent.observe(this, SelectWeekPushObserver(this))
    }

    /**
     * Posts an analytics pair whose value is "RESULT_PUSH_NOTIFY_LIST" only when pushNotifyState
     * holds true, and null when it is false or unset, then always returns true.
     */
    override fun isUserProfileCompletion(): Boolean {
        @Suppress("UNCHECKED_CAST")
        viewModel.analyticsEvent.postValue(("key_CallBack_PushNotify_List" to when {
            viewModel.pushNotifyState.value == true -> "RESULT_PUSH_NOTIFY_LIST"
            else -> null
        }) as Pair<String, Serializable>)

        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated with no parent and not attached, so the fragment manager places the returned
        // root itself.
        val binding = MU76_04_ChargeReserve18PhvSelectWeekFragmentBinding.inflate(
            inflater, null, false
        )
        // Using the view lifecycle stops LiveData bindings when the view is destroyed, even if the
        // fragment stays alive on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.itemModel = viewModel
        // Brand resources must be set before this view is created, or creating the view throws.
        binding.themeStyle = BrandResources.instance
            ?: throw RuntimeException("should be initialize")
        val from = requireContext()
        // Day names are passed in Sunday-first order, so index 0 is Sunday and index 6 is
        // Saturday.
        val to: List<String> = listOf(
            resources.getString(R.string.mu76_text_everyday_sunday),
            resources.getString(R.string.mu76_text_everyday_monday),
            resources.getString(R.string.mu76_text_everyday_tuesday),
            resources.getString(R.string.mu76_text_everyday_wednesday),
            resources.getString(R.string.mu76_text_everyday_thursday),
            resources.getString(R.string.mu76_text_everyday_friday),
            resources.getString(R.string.mu76_text_everyday_saturday)
        )
        val ret = SelectWeekAdapter(
            from,
            to,
            navArgs.weekParam,

            )
        // The adapter is reachable from elsewhere only through the view model's dataStore field,
        // and each new view replaces it.
        viewModel.dataStore = ret
        // The listener gets this fragment and the constant 1.
        binding.itemList.onItemClickListener = WeekSelectItemClickListener(this, 1)

        return binding.root
    }
}
