/*
 * Hosts the monthly car-log calendar screen, wiring a per-fragment calendar view model and an
 * activity-shared footer view model into one data-bound layout. onCreateView inflates the binding,
 * binds both view models and the brand palette, then asks the calendar view model to refresh
 * visibility. initialize registers observers on the footer's display month, the car logs, the
 * monthly list, the date event and a live DAO query, passing the fragment to each. Dialog results
 * are routed by tag to navigation or to a background logout.
 */
package app.jalritix.monthly

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.kizitonwose.calendarview.ui.ViewContainer
import app.base2.BaseFragment
import app.base2.BaseViewModel
import com.kizitonwose.calendarview.model.CalendarDay
import app.di.BrandResources
import app.footer.month.JalriTixFooterViewModel
import logging.AppLogger
import ui.dispatchAction
import app.ui.binding.GlobalTopNavigation.postActionGlobalTop
import jp.co.melneren.mytoyotaplus.R
import app.ui.binding.Mu0820MonthlyCalendarFragmentBinding
import app.ui.binding.Mu0820MonthlyCalendarFragmentDayBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**MU08_20 マイカーログ（月間カレンダー）画面の画面制御手続き**/
class MonthlyCalendarFragment : BaseFragment() {

    override var screenType: ScreenType? = ScreenType.Screen_08_20
    var binding by MD00_AutoClearedValue<Mu0820MonthlyCalendarFragmentBinding>()

    /** ViewModel遅延初期化 **/
    private val calendarViewModelLazy = viewModel<MonthlyCalendarViewModel>()
    /**
     * Koin's sharedViewModel scopes this instance to the hosting activity, so other fragments
     * there see the same footer state.
     */
    private val screenViewModelLazy = sharedViewModel<JalriTixFooterViewModel>()
    /**
     * Both getters resolve their lazy delegates on first access, so the view models are created
     * only when first read.
     */
    val calendarViewModel: MonthlyCalendarViewModel
        get() = calendarViewModelLazy.value
    val screenViewModel: JalriTixFooterViewModel
        get() = screenViewModelLazy.value

    override fun getScreenTitle(): String
        = getString(R.string.mu08_20_title)

    override fun getStateHolder(): BaseViewModel = calendarViewModel

    /**
     * The base handler always runs first; tags not listed here get only that base handling.
     */
    override fun onDialogPositive(tag: String) {
        super.onDialogPositive(tag)
        when (tag) {
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                //ログイン画面へ遷移
                dispatchAction(R.id.action_top_before_login, calendarViewModel.navigateEvent)
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // The work runs on the IO dispatcher, so loading is updated with postValue,
                // because setValue must be called on the main thread.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        // ローディング表示開始
                        getViewModel().loading.postValue(true)
                        // logout runs before clearLoginState, and an exception in logout skips the
                        // clear step.
                        getViewModel().logout(calendarViewModel.dataRepository)
                        clearLoginState(calendarViewModel.dataRepository)
                    } catch (e: Throwable) {
                        // Any Throwable is logged and swallowed; the finally block still navigates
                        // to login and hides the loading indicator.
                        AppLogger.ErrorLogger.log(e, "logout internal error")
                    } finally {
                        //ログイン画面へ遷移
                        dispatchAction(R.id.action_top_before_login, calendarViewModel.navigateEvent)
                        // ローディング表示終了
                        getViewModel().loading.postValue(false)
                    }
                }
            }
            "DIALOG_ID_CAR_CHANGED" -> {
                postActionGlobalTop(0, calendarViewModel.navigateEvent)
            }
        }
    }

    /**
     * The MonthCalendarObserver and CarLogObserver classes are each registered twice, told apart
     * by their integer argument. All observers are tied to the fragment's own lifecycle.
     */
    override fun initialize() {
        //FooterViewModel#displayMonth（表示月）監視
        screenViewModel.displayMonth.observe(this, MonthCalendarObserver(this, 0))

        //ViewModel#myCarLogs(マイカーログリスト)監視
        //CarLogObserver
        calendarViewModel.myCarLogs.observe(this, CarLogObserver(this, 0))

        //ViewModel#monthlyList(押下月の日記リスト)監視
        //フッタに設定する
        calendarViewModel.monthlyList.observe(this, MonthlyListCalendarObserver(this))

        //ViewModel#dateEvent(日付選択イベント)監視
        //MonthCalenderObserver
        calendarViewModel.dateEvent.observe(this, MonthCalendarObserver(this, 1))

        // DATA515 (the shown values' visibility flags) list; CarLogObserver 1 refreshes visibility
        // CarLogObserver
        calendarViewModel.dataRepository.carDatabase.abstractLiveInfoDao().getAllLive().observe(this, CarLogObserver(this, 1))
    }


    override fun onCreateView (
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        return Mu0820MonthlyCalendarFragmentBinding.inflate(inflater).also {
            binding = it
            //ライフサイクルの設定
            it.lifecycleOwner = viewLifecycleOwner
            //bind先の設定
            it.calendarDay = calendarViewModel
            it.calendarMonth = screenViewModel
            // Creating this view throws if BrandResources.instance is still null, so it must be
            // set up before this screen opens.
            it.colorPalette = BrandResources.instance ?: throw RuntimeException("should be initialize")
            //初期データ設定
            calendarViewModel.refreshVisibility()

        }.root
    }

    /**
     * カレンダー日付格納ViewHolder
     */
    inner class DayViewHolder(view: View): ViewContainer(view) {
        /**
         * The day binding is built once per holder. Its click listener receives the holder itself,
         * so it can reach dayItem, which is lateinit and must be assigned before it is read.
         */
        @JvmField val dayViewBinding = Mu0820MonthlyCalendarFragmentDayBinding.bind(view).also {
            //クリックリスナーの設定
            view.setOnClickListener(
                DayClickListener(this, this@MonthlyCalendarFragment)
            )
        }
        // 遅延初期化
        lateinit var dayItem: CalendarDay
    }
}
