/*
 * Turns one pending test result into a submission stream for CompanionResultsViewModel. Kind 0
 * takes a sit-to-stand bundle and sends its id and payload through the repository's apiClient. Any
 * other kind sends a Tm6 post instead. Each branch maps the server response with the matching
 * ResultMapper post-response mapper, then passes the error set and the original result to a
 * further stage. Finally it maps the stream with the matching results mapper.
 */
package com.cyravex.companion.ui.results;

import com.cyravex.activity.worker.ResultMapper;
import com.cyravex.companion.models.api.request.ApiModelTestSitToStandResultsPost;
import com.cyravex.companion.models.api.request.ApiModelTestSitToStandResultsPostBundle;
import com.cyravex.companion.models.api.request.ApiModelTestTm6ResultsPost;
import com.cyravex.companion.repositories.TestSubmissionRepository;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.internal.operators.observable.v;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ResultsMapper implements io.reactivex.rxjava3.functions.d {
    public final CompanionResultsViewModel model;
    /**
     * Held by reference rather than copied, and both branches pass this same set to their later
     * stage.
     */
    public final Set errorList;
    public final int kind;

    public ResultsMapper(CompanionResultsViewModel model, LinkedHashSet errorList, int kind) {
        this.kind = kind;
        this.model = model;
        this.errorList = errorList;
    }

    @Override // io.reactivex.rxjava3.functions.d
    public final Object apply(Object obj) {
        int kind = this.kind;
        Set set = this.errorList;
        CompanionResultsViewModel companionResultsViewModel = this.model;
        switch (kind) {
            case 0: {
                ApiModelTestSitToStandResultsPostBundle result = (ApiModelTestSitToStandResultsPostBundle) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                TestSubmissionRepository testSubmissionRepository = companionResultsViewModel.companionRepository;
                // The id is sent separately from the post body, and the request takes both.
                String id = result.getId();
                ApiModelTestSitToStandResultsPost post = result.getApiModelTestSitToStandResultsPost();
                io.reactivex.rxjava3.internal.operators.single.i request = com.google.firebase.crashlytics.internal.common.g.f0(
                        testSubmissionRepository.apiClient, id, post).g(io.reactivex.rxjava3.schedulers.e.c)
                        .d(io.reactivex.rxjava3.android.schedulers.c.a());
                io.reactivex.rxjava3.internal.operators.single.g mapped = new io.reactivex.rxjava3.internal.operators.single.g(request,
                        ResultMapper.STS_POST_RESPONSE_MAPPER, 0);
                // This stage receives the error set, the value 6 and the original bundle; the Tm6
                // branch passes 7 and its own post instead.
                androidx.media3.extractor.text.ssa.e fallback = new androidx.media3.extractor.text.ssa.e(set, 6, result);
                io.reactivex.rxjava3.core.i observable = new io.reactivex.rxjava3.internal.operators.single.e(mapped, fallback, 0).j();
                // The stream is mapped with STS_RESULTS_MAPPER before it is returned to the
                // caller.
                return new v(observable, ResultMapper.STS_RESULTS_MAPPER, 0);
            }
            // Any kind other than 0 is treated as a Tm6 post, so obj must be an
            // ApiModelTestTm6ResultsPost.
            default: {
                ApiModelTestTm6ResultsPost result2 = (ApiModelTestTm6ResultsPost) obj;
                Intrinsics.checkNotNullParameter(result2, "result");
                TestSubmissionRepository testSubmissionRepository2 = companionResultsViewModel.companionRepository;
                // Unlike the sit-to-stand branch, the whole post object goes into the request,
                // with no separate id.
                io.reactivex.rxjava3.internal.operators.single.i request2 = com.google.firebase.crashlytics.internal.common.g.g0(
                        testSubmissionRepository2.apiClient, result2).g(io.reactivex.rxjava3.schedulers.e.c)
                        .d(io.reactivex.rxjava3.android.schedulers.c.a());
                io.reactivex.rxjava3.internal.operators.single.g mapped2 = new io.reactivex.rxjava3.internal.operators.single.g(request2,
                        ResultMapper.TM6_POST_RESPONSE_MAPPER, 0);
                androidx.media3.extractor.text.ssa.e fallback2 = new androidx.media3.extractor.text.ssa.e(set, 7, result2);
                io.reactivex.rxjava3.core.i observable2 = new io.reactivex.rxjava3.internal.operators.single.e(mapped2, fallback2, 0).j();
                // The stream is mapped with TM6_RESULTS_MAPPER before it is returned to the
                // caller.
                return new v(observable2, ResultMapper.TM6_RESULTS_MAPPER, 0);
            }
        }
    }
}
