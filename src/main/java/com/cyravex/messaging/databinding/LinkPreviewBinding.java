/*
 * Holds non-null references to every view of a link-preview layout, so callers reach each view
 * through a named field instead of a lookup by id. All seventeen references are fixed once by the
 * constructor and cannot be reassigned. getRoot hands back the outermost ConstraintLayout, which
 * is the view to attach or display, while the nested containers stay reachable through their own
 * fields.
 */
package com.cyravex.messaging.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cyravex.messaging.ui.details.LinkPreview;

public final class LinkPreviewBinding implements ViewBinding {

    /**
     * Outermost view of the layout, kept apart from contentContainer and the other nested
     * ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final ConstraintLayout previewContainer;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final FrameLayout thumbnailFrame;

    @NonNull
    public final ConstraintLayout textContainer;

    @NonNull
    public final ConstraintLayout footerContainer;

    @NonNull
    public final AppCompatTextView siteText;

    @NonNull
    public final MaterialButton dismissButton;

    @NonNull
    public final ConstraintLayout bodyContainer;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatTextView urlText;

    @NonNull
    public final ConstraintLayout actionContainer;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final AppCompatTextView labelText;

    /**
     * A LinkPreview custom view from the details UI package, held like the platform widgets so its
     * own methods can be called directly on this field.
     */
    @NonNull
    public final LinkPreview linkPreview;

    public LinkPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentContainer,
            @NonNull ConstraintLayout previewContainer, @NonNull AppCompatTextView titleText,
            @NonNull FrameLayout thumbnailFrame, @NonNull ConstraintLayout textContainer,
            @NonNull ConstraintLayout footerContainer, @NonNull AppCompatTextView siteText,
            @NonNull MaterialButton dismissButton, @NonNull ConstraintLayout bodyContainer,
            @NonNull AppCompatTextView descriptionText, @NonNull AppCompatTextView urlText,
            @NonNull ConstraintLayout actionContainer, @NonNull AppCompatTextView actionText,
            @NonNull ImageView imageView, @NonNull AppCompatTextView labelText, @NonNull LinkPreview linkPreview) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.previewContainer = previewContainer;
        this.titleText = titleText;
        this.thumbnailFrame = thumbnailFrame;
        this.textContainer = textContainer;
        this.footerContainer = footerContainer;
        this.siteText = siteText;
        this.dismissButton = dismissButton;
        this.bodyContainer = bodyContainer;
        this.descriptionText = descriptionText;
        this.urlText = urlText;
        this.actionContainer = actionContainer;
        this.actionText = actionText;
        this.imageView = imageView;
        this.labelText = labelText;
        this.linkPreview = linkPreview;
    }

    /**
     * Returns rootView rather than contentContainer as the ViewBinding root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
