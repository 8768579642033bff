/*
 * Shows a list screen whose rows come from an activity-shared data view model, while a
 * screen-scoped list view model carries deletion, error, navigation and detail events. initialize
 * registers the observers for both models. onCreateView inflates the binding, binds the list model
 * and brand resources, resolves the referrer, attaches the adapter and records a screen view. A
 * confirmed delete dialog takes the list model's latest record and asks the shared model to delete
 * it by sequence number.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_01_AlroZaList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import alroza.AlroZaViewModel
import app.alroza.AlroZaAdapter
import app.alroza.AlroZaEventObserver
import app.alroza.AlroZaListObserver
import app.alroza.AlroZaViewModel as AlroZaListViewModel
import jp.co.melneren.mytoyotaplus.R
import app.ui.binding.ProfileSummaryBinding as Mu1601AlroZaListFragmentBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.AlroZaListReferrer
import jp.co.melneren.mytoyotaplus.util.ScreenType
import logging.AppLogger
import app.alroza.TransDetailObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MU16_01_AlroZaListFragment : BaseFragment() {
    val listViewModel : AlroZaListViewModel by viewModel()
    /**
     * Obtained with sharedViewModel, so it is scoped to the hosting activity, and other fragments
     * of that activity asking for it get the same instance.
     */
    val dataViewModel : AlroZaViewModel by sharedViewModel()

    /**
     * The base class gets the list model, not the shared data model, as this screen's state
     * holder.
     */
    override fun getStateHolder(): BaseViewModel
        = listViewModel

    override fun getScreenTitle(): String
        = getString(R.string.mu16_01_title)

    override val screenType: ScreenType?
        get() = null

    private var binding by MD00_AutoClearedValue<Mu1601AlroZaListFragmentBinding>()
    private lateinit var referrer : AlroZaListReferrer

    override fun initialize() {
        // Observers use the fragment itself as lifecycle owner rather than viewLifecycleOwner, so
        // they stay registered while the view is destroyed and rebuilt.
        listViewModel.deleteEvent.observe(this, AlroZaEventObserver(this, 0))
        dataViewModel.displayList.observe(this, AlroZaListObserver(this, 0))
        listViewModel.transDetailEvent.observe(this, TransDetailObserver(this, 7))
        listViewModel.errorMessage.observe(this, AlroZaEventObserver(this, 1))
        listViewModel.navigationEvent.observe(this, AlroZaListObserver(this, 1))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragmentBinding = Mu1601AlroZaListFragmentBinding.inflate(inflater)
        binding = fragmentBinding
        fragmentBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            statusModel = listViewModel
            // (the shared data model was set here as `fullUpdate`: the layout's binding, Mu1601HydrogenRecordListFragmentBindingImpl, has no such variable)
            // The view cannot be built without brand resources, so creation fails fast here.
            userModel = BrandResources.instance ?: throw RuntimeException("should be initialize")
        }
        // With no arguments bundle the code is null and matches nothing; with a missing key getInt
        // yields 0. When no enum code matches, the referrer falls back to MU00_01_TOP; if codes
        // repeat, findLast takes the last declared match.
        referrer = arguments?.getInt("BUNDLE_REFERRER").let { referrerCode ->
            AlroZaListReferrer.values().findLast { it.code == referrerCode }
        } ?: AlroZaListReferrer.MU00_01_TOP

        listViewModel.setListAdapter(AlroZaAdapter(listViewModel))
        AppLogger.d("setListAdapter")
        AppLogger.d("onCreateView referrer:$referrer")

        // The screen view is recorded on every view creation, not just the first.
        when (referrer) {
            // (a branch for the referrer MU06_05_PROFILE_ROLE_DETAIL, which sent no screen view, stood here: AlroZaListReferrer
            // has no such value, so no caller can pass it)
            else             -> {
                listViewModel.sendScreenView(ScreenType.Screen_16_01)
            }
        }

        return fragmentBinding.root
    }

    override fun onDialogPositive(id: String) {
        AppLogger.d("MU16_01 onDialogPositive id: $id")
        super.onDialogPositive(id)
        when (id) {
            "GET_HYDROGEN_RECORD_DIALOG_ID_CONFIRM_DELETE" -> {
                // With no latest record loaded, the confirmation is ignored and nothing is
                // deleted.
                val carListModel = listViewModel.latestRecordData.value ?: return
                dataViewModel.deleteInfo(carListModel.seqNo)
            }
        }
    }
}
