/*
 * Shows a screen whose layout is bound to a view model from Koin, and the base fragment also gets
 * that model as its state holder. The navigation arguments are read lazily, and their action is
 * logged when the screen resumes. The dialog button callbacks let the base class handle the click
 * first and then log it.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md910_module.mu906_sample

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.MU906SampleFragmentBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.sample3.VelveNiaViewModel
import app.sample3.SampleFragmentArgs

class MU906_SampleFragment : BaseFragment() {
    /**
     * The lazy resolves only when value is first read; getStateHolder and onCreateView both read
     * it, so they share one instance.
     */
    private val viewModelLazy = viewModel<VelveNiaViewModel>()

    /**
     * The arguments are parsed on first access; onResume is the only reader here.
     */
    private val actionLazy = navArgs<SampleFragmentArgs>()

    override val screenType: ScreenType? get() {
        return null
    }

    override fun getScreenTitle(): String = getString(R.string.mu906_sample_title)

    override fun getStateHolder(): BaseViewModel {
        return viewModelLazy.value
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            MU906SampleFragmentBinding.inflate(inflater)
            .apply {
                // With the view's lifecycle owner, bound LiveData stops updating the view once the
                // view is destroyed, even if the fragment lives on.
                setLifecycleOwner(viewLifecycleOwner)
                setState(viewModelLazy.value)
            }
        return binding.root

    }

    override fun onPositiveClick(tag: String) {
        super.onPositiveClick(tag)
        AppLogger.d("pressed positive button")
    }

    override fun onNegativeClick(tag: String) {
        super.onNegativeClick(tag)
        AppLogger.d("pressed negative button")
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from the back stack, so the action can be
        // logged more than once.
        AppLogger.d("action : ${actionLazy.value.action}")
    }
}
