/*
 * Builds the final step of the contact edit dialog. inflateViewBinding inflates the outro layout
 * and checks that content, the finish button, message, pilot and title all exist. It keeps only
 * the root and the finish button in a ButtonBinding. onCreateView runs super.onCreateView first so
 * the binding is available, then makes the finish button close the dialog with a true result and
 * returns the root.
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
import com.cyravex.profile.databinding.ButtonBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditContactDialogOutroFragment extends HiltEditContactDialogOutroFragment<ButtonBinding> {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final ButtonBinding inflateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_edit_contact_dialog_outro, parent, false);
        // id always holds the view about to be looked up. A missing outro_message, for instance,
        // yields a message naming R.id.outro_message rather than an earlier view.
        int id = R.id.content;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content);
        if (constraintLayout != null) {
            id = R.id.outro_finish_button;
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.outro_finish_button);
            if (button != null) {
                id = R.id.outro_message;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.outro_message);
                if (textView != null) {
                    id = R.id.outro_pilot;
                    LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.outro_pilot);
                    if (animationView != null) {
                        id = R.id.outro_title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.outro_title);
                        if (textView2 != null) {
                            // Message, pilot and title are checked but not kept; the binding
                            // exposes only the root and the button.
                            return new ButtonBinding((ConstraintLayout) view, button);
                        }
                    }
                }
            }
        }
        // Thrown only when a lookup returned null, naming the resource stored in id at that
        // moment.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Must run before getBinding is read; if the binding is not yet set, the checkNotNull
        // below throws.
        super.onCreateView(inflater, container, savedInstanceState);
        ButtonBinding binding = getBinding();
        Intrinsics.checkNotNull(binding);
        // Finish closes the wizard with a success result.
        binding.button.setOnClickListener(v -> closeWithResult(true));
        ButtonBinding binding2 = getBinding();
        Intrinsics.checkNotNull(binding2);
        // The root inflated in inflateViewBinding becomes the fragment's view.
        ConstraintLayout root = binding2.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
