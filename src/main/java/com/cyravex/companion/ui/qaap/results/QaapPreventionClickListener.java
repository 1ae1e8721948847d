/*
 * Dispatches clicks from QaapPreventionFragment by an action code fixed at construction. Every
 * submit path first disables the fragment's buttons. It then reads seven stored answers from the
 * QaapViewModel and posts them through the view model's TestSubmissionRepository. The three submit
 * paths differ only in the pass-through reason sent and in the codes given to QaapViewModelAction
 * and QaapViewModelErrorConsumer. In every path, the observer wrapping those callbacks ends up in
 * the view model's disposables.
 */
package com.cyravex.companion.ui.qaap.results;

import android.view.View;

import com.cyravex.companion.models.api.request.ApiModelTestQaapResultsPost;
import com.cyravex.companion.repositories.TestSubmissionRepository;
import com.cyravex.companion.ui.qaap.QaapViewModel;
import com.cyravex.companion.ui.qaap.QaapViewModelAction;
import com.cyravex.companion.ui.qaap.QaapViewModelErrorConsumer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Click handlers of {@link QaapPreventionFragment}: 0 opens the quit dialog, the others send the answers with a pass-through reason. */
public final class QaapPreventionClickListener implements View.OnClickListener {
    public final int action;
    public final QaapPreventionFragment fragment;

    public QaapPreventionClickListener(QaapPreventionFragment qaapPreventionFragment, int action) {
        this.action = action;
        this.fragment = qaapPreventionFragment;
    }

    @Override
    public final void onClick(View view) {
        QaapPreventionFragment qaapPreventionFragment = this.fragment;
        switch (this.action) {
            case 0: {
                int i = QaapPreventionFragment.DEFAULT_RESULT;
                qaapPreventionFragment.showQuitDialog();
                return;
            }
            case 1: {
                int i = QaapPreventionFragment.DEFAULT_RESULT;

                // The buttons are disabled before answers is checked. When answers is null,
                // nothing is sent and the buttons stay disabled.
                qaapPreventionFragment.disableButtons();
                QaapViewModel viewModel = qaapPreventionFragment.getViewModel();
                Boolean[] answers = viewModel.answers;
                // A null array ends the click without any request. When the array is present, it
                // must hold at least seven entries, or reading index 6 throws
                // ArrayIndexOutOfBoundsException.
                if (answers != null) {
                    // an unanswered question counts as true
                    boolean answer0 = answers[0] == null || answers[0];
                    // For example, Boolean.FALSE gives false, while both null and Boolean.TRUE
                    // give true. Unboxing happens only after the null test, so a null entry never
                    // throws here.
                    boolean answer1 = answers[1] == null || answers[1];
                    boolean answer2 = answers[2] == null || answers[2];
                    boolean answer3 = answers[3] == null || answers[3];
                    boolean answer4 = answers[4] == null || answers[4];
                    boolean answer5 = answers[5] == null || answers[5];
                    boolean answer6 = answers[6] == null || answers[6];
                    TestSubmissionRepository repository = viewModel.testSubmissionRepository;
                    // Code 1 sends GotMedicalAdvice, with the seven answers passed in index order
                    // 0 to 6.
                    Completable completable = repository.postResults(
                            ApiModelTestQaapResultsPost.PassThroughReason.GotMedicalAdvice,
                            answer0, answer1, answer2, answer3, answer4, answer5, answer6)
                            .g(Schedulers.c).c(AndroidSchedulers.mainThread());
                    // On this path the completion and error callbacks both get code 0.
                    QaapViewModelAction onComplete = new QaapViewModelAction(viewModel, 0);
                    QaapViewModelErrorConsumer onError = new QaapViewModelErrorConsumer(viewModel, 0);
                    io.reactivex.rxjava3.internal.observers.b observer = new io.reactivex.rxjava3.internal.observers.b(onError,
                            0, onComplete);
                    completable.e(observer);
                    // Handing the observer to the view model's disposables keeps the running
                    // submission with the view model rather than with this listener.
                    viewModel.disposables.a(observer);
                }
                return;
            }
            // The same flow as code 1, but this path sends the WaitDoctor reason.
            case 2: {
                int i = QaapPreventionFragment.DEFAULT_RESULT;
                qaapPreventionFragment.disableButtons();
                QaapViewModel viewModel = qaapPreventionFragment.getViewModel();
                Boolean[] answers = viewModel.answers;
                if (answers != null) {
                    // an unanswered question counts as true
                    boolean answer0 = answers[0] == null || answers[0];
                    boolean answer1 = answers[1] == null || answers[1];
                    boolean answer2 = answers[2] == null || answers[2];
                    boolean answer3 = answers[3] == null || answers[3];
                    boolean answer4 = answers[4] == null || answers[4];
                    boolean answer5 = answers[5] == null || answers[5];
                    boolean answer6 = answers[6] == null || answers[6];
                    TestSubmissionRepository repository = viewModel.testSubmissionRepository;
                    Completable completable = repository.postResults(
                            ApiModelTestQaapResultsPost.PassThroughReason.WaitDoctor,
                            answer0, answer1, answer2, answer3, answer4, answer5, answer6)
                            .g(Schedulers.c).c(AndroidSchedulers.mainThread());
                    // Here the completion code is 2 and the error code is 3. The default branch
                    // uses the reverse pair, 3 and 2, so the two numbers are not interchangeable
                    // between branches.
                    QaapViewModelAction onComplete = new QaapViewModelAction(viewModel, 2);
                    QaapViewModelErrorConsumer onError = new QaapViewModelErrorConsumer(viewModel, 3);
                    io.reactivex.rxjava3.internal.observers.b observer = new io.reactivex.rxjava3.internal.observers.b(onError,
                            0, onComplete);
                    completable.e(observer);
                    viewModel.disposables.a(observer);
                }
                return;
            }
            // This branch covers every code other than 0, 1 and 2, including negative codes, and
            // sends GotContraindicatedAdvice.
            default: {
                int i = QaapPreventionFragment.DEFAULT_RESULT;

                qaapPreventionFragment.disableButtons();
                QaapViewModel viewModel = qaapPreventionFragment.getViewModel();

                Boolean[] answers = viewModel.answers;
                if (answers != null) {
                    // an unanswered question counts as true
                    boolean answer0 = answers[0] == null || answers[0];
                    boolean answer1 = answers[1] == null || answers[1];
                    boolean answer2 = answers[2] == null || answers[2];
                    boolean answer3 = answers[3] == null || answers[3];
                    boolean answer4 = answers[4] == null || answers[4];
                    boolean answer5 = answers[5] == null || answers[5];
                    boolean answer6 = answers[6] == null || answers[6];
                    TestSubmissionRepository repository = viewModel.testSubmissionRepository;
                    Completable completable = repository.postResults(
                            ApiModelTestQaapResultsPost.PassThroughReason.GotContraindicatedAdvice,
                            answer0, answer1, answer2, answer3, answer4, answer5, answer6)
                            .g(Schedulers.c).c(AndroidSchedulers.mainThread());
                    // The completion code is 3 and the error code is 2, the reverse of the pair
                    // used for code 2.
                    QaapViewModelAction onComplete = new QaapViewModelAction(viewModel, 3);
                    QaapViewModelErrorConsumer onError = new QaapViewModelErrorConsumer(viewModel, 2);
                    io.reactivex.rxjava3.internal.observers.b observer = new io.reactivex.rxjava3.internal.observers.b(onError,
                            0, onComplete);
                    completable.e(observer);
                    viewModel.disposables.a(observer);
                }
                return;
            }
        }
    }
}
