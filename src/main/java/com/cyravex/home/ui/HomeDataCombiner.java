/*
 * Combines the home model and the shortcut list, delivered together as one RxJava pair, into the
 * view model's state. It hands the home model to mutableHomeData first. It then reads a one-time
 * preference flag to decide whether the program-eligibility value goes to the navigation event or
 * the refresh event. The shortcut list goes to mutableActivityState last. The flags are only read
 * here, never written, so the same event can fire again on a later combine until other code sets
 * them.
 */
package com.cyravex.home.ui;

import com.cyravex.core_common.storage.CyravexPreferences;
import com.cyravex.home.models.local.ModelHome;
import com.cyravex.up.models.local.ProgramEligibility;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeDataCombiner implements io.reactivex.rxjava3.functions.BiFunction {

    public final HomeViewModel viewModel;

    public HomeDataCombiner(HomeViewModel model) {
        viewModel = model;
    }

    @Override
    public final Object apply(Object value, Object value2) {
        // The parameters are typed Object because the raw BiFunction is implemented, so a wrong
        // element type fails here with ClassCastException.
        final ModelHome modelHomeValue = (ModelHome) value;
        final List shortcuts = (List) value2;
        Intrinsics.checkNotNullParameter(modelHomeValue, "modelHomeValue");
        Intrinsics.checkNotNullParameter(shortcuts, "shortcuts");
        com.google.firebase.components.d Forest = timber.log.a.a;
        modelHomeValue.toString();
        Object[] objArr = new Object[0];
        Forest.getClass();
        com.google.firebase.components.d.d(objArr);
        shortcuts.toString();
        com.google.firebase.components.d.d();
        viewModel.mutableHomeData.k(modelHomeValue);
        // A null eligibility skips both events, but home data and shortcuts are still delivered.
        final ProgramEligibility programEligibility = modelHomeValue.getProgramEligibility();
        if (programEligibility != null) {
            boolean hasRequirementsToDisplaySpottedCard = programEligibility.hasRequirementsToDisplaySpottedCard();
            CyravexPreferences stateStore = viewModel.stateStore;
            if (hasRequirementsToDisplaySpottedCard) {
                // User has requirements, and as such we should check whether he / she has been shown the modal once before,
                // and proceed virtually identically to the below case.
                boolean _result = false;
                // A failing preference read is caught and leaves _result false, so the navigation
                // event still fires.
                try {
                    _result = stateStore.preferences.getBoolean("has_shown_spotted_user_modal_on_home_once", false);
                } catch (Exception e) {
                    timber.log.a.a.getClass();
                    com.google.firebase.components.d.G();
                }
                if (!_result) {
                    // In this branch the only condition is that the flag is unset;
                    // getShouldIntroduce is not consulted.
                    viewModel.mutableNavigationEvent.k(programEligibility);
                }
            } else {
                boolean _result2 = false;
                try {
                    _result2 = stateStore.preferences.getBoolean("has_shown_up_presentation_modal_on_home_once", false);
                } catch (Exception e) {
                    timber.log.a.a.getClass();
                    com.google.firebase.components.d.G();
                }
                // Both conditions must hold, for example an unset flag with getShouldIntroduce
                // false emits nothing.
                if (!_result2 && programEligibility.getShouldIntroduce()) {
                    viewModel.mutableRefreshEvent.k(programEligibility);
                }
            }
        }
        viewModel.mutableActivityState.k(shortcuts);
        // The combined result is only Unit, because this combine is used for its effects on the
        // view model.
        return kotlin.Unit.INSTANCE;
    }

}
