/*
 * Loads one assessment's details through the repository and exposes them as LiveData, together
 * with a flat list of rows built from them. fetchAssessmentDetails checks the network first, then
 * subscribes on the io scheduler and observes on the main thread. On success it posts the details
 * and then the mapped rows. Repository failures and a missing network both go to the one-shot
 * showError event, and the subscription is added to the inherited compositeDisposable.
 * mapDataRequirements chooses rows by status, and both counting helpers filter through
 * checkRequirementsDisplayConditions.
 */
package com.cyravex.assessments.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyravex.assessments.R
import com.cyravex.assessments.models.local.AssessmentDetails
import com.cyravex.assessments.models.local.AssessmentStatus
import com.cyravex.assessments.models.local.Requirement
import com.cyravex.assessments.models.local.RequirementType
import com.cyravex.assessments.repositories.AssessmentsRepository
import com.cyravex.assessments.ui.DataListItemRequirement.AssessmentGaugeItem
import com.cyravex.assessments.ui.DataListItemRequirement.AssessmentStatusItem
import com.cyravex.assessments.ui.DataListItemRequirement.HeaderItem
import com.cyravex.assessments.ui.DataListItemRequirement.RequirementItem
import com.cyravex.assessments.ui.DataListItemRequirement.RequirementResultButtonItem
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.ParentViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class AssessmentDetailsViewModel @Inject constructor(
    private val assessmentsRepository: AssessmentsRepository
) : ParentViewModel() {

    // Assessment details LiveData
    private val _assessmentDetails: MutableLiveData<AssessmentDetails> = MutableLiveData()
    val assessmentDetails: LiveData<AssessmentDetails> = _assessmentDetails

    // Requirements list
    private val _requirementsList: MutableLiveData<List<DataListItemRequirement>> = MutableLiveData()
    val requirementList: LiveData<List<DataListItemRequirement>> = _requirementsList

    // Error LiveData
    private val _showError: SingleLiveEvent<Throwable> = SingleLiveEvent()
    val showError: LiveData<Throwable> = _showError

    /**
     * Fetches assessment details using the [assessmentsRepository]
     *
     * @param assessmentId assessment's id
     */
    fun fetchAssessmentDetails(assessmentId: String) {
        // With no network, no request is made and a bare Exception with no message is posted
        // instead, so observers still receive an error.
        if (isNetworkAvailable()) {
            compositeDisposable.add(
                assessmentsRepository.getAssessmentDetails(assessmentId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ assessmentDetails ->
                        _assessmentDetails.postValue(assessmentDetails)
                        // The row list is rebuilt from the same emission that fills
                        // assessmentDetails, so the two LiveData values always come from one
                        // fetch.
                        _requirementsList.postValue(mapDataRequirements(assessmentDetails))
                    }, {
                        _showError.postValue(it)
                        Timber.w(it)
                    })
            )
        } else {
            _showError.postValue(Exception())
        }
    }

    /**
     * Maps the [assessmentDetails] to a list of [DataListItemRequirement]
     *
     * @param assessmentDetails
     * @return mapping result
     */
    private fun mapDataRequirements(
        assessmentDetails: AssessmentDetails
    ): List<DataListItemRequirement> {
        val result = mutableListOf<DataListItemRequirement>()

        // Gauge item, absent when there are no requirements
        val gaugeItem = buildAssessmentGaugeItem(assessmentDetails)

        // A status not listed here falls into the empty else branch, which leaves result empty, so
        // the list shows no rows.
        when (assessmentDetails.status) {
            AssessmentStatus.IN_PROGRESS,
            AssessmentStatus.REQUIRED_VALIDATED,
            AssessmentStatus.NOT_VALIDATED -> {
                // Section headers appear only when both lists are non-empty. For example, 2
                // mandatory and 0 optional requirements give two plain rows and no headers.
                val withHeader = assessmentDetails.mandatoryRequirements.isNotEmpty() &&
                        assessmentDetails.optionalRequirements.isNotEmpty()

                // In-progress statuses carry no date, unlike VALIDATED (validationDate) and
                // SCHEDULED (startDate).
                result.add(AssessmentStatusItem(assessmentDetails.status, null))

                gaugeItem?.also { result.add(it) }

                val numberOfDoneTest = getNumberOfDoneTest(
                    assessmentDetails.mandatoryRequirements,
                    assessmentDetails.optionalRequirements
                )

                // The results button is added only if at least one displayable requirement is
                // done. For example, take mandatory requirements of one done non-survey type and
                // one done CUSTOM_SURVEY, plus one optional SUPERVISED_ASSESSMENT with tests that
                // is not done. That gives done = 1 and displayable = 2, so
                // RequirementResultButtonItem(1, 2).
                if (numberOfDoneTest != 0) {
                    result.add(
                        RequirementResultButtonItem(
                            numberOfDoneTest,
                            getNumberOfTestWithResult(
                                assessmentDetails.mandatoryRequirements,
                                assessmentDetails.optionalRequirements
                            )
                        )
                    )
                }

                if (withHeader) {
                    result.add(
                        HeaderItem(R.string.assessment_details_mandatory_label)
                    )
                }

                // Mandatory rows pass true explicitly, while optional rows rely on the
                // RequirementItem constructor's default for that flag.
                assessmentDetails.mandatoryRequirements.forEach {
                    result.add(
                        RequirementItem(it, true)
                    )
                }

                if (withHeader) {
                    result.add(
                        HeaderItem(
                            R.string.assessment_details_optional_label,
                            isItalic = true
                        )
                    )
                }

                assessmentDetails.optionalRequirements.forEach {
                    result.add(
                        RequirementItem(it)
                    )
                }
            }
            // A validated assessment shows its status with the validation date, the gauge and the
            // results button, but no individual requirement rows.
            AssessmentStatus.VALIDATED -> {

                result.add(
                    AssessmentStatusItem(assessmentDetails.status, assessmentDetails.validationDate)
                )

                gaugeItem?.also { result.add(it) }

                val numberOfDoneTest = getNumberOfDoneTest(
                    assessmentDetails.mandatoryRequirements,
                    assessmentDetails.optionalRequirements
                )

                if (numberOfDoneTest != 0) {
                    result.add(
                        RequirementResultButtonItem(
                            numberOfDoneTest,
                            getNumberOfTestWithResult(
                                assessmentDetails.mandatoryRequirements,
                                assessmentDetails.optionalRequirements
                            )
                        )
                    )
                }
            }
            // A scheduled assessment shows only its status with the start date and the gauge, with
            // no results button.
            AssessmentStatus.SCHEDULED -> {

                result.add(
                    AssessmentStatusItem(assessmentDetails.status, assessmentDetails.startDate)
                )

                gaugeItem?.also { result.add(it) }
            }
            else -> {}
        }

        // toList copies the builder into a read-only list before it is posted.
        return result.toList()
    }

    /**
     * Counts done requirements that pass the display filter, across both lists. This is the first
     * number of the results button.
     */
    private fun getNumberOfDoneTest(
        mandatoryRequirements: List<Requirement>,
        optionalRequirements: List<Requirement>
    ): Int =
        mandatoryRequirements.count {
            it.done && checkRequirementsDisplayConditions(it)
        } +
                optionalRequirements.count {
                    it.done && checkRequirementsDisplayConditions(it)
                }

    /**
     * Counts every requirement that passes the display filter, done or not. This is the second
     * number of the results button, so it is always at least getNumberOfDoneTest.
     */
    private fun getNumberOfTestWithResult(
        mandatoryRequirements: List<Requirement>,
        optionalRequirements: List<Requirement>
    ): Int =
        mandatoryRequirements.count {
            checkRequirementsDisplayConditions(it)
        } +
                optionalRequirements.count {
                    checkRequirementsDisplayConditions(it)
                }

    /**
     * CUSTOM_SURVEY is always excluded, SUPERVISED_ASSESSMENT is excluded only when hasNoTests is
     * true, and every other type passes.
     */
    private fun checkRequirementsDisplayConditions(requirement: Requirement): Boolean =
        requirement.type != RequirementType.CUSTOM_SURVEY &&
                (requirement.type != RequirementType.SUPERVISED_ASSESSMENT || !requirement.hasNoTests)

    /**
     * Maps the [assessmentDetails] to a [AssessmentGaugeItem]
     * NB: returns null when there are neither mandatory nor optional requirements
     *
     * @param assessmentDetails
     * @return mapping result
     */
    private fun buildAssessmentGaugeItem(
        assessmentDetails: AssessmentDetails
    ): AssessmentGaugeItem? =
        if (assessmentDetails.mandatoryRequirements.isEmpty() &&
            assessmentDetails.optionalRequirements.isEmpty()
        ) {
            // Returning null makes every status branch skip the gauge through its ?.also call.
            null
        } else {
            AssessmentGaugeItem(assessmentDetails)
        }

}
