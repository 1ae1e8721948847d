/*
 * Bottom-list entry wrapping one Program. Two entries are equal exactly when their programs are
 * equal, and the hash and text form also come from the program.
 */
package com.cyravex.agenda.ui;

import com.cyravex.agenda.models.local.Program;
import kotlin.jvm.internal.Intrinsics;

public final class ContextualBottomListItem extends BottomListItem
{
    public final Program program;
    
    public ContextualBottomListItem(final Program program) {
        this.program = program;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContextualBottomListItem)) {
            return false;
        }
        final ContextualBottomListItem contextualBottomListItem = (ContextualBottomListItem)o;
        return Intrinsics.areEqual(this.program, contextualBottomListItem.program);
    }
    
    @Override
    public int hashCode() {
        // A null program, which the constructor accepts, makes this throw NullPointerException,
        // while equals still handles it.
        return this.program.hashCode();
    }
    
    @Override
    public String toString() {
        return "ContextualBottomListItem(program=" + this.program + ")";
    }
}
