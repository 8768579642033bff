/*
 * Shows the completion screen for a charge reservation, picking the title, screen type and message
 * from the navigation argument `referrer`. `onCreateView` inflates the binding and gives it the
 * view model, brand resources and referrer. It then starts `initBrand` on the IO dispatcher, sets
 * `screenType` and puts the chosen message into `viewModel.displayText`.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_16_CompleteZalraLio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import app.ui.zalralio.CompleteZalraLioFragmentArgs
import app.ui.zalralio.CompleteZalraLioViewModel
import app.ui.binding.CompleteZalraLioBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MU76_16_CompleteZalraLioFragment : BaseFragment() {
    /**
     * Each `when` over `referrer` lists every `CompleteReferrer` value, so a new enum value has to
     * be added to all three.
     */
    private val args: CompleteZalraLioFragmentArgs by navArgs()
    private val viewModel: CompleteZalraLioViewModel by viewModel()
    /**
     * Stays null until `onCreateView` sets it from `referrer`.
     */
    override var screenType: ScreenType? = null


    override fun getStateHolder(): BaseViewModel = viewModel

    override fun isUserProfileCompletion(): Boolean = true

    override fun isRealScreen(): Boolean = false

    override fun getScreenTitle(): String {
        // `INSERT_UPDATE` and `DELETE` share the mu76_16 title, and only `UPPER_LIMIT_UPDATE` uses
        // mu76_19.
        val title = when (args.referrer) {
            CompleteReferrer.INSERT_UPDATE -> R.string.mu76_16_title
            CompleteReferrer.DELETE -> R.string.mu76_16_title
            CompleteReferrer.UPPER_LIMIT_UPDATE -> R.string.mu76_19_title
        }
        return getString(title)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = CompleteZalraLioBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            imageModel = viewModel
            // Creating the view throws if `BrandResources.instance` has not been set beforehand.
            themeStyle = BrandResources.instance ?: throw RuntimeException("should be initialize")
            referrer = args.referrer
        }

        with(viewModel) {
            // Runs in the view model's scope, not the view's, so `initBrand` can keep running
            // after the view is destroyed.
            viewModelScope.launch(Dispatchers.IO) {
                initBrand()
            }
        }

        screenType = when (args.referrer) {
            CompleteReferrer.INSERT_UPDATE -> ScreenType.Screen_76_16
            // `DELETE` gets its own screen type, Screen_76_17, although its title comes from
            // mu76_16.
            CompleteReferrer.DELETE -> ScreenType.Screen_76_17
            CompleteReferrer.UPPER_LIMIT_UPDATE -> ScreenType.Screen_76_19
        }

        val completeScreenMessageId = when (args.referrer) {
            CompleteReferrer.INSERT_UPDATE -> R.string.mu76_16_text
            CompleteReferrer.DELETE -> R.string.mu76_17_text
            CompleteReferrer.UPPER_LIMIT_UPDATE -> R.string.mu76_19_text
        }
        val completeScreenMessage = getString(completeScreenMessageId)
        viewModel.displayText.setValue(completeScreenMessage)

        return binding.root
    }
}
