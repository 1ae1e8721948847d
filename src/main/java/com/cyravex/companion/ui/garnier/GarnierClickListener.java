/*
 * Handles three kinds of click in GarnierFragment, chosen by index: 0 shows the quit dialog, 1
 * goes back, and any other index advances the questionnaire. Advancing needs an answer other than
 * -1 for the current question. Below question 6 it slides to the next question view; at 6 or above
 * it sends all six answers through the view model's TestSubmissionRepository. The submission runs
 * as a chained single, and its observer, built with two GarnierSubmitCallback instances, is kept
 * in the view model's disposables.
 */
package com.cyravex.companion.ui.garnier;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.work.d0;

import com.cyravex.activity.worker.ResultMapper;
import com.cyravex.companion.databinding.ScrollFormBinding;
import com.cyravex.companion.models.api.request.ApiModelTestGarnierResultsPost;
import com.cyravex.companion.models.api.response.ApiModelTestGarnierResults;
import com.cyravex.companion.repositories.TestSubmissionRepository;
import com.cyravex.core_network.network.NetworkManager;
import com.cyravex.core_ui.utils.SlideDirection;
import com.cyravex.core_ui.utils.VisibilityAction;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.n;
import io.reactivex.rxjava3.core.o;
import io.reactivex.rxjava3.internal.operators.single.i;

public final class GarnierClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final GarnierFragment fragment;

    public GarnierClickListener(GarnierFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GarnierFragment garnierFragment = this.fragment;
        switch (this.index) {
            case 0: {
                int marker = GarnierFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(garnierFragment, "this$0");
                garnierFragment.showQuitDialog();
                break;
            }
            case 1: {
                int marker = GarnierFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(garnierFragment, "this$0");
                garnierFragment.goBack();
                break;
            }
            default: {
                int marker = GarnierFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(garnierFragment, "this$0");
                // A click is ignored while getAnswer returns -1 for the current question.
                if (garnierFragment.getAnswer(garnierFragment.currentQuestion) != -1) {
                    int question = garnierFragment.currentQuestion;
                    // From question 6 on, the click submits instead of advancing, and the content
                    // layout is first passed to d0.z with false.
                    if (question >= 6) {
                        ViewBinding binding = garnierFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ConstraintLayout constraintLayout = ((ScrollFormBinding) binding).contentLayout;
                        Intrinsics.checkNotNull(constraintLayout, "content");
                        d0.z(constraintLayout, false);
                        GarnierViewModel viewModel = (GarnierViewModel) garnierFragment.viewModel.getValue();
                        // Answers are read by question number 1 to 6 and passed to
                        // ApiModelTestGarnierResultsPost in that order.
                        int i2 = garnierFragment.getAnswer(1);
                        int i3 = garnierFragment.getAnswer(2);
                        int i4 = garnierFragment.getAnswer(3);
                        int i5 = garnierFragment.getAnswer(4);
                        int i6 = garnierFragment.getAnswer(5);
                        int i7 = garnierFragment.getAnswer(6);
                        TestSubmissionRepository testSubmissionRepository = viewModel.repository;
                        testSubmissionRepository.getClass();
                        ApiModelTestGarnierResultsPost apiModelTestGarnierResultsPost = new ApiModelTestGarnierResultsPost(i2, i3, i4, i5, i6, i7);
                        NetworkManager networkManager = testSubmissionRepository.apiClient;
                        Intrinsics.checkNotNullParameter(networkManager, "<this>");
                        o<ApiModelTestGarnierResults> request = com.google.firebase.crashlytics.internal.common.g.M(networkManager).j(apiModelTestGarnierResultsPost);
                        n scheduler = io.reactivex.rxjava3.schedulers.e.c;
                        i scheduled = request.d(scheduler).g(scheduler);
                        ResultMapper mapper = ResultMapper.mode16;
                        o mapped = new io.reactivex.rxjava3.internal.operators.single.g(scheduled, mapper, 0);
                        GarnierSubmitCallback resultCallback = new GarnierSubmitCallback(viewModel, 0);
                        GarnierSubmitCallback errorCallback = new GarnierSubmitCallback(viewModel, 1);
                        // Both callbacks wrap the same view model and differ only by their tag, 0
                        // or 1. The observer holding them is passed to mapped.a and then added to
                        // the view model's disposables.
                        io.reactivex.rxjava3.internal.operators.single.f observer = new io.reactivex.rxjava3.internal.operators.single.f(resultCallback, 2, errorCallback);
                        mapped.a(observer);
                        viewModel.disposables.a(observer);
                    } else {
                        // currentQuestion is raised before any view changes, even when next falls
                        // outside 2 to 6 and no view moves.
                        int next = question + 1;
                        garnierFragment.currentQuestion = next;
                        boolean z = false;
                        if (2 <= next && next < 7) {
                            z = true;
                        }
                        if (z) {
                            View[] viewArr = garnierFragment.questionViews;
                            // hide the previous question and slide in the next one
                            int hidden;
                            // hidden is next minus 2, so the slide goes from questionViews[next -
                            // 2] to questionViews[next - 1]. For example, after answering question
                            // 3, next is 4, view 2 hides and view 3 shows, so slot k holds
                            // question k + 1.
                            if (next == 2) {
                                hidden = 0;
                            } else if (next == 3) {
                                hidden = 1;
                            } else if (next == 4) {
                                hidden = 2;
                            } else if (next == 5) {
                                hidden = 3;
                            } else {
                                hidden = 4;
                            }
                            View previous = viewArr[hidden];
                            // A null slot skips its own animation, but the dots, buttons and title
                            // below still update.
                            if (previous != null) {
                                com.bumptech.glide.load.h.v1(previous, SlideDirection.LEFT, VisibilityAction.HIDE);
                            }
                            View current = viewArr[hidden + 1];
                            if (current != null) {
                                com.bumptech.glide.load.h.v1(current, SlideDirection.LEFT, VisibilityAction.SHOW);
                            }
                            garnierFragment.updatePagingDots(garnierFragment.currentQuestion);
                            garnierFragment.updateBottomButton();
                            garnierFragment.updateBackButton();
                            garnierFragment.updateTitle();
                        }
                    }
                }
                break;
            }
        }
    }
}
