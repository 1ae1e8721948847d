/*
 * Consent screen of the questionnaire flow. inflateViewBinding inflates the consent layout and
 * checks each required view in turn, building a LottieRecyclerBinding only when all five exist.
 * After the base class runs, onCreateView wires the validate button to
 * ConsentFragmentClickListener index 0 and the close button to index 1. It also subscribes
 * QuestionnaireConsentObserver instances to the view model's state and result. The view model's
 * total timer is started in onResume and paused in onPause.
 */
package com.cyravex.questionnaire.ui;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.cyravex.app.R;
import com.cyravex.messaging.ui.list.ObserverAdapter;
import com.cyravex.questionnaire.databinding.LottieRecyclerBinding;

public final class QuestionnaireConsentFragment extends ConsentFragmentBase<LottieRecyclerBinding> {
    @Override
    public final ViewBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_questionnaire_consent, container, false);
        // missingId always holds the id being checked, so the exception names the first absent
        // view; a missing recycler gives questionnaire_consent_list_recycler_view.
        int missingId = R.id.questionnaire_consent_close_button;
        MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(view,
                R.id.questionnaire_consent_close_button);
        if (closeButton != null) {
            missingId = R.id.questionnaire_consent_container;
            // The container is only checked for presence; the binding takes the inflated root
            // itself as its ConstraintLayout.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.questionnaire_consent_container) != null) {
                missingId = R.id.questionnaire_consent_list_recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view,
                        R.id.questionnaire_consent_list_recycler_view);
                if (recyclerView != null) {
                    missingId = R.id.questionnaire_consent_pilot;
                    LottieAnimationView pilot = (LottieAnimationView) ViewBindings.findChildViewById(view,
                            R.id.questionnaire_consent_pilot);
                    if (pilot != null) {
                        missingId = R.id.questionnaire_consent_validate_button;
                        MaterialButton validateButton = (MaterialButton) ViewBindings.findChildViewById(view,
                                R.id.questionnaire_consent_validate_button);
                        if (validateButton != null) {
                            return new LottieRecyclerBinding((ConstraintLayout) view, closeButton, recyclerView,
                                    pilot, validateButton);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    public ConsentAdapter viewModelFactory;

    /**
     * Created with the fragment instance rather than with its view, so it outlives a recreated
     * view.
     */
    public final ConsentListAdapter consentListAdapter = new ConsentListAdapter(0);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Must run first: binding is read right after it, and checkNotNull throws if it is still
        // null.
        super.onCreateView(inflater, container, savedInstanceState);

        ViewBinding validateBinding = binding;
        Intrinsics.checkNotNull(validateBinding);
        MaterialButton validateButton = ((LottieRecyclerBinding) validateBinding).secondaryButton;
        Intrinsics.checkNotNull(validateButton);
        com.google.firebase.crashlytics.internal.common.g.D(validateButton);
        validateButton.setText(R.string.questionnaire_consent_validate_button);
        // Index 0 goes to the validate button and index 1, below, to the close button; the index
        // is all that tells the two listeners apart.
        validateButton.setOnClickListener(new ConsentFragmentClickListener(this, 0));

        ViewBinding closeBinding = binding;
        Intrinsics.checkNotNull(closeBinding);

        var listener = new ConsentFragmentClickListener(this, 1);

        ((LottieRecyclerBinding) closeBinding).button.setOnClickListener(listener);

        // Both observers are bound to the view lifecycle owner; index 0 handles state and index 1
        // handles result.
        getViewModel().state.e(getViewLifecycleOwner(),
                new ObserverAdapter(new QuestionnaireConsentObserver(this, 0), 26));

        getViewModel().result.e(getViewLifecycleOwner(),
                new ObserverAdapter(new QuestionnaireConsentObserver(this, 1), 26));

        ViewBinding rootBinding = binding;
        Intrinsics.checkNotNull(rootBinding);
        ConstraintLayout root = ((LottieRecyclerBinding) rootBinding).root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pausing here and starting in onResume ties the total timer to the fragment's resumed
        // period.
        getViewModel().totalTimer.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        getViewModel().totalTimer.start();
    }

    public static final int DEFAULT_INDEX = 0;
}
