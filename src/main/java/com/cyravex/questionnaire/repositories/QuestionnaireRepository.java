/*
 * Turns a questionnaire session into an ApiModelResponsePost and returns the Completable from
 * postQuestionnaireResponse, called with the held ApiManager. Unless the response is skipped, each
 * question whose timer shows nonzero elapsed time becomes one answer. Answers follow the timer
 * map's insertion order and carry the values of the matching Answer. The question and total timers
 * become optional durations, left null when a timer is absent or reads zero.
 */
package com.cyravex.questionnaire.repositories;

import com.cyravex.core_common.utils.ElapsedTimer;
import com.cyravex.core_network.network.ApiManager;
import com.cyravex.questionnaire.network.extensions.ApiQuestionnaireKt;
import com.cyravex.questionnaire.models.api.request.ApiModelAnswer;
import com.cyravex.questionnaire.models.api.request.ApiModelResponsePost;
import com.cyravex.questionnaire.models.local.Answer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.rxjava3.core.Completable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireRepository {
    public final ApiManager apiManager;

    public QuestionnaireRepository(ApiManager networkManager) {
        Intrinsics.checkNotNullParameter(networkManager, "apiManager");

        apiManager = networkManager;
    }

    /**
     * Sends a response for the given [assignment].
     * A skipped questionnaire is sent without answers.
     */
    public final Completable submitResponse(
            String assignmentId,
            List<Answer> answers,
            List reactions,
            LinkedHashMap<String, ElapsedTimer> answersChronometer,
            ElapsedTimer questionTimer,
            ElapsedTimer totalTimer,
            boolean isSkipped
    ) {
        Intrinsics.checkNotNullParameter(assignmentId, "assignmentId");
        Intrinsics.checkNotNullParameter(answersChronometer, "answersChronometer");
        // Stays empty when isSkipped is true, so in that case neither the answers list nor the
        // chronometer entries are read.
        List apiAnswers = CollectionsKt.emptyList();

        if (!isSkipped) {
            var timers = new LinkedHashMap<String, ElapsedTimer>();

            for (var entry : answersChronometer.entrySet()) {
                // A timer reading zero drops its question: with q1 at 0 and q2 at 1500, only q2 is
                // sent.
                var timerHasRun = entry.getValue().getElapsed() != 0;
                if (timerHasRun) {
                    timers.put(entry.getKey(), entry.getValue());
                }
            }

            var answersList = new ArrayList<ApiModelAnswer>(timers.size());

            for (var item : timers.entrySet()) {
                var element = item;
                Answer answer = null;
                // The first Answer whose question id equals the key wins; with no match the values
                // become an empty list. The answers list must be non-null on this path.
                for (Answer candidate : answers) {
                    if (Intrinsics.areEqual(candidate.getQuestionId(), element.getKey())) {
                        answer = candidate;
                        break;
                    }
                }

                List values = answer != null ? answer.getValues() : null;

                answersList.add(
                    new ApiModelAnswer(
                        (String) element.getKey(),
                        values == null ? CollectionsKt.emptyList() : values,
                        (int) element.getValue().getElapsed()
                    )
                );
            }

            apiAnswers = answersList;
        }

        // Filled from questionTimer only when it is present and reads nonzero, otherwise sent as
        // null; dur_ms below does the same for totalTimer.
        Integer duration = null;

        if (questionTimer != null) {
            long l = questionTimer.getElapsed();
            Long result = (l != 0L) ? Long.valueOf(l) : null;

            if (result != null) {
                duration = (int) result.longValue();
            }
        }

        Integer dur_ms = null;

        if (totalTimer != null) {
            long l = totalTimer.getElapsed();
            Long result = (l != 0L) ? Long.valueOf(l) : null;

            if (result != null) {
                dur_ms = (int) result.longValue();
            }
        }

        // The total-timer value goes in the fourth argument and the question-timer value in the
        // fifth; reactions are passed through untouched.
        var postResponse = new ApiModelResponsePost(assignmentId,
            apiAnswers,
            reactions,
            dur_ms,
            duration
        );

        return ApiQuestionnaireKt.postQuestionnaireResponse(apiManager, postResponse);
    }
}
