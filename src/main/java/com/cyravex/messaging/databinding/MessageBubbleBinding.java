/*
 * Holds fixed, non-null references to the views of a message-bubble layout: an outer root, an
 * inner container, an icon image and five text views. getRoot returns the outer root rather than
 * the inner container.
 */
package com.cyravex.messaging.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MessageBubbleBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView bodyText;

    @NonNull
    public final AppCompatTextView countText;

    /**
     * Five of the arguments are AppCompatTextView and two are ConstraintLayout, so their positions
     * must match the field order, since a swap still compiles and binds the wrong view to a field.
     */
    public MessageBubbleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
            @NonNull AppCompatTextView titleText, @NonNull ImageView iconImage, @NonNull AppCompatTextView timeText,
            @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView bodyText,
            @NonNull AppCompatTextView countText) {
        this.rootView = rootView;
        this.container = container;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.timeText = timeText;
        this.nameText = nameText;
        this.bodyText = bodyText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
