package jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_06_EnterVerificationCode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.InputFormBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_14_WelveZo.MU01_14_WelveZoFragment
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.di.BrandResources
import ui.verification.VerificationCodeViewModel

class MU01_06_EnterVerificationCodeFragment: BaseFragment() {


    /**
     * ViewModelを取得します。
     */
    val viewModel: VerificationCodeViewModel by viewModel()

    override var screenType: ScreenType? = ScreenType.Screen_01_06
    /**
     * 画面初期化
     */
    override fun initialize() {
        // ViewModelの各LiveEventに対しオブザーバーを設定する。
        viewModel.pinCodeFlow.observe(this, EnterVerificationCodeObserver(this, 0))
        // Both buttons hand their result to the previous screen (EnterVerificationCodeObserver).
        viewModel.positiveClickEvent.observe(this, EnterVerificationCodeObserver(this, 1))
        viewModel.negativeClickEvent.observe(this, EnterVerificationCodeObserver(this, 2))
    }

    /** The screen's view model, for its observers (EnterVerificationCodeObserver). */
    fun getVerificationViewModel(): VerificationCodeViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = viewModel
        // viewModel is retained across recreation, so initBrand() runs again each time onCreate runs,
        // on the main thread, and is cancelled only when the ViewModel is cleared.
        model.viewModelScope.launch(Dispatchers.Main) { model.initBrand() }
    }

    /**
     * 画面生成されたときに呼び出される
     *
     * @param inflater           フラグメント用のレイアウトXMLのView化を行うためのオブジェクト
     * @param container          親Fragmentとなるオブジェクト
     * @param savedInstanceState 保存データ
     * @return Fragmentの画面に表示する Viewオブジェクト
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // View作成
        val binding = InputFormBinding.inflate(inflater)

        // Without a lifecycle owner, LiveData used in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.presenter = viewModel
        // BrandResources.instance must be set before this view is built, or creating the view
        // throws.
        val brandResources = BrandResources.instance ?: throw RuntimeException("should be initialize")
        binding.setModel(brandResources)
        return binding.root
    }

    /**
     * ViewModelを取得します。
     */
    override fun getStateHolder(): BaseViewModel
        = viewModel

    companion object {
        const val defaultIndex = 0
    }

    override fun getScreenTitle(): String {
        return getString(R.string.mu01_06_title)
    }

    /**
     * キーボードを閉じ、プロフィール完了画面かどうかを返す
     */
    override fun isUserProfileCompletion(): Boolean {
        hideKeyboard()
        // The cast to Any stops the compiler rejecting this type check; the keyboard is hidden
        // first, whatever the check returns.
        return (this as Any) is MU01_14_WelveZoFragment
    }

}
