/*
 * Intro screen of the questionnaire flow. inflateViewBinding inflates the intro layout and checks
 * seven required views in turn. It builds a ButtonsTextBinding, or throws with the first missing
 * view's name. onCreateView observes the view model's result to show the introduction title and
 * HTML description and to record the questionnaire id in a JSONObject. That same object is handed
 * to three QuestionnaireIntroClickListener instances, one per button. The question timer is
 * started in onResume and paused in onPause.
 */
package com.cyravex.questionnaire.ui;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.cyravex.app.R;
import com.cyravex.questionnaire.databinding.ButtonsTextBinding;

import org.json.JSONException;
import org.json.JSONObject;

public final class QuestionnaireIntroFragment extends Hilt_IntroFragment<ButtonsTextBinding> {
    @Override
    public final ButtonsTextBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_questionnaire_intro, container, false);
        // missingId tracks the view being checked; if intro_start_button is absent, the exception
        // names that id.
        int missingId = R.id.content;
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content) != null) {
            missingId = R.id.intro_answer_later_button;
            MaterialButton answerLaterButton = (MaterialButton) ViewBindings.findChildViewById(view,
                    R.id.intro_answer_later_button);
            if (answerLaterButton != null) {
                missingId = R.id.intro_do_not_answer_button;
                MaterialButton doNotAnswerButton = (MaterialButton) ViewBindings.findChildViewById(view,
                        R.id.intro_do_not_answer_button);
                if (doNotAnswerButton != null) {
                    missingId = R.id.intro_message;
                    TextView message = (TextView) ViewBindings.findChildViewById(view, R.id.intro_message);
                    if (message != null) {
                        missingId = R.id.intro_pilot;
                        // The pilot animation and the content layout are checked for presence but
                        // not kept in the binding.
                        if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.intro_pilot) != null) {
                            missingId = R.id.intro_start_button;
                            MaterialButton startButton = (MaterialButton) ViewBindings.findChildViewById(view,
                                    R.id.intro_start_button);
                            if (startButton != null) {
                                missingId = R.id.intro_title;
                                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.intro_title);
                                if (title != null) {
                                    return new ButtonsTextBinding((ConstraintLayout) view, answerLaterButton,
                                            doNotAnswerButton, message, startButton, title);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);

        // One JSONObject is made per view, and the same instance goes to the observer and to all
        // three listeners. The id is put into it only once a result arrives, so before then the
        // object holds no id.
        var json = new JSONObject();

        getViewModel().result.observe(getViewLifecycleOwner(), questionnaire -> {
            // Without an introduction both texts keep whatever they showed and no id is recorded,
            // but the confirm label below is still set.
            if (questionnaire.getIntroduction() != null) {
                getBinding().bodyText.setText(questionnaire.getIntroduction().getTitle());
                String description = questionnaire.getIntroduction().getDescription();
                // A null description becomes an empty string before parsing, and compact mode
                // renders the HTML.
                getBinding().titleText.setText(HtmlCompat.fromHtml(description != null ? description : "",
                        HtmlCompat.FROM_HTML_MODE_COMPACT));
                try {
                    json.put(getString(R.string.analytics_questionnaire_id_property_key), questionnaire.getId());
                } catch (JSONException e) {
                    // JSONObject.put declares a checked exception, so it is rethrown unchecked.
                    throw new RuntimeException(e);
                }
            }
            getBinding().thirdButton.setText(R.string.questionnaire_intro_confirm_button);
        });

        ButtonsTextBinding thirdBinding = getBinding();

        // Index 0 goes to thirdButton, 1 to firstButton and 2 to secondButton; the variable names
        // do not follow that order.
        var thirdButtonListener = new QuestionnaireIntroClickListener(this, json, 0);

        thirdBinding.thirdButton
                .setOnClickListener(thirdButtonListener);

        ButtonsTextBinding firstBinding = getBinding();

        var secondButtonListener = new QuestionnaireIntroClickListener(this, json, 1);

        firstBinding.firstButton
                .setOnClickListener(secondButtonListener);

        ButtonsTextBinding secondBinding = getBinding();

        var firstButtonListener = new QuestionnaireIntroClickListener(this, json, 2);

        secondBinding.secondButton
                .setOnClickListener(firstButtonListener);

        ButtonsTextBinding rootBinding = getBinding();
        ConstraintLayout root = rootBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with onResume, so the question timer is paused whenever the fragment leaves the
        // resumed state.
        getViewModel().questionTimer.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        getViewModel().questionTimer.start();
    }

    public static final int DEFAULT_INDEX = 0;
}
