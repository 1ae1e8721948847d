/*
 * Runs a two-question Borg scale survey, one question per step, with currentStep set to 1 or 2.
 * showStep sets the question text, loads that step's options into a shared list and restores the
 * saved choice from selectedIndices. BorgScaleButtonListener moves between the steps; on the last
 * step it turns both saved indices into Borg values through borgValueForLevel and reports them to
 * the listener taken from the arguments. Every step method reads the view binding, so each one
 * needs the view to have been created.
 */
package com.cyravex.companion.ui.physicaltest;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.cyravex.app.R;
import com.cyravex.companion.databinding.PhysicalTestBorgScaleBinding;
import com.cyravex.companion.ui.garnier.MentionTextWatcher;
import com.cyravex.core_ui.components.MaterialSpinnerAutocomplete;
import com.cyravex.core_ui.components.SpinnerSelectionClickListener;
import com.cyravex.core_ui.utils.FilterableArrayAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PhysicalTestBorgScaleFragment extends PhysicalTestHiltBase<PhysicalTestBorgScaleBinding> {
    public static final int ZERO_INDEX;
    /**
     * Set from the "listener" argument in onCreateView; it may stay null, in which case results
     * and close events go nowhere.
     */
    public PhysicalTestBorgScaleFragment$Companion$ResultsListener resultsListener;
    /**
     * From the "withBackButton" argument. When true, the back button also shows on step 1, and
     * pressing back there closes the survey.
     */
    public boolean showBackButton;
    /**
     * Steps are numbered from 1, and only 1 and 2 are valid, because showStep indexes
     * selectedIndices with step - 1.
     */
    public int currentStep = 1;
    /**
     * One slot per question. -1 means no answer has been chosen yet; any other value is an index
     * into that question's options in answerValues.
     */
    public final Integer[] selectedIndices = {-1, -1};
    /**
     * Holds only the current step's option strings. It is cleared and refilled on every showStep,
     * and this same list object is handed to the spinner's click listener and adapter.
     */
    public final ArrayList answerValues = new ArrayList();

    static {
        ZERO_INDEX = 0;
    }

    // Maps an answer index to its value on the Borg scale.
    public static float borgValueForLevel(int i) {
        // Index 1 maps to 0.5 and indices 2 to 11 map to index - 1 (e.g. 5 gives 4.0); 0, -1 and
        // anything else fall through to 0.0f.
        switch (i) {
            case 1:
                return 0.5f;
            case 2:
                return 1.0f;
            case 3:
                return 2.0f;
            case 4:
                return 3.0f;
            case 5:
                return 4.0f;
            case 6:
                return 5.0f;
            case 7:
                return 6.0f;
            case 8:
                return 7.0f;
            case 9:
                return 8.0f;
            case 10:
                return 9.0f;
            case 11:
                return 10.0f;
        }
        return 0.0f;
    }

    @Override
    public final ViewBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.fragment_companion_physicaltest_borgscale, container, false);
        // i always holds the id being tested, so the exception below names the first required view
        // whose result was null.
        int i = R.id.answer;
        MaterialSpinnerAutocomplete materialSpinnerAutocomplete = (MaterialSpinnerAutocomplete) com.google.firebase.b.N(inflate, R.id.answer);
        if (materialSpinnerAutocomplete != null) {
            i = R.id.answer_layout;
            TextInputLayout textInputLayout = (TextInputLayout) com.google.firebase.b.N(inflate, R.id.answer_layout);
            if (textInputLayout != null) {
                i = R.id.back_button;
                Button button = (Button) com.google.firebase.b.N(inflate, R.id.back_button);
                if (button != null) {
                    i = R.id.bottomButton;
                    Button button2 = (Button) com.google.firebase.b.N(inflate, R.id.bottomButton);
                    if (button2 != null) {
                        i = R.id.bottom_view;
                        ConstraintLayout constraintLayout = (ConstraintLayout) com.google.firebase.b.N(inflate, R.id.bottom_view);
                        if (constraintLayout != null) {
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                            i = R.id.paging_dot_1;
                            // paging_dot_1, answer_layout and bottom_view only have to be present;
                            // none of them is passed to the binding.
                            if (com.google.firebase.b.N(inflate, R.id.paging_dot_1) != null) {
                                i = R.id.paging_dot_2;
                                View pagingDot2 = com.google.firebase.b.N(inflate, R.id.paging_dot_2);
                                if (pagingDot2 != null) {
                                    i = R.id.question;
                                    TextView textView = (TextView) com.google.firebase.b.N(inflate, R.id.question);
                                    if (textView != null) {
                                        return new PhysicalTestBorgScaleBinding(constraintLayout2, materialSpinnerAutocomplete, button, button2, pagingDot2, textView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final Dialog createDialog() {
        FragmentActivity requireActivity = requireActivity();
        // requireActivity throws if the fragment is not attached to an activity when the dialog is
        // created.
        return new NavigationBackDialog(this, requireActivity, this.y0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.z0 = false;
        Dialog dialog = this.E0;
        // Only a dialog that already exists at this point is made non-cancelable.
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The super call must come first, because the binding read below has to be set by then or
        // checkNotNull throws.
        super.onCreateView(inflater, viewGroup, savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments the defaults stay: no back button on step 1 and no listener.
        if (arguments != null) {
            this.showBackButton = arguments.getBoolean("withBackButton");
            this.resultsListener = (PhysicalTestBorgScaleFragment$Companion$ResultsListener) com.bumptech.glide.load.h.n0(arguments, "listener", PhysicalTestBorgScaleFragment$Companion$ResultsListener.class);
        }
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((PhysicalTestBorgScaleBinding) binding).backButton.setOnClickListener(new BorgScaleButtonListener(this, 0));
        ViewBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        Button button = ((PhysicalTestBorgScaleBinding) binding2).bottomButton;
        Intrinsics.checkNotNullExpressionValue(button, "bottomButton");
        com.google.firebase.crashlytics.internal.common.g.D(button);
        ViewBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        ((PhysicalTestBorgScaleBinding) binding3).bottomButton.setOnClickListener(new BorgScaleButtonListener(this, 1));
        ViewBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        TextView textView = ((PhysicalTestBorgScaleBinding) binding4).answer;
        Intrinsics.checkNotNullExpressionValue(textView, "answer");
        textView.addTextChangedListener(new MentionTextWatcher(1, this));
        // The back button shows on step 1 only when the caller asked for it; otherwise it appears
        // once step 2 is reached.
        if (this.showBackButton) {
            ViewBinding binding5 = this.binding;
            Intrinsics.checkNotNull(binding5);
            ((PhysicalTestBorgScaleBinding) binding5).backButton.setVisibility(0);
        }
        // Drawing currentStep rather than 1 puts back the step in use if the view is rebuilt on
        // the same instance.
        showStep(this.currentStep);
        ViewBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        ConstraintLayout root = ((PhysicalTestBorgScaleBinding) binding6).rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public final void goToPreviousStep() {
        int i = this.currentStep;
        // Going from step 2 to step 1 hides the back button (4 is View.INVISIBLE, so the layout
        // keeps its space), unless showBackButton keeps it shown on step 1.
        if (i > 1) {
            int i2 = i - 1;
            this.currentStep = i2;
            if (i2 == 1 && !this.showBackButton) {
                ViewBinding binding = this.binding;
                Intrinsics.checkNotNull(binding);
                ((PhysicalTestBorgScaleBinding) binding).backButton.setVisibility(4);
            }
            showStep(this.currentStep);
            return;
        }
        // On step 1, back does something only when the caller enabled the back button; the
        // listener hears onClosed before l is called.
        if (this.showBackButton) {
            PhysicalTestBorgScaleFragment$Companion$ResultsListener listener = this.resultsListener;
            if (listener != null) {
                listener.onClosed();
            }
            l(false, false);
        }
    }

    public final void loadAnswerOptions(int i) {
        ArrayList arrayList = this.answerValues;
        // The list is cleared in place rather than replaced, because the click listener and
        // adapter created below both take this same list object.
        arrayList.clear();
        CharSequence[] textArray = getResources().getTextArray(i);
        Intrinsics.checkNotNullExpressionValue(textArray, "getTextArray(...)");
        // Each CharSequence is converted to String, so the list holds plain strings even if the
        // resource text is styled.
        ArrayList arrayList2 = new ArrayList(textArray.length);
        for (CharSequence charSequence : textArray) {
            arrayList2.add(charSequence.toString());
        }
        arrayList.addAll(arrayList2);
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        MaterialSpinnerAutocomplete answer = ((PhysicalTestBorgScaleBinding) binding).answer;
        Intrinsics.checkNotNullParameter(arrayList, "values");
        answer.setOnClickListener(new SpinnerSelectionClickListener(answer, arrayList, 0));
        ViewBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        PhysicalTestBorgScaleBinding physicalTestBorgScaleBinding = (PhysicalTestBorgScaleBinding) binding2;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        physicalTestBorgScaleBinding.answer.setAdapter(new FilterableArrayAdapter(requireContext, R.layout.item_companion_spinner_cell, arrayList));
    }

    public final void showStep(int i) {
        // Any step other than 1 or 2 leaves the texts alone, but the lookup below still needs step
        // - 1 to be 0 or 1, or it throws ArrayIndexOutOfBoundsException.
        if (i != 1) {
            if (i == 2) {
                ViewBinding binding = this.binding;
                Intrinsics.checkNotNull(binding);
                ((PhysicalTestBorgScaleBinding) binding).question.setText(R.string.companion_physicaltest_borgscale_question2);
                loadAnswerOptions(R.array.companion_physicaltest_borgscale_question2_answers);
                ViewBinding binding2 = this.binding;
                Intrinsics.checkNotNull(binding2);
                ((PhysicalTestBorgScaleBinding) binding2).bottomButton.setText(R.string.companion_physicaltest_borgscale_question2_button);
                ViewBinding binding3 = this.binding;
                Intrinsics.checkNotNull(binding3);
                ((PhysicalTestBorgScaleBinding) binding3).pagingDot2.setBackgroundResource(R.drawable.bg_companion_paging_dot_active);
            }
        } else {
            ViewBinding binding4 = this.binding;
            Intrinsics.checkNotNull(binding4);
            ((PhysicalTestBorgScaleBinding) binding4).question.setText(R.string.companion_physicaltest_borgscale_question1);
            loadAnswerOptions(R.array.companion_physicaltest_borgscale_question1_answers);
            ViewBinding binding5 = this.binding;
            Intrinsics.checkNotNull(binding5);
            ((PhysicalTestBorgScaleBinding) binding5).bottomButton.setText(R.string.companion_physicaltest_borgscale_question1_button);
            ViewBinding binding6 = this.binding;
            Intrinsics.checkNotNull(binding6);
            ((PhysicalTestBorgScaleBinding) binding6).pagingDot2.setBackgroundResource(R.drawable.bg_paging_dot);
        }
        // The options are loaded above before this lookup, so the saved index is read against the
        // current step's list; e.g. a saved 3 on step 2 shows the fourth string of question 2's
        // array.
        int i2 = i - 1;
        Integer[] numArr = this.selectedIndices;
        if (numArr[i2].intValue() != -1) {
            ViewBinding binding7 = this.binding;
            Intrinsics.checkNotNull(binding7);
            ((PhysicalTestBorgScaleBinding) binding7).answer.setTextSilently((String) this.answerValues.get(numArr[i2]));
            return;
        }
        // When no choice was made for this step, an empty string clears the answer field.
        ViewBinding binding8 = this.binding;
        Intrinsics.checkNotNull(binding8);
        ((PhysicalTestBorgScaleBinding) binding8).answer.setTextSilently("");
    }
}
