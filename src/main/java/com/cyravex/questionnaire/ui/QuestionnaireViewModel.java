/*
 * Holds one questionnaire session's state: the assignment id, recorded answers, per-question
 * timers in insertion order, question and total timers, result live data and a one-shot event
 * stream. submitResponse first pauses every timer through resetTimers. It then asks the repository
 * for a skipped response, which carries no answers. The returned chain is given to two schedulers
 * and then to a HomeActionRunnable and a QuestionnaireViewModelConsumer.
 */
package com.cyravex.questionnaire.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.l0;

import com.cyravex.app.ui.home.HomeActionRunnable;
import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_common.utils.ElapsedTimer;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;
import com.cyravex.onboarding.ui.register.RegisterUiHandler;
import com.cyravex.questionnaire.models.local.Answer;
import com.cyravex.questionnaire.repositories.QuestionnaireRepository;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class QuestionnaireViewModel extends BaseViewModel {
    public final QuestionnaireRepository questionnaireRepository;
    public final androidx.work.impl.model.h dataStore;

    public String assignmentId;
    public final l0 mutableResult;
    public final l0 result;

    public final ArrayList answers;
    public final LinkedHashMap answerTimers;
    public final ElapsedTimer questionTimer;
    public final ElapsedTimer totalTimer;
    public final SingleLiveEvent mutableEvents;
    public final SingleLiveEvent events;

    public QuestionnaireViewModel(QuestionnaireRepository questionnaireRepository,
                                  androidx.work.impl.model.h dataStore,
                                  ConnectivityChecker networkManager) {
        super(networkManager);
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");

        this.questionnaireRepository = questionnaireRepository;
        this.dataStore = dataStore;

        mutableResult = new l0();
        // result is the same object as mutableResult under a second field; events and
        // mutableEvents are likewise one object.
        result = mutableResult;
        answers = new ArrayList();
        answerTimers = new LinkedHashMap();
        questionTimer = new ElapsedTimer();
        totalTimer = new ElapsedTimer();

        SingleLiveEvent event = new SingleLiveEvent();
        mutableEvents = event;
        events = event;
        assignmentId = "";
    }

    // Replaces any earlier answer matched by the predicate.
    public final void addAnswer(Answer answer) {
        var answersList = answers;
        // The new answer is appended after V0 runs with a RegisterUiHandler built from it, so it
        // always ends up last in the list.
        kotlin.collections.p.V0(answersList, new RegisterUiHandler(10, answer));
        answersList.add(answer);
    }

    // Sends the response as skipped, without answers.
    public final void submitResponse() {
        // Timers are paused before the repository reads their elapsed values, so the values sent
        // come from paused timers.
        resetTimers();

        kotlin.collections.s emptyList = kotlin.collections.s.X;
        // With isSkipped true the repository never reads the answers argument; the same value
        // still goes in as reactions.
        questionnaireRepository.submitResponse(assignmentId, emptyList, emptyList, answerTimers, questionTimer,
                        totalTimer, true)
                .g(io.reactivex.rxjava3.schedulers.e.c)
                .c(io.reactivex.rxjava3.android.schedulers.c.a())
                .d(new HomeActionRunnable(8, this),
                        new QuestionnaireViewModelConsumer(this, 2));
    }

    public final void resetTimers() {
        questionTimer.pause();
        for (Map.Entry entry : (Set<Map.Entry>) answerTimers.entrySet()) {
            // The map is raw, so each value is cast; a value that is not an ElapsedTimer throws
            // ClassCastException.
            var timer = (ElapsedTimer) entry.getValue();

            timer.pause();
        }
        totalTimer.pause();
    }
}
