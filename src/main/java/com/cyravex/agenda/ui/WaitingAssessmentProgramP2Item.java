/*
 * Agenda row with no data of its own, identified by a fixed string id that also drives equals,
 * hashCode and toString.
 */
package com.cyravex.agenda.ui;

import kotlin.jvm.internal.Intrinsics;

public final class WaitingAssessmentProgramP2Item extends AgendaItem
{
    public final String id;
    
    public WaitingAssessmentProgramP2Item() {
        // Every instance gets the same id, so all instances are equal, share one hash and return
        // the same getItemId value.
        this.id = "waitingAssessmentProgramP2Item";
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WaitingAssessmentProgramP2Item)) {
            return false;
        }
        final WaitingAssessmentProgramP2Item waitingAssessmentProgramP2Item = (WaitingAssessmentProgramP2Item)o;
        return Intrinsics.areEqual(this.id, waitingAssessmentProgramP2Item.id);
    }
    
    @Override
    public String getItemId() {
        return this.id;
    }
    
    @Override
    public int hashCode() {
        return this.id.hashCode();
    }
    
    @Override
    public String toString() {
        return androidx.compose.material.z.K(new StringBuilder("WaitingAssessmentProgramP2Item(id="), this.id, ")");
    }
}
