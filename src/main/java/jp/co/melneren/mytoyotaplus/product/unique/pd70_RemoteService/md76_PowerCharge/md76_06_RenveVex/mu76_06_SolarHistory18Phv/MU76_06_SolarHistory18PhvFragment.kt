/*
 * Shows a bar chart of solar charging history, with its data held in a RenveVexViewModel provided
 * by Koin. onCreate calls initBrand on the view model. onCreateView inflates the chart binding and
 * gives it the view model and the BrandResources singleton, and throws if that singleton is null.
 * onViewCreated then starts SolarInitCoroutine on the IO dispatcher. initialize observes the
 * repository's push event for as long as the fragment's lifecycle lasts.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_06_RenveVex.mu76_06_SolarHistory18Phv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.BarChartBinding2 as BarChartBinding
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.renvevex.push.RenveVexViewModel
import app.renvevex.push.SolarInitCoroutine
import kotlinx.coroutines.CoroutineScope
import java.io.Serializable

/**
 * ソーラー充電履歴画面のフラグメント
 */
class MU76_06_SolarHistory18PhvFragment : BaseFragment() {
    override val screenType = ScreenType.Screen_76_06
    override fun getScreenTitle(): String = getString(R.string.mu76_06_solar_title)
    companion object {
        const val INITIAL_ZERO = 0
    }
    @get:JvmName("getRenveVex18PhvViewModel") val viewModel: RenveVexViewModel by viewModel()
    override fun getStateHolder(): BaseViewModel = viewModel
    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment does not hold a view
     * tree that has been destroyed.
     */
    private var binding: BarChartBinding? = null

    /**
     * Method ：画面初期化
     * Function ：通知設定反映通知受信時のイベント登録を行う
     */
    override fun initialize() {
        // The push observer lives only as long as the fragment's lifecycle.
        viewModel.dataRepository.pushReceivedEvent.observe(this, SolarHistory18PhvPushObserver(this))
    }

    /**
     * Posts a pair keyed "key_CallBack_PushNotify_After" whose value is "pushNotifyAfter" only
     * when pushNotifyEnabled is true; false or null yields a null value. The method returns true
     * in every case.
     */
    override fun isUserProfileCompletion(): Boolean {
        /* 通知設定反映通知有効フラグを判定 */
        // 通知設定反映通知有効の場合
        @Suppress("UNCHECKED_CAST")
        viewModel.analyticsEvent.postValue(if (viewModel.pushNotifyEnabled.value == true) {
            /* 完了通知を発火 */
            Pair("key_CallBack_PushNotify_After", "pushNotifyAfter")
        } else {
            /* 完了通知を発火 */
            Pair("key_CallBack_PushNotify_After", null)
        } as Pair<String, Serializable>)
        return true
    }

    /*
     * 画面が最初に描画されるときのコールバック
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = BarChartBinding.inflate(inflater)
        this.binding = binding
        // The view lifecycle owner lets LiveData bound in the layout stop updating when the view
        // is destroyed, even while the fragment itself stays alive.
        binding.lifecycleOwner = viewLifecycleOwner

        /* ViewModelをセット */
        binding.chartDataModel = viewModel

        /* ブランド定数クラスをセット */
        binding.chartViewModel =
            BrandResources.instance ?: throw RuntimeException("should be initialize")

        return binding.root
    }

    /*
     * onCreateView()の次に呼ばれるイベント
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        // The context is taken before the launch because requireContext throws once the fragment
        // is detached. The coroutine runs in viewModelScope, so it is not cancelled when the view
        // goes away.
        viewModel.apply {
            @Suppress("UNCHECKED_CAST")
            viewModelScope.launch(Dispatchers.IO, block = SolarInitCoroutine(this, context, null) as suspend CoroutineScope.() -> Unit)
        }

    }

    /*
     * 画面が破棄されるときのコールバック
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the old view tree be collected while the fragment waits on
        // the back stack.
        binding = null
    }

    /*
     * Fragment生成時のコールバック
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initBrand()
    }

}
