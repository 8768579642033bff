/*
 * Shows the detail screen for one record chosen by a navigation argument. The view binding is
 * inflated with the view model and the brand resource holder. Once the view exists, the record's
 * sequence number is logged and passed to the view model to load. Dismissing the load error dialog
 * clears the view model's dialog event.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_02_AlroZaDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import app.ui.binding.TextBlocksBinding as MU16_02_AlroZaDetailFragmentBinding
import hydrogen.AlroZaDetailArgs
import hydrogen.AlroZaDetailViewModel
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel

// region initial
class MU16_02_AlroZaDetailFragment : BaseFragment() {

    private val viewModel: AlroZaDetailViewModel by viewModel()

    private val args: AlroZaDetailArgs by navArgs()

    override val screenType: ScreenType
        get() = ScreenType.Screen_16_02
    /**
     * The title comes from the mu16_01 string resource.
     */
    override fun getScreenTitle(): String = getString(R.string.mu16_01_title)
    override fun getStateHolder(): BaseViewModel = viewModel

    // endregion

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return MU16_02_AlroZaDetailFragmentBinding.inflate(
            inflater
        ).apply {
            // Binding to the view's lifecycle stops updates once the view is destroyed, even while
            // the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
            itemModel = viewModel
            // BrandResources.instance must be set before this screen opens, or inflation throws.
            viewState = BrandResources.instance ?: throw RuntimeException("should be initialize")
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val seqNo = args.seqNo
        AppLogger.w("MU16_02_AlroZaDetailFragment - seqNo: $seqNo")
        viewModel.getHydrogenInfo(seqNo)
    }

    // region override function
    override fun onNegativeClick(dialogId: String) {
        AppLogger.w("MU16_02 onDialogPositive id: $dialogId")
        super.onNegativeClick(dialogId)
        // Only this error dialog ID gets extra handling, and other IDs get just the base
        // behaviour.
        when (dialogId) {
            "GET_HYDROGEN_RECORD_DETAIL_DIALOG_ID_ERROR" -> {
                viewModel.dialogEvent.value = null
            }

        }
    }
    // endregion

}
