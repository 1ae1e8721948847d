/*
 * Treats two BottomListItem values as the same item only when they are fully equal. v and w run
 * the identical check, so any content change also counts as a different item.
 */
package com.cyravex.agenda.ui;

import kotlin.jvm.internal.Intrinsics;

public final class AgendaSessionItemDiffCallback extends com.google.firebase.b {
    public static final AgendaSessionItemDiffCallback instance = new AgendaSessionItemDiffCallback();

    @Override
    public final boolean v(Object obj, Object obj2) {
        return Intrinsics.areEqual((BottomListItem) obj, (BottomListItem) obj2);
    }

    @Override
    public final boolean w(Object obj, Object obj2) {
        return Intrinsics.areEqual((BottomListItem) obj, (BottomListItem) obj2);
    }
}
