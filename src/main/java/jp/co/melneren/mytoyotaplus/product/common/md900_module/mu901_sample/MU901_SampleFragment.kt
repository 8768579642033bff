/*
 * Shows a sample screen whose view model is created lazily on first access, from the fragment's
 * own view model store through a Koin factory. During onCreate the navigation argument's
 * backTransition flag is read and stored inverted in the view model. The same view model is bound
 * into the inflated layout and handed to BaseFragment as its state holder, alongside the title and
 * toolbar menu.
 */
@file:OptIn(KoinInternalApi::class)
package jp.co.melneren.mytoyotaplus.product.common.md900_module.mu901_sample

import androidx.navigation.NavArgsLazy
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.Mu901SampleFragmentBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import sample.navigation.AlreadyActionViewModel
import sample.navigation.SampleFragmentArgs
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory

class MU901_SampleFragment : BaseFragment() {
    // The fragment itself owns the view model store; the factory is resolved from the fragment's scope
    private val viewModelLazy: Lazy<AlreadyActionViewModel> = run {
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        createViewModelLazy(
            AlreadyActionViewModel::class,
            { ownerProducer().viewModelStore },
            factoryProducer = {
                KoinViewModelFactory(AlreadyActionViewModel::class, this.getKoinScope())
            }
        )
    }
    /**
     * Arguments are parsed into SampleFragmentArgs only when value is first read. A fragment
     * started without an arguments bundle fails here with IllegalStateException.
     */
    private val navArgsLazy = NavArgsLazy(SampleFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * The first access creates the view model and later accesses reuse it. It needs the fragment
     * to be attached, as it is in onCreate.
     */
    private val viewModel: AlreadyActionViewModel get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stores the inverse of the argument: a backTransition argument of true sets the view
        // model's flag to false, and false sets it to true. This runs on each onCreate, including
        // recreation.
        viewModel.backTransition.set(!navArgsLazy.value.backTransition)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = Mu901SampleFragmentBinding.inflate(inflater)
        // Binding to the view lifecycle rather than the fragment's stops bound observers once the
        // view is destroyed, even while the fragment stays in the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.buttonData = viewModel
        return binding.root
    }

    override fun getMenuResId(): Int? {
        return R.menu.mu901_toolbar
    }

    override fun getStateHolder(): BaseViewModel {
        return viewModel
    }

    override fun getScreenTitle(): String {
        return getString(R.string.mu901_sample_title)
    }

    override val screenType: ScreenType? get() {
        return null
    }
}
