/*
 * Builds request models for QAAP and sit-to-stand results and creates their upload calls through
 * the network manager. submitSitToStandResults wraps its upload twice: first in an error step that
 * stores the post locally, keyed by the test id, then in a mapping step through
 * ResultMapper.sitToStandResultsMapper. submitQaapResults returns the upload from g.e0 without
 * further steps.
 */
package com.cyravex.companion.repositories;

import com.google.firebase.crashlytics.internal.common.g;
import com.cyravex.companion.models.api.request.ApiModelTestQaapResultsPost;
import com.cyravex.companion.models.api.request.ApiModelTestSitToStandResultsPost;
import com.cyravex.companion.models.local.IncompleteReason;
import com.cyravex.core_common.storage.CyravexPreferences;
import com.cyravex.core_network.network.NetworkManager;
import com.cyravex.activity.worker.ResultMapper;

import io.reactivex.rxjava3.internal.operators.single.i;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class TestSubmissionRepository {

    public final NetworkManager apiClient;
    public final CyravexPreferences statesStore;

    public TestSubmissionRepository(NetworkManager apiManager, CyravexPreferences statesStore) {
        Intrinsics.checkNotNullParameter(apiManager, "apiManager");
        Intrinsics.checkNotNullParameter(statesStore, "statesStore");
        this.apiClient = apiManager;
        this.statesStore = statesStore;
    }

    /**
     * A null passThroughReason throws NullPointerException at getValue. Only its value string is
     * sent, and the last model argument is always true.
     */
    public final io.reactivex.rxjava3.internal.operators.completable.e submitQaapResults(ApiModelTestQaapResultsPost.PassThroughReason passThroughReason, boolean mAutisme, boolean mAnxiete, boolean mAppetitPerturbe, boolean mAutreDistorsptArchi, boolean mAutreSocial, boolean mDepression, boolean mSchizophrenie) {
        ApiModelTestQaapResultsPost post = new ApiModelTestQaapResultsPost(passThroughReason.getValue(), mAutisme, mAnxiete, mAppetitPerturbe, mAutreDistorsptArchi, mAutreSocial, mDepression, mSchizophrenie, true);
        return g.e0(this.apiClient, post);
    }

    public final io.reactivex.rxjava3.internal.operators.single.g submitSitToStandResults(String testId, boolean mStandUpWithoutHelp, IncompleteReason mIncompleteReason, int mNumberOfCycles, int mMaxCycles, int mAverageDuration, long mAverageStartTime, int mVerticalDisplacement, long mDuration, Float mAverageDropTime, Float mAverageSpeed) {
        IncompleteReason.Companion companion = IncompleteReason.Companion;
        String incompleteReason = companion.with(mIncompleteReason);
        // Seconds since the epoch, by integer division; for example, 12,345 ms becomes 12.
        long timeStart = new Date().getTime() / 1000;
        ApiModelTestSitToStandResultsPost post = new ApiModelTestSitToStandResultsPost(mStandUpWithoutHelp, incompleteReason, mNumberOfCycles, mMaxCycles, mVerticalDisplacement, mAverageDuration, mAverageStartTime, mDuration, mAverageDropTime, mAverageSpeed, timeStart);
        ApiModelTestSitToStandResultsPost post1 = post;
        ApiModelTestSitToStandResultsPost post2 = post;
        // The upload from g.f0 is passed through g and d with scheduler arguments before the error
        // and mapping steps are wrapped around it.
        i sitToStandSingle = g.f0(this.apiClient, testId, post).g(io.reactivex.rxjava3.schedulers.e.c).d(io.reactivex.rxjava3.android.schedulers.c.a());
        // On failure the results are stored locally
        CallbackDispatcher saveOnError = new CallbackDispatcher(this, post, testId, 0);
        // Kind 0 makes the dispatcher's onFailure read this repository from target and the post
        // from holder, then save them with testId under companion_saved_sts_results.
        io.reactivex.rxjava3.internal.operators.single.e errorSingle = new io.reactivex.rxjava3.internal.operators.single.e(sitToStandSingle, saveOnError, 0);
        ResultMapper resultMapper = ResultMapper.sitToStandResultsMapper;
        return new io.reactivex.rxjava3.internal.operators.single.g(errorSingle, resultMapper, 0);
    }
}
