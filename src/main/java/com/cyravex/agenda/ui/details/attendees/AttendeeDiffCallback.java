package com.cyravex.agenda.ui.details.attendees;

import kotlin.jvm.internal.Intrinsics;

/**
 * DiffUtil callback for attendee items.
 * <p>
 * Compares attendee strings using content equality since they are simple strings.
 */
public final class AttendeeDiffCallback extends com.google.firebase.b {

    public static final AttendeeDiffCallback INSTANCE = new AttendeeDiffCallback();

    /**
     * Both v and w use the same null-safe string equality, so two equal attendee strings match in
     * either check.
     */
    @Override
    public final boolean v(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((String) oldItem, (String) newItem);
    }

    @Override
    public final boolean w(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((String) oldItem, (String) newItem);
    }
}
