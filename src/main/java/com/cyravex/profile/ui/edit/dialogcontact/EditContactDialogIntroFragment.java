/*
 * Builds the intro step of the contact edit dialog. inflateViewBinding inflates the intro layout,
 * checks that six child views exist, and wraps the root and the two buttons in a TwoButtonBinding.
 * onCreateView then gives each button an EditContactIntroClickListener, case 0 on confirm and case
 * 1 on cancel, and returns the root. getBinding is read only after super.onCreateView, so the
 * binding must exist by then or the checkNotNull calls throw.
 */
package com.cyravex.profile.ui.edit.dialogcontact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.cyravex.app.R;
import kotlin.jvm.internal.Intrinsics;
import com.cyravex.profile.databinding.TwoButtonBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditContactDialogIntroFragment extends HiltEditContactDialogIntroFragment<TwoButtonBinding> {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final TwoButtonBinding inflateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout parameters and the view is not
        // added to it here.
        View view = inflater.inflate(R.layout.fragment_edit_contact_dialog_intro, parent, false);
        int id = R.id.content;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content);
        if (constraintLayout != null) {
            id = R.id.intro_cancel_button;
            MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.intro_cancel_button);
            if (secondButton != null) {
                id = R.id.intro_confirm_button;
                MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.intro_confirm_button);
                if (firstButton != null) {
                    id = R.id.intro_message;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.intro_message);
                    if (textView != null) {
                        id = R.id.intro_pilot;
                        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.intro_pilot);
                        if (animationView != null) {
                            id = R.id.intro_title;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.intro_title);
                            if (textView2 != null) {
                                // Only the root and the two buttons are kept, but content,
                                // message, pilot and title must still be present.
                                return new TwoButtonBinding((ConstraintLayout) view, firstButton, secondButton);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; id then holds that view's resource,
        // whose full resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        TwoButtonBinding binding = getBinding();
        Intrinsics.checkNotNull(binding);
        // Confirm maps to listener case 0 and cancel to case 1; swapping the numbers swaps what
        // the two buttons do.
        binding.firstButton.setOnClickListener(new EditContactIntroClickListener(this, 0));
        TwoButtonBinding binding2 = getBinding();
        Intrinsics.checkNotNull(binding2);
        binding2.secondButton.setOnClickListener(new EditContactIntroClickListener(this, 1));
        TwoButtonBinding binding3 = getBinding();
        Intrinsics.checkNotNull(binding3);
        // The root is the ConstraintLayout inflated in inflateViewBinding, returned as this
        // fragment's view.
        ConstraintLayout root = binding3.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
