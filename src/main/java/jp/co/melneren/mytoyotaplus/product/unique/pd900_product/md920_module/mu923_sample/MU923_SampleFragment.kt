@file:OptIn(KoinInternalApi::class)
package jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md920_module.mu923_sample

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.viewModels
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.SingleButtonBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import logging.AppLogger
import app.item.ItemState
import java.io.Serializable
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory

/**
 * SampleFragment. Shows the QR code result handed over through the saved state handle.
 */
class MU923_SampleFragment : BaseFragment() {

    /**
     * Returning null gives this screen no screen type.
     */
    override val screenType: ScreenType? get() = null

    override fun getScreenTitle(): String = getString(R.string.mu923_sample_title)

    private val viewModel by viewModels<ItemState>(
        factoryProducer = {
            KoinViewModelFactory(ItemState::class, this.getKoinScope())
        }
    )

    override fun getStateHolder(): BaseViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The key "qr_code_result" must match the key the result is stored under. If there is no
        // current entry or handle, nothing is observed and valueData keeps its value. The
        // observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Serializable>("qr_code_result")?.observe(
            viewLifecycleOwner
        ) { result ->
            when (result) {
                is String -> {
                    AppLogger.tag("QRCode")
                    AppLogger.e("qr_code_result: $result")
                    viewModel.valueData.value = result
                }
                null -> {
                    AppLogger.tag("QRCode")
                    AppLogger.e("qr_code_result: $result")
                    // A missing result shows the literal text "null" instead of keeping the
                    // previous text.
                    viewModel.valueData.value = "null"
                }
            }
        }

        return SingleButtonBinding.inflate(inflater).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setItemState(viewModel)
        }.root
    }
}
