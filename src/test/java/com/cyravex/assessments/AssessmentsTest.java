package com.cyravex.assessments;

import static org.junit.Assert.assertEquals;

import com.cyravex.app.SignedIn;
import com.cyravex.app.StubBackend;
import com.cyravex.assessments.models.api.response.ApiModelAssessmentDetails;
import com.cyravex.assessments.models.api.response.ApiModelRequirement;
import com.cyravex.assessments.models.api.response.results.ApiModelAssessmentResults;
import com.cyravex.assessments.network.extensions.ApiAssessmentsKtKt;
import com.cyravex.core_network.network.ApiManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Assessment details and results against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class AssessmentsTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    private ApiManager apiManager;

    @Before
    public void setUp() {
        apiManager = new SignedIn().apiManager;
    }

    @Test
    public void assessmentDetailsListTheRequirementsWithWhatIsDone() {
        ApiModelAssessmentDetails details = SignedIn.value(ApiAssessmentsKtKt.getAssessmentDetails(apiManager, "as-claire-final"));

        List<String> done = new ArrayList<>();
        for (ApiModelRequirement requirement : details.getMandatoryRequirements()) {
            if (Boolean.TRUE.equals(requirement.getDone())) {
                done.add(requirement.getType());
            }
        }
        assertEquals(List.of("tm6"), done);
        assertEquals(2, details.getOptionalRequirements().size());
    }

    @Test
    public void assessmentResultsCarryEachTestsResult() {
        ApiModelAssessmentResults results = SignedIn.value(ApiAssessmentsKtKt.getAssessmentResults(apiManager, "as-claire-initial"));

        assertEquals("as-claire-initial", results.getId());
        assertEquals(11, results.getSitToStandResult().getRepetitions().intValue());
    }
}
