/*
 * Draws a month chart for the month held by the shared footer view model, with one bar per day
 * (distance or driving time) and an optional average fuel economy line. The bars use the left axis
 * and the line uses the right axis. The binding stored in onCreateView carries this fragment's
 * view model, the activity-scoped footer model and the brand resources, and getBinding2 hands it
 * to the page's observers. Those observers, registered in initialize, load the data and draw the
 * chart. The builder methods turn CarLogData lists into chart entries keyed by day of month and
 * sorted by x. Brand colours pass through parseColorOrNull, which returns null instead of
 * throwing.
 */
@file:OptIn(KoinInternalApi::class)
package app.lorrolin

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.carlog.CarLogData
import app.carlog.JalriTixVisibleFlags
import app.di.BrandResources
import app.footer.month.JalriTixFooterViewModel
import app.ui.binding.ChartLayoutBinding
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineDataSet
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow
import logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory

class LorroLinFragment: BaseFragment() {

    /**
     * Scoped to this fragment, so each instance gets its own LorroLinViewModel.
     */
    private val viewModel: LorroLinViewModel by createViewModelLazy(
        LorroLinViewModel::class,
        { viewModelStore },
        factoryProducer = { KoinViewModelFactory(LorroLinViewModel::class, this.getKoinScope()) }
    )
    /**
     * Scoped to the activity's view model store, so fragments of the same activity share this
     * footer model, its displayed month and its start and end dates.
     */
    val footerViewModel: JalriTixFooterViewModel by createViewModelLazy(
        JalriTixFooterViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = { KoinViewModelFactory(JalriTixFooterViewModel::class, this.getKoinScope()) }
    )
    /**
     * Set in onCreateView and read through getBinding2 by the page's observers.
     */
    private var binding by MD00_AutoClearedValue<ChartLayoutBinding>()
    @JvmField
    var distanceVisible = false
    override fun getStateHolder(): BaseViewModel =
        viewModel

    override val screenType: ScreenType get() {
        return ScreenType.Screen_08_30
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val localBinding = ChartLayoutBinding.inflate(inflater)
        AppLogger.debug("onCreateView")
        binding = localBinding
        localBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@LorroLinFragment.viewModel
            uiState = this@LorroLinFragment.footerViewModel
            // Throws if BrandResources has not been set up before the view is inflated.
            itemState = BrandResources.instance ?: throw RuntimeException("should be initialize")
        }
        return localBinding.root
    }

    override fun initialize() {
        // The page's observers (DisplayMonthObserver, CreateGraphObserver): the footer's month loads its total and
        // day bars, the visible flags refresh, the stored days reload the bars, and the loaded bars set the graph's
        // range (SetGraphRangeLambda), whose event draws the chart.
        footerViewModel.displayMonth.observe(this, DisplayMonthObserver(this, 0))
        // The DAO's live query re-emits on every change to the stored rows, so each write reloads
        // the month with the second observer variant.
        viewModel.dataRepository.carDatabase.abstractLiveInfoDao().getAllLive().observe(this, DisplayMonthObserver(this, 1))
        viewModel.monthlyRecords.observe(this, CreateGraphObserver(this, 0))
        // The stored month totals (FUNC402's answer, stored after the page shows the month) reload the month's totals.
        viewModel.monthlyTotals.observe(this, Observer { DisplayMonthObserver(this, 0).onChanged(footerViewModel.displayMonth.value) })
        viewModel.createGraphEvent.observe(this, CreateGraphObserver(this, 1))
        viewModel.lorroLinData.observe(this, Observer {
            val start = footerViewModel.startDate
            val end = footerViewModel.endDate
            // The range is set only when data has arrived and the footer has both dates; any other
            // emission does nothing.
            if (it != null && start != null && end != null) {
                @Suppress("UNCHECKED_CAST")
                GlobalScope.launch(Dispatchers.Main, block = SetGraphRangeLambda(this, start, end, null) as suspend CoroutineScope.() -> Unit)
            }
        })
    }

    /** The page's view model, its binding and the colour parser, as the page's Java observers reach them. */
    fun getLorroLinViewModel(): LorroLinViewModel = viewModel
    fun getBinding2(): ChartLayoutBinding = binding
    /**
     * Despite its name, this only delegates to parseColorOrNull.
     */
    fun getInstance(color: Int?): Int? = parseColorOrNull(color)

    override fun getScreenTitle(): String {
        return this.getString(R.string.mu08_30_title)
    }

    /**
     * Picks the top of the y axis. Maxima up to 4, 12 or 20 snap to those fixed tops, and zero or
     * negative values also give 4. Larger maxima take the rounding branch below.
     */
    fun getYAxisMaximum(maxValue: Float): Float {

        AppLogger.debug("getYAxisMaximum start $maxValue")
        val yMax = when {
            maxValue <= 4 -> 4f
            maxValue <= 12 -> 12f
            maxValue <= 20 -> 20f
            else -> {
                // 目盛り間隔(最大値の1/4)を桁に合わせて切り上げ、その4倍を最大値とする
                AppLogger.debug("roundNumber start $maxValue")
                val interval = maxValue / 4
                AppLogger.debug("roundNumber interval $interval")
                // Worked example: maxValue 137 gives interval 34.25, log10 ≈ 1.53 floored to 1,
                // pow 10, ceil(3.425) × 10 = 40, so the axis top is 160 with steps of 40.
                val intervalWeight = floor(log10(interval.toDouble()).toFloat()).toDouble()
                AppLogger.debug("roundNumber intervalWeight $intervalWeight")
                val pow = 10.0.pow(intervalWeight)
                val newInterval = ceil(interval.toDouble() / pow) * pow
                val roundedMax = 4 * newInterval
                AppLogger.debug("roundNumber max $roundedMax newInterval $newInterval end")
                roundedMax.toFloat()
            }
        }
        AppLogger.debug("getYAxisMaximum end $yMax")
        return yMax
    }

    /**
     * Builds one right-axis line dataset of average fuel cost by day of month. Records with no
     * date or no average are skipped. Records from different months that fall on the same day
     * would get the same x.
     */
    fun generateLineData(averageFuelCost: List<CarLogData>, color: Int): LineData {
        AppLogger.debug("generateLineData start")
        val colors = BrandResources.instance ?: throw RuntimeException("should be initialize")
        val linePoints = mutableListOf<Entry>()
        for (data in averageFuelCost) {
            val date = data.date
            if (date != null && data.averageFuelCost != null) {
                linePoints.add(Entry(date.dayOfMonth.toFloat(), data.averageFuelCost!!.toFloat()))
            }
        }

        // Sorted by x because the chart library draws line entries in ascending x order.
        val lineChartData: List<Entry> = linePoints.sortedBy { it.x }
        AppLogger.debug("generateLineData sortArray $lineChartData")

        val dataSet = LineDataSet(lineChartData, getString(R.string.mu08_30_average_fuel_economy)).apply {
            axisDependency = YAxis.AxisDependency.RIGHT
            setColor(color)
            setCircleColor(color)
            setDrawCircles(false)
            setDrawFilled(false)
            setDrawHighlightIndicators(false)
            // Uses the brand's fill white colour, or the app's fill_white resource when the brand
            // colour is null or fails to parse. With circles turned off, this only sets the hole
            // colour property.
            val fillColor = parseColorOrNull(colors.fillWhiteColor) ?: requireContext().getColor(R.color.fill_white)
            circleHoleColor = fillColor
            setDrawValues(false)
            form = Legend.LegendForm.LINE
        }
        return LineData(mutableListOf<LineDataSet>().also { iLineDataSets -> iLineDataSets.add(dataSet) })
    }

    /**
     * The first legend entry is always added and is labelled mileage or driving time by
     * distanceVisible. The fuel economy line entry is added only when averageFuelCostVisible is
     * set.
     */
    fun createLegendEntries(lineColor: Int, data: JalriTixVisibleFlags): ArrayList<LegendEntry> {
        // Alpha 60 of 255 makes the bar swatch a translucent copy of the line colour, for example
        // 0xFF3366CC becoming 0x3C3366CC.
        val fillColor = Color.argb(60, Color.red(lineColor), Color.green(lineColor), Color.blue(lineColor))
        return arrayListOf<LegendEntry>().also {
            it.add(
                LegendEntry(
                    getString(if (data.distanceVisible) R.string.mu08_30_mileage else R.string.mu08_30_driving_time),
                    Legend.LegendForm.SQUARE,
                    8f,
                    0.5f,
                    null,
                    fillColor
                )
            )
            if (data.averageFuelCostVisible) {
                it.add(
                    LegendEntry(
                        getString(R.string.mu08_30_average_fuel_economy),
                        Legend.LegendForm.LINE,
                        8f,
                        3f,
                        null,
                        lineColor
                    )
                )
            }
        }
    }

    /**
     * Builds one left-axis bar dataset per day. Bar heights come from distance when
     * distanceVisible is true and from duration otherwise. Records missing a date or the chosen
     * value are skipped, so a day that has only the other value draws no bar.
     */
    fun generateBarData(monthData: List<CarLogData>, fillPink50Color: Int, distanceVisible: Boolean): BarData {
        AppLogger.debug("generateBarData start monthData $monthData distanceVisible $distanceVisible")
        val barChartData = mutableListOf<BarEntry>()
        for (data in monthData) {
            if (distanceVisible) {
                val date = data.date
                if (date != null && data.distance != null) {
                    barChartData.add(
                        BarEntry(
                            date.dayOfMonth.toFloat(),
                            data.distance!!.toFloat()
                        )
                    )
                }
            } else {
                val date = data.date
                if (date != null && data.duration != null) {
                    barChartData.add(
                        BarEntry(
                            date.dayOfMonth.toFloat(),
                            data.duration!!.toFloat()
                        )
                    )
                }
            }
        }

        // Bars are sorted by day of month, so the dataset is ordered even when monthData is not.
        val sortArray: List<BarEntry> = barChartData.sortedBy { it.x }
        AppLogger.debug("generateBarData sortArray $sortArray")

        // The label uses the same string choice as the first legend entry in createLegendEntries,
        // so the two stay in step.
        val label = getString(if (distanceVisible) R.string.mu08_30_mileage else R.string.mu08_30_driving_time)
        val dataSet = BarDataSet(sortArray, label).apply {
            axisDependency = YAxis.AxisDependency.LEFT
            setColor(fillPink50Color)
            setDrawValues(false)
            form = Legend.LegendForm.SQUARE
        }

        return BarData(mutableListOf<BarDataSet>().also { iBarDataSets -> iBarDataSets.add(dataSet) })
    }

    /**
     * Formats the int as eight hex digits (#aarrggbb) and parses that string back. For example, -1
     * becomes "#ffffffff", which parses to -1 again. A null input returns null, and any parse
     * exception is logged and also yields null.
     */
    fun parseColorOrNull(color: Int?): Int? {
        var parsedColor: Int? = null
        if (color == null) {
            return null
        }
        val colorString = String.format("#%08x", color)
        try {
            parsedColor = Color.parseColor(colorString)
        } catch (e: Exception) {
            AppLogger.error(e)
        }
        return parsedColor
    }

    companion object {
        /** The page's delegated properties, as its observers read them (none of them uses the value). */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any>> = arrayOf()
    }
}
