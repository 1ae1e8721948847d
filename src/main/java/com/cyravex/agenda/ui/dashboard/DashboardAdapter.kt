/*
 * Renders a mixed dashboard list of program, goal, assessment, session-ticket and health-contact
 * cards in a RecyclerView. getItemViewType maps each DataListItemDashboard subtype to an int
 * constant, and onCreateViewHolder inflates the matching binding for it. A single view holder
 * keeps that binding as a plain ViewBinding and casts it back in a type-specific bind method, so
 * the type mapping, the inflation and the bind dispatch must stay in step. List updates are diffed
 * by id, then by equality. Card taps go to the listener given to the constructor, and progress
 * bars animate for a time scaled to how far the progress moves.
 */
package com.cyravex.agenda.ui.dashboard

import android.content.Context
import android.content.res.ColorStateList
import android.icu.text.NumberFormat
import android.os.Build
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.airbnb.paris.extensions.src
import com.airbnb.paris.extensions.style
import com.google.android.material.imageview.ShapeableImageView
import com.cyravex.agenda.R
import com.cyravex.agenda.databinding.ItemDashboardAssessmentBinding
import com.cyravex.agenda.databinding.ItemDashboardGoalBinding
import com.cyravex.agenda.databinding.ItemDashboardHealthContactBinding
import com.cyravex.agenda.databinding.ItemDashboardProgramBinding
import com.cyravex.agenda.databinding.ItemDashboardSessionTicketsBinding
import com.cyravex.agenda.models.local.Assessment
import com.cyravex.agenda.models.local.Goal
import com.cyravex.agenda.models.local.ProgramDetails
import com.cyravex.agenda.models.local.SessionTickets
import com.cyravex.assessments.RequirementUtils
import com.cyravex.assessments.models.local.AssessmentStatus
import com.cyravex.assessments.models.local.Requirement
import com.cyravex.core_ui.utils.CustomTypefaceSpan
import com.cyravex.core_ui.utils.FontUtils
import com.cyravex.core_ui.utils.SpannableBuilder
import com.cyravex.core_ui.utils.visible
import com.mikhaellopez.circularprogressbar.CircularProgressBar

/**
 * The click listener is shared by every view holder, and each holder reports the bound item
 * through it.
 */
class DashboardAdapter(private val dashboardItemClickListener: DashboardItemClickListener) :
    ListAdapter<DataListItemDashboard, DashboardAdapter.DataListItemDashboardViewHolder>(
        DashboardAdapter.DataListItemDashboardDiffCallback) {

    /**
     * Any item that matches none of the four listed subtypes, ProgramItem included, gets
     * typeProgram. A new subtype therefore needs its own branch here, in onCreateViewHolder and in
     * bindData.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is DataListItemDashboard.GoalItem ->
                typeGoal
            is DataListItemDashboard.SessionTicketsItem ->
                typeSessionTickets
            is DataListItemDashboard.AssessmentItem ->
                typeAssessment
            is DataListItemDashboard.HealthContactItem ->
                typeHealthContact
            else ->
                typeProgram
        }

    /**
     * The binding created for a view type is later cast in the bind methods. If this mapping and
     * getItemViewType disagree, that cast throws ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataListItemDashboardViewHolder =
        when (viewType) {
            typeGoal ->
                DataListItemDashboardViewHolder(
                    ItemDashboardGoalBinding.inflate(LayoutInflater.from(parent.context),
                        parent, false))
            typeSessionTickets ->
                DataListItemDashboardViewHolder(
                    ItemDashboardSessionTicketsBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false))
            typeAssessment ->
                DataListItemDashboardViewHolder(
                    ItemDashboardAssessmentBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false))
            typeHealthContact ->
                DataListItemDashboardViewHolder(
                    ItemDashboardHealthContactBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false))
            else ->
                DataListItemDashboardViewHolder(
                    ItemDashboardProgramBinding.inflate(LayoutInflater.from(parent.context),
                        parent, false))
        }


    /**
     * All per-type work happens in the holder. The adapter only looks up the current item.
     */
    override fun onBindViewHolder(holder: DataListItemDashboardViewHolder, position: Int) {
        val itemData = getItem(position)
        holder.bindData(itemData)
    }

    /**
     * It is an inner class so it can reach dashboardItemClickListener. Its binding is stored as
     * the generic ViewBinding type and cast per card type.
     */
    inner class DataListItemDashboardViewHolder(private val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * This is the animation time in milliseconds for a full 0 to 100 sweep. For example,
         * moving from 20 to 70 takes (70 - 20) * 2000 / 100 = 1000 ms. It is also the fallback
         * when a computed duration is negative.
         */
        private val timerAnimationMax = 2000L

        fun bindData(data: DataListItemDashboard) {
            if (data is DataListItemDashboard.ProgramItem) {
                bindDataProgram((data).programDetails)
            } else if (data is DataListItemDashboard.GoalItem) {
                bindDataGoal(data.goal)
            } else if (data is DataListItemDashboard.AssessmentItem) {
                bindDataAssessment(data.spanSize, data.assessment)
            } else if (data is DataListItemDashboard.SessionTicketsItem) {
                bindDataSessionTickets(data.spanSize, data.sessionTickets)
            } else if (data is DataListItemDashboard.HealthContactItem) {
                bindDataHealthContact(data)
            }

            // The root listener is replaced on every bind, so a recycled view never reports the
            // item it showed before.
            binding.root.setOnClickListener {
                // Health contact cards are skipped because bindDataHealthContact wires its own
                // button and container. A tap on the rest of that card's root does nothing.
                if (data !is DataListItemDashboard.HealthContactItem) {
                    dashboardItemClickListener.onItemClicked(data)
                }
            }
        }

        /**
         * Each branch sets both the date visibility and the name's maxLines, because recycled
         * views keep whatever the previous item set.
         */
        private fun bindDataProgram(programDetails: ProgramDetails) {
            val binding = binding as ItemDashboardProgramBinding
            with(binding.itemDashboardProgramDate) {
                val start = programDetails.startDate
                val end = programDetails.endDate
                // If either bound is missing, the date line is hidden and the name may grow to
                // five lines.
                if ((start == null) || (end == null)) {
                    visible(false)
                    binding.itemDashboardProgramName.maxLines = 5
                } else {
                    // The string resource takes the formatted start date and the formatted end
                    // date as its two arguments.
                    text = context
                        .getString(
                            R.string.dashboard_program_card_date,
                            formatProgramDate(context, start),
                            formatProgramDate(context, end)
                        )
                    visible(true)
                    binding.itemDashboardProgramName.maxLines = 3
                }
            }
            binding.itemDashboardProgramName.text = programDetails.name
        }

        private fun bindDataGoal(goal: Goal) {
            // The percentage is floor(completion / steps * 100), capped at 100. For example, 1 of
            // 3 gives 33, and 7 of 3 gives 233, which is capped to 100. With zero steps, Kotlin
            // turns Infinity into Int.MAX_VALUE, which is capped to 100, and turns 0/0 (NaN) into
            // 0.
            val percentProgress = Math.floor(goal.completion.toDouble() / goal.steps * 100)
                .toInt()
                .takeIf { it <= 100 } ?: 100
            val binding = binding as ItemDashboardGoalBinding
            with(binding.itemDashboardGoalCircularProgressBar) {
                progressMax = 100f
                // The bar's target never goes below 1, so a goal at 0 % still shows a sliver,
                // while the text keeps "0 %". If progress drops, say from 80 to 30, the duration
                // is -1000 and safeFillProgressWithAnimation uses the full 2000 ms instead.
                safeFillProgressWithAnimation(if (percentProgress < 1) 1f else percentProgress.toFloat(),
                    (((percentProgress.toLong() - progress.toLong()) * timerAnimationMax) / 100))
            }
            binding.itemDashboardGoalPercent.text = "$percentProgress %"
            // The completed count is in semi-bold, followed by " / steps" in medium weight. Both
            // numbers go through the locale-aware formatNumber.
            binding.itemDashboardGoalSteps.text =
                SpannableBuilder(goal.completion.formatNumber() as CharSequence,
                    FontUtils.getFont(binding.itemDashboardGoalSteps.context,
                        R.font.montserrat_semi_bold)
                ).apply {
                    appendTypefaceSpan(" / " + goal.steps.formatNumber(),
                        FontUtils.getFont(binding.itemDashboardGoalSteps.context,
                            R.font.montserrat_medium)
                    )
                }
        }

        private fun bindDataAssessment(spanSize: Int, assessment: Assessment) {
            val binding = binding as ItemDashboardAssessmentBinding
            // A span size of 2 means the card takes the full row. It gets a wide 1.85:1 ratio,
            // while a half-width card stays square.
            val fullWidth = (spanSize == 2)
            with(binding.itemDashboardAssessmentCard.layoutParams as ConstraintLayout.LayoutParams) {
                dimensionRatio = if (fullWidth) "1.85:1" else "1:1"
            }
            // This counts mandatory and optional requirements together, unlike the three-slot list
            // below, which gives unfinished mandatory ones priority.
            val percentProgress = calculateAssessmentPercentProgressBarToDisplay(assessment)
            with(binding.itemDashboardAssessmentCircularProgressBar) {
                progressMax = 100f
                safeFillProgressWithAnimation(percentProgress.toFloat(),
                    (((percentProgress.toLong() - progress.toLong()) * timerAnimationMax) / 100))
            }
            with(binding.itemDashboardAssessmentLabel) {
                // Only validated statuses get the check icon. Every other status passes null,
                // which clears an icon left by a recycled view.
                val checkDrawable =
                    when (assessment.status) {
                        AssessmentStatus.VALIDATED, AssessmentStatus.REQUIRED_VALIDATED ->
                            ContextCompat
                                .getDrawable(context, R.drawable.ic_check_medium)
                        else -> null
                    }
                // The fourth argument is the bottom drawable, so the check appears below the label
                // text.
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, checkDrawable)
                setText(assessment.type.dashboardLabelResId)
            }
            // The requirement slots are filled even for half-width cards, where the list container
            // is hidden.
            manageRequirements(binding, fullWidth, assessment)
        }

        /**
         * Items move from the front of the source list into the target until the target holds
         * three or the source runs out. The source is changed in place, which is why every caller
         * passes it a fresh filtered copy.
         */
        private fun manageRequirementsAddSomeRequirementToListToDisplay(
            allRequirementsListToDisplay: MutableList<Requirement>,
            requirementListToDisplayInView: MutableList<Requirement>) {
            while (requirementListToDisplayInView.size < 3
                && allRequirementsListToDisplay.isNotEmpty()) {
                val firstRequirement = allRequirementsListToDisplay.first()
                requirementListToDisplayInView.add(firstRequirement)
                allRequirementsListToDisplay.remove(firstRequirement)
            }
        }

        /**
         * This appends completed mandatory requirements. It filters into a new list, so the
         * assessment's own list is never modified.
         */
        private fun manageRequirementsFillWithMandatoryDone(
            assessment: Assessment,
            requirementListToDisplayInView: MutableList<Requirement>) {
            val allRequirementsListToDisplay =
                assessment.mandatoryRequirements.filter { it.done }.toMutableList()
            manageRequirementsAddSomeRequirementToListToDisplay(allRequirementsListToDisplay,
                requirementListToDisplayInView)
        }

        /**
         * This appends completed optional requirements to whatever space is left, up to three in
         * total.
         */
        private fun manageRequirementsFillWithOptionalDone(
            assessment: Assessment,
            requirementListToDisplayInView: MutableList<Requirement>) {
            val allRequirementsListToDisplay =
                assessment.optionalRequirements.filter { it.done }.toMutableList()
            manageRequirementsAddSomeRequirementToListToDisplay(allRequirementsListToDisplay,
                requirementListToDisplayInView)
        }

        /**
         * This appends optional requirements that are not yet done, in their original order.
         */
        private fun manageRequirementsFillWithOptionalNotDone(
            assessment: Assessment,
            requirementListToDisplayInView: MutableList<Requirement>) {
            val allRequirementsListToDisplay =
                assessment.optionalRequirements.filter { !it.done }.toMutableList()
            manageRequirementsAddSomeRequirementToListToDisplay(allRequirementsListToDisplay,
                requirementListToDisplayInView)
        }

        /**
         * With no unfinished mandatory items, the fill order is optional pending, then mandatory
         * done, then optional done. With one or two unfinished mandatory items, it is those, then
         * mandatory done, then optional pending, then optional done. For example, 1 pending
         * mandatory, 2 done mandatory and 5 pending optional shows the pending one and the two
         * done ones, and no optional items.
         */
        private fun manageRequirements(binding: ItemDashboardAssessmentBinding, fullWidth: Boolean, assessment: Assessment) {
            // The list is shown only on full-width cards.
            with(binding.itemDashboardAssessmentRequirementList) {
                visible(fullWidth)
            }
            // At most three requirements are shown, remaining mandatory ones first
            val requirementListToDisplayInView = arrayListOf<Requirement>()
            val remainingMandatoryRequirements = assessment.mandatoryRequirements.filter { !it.done }
            if (remainingMandatoryRequirements.isEmpty()) {
                manageRequirementsFillWithOptionalNotDone(assessment, requirementListToDisplayInView)
                if (requirementListToDisplayInView.size < 3) {
                    manageRequirementsFillWithMandatoryDone(assessment, requirementListToDisplayInView)
                }
                if (requirementListToDisplayInView.size < 3) {
                    manageRequirementsFillWithOptionalDone(assessment, requirementListToDisplayInView)
                }
            } else {
                if (remainingMandatoryRequirements.size < 3) {
                    requirementListToDisplayInView.addAll(remainingMandatoryRequirements)
                    // No size check is needed before this call, because the helper stops by itself
                    // once three items are in the list.
                    manageRequirementsFillWithMandatoryDone(assessment, requirementListToDisplayInView)
                    if (requirementListToDisplayInView.size < 3) {
                        manageRequirementsFillWithOptionalNotDone(assessment, requirementListToDisplayInView)
                    }
                    if (requirementListToDisplayInView.size < 3) {
                        manageRequirementsFillWithOptionalDone(assessment, requirementListToDisplayInView)
                    }
                } else {
                    // With three or more unfinished mandatory items, only the first three are
                    // shown and nothing else is added.
                    requirementListToDisplayInView.addAll(remainingMandatoryRequirements.take(3))
                }
            }
            val displayedRequirementSize = requirementListToDisplayInView.size
            // Each index maps to a fixed row of the layout. Rows past the list size are not
            // rebound here, so they keep old content until they are hidden below.
            requirementListToDisplayInView.forEachIndexed { index, requirement ->
                when (index) {
                    0 -> {
                        with(binding.itemDashboardAssessmentRequirementImage1) {
                            manageRequirementIcon(this, requirement)
                        }
                        binding.itemDashboardAssessmentRequirementTitle1.text =
                            RequirementUtils.getLabelToDisplay(binding.itemDashboardAssessmentRequirementTitle1.context,
                                requirement)
                    }
                    1 -> {
                        with(binding.itemDashboardAssessmentRequirementImage2) {
                            manageRequirementIcon(this, requirement)
                        }
                        binding.itemDashboardAssessmentRequirementTitle2.text =
                            RequirementUtils.getLabelToDisplay(binding.itemDashboardAssessmentRequirementTitle2.context,
                                requirement)
                    }
                    2 -> {
                        with(binding.itemDashboardAssessmentRequirementImage3) {
                            manageRequirementIcon(this, requirement)
                        }
                        binding.itemDashboardAssessmentRequirementTitle3.text =
                            RequirementUtils.getLabelToDisplay(binding.itemDashboardAssessmentRequirementTitle3.context,
                                requirement)
                    }
                }
            }
            // Unused rows are set to INVISIBLE rather than GONE, so the card keeps its height
            // whether it shows one, two or three requirements.
            binding.itemDashboardAssessmentRequirementCard1.visibility = if (displayedRequirementSize >= 1) View.VISIBLE else View.INVISIBLE
            binding.itemDashboardAssessmentRequirementCard2.visibility = if (displayedRequirementSize >= 2) View.VISIBLE else View.INVISIBLE
            binding.itemDashboardAssessmentRequirementCard3.visibility = if (displayedRequirementSize >= 3) View.VISIBLE else View.INVISIBLE
        }

        /**
         * A done requirement gets a check on light blue. A pending one gets an hourglass rotated
         * 225 degrees on ultra light grey. Rotation and background are reset on every bind,
         * because image views are recycled between requirements.
         */
        private fun manageRequirementIcon(requirementIconImageView: ShapeableImageView,
                                          requirement: Requirement) {
            // The source drawable is applied through the Paris style extension.
            requirementIconImageView.style {
                src(ContextCompat.getDrawable(requirementIconImageView.context,
                    if (requirement.done) R.drawable.ic_check
                    else R.drawable.ic_hourglass))
            }
            requirementIconImageView.rotation = if (requirement.done) 0f else 225f
            requirementIconImageView.setBackgroundColor(ContextCompat
                .getColor(requirementIconImageView.context,
                    if (requirement.done) R.color.lightBlue
                    else R.color.ultraLightGrey))
            // The tint is white in both states, so only the drawable and the background tell done
            // from pending.
            requirementIconImageView.imageTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(requirementIconImageView.context,
                        R.color.white))
        }

        /**
         * This returns floor(done / total * 100), capped at 100. For example, 2 done out of 3
         * gives 66. With no requirements at all, 0/0 is NaN, which converts to 0.
         */
        private fun calculateAssessmentPercentProgressBarToDisplay(assessment: Assessment): Int {
            val requirements = (assessment.mandatoryRequirements + assessment.optionalRequirements)
            val validatedRequirements = (assessment.mandatoryRequirements.filter { it.done }
                + assessment.optionalRequirements.filter { it.done })
            return Math.floor(validatedRequirements.size.toDouble() / requirements.size
                    * 100)
                .toInt()
                .takeIf { it <= 100 } ?: 100
        }

        /**
         * A negative duration comes from progress going down. It is replaced by the full
         * timerAnimationMax, so the bar never gets a negative duration.
         */
        private fun CircularProgressBar.safeFillProgressWithAnimation(progress: Float, duration: Long) {
            setProgressWithAnimation(progress,
                if (duration >= 0) duration else timerAnimationMax)
        }

        /**
         * Unlike goals and assessments, this bar works in ticket units: progressMax is the total
         * and the target is the number of tickets left.
         */
        private fun bindDataSessionTickets(spanSize: Int, sessionTickets: SessionTickets) {
            val binding = binding as ItemDashboardSessionTicketsBinding
            val fullWidth = (spanSize == 2)
            with(binding.itemDashboardSessionsCard.layoutParams as ConstraintLayout.LayoutParams) {
                dimensionRatio = if (fullWidth) "1.85:1" else "1:1"
            }
            // Both values must be present. Otherwise the bar and the count text are hidden
            // together.
            if (sessionTickets.ticketLeft != null && sessionTickets.ticketTotal != null) {
                // The percentage is truncated, not rounded, and it only feeds the animation
                // duration.
                val percentProgress = (sessionTickets.ticketLeft.toDouble() / sessionTickets
                    .ticketTotal * 100).toInt()
                with(binding.itemDashboardSessionsCircularProgressBar) {
                    progressMax = sessionTickets.ticketTotal.toFloat()
                    safeFillProgressWithAnimation(sessionTickets.ticketLeft.toFloat(),
                        (((percentProgress.toLong() - progress.toLong()) * timerAnimationMax) / 100)
                    )
                }
                // The text reads "left / total" on the first line, with the count in light-blue
                // semi-bold and the total at 70 % size in regular weight. A line break follows.
                binding.itemDashboardSessionLeftTickets.text = SpannableBuilder(
                    sessionTickets.ticketLeft.formatNumber() + " ",
                    ForegroundColorSpan(ContextCompat
                        .getColor(binding.itemDashboardSessionLeftTickets.context,
                            R.color.lightBlue)
                    ),
                    CustomTypefaceSpan(FontUtils.getFont(binding.itemDashboardSessionLeftTickets.context,
                            R.font.criteria_cf_semi_bold)
                    )).apply {
                    appendSpans(
                        "/ ${sessionTickets.ticketTotal.formatNumber()}",
                        RelativeSizeSpan(0.7f),
                        ForegroundColorSpan(
                            ContextCompat
                                .getColor(binding.itemDashboardSessionLeftTickets.context,
                                    R.color.lightBlue)
                        ),
                        CustomTypefaceSpan(
                            FontUtils.getFont(binding.itemDashboardSessionLeftTickets.context,
                                R.font.criteria_cf_regular)
                        )
                    )
                    appendPlain(
                        "\n"
                    )
                    // The plural label is used only when more than one ticket is left, so 0 and 1
                    // both use the singular string.
                    appendSpans(
                        binding.itemDashboardSessionLeftTickets.context
                            .getString(if (sessionTickets.ticketLeft > 1) R
                                .string.dashboard_sessions_tickets_left
                            else R.string.dashboard_sessions_ticket_left),
                        RelativeSizeSpan(0.6f),
                        CustomTypefaceSpan(
                            FontUtils.getFont(binding.itemDashboardSessionLeftTickets.context,
                                R.font.montserrat_medium)
                        )
                    )
                }
                // Both views are set visible again here, because a recycled holder may have hidden
                // them for an item without ticket counts.
                binding.itemDashboardSessionsCircularProgressBar.visible(true)
                binding.itemDashboardSessionLeftTickets.visible(true)
            } else {
                binding.itemDashboardSessionsCircularProgressBar.visible(false)
                binding.itemDashboardSessionLeftTickets.visible(false)
            }
            // Without a weekly total, the weekly container and its image are hidden together.
            if (sessionTickets.weeklyTicketsTotal != null) {
                // Only a total above 1 picks the plural pair of strings. A total of 0 or 1 uses
                // the singular pair.
                val displayWeeklyTicketLeft = sessionTickets.weeklyTicketsTotal > 1
                // The first line joins the formatted count and the first string, in light-blue
                // bold. The second string goes on its own line in medium weight.
                binding.itemDashboardSessionsWeeklyTicketsTotal.text = SpannableBuilder(
                    sessionTickets.weeklyTicketsTotal.formatNumber() + " " + binding
                        .itemDashboardSessionsWeeklyTicketsTotal.context
                        .getString(if (displayWeeklyTicketLeft) R
                            .string.dashboard_sessions_weekly_left_line1
                        else R.string.dashboard_session_weekly_left_line1),
                    ForegroundColorSpan(ContextCompat
                        .getColor(binding.itemDashboardSessionsWeeklyTicketsTotal.context,
                            R.color.lightBlue)
                    ),
                    CustomTypefaceSpan(
                        FontUtils.getFont(binding.itemDashboardSessionsWeeklyTicketsTotal.context,
                            R.font.montserrat_bold)
                    )
                ).apply {
                    appendPlain("\n")
                    appendSpans(
                        binding.itemDashboardSessionsWeeklyTicketsTotal.context
                            .getString(
                                if (displayWeeklyTicketLeft) R
                                    .string.dashboard_sessions_weekly_left_line2
                                else R.string.dashboard_session_weekly_left_line2),
                        CustomTypefaceSpan(
                            FontUtils.getFont(binding.itemDashboardSessionsWeeklyTicketsTotal.context,
                                R.font.montserrat_medium)
                        )
                    )
                }
                binding.itemDashboardSessionsWeeklyTicketsTotalContainer.visible(true)
                binding.itemDashboardSessionsWeeklyTicketsTotalImage.visible(true)
            } else {
                binding.itemDashboardSessionsWeeklyTicketsTotalContainer.visible(false)
                binding.itemDashboardSessionsWeeklyTicketsTotalImage.visible(false)
            }
        }

        /**
         * Both the button and the whole container report the full item. This replaces the root
         * click that bindData skips for this type.
         */
        private fun bindDataHealthContact(data: DataListItemDashboard) {
            val binding = binding as ItemDashboardHealthContactBinding
            with(binding.itemDashboardHealthContactButton) {
                setOnClickListener {
                    dashboardItemClickListener.onItemClicked(data)
                }
            }
            with(binding.itemDashboardHealthContactContainer) {
                setOnClickListener {
                    dashboardItemClickListener.onItemClicked(data)
                }
            }
        }

        /**
         * The date is a millisecond timestamp, shown as a date with the year in the device locale.
         */
        private fun formatProgramDate(context: Context, date: Long): String =
            DateUtils.formatDateTime(context, date,
                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR)

        /**
         * ICU NumberFormat exists only from API 24 (N). There, 1234 becomes "1,234" in an English
         * locale. Older devices get the plain digits "1234".
         */
        private fun Int.formatNumber(): String =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                NumberFormat.getInstance().format(this)
            } else {
                this.toString()
            }

    }

    /**
     * This is implemented by the owner of the adapter to react to card taps. It receives the
     * tapped list item as it was bound.
     */
    interface DashboardItemClickListener {
        fun onItemClicked(dataListItemDashboard: DataListItemDashboard)
    }

    /**
     * Items with the same id are treated as the same card, and an item is rebound when equals
     * reports that its contents changed.
     */
    object DataListItemDashboardDiffCallback : DiffUtil.ItemCallback<DataListItemDashboard>() {
        override fun areItemsTheSame(oldItem: DataListItemDashboard,
                                     newItem: DataListItemDashboard): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: DataListItemDashboard,
                                        newItem: DataListItemDashboard): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * These are the view type ids shared by getItemViewType and onCreateViewHolder. Each must be
     * distinct, and typeProgram also serves as the fallback.
     */
    companion object {
        const val typeProgram = 0
        const val typeGoal = 1
        const val typeSessionTickets = 2
        const val typeAssessment = 3
        const val typeHealthContact = 4
    }
}
