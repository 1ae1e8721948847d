/*
 * Shows a TM6 result passed in the fragment arguments. inflateViewBinding inflates the layout,
 * checks that every required child exists and builds the binding from five of them. onCreateView
 * then reads the parcelable stored under "result" and fills the date, distance, percent text and a
 * read-only seek bar. If the arguments or the result are null, the views keep their layout
 * contents and only the root is returned. onCreateView depends on super.onCreateView having set
 * binding, and each access checks it is non-null.
 */
package com.cyravex.assessments.ui.results;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyravex.app.R;
import com.cyravex.assessments.databinding.AssessmentTm6ResultBinding;
import com.cyravex.companion.models.local.TM6Results;
import com.cyravex.core_ui.ViewBindingFragment;
import com.cyravex.core_ui.components.BottomFadingScrollView;

public final class Tm6ResultFragment extends ViewBindingFragment<AssessmentTm6ResultBinding> {

    @Override
    public final AssessmentTm6ResultBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false: the view is returned to the caller and is not added to container
        // here.
        View view = inflater.inflate(R.layout.fragment_assessment_tm6_result, container, false);
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int missingId = R.id.tm6_result_completed_date_label;
        // Only the date label, meters count, percent value and seek bar go into the binding; the
        // other lookups only check that the view exists.
        TextView completedDateLabel = (TextView) ViewBindings.findChildViewById(view, R.id.tm6_result_completed_date_label);
        if (completedDateLabel != null) {
            missingId = R.id.tm6_result_container;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.tm6_result_container) != null) {
                missingId = R.id.tm6_result_meters_count;
                TextView metersCount = (TextView) ViewBindings.findChildViewById(view, R.id.tm6_result_meters_count);
                if (metersCount != null) {
                    missingId = R.id.tm6_result_meters_count_container;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.tm6_result_meters_count_container) != null) {
                        missingId = R.id.tm6_result_meters_count_label;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tm6_result_meters_count_label) != null) {
                            missingId = R.id.tm6_result_percent_container;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.tm6_result_percent_container) != null) {
                                missingId = R.id.tm6_result_percent_description;
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tm6_result_percent_description) != null) {
                                    missingId = R.id.tm6_result_percent_first_label;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tm6_result_percent_first_label) != null) {
                                        missingId = R.id.tm6_result_percent_second_label;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tm6_result_percent_second_label) != null) {
                                            missingId = R.id.tm6_result_percent_value;
                                            TextView percentValue = (TextView) ViewBindings.findChildViewById(view, R.id.tm6_result_percent_value);
                                            if (percentValue != null) {
                                                missingId = R.id.tm6_result_seekBar;
                                                SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, R.id.tm6_result_seekBar);
                                                if (seekBar != null) {
                                                    missingId = R.id.tm6_result_title;
                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tm6_result_title) != null) {
                                                        missingId = R.id.tm6_result_validated_icon;
                                                        if ((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.tm6_result_validated_icon) != null) {
                                                            // The root is cast to BottomFadingScrollView, so the
                                                            // layout's root element must be of that type or a
                                                            // ClassCastException follows.
                                                            return new AssessmentTm6ResultBinding((BottomFadingScrollView) view, completedDateLabel, metersCount, percentValue, seekBar);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If, say, the percent value view is absent, missingId was last set to
        // tm6_result_percent_value, and the exception message names that resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TM6Results tM6Results;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // Arguments are null when the fragment was created without a bundle; the result is then
        // null and no field is filled.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // BundleCompat reads the parcelable in a way that works across API levels and returns
            // null when the "result" key is absent.
            tM6Results = (TM6Results) androidx.core.os.BundleCompat.getParcelable(arguments, "result", TM6Results.class);
        } else {
            tM6Results = null;
        }
        if (tM6Results != null) {
            AssessmentTm6ResultBinding assessmentTm6ResultBinding = (AssessmentTm6ResultBinding) binding;
            Intrinsics.checkNotNull(assessmentTm6ResultBinding);
            Object[] formatArgs = new Object[1];
            // getDate is passed to DateUtils as a time in milliseconds with the flag value as
            // given; the formatted text fills the single placeholder of the completed-date string.
            String formatDateTime = DateUtils.formatDateTime(requireContext(), tM6Results.getDate(), 131076);
            Intrinsics.checkNotNullExpressionValue(formatDateTime, "formatDateTime(...)");
            formatArgs[0] = formatDateTime;
            assessmentTm6ResultBinding.tm6ResultCompletedDateLabel.setText(getString(R.string.assessment_results_completed_date_label, formatArgs));
            AssessmentTm6ResultBinding assessmentTm6ResultBinding2 = (AssessmentTm6ResultBinding) binding;
            Intrinsics.checkNotNull(assessmentTm6ResultBinding2);
            // The int cast drops any fractional part, so a distance of 412.9 is shown as 412.
            assessmentTm6ResultBinding2.tm6ResultMetersCount.setText(getString(R.string.companion_tm6_results_count_value, Integer.valueOf((int) tM6Results.getDistance())));
            AssessmentTm6ResultBinding assessmentTm6ResultBinding3 = (AssessmentTm6ResultBinding) binding;
            Intrinsics.checkNotNull(assessmentTm6ResultBinding3);
            // The percent is cut to an int the same way, so 87.6 reads "87%" and the seek bar
            // below also gets 87.
            assessmentTm6ResultBinding3.tm6ResultPercentValue.setText(((int) tM6Results.getPercent()) + "%");
            AssessmentTm6ResultBinding assessmentTm6ResultBinding4 = (AssessmentTm6ResultBinding) binding;
            Intrinsics.checkNotNull(assessmentTm6ResultBinding4);
            // SeekBar clamps progress to its range, so a value above the maximum still shows its
            // full number in the text while the bar stops at the end.
            assessmentTm6ResultBinding4.tm6ResultSeekBar.setProgress((int) tM6Results.getPercent());
            AssessmentTm6ResultBinding assessmentTm6ResultBinding5 = (AssessmentTm6ResultBinding) binding;
            Intrinsics.checkNotNull(assessmentTm6ResultBinding5);
            // Disabled so the bar only displays the percent and cannot be dragged.
            assessmentTm6ResultBinding5.tm6ResultSeekBar.setEnabled(false);
            AssessmentTm6ResultBinding assessmentTm6ResultBinding6 = (AssessmentTm6ResultBinding) binding;
            Intrinsics.checkNotNull(assessmentTm6ResultBinding6);
            // Clears the seek bar's default padding on all sides.
            assessmentTm6ResultBinding6.tm6ResultSeekBar.setPadding(0, 0, 0, 0);
        }
        // Reached with or without a result; the root is always returned.
        AssessmentTm6ResultBinding assessmentTm6ResultBinding7 = (AssessmentTm6ResultBinding) binding;
        Intrinsics.checkNotNull(assessmentTm6ResultBinding7);
        BottomFadingScrollView bottomFadingScrollView = assessmentTm6ResultBinding7.root;
        Intrinsics.checkNotNullExpressionValue(bottomFadingScrollView, "getRoot(...)");
        return bottomFadingScrollView;
    }
}
