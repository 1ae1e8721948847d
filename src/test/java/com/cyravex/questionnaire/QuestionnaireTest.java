package com.cyravex.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.cyravex.app.SignedIn;
import com.cyravex.app.StubBackend;
import com.cyravex.player.models.api.response.questionnaire.ApiModelAssignedQuestionnaire;
import com.cyravex.player.network.extensions.ApiPlayerKt;
import com.cyravex.questionnaire.models.api.response.ApiModelQuestionnaireDetails;
import com.cyravex.questionnaire.network.extensions.ApiQuestionnaireKt;
import com.cyravex.questionnaire.repositories.QuestionnaireRepository;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The questionnaire dialog's calls against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    @Test
    public void anAssignedQuestionnaireIsFetchedAndDecliningItClosesTheAssignment() {
        SignedIn signedIn = new SignedIn();

        ApiModelQuestionnaireDetails details =
                SignedIn.value(ApiQuestionnaireKt.getQuestionnaire(signedIn.apiManager, "qa-claire-wellbeing"));
        assertEquals("wellbeing-2026", details.getId());
        assertFalse(details.getQuestions().isEmpty());

        SignedIn.complete(new QuestionnaireRepository(signedIn.apiManager).submitResponse("qa-claire-wellbeing",
                List.of(), List.of(), new LinkedHashMap<>(), null, null, true));

        List<String> open = new ArrayList<>();
        for (ApiModelAssignedQuestionnaire assigned
                : SignedIn.value(ApiPlayerKt.getPlayerConnectApiDescription(signedIn.apiManager).getPlayer()).getQuestionnaires()) {
            open.add(assigned.getAssignmentId());
        }
        assertEquals(List.of("qa-claire-feedback"), open);
    }
}
