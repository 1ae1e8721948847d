/*
 * Binds assessment items into grid cards that show a circular completion percentage, a check icon
 * for validated statuses, the assessment label and, on wide cards, up to three requirement rows.
 * onCreateViewHolder inflates the item layout into an AssessmentViewHolder. Each bind reads the
 * item's mandatory and optional requirements to compute the progress and to choose which
 * requirements to show. The selection helpers and icon styling are called through
 * AssessmentViewHolder. A tap anywhere on the card is passed to the listener given to the
 * constructor.
 */
package com.cyravex.checkup.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import com.cyravex.app.R
import com.cyravex.assessments.databinding.ItemAssessmentBinding
import com.cyravex.assessments.models.local.AssessmentStatus
import com.cyravex.assessments.models.local.Requirement
import kotlin.math.floor

class AssessmentAdapter(
    private val listener: CheckupItemListener
) : ListAdapter<AssessmentItem, AssessmentViewHolder>(AssessmentDiffCallback.INSTANCE) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssessmentViewHolder {
        val viewBinding: ItemAssessmentBinding =
            ItemAssessmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AssessmentViewHolder(this, viewBinding)
    }

    override fun onBindViewHolder(holder: AssessmentViewHolder, position: Int) {
        val item = currentList[position]
        // The cast holds because every holder is built with an ItemAssessmentBinding in
        // onCreateViewHolder.
        val binding = holder.binding as ItemAssessmentBinding
        // A span size of 2 means the card fills both grid columns, so it gets a landscape ratio
        // and shows the requirement list; other cards stay square.
        val cardWide = item.spanSize == 2
        (binding.itemCheckupAssessmentCard.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = if (cardWide) "1.85:1" else "1:1"

        val totalRequirementsSize = item.assessment.mandatoryRequirements.size + item.assessment.optionalRequirements.size
        val mandatoryRequirementsDone = item.assessment.mandatoryRequirements.count(Requirement::done)
        val optionalRequirementsDone = item.assessment.optionalRequirements.count(Requirement::done)

        val requirementsProgress = mandatoryRequirementsDone + optionalRequirementsDone
        // Floors the done share as a percentage and caps it at 100, e.g. 2 of 3 done gives 66.67,
        // so 66. With no requirements the division is 0.0/0, which is NaN, and NaN.toInt() gives
        // 0.
        val progress = (floor(requirementsProgress.toDouble() / totalRequirementsSize * 100).toInt()).takeIf { it <= 100 } ?: 100
        binding.itemCheckupAssessmentCircularProgressBar.progressMax = 100f
        // Scales the animation to the distance moved: going from 30 to 90 takes 60% of the
        // holder's duration. The start value is whatever the bar shows now, which on a recycled
        // view comes from its last binding. A decrease gives a negative value, which is dropped,
        // so the full duration is used instead.
        val animationDuration = ((progress.toLong() - binding.itemCheckupAssessmentCircularProgressBar.progress.toLong()) * holder.animationDuration / 100)
            .takeIf { it >= 0 }
        binding.itemCheckupAssessmentCircularProgressBar.setProgressWithAnimation(progress.toFloat(), animationDuration ?: holder.animationDuration)

        // All four slots are set on every bind, so a recycled label loses a check icon when the
        // new item's status is neither validated value.
        binding.itemCheckupAssessmentLabel.setCompoundDrawablesWithIntrinsicBounds(
            /* left */ null,
            /* top */ null,
            /* right */ null,
            /* bottom */ if (item.assessment.status == AssessmentStatus.VALIDATED || item.assessment.status == AssessmentStatus.REQUIRED_VALIDATED) {
                ContextCompat.getDrawable(binding.itemCheckupAssessmentLabel.context, R.drawable.ic_check_medium)
            } else {
                null
            }
        )
        binding.itemCheckupAssessmentLabel.setText(item.assessment.type.dashboardLabelResId)

        binding.itemCheckupAssessmentRequirementList.isVisible = cardWide

        // Requirements are picked in priority order, and at most three are shown.
        val requirementCandidates = arrayListOf<Requirement>()

        val pendingMandatoryRequirements = item.assessment.mandatoryRequirements.filterNot(Requirement::done)
        when {
            // When every mandatory requirement is done, done optional ones come first, then done
            // mandatory, then pending optional, each added only while fewer than three are chosen.
            pendingMandatoryRequirements.isEmpty() -> {
                AssessmentViewHolder.addDoneOptional(item.assessment, requirementCandidates)
                if (requirementCandidates.size < 3) AssessmentViewHolder.addDoneMandatory(item.assessment, requirementCandidates)
                if (requirementCandidates.size < 3) AssessmentViewHolder.addPendingOptional(item.assessment, requirementCandidates)
            }
            // One or two pending mandatory requirements lead, so done mandatory ones are always
            // added after them before the optional fallbacks.
            pendingMandatoryRequirements.size < 3 -> {
                requirementCandidates.addAll(pendingMandatoryRequirements)
                AssessmentViewHolder.addDoneMandatory(item.assessment, requirementCandidates)
                if (requirementCandidates.size < 3) AssessmentViewHolder.addDoneOptional(item.assessment, requirementCandidates)
                if (requirementCandidates.size < 3) AssessmentViewHolder.addPendingOptional(item.assessment, requirementCandidates)
            }
            else -> {
                // Three or more pending mandatory requirements fill all slots by themselves, in
                // list order.
                requirementCandidates.addAll(pendingMandatoryRequirements.take(3))
            }
        }

        // Indices past 2 match no branch, so any candidates after the third are not shown.
        requirementCandidates.forEachIndexed { index, requirement ->
            when (index) {
                0 -> {
                    AssessmentViewHolder.styleRequirementIcon(binding.itemCheckupAssessmentRequirementImage1, requirement)
                    // Prefers the type's label resource and falls back to the requirement's own
                    // title, or empty text when that is null.
                    binding.itemCheckupAssessmentRequirementTitle1.text = requirement.type.labelResId?.let(binding.itemCheckupAssessmentRequirementTitle1.context::getString) ?: requirement.title.orEmpty()
                }
                1 -> {
                    AssessmentViewHolder.styleRequirementIcon(binding.itemCheckupAssessmentRequirementImage2, requirement)
                    binding.itemCheckupAssessmentRequirementTitle2.text = requirement.type.labelResId?.let(binding.itemCheckupAssessmentRequirementTitle2.context::getString) ?: requirement.title.orEmpty()
                }
                2 -> {
                    AssessmentViewHolder.styleRequirementIcon(binding.itemCheckupAssessmentRequirementImage3, requirement)
                    binding.itemCheckupAssessmentRequirementTitle3.text = requirement.type.labelResId?.let(binding.itemCheckupAssessmentRequirementTitle3.context::getString) ?: requirement.title.orEmpty()
                }
            }
        }
        // Unused slots become INVISIBLE rather than GONE, which keeps their space in the layout
        // and hides any text left from an earlier binding.
        binding.itemCheckupAssessmentRequirementCard1.visibility = if (requirementCandidates.size >= 1) View.VISIBLE else View.INVISIBLE
        binding.itemCheckupAssessmentRequirementCard2.visibility = if (requirementCandidates.size >= 2) View.VISIBLE else View.INVISIBLE
        binding.itemCheckupAssessmentRequirementCard3.visibility = if (requirementCandidates.size >= 3) View.VISIBLE else View.INVISIBLE

        // Set again on each bind so the click reports the item now bound, not an earlier one.
        binding.root.setOnClickListener { listener.onAssessmentClicked(item) }
    }
}
