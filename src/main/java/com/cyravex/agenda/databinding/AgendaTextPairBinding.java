/*
 * Holds a title TextView and a subtitle TextView under one ConstraintLayout root for direct
 * access. getRoot returns the root, and the constructor stores the three references as passed,
 * without null checks.
 */
package com.cyravex.agenda.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AgendaTextPairBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView titleText;
    public final TextView subtitleText;
    public AgendaTextPairBinding(
            ConstraintLayout rootView,
            TextView titleText,
            TextView subtitleText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
}
