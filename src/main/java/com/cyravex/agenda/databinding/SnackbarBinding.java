/*
 * One binding class shared by several layouts. A variant number records which layout built it, and
 * the four generic view fields hold that layout's views in a fixed order. Three factories look up
 * required children by id, stop at the first missing one and throw a NullPointerException naming
 * it. If all are found, they call a constructor with a fixed variant. getRoot and getRootLayout
 * cast rootView back to that variant's root type.
 */
package com.cyravex.agenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyravex.app.R;

public final class SnackbarBinding implements ViewBinding {
    // Tells which of the layouts sharing this binding it was created for.
    public final int variant;
    public final ViewGroup rootView;
    /**
     * These four fields mean different views per variant. For 1 they are the root itself, the
     * icon, the reasons text and the invalid text. For 2 they are the next button, the previous
     * button, the date and the type. For 3 they are the card itself, the image, the message and
     * the title.
     */
    public final View firstView;
    public final View secondView;
    public final TextView textView;
    public final View thirdView;
    /**
     * bind and bindNavigation resolve to this constructor: their ConstraintLayout roots don't fit
     * the FrameLayout slot of the next one.
     */
    public SnackbarBinding(
            ViewGroup rootView,
            View firstView,
            ImageView secondView,
            TextView textView,
            TextView thirdView,
            int variant
    ) {
        this.variant = variant;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.textView = textView;
        this.thirdView = thirdView;
    }
    /**
     * inflate resolves here: its CardView root passes as a FrameLayout, but it can't fill the
     * ImageView slot of the constructor above.
     */
    public SnackbarBinding(
            FrameLayout rootView,
            TextView textView,
            View firstView,
            View secondView,
            TextView thirdView,
            int variant
    ) {
        this.variant = variant;
        this.rootView = rootView;
        this.textView = textView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }
    public SnackbarBinding(
            ConstraintLayout rootView,
            ShapeableImageView thirdView,
            TextView textView,
            MaterialCardView firstView,
            ConstraintLayout secondView
    ) {
        // The variant is fixed at 5, which getRoot sends to its default branch and so to
        // getRootLayout.
        this.variant = 5;
        this.rootView = rootView;
        this.thirdView = thirdView;
        this.textView = textView;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public final View getRoot() {
        // Variants 1, 2, 5 and any unknown number go through getRootLayout, while 0, 3 and 4 cast
        // directly. A root of another type throws ClassCastException.
        switch (this.variant) {
            case 0:
                return (ScrollView) this.rootView;
            case 1:
                return getRootLayout();
            case 2:
                return getRootLayout();
            case 3:
                return (CardView) this.rootView;
            case 4:
                return (LinearLayout) this.rootView;
            default:
                return getRootLayout();
        }
    }

    /**
     * Every branch casts to ConstraintLayout, so calling this on a CardView-rooted variant 3
     * binding throws ClassCastException.
     */
    public final ConstraintLayout getRootLayout() {
        switch (this.variant) {
            case 1:
                return (ConstraintLayout) this.rootView;
            case 2:
                return (ConstraintLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }

    public static SnackbarBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the root's layout_ attributes produce no LayoutParams and the
        // returned tree is attached nowhere.
        View view = layoutInflater.inflate(R.layout.view_main_snackbar, (ViewGroup)null, false);
        // viewId is set before each lookup, so the exception names the first missing view. For
        // example, if message and snackbar_image are found but title is not, viewId ends as
        // R.id.title and the message carries title's full resource name.
        int viewId = R.id.message;

        TextView message = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.message);
        if (message != null) {
            // The cast runs only after message is found; a root that is not a CardView throws
            // ClassCastException here.
            CardView card = (CardView) view;
            viewId = R.id.snackbar_image;
            ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.snackbar_image);
            if (image != null) {
                viewId = R.id.title;
                TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    return new SnackbarBinding(card, message, card, image, title, 3);
                }
            }
        }

        String resourceName = view.getResources().getResourceName(viewId);
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));

        throw exception;
    }

    public static SnackbarBinding bindNavigation(View rootView) {
        int viewId = R.id.next_button;

        ImageButton nextButton;
        TextView testDate;
        TextView testType;
        // Lookups run in the order next_button, prev_button, test_date, test_type, and the first
        // one missing is the one reported.
        nextButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.next_button);
        if (nextButton != null) {
            viewId = R.id.prev_button;
            ImageButton prevButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.prev_button);
            if (prevButton != null) {
                viewId = R.id.test_date;
                testDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.test_date);
                if (testDate != null) {
                    viewId = R.id.test_type;
                    testType = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.test_type);
                    if (testType != null) {
                        // The root is cast only after all four children are found, so a missing
                        // child is reported before a wrong root type.
                        return new SnackbarBinding((ConstraintLayout)rootView, nextButton, prevButton, testDate, testType, 2);
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(viewId);
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));

        throw exception;
    }

    public static SnackbarBinding bind(View rootView) {
        // Unlike the other factories, this casts the root first, so a non-ConstraintLayout root
        // throws ClassCastException before any child is checked.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int viewId = R.id.invalid_test_icon;
        ShapeableImageView icon = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.invalid_test_icon);
        TextView reasonsText;
        TextView invalidText;
        if (icon != null) {
            viewId = R.id.invalid_test_reasons_text;
            reasonsText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.invalid_test_reasons_text);
            if (reasonsText != null) {
                viewId = R.id.invalid_test_text;
                invalidText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.invalid_test_text);
                if (invalidText != null) {
                    // The root is passed twice, so for variant 1 firstView and rootView are the
                    // same object.
                    return new SnackbarBinding(root, root, icon, reasonsText, invalidText, 1);
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(viewId);
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));

        throw exception;
    }
}
