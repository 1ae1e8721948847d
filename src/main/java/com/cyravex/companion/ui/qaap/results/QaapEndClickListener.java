/*
 * Routes a click from QaapEndFragment either to the fragment itself or to its QaapViewModel, using
 * the action code chosen when the listener is created. On the submit path the listener turns off
 * the clicked view, builds a fixed request, and passes it with the view model's
 * TestSubmissionRepository API. The resulting Completable gets an observer that wraps the view
 * model's completion and error callbacks, both created with code 1, and that observer is handed to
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

/** Click handlers of {@link QaapEndFragment}: 0 opens the quit dialog, any other value submits the results. */
public final class QaapEndClickListener implements View.OnClickListener {
    public final int action;
    public final QaapEndFragment fragment;

    public QaapEndClickListener(QaapEndFragment qaapEndFragment, int action) {
        this.action = action;
        this.fragment = qaapEndFragment;
    }

    @Override
    public final void onClick(View view) {
        QaapEndFragment qaapEndFragment = this.fragment;
        switch (this.action) {
            case 0: {
                int i = QaapEndFragment.DEFAULT_RESULT;
                qaapEndFragment.showQuitDialog();
                return;
            }
            default: {
                int i = QaapEndFragment.DEFAULT_RESULT;

                // The clicked view is disabled before the request is built, so further taps on it
                // cannot start another submission.
                view.setEnabled(false);
                QaapViewModel viewModel = qaapEndFragment.getViewModel();
                TestSubmissionRepository repository = viewModel.testSubmissionRepository;
                // The request has a null first field and eight booleans, of which only the last is
                // true. No answers from the view model are sent on this path.
                ApiModelTestQaapResultsPost post = new ApiModelTestQaapResultsPost(null, false, false, false, false,
                        false, false, false, true);
                Completable completable = com.google.firebase.crashlytics.internal.common.g.e0(repository.api, post)
                        .g(Schedulers.c).c(AndroidSchedulers.mainThread());
                // The same code, 1, goes to both callbacks here. The prevention listener uses 0, 2
                // and 3 for its outcomes instead.
                QaapViewModelAction onComplete = new QaapViewModelAction(viewModel, 1);
                QaapViewModelErrorConsumer onError = new QaapViewModelErrorConsumer(viewModel, 1);
                io.reactivex.rxjava3.internal.observers.b observer = new io.reactivex.rxjava3.internal.observers.b(onError, 0,
                        onComplete);
                completable.e(observer);
                // The observer is handed to the view model's disposables, so the view model, and
                // not this short-lived listener, keeps the reference to the running submission.
                viewModel.disposables.a(observer);
                return;
            }
        }
    }
}
