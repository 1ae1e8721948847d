/*
 * Builds and fills the results screen for a supervised assessment made of four optional sub-tests:
 * arm bending, balance, flexibility and step test. inflateViewBinding inflates the layout and
 * checks that each required child view exists before building the binding. onCreateView reads a
 * SupervisedAssessmentResults parcelable from the "result" argument and fills each sub-test's
 * values when its result is present. It shows that sub-test's container when filled and hides it
 * when the result is null. The completed-date label is written only when a date exists; with no
 * argument at all, the layout keeps its inflated state.
 */
package com.cyravex.assessments.ui.results;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyravex.app.R;
import com.cyravex.assessments.models.local.results.ArmBendingTestResult;
import com.cyravex.assessments.models.local.results.BalanceTestResult;
import com.cyravex.assessments.models.local.results.FlexibilityTestResult;
import com.cyravex.assessments.models.local.results.StepTestResult;
import com.cyravex.assessments.models.local.results.SupervisedAssessmentResults;
import com.cyravex.core_ui.ViewBindingFragment;
import com.cyravex.core_ui.components.BottomFadingScrollView;
import com.cyravex.assessments.databinding.SupervisedAssessmentResultBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;

public final class SupervisedAssessmentResultFragment extends ViewBindingFragment<SupervisedAssessmentResultBinding> {
    public static final int DEFAULT_LEVEL = 0;

    @Override
    public SupervisedAssessmentResultBinding inflateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        // Inflates without attaching to parent; the fragment attaches the returned root. Any
        // absent required child makes this method throw instead of returning a partial binding.
        View view = inflater.inflate(R.layout.fragment_assessment_supervised_assessment_result, parent, false);
        // missingId tracks the id under check, so at any break it names the first child that could
        // not be found.
        int missingId = R.id.supervised_assessment_result_arm_bending_container;
        // Every required child is looked up in turn; the first missing one ends the lookup with its id.
        lookup:
        {
            // All four sub-test containers are kept in the binding because onCreateView toggles
            // their visibility, unlike the labels and images that are only checked for presence.
            ConstraintLayout armBendingContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
            if (armBendingContainer == null) {
                break lookup;
            }
            missingId = R.id.supervised_assessment_result_arm_bending_label;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.supervised_assessment_result_arm_bending_repetitions_value;
            TextView armBendingRepetitionsValue = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (armBendingRepetitionsValue == null) {
                break lookup;
            }
            missingId = R.id.supervised_assessment_result_arm_bending_weight_value;
            TextView armBendingWeightValue = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (armBendingWeightValue == null) {
                break lookup;
            }
            missingId = R.id.supervised_assessment_result_balance_container;
            ConstraintLayout balanceContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
            if (balanceContainer == null) {
                break lookup;
            }
            // The guideline is never used from code; it is only required to exist, so removing it
            // from the layout would make inflation throw.
            missingId = R.id.supervised_assessment_result_balance_guideline;
            if ((Guideline) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.supervised_assessment_result_balance_label;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.supervised_assessment_result_balance_left_imageView;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.supervised_assessment_result_balance_left_label;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.supervised_assessment_result_balance_left_value;
            TextView balanceLeftValue = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (balanceLeftValue == null) {
                break lookup;
            }
            missingId = R.id.supervised_assessment_result_balance_right_imageView;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.supervised_assessment_result_balance_right_label;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.supervised_assessment_result_balance_right_value;
            TextView balanceRightValue = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (balanceRightValue == null) {
                break lookup;
            }
            missingId = R.id.supervised_assessment_result_completed_date_label;
            TextView completedDateLabel = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (completedDateLabel == null) {
                break lookup;
            }
            missingId = R.id.supervised_assessment_result_container;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.supervised_assessment_result_flexibility_container;
            ConstraintLayout flexibilityContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
            if (flexibilityContainer == null) {
                break lookup;
            }
            missingId = R.id.supervised_assessment_result_flexibility_label;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.supervised_assessment_result_flexibility_value;
            TextView flexibilityValue = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (flexibilityValue == null) {
                break lookup;
            }
            missingId = R.id.supervised_assessment_result_flexibility_value_label;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.supervised_assessment_result_step_test_container;
            ConstraintLayout stepTestContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
            if (stepTestContainer == null) {
                break lookup;
            }
            missingId = R.id.supervised_assessment_result_step_test_label;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.supervised_assessment_result_step_test_value;
            TextView stepTestValue = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (stepTestValue == null) {
                break lookup;
            }
            missingId = R.id.supervised_assessment_result_title;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.supervised_assessment_result_validated_icon;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            // The root must be a BottomFadingScrollView or this cast throws. Many of these
            // arguments share a type, so their order must follow the constructor's parameters
            // exactly.
            return new SupervisedAssessmentResultBinding((BottomFadingScrollView) view,
                    armBendingContainer, armBendingRepetitionsValue, armBendingWeightValue, balanceContainer, balanceLeftValue,
                    balanceRightValue, completedDateLabel, flexibilityContainer, flexibilityValue, stepTestContainer,
                    stepTestValue);
        }
        // Reached only through a break; the resource name of the missing id goes into the
        // exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Throws immediately if the inflater argument is null.
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The super call's return value is ignored; binding is read only afterwards, and
        // checkNotNull throws if it is still null.
        super.onCreateView(inflater, container, savedInstanceState);

        final Bundle args = getArguments();

        // The typed lookup yields null when the "result" key is absent, so no arguments and no
        // result take the same path past the fill-in block.
        SupervisedAssessmentResults results = (args != null)
                ? (SupervisedAssessmentResults) androidx.core.os.BundleCompat.getParcelable(args, "result", SupervisedAssessmentResults.class) : null;

        if (results != null) {
            SupervisedAssessmentResultBinding supervisedAssessmentResultBinding = binding;
            Intrinsics.checkNotNull(supervisedAssessmentResultBinding);
            // The date may be null here, in which case the completed-date label keeps the text the
            // layout gives it.
            Number date = results.getDate();
            if (date != null) {
                String strText;
                long dateMillis = date.longValue();
                Object[] objArr = new Object[1];
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // The millisecond timestamp is rendered as a numeric date with year, in the device
                // locale's order and without a time.
                String str = DateUtils.formatDateTime(requireContext, dateMillis, DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NUMERIC_DATE);
                Intrinsics.checkNotNullExpressionValue(str, "formatDateTime(...)");
                objArr[0] = str;
                strText = getString(R.string.assessment_results_completed_date_label, objArr);
                supervisedAssessmentResultBinding.completedDateLabel.setText(strText);
            }

            ArmBendingTestResult armBendingTestResult = results.getArmBendingTestResult();
            // objUnit records whether the result branch ran: it becomes Unit.INSTANCE after the
            // container is shown, and null means the container must be hidden. Together the two
            // checks act as an if/else, and the same pattern repeats for balance, flexibility and
            // step test.
            Object objUnit = null;
            if (armBendingTestResult != null) {
                // The repetition count fills the placeholder of the arm-bending repetitions
                // string.
                supervisedAssessmentResultBinding.armBendingRepetitionsValue.setText(getString(
                        R.string.assessments_results_supervised_assessment_arm_bending_repetitions_value,
                        armBendingTestResult.getRepetitions()
                ));
                // The weight is turned into text with String.valueOf before formatting, so the
                // resource's placeholder receives a string rather than a number.
                supervisedAssessmentResultBinding.armBendingWeightValue.setText(getString(
                        R.string.assessments_results_supervised_assessment_arm_bending_weight_value,
                        String.valueOf(armBendingTestResult.getWeight())
                ));
                ConstraintLayout armBendingContainer = supervisedAssessmentResultBinding.armBendingContainer;
                Intrinsics.checkNotNullExpressionValue(armBendingContainer, "supervisedAssessmentResultArmBendingContainer");
                com.cyravex.core_ui.utils.ViewExtensionKt.visible(armBendingContainer, true);
                objUnit = Unit.INSTANCE;
            } else {
                objUnit = null;
            }
            // Hiding here ensures a sub-test with no result shows no container, whatever
            // visibility the layout declared.
            if (objUnit == null) {
                ConstraintLayout armBendingContainer = supervisedAssessmentResultBinding.armBendingContainer;
                Intrinsics.checkNotNullExpressionValue(armBendingContainer, "supervisedAssessmentResultArmBendingContainer");
                com.cyravex.core_ui.utils.ViewExtensionKt.visible(armBendingContainer, false);
            }

            BalanceTestResult balanceTestResult = results.getBalanceTestResult();
            Object objUnit2 = null;
            if (balanceTestResult != null) {
                // Durations are shown as the raw value followed by a literal "s", not through a
                // string resource, so a left duration of 12 appears as "12s".
                supervisedAssessmentResultBinding.balanceLeftValue.setText(balanceTestResult.getLeftDuration() + "s");
                supervisedAssessmentResultBinding.balanceRightValue.setText(balanceTestResult.getRightDuration() + "s");
                ConstraintLayout balanceContainer = supervisedAssessmentResultBinding.balanceContainer;
                Intrinsics.checkNotNullExpressionValue(balanceContainer, "supervisedAssessmentResultBalanceContainer");
                com.cyravex.core_ui.utils.ViewExtensionKt.visible(balanceContainer, true);
                objUnit2 = Unit.INSTANCE;
            } else {
                objUnit2 = null;
            }
            // With no balance result, both the left and right values stay unset and their shared
            // container is hidden.
            if (objUnit2 == null) {
                ConstraintLayout balanceContainer = supervisedAssessmentResultBinding.balanceContainer;
                Intrinsics.checkNotNullExpressionValue(balanceContainer, "supervisedAssessmentResultBalanceContainer");
                com.cyravex.core_ui.utils.ViewExtensionKt.visible(balanceContainer, false);
            }

            FlexibilityTestResult flexibilityTestResult = results.getFlexibilityTestResult();

            Unit flexibilityUnit = null;
            if (flexibilityTestResult != null) {
                // The flexibility value shows no number; its text is the string resource whose id
                // the result's level supplies.
                String flexibilityLevel = getString(flexibilityTestResult.getLevel().getLabelResId());
                supervisedAssessmentResultBinding.flexibilityValue.setText(flexibilityLevel);
                ConstraintLayout flexibilityContainer = supervisedAssessmentResultBinding.flexibilityContainer;
                Intrinsics.checkNotNullExpressionValue(flexibilityContainer, "supervisedAssessmentResultFlexibilityContainer");
                com.cyravex.core_ui.utils.ViewExtensionKt.visible(flexibilityContainer, true);
                flexibilityUnit = Unit.INSTANCE;
            } else {
                flexibilityUnit = null;
            }
            // A missing flexibility result hides its container.
            if (flexibilityUnit == null) {
                ConstraintLayout flexibilityContainer = supervisedAssessmentResultBinding.flexibilityContainer;
                Intrinsics.checkNotNullExpressionValue(flexibilityContainer, "supervisedAssessmentResultFlexibilityContainer");
                com.cyravex.core_ui.utils.ViewExtensionKt.visible(flexibilityContainer, false);
            }

            StepTestResult stepTestResult = results.getStepTestResult();
            Unit stepTestUnit = null;
            if (stepTestResult != null) {
                // The step-test repetition count fills the placeholder of the step-test value
                // string.
                supervisedAssessmentResultBinding.stepTestValue.setText(getString(
                        R.string.assessments_results_supervised_assessment_steptest_value,
                        stepTestResult.getRepetitions()
                ));
                ConstraintLayout stepTestContainer = supervisedAssessmentResultBinding.stepTestContainer;
                Intrinsics.checkNotNullExpressionValue(stepTestContainer, "supervisedAssessmentResultStepTestContainer");
                com.cyravex.core_ui.utils.ViewExtensionKt.visible(stepTestContainer, true);
                stepTestUnit = Unit.INSTANCE;
            } else {
                stepTestUnit = null;
            }

            // A missing step-test result hides its container. As with the other three sub-tests,
            // each container's visibility depends only on its own result, so any mix of present
            // and absent sub-tests can appear.
            if (stepTestUnit == null) {
                ConstraintLayout stepTestContainer = supervisedAssessmentResultBinding.stepTestContainer;
                Intrinsics.checkNotNullExpressionValue(stepTestContainer, "supervisedAssessmentResultStepTestContainer");
                com.cyravex.core_ui.utils.ViewExtensionKt.visible(stepTestContainer, false);
            }
        }

        // The binding's root scroll view is returned in every case, including when no result was
        // found and nothing was filled in.
        SupervisedAssessmentResultBinding supervisedAssessmentResultBinding = binding;
        Intrinsics.checkNotNull(supervisedAssessmentResultBinding);
        BottomFadingScrollView root = supervisedAssessmentResultBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
