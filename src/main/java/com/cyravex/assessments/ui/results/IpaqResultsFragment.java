/*
 * Shows the result of an IPAQ activity questionnaire. inflateViewBinding inflates the layout and
 * checks every required view, and onCreateView then reads an IPAQResults parcelable from the
 * arguments under "result" and fills in the completion date, the activity level (as a highlighted
 * bar plus a label) and the weekly active minutes. onCreateView reads binding only after
 * super.onCreateView returns, and each access fails through Intrinsics.checkNotNull if the field
 * is still null at that point.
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyravex.app.R;
import com.cyravex.assessments.databinding.ScoreSummaryBinding;
import com.cyravex.companion.models.local.IPAQResults;
import com.cyravex.core_ui.ViewBindingFragment;
import com.cyravex.core_ui.components.BottomFadingScrollView;

public final class IpaqResultsFragment extends ViewBindingFragment<ScoreSummaryBinding> {
    public static final int ZERO = 0;

    @Override // com.cyravex.core_ui.ViewBindingFragment
    public final ScoreSummaryBinding inflateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The view is inflated with attachToRoot false, so the parent only supplies layout
        // parameters and the caller attaches the returned root.
        View inflate = layoutInflater.inflate(R.layout.fragment_assessment_ipaq_result, viewGroup, false);
        // missingId is updated before each lookup, so when a view is absent it already holds that
        // view's id and the exception below can name it.
        int missingId = R.id.ipaq_result_completed_date_label;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.ipaq_result_completed_date_label);
        if (textView != null) {
            missingId = R.id.ipaq_result_container;
            // Several views, such as this container, the labels, the title and the validated icon,
            // are checked only for existence and are not kept in the binding, so the layout must
            // still contain them.
            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.ipaq_result_container)) != null) {
                missingId = R.id.ipaq_result_level_description_label;
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.ipaq_result_level_description_label)) != null) {
                    missingId = R.id.ipaq_result_level_graph_bar1;
                    View graphBar1 = ViewBindings.findChildViewById(inflate, R.id.ipaq_result_level_graph_bar1);
                    if (graphBar1 != null) {
                        missingId = R.id.ipaq_result_level_graph_bar2;
                        View graphBar2 = ViewBindings.findChildViewById(inflate, R.id.ipaq_result_level_graph_bar2);
                        if (graphBar2 != null) {
                            missingId = R.id.ipaq_result_level_graph_bar3;
                            View graphBar3 = ViewBindings.findChildViewById(inflate, R.id.ipaq_result_level_graph_bar3);
                            if (graphBar3 != null) {
                                missingId = R.id.ipaq_result_level_graph_view;
                                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.ipaq_result_level_graph_view)) != null) {
                                    missingId = R.id.ipaq_result_level_value;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.ipaq_result_level_value);
                                    if (textView2 != null) {
                                        missingId = R.id.ipaq_result_meters_count_container;
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.ipaq_result_meters_count_container)) != null) {
                                            missingId = R.id.ipaq_result_time_container;
                                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.ipaq_result_time_container)) != null) {
                                                missingId = R.id.ipaq_result_time_label;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.ipaq_result_time_label)) != null) {
                                                    missingId = R.id.ipaq_result_time_value;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.ipaq_result_time_value);
                                                    if (textView3 != null) {
                                                        missingId = R.id.ipaq_result_title;
                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.ipaq_result_title)) != null) {
                                                            missingId = R.id.ipaq_result_validated_icon;
                                                            if (((ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.ipaq_result_validated_icon)) != null) {
                                                                // The root is cast to BottomFadingScrollView, so a
                                                                // layout whose root is some other type fails here
                                                                // with ClassCastException. onCreateView later writes
                                                                // the date into titleText, the level into scoreText
                                                                // and the minutes into statusText.
                                                                return new ScoreSummaryBinding((BottomFadingScrollView) inflate, textView, graphBar1, graphBar2, graphBar3, textView2, textView3);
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
        }
        // Android's getResourceName returns the full "package:id/entry" form, so the message names
        // the exact missing view.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // com.cyravex.core_ui.ViewBindingFragment, androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int levelLabelRes;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The superclass runs first, because everything below dereferences binding.
        super.onCreateView(layoutInflater, viewGroup, bundle);
        Bundle arguments = getArguments();
        // BundleCompat.getParcelable with an explicit class works the same way on every API level.
        // Missing arguments or a missing "result" key yield null, and the fragment then returns
        // the inflated layout unchanged.
        IPAQResults iPAQResults = arguments != null ? (IPAQResults) androidx.core.os.BundleCompat.getParcelable(arguments, "result", IPAQResults.class) : null;
        if (iPAQResults != null) {
            Intrinsics.checkNotNull(binding);
            ScoreSummaryBinding scoreSummaryBinding = binding;
            Object[] objArr = new Object[1];
            long date = iPAQResults.getDate();
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // The stored value is used as epoch milliseconds and formatted as a numeric date that
            // includes the year, with the field order set by the device locale.
            String formatDateTime = DateUtils.formatDateTime(requireContext, date, DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NUMERIC_DATE);
            Intrinsics.checkNotNullExpressionValue(formatDateTime, "formatDateTime(...)");
            objArr[0] = formatDateTime;
            // The formatted date is the only format argument of the completed-date template.
            String string = getString(R.string.assessment_results_completed_date_label, objArr);
            scoreSummaryBinding.titleText.setText(string);
            int level = iPAQResults.getLevel();
            Intrinsics.checkNotNull(binding);
            View view = binding.firstDivider;
            Intrinsics.checkNotNullExpressionValue(view, "ipaqResultLevelGraphBar1");
            // All three bars are first reset to the base style, so at most one bar ends up with
            // the selected style.
            com.airbnb.paris.extensions.ViewStyleExtensionsKt.style(view, R.style.Assessment_ResultsGraphBar);
            Intrinsics.checkNotNull(binding);
            View view2 = binding.secondDivider;
            Intrinsics.checkNotNullExpressionValue(view2, "ipaqResultLevelGraphBar2");
            com.airbnb.paris.extensions.ViewStyleExtensionsKt.style(view2, R.style.Assessment_ResultsGraphBar);
            Intrinsics.checkNotNull(binding);
            View view3 = binding.thirdDivider;
            Intrinsics.checkNotNullExpressionValue(view3, "ipaqResultLevelGraphBar3");
            com.airbnb.paris.extensions.ViewStyleExtensionsKt.style(view3, R.style.Assessment_ResultsGraphBar);
            // Level 1 highlights the first bar, 2 the second and 3 the third. For example, level 2
            // selects secondDivider, while any value outside 1 to 3 leaves all three bars
            // unselected.
            if (level == 1) {
                Intrinsics.checkNotNull(binding);
                View view4 = binding.firstDivider;
                Intrinsics.checkNotNullExpressionValue(view4, "ipaqResultLevelGraphBar1");
                com.airbnb.paris.extensions.ViewStyleExtensionsKt.style(view4, R.style.Assessment_ResultsGraphBar_selected);
            } else if (level == 2) {
                Intrinsics.checkNotNull(binding);
                View view5 = binding.secondDivider;
                Intrinsics.checkNotNullExpressionValue(view5, "ipaqResultLevelGraphBar2");
                com.airbnb.paris.extensions.ViewStyleExtensionsKt.style(view5, R.style.Assessment_ResultsGraphBar_selected);
            } else if (level == 3) {
                Intrinsics.checkNotNull(binding);
                View view6 = binding.thirdDivider;
                Intrinsics.checkNotNullExpressionValue(view6, "ipaqResultLevelGraphBar3");
                com.airbnb.paris.extensions.ViewStyleExtensionsKt.style(view6, R.style.Assessment_ResultsGraphBar_selected);
            }
            Object[] objArr2 = new Object[1];
            // The level is read again for the label. 1 maps to low, 2 to moderate and 3 to high,
            // and any other value falls back to low, so a level of 0 reads as low with no bar
            // highlighted.
            int levelForLabel = iPAQResults.getLevel();
            if (levelForLabel == 1) {
                levelLabelRes = R.string.companion_ipaq_results_level_low;
            } else if (levelForLabel == 2) {
                levelLabelRes = R.string.companion_ipaq_results_level_moderate;
            } else if (levelForLabel != 3) {
                levelLabelRes = R.string.companion_ipaq_results_level_low;
            } else {
                levelLabelRes = R.string.companion_ipaq_results_level_high;
            }
            objArr2[0] = getString(levelLabelRes);
            // The chosen level name is resolved first and then inserted into the level value
            // template.
            String string2 = getString(R.string.assessments_results_ipaq_level_value, objArr2);
            scoreSummaryBinding.scoreText.setText(string2);
            // The weekly active minutes are boxed into the single placeholder of the time
            // template, so a value of 150 fills it with 150.
            String string3 = getString(R.string.companion_ipaq_results_time_value, Integer.valueOf(iPAQResults.getWeeklyActiveMinutes()));
            scoreSummaryBinding.statusText.setText(string3);
        }
        // The root is returned whether or not results were found in the arguments.
        Intrinsics.checkNotNull(binding);
        BottomFadingScrollView bottomFadingScrollView = binding.rootView;
        Intrinsics.checkNotNullExpressionValue(bottomFadingScrollView, "getRoot(...)");
        return bottomFadingScrollView;
    }
}
