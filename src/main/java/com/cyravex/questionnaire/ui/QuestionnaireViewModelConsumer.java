/*
 * Serves as several RxJava callbacks for one QuestionnaireViewModel, with the kind field choosing
 * the behaviour. Kind 0 takes loaded QuestionnaireDetails, publishes them to mutableResult, gives
 * each question an ElapsedTimer and ends loading. Kind 1 treats the value as a load failure: it
 * logs it, pushes it to mutableEvents and ends loading. Any other kind reports the throwable
 * through CrashUtils and only logs it. It does not end loading.
 */
package com.cyravex.questionnaire.ui;

import kotlin.jvm.internal.Intrinsics;
import com.cyravex.core_common.utils.CrashUtils;
import com.cyravex.core_common.utils.ElapsedTimer;
import com.cyravex.questionnaire.models.local.Question;
import com.cyravex.questionnaire.models.local.QuestionnaireDetails;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

public final class QuestionnaireViewModelConsumer implements Consumer<Object> {

    /** 0 handles loaded details, 1 and any other value handle errors. */
    public final int kind;

    public final QuestionnaireViewModel viewModel;

    public QuestionnaireViewModelConsumer(QuestionnaireViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    public final void onError(Throwable error) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(error, "it");
                Timber.i(error, "Questionnaire of assignment %s not loaded", this.viewModel.assignmentId);
                // The error goes to mutableEvents so observers see the failure, and finishLoading
                // then clears the loading state just as the success path does.
                this.viewModel.mutableEvents.setValue(error);
                this.viewModel.finishLoading();
                return;
            default:
                Intrinsics.checkNotNullParameter(error, "it");
                // This branch never calls finishLoading, so a failed send leaves loading state as
                // it was.
                CrashUtils.INSTANCE.reportException(error);
                Timber.i(error, "Response of assignment %s not sent", this.viewModel.assignmentId);
                return;
        }
    }

    @Override
    public final void accept(Object t) {
        switch (this.kind) {
            case 0:
                QuestionnaireDetails questionnaireDetails = (QuestionnaireDetails) t;
                Intrinsics.checkNotNullParameter(questionnaireDetails, "it");
                Timber.d("Questionnaire: %s", questionnaireDetails);
                // The details are published before timers are created, so observers may see
                // questions that do not have a timer yet.
                this.viewModel.mutableResult.setValue(questionnaireDetails);
                for (Question question : questionnaireDetails.getQuestions()) {
                    QuestionnaireViewModel questionnaireViewModel = this.viewModel;
                    // A timer that already exists is kept. If the same details load twice, each
                    // question id still maps to its first ElapsedTimer, and only ids not seen
                    // before get a new one.
                    if (!questionnaireViewModel.answerTimers.containsKey(question.getId())) {
                        questionnaireViewModel.answerTimers.put(question.getId(), new ElapsedTimer());
                    }
                }
                this.viewModel.finishLoading();
                return;
            case 1:
                // Every kind other than 0 expects a Throwable, so any other value fails this cast
                // with ClassCastException.
                onError((Throwable) t);
                return;
            default:
                onError((Throwable) t);
                return;
        }
    }
}
