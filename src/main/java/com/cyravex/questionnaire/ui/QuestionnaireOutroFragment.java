/*
 * Outro screen of the questionnaire flow. inflateViewBinding inflates the outro layout and checks
 * six required views in turn. It builds a TextPairBinding, or throws with the name of the first
 * missing one. onCreateView observes the view model's result to show the outroduction title and
 * HTML description. It gives the two buttons OutroClickListener instances, each of which dismisses
 * the parent dialog.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.cyravex.app.R;
import androidx.core.text.HtmlCompat;
import com.cyravex.questionnaire.databinding.TextPairBinding;

public final class QuestionnaireOutroFragment extends Hilt_OutroFragment<TextPairBinding> {
    @Override
    public final TextPairBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_questionnaire_outro, container, false);
        // missingId names the view under check, so an absent outro_message makes the exception
        // name that id.
        int missingId = R.id.content;
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content) != null) {
            missingId = R.id.outro_close_button;
            MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.outro_close_button);
            if (closeButton != null) {
                missingId = R.id.outro_finish_button;
                MaterialButton finishButton = (MaterialButton) ViewBindings.findChildViewById(view,
                        R.id.outro_finish_button);
                if (finishButton != null) {
                    missingId = R.id.outro_message;
                    TextView message = (TextView) ViewBindings.findChildViewById(view, R.id.outro_message);
                    if (message != null) {
                        missingId = R.id.outro_pilot;
                        // The pilot animation and the content layout are checked for presence only
                        // and are not stored in the binding.
                        if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.outro_pilot) != null) {
                            missingId = R.id.outro_title;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.outro_title);
                            if (title != null) {
                                // The argument order differs from the check order: message and
                                // title come before the root and the two buttons.
                                return new TextPairBinding(message, title, (ConstraintLayout) view,
                                        closeButton, finishButton);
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
        // Runs the base class first; getBinding is used right after it.
        super.onCreateView(inflater, container, savedInstanceState);

        getViewModel().result.observe(getViewLifecycleOwner(), questionnaire -> {
            // With no outroduction the texts are left as they are.
            if (questionnaire.getOutroduction() != null) {
                getBinding().subtitleText.setText(questionnaire.getOutroduction().getTitle());
                String description = questionnaire.getOutroduction().getDescription();
                // A null description is replaced by an empty string before HTML parsing.
                getBinding().titleText.setText(HtmlCompat.fromHtml(description != null ? description : "",
                        HtmlCompat.FROM_HTML_MODE_COMPACT));
            }
        });

        TextPairBinding secondBinding = getBinding();

        // secondButton gets index 0 and firstButton index 1; both indices lead to the same
        // dismissal.
        var secondButtonListener = new OutroClickListener(this, 0);

        secondBinding.secondButton.setOnClickListener(secondButtonListener);

        TextPairBinding firstBinding = getBinding();

        var firstButtonListener = new OutroClickListener(this, 1);

        firstBinding.firstButton.setOnClickListener(firstButtonListener);

        TextPairBinding rootBinding = getBinding();
        ConstraintLayout root = rootBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public static final int DEFAULT_INDEX = 0;
}
