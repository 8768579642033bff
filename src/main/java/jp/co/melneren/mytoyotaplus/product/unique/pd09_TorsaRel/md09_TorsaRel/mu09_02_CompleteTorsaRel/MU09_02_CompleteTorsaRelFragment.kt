/*
 * Builds the completion screen for a TorsaRel action, where the navigation argument completeParam
 * picks one of three cases and each case decides the title, texts, menu, screen type and what
 * happens on completion. onCreate starts brand setup in the view model. onCreateView inflates the
 * binding, attaches the view model and BrandResources, and writes the texts for the chosen case
 * into view model fields that the layout reads. onViewCreated then sets screenType, so
 * getScreenType_ works only after that point.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_02_CompleteTorsaRel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import app.ui.binding.Mu0902CompleteDriveDiagnosisFragmentBinding
import app.torsaRel.complete.CompleteTorsaRelFragmentArgs
import app.torsaRel.complete.CompleteTorsaRelViewModel
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.MU09_CompleteTorsaRelParam
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import app.climate.event.ActionGlobalTop
import org.koin.androidx.viewmodel.ext.android.viewModel

class MU09_02_CompleteTorsaRelFragment : BaseFragment() {
    /**
     * Lateinit and assigned only in onViewCreated, so reading it earlier, for example through
     * getScreenType_, throws UninitializedPropertyAccessException.
     */
    override lateinit var screenType: ScreenType

    private val viewModel38: CompleteTorsaRelViewModel by viewModel()
    private val args: CompleteTorsaRelFragmentArgs by navArgs()

    override fun getScreenTitle(): String
        {
            // The when has no else branch, so a new completeParam case will not compile until it
            // gets a title here and in the other exhaustive whens below.
            return getString(
                when(args.completeParam)  {
                    MU09_CompleteTorsaRelParam.StartTorsaRel -> R.string.mu09_02_title
                    MU09_CompleteTorsaRelParam.StopTorsaRel ->  R.string.mu09_03_title
                    MU09_CompleteTorsaRelParam.NothingTorsaRel -> R.string.mu09_22_title
                }
            )
        }

    override fun getStateHolder(): BaseViewModel = viewModel38
    fun getScreenType_(): ScreenType = screenType

    override fun isRealScreen(): Boolean {
        // StopTorsaRel is the only case reported as not a real screen.
        return when (args.completeParam) {
            MU09_CompleteTorsaRelParam.StartTorsaRel -> true
            MU09_CompleteTorsaRelParam.StopTorsaRel -> false
            MU09_CompleteTorsaRelParam.NothingTorsaRel -> true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initBrand runs on the view model's scope and is not awaited, so onCreateView can run
        // before it finishes.
        viewModel38.viewModelScope.launch(Dispatchers.Main) {
            viewModel38.initBrand()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = Mu0902CompleteDriveDiagnosisFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel38
        // Throws if BrandResources.instance was not set before this screen opens.
        val brandResource = BrandResources.instance ?: throw RuntimeException("should be initialize")
        binding.state = brandResource

        // This local name shadows the args property and holds only the enum value.
        val args = args.completeParam
        AppLogger.ErrorLogger.d("args: $args")
        // Every branch writes all six view model fields. For example, StopTorsaRel shows a button,
        // clears both descriptions and the annotation, and sets currentItem to 1, while the other
        // cases set it to 0 and 2.
        when(args) {
            MU09_CompleteTorsaRelParam.StartTorsaRel -> {
                viewModel38.message.value = getString(R.string.mu09_02_message)
                viewModel38.button.value = null
                viewModel38.description1.value = getString(R.string.mu09_02_description_1)
                viewModel38.description1Annotation.value = getString(R.string.mu09_02_description_1_annotation)
                viewModel38.description2.value = getString(R.string.mu09_02_description_2)
                viewModel38.currentItem.value = 0
            }
            MU09_CompleteTorsaRelParam.StopTorsaRel -> {
                viewModel38.message.value = getString(R.string.mu09_03_message)
                viewModel38.button.value = getString(R.string.mu09_03_button_text)
                viewModel38.description1.value = ""
                viewModel38.description1Annotation.value = null
                viewModel38.description2.value = ""
                viewModel38.currentItem.value = 1
            }
            MU09_CompleteTorsaRelParam.NothingTorsaRel -> {
                viewModel38.message.value = getString(R.string.mu09_22_message)
                viewModel38.button.value = null
                viewModel38.description1.value = ""
                viewModel38.description1Annotation.value = null
                viewModel38.description2.value = ""
                viewModel38.currentItem.value = 2
            }
        }
        return binding.root
    }

    /**
     * Only StartTorsaRel gets the help toolbar, which is where bar_help handled in
     * onOptionsItemSelected comes from.
     */
    override fun getMenuResId(): Int? = when(args.completeParam) {
        MU09_CompleteTorsaRelParam.StartTorsaRel -> R.menu.mu31_help_toolbar
        else -> R.menu.mu09_02_toolbar
    }

    /**
     * StartTorsaRel and StopTorsaRel post ActionGlobalTop as a navigation event, while
     * NothingTorsaRel posts a null analytics event instead. The method returns true in every case.
     */
    override fun isUserProfileCompletion(): Boolean {
        when(args.completeParam) {
            MU09_CompleteTorsaRelParam.StopTorsaRel,
            MU09_CompleteTorsaRelParam.StartTorsaRel ->
                viewModel38.navigateEvent.setValue(ActionGlobalTop())
            MU09_CompleteTorsaRelParam.NothingTorsaRel ->
                viewModel38.analyticsEvent.setValue(null)
        }
        return true
    }

    /**
     * For bar_help, openHelp runs on the main dispatcher and the method returns true. Other items
     * go to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.bar_help) {
            // The launch is not awaited, so true is returned before openHelp finishes.
            viewModel38.viewModelScope.launch(Dispatchers.Main) {
                viewModel38.openHelp()
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned after super.onViewCreated, so base class code that reads screenType during that
        // call would find it uninitialized.
        screenType = when(args.completeParam) {
            MU09_CompleteTorsaRelParam.StartTorsaRel -> ScreenType.Screen_09_02
            MU09_CompleteTorsaRelParam.StopTorsaRel -> ScreenType.Screen_09_03
            MU09_CompleteTorsaRelParam.NothingTorsaRel -> ScreenType.Screen_09_22
        }
    }
}
