/*
 * Shows monthly hydrogen records as a combined bar-and-line chart. When the month list in the
 * activity-shared record view model changes to a non-null value, the screen's own view model is
 * asked to rebuild its graph data. Each graphMonthList it emits is clamped and split into a bar
 * data set on the left axis and a line data set on the right axis. It is then drawn with axis tops
 * from getYAxisMaximum and a fixed custom legend. drawGraph reads the chart from the binding
 * created in onCreateView, so it needs the view to have been inflated first.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_04_AlroZaGraph

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.base2.BaseFragment
import app.base2.BaseViewModel
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import app.di.BrandResources
import app.hydrogen.HydrogenMonthData
import app.alroza.AlroZaAdapter
import app.alroza.AlroZaViewModel
import jp.co.melneren.mytoyotaplus.R
import app.ui.binding.ChartListBinding as Mu1604AlroZaGraphFragmentBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import jp.co.melneren.mytoyotaplus.util.ScreenType
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import alroza.AlroZaViewModel as HydrogenRecordSharedViewModel
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

class MU16_04_AlroZaGraphFragment : BaseFragment() {

    override val screenType =
        ScreenType.Screen_16_04

    private var binding: Mu1604AlroZaGraphFragmentBinding by MD00_AutoClearedValue()

    /**
     * Koin's sharedViewModel returns the activity-scoped instance, so this state is shared with
     * other fragments of the same activity that ask for it.
     */
    private val recordViewModel: HydrogenRecordSharedViewModel by sharedViewModel()

    /**
     * This instance is scoped to this fragment. It serves as the screen's state holder, the
     * binding's detailModel and the model given to the list adapter.
     */
    private val graphViewModel: AlroZaViewModel by viewModel()

    override fun getStateHolder(): BaseViewModel
        = graphViewModel

    override fun getScreenTitle(): String
        = getString(R.string.mu16_01_title)

    override fun initialize() {
        // A null month list is ignored. The chart itself is redrawn only when graphMonthList
        // emits, not directly from here.
        recordViewModel.displayMonthList.observe(this) { displayMonth ->
            if (displayMonth != null) {
                graphViewModel.updateGraphData()
            }
        }
        graphViewModel.graphMonthList.observe(this) { months ->
            drawGraph(months)
        }
    }

    /**
     * Draws [months] (the values clamped to the display limits) as the average-cost bars on the left axis and the
     * average-fuel-economy line on the right axis, with the fixed legend and each axis from 0 (as the car log's graphs;
     * [getYAxisMaximum]'s tops split into four steps from 0) topped by [getYAxisMaximum].
     */
    private fun drawGraph(months: List<HydrogenMonthData>) {
        val context = requireContext()
        val shown = months.clampValues()
        val chart = binding.combinedChart
        chart.data = CombinedData().apply {
            generateBarData(shown, ContextCompat.getColor(context, R.color.toyota_sp_daylight_ultra_light))?.let { setData(it) }
            generateLineData(shown, ContextCompat.getColor(context, R.color.toyota_sp_daylight_light))?.let { setData(it) }
        }
        chart.axisLeft.axisMinimum = 0f
        chart.axisRight.axisMinimum = 0f
        // The left axis is scaled by the bar values and the right axis by the line values. An
        // empty list or all-null values give 0f, which getYAxisMaximum raises to 4.
        chart.axisLeft.axisMaximum = getYAxisMaximum(shown.mapNotNull { it.monthAverageFuelMileage }.maxOrNull() ?: 0f)
        chart.axisRight.axisMaximum = getYAxisMaximum(shown.mapNotNull { it.monthAverageFuelConsumption }.maxOrNull() ?: 0f)
        // Custom entries replace the legend the chart would build from the data sets. Their colors
        // match the ones passed to the data sets above.
        chart.legend.setCustom(createLegendEntries())
        chart.invalidate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = Mu1604AlroZaGraphFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.detailModel = graphViewModel
        val brand = BrandResources.instance
            ?: throw RuntimeException("should be initialize")
        binding.viewModel = brand
        graphViewModel.listAdapter = AlroZaAdapter(this.graphViewModel)
        AppLogger.pre("setListAdapter")

        return binding.root
    }

	//getYAxisMaximum	Y軸の上限値を設定
	//max	Y軸の元になる最大値
	fun getYAxisMaximum(max: Float): Float {
		AppLogger.pre("getYAxisMaximum start $max")
		val yAxisMaximum: Float = when {
			// Small maxima get fixed tops: 0 or any negative value gives 4, 4.5 gives 12, and 15
			// gives 20.
			max <= 4.0f -> 4.0f
			max <= 12.0f -> 12.0f
			max <= 20.0f -> 20.0f
			// 4分割した目盛り間隔を切りの良い値に切り上げる
			else -> try {
				AppLogger.pre("roundNumber start $max")
				// Worked example for max 85: the interval is 21.25, floor(log10) is 1, so the
				// weight is 10. ceil(2.125) is 3, the new interval is 30 and the top is 120. For
				// the clamped 999.9, the interval is 249.975, the weight is 100 and the top is
				// 1200.
				val interval = max / 4
				AppLogger.pre("roundNumber interval $interval")
				val intervalWeight = floor(log10(interval)).toDouble()
				AppLogger.pre("roundNumber intervalWeight $intervalWeight")
				val weight = 10.0.pow(intervalWeight)
				val newInterval = ceil(interval / weight) * weight
				val roundedMax = 4 * newInterval
				AppLogger.pre("roundNumber max $roundedMax newInterval $newInterval end")
				roundedMax.toFloat()
			} catch (e: Throwable) {
				AppLogger.pre("roundNumber error! $e")
				0.0f
			} finally {
				AppLogger.pre("roundNumber end")
			}
		}
		AppLogger.pre("getYAxisMaximum end $yAxisMaximum")
		return yAxisMaximum
	}

	fun generateLineData(monthData: List<HydrogenMonthData>, colorHexString: Int): LineData? {
		AppLogger.pre("generateLineData start")
		//  インデックスを1始まりのX座標にする
		val values = monthData
			.mapIndexed { index, data ->
				if (data.monthAverageFuelConsumption != null) {
					// Months with a null value get no entry, but the others keep their list
					// position as x. For example, [a, null, c] gives points at x 1 and 3, leaving
					// a gap at 2.
					Entry(index + 1F, data.monthAverageFuelConsumption!!)
				} else {
					null
				}
			}.filterNotNull().toCollection(ArrayList())

		// MPAndroidChart line data sets expect entries in ascending x. mapIndexed already produces
		// that order, and the sort keeps it.
		val sortArray = values.sortedBy { it.x }.toCollection(ArrayList())
		AppLogger.pre("generateLineData sortArray $sortArray")

		val dataSets = ArrayList<ILineDataSet>()

		val combineLineDataSet = LineDataSet(sortArray,
			getString(R.string.mu16_04_graph_legend_average_fuel_economy))
			.apply {
				// The line is plotted against the right axis, whose top drawGraph takes from the
				// same values.
				axisDependency = YAxis.AxisDependency.RIGHT
				color = colorHexString
				setCircleColor(colorHexString)
				setDrawCircles(true)
				setDrawFilled(true)
				setDrawValues(true)
				// The circle holes are filled white so the point markers stand out over the filled
				// area.
				circleHoleColor = ContextCompat.getColor(requireContext(), R.color.fill_white)
				isHighlightEnabled = false
				form = Legend.LegendForm.LINE
			}

		dataSets.add(combineLineDataSet)
		return LineData(dataSets)
	}

	//generateBarData	棒グラフにデータ設定
	//monthData	月ごとのデータ
	fun generateBarData(
		monthData: List<HydrogenMonthData>,
		colorHexString: Int
	): BarData? {

		AppLogger.pre("generateBarData start monthData $monthData distanceVisible")
		//　インデックスを1始まりのX座標にする
		val values = monthData
			.mapIndexed { index, data ->
				val m = data.monthAverageFuelMileage
				if (m != null) {
					// The same one-based indexing as the line keeps each bar aligned with its
					// month's line point.
					BarEntry(index + 1F, m)
				} else {
					null
				}
			}.filterNotNull().toCollection(ArrayList())

		val sortArray = values.sortedBy { it.x }.toCollection(ArrayList())
		AppLogger.pre("generateBarData sortArray $sortArray")

		val dataSets = ArrayList<IBarDataSet>()
		//棒グラフのDataSet設定
		val legend =
			getString(R.string.mu16_04_graph_legend_average_cost)
		val barDataSet = BarDataSet(sortArray, legend)
			.apply {
				// The bars are plotted against the left axis, whose top drawGraph takes from the
				// mileage values.
				axisDependency = YAxis.AxisDependency.LEFT
				color = colorHexString
				isHighlightEnabled = false
				// legendにグラフ属性反映
				form = Legend.LegendForm.SQUARE
			}

		// DataSetをセット
		dataSets.add(barDataSet)

		return BarData(dataSets)
	}
	//凡例
	private fun createLegendEntries(
	): ArrayList<LegendEntry> {
		// The sizes and widths here apply only to the legend swatches, not to the drawn bars or
		// line.
		val context = requireContext()

		//燃費記録専用
		return arrayListOf(
			LegendEntry(
				/*label = */getString(R.string.mu16_04_graph_legend_average_cost),
				/*form = */Legend.LegendForm.SQUARE,
				/*formSize = */10F,
				/*formLineWidth = */0.5F,
				/*formLineDashEffect = */null,
				/*formColor = */ContextCompat.getColor(context, R.color.toyota_sp_daylight_ultra_light),
			),
			LegendEntry(
				/*label = */getString(R.string.mu16_04_graph_legend_average_fuel_economy),
				/*form = */Legend.LegendForm.LINE,
				/*formSize = */16f,
				/*formLineWidth = */3f,
				/*formLineDashEffect = */null,
				/*formColor = */ContextCompat.getColor(context, R.color.toyota_sp_daylight_light),
			),
		)
	}

	private fun List<HydrogenMonthData>.clampValues(): List<HydrogenMonthData> {
		// Each month is rebuilt with only month and the two values. Values at or above a limit
		// become the limit (for example, 120.5 becomes 99.99), and nulls stay null.
		return map { data ->
			HydrogenMonthData(
				month = data.month,
				// 平均費用は99.99まで　それを超える値は99.99で表記
				monthAverageFuelMileage = (data.monthAverageFuelMileage?.let { if (it >= 99.99f) 99.99f else it }),
				// 平均燃費は999.9まで　それを超える値は999.9で表記
				monthAverageFuelConsumption = (data.monthAverageFuelConsumption?.let { if (it >= 999.9f) 999.9f else it })
			)
		}
	}

	//色の数値を16進文字列にしてColorの値に変換する
	fun Int?.toColorInt(): Int? {
		if (this == null) return null
		// The Int is formatted as eight hex digits in aarrggbb form. For example, 0xFF336699
		// becomes "#ff336699", which parseColor reads back as the same Int. If parsing fails, the
		// error is logged and null is returned.
		val hex = String.format("#%08x", this)
		return try {
			android.graphics.Color.parseColor(hex)
		} catch (e: Exception) {
			AppLogger.error(e)
			null
		}
	}
}
