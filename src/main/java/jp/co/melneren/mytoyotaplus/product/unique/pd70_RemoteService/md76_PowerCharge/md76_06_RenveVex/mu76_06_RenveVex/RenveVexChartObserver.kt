package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_06_RenveVex.mu76_06_RenveVex

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.di.BrandResources
import app.push.SolarXAxisRenderer
import app.push.SolarYAxisRenderer
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import jp.co.melneren.mytoyotaplus.R
import logging.AppLogger

/**
 * The solar history screen's (MU76_06) observer of RenveVexViewModel.loadedEvent (posted once the six
 * month points are built), taken out of the observer class that R8 had merged for many fragments
 * (app.confirmation.FragmentEventObserver kind 22): draws the six-month solar bar chart. Names repointed:
 * the case's renveVexList (amount, month) is the view model's monthlyEntries (SolarGraphPoint value, month),
 * its parseColor is toColor, its brand colours barColor/textColor/backgroundColor/shadowColor are the
 * BrandResources colours whose resources the case falls back to (button_primary, text_secondary,
 * fill_white, fill_gray), and binding.mu7606BarChart is the screen binding's barChart.
 */
class RenveVexChartObserver(
    @JvmField val fragment: MU76_06_RenveVexFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {

                val context = fragment.requireContext()
                // BrandResources.instance must be set before this kind fires, or a
                // RuntimeException is thrown.
                val userSettingData = BrandResources.instance ?: throw RuntimeException("should be initialize")

                // If monthlyEntries is non-null it must hold at least six entries, since
                // get(0)..get(5) are read directly. A null list or null entry gives 0f. Amounts
                // are divided by 1000, e.g. 2500f becomes 2.5f.
                val y1 = (fragment.viewModel.monthlyEntries?.get(0)?.value ?: 0f) / 1000
                val y2 = (fragment.viewModel.monthlyEntries?.get(1)?.value ?: 0f) / 1000
                val y3 = (fragment.viewModel.monthlyEntries?.get(2)?.value ?: 0f) / 1000
                val y4 = (fragment.viewModel.monthlyEntries?.get(3)?.value ?: 0f) / 1000
                val y5 = (fragment.viewModel.monthlyEntries?.get(4)?.value ?: 0f) / 1000
                val y6 = (fragment.viewModel.monthlyEntries?.get(5)?.value ?: 0f) / 1000
                // Bars sit at x = 1f..6f, one per history entry in list order.
                val data = arrayListOf(
                    BarEntry(1f, y1),
                    BarEntry(2f, y2),
                    BarEntry(3f, y3),
                    BarEntry(4f, y4),
                    BarEntry(5f, y5),
                    BarEntry(6f, y6))
                AppLogger.d("createBarChart input:$data")

                // Y軸の上限判定に使う最大値を求める
                var maxMultiyYValue = 0f
                data.forEach {
                    if (it.y > maxMultiyYValue){
                        maxMultiyYValue = it.y
                    }
                }

                val dataSet = BarDataSet(data, "")
                dataSet.isHighlightEnabled = false
                // Uses the brand bar colour when toColor returns non-null, otherwise
                // R.color.button_primary.
                val barTextColor = fragment.viewModel.toColor(userSettingData.getButtonPrimaryColor())
                    ?: ContextCompat.getColor(context, R.color.button_primary)
                dataSet.setColors(barTextColor)

                val barData = BarData(dataSet)
                // Width is in x-axis units. With bars one unit apart, 0.31f leaves 0.69f of space
                // between neighbours.
                barData.barWidth = 0.31f
                barData.calcMinMax()
                barData.notifyDataChanged()

                fragment.binding.barChart.apply {
                    setData(barData)
                    legend.isEnabled = false

                    //空白の段を作成するための処理
                    val nullSpace = ""
                    // Seven labels with a blank first one, so the six month labels take indices
                    // 1..6, matching the bar x positions 1f..6f.
                    val months = arrayOf<String>(
                        nullSpace,
                        "${fragment.viewModel.monthlyEntries?.get(0)?.month}月",
                        "${fragment.viewModel.monthlyEntries?.get(1)?.month}月",
                        "${fragment.viewModel.monthlyEntries?.get(2)?.month}月",
                        "${fragment.viewModel.monthlyEntries?.get(3)?.month}月",
                        "${fragment.viewModel.monthlyEntries?.get(4)?.month}月",
                        "${fragment.viewModel.monthlyEntries?.get(5)?.month}月")

                    xAxis.valueFormatter = IndexAxisValueFormatter(months)
                    xAxis.setLabelCount(6, true)
                    xAxis.position = XAxis.XAxisPosition.BOTTOM
                    xAxis.setDrawGridLines(false)
                    // The same parsed text colour is reused for the left axis, with the same
                    // text_secondary fallback.
                    val textLabelColor = fragment.viewModel.toColor(userSettingData.getTextSecondaryColor())
                    xAxis.textColor = textLabelColor
                        ?: ContextCompat.getColor(context, R.color.text_secondary)

                    val bgColorInteger = ContextCompat.getColor(context, R.color.fill_white)
                    val bgColor = fragment.viewModel.toColor(userSettingData.getFillWhiteColor())

                    val shadowColorInteger = ContextCompat.getColor(context, R.color.fill_gray)
                    val shadowColor = fragment.viewModel.toColor(userSettingData.getFillGrayColor())


                    // 2 * 2f = 4f extra bottom offset, 2 * 6f = 12f extra left offset.
                    setExtraBottomOffset(2 * 2f)
                    // Background and shadow fall back to fill_white and fill_gray when the brand
                    // colours do not parse.
                    setXAxisRenderer(SolarXAxisRenderer(
                        viewPortHandler,
                        xAxis,
                        getTransformer(YAxis.AxisDependency.LEFT),
                        bgColor ?: bgColorInteger,
                        shadowColor ?: shadowColorInteger
                    ))
                    xAxis.setDrawGridLines(false)
                    //左オフセット
                    setExtraLeftOffset(2* 6f)

                    axisLeft.apply {
                        textColor = textLabelColor ?: ContextCompat.getColor(context, R.color.text_secondary)
                        setDrawGridLines(false)
                        setDrawGridLines(false)
                        axisMinimum = 0f

                        // 最大値が0.5未満の場合はY軸の上限を0.5にする
                        if (0.5f > maxMultiyYValue) axisMaximum = 0.5f
                        setLabelCount(6)
                    }
                    setRendererLeftYAxis(SolarYAxisRenderer(
                        viewPortHandler,
                        axisLeft,
                        getTransformer(axisLeft.axisDependency)
                    ))
                    axisRight.isEnabled = false
                    xAxis.setDrawGridLines(false)
                    axisLeft.granularity = 1f

                    // chart disable
                    setDescription(null)
                    setEnabled(false)
                    setScaleXEnabled(false)
                    setScaleEnabled(false)

                    setPinchZoom(false)

                    //ビューを更新
                    invalidate()
                }

    }
}
