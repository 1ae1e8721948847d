/*
 * Builds and fills the results screen for one sit-to-stand assessment. inflateViewBinding inflates
 * the layout and confirms that every required child view exists before it builds the binding.
 * onCreateView then reads a SitToStandResults parcelable from the "result" argument and writes the
 * date, repetition count, incorrect-move count and level into the bound views. It also highlights
 * one of five graph bars by level. Without that argument the layout keeps its inflated defaults,
 * and only the root view is returned.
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
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyravex.app.R;
import com.cyravex.companion.models.local.SitToStandResults;
import com.cyravex.core_ui.ViewBindingFragment;
import com.cyravex.core_ui.components.BottomFadingScrollView;
import com.cyravex.assessments.databinding.SitToStandResultBinding;

import androidx.viewbinding.ViewBinding;

public final class SitToStandResultFragment extends ViewBindingFragment<SitToStandResultBinding> {
    public static final int DEFAULT_LEVEL = 0;

    @Override
    public SitToStandResultBinding inflateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_assessment_sittostand_result, parent, false);
        // missingId always holds the id being checked right now, so at any break it names exactly
        // the view that was not found.
        int missingId = R.id.sitToStand_result_completed_date_label;
        // Every required child is looked up in turn; the first missing one ends the lookup with its id.
        lookup:
        {
            TextView completedDateLabel = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (completedDateLabel == null) {
                break lookup;
            }
            missingId = R.id.sitToStand_result_container;
            // Containers, static labels, the title and the validated icon are only checked for
            // presence and not kept, because the binding constructor takes just the views the
            // fragment writes to.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.sitToStand_result_count_container;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.sitToStand_result_count_label;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.sitToStand_result_count_level_label;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.sitToStand_result_count_second_label;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.sitToStand_result_count_value;
            TextView countValue = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (countValue == null) {
                break lookup;
            }
            missingId = R.id.sitToStand_result_graph_bar1;
            View graphBar1 = ViewBindings.findChildViewById(view, missingId);
            if (graphBar1 == null) {
                break lookup;
            }
            missingId = R.id.sitToStand_result_graph_bar2;
            View graphBar2 = ViewBindings.findChildViewById(view, missingId);
            if (graphBar2 == null) {
                break lookup;
            }
            missingId = R.id.sitToStand_result_graph_bar3;
            View graphBar3 = ViewBindings.findChildViewById(view, missingId);
            if (graphBar3 == null) {
                break lookup;
            }
            missingId = R.id.sitToStand_result_graph_bar4;
            View graphBar4 = ViewBindings.findChildViewById(view, missingId);
            if (graphBar4 == null) {
                break lookup;
            }
            missingId = R.id.sitToStand_result_graph_bar5;
            View graphBar5 = ViewBindings.findChildViewById(view, missingId);
            if (graphBar5 == null) {
                break lookup;
            }
            missingId = R.id.sitToStand_result_graph_view;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.sitToStand_result_incorrect_count_label;
            TextView incorrectCountLabel = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (incorrectCountLabel == null) {
                break lookup;
            }
            missingId = R.id.sitToStand_result_incorrect_move_group;
            Group incorrectMoveGroup = (Group) ViewBindings.findChildViewById(view, missingId);
            if (incorrectMoveGroup == null) {
                break lookup;
            }
            missingId = R.id.sitToStand_result_incorrect_move_icon;
            ImageView incorrectMoveIcon = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (incorrectMoveIcon == null) {
                break lookup;
            }
            missingId = R.id.sitToStand_result_level_container;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.sitToStand_result_level_value;
            TextView levelValue = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (levelValue == null) {
                break lookup;
            }
            missingId = R.id.sitToStand_result_title;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            missingId = R.id.sitToStand_result_validated_icon;
            if ((ShapeableImageView) ViewBindings.findChildViewById(view, missingId) == null) {
                break lookup;
            }
            // The layout root must be a BottomFadingScrollView or this cast throws
            // ClassCastException. The arguments must stay in the constructor's parameter order,
            // since several share the type View or TextView and a swap would still compile.
            return new SitToStandResultBinding((BottomFadingScrollView) view,
                    completedDateLabel, countValue, graphBar1, graphBar2, graphBar3,
                    graphBar4, graphBar5, incorrectCountLabel, incorrectMoveGroup, incorrectMoveIcon,
                    levelValue);
        }
        // Reached only through a break, with missingId naming the first absent child;
        // getResourceName yields the full package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        // The failure surfaces at inflation time with the resource name, instead of a later null
        // dereference when a view is written to.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Throws at once if the framework ever passes a null inflater.
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The super call's return value is discarded; binding is only read after it, and each
        // later checkNotNull throws if binding is still null at that point.
        super.onCreateView(inflater, container, savedInstanceState);

        final Bundle args = getArguments();

        // The typed BundleCompat lookup returns null when the "result" key is absent, so a missing
        // argument bundle and a missing key both lead to the same skipped branch.
        SitToStandResults results = (args != null)
                ? (SitToStandResults) androidx.core.os.BundleCompat.getParcelable(args, "result", SitToStandResults.class) : null;
        // When no result is available, none of the views are filled, and the screen shows whatever
        // text and visibility the layout defines.
        if (results != null) {
            SitToStandResultBinding sitToStandResultBinding = (SitToStandResultBinding) binding;
            Intrinsics.checkNotNull(sitToStandResultBinding);
            // The level is read once here and used only to pick the highlighted bar below; the
            // level label further down reads getLevel again.
            int level = results.getLevel();
            Intrinsics.checkNotNull((SitToStandResultBinding) binding);
            View sitToStandResultGraphBar1 = sitToStandResultBinding.graphBar1;
            Intrinsics.checkNotNullExpressionValue(sitToStandResultGraphBar1, "sitToStandResultGraphBar1");
            // Every bar first receives the base style, so the selected style below is applied on
            // top of it and its attributes win for that one bar.
            com.airbnb.paris.extensions.ViewStyleExtensionsKt.style(sitToStandResultGraphBar1, R.style.Assessment_ResultsGraphBar);

            Intrinsics.checkNotNull((SitToStandResultBinding) binding);
            View sitToStandResultGraphBar2 = sitToStandResultBinding.graphBar2;
            Intrinsics.checkNotNullExpressionValue(sitToStandResultGraphBar2, "sitToStandResultGraphBar2");
            com.airbnb.paris.extensions.ViewStyleExtensionsKt.style(sitToStandResultGraphBar2, R.style.Assessment_ResultsGraphBar);

            Intrinsics.checkNotNull((SitToStandResultBinding) binding);
            View sitToStandResultGraphBar3 = sitToStandResultBinding.graphBar3;
            Intrinsics.checkNotNullExpressionValue(sitToStandResultGraphBar3, "sitToStandResultGraphBar3");
            com.airbnb.paris.extensions.ViewStyleExtensionsKt.style(sitToStandResultGraphBar3, R.style.Assessment_ResultsGraphBar);

            Intrinsics.checkNotNull((SitToStandResultBinding) binding);
            View sitToStandResultGraphBar4 = sitToStandResultBinding.graphBar4;
            Intrinsics.checkNotNullExpressionValue(sitToStandResultGraphBar4, "sitToStandResultGraphBar4");
            com.airbnb.paris.extensions.ViewStyleExtensionsKt.style(sitToStandResultGraphBar4, R.style.Assessment_ResultsGraphBar);

            Intrinsics.checkNotNull((SitToStandResultBinding) binding);
            View sitToStandResultGraphBar5 = sitToStandResultBinding.graphBar5;
            Intrinsics.checkNotNullExpressionValue(sitToStandResultGraphBar5, "sitToStandResultGraphBar5");
            com.airbnb.paris.extensions.ViewStyleExtensionsKt.style(sitToStandResultGraphBar5, R.style.Assessment_ResultsGraphBar);

            // Highlight the bar matching the reached level
            switch (level) {
                case 1:
                    Intrinsics.checkNotNull((SitToStandResultBinding) binding);
                    View selectedBar1 = sitToStandResultBinding.graphBar1;
                    Intrinsics.checkNotNullExpressionValue(selectedBar1, "sitToStandResultGraphBar1");
                    com.airbnb.paris.extensions.ViewStyleExtensionsKt.style(selectedBar1, R.style.Assessment_ResultsGraphBar_selected);
                    break;

                case 2:
                    Intrinsics.checkNotNull((SitToStandResultBinding) binding);
                    View selectedBar2 = sitToStandResultBinding.graphBar2;
                    Intrinsics.checkNotNullExpressionValue(selectedBar2, "sitToStandResultGraphBar2");
                    com.airbnb.paris.extensions.ViewStyleExtensionsKt.style(selectedBar2, R.style.Assessment_ResultsGraphBar_selected);
                    break;

                case 3:
                    Intrinsics.checkNotNull((SitToStandResultBinding) binding);
                    View selectedBar3 = sitToStandResultBinding.graphBar3;
                    Intrinsics.checkNotNullExpressionValue(selectedBar3, "sitToStandResultGraphBar3");
                    com.airbnb.paris.extensions.ViewStyleExtensionsKt.style(selectedBar3, R.style.Assessment_ResultsGraphBar_selected);
                    break;

                case 4:
                    Intrinsics.checkNotNull((SitToStandResultBinding) binding);
                    View selectedBar4 = sitToStandResultBinding.graphBar4;
                    Intrinsics.checkNotNullExpressionValue(selectedBar4, "sitToStandResultGraphBar4");
                    com.airbnb.paris.extensions.ViewStyleExtensionsKt.style(selectedBar4, R.style.Assessment_ResultsGraphBar_selected);
                    break;

                case 5:
                    Intrinsics.checkNotNull((SitToStandResultBinding) binding);
                    View selectedBar5 = sitToStandResultBinding.graphBar5;
                    Intrinsics.checkNotNullExpressionValue(selectedBar5, "sitToStandResultGraphBar5");
                    com.airbnb.paris.extensions.ViewStyleExtensionsKt.style(selectedBar5, R.style.Assessment_ResultsGraphBar_selected);
                    break;
            }

            // The date is passed straight to formatDateTime, which treats it as milliseconds since
            // the epoch.
            long date = results.getDate();
            Object[] objArr = new Object[1];
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // FORMAT_NUMERIC_DATE with FORMAT_SHOW_YEAR gives a numeric day, month and year in the
            // device locale's order, with no time part.
            String str = DateUtils.formatDateTime(requireContext, date, DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NUMERIC_DATE);
            Intrinsics.checkNotNullExpressionValue(str, "formatDateTime(...)");
            objArr[0] = str;
            // The formatted date fills the single placeholder of the completed-date label string.
            String strText = getString(R.string.assessment_results_completed_date_label, objArr);

            sitToStandResultBinding.completedDateLabel.setText(strText);

            // The first count picks the plural form and the second fills the placeholder; in
            // English, 1 selects the singular form and 12 the plural.
            String value = getResources().getQuantityString(R.plurals.assessment_results_sittostand_count_value, results.getRepetitions(), results.getRepetitions());
            sitToStandResultBinding.countValue.setText(value);

            int incorrectMoves = results.getIncorrectRepetitions();
            Group sitToStandResultIncorrectMoveGroup = sitToStandResultBinding.incorrectMoveGroup;
            // Only a positive count shows the incorrect-move row; zero, or any negative value,
            // hides it and leaves its text and listeners unset.
            if (incorrectMoves > 0) {
                String text = getResources().getQuantityString(R.plurals.companion_sittostand_results_incorrectmove,
                        results.getIncorrectRepetitions(), results.getIncorrectRepetitions());

                TextView incorrectCountLabel = sitToStandResultBinding.incorrectCountLabel;
                incorrectCountLabel.setText(text);
                // The label and the icon each get their own listener instance, built with this
                // fragment and a distinct second argument, 0 here and 1 for the icon.
                incorrectCountLabel.setOnClickListener(new IncorrectMoveClickListener(this, 0));

                sitToStandResultBinding.incorrectMoveIcon.setOnClickListener(
                        new IncorrectMoveClickListener(this, 1));

                Intrinsics.checkNotNullExpressionValue(sitToStandResultIncorrectMoveGroup, "sitToStandResultIncorrectMoveGroup");
                // Toggling the Group changes the visibility of every view the Group references in
                // the layout, not just one child.
                com.cyravex.core_ui.utils.ViewExtensionKt.visible(sitToStandResultIncorrectMoveGroup, true);
            } else {
                Intrinsics.checkNotNullExpressionValue(sitToStandResultIncorrectMoveGroup, "sitToStandResultIncorrectMoveGroup");
                com.cyravex.core_ui.utils.ViewExtensionKt.visible(sitToStandResultIncorrectMoveGroup, false);
            }

            // The level is inserted into the level string resource as a format argument, for
            // example level 4 fills its placeholder with 4.
            String label = getString(R.string.companion_sittostand_results_level_value, results.getLevel());
            sitToStandResultBinding.levelValue.setText(label);
        }

        // The returned view is the binding root, the inflated BottomFadingScrollView, whether or
        // not a result was found above.
        SitToStandResultBinding rootBinding = (SitToStandResultBinding) binding;
        Intrinsics.checkNotNull(rootBinding);
        BottomFadingScrollView root = rootBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
