package com.cyravex.companion.ui.physicaltest;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.cyravex.app.R;
import com.cyravex.companion.databinding.PhysicalTestCancelReasonsBinding;
import com.cyravex.core_ui.utils.SpannableBuilder;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * One listener type serves two buttons: action 0 acts on the reason checked in reasonsGroup, and
 * any other value runs the step-back logic. Both read and change the fragment's selectedReason,
 * which is 0 on the first list of reasons and 1 on the sub-list.
 */
public final class PhysicalTestCancelReasonsClickListener implements View.OnClickListener {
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
                ViewBinding viewBinding = physicalTestCancelReasonsFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                // With nothing checked the id is -1 and findViewById returns null, so this path
                // relies on a radio button having been checked first.
                int checkedRadioButtonId = ((PhysicalTestCancelReasonsBinding) viewBinding).reasonsGroup.getCheckedRadioButtonId();
                ViewBinding groupBinding = physicalTestCancelReasonsFragment.binding;
                Intrinsics.checkNotNull(groupBinding);
                View checkedView = ((PhysicalTestCancelReasonsBinding) groupBinding).reasonsGroup.findViewById(checkedRadioButtonId);
                Intrinsics.checkNotNullExpressionValue(checkedView, "findViewById(...)");
                ViewBinding childBinding = physicalTestCancelReasonsFragment.binding;
                Intrinsics.checkNotNull(childBinding);
                // The child's position, not its id, picks the outcome, so reordering the buttons
                // in reasonsGroup changes which callback fires.
                int indexOfChild = ((PhysicalTestCancelReasonsBinding) childBinding).reasonsGroup.indexOfChild(checkedView);
                // On the first list (selectedReason 0), index 0 calls onReasonThree, index 1 calls
                // onReasonFour and index 2 opens the sub-list. On the sub-list, index 0 calls
                // onReasonOne and index 1 calls onReasonTwo. Any other index does nothing.
                if (indexOfChild != 0) {
                    if (indexOfChild != 1) {
                        if (indexOfChild == 2) {
                            // Setting selectedReason to 1 makes the next confirm use the sub-list
                            // mapping. The bottom button stays hidden until the radio listener
                            // shows it again on a new check.
                            physicalTestCancelReasonsFragment.setBackButtonVisible(true);
                            physicalTestCancelReasonsFragment.selectedReason = 1;
                            physicalTestCancelReasonsFragment.setBottomButtonVisible(false);
                            ViewBinding viewBinding2 = physicalTestCancelReasonsFragment.binding;
                            Intrinsics.checkNotNull(viewBinding2);
                            PhysicalTestCancelReasonsBinding physicalTestCancelReasonsBinding = (PhysicalTestCancelReasonsBinding) viewBinding2;
                            String string = physicalTestCancelReasonsFragment.getString(R.string.companion_physicaltest_cancel_reasons_limite_title);
                            physicalTestCancelReasonsBinding.titleView.setText(string);
                            ViewBinding viewBinding3 = physicalTestCancelReasonsFragment.binding;
                            Intrinsics.checkNotNull(viewBinding3);
                            ((PhysicalTestCancelReasonsBinding) viewBinding3).reasonsGroup.removeAllViews();
                            ArrayList arrayList = physicalTestCancelReasonsFragment.reasonViews;
                            String string2 = physicalTestCancelReasonsFragment.getString(R.string.companion_physicaltest_cancel_reasons_limite1_0);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            Context requireContext = physicalTestCancelReasonsFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                            Typeface typeface = androidx.localbroadcastmanager.content.a.n(R.font.montserrat_extrabold, requireContext);
                            // The first option has two lines: limite1_0 in extra-bold, then a
                            // newline and limite1_1 in medium italic.
                            SpannableBuilder spannableBuilder = new SpannableBuilder(string2, typeface);
                            Context requireContext2 = physicalTestCancelReasonsFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                            Typeface italicTypeface = androidx.localbroadcastmanager.content.a.n(R.font.montserrat_medium_italic, requireContext2);
                            spannableBuilder.appendTypefaceSpan("\n", italicTypeface);
                            String string3 = physicalTestCancelReasonsFragment.getString(R.string.companion_physicaltest_cancel_reasons_limite1_1);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                            Context requireContext3 = physicalTestCancelReasonsFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                            Typeface italicTypeface2 = androidx.localbroadcastmanager.content.a.n(R.font.montserrat_medium_italic, requireContext3);
                            spannableBuilder.appendTypefaceSpan(string3, italicTypeface2);
                            arrayList.add(physicalTestCancelReasonsFragment.createReasonButton(spannableBuilder));
                            String string4 = physicalTestCancelReasonsFragment.getString(R.string.companion_physicaltest_cancel_reasons_limite2);
                            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                            arrayList.add(physicalTestCancelReasonsFragment.createReasonButton(string4));
                        }
                    } else if (physicalTestCancelReasonsFragment.selectedReason == 0) {
                        PhysicalTestCancelReasonsFragment.Companion.ResultsListener resultsListener = physicalTestCancelReasonsFragment.listener;
                        if (resultsListener != null) {
                            resultsListener.onReasonFour();
                        }
                    } else {
                        PhysicalTestCancelReasonsFragment.Companion.ResultsListener resultsListener2 = physicalTestCancelReasonsFragment.listener;
                        if (resultsListener2 != null) {
                            resultsListener2.onReasonTwo();
                        }
                    }
                } else if (physicalTestCancelReasonsFragment.selectedReason == 0) {
                    PhysicalTestCancelReasonsFragment.Companion.ResultsListener resultsListener3 = physicalTestCancelReasonsFragment.listener;
                    if (resultsListener3 != null) {
                        resultsListener3.onReasonThree();
                    }
                } else {
                    PhysicalTestCancelReasonsFragment.Companion.ResultsListener resultsListener4 = physicalTestCancelReasonsFragment.listener;
                    if (resultsListener4 != null) {
                        resultsListener4.onReasonOne();
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(physicalTestCancelReasonsFragment, "this$0");
                // Back does something only when the fragment shows a back button or the sub-list
                // is open. Otherwise the click is ignored.
                if (physicalTestCancelReasonsFragment.withBackButton || physicalTestCancelReasonsFragment.selectedReason == 1) {
                    if (physicalTestCancelReasonsFragment.selectedReason == 1) {
                        // Leaving the sub-list rebuilds the first list and restores the back
                        // button to the fragment's own withBackButton setting.
                        physicalTestCancelReasonsFragment.populateReasons();
                        physicalTestCancelReasonsFragment.setBackButtonVisible(physicalTestCancelReasonsFragment.withBackButton);
                        return;
                    }
                    physicalTestCancelReasonsFragment.l(false, false);
                    return;
                }
                return;
        }
    }
}
