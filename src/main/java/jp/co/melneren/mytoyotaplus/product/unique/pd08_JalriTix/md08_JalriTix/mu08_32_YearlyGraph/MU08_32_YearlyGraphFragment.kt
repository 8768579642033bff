/*
 * Draws a year of car-log data as one combined chart: monthly bars of distance or driving time on
 * the left axis, and a line of average fuel economy on the right axis. onCreateView binds a new
 * view, clears hasLoaded and asks the view model to load the year for args.date. initialize then
 * observes the view model's LiveData. The first non-empty yearlyGraphPoints list for each view
 * configures the chart, builds the bar and line data, sizes both axes with getYAxisMaximum, sets a
 * custom legend and reports whether there is anything to show. onDialogPositive turns dialog
 * answers into navigation or a forced logout.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_32_YearlyGraph

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.carlog.CarLogData
import app.carlog.JalriTixVisibleFlags
import app.di.BrandResources
import logging.AppLogger
import app.jalritix.yearlygraph.YearlyGraphFragmentArgs
import app.jalritix.yearlygraph.YearlyGraphViewModel
import app.jalritix.yearlygraph.observeDisplayYear
import ui.dispatchAction
import app.ui.binding.GlobalTopNavigation.postActionGlobalTop
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import jp.co.melneren.mytoyotaplus.R
import app.ui.binding.Mu0832YearlyGraphFragmentBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

/**
 * 年間グラフの画面の制御
 *
 */
class MU08_32_YearlyGraphFragment : BaseFragment() {


    override var screenType: ScreenType = ScreenType.Screen_08_32

    /**
     * Gives the base class the same yearly graph view model as its state holder.
     */
    override fun getStateHolder(): BaseViewModel
        = yearlyGraphViewModel


    /**
     * Provided by Koin and scoped to this fragment, so it outlives view recreation while hasLoaded
     * and the binding do not.
     */
    val yearlyGraphViewModel: YearlyGraphViewModel by viewModel()

    /**
     * Only args.date is read, once per view in onCreateView, to choose the year to load.
     */
    val args: YearlyGraphFragmentArgs by navArgs()

    // DataBinding
    var binding: Mu0832YearlyGraphFragmentBinding by MD00_AutoClearedValue()

    // グラフ描画済みかどうか
    var hasLoaded: Boolean = false

    /**
     * ViewModel更新通知後、固有の初期処理
     */
    override fun initialize() {
        // LiveDataとobserve
        yearlyGraphViewModel.displayMonth.observe(this) {
            // 表示年のデータ取得
            if (it != null) observeDisplayYear(it)
        }
        // Each emitted month is passed straight to the view model to rebuild the yearly points.
        yearlyGraphViewModel.monthChanged.observe(this) {
            yearlyGraphViewModel.refreshYearlyGraph(it)
        }
        // Draws at most once per view: null or empty lists and any emission after a successful
        // draw are ignored until onCreateView clears hasLoaded.
        yearlyGraphViewModel.yearlyGraphPoints.observe(this) {
            if (!hasLoaded && !it.isNullOrEmpty()) {
                // 再描画時はloadedを参照しないので、先に下記処理を行う
                handleException {
                    val chartView = binding.combinedChart
                    // chart描画
                    chartView.clear()
                    // 各種設定
                    chartView.setPinchZoom(false)
                    // Touch, drag and scaling are all turned off, and highlighting is turned off
                    // below, so the chart is a static picture.
                    chartView.setTouchEnabled(false)
                    chartView.isDragEnabled = false
                    chartView.setScaleEnabled(false)
                    chartView.axisRight.setDrawGridLines(false)
                    chartView.extraLeftOffset = 10f
                    chartView.extraRightOffset = 10f
                    // Replaces the 10 set on the line above, so the right padding ends up as 24.
                    chartView.setExtraRightOffset(24.toFloat())
                    // Bars are drawn first, so the fuel-economy line stays visible on top of them.
                    chartView.setDrawOrder(
                        arrayOf(
                            CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
                        )
                    )

                    // X軸の設定
                    val xAxis = chartView.xAxis
                    xAxis.position = XAxis.XAxisPosition.BOTTOM
                    xAxis.setDrawGridLines(false)
                    // Forces exactly 12 labels, one for each month position.
                    xAxis.setLabelCount(12, true)
                    xAxis.typeface = Typeface.DEFAULT_BOLD
                    xAxis.setCenterAxisLabels(false)
                    // Bars sit at x = month number (1 to 12) with width 0.7, so January spans 0.65
                    // to 1.35, and a minimum of 0.5 keeps it fully on screen.
                    xAxis.axisMinimum = 0.5f
                    xAxis.granularity = 0.5f

                    // The formatter rounds each axis value to an index into the string array, so
                    // the label under March's bar (x = 3) is the array element at index 3;
                    // context!! throws when detached, and handleException catches that.
                    xAxis.valueFormatter =
                        IndexAxisValueFormatter(context!!.resources.getStringArray(R.array.mu08_12_months))
                    // 左軸の設定
                    val leftAxis = chartView.axisLeft
                    leftAxis.granularity = 1f
                    leftAxis.setDrawGridLines(false)
                    // A minimum of 0 keeps every bar rising from the baseline.
                    leftAxis.axisMinimum = 0f
                    leftAxis.spaceMin = 4f
                    leftAxis.spaceMax = 50f

                    // 右軸の設定
                    val rightAxis = chartView.axisRight
                    rightAxis.granularity = 1f
                    rightAxis.setDrawGridLines(false)
                    rightAxis.axisMinimum = 0f
                    rightAxis.spaceMin = 4f
                    rightAxis.spaceMax = 30f

                    // データを整形
                    val chartData = generateBarData(it, requireContext().getColor(R.color.background), yearlyGraphViewModel.getDistanceVisible())
                    // In x units, this leaves a gap of 0.3 between neighbouring months.
                    chartData.barWidth = 0.7f
                    chartData.isHighlightEnabled = false

                    // The right axis takes the line's peak (the largest fuel economy; 1 with none).
                    rightAxis.axisMaximum = getYAxisMaximum(it.mapNotNull { data -> data.averageFuelCost }.maxOrNull() ?: 1f)
                    // The 5 gives headroom above the tallest bar; a tallest bar of 18 becomes 23,
                    // which rounds to 24 (see getYAxisMaximum).
                    leftAxis.axisMaximum = getYAxisMaximum(chartData.yMax + 5)

                    val lineData = generateLineData(it, Color.WHITE)

                    // setData is overloaded by type, so the bar and line sets both land in one
                    // CombinedData.
                    val combinedData = CombinedData()
                    combinedData.setData(chartData)
                    combinedData.setData(lineData)

                    chartView.data = combinedData
                    chartView.invalidate()
                    // 基準線を追加
                    val leftLine = LimitLine(0F)
                    leftLine.lineColor = context!!.getColor(R.color.grey6)
                    leftAxis.addLimitLine(leftLine)

                    // 凡例の追加
                    val color: Int = parseColor(
                        BrandResources.instance?.fillWhiteColor
                    ) ?: this.requireContext().getColor(R.color.fill_white)

                    val entries: MutableList<LegendEntry> =
                        buildLegendEntries(
                            yearlyGraphViewModel.getJalriTixVisibleFlags(),
                            color
                        )
                    // setCustom replaces the legend the library would build from the datasets.
                    chartView.legend.setCustom(entries)
                    chartView.legend.yOffset = 16F

                    // データが全て0の時、メッセージ表示
                    getViewModel().noInfoShown.value = combinedData.entryCount == 0
                    // The legend is switched off whenever the view model reports the info as
                    // visible.
                    chartView.legend.isEnabled = !getViewModel().isInfoVisible()

                    // Set only after every step above succeeded; if one throws, the flag stays
                    // false and the next non-empty emission tries again.
                    hasLoaded = true
                }
            }
        }

    }


    /** Runs [block]; a failure is logged and leaves the page as it was. */
    private inline fun handleException(block: () -> Unit) {
        // Catches Exception only, so Errors still propagate; being inline lets the block run in
        // the caller's frame.
        try {
            block()
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }

    /**
     * Y軸の最大値を取得
     *
     * @param f
     * @return getYAxisMax
     */
    fun getYAxisMaximum(f: Float): Float {
        AppLogger.debug("getYAxisMaximum start $f")
        // Small peaks snap to 4, 12 or 20, and zero or negative input gives 4; above 20, a quarter
        // of the peak is rounded up on its leading digit. Example: 130 gives a quarter of 32.5,
        // weight 10, ceil(3.25) = 4, step 40, maximum 160.
        var max = if (f <= 4) {
            4F
        } else if (f <= 12) {
            12F
        } else if (f <= 20) {
            20F
        } else {
            // 最上位桁を切り上げることで丸めを行う
            AppLogger.debug("roundNumber start $f")
            // 数値を4刻みにする
            val interval = f / 4
            AppLogger.debug("roundNumber interval $interval")
            // Here f > 20, so interval > 5 and the weight is at least 0, which means the rounding
            // power of ten is never below 1.
            val intervalWeight = floor(log10(interval)).toDouble()
            AppLogger.debug("roundNumber intervalWeight $intervalWeight")
            // intervalに一番近い桁数（最上位桁を1とする）を求める。(最上位桁＝10の位以上の場合、以下同様)
            val weightedValue = 10.0.pow(intervalWeight)
            // Rounds up to the next multiple of that power of ten: 5.75 becomes 6 and 32.5 becomes
            // 40.
            val newInterval = ceil((interval / weightedValue)) * weightedValue
            val roundedMax = newInterval * 4
            AppLogger.debug("roundNumber max $roundedMax newInterval $newInterval end")
            roundedMax.toFloat()
        }
        AppLogger.debug("getYAxisMaximum end $max")

        return max
    }

    /**
     * Always returns the bar entry first, then the line entry only when average fuel cost is
     * visible, so the list holds one or two entries.
     */
    fun buildLegendEntries(
        jalriTixVisibleFlags: JalriTixVisibleFlags,
        color: Int,
    ): ArrayList<LegendEntry> {
        val entries = arrayListOf<LegendEntry>()

        // Alpha 0x3C (60 of 255) makes the bar's legend square a faint tint of the colour.
        val itemBackgroundColor = Color.argb(
            0x3C,
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
        // The label follows the flags' distanceVisible, while the bars themselves use
        // getDistanceVisible() from the view model.
        val barLegend = LegendEntry(
            getString(if (jalriTixVisibleFlags.distanceVisible) R.string.mu08_32_mileage else R.string.mu08_32_driving_time),
            Legend.LegendForm.SQUARE,
            8f,
            0.5f,
            null,  // dash path effect
            itemBackgroundColor
        )
        entries.add(barLegend)

        if (jalriTixVisibleFlags.averageFuelCostVisible) {
            val lineLegend = LegendEntry(
                getString(R.string.mu08_30_average_fuel_economy),
                Legend.LegendForm.LINE,
                8f,
                3f,
                null,  // dash path effect
                color
            )
            entries.add(lineLegend)
        }
        return entries
    }


    /**
     * Adds one bar for each record that has both a date and the chosen value, with x set to the
     * month number; a record missing either is skipped, and two records in the same month both add
     * a bar.
     */
    fun generateBarData(
        monthData: List<CarLogData>,
        color: Int,
        distanceVisible: Boolean,
    ): BarData {
        val entries = arrayListOf<BarEntry>().apply {
            AppLogger.debug("generateBarData start monthData $monthData distanceVisible $distanceVisible")
            monthData.forEach { month ->
                // 月ごとのデータがnullの場合スキップする
                val date = (month.date) ?: return@forEach
                // 走行距離か運転時間を月ごとに取得
                val value = if (distanceVisible) {
                    month.distance
                } else {
                    month.duration
                }
                // 走行距離か運転時間がnullの場合スキップする
                if (value == null) {
                    return@forEach
                }
                add(BarEntry(date.monthValue.toFloat(), value.toFloat()))

            }
            // Orders by bar height ascending, not by month: March at 50 and January at 80 end up
            // as [March, January].
            sortWith(kotlin.Comparator { oL, oR ->
                return@Comparator oL.y.compareTo(oR.y)
            })
        }
        AppLogger.debug("generateBarData sortArray $entries")
        // データセット構造体
        val sets = ArrayList<IBarDataSet>()
        // グラフデータを設定
        val barDataSet: BarDataSet
        // The dataset label uses the same distance-or-time choice as the bar values.
        barDataSet = BarDataSet(
            entries, getString(
                if (distanceVisible) {
                    R.string.mu08_32_mileage
                } else {
                    R.string.mu08_32_driving_time
                }
            )
        )

        // 左軸ラベルの設定
        barDataSet.axisDependency = YAxis.AxisDependency.LEFT
        // 棒の色の設定
        barDataSet.color = color
        // 数値は表示しない
        barDataSet.setDrawValues(false)
        // 凡例の色の四角
        barDataSet.form = Legend.LegendForm.SQUARE

        sets.add(barDataSet)
        return BarData(sets)
    }

    /**
     * Fails with RuntimeException when BrandResources is not initialised; inside the chart
     * observer, handleException catches it and the chart is left undrawn.
     */
    fun generateLineData(monthData: List<CarLogData>, color: Int): LineData {

        AppLogger.debug("generateLineData start")
        val lineHelper =
            BrandResources.instance ?: throw RuntimeException("should be initialize")
        // データの塊
        val entries = arrayListOf<Entry>().apply {
            // Only records with both a date and an average fuel cost become points, so a month
            // without data is bridged by a straight segment between its neighbours.
            monthData.forEach {
                val date = it.date
                val average = it.averageFuelCost ?: return@forEach
                if (date != null) {
                    add(Entry(date.monthValue.toFloat(), average.toFloat()))
                }
            }
            // Sorted by month so the line is drawn left to right.
            sortWith(kotlin.Comparator { oL, oR ->
                return@Comparator oL.x.compareTo(oR.x)
            })
        }
        AppLogger.debug("generateLineData sortArray $entries")
        // データセット構造体
        val sets = ArrayList<ILineDataSet>()
        // グラフデータを設定
        val lineDataSet: LineDataSet
        lineDataSet =
            LineDataSet(entries, getString(R.string.mu08_32_detail_average_fuel_economy))

        // 右軸ラベルの設定
        lineDataSet.axisDependency = YAxis.AxisDependency.RIGHT
        // 折れ線の色の設定
        lineDataSet.color = color
        // 点の色の設定
        lineDataSet.setCircleColor(color)

        // Circles and fill are off, leaving a plain line.
        lineDataSet.setDrawCircles(false)

        lineDataSet.setDrawFilled(false)

        // ハイライト設定無し
        lineDataSet.setDrawHighlightIndicators(false)
        // Brand fill colour first, with the fill_white resource as the fallback.
        val white = parseColor(lineHelper.fillWhiteColor)
            ?: ContextCompat.getColor(requireContext(), R.color.fill_white)
        lineDataSet.circleHoleColor = white
        // 数値は表示しない
        lineDataSet.setDrawValues(false)
        // 凡例の形を線にする
        lineDataSet.form = Legend.LegendForm.LINE
        sets.add(lineDataSet)
        return LineData(sets)
    }

    /**
     * 画面タイトルを取得する
     *
     */
    override fun getScreenTitle(): String {
        return getString(R.string.mu08_32_title)
    }

    /**
     * アラートダイアログのPositiveボタンタップ時処理
     *
     *
     * @param requestKey String
     */
    override fun onDialogPositive(requestKey: String) {
        // The base class handles the answer first, then the key picks the destination.
        super.onDialogPositive(requestKey)
        when (requestKey) {
            "DIALOG_ID_CAR_CHANGED" -> postActionGlobalTop(0, yearlyGraphViewModel.navigateEvent)
            "DIALOG_ID_ERROR_MY_CAR_LOG_UNAVAILABLE" -> dispatchAction(
                R.id.action_mu08_32_yearly_graph_fragment_to_mu08_05_start_my_car_log_fragment, yearlyGraphViewModel.navigateEvent)

            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> dispatchAction(
                R.id.action_top_before_login, yearlyGraphViewModel.navigateEvent)
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // ログアウトボタンを選択した時、ログアウト処理を行う
                lifecycleScope.launch(Dispatchers.Main) {
                    // The base view model's logout runs before the fragment's own; any Throwable
                    // is logged, and finally still navigates to the pre-login screen and clears
                    // the loading flag.
                    try {
                        getViewModel().loading.value = true
                        getViewModel().forceLogout(yearlyGraphViewModel.dataRepository)
                        forceLogout(yearlyGraphViewModel.dataRepository)
                    } catch (e: Throwable) {
                        AppLogger.error(e, "logout internal error")
                    } finally {
                        dispatchAction(R.id.action_top_before_login, yearlyGraphViewModel.navigateEvent)
                        getViewModel().loading.value = false
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is stored before the view-model calls, and the order is refresh, then
        // initialize, then load the year for args.date.
        return Mu0832YearlyGraphFragmentBinding.inflate(inflater).also {
            // A new view holds an empty chart, so it must be drawn again.
            hasLoaded = false
            binding = it
            // Binds to the view's lifecycle so binding observers stop when the view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
            // 共有ViewModelを登録
            it.chartCallback = yearlyGraphViewModel
            // Throws here, uncaught, when BrandResources is not initialised.
            it.vehicle = BrandResources.instance ?: throw RuntimeException("should be initialize")
            yearlyGraphViewModel.refresh()
            yearlyGraphViewModel.initialize()
            yearlyGraphViewModel.getYearlyDataSuspend(args.date)
        }.root

    }


    /**
     * 戻るキーが押されたときの処理
     */
    override fun isUserProfileCompletion(): Boolean {
        // Posts an analytics name pair, then returns true.
        yearlyGraphViewModel.analyticsEvent.value =
            "back_graph_month_to_yearly" to "back_year_graph"
        return true
    }

    /**
     * 色の数値に # を付けて色をパースする
     *
     * @param colorInteger
     * @return color
     */
    fun parseColor(colorInteger: Int?): Int? {
        var color: Int? = null
        if (colorInteger == null) {
            return color
        }
        // %08x prints all 32 bits as unsigned hex, so an ARGB int such as 0xFF112233 becomes
        // "#ff112233" and parses back to the same value; a parse failure is logged and null is
        // returned.
        val colorStr = String.format("#%08x", colorInteger)

        try {
            color = Color.parseColor(colorStr)
        } catch (e: Exception) {
            AppLogger.error(e)
        }
        return color
    }


}
