package com.cyravex.questionnaire.ui;

import kotlin.jvm.internal.Intrinsics;
import com.cyravex.core_common.utils.ElapsedTimer;
import com.cyravex.questionnaire.models.local.Question;
import com.cyravex.questionnaire.models.local.QuestionnaireDetails;

/**
 * One RxJava consumer serving both the success and the error path of the questionnaire load,
 * selected by kind.
 */
public final class QuestionnaireViewModelConsumer implements io.reactivex.rxjava3.functions.c {

    /** 0 handles loaded details, 1 and any other value handle errors. */
    public final int kind;

    public final QuestionnaireViewModel viewModel;

    public QuestionnaireViewModelConsumer(QuestionnaireViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Kind 1 pushes the error to the events stream and ends loading; any other kind reports and
     * logs it without touching the loading state.
     */
    public final void onError(Throwable error) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(error, "it");
                com.google.firebase.components.d logger = timber.log.a.a;
                String assignmentId = this.viewModel.assignmentId;
                logger.getClass();
                com.google.firebase.components.d.i(new Object[0]);
                this.viewModel.mutableEvents.k(error);
                this.viewModel.finishLoading();
                return;
            default:
                Intrinsics.checkNotNullParameter(error, "it");
                androidx.compose.ui.window.b.F(error);
                com.google.firebase.components.d defaultLogger = timber.log.a.a;
                String defaultAssignmentId = this.viewModel.assignmentId;
                defaultLogger.getClass();
                com.google.firebase.components.d.i(new Object[0]);
                return;
        }
    }

    @Override // io.reactivex.rxjava3.functions.c
    public final void c(Object t) {
        switch (this.kind) {
            case 0:
                QuestionnaireDetails questionnaireDetails = (QuestionnaireDetails) t;
                Intrinsics.checkNotNullParameter(questionnaireDetails, "it");
                com.google.firebase.components.d logger = timber.log.a.a;
                questionnaireDetails.toString();
                Object[] args = new Object[0];
                logger.getClass();
                com.google.firebase.components.d.d(args);
                this.viewModel.mutableResult.k(questionnaireDetails);
                // Each question gets one elapsed timer; existing timers are kept, so reloading
                // details does not reset time already measured.
                for (Question question : questionnaireDetails.getQuestions()) {
                    QuestionnaireViewModel questionnaireViewModel = this.viewModel;
                    if (!questionnaireViewModel.answerTimers.containsKey(question.getId())) {
                        questionnaireViewModel.answerTimers.put(question.getId(), new ElapsedTimer());
                    }
                }
                // Loading ends only after every question has a timer.
                this.viewModel.finishLoading();
                return;
            case 1:
                // Kinds other than 0 treat the emitted value as a Throwable; any other type throws
                // ClassCastException.
                onError((Throwable) t);
                return;
            default:
                onError((Throwable) t);
                return;
        }
    }
}
