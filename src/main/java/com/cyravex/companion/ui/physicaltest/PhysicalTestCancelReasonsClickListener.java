/*
 * Handles the two buttons of the cancel-reasons screen, with action choosing the behaviour. Action
 * 0 confirms the checked option in the fragment's radio group and then either reports the choice
 * to the fragment's listener or swaps in a second list of reasons. Any other action acts as back:
 * it returns from the second list to the first, or dismisses the fragment. Both branches read and
 * write shared fragment state: selectedReason (0 for the first list, 1 for the second),
 * reasonViews, listener and withBackButton.
 */
package com.cyravex.companion.ui.physicaltest;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.R;
import com.cyravex.companion.databinding.FragmentCompanionPhysicaltestCancelreasonsBinding;
import com.cyravex.core_ui.utils.SpannableBuilder;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PhysicalTestCancelReasonsClickListener implements View.OnClickListener {
    /**
     * Action 0 runs the confirm branch, and every other value falls into the back branch.
     */
    public final int action;
    public final PhysicalTestCancelReasonsFragment fragment;

    public PhysicalTestCancelReasonsClickListener(PhysicalTestCancelReasonsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PhysicalTestCancelReasonsFragment physicalTestCancelReasonsFragment = this.fragment;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(physicalTestCancelReasonsFragment, "this$0");
                ViewBinding viewBinding = physicalTestCancelReasonsFragment.getBinding();
                Intrinsics.checkNotNull(viewBinding);
                // If no option is checked, the id is -1, findViewById returns null and the null
                // check that follows throws.
                int checkedRadioButtonId = ((FragmentCompanionPhysicaltestCancelreasonsBinding) viewBinding).reasonsRadiogroup.getCheckedRadioButtonId();
                ViewBinding groupBinding = physicalTestCancelReasonsFragment.getBinding();
                Intrinsics.checkNotNull(groupBinding);
                View checkedView = ((FragmentCompanionPhysicaltestCancelreasonsBinding) groupBinding).reasonsRadiogroup.findViewById(checkedRadioButtonId);
                Intrinsics.checkNotNullExpressionValue(checkedView, "findViewById(...)");
                ViewBinding childBinding = physicalTestCancelReasonsFragment.getBinding();
                Intrinsics.checkNotNull(childBinding);
                // The outcome depends on the option's position in the group, not on its view id,
                // so the order in which options are added sets their meaning.
                int indexOfChild = ((FragmentCompanionPhysicaltestCancelreasonsBinding) childBinding).reasonsRadiogroup.indexOfChild(checkedView);
                // On the first list (selectedReason 0), index 0 calls onRetryNow, index 1 calls
                // onRetryLater and index 2 opens the sub-list. On the sub-list, index 0 calls
                // onHealthIssue and index 1 calls onDiscomfort. Any other index does nothing.
                if (indexOfChild != 0) {
                    if (indexOfChild != 1) {
                        if (indexOfChild == 2) {
                            // Entering the second list shows back, sets selectedReason to 1 so
                            // that the next confirm goes to onHealthIssue or onDiscomfort, and
                            // hides the bottom button until another option is checked. Example: on
                            // the first list the user checks the third option (index 2) and lands
                            // here; checking its first option and confirming then calls
                            // onHealthIssue.
                            physicalTestCancelReasonsFragment.setBackButtonVisible(true);
                            physicalTestCancelReasonsFragment.selectedReason = 1;
                            physicalTestCancelReasonsFragment.setBottomButtonVisible(false);
                            ViewBinding viewBinding2 = physicalTestCancelReasonsFragment.getBinding();
                            Intrinsics.checkNotNull(viewBinding2);
                            FragmentCompanionPhysicaltestCancelreasonsBinding physicalTestCancelReasonsBinding = (FragmentCompanionPhysicaltestCancelreasonsBinding) viewBinding2;
                            String string = physicalTestCancelReasonsFragment.getString(R.string.companion_physicaltest_cancel_reasons_limite_title);
                            physicalTestCancelReasonsBinding.title.setText(string);
                            ViewBinding viewBinding3 = physicalTestCancelReasonsFragment.getBinding();
                            Intrinsics.checkNotNull(viewBinding3);
                            ((FragmentCompanionPhysicaltestCancelreasonsBinding) viewBinding3).reasonsRadiogroup.removeAllViews();
                            // reasonViews is not cleared here; the two new options are appended
                            // after whatever it already holds.
                            ArrayList arrayList = physicalTestCancelReasonsFragment.reasonViews;
                            String string2 = physicalTestCancelReasonsFragment.getString(R.string.companion_physicaltest_cancel_reasons_limite1_0);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            Context requireContext = physicalTestCancelReasonsFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                            Typeface typeface = ResourcesCompat.getFont(requireContext, R.font.montserrat_extrabold);
                            // The first option's label has two parts: limite1_0 in extra-bold,
                            // then a line break and limite1_1 in medium italic. The newline itself
                            // takes the italic face.
                            SpannableBuilder spannableBuilder = new SpannableBuilder(string2, typeface);
                            Context requireContext2 = physicalTestCancelReasonsFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                            Typeface italicTypeface = ResourcesCompat.getFont(requireContext2, R.font.montserrat_medium_italic);
                            spannableBuilder.appendTypefaceSpan("\n", italicTypeface);
                            String string3 = physicalTestCancelReasonsFragment.getString(R.string.companion_physicaltest_cancel_reasons_limite1_1);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                            Context requireContext3 = physicalTestCancelReasonsFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                            Typeface italicTypeface2 = ResourcesCompat.getFont(requireContext3, R.font.montserrat_medium_italic);
                            spannableBuilder.appendTypefaceSpan(string3, italicTypeface2);
                            arrayList.add(physicalTestCancelReasonsFragment.createReasonButton(spannableBuilder));
                            String string4 = physicalTestCancelReasonsFragment.getString(R.string.companion_physicaltest_cancel_reasons_limite2);
                            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                            // The second option is a plain string with no spans.
                            arrayList.add(physicalTestCancelReasonsFragment.createReasonButton(string4));
                        }
                    } else if (physicalTestCancelReasonsFragment.selectedReason == 0) {
                        // With no listener set, the choice has no effect and the screen stays as
                        // it is.
                        PhysicalTestCancelReasonsFragment.Companion.ResultsListener resultsListener = physicalTestCancelReasonsFragment.listener;
                        if (resultsListener != null) {
                            resultsListener.onRetryLater();
                        }
                    } else {
                        PhysicalTestCancelReasonsFragment.Companion.ResultsListener resultsListener2 = physicalTestCancelReasonsFragment.listener;
                        if (resultsListener2 != null) {
                            resultsListener2.onDiscomfort();
                        }
                    }
                } else if (physicalTestCancelReasonsFragment.selectedReason == 0) {
                    PhysicalTestCancelReasonsFragment.Companion.ResultsListener resultsListener3 = physicalTestCancelReasonsFragment.listener;
                    if (resultsListener3 != null) {
                        resultsListener3.onRetryNow();
                    }
                } else {
                    PhysicalTestCancelReasonsFragment.Companion.ResultsListener resultsListener4 = physicalTestCancelReasonsFragment.listener;
                    if (resultsListener4 != null) {
                        resultsListener4.onHealthIssue();
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(physicalTestCancelReasonsFragment, "this$0");
                // Back acts only if the fragment was opened with a back button or the second list
                // is showing. Otherwise the click is ignored.
                if (physicalTestCancelReasonsFragment.withBackButton || physicalTestCancelReasonsFragment.selectedReason == 1) {
                    if (physicalTestCancelReasonsFragment.selectedReason == 1) {
                        // On the second list, back rebuilds the first list and resets back-button
                        // visibility to withBackButton, so the button disappears again if the
                        // fragment was opened without it.
                        physicalTestCancelReasonsFragment.populateReasons();
                        physicalTestCancelReasonsFragment.setBackButtonVisible(physicalTestCancelReasonsFragment.withBackButton);
                        return;
                    }
                    // Reached only on the first list when withBackButton is true, where back
                    // closes the fragment.
                    physicalTestCancelReasonsFragment.dismiss();
                    return;
                }
                return;
        }
    }
}
