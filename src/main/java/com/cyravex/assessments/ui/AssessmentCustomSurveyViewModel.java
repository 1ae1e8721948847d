/*
 * WebViewModel for the assessment custom survey that adds nothing of its own: it forwards its five
 * dependencies unchanged to the WebViewModel constructor.
 */
package com.cyravex.assessments.ui;

import kotlin.jvm.internal.Intrinsics;
import com.cyravex.core_common.config.Configuration2;
import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_network.repositories.AuthRepository;
import com.cyravex.webview.WebViewModel;

public final class AssessmentCustomSurveyViewModel extends WebViewModel {
    public AssessmentCustomSurveyViewModel(AuthRepository authRepository, androidx.work.impl.model.h workModel, com.google.android.material.navigation.i navigation, Configuration2 configuration, ConnectivityChecker connectivityChecker) {
        super(authRepository, workModel, navigation, configuration, connectivityChecker);
        // Java requires the super call first, so a null configuration or checker has already been
        // passed to the parent constructor before these checks reject it.
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(connectivityChecker, "networkManager");
    }
}
