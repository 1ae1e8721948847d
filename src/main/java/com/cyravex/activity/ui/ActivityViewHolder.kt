/*
 * Binds one week of step data into a list item: it wires the previous and next buttons, shows the
 * week's date interval, draws a seven-bar step chart and fills a nested list of days. bind runs
 * these steps in order. updateChart scales each day against a rounded-up weekly maximum from
 * roundUp, turns steps into a ratio with calculateDayRatio and sizes each bar through
 * setChartBarHeight. renderTheDaysRecyclerView then builds a fresh manager and adapter for the
 * days list on every bind.
 */
package com.cyravex.activity.ui

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyravex.activity.R
import com.cyravex.activity.databinding.ItemActivitySubviewBinding
import com.cyravex.core_common.utils.DateUtils
import com.cyravex.core_ui.utils.visible
import com.cyravex.fitness.models.local.DailyActivity
import com.cyravex.fitness.models.local.HebdoActivityData

/**
 * parent supplies the context used for string resources, the days list, its divider and dp
 * conversion.
 */
class ActivityViewHolder(val parent: ViewGroup, val binding: ItemActivitySubviewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private lateinit var daysListManager: RecyclerView.LayoutManager
    private lateinit var daysListAdapter: ActivityDaysListAdapter

    fun bind(
        hebdoActivityData: HebdoActivityData,
        leftClickHandler: () -> Unit,
        rightClickHandler: () -> Unit
    ) {
        binding.activityCardPreviousButton.setOnClickListener { leftClickHandler.invoke() }
        binding.activityCardNextButton.setOnClickListener { rightClickHandler.invoke() }
        // Only the item at adapter position 0 hides the next button; every other position shows
        // it.
        binding.activityCardNextButton.visible(bindingAdapterPosition != 0)

        // first() and last() throw on an empty daily list, so bind needs at least one day. If
        // either date is null, the interval text is left as it was.
        val firstActivityDate = hebdoActivityData.daily.first().date
        val lastActivityDate = hebdoActivityData.daily.last().date
        if (firstActivityDate != null && lastActivityDate != null)
            binding.activityCardIntervalDate.text = DateUtils.getWeekIntervalDate(firstActivityDate, lastActivityDate)

       // Chart
       updateChart(hebdoActivityData.daily)

        // Render du recyclerView des differentes jours
       renderTheDaysRecyclerView(hebdoActivityData)
    }

    private fun updateChart(days: List<DailyActivity>) {
        // maxByOrNull gives null for an empty list, which skips the whole chart and the average.
        // The rounded value becomes the top label and the scale for every bar, so a week peaking
        // at 4321 steps is drawn against 5000.
        days.maxByOrNull { it.daySteps }?.let { maxStep ->

            roundUp(maxStep.daySteps).let { roundedValue ->
                binding.chart.chartHebdoMaxValue.text = "$roundedValue"
                // Integer halving gives the middle label, for example 5000 becomes 2500 and 100
                // becomes 50.
                binding.chart.chartHebdoMidValue.text = "${(roundedValue / 2)}"
                binding.chart.chartHebdoZeroValue.text = "0"
                roundedValue
            }
        }?.also { stepMax ->
            var sumDailySteps = 0L
            // Counts only days with more than zero steps, so the average ignores empty days.
            var sumDailySuccessSteps = 0
            days.forEachIndexed { index, day ->
                sumDailySteps += day.daySteps
                if (day.daySteps > 0) sumDailySuccessSteps++
                day.date?.let {
                    // Only indices 0 to 6 map to the seven chart slots. Any further days change
                    // the sums but draw nothing.
                    when (index) {
                        0 -> {
                            binding.chart.chartHebdoDay1Title.text = DateUtils.getDayShortNameFromDate(it)
                            setChartBarHeight(
                                binding.chart.chartHebdoDay1BarContainer,
                                binding.chart.chartHebdoDay1Bar,
                                calculateDayRatio(stepMax, day.daySteps)
                            )
                        }
                        1 -> {
                            binding.chart.chartHebdoDay2Title.text = DateUtils.getDayShortNameFromDate(it)
                            setChartBarHeight(
                                binding.chart.chartHebdoDay2BarContainer,
                                binding.chart.chartHebdoDay2Bar,
                                calculateDayRatio(stepMax, day.daySteps)
                            )
                        }
                        2 -> {
                            binding.chart.chartHebdoDay3Title.text = DateUtils.getDayShortNameFromDate(it)
                            setChartBarHeight(
                                binding.chart.chartHebdoDay3BarContainer,
                                binding.chart.chartHebdoDay3Bar,
                                calculateDayRatio(stepMax, day.daySteps)
                            )
                        }
                        3 -> {
                            binding.chart.chartHebdoDay4Title.text = DateUtils.getDayShortNameFromDate(it)
                            setChartBarHeight(
                                binding.chart.chartHebdoDay4BarContainer,
                                binding.chart.chartHebdoDay4Bar,
                                calculateDayRatio(stepMax, day.daySteps)
                            )
                        }
                        4 -> {
                            binding.chart.chartHebdoDay5Title.text = DateUtils.getDayShortNameFromDate(it)
                            setChartBarHeight(
                                binding.chart.chartHebdoDay5BarContainer,
                                binding.chart.chartHebdoDay5Bar,
                                calculateDayRatio(stepMax, day.daySteps)
                            )
                        }
                        5 -> {
                            binding.chart.chartHebdoDay6Title.text = DateUtils.getDayShortNameFromDate(it)
                            setChartBarHeight(
                                binding.chart.chartHebdoDay6BarContainer,
                                binding.chart.chartHebdoDay6Bar,
                                calculateDayRatio(stepMax, day.daySteps)
                            )
                        }
                        6 -> {
                            binding.chart.chartHebdoDay7Title.text = DateUtils.getDayShortNameFromDate(it)
                            setChartBarHeight(
                                binding.chart.chartHebdoDay7BarContainer,
                                binding.chart.chartHebdoDay7Bar,
                                calculateDayRatio(stepMax, day.daySteps)
                            )
                        }
                    }
                }
            }

            // Averages over active days. For 6000, 0 and 3000 steps this is 9000 / 2 = 4500. With
            // no active day the raw sum, 0, is shown.
            binding.activityCardAverageSteps.text = parent.context.getString(R.string.screen_activity_average_selected_week,
                if (sumDailySuccessSteps > 0)
                    sumDailySteps.div(sumDailySuccessSteps)
                else
                    sumDailySteps)
        }
    }

    private fun renderTheDaysRecyclerView(hebdoActivityData: HebdoActivityData) {
        daysListManager = LinearLayoutManager(parent.context)

        // The days list shows daily in reverse order.
        daysListAdapter = ActivityDaysListAdapter(hebdoActivityData.daily.reversed())

        binding.daysRecyclerView.also {
            it.setHasFixedSize(true)
            it.layoutManager = daysListManager
            it.adapter = daysListAdapter
        }

        AppCompatResources.getDrawable(parent.context, R.drawable.shape_activity_list_divider)?.let { divider ->
            val separatorDecoration = DividerItemDecoration(parent.context, DividerItemDecoration.VERTICAL)
            separatorDecoration.setDrawable(divider)

            // The recycled RecyclerView keeps its decorations across binds, so the divider is
            // added only once. Without this check, each rebind would stack another divider.
            if (binding.daysRecyclerView.itemDecorationCount == 0) binding.daysRecyclerView.addItemDecoration(
                separatorDecoration
            )
        }
    }

    /**
     * Rounds the peak up to a readable scale. 0 becomes 100. Values below 999 go to the next
     * hundred, so 250 becomes 300. Values of 999 and up go to the next thousand, so 999 becomes
     * 1000 and 4321 becomes 5000.
     */
    private fun roundUp(src: Long): Long {
        return when {
            src == 0L -> 100L * 1
            src < 999L -> 100L * ((src + 99) / 100)
            else -> 1000L * ((src + 999) / 1000)
        }
    }

    /**
     * Converts dp to pixels with the display's density, and toInt drops any fraction.
     */
    fun convertDpToPixelInt(dp: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, parent.context.resources.displayMetrics).toInt()

    private fun setChartBarHeight(parentView: ConstraintLayout, view: View, value: Float) {
        // A day with zero steps gets 1 percent of the container height rather than 0.
        val barHeight = if (value == 0F) 0.01F else value
        // The current constraints of the container are cloned and only this bar's percent height
        // is changed before they are applied back. The bar therefore needs an id inside
        // parentView.
        ConstraintSet().apply {
            clone(parentView)
            constrainPercentHeight(view.id, barHeight)
            applyTo(parentView)
        }
    }

    /**
     * Gives the bar's fraction of the chart height, for example 2500 / 5000 = 0.5. A zero maximum
     * yields 0 instead of dividing by zero.
     */
    private fun calculateDayRatio(maxStep: Long, dailyStep: Long) =
        if (maxStep.toFloat() != 0F) (dailyStep.toFloat() / maxStep.toFloat()) else 0F
}
