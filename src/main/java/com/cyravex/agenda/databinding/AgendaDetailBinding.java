/*
 * Holds the views of a detail layout: a ConstraintLayout root, an inner contentLayout, four
 * AppCompat text views, an avatar and an icon. getRoot returns rootView, which is stored apart
 * from contentLayout, so the two may be different views.
 */
package com.cyravex.agenda.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class AgendaDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView captionText;
    /**
     * A ShapeableImageView can clip the avatar to a Material shape, unlike the plain
     * AppCompatImageView held in iconImage.
     */
    public final ShapeableImageView avatarImage;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView statusText;
    /**
     * All eight references are stored exactly as passed, without null checks.
     */
    public AgendaDetailBinding(
            ConstraintLayout rootView,
            ConstraintLayout contentLayout,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView captionText,
            ShapeableImageView avatarImage,
            AppCompatImageView iconImage,
            AppCompatTextView statusText
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.statusText = statusText;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
}
