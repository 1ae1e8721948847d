/*
 * Compares Choice items in two ways: v by equality of the whole items, w by equality of their ids
 * alone; one shared INSTANCE is exposed.
 */
package com.cyravex.questionnaire.ui;

import kotlin.jvm.internal.Intrinsics;
import com.cyravex.questionnaire.models.local.Choice;

public final class ChoiceDiffCallback extends com.google.firebase.b {

    @Override
    public final boolean v(Object oldItem, Object newItem) {
        // Both arguments must be Choice instances, or the cast throws.
        return Intrinsics.areEqual((Choice) oldItem, (Choice) newItem);
    }

    @Override
    public final boolean w(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(((Choice) oldItem).getId(), ((Choice) newItem).getId());
    }

    public static final ChoiceDiffCallback INSTANCE = new ChoiceDiffCallback();
}
