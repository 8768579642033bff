/*
 * Shows screen 12_04 from a data-bound layout that takes its text from the Koin-provided
 * LandaRixViewModel and its theme from the shared BrandResources instance. onCreate starts brand
 * setup on an IO coroutine, and onCreateView builds the binding later, so initBrand may still be
 * running when the layout is first bound.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd12_OneIdMemberInfo.md12_OneIdMemberInfo.mu12_04_LandaRix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.Mu1204ServiceUnregisterFragmentBinding
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.landarix.LandaRixViewModel
import kotlinx.coroutines.Dispatchers

/**
 * Screen 12_04 takes its layout content and brand setup from LandaRixViewModel.
 */
class MU12_04_LandaRixFragment : BaseFragment() {

    /**
     * Koin resolves this lazily on first access, scoped to this fragment, so getStateHolder,
     * onCreate and the binding all use one instance.
     */
    val viewModel: LandaRixViewModel by viewModel()
    override fun getStateHolder(): BaseViewModel
        = viewModel

    /**
     * 画面ID
     */
    override val screenType: ScreenType = ScreenType.Screen_12_04

    /**
     * 画面のタイトル部に表示する文字列
     */
    override fun getScreenTitle(): String {
        return getString(R.string.mu12_04_title)
    }

    override fun isRealScreen(): Boolean {
        return false
    }

    override fun isUserProfileCompletion(): Boolean {
        return true
    }

    override fun onDialogPositive(dialogId: String) {
        // 何もしない
    }

    /**
     * ライフサイクル「onCreate」
     *
     * <pre>
     * ViewModel の初期処理を開始する。
     * </pre>
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val unregisterViewModel = viewModel
        // viewModelScope ties the job to the ViewModel rather than the view, so it is cancelled
        // only when the ViewModel is cleared. Dispatchers.IO keeps initBrand off the main thread,
        // and onCreate returns without waiting for it.
        unregisterViewModel.viewModelScope.launch(Dispatchers.IO) {
            unregisterViewModel.initBrand()
        }
    }

    /**
     * ライフサイクル「onCreateView」
     * <p>
     * データバインディング生成。
     *
     * </p>
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding: Mu1204ServiceUnregisterFragmentBinding =
            Mu1204ServiceUnregisterFragmentBinding.inflate(inflater)
                .apply {
                    // Lets bound LiveData values refresh the layout while this fragment's view is active.
                    setLifecycleOwner(viewLifecycleOwner)
                    // Throws a RuntimeException when BrandResources has no instance, so that
                    // instance has to be set up before this view is created.
                    themeStyle = BrandResources.instance ?: throw RuntimeException("should be initialize")
                    // The layout reads its text from the same ViewModel that runs initBrand.
                    textModel = viewModel
                    themeStyle = BrandResources.instance ?: throw RuntimeException("should be initialize")
                }

        return binding.root
    }
}
