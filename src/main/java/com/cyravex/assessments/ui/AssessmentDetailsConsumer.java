/*
 * Callback used by AssessmentDetailsViewModel.loadAssessmentDetails, which creates it twice:
 * branch 0 for the loaded AssessmentDetails and branch 1 for a Throwable. Branch 0 sends the
 * details to the model's detailsLiveData and then builds the rows for itemsLiveData. Those rows
 * are a status row, an optional gauge, a progress row and requirement rows, chosen by the
 * assessment status. Any other branch sends the error to errorEvent.
 */
package com.cyravex.assessments.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.l0;

import com.cyravex.app.R;
import com.cyravex.assessments.models.local.AssessmentDetails;
import com.cyravex.assessments.models.local.AssessmentStatus;
import com.cyravex.assessments.models.local.Requirement;

import java.util.ArrayList;

public final class AssessmentDetailsConsumer implements io.reactivex.rxjava3.functions.c {
    /**
     * Fixed at construction and decides how c treats its argument, so the success path must be
     * paired with branch 0 and the error path with any other value.
     */
    public final int branch;
    public final AssessmentDetailsViewModel model;

    public AssessmentDetailsConsumer(AssessmentDetailsViewModel assessmentDetailsViewModel, int i) {
        this.branch = i;
        this.model = assessmentDetailsViewModel;
    }

    // branch 0 builds the list items from loaded details, any other branch reports the error
    @Override
    public final void c(Object obj) {
        int branch = this.branch;
        AssessmentDetailsViewModel model = this.model;
        switch (branch) {
            case 0: {
                AssessmentDetails details = (AssessmentDetails) obj;
                Intrinsics.checkNotNullParameter(details, "it");
                // The details are sent before any rows are built, so details observers get them
                // even when the status yields no rows.
                model.detailsLiveData.k(details);
                l0 itemsLiveData = model.itemsLiveData;
                ArrayList<Object> items = new ArrayList<>();
                AssessmentGaugeItem gaugeItem;
                // The gauge is built once here and added only in the three status groups below; it
                // is left out when both requirement lists are empty.
                if (details.getMandatoryRequirements().isEmpty() && details.getOptionalRequirements().isEmpty()) {
                    gaugeItem = null;
                } else {
                    gaugeItem = new AssessmentGaugeItem(details);
                }
                AssessmentStatus status = details.getStatus();
                // A null status would throw NullPointerException at this switch, as any Java
                // switch on a null enum does.
                switch (status) {
                    case IN_PROGRESS:
                    case REQUIRED_VALIDATED:
                    case NOT_VALIDATED: {
                        // Headers appear only when both lists have entries; e.g. two mandatory and
                        // zero optional requirements give no headers, only the two requirement
                        // rows.
                        boolean showSectionHeaders = !details.getMandatoryRequirements().isEmpty()
                                && !details.getOptionalRequirements().isEmpty();
                        items.add(new AssessmentStatusItem(details.getStatus(), null));
                        if (gaugeItem != null) {
                            items.add(gaugeItem);
                        }
                        int completed = AssessmentDetailsViewModel.countCompletedRequirements(details.getMandatoryRequirements(),
                                details.getOptionalRequirements());
                        // The progress row is skipped while no countable requirement is done; e.g.
                        // one done out of two countable requirements adds
                        // RequirementsProgressItem(1, 2).
                        if (completed != 0) {
                            items.add(new RequirementsProgressItem(completed,
                                    AssessmentDetailsViewModel.countRequirements(details.getMandatoryRequirements(),
                                            details.getOptionalRequirements())));
                        }
                        if (showSectionHeaders) {
                            items.add(new RequirementsHeaderItem(R.string.assessment_details_mandatory_label, false));
                        }
                        for (Requirement requirement : details.getMandatoryRequirements()) {
                            // The requirement rows mark mandatory as true and optional as false,
                            // while the header flags are the reverse: false for mandatory, true
                            // for optional.
                            items.add(new RequirementItem(requirement, true));
                        }
                        if (showSectionHeaders) {
                            items.add(new RequirementsHeaderItem(R.string.assessment_details_optional_label, true));
                        }
                        for (Requirement requirement : details.getOptionalRequirements()) {
                            items.add(new RequirementItem(requirement, false));
                        }
                        break;
                    }
                    case SCHEDULED: {
                        // A scheduled assessment shows the status row with its start date and the
                        // gauge, but no progress or requirement rows.
                        items.add(new AssessmentStatusItem(details.getStatus(), details.getStartDate()));
                        if (gaugeItem != null) {
                            items.add(gaugeItem);
                        }
                        break;
                    }
                    case VALIDATED: {
                        // A validated assessment shows the validation date, the gauge and the
                        // progress row, but no headers or requirement rows.
                        items.add(new AssessmentStatusItem(details.getStatus(), details.getValidationDate()));
                        if (gaugeItem != null) {
                            items.add(gaugeItem);
                        }
                        int completed = AssessmentDetailsViewModel.countCompletedRequirements(details.getMandatoryRequirements(),
                                details.getOptionalRequirements());
                        if (completed != 0) {
                            items.add(new RequirementsProgressItem(completed,
                                    AssessmentDetailsViewModel.countRequirements(details.getMandatoryRequirements(),
                                            details.getOptionalRequirements())));
                        }
                        break;
                    }
                    // Any other status leaves the list empty, so an empty row list is still sent
                    // to itemsLiveData.
                    default:
                        break;
                }
                itemsLiveData.k(kotlin.collections.q.z1(items));
                return;
            }
            default: {
                // The Throwable goes to errorEvent unchanged, so observers of errors receive the
                // same object the request reported.
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                model.errorEvent.k(error);
                com.google.firebase.components.d.G();
                return;
            }
        }
    }
}
