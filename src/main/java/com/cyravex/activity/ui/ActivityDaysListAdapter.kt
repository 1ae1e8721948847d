/*
 * Binds each DailyActivity in days to one row by position: the short date from DateUtils, the raw
 * step count, and a plural unit chosen from that count. The list is fixed at construction, and the
 * item count is its size.
 */
package com.cyravex.activity.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyravex.activity.R
import com.cyravex.activity.databinding.ItemActivitySubviewDayLineBinding
import com.cyravex.core_common.utils.DateUtils
import com.cyravex.fitness.models.local.DailyActivity

/**
 * One line per day of the week card: the day, its step count and the steps unit, in the order
 * given.
 */
class ActivityDaysListAdapter(private val days: List<DailyActivity>) :
    RecyclerView.Adapter<ActivityDaysListAdapter.DayViewHolder>() {

    class DayViewHolder(val binding: ItemActivitySubviewDayLineBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DayViewHolder(
        ItemActivitySubviewDayLineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val day = days[position]
        holder.binding.date.text = DateUtils.getSimpleShortDate(day.date)
        holder.binding.stepsCount.text = "${day.daySteps}"
        /**
         * getQuantityString takes an Int, so the Long count is clamped first; for 3000000000 steps
         * the plural form is chosen for 2147483647 while stepsCount still shows the full number.
         */
        holder.binding.stepsUnits.text = holder.itemView.context.resources
            .getQuantityString(R.plurals.screen_activity_steps_unit, day.daySteps.coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
    }

    override fun getItemCount() = days.size
}
