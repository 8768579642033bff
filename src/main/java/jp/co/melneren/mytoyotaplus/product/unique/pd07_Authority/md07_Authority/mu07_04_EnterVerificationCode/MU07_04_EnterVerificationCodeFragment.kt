/*
 * Hosts the verification-code entry screen (screen 07_04). It obtains an
 * EnterVerificationCodeViewModel from Koin and binds it, together with the shared BrandResources
 * instance, into the inflated layout. Changes to the entered code, submit clicks and secondary
 * clicks go to EnterVerificationCodeObserver instances, which are told apart by the numbers 0, 1
 * and 2. Those observers can reach the view model through getEnterVerificationCodeViewModel.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_04_EnterVerificationCode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.Mu0704EnterVerificationCodeFragmentBinding
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_14_WelveZo.MU01_14_WelveZoFragment
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.verification.panel.EnterVerificationCodeViewModel

/**
 * 画面ID_07_04：EnterVerificationCode
 */
class MU07_04_EnterVerificationCodeFragment : BaseFragment() {

    override var screenType = ScreenType.Screen_07_04
    override fun getScreenTitle(): String = getString(R.string.mu07_04_title)

    /*
     * **********************************************************************************************
     * Data Binding 定義
     * **********************************************************************************************
     */
    val viewModel: EnterVerificationCodeViewModel by viewModel()

    /**
     * Gives the base class this screen's view model as its BaseViewModel.
     */
    override fun getStateHolder(): BaseViewModel = viewModel

    /*
     * **********************************************************************************************
     * 定数 定義
     * **********************************************************************************************
     */

    companion object {
    }

    /*
     * **********************************************************************************************
     * 初期化処理、後処理
     * **********************************************************************************************
     */
    override fun initialize() {
        // 認証コードの変化処理
        viewModel.codeFlow.observe(this, EnterVerificationCodeObserver(this, 0))

        // 認証結果の処理
        viewModel.onSubmitClicked.observe(this, EnterVerificationCodeObserver(this, 1))

        // 画面遷移の処理
        viewModel.onSecondaryClicked.observe(this, EnterVerificationCodeObserver(this, 2))
    }

    /** The screen's view model, for its observers (EnterVerificationCodeObserver). */
    fun getEnterVerificationCodeViewModel(): EnterVerificationCodeViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val binding = Mu0704EnterVerificationCodeFragmentBinding.inflate(inflater)
        // Bound LiveData values refresh the layout only while this fragment's view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.dataViewModel = viewModel
        // Throws a RuntimeException when BrandResources has not been set up, so the layout is
        // never bound without brand styling.
        binding.viewModel = BrandResources.instance ?: throw RuntimeException("should be initialize")
        // 初期化を非同期で待つ
        viewModel.viewModelScope.launch(Dispatchers.Main){
            // The setup runs on the view model's scope, so each recreation of the view launches
            // initBrand again, even if an earlier run is still pending.
            viewModel.initBrand()
        }


        // The view is returned without waiting for initBrand, and bound values update once it
        // finishes.
        return binding.root
    }

    /**
     * Both dialog callbacks only defer to BaseFragment, so this screen handles no dialog id
     * itself.
     */
    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)
    }

    override fun onDialogNegative(dialogId: String) {
        super.onDialogNegative(dialogId)
    }

    /**
     * hideKeyboard() runs on every call, whatever result is returned.
     */
    override fun isUserProfileCompletion(): Boolean {
        // 共通処理を実行してから、プロフィール完了画面かどうかを返す
        hideKeyboard()
        // Returns true only when the runtime instance is a MU01_14_WelveZoFragment. The cast to
        // Any lets this type check compile against an unrelated fragment class.
        return (this as Any) is MU01_14_WelveZoFragment
    }

}
