/*
 * Shows one slide of a four-step explanation, chosen by the "arg_slide_number" argument, with the
 * optional "arg_brand_name" argument filled into the text of the second and third slides.
 * inflateViewBinding builds the IconTextBinding from the inflated layout. onCreateView calls the
 * superclass first, and every later use of this.binding asserts it is non-null, so the superclass
 * must have set it by then. After the per-slide changes it returns the binding's root layout.
 */
package com.cyravex.tracker.ui.pairing.external;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.node.t0;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyravex.app.R;
import com.cyravex.core_ui.utils.SpannableBuilder;
import com.cyravex.tracker.databinding.IconTextBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ExternalTrackerIndirectExplanationSlideFragment extends HiltSlideFragmentBase<IconTextBinding> {

    @Override
    public final ViewBinding inflateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is false, so the inflated view is not yet attached to viewGroup when the
        // binding is built.
        View view = layoutInflater.inflate(R.layout.fragment_external_tracker_indirect_explanation_slide, viewGroup, false);
        // The cast requires the layout's root element to be a ConstraintLayout; any other root
        // type throws ClassCastException here.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // Tracks the id of the view being looked up, for the error message
        int id = R.id.fake_view;
        // The fake_view check must pass even though no reference to it is kept; if it fails, or
        // either later check fails, control falls through to the exception below.
        if (com.google.firebase.b.N(view, R.id.fake_view) != null) {
            id = R.id.slide_illustration;
            ImageView imageView = (ImageView) com.google.firebase.b.N(view, R.id.slide_illustration);
            if (imageView != null) {
                id = R.id.slide_text;
                TextView textView = (TextView) com.google.firebase.b.N(view, R.id.slide_text);
                if (textView != null) {
                    return new IconTextBinding(constraintLayout, imageView, textView);
                }
            }
        }
        // Reached only when a check fails; for example, if slide_illustration passes but
        // slide_text does not, id holds slide_text and the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // A missing arguments Bundle or a missing key both give an empty string, so the format
        // calls below never receive a null brand name.
        Bundle arguments = getArguments();
        String string = arguments != null ? arguments.getString("arg_brand_name") : null;
        if (string == null) {
            string = "";
        }
        // requireArguments throws when the fragment has no arguments; a missing key reads as 0,
        // showing the first slide, and numbers outside 0 to 3 leave the layout's own image and
        // text unchanged.
        int i = requireArguments().getInt("arg_slide_number");
        if (i == 0) {
            ViewBinding vb = this.binding;
            Intrinsics.checkNotNull(vb);
            ((IconTextBinding) vb).iconView.setImageResource(R.drawable.img_external_tracker_indirect_explanation_slide1);
            ViewBinding vb2 = this.binding;
            Intrinsics.checkNotNull(vb2);
            ((IconTextBinding) vb2).titleView.setText(R.string.tracker_external_indirect_explanation_slide1_instruction);
        } else if (i == 1) {
            ViewBinding vb3 = this.binding;
            Intrinsics.checkNotNull(vb3);
            ((IconTextBinding) vb3).iconView.setImageResource(R.drawable.img_external_tracker_indirect_explanation_slide2);
            // getContext returns null when the fragment is not attached; the slide then keeps its
            // new image but the layout's default text.
            Context context = getContext();
            if (context != null) {
                SpannableBuilder spannableBuilder = new SpannableBuilder(context.getString(R.string.tracker_external_indirect_explanation_slide2_instruction, string));
                // The span target is the brand name with one leading space; with an empty brand
                // name it is a single space.
                spannableBuilder.applySpan(" " + string, new t0(2), true);
                ViewBinding vb4 = this.binding;
                Intrinsics.checkNotNull(vb4);
                ((IconTextBinding) vb4).titleView.setText(spannableBuilder);
            }
        } else if (i == 2) {
            ViewBinding vb5 = this.binding;
            Intrinsics.checkNotNull(vb5);
            ((IconTextBinding) vb5).iconView.setImageResource(R.drawable.img_external_tracker_indirect_explanation_slide3);
            Context context2 = getContext();
            if (context2 != null) {
                SpannableBuilder spannableBuilder2 = new SpannableBuilder(context2.getString(R.string.tracker_external_indirect_explanation_slide3_instruction_android, string));
                String string2 = context2.getString(R.string.google_fit_label);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // The brand name is padded on both sides here and the label only on its left, so
                // these targets differ from the one used on the second slide.
                spannableBuilder2.applySpan(" " + string + " ", new t0(3), true);
                spannableBuilder2.applySpan(" " + string2, new t0(4), true);
                ViewBinding vb6 = this.binding;
                Intrinsics.checkNotNull(vb6);
                ((IconTextBinding) vb6).titleView.setText(spannableBuilder2);
            }
        } else if (i == 3) {
            ViewBinding vb7 = this.binding;
            Intrinsics.checkNotNull(vb7);
            ((IconTextBinding) vb7).iconView.setImageResource(R.drawable.img_external_tracker_indirect_explanation_slide4);
            ViewBinding vb8 = this.binding;
            Intrinsics.checkNotNull(vb8);
            ((IconTextBinding) vb8).titleView.setText(R.string.tracker_external_indirect_explanation_slide4_instruction_android);
        }
        // Every branch, including the fall-through for unknown numbers, reaches this return, so
        // the root is always returned.
        ViewBinding vb9 = this.binding;
        Intrinsics.checkNotNull(vb9);
        ConstraintLayout constraintLayout = ((IconTextBinding) vb9).rootLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        return constraintLayout;
    }
}
