/*
 * Renders an assessment's details screen as a RecyclerView list with six kinds of row:
 * requirements still to complete, completed requirements, section headers, a status row with an
 * optional date, a result button and a progress gauge. getItemViewType maps each
 * DataListItemRequirement to one of the integer constants in the companion object.
 * onCreateViewHolder inflates the binding for that constant. The single view holder's bindData
 * then casts the binding back to the type implied by the same item, so both dispatches must stay
 * in step. Clicks go out through AssessmentDetailsItemClickListener, and list updates are diffed
 * by item id and equality.
 */
package com.cyravex.assessments.ui

import android.content.res.ColorStateList
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cyravex.assessments.R
import com.cyravex.assessments.RequirementUtils
import com.cyravex.assessments.databinding.ItemRequirementAssessmentStatusBinding
import com.cyravex.assessments.databinding.ItemRequirementCompletedBinding
import com.cyravex.assessments.databinding.ItemRequirementGaugeBinding
import com.cyravex.assessments.databinding.ItemRequirementResultButtonItemBinding
import com.cyravex.assessments.databinding.ItemRequirementSectionHeaderBinding
import com.cyravex.assessments.databinding.ItemRequirementToCompleteBinding
import com.cyravex.assessments.models.local.AssessmentDetails
import com.cyravex.assessments.models.local.AssessmentStatus
import com.cyravex.assessments.models.local.DisplayGaugeCase
import com.cyravex.assessments.models.local.Requirement
import com.cyravex.assessments.models.local.RequirementType
import com.cyravex.core_common.utils.DateUtils as CommonDateUtils
import com.cyravex.core_ui.utils.FontUtils
import com.cyravex.core_ui.utils.Spanny
import com.cyravex.core_ui.utils.visible
import kotlin.math.roundToInt

/**
 * ListAdapter keeps currentList and computes updates on a background thread using
 * DataRequirementItemDiffCallback, so callers submit whole new lists rather than mutating items in
 * place.
 */
class RequirementListAdapter(
    private val requirementItemClickListener: AssessmentDetailsItemClickListener,
) : ListAdapter<DataListItemRequirement, RequirementListAdapter.AssessmentDetailsItemViewHolder>(
    DataRequirementItemDiffCallback,
) {

    /**
     * Each binding is wrapped in the same holder class, so the layout chosen here decides which
     * cast in bindData will succeed for this holder for its whole life.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssessmentDetailsItemViewHolder {
        val itemBinding = when (viewType) {
            typeCompletedRequirement -> ItemRequirementCompletedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            typeRequirementToComplete -> ItemRequirementToCompleteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            typeSectionHeader -> ItemRequirementSectionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            typeResultButton -> ItemRequirementResultButtonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            typeAssessmentStatus -> ItemRequirementAssessmentStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The gauge constant keeps its older ProgressBar name, but it inflates the gauge
            // layout that bindDataForAssessmentGaugeItem fills.
            typeAssessmentProgressBar -> ItemRequirementGaugeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            else -> ItemRequirementToCompleteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        return AssessmentDetailsItemViewHolder(itemBinding)
    }

    /**
     * A single RequirementItem splits into two view types on its done flag, because completed and
     * pending requirements use different layouts.
     */
    override fun getItemViewType(position: Int) = when (val requirementItem = currentList[position]) {
        is DataListItemRequirement.RequirementItem -> {
            val requirement = requirementItem.requirement
            // This must match the done check in bindData: if a requirement's done flag changed
            // without a rebind through this method, the holder's binding and the bind branch would
            // disagree and the cast would fail.
            when (requirement.done) {
                true -> typeCompletedRequirement
                false -> typeRequirementToComplete
            }
        }
        is DataListItemRequirement.AssessmentStatusItem -> typeAssessmentStatus
        is DataListItemRequirement.RequirementResultButtonItem -> typeResultButton
        is DataListItemRequirement.HeaderItem -> typeSectionHeader
        is DataListItemRequirement.AssessmentGaugeItem -> typeAssessmentProgressBar
    }

    /**
     * The holder is re-bound on every scroll and recycle, so every bind method below sets
     * visibility, text and style in all branches rather than relying on the inflated defaults.
     */
    override fun onBindViewHolder(holder: AssessmentDetailsItemViewHolder, position: Int) {
        holder.bindData(currentList[position])
    }

    /**
     * The holder is inner so its bind methods can reach requirementItemClickListener of the
     * enclosing adapter when wiring click handlers.
     */
    inner class AssessmentDetailsItemViewHolder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Dispatches on the same item shape getItemViewType used, so each branch can cast the
         * binding to the layout that was inflated for it.
         */
        fun bindData(data: DataListItemRequirement) {
            when (data) {
                is DataListItemRequirement.RequirementItem -> {
                    val requirement = data.requirement
                    when (requirement.done) {
                        true -> bindDataForCompletedItem(requirement)
                        false -> bindDataForItemToComplete(requirement, data.isMandatory)
                    }
                }
                is DataListItemRequirement.AssessmentGaugeItem -> bindDataForAssessmentGaugeItem(data.details)
                is DataListItemRequirement.HeaderItem -> bindDataForHeaderItem(data)
                is DataListItemRequirement.AssessmentStatusItem -> bindDataForAssessmentStatusItem(data)
                is DataListItemRequirement.RequirementResultButtonItem -> bindDataForResultButton(data)
            }
        }

        /**
         * The text appearance is set in both branches because a recycled header may still carry
         * the italic style from a previous item.
         */
        private fun bindDataForHeaderItem(data: DataListItemRequirement.HeaderItem) {
            val itemBinding = binding as ItemRequirementSectionHeaderBinding
            itemBinding.itemRequirementSectionHeaderTitle.apply {
                if (data.isItalic) setTextAppearance(R.style.Assessment_Header_Italic)
                else setTextAppearance(R.style.Assessment_Header)
                setText(data.title)
            }
        }

        /**
         * The status label always comes from the status enum. Only the date line changes per case,
         * and it is hidden for statuses that carry no date meaning.
         */
        private fun bindDataForAssessmentStatusItem(data: DataListItemRequirement.AssessmentStatusItem) {
            val itemBinding = binding as ItemRequirementAssessmentStatusBinding
            itemBinding.itemRequirementAssessmentStatusLabel.setText(data.status.labelResId)
            when (data.status) {
                AssessmentStatus.SCHEDULED, AssessmentStatus.VALIDATED -> {
                    with(itemBinding.itemRequirementAssessmentStatusDate) {
                        // A null date becomes 0L, which DateUtils.isToday reports as not today.
                        // Such an item then takes the formatted-date path, where the null date
                        // yields no string and the line is hidden. A VALIDATED status never gets
                        // the "today" wording.
                        val isTodayScheduled = data.status == AssessmentStatus.SCHEDULED && DateUtils.isToday(data.date ?: 0L)
                        if (isTodayScheduled) {
                            setText(R.string.agenda_sessions_today)
                            visibility = View.VISIBLE
                        } else {
                            // Formatting only runs for a non-null date. Both a null date and an
                            // empty formatted result hide the date line.
                            val formattedDate = data.date?.let { CommonDateUtils.convertTimeStampToDateNumericDateStringFormat(it, context) }
                            if (!formattedDate.isNullOrEmpty()) {
                                text = if (data.status == AssessmentStatus.SCHEDULED) context.getString(R.string.assessment_details_scheduled_status_date, formattedDate)
                                else context.getString(R.string.assessment_details_validated_status_date, formattedDate)
                                visibility = View.VISIBLE
                            } else {
                                visibility = View.GONE
                            }
                        }
                    }
                }
                // These statuses never show a date, so the line is explicitly hidden to clear any
                // date left by a recycled SCHEDULED or VALIDATED row.
                AssessmentStatus.IN_PROGRESS, AssessmentStatus.NOT_VALIDATED, AssessmentStatus.REQUIRED_VALIDATED -> {
                    with(itemBinding.itemRequirementAssessmentStatusDate) {
                        visibility = View.GONE
                    }
                }
            }
        }

        /**
         * Builds the caption as the button label in semi-bold, a space, then a count such as
         * "(3/5)" in medium weight at 85% size. The counts come straight from the item with no
         * check against each other.
         */
        private fun bindDataForResultButton(data: DataListItemRequirement.RequirementResultButtonItem) {
            val itemBinding = binding as ItemRequirementResultButtonItemBinding
            itemBinding.requirementResultButton.apply {
                text = Spanny(
                    context.getString(R.string.assessment_details_my_result_button), FontUtils.getFont(context, R.font.montserrat_semi_bold),
                )
                    .append(" ")
                    .append(
                        "(${data.resultNumber}/${data.possibleTestWithResults})",
                        FontUtils.getFont(context, R.font.montserrat_medium),
                        RelativeSizeSpan(0.85f),
                    )
                // The listener is replaced on each bind, so a recycled button never fires for a
                // previous item.
                setOnClickListener { requirementItemClickListener.onResultClick() }
            }
        }

        /**
         * Fills a pending requirement row. The action button and the appointment block use
         * complementary conditions: a supervised assessment with a date shows the appointment and
         * hides the button. Every other case shows the button and hides the appointment.
         */
        private fun bindDataForItemToComplete(
            data: Requirement,
            isMandatory: Boolean,
        ) {
            val itemBinding = binding as ItemRequirementToCompleteBinding
            with(itemBinding.itemRequirementToCompleteTitle) {
                text = RequirementUtils.getLabelToDisplay(context, data)
            }
            with(itemBinding.itemRequirementToCompleteDescription) {
                text = RequirementUtils.getDescriptionToDisplay(context, data)
                // The description line is shown only when the text set on the view is not equal to
                // the empty string, so rows without a description take no vertical space.
                visibility = if (text != "") View.VISIBLE else View.GONE
            }
            with(itemBinding.itemRequirementToCompleteDuration) {
                text = RequirementUtils.getDurationToDisplay(context, data)
            }
            with(itemBinding.itemRequirementToCompleteActionButton) {
                // A supervised assessment that already has a date is booked, so no booking button
                // is offered.
                if (data.date != null && data.type == RequirementType.SUPERVISED_ASSESSMENT) {
                    visibility = View.GONE
                } else {
                    // Supervised assessments offer booking and every other type offers taking a
                    // test. The label is set on each bind because holders are shared across types.
                    if (data.type == RequirementType.SUPERVISED_ASSESSMENT) setText(R.string.assessment_details_requirement_action_button_booking)
                    else setText(R.string.assessment_details_requirement_action_button_take_test)
                    // Mandatory requirements get a light yellow button with dark text and optional
                    // ones get medium blue with white text. Both colours are set in each branch so
                    // a recycled button never keeps the other scheme.
                    if (isMandatory) {
                        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.light_yellow))
                        setTextColor(ContextCompat.getColor(context, R.color.ultraDarkGrey))
                    } else {
                        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.mediumBlue))
                        setTextColor(ContextCompat.getColor(context, R.color.white))
                    }
                    // The click passes the bound Requirement itself, so the listener decides
                    // between booking and testing from its type.
                    setOnClickListener { requirementItemClickListener.onItemClicked(data) }
                    // Visibility is restored here because this view may have been hidden by a
                    // previous booked supervised item.
                    visibility = View.VISIBLE
                }
            }
            with(itemBinding.itemRequirementToCompleteAppointment) {
                if (data.type == RequirementType.SUPERVISED_ASSESSMENT && data.date != null) {
                    // Shows the appointment as a heading line, then the full date and time on the
                    // next line in a larger blue semi-bold face.
                    text = Spanny(context.getString(R.string.assessment_details_requirement_appointment_date), FontUtils.getFont(context, R.font.montserrat_medium))
                        .append("\n")
                        .append(
                            CommonDateUtils.convertTimeStampToDateHourStringFormat(R.string.date_full, context, data.date),
                            FontUtils.getFont(context, R.font.criteria_cf_semi_bold),
                            ForegroundColorSpan(ContextCompat.getColor(context, R.color.mediumBlue)),
                            RelativeSizeSpan(1.2f),
                        )
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        }

        /**
         * Completed rows only show the requirement label. There is no action button or click
         * handling for them.
         */
        private fun bindDataForCompletedItem(data: Requirement) {
            val itemBinding = binding as ItemRequirementCompletedBinding
            with(itemBinding.itemRequirementCompletedTitle) {
                text = RequirementUtils.getLabelToDisplay(context, data)
            }
        }

        /**
         * Picks a gauge case, a fill fraction and which step label to emphasise from the counts of
         * done requirements. The description text is then chosen separately at the end. When only
         * one kind of requirement exists, that kind fills the whole gauge. When both exist,
         * mandatory completion owns the first half and optional completion the second.
         */
        private fun bindDataForAssessmentGaugeItem(assessmentDetails: AssessmentDetails) {
            val itemBinding = binding as ItemRequirementGaugeBinding

            var maxValue: Int
            var progress: Int

            // When only one kind of requirement exists, the mandatory step of the gauge is hidden
            val isMandatoryTheOnlyRequirement = assessmentDetails.optionalRequirements.isEmpty() && assessmentDetails.mandatoryRequirements.isNotEmpty()
            // If both lists are empty, neither flag is true and the two-kind branch below handles
            // the item. There, 0 of 0 done counts as complete.
            val isOptionalTheOnlyRequirement = assessmentDetails.mandatoryRequirements.isEmpty() && assessmentDetails.optionalRequirements.isNotEmpty()

            val totalMandatoryRequirements = assessmentDetails.mandatoryRequirements.size
            val totalMandatoryRequirementsCompleted = assessmentDetails.mandatoryRequirements.count { it.done }
            val totalOptionalRequirements = assessmentDetails.optionalRequirements.size
            val totalOptionalRequirementsCompleted = assessmentDetails.optionalRequirements.count { it.done }

            val totalRequirementsCompleted = totalMandatoryRequirementsCompleted + totalOptionalRequirementsCompleted
            val totalRequirements = totalMandatoryRequirements + totalOptionalRequirements

            if (isMandatoryTheOnlyRequirement || isOptionalTheOnlyRequirement) {
                // Hide mandatory step label and image
                itemBinding.itemRequirementAssessmentGaugeLabelMandatory.visible(false)
                itemBinding.itemRequirementAssessmentGaugeImageMandatory.visible(false)

                when {
                    // SCHEDULED is tested first, so a scheduled assessment always shows an empty
                    // gauge with no step emphasised, whatever its completion counts.
                    assessmentDetails.status == AssessmentStatus.SCHEDULED -> {
                        with(itemBinding) {
                            manageProgressGaugeDisplay(this, 1, 0, DisplayGaugeCase.SCHEDULED)
                            manageLabelToHighlight(this)
                        }
                    }
                    // Complete with a single kind passes the raw counts, for example 4 and 4,
                    // which gives a fill fraction of 1.
                    isMandatoryTheOnlyRequirement && totalMandatoryRequirementsCompleted == totalMandatoryRequirements -> {
                        maxValue = totalMandatoryRequirements
                        progress = totalMandatoryRequirementsCompleted

                        with(itemBinding) {
                            manageProgressGaugeDisplay(this, maxValue, progress, DisplayGaugeCase.COMPLETE)
                            manageLabelToHighlight(this, DisplayGaugeCase.COMPLETE)
                        }
                    }
                    isOptionalTheOnlyRequirement && totalOptionalRequirementsCompleted == totalOptionalRequirements -> {
                        maxValue = totalOptionalRequirements
                        progress = totalOptionalRequirementsCompleted

                        with(itemBinding) {
                            manageProgressGaugeDisplay(this, maxValue, progress, DisplayGaugeCase.COMPLETE)
                            manageLabelToHighlight(this, DisplayGaugeCase.COMPLETE)
                        }
                    }
                    else -> {
                        // The divisor is the size of the only non-empty list, so it is never zero
                        // here. For example, 2 of 4 mandatory done gives 2.0 / 4 * 100 = 50, so
                        // the gauge is half full.
                        maxValue = 100
                        progress = ((if (isMandatoryTheOnlyRequirement) totalMandatoryRequirementsCompleted else totalOptionalRequirementsCompleted).toDouble() /
                            (if (isMandatoryTheOnlyRequirement) totalMandatoryRequirements else totalOptionalRequirements) * 100).roundToInt()

                        with(itemBinding) {
                            manageProgressGaugeDisplay(this, maxValue, progress, DisplayGaugeCase.INCOMPLETE)
                            manageLabelToHighlight(this, DisplayGaugeCase.INCOMPLETE)
                        }
                    }
                }
            } else {
                // Show mandatory step label and image
                itemBinding.itemRequirementAssessmentGaugeLabelMandatory.visible(true)
                itemBinding.itemRequirementAssessmentGaugeImageMandatory.visible(true)
                // Until all mandatory requirements are done the gauge stays in its first half
                when {
                    // As in the single-kind case, SCHEDULED overrides every completion count.
                    assessmentDetails.status == AssessmentStatus.SCHEDULED -> {
                        with(itemBinding) {
                            manageProgressGaugeDisplay(this, 1, 0, DisplayGaugeCase.SCHEDULED)
                            manageLabelToHighlight(this)
                        }
                    }
                    // Also catches the case of both lists empty, where 0 == 0. The gauge then gets
                    // a max of 0, which manageProgressGaugeDisplay maps to a full fill.
                    totalRequirementsCompleted == totalRequirements -> {
                        val maxValue = totalRequirements
                        val progress = totalRequirementsCompleted
                        with(itemBinding) {
                            manageProgressGaugeDisplay(this, maxValue, progress, DisplayGaugeCase.COMPLETE)
                            manageLabelToHighlight(this, DisplayGaugeCase.COMPLETE)
                        }
                    }
                    // Reached only with both lists non-empty, so the optional total is never zero.
                    // For example, 3 of 3 mandatory and 1 of 4 optional give 50 + 25 / 2 = 62.5,
                    // which roundToInt turns into 63.
                    totalMandatoryRequirementsCompleted == totalMandatoryRequirements -> {
                        maxValue = 100
                        progress = (50 + (totalOptionalRequirementsCompleted.toDouble() / totalOptionalRequirements * 100) / 2).roundToInt()
                        with(itemBinding) {
                            manageProgressGaugeDisplay(this, maxValue, progress, DisplayGaugeCase.MANDATORY)
                            manageLabelToHighlight(this, DisplayGaugeCase.MANDATORY)
                        }
                    }
                    else -> {
                        maxValue = 100
                        // Mixes both kinds into the first half. For example, 2 of 3 mandatory and
                        // 1 of 4 optional give 3 / 7 * 100 / 2 ≈ 21.4, which rounds to 21, so the
                        // fill stays below 50 until mandatory work is done.
                        progress = ((totalRequirementsCompleted.toDouble() / totalRequirements * 100) / 2).roundToInt()
                        with(itemBinding) {
                            manageProgressGaugeDisplay(this, maxValue, progress, DisplayGaugeCase.INCOMPLETE)
                            manageLabelToHighlight(this, DisplayGaugeCase.INCOMPLETE)
                        }
                    }
                }
            }
            // The description uses its own ordered checks, so the first match wins: scheduled,
            // then all done, then mandatory done, then incomplete.
            with(itemBinding.itemRequirementAssessmentGaugeDescription) {
                setText(
                    when {
                        assessmentDetails.status == AssessmentStatus.SCHEDULED -> {
                            R.string.assessment_details_scheduled_info_label
                        }
                        totalRequirements == totalRequirementsCompleted -> {
                            assessmentDetails.type.assessmentDetailsCompleteGaugeInfoLabelResId
                        }
                        // When only optional requirements exist, the mandatory counts are both 0
                        // and would match. The guard keeps the mandatory wording off that case.
                        // With mandatory only, mandatory done already means all done, which the
                        // previous check has caught.
                        !isOptionalTheOnlyRequirement && totalMandatoryRequirementsCompleted == totalMandatoryRequirements -> {
                            R.string.assessment_details_mandatory_info_label
                        }
                        else -> {
                            assessmentDetails.type.assessmentDetailsIncompleteGaugeInfoLabelResId
                        }
                    },
                )
            }
        }

        /**
         * A null case, as passed for SCHEDULED, leaves all three step labels unemphasised.
         */
        private fun manageLabelToHighlight(binding: ItemRequirementGaugeBinding, displayGaugeCase: DisplayGaugeCase? = null) {
            // Each label is restyled on every bind, bold black when current and medium grey
            // otherwise, so a recycled gauge never keeps an old highlight.
            manageLabelStepGaugeDisplay(binding.itemRequirementAssessmentGaugeLabelIncomplete, displayGaugeCase == DisplayGaugeCase.INCOMPLETE)
            manageLabelStepGaugeDisplay(binding.itemRequirementAssessmentGaugeLabelMandatory, displayGaugeCase == DisplayGaugeCase.MANDATORY)
            manageLabelStepGaugeDisplay(binding.itemRequirementAssessmentGaugeLabelComplete, displayGaugeCase == DisplayGaugeCase.COMPLETE)
        }

        private fun manageLabelStepGaugeDisplay(labelStepGaugeTextView: TextView, isCurrentDisplayGaugeCase: Boolean) {
            labelStepGaugeTextView.typeface = FontUtils.getFont(
                labelStepGaugeTextView.context,
                if (isCurrentDisplayGaugeCase) R.font.montserrat_bold else R.font.montserrat_medium,
            )
            labelStepGaugeTextView.setTextColor(
                ContextCompat.getColor(
                    labelStepGaugeTextView.context,
                    if (isCurrentDisplayGaugeCase) R.color.black else R.color.grey,
                ),
            )
        }

        /**
         * Draws the gauge from a fraction of the track. The background drawable comes from the
         * case, and the progress bar is shown only when the case supplies a progress drawable.
         */
        private fun manageProgressGaugeDisplay(
            binding: ItemRequirementGaugeBinding,
            gaugeMax: Int,
            gaugeProgress: Int,
            displayGaugeCase: DisplayGaugeCase,
        ) {
            binding.itemRequirementAssessmentGaugeBackground.apply {
                background = ContextCompat.getDrawable(context, displayGaugeCase.backgroundDrawableResId)
            }
            // A max of 0 only comes from the all-done case with no requirements, so it is treated
            // as full instead of dividing by zero. For example, max 100 and progress 63 give 0.63.
            val widthPercent = if (gaugeMax == 0) 1f else gaugeProgress.toFloat() / gaugeMax
            binding.itemRequirementAssessmentGaugeProgressPercentHidden.apply {
                // The layout params are reassigned rather than only mutated because assigning them
                // through the setter requests a new layout, which makes the new percent width take
                // effect.
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    matchConstraintPercentWidth = widthPercent
                }
            }
            binding.itemRequirementAssessmentGaugeProgress.apply {
                displayGaugeCase.progressDrawableResId?.let { drawableResId ->
                    this.visibility = View.VISIBLE
                    layoutParams = layoutParams.apply {
                        // A width of 0 lets the constraints size the bar. At zero progress, for
                        // example in the scheduled case with 0 of 1, a fixed width of 30 pixels is
                        // used instead.
                        width = if (widthPercent == 0F) 30 else 0
                    }
                    background = ContextCompat.getDrawable(context, drawableResId)
                } ?: run {
                    this.visibility = View.GONE
                }
            }
        }
    }

    /**
     * onItemClicked is fired only from the action button of pending requirements, and
     * onResultClick only from the result button.
     */
    interface AssessmentDetailsItemClickListener {
        fun onItemClicked(requirement: Requirement)
        fun onResultClick()
    }

    object DataRequirementItemDiffCallback : DiffUtil.ItemCallback<DataListItemRequirement>() {
        /**
         * Identity is the item id, so ids must be unique across all item kinds in one list or
         * DiffUtil will pair unrelated rows.
         */
        override fun areItemsTheSame(
            oldItem: DataListItemRequirement,
            newItem: DataListItemRequirement,
        ) = oldItem.id == newItem.id

        /**
         * Uses the items' equals. A change in any compared field, such as a requirement's done
         * flag, triggers a rebind and possibly a new view type.
         */
        override fun areContentsTheSame(
            oldItem: DataListItemRequirement,
            newItem: DataListItemRequirement,
        ) = oldItem == newItem
    }

    /**
     * The values only need to be distinct. They are used both to choose a layout in
     * onCreateViewHolder and to tag items in getItemViewType.
     */
    companion object {
        const val typeCompletedRequirement = 4
        const val typeRequirementToComplete = 5
        const val typeSectionHeader = 3
        const val typeResultButton = 2
        const val typeAssessmentStatus = 1
        const val typeAssessmentProgressBar = 6
    }
}
